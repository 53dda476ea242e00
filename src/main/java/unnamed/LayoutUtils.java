/*
 * Stateless helpers for three jobs: listing an SMB directory as sorted DownloadRequest entries,
 * computing the horizontal shift for an ellipsized text line, and mapping a character offset to a
 * line index by binary search over a LineTable. In listSmbFiles, a failure while reading one
 * entry's metadata falls back to zero so the rest of the listing still completes. A failure of the
 * listing itself is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;
import android.text.Layout;

import java.util.ArrayList;
import java.util.List;

import jcifs.smb.SmbFile;

public abstract class LayoutUtils {
    public static List listSmbFiles(Credentials server, String rawPath) {
        try {
            // The raw path is trimmed of '/' and given exactly one trailing '/', because jcifs
            // only lists children of a URL that ends in a slash.
            SmbFile connection = new SmbFile(MapUtils.append(Strings.trim(rawPath, '/'), "/"), SmbContextCache.contextFor(server));
            SmbFile[] files = connection.listFiles();
            // A null array from listFiles fails this check; the exception reaches the outer catch
            // and is rethrown.
            Intrinsics.checkNotNullExpressionValue(files, "listFiles(...)");
            ArrayList items = new ArrayList();
            for (SmbFile file : files) {
                String rawName = file.getName();
                Intrinsics.checkNotNullExpressionValue(rawName, "getName(...)");
                // jcifs reports directory names with a trailing '/', so trimming lets the '.' and
                // '$' tests below see the bare name.
                String name = Strings.trim(rawName, '/');
                // hidden entries and administrative shares are skipped
                if (StringChecks.startsWith(name, ".", false) || StringChecks.endsWith(name, "$", false)) {
                    continue;
                }

                Object lastUtil;
                // Any throwable from lastModified becomes a failure value that is replaced by 0,
                // so one unreadable entry cannot abort the whole listing.
                try {
                    lastUtil = file.lastModified();
                } catch (Throwable e) {
                    lastUtil = Outcomes.failureOf(e);
                }
                if (lastUtil instanceof kotlin.Result.Failure) lastUtil = 0L;
                long last = ((Long) lastUtil).longValue();

                Object createUtil;
                // Same zero fallback as the modification time, applied to the creation time.
                try {
                    createUtil = file.createTime();
                } catch (Throwable e) {
                    createUtil = Outcomes.failureOf(e);
                }
                if (createUtil instanceof kotlin.Result.Failure) createUtil = 0L;
                long created = ((Long) createUtil).longValue();

                DownloadRequest item;
                if (file.isDirectory()) {
                    String path = file.getURL().toString();
                    Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
                    // Directories carry both timestamps and their URL but no size or type string.
                    item = new DownloadRequest(name, true, path, null, 0, null, null, null, 0, null, false, false, null, last, created, null, 40952);
                } else {
                    java.util.Set subtitleExtensions = MediaExtensions.subtitleExtensions;

                    String extension = MediaExtensions.normalizeExtension(name);
                    // Subtitle files are typed "text/subtitle" and keep size and both timestamps
                    // at 0.
                    if (MediaExtensions.subtitleExtensions.contains(extension)) {
                        String path = file.getURL().toString();
                        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
                        item = new DownloadRequest(name, false, path, "text/subtitle", 0, null, null, null, 0, null, false, false, null, 0, 0, null, 65520);
                    } else if (MediaExtensions.isPlayable(name)) {
                        String path = file.getURL().toString();
                        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");

                        Object fileSize;
                        try {
                            fileSize = file.length();
                        } catch (Throwable e) {
                            fileSize = Outcomes.failureOf(e);
                        }
                        if (fileSize instanceof kotlin.Result.Failure) fileSize = 0L;
                        long size = ((Long) fileSize).longValue();

                        // Playable files get their size with the same zero fallback, and are
                        // flagged as audio when the extension says so.
                        boolean isAudio = MediaExtensions.isAudioFile(name);
                        item = new DownloadRequest(name, false, path, null, size, null, null, null, 0, null, false, isAudio, null, last, created, null, 38888);
                    } else if (MediaExtensions.isImage(name)) {
                        String path = file.getURL().toString();
                        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");

                        Object fileSize;
                        try {
                            fileSize = file.length();
                        } catch (Throwable e) {
                            fileSize = Outcomes.failureOf(e);
                        }
                        if (fileSize instanceof kotlin.Result.Failure) fileSize = 0L;
                        long size = ((Long) fileSize).longValue();

                        // Images differ from playable files only in setting the image flag instead
                        // of the audio flag.
                        item = new DownloadRequest(name, false, path, null, size, null, null, null, 0, null, true, false, null, last, created, null, 39912);
                    } else {
                        String path = file.getURL().toString();
                        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");

                        Object fileSize;
                        try {
                            fileSize = file.length();
                        } catch (Throwable e) {
                            fileSize = Outcomes.failureOf(e);
                        }
                        if (fileSize instanceof kotlin.Result.Failure) fileSize = 0L;
                        long size = ((Long) fileSize).longValue();

                        // Any remaining file is typed "other", with its size and timestamps kept.
                        item = new DownloadRequest(name, false, path, "other", size, null, null, null, 0, null, false, false, null, last, created, null, 40928);
                    }
                }

                if (item != null) {
                    items.add(item);
                }
            }

            // ListOps.sortedWith returns the sorted result; the order comes from SortComparator
            // wrapped in ValueFilter.
            return ListOps.sortedWith(items, new ValueFilter(25, new SortComparator(26)));
        } catch (Throwable thrown) {
            // The original throwable, including a checked SmbException, escapes unwrapped; the
            // throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the shift for an ellipsized left-to-right line that starts before x = 0,
     * or 0 for any other line.
     */
    public static final float ellipsisLeftOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        LayoutSupportLevel support = LayoutSupport.current;
        if (layout.getEllipsisCount(line) <= 0) return 0f;
        if (layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT) return 0f;
        if (lineLeft < 0f) {
            int ellipsisStart = layout.getEllipsisStart(line) + layout.getLineStart(line);
            // The ellipsis start position is measured from the line's own left edge, so
            // ellipsisRight is the width of the visible text plus the ellipsis glyph.
            float ellipsisLeft = layout.getPrimaryHorizontal(ellipsisStart) - lineLeft;
            float ellipsisRight = ellipsisLeft + paint.measureText("…");
            Layout.Alignment alignment = layout.getParagraphAlignment(line);
            // Case 1 of the alignment mapping splits the leftover width in half, while any other
            // alignment, including a null one mapped to -1, uses all of it. For example, with
            // lineLeft -20, width 100 and ellipsisRight 60, case 1 gives 20 + 20 = 40 and the
            // default gives 20 + 40 = 60.
            switch (alignment == null ? -1 : AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()]) {
                case 1:
                    return Math.abs(lineLeft) + (layout.getWidth() - ellipsisRight) / 2;
                default:
                    return Math.abs(lineLeft) + (layout.getWidth() - ellipsisRight);
            }
        }
        return 0f;
    }

    /**
     * Returns the shift for an ellipsized right-to-left line whose right edge lies beyond
     * the layout width, or 0 for any other line.
     */
    public static final float ellipsisRightOffset(Layout layout, int line, Paint paint) {
        LayoutSupportLevel support = LayoutSupport.current;
        if (layout.getEllipsisCount(line) > 0) {
            // Only right-to-left lines whose right edge passes the layout width get a shift.
            if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT && layout.getWidth() < layout.getLineRight(line)) {
                int ellipsisStart = layout.getEllipsisStart(line) + layout.getLineStart(line);
                float ellipsisLeft = layout.getPrimaryHorizontal(ellipsisStart);
                // ellipsisRight is the distance from the ellipsis start to the line's right edge,
                // plus the width of the ellipsis glyph.
                float ellipsisRight = (layout.getLineRight(line) - ellipsisLeft) + paint.measureText("…");
                Layout.Alignment alignment = layout.getParagraphAlignment(line);
                // The result is negative, moving the line left. For example, with width 100,
                // lineRight 120 and ellipsisRight 60, case 1 gives -20 - 20 = -40 and the default
                // gives -20 - 40 = -60.
                switch (alignment == null ? -1 : AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()]) {
                    case 1:
                        return layout.getWidth() - layout.getLineRight(line) - (((float) layout.getWidth() - ellipsisRight) / 2);
                    default:
                        return layout.getWidth() - layout.getLineRight(line) - (layout.getWidth() - ellipsisRight);
                }
            }
        }
        return 0f;
    }

    /**
     * Returns the index of the first entry in offsets that is at least offset + 1, or lines.length
     * if there is none. This assumes offsets is sorted ascending with at least lines.length
     * entries. For example, with offsets [0, 10, 25], offset 9 gives 1 and offset 12 gives 2.
     */
    public static final int lineIndexForOffset(LineTable layout, int offset) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        int target = offset + 1;
        int length = layout.lines.length;
        int[] offsets = layout.offsets;
        Intrinsics.checkNotNullParameter(offsets, "<this>");
        // binary search; a miss yields the encoded insertion point
        int low = 0;
        int high = length - 1;
        int index;
        while (true) {
            if (low > high) {
                index = -low - 1;
                break;
            }
            // An unsigned shift keeps the midpoint correct even when low + high overflows int.
            index = (low + high) >>> 1;
            int value = offsets[index];
            if (value < target) {
                low = index + 1;
                continue;
            }
            if (value <= target) {
                break;
            }
            high = index - 1;
        }
        if (index >= 0) {
            return index;
        }
        // ~index equals -index - 1, which recovers low, the count of entries smaller than target.
        return ~index;
    }

    /**
     * The cast to the erased type variable is unchecked, so any throwable, checked or not,
     * propagates without wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
