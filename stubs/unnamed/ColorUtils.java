// Stand-in: another name of Compose's Color helpers (see Colors).
package unnamed;

public final class ColorUtils extends Colors {
}
