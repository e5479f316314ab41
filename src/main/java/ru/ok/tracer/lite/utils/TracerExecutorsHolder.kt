/*
 * Supplies the executor for tracer work: the caller's ExecutorService when given, otherwise a
 * cached thread pool whose threads come from NamedThreadFactory.
 */
package ru.ok.tracer.lite.utils

import unnamed.NamedThreadFactory
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

internal class TracerExecutorsHolder(providedExecutor: ExecutorService?) {

    val executor: Executor = providedExecutor ?: run {
        val threadCounter = AtomicInteger(0)
        Executors.newCachedThreadPool(NamedThreadFactory(3, threadCounter))
    }

}
