/*
 * Creates five shared lo instances, one for each sort order: name ascending and descending, date
 * ascending and descending, and size descending. Each pairs a fixed int key with the matching
 * SortOrderContent and the flag false. All five are built once, in the static initializer, when
 * the class first loads.
 */
package unnamed;

public abstract class SortOrders {
    public static final lo nameAsc;
    public static final lo nameDesc;
    public static final lo dateAsc;
    public static final lo dateDesc;
    public static final lo sizeDesc;

    static {
        SortOrderContent nameAscContent = SortOrderContent.nameAscContent;
        nameAsc = new lo(-792451387, nameAscContent, false);

        SortOrderContent nameDescContent = SortOrderContent.nameDescContent;
        nameDesc = new lo(1618941591, nameDescContent, false);

        SortOrderContent dateAscContent = SortOrderContent.dateAscContent;
        dateAsc = new lo(72496636, dateAscContent, false);

        SortOrderContent dateDescContent = SortOrderContent.dateDescContent;
        dateDesc = new lo(-338879839, dateDescContent, false);

        SortOrderContent sizeDescContent = SortOrderContent.sizeDescContent;
        sizeDesc = new lo(-2121639528, sizeDescContent, false);
    }
}
