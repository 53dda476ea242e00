// Stand-in: another name of Compose's Density (see By).
package unnamed;

public interface DensityInfo extends By {
}
