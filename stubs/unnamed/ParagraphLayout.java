// Stand-in: Compose's MultiParagraph: the text cut in lines at its line breaks (no wrapping), each char 0.6 em wide, lines 1.2 em high.
package unnamed;

import java.util.ArrayList;

public final class ParagraphLayout implements ParagraphMetrics {
    final ArrayList<Integer> ends = new ArrayList<>();
    public final int lineCount;
    final float width;
    public final float height;
    /** Whether lines were cut off by maxLines. */
    final boolean overflow;

    ParagraphLayout(String text, float emPx, int maxLines) {
        int longest = 0;
        int start = 0;
        while (ends.size() < maxLines) {
            int nl = text.indexOf('\n', start);
            int end = nl < 0 ? text.length() : nl + 1;
            ends.add(end);
            longest = Math.max(longest, (nl < 0 ? end : nl) - start);
            if (nl < 0) {
                break;
            }
            start = end;
        }
        lineCount = ends.size();
        overflow = ends.get(lineCount - 1) < text.length();
        width = longest * emPx * 0.6F;
        height = lineCount * emPx * 1.2F;
    }

    /** The offset after the line's last character. */
    public int lineEnd(int line, boolean visibleEnd) {
        return ends.get(line);
    }

    @Override
    public float width() {
        return width;
    }
}
