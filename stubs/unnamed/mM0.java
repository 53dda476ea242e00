// Stand-in: R8's name of tv-material3's surface shapes per state (see Sk).
package unnamed;

public class mM0 {
}
