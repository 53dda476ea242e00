// Stand-in: a readable location (coil3's okio Path as an ImageSource gives it).
package unnamed;

public interface Reader {
}
