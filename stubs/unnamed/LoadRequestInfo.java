// Stand-in: media3's LoadingInfo (what a loader knows when asked to continue loading).
package unnamed;

public final class LoadRequestInfo {
}
