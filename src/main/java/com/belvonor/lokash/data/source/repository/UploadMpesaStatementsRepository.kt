/*
 * Uploads one statement file together with its statement code as a multipart request and reports
 * the result through three observable LiveData fields. uploadMpesaStatement launches
 * callWebService in a new IO coroutine. callWebService checks connectivity, builds a file part and
 * a plain text part, and subscribes to the Rx call. On a zero status code, updateHasMpesaStatement
 * stores the returned statement URL on the saved user record.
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

class UploadMpesaStatementsRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: UploadsApiService,
    private val userInfoDao: UserInfoDao,
    private val networkHelper: NetworkHelper,
    private val application: Application
) {
    /**
     * Holds the server's message after a successful upload; it is set on the main thread from
     * onNext.
     */
    val responseMessage = MutableLiveData<String>()
    /**
     * Holds text for the user from a failed status code, a network exception or a missing
     * connection.
     */
    val error = MutableLiveData<String>()
    /**
     * Holds View.VISIBLE while the request is running and View.GONE after an error or completion,
     * for a progress indicator.
     */
    val loading = MutableLiveData<Int>()

    // Runs the upload on a background thread
    fun uploadMpesaStatement(mpesaStatements: Uri, mpesaStatementCode: String){
        // Each call makes a new scope that no lifecycle owns, so the file and network work leave
        // the main thread but are never cancelled.
        CoroutineScope(Dispatchers.IO).launch { callWebService(mpesaStatements,mpesaStatementCode) }
    }

    suspend fun callWebService(mpesaStatements: Uri, mpesaStatementCode: String) {
        if (networkHelper.isNetworkConnected()) {
            // FileManager turns the content Uri into a File, given the label statements, and the
            // File's name is sent as the part's filename.
            val statementBody: File = FileManager.fileFromContentUri(application.applicationContext, mpesaStatements,"statements")
            val mpesaStatementRequestBody = statementBody.asRequestBody("image/*".toMediaType())
            val code = MultipartBody.Part.createFormData("mpesa_statement_code", mpesaStatementCode)
            val statementPart =
                MultipartBody.Part.createFormData("mpesa_statement", statementBody.name, mpesaStatementRequestBody)
            apiInterface.uploadMpesaStatements(
                helperRepository.multiPartPrivateHeaders(),
                statementPart,
                code
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<LoginResponse>() {

                    // On start
                    override fun onStart() {
                        // onStart runs on the subscribing IO thread, not the main thread, so only
                        // postValue is allowed here.
                        loading.postValue(View.VISIBLE)
                    }

                    // On response
                    override fun onNext(response: LoginResponse) {
                        // Zero counts as success, and the indicator stays visible until
                        // onComplete. For any other code, the first entry of errors is shown, or
                        // message when errors is null or empty.
                        if (response.statusCode == 0) {
                            updateHasMpesaStatement(response.data)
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
            // A LiveData value can only be assigned directly on the main thread, so the code
            // switches there first.
            withContext(Dispatchers.Main) { error.value = message }
        }
    }

    /**
     * Returns without writing when the response has no media or no user row is stored. The last
     * media item in the collection mpesa_statements wins. If none matches, mpesaStatements is
     * overwritten with an empty string.
     */
    private fun updateHasMpesaStatement(data: LoginResponseBody?) {
        if (data == null || data.media.isNullOrEmpty()) return
        val userInfo = userInfoDao.getUserInfo()
        if (userInfo == null) return
        var mpesaStatementUrl = ""
        data.media?.let { mediaList->
            mediaList.forEach{ media ->
                if(media.collectionName == "mpesa_statements") mpesaStatementUrl = media.originalUrl
            }
        }
        userInfo.mpesaStatements = mpesaStatementUrl
        // The count that the DAO returns is only logged; a zero count does not change what the
        // observers see.
        val rowsAffected = userInfoDao.upsertUserInfo(userInfoEntity = userInfo)
        Log.e("MpesaStatement","rowsAffected: $rowsAffected")

    }


}
