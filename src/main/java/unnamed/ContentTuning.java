/*
 * Immutable value pairing optional audio and image tuning settings, either of which may be null.
 * It has value equality, a hash and a readable string over both fields. The mask constructor
 * builds an instance from flag bits that mark which fields were supplied.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.garvifen.app.data.ContentTuning$Companion;

public final class ContentTuning {
    public static final ContentTuning$Companion Companion = new ContentTuning$Companion();
    public final AudioTuning audio;
    public final ImageTuning image;

    /**
     * Bit 1 of mask keeps audio and bit 2 keeps image; a clear bit stores null whatever was
     * passed. For example, mask 2 gives audio null and keeps image.
     */
    public ContentTuning(int mask, AudioTuning audio, ImageTuning image) {
        if ((mask & 1) == 0) {
            this.audio = null;
        } else {
            this.audio = audio;
        }
        if ((mask & 2) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentTuning)) {
            return false;
        }
        ContentTuning contentTuning = (ContentTuning) other;
        return Intrinsics.areEqual(this.audio, contentTuning.audio) && Intrinsics.areEqual(this.image, contentTuning.image);
    }

    @Override
    public final int hashCode() {
        AudioTuning audio = this.audio;
        // A null field counts as 0, so two all-null instances hash to 0.
        int hash = (audio == null ? 0 : audio.hashCode()) * 31;
        ImageTuning image = this.image;
        return hash + (image != null ? image.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ContentTuning(audio=" + this.audio + ", image=" + this.image + ")";
    }

    public ContentTuning(AudioTuning audio, ImageTuning image) {
        this.audio = audio;
        this.image = image;
    }
}
