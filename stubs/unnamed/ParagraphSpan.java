// Stand-in: Compose's ParagraphInfo: a paragraph's char range, line range and vertical span in a MultiParagraph.
package unnamed;

public final class ParagraphSpan {
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphSpan(int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        // Prints only the char range; Compose's data-class ParagraphInfo prints every property.
        return "ParagraphInfo(startIndex=" + startIndex + ", endIndex=" + endIndex + ")";
    }
}
