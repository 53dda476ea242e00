// Stand-in: media3's DrmSessionEventListener.EventDispatcher.
package unnamed;

public class DrmEvents {
}
