// Stand-in: Play services' TelemetryLoggingOptions (the API name the telemetry is filed under).
package unnamed;

public final class TelemetryOptions {
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
