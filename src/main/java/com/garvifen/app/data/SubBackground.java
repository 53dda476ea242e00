/*
 * Sets the background choice, pairing each display label with a numeric argb value kept in a long.
 * getArgb and getLabel return the values fixed for each constant. getEntries and the serializer
 * routes expose NONE, SEMI and OPAQUE in that order.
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

public enum SubBackground {
    NONE   (Localizer.translate("Aucun"), 0L),
    SEMI   ("Semi-transparent", 2566914048L),
    OPAQUE (Localizer.translate("Noir opaque"), 4278190080L);

    private final String label;
    /**
     * A long holds these values because some are too large for an int: 4278190080 is above
     * Integer.MAX_VALUE, which is 2147483647.
     */
    private final long argb;

    SubBackground(String label, long argb) {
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

    private static final Lazy $cachedSerializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdaC(6));

    public static KSerializerArray createSerializer() {
        return _init_$_anonymous_();
    }

    public static final class Companion {
        public final KSerializerArray serializer() {
            // Yields the delegate's value cast to KSerializerArray, while createSerializer builds
            // a separate new serializer instead.
            return (KSerializerArray) SubBackground.$cachedSerializer$delegate.getValue();
        }
    }

    private static final KSerializerArray _init_$_anonymous_() {
        return EnumSerializers.createEnumSerializer("com.garvifen.app.data.SubBackground", values());
    }
}
