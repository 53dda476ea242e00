// Stand-in: R8's name of Compose's CrossAxisAlignment, kept by the alignment it wraps.
package unnamed;

public record Ms(Object alignment) {
}
