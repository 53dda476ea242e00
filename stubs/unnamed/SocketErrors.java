// Stand-in: okio's internal isAndroidGetsocknameError (Android's socket close bug, which is ignored).
package unnamed;

public final class SocketErrors {
    public static boolean isIgnorableSocketError(AssertionError e) {
        String message = e.getMessage();
        return e.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
