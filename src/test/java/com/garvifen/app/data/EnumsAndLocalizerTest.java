/*
 * Checks the enum serializers against Json.Default, HubSort's smart flag and entry count, and
 * Localizer's placeholders. A constant encodes as its quoted name and decodes back to the same
 * instance.
 */
package com.garvifen.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.json.Json;
import org.junit.Test;
import unnamed.KSerializerArray;
import unnamed.Localizer;

public class EnumsAndLocalizerTest {
    @Test
    public void enumSerializerRoundTripsThroughJson() {
        KSerializerArray serializer = HubSort.Companion.serializer();
        assertSame(serializer, HubSort.Companion.serializer());
        String json = Json.Default.encodeToString(serializer, HubSort.LIVE_NOW);
        assertEquals("\"LIVE_NOW\"", json);
        assertSame(HubSort.LIVE_NOW, Json.Default.decodeFromString(serializer, json));
        // Uses the first TaskType constant, so the check holds whatever that constant is named.
        assertSame(TaskType.values()[0], Json.Default.decodeFromString(TaskType.Companion.serializer(),
                Json.Default.encodeToString(TaskType.Companion.serializer(), TaskType.values()[0])));
    }

    @Test
    public void smartSortsAreThoseUpToReliable() {
        assertTrue(HubSort.FOR_ME.getSmart());
        assertTrue(HubSort.RELIABLE.getSmart());
        assertFalse(HubSort.REGION.getSmart());
        // Seven entries in all; FOR_ME and RELIABLE are smart, REGION is not.
        assertEquals(7, HubSort.getEntries().size());
    }

    @Test
    public void localizerFillsNumberedPlaceholders() {
        assertEquals("Après 5 min sans toucher", Localizer.tr("Après {1} min sans toucher", 5));
        // Placeholders are numbered from 1 in argument order; {3} with no argument stays as
        // written, as does {x} when no arguments are given.
        assertEquals("b puis a {3}", Localizer.format("{2} puis {1} {3}", "a", "b"));
        assertEquals("Aucun {x}", Localizer.translate("Aucun {x}"));
    }
}
