// Stand-in: another name of the slot-table writer (see SlotEditor).
package unnamed;

public interface hQ0 {
}
