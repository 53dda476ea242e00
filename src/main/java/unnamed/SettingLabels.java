/*
 * Maps one input to a result chosen by kind, which is fixed at construction. Most kinds turn an
 * enum, integer or code into display text, while kinds 0, 2, 3, 6, 7 and 8 return a modified
 * AppSettings built by AppSettings.copy. Each branch casts its argument to the type it expects, so
 * a wrong type throws ClassCastException, and the object branches reject null through
 * checkNotNullParameter. Any kind outside 0 to 28 falls to the default branch and formats a
 * LiveLayout.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.garvifen.app.data.ScaleMode;

import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.AudioOutput;
import com.garvifen.app.data.AutoAspect;
import com.garvifen.app.data.BufferProfile;
import com.garvifen.app.data.ChannelGrouping;
import com.garvifen.app.data.EnhancePreset;
import com.garvifen.app.data.LiveLayout;
import com.garvifen.app.data.StreamFormat;
import com.garvifen.app.data.SubBackground;
import com.garvifen.app.data.SubColor;
import com.garvifen.app.data.SubEdge;
import com.garvifen.app.data.ThemePreset;
import com.garvifen.app.data.VideoQuality;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SettingLabels implements Mapper { public final int kind;
    /**
     * Any int is accepted; the value only matters when invoke switches on it.
     */
    public SettingLabels(int k) { this.kind = k; }
    @Override public Object invoke(Object p) { switch (kind) {
        case 0: AppSettings appearanceSettings = (AppSettings)p;
            // Copy branches check the incoming settings for null, then return whatever
            // AppSettings.copy builds from them and the listed positional arguments.
            Intrinsics.checkNotNullParameter(appearanceSettings, "it");
            // Case 0 puts ThemePreset.NIGHT and the numbers 35, 88, 82 and 100 into the copy; its
            // other arguments are nulls, zeros and false, and its trailing integers differ from
            // those of the other copy cases.
            return com.garvifen.app.data.AppSettings.copy(
                    appearanceSettings, null, 0, false, false, false, false, false, null, null, false, null, null, null, 0, 0, 0,
                    0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null, null, 0, false,
                    null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0, false,
                    null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null,
                    ThemePreset.NIGHT, null, null, null, null, 35, 88, 82, null, 100, null, false, false, null, null,
                    null, false, false, null, null, false, null, null, false, null, false, false, false, false, null,
                    0, 0, 0, false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null, null, 0,
                    false, null, null, null, false, false, null, null, null, null, null, 0, false, null, null, null,
                    null, 0, null, null, null, null, 0, 0, false, null, null, 0, false, false, null, null, false,
                    false, null, false, null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0,
                    0, 0, false, false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1,
                    -1, -1047553, -1, -1, -1, 7); case 1: return String.valueOf(((Integer)p).intValue());
        // Case 2 turns the rotation a quarter clockwise: (rotation + 90) % 360 makes 270 into 0
        // and 0 into 90. Java's % keeps the sign, so the result stays within 0 to 359 only while
        // the stored rotation is non-negative.
        case 2: AppSettings clockwiseSettings = (AppSettings)p;
            Intrinsics.checkNotNullParameter(clockwiseSettings, "it");
            return com.garvifen.app.data.AppSettings.copy(
                    clockwiseSettings, null, 0, false, false, false, false, false, null, null, false, null, null, null, 0, 0, 0,
                    0, 0, 0, (clockwiseSettings.rotation + 90) % 360, false, null, null, null, 0, false, false, false, null, 0, null,
                    null, null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null,
                    null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false,
                    null, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null,
                    null, null, false, false, null, null, false, null, null, false, null, false, false, false, false,
                    null, 0, 0, 0, false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null, null,
                    0, false, null, null, null, false, false, null, null, null, null, null, 0, false, null, null, null,
                    null, 0, null, null, null, null, 0, 0, false, null, null, 0, false, false, null, null, false, false,
                    null, false, null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0,
                    false, false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -524289, -1,
                    -1, -1, -1, -1, 7); case 3: AppSettings scaleSettings = (AppSettings)p;
            Intrinsics.checkNotNullParameter(scaleSettings, "it");
            // Case 3 sets ScaleMode.FIT and passes 100 in a later numeric slot.
            return com.garvifen.app.data.AppSettings.copy(
                    scaleSettings, null, 0, false, false, false, false, false, null, ScaleMode.FIT, false, null, null, null, 0, 0,
                    100, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null, null, 0,
                    false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0,
                    false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0,
                    null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false,
                    false, null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false,
                    0, 0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null,
                    null, false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null,
                    null, null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null,
                    false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0,
                    false, 0, null, null, null, null, false, null, null, null, null, -491777, -1, -1, -1, -1, -1, 7); case 4:
            AutoAspect aspect = (AutoAspect)p;
            // Enum branches such as this one return the value's own getLabel text after the
            // non-null check.
            Intrinsics.checkNotNullParameter(aspect, "it"); return aspect.getLabel();
        case 5: int percent = (Integer)p;
            // Case 5 adds a plus sign only to positive values: 5 gives "+5 %", 0 gives "0 %", and
            // -3 keeps its own minus as "-3 %".
            return (percent > 0 ? "+" : "") + percent + " %"; case 6: AppSettings counterClockwiseSettings = (AppSettings)p;
            Intrinsics.checkNotNullParameter(counterClockwiseSettings, "it");
            // Case 6 turns the other way by adding three quarter turns: 90 becomes (90 + 270) %
            // 360 = 0 and 0 becomes 270. It uses the same trailing integers as case 2.
            return com.garvifen.app.data.AppSettings.copy(
                    counterClockwiseSettings, null, 0, false, false, false, false, false, null, null, false, null, null, null, 0, 0, 0,
                    0, 0, 0, (counterClockwiseSettings.rotation + 270) % 360, false, null, null, null, 0, false, false, false, null, 0, null,
                    null, null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null,
                    false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null,
                    0, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null,
                    false, false, null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0,
                    false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null,
                    null, null, false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null,
                    null, null, null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false,
                    null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false,
                    0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -524289, -1, -1, -1, -1,
                    -1, 7); case 7: AppSettings rotationResetSettings = (AppSettings)p;
            Intrinsics.checkNotNullParameter(rotationResetSettings, "it");
            // Case 7 passes 0 in the slot where cases 2 and 6 pass the computed rotation, and its
            // first trailing integer differs from theirs.
            return com.garvifen.app.data.AppSettings.copy(
                    rotationResetSettings, null, 0, false, false, false, false, false, null, null, false, null, null, null, 0, 0, 0,
                    0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null, null, 0, false,
                    null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0, false,
                    null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null,
                    null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false,
                    null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0,
                    null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null,
                    false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null,
                    null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null, false,
                    false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false,
                    0, null, null, null, null, false, null, null, null, null, -1572865, -1, -1, -1, -1, -1, 7); case 8:
            AppSettings enhanceSettings = (AppSettings)p;
            Intrinsics.checkNotNullParameter(enhanceSettings, "it");
            // Case 8 sets EnhancePreset.STANDARD. Its trailing integer that is not -1 comes
            // second, while in cases 2, 3, 6 and 7 it comes first and in case 0 third.
            return com.garvifen.app.data.AppSettings.copy(
                    enhanceSettings, null, 0, false, false, false, false, false, null, null, false, null, null, null, 0, 0, 0,
                    0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null, null, 0, false,
                    null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0, false,
                    EnhancePreset.STANDARD, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null,
                    0, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null,
                    false, false, null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0,
                    false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null,
                    null, null, false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null,
                    null, null, null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false,
                    null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0,
                    0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -66060289, -1, -1, -1,
                    -1, 7); case 9: ThemePreset theme = (ThemePreset)p;
            Intrinsics.checkNotNullParameter(theme, "it");
            return theme.getLabel();
        // Audio outputs take the same getLabel path as themes, subtitle colours, backgrounds and
        // edges, stream formats, buffer profiles, qualities and groupings.
        case 10: AudioOutput output = (AudioOutput)p;
            Intrinsics.checkNotNullParameter(output, "it");
            return output.getLabel();
        case 11: String code = (String)p;
            // The code is checked for null, then LanguageOptions.all is scanned in order and the
            // value of the first NamedPair whose key equals the code is returned, so with
            // duplicate keys the earliest one wins.
            Intrinsics.checkNotNullParameter(code, "code"); List options = (List)LanguageOptions.all;
            Object match;
            Iterator it = options.iterator();
            do { if (it.hasNext()) { match = it.next(); if (Intrinsics.areEqual(((NamedPair)match).key, code)) { break; } } else {
                // An unknown code, or an empty option list, ends the scan here with
                // NoSuchElementException instead of a fallback label.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }   }
            while (true); return (String)((NamedPair)match).value;
        // Minute counts are formatted by Texts.withSuffix with a minute unit.
        case 12: return Texts.withSuffix((Integer)p, " min");
        case 13: int gain = (Integer)p;
            // A gain of 0 shows the localized disabled text; any other value is joined after a
            // plus sign, so 6 is formatted from "+", 6 and " dB".
            return gain == 0 ? Localizer.localize("D\u00e9sactiv\u00e9e") : TextJoin.format("+", gain, " dB");
        // Case 20 uses this same formatter, so both delay kinds show identical text for the same
        // value.
        case 14: return SettingsBuilder.formatDelay((Integer)p);
        case 15: String languageCode = (String)p;
            // This is the same scan as case 11, repeated for a separate kind; changing one without
            // the other makes the two kinds disagree.
            Intrinsics.checkNotNullParameter(languageCode, "code"); List languageOptions = (List)LanguageOptions.all;
            Object found;
            Iterator iterator = languageOptions.iterator();
            do { if (iterator.hasNext()) { found = iterator.next(); if (Intrinsics.areEqual(((NamedPair)found).key, languageCode)) { break; } } else {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }   }
            while (true); return (String)((NamedPair)found).value;
        case 16: SubColor color = (SubColor)p;
            Intrinsics.checkNotNullParameter(color, "it");
            return color.getLabel();
        case 17: SubBackground background = (SubBackground)p;
            Intrinsics.checkNotNullParameter(background, "it");
            return background.getLabel();
        case 18: SubEdge edge = (SubEdge)p;
            Intrinsics.checkNotNullParameter(edge, "it");
            return edge.getLabel();
        case 19: Integer minutes = (Integer)p;
            // Zero minutes selects the kick-off text; other values fill the {1} placeholder, so 15
            // is passed along with "{1} min avant".
            return minutes.intValue() == 0 ? Localizer.localize("Au coup d'envoi")
                    : Localizer.localize("{1} min avant", minutes);
        case 20: return SettingsBuilder.formatDelay((Integer)p);
        case 21: com.garvifen.app.data.StreamFormat format = (com.garvifen.app.data.StreamFormat)p;
            Intrinsics.checkNotNullParameter(format, "it"); return format.getLabel();
        // Hours use the same helper as minutes, so 3 becomes withSuffix(3, " h").
        case 22: return Texts.withSuffix((Integer)p, " h");
        case 23: BufferProfile profile = (BufferProfile)p;
            Intrinsics.checkNotNullParameter(profile, "it");
            return profile.getLabel();
        case 24: AutoMode mode = (AutoMode)p;
            Intrinsics.checkNotNullParameter(mode, "it");
            // AUTO gets its own localized label instead of the enum's getLabel text.
            return mode == AutoMode.AUTO ? Localizer.localize("Auto (original)") : mode.getLabel();
        case 25: Integer delay = (Integer)p;
            // intValue only forces unboxing, so a null delay throws before localizing; the Integer
            // itself fills the {1} placeholder.
            delay.intValue(); return Localizer.localize("{1} s de retard", delay);
        case 26: int megabytes = (Integer)p;
            // Zero megabytes shows the localized disabled text; otherwise 512 becomes
            // withSuffix(512, " Mo").
            return megabytes == 0 ? Localizer.localize("D\u00e9sactiv\u00e9") : Texts.withSuffix(megabytes, " Mo");
        case 27: VideoQuality quality = (VideoQuality)p;
            Intrinsics.checkNotNullParameter(quality, "it");
            return quality.getLabel();
        case 28: ChannelGrouping grouping = (ChannelGrouping)p;
            Intrinsics.checkNotNullParameter(grouping, "it");
            return grouping.getLabel();
        // Every kind not matched above, whether negative or above 28, is treated as a LiveLayout.
        default: com.garvifen.app.data.LiveLayout layout = (com.garvifen.app.data.LiveLayout)p;
            Intrinsics.checkNotNullParameter(layout, "it"); return layout.getLabel(); } }
}
