/*
 * Collects the operator's upstream flow directly into the given collector.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> ChannelFlowOperator<T>.collectUndispatched(collector: FlowCollector<T>) {
    flow.collect(collector)
}
