// Stand-in: R8's name of tv-material3's surface border (see BorderSpec, CardStyles.border).
package unnamed;

public class iM0 {
}
