// Stand-in: another name of Compose's BoxScopeInstance (see androidx.compose.foundation.layout.b).
package unnamed;

public interface BoxScopeHolder {
    androidx.compose.foundation.layout.b INSTANCE = androidx.compose.foundation.layout.b.a;
}
