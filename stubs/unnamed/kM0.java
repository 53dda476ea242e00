// Stand-in: R8's name of tv-material3's surface glow, ignored.
package unnamed;

public class kM0 {
}
