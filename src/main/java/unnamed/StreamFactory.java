/*
 * Data stream that can create another DataStream from an execution context, a capacity and an
 * overflow policy.
 */
package unnamed;

public interface StreamFactory extends DataStream {
    DataStream create(ExecutionContext context, int capacity, OverflowPolicy overflow);
}
