// Stand-in: Compose's TextLayoutResult: the laid-out paragraphs (under both names the files read) and the height.
package unnamed;

public final class TextLayout {
    public final ParagraphLayout paragraphs;
    public final ParagraphLayout paragraph;

    public TextLayout(ParagraphLayout paragraphs) {
        this.paragraphs = paragraphs;
        this.paragraph = paragraphs;
    }

    public boolean didOverflow() {
        return paragraphs.overflow;
    }

    public float height() {
        return paragraphs.height;
    }
}
