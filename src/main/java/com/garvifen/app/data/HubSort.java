/*
 * Lists the hub's sort choices, each with a label and a short hint, both fixed when the enum class
 * initializes. getSmart splits the choices by their declared position, so the order of the
 * constants is part of the behavior. getEntries and the two serializer routes expose the same
 * ordered constants.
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

public enum HubSort {
    FOR_ME  (Localizer.translate("Pour moi"), Localizer.translate("mes habitudes")),
    BY_HOUR (Localizer.translate("Selon l'heure"), Localizer.translate("infos le matin…")),
    LIVE_NOW(Localizer.translate("En direct maintenant"), Localizer.translate("matchs, événements")),
    RELIABLE(Localizer.translate("Les plus fiables"), Localizer.translate("chaînes qui marchent")),
    REGION  (Localizer.translate("Par région"), ""),
    PROVIDER(Localizer.translate("Ordre du fournisseur"), ""),
    NAME    (Localizer.translate("Nom (A → Z)"), "");

    private final String label;
    private final String hint;

    HubSort(String label, String hint) {
        this.label = label;
        this.hint = hint;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getHint() {
        return this.hint;
    }

    // Every sort declared up to RELIABLE counts as a smart sort.
    public final boolean getSmart() {
        // Compares positions, so adding a constant above RELIABLE makes it smart and moving one
        // below makes it not. RELIABLE is ordinal 3, so REGION at 4 gives 4 <= 3, which is false.
        return this.ordinal() <= RELIABLE.ordinal();
    }

    public static FavoriteList getEntries() {
        return $ENTRIES;
    }

    private static final FavoriteList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static final Companion Companion = new Companion();

    private static final Lazy $cachedSerializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdaA(15));

    /**
     * Builds a new serializer on each call, while Companion.serializer returns the one held by the
     * shared delegate field.
     */
    public static KSerializerArray createSerializer() {
        return _init_$_anonymous_();
    }

    public static final class Companion {
        public final KSerializerArray serializer() {
            return (KSerializerArray) HubSort.$cachedSerializer$delegate.getValue();
        }
    }

    private static final KSerializerArray _init_$_anonymous_() {
        return EnumSerializers.createEnumSerializer("com.garvifen.app.data.HubSort", values());
    }
}
