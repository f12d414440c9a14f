/*
 * Logs a user in by phone number and password, stores the returned bearer token and profile
 * locally, and reports the outcome through LiveData. login starts an IO coroutine that checks
 * connectivity and subscribes to the login API with the public headers. On a successful response
 * the token is written first, then a UserInfoEntity built from the same body, and only after both
 * DAO calls return does responseMessage receive the server message. Failures reported by the
 * server or the network end up as text in loginError, while loadingVisibility switches between
 * View.VISIBLE and View.GONE.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.local.dao.BearerTokenDao
import com.belvonor.lokash.data.source.local.dao.UserInfoDao
import com.belvonor.lokash.data.source.local.entity.BearerTokenEntity
import com.belvonor.lokash.data.source.local.entity.UserInfoEntity
import com.belvonor.lokash.data.source.remote.login.api.LoginApiService
import com.belvonor.lokash.data.source.remote.login.request.LoginRequestBody
import com.belvonor.lokash.data.source.remote.login.response.LoginResponse
import com.belvonor.lokash.data.source.remote.login.response.LoginResponseBody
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
 * Repository responsible for fetching login confidentials from the remote system and storing them to local storage
 */
class LoginRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: LoginApiService,
    private val bearerTokenDao: BearerTokenDao,
    private val userInfoDao: UserInfoDao,
    private val networkHelper: NetworkHelper,
    private val application: Application
) {
    /**
     * Set only after both upserts return, so observers can treat a new value as the success
     * signal.
     */
    val responseMessage = MutableLiveData<String>()
    val loginError = MutableLiveData<String>()
    /**
     * Holds View visibility constants rather than a boolean.
     */
    val loadingVisibility = MutableLiveData<Int>()

    fun login(phoneNumber: String, password: String) {
        // Each call builds its own IO scope, so two quick logins issue two independent requests;
        // the debounce below acts only within one subscription.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            callWebService(phoneNumber, password)
        }
    }

    /**
     * Prepare api call arguments and submit request to the remote system
     */
    suspend fun callWebService(phoneNumber: String, password: String) {
        if (networkHelper.isNetworkConnected()) {
            val loginRequestBody = LoginRequestBody(phoneNumber, password)
            apiInterface.login(helperRepository.publicHeaders(), loginRequestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<LoginResponse>() {
                    override fun onStart() {
                        // Called inside subscribe on the IO coroutine thread, hence postValue.
                        loadingVisibility.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: LoginResponse) {
                        // statusCode 0 means success, and data must also be non-null before
                        // anything is stored.
                        if (response.statusCode == 0) {
                            if (response.data == null) {
                                loginError.value =
                                    application.applicationContext.getString(R.string.no_data)
                            } else {
                                val data = response.data!!
                                // Storing the token also stores the user profile, so both writes
                                // finish before responseMessage is set.
                                upsertBearerToken(data)
                                responseMessage.value = response.message
                            }
                        } else {
                            // The first entry of a non-empty errors list wins, else message;
                            // errors = [] falls back to message.
                            loginError.value =
                                response.errors?.takeIf { it.isNotEmpty() }?.get(0)
                                    ?: response.message
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        val errorMessage = Util.getNetworkErrorMessage(
                            application.applicationContext,
                            throwable
                        )
                        // Hides the loading indicator before posting the error text.
                        loadingVisibility.value = View.GONE
                        loginError.value = errorMessage
                    }

                    override fun onComplete() {
                        loadingVisibility.value = View.GONE
                    }
                })
        } else {
            // Setting LiveData.value requires the main thread.
            withContext(Dispatchers.Main) {
                loginError.value =
                    application.applicationContext.getString(R.string.no_internet_connection)
            }
        }
    }

    private fun upsertBearerToken(data: LoginResponseBody) {
        // Throws NullPointerException when the response has no token, which skips the user info
        // write and the success message.
        val bearerToken = data.bearerToken!!
        // Uses the fixed key 1, so every login writes to the same single token row.
        val bearerTokenEntity = BearerTokenEntity(1, bearerToken)
        val rowsAffected = bearerTokenDao.upsertBearerToken(bearerTokenEntity)
        // Only logs the count returned by the DAO; the value does not change control flow.
        Log.e("upsertBearerToken", "rowsAffected: $rowsAffected")
        upsertUserInfo(data)
    }

    private fun upsertUserInfo(data: LoginResponseBody) {
        // Only the first role is kept; a null roles list or an empty one throws here.
        val takMeRole = data.roles!![0]
        // An empty string is stored for any collection with no matching media item.
        var statementUrl = ""
        var frontIdUrl = ""
        var backIdUrl = ""
        // A null media list leaves all three URLs empty; if several items share a collection name
        // the last one wins, e.g. two front_ids items keep the second one's originalUrl.
        data.media?.forEach {
            if (it.collectionName == "mpesa_statements") {
                statementUrl = it.originalUrl
            }
            if (it.collectionName == "front_ids") {
                frontIdUrl = it.originalUrl
            }
            if (it.collectionName == "back_ids") {
                backIdUrl = it.originalUrl
            }
        }
        // The next-of-kin flag and loan totals are always passed as false and 0, so they never
        // come from the response.
        val userInfoEntity = UserInfoEntity(
            id = data.user!!.userId,
            firstName = data.firstName,
            lastName = data.lastName,
            otherName = data.otherName.toString(),
            email = data.email,
            emailVerifiedAt = data.emailVerifiedAt.toString(),
            gender = data.gender,
            lastLoginAt = data.lastLoginAt,
            lastLoginIP = data.lastLoginIP,
            createdAt = data.createdAt,
            updatedAt = data.updatedAt,
            incomeSourceDuration = data.user.incomeSourceDuration.toString(),
            phoneNumber = data.phoneNumber,
            phoneVerifiedAt = data.phoneVerifiedAt.toString(),
            profileImage = data.profileImage,
            idNumber = data.user.idNumber,
            roleName = takMeRole.name,
            roleId = takMeRole.id,
            dob = data.user.dob,
            address = data.user.address,
            incomeSource = data.user.incomeSource,
            incomeFrequency = data.user.incomeFrequency,
            averageMonthlyIncomeRange = data.user.averageMonthlyIncomeRange,
            nationality = data.user.nationality,
            educationLevel = data.user.educationLevel,
            landmark = data.user.landmark,
            maritalStatus = data.user.maritalStatus,
            mpesaStatements = statementUrl,
            frontId = frontIdUrl,
            backId = backIdUrl,
            hasNextOfKin = false,
            totalLoanApplications = 0L,
            totalOpenLoans = 0L,
            outstandingLoanBalance = 0L,
            creditLimit = 0L,
            )
        // The entity above needs a non-null data.user for its id and converts otherName,
        // emailVerifiedAt, phoneVerifiedAt and incomeSourceDuration with toString(), which for a
        // null value gives the text "null".
        val rowsAffected = userInfoDao.upsertUserInfo(userInfoEntity)
        Log.e("upsertUserInfo", "rowsAffected: $rowsAffected")
    }
}
