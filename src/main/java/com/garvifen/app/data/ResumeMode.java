/*
 * Holds three resume choices, ASK, RESUME and RESTART, each with a display label computed once
 * when the enum class initializes. The constants leave through getEntries and through two
 * serializer paths, one cached and one built on demand.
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

public enum ResumeMode {
    ASK     (Localizer.translate("Demander : reprendre ou relire")),
    RESUME  (Localizer.translate("Toujours reprendre")),
    RESTART (Localizer.translate("Toujours depuis le début"));

    private final String label;

    ResumeMode(String label) {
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

    private static final Lazy $cachedSerializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdaB(11));

    public static KSerializerArray createSerializer() {
        // Each call builds a new serializer from values(). Companion.serializer instead reuses the
        // delegate's value.
        return _init_$_anonymous_();
    }

    public static final class Companion {
        public final KSerializerArray serializer() {
            // Returns whatever the shared delegate yields, cast to KSerializerArray, so repeated
            // calls read the same static field.
            return (KSerializerArray) ResumeMode.$cachedSerializer$delegate.getValue();
        }
    }

    private static final KSerializerArray _init_$_anonymous_() {
        return EnumSerializers.createEnumSerializer("com.garvifen.app.data.ResumeMode", values());
    }
}
