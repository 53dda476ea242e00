// Stand-in: another name of Compose's Arrangement (see ArrangementValue).
package unnamed;

public interface Spacing {
}
