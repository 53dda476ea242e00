package com.garvifen.app.data;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;

public class AppSettingsTest {
    private static final Json JSON = JsonKt.Json(Json.Default, b -> {
        b.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    /** The JSON fields whose values differ between a and b. */
    private static Map<String, String> changed(AppSettings a, AppSettings b) {
        Map<String, JsonElement> x = JsonElementKt.getJsonObject(JSON.encodeToJsonElement(PlayerSettings.serializer(), a));
        Map<String, JsonElement> y = JsonElementKt.getJsonObject(JSON.encodeToJsonElement(PlayerSettings.serializer(), b));
        Map<String, String> out = new TreeMap<>();
        for (String k : y.keySet()) {
            if (!y.get(k).equals(x.get(k))) {
                out.put(k, y.get(k).toString());
            }
        }
        return out;
    }

    // The argument lists below are CopyTransform's kind 12 (history, value at slot 118, bit 119) and
    // ActionDispatcher's kind 8 (NAS photo folder, slots 181..185, bits 184..188), as written there.
    @Test
    public void copySetsExactlyTheFieldsItsClearedBitsName() {
        AppSettings s = new AppSettings();
        Set<String> history = new HashSet<>(java.util.List.of("a", "b"));
        AppSettings h =
        AppSettings.copy(s, null, 0, false, false, false, false, false, null, null, false, null,
                null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false,
                null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0,
                null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false,
                0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null,
                null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false,
                null, null, false, null, null, false, null, false, false, false, false, null, 0, 0,
                0, false, 0, 0, null, false, false, null, null, null, 0, null, history, null, null,
                null, 0, false, null, null, null, false, false, null, null, null, null, null, 0,
                false, null, null, null, null, 0, null, null, null, null, 0, 0, false, null, null,
                0, false, false, null, null, false, false, null, false, null, false, false, 0, null,
                false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false,
                0, null, null, null, null, false, null, null, null, null, -1, -1, -1, -8388609, -1,
                -1, 7);
        assertEquals(Map.of("history", "[\"a\",\"b\"]"), changed(s, h));

        AppSettings p =
        AppSettings.copy(s, null, 0, false, false, false, false, false, null, null, false, null,
                null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false,
                null, 0, null, null, null, 0, false, null, null, false, null, null, null, 0, 0, 0,
                null, false, false, null, null, false, 0, false, null, 0, 0, 0, 0, 0, false, false,
                0, 0, null, false, 0, 0, 0, false, false, null, 0, 0, 0, null, null, null, null,
                null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false, false,
                null, null, false, null, null, false, null, false, false, false, false, null, 0, 0,
                0, false, 0, 0, null, false, false, null, null, null, 0, null, null, null, null,
                null, 0, false, null, null, null, false, false, null, null, null, null, null, 0,
                false, null, null, null, null, 0, null, null, null, null, 0, 0, false, null, null,
                0, false, false, null, null, false, false, null, false, null, false, false, 0, null,
                false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false,
                2, "nas1", "smb://nas/photos", "/Vacances", "NAS › Vacances", false, null, null,
                null, null, -1, -1, -1, -1, -1, -520093697, 7);
        assertEquals(Map.of("screensaverSource", "2", "photoShareId", "\"nas1\"", "photoShareUrl", "\"smb://nas/photos\"",
                "photoPath", "\"/Vacances\"", "photoFolder", "\"NAS › Vacances\""), changed(s, p));
    }

    @Test
    public void serializerRoundTripsAndFillsMissingKeys() {
        AppSettings s = JSON.decodeFromString(PlayerSettings.serializer(), "{\"zoom\":120,\"theme\":\"OCEAN\",\"gone\":1}");
        assertEquals(120, s.zoom);
        assertEquals(ThemePreset.OCEAN, s.theme);
        assertEquals(Map.of("zoom", "120", "theme", "\"OCEAN\""), changed(new AppSettings(), s));
        assertEquals(s, JSON.decodeFromString(PlayerSettings.serializer(), JSON.encodeToString(PlayerSettings.serializer(), s)));
    }
}
