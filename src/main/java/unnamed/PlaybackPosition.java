/*
 * Immutable snapshot of a playback position: period and window identity and index, media item,
 * position and content position in milliseconds, and ad group and ad index, where -1 means not in
 * an ad. filtered derives a reduced copy, and toBundle writes the fields into a Bundle under short
 * keys, leaving out default values for format versions 3 and above. isSamePosition compares
 * everything except the two uids, while equals and hashCode also include them.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PlaybackPosition
{
    /**
     * The keys are Integer.toString(n, 36) for n from 0 to 6, which gives the one-character
     * strings "0" to "6".
     */
    public static final String FIELD_PERIOD_INDEX;
    public static final String FIELD_MEDIA_ITEM;
    public static final String FIELD_WINDOW_INDEX;
    public static final String FIELD_POSITION_MS;
    public static final String FIELD_CONTENT_POSITION_MS;
    public static final String FIELD_AD_GROUP_INDEX;
    public static final String FIELD_AD_INDEX_IN_GROUP;
    /**
     * A value of -1 marks "not in an ad": filtered sets -1 when item data is dropped, and toBundle
     * leaves out both ad keys when they hold -1.
     */
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final int periodIndex;
    public final Object periodUid;
    public final long positionMs;
    public final long contentPositionMs;
    public final Object windowUid;
    public final int windowIndex;
    public final Ue0 mediaItem;
    
    static {
        // reading the field makes sure E51 is initialised first
        final int triggerInit = E51.a;
        FIELD_PERIOD_INDEX = Integer.toString(0, 36);
        FIELD_MEDIA_ITEM = Integer.toString(1, 36);
        FIELD_WINDOW_INDEX = Integer.toString(2, 36);
        FIELD_POSITION_MS = Integer.toString(3, 36);
        FIELD_CONTENT_POSITION_MS = Integer.toString(4, 36);
        FIELD_AD_GROUP_INDEX = Integer.toString(5, 36);
        FIELD_AD_INDEX_IN_GROUP = Integer.toString(6, 36);
    }
    
    public PlaybackPosition(final Object periodUid, final int periodIndex, final Ue0 mediaItem, final Object windowUid, final int windowIndex, final long positionMs, final long contentPositionMs, final int adGroupIndex, final int adIndexInAdGroup) {
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.mediaItem = mediaItem;
        this.windowUid = windowUid;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }
    
    /**
     * Compares every field except periodUid and windowUid; mediaItem is compared with
     * Objects.equals, so two null items count as equal.
     */
    public final boolean isSamePosition(final PlaybackPosition playbackPosition) {
        return this.periodIndex == playbackPosition.periodIndex && this.windowIndex == playbackPosition.windowIndex && this.positionMs == playbackPosition.positionMs && this.contentPositionMs == playbackPosition.contentPositionMs && this.adGroupIndex == playbackPosition.adGroupIndex && this.adIndexInAdGroup == playbackPosition.adIndexInAdGroup && Objects.equals(this.mediaItem, playbackPosition.mediaItem);
    }
    
    /**
     * keepItemData controls mediaItem, both positions and both ad indices, keepIndices controls
     * periodIndex and windowIndex, and the two uids are always kept. For example, filtered(false,
     * true) on positionMs 5000 and adGroupIndex 1 gives positionMs 0, adGroupIndex -1 and a null
     * mediaItem, with the indices left unchanged.
     */
    public final PlaybackPosition filtered(final boolean keepItemData, final boolean keepIndices) {
        // When nothing is dropped, the same instance is returned rather than a copy; this is sound
        // because every field is final.
        if (keepItemData && keepIndices) {
            return this;
        }
        final int periodIndex = keepIndices ? this.periodIndex : 0;
        Ue0 mediaItem;
        if (keepItemData) {
            mediaItem = this.mediaItem;
        }
        else {
            mediaItem = null;
        }
        final int windowIndex = keepIndices ? this.windowIndex : 0;
        long positionMs = 0L;
        if (keepItemData) {
            positionMs = this.positionMs;
        }
        long contentPositionMs = 0L;
        if (keepItemData) {
            contentPositionMs = this.contentPositionMs;
        }
        int adGroupIndex;
        if (keepItemData) {
            adGroupIndex = this.adGroupIndex;
        }
        else {
            adGroupIndex = -1;
        }
        int adIndexInAdGroup;
        if (keepItemData) {
            adIndexInAdGroup = this.adIndexInAdGroup;
        }
        else {
            adIndexInAdGroup = -1;
        }
        return new PlaybackPosition(this.periodUid, periodIndex, mediaItem, this.windowUid, windowIndex, positionMs, contentPositionMs, adGroupIndex, adIndexInAdGroup);
    }
    
    public final Bundle toBundle(final int version) {
        final Bundle bundle = new Bundle();
        final int periodIndex = this.periodIndex;
        // Before version 3 every numeric field is written. From version 3 on, zero values are left
        // out, so an absent key stands for 0; for example, version 3 with periodIndex 0 and
        // windowIndex 2 writes only the window key.
        if (version < 3 || periodIndex != 0) {
            bundle.putInt(PlaybackPosition.FIELD_PERIOD_INDEX, periodIndex);
        }
        final Ue0 mediaItem = this.mediaItem;
        if (mediaItem != null) {
            // The media item is nested as its own Bundle from c(false) and is left out whenever it
            // is null, in every version.
            bundle.putBundle(PlaybackPosition.FIELD_MEDIA_ITEM, mediaItem.c(false));
        }
        final int windowIndex = this.windowIndex;
        if (version < 3 || windowIndex != 0) {
            bundle.putInt(PlaybackPosition.FIELD_WINDOW_INDEX, windowIndex);
        }
        final long positionMs = this.positionMs;
        if (version < 3 || positionMs != 0L) {
            bundle.putLong(PlaybackPosition.FIELD_POSITION_MS, positionMs);
        }
        final long contentPositionMs = this.contentPositionMs;
        if (version < 3 || contentPositionMs != 0L) {
            bundle.putLong(PlaybackPosition.FIELD_CONTENT_POSITION_MS, contentPositionMs);
        }
        final int adGroupIndex = this.adGroupIndex;
        // Ad indices are written only when they are not -1, whatever the version.
        if (adGroupIndex != -1) {
            bundle.putInt(PlaybackPosition.FIELD_AD_GROUP_INDEX, adGroupIndex);
        }
        final int adIndexInAdGroup = this.adIndexInAdGroup;
        if (adIndexInAdGroup != -1) {
            bundle.putInt(PlaybackPosition.FIELD_AD_INDEX_IN_GROUP, adIndexInAdGroup);
        }
        return bundle;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class rather than instanceof, so equality stays symmetric.
        if (o == null || PlaybackPosition.class != o.getClass()) {
            return false;
        }
        final PlaybackPosition playbackPosition = (PlaybackPosition)o;
        return this.isSamePosition(playbackPosition) && Objects.equals(this.periodUid, playbackPosition.periodUid) && Objects.equals(this.windowUid, playbackPosition.windowUid);
    }
    
    @Override
    public final int hashCode() {
        // Includes both uids, which matches equals; two positions that differ only in uid can be
        // the same position yet have different hashes.
        return Objects.hash(this.periodUid, this.periodIndex, this.mediaItem, this.windowUid, this.windowIndex, this.positionMs, this.contentPositionMs, this.adGroupIndex, this.adIndexInAdGroup);
    }
}
