/*
 * Distinguishes two task kinds, RECORDING and REMINDER, each with a display label fixed when the
 * enum class initializes. getEntries returns them in that order. Companion.serializer reads the
 * shared delegate, while createSerializer builds a new serializer.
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

public enum TaskType {
    RECORDING(Localizer.translate("Enregistrement")),
    REMINDER (Localizer.translate("Rappel"));

    private final String label;

    TaskType(String label) {
        // Runs once per constant, and the final field then keeps the result of translate for the
        // life of the class.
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

    private static final Lazy $cachedSerializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdaC(11));

    public static KSerializerArray createSerializer() {
        return _init_$_anonymous_();
    }

    public static final class Companion {
        public final KSerializerArray serializer() {
            return (KSerializerArray) TaskType.$cachedSerializer$delegate.getValue();
        }
    }

    private static final KSerializerArray _init_$_anonymous_() {
        // values() here yields RECORDING then REMINDER, so the serializer sees the constants in
        // declaration order.
        return EnumSerializers.createEnumSerializer("com.garvifen.app.data.TaskType", values());
    }
}
