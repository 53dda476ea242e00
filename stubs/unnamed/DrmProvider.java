// Stand-in: media3's DrmSessionManager.
package unnamed;

public interface DrmProvider {
}
