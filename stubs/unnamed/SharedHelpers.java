// Shim: R8's outlined string templates under this name (see StringOutlines).
package unnamed;

public final class SharedHelpers extends StringOutlines {
    private SharedHelpers() {
    }

    /** Kotlin's failed cast of a value (a `when` branch R8 proved unreachable). */
    public static ClassCastException castFailure(Object value) {
        return new ClassCastException(String.valueOf(value));
    }
}
