/*
 * Runs one of two suspending actions, chosen by the constructor used: fetching a result with any
 * error turned into a value, or animating a scroll to a position.
 */
package unnamed

internal class RetryResultJob private constructor(
    private val variant: Int,
    private val receiver: Any?,
    private val argument: Any?
) {
    /**
     * The source is kept in argument and receiver stays null.
     */
    constructor(source: ResultSource) : this(0, null, source)
    constructor(scroll: ScrollController, to: Int) : this(1, scroll, to)

    @Suppress("TooGenericExceptionCaught")
    suspend fun run(): Any? = when (variant) {
        0 -> {
            val source = argument as ResultSource
            // A thrown error becomes a RetryFailure holding the error handler's code and the error
            // itself.
            val result = runCatching { source.fetchResult(true) }.getOrElse { error ->
                RetryFailure(
                    value = source.errorHandler().code(),
                    cause = error
                )
            }
            // Success and failure are both wrapped with true.
            RetryOutcome(result, true)
        }

        else -> {
            val scroll = receiver as ScrollController
            val destination = argument as Int
            scroll.animateScrollTo(destination)
            Unit
        }
    }
}
