// Stand-in: R8's name of Compose's MutableInteractionSource, ignored.
package unnamed;

public class jl0 {
}
