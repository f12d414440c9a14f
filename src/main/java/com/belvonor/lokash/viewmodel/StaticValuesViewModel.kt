/*
 * Holds one integer id, zero until set, for this ViewModel's lifetime.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.ViewModel

class StaticValuesViewModel : ViewModel() {

    private var _id = 0

    var id: Int
        get() = _id
        set(value) {
            _id = value
        }
}
