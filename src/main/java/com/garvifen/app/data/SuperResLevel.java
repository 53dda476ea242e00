/*
 * Offers three levels, OFF, LIGHT and STRONG, each with a display label fixed when the enum class
 * initializes. The ordered constants reach callers through getEntries and through a serializer
 * that Companion.serializer reads from the shared delegate.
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

public enum SuperResLevel {
    OFF   (Localizer.translate("Désactivée")),
    LIGHT (Localizer.translate("Légère")),
    STRONG(Localizer.translate("Forte"));

    private final String label;

    SuperResLevel(String label) {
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

    /**
     * The delegate object is created during class initialization, while its value is read only in
     * Companion.serializer through getValue.
     */
    private static final Lazy $cachedSerializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdaC(9));

    public static KSerializerArray createSerializer() {
        return _init_$_anonymous_();
    }

    public static final class Companion {
        public final KSerializerArray serializer() {
            return (KSerializerArray) SuperResLevel.$cachedSerializer$delegate.getValue();
        }
    }

    private static final KSerializerArray _init_$_anonymous_() {
        // Builds a new serializer on each call from the literal serial name and values().
        return EnumSerializers.createEnumSerializer("com.garvifen.app.data.SuperResLevel", values());
    }
}
