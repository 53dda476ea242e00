// Stand-in: Compose's Paragraph as read through this name: its width.
package unnamed;

public interface ParagraphMetrics {
    float width();
}
