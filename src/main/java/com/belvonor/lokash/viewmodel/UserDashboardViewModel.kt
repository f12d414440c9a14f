/*
 * Starts loading the user's dashboard as soon as it is created, and exposes the repository's
 * dashboard body, error text and integer loading holders. fetchUserDashboard can be called again
 * to request the dashboard another time.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.remote.dashboard.response.DashboardResponseBody
import com.belvonor.lokash.data.source.repository.UserDashboardRepository
import javax.inject.Inject

class UserDashboardViewModel @Inject constructor(
    private val repository: UserDashboardRepository
) : ViewModel() {

    val userDashboard: MutableLiveData<DashboardResponseBody>
    val error: MutableLiveData<String>
    val loading: MutableLiveData<Int>

    /**
     * Because the fetch runs before the fields are assigned, the fields hold the repository's
     * objects as they stand once getUserDashboard returns.
     */
    init {
        fetchUserDashboard()
        userDashboard = repository.userDashboard
        error = repository.error
        loading = repository.loading
    }

    fun fetchUserDashboard() {
        repository.getUserDashboard()
    }
}
