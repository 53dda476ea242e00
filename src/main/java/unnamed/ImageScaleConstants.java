/*
 * Shared, prebuilt Callbacks values, one for each ScaleContent mode. Each has its own fixed
 * integer key and false as its third argument.
 */
package unnamed;

public abstract class ImageScaleConstants {
    public static final Callbacks SCALE_FIT = new Callbacks(-821315284, ScaleContent.FIT, false);
    public static final Callbacks SCALE_FILL = new Callbacks(1853610097, ScaleContent.FILL, false);
    public static final Callbacks SCALE_CROP = new Callbacks(754899724, ScaleContent.CROP, false);
    public static final Callbacks SCALE_NONE = new Callbacks(-1418631691, ScaleContent.NONE, false);
}
