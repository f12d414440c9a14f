package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.local.dao.UserInfoDao
import com.belvonor.lokash.data.source.remote.dashboard.api.GetUserDashboardApiService
import com.belvonor.lokash.data.source.remote.dashboard.response.DashboardResponse
import com.belvonor.lokash.data.source.remote.dashboard.response.DashboardResponseBody
import com.belvonor.lokash.network.NetworkHelper
import com.belvonor.lokash.util.Util
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches dashboard totals, stores them in the cached user row and publishes the body through
 * userDashboard; failures go to error.
 */
class UserDashboardRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: GetUserDashboardApiService,
    private val userInfoDao: UserInfoDao,
    private val application: Application,
    private val networkHelper: NetworkHelper
    ) {

    // Create a MutableLiveData object to hold the fetched user dashboard
    val userDashboard = MutableLiveData<DashboardResponseBody>()
    val error = MutableLiveData<String>()
    /**
     * Holds View.VISIBLE or View.GONE for a progress view.
     */
    val loading = MutableLiveData<Int>()

    /**
     * This function loads the user's dashboard by calling the launchCoroutineScope function.
     */
    fun getUserDashboard() {
        // Returns at once; results arrive only through the LiveData fields.
        launchCoroutineScope()
    }

    /**
     * This function launches a coroutine scope to call the web service.
     */
    private fun launchCoroutineScope() {
        // Launch a new CoroutineScope on an IO thread for background task
        CoroutineScope(Dispatchers.IO).launch{
            callWebService()
        }
    }

    //WEB-SERVICE API CALL
    suspend fun callWebService() {
        // Check if there is network connectivity
        if (networkHelper.isNetworkConnected()) {
            apiInterface.getUserDashboard(helperRepository.privateHeaders())
                // Run the API call on an IO thread
                .subscribeOn(Schedulers.io())
                // Observe the result on the main thread
                .observeOn(AndroidSchedulers.mainThread())
                // Wait for a short time between emissions to avoid flooding the UI with updates
                .debounce(400L, TimeUnit.MILLISECONDS)
                // Subscribe to the observable using a DisposableObserver
                .subscribe(object : DisposableObserver<DashboardResponse>() {
                    // This method is called when the observable starts emitting data
                    override fun onStart() {
                        // Update the LiveData value to indicate that the loading process is starting
                        loading.postValue(View.VISIBLE)
                    }
                    // This method is called when the observable emits data
                    override fun onNext(data: DashboardResponse) {
                        // Update the LiveData value with the new data
                        if (data.statusCode == 0) {
                            // A statusCode of 0 with no body counts as a failure: the no_data
                            // message is shown and neither the cache nor userDashboard changes.
                            if (data.data == null) {
                                error.value =
                                    application.applicationContext.getString(R.string.no_data)
                                return
                            }
                            // The check above rules out null here.
                            val responseData = data.data!!
                            // The cache is written before userDashboard is published, so observers
                            // that read the stored user see the same totals.
                            updateUserDashboard(responseData)
                            // setValue works here because observeOn delivers onNext on the main
                            // thread; onStart is called on the subscribing IO thread and so uses
                            // postValue.
                            userDashboard.value = responseData
                        } else {
                            // The first server error wins; a null or empty list falls back to the
                            // general message.
                            val errorMessage = if (!data.errors.isNullOrEmpty()) {
                                data.errors!![0]
                            } else {
                                data.message
                            }
                            error.value = errorMessage
                        }
                    }

                    // This method is called when the observable emits an error
                    override fun onError(e: Throwable) {
                        // Util turns the Throwable into text for the error field.
                        val errorMessage =
                            Util.getNetworkErrorMessage(application.applicationContext, e)
                        // Update the errorMessage LiveData with the error message
                        error.value = errorMessage
                        loading.value = View.GONE
                    }

                    // This method is called when the observable completes
                    override fun onComplete() {
                        // Update the LiveData value to indicate that the loading process has completed
                        loading.value = View.GONE
                    }
                })
        } else {
            // The string is read on the IO thread; only the LiveData write needs the main thread.
            val errorMessage = application.applicationContext.getString(R.string.no_internet_connection)
            // Switch back to the main thread to update the UI
            withContext(Dispatchers.Main) {
                // Update the error LiveData object with an appropriate error message
                error.value = errorMessage
            }
        }
    }

    /**
     * Copies four dashboard totals onto the cached user row; with no row cached nothing is
     * written.
     */
    private fun updateUserDashboard(dashboard: DashboardResponseBody) {
        val userInfo = userInfoDao.getUserInfo() ?: return
        userInfo.totalLoanApplications = dashboard.totalLoanApplications
        userInfo.totalOpenLoans = dashboard.totalOpenLoans
        // The dashboard field is totalOutstandingLoanBalance while the stored field is
        // outstandingLoanBalance.
        userInfo.outstandingLoanBalance = dashboard.totalOutstandingLoanBalance
        userInfo.creditLimit = dashboard.creditLimit
        val rowsAffected = userInfoDao.upsertUserInfo(userInfo)
        Log.e("dashboard", "rowsAffected: $rowsAffected")
    }
}
