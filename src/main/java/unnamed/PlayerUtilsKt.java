/*
 * Compose UI around a media3 ExoPlayer. There are composables for the player view with subtitles,
 * a status text box, an upscaling surface overlay and a settings panel. Small helpers check for
 * nulls, guess a MIME type from a URL and copy the video's size into a state. Each composable
 * opens a restart group, builds a dirty mask from the change flags, skips when nothing changed,
 * and caches objects in remembered slots that are rebuilt only when their inputs change. It then
 * registers a retry block that recomposes with the original arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.webkit.MimeTypeMap;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.SubtitleView;

import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.SuperResLevel;

import java.util.Locale;

public abstract class PlayerUtilsKt {
    /**
     * Hosts the player in an AndroidView with a MapFactory and a SettingsViewUpdater, then passes
     * player, offset and a PlayerViewUpdater to showPlayer. The factory and the updater receive
     * the same remembered one-slot SubtitleView array.
     */
    public static final void showPlayerView(ExoPlayer player, AppSettings settings, Combiner modifier, int subtitleOffset, UiComposer composer, int changed) {
        composer.startRestartGroup(-688192616);
        // Each parameter gets a slot of change bits: player bits 0-1 (4 changed, 2 same), settings
        // bits 4-5 (32/16), offset bits 10-11 (2048/1024).
        int dirty = changed | (composer.changedInstance(player) ? 4 : 2) | (composer.changedInstance(settings) ? 32 : 16)
                | (composer.changedInt(subtitleOffset) ? 2048 : 1024);
        // Skipping needs bit 0 clear and every slot's "same" bit set: 2 + 16 + 128 + 1024 = 1170.
        // Bit 7 (128, the modifier slot) can only come from changed, because modifier is not
        // compared here.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.emptyValue;
            boolean z = true;
            // Created once for this slot, so the same array instance is kept across
            // recompositions.
            if (remembered == empty) {
                remembered = new SubtitleView[1];
                composer.updateRememberedValue(remembered);
            }
            SubtitleView[] subtitleViewArr = (SubtitleView[]) remembered;
            Object remembered1 = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (remembered1 == empty) {
                // A main-looper Handler, remembered so one instance survives recompositions and is
                // passed to PlayerViewUpdater.
                remembered1 = new Handler(Looper.getMainLooper());
                composer.updateRememberedValue(remembered1);
            }
            Handler handler = (Handler) remembered1;
            composer.endGroup(false);
            composer.startReplaceGroup(5004770);
            boolean viewsChanged = composer.changedInstance(subtitleViewArr);
            Object remembered2 = composer.rememberedValue();
            // Rebuilt only when the array instance changes or the slot is still empty.
            if (viewsChanged || remembered2 == empty) {
                remembered2 = new MapFactory(16, subtitleViewArr);
                composer.updateRememberedValue(remembered2);
            }
            Mapper mapper = (Mapper) remembered2;
            composer.endGroup(false);
            composer.startReplaceGroup(5004770);
            boolean settingsChanged = composer.changedInstance(settings);
            Object remembered3 = composer.rememberedValue();
            if (settingsChanged || remembered3 == empty) {
                remembered3 = new SettingsViewUpdater(settings, 1);
                composer.updateRememberedValue(remembered3);
            }
            Mapper mapper2 = (Mapper) remembered3;
            composer.endGroup(false);
            AndroidView_androidKt.AndroidView(mapper, modifier, mapper2, composer, 48, 0);
            Integer offsetKey = subtitleOffset;
            composer.startReplaceGroup(-1224400529);
            // Offset counts as changed only when its three-bit slot reads exactly 2048.
            boolean offsetChanged = (dirty & 0x1c00) != 2048 ? false : z;
            boolean invalid = composer.changedInstance(handler) | offsetChanged | composer.changedInstance(subtitleViewArr)
                    | composer.changedInstance(player);
            Object remembered4 = composer.rememberedValue();
            // Rebuilt when the handler, offset, array or player changed, so the updater never
            // keeps a stale offset or player.
            if (invalid || remembered4 == empty) {
                remembered4 = new PlayerViewUpdater(player, subtitleViewArr, subtitleOffset, handler);
                composer.updateRememberedValue(remembered4);
            }
            Mapper mapper3 = (Mapper) remembered4;
            composer.endGroup(false);
            ComposeSupport.showPlayer(player, offsetKey, mapper3, composer);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The retry gets the caller's changed flags, not the computed dirty mask.
            endRestartGroup.updateBlock = new OverlayRefresher(player, settings, modifier, subtitleOffset, changed);
        }
    }

    /**
     * Shows SurfaceConfig's status message in a padded, rounded, coloured box, and draws nothing
     * while the message is null. A remembered StatusTimeout block runs as an effect keyed by
     * statusVersion.
     */
    public static final void showStatusText(Combiner modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-428473054);
        // Skips only when modifier is unchanged (its bits give 2) and bit 0 of the flags is clear.
        if ((((composer.changed(modifier) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SurfaceConfig surfaceConfig = SurfaceConfig.INSTANCE;
            String str = (String) SurfaceConfig.statusMessage.getValue();
            // A null message closes the restart group early and returns, registering StatusRetry
            // kind 2 so a later recomposition tries again; the normal group end below is not
            // reached.
            if (str == null) {
                RestartScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateBlock = new StatusRetry(changed, 2, modifier);
                    return;
                }
                return;
            }
            // Read as the effect key, so a new version value gives the effect a new key.
            Long version = ((Number) SurfaceConfig.statusVersion.getValue()).longValue();
            composer.startReplaceGroup(5004770);
            boolean changedInstance = composer.changedInstance(surfaceConfig);
            Object objRememberedValue = composer.rememberedValue();
            if (changedInstance || objRememberedValue == ComposerDefaults.emptyValue) {
                objRememberedValue = new StatusTimeout(null);
                composer.updateRememberedValue(objRememberedValue);
            }
            BinaryFunction block = (BinaryFunction) objRememberedValue;
            composer.endGroup(false);
            ComposeSupport.showEffect(composer, block, version);
            // Mask 7 leaves the first three sides at their defaults, so only bottom padding 28 is
            // applied outside the background. Then comes a radius-10 rounded background, then 14
            // horizontal and 8 vertical padding inside it.
            Combiner sj2 = PaddingKt.padding(BackgroundKt.background(PaddingKt.padding$default(modifier,
                    0.0F, 0.0F, 0.0F, 28, 7), Colors.fromArgb(3859089940L), RoundedShapes.ofRadius(10)), 14, 8);
            MeasureRule measureRule = BoxLayouts.measurePolicy(SharedKeys.boxAlignment, false);
            int keyHash = composer.getCompoundKeyHash();
            LocalMap localMap = composer.currentLocalMap();
            Combiner materialized = ModifierResolver.materialize(composer, sj2);
            UiNode.defaults.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            // Builds the box node by hand: create it when inserting, otherwise reuse it, then set
            // measure policy, locals, key hash and modifier before the text child is emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, UiNodeSetters.setMeasurePolicy, measureRule);
            Updaters.set(composer, UiNodeSetters.setLocalMap, localMap);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(composer, UiNodeSetters.setModifier, materialized);
            TextViews.text(str, null, ColorValues.contentColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((TextStyles) composer.consume(TextStyleLocal.key)).bodyText, composer, 384, 0, 65530);
            // Closes the node group opened by startReusableNode.
            composer.endGroup(true);
        }
        RestartScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateBlock = new StatusRetry(changed, 3, modifier);
        }
    }

    /**
     * Shows the upscaling surface in an AndroidView. Its factory (DispatchFunction2) and updater
     * (SuperResCallback) share three remembered one-slot arrays for renderer, Surface and player.
     * It then runs ResolutionSync keyed by width and height, and registers ReleaseCallbacks(13) as
     * a dispose effect keyed on Unit.
     */
    public static final void showSuperResOverlay(ExoPlayer exoPlayer, Resolution resolution, int scale, float[] fArr, SuperResLevel superResLevel, Combiner modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(181116937);
        // Slots: player bits 0-1, resolution 4-5, scale 7-8, fArr 10-11, level 13-14. Each
        // "changed" value is double the "same" one, and level is compared by ordinal.
        int dirty = changed | (composer.changedInstance(exoPlayer) ? 4 : 2) | (composer.changed(resolution) ? 32 : 16)
                | (composer.changedInt(scale) ? 256 : 128) | (composer.changedInstance(fArr) ? 2048 : 1024)
                | (composer.changedInt(superResLevel.ordinal()) ? 16384 : 8192);
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536. Every slot must read "same", and the
        // modifier bit 16 can only arrive through changed.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SurfaceConfig surfaceConfig = SurfaceConfig.INSTANCE;
            ValueState playerState = StateFactory.rememberState(exoPlayer, composer);
            composer.startReplaceGroup(1849434622);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.emptyValue;
            if (objRememberedValue == empty) {
                objRememberedValue = new VideoRenderer[1];
                composer.updateRememberedValue(objRememberedValue);
            }
            Renderer[] rendererArr = (Renderer[]) objRememberedValue;
            Object objRememberedValue2 = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new Surface[1];
                composer.updateRememberedValue(objRememberedValue2);
            }
            Surface[] surfaceArr = (Surface[]) objRememberedValue2;
            Object objRememberedValue3 = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new ExoPlayer[1];
                composer.updateRememberedValue(objRememberedValue3);
            }
            ExoPlayer[] exoPlayerArr = (ExoPlayer[]) objRememberedValue3;
            composer.endGroup(false);
            ValueState levelState = StateFactory.rememberState(superResLevel, composer);
            composer.startReplaceGroup(-1224400529);
            boolean invalid = composer.changedInstance(surfaceConfig) | composer.changedInstance(rendererArr)
                    | composer.changedInstance(surfaceArr) | composer.changedInstance(exoPlayerArr)
                    | composer.changed(playerState) | composer.changed(levelState);
            // Resolution's slot; 32 means it changed, and the three remembered blocks below reuse
            // this test.
            int resolutionBits = dirty & 0x70;
            boolean invalid1 = invalid | resolutionBits == 32;
            Object objRememberedValue4 = composer.rememberedValue();
            // The factory is rebuilt when the config, any shared array, either remembered state or
            // the resolution changed.
            if (invalid1 || objRememberedValue4 == empty) {
                objRememberedValue4 = new DispatchFunction2(rendererArr, surfaceArr, exoPlayerArr, playerState, levelState, resolution);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Mapper mapper = (Mapper) objRememberedValue4;
            composer.endGroup(false);
            composer.startReplaceGroup(-1224400529);
            // The updater depends on more inputs: resolution, scale (256), fArr, level (16384 in
            // the 0xe000 slot), plus the arrays, config and both player references.
            boolean invalid2 = resolutionBits == 32 | (dirty & 0x380) == 256 | composer.changedInstance(fArr)
                    | composer.changedInstance(rendererArr) | (0xe000 & dirty) == 16384
                    | composer.changedInstance(surfaceConfig) | composer.changedInstance(surfaceArr)
                    | composer.changedInstance(exoPlayer) | composer.changedInstance(exoPlayerArr);
            Object objRememberedValue5 = composer.rememberedValue();
            if (invalid2 || objRememberedValue5 == empty) {
                SuperResCallback superResCallback = new SuperResCallback(scale, resolution, fArr, rendererArr, surfaceArr,
                        superResLevel, exoPlayer, exoPlayerArr);
                composer.updateRememberedValue(superResCallback);
                objRememberedValue5 = superResCallback;
            }
            Mapper mapper2 = (Mapper) objRememberedValue5;
            composer.endGroup(false);
            AndroidView_androidKt.AndroidView(mapper, modifier, mapper2, composer, 48, 0);
            Integer num = resolution.width;
            Integer num2 = resolution.height;
            composer.startReplaceGroup(-1633490746);
            // Rebuilt when the resolution changed, so the sync block always captures the current
            // one.
            boolean invalid3 = composer.changedInstance(surfaceConfig) | resolutionBits == 32;
            Object objRememberedValue6 = composer.rememberedValue();
            if (invalid3 || objRememberedValue6 == empty) {
                objRememberedValue6 = new ResolutionSync(resolution, null);
                composer.updateRememberedValue(objRememberedValue6);
            }
            BinaryFunction function2 = (BinaryFunction) objRememberedValue6;
            composer.endGroup(false);
            ComposeSupport.showSuperRes(num, num2, function2, composer);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(5004770);
            boolean changedInstance2 = composer.changedInstance(surfaceConfig);
            Object objRememberedValue7 = composer.rememberedValue();
            // Rebuilt only if the SurfaceConfig instance changes.
            if (changedInstance2 || objRememberedValue7 == empty) {
                objRememberedValue7 = new ReleaseCallbacks(13);
                composer.updateRememberedValue(objRememberedValue7);
            }
            Mapper mapper3 = (Mapper) objRememberedValue7;
            composer.endGroup(false);
            ComposeSupport.disposeEffect(unit, mapper3, composer);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The retry receives the original arguments and changed flags.
            endRestartGroup.updateBlock = new SuperResRetry(exoPlayer, resolution, scale, fArr, superResLevel, modifier, changed);
        }
    }

    /**
     * Fills the screen with a settings surface. A Resolution state is remembered per player and
     * handed, with the player, to an ImprovedDrmParams dispose effect keyed on the player. The
     * state's current value and the other arguments feed SettingsLambda, which draws the content.
     */
    public static final void showSettingsPanel(ExoPlayer exoPlayer, AppSettings appSettings, Combiner modifier, int selectedIndex, boolean compact, UiComposer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(appSettings, "settings");
        composer.startRestartGroup(-749407034);
        int dirty = (composer.changedInstance(exoPlayer) ? 4 : 2) | changed | (composer.changedInstance(appSettings) ? 32 : 16);
        // 0x180 marks the modifier slot as known without comparing modifier.
        int dirtyWithModifier = dirty | 0x180;
        // Bit 3 of defaults means selectedIndex was omitted: its slot is forced static with 0xd80
        // and it becomes 0. Bit 4 does the same for compact, which becomes false.
        int indexDefault = defaults & 8;
        int dirty1;
        if (indexDefault != 0) {
            dirty1 = dirty | 0xd80;
        } else {
            dirty1 = dirtyWithModifier | (composer.changedInt(selectedIndex) ? 2048 : 1024);
        }
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty1 |= composer.changedBoolean(compact) ? 16384 : 8192;
        }
        Combiner combiner;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning every slot reads "same" and bit 0 is clear.
        if ((dirty1 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            combiner = modifier;
        } else {
            EmptyCombiner modifierFactory = EmptyCombiner.INSTANCE;
            if (indexDefault != 0) {
                selectedIndex = 0;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            composer.startReplaceGroup(-504450589);
            composer.startReplaceGroup(5004770);
            boolean playerChanged = composer.changed(exoPlayer);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.emptyValue;
            if (playerChanged || objRememberedValue == empty) {
                // The starting resolution has ratio 1, zero width and height, and no HDR, and is
                // recreated whenever the player changes.
                objRememberedValue = StateFactory.mutableStateOf(new Resolution(1.0F, 0, 0, false));
                composer.updateRememberedValue(objRememberedValue);
            }
            ValueState state = (ValueState) objRememberedValue;
            composer.endGroup(false);
            composer.startReplaceGroup(-1633490746);
            boolean changedInstance2 = composer.changedInstance(exoPlayer) | composer.changed(state);
            Object objRememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new ImprovedDrmParams(exoPlayer, state, 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Mapper mapper = (Mapper) objRememberedValue2;
            composer.endGroup(false);
            ComposeSupport.disposeEffect(exoPlayer, mapper, composer);
            Resolution resolution = (Resolution) state.getValue();
            composer.endGroup(false);
            SurfaceRepository.surface(ModifierExtras.decorate(BackgroundKt.background(SizeKt.FillWholeMaxSize,
                    ColorValues.backgroundColor, RectShapes.rectangle)), null,
                    ComposableLambdas.composableLambda(841772060, new SettingsLambda(appSettings, compact, exoPlayer, selectedIndex, resolution), composer),
                    composer, 3072);
            combiner = modifierFactory;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SettingsRetry(exoPlayer, appSettings, combiner, selectedIndex, compact, changed, defaults);
        }
    }

    /**
     * A null key is rejected before a null value, and the message names the other half. For
     * example, key a with a null value gives "null value in entry: a=null".
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Zero passes; only values below zero throw, with name and value in the message.
     */
    public static void checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    public static String guessMimeType(String url) {
        if (Texts.isBlank(url)) {
            return null;
        }
        String withoutFragment = Texts.substringBefore(url, '#', url);
        String withoutQuery = Texts.substringBefore(withoutFragment, '?', withoutFragment);
        String extension = Texts.substringAfterLast(Texts.substringAfterLast(withoutQuery, '/', withoutQuery), '.', "");
        if (Texts.isBlank(extension)) {
            return null;
        }
        String lowerExtension = extension.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerExtension, "toLowerCase(...)");
        String mimeType = (String) MimeTypes.byExtension.get(lowerExtension);
        if (mimeType == null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension);
        }
        return mimeType;
    }

    /**
     * A null player leaves state untouched. When there is no format or no colorInfo, colorTransfer
     * becomes -1, which is not HDR.
     */
    public static final void updateResolution(ExoPlayer player, ValueState state) {
        if (player == null) {
            return;
        }
        VideoSize videoSize = player.getVideoSize();
        Intrinsics.checkNotNullExpressionValue(videoSize, "getVideoSize(...)");
        Format format = player.getVideoFormat();
        ColorInfo colorInfo;
        int colorTransfer;
        if (format != null && (colorInfo = format.colorInfo) != null) {
            colorTransfer = colorInfo.colorTransfer;
        } else {
            colorTransfer = -1;
        }
        Float ratio = videoSize.pixelWidthHeightRatio;
        // The negated comparison also rejects NaN, so zero, negative and NaN ratios all fall back
        // to 1.
        if (!(ratio.floatValue() > 0.0F)) {
            ratio = null;
        }
        float pixelRatio = ratio != null ? ratio.floatValue() : 1.0F;
        // transfers 6 and 7 mark HDR video
        boolean hdr = colorTransfer == 6 || colorTransfer == 7;
        state.setValue(new Resolution(pixelRatio, videoSize.width, videoSize.height, hdr));
    }
}
