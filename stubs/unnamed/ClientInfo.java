// Stand-in: Google datatransport-cct's ClientInfo (client type; equal when the types are).
package unnamed;

import java.util.Objects;

public final class ClientInfo {
    public final String clientType;

    public ClientInfo(String clientType) {
        this.clientType = clientType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientInfo && Objects.equals(clientType, ((ClientInfo) other).clientType);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(clientType);
    }

    @Override
    public String toString() {
        return "ClientInfo{clientType=" + clientType + "}";
    }
}
