/*
 * Helpers for media playback and accessibility. openRangeRequest sends HTTP range requests, and
 * createMediaDataSource builds on it to create an SmbMediaDataSource only when a one-byte probe
 * reports the total length. resolveMimeType picks a container MIME type from track formats.
 * applyCollectionItemInfo gives each selectable child its row or column position, using
 * isSortedByBounds to decide whether the siblings run across or down.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaDataSource;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class MediaUtils {
    // True when the summed horizontal distance between consecutive nodes exceeds the vertical one
    public static final boolean isSortedByBounds(ArrayList arrayList) {
        // A list of zero or one node returns true without measuring anything.
        if (arrayList.size() >= 2) {
            List deltas;
            if (arrayList.size() <= 1) {
                deltas = EmptyListHolder.INSTANCE;
            } else {
                ArrayList deltaList = new ArrayList();
                Object previous = arrayList.get(0);
                int lastIndex = ListExtensions.lastIndex(arrayList);
                int i = 0;
                while (i < lastIndex) {
                    i++;
                    Object current = arrayList.get(i);
                    SemanticsElement currentNode = (SemanticsElement) current;
                    SemanticsElement previousNode = (SemanticsElement) previous;
                    // topLeft packs x as float bits in the high 32 bits and y in the low 32 bits.
                    // deltaX is the absolute horizontal distance between neighbours, so nodes at
                    // (0,0) and (100,10) give 100.
                    float deltaX = Math.abs(Float.intBitsToFloat((int) (previousNode.boundsInRoot().topLeft() >> 32)) - Float.intBitsToFloat((int) (currentNode.boundsInRoot().topLeft() >> 32)));
                    float deltaY = Math.abs(Float.intBitsToFloat((int) (previousNode.boundsInRoot().topLeft() & 4294967295L)) - Float.intBitsToFloat((int) (currentNode.boundsInRoot().topLeft() & 4294967295L)));
                    // The two distances are repacked in the same layout, x high and y low, so that
                    // PackedOffset.plus can add them component-wise.
                    long packed = ((long) Float.floatToRawIntBits(deltaX) << 32) | (Float.floatToRawIntBits(deltaY) & 4294967295L);
                    deltaList.add(new PackedOffset(packed));
                    previous = current;
                }
                deltas = deltaList;
            }
            long total;
            // A single delta is the total as it stands. Longer lists are folded left to right with
            // plus.
            if (deltas.size() == 1) {
                total = ((PackedOffset) IterableExtensions.first(deltas)).packedValue;
            } else {
                if (deltas.isEmpty()) {
                    Errors.unsupported("Empty collection can't be reduced.");
                }
                Object sum = IterableExtensions.first(deltas);
                int lastDeltaIndex = ListExtensions.lastIndex(deltas);
                for (int index = 1; index <= lastDeltaIndex; index++) {
                    long next = ((PackedOffset) deltas.get(index)).packedValue;
                    sum = new PackedOffset(PackedOffset.plus(((PackedOffset) sum).packedValue, next));
                }
                total = ((PackedOffset) sum).packedValue;
            }
            float totalX = Float.intBitsToFloat((int) (total >> 32));
            // For example, deltas (100,10) and (120,5) sum to (220,15); since 15 < 220, the result
            // is true. Equal sums and NaN sums return false.
            if (!(Float.intBitsToFloat((int) (total & 4294967295L)) < totalX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies every caller header and then adds the Range header "bytes=start-end", whose ends are
     * inclusive in HTTP, so 0 and 0 asks for one byte. The request uses the shared client on
     * SmbMediaDataSource when one is set, and a new client otherwise. execute runs synchronously
     * and may throw IOException. The caller must close the returned response.
     */
    public static HttpResponse openRangeRequest(String url, Map headers, long rangeStart, long rangeEnd) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        HttpRequestBuilder builder = new HttpRequestBuilder(7);
        builder.url(url);
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            builder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        builder.addHeader("Range", SharedHelpers.startBuilder(rangeStart, "bytes=", "-").append(rangeEnd).toString());
        HttpRequest request = builder.build();
        HttpClient client = SmbMediaDataSource.sharedClient;
        return (client == null ? new HttpClient() : client).newCall(request).execute();
    }

    /**
     * A video track returns at once. Otherwise any audio track beats any image track. Among images
     * only heic and avif set a type, and a later one overwrites an earlier one. With no match the
     * result is application/mp4, so a lone image of another kind also gives application/mp4.
     */
    public static String resolveMimeType(ArrayList arrayList) {
        boolean hasAudio = false;
        String imageType = null;

        for (TrackEntry entry : (ArrayList<TrackEntry>) arrayList) {
            String mediaType = entry.track.format.sampleMimeType;
            if (MimeTypeChecks.isVideo(mediaType)) {
                return "video/mp4";
            }
            if (MimeTypeChecks.isAudio(mediaType)) {
                hasAudio = true;
                continue;
            }
            if (MimeTypeChecks.isImage(mediaType)) {
                if (Objects.equals(mediaType, "image/heic")) {
                    imageType = "image/heif";
                    continue;
                }
                if (Objects.equals(mediaType, "image/avif")) {
                    imageType = "image/avif";
                }
            }
        }
        return hasAudio ? "audio/mp4" : imageType != null ? imageType : "application/mp4";
    }

    /**
     * Probes the server with a 0-0 range request. Only a 206 reply with a numeric total after the
     * last '/' of Content-Range produces a data source of that length; for example, "bytes
     * 0-0/52428800" gives 52428800. Any other status, a missing or non-numeric total, or any
     * thrown error gives null.
     */
    public static MediaDataSource createMediaDataSource(String url, Map headers) {
        Object result;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        try {
            HttpResponse response = openRangeRequest(url, headers, 0L, 0L);
            Object source;
            try {
                if (response.code == 206) {
                    String contentRange = HttpResponse.header(response, "Content-Range");
                    // Without a '/', the whole header value is parsed as the total, which succeeds
                    // only if the value is all digits.
                    Long totalLength = contentRange != null ? StringExtensions.toLongOrNull(TextExtensions.trim(TextExtensions.substringAfterLast(contentRange, '/', contentRange)).toString()) : null;
                    source = totalLength != null ? new SmbMediaDataSource(url, headers, totalLength.longValue()) : null;
                } else {
                    source = null;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // On error the response is closed with the original exception kept as primary,
                    // and the exception then reaches the outer catch.
                    Closer.closeFinally(response, th);
                }
            }
            // The success path closes the probe response too; the data source makes its own
            // requests later.
            response.close();
            result = source;
        } catch (Throwable th2) {
            result = ResultHelpers.failure(th2);
        }
        // Failures become null, so callers see a null source and never an exception.
        if (result instanceof kotlin.Result.Failure) {
            result = null;
        }
        MediaDataSource mediaDataSource = (MediaDataSource) result;
        return mediaDataSource;
    }

    public static final void applyCollectionItemInfo(NodeInfoWrapper nodeInfo, SemanticsElement node) {
        SemanticsConfig nodeConfig = node.config();
        SemanticsKey itemInfoKey = SemanticsKeys.COLLECTION_ITEM_INFO;
        Object itemInfo = nodeConfig.entries.getOrNull(itemInfoKey);
        if (itemInfo != null) {
            throw new ClassCastException();
        }
        SemanticsElement parent = node.parent();
        if (parent != null) {
            SemanticsConfig parentConfig = parent.config();

            SemanticsKey groupKey = SemanticsKeys.SELECTABLE_GROUP;
            Object groupMarker = parentConfig.entries.getOrNull(groupKey);
            if (groupMarker == null) {
                return;
            }

            SemanticsConfig parentConfig2 = parent.config();

            SemanticsKey collectionInfoKey = SemanticsKeys.COLLECTION_INFO;
            Object collectionInfo = parentConfig2.entries.getOrNull(collectionInfoKey);
            GridInfo gridInfo = (GridInfo) collectionInfo;
            // A parent collection info with a negative row or column count ends processing here. A
            // missing collection info does not.
            if (gridInfo != null && (gridInfo.rowCount < 0 || gridInfo.columnCount < 0)) {
                return;
            }

            SemanticsConfig selectionConfig = node.config();

            SemanticsKey selectedKey = SemanticsKeys.SELECTED;
            if (selectionConfig.entries.containsKey(selectedKey)) {
                ArrayList arrayList = new ArrayList();
                List children = SemanticsElement.children(4, parent);
                int size = children.size();
                int precedingCount = 0;
                for (int index = 0; index < size; index++) {
                    SemanticsElement child = (SemanticsElement) children.get(index);
                    SemanticsConfig childConfig = child.config();

                    SemanticsKey childSelectedKey = SemanticsKeys.SELECTED;
                    if (childConfig.entries.containsKey(childSelectedKey)) {
                        arrayList.add(child);
                        // Counts the selectable siblings placed before this node by placement
                        // order. That count becomes the node's index in the row or the column.
                        if (child.layoutNode.placementOrder() < node.layoutNode.placementOrder()) {
                            precedingCount++;
                        }
                    }
                }
                if (arrayList.isEmpty()) {
                    return;
                }
                boolean horizontal = isSortedByBounds(arrayList);
                // For example, if this node is the third of three tabs laid out across,
                // precedingCount is 2, which gives row 0 and column 2. The same nodes stacked
                // vertically give row 2 and column 0. Each item spans one row and one column and
                // is not marked as a heading.
                int rowIndex = horizontal ? 0 : precedingCount;
                int columnIndex = horizontal ? precedingCount : 0;

                SemanticsConfig stateConfig = node.config();

                SemanticsKey stateKey = SemanticsKeys.SELECTED;
                Object selected = stateConfig.entries.getOrNull(stateKey);
                // A null SELECTED value is reported as not selected.
                if (selected == null) {
                    selected = Boolean.FALSE;
                }
                AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, 1, columnIndex, 1, false, ((Boolean) selected).booleanValue());
                nodeInfo.info.setCollectionItemInfo(collectionItemInfo);
            }
        }
    }
}
