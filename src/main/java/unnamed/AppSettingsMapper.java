/*
 * Copies an AppSettings value with a stored location written into it: apply takes the current
 * settings and returns AppSettings.copy with the location's name, latitude and longitude filled
 * in. The kind fixed at construction picks the variant. Kind 0 copies only those three values.
 * Every other kind also writes the location's country code. The location is held for the mapper's
 * lifetime and its fields are read each time apply runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.garvifen.app.data.AppSettings;

import java.util.Locale;

public final class AppSettingsMapper implements Mapper {
    /**
     * 0 selects the copy with name and coordinates only; any other value selects the copy that
     * also sets the country code.
     */
    public final int kind;
    public final LocationInfo source;

    public AppSettingsMapper(LocationInfo location, int i) {
        this.kind = i;
        this.source = location;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                AppSettings settings = (AppSettings) obj;
                // Only the location's name, latitude and longitude come from outside the settings
                // here. Of the trailing int arguments, only the fifth differs from the other
                // branch's call.
                return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null, false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, this.source.name, this.source.latitude, this.source.longitude, false, false, null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null, false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null, null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -1, -58720257, -1, -1, -1, 7);
            }
            default: {
                AppSettings settings = (AppSettings) obj;
                LocationInfo location = this.source;
                String countryCode = location.countryCode;
                String upperCode;
                if (countryCode != null) {
                    // Locale.ROOT keeps the upper-casing independent of the device language, so
                    // "tr" becomes "TR" even under a Turkish locale. A null code is passed below
                    // as an empty string.
                    upperCode = countryCode.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCode, "toUpperCase(...)");
                } else {
                    upperCode = null;
                }
                return AppSettings.copy(settings, null, 0, false, false, false, false, false, null, null, false, null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, location.name, location.latitude, location.longitude, false, false, null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null, false, false, null, null, null, null, null, 0, false, null, null, null, null, 0, null, null, null, upperCode == null ? "" : upperCode, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null, false, false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0, null, null, null, null, false, null, null, null, null, -1, -1, -58720257, -1, -524289, -1, 7);
            }
        }
    }
}
