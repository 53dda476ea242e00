/*
 * Lists the stream formats a source can be set to, from automatic detection to RTSP, each with a
 * display label fixed at enum initialization. getEntries and both serializer paths give the seven
 * constants in the order declared here, with AUTO first.
 */
package com.garvifen.app.data;

import unnamed.EnumEntriesFactory;
import unnamed.EnumSerializers;
import unnamed.FavoriteList;
import unnamed.KSerializerArray;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyThreadSafetyMode;
import unnamed.Localizer;
import unnamed.SerializerLambdaC;

public enum StreamFormat {
    AUTO       (Localizer.translate("Détection automatique")),
    HLS        (Localizer.translate("HLS (.m3u8)")),
    DASH       (Localizer.translate("MPEG-DASH (.mpd)")),
    SMOOTH     (Localizer.translate("Smooth Streaming")),
    MPEG_TS    (Localizer.translate("MPEG-TS (.ts)")),
    PROGRESSIVE(Localizer.translate("Fichier (MP4, MKV, FLV…)")),
    RTSP       ("RTSP");

    private final String label;

    /**
     * Constructor arguments are evaluated once per constant, so each label is set when the enum
     * class first initializes. The field is final, so the label does not change afterwards.
     */
    StreamFormat(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public static FavoriteList getEntries() {
        return $ENTRIES;
    }

    private static final FavoriteList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static final Companion Companion = new Companion();

    private static final Lazy $cachedSerializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdaC(5));

    public static KSerializerArray createSerializer() {
        return _init_$_anonymous_();
    }

    public static final class Companion {
        public final KSerializerArray serializer() {
            return (KSerializerArray) StreamFormat.$cachedSerializer$delegate.getValue();
        }
    }

    private static final KSerializerArray _init_$_anonymous_() {
        // Builds the serializer from the literal serial name and values(), which gives AUTO
        // through RTSP in this order.
        return EnumSerializers.createEnumSerializer("com.garvifen.app.data.StreamFormat", values());
    }
}
