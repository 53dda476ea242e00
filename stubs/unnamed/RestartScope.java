// Stand-in: Compose's ScopeUpdateScope; endRestartGroup returns none, as every frame recomposes from the root.
package unnamed;

public class RestartScope {
    public Object updateBlock;
}
