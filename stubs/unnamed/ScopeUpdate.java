// Stand-in: another name of Compose's ScopeUpdateScope (see RestartScope).
package unnamed;

public class ScopeUpdate extends RecomposeScope {
    public Object updater;
}
