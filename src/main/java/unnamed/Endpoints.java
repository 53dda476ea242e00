package unnamed;

/**
 * Where a request to a host that the code fixes goes: the base URL in the property
 * endpoint.HOST when it is set (the start and the tests point it at their local server), else
 * the URL as it is.
 */
public final class Endpoints {
    private Endpoints() {
    }

    public static String resolve(String url) {
        java.net.URI uri = java.net.URI.create(url);
        String base = uri.getHost() == null ? null : System.getProperty("endpoint." + uri.getHost());
        if (base == null) {
            return url;
        }
        String rest = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        return base + rest;
    }
}
