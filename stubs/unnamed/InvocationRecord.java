// Stand-in: Play services' MethodInvocation (one timed call, as telemetry records it).
package unnamed;

/**
 * A plain holder of the nine values, while Play services' MethodInvocation is also a
 * SafeParcelable, which this is not.
 */
public final class InvocationRecord {
    public final int methodKey, resultStatusCode, connectionResultStatusCode, serviceId, latencyMillis;
    public final long startTimeMillis, endTimeMillis;
    public final String callingModuleId, callingEntryPoint;

    public InvocationRecord(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis,
            long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }
}
