// Stand-in: R8's name of tv-material3's surface scale (see CardScale).
package unnamed;

public class lM0 {
}
