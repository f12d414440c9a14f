/*
 * Integer codes for trip states, numbered one to six in sequence.
 */
package com.belvonor.lokash.constants

object TripStates {
    const val STARTED = 1
    const val IN_PROGRESS = 2
    const val PAUSED = 3
    const val RESUMED = 4
    const val CANCELLED = 5
    const val COMPLETE = 6
}
