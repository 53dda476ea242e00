/*
 * Builds the whole settings screen as data: from one AppSettings snapshot it produces a list of
 * titled sections, each a list of rows (choices, toggles, text fields and actions), with every
 * visible string passed through Localizer.translate. Each row gets a handler object that wraps the
 * caller's update mapper, so user edits flow back through update while the shown code only reads
 * the snapshot. Caller-supplied action lists are appended to particular sections. Several rows are
 * added only when a related setting is on or when rotation is offered. Small helpers turn values
 * into choice rows and format numbers, and buildSettingsWithDefaults fills omitted arguments from
 * a bit mask before calling buildSettings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.garvifen.app.data.AspectMode;
import com.garvifen.app.data.CaptionSetting;

import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.AudioOutput;
import com.garvifen.app.data.AudioScreen;
import com.garvifen.app.data.AutoAspect;
import com.garvifen.app.data.BufferProfile;
import com.garvifen.app.data.ChannelGrouping;
import com.garvifen.app.data.EnhancePreset;
import com.garvifen.app.data.FamilyColor;
import com.garvifen.app.data.FontChoice;
import com.garvifen.app.data.LiveLayout;
import com.garvifen.app.data.ResumeMode;
import com.garvifen.app.data.StreamFormat;
import com.garvifen.app.data.SubBackground;
import com.garvifen.app.data.SubColor;
import com.garvifen.app.data.SubEdge;
import com.garvifen.app.data.SuperResLevel;
import com.garvifen.app.data.Texture;
import com.garvifen.app.data.ThemePreset;
import com.garvifen.app.data.VideoQuality;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members: a preset list and static builder and formatting methods, so it is
 * used without creating an instance.
 */
public abstract class SettingsBuilder {

    // Preset user agents: header value first, display label second.
    public static final List userAgents;

    static {
        // The order here is the order of the user-agent choice row, and the row's trailing custom
        // entry sits at index size(), which is 5 with these five presets. Only the first and
        // fourth labels go through Localizer.translate; the others are shown as written. Each
        // first element is the value compared against s.userAgentKey when picking the selected
        // row.
        List lists = Lists.listOf(new NamedPair[]{new NamedPair("LaguneMedia/1.0 (Linux; Android TV)", Localizer.translate("Par défaut (Archipel TV)")), new NamedPair("VLC/3.0.21 LibVLC/3.0.21", "VLC"), new NamedPair("Kodi/21.1 (Linux; Android 12) Android/12 Sys_CPU/aarch64", "Kodi"), new NamedPair("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/130.0 Safari/537.36", Localizer.translate("Navigateur web")), new NamedPair("okhttp/4.12.0", "OkHttp")});
        userAgents = lists;
    }

    /**
     * Hands the value and the suffix " %" (a space before the percent sign) to
     * StringFormat.withSuffix and returns whatever string that produces.
     */
    public static final String formatPercent(int v) {
        return StringFormat.withSuffix(v, " %");
    }

    /**
     * Reads the snapshot s and returns fifteen sections in a fixed order that differs from the
     * order they are built in. extraListActions, epgActions, interfaceActions, launcherActions and
     * vodActions are appended to the lists, guide, interface, launcher and films sections. volumes
     * supplies (key, label) pairs for the recording location. offerRotation gates the
     * rotate/mirror rows in the image section and, together with super resolution being on, the
     * device-load rows in the enhancement section.
     */
    public static final List buildSettings(AppSettings s, Mapper update, List extraListActions, List volumes, List epgActions, List interfaceActions, List launcherActions, List vodActions, boolean offerRotation) {
        // checkNotNullParameter throws a NullPointerException naming the parameter, so a null
        // argument fails here before any row is built; offerRotation is a primitive and needs no
        // check.
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(update, "update");
        Intrinsics.checkNotNullParameter(extraListActions, "extraListActions");
        Intrinsics.checkNotNullParameter(volumes, "volumes");
        Intrinsics.checkNotNullParameter(epgActions, "epgActions");
        Intrinsics.checkNotNullParameter(interfaceActions, "interfaceActions");
        Intrinsics.checkNotNullParameter(launcherActions, "launcherActions");
        Intrinsics.checkNotNullParameter(vodActions, "vodActions");
        String interfaceTitle = Localizer.translate("Interface & thèmes");
        // Rows added to this collector keep their insertion order, which becomes the display order
        // of the appearance part of the interface section; its items list is read back further
        // down.
        SettingsItems appearance = new SettingsItems(26);
        String edgeMarginTitle = Localizer.translate("Marge des bords de l'écran");
        // Margin steps 0 to 6; if the stored edgeMargin is not one of them, choiceItem appends it
        // as an extra option so the row still shows the current value.
        appearance.add(choiceItem(edgeMarginTitle, Lists.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6}), s.edgeMargin(), new ValueMapper(28), Localizer.translate("Si la TV coupe les bords de l'interface (la vidéo reste plein écran)"), new CaseHandler(7, update)));
        String languageTitle = Localizer.translate("Langue de l'interface");
        Iterable languages = (Iterable) OptionRegistry.languages;
        // Builds one label per entry of OptionRegistry.languages, in the same order, so a label's
        // position matches the entry's position in that list. An entry whose first element is an
        // empty string is shown with the translated automatic label instead of its own second
        // element.
        ArrayList languageLabels = new ArrayList(IterableOps.collectionSizeOrDefault(languages, 10));
        for (NamedPair language : (Iterable<NamedPair>) languages) {
            languageLabels.add(((CharSequence) language.getFirst()).length() == 0 ? Localizer.translate("Automatique (langue de la TV)") : (String) language.getSecond());
        }
        // Linear search for the stored uiLanguage among the language codes; the counter ends at
        // the matching position, or is set to -1 when the iterator runs out without a match.
        Iterator languageIterator = OptionRegistry.languages.iterator();
        int languageIndex = 0;
        while (true) {
            if (!languageIterator.hasNext()) {
                languageIndex = -1;
                break;
            }
            if (Intrinsics.areEqual(((NamedPair) languageIterator.next()).getFirst(), s.uiLanguage())) {
                break;
            }
            languageIndex++;
        }
        // Clamping the -1 "not found" result to 0 means an unknown or removed language shows the
        // first entry as selected rather than passing a negative index to ChoiceItem.
        int selectedLanguage = Ranges.coerceAtLeast(languageIndex, 0);
        // The hint embeds the current system language from OptionRegistry.systemLanguage() through
        // the {1} placeholder.
        String languageHint = Localizer.translate("Langue détectée sur la TV : {1}. « Automatique » suit la langue de la TV.", OptionRegistry.systemLanguage());
        appearance.add(new ChoiceItem(languageTitle, languageLabels, selectedLanguage, languageHint, new CaseHandler(18, update), 16));
        String themeTitle = Localizer.translate("Thème");
        // Goes through choiceItem, so if s.theme is not among the presets it is appended as an
        // extra option and stays selected.
        ArrayList presets = ThemePreset.Companion.presets();
        String themeHint = Localizer.translate("Couleurs, texture et police assorties (réinitialise les personnalisations)");
        appearance.add(choiceItem(themeTitle, presets, s.theme, new SettingLabelFormatter(7), themeHint, new SettingsUpdateHandler(2, update)));
        String homeLayoutTitle = Localizer.translate("Disposition de l'accueil");
        List homeLayouts = Lists.listOf(new String[]{Localizer.translate("Flow (par défaut)"), "Square"});
        // Only two layouts exist, so any stored homeLayout outside 0..1 is pinned to the nearest
        // end; a stored 5 selects index 1 and a stored -3 selects index 0.
        int homeLayout = Ranges.coerceIn(s.homeLayout, 0, 1);
        String homeLayoutHint = Localizer.translate("◀ ▶ change la disposition ; Square : tout l'accueil en cartes, Réglages dans la colonne de droite. Par profil.");
        appearance.add(new ChoiceItem(homeLayoutTitle, homeLayouts, homeLayout, homeLayoutHint, true, new SettingsUpdateHandler(13, update)));
        String accentTitle = Localizer.translate("Couleur d'accent");
        Collection accentDefault = (Collection) Lists.singletonList(Localizer.translate("Celle du thème"));
        Iterable accentColors = (Iterable) OptionLists.accentColors;
        ArrayList accentLabels = new ArrayList(IterableOps.collectionSizeOrDefault(accentColors, 10));
        for (NamedPair color : (Iterable<NamedPair>) accentColors) {
            accentLabels.add((String) color.getSecond());
        }
        // Options are the theme-default label at position 0 followed by one label per accent
        // color, so the color at position i in OptionLists.accentColors appears at position i + 1.
        ArrayList accentOptions = ListOps.plus(accentDefault, accentLabels);
        // Finds the stored accentColor among the color keys with StringChecks.same; the counter
        // becomes -1 if nothing matches.
        Iterator accentIterator = OptionLists.accentColors.iterator();
        int accentIndex = 0;
        while (true) {
            if (!accentIterator.hasNext()) {
                accentIndex = -1;
                break;
            }
            if (StringChecks.same((String) ((NamedPair) accentIterator.next()).getFirst(), s.accentColor())) {
                break;
            }
            accentIndex++;
        }
        // Adding one compensates for the prepended default: a match at color position 2 selects
        // row 3, and the -1 "not found" result becomes 0, selecting the theme default.
        appearance.add(new ChoiceItem(accentTitle, accentOptions, accentIndex + 1, null, new SettingsUpdateHandler(23, update), 24));
        String backgroundTitle = Localizer.translate("Couleur de fond");
        Collection backgroundDefault = (Collection) Lists.singletonList(Localizer.translate("Celle du thème"));
        Iterable backgroundColors = (Iterable) OptionLists.backgroundColors;
        ArrayList backgroundLabels = new ArrayList(IterableOps.collectionSizeOrDefault(backgroundColors, 10));
        for (NamedPair color : (Iterable<NamedPair>) backgroundColors) {
            backgroundLabels.add((String) color.getSecond());
        }
        // Same layout as the accent row: the theme default first, then the background color labels
        // shifted by one.
        ArrayList backgroundOptions = ListOps.plus(backgroundDefault, backgroundLabels);
        Iterator backgroundIterator = OptionLists.backgroundColors.iterator();
        int backgroundIndex = 0;
        while (true) {
            if (!backgroundIterator.hasNext()) {
                backgroundIndex = -1;
                break;
            }
            if (StringChecks.same((String) ((NamedPair) backgroundIterator.next()).getFirst(), s.backgroundColor())) {
                break;
            }
            backgroundIndex++;
        }
        // As with the accent row, a missing background color gives -1 + 1 = 0 and so selects the
        // theme default.
        appearance.add(new ChoiceItem(backgroundTitle, backgroundOptions, backgroundIndex + 1, null, new SettingsUpdateHandler(29, update), 24));
        String textureTitle = Localizer.translate("Texture du fond");
        ThemePreset theme = s.theme;
        // The default label names the current theme's own texture through the {1} placeholder;
        // theme is reused later for the font row's default label.
        Collection textureDefault = (Collection) Lists.singletonList(Localizer.translate("Celle du thème ({1})", theme.getTexture().getLabel()));
        Iterable textures = Texture.getEntries();
        ArrayList textureLabels = new ArrayList(IterableOps.collectionSizeOrDefault(textures, 10));
        for (Texture texture : (Iterable<Texture>) textures) {
            textureLabels.add(texture.getLabel());
        }
        ArrayList textureOptions = ListOps.plus(textureDefault, textureLabels);
        Texture stored = s.textureOrNull();
        // A null stored texture means "follow the theme" and selects position 0; otherwise the
        // enum position is shifted by one for the prepended default. A stored texture absent from
        // the entries gives indexOf -1, which also lands on 0.
        int textureIndex = stored != null ? Texture.getEntries().indexOf(stored) + 1 : 0;
        appearance.add(new ChoiceItem(textureTitle, textureOptions, textureIndex, null, new SettingUpdater(5, update), 24));
        String dayNightTitle = Localizer.translate("Thème jour / nuit");
        boolean dayNightTheme = s.dayNightTheme();
        String dayNightHint = Localizer.translate("Change de thème automatiquement le matin et le soir");
        // The day and night theme rows that follow are added whether or not this toggle is on;
        // only their values depend on the snapshot.
        appearance.add(new ToggleItem(dayNightTitle, dayNightTheme, dayNightHint, new SettingUpdater(13, update)));
        String dayThemeTitle = Localizer.translate("Thème de jour");
        appearance.add(choiceItemWithoutHint(dayThemeTitle, ThemePreset.Companion.presets(), s.dayTheme(), new SettingLabelFormatter(3), new SettingUpdater(15, update)));
        appearance.add(choiceItemWithoutHint(Localizer.translate("Thème de nuit"), ThemePreset.Companion.presets(), s.nightTheme(), new SettingLabels(9), new SettingUpdater(29, update)));
        String switchTitle = Localizer.translate("Bascule jour / nuit");
        List switchModes = Lists.listOf(new String[]{Localizer.translate("Au lever et au coucher du soleil"), Localizer.translate("À heures fixes")});
        // Two switch modes exist, so the stored dayNightMode is clamped to 0..1 before use as the
        // selected index.
        int switchMode = Ranges.coerceIn(s.dayNightMode(), 0, 1);
        appearance.add(new ChoiceItem(switchTitle, switchModes, switchMode, null, new SettingDispatcher(7, update), 24));
        // Day start offers the hours built from NumberRange(4, 11) and night start those from
        // NumberRange(15, 23); a stored hour outside them is appended by choiceItem.
        appearance.add(choiceItemWithoutHint(Localizer.translate("Début du jour (heures fixes)"), ListOps.toList(new NumberRange(4, 11)), s.dayStart(), new SettingLabels(22), new SettingDispatcher(22, update)));
        appearance.add(choiceItemWithoutHint(Localizer.translate("Début de la nuit (heures fixes)"), ListOps.toList(new NumberRange(15, 23)), s.nightStart(), new LabelFormatter(0), new ToggleHandler(9, update)));
        String themePhotosTitle = Localizer.translate("Photos du thème");
        String themePhotosHint = Localizer.translate("Photos libres de droits (Wikimedia Commons) en fond, sur les tuiles et pendant la musique");
        appearance.add(new ToggleItem(themePhotosTitle, s.themePhotos, themePhotosHint, new CaseHandler(6, update)));
        String previewTitle = Localizer.translate("Aperçu vidéo sur l'accueil");
        boolean homeVideoPreview = s.homeVideoPreview();
        String previewHint = Localizer.translate("Le cadre « Reprendre » montre la chaîne en vidéo muette ; désactivé : image seulement (TV peu puissante)");
        appearance.add(new ToggleItem(previewTitle, homeVideoPreview, previewHint, new CaseHandler(9, update)));
        String liteTitle = Localizer.translate("Mode léger");
        List liteModes = Lists.listOf(new String[]{Localizer.translate("Automatique (selon la mémoire de la TV)"), Localizer.translate("Activé"), Localizer.translate("Désactivé")});
        String currentLite = s.lightMode();
        // Maps the stored string to a row: "on" selects 1, "off" selects 2, and anything else,
        // including null, selects the automatic row 0.
        int liteMode = Intrinsics.areEqual(currentLite, "on") ? 1 : Intrinsics.areEqual(currentLite, "off") ? 2 : 0;
        String liteHint = Localizer.translate("Réglages de la Lite (effets légers, pas de photos ni d'aperçu, 1080p au plus) sans retirer aucune fonction");
        appearance.addAll(new SettingsEntry[]{new ChoiceItem(liteTitle, liteModes, liteMode, liteHint, new CaseHandler(10, update), 16)});
        String liteEffectsTitle = Localizer.translate("Effets légers");
        List liteEffectsModes = Lists.listOf(new String[]{Localizer.translate("Automatique (selon la TV)"), Localizer.translate("Activés : plus fluide"), Localizer.translate("Désactivés : toutes les animations")});
        // Tri-state value: null means automatic and maps to row 0, TRUE maps to row 1 and FALSE to
        // row 2, in the same order as liteEffectsModes.
        Boolean liteEffects = s.liteEffects();
        int liteEffectsIndex;
        if (liteEffects == null) {
            liteEffectsIndex = 0;
        } else if (Intrinsics.areEqual(liteEffects, Boolean.TRUE)) {
            liteEffectsIndex = 1;
        } else {
            if (!Intrinsics.areEqual(liteEffects, Boolean.FALSE)) {
                throw new InvalidValueException();
            }
            liteEffectsIndex = 2;
        }
        String liteEffectsHint = Localizer.translate("Moins d'animations et de photos animées sur les TV modestes");
        appearance.add(new ChoiceItem(liteEffectsTitle, liteEffectsModes, liteEffectsIndex, liteEffectsHint, new CaseHandler(11, update), 16));
        appearance.add(choiceItem(Localizer.translate("Écran pendant la musique et la radio"), AudioScreen.getEntries(), s.musicScreen(), new SettingLabelFormatter(2), Localizer.translate("Ambiance photo, pochette ou écran sobre ; tout bouge lentement pour protéger la dalle"), new CaseHandler(12, update)));
        String listWidthTitle = Localizer.translate("Largeur des listes pendant la lecture");
        List listWidths = Lists.listOf(new String[]{Localizer.translate("Étroite (un tiers de l'écran)"), Localizer.translate("Normale"), Localizer.translate("Large")});
        // Three widths are offered, so the stored listWidth is clamped to 0..2; a stored 7 shows
        // as the last width.
        int listWidth = Ranges.coerceIn(s.listWidth, 0, 2);
        String listWidthHint = Localizer.translate("Liste des chaînes et menu « Plus »");
        appearance.add(new ChoiceItem(listWidthTitle, listWidths, listWidth, listWidthHint, new CaseHandler(13, update), 16));
        String categoriesTitle = Localizer.translate("Écran des catégories avant les listes");
        boolean categoriesFirst = s.categoriesFirst();
        String categoriesHint = Localizer.translate("Tuiles Favoris, Continuer, Plus tard, puis les catégories du fournisseur");
        appearance.add(new ToggleItem(categoriesTitle, categoriesFirst, categoriesHint, new CaseHandler(14, update)));
        String numberingTitle = Localizer.translate("Numéroter les favoris (1, 2, 3…)");
        String numberingHint = Localizer.translate("Zapping par numéro dans les favoris");
        appearance.add(new ToggleItem(numberingTitle, s.numberFavorites, numberingHint, new CaseHandler(15, update)));
        // Darkening levels are percent-like steps from 0 to 80; a stored value that is not one of
        // them is appended by choiceItem and labeled by DarkenFormatter.
        appearance.add(choiceItem(Localizer.translate("Assombrissement du fond"), Lists.listOf(new Integer[]{0, 10, 20, 35, 50, 65, 80}), s.dimLevel(), DarkenFormatter.INSTANCE, Localizer.translate("Rend le texte plus lisible sur une image ou une texture"), new CaseHandler(16, update)));
        // Panel opacity steps run from 40 to 100; the player opacity row below uses a shorter list
        // and no hint.
        appearance.add(choiceItem(Localizer.translate("Opacité des panneaux"), Lists.listOf(new Integer[]{40, 55, 70, 80, 88, 95, 100}), s.panelOpacity(), OpacityFormatter.INSTANCE, Localizer.translate("Cartes, listes et menus : plus bas = plus transparent"), new CaseHandler(17, update)));
        appearance.add(choiceItemWithoutHint(Localizer.translate("Opacité de la liste et des menus du lecteur"), Lists.listOf(new Integer[]{40, 55, 70, 82, 90, 100}), s.playerOpacity(), PlayerOpacityFormatter.INSTANCE, new CaseHandler(19, update)));
        String fontTitle = Localizer.translate("Police");
        // As with textures, the default label names the current theme's font, and the concrete
        // fonts follow in FontChoice order.
        Collection fontDefault = (Collection) Lists.singletonList(Localizer.translate("Celle du thème ({1})", theme.getFont().getLabel()));
        Iterable fonts = FontChoice.getEntries();
        ArrayList fontLabels = new ArrayList(IterableOps.collectionSizeOrDefault(fonts, 10));
        for (FontChoice choice : (Iterable<FontChoice>) fonts) {
            fontLabels.add(choice.getLabel());
        }
        ArrayList fontOptions = ListOps.plus(fontDefault, fontLabels);
        FontChoice storedFont = s.fontChoice();
        // A null stored font selects the theme default at 0; otherwise the FontChoice position
        // plus one, with an unknown value also landing on 0.
        int fontIndex = storedFont != null ? FontChoice.getEntries().indexOf(storedFont) + 1 : 0;
        String fontHint = Localizer.translate("Polices intégrées à Android TV");
        appearance.add(new ChoiceItem(fontTitle, fontOptions, fontIndex, fontHint, new CaseHandler(20, update), 16));
        // Text size choices run from 85 to 135; an off-list stored size is appended by choiceItem.
        appearance.add(choiceItemWithoutHint(Localizer.translate("Taille du texte"), Lists.listOf(new Integer[]{85, 90, 100, 110, 120, 135}), s.textSize(), TextSizeFormatter.INSTANCE, new CaseHandler(21, update)));
        ArrayList appearanceItems = appearance.items;
        // The appearance rows are copied into a new list and the caller's interfaceActions are
        // appended after them, so caller actions always sit below the built-in interface rows.
        ArrayList interfaceItems = ListOps.plus((Collection) Lists.listOf(appearanceItems.toArray(new SettingsEntry[appearanceItems.size()])), (Iterable) interfaceActions);
        String resetAppearanceTitle = Localizer.translate("Réinitialiser l'apparence");
        String resetAppearanceHint = Localizer.translate("Thème Nuit bleue, sans image ni personnalisation");
        // The appearance reset action is appended after the caller's actions, so it is always the
        // last row of the interface section.
        ArrayList interfaceWithReset = ListOps.plusElement(interfaceItems, new ActionSetting(resetAppearanceTitle, resetAppearanceHint, null, new ConstantEmitter(3, update), 4));
        SettingsSection interfaceSection = new SettingsSection("interface", interfaceTitle, interfaceWithReset);
        String islamTitle = Titles.islam();
        // A mutable list is used here because several rows in this section are added only when a
        // related toggle is on.
        ItemList islamItems = Lists.arrayListOf();
        String hijriTitle = Localizer.translate("Date de l'Hégire");
        String hijriHint = Localizer.translate("Sous la date, sur l'accueil");
        boolean hijriDate = s.hijriDate;
        islamItems.add(new ToggleItem(hijriTitle, hijriDate, hijriHint, new CaseHandler(22, update)));
        // The adjustment row, offering -2 to 2, exists only while the Hijri date is shown; turning
        // the date off hides it.
        if (hijriDate) {
            islamItems.add(choiceItem(Localizer.translate("Ajustement de la date de l'Hégire"), Lists.listOf(new Integer[]{-2, -1, 0, 1, 2}), Integer.valueOf(s.hijriAdjust), new SettingLabelFormatter(4), Localizer.translate("Selon l'observation du croissant dans votre pays"), new CaseHandler(23, update)));
        }
        String prayerTitle = Localizer.translate("Heures de prière");
        String prayerHint = Localizer.translate("Calendrier du mois (Aladhan), calcul local hors connexion ; ville du profil");
        boolean prayerTimes = s.prayerTimes;
        islamItems.add(new ToggleItem(prayerTitle, prayerTimes, prayerHint, new CaseHandler(24, update)));
        // Method, school, per-prayer adjustments, next prayer, reminder and adhan rows all exist
        // only while prayer times are on.
        if (prayerTimes) {
            String calcMethodTitle = Localizer.translate("Méthode de calcul");
            islamItems.add(choiceItemWithoutHint(calcMethodTitle, CaptionSetting.getEntries(), s.calcMethod, new SettingLabelFormatter(5), new CaseHandler(25, update)));
            String asrTitle = Localizer.translate("Asr (école juridique)");
            // The school choice is a Boolean, FALSE first then TRUE; the label mapper turns each
            // into its displayed name.
            List asrSchools = Lists.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE});
            islamItems.add(choiceItemWithoutHint(asrTitle, asrSchools, s.asrSchool(), new SettingLabelFormatter(8), new CaseHandler(26, update)));
            int prayerIndex = 0;
            // One adjustment row is built per entry of PrayerNames.names, with prayerIndex
            // counting positions from 0.
            for (Object prayerName : PrayerNames.names) {
                int nextIndex = prayerIndex + 1;
                // prayerIndex can only become negative by int overflow; in that case
                // Lists.throwIndexOverflow is called and the following throw null ends the method.
                if (prayerIndex < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                String adjustTitle = Localizer.translate("Ajustement {1}", (String) prayerName);
                List adjustRange = ListOps.toList(new NumberRange(-15, 15));
                List adjustments = s.prayerAdjustments();
                // Each row offers -15..15; the current value is the stored adjustment at the same
                // position, or 0 when prayerAdjustments is shorter. With three stored adjustments,
                // the fourth and fifth names show 0. The handler is built with prayerIndex
                // alongside update.
                islamItems.add(choiceItemWithoutHint(adjustTitle, adjustRange, prayerIndex >= 0 && prayerIndex < adjustments.size() ? adjustments.get(prayerIndex) : Integer.valueOf(0), new SettingLabelFormatter(9), new IndexedHandler(update, prayerIndex, 3)));
                prayerIndex = nextIndex;
            }
            String nextPrayerTitle = Localizer.translate("Prochaine prière sur l'accueil");
            islamItems.add(new ToggleItem(nextPrayerTitle, s.nextPrayerHome, new CaseHandler(27, update)));
            String reminderTitle = Localizer.translate("Rappel à l'heure de la prière");
            String reminderHint = Localizer.translate("Petite notification en haut à droite, partout dans l'application");
            boolean prayerReminder = s.prayerReminder;
            islamItems.add(new ToggleItem(reminderTitle, prayerReminder, reminderHint, new CaseHandler(28, update)));
            // The minutes-before row exists only while the reminder toggle is on, nested inside
            // the prayer-times block.
            if (prayerReminder) {
                islamItems.add(choiceItemWithoutHint(Localizer.translate("Rappel avant la prière"), Lists.listOf(new Integer[]{0, 5, 10, 15, 20}), Integer.valueOf(s.prayerReminderMinutes()), new SettingLabelFormatter(10), new CaseHandler(29, update)));
            }
            String adhanTitle = Localizer.translate("Adhan");
            String adhanHint = Localizer.translate("À l'heure des prières choisies, quand rien n'est en lecture");
            boolean adhan = s.adhan;
            islamItems.add(new ToggleItem(adhanTitle, adhan, adhanHint, new SettingsUpdateHandler(1, update)));
            // The prayer-set row exists only while adhan is on.
            if (adhan) {
                String adhanPrayersTitle = Localizer.translate("Adhan : prières choisies");
                // Four fixed sets of prayer positions are offered. java.util.Set equality compares
                // contents, so a stored set equal to one of them selects it, and any other stored
                // set is appended as a fifth option by choiceItem.
                List adhanChoices = Lists.listOf(new Set[]{SetUtils.setOf(new Integer[]{0, 2, 3, 4, 5}), SetUtils.setOf(new Integer[]{2, 3, 4, 5}), SetUtils.singleton(4), SetUtils.setOf(new Integer[]{0, 4})});
                islamItems.add(choiceItemWithoutHint(adhanPrayersTitle, adhanChoices, s.adhanPrayers, new SettingLabelFormatter(11), new SettingsUpdateHandler(3, update)));
            }
        }
        String ramadanTitle = Localizer.translate("Mode Ramadan automatique");
        String ramadanHint = Localizer.translate("Thème Ramadan, iftar et imsak sur l'accueil pendant le mois (d'après la date de l'Hégire)");
        islamItems.add(new ToggleItem(ramadanTitle, s.ramadanAuto, ramadanHint, new SettingsUpdateHandler(4, update)));
        // The iftar banner row depends only on ramadanAuto, so it can appear even when prayer
        // times are off.
        if (s.ramadanAuto) {
            String iftarTitle = Localizer.translate("Ramadan : bandeau iftar pendant la lecture");
            String iftarHint = Localizer.translate("15 minutes avant l'iftar");
            islamItems.add(new ToggleItem(iftarTitle, s.iftarBanner, iftarHint, new SettingsUpdateHandler(5, update)));
        }
        String holyDaysTitle = Localizer.translate("Rappels de l'Aïd et des jours saints");
        boolean islamicReminders = s.islamicReminders();
        String holyDaysHint = Localizer.translate("Dans « Ce soir », le jour même et la veille");
        islamItems.add(new ToggleItem(holyDaysTitle, islamicReminders, holyDaysHint, new SettingsUpdateHandler(6, update)));
        // The finished list is passed through Lists.copyOf before becoming the section's items.
        SettingsSection islamSection = new SettingsSection("islam", islamTitle, Lists.copyOf(islamItems));
        String launcherTitle = Localizer.translate("Accueil & météo");
        String voiceTitle = Localizer.translate("Commande vocale");
        String voiceHint = Localizer.translate("Boutons 🎤 (accueil, recherche, menu Plus) et « Ok Google, pause / reprends » ; micro de la télécommande");
        ToggleItem voiceItem = new ToggleItem(voiceTitle, s.voiceCommand, voiceHint, new SettingsUpdateHandler(7, update));
        String weatherTitle = Localizer.translate("Météo sur l'accueil");
        String weatherHint = Localizer.translate("Open-Meteo, sans compte");
        ToggleItem weatherItem = new ToggleItem(weatherTitle, s.weatherHome, weatherHint, new SettingsUpdateHandler(8, update));
        String fahrenheitTitle = Localizer.translate("Températures en °F");
        ToggleItem fahrenheitItem = new ToggleItem(fahrenheitTitle, s.useFahrenheit(), new SettingsUpdateHandler(9, update));
        String clockTitle = Localizer.translate("Style de l'horloge");
        List clockStyles = Lists.listOf(new String[]{Localizer.translate("Numérique"), Localizer.translate("Numérique avec secondes"), Localizer.translate("Numérique épaisse"), Localizer.translate("Analogique classique"), Localizer.translate("Analogique épurée"), Localizer.translate("Analogique orientale (chiffres arabes)")});
        // Six clock styles exist, so the stored clockStyle is clamped to 0..5 to match the label
        // list.
        int clockStyle = Ranges.coerceIn(s.clockStyle, 0, 5);
        String clockHint = Localizer.translate("Même place sur l'accueil ; format 12 h / 24 h inchangé");
        ChoiceItem clockStyleItem = new ChoiceItem(clockTitle, clockStyles, clockStyle, clockHint, new SettingsUpdateHandler(11, update), 16);
        String analogDigitalTitle = Localizer.translate("Heure numérique à côté de l'horloge analogique");
        String analogDigitalHint = Localizer.translate("Styles analogique classique et orientale");
        // Five built-in rows come first and the caller's launcherActions are appended after them.
        ArrayList launcherItems = ListOps.plus((Collection) Lists.listOf(new SettingsEntry[]{voiceItem, weatherItem, fahrenheitItem, clockStyleItem, new ToggleItem(analogDigitalTitle, s.analogDigital, analogDigitalHint, new SettingsUpdateHandler(12, update))}), (Iterable) launcherActions);
        SettingsSection launcherSection = new SettingsSection("launcher", launcherTitle, launcherItems);
        String vodTitle = Localizer.translate("Films, séries & reprise");
        // Goes through choiceItem, so a stored ResumeMode outside the entries is appended and
        // stays selected.
        ChoiceItem resumeItem = choiceItem(Localizer.translate("Reprise de lecture"), ResumeMode.getEntries(), s.resumeMode(), new SettingLabelFormatter(12), Localizer.translate("Films, épisodes et fichiers déjà commencés"), new SettingsUpdateHandler(14, update));
        String onlineInfoTitle = Localizer.translate("Fiches en ligne (affiches, synopsis, notes, durées)");
        boolean onlineInfo = s.onlineInfo();
        String onlineInfoHint = Localizer.translate("Complète les infos du fournisseur : note IMDb via Cinemeta, séries via TVmaze");
        ToggleItem onlineInfoItem = new ToggleItem(onlineInfoTitle, onlineInfo, onlineInfoHint, new SettingsUpdateHandler(15, update));
        String tmdbTitle = Localizer.translate("Clé TMDB (gratuite, recommandée)");
        String tmdbHint = Localizer.translate("themoviedb.org › Paramètres › API : synopsis traduits, affiches HD");
        // A free-text row prefilled with the stored TMDB key; the OMDb row below works the same
        // way with its own key.
        TextItem tmdbItem = new TextItem(tmdbTitle, s.tmdbKey, tmdbHint, new SettingsUpdateHandler(16, update));
        String omdbTitle = Localizer.translate("Clé OMDb (facultative)");
        String omdbKey = s.omdbKey();
        String omdbHint = Localizer.translate("omdbapi.com : notes IMDb officielles (1 000 requêtes / jour gratuites)");
        TextItem omdbItem = new TextItem(omdbTitle, omdbKey, omdbHint, new SettingsUpdateHandler(17, update));
        String wikiTitle = Localizer.translate("Résumé Wikipédia dans ma langue");
        boolean wikiSummary = s.wikiSummary();
        String wikiHint = Localizer.translate("Quand le synopsis n'existe qu'en anglais");
        ToggleItem wikiItem = new ToggleItem(wikiTitle, wikiSummary, wikiHint, new SettingsUpdateHandler(18, update));
        String ratingsTitle = Localizer.translate("Notes sur les affiches");
        ToggleItem ratingsItem = new ToggleItem(ratingsTitle, s.posterRatings(), new SettingsUpdateHandler(19, update));
        String nextEpisodeTitle = Localizer.translate("Épisode suivant automatique");
        boolean nextEpisode = s.nextEpisode();
        String nextEpisodeHint = Localizer.translate("Compte à rebours en fin d'épisode");
        // The fixed VOD rows, including countdown seconds and intro-skip seconds, come first, then
        // the caller's vodActions. Both numeric rows go through choiceItem, so an off-list stored
        // value is appended.
        ArrayList vodItems = ListOps.plus((Collection) Lists.listOf(new SettingsEntry[]{resumeItem, onlineInfoItem, tmdbItem, omdbItem, wikiItem, ratingsItem, new ToggleItem(nextEpisodeTitle, nextEpisode, nextEpisodeHint, new SettingsUpdateHandler(21, update)), choiceItem(Localizer.translate("Compte à rebours"), Lists.listOf(new Integer[]{5, 10, 15, 20, 30, 45, 60}), s.countdown(), new SettingLabelFormatter(13), Localizer.translate("Avant la fin de l'épisode (inclut le générique)"), new SettingsUpdateHandler(22, update)), choiceItem(Localizer.translate("Passer l'intro"), Lists.listOf(new Integer[]{30, 45, 60, 75, 85, 90, 120}), s.introSkip, new SettingLabelFormatter(14), Localizer.translate("Durée sautée par « Passer l'intro » dans le menu du lecteur"), new SettingsUpdateHandler(24, update))}), (Iterable) vodActions);
        SettingsSection vodSection = new SettingsSection("vod", vodTitle, vodItems);
        String enhanceTitle = Localizer.translate("Amélioration d'image");
        String enhanceToggleTitle = Localizer.translate("Amélioration d'image");
        String enhanceToggleHint = Localizer.translate("Filtre de couleurs sur l'image (désactive le tunneling) ; s'active tout seul quand vous changez un réglage");
        ToggleItem enhanceToggle = new ToggleItem(enhanceToggleTitle, s.enhance, enhanceToggleHint, new SettingsUpdateHandler(25, update));
        String presetTitle = Localizer.translate("Préréglage");
        // EnhancePreset entries are offered through choiceItem without a hint.
        ChoiceItem presetItem = choiceItemWithoutHint(presetTitle, EnhancePreset.getEntries(), s.enhancePreset, new SettingLabelFormatter(15), new SettingsUpdateHandler(26, update));
        String superResTitle = Localizer.translate("Super résolution");
        String superResHint = Localizer.translate("Agrandit les vidéos plus petites que l'écran avec des contours nets (désactive le tunneling ; jamais sur le HDR)");
        // These three rows are always present; the load rows, the colour controls and the reset
        // action are added after them.
        Collection enhanceBase = (Collection) Lists.listOf(new SettingsEntry[]{enhanceToggle, presetItem, choiceItem(superResTitle, SuperResLevel.getEntries(), s.superRes, new SettingLabelFormatter(16), superResHint, new SettingsUpdateHandler(28, update))});
        List loadItems;
        // The device load rows only appear while super resolution is on and rotation is offered.
        if (offerRotation && s.superRes != SuperResLevel.OFF) {
            // Both the hint and the value text depend on SurfaceConfig.loadStatus: when it is true
            // the hint is null and the value shows the load, otherwise a fixed explanation and a
            // dash are shown.
            String loadTitle = Localizer.translate("Charge de l'appareil");
            StateHolder loadStatus = SurfaceConfig.loadStatus;
            String loadHint;
            if ((Boolean) loadStatus.getValue()) {
                loadHint = null;
            } else {
                loadHint = Localizer.translate("Super résolution inactive sur cette vidéo (déjà à la taille de l'écran, ou HDR)");
            }
            String loadValue;
            if ((Boolean) loadStatus.getValue()) {
                // The percentage shown and the one used for the verdict both come from
                // cpuHistory.getIntValue().
                IntHolder cpuHistory = SurfaceConfig.cpuHistory;
                int shownLoad = cpuHistory.getIntValue();
                int load = cpuHistory.getIntValue();
                String verdict;
                // Thresholds are inclusive: 85 and above gives the overloaded verdict, 65 to 84
                // the middle verdict, and below 65 the smooth one. A load of 70 produces "70 % · "
                // followed by the middle verdict.
                if (load >= 85) {
                    verdict = Localizer.translate("trop chargé");
                } else {
                    verdict = load >= 65 ? Localizer.translate("juste") : Localizer.translate("fluide");
                }
                loadValue = shownLoad + " % · " + verdict;
            } else {
                loadValue = "—";
            }
            // The load row is an action row carrying its computed value text. The before/after
            // comparison offers 0, 25, 50 and 75 and starts from SurfaceConfig.cpuMonitor's
            // current value.
            loadItems = Lists.listOf(new SettingsEntry[]{new ActionSetting(loadTitle, loadHint, loadValue, new StatusLabeler(22)), choiceItemWithoutHint(Localizer.translate("Comparer avant / après"), Lists.listOf(new Integer[]{0, 25, 50, 75}), SurfaceConfig.cpuMonitor.getIntValue(), new SettingLabelFormatter(17), new SettingLabelFormatter(18))});
        } else {
            // When super resolution is off or rotation is not offered, the shared empty list is
            // used so the section simply has no load rows.
            loadItems = EmptyItems.INSTANCE;
        }
        ArrayList enhanceItems = ListOps.plus(enhanceBase, (Iterable) loadItems);
        // Each colour control offers a stepped range around zero: brightness -30..30 by 2,
        // contrast -30..40 by 5, saturation -100..60 by 5, hue -30..30 by 3 and temperature
        // -60..60 by 5. A stored value off the step grid is appended by choiceItem.
        ChoiceItem brightnessItem = choiceItemWithoutHint(Localizer.translate("Luminosité"), ListOps.toList(Ranges.step(new NumberRange(-30, 30), 2)), s.brightness(), new SettingLabelFormatter(19), new SettingUpdater(0, update));
        ChoiceItem contrastItem = choiceItemWithoutHint(Localizer.translate("Contraste"), ListOps.toList(Ranges.step(new NumberRange(-30, 40), 5)), s.contrast(), new SettingLabelFormatter(20), new SettingUpdater(1, update));
        ChoiceItem saturationItem = choiceItemWithoutHint(Localizer.translate("Saturation (couleurs)"), ListOps.toList(Ranges.step(new NumberRange(-100, 60), 5)), s.saturation(), new SettingLabelFormatter(21), new SettingUpdater(2, update));
        ChoiceItem hueItem = choiceItemWithoutHint(Localizer.translate("Teinte"), ListOps.toList(Ranges.step(new NumberRange(-30, 30), 3)), s.hue(), new SettingLabelFormatter(23), new SettingUpdater(3, update));
        ChoiceItem temperatureItem = choiceItemWithoutHint(Localizer.translate("Température des couleurs"), ListOps.toList(Ranges.step(new NumberRange(-60, 60), 5)), s.colorTemperature(), new SettingLabelFormatter(24), new SettingUpdater(4, update));
        // Film grain is offered as eight fixed levels from 0 to 100, with a hint.
        ChoiceItem grainItem = choiceItem(Localizer.translate("Grain de film"), Lists.listOf(new Integer[]{0, 10, 20, 30, 45, 60, 80, 100}), s.filmGrain, new SettingLabelFormatter(25), Localizer.translate("Léger grain argentique, comme au cinéma"), new SettingUpdater(6, update));
        String resetEnhanceTitle = Localizer.translate("Réinitialiser l'amélioration");
        // The colour rows and the enhancement reset follow the base and load rows, so reset is
        // always the last row of this section.
        ArrayList enhanceAll = ListOps.plus(enhanceItems, (Iterable) Lists.listOf(new SettingsEntry[]{brightnessItem, contrastItem, saturationItem, hueItem, temperatureItem, grainItem, new ActionSetting(resetEnhanceTitle, null, null, new ConstantEmitter(4, update), 6)}));
        SettingsSection enhanceSection = new SettingsSection("enhance", enhanceTitle, enhanceAll);
        String correctionTitle = Localizer.translate("Correction de flux");
        String tsTitle = Localizer.translate("Correcteur de paquets MPEG-TS");
        String tsHint = Localizer.translate("Resynchronise le flux, retire les paquets corrompus, convertit M2TS (192) et TS 204 en TS standard");
        ToggleItem tsToggle = new ToggleItem(tsTitle, s.tsCorrect, tsHint, new SettingUpdater(7, update));
        String multiProgramTitle = Localizer.translate("Flux multi-programmes");
        boolean multiProgram = s.multiProgram();
        String multiProgramHint = Localizer.translate("Pour les flux contenant plusieurs chaînes (multiplex DVB, multicast d'opérateur)");
        ToggleItem multiProgramToggle = new ToggleItem(multiProgramTitle, multiProgram, multiProgramHint, new SettingUpdater(9, update));
        String frozenTitle = Localizer.translate("Relance si l'image se fige");
        // The freeze-restart choice includes 0 alongside delays up to 45; segment retries range
        // from 1 to 20. Both go through choiceItem, so off-list stored values are appended.
        List correctionItems = Lists.listOf(new SettingsEntry[]{tsToggle, multiProgramToggle, choiceItemWithoutHint(frozenTitle, Lists.listOf(new Integer[]{0, 8, 10, 15, 20, 30, 45}), s.frozenRetry(), new SettingLabelFormatter(26), new SettingUpdater(10, update)), choiceItem(Localizer.translate("Nouvelles tentatives par segment"), Lists.listOf(new Integer[]{1, 3, 6, 10, 20}), s.segmentRetries(), new SettingLabelFormatter(27), Localizer.translate("Segments HLS ou morceaux de flux en erreur"), new SettingUpdater(11, update))});
        SettingsSection correctionSection = new SettingsSection("correction", correctionTitle, correctionItems);
        // Looks up the stored recordingStorage key among the volumes' first elements; the counter
        // becomes -1 when no volume matches.
        Iterator volumeIterator = volumes.iterator();
        int volumeIndex = 0;
        while (true) {
            if (!volumeIterator.hasNext()) {
                volumeIndex = -1;
                break;
            }
            if (Intrinsics.areEqual(((NamedPair) volumeIterator.next()).getFirst(), s.recordingStorage)) {
                break;
            }
            volumeIndex++;
        }
        // An unknown or unplugged storage location falls back to the first volume rather than a
        // negative index.
        int storageIndex = Ranges.coerceAtLeast(volumeIndex, 0);
        String recordingTitle = Localizer.translate("Enregistrements & rappels");
        String storageTitle = Localizer.translate("Emplacement des enregistrements");
        Iterable volumeEntries = (Iterable) volumes;
        // Labels are the volumes' second elements, in the caller's order, so positions line up
        // with the search above.
        ArrayList volumeLabels = new ArrayList(IterableOps.collectionSizeOrDefault(volumeEntries, 10));
        for (NamedPair volume : (Iterable<NamedPair>) volumeEntries) {
            volumeLabels.add((String) volume.getSecond());
        }
        String storageHint = Localizer.translate("Les clés USB et disques branchés apparaissent ici");
        // The callback is given the volumes list itself together with update.
        ChoiceItem storageItem = new ChoiceItem(storageTitle, volumeLabels, storageIndex, storageHint, new ListCallback(update, volumes, 2), 16);
        String cleanTitle = Localizer.translate("Nettoyer les paquets enregistrés");
        boolean cleanRecordings = s.cleanRecordings();
        String cleanHint = Localizer.translate("Applique le correcteur de paquets aux enregistrements MPEG-TS");
        // Lead margin offers 0 to 10, trail margin 0 to 30 and the match reminder 0 to 60; each
        // goes through choiceItem so an off-list stored value is appended.
        List recordingItems = Lists.listOf(new SettingsEntry[]{storageItem, new ToggleItem(cleanTitle, cleanRecordings, cleanHint, new SettingUpdater(12, update)), choiceItemWithoutHint(Localizer.translate("Marge avant le début"), Lists.listOf(new Integer[]{0, 1, 2, 5, 10}), s.recordLeadMargin(), new SettingLabelFormatter(29), new SettingUpdater(21, update)), choiceItem(Localizer.translate("Marge après la fin"), Lists.listOf(new Integer[]{0, 2, 3, 5, 10, 15, 30}), s.recordTrailMargin(), new SettingLabels(12), Localizer.translate("Utile pour les prolongations et les arrêts de jeu"), new SettingDispatcher(3, update)), choiceItemWithoutHint(Localizer.translate("Rappel avant un match"), Lists.listOf(new Integer[]{0, 5, 10, 15, 30, 60}), s.matchReminder, new SettingLabels(19), new SettingDispatcher(17, update))});
        SettingsSection recordingSection = new SettingsSection("recording", recordingTitle, recordingItems);
        String videoTitle = Localizer.translate("Vidéo");
        String qualityTitle = Localizer.translate("Qualité / résolution");
        String qualityHint = Localizer.translate("La résolution peut aussi être choisie manuellement pendant la lecture (OK > Qualité vidéo)");
        // Video quality uses the VideoQuality entries with a hint; the maximum bitrate row below
        // offers 0 and a series of steps up to 40.
        ChoiceItem videoQualityItem = choiceItem(qualityTitle, VideoQuality.getEntries(), s.videoQuality, new SettingLabels(27), qualityHint, new ToggleHandler(2, update));
        String deviceQualityTitle = Localizer.translate("Qualité selon l'appareil");
        boolean deviceQuality = s.deviceQuality();
        String deviceQualityHint = Localizer.translate("Évite la 4K si la TV ou la box ne la lit pas sans saccades (mémoire, images perdues)");
        ToggleItem deviceQualityItem = new ToggleItem(deviceQualityTitle, deviceQuality, deviceQualityHint, new ToggleHandler(10, update));
        String outputTitle = Localizer.translate("Résolution de sortie selon le contenu");
        boolean outputDynamic = s.outputDynamic();
        String outputHint = Localizer.translate("Box : envoie du 1080p à la TV pour un contenu 1080p, l'écran l'agrandit lui-même. Comme l'AFR");
        ToggleItem sizeOutputItem = new ToggleItem(outputTitle, outputDynamic, outputHint, new CaseHandler(8, update));
        ChoiceItem bitrateItem = choiceItem(Localizer.translate("Débit maximum"), Lists.listOf(new Integer[]{0, 1, 2, 3, 5, 8, 12, 20, 40}), s.maxBitrate(), new SettingLabelFormatter(6), Localizer.translate("Limite la bande passante utilisée"), new SettingsUpdateHandler(0, update));
        String afrTitle = Localizer.translate("Fréquence d'affichage automatique (AFR)");
        boolean afr = s.afr();
        String afrHint = Localizer.translate("Adapte la TV à la cadence de la vidéo : 24, 25, 50, 60 Hz…");
        ToggleItem afrItem = new ToggleItem(afrTitle, afr, afrHint, new SettingsUpdateHandler(10, update));
        String tunnelingTitle = Localizer.translate("Mode tunneling");
        boolean tunneling = s.tunneling();
        String tunnelingHint = Localizer.translate("Synchronisation audio/vidéo matérielle (recommandé sur certaines box 4K)");
        ToggleItem tunnelingItem = new ToggleItem(tunnelingTitle, tunneling, tunnelingHint, new SettingsUpdateHandler(20, update));
        String softDecodersTitle = Localizer.translate("Décodeurs logiciels prioritaires");
        boolean softDecoders = s.softDecoders();
        String softDecodersHint = Localizer.translate("Si un codec n'est pas lu (nécessite l'extension FFmpeg)");
        // The video section contains exactly these seven rows; no caller actions are appended.
        List videoItems = Lists.listOf(new SettingsEntry[]{videoQualityItem, deviceQualityItem, sizeOutputItem, bitrateItem, afrItem, tunnelingItem, new ToggleItem(softDecodersTitle, softDecoders, softDecodersHint, new SettingsUpdateHandler(27, update))});
        SettingsSection videoSection = new SettingsSection("video", videoTitle, videoItems);
        // Mutable because the custom-ratio rows and the rotation rows are conditional.
        ItemList imageItems = Lists.arrayListOf();
        String aspectTitle = Localizer.translate("Format d'image");
        imageItems.add(choiceItemWithoutHint(aspectTitle, AspectMode.getEntries(), s.aspect, new SettingLabelFormatter(22), new SettingUpdater(8, update)));
        // The width and height rows, each 1..32, appear only while the aspect mode is CUSTOM.
        if (s.aspect == AspectMode.CUSTOM) {
            imageItems.add(choiceItemWithoutHint(Localizer.translate("Ratio personnalisé : largeur"), ListOps.toList(new NumberRange(1, 32)), Integer.valueOf(s.customAspectW()), new SettingLabelFormatter(28), new SettingUpdater(14, update)));
            imageItems.add(choiceItemWithoutHint(Localizer.translate("Ratio personnalisé : hauteur"), ListOps.toList(new NumberRange(1, 32)), Integer.valueOf(s.customAspectH()), new SettingLabels(1), new SettingUpdater(16, update)));
        }
        imageItems.add(choiceItem(Localizer.translate("Détection automatique des proportions"), AutoAspect.getEntries(), s.autoAspect(), new SettingLabels(4), Localizer.translate("Film ou série étiré (visages trop hauts ou trop larges) : le bon format est proposé"), new SettingUpdater(17, update)));
        String zoomTitle = Localizer.translate("Zoom");
        // Sixteen zoom levels from 50 to 300; the stored zoom is boxed with Integer.valueOf so
        // choiceItem's contains and indexOf compare it by value.
        imageItems.add(choiceItemWithoutHint(zoomTitle, Lists.listOf(new Integer[]{50, 75, 80, 90, 100, 105, 110, 115, 120, 125, 133, 150, 175, 200, 250, 300}), Integer.valueOf(s.zoom()), ZoomFormatter.INSTANCE, new SettingUpdater(18, update)));
        // Vertical offset runs from -25 to 25 in steps of 5, labeled by SettingLabels and given a
        // hint.
        imageItems.add(choiceItem(Localizer.translate("Décalage vertical"), ListOps.toList(Ranges.step(new NumberRange(-25, 25), 5)), Integer.valueOf(s.verticalOffset()), new SettingLabels(5), Localizer.translate("Déplace l'image vers le haut ou le bas (utile avec le zoom)"), new SettingUpdater(19, update)));
        // Both black-bar rows offer the same ten sizes from 0 to 25, each with its own formatter.
        imageItems.add(choiceItemWithoutHint(Localizer.translate("Bandes noires haut / bas"), Lists.listOf(new Integer[]{0, 2, 4, 6, 8, 10, 12, 15, 20, 25}), Integer.valueOf(s.blackBarsTB()), SideBarsFormatter.INSTANCE, new SettingUpdater(20, update)));
        imageItems.add(choiceItemWithoutHint(Localizer.translate("Bandes noires gauche / droite"), Lists.listOf(new Integer[]{0, 2, 4, 6, 8, 10, 12, 15, 20, 25}), Integer.valueOf(s.blackBarsLR()), TopBarsFormatter.INSTANCE, new SettingUpdater(22, update)));
        // Rotation and mirror rows exist only when offerRotation is true, which
        // buildSettingsWithDefaults sets unless bit 0x100 of its mask is set.
        if (offerRotation) {
            String rotateTitle = Localizer.translate("Tourner de 90°");
            // The hint embeds the current rotation through {1}, so it reflects the snapshot at
            // build time.
            String rotateHint = Localizer.translate("Chaque OK : +90° (maintenant {1}°)", s.rotation);
            imageItems.add(new ActionSetting(rotateTitle, rotateHint, null, new ConstantEmitter(5, update), 4));
            String rotateBackTitle = Localizer.translate("Tourner dans l'autre sens");
            String rotateBackHint = Localizer.translate("−90°");
            imageItems.add(new ActionSetting(rotateBackTitle, rotateBackHint, null, new ConstantEmitter(6, update), 4));
            String mirrorTitle = Localizer.translate("Retourner (miroir)");
            imageItems.add(new ToggleItem(mirrorTitle, s.mirror, new SettingUpdater(24, update)));
            // The restore action is shown only when the orientation differs from the original,
            // that is a non-zero rotation or the mirror flag set.
            if (s.rotation != 0 || s.mirror) {
                String restoreTitle = Localizer.translate("Rétablir l'orientation d'origine");
                imageItems.add(new ActionSetting(restoreTitle, null, null, new ConstantEmitter(7, update), 6));
            }
        }
        String resetImageTitle = Localizer.translate("Réinitialiser l'image");
        String resetImageHint = Localizer.translate("Format original, zoom 100 %, sans bandes");
        // The image reset action is added after all conditional rows, so it is always the last row
        // of the image section.
        imageItems.add(new ActionSetting(resetImageTitle, resetImageHint, null, new ConstantEmitter(8, update), 4));
        ItemList builtImageItems = Lists.copyOf(imageItems);
        SettingsSection imageSection = new SettingsSection("image", Localizer.translate("Image"), builtImageItems);
        String audioOutputTitle = Localizer.translate("Sortie audio");
        String audioOutputHint = Localizer.translate("Dolby Digital, Dolby Digital Plus, Atmos, DTS, DTS-HD, TrueHD");
        ChoiceItem audioOutputItem = choiceItem(audioOutputTitle, AudioOutput.getEntries(), s.audioOutput, new SettingLabels(10), audioOutputHint, new SettingUpdater(25, update));
        String audioLanguageTitle = Localizer.translate("Langue audio préférée");
        Iterable audioLanguages = (Iterable) Languages.all;
        // The options are language codes, the first element of each Languages.all pair, and
        // SettingLabels turns each code into its shown label.
        ArrayList audioLanguageCodes = new ArrayList(IterableOps.collectionSizeOrDefault(audioLanguages, 10));
        for (NamedPair language : (Iterable<NamedPair>) audioLanguages) {
            audioLanguageCodes.add((String) language.getFirst());
        }
        ChoiceItem audioLanguageItem = choiceItemWithoutHint(audioLanguageTitle, audioLanguageCodes, s.audioLanguage(), new SettingLabels(11), new SettingUpdater(26, update));
        String nightModeTitle = Localizer.translate("Mode nuit");
        boolean nightMode = s.nightMode();
        String nightModeHint = Localizer.translate("Réduit les écarts de volume : explosions moins fortes, voix audibles à bas volume (sauf passthrough)");
        ToggleItem nightModeItem = new ToggleItem(nightModeTitle, nightMode, nightModeHint, new SettingUpdater(27, update));
        String dialogueTitle = Localizer.translate("Dialogues plus clairs");
        boolean dialogueBoost = s.dialogueBoost();
        String dialogueHint = Localizer.translate("Renforce les voix par rapport à la musique et aux effets (sauf passthrough)");
        // Volume boost offers 0 to 15. The audio delay runs from -800 to 800 in steps of 50, and a
        // stored delay off that grid is appended by choiceItem.
        List audioItems = Lists.listOf(new SettingsEntry[]{audioOutputItem, audioLanguageItem, nightModeItem, new ToggleItem(dialogueTitle, dialogueBoost, dialogueHint, new SettingUpdater(28, update)), choiceItem(Localizer.translate("Amplification du volume"), Lists.listOf(new Integer[]{0, 2, 4, 6, 8, 10, 12, 15}), s.volumeBoost(), new SettingLabels(13), Localizer.translate("Sans effet en mode passthrough"), new SettingDispatcher(0, update)), choiceItem(Localizer.translate("Décalage du son (synchro labiale)"), ListOps.toList(Ranges.step(new NumberRange(-800, 800), 50)), s.audioDelay, new SettingLabels(14), Localizer.translate("+ = son retardé, − = son avancé ; réglable aussi pendant la lecture"), new SettingDispatcher(1, update))});
        // The section title "Audio" is passed as written, without Localizer.translate.
        SettingsSection audioSection = new SettingsSection("audio", "Audio", audioItems);
        String subtitlesTitle = Localizer.translate("Sous-titres");
        String subtitlesOnTitle = Localizer.translate("Sous-titres activés");
        ToggleItem subtitlesItem = new ToggleItem(subtitlesOnTitle, s.subtitlesOn(), new SettingDispatcher(2, update));
        String subLanguageTitle = Localizer.translate("Langue préférée");
        Iterable subLanguages = (Iterable) Languages.all;
        // Same code list as the audio language row, built again from Languages.all.
        ArrayList subLanguageCodes = new ArrayList(IterableOps.collectionSizeOrDefault(subLanguages, 10));
        for (NamedPair language : (Iterable<NamedPair>) subLanguages) {
            subLanguageCodes.add((String) language.getFirst());
        }
        ChoiceItem subLanguageItem = choiceItemWithoutHint(subLanguageTitle, subLanguageCodes, s.subLanguage(), new SettingLabels(15), new SettingDispatcher(4, update));
        String subSizeTitle = Localizer.translate("Taille du texte");
        // Subtitle sizes run from 50 to 250; an off-list stored size is appended by choiceItem.
        ChoiceItem subSizeItem = choiceItemWithoutHint(subSizeTitle, Lists.listOf(new Integer[]{50, 60, 75, 90, 100, 115, 130, 150, 175, 200, 250}), s.subSize, SubTextSizeFormatter.INSTANCE, new SettingDispatcher(5, update));
        ChoiceItem subColorItem = choiceItemWithoutHint(Localizer.translate("Couleur du texte"), SubColor.getEntries(), s.subColor(), new SettingLabels(16), new SettingDispatcher(6, update));
        ChoiceItem subBackgroundItem = choiceItemWithoutHint(Localizer.translate("Fond"), SubBackground.getEntries(), s.subBackground(), new SettingLabels(17), new SettingDispatcher(8, update));
        ChoiceItem subEdgeItem = choiceItemWithoutHint(Localizer.translate("Contour"), SubEdge.getEntries(), s.subEdge(), new SettingLabels(18), new SettingDispatcher(9, update));
        ChoiceItem subPositionItem = choiceItemWithoutHint(Localizer.translate("Position (marge basse)"), Lists.listOf(new Integer[]{0, 2, 4, 6, 8, 10, 12, 15, 20, 25, 30}), s.subPosition(), SubPositionFormatter.INSTANCE, new SettingDispatcher(10, update));
        String keepStylesTitle = Localizer.translate("Conserver les styles du flux");
        boolean keepSubStyles = s.keepSubStyles();
        String keepStylesHint = Localizer.translate("Couleurs et polices définies par le fichier (ASS, TTML, WebVTT)");
        ToggleItem preserveStylesItem = new ToggleItem(keepStylesTitle, keepSubStyles, keepStylesHint, new SettingDispatcher(11, update));
        // Offsets run from -10000 to 10000 in steps of 500; a stored offset off that grid is
        // appended by choiceItem.
        ChoiceItem subtitleDelayItem = choiceItem(Localizer.translate("Décalage des sous-titres"), ListOps.toList(Ranges.step(new NumberRange(-10000, 10000), 500)), s.subOffset, new SettingLabels(20), Localizer.translate("+ = plus tard ; − (plus tôt) seulement pour les fichiers SRT / VTT"), new SettingDispatcher(12, update));
        String openSubtitlesTitle = Localizer.translate("Clé OpenSubtitles (gratuite)");
        String openSubsKey = s.openSubsKey();
        String openSubtitlesHint = Localizer.translate("opensubtitles.com › API : recherche de sous-titres depuis le menu du lecteur");
        List subtitleItems = Lists.listOf(new SettingsEntry[]{subtitlesItem, subLanguageItem, subSizeItem, subColorItem, subBackgroundItem, subEdgeItem, subPositionItem, preserveStylesItem, subtitleDelayItem, new TextItem(openSubtitlesTitle, openSubsKey, openSubtitlesHint, new SettingDispatcher(13, update))});
        SettingsSection subtitlesSection = new SettingsSection("subtitles", subtitlesTitle, subtitleItems);
        List agents = userAgents;
        // Searches the presets by header value for the stored userAgentKey; uaIndex is the
        // matching position, or -1 when the stored value is not a preset.
        Iterator agentIterator = agents.iterator();
        int agentPosition = 0;
        int uaIndex;
        while (true) {
            if (!agentIterator.hasNext()) {
                uaIndex = -1;
                break;
            }
            if (Intrinsics.areEqual(((NamedPair) agentIterator.next()).getFirst(), s.userAgentKey)) {
                uaIndex = agentPosition;
                break;
            }
            agentPosition++;
        }
        String playbackTitle = Localizer.translate("Lecture & réseau");
        ChoiceItem streamFormatItem = choiceItem(Localizer.translate("Format du flux"), StreamFormat.getEntries(), s.streamFormat(), new SettingLabels(21), Localizer.translate("Forcez un format si un flux ne se lance pas en automatique"), new SettingDispatcher(14, update));
        ChoiceItem bufferItem = choiceItem(Localizer.translate("Mémoire tampon"), BufferProfile.getEntries(), s.bufferProfile(), new SettingLabels(23), Localizer.translate("Automatique : selon le type de flux, la mémoire de la TV et les coupures passées de chaque chaîne"), new SettingDispatcher(15, update));
        String smoothNasTitle = Localizer.translate("Lecture fluide des fichiers du NAS");
        boolean nasSmooth = s.nasSmooth();
        String smoothNasHint = Localizer.translate("Partages SMB et interface web : 32 Mo lus en avance et quelques secondes de réserve avant de lancer");
        ToggleItem smoothNasItem = new ToggleItem(smoothNasTitle, nasSmooth, smoothNasHint, new SettingDispatcher(16, update));
        String serverQualityTitle = Localizer.translate("Qualité des serveurs multimédias");
        List serverQualities = MediaServerQuality.getEntries();
        String serverQualityValue = s.serverQualityValue();
        // The stored quality is a string; MediaServerQualityParser.parse converts it to a value
        // that choiceItem compares against the MediaServerQuality entries.
        ChoiceItem mediaQualityItem = choiceItem(serverQualityTitle, serverQualities, MediaServerQualityParser.parse(serverQualityValue), new SettingLabels(24), Localizer.translate("Plex, Jellyfin, Emby : le serveur convertit la vidéo pour alléger la connexion"), new SettingDispatcher(18, update));
        String liveCatchUpTitle = Localizer.translate("Rester proche du direct");
        List liveCatchUpModes = Lists.listOf(new String[]{Localizer.translate("Désactivé"), Localizer.translate("En douceur (1,03×), saut au direct si trop de retard"), Localizer.translate("Saut au direct seulement")});
        // Three catch-up modes exist, so the stored value is clamped to 0..2.
        int liveCatchUp = Ranges.coerceIn(s.liveCatchUp(), 0, 2);
        String liveCatchUpHint = Localizer.translate("Après une coupure, rattrape le retard sur le direct");
        ChoiceItem liveCatchUpItem = new ChoiceItem(liveCatchUpTitle, liveCatchUpModes, liveCatchUp, liveCatchUpHint, new SettingDispatcher(19, update), 16);
        String liveSeekTitle = Localizer.translate("Saut au direct au-delà de");
        ChoiceItem liveSeekItem = choiceItemWithoutHint(liveSeekTitle, Lists.listOf(new Integer[]{15, 30, 60, 120}), s.liveEdgeSeconds(), new SettingLabels(25), new SettingDispatcher(20, update));
        String cacheTitle = Localizer.translate("Cache disque des films et séries");
        // Cache sizes include 0 alongside values up to 1000; an off-list stored size is appended
        // by choiceItem.
        ChoiceItem cacheItem = choiceItem(cacheTitle, Lists.listOf(new Integer[]{0, 150, 300, 600, 1000}), s.diskCache(), new SettingLabels(26), Localizer.translate("Retour arrière et reprise plus rapides ; vidé tout seul (redémarrer l'app après un changement)"), new SettingDispatcher(21, update));
        Iterable agentEntries = (Iterable) agents;
        ArrayList agentLabels = new ArrayList(IterableOps.collectionSizeOrDefault(agentEntries, 10));
        for (NamedPair agent : (Iterable<NamedPair>) agentEntries) {
            agentLabels.add((String) agent.getSecond());
        }
        // Preset labels come first and the translated custom label is appended last, so with five
        // presets the custom row sits at position 5.
        ArrayList agentOptions = ListOps.plusElement(agentLabels, Localizer.translate("Personnalisé"));
        // An unknown user agent selects the trailing "custom" entry.
        int selectedAgent = uaIndex < 0 ? agents.size() : uaIndex;
        String userAgentHint = Localizer.translate("Certains fournisseurs n'acceptent que certains lecteurs");
        ChoiceItem userAgentItem = new ChoiceItem("User-Agent", agentOptions, selectedAgent, userAgentHint, new SettingDispatcher(23, update), 16);
        String customAgentTitle = Localizer.translate("User-Agent personnalisé");
        // The text row always shows the stored userAgentKey, including when that value equals one
        // of the presets.
        TextItem textItem = new TextItem(customAgentTitle, s.userAgentKey, new SettingDispatcher(24, update));
        String autoReconnectTitle = Localizer.translate("Reconnexion automatique");
        boolean autoReconnect = s.autoReconnect();
        String autoReconnectHint = Localizer.translate("Relance le flux en cas de coupure (5 essais)");
        ToggleItem autoReconnectItem = new ToggleItem(autoReconnectTitle, autoReconnect, autoReconnectHint, new SettingDispatcher(25, update));
        String resumeLastTitle = Localizer.translate("Reprendre la dernière chaîne au démarrage");
        // These eleven rows make up the playback section; no caller actions are appended.
        List playbackItems = Lists.listOf(new SettingsEntry[]{streamFormatItem, bufferItem, smoothNasItem, mediaQualityItem, liveCatchUpItem, liveSeekItem, cacheItem, userAgentItem, textItem, autoReconnectItem, new ToggleItem(resumeLastTitle, s.resumeLast(), new SettingDispatcher(26, update))});
        SettingsSection playbackSection = new SettingsSection("playback", playbackTitle, playbackItems);
        String listsTitle = Localizer.translate("Listes & favoris");
        String invertZapTitle = Localizer.translate("Zapping inversé");
        boolean invertZap = s.invertZap();
        String invertZapHint = Localizer.translate("▲ = chaîne précédente, ▼ = chaîne suivante");
        ToggleItem invertZapItem = new ToggleItem(invertZapTitle, invertZap, invertZapHint, new SettingDispatcher(27, update));
        ChoiceItem channelGroupingItem = choiceItem(Localizer.translate("Organisation des chaînes"), ChannelGrouping.getEntries(), s.channelGrouping(), new SettingLabels(28), Localizer.translate("Groupes de l'accueil, du guide et de la liste rapide"), new SettingDispatcher(28, update));
        String liveLayoutTitle = Localizer.translate("Affichage de la TV en direct");
        String liveLayoutHint = Localizer.translate("Liste avec aperçu vidéo et programme, ou grille de logos");
        ChoiceItem liveLayoutItem = choiceItem(liveLayoutTitle, LiveLayout.getEntries(), s.liveLayout, new SettingLabels(29), liveLayoutHint, new SettingDispatcher(29, update));
        String showHiddenTitle = Localizer.translate("Afficher les catégories masquées");
        String showHiddenHint = Localizer.translate("Menu ≡ ou appui long sur une catégorie pour la masquer, l'épingler ou vérifier ses chaînes");
        ToggleItem showHiddenItem = new ToggleItem(showHiddenTitle, s.showHidden, showHiddenHint, new ToggleHandler(0, update));
        String hideOfflineTitle = Localizer.translate("Cacher les chaînes hors ligne");
        boolean hideOffline = s.hideOffline();
        String hideOfflineHint = Localizer.translate("Après « Vérifier les chaînes » d'une catégorie ; désactivez pour les revérifier");
        ToggleItem hideOfflineItem = new ToggleItem(hideOfflineTitle, hideOffline, hideOfflineHint, new ToggleHandler(1, update));
        String remoteSwitchTitle = Localizer.translate("OK pendant la lecture ouvre la liste des chaînes");
        boolean remoteOkSwitch = s.remoteOkSwitch();
        String remoteSwitchHint = Localizer.translate("Comme un récepteur classique ; appui long sur OK = menu (et inversement)");
        // The built-in list rows come first, ending with the refresh interval (0 to 168), and the
        // caller's extraListActions are appended after them.
        ArrayList listsItems = ListOps.plus((Collection) Lists.listOf(new SettingsEntry[]{invertZapItem, channelGroupingItem, liveLayoutItem, showHiddenItem, hideOfflineItem, new ToggleItem(remoteSwitchTitle, remoteOkSwitch, remoteSwitchHint, new ToggleHandler(3, update)), choiceItem(Localizer.translate("Actualisation automatique des listes"), Lists.listOf(new Integer[]{0, 6, 12, 24, 72, 168}), s.autoRefresh(), new LabelFormatter(1), Localizer.translate("Au démarrage, si la liste en cache est plus ancienne"), new ToggleHandler(4, update))}), (Iterable) extraListActions);
        SettingsSection listsSection = new SettingsSection("lists", listsTitle, listsItems);
        String epgTitle = Localizer.translate("Guide TV (EPG)");
        String guideTitle = Localizer.translate("Guide des programmes");
        boolean guideVisible = s.guideVisible();
        String guideHint = Localizer.translate("Grille, « en ce moment » sur les chaînes et dans le lecteur");
        ToggleItem guideToggle = new ToggleItem(guideTitle, guideVisible, guideHint, new ToggleHandler(5, update));
        String listGuidesTitle = Localizer.translate("Utiliser les guides des listes");
        boolean useGuidesFromLists = s.useGuidesFromLists();
        String listGuidesHint = Localizer.translate("En-têtes url-tvg des M3U et guide des comptes Xtream (en plus des URL ajoutées dans Listes)");
        ToggleItem listGuidesItem = new ToggleItem(listGuidesTitle, useGuidesFromLists, listGuidesHint, new ToggleHandler(6, update));
        // Guide days run from 1 to 14 and the refresh interval below from 0 to 48; both go through
        // choiceItem.
        ChoiceItem guideDaysItem = choiceItem(Localizer.translate("Jours à charger"), Lists.listOf(new Integer[]{1, 2, 3, 5, 7, 10, 14}), s.guideDays(), new LabelFormatter(2), Localizer.translate("Plus de jours = import plus long et plus de stockage"), new ToggleHandler(7, update));
        ChoiceItem guideRefreshItem = choiceItemWithoutHint(Localizer.translate("Actualisation automatique"), Lists.listOf(new Integer[]{0, 6, 12, 24, 48}), s.guideRefresh(), new LabelFormatter(3), new ToggleHandler(8, update));
        String guideOffsetTitle = Localizer.translate("Décalage horaire du guide");
        // Hour offsets from -12 to 12 are each multiplied by 60, giving -720, -660 … 0 … 660, 720.
        NumberProgression hourRange = new NumberRange(-12, 12);
        ArrayList hourOffsets = new ArrayList(IterableOps.collectionSizeOrDefault(hourRange, 10));
        Iterator hourIterator = hourRange.iterator();
        while (((NumberIterator) hourIterator).hasNext()) {
            hourOffsets.add(Integer.valueOf(((NumberIterator) hourIterator).nextValue() * 60));
        }
        // -30 and 30 are appended after 720, so they appear at the end rather than in numeric
        // order; distinct drops any duplicate values. A stored guideOffset outside this list is
        // appended again by choiceItem. The caller's epgActions follow the built-in rows.
        ArrayList epgItems = ListOps.plus((Collection) Lists.listOf(new SettingsEntry[]{guideToggle, listGuidesItem, guideDaysItem, guideRefreshItem, choiceItem(guideOffsetTitle, ListOps.distinct(ListOps.plus(hourOffsets, (Iterable) Lists.listOf(new Integer[]{-30, 30}))), s.guideOffset, new ValueMapper(29), Localizer.translate("Si les horaires sont décalés par rapport à votre heure locale"), new CaseHandler(1, update))}), (Iterable) epgActions);
        SettingsSection epgSection = new SettingsSection("epg", epgTitle, epgItems);
        String familyTitle = Localizer.translate("Écran famille & économiseur");
        // The family color and screensaver delay rows both go through choiceItem with hints; the
        // delay offers 0 to 60.
        ChoiceItem familyColorItem = choiceItem(Localizer.translate("Couleur de l'écran famille"), FamilyColor.getEntries(), s.familyColor(), new SettingLabelFormatter(0), Localizer.translate("Cache l'image d'une scène gênante ; la vidéo et le son continuent"), new CaseHandler(2, update));
        ChoiceItem screensaverDelay = choiceItem(Localizer.translate("Économiseur d'écran"), Lists.listOf(new Integer[]{0, 5, 10, 15, 30, 60}), s.screensaverDelay(), new SettingLabelFormatter(1), Localizer.translate("Jamais pendant la lecture d'une vidéo"), new CaseHandler(3, update));
        String screensaverSourceTitle = Localizer.translate("Économiseur : images");
        List screensaverSources = Lists.listOf(new String[]{Localizer.translate("Affiches de films"), Localizer.translate("Mes photos (TV et clé USB)"), Localizer.translate("Un dossier photos du NAS")});
        // The selected index is clamped to 0..2, but the hint below tests the raw stored value, so
        // a stored 5 selects the third row while getting the generic hint.
        int screensaverSourceIndex = Ranges.coerceIn(s.screensaverSource, 0, 2);
        String screensaverSourceHint;
        // With the folder source chosen, the hint shows the stored photo folder, or an instruction
        // when that folder is blank.
        if (s.screensaverSource == 2) {
            screensaverSourceHint = s.photoFolder();
            if (Strings.isBlank(screensaverSourceHint)) {
                screensaverSourceHint = Localizer.translate("Choisissez le dossier : Lecteur › Réseau, appui long sur un dossier");
            }
        } else {
            screensaverSourceHint = Localizer.translate("Réseau : appui long sur un dossier photos pour le choisir");
        }
        ChoiceItem screensaverSource = new ChoiceItem(screensaverSourceTitle, screensaverSources, screensaverSourceIndex, screensaverSourceHint, new CaseHandler(4, update), 16);
        String screensaverMoviesTitle = Localizer.translate("Affiches de films dans l'économiseur");
        boolean screensaverMoviesOn = s.screensaverMovies();
        String screensaverMoviesHint = Localizer.translate("Sinon horloge et météo seules");
        List familyItems = Lists.listOf(new SettingsEntry[]{familyColorItem, screensaverDelay, screensaverSource, new ToggleItem(screensaverMoviesTitle, screensaverMoviesOn, screensaverMoviesHint, new CaseHandler(5, update))});
        // The display order differs from the build order: family is created here inline, and the
        // Islam section comes last.
        return Lists.listOf(new SettingsSection[]{interfaceSection, launcherSection, vodSection, new SettingsSection("family", familyTitle, familyItems), videoSection, imageSection, enhanceSection, audioSection, subtitlesSection, playbackSection, correctionSection, recordingSection, epgSection, listsSection, islamSection});
    }

    /**
     * Fills in omitted arguments according to mask bits before calling buildSettings: 4 empties
     * extraListActions, 8 replaces volumes with a single internal-storage pair whose key is empty,
     * 0x10, 0x20, 0x40 and 0x80 empty the EPG, interface, launcher and VOD actions, and 0x100
     * turns offerRotation off. With mask 0x104, only the extra list actions and rotation are
     * dropped.
     */
    public static List buildSettingsWithDefaults(AppSettings s, Mapper update, List extraListActions, List volumes, List epgActions, ArrayList interfaceActions, ArrayList launcherActions, List vodActions, int mask) {
        List launcher = launcherActions;
        List iface = interfaceActions;
        EmptyItems empty = EmptyItems.INSTANCE;
        if ((mask & 4) != 0) {
            // The shared empty list replaces the caller's list; unset bits keep the argument as
            // given.
            extraListActions = empty;
        }
        if ((mask & 8) != 0) {
            String internalStorage = Localizer.translate("Stockage interne");
            // A single pair keyed by an empty string labeled as internal storage, which the
            // storage row will select when recordingStorage matches that key or matches nothing.
            volumes = Lists.singletonList(new NamedPair("", internalStorage));
        }
        List epg = (mask & 0x10) != 0 ? empty : epgActions;
        List ifaceItems = (mask & 0x20) != 0 ? empty : iface;
        List launcherItems = (mask & 0x40) != 0 ? empty : launcher;
        List vodItems = (mask & 0x80) != 0 ? empty : vodActions;
        // offerRotation is true when bit 0x100 is clear, so callers must set that bit to hide the
        // rotation rows.
        return buildSettings(s, update, extraListActions, volumes, epg, ifaceItems, launcherItems, vodItems, (mask & 0x100) == 0);
    }

    // Builds a choice row; a current value missing from the options is appended so it stays selectable.
    public static final ChoiceItem choiceItem(String title, List options, Object current, Mapper label, String hint, Mapper onValue) {
        // Example: options [0, 1, 2, 3, 4, 5, 6] with current 9 becomes [0, 1, 2, 3, 4, 5, 6, 9],
        // and the row selects position 7. A current value already present leaves options as given.
        if (!options.contains(current)) {
            options = ListOps.plusElement((Collection) options, current);
        }
        Iterable selection = (Iterable) options;
        ArrayList labels = new ArrayList(IterableOps.collectionSizeOrDefault(selection, 10));
        // One label per option in option order, produced by the caller's label mapper, including
        // for an appended current value.
        for (Object item : selection) {
            labels.add(label.invoke(item));
        }
        // Selects the position of current in the possibly extended list, with a negative result
        // falling back to 0.
        int idx = options.indexOf(current);
        int selected = idx < 0 ? 0 : idx;
        // The callback is given the same options list the labels were built from, alongside
        // onValue.
        ListCallback callback = new ListCallback(onValue, options, 3);
        return new ChoiceItem(title, labels, selected, hint, callback, 16);
    }

    /**
     * Passes a null hint to choiceItem; everything else is identical.
     */
    public static ChoiceItem choiceItemWithoutHint(String title, List options, Object current, Mapper label, Mapper onValue) {
        return choiceItem(title, options, current, label, null, onValue);
    }

    /**
     * A zero delay returns the translated word for none instead of a number.
     */
    public static final String formatDelay(int delayMs) {
        if (delayMs == 0) {
            return Localizer.translate("Aucun");
        }
        int magnitude = Math.abs(delayMs);
        String minus = "−";
        // From one second up the value is shown in seconds with one decimal: 1500 becomes "+1.5 s"
        // and -2500 "−2.5 s". String.format uses the default locale, so the decimal separator can
        // be a comma.
        if (magnitude >= 1000) {
            return (delayMs > 0 ? "+" : minus).concat(String.format("%.1f s", Math.abs(delayMs) / 1000.0F));
        }
        // Below one second the value stays in milliseconds: 500 becomes "+500 ms" and -300 "−300
        // ms". The minus is the typographic minus sign, not an ASCII hyphen.
        return (delayMs > 0 ? "+" : minus) + Math.abs(delayMs) + " ms";
    }

    /**
     * Positive values get a "+" via StringFormat.withPrefix; zero becomes "0" and negatives keep
     * the ASCII hyphen from String.valueOf, so -3 becomes "-3", unlike the typographic minus used
     * by formatDelay.
     */
    public static final String formatSigned(int v) {
        if (v > 0) {
            return StringFormat.withPrefix("+", v);
        }
        return String.valueOf(v);
    }
}
