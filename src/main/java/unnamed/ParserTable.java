/*
 * Holds nine shared Callbacks constants created once when the class loads. Each pairs a fixed
 * integer with a body from ParserBodies or ParserSlotBodies and the flag false. Other code reads
 * these fields rather than building new Callbacks, so each body is wrapped exactly once.
 */
package unnamed;

/**
 * Abstract only so that it is not instantiated; it carries nothing but static fields.
 */
public abstract class ParserTable {
    public static final Callbacks first;
    public static final Callbacks second;
    public static final Callbacks third;
    public static final Callbacks fourth;
    public static final Callbacks fifth;
    public static final Callbacks sixth;
    public static final Callbacks seventh;
    public static final Callbacks eighth;
    public static final Callbacks ninth;

    static {
        // first, second, third and sixth take their bodies from ParserBodies. The other five take
        // theirs from ParserSlotBodies.
        ParserBodies firstBody = ParserBodies.FIRST;
        first = new Callbacks(1955359919, firstBody, false);
        ParserBodies secondBody = ParserBodies.SECOND;
        second = new Callbacks(-1164194252, secondBody, false);
        ParserBodies thirdBody = ParserBodies.THIRD;
        third = new Callbacks(-2123744808, thirdBody, false);
        ParserSlotBodies fourthBody = ParserSlotBodies.FOURTH;
        fourth = new Callbacks(1836139098, fourthBody, false);
        ParserSlotBodies fifthBody = ParserSlotBodies.FIFTH;
        fifth = new Callbacks(-1612570273, fifthBody, false);
        ParserBodies sixthBody = ParserBodies.SIXTH;
        sixth = new Callbacks(-442230596, sixthBody, false);
        ParserSlotBodies seventhBody = ParserSlotBodies.SEVENTH;
        seventh = new Callbacks(13993451, seventhBody, false);
        ParserSlotBodies eighthBody = ParserSlotBodies.EIGHTH;
        eighth = new Callbacks(1756147956, eighthBody, false);
        ParserSlotBodies ninthBody = ParserSlotBodies.NINTH;
        ninth = new Callbacks(527606329, ninthBody, false);
    }
}
