// Stand-in: another holder of Compose's FontWeight constants (see FontWeightSpec).
package unnamed;

public final class FontWeights {
    public static final FontWeightSpec MEDIUM = FontWeightSpec.MEDIUM;
    public static final FontWeightSpec SEMI_BOLD = FontWeightSpec.SEMI_BOLD;
    public static final FontWeightSpec BOLD = FontWeightSpec.BOLD;
}
