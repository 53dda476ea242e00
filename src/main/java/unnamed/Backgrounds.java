/*
 * Drawing helpers and JSON-decoding helpers. createRefreshIcon builds a 24 by 24 filled refresh
 * icon once and keeps it in refreshIcon. drawNoise is a Compose function: it remembers four random
 * grayscale tiles and a frame counter, launches a NoiseFrameLoop over them, and draws through a
 * NoiseDrawer at a low alpha. The descriptor helpers map a JSON element name to its index, with -3
 * meaning not found. They fall back to a per-descriptor table of alternative names kept in the
 * format's schema cache.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;

import androidx.compose.foundation.layout.FillElement;
import kotlinx.serialization.json.JsonIgnoreUnknownKeys;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Backgrounds {
    /**
     * Key under which each descriptor's alternative-name table is stored in
     * JsonFormat.schemaCache.
     */
    public static final CacheKey cache = new CacheKey(16);
    public static VectorIcon refreshIcon;

    /**
     * Returns the stored icon when one exists; otherwise builds the path once and stores it, so
     * later calls reuse the same instance.
     */
    public static final VectorIcon createRefreshIcon() {
        VectorIcon icon = refreshIcon;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = PathDefaults.fillType;
        SolidFill fill = new SolidFill(ColorUtils.black);
        IconPathBuilder path = new IconPathBuilder(0, false);
        path.moveTo(17.65f, 6.35f);
        path.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
        path.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
        path.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f);
        path.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
        path.horizontalLineToRelative(-2.08f);
        path.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
        path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
        path.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
        path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
        path.lineTo(13.0f, 11.0f);
        path.horizontalLineToRelative(7.0f);
        ArrayList nodes = path.nodes;
        nodes.add(new VerticalToNode(4.0f));
        path.lineToRelative(-2.35f, 2.35f);
        path.close();
        VectorIconBuilder.addPath(builder, nodes, fill, null, 1.0f, 0, 2, 14336);
        VectorIcon c = builder.build();
        refreshIcon = c;
        return c;
    }

    public static final void drawNoise(int intensity, int changed, Composer composer, UiModifier modifier) {
        composer.startRestartGroup(2043292429);
        UiModifier usedModifier;
        // Restart-skip check: 0x30 always sets bit 4, so the masked value is 18 only when bit 1 is
        // set and bit 0 is clear. With changed = 0 and intensity unchanged, (2 | 0x30) & 0x13 =
        // 18, so the body is skipped if the composer allows it. With intensity changed, (4 | 0x30)
        // & 0x13 = 16 and the body runs.
        if ((((composer.changedInt(intensity) ? 4 : 2) | changed | 0x30) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = EmptyModifier.INSTANCE;
            composer.startReplaceGroup(1849434622);
            Object layers = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // Tiles are built only when nothing is remembered yet, then reused on every
            // recomposition.
            if (layers == empty) {
                layers = new ArrayList(4);
                // four grayscale noise tiles, each from its own fixed seed
                for (int layer = 0; layer < 4; layer++) {
                    // For layers 0 to 3 the seeds are 13, 7932, 15851 and 23770.
                    RandomSource random = Randoms.seeded(layer * 7919 + 13);
                    // 36864 pixels make one 192 by 192 tile.
                    int[] pixels = new int[36864];
                    for (int pixel = 0; pixel < 36864; pixel++) {
                        int gray = random.nextInt(256);
                        // Packs an opaque ARGB pixel with equal red, green and blue, so gray 128
                        // gives 0xFF808080.
                        pixels[pixel] = gray | (-16777216) | (gray << 16) | (gray << 8);
                    }
                    Bitmap createBitmap = Bitmap.createBitmap(pixels, 192, 192, Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                    ((List) layers).add(new ShaderFill(new BitmapShader(BitmapFormat.toBitmap(new BitmapHolder(createBitmap)), TileModes.toShaderMode(1), TileModes.toShaderMode(1))));
                }
                composer.updateRememberedValue(layers);
            }
            List list = (List) layers;
            Object stateValue = ComposeUtils.replaceGroupValue(1849434622, composer, false);
            // The frame counter starts at 0 and is kept across recompositions; both the frame loop
            // and the drawer receive it.
            IntState frame = (IntState) (stateValue == empty ? MiscUtils.newIntState(0, composer) : stateValue);
            composer.endGroup(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1633490746);
            boolean listChanged = composer.changedInstance(list);
            Object animation = composer.rememberedValue();
            if (listChanged || animation == empty) {
                animation = new NoiseFrameLoop(list, frame, null);
                composer.updateRememberedValue(animation);
            }
            Function2 effect = (Function2) animation;
            composer.endGroup(false);
            Effects.launchedEffect(composer, effect, unit);
            // Intensity is clamped to 0..100 and scaled to at most 0.16 alpha: 50 gives 0.08, 100
            // and 150 both give 0.16, and -5 gives 0.
            float alpha = Ranges.coerceIn(intensity, 0, 100) / 100.0f * 0.16f;
            FillElement fillElement = androidx.compose.foundation.layout.d.c;
            composer.startReplaceGroup(-1746271574);
            boolean z = composer.changedInstance(list) | composer.changedFloat(alpha);
            Object drawer = composer.rememberedValue();
            // A new drawer is made when the tiles or the alpha change, so a new intensity is drawn
            // with the new strength.
            if (z || drawer == empty) {
                drawer = new NoiseDrawer(list, alpha, frame);
                composer.updateRememberedValue(drawer);
            }
            Mapper onDraw = (Mapper) drawer;
            composer.endGroup(false);
            Canvases.canvas(fillElement, onDraw, composer, 0);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new NoiseRestart(intensity, changed, usedModifier);
        }
    }

    public static final boolean hasMarkerAnnotation(JsonFormat json, Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        // forceMarked in the format settings makes every descriptor count as marked. Otherwise
        // only a JsonIgnoreUnknownKeys annotation does, and an empty annotation collection answers
        // false without iterating.
        if (json.settings.forceMarked) {
            return true;
        }
        Iterable<Annotation> annotations = (Iterable<Annotation>) descriptor.annotations();
        if ((annotations instanceof Collection) && ((Collection) annotations).isEmpty()) {
            return false;
        }
        for (Annotation annotation : annotations) {
            if (annotation instanceof JsonIgnoreUnknownKeys) {
                return true;
            }
        }
        return false;
    }

    public static final int decodeElementIndex(Descriptor descriptor, JsonFormat json, String str) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(str, "name");
        checkDecoder(json, descriptor);
        int index = descriptor.elementIndex(str);
        // -3 is the not-found result; the alternative-name table is consulted only then, and only
        // when alternativeNames is enabled.
        if (index == -3 && json.settings.alternativeNames) {
            CacheKey key = cache;
            DeferredValue deferred = new DeferredValue(8, descriptor, json);
            SchemaCache schemaCache = json.schemaCache;
            schemaCache.getClass();
            Object names = schemaCache.get(descriptor, key);
            // On a cache miss the table is computed by the DeferredValue and stored in the
            // per-descriptor map. That inner map is created with capacity 2 on first use.
            if (names == null) {
                names = deferred.compute();
                Object obj = schemaCache.map;
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) obj;
                Object obj2 = concurrentHashMap.get(descriptor);
                if (obj2 == null) {
                    obj2 = new ConcurrentHashMap(2);
                    concurrentHashMap.put(descriptor, obj2);
                }
                ((Map) obj2).put(key, names);
            }
            Integer num = (Integer) ((Map) names).get(str);
            // A name absent from the table still yields -3.
            return num != null ? num.intValue() : -3;
        }
        return index;
    }

    public static final int decodeElementIndexOrThrow(Descriptor descriptor, JsonFormat json, String str, String str2) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "suffix");
        int decodeElementIndex = decodeElementIndex(descriptor, json, str);
        if (decodeElementIndex != -3) {
            return decodeElementIndex;
        }
        // For a descriptor named Point and name "z", the message reads "Point does not contain
        // element with name 'z'" followed by the suffix.
        throw new DescriptorException(descriptor.serialName() + " does not contain element with name '" + str + '\'' + str2);
    }

    public static final void checkDecoder(JsonFormat json, Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.areEqual(descriptor.kind(), Kinds.reference);
    }
}
