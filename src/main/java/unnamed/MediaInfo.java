/*
 * Reports a media item's pixel width, height and rotation.
 */
package unnamed;

public interface MediaInfo {
    int getHeight();

    int getRotation();

    int getWidth();
}
