// Stand-in: R8's name of tv-material3's surface colours (see CardColors).
package unnamed;

public class jM0 {
}
