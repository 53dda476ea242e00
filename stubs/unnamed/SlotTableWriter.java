// Stand-in: another name of the slot-table writer (see SlotEditor): open/place/close are beginInsert/moveFrom/endInsert.
package unnamed;

public interface SlotTableWriter {
    void open();

    void place(SlotAnchor table, int index);

    void close();
}
