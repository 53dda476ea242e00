/*
 * Lists five task states, SCHEDULED, RUNNING, DONE, FAILED and CANCELLED, each with a display
 * label computed once at enum initialization. getEntries and both serializer paths expose them in
 * this declared order.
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

public enum TaskStatus {
    SCHEDULED(Localizer.translate("Programmé")),
    RUNNING  (Localizer.translate("En cours")),
    DONE     (Localizer.translate("Terminé")),
    FAILED   (Localizer.translate("Échec")),
    CANCELLED(Localizer.translate("Annulé"));

    private final String label;

    TaskStatus(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public static FavoriteList getEntries() {
        return $ENTRIES;
    }

    /**
     * Holds a list made once from values(), which returns a new array on each call.
     */
    private static final FavoriteList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static final Companion Companion = new Companion();

    private static final Lazy $cachedSerializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdaC(10));

    public static KSerializerArray createSerializer() {
        return _init_$_anonymous_();
    }

    public static final class Companion {
        public final KSerializerArray serializer() {
            // The cast assumes the delegate yields a KSerializerArray; any other value throws
            // ClassCastException. Repeated calls read the same static field.
            return (KSerializerArray) TaskStatus.$cachedSerializer$delegate.getValue();
        }
    }

    private static final KSerializerArray _init_$_anonymous_() {
        // The serial name is a literal, so it stays the same if the enum is renamed or moved.
        return EnumSerializers.createEnumSerializer("com.garvifen.app.data.TaskStatus", values());
    }
}
