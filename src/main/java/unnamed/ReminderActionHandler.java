/*
 * Mapper invoked with a chosen MediaSource that performs one item action against the
 * ContextProvider, picked by variant, and then clears the shared MutableState to null. The actions
 * are deleting a favorite by name, deleting a league by id, or adding a reminder for a sport
 * event. The item field is cast to NamedItem, LeagueWrapper or ReminderWrapper by variant, so the
 * constructor used must pair the variant with the matching item type. Each branch returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.garvifen.app.data.MediaSource;
import com.garvifen.app.data.Repeat;
import com.garvifen.app.data.TaskType;

public final class ReminderActionHandler implements Mapper {
    public final ItemState item;
    public final int variant;
    public final ContextProvider repository;
    public final MutableState state;

    public ReminderActionHandler(ContextProvider contextProvider, ItemState itemState, MutableState mutableState, int i) {
        this.variant = i;
        this.repository = contextProvider;
        this.item = itemState;
        this.state = mutableState;
    }

    /**
     * Reminder form: fixes variant 2, which reaches the default branch that casts item to
     * ReminderWrapper.
     */
    public ReminderActionHandler(ItemState itemState, ContextProvider contextProvider, MutableState mutableState) {
        this.variant = 2;
        this.item = itemState;
        this.repository = contextProvider;
        this.state = mutableState;
    }

    @Override // unnamed.Mapper
    public final Object map(Object obj) {
        switch (this.variant) {
            case 0:
                MediaSource mediaSource = (MediaSource) obj;
                NamedItem namedItem = (NamedItem) this.item;
                ContextProvider contextProvider = this.repository;
                contextProvider.getClass();
                String str = namedItem.name;
                Intrinsics.checkNotNullParameter(str, "name");
                // The source is passed through unchecked here and in branch 1, unlike the reminder
                // branch, which skips the action for a null source.
                CoroutineBuilders.createCoroutineOn(ScopeProvider.scopeOf(contextProvider), null, new DeleteFavoriteJob(null, contextProvider, mediaSource, str), 3);
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                MediaSource leagueSource = (MediaSource) obj;
                LeagueWrapper leagueWrapper = (LeagueWrapper) this.item;
                String leagueId = leagueWrapper.league.id;
                ContextProvider leagueProvider = this.repository;
                leagueProvider.getClass();
                Intrinsics.checkNotNullParameter(leagueId, "leagueId");
                CoroutineBuilders.createCoroutineOn(ScopeProvider.scopeOf(leagueProvider), null, new DeleteLeagueJob(null, leagueProvider, leagueSource, leagueId), 3);
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                MediaSource reminderSource = (MediaSource) obj;
                // A null source does nothing but still clears the state below. Otherwise an
                // enabled wrapper attaches the reminder. A disabled one schedules a new REMINDER
                // task titled from the event, at its start time, with the fixed 120 argument, no
                // repeat, and the event id.
                if (reminderSource != null) {
                    ReminderWrapper reminderWrapper = (ReminderWrapper) this.item;
                    SportEvent filter = reminderWrapper.filter;
                    boolean enabled = reminderWrapper.enabled;
                    ContextProvider reminderProvider = this.repository;
                    if (enabled) {
                        reminderProvider.attachReminder(filter, reminderSource);
                    } else {
                        reminderProvider.getClass();
                        reminderProvider.scheduleTask(TaskType.REMINDER, ContextProvider.formatTitle(filter), reminderSource, filter.startAt, 120, Repeat.NONE, filter.id);
                    }
                }
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
