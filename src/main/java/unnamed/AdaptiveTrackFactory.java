/*
 * Computes one pixel-count limit from the viewport size, then marks each track of a group as
 * within or beyond it while building the group's entries. The limit is the smallest area among
 * tracks that cover at least 98% of the largest frame their aspect ratio allows inside the
 * viewport. The result of builder.build() holds one AdaptiveTrackInfo per format, in trackSet
 * order.
 */
package unnamed;

import android.graphics.Point;

/** Builds the track entries of a group, marking those that fit the viewport size limit. */
public final class AdaptiveTrackFactory implements TrackGroupFactory {
    public final TrackConfig config;
    public final String language;
    /**
     * Indexed by groupIndex in createTrackGroup, so it must have an entry for every group index
     * passed in.
     */
    public final int[] trackIds;
    /**
     * When non-null, it replaces config.maxWidth and config.maxHeight as the viewport size.
     */
    public final Point maxSize;

    public AdaptiveTrackFactory(TrackConfig config, String language, int[] trackIds, Point maxSize) {
        this.config = config;
        this.language = language;
        this.trackIds = trackIds;
        this.maxSize = maxSize;
    }

    @Override
    public final YD0 createTrackGroup(int groupIndex, TrackSet trackSet, int[] formatSupport) {
        int trackId = trackIds[groupIndex];
        TrackConfig config = this.config;
        Point point = this.maxSize;
        int maxWidth = point != null ? point.x : config.maxWidth;
        int maxHeight = point != null ? point.y : config.maxHeight;
        boolean swapDimensions = config.swapDimensions;
        // Smallest pixel count among tracks that still cover at least 98% of the viewport.
        int maxPixelCount;
        // If either side is Integer.MAX_VALUE there is no viewport limit, so maxPixelCount stays
        // MAX_VALUE and every track is later marked within size.
        if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            maxPixelCount = Integer.MAX_VALUE;
            for (int i = 0; i < trackSet.length; i++) {
                TrackFormat format = trackSet.formats[i];
                int width = format.width;
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int viewportWidth;
                        int viewportHeight;
                        // Swap the viewport when the track's orientation differs from it.
                        if (swapDimensions && (width > height) != (maxWidth > maxHeight)) {
                            viewportWidth = maxHeight;
                            viewportHeight = maxWidth;
                        } else {
                            viewportHeight = maxHeight;
                            viewportWidth = maxWidth;
                        }
                        // Cross-multiplying compares the aspect ratios without division: when
                        // scaledWidth >= scaledHeight the track is at least as wide as the
                        // viewport relative to its height, so the frame is bounded by the viewport
                        // width. Example: a 640x480 track in 1920x1080 gives 691200 < 921600, so
                        // the frame is ceilDivide(691200, 480) = 1440 by 1080.
                        int scaledWidth = width * viewportHeight;
                        int scaledHeight = height * viewportWidth;
                        Point maxSize;
                        if (scaledWidth >= scaledHeight) {
                            maxSize = new Point(viewportWidth, Dimensions.ceilDivide(scaledHeight, width));
                        } else {
                            maxSize = new Point(Dimensions.ceilDivide(scaledWidth, height), viewportHeight);
                        }
                        int area = width * height;
                        // Example: in a 1920x1080 viewport, a 1920x1080 track gets a 1920x1080
                        // frame and passes the 1881x1058 threshold with area 2073600, while
                        // 1280x720 fails because 1280 < 1881. If no track passes, the limit stays
                        // MAX_VALUE.
                        if (width >= (int) (maxSize.x * 0.98f) && height >= (int) (maxSize.y * 0.98f) && area < maxPixelCount) {
                            maxPixelCount = area;
                        }
                    }
                }
            }
        } else {
            maxPixelCount = Integer.MAX_VALUE;
        }
        SealedArrayBuilder builder = ArrayBuilders.newBuilder();
        for (int i = 0; i < trackSet.length; i++) {
            TrackFormat format = trackSet.formats[i];
            int width = format.width;
            int height;
            int area;
            // A width or height of -1 gives area -1.
            if (width != -1 && (height = format.height) != -1) {
                area = width * height;
            } else {
                area = -1;
            }
            // With no limit, every track is within size, even one of unknown size. Otherwise a
            // track of unknown size is never within size. With the limit 2073600 from the example
            // above, 1280x720 is within size and 3840x2160 is not.
            boolean withinSize = maxPixelCount == Integer.MAX_VALUE || area != -1 && area <= maxPixelCount;
            builder.add(new AdaptiveTrackInfo(groupIndex, trackSet, i, config, formatSupport[i], language, trackId, withinSize));
        }
        return builder.build();
    }
}
