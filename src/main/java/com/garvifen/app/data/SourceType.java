/*
 * Enumerates four source kinds, M3U_URL, M3U_FILE, XTREAM and LOCAL_LIST, each with a display
 * label fixed when the enum class initializes. getEntries and both serializer routes expose them
 * in this declared order.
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
import unnamed.SerializerLambdaB;

public enum SourceType {
    M3U_URL   (Localizer.translate("Liste M3U (URL)")),
    M3U_FILE  (Localizer.translate("Liste M3U (fichier)")),
    XTREAM    (Localizer.translate("Xtream Codes")),
    LOCAL_LIST(Localizer.translate("Liste personnelle"));

    private final String label;

    SourceType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public static FavoriteList getEntries() {
        return $ENTRIES;
    }

    /**
     * Holds a list made once from values(), rather than the fresh array that values() returns on
     * each call.
     */
    private static final FavoriteList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static final Companion Companion = new Companion();

    private static final Lazy $cachedSerializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdaB(26));

    public static KSerializerArray createSerializer() {
        return _init_$_anonymous_();
    }

    public static final class Companion {
        public final KSerializerArray serializer() {
            return (KSerializerArray) SourceType.$cachedSerializer$delegate.getValue();
        }
    }

    private static final KSerializerArray _init_$_anonymous_() {
        // The serial name is a literal and does not follow a rename or move of the enum. The
        // constant array comes from values() in declaration order.
        return EnumSerializers.createEnumSerializer("com.garvifen.app.data.SourceType", values());
    }
}
