/*
 * Captures a position and a length, so that when invoked with a composer and an Integer it calls
 * GuideUi.timeSlotHeader again with them and fixed changed flags, then returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ApplyCommand implements Function2 {
    public final long position;
    public final int length;

    public ApplyCommand(int length, long position, int flags) {
        this.position = position;
        this.length = length;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        // Throws NullPointerException if the Integer argument is null; its value is not otherwise
        // used.
        num.getClass();
        GuideUi.timeSlotHeader(this.position, this.length, composer, ComposeSupport.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
