/*
 * Formats clock times and minute lengths, builds what channel cards and history rows draw, and
 * holds the click actions and restart blocks of ChannelUiKt's composables. ChannelCardContent and
 * ChannelRowContent are composable lambdas: given a Composer, they emit a logo or placeholder,
 * text lines, a progress bar and badges, and both write text through ChannelCardContent.text. Each
 * UiRestart subclass keeps a composable's arguments and, when invoked with a Composer, calls that
 * composable again with 1 ORed into its first flags value.
 */
package unnamed;

import com.garvifen.app.data.Channel;
import com.garvifen.app.data.EpgRepository;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A time of day as the rows show it: « 20:45 ». */
final class TimeFormat {
    private TimeFormat() {
    }

    static String format(long time) {
        // The format has no explicit time zone, so the instant shows in the device's default zone;
        // HH is a 24-hour clock, so an evening time reads 20:45 and not 08:45.
        return new SimpleDateFormat("HH:mm", Locale.FRANCE).format(new Date(time));
    }
}

/** A length in minutes as the cards show it: « 1 h 30 min », « 45 min ». */
final class DurationFormat {
    private DurationFormat() {
    }

    static String format(int minutes) {
        // Anything under an hour, zero and negatives included, stays in minutes: 45 gives « 45 min
        // », 0 gives « 0 min ».
        if (minutes < 60) {
            return minutes + " min";
        }
        // Whole hours drop the minutes part: 120 gives « 2 h », and 90 gives 90 / 60 = 1 and 90 %
        // 60 = 30, so « 1 h 30 min ».
        return minutes % 60 == 0 ? minutes / 60 + " h" : minutes / 60 + " h " + minutes % 60 + " min";
    }
}

/** The view model's actions a row's click runs: 10 plays the item last played. */
final class ViewModelAction implements Function0 {
    final ContextProvider vm;
    final int kind;

    ViewModelAction(ContextProvider vm, int kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 10 runs nothing but still returns Unit, as a Function0 must.
        if (kind == 10) {
            vm.playLast();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/** A row's long click or focus action that has nothing to run (kind 3). */
final class IndexedAction implements Callback {
    final int kind;

    /**
     * The kind is kept but never read, so every instance returns Unit and does nothing else.
     */
    IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * What a channel card shows: its logo (or a box with its name), « number · name » and ★ for a
 * favourite, then the programme now on with its progress, rating and age badge.
 */
final class ChannelCardContent implements Function3 {
    final float alpha;
    final boolean showCurrentProgram;
    final boolean selecting;
    final ItemDetails program;
    final Channel channel;
    final String imageUrl;
    final ContextProvider vm;
    final boolean isFavorite;
    final EpgRepository epgRepository;
    final boolean focusable;
    final boolean isLastWatched;
    final MutableValue focused;

    ChannelCardContent(float alpha, boolean showCurrentProgram, boolean selecting, ItemDetails program, Channel channel,
            String imageUrl, ContextProvider vm, boolean isFavorite, EpgRepository epgRepository, boolean focusable,
            boolean isLastWatched, MutableValue focused) {
        this.alpha = alpha;
        this.showCurrentProgram = showCurrentProgram;
        this.selecting = selecting;
        this.program = program;
        this.channel = channel;
        this.imageUrl = imageUrl;
        this.vm = vm;
        this.isFavorite = isFavorite;
        this.epgRepository = epgRepository;
        this.focusable = focusable;
        this.isLastWatched = isLastWatched;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // While selecting, the logo is drawn at the given alpha, and otherwise at full opacity; a
        // channel with no image URL gets the placeholder box with its name instead.
        if (imageUrl != null) {
            qj1.a(imageUrl, channel.name, null, null, selecting ? alpha : 1.0F, c, 0, 0);
        } else {
            ChannelUiKt.PosterPlaceholder(channel.name, c, 0);
        }
        // The number prefix appears only when the number is positive: number 5, name « Info », a
        // favourite, gives « 5 · Info ★ ». The last watched channel adds « ↺ », and a number of 0
        // shows the name alone.
        String title = (channel.number > 0 ? channel.number + " \u00b7 " : "") + channel.name
                + (isFavorite ? " \u2605" : "") + (isLastWatched ? " \u21ba" : "");
        text(c, title);
        if (showCurrentProgram && program != null) {
            text(c, program.getTitle());
            // The bar is skipped when the end is not after the start, so the division never has a
            // zero or negative span. With start 0, end 3 600 000 and now 900 000, done is 0.25.
            // The value is not clamped, so it is below 0 before the start and above 1 after the
            // end.
            if (program.endMs > program.startMs) {
                float done = (System.currentTimeMillis() - program.startMs) / (float) (program.endMs - program.startMs);
                ChannelUiKt.ProgressBar(done, null, 0, c, 0, 6);
            }
            // The rating and age badges show whenever there is a programme, even one whose times
            // are missing.
            ChannelUiKt.showRatingInfo(program, null, false, c, 0, 6);
            ChannelUiKt.showAgeRating(program, false, c, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    static void text(Composer c, String s) {
        Texts.text(s, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534);
    }
}

/** A history row: the channel, when it was watched and its programme now. */
final class ChannelRowContent implements Function3 {
    final ChannelEntry section;
    final ItemDetails program;
    final String subtitle;
    final ContextProvider vm;
    final FocusHandle focusRequester;

    ChannelRowContent(ChannelEntry section, ItemDetails program, String subtitle, ContextProvider vm,
            FocusHandle focusRequester) {
        this.section = section;
        this.program = program;
        this.subtitle = subtitle;
        this.vm = vm;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The channel name and subtitle share one line, joined by a middle dot with two spaces on
        // each side. The programme title gets a line of its own only when a programme is known.
        ChannelCardContent.text(c, section.channel.name + "  \u00b7  " + subtitle);
        if (program != null) {
            ChannelCardContent.text(c, program.getTitle());
        }
        return kotlin.Unit.INSTANCE;
    }
}

/** The restart blocks of ChannelUiKt's composables: each composes its function again with its arguments. */
abstract class UiRestart implements Function2 {
    @Override
    public Object invoke(Object composer, Object changed) {
        // The change flags passed in are ignored; run receives only the Composer.
        run((Composer) composer);
        return kotlin.Unit.INSTANCE;
    }

    abstract void run(Composer c);
}

final class RatingInfoRestart extends UiRestart {
    final ItemDetails item;
    final Combiner modifier;
    final boolean showProxy;
    final int n;
    final int n2;

    RatingInfoRestart(ItemDetails item, Combiner modifier, boolean showProxy, int n, int n2, int variant) {
        this.item = item;
        this.modifier = modifier;
        this.showProxy = showProxy;
        this.n = n;
        this.n2 = n2;
    }

    void run(Composer c) {
        // Bit 0 is set on the first flags value only; n2 is passed as it was captured.
        ChannelUiKt.showRatingInfo(item, modifier, showProxy, c, n | 1, n2);
    }
}

final class AgeRatingRestart extends UiRestart {
    final ItemDetails item;
    final boolean showDescription;
    final int n;
    final int n2;

    AgeRatingRestart(ItemDetails item, boolean showDescription, int n, int n2, int variant) {
        this.item = item;
        this.showDescription = showDescription;
        this.n = n;
        this.n2 = n2;
    }

    void run(Composer c) {
        // The description flag is passed through as captured, so the badge recomposes the way it
        // was first drawn.
        ChannelUiKt.showAgeRating(item, showDescription, c, n | 1, n2);
    }
}

final class TextRestart extends UiRestart {
    final String title;
    final int n;

    TextRestart(String title, int n, int kind) {
        this.title = title;
        this.n = n;
    }

    void run(Composer c) {
        // The header is composed again with the title it was first given.
        ChannelUiKt.SectionHeader(title, c, n | 1);
    }
}

final class ProgressBarRestart extends UiRestart {
    final float f;
    final Combiner modifier;
    final int height;
    final int n2;
    final int n3;

    ProgressBarRestart(float f, Combiner modifier, int height, int n2, int n3) {
        this.f = f;
        this.modifier = modifier;
        this.height = height;
        this.n2 = n2;
        this.n3 = n3;
    }

    void run(Composer c) {
        // The fraction and height are the ones captured at first composition, not a newly computed
        // progress.
        ChannelUiKt.ProgressBar(f, modifier, height, c, n2 | 1, n3);
    }
}

final class PairRestart extends UiRestart {
    final ContextProvider vm;
    final ChannelEntry section;
    final int n;

    PairRestart(ContextProvider vm, ChannelEntry section, int n, int kind) {
        this.vm = vm;
        this.section = section;
        this.n = n;
    }

    void run(Composer c) {
        // The row is composed again for the same view model and history entry.
        ChannelUiKt.ChannelRow(vm, section, c, n | 1);
    }
}

final class ChannelCardRestart extends UiRestart {
    final Object[] a;
    final int n;
    final int n2;
    final int n3;

    ChannelCardRestart(ContextProvider vm, Channel channel, boolean isFavorite, EpgRepository epg, boolean isLastWatched,
            Callback onClick, Callback onLongClick, Callback onFocused, Combiner modifier, FocusHandle focus,
            boolean showCurrentProgram, float dimAlpha, boolean focusable, int n, int n2, int n3) {
        // The arguments are packed in ChannelCard's order, with the booleans and the float boxed.
        // run unpacks them by the same indices, so the two lists must change together, or a cast
        // fails or a value lands in the wrong parameter.
        this.a = new Object[] {vm, channel, isFavorite, epg, isLastWatched, onClick, onLongClick, onFocused, modifier,
                focus, showCurrentProgram, dimAlpha, focusable};
        this.n = n;
        this.n2 = n2;
        this.n3 = n3;
    }

    void run(Composer c) {
        // Unboxing a[2], a[4], a[10], a[11] and a[12] cannot meet null, because the constructor
        // filled those slots from primitives.
        ChannelUiKt.ChannelCard((ContextProvider) a[0], (Channel) a[1], (Boolean) a[2], (EpgRepository) a[3],
                (Boolean) a[4], (Callback) a[5], (Callback) a[6], (Callback) a[7], (Combiner) a[8], (FocusHandle) a[9],
                (Boolean) a[10], (Float) a[11], (Boolean) a[12], c, n | 1, n2, n3);
    }
}
