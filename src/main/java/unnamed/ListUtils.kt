/*
 * Places pinned list headers and offers coroutine and composition helpers. measureItems picks the
 * last header at or before the first laid-out item, moves it out of list or builds it with
 * createItem, and positions it at no less than minus startPadding, capped at the next visible
 * header's offset minus e(). awaitAll suspends until every task ends, joinAll waits for jobs in
 * turn, and rememberCompositionState caches an f01 per set of locals.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun measureItems(
    stickyConfig: Wh1?,
    list: ArrayList<h20>,
    headerIndices: gl0,
    startPadding: Int,
    layoutWidth: Int,
    layoutHeight: Int,
    createItem: (Int) -> h20,
): List<h20> {
    // Nothing is pinned without a config, items or header indices, and list is then left
    // untouched.
    if (stickyConfig == null || list.isEmpty() || headerIndices.b == 0) {
        return emptyList()
    }

    val firstIndex = list.first().index
    val stickyIndices: gl0 = if (list.last().index - firstIndex < 0 || headerIndices.b == 0) {
        mW.a
    } else {
        // Dernier en-tete dont l'index ne depasse pas celui du premier element
        var stickyIndex = -1
        // Header indices are read in order and the scan stops at the first one past firstIndex, so
        // for headers 0, 5, 12 and a first item at 7 the pinned header is 5.
        for (j in 0..<headerIndices.b) {
            if (headerIndices.b(j) > firstIndex) {
                break
            }
            stickyIndex = headerIndices.b(j)
        }
        if (stickyIndex == -1) {
            mW.a
        } else {
            val indices = gl0(1)
            indices.a(stickyIndex)
            indices
        }
    }
    val result: ArrayList<h20> = ArrayList<h20>()
    val visibleHeaders: ArrayList<h20> = ArrayList<h20>(list.size)
    val count = list.size
    // Headers present among the laid-out items are kept in list order, so the following header can
    // be found below.
    for (position in 0..<count) {
        val item: h20 = list.get(position)
        val itemIndex = item.index
        val headers: gl0 = headerIndices
        var isHeader = false
        for (slot in 0..<headers.b) {
            if (headers.a[slot] == itemIndex) {
                isHeader = true
                break
            }
        }
        if (isHeader) {
            visibleHeaders.add(item)
        }
    }
    val stickyContent = stickyIndices.a
    val stickyCount = stickyIndices.b
    for (index in 0..<stickyCount) {
        val headerIndex = stickyContent[index]
        val iterator = list.iterator().iterator()
        var positionIndex = 0
        var yes = false
        while (iterator.hasNext()) {
            if (iterator.next().index == headerIndex) {
                yes = true
                break
            }
            positionIndex++
        }
        if (!yes) {
            positionIndex = -1
        }
        // A header already in list is removed from it, so the caller's list no longer holds it;
        // otherwise a new item is built for its index.
        val `fun`: h20 = if (positionIndex == -1) {
            createItem(headerIndex)
        } else list.removeAt(positionIndex)
        val longGlam = `fun`.e()
        // Long.MIN_VALUE shifted right by 32 gives Int.MIN_VALUE, which marks a header with no
        // position of its own.
        val pos2 = if (positionIndex == -1) {
            (Long.MIN_VALUE.toLong() shr 32).toInt()
        } else {
            val packed = `fun`.f(0)
            // The packed long holds two 32-bit halves; b() selects the low or high one, and the
            // shifts sign-extend it into an Int.
            val mainAxis = if (`fun`.b()) packed and 4294967295L else (packed shr 32)
            (mainAxis shl 32 shr 32).toInt()
        }
        // Premier en-tete visible autre que celui qu'on epingle
        var h1: h20? = null
        for (candidate in visibleHeaders) {
            if (candidate.index != headerIndex) {
                h1 = candidate
                break
            }
        }
        val nextOffset = if (h1 != null) {
            val nextPacked = h1.f(0)
            val nextMainAxis = if (h1.b()) nextPacked and 4294967295L else (nextPacked shr 32)
            (nextMainAxis shl 32 shr 32).toInt()
        } else {
            Int.MIN_VALUE
        }
        // Example: startPadding 10, own offset -30, next header at 40 and e() of 60 give max(-10,
        // -30) = -10, then min(-10, 40 - 60) = -20.
        val minOffset = if (pos2 == Int.MIN_VALUE) {
            -startPadding
        } else {
            maxOf(-startPadding, pos2)
        }
        val maybeComp = if (nextOffset == Int.MIN_VALUE) {
            minOffset
        } else {
            minOf(minOffset, nextOffset - longGlam)
        }
        `fun`.c()
        `fun`.d(maybeComp, layoutWidth, layoutHeight)
        result.add(`fun`)
    }
    return result
}

suspend fun awaitAll(list: ArrayList<hy>): Any {
    if (list.isEmpty()) {
        return emptyList<Any?>()
    }
    // The lambda's value from continuation.s() is either the ready result or the marker that the
    // caller is suspended.
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val deferreds: Array<hy> = list.toTypedArray<hy>()
        val awaiter = cc(deferreds)
        val continuation = ai(1, jk1.b(uCont))
        continuation.t()
        val count = deferreds.size

        val nodes = Array<ac?>(count) { position ->
            val deferred = deferreds[position].apply { start() }
            val node = ac(awaiter, continuation).apply {
                p = rk1.o(deferred, true, this)
            }
            node
        }
        val disposer = bc(nodes.requireNoNulls())
        deferreds.forEachIndexed { index, _ ->
            ac.r.set(nodes[index], disposer)
        }
        // Deja termine : on libere tout de suite, sinon a l'annulation
        if (ai.q.get(continuation) !is Io0) {
            disposer.b()
        } else {
            continuation.w(disposer)
        }
        continuation.s()
    }
}

suspend fun joinAll(list: ArrayList<wX>) {
    // Jobs are awaited one after another in list order; the function returns after the last has
    // finished.
    for (job in list) {
        job.join()
    }
}

@Composable
fun rememberCompositionState(): f01 {
    val ek = Tp.k.current
    val byValue = Tp.h.current
    val i = Tp.n.current
    // The constant 8 is a fourth key that never changes, so f01 is rebuilt only when one of the
    // three locals changes.
    return remember(ek, byValue, i, 8) { f01(ek, byValue, i) }
}
