// Stand-in: R8's outline of Compose's Modifier.weight(fraction) on the empty modifier (E); weights are recorded, not laid out.
package unnamed;

public final class As0 {
    private As0() {
    }

    public static ModifierChain E(float weight) {
        return ModifierChain.record(ModifierFactory.INSTANCE, "weight");
    }
}
