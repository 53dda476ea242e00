// The guide's keyword alerts: the dialog's states and the task that applies the saved alerts.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The keyword of the programme whose alert is asked (DispatchTask 2): the input starts with it. */
final class KeywordQuery {
    public final String keyword;

    KeywordQuery(String keyword) {
        this.keyword = keyword;
    }
}

/** A guide alert's keyword as it is typed; ActionDispatcher 3 adds it with the action chosen. */
final class KeywordInput implements KeywordContract {
    final String keyword;

    KeywordInput(String keyword) {
        this.keyword = keyword;
    }
}

/** After an alert is added: the saved alerts act on the guide already imported (GuideJobs.applyAlerts). */
final class SaveAlertsTask implements Function2 {
    private final ContextProvider vm;

    SaveAlertsTask(ContextProvider vm, Object continuation) {
        this.vm = vm;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        GuideJobs.applyAlerts(vm);
        return Unit.INSTANCE;
    }
}
