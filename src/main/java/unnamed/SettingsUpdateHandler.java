/*
 * Turns a UI value into a settings edit: the action code picks the edit type and its number, and
 * the edit is passed to the callback Mapper. Every branch returns Unit. The value's runtime type
 * must match the branch, so a wrong type fails with ClassCastException, and a null Integer or
 * Boolean fails when it is unboxed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.garvifen.app.data.EnhancePreset;
import com.garvifen.app.data.ResumeMode;
import com.garvifen.app.data.SuperResLevel;
import com.garvifen.app.data.ThemePreset;

import java.util.Set;

public final class SettingsUpdateHandler implements Mapper {
    /**
     * Action codes 0 to 28 each have their own branch; any other code, negative ones included,
     * goes to the default branch.
     */
    public final int action;
    public final Mapper callback;

    public SettingsUpdateHandler(int action, Mapper callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object map(Object value) {
        Unit unit = Unit.INSTANCE;
        Mapper mapper = this.callback;
        switch (this.action) {
            case 0 -> {
                // Integer values go to SettingsTransform in actions 0, 11 and 23 and in the
                // default branch, with 26, 19, 5 and 15 as the second argument; actions 13, 22 and
                // 24 send them to IntSettingEdit instead.
                mapper.map(new SettingsTransform(((Integer) value).intValue(), 26));
            }
            case 1 -> {
                // Boolean edits take the number first; for example, action 1 sends
                // BooleanSettingEdit(12, value).
                mapper.map(new BooleanSettingEdit(12, ((Boolean) value).booleanValue()));
            }
            case 2 -> {
                ThemePreset themePreset = (ThemePreset) value;
                // Object-typed values are checked for null first, so a null ThemePreset throws
                // before the callback is reached.
                Intrinsics.checkNotNullParameter(themePreset, "v");
                mapper.map(new ThemeSettingEdit(themePreset, 0));
            }
            case 3 -> {
                Set set = (Set) value;
                Intrinsics.checkNotNullParameter(set, "v");
                mapper.map(new CopyTransform(26, set));
            }
            case 4 -> {
                mapper.map(new BooleanSettingEdit(6, ((Boolean) value).booleanValue()));
            }
            case 5 -> {
                mapper.map(new BooleanSettingEdit(17, ((Boolean) value).booleanValue()));
            }
            case 6 -> {
                mapper.map(new BooleanSettingEdit(14, ((Boolean) value).booleanValue()));
            }
            case 7 -> {
                // Actions 7, 8, 12, 18, 19 and 27 use FlagSettingEdit; the other Boolean actions
                // use BooleanSettingEdit.
                mapper.map(new FlagSettingEdit(23, ((Boolean) value).booleanValue()));
            }
            case 8 -> {
                mapper.map(new FlagSettingEdit(10, ((Boolean) value).booleanValue()));
            }
            case 9 -> {
                mapper.map(new BooleanSettingEdit(15, ((Boolean) value).booleanValue()));
            }
            case 10 -> {
                mapper.map(new BooleanSettingEdit(18, ((Boolean) value).booleanValue()));
            }
            case 11 -> {
                mapper.map(new SettingsTransform(((Integer) value).intValue(), 19));
            }
            case 12 -> {
                mapper.map(new FlagSettingEdit(24, ((Boolean) value).booleanValue()));
            }
            case 13 -> {
                mapper.map(new IntSettingEdit(((Integer) value).intValue(), 9));
            }
            case 14 -> {
                ResumeMode resumeMode = (ResumeMode) value;
                Intrinsics.checkNotNullParameter(resumeMode, "v");
                // ResumeMode and EnhancePreset go to ValueSettingEdit with 8 and 1, and
                // SuperResLevel goes with 0.
                mapper.map(new ValueSettingEdit(8, resumeMode));
            }
            case 15 -> {
                mapper.map(new BooleanSettingEdit(7, ((Boolean) value).booleanValue()));
            }
            case 16 -> {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "v");
                // Actions 16 and 17 both build TextSettingEdit and differ only in the number, 10
                // or 9.
                mapper.map(new TextSettingEdit(text, 10));
            }
            case 17 -> {
                String otherText = (String) value;
                Intrinsics.checkNotNullParameter(otherText, "v");
                mapper.map(new TextSettingEdit(otherText, 9));
            }
            case 18 -> {
                mapper.map(new FlagSettingEdit(28, ((Boolean) value).booleanValue()));
            }
            case 19 -> {
                mapper.map(new FlagSettingEdit(9, ((Boolean) value).booleanValue()));
            }
            case 20 -> {
                mapper.map(new BooleanSettingEdit(22, ((Boolean) value).booleanValue()));
            }
            case 21 -> {
                mapper.map(new BooleanSettingEdit(5, ((Boolean) value).booleanValue()));
            }
            case 22 -> {
                mapper.map(new IntSettingEdit(((Integer) value).intValue(), 8));
            }
            case 23 -> {
                mapper.map(new SettingsTransform(((Integer) value).intValue(), 5));
            }
            case 24 -> {
                mapper.map(new IntSettingEdit(((Integer) value).intValue(), 21));
            }
            case 25 -> {
                mapper.map(new BooleanSettingEdit(1, ((Boolean) value).booleanValue()));
            }
            case 26 -> {
                EnhancePreset enhancePreset = (EnhancePreset) value;
                Intrinsics.checkNotNullParameter(enhancePreset, "p");
                mapper.map(new ValueSettingEdit(1, enhancePreset));
            }
            case 27 -> {
                mapper.map(new FlagSettingEdit(13, ((Boolean) value).booleanValue()));
            }
            case 28 -> {
                SuperResLevel superResLevel = (SuperResLevel) value;
                Intrinsics.checkNotNullParameter(superResLevel, "v");
                // Before the new level is passed on, the SurfaceConfig singleton's output state,
                // frame counter and cached result are cleared, so this branch changes shared state
                // even before the callback runs.
                SurfaceConfig surfaceConfig = SurfaceConfig.INSTANCE;
                SurfaceConfig.outputState.setValue(null);
                SurfaceConfig.frameCounter.count = 0;
                SurfaceConfig.cachedResult = null;
                mapper.map(new ValueSettingEdit(0, superResLevel));
            }
            default -> {
                // An unknown action still expects an Integer; a Boolean or enum value here throws
                // ClassCastException.
                mapper.map(new SettingsTransform(((Integer) value).intValue(), 15));
            }
        }
        return unit;
    }
}
