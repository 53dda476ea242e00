// Stand-in: Compose's ScopeUpdateScope, under every name the files give it; endRestartGroup returns none, as every frame recomposes from the root.
package unnamed;

public class RestartScope extends Some {
    public Object updateBlock;
}
