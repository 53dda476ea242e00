/*
 * Lists five edge styles, NONE, OUTLINE, DROP_SHADOW, RAISED and DEPRESSED, each with one display
 * label computed at enum initialization. getEntries returns them in that order. Serializers come
 * either from the cached delegate through Companion.serializer or freshly built by
 * createSerializer.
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

public enum SubEdge {
    NONE       (Localizer.translate("Aucun")),
    OUTLINE    (Localizer.translate("Contour")),
    DROP_SHADOW(Localizer.translate("Ombre portée")),
    RAISED     (Localizer.translate("Relief")),
    DEPRESSED  (Localizer.translate("Creux"));

    private final String label;

    SubEdge(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public static FavoriteList getEntries() {
        return $ENTRIES;
    }

    /**
     * Built after the constants exist, because enum constants are the first static fields to be
     * initialized.
     */
    private static final FavoriteList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static final Companion Companion = new Companion();

    private static final Lazy $cachedSerializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdaC(8));

    public static KSerializerArray createSerializer() {
        return _init_$_anonymous_();
    }

    public static final class Companion {
        public final KSerializerArray serializer() {
            return (KSerializerArray) SubEdge.$cachedSerializer$delegate.getValue();
        }
    }

    private static final KSerializerArray _init_$_anonymous_() {
        // The array from values() sets the order in which the serializer receives the constants,
        // so reordering the declarations changes it.
        return EnumSerializers.createEnumSerializer("com.garvifen.app.data.SubEdge", values());
    }
}
