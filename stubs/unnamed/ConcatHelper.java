// Shim: R8's outlined string templates under this name (see StringOutlines).
package unnamed;

public final class ConcatHelper extends StringOutlines {
    private ConcatHelper() {
    }
}
