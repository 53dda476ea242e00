// Stand-in: Play services' GoogleApi.Settings; only the default is used.
package unnamed;

public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();
}
