/*
 * Draws one guide row for a lazy list index: invoke looks up the channel and its programmes, then
 * opens a row layout holding a name cell and one cell per programme. Cells take focus handles from
 * cells under the key "row/k", except the first programme of row 0, which takes first, so a
 * vertical move can ask for a cell of another row by the same key. The column SlotState carries
 * the time under focus from row to row, and focusedRow records the row that holds focus.
 */
package unnamed;

import android.view.KeyEvent;
import com.garvifen.app.data.MediaSource;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One row of the guide: the channel's name (ENTER lists its programmes into the listing state),
 * then a cell a programme of the window (ENTER opens its menu). DPAD_UP/DOWN go to the programme of
 * the row above or below at the time column the focus holds; LEFT/RIGHT go from programme to
 * programme.
 */
public final class ItemRow implements Function4 {
    final List items; final ContextProvider vm; final Map programmes; final long startTime, duration;
    final jK first; final List rows; final SlotState column; final SlotState cells;
    final Fl0 menu; final ns0 focusedRow; final Fl0 listing;

    public ItemRow(List items, ContextProvider vm, Map programmes, long startTime, long duration, jK first, List rows,
            SlotState column, SlotState cells, Fl0 menu, ns0 focusedRow, Fl0 listing) {
        this.items = items; this.vm = vm; this.programmes = programmes; this.startTime = startTime;
        this.duration = duration; this.first = first; this.rows = rows; this.column = column; this.cells = cells;
        this.menu = menu; this.focusedRow = focusedRow; this.listing = listing;
    }

    /**
     * Looks up the programmes of the row's channel by its id in rows. A channel with no entry
     * gives an empty list, so its row shows the name cell alone.
     */
    List<Programme> of(int row) {
        List<Programme> list = (List<Programme>) programmes.get(((MediaSource) rows.get(row)).id);
        return list == null ? List.of() : list;
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int index = (Integer) indexArg;
        MediaSource channel = (MediaSource) items.get(index);
        List<Programme> list = of(index);
        c.startLayout(null);
        cell(c, index, -1, channel.name, () -> {
            GuideJobs.showProgrammes(vm, channel, listing);
            return Unit.INSTANCE;
        });
        for (int k = 0; k < list.size(); k++) {
            Programme p = list.get(k);
            cell(c, index, k, GuideUi.hour(p.start) + " " + p.title, () -> {
                menu.setValue(new GuideUi.Selection(channel, p));
                return Unit.INSTANCE;
            });
        }
        c.endNode();
        return Unit.INSTANCE;
    }

    /** A focusable cell: k is the programme's index in the row, -1 the channel's name. */
    void cell(Composer c, int row, int k, String label, kotlin.jvm.functions.Function0 onClick) {
        List<Programme> list = of(row);
        // Builds the cell's modifier chain: a click runs onClick, the focus request ties the cell
        // to its handle, and gaining focus stores the row and the time column that vertical moves
        // aim at.
        Object m = ModifierChain.clickable(null, () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        }, null).with(new ModifierChain.FocusRequest(row == 0 && k == 0 ? first : cells.handle(row + "/" + k)))
                .with(new ModifierChain.FocusChanged(state -> {
                    if (((FocusState) state).isFocused()) {
                        focusedRow.setIntValue(row);
                        // A name cell sets the column to the window start. A programme that began
                        // before the window also counts from startTime: a 19:30 programme in a
                        // window starting at 20:00 sets 20:00.
                        column.value = k < 0 ? startTime : Math.max(list.get(k).start, startTime);
                    }
                    return Unit.INSTANCE;
                }));
        m = ModifierChain.onKey(m, input -> {
            KeyEvent e = ((KeyInput) input).event;
            int step = e.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN ? 1 : e.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP ? -1 : 0;
            int target = row + step;
            // Only DPAD_UP and DPAD_DOWN inside the rows are handled here. Any other key, or a
            // move past the first or last row, returns false so the default focus search takes it,
            // which covers LEFT and RIGHT between cells.
            if (step == 0 || target < 0 || target >= rows.size()) {
                return false;
            }
            // Focus moves on key down only, but returning true below also consumes the matching
            // key up.
            if (e.getAction() == KeyEvent.ACTION_DOWN) {
                int to = -1;
                List<Programme> next = of(target);
                // Picks the last programme of the target row that starts at or before the column,
                // else its first. For example, column 20:30 over programmes at 20:00 and 21:00
                // picks index 0. From a name cell (k < 0), or when the target row is empty, to
                // stays -1, which is that row's name cell.
                for (int i = 0; k >= 0 && i < next.size(); i++) {
                    if (next.get(i).start <= column.value || i == 0) {
                        to = i;
                    }
                }
                // Focusing the target fires its focus listener, which would move the column to
                // that programme's start. Restoring the column keeps repeated UP/DOWN presses on
                // the original time.
                long keep = column.value;
                (target == 0 && to == 0 ? first : cells.handle(target + "/" + to)).requestFocus();
                column.value = keep;
            }
            return true;
        }, false);
        c.startLayout(m);
        SettingsScreens.text(c, label);
        c.endNode();
    }
}
