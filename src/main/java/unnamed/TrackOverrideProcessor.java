/*
 * Adjusts each track format before the base UpstreamQueue sees it. It chooses DRM data and swaps
 * it via trackMap when that map has an entry for the scheme. It also strips one transport stream
 * timestamp private frame from the metadata.
 */
package unnamed;

import java.util.Map;

public final class TrackOverrideProcessor extends UpstreamQueue {
    public final Map trackMap;
    /**
     * When set, takes precedence over the format's own DRM data.
     */
    public DrmData track;

    public TrackOverrideProcessor(BufferPool pool, DrmProvider drmProvider, DrmEvents events, Map map) {
        super(pool, drmProvider, events);
        this.trackMap = map;
    }

    @Override
    public TrackFormat adjustFormat(TrackFormat format) {
        DrmData drm = this.track;
        if (drm == null) {
            drm = format.drmData;
        }
        if (drm != null) {
            // The lookup is by DRM scheme; with no entry, the chosen data is kept.
            DrmData mapped = (DrmData) this.trackMap.get(drm.scheme);
            if (mapped != null) {
                drm = mapped;
            }
        }
        // Drop the transport stream timestamp PRIV frame from the metadata.
        MetadataList metadata = format.metadata;
        if (metadata != null) {
            MetadataEntry[] entries = metadata.entries;
            int length = entries.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    // A value of -1 marks that no matching frame was found; only the first match's
                    // index is kept, so any later duplicates stay in the metadata.
                    i = -1;
                    break;
                }
                MetadataEntry entry = entries[i];
                if ((entry instanceof PrivateFrame) && "com.apple.streaming.transportStreamTimestamp".equals(((PrivateFrame) entry).owner)) {
                    break;
                }
                i++;
            }
            if (i != -1) {
                // Removing the only entry leaves no metadata at all, so null is used rather than
                // an empty list.
                if (length == 1) {
                    metadata = null;
                } else {
                    MetadataEntry[] remaining = new MetadataEntry[length - 1];
                    for (int i2 = 0; i2 < length; i2++) {
                        if (i2 != i) {
                            // Entries after the removed one shift down one slot: [A, P, B] with P
                            // at index 1 becomes [A, B].
                            remaining[i2 < i ? i2 : i2 - 1] = entries[i2];
                        }
                    }
                    metadata = new MetadataList(remaining);
                }
            }
        }
        // A reference comparison: the format is rebuilt only when something was replaced or
        // removed, and otherwise the original object passes through unchanged.
        if (drm != format.drmData || metadata != format.metadata) {
            TrackFormatBuilder builder = format.toBuilder();
            builder.drmData = drm;
            builder.metadata = metadata;
            format = new TrackFormat(builder);
        }
        return super.adjustFormat(format);
    }
}
