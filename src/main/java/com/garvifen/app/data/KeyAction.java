/*
 * Names the actions that can be tied to a key, each with a display label computed once when the
 * enum class initializes. getEntries returns the constants in declaration order. Both serializer
 * routes describe the same constants under the literal serial name below: Companion.serializer
 * goes through the cached delegate and createSerializer builds a fresh one.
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

public enum KeyAction {
    NONE        (Localizer.translate("Aucune")),
    MENU        (Localizer.translate("Menu « Plus »")),

    CHANNEL_LIST(Localizer.translate("Liste des chaînes")),
    FAMILY      (Localizer.translate("Écran famille")),

    FAVORITE    (Localizer.translate("Ajouter / retirer des favoris")),
    RECORD      (Localizer.translate("Enregistrer")),
    INFO        (Localizer.translate("Bandeau d'infos")),

    GUIDE       (Localizer.translate("Guide TV")),
    SUBTITLES   (Localizer.translate("Sous-titres")),
    AUDIO_TRACK (Localizer.translate("Piste audio suivante")),
    SPEED       (Localizer.translate("Vitesse de lecture")),
    SEARCH      (Localizer.translate("Rechercher")),
    ITEM_ACTIONS(Localizer.translate("Actions de l'élément (listes)"));

    private final String label;


    /**
     * translate runs once per constant during class initialization, and the final field keeps that
     * result afterwards.
     */
    KeyAction(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public static FavoriteList getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once at class init, after the enum constants exist, so values() is already complete
     * here.
     */
    private static final FavoriteList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static final Companion Companion = new Companion();

    private static final Lazy $cachedSerializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdaA(24));

    public static KSerializerArray createSerializer() {
        return _init_$_anonymous_();
    }

    public static final class Companion {
        public final KSerializerArray serializer() {
            return (KSerializerArray) KeyAction.$cachedSerializer$delegate.getValue();
        }
    }

    private static final KSerializerArray _init_$_anonymous_() {
        // The serial name is a string literal, so it does not follow a rename or move of the enum.
        return EnumSerializers.createEnumSerializer("com.garvifen.app.data.KeyAction", values());
    }
}
