// Stand-in: R8 outlines under this name (see ComposeOutlines; string outlines of the same name may join it).
package unnamed;

public class Text extends ComposeOutlines {
    protected Text() {
    }
}
