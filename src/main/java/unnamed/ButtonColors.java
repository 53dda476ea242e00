/*
 * Holds packed long colors for four button states: default, focused, pressed and disabled. Each
 * state has a container color and a content color, and the class has value equality. equals
 * compares the eight colors pairwise through ColorUtils.sameColor. hashCode folds the same eight
 * values in field order, and toString prints them in that order.
 */
package unnamed;

public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long focusedContainerColor;
    public final long focusedContentColor;
    public final long pressedContainerColor;
    public final long pressedContentColor;

    /**
     * The parameters run default, focused, pressed, disabled, each as container then content. This
     * differs from the field declaration order, so callers must pass values positionally in this
     * order.
     */
    public ButtonColors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor, long pressedContainerColor, long pressedContentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
        this.pressedContainerColor = pressedContainerColor;
        this.pressedContentColor = pressedContentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ButtonColors buttonColors = (ButtonColors) obj;
        return ColorUtils.sameColor(this.containerColor, buttonColors.containerColor) && ColorUtils.sameColor(this.contentColor, buttonColors.contentColor) && ColorUtils.sameColor(this.focusedContainerColor, buttonColors.focusedContainerColor) && ColorUtils.sameColor(this.focusedContentColor, buttonColors.focusedContentColor) && ColorUtils.sameColor(this.pressedContainerColor, buttonColors.pressedContainerColor) && ColorUtils.sameColor(this.pressedContentColor, buttonColors.pressedContentColor) && ColorUtils.sameColor(this.disabledContainerColor, buttonColors.disabledContainerColor) && ColorUtils.sameColor(this.disabledContentColor, buttonColors.disabledContentColor);
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils.hashSeed;
        // Starts from the container color's hash times 31. Each following color through
        // disabledContainerColor is fed through mixHash with multiplier 31, in constructor order.
        // The disabledContentColor hash is added last.
        return ULongs.hash(this.disabledContentColor) + ComposeUtils.mixHash(ComposeUtils.mixHash(ComposeUtils.mixHash(ComposeUtils.mixHash(ComposeUtils.mixHash(ComposeUtils.mixHash(ULongs.hash(this.containerColor) * 31, this.contentColor, 31), this.focusedContainerColor, 31), this.focusedContentColor, 31), this.pressedContainerColor, 31), this.pressedContentColor, 31), this.disabledContainerColor, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ButtonColors(containerColor=");
        // Each appendColor call writes one color and then the label of the next field. The builder
        // therefore ends with "disabledContentColor=" before the last color name and the closing
        // parenthesis are appended.
        MiscUtils.appendColor(this.containerColor, ", contentColor=", builder);
        MiscUtils.appendColor(this.contentColor, ", focusedContainerColor=", builder);
        MiscUtils.appendColor(this.focusedContainerColor, ", focusedContentColor=", builder);
        MiscUtils.appendColor(this.focusedContentColor, ", pressedContainerColor=", builder);
        MiscUtils.appendColor(this.pressedContainerColor, ", pressedContentColor=", builder);
        MiscUtils.appendColor(this.pressedContentColor, ", disabledContainerColor=", builder);
        MiscUtils.appendColor(this.disabledContainerColor, ", disabledContentColor=", builder);
        builder.append((Object) ColorUtils.colorName(this.disabledContentColor));
        builder.append(')');
        return builder.toString();
    }
}
