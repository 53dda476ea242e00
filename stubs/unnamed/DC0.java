// Stand-in: R8's name of Compose's ScopeUpdateScope (see RestartScope); f sets its block.
package unnamed;

public class DC0 {
    public Object d;

    public void f(Object block) {
        d = block;
    }

    public void updateBlock(Object block) {
        d = block;
    }

    public void setBlock(Object block) {
        d = block;
    }
}
