// Stand-in: another name of Compose's ScopeUpdateScope (see RestartScope).
package unnamed;

public class RecomposeScope extends DC0 {
    public Object block;

    public void updateScope(Object block) {
        this.block = block;
    }
}
