/*
 * Maps an integer action id to one operation on a ContextProvider: moving to a destination, going
 * back, setting observable flags, passing a settings update object, cancelling the pending job, or
 * opening the system exact-alarm settings screen. The id is fixed at construction, so each call to
 * b() repeats the same operation on the same target. Several ids share one behaviour: 13, 16 and
 * 17 all call navigateBack. The only branch that can report a failure is 15, and it does so
 * through a user message, not through the return value.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/**
 * Runs one action on target, chosen by actionId, and every branch returns Unit.INSTANCE. Negative ids and
 * ids above 28 fall to default, which navigates to EpgDestination.
 */
public final class ActionTask implements UL
{
    /**
     * Selects the branch taken in b(); it never changes after construction, so one instance always
     * performs one action.
     */
    public final int actionId;
    public final ContextProvider target;
    
    public ActionTask(final ContextProvider target, final int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
    
    @Override
    public final Object b() {
        switch (this.actionId) {
            case 28: {
                this.target.navigate(InterfaceDestination.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                this.target.openHelp();
                return Unit.INSTANCE;
            }
            case 26: {
                this.target.navigate(PlaybackDestination.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                // The page is set to 0 before navigate runs, so anything navigate reads already
                // sees page 0.
                this.target.setPage(0);
                this.target.navigate(SourcesDestination.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24: {
                this.target.confirmVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 23: {
                final LabelFormatter labelFormatter = new LabelFormatter(7);
                this.target.updateSettings(labelFormatter);
                return Unit.INSTANCE;
            }
            case 22: {
                this.target.infoVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 21: {
                this.target.navigate(RecordingsDestination.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                this.target.openSearch();
                return Unit.INSTANCE;
            }
            case 19: {
                ContextProvider.openSection(this.target, 3);
                return Unit.INSTANCE;
            }
            case 18: {
                final ContextProvider target = this.target;
                // The history-cleared message is shown right after the ClearHistoryTask is handed
                // to Fl1.c, without any check of that task's outcome here.
                Fl1.c(mj1.b(target), null, new ClearHistoryTask(target, null), 3);
                target.showMessage(Localizer.of("Historique effac\u00e9"));
                return Unit.INSTANCE;
            }
            case 17: {
                this.target.navigateBack();
                return Unit.INSTANCE;
            }
            case 16: {
                this.target.navigateBack();
                return Unit.INSTANCE;
            }
            case 15: {
                final ContextProvider target = this.target;
                final Context context = target.context();
                Intent data;
                // Below API 31 no intent is built, so nothing is launched and no message appears;
                // the exact-alarm settings action only exists from API 31 on.
                if (Build.VERSION.SDK_INT < 31) {
                    data = null;
                }
                else {
                    data = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM").setData(Uri.parse("package:" + context.getPackageName()));
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which startActivity
                    // needs when the Context is not an Activity.
                    data.addFlags(268435456);
                }
                final kotlin.Unit instance = Unit.INSTANCE;
                if (data != null) {
                    Object outcome;
                    // A failure from startActivity, such as no activity handling the action, is
                    // caught here so the branch still returns Unit; when DF0.a gives a non-null
                    // value for the wrapped outcome, the user is told the setting is unavailable.
                    try {
                        target.context().startActivity(data);
                        outcome = instance;
                    }
                    catch (final Throwable t) {
                        outcome = Id1.c(t);
                    }
                    if (DF0.a(outcome) != null) {
                        target.showMessage(Localizer.of("R\u00e9glage indisponible sur cette TV : les programmations peuvent avoir quelques minutes de d\u00e9calage"));
                    }
                }
                return instance;
            }
            case 14: {
                this.target.navigate(AccountDestination.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                this.target.navigateBack();
                return Unit.INSTANCE;
            }
            case 12: {
                final ValueMapper valueMapper = new ValueMapper(19);
                this.target.updateSettings(valueMapper);
                return Unit.INSTANCE;
            }
            case 11: {
                this.target.applyFilter(null);
                return Unit.INSTANCE;
            }
            case 10: {
                final ContextProvider target = this.target;
                // If a pending job exists, k() is called on it. The field and the observable state
                // are then cleared even when no job existed, so the two always end up null
                // together.
                final xF job = target.pendingJob;
                if (job != null) {
                    job.k();
                }
                target.pendingJob = null;
                target.pendingJobState.setValue(null);
                return Unit.INSTANCE;
            }
            case 9: {
                ProviderActions.open(this.target, true);
                return Unit.INSTANCE;
            }
            case 8: {
                this.target.dialogVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 7: {
                // Hides the dialog and clears both the selection and its options together, so no
                // stale options remain for a later selection.
                this.target.dialogVisible.setValue(Boolean.FALSE);
                this.target.selection.setValue(null);
                this.target.selectionOptions.setValue(FD.b);
                return Unit.INSTANCE;
            }
            case 6: {
                final ContextProvider target = this.target;
                // Acts as a two-step back handler. With an item selected, the first call only
                // clears the selection and its options. The next call finds the selection null and
                // navigates back.
                if (target.selection.getValue() != null) {
                    target.selection.setValue(null);
                    target.selectionOptions.setValue(FD.b);
                }
                else {
                    target.navigateBack();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                this.target.save();
                return Unit.INSTANCE;
            }
            case 4: {
                final StateUpdate update = new StateUpdate(15);
                this.target.updateSettings(update);
                return Unit.INSTANCE;
            }
            case 3: {
                final ContextProvider target = this.target;
                // XOR with true negates the flag, so each call toggles the preference: true
                // becomes false and false becomes true.
                target.preferences().setEnabled(target.preferences().isEnabled() ^ true);
                return Unit.INSTANCE;
            }
            case 2: {
                this.target.select(null);
                return Unit.INSTANCE;
            }
            case 1: {
                this.target.retry();
                return Unit.INSTANCE;
            }
            // Although default appears before case 0 in the source, switch matching ignores order,
            // so id 0 still reaches ContextProvider.start.
            default: {
                this.target.navigate(EpgDestination.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0: {
                ContextProvider.start(this.target);
                return Unit.INSTANCE;
            }
        }
    }
}
