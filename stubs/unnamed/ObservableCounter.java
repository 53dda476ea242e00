// Stand-in: kotlinx.coroutines' StateFlow as SubscriptionCountStateFlow offers it (its current value).
package unnamed;

public interface ObservableCounter {
    Object getValue();
}
