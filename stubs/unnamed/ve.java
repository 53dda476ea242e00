// Stand-in: R8's name of a Compose layout value type (arrangement, alignment, measure policy, shape, font weight), implemented by the stand-in values.
package unnamed;

public interface ve {
}
