// Stand-in: another name of the RememberManager (see EffectTracker).
package unnamed;

public interface RememberTracker {
}
