/*
 * Immutable value holding one batch of log events with its wall-clock and uptime timestamps,
 * client info and an optional numeric or named log source. equals, hashCode and toString cover all
 * six fields plus a quality-of-service tier. That tier is always QosTier.DEFAULT, so it never
 * makes two requests differ.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class LogRequest extends LogBase {
    public final ClientInfo clientInfo;
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ArrayList logEvents;
    /**
     * logSource and logSourceName may be null; equals uses Objects.equals for them and hashCode
     * counts a null as 0.
     */
    public final Integer logSource;
    public final String logSourceName;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogBase) {
            LogRequest other = (LogRequest) ((LogBase) obj);
            return this.requestTimeMs == other.requestTimeMs && this.requestUptimeMs == other.requestUptimeMs && this.clientInfo.equals(other.clientInfo) && Objects.equals(this.logSource, other.logSource) && Objects.equals(this.logSourceName, other.logSourceName) && this.logEvents.equals(other.logEvents) && QosTier.DEFAULT.equals(QosTier.DEFAULT);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long time = this.requestTimeMs;
        long uptime = this.requestUptimeMs;
        // Each long is folded to an int by xoring its high and low halves. Every field is then
        // mixed in by xor and multiplication by 1000003; for requestTimeMs = 1 the first step
        // gives 1 ^ 1000003 = 1000002.
        int hashCode = ((((int) (time ^ (time >>> 32)) ^ 1000003) * 1000003 ^ (int) (uptime ^ (uptime >>> 32))) * 1000003 ^ this.clientInfo.hashCode()) * 1000003;
        Integer source = this.logSource;
        int sourceHash = (hashCode ^ (source == null ? 0 : source.hashCode())) * 1000003;
        String sourceName = this.logSourceName;
        return ((sourceHash ^ (sourceName != null ? sourceName.hashCode() : 0)) * 1000003 ^ this.logEvents.hashCode()) * 1000003 ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}
