package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.local.dao.UserInfoDao
import com.belvonor.lokash.data.source.remote.login.response.LoginResponse
import com.belvonor.lokash.data.source.remote.uploads.api.UploadsApiService
import com.belvonor.lokash.network.NetworkHelper
import com.belvonor.lokash.util.FileManager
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads a picked profile image and reports the outcome only through the three LiveData fields
 * below, never through a return value.
 */
class UploadProfileImageRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: UploadsApiService,
    private val userInfoDao: UserInfoDao,
    private val networkHelper: NetworkHelper,
    private val application: Application
    ) {

    val responseMessage = MutableLiveData<String>()
    val error = MutableLiveData<String>()
    /**
     * Holds View.VISIBLE or View.GONE, so an observer can pass it straight to setVisibility.
     */
    val loading = MutableLiveData<Int>()

    /**
     * Returns at once; the result arrives later through responseMessage, error and loading.
     */
    fun uploadProfileImage(profileImage: Uri) {
        // Launch a new CoroutineScope on an IO thread for background task
        CoroutineScope(Dispatchers.IO).launch{
            callWebService(profileImage)
        }
    }

    //WEB-SERVICE API CALL
    suspend fun callWebService(profileImage: Uri) {
        // Check if there is network connectivity
        if (networkHelper.isNetworkConnected()) {
            // OkHttp's asRequestBody takes a File, so the content Uri is turned into one first.
            val file =
                FileManager.fileFromContentUri(
                    application.applicationContext,
                    profileImage,
                    "profile"
                )
            val requestBody: RequestBody = file.asRequestBody("image/*".toMediaType())
            // "profile_pic" is the form field name sent to the server; file.name becomes the
            // part's filename.
            val fileToUpload = MultipartBody.Part.createFormData("profile_pic", file.name, requestBody)
            apiInterface.uploadProfileImage(
                helperRepository.multiPartPrivateHeaders(),
                fileToUpload
            )
                // Run the API call on an IO thread
                .subscribeOn(Schedulers.io())
                // Observe the result on the main thread
                .observeOn(AndroidSchedulers.mainThread())
                // Wait for a short time between emissions to avoid flooding the UI with updates
                .debounce(400L, TimeUnit.MILLISECONDS)
                // Subscribe to the observable using a DisposableObserver
                .subscribe(object : DisposableObserver<LoginResponse>() {
                    // This method is called when the observable starts emitting data
                    override fun onStart() {
                        // Update the LiveData value to indicate that the loading process is starting
                        loading.postValue(View.VISIBLE)
                    }
                    // This method is called when the observable emits data
                    override fun onNext(data: LoginResponse) {
                        // Update the LiveData value with the new data
                        if (data.statusCode == 0) {
                            // The cached user row is updated before the message is set, so
                            // anything reacting to the message already reads the new image.
                            data.data?.let { updateProfileImage(it.profileImage) }
                            // setValue works here because observeOn delivers onNext on the main
                            // thread; onStart runs on the subscribing IO thread, which is why it
                            // uses postValue.
                            responseMessage.value = data.message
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
                        // onError and onComplete are exclusive, so each one must hide the loading
                        // indicator itself.
                        val errorMessage =
                            Util.getNetworkErrorMessage(application.applicationContext, e)
                        // Update the LiveData value to indicate that the loading process has completed
                        loading.value = View.GONE
                        // Update the errorMessage LiveData with the error message
                        error.value = errorMessage
                    }

                    // This method is called when the observable completes
                    override fun onComplete() {
                        // Update the LiveData value to indicate that the loading process has completed
                        loading.value = View.GONE
                    }
                })
        } else {
            // error.value may only be set on the main thread, so the write is moved off the IO
            // dispatcher.
            val errorMessage = application.applicationContext.getString(R.string.no_internet_connection)
            // Switch back to the main thread to update the UI
            withContext(Dispatchers.Main) {
                // Update the error LiveData object with an appropriate error message
                error.value = errorMessage
            }
        }
    }

    private fun updateProfileImage(profileImage: String) {
        // With no cached user row the update is skipped silently.
        val userInfo = userInfoDao.getUserInfo() ?: return
        userInfo.profileImage = profileImage
        val rowsAffected = userInfoDao.upsertUserInfo(userInfo)
        Log.e("ProfileImage", "rowsAffected: $rowsAffected")
    }
}
