// Stand-in: media3's FormatHolder.
package unnamed;

public final class z60 {
}
