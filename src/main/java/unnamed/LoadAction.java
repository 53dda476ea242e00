/*
 * A singleton Qq0 action that reads slots 0 and 1 from args and calls the VL in slot 0 with the Kp
 * in slot 1.
 */
package unnamed;

public final class LoadAction extends Qq0 {
    public static final LoadAction INSTANCE = new LoadAction(0, 2, 1);

    @Override
    public final void a(vl args, S8 slots, hQ0 remembers, iE0 extra) {
        ((VL) args.e(0)).a((Kp) args.e(1));
    }

    public LoadAction(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
