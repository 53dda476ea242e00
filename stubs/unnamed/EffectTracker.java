// Stand-in: Compose runtime RememberManager as the changelist passes it; no operation here calls it.
package unnamed;

public interface EffectTracker extends RememberTracker, iE0 {
}
