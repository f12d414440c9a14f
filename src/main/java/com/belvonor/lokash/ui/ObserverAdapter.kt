/*
 * Wraps a Kotlin function as a lifecycle Observer, passing each changed value straight to that
 * function.
 */
package com.belvonor.lokash.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) = function(value)

    /**
     * Equality and hashing follow the wrapped function, so two separate wrappers around one
     * function compare equal.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() =
        getFunctionDelegate().hashCode()
}
