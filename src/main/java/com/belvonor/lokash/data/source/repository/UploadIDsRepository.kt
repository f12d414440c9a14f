/*
 * Uploads the front and back images of an identity document as one multipart request and reports
 * the result through three LiveData fields that a screen can observe. uploadIdDocument starts
 * callWebService in a new IO coroutine. callWebService checks connectivity, builds the two file
 * parts and subscribes to the Rx call, whose callbacks set loading, responseMessage or error. On a
 * zero status code, updateHasID copies the returned front and back media URLs into the stored user
 * record.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.local.dao.UserInfoDao
import com.belvonor.lokash.data.source.remote.login.response.LoginResponse
import com.belvonor.lokash.data.source.remote.login.response.LoginResponseBody
import com.belvonor.lokash.data.source.remote.uploads.api.UploadsApiService
import com.belvonor.lokash.network.NetworkHelper
import com.belvonor.lokash.util.FileManager
import com.belvonor.lokash.util.Util
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadIDsRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: UploadsApiService,
    private val userInfoDao: UserInfoDao,
    private val networkHelper: NetworkHelper,
    private val application: Application
) {
    /**
     * Holds the server's message after a successful upload; it is set from onNext on the main
     * thread.
     */
    val responseMessage = MutableLiveData<String>()
    /**
     * Holds text for the user from a failed status code, a network exception or a missing
     * connection.
     */
    val error = MutableLiveData<String>()
    /**
     * Holds a View visibility constant for a progress indicator: VISIBLE when the subscription
     * starts, GONE on error or completion.
     */
    val loading = MutableLiveData<Int>()

    // Runs the upload on a background thread
    fun uploadIdDocument(idFront: Uri, idBack: Uri){
        // Each call creates a new scope that is not tied to any lifecycle, so the connectivity
        // check and file work run off the main thread and nothing cancels the coroutine.
        CoroutineScope(Dispatchers.IO).launch { callWebService(idFront,idBack) }
    }

    suspend fun callWebService(idFront: Uri, idBack: Uri) {
        if (networkHelper.isNetworkConnected()) {
            // FileManager turns each content Uri into a File, given the labels idFront and idBack,
            // and each File's name becomes the multipart filename.
            val front: File = FileManager.fileFromContentUri(application.applicationContext, idFront,"idFront")
            val back: File = FileManager.fileFromContentUri(application.applicationContext, idBack,"idBack")
            val idFrontBody = front.asRequestBody("image/*".toMediaType())
            val idBackBody = back.asRequestBody("image/*".toMediaType())
            val idFrontPart =
                MultipartBody.Part.createFormData("id_front", front.name, idFrontBody)
            val idBackPart =
                MultipartBody.Part.createFormData("id_back", back.name, idBackBody)
            apiInterface.uploadIdDocument(
                helperRepository.multiPartPrivateHeaders(),
                idFrontPart,
                idBackPart
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<LoginResponse>() {

                    // On start
                    override fun onStart() {
                        // postValue is needed here because onStart runs on the subscribing thread,
                        // which is the IO coroutine thread, and setting value off the main thread
                        // throws.
                        loading.postValue(View.VISIBLE)
                    }

                    // On response
                    override fun onNext(response: LoginResponse) {
                        // Zero counts as success, and loading stays visible until onComplete hides
                        // it. Otherwise the first entry of errors is shown, or message when errors
                        // is null or empty.
                        if (response.statusCode == 0) {
                            updateHasID(response.data)
                            responseMessage.value = response.message
                        } else {
                            error.value =
                                if (response.errors?.isNotEmpty() == true) response.errors!![0] else response.message
                        }
                    }

                    // On error
                    override fun onError(throwable: Throwable) {
                        val message = Util.getNetworkErrorMessage(application.applicationContext, throwable)
                        loading.value = View.GONE
                        error.value = message
                    }

                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })


        } else {
            val message: String = application.applicationContext.getString(R.string.no_internet_connection)
            // This switches to the main thread because a LiveData value may only be set directly
            // there.
            withContext(Dispatchers.Main) { error.value = message }
        }
    }
    /**
     * Returns without writing when the response has no media or no user row is stored. Each media
     * item is matched by collection name, and a later match overwrites an earlier one. A side with
     * no match is saved as an empty string: media with only front_ids sets backId to "".
     */
    private fun updateHasID(data: LoginResponseBody?) {
        if (data == null || data.media.isNullOrEmpty()) return
        val userInfo = userInfoDao.getUserInfo()
        if (userInfo == null) return
        var frontURL = ""
        var backURL = ""
        data.media?.let { mediaList->
            mediaList.forEach{ media ->
                if(media.collectionName == "front_ids") frontURL = media.originalUrl
                else if (media.collectionName == "back_ids") backURL = media.originalUrl
            }
        }
        userInfo.backId = backURL
        userInfo.frontId = frontURL
        val rowsAffected = userInfoDao.upsertUserInfo(userInfoEntity = userInfo)
        Log.e("UploadIds","rowsAffected: $rowsAffected")

    }


}
