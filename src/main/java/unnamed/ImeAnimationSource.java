/*
 * Gives the current animator handle, or creates one from playlist data and options.
 */
package unnamed;

public interface ImeAnimationSource {
    AnimatorHandle getAnimator();

    AnimatorHandle createAnimator(PlaylistData data, SourceOptions options);
}
