// Stand-in: media3's SampleQueue as HlsSampleQueue extends it: adjustFormat = getAdjustedUpstreamFormat (no sample offset: the format as it is).
package unnamed;

public class UpstreamQueue {
    public final BufferPool allocator;
    public final DrmProvider drmSessionManager;
    public final DrmEvents drmEventDispatcher;

    public UpstreamQueue(BufferPool allocator, DrmProvider drmSessionManager, DrmEvents drmEventDispatcher) {
        this.allocator = allocator;
        this.drmSessionManager = drmSessionManager;
        this.drmEventDispatcher = drmEventDispatcher;
    }

    public TrackFormat adjustFormat(TrackFormat format) {
        return format;
    }
}
