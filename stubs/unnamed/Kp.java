// Stand-in: Compose runtime Composition, as the changelist hands it to an end-of-scope action.
package unnamed;

public interface Kp {
}
