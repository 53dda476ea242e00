// Stand-in: activity-compose's ManagedActivityResultLauncher: the contract it launches and the latest result callback.
package unnamed;

public final class ResultLauncher {
    public final Object contract;
    public kotlin.jvm.functions.Function1 callback;

    ResultLauncher(Object contract) {
        this.contract = contract;
    }
}
