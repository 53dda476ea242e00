// Stand-in: Compose's FontWeight (a weight 1..1000) and its constants.
package unnamed;

public class FontWeightSpec implements cL {
    public static final FontWeightSpec NORMAL = new FontWeightSpec(400);
    public static final FontWeightSpec MEDIUM = new FontWeightSpec(500);
    public static final FontWeightSpec SEMI_BOLD = new FontWeightSpec(600);
    public static final FontWeightSpec BOLD = new FontWeightSpec(700);
    public final int weight;

    /**
     * Accepts any int; Compose throws outside 1..1000.
     */
    public FontWeightSpec(int weight) {
        this.weight = weight;
    }
}
