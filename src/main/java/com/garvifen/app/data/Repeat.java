/*
 * Sets how often something recurs, from a single run through weekly, each with a display label
 * fixed when the enum class initializes. getEntries and both serializer routes expose the five
 * constants in declared order.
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

public enum Repeat {
    NONE    (Localizer.translate("Une seule fois")),
    DAILY   (Localizer.translate("Tous les jours")),
    WEEKDAYS(Localizer.translate("Du lundi au vendredi")),
    WEEKENDS(Localizer.translate("Le week-end")),
    WEEKLY  (Localizer.translate("Chaque semaine"));

    private final String label;

    Repeat(String label) {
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
     * The delegate object is created during class initialization, but its value is read only
     * through getValue in Companion.serializer.
     */
    private static final Lazy $cachedSerializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdaB(9));

    public static KSerializerArray createSerializer() {
        return _init_$_anonymous_();
    }

    public static final class Companion {
        public final KSerializerArray serializer() {
            return (KSerializerArray) Repeat.$cachedSerializer$delegate.getValue();
        }
    }

    private static final KSerializerArray _init_$_anonymous_() {
        // values() returns NONE through WEEKLY in declaration order, so reordering the constants
        // reorders what the serializer receives.
        return EnumSerializers.createEnumSerializer("com.garvifen.app.data.Repeat", values());
    }
}
