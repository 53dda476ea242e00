/*
 * Checks AppSettings through its JSON form: three transforms must change exactly the fields they
 * target, and decoding must fill missing keys, drop unknown ones and round-trip. The shared Json
 * ignores unknown keys and encodes defaults, so changed() sees every field of both objects,
 * default or not.
 */
package com.garvifen.app.data;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;
import unnamed.CopyTransform;
import unnamed.SettingLabels;
import unnamed.SettingsTransform;

public class AppSettingsTest {
    private static final Json JSON = JsonKt.Json(Json.Default, b -> {
        b.setIgnoreUnknownKeys(true);
        b.setEncodeDefaults(true);
        return Unit.INSTANCE;
    });

    /** The JSON fields whose values differ between a and b. */
    private static Map<String, String> changed(AppSettings a, AppSettings b) {
        // A key absent from a compares against null and counts as changed.
        Map<String, JsonElement> x = JsonElementKt.getJsonObject(JSON.encodeToJsonElement(PlayerSettings.serializer(), a));
        Map<String, JsonElement> y = JsonElementKt.getJsonObject(JSON.encodeToJsonElement(PlayerSettings.serializer(), b));
        Map<String, String> out = new TreeMap<>();
        for (String k : y.keySet()) {
            if (!y.get(k).equals(x.get(k))) {
                // The value is b's JSON text, so strings keep their quotes, as in "OCEAN".
                out.put(k, y.get(k).toString());
            }
        }
        return out;
    }

    // Transforms of two files: CopyTransform kind 12 (history, value at slot 118, bit 119) and
    // SettingsTransform kind 22 (audio delay, slot 162, bit 165); SettingLabels kind 7 clears two bits.
    @Test
    public void copySetsExactlyTheFieldsItsClearedBitsName() {
        AppSettings s = new AppSettings();
        // LinkedHashSet keeps insertion order, so history encodes as ["a","b"].
        AppSettings h = (AppSettings) new CopyTransform(12, new LinkedHashSet<>(List.of("a", "b"))).invoke(s);
        assertEquals(Map.of("history", "[\"a\",\"b\"]"), changed(s, h));
        AppSettings d = (AppSettings) new SettingsTransform(250, 22).invoke(s);
        assertEquals(Map.of("audioDelay", "250"), changed(s, d));
        AppSettings turned = JSON.decodeFromString(PlayerSettings.serializer(), "{\"rotation\":90,\"mirror\":true}");
        // From rotation 90 and mirror true, kind 7 resets both, to 0 and false, and touches no
        // other field.
        assertEquals(Map.of("rotation", "0", "mirror", "false"), changed(turned, (AppSettings) new SettingLabels(7).invoke(turned)));
    }

    @Test
    public void serializerRoundTripsAndFillsMissingKeys() {
        // ignoreUnknownKeys drops gone; zoom and theme are the only fields that differ from the
        // defaults.
        AppSettings s = JSON.decodeFromString(PlayerSettings.serializer(), "{\"zoom\":120,\"theme\":\"OCEAN\",\"gone\":1}");
        assertEquals(120, s.zoom);
        assertEquals(ThemePreset.OCEAN, s.theme);
        assertEquals(Map.of("zoom", "120", "theme", "\"OCEAN\""), changed(new AppSettings(), s));
        // Decoding the encoded text must give an object equal to s.
        assertEquals(s, JSON.decodeFromString(PlayerSettings.serializer(), JSON.encodeToString(PlayerSettings.serializer(), s)));
    }
}
