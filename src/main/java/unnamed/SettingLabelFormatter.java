/*
 * Turns one setting value into its label; kind, fixed in the constructor, picks the branch that
 * every call of a() takes. Enum values return their own getLabel(). Integers and booleans map zero
 * or false to a fixed word, and other values to a template passed with the value to Localizer.tr
 * or to a number-with-suffix helper. Kind 18 alone writes state instead of formatting. The
 * argument must have the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.garvifen.app.data.CaptionSetting;

import com.garvifen.app.data.AudioScreen;
import com.garvifen.app.data.EnhancePreset;
import com.garvifen.app.data.FamilyColor;
import com.garvifen.app.data.ResumeMode;
import com.garvifen.app.data.SuperResLevel;
import com.garvifen.app.data.ThemePreset;

import java.util.Set;

/**
 * Formats setting values as display labels; {@code kind} selects the format.
 */
public final class SettingLabelFormatter implements VL {
    public final int kind;

    public SettingLabelFormatter(int i) {
        this.kind = i;
    }

    @Override
    public final Object a(Object obj) {
        String label;
        String text;
        switch (this.kind) {
            case 0:
                FamilyColor familyColor = (FamilyColor) obj;
                Intrinsics.checkNotNullParameter(familyColor, "it");
                return familyColor.getLabel();
            case 1:
                int intValue = ((Integer) obj).intValue();
                // 0 gives the fixed "Désactivé"; any other value, including a negative one, fills
                // the {1} slot of the minutes template.
                return intValue == 0 ? Localizer.tr("Désactivé") : Localizer.tr("Après {1} min sans toucher la télécommande", Integer.valueOf(intValue));
            case 2:
                AudioScreen audioScreen = (AudioScreen) obj;
                Intrinsics.checkNotNullParameter(audioScreen, "it");
                return audioScreen.getLabel();
            case 3:
                ThemePreset themePreset = (ThemePreset) obj;
                Intrinsics.checkNotNullParameter(themePreset, "it");
                return themePreset.getLabel();
            case 4:
                int intValue2 = ((Integer) obj).intValue();
                if (intValue2 == 0) {
                    text = Localizer.tr("Aucun");
                } else {
                    // A positive value gets an explicit plus and a negative one keeps its own
                    // minus, so 3 gives "+3 jour(s)" and -2 gives "-2 jour(s)"; this string is
                    // built directly, not through Localizer.tr.
                    text = (intValue2 <= 0 ? "" : "+") + intValue2 + " jour(s)";
                }
                return text;
            case 5:
                CaptionSetting captionSetting = (CaptionSetting) obj;
                Intrinsics.checkNotNullParameter(captionSetting, "it");
                return captionSetting.getLabel();
            case 6:
                int intValue3 = ((Integer) obj).intValue();
                // 0 means no limit; any other value, such as 20, goes to numberWithSuffix with "
                // Mb/s".
                return intValue3 == 0 ? Localizer.tr("Illimité") : MapUtils.numberWithSuffix(intValue3, " Mb/s");
            case 7:
                ThemePreset themePreset2 = (ThemePreset) obj;
                Intrinsics.checkNotNullParameter(themePreset2, "it");
                return themePreset2.getLabel();
            case 8:
                return ((Boolean) obj).booleanValue() ? Localizer.tr("Hanafite (plus tard)") : Localizer.tr("Standard : chaféite, malékite, hanbalite");
            case 9:
                int intValue4 = ((Integer) obj).intValue();
                if (intValue4 == 0) {
                    text = Localizer.tr("Aucun");
                } else {
                    // Uses the same sign rule as kind 4, but in minutes: 15 gives "+15 min" and -5
                    // gives "-5 min".
                    text = (intValue4 <= 0 ? "" : "+") + intValue4 + " min";
                }
                return text;
            case 10:
                int intValue5 = ((Integer) obj).intValue();
                return intValue5 == 0 ? Localizer.tr("Non") : Localizer.tr("{1} min", Integer.valueOf(intValue5));
            case 11:
                Set set = (Set) obj;
                Intrinsics.checkNotNullParameter(set, "it");
                // Only exact set equality matches, so element order does not matter but an extra
                // or missing element does. Any set that matches none of the three, including an
                // empty set, falls through to "Fajr et Maghreb".
                return set.equals(XN0.f(new Integer[]{0, 2, 3, 4, 5})) ? Localizer.tr("Les 5 prières") : set.equals(XN0.f(new Integer[]{2, 3, 4, 5})) ? Localizer.tr("Sans Fajr") : set.equals(XN0.e(4)) ? Localizer.tr("Maghreb seulement") : Localizer.tr("Fajr et Maghreb");
            case 12:
                ResumeMode resumeMode = (ResumeMode) obj;
                Intrinsics.checkNotNullParameter(resumeMode, "it");
                return resumeMode.getLabel();
            case 13:
                return MapUtils.numberWithSuffix((Integer) obj, " s");
            case 14:
                return H10.q("+", (Integer) obj, " s");
            case 15:
                EnhancePreset enhancePreset = (EnhancePreset) obj;
                Intrinsics.checkNotNullParameter(enhancePreset, "it");
                return enhancePreset.getLabel();
            case 16:
                SuperResLevel superResLevel = (SuperResLevel) obj;
                Intrinsics.checkNotNullParameter(superResLevel, "it");
                return superResLevel.getLabel();
            case 17:
                int intValue6 = ((Integer) obj).intValue();
                return intValue6 == 0 ? Localizer.tr("Désactivé") : Localizer.tr("{1} % d'origine à gauche", Integer.valueOf(intValue6));
            case 18:
                int intValue10 = ((Integer) obj).intValue();
                // This case is not a formatter. It stores the value in SurfaceConfig.shared and
                // returns Unit.INSTANCE instead of a label.
                SurfaceConfig.shared.set(intValue10);
                return Unit.INSTANCE;
            case 19:
                // Kinds 19 to 21, 23, 27 and 28 assign label and leave the switch, reaching the
                // shared return at the end.
                label = SettingsBuilder.formatSigned((Integer) obj);
                break;
            case 20:
                label = SettingsBuilder.formatSigned((Integer) obj);
                break;
            case 21:
                label = SettingsBuilder.formatSigned((Integer) obj);
                break;
            case 22:
                LabeledChoice labeledChoice = (LabeledChoice) obj;
                Intrinsics.checkNotNullParameter(labeledChoice, "it");
                return labeledChoice.getLabel();
            case 23:
                label = MapUtils.textWithSuffix(SettingsBuilder.formatSigned((Integer) obj), "°");
                break;
            case 24:
                int intValue7 = ((Integer) obj).intValue();
                // Positive values get an explicit plus in the warm template. Negative values go
                // into the cool template, which has no sign of its own and relies on the value's
                // minus, so -4 fills "Froide {1}".
                return intValue7 == 0 ? Localizer.tr("Neutre") : intValue7 > 0 ? Localizer.tr("Chaude +{1}", Integer.valueOf(intValue7)) : Localizer.tr("Froide {1}", Integer.valueOf(intValue7));
            case 25:
                int intValue8 = ((Integer) obj).intValue();
                return intValue8 == 0 ? Localizer.tr("Désactivé") : MapUtils.numberWithSuffix(intValue8, " %");
            case 26:
                int intValue9 = ((Integer) obj).intValue();
                return intValue9 == 0 ? Localizer.tr("Désactivée") : Localizer.tr("Après {1} s de chargement", Integer.valueOf(intValue9));
            case 27:
                // Gives plain decimal text with no suffix, so 7 gives "7".
                label = String.valueOf(((Integer) obj).intValue());
                break;
            case 28:
                label = String.valueOf(((Integer) obj).intValue());
                break;
            default:
                // Every kind not listed above, including negative kinds, treats the value as
                // minutes with a " min" suffix.
                return MapUtils.numberWithSuffix((Integer) obj, " min");
        }
        return label;
    }
}
