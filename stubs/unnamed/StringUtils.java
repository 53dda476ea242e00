// Stand-in: R8 outlines under this name: a data class toString's last step (last value, closing text).
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}
