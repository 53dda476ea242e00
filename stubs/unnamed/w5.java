// Stand-in: R8's name of a Runnable posted on a dispatcher's Handler (StateUpdater 8 takes it off again).
package unnamed;

public abstract class w5 implements Runnable {
}
