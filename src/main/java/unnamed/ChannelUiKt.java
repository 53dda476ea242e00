/*
 * Builds the channel-browsing UI pieces: an age-rating badge, a channel card, a section header, a
 * progress bar, a rating pill and a channel row. It also holds helpers for paragraph lookup in
 * laid-out text and for a compact hash table. Each composable follows the same cycle: open a
 * restart group, pack per-parameter change flags, skip when nothing changed, emit layout nodes,
 * then register a restart block that holds the arguments. ChannelCard and ChannelRow both read the
 * airing program through getCurrentProgram. newHashTable creates a table that tableGet and
 * tableSet access, and removeEntry walks it with maskCombine; forEachParagraphInRange starts its
 * walk from findParagraphByIndex.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.FillElement;

import com.garvifen.app.data.Channel;
import com.garvifen.app.data.EpgRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members; no instance state is kept here.
 */
public abstract class ChannelUiKt {

    /**
     * Draws a round badge with the age rating, optionally followed by a one-line description. It
     * draws nothing when the item or its rating is null. Bit 2 of n2 marks showDescription as
     * defaulted, and the default is true.
     */
    public static final void showAgeRating(ItemDetails item, boolean showDescription, Composer composer, int n, int n2) {
        composer.startRestartGroup(-1857449441);
        // Each parameter takes a three-bit slot above bit 0 of the change flags. For item, 4 means
        // changed and 2 means unchanged. For showDescription, 32 and 16 mean the same, and 0x30
        // marks a defaulted value as static.
        int dirty = n | (composer.changedInstance(item) ? 4 : 2);
        int defaultDescription = n2 & 2;
        if (defaultDescription != 0) {
            dirty |= 0x30;
        } else if ((n & 0x30) == 0) {
            dirty |= composer.changed(showDescription) ? 32 : 16;
        }
        // Skips only when dirty has bits 1 and 4 set and bit 0 clear, which means both parameters
        // reported unchanged. It must also be a pass in which the composer allows skipping.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            if (defaultDescription != 0) {
                showDescription = true;
            }
            Integer ageRating;
            // The restart group is still closed and a restart block is still registered here, so a
            // later rating change can redraw the badge.
            if (item == null || (ageRating = item.ageRating) == null) {
                Some scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new AgeRatingRestart(item, showDescription, n, n2, 0);
                }
                return;
            }
            int age = ageRating;
            // Badge colour depends on the age rating (0 = all audiences)
            long badgeColor = ColorFactory.fromLong(age != 0
                    ? age != 10 ? age != 12 ? age != 16 ? 4291833904L : 4292897312L : 4292911136L
                    : 4281302015L : 4281245006L);
            // From here to the modifier setter, a Row node is emitted. On first insertion it is
            // created, and on later passes the existing node is reused. Its measure policy,
            // locals, key hash and materialized modifier are then written in that order.
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            ModifierFactory modifier = ModifierFactory.Default;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalValues locals = composer.getCurrentCompositionLocalMap();
            Combiner materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeContract.Companion.getClass();
            NodeFactory constructor = NodeContractCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeContractCompanion.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeContractCompanion.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeContractCompanion.SET_KEY_HASH;
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids a redundant node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Util.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeContractCompanion.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialized);
            // The badge is a 24-unit circle filled with the rating colour and ringed by a 1.5-unit
            // white border. Its content is centred by a Box policy emitted the same way as the
            // row.
            Combiner sized = androidx.compose.foundation.layout.d.l(modifier, 24);
            RoundedShape circle = Shapes.CIRCLE;
            Combiner background = androidx.compose.foundation.a.b(sized, badgeColor, circle);
            long white = ColorValue.WHITE;
            Combiner bordered = Borders.border(background, (float) 1.5, white, circle);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalValues boxLocals = composer.getCurrentCompositionLocalMap();
            Combiner boxModifier = ModifierMaterializer.materialize(composer, bordered);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocals, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                Util.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, boxModifier);
            Object boxScope = BoxScopeHolder.INSTANCE;
            // A rating of 0 shows "TP" instead of a number. For example, 16 shows "16".
            String label = age == 0 ? "TP" : String.valueOf(age);
            LocalKey typographyKey = TypeScaleLocal.LOCAL;
            TextStyleSpec labelStyle = ((TypeScale) composer.consume(typographyKey)).labelSmall;
            Texts.text(label, null, white, 0L, null, FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 196992, 0, 65498);
            // Closes the badge Box node. The following endGroup(true) at the end closes the Row,
            // so open and close calls must stay paired.
            composer.endGroup(true);
            // The replaceable group wraps the optional description. This keeps the group structure
            // the same whether or not the description is shown.
            composer.startReplaceableGroup(-460863630);
            if (showDescription) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.o(modifier, 6));
                // The description text is localized. The non-zero case passes the rating as the
                // {1} argument.
                String description = age == 0 ? Localizer.localize("Tous publics")
                        : Localizer.localize("D\u00e9conseill\u00e9 aux moins de {1} ans", ageRating);
                TextStyle descriptionStyle = null;
                TextStyleSpec descriptionSpec = ((TypeScale) composer.consume(typographyKey)).labelMedium;
                Texts.text(description, null, ColorFactory.fromLong(4291811583L), 0L, null, null, null, 0L, null, 0L, 0,
                        false, 1, 0, null, descriptionSpec, composer, 384, 3072, 57338);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the resolved showDescription along with the original flags,
        // so a recomposition re-enters with the same inputs.
        Some scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AgeRatingRestart(item, showDescription, n, n2, 1);
            return;
        }
    }

    /**
     * Draws one focusable channel card. Its image, its content and whether the current program is
     * fetched all depend on selection state. n and n2 carry the change flags, and bits 9 to 12 of
     * n3 mark focusRequester, showCurrentProgram, dimAlpha and focusable as defaulted.
     */
    public static final void ChannelCard(
            ContextProvider vm,
            Channel channel,
            boolean isFavorite,
            EpgRepository epgRepository,
            boolean isLastWatched,
            Callback onClick,
            Callback onLongClick,
            Callback onFocused,
            Combiner modifier,
            FocusHandle focusRequester,
            boolean showCurrentProgram,
            float dimAlpha,
            boolean focusable,
            Composer composer,
            int n,
            int n2,
            int n3) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        Intrinsics.checkNotNullParameter(onFocused, "onFocused");
        composer.startRestartGroup(-819427512);
        // The flags pack vm, channel, isFavorite, epgRepository, isLastWatched, onClick,
        // onLongClick, onFocused, modifier and focusRequester into ten three-bit slots of one int.
        // The last three parameters go into dirtyB.
        int dirty = (composer.changedInstance(vm) ? 4 : 2) | n | (composer.changedInstance(channel) ? 32 : 16);
        int changedFlag = 256;
        int dirty1 = ((n & 0x180) == 0 ? dirty | (composer.changed(isFavorite) ? 256 : 128) : dirty)
                | (composer.changed(epgRepository) ? 2048 : 1024);
        int dirty2 = ((n & 0x6000) == 0 ? dirty1 | (composer.changed(isLastWatched) ? 16384 : 8192) : dirty1)
                | (composer.changedInstance(onClick) ? 131072 : 65536)
                | (composer.changedInstance(onLongClick) ? 1048576 : 524288);
        if ((n & 0xc00000) == 0) {
            dirty2 |= composer.changedInstance(onFocused) ? 8388608 : 4194304;
        }
        if ((n & 0x6000000) == 0) {
            dirty2 |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        // A defaulted focusRequester gets the static flag 0x30000000 and is later replaced by
        // null.
        int defaultFocusRequester = n3 & 0x200;
        FocusHandle focus;
        int dirty3;
        if (defaultFocusRequester != 0) {
            dirty3 = dirty2 | 0x30000000;
            focus = focusRequester;
        } else {
            focus = focusRequester;
            dirty3 = dirty2 | (composer.changed(focusRequester) ? 536870912 : 268435456);
        }
        int defaultShowProgram = n3 & 0x400;
        int dirtyB;
        if (defaultShowProgram != 0) {
            dirtyB = 6;
        } else if ((n2 & 6) == 0) {
            dirtyB = n2 | (composer.changed(showCurrentProgram) ? 4 : 2);
        } else {
            dirtyB = n2;
        }
        int defaultDimAlpha = n3 & 0x800;
        int dirtyB1;
        if (defaultDimAlpha != 0) {
            dirtyB1 = dirtyB | 0x30;
        } else {
            dirtyB1 = dirtyB | (composer.changed(dimAlpha) ? 32 : 16);
        }
        int defaultFocusable = n3 & 0x1000;
        int dirtyB2 = defaultFocusable != 0 ? dirtyB1 | 0x180 : dirtyB1 | (!composer.changed(focusable) ? 128 : changedFlag);
        // 306783378 is 0x12492492, the "unchanged" bit of each of the ten slots. Masking with
        // 0x12492493 also requires bit 0 to be clear. dirtyB2 must likewise equal 0x92 for its
        // three slots before the body is skipped.
        if ((dirty3 & 0x12492493) == 306783378 && (dirtyB2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierFactory base = ModifierFactory.Default;
            // The defaults are null focus, no current program, alpha 0.6666667 and focusable true.
            if (defaultFocusRequester != 0) {
                focus = null;
            }
            if (defaultShowProgram != 0) {
                showCurrentProgram = false;
            }
            float alpha = defaultDimAlpha != 0 ? 0.6666667F : dimAlpha;
            int changedValue = 1;
            boolean isFocusable = defaultFocusable != 0 ? true : focusable;
            // The card's focus flag lives in a remembered mutable state that starts at false. It
            // is shared by the focus handler and the card content.
            composer.startReplaceableGroup(1849434622);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue focused = (MutableValue) remembered;
            composer.endGroup(false);
            ((Boolean) focused.getValue()).getClass();
            boolean selecting;
            // A card counts as selecting only when a selection is active (index at least 0), this
            // channel is selected, and the selection is not locked.
            if (vm.getSelectionIndex() >= 0 && vm.isSelected(channel) && !vm.isSelectionLocked()) {
                selecting = true;
            } else {
                selecting = false;
            }
            composer.startReplaceableGroup(-1490797321);
            ItemDetails program;
            // While selecting, no program is fetched, so getCurrentProgram is not called in that
            // pass. The replaceable group keeps the slot structure consistent either way.
            if (selecting) {
                program = null;
            } else {
                program = getCurrentProgram(vm, channel, 0L, composer, dirty3 & 0x7e, 12);
            }
            composer.endGroup(false);
            // The channel's own image wins; otherwise the current program's image is used
            String imageUrl;
            resolve: {
                if (!selecting) {
                    imageUrl = channel.imageUrl;
                    if (imageUrl != null) {
                        // A blank channel image is treated as missing. For example, "  " falls
                        // back to the program's image, and to null when there is no program.
                        if (TextUtil.isBlank(imageUrl)) {
                            imageUrl = null;
                        }
                        if (imageUrl != null) {
                            break resolve;
                        }
                    }
                    if (program == null) {
                        imageUrl = null;
                    } else {
                        imageUrl = program.imageUrl;
                    }
                } else {
                    imageUrl = null;
                }
            }
            // The focus requester is attached only when one was given. Otherwise the bare default
            // modifier is chained.
            Combiner cardModifier = modifier.andThen(focus != null ? androidx.compose.ui.focus.a.b(base, focus) : base);
            composer.startReplaceableGroup(-1633490746);
            // The handler is rebuilt when the onFocused slot holds exactly the "changed" value
            // 0x800000, or on first composition. Otherwise the remembered handler is reused.
            int onFocusedChanged = (dirty3 & 0x1c00000) != 8388608 ? 0 : changedValue;
            Object handler = composer.rememberedValue();
            if (onFocusedChanged != 0 || handler == empty) {
                handler = new FocusChangeHandler(focused, onFocused);
                composer.updateRememberedValue(handler);
            }
            ValueCallback onFocusChanged = (ValueCallback) handler;
            composer.endGroup(false);
            Combiner focusModifier = androidx.compose.ui.focus.a.e(cardModifier, onFocusChanged);
            // All five card states share a 10-unit rounded shape. The card scales to 1.08 and
            // draws a 3-unit accent border in the state the border style applies to.
            float radius = 10;
            RoundedShape shape = Shapes.rounded(radius);
            Cards.card(onClick, focusModifier, onLongClick, false, 0.0F, new CardShapes(shape, shape, shape, shape, shape),
                    CardStyles.colors(Theme.colors().card, Theme.colors().onCard, Theme.colors().cardFocused,
                            Theme.colors().onCard, 0L, 0L, composer, 0, 240),
                    CardStyles.scale(1.08F, 29),
                    CardStyles.border(null, new CardBorder(Strokes.stroke(3, Theme.colors().accent), Shapes.rounded(radius), 2),
                            composer, 29),
                    null, null,
                    ComposableLambdas.rememberLambda(235010953, new ChannelCardContent(alpha, showCurrentProgram, selecting,
                            program, channel, imageUrl, vm, isFavorite, epgRepository, isFocusable, isLastWatched, focused),
                            composer),
                    composer, dirty3 >> 15 & 0xe | dirty3 >> 12 & 0x380, 48, 1560);
            // The resolved defaults are written back so that the restart block below captures the
            // values actually used. The raw n3 still carries the default bits.
            dimAlpha = alpha;
            focusable = isFocusable;
        }
        Some scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChannelCardRestart(vm, channel, isFavorite, epgRepository, isLastWatched, onClick, onLongClick,
                    onFocused, modifier, focus, showCurrentProgram, dimAlpha, focusable, n, n2, n3);
        }
    }

    /**
     * Draws a title centred in a box over a three-stop vertical gradient. Only the title's change
     * flag decides whether the body is skipped.
     */
    public static final void SectionHeader(String title, Composer composer, int n) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(605313069);
        int dirty = n | (composer.changed(title) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierFactory modifier = ModifierFactory.Default;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            // The gradient runs from the focused-card colour through the card colour to a fixed
            // constant at the bottom.
            long top = Theme.colors().cardFocused;
            ColorValue topColor = new ColorValue(top);
            long middle = Theme.colors().card;
            ColorValue middleColor = new ColorValue(middle);
            long bottom = ColorFactory.fromLong(4278190080L);
            Combiner background = androidx.compose.foundation.a.a(fillMaxSize,
                    EmptyMarker.verticalGradient(ListUtil.of(new ColorValue[]{topColor, middleColor, new ColorValue(bottom)}), 14),
                    null, 6);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
            int keyHash = composer.compoundKeyHash;
            LocalValues locals = composer.getCurrentCompositionLocalMap();
            Combiner materialized = ModifierMaterializer.materialize(composer, background);
            NodeContract.Companion.getClass();
            NodeFactory constructor = NodeContractCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeContractCompanion.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composer, NodeContractCompanion.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeContractCompanion.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Util.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeContractCompanion.SET_MODIFIER, materialized);
            TextStyleSpec style = ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).titleSmall;
            long textColor = Theme.colors().title;
            // The title gets padding of 10 and the title colour from the theme, and uses the
            // titleSmall style.
            Texts.text(title, androidx.compose.foundation.layout.a.h(modifier, 10), textColor, 0L, null, null, null, 0L,
                    new TextAlignment(3), 0L, 2, false, 4, 0, null, style, composer, dirty & 0xe | 0x30, 3120, 54776);
            composer.endGroup(true);
        }
        Some scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart(title, n, 9);
        }
    }

    /**
     * Draws a full-width track with an accent fill whose width is the progress f. Bit 2 of n3
     * defaults the modifier and bit 4 defaults the height n to 4.
     */
    public static final void ProgressBar(float f, Combiner modifier, int n, Composer composer, int n2, int n3) {
        composer.startRestartGroup(-1083034773);
        boolean progressChanged = composer.changed(f);
        int barHeight = 4;
        int dirty = (progressChanged ? 4 : 2) | n2;
        int defaultModifier = n3 & 2;
        Combiner combiner;
        if (defaultModifier != 0) {
            dirty |= 0x30;
            combiner = modifier;
        } else if ((n2 & 0x30) == 0) {
            combiner = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            combiner = modifier;
        }
        int defaultHeight = n3 & 4;
        if (defaultHeight != 0) {
            dirty |= 0x180;
        } else if ((n2 & 0x180) == 0) {
            dirty |= composer.changed(n) ? 256 : 128;
        }
        // On the skip path the raw height argument is kept, so the restart block below passes n
        // back unchanged.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            barHeight = n;
        } else {
            ModifierFactory base = ModifierFactory.Default;
            if (defaultModifier != 0) {
                combiner = base;
            }
            if (defaultHeight == 0) {
                barHeight = n;
            }
            // The track and the fill share the same height and a rectangular shape. The fill is
            // emitted as a child of the track box, which is aligned to top-start.
            Combiner fullWidth = androidx.compose.foundation.layout.d.e(combiner, 1.0F);
            float height = barHeight;
            Combiner sized = androidx.compose.foundation.layout.d.g(fullWidth, height);
            long trackColor = ColorFactory.fromInt(1728053247);
            ShapeSpec rectangle = RectShapes.RECTANGLE;
            Combiner track = androidx.compose.foundation.a.b(sized, trackColor, rectangle);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            LocalValues locals = composer.getCurrentCompositionLocalMap();
            Combiner materialized = ModifierMaterializer.materialize(composer, track);
            NodeContract.Companion.getClass();
            NodeFactory constructor = NodeContractCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeContractCompanion.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composer, NodeContractCompanion.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeContractCompanion.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Util.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeContractCompanion.SET_MODIFIER, materialized);
            // Filled part, width is the progress clamped to [0, 1]
            Boxes.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.g(
                    androidx.compose.foundation.layout.d.e(base, MathUtil.clamp(f, 0.0F, 1.0F)), height),
                    Theme.colors().accent, rectangle), composer, 0);
            composer.endGroup(true);
        }
        Some scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved modifier and height together with the
            // original flag words.
            scope.block = new ProgressBarRestart(f, combiner, barHeight, n2, n3);
        }
    }

    /**
     * Draws a star, the numeric rating and, when showProxy is set, the rating source inside a
     * rounded dark pill. It draws nothing when the item or its rating is missing. Bits 2 and 4 of
     * n2 default the modifier and showProxy (false).
     */
    public static final void showRatingInfo(ItemDetails item, Combiner modifier, boolean showProxy, Composer composer, int n, int n2) {
        composer.startRestartGroup(-2066507641);
        int dirty = (composer.changedInstance(item) ? 4 : 2) | n;
        int defaultModifier = n2 & 2;
        int dirty1;
        Combiner combiner;
        if (defaultModifier != 0) {
            dirty1 = dirty | 0x30;
            combiner = modifier;
        } else {
            combiner = modifier;
            dirty1 = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        int defaultShowProxy = n2 & 4;
        if (defaultShowProxy != 0) {
            dirty1 |= 0x180;
        } else if ((n & 0x180) == 0) {
            dirty1 |= composer.changed(showProxy) ? 256 : 128;
        }
        if ((dirty1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierFactory base = ModifierFactory.Default;
            if (defaultModifier != 0) {
                combiner = base;
            }
            if (defaultShowProxy != 0) {
                showProxy = false;
            }
            // Each early exit closes the restart group and registers its own restart block before
            // any node is emitted.
            if (item == null) {
                Some scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new RatingInfoRestart(item, combiner, showProxy, n, n2, 0);
                    return;
                }
                return;
            }
            Number rating = item.rating;
            String ratingText;
            if (rating != null) {
                double value = rating.doubleValue();
                // Locale.US keeps the decimal point as '.' whatever the device locale. For
                // example, 8 becomes "8.0" and 7.46 becomes "7.5".
                ratingText = String.format(Locale.US, "%.1f", value);
            } else {
                ratingText = null;
            }
            if (ratingText == null) {
                Some scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new RatingInfoRestart(item, combiner, showProxy, n, n2, 1);
                    return;
                }
                return;
            }
            // The background is rounded by 8, with horizontal padding 7 and vertical padding 3.
            // The value 3 is reused as the gap after the star.
            Combiner background = androidx.compose.foundation.a.b(combiner, ColorFactory.fromLong(3422552064L), Shapes.rounded(8));
            float spacing = 3;
            Combiner padded = androidx.compose.foundation.layout.a.i(background, 7, spacing);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalValues locals = composer.getCurrentCompositionLocalMap();
            Combiner materialized = ModifierMaterializer.materialize(composer, padded);
            NodeContract.Companion.getClass();
            NodeFactory constructor = NodeContractCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeContractCompanion.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composer, NodeContractCompanion.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeContractCompanion.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Util.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeContractCompanion.SET_MODIFIER, materialized);
            IconImage star = IconSet.star();
            long tint = Theme.ratingTint;
            // The star icon is 13 units and tinted with the theme's rating tint.
            IconViews.icon(star, null, androidx.compose.foundation.layout.d.l(base, 13), tint, composer, 3504, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.o(base, spacing));
            LocalKey typographyKey = TypeScaleLocal.LOCAL;
            TextStyleSpec ratingStyle = ((TypeScale) composer.consume(typographyKey)).labelMedium;
            Texts.text(ratingText, null, ColorValue.WHITE, 0L, null, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0,
                    0, null, ratingStyle, composer, 196992, 0, 65498);
            composer.startReplaceableGroup(1900365750);
            if (showProxy) {
                String source = item.ratingSource;
                // The source is shown only when it is non-null and not exactly "Fournisseur". Any
                // other value gets a 5-unit gap and a smaller, grey label.
                if (source != null && !source.equals("Fournisseur")) {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.o(base, 5));
                    TextStyleSpec sourceStyle = ((TypeScale) composer.consume(typographyKey)).labelSmall;
                    long sourceColor = ColorFactory.fromLong(4290758353L);
                    Texts.text(item.ratingSource, null, sourceColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, sourceStyle, composer, 384, 0, 65530);
                }
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        Some scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RatingInfoRestart(item, combiner, showProxy, n, n2, 2);
        }
    }

    /**
     * Draws one clickable row for a channel entry. The row shows the current program and a
     * formatted timestamp subtitle, and focus is requested once on entry.
     */
    public static final void ChannelRow(ContextProvider vm, ChannelEntry section, Composer composer, int n) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(694412823);
        int dirty = (composer.changedInstance(vm) ? 4 : 2) | n | (composer.changedInstance(section) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only vm's slot is passed on, and 0xc00 marks the refresh interval as static. n2 is
            // 4, so bit 8 is clear and the interval stays 0 instead of defaulting to 180.
            int programFlags = dirty & 0xe | 0xc00;
            ItemDetails program = getCurrentProgram(vm, section.channel, 0L, composer, programFlags, 4);
            composer.startReplaceableGroup(1849434622);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // On the first pass a new focus requester is created from the composer. Otherwise the
            // stored slot value is cast and reused.
            FocusHandle focusRequester = (FocusHandle) (remembered == empty ? FocusHandles.create(composer) : remembered);
            composer.endGroup(false);
            List rows = ContextProvider.ROWS;
            // The subtitle is derived from the entry's timestamp on every pass, not remembered.
            String subtitle = TimeFormat.format(section.timestamp);
            composer.startReplaceableGroup(5004770);
            boolean vmChanged = composer.changedInstance(vm);
            Object action = composer.rememberedValue();
            // The click action wraps vm and is rebuilt only when the vm instance changes.
            if (vmChanged || action == empty) {
                action = new ViewModelAction(vm, 10);
                composer.updateRememberedValue(action);
            }
            Callback onClick = (Callback) action;
            composer.endGroup(false);
            // The row content receives the section, program, subtitle, vm and focus requester
            // through a remembered lambda with a fixed key.
            ClickableRows.show(onClick, new IndexedAction(3),
                    ComposableLambdas.rememberLambda(-846369888,
                            new ChannelRowContent(section, program, subtitle, vm, focusRequester), composer),
                    composer, 432, 0);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(5004770);
            // The effect block is created once and kept for the life of this slot.
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = new FocusRequestEffect(focusRequester, null);
                composer.updateRememberedValue(effect);
            }
            SuspendCallback block = (SuspendCallback) effect;
            composer.endGroup(false);
            // The effect is keyed on Unit, a value that never changes, so it is not restarted by
            // later recompositions.
            Effects.launched(composer, block, unit);
        }
        Some scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PairRestart(vm, section, n, 18);
        }
    }

    /** The place of a missing poster or logo: a plain box with the name. */
    public static final void PosterPlaceholder(String name, Ap composer, int changed) {
        // The composer argument must be a Composer, because the cast throws for any other type.
        // startLayout and endNode bracket the single text child.
        Composer c = (Composer) composer;
        c.startLayout(androidx.compose.foundation.a.b(ModifierFactory.Default, Theme.colors().card, Shapes.rounded(6)));
        Texts.text(name, null, Theme.colors().onCard, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c,
                0, 0, 65534);
        c.endNode();
    }

    /** Creates a hash table whose element width fits the given power-of-two size. */
    public static Object newHashTable(int size) {
        // Accepts only powers of two from 2 to 2^30. For example, 6 fails because highestOneBit(6)
        // is 4, and 1 fails the lower bound.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException(Util.concat("must be power of 2 between 2^1 and 2^30: ", size));
        }
        // The element width is the smallest that fits the size. For example, 256 gives byte[256],
        // 512 gives short[512] and 131072 gives int[131072].
        if (size <= 256) {
            return new byte[size];
        }
        if (size <= 65536) {
            return new short[size];
        }
        return new int[size];
    }

    /**
     * Binary search for the paragraph whose half-open range [startIndex, endIndex) holds the
     * index. The list must be non-empty and sorted by start. When nothing matches, the result is
     * -(insertion point + 1).
     */
    public static final int findParagraphByIndex(List paragraphs, int index) {
        int lastEnd = ((ParagraphSpan) CollectionUtil.last(paragraphs)).endIndex;
        // An index equal to the last end passes this check but matches no paragraph. For example,
        // with [0,5) and [5,9), an index of 9 gives -3 and is reported below.
        if (index > ((ParagraphSpan) CollectionUtil.last(paragraphs)).endIndex) {
            Errors.report("Index " + index + " should be less or equal than last line's end " + lastEnd);
        }
        int high = paragraphs.size() - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                mid = -(low + 1);
                break;
            }
            // + binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift keeps
            // the midpoint non-negative even if the sum overflows.
            mid = low + high >>> 1;
            ParagraphSpan paragraph = (ParagraphSpan) paragraphs.get(mid);
            int comparison;
            // For example, with paragraphs [0,5) and [5,9) and index 7, mid 0 ends at 5, which is
            // at most 7, so low becomes 1. Mid 1 then contains 7 and is returned.
            if (paragraph.startIndex > index) {
                comparison = 1;
            } else if (paragraph.endIndex <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                break;
            }
            high = mid - 1;
        }
        // A negative miss, or any result outside [0, size), is passed to Errors.report along with
        // the index and a dump of the paragraphs. The value is still returned.
        if (mid >= 0 && mid < ((Collection) paragraphs).size()) {
            return mid;
        }
        Errors.report(Builders.start("Found paragraph index ", mid, " should be in range [0, ").append(paragraphs.size())
                .append(").\nDebug info: index=").append(index).append(", paragraphs=[")
                .append(DebugText.of(31, null, paragraphs)).append(']').toString());
        return mid;
    }

    /**
     * Works like the text-index search but over [startLineIndex, endLineIndex). It returns the
     * match or -(insertion point + 1) and reports nothing.
     */
    public static final int findParagraphByLineIndex(List paragraphs, int lineIndex) {
        int high = paragraphs.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            ParagraphSpan paragraph = (ParagraphSpan) paragraphs.get(mid);
            int comparison;
            if (paragraph.startLineIndex > lineIndex) {
                comparison = 1;
            } else if (paragraph.endLineIndex <= lineIndex) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // For example, with line ranges [0,3) and [3,6), lineIndex 6 leaves low at 2 and returns
        // -3.
        return -(low + 1);
    }

    /**
     * Finds the paragraph whose [top, bottom) band holds y. The list must be non-empty, since the
     * last element is read before searching.
     */
    public static final int findParagraphByY(ArrayList paragraphs, float y) {
        // Any y at or above the top edge (0 or less) maps to the first paragraph, and any y at or
        // past the last bottom maps to the last index.
        if (y <= 0.0F) {
            return 0;
        }
        if (y >= ((ParagraphSpan) CollectionUtil.last(paragraphs)).bottom) {
            return ListUtil.lastIndex(paragraphs);
        }
        int high = paragraphs.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            ParagraphSpan paragraph = (ParagraphSpan) paragraphs.get(mid);
            int comparison;
            if (paragraph.top > y) {
                comparison = 1;
            } else if (paragraph.bottom <= y) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // This is reached only when y falls in a gap between bands. The result is then -(insertion
        // point + 1).
        return -(low + 1);
    }

    /** Calls the action for every non-empty paragraph that intersects the given text range. */
    public static final void forEachParagraphInRange(ArrayList paragraphs, long range, ValueCallback action) {
        // The walk starts at the paragraph holding the range's lower end. Ranges are packed into a
        // long and unpacked by TextRanges.
        int index = findParagraphByIndex(paragraphs, TextRanges.min(range));
        int size = paragraphs.size();
        for (; index < size; index++) {
            ParagraphSpan paragraph = (ParagraphSpan) paragraphs.get(index);
            // The walk stops at the first paragraph starting at or after the upper end. For
            // example, with [0,5), [5,5) and [5,9) and range 3..6, paragraphs 0 and 2 are visited.
            if (paragraph.startIndex >= TextRanges.max(range)) {
                break;
            }
            // Empty paragraphs (start equal to end) get no call.
            if (paragraph.startIndex != paragraph.endIndex) {
                action.invoke(paragraph);
            }
        }
    }

    /** Takes the bits outside the mask from the first value and the bits inside it from the second. */
    public static int maskCombine(int value, int bits, int mask) {
        // For example, value 0b1010_1100, bits 0b0000_0011 and mask 0b0000_1111 give 0b1010_0011.
        return value & ~mask | bits & mask;
    }

    /**
     * Joins the year, the formatted duration and up to three genres with a spaced middle dot.
     * Missing parts are dropped, so a null item yields no parts at all.
     */
    public static final String buildSubtitle(ItemDetails item, boolean showGenres) {
        String genres = null;
        Integer year;
        String yearText;
        if (item != null && (year = item.year) != null) {
            yearText = year.toString();
        } else {
            yearText = null;
        }
        Number duration;
        String durationText;
        if (item != null && (duration = item.duration) != null) {
            // The duration is truncated by intValue before formatting. For example, 95.9 is
            // formatted as 95.
            durationText = DurationFormat.format(duration.intValue());
        } else {
            durationText = null;
        }
        if (item != null) {
            List genreList = item.genres;
            if (genreList != null) {
                // Only the first three genres are joined, with ", ". For example, [A, B, C, D]
                // gives "A, B, C". The result is kept only when showGenres is set and it is not
                // blank.
                String joined = CollectionUtil.joinToString((Iterable) CollectionUtil.take((Iterable) genreList, 3), ", ",
                        null, null, null, 62);
                if (joined != null && showGenres && !TextUtil.isBlank(joined)) {
                    genres = joined;
                }
            }
        }
        // For example, year 2019, a duration and genres A and B give "2019  ·  <duration>  ·  A,
        // B".
        return CollectionUtil.joinToString(ArrayUtil.filterNotNull(new String[]{yearText, durationText, genres}),
                "  \u00b7  ", null, null, null, 62);
    }

    /**
     * Returns the program airing on the channel as state. It starts from the EPG's current answer
     * and is updated by a remembered refresher. Bit 8 of n2 defaults refreshInterval to 180.
     */
    public static final ItemDetails getCurrentProgram(ContextProvider vm, Channel channel, long refreshInterval,
            Composer composer, int n, int n2) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(channel, "channel");
        composer.startReplaceableGroup(-173002573);
        if ((n2 & 8) != 0) {
            refreshInterval = 180L;
        }
        // Reading the view model's tick here makes it one of the state keys, so each tick change
        // restarts the producer.
        int tick = ((Number) vm.tick.getValue()).intValue();
        // This value is the initial state only. After that, the refresher's output replaces it.
        ItemDetails initial = vm.getRepository().getEpg().getCurrentProgram(channel);
        Integer tickKey = tick;
        Boolean enabled = true;
        composer.startReplaceableGroup(-1224400529);
        boolean enabledChanged = (n & 0x380 ^ 0x180) > 256 && composer.changed(true) || (n & 0x180) == 256;
        // The refresh slot (bits 10 to 12) counts as changed when it holds "different" (0x800), or
        // when it holds "uncertain" (0) and the composer sees a new value. As a trace, uncertain
        // gives 0 ^ 0xc00 = 3072, which is greater than 2048, so the value is compared. Static
        // gives 0 and is never compared.
        boolean invalid = ((n & 0x1c00 ^ 0xc00) > 2048 && composer.changed(refreshInterval) || (n & 0xc00) == 2048)
                | enabledChanged | composer.changedInstance(vm) | composer.changedInstance(channel);
        Object remembered = composer.rememberedValue();
        // The refresher is rebuilt only when the interval, the vm or the channel changed, or on
        // first composition.
        if (invalid || remembered == ComposerConstants.EMPTY) {
            remembered = new ProgramRefresher(refreshInterval, vm, channel, null);
            composer.updateRememberedValue(remembered);
        }
        SuspendCallback producer = (SuspendCallback) remembered;
        composer.endGroup(false);
        // The state is keyed on the channel id, the tick and a constant true. The shifted flags
        // pass channel's slot on to the state call.
        ItemDetails value = (ItemDetails) States.produceState(initial, channel.id, tickKey, enabled, producer, composer,
                n << 3 & 0x1c00).getValue();
        composer.endGroup(false);
        return value;
    }

    /**
     * Removes the entry for the key (and value, when values are given) from a compact hash table.
     * Returns the removed entry's index, or -1 when nothing matched.
     */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys,
            Object[] values) {
        // Each entry word holds the hash bits outside the mask and, inside the mask, the link to
        // the next entry as index plus one. Only that chain link is changed on removal; keys,
        // values and the removed entry's own word are left as they are.
        int hash = HashUtil.smear(key);
        int tableIndex = hash & mask;
        // Table slots and entry links hold the entry index plus one; zero means empty
        int next = tableGet(tableIndex, table);
        if (next != 0) {
            // hashPrefix is compared with an entry's high bits before any equals call, so most
            // non-matching entries are rejected cheaply.
            int hashMask = ~mask;
            int hashPrefix = hash & hashMask;
            int lastEntryIndex = -1;
            while (true) {
                // Decrementing turns a stored link into an array index, because links are stored
                // as index plus one.
                next--;
                int entry = entries[next];
                // A match needs the same hash prefix, equal keys and, when a values array is
                // given, equal values.
                if ((entry & hashMask) == hashPrefix && ObjectUtil.equal(key, keys[next])
                        && (values == null || ObjectUtil.equal(value, values[next]))) {
                    int newNext = entry & mask;
                    // When the match is at the chain head, the table slot takes its successor
                    // link. For example, a lone entry with link 0 leaves the slot empty.
                    if (lastEntryIndex == -1) {
                        tableSet(tableIndex, table, newNext);
                        return next;
                    }
                    // For a mid-chain match, the predecessor keeps its hash bits and takes over
                    // the removed entry's link.
                    entries[lastEntryIndex] = maskCombine(entries[lastEntryIndex], newNext, mask);
                    return next;
                }
                int link = entry & mask;
                // A zero link ends the chain without a match.
                if (link == 0) {
                    return -1;
                }
                lastEntryIndex = next;
                next = link;
            }
        }
        return -1;
    }

    /**
     * Byte and short slots are read as unsigned. For example, a stored byte -56 reads back as 200,
     * so byte tables hold 0 to 255.
     */
    public static int tableGet(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xff;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xffff;
        }
        return ((int[]) table)[index];
    }

    public static void tableSet(int index, Object table, int value) {
        // Narrowing keeps only the low 8 or 16 bits, which tableGet reads back unsigned.
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
            return;
        }
        if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
            return;
        }
        ((int[]) table)[index] = value;
    }
}
