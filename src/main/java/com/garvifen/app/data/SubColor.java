/*
 * Gives six colour choices, each pairing a display label with a numeric argb value stored in a
 * long. Labels are computed once at enum initialization. getEntries and both serializer paths
 * expose WHITE through PINK in declared order.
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

public enum SubColor {
    WHITE  (Localizer.translate("Blanc"), 4294967295L),
    YELLOW (Localizer.translate("Jaune"), 4294961979L),
    GREEN  (Localizer.translate("Vert"), 4285132974L),
    CYAN   (Localizer.translate("Cyan"), 4283289825L),
    ORANGE (Localizer.translate("Orange"), 4294948685L),
    PINK   (Localizer.translate("Rose"), 4294217649L);

    private final String label;
    /**
     * Every value here is above Integer.MAX_VALUE, for example WHITE's 4294967295 against
     * 2147483647, so an int field could not hold them unchanged.
     */
    private final long argb;

    SubColor(String label, long argb) {
        this.label = label;
        this.argb = argb;
    }

    public final long getArgb() {
        return this.argb;
    }

    public final String getLabel() {
        return this.label;
    }

    public static FavoriteList getEntries() {
        return $ENTRIES;
    }

    private static final FavoriteList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static final Companion Companion = new Companion();

    private static final Lazy $cachedSerializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdaC(7));

    public static KSerializerArray createSerializer() {
        return _init_$_anonymous_();
    }

    public static final class Companion {
        public final KSerializerArray serializer() {
            // Reads the shared delegate on each call instead of building a new serializer, unlike
            // createSerializer.
            return (KSerializerArray) SubColor.$cachedSerializer$delegate.getValue();
        }
    }

    private static final KSerializerArray _init_$_anonymous_() {
        // The serial name literal does not follow a rename or move of this enum.
        return EnumSerializers.createEnumSerializer("com.garvifen.app.data.SubColor", values());
    }
}
