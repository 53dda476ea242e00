/*
 * Offers two layouts for the live screen, each carrying one display label fixed at enum
 * initialization. The constants go out in declaration order through getEntries and through a
 * serializer. That serializer is either read from the shared delegate or, through
 * createSerializer, newly built.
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
import unnamed.SerializerLambdaA;

public enum LiveLayout {
    LIST_PREVIEW(Localizer.translate("Liste + aperçu vidéo")),
    GRID        (Localizer.translate("Grille de logos"));

    private final String label;

    LiveLayout(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public static FavoriteList getEntries() {
        return $ENTRIES;
    }

    /**
     * Static initializers run after the enum constants are created, so values() here already holds
     * both layouts.
     */
    private static final FavoriteList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static final Companion Companion = new Companion();

    private static final Lazy $cachedSerializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdaA(25));

    public static KSerializerArray createSerializer() {
        return _init_$_anonymous_();
    }

    public static final class Companion {
        public final KSerializerArray serializer() {
            // The cast relies on the delegate yielding a KSerializerArray; any other value throws
            // ClassCastException.
            return (KSerializerArray) LiveLayout.$cachedSerializer$delegate.getValue();
        }
    }

    private static final KSerializerArray _init_$_anonymous_() {
        return EnumSerializers.createEnumSerializer("com.garvifen.app.data.LiveLayout", values());
    }
}
