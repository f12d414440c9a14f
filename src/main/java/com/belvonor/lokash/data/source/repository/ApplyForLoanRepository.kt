/*
 * Submits a loan application to the loan API as a multipart form and reports the outcome through
 * three LiveData fields that observers read. Each public applyForLoan starts a coroutine on the IO
 * dispatcher that calls the matching callWebService. That method checks connectivity, turns every
 * argument into a named form part, and subscribes to the API call with RxJava. The first pair of
 * methods also uploads one collateral document from a content Uri, while the second pair sends the
 * same fields without collateral. Results arrive on the main thread: loading turns VISIBLE on
 * subscribe and back to GONE on completion or error, and responseMessage or error receives the
 * server text.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.model.Guarantor
import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.loan.api.LoanApiService
import com.belvonor.lokash.network.NetworkHelper
import com.belvonor.lokash.util.FileManager
import com.belvonor.lokash.util.Util
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Dependencies are injected: helperRepository supplies request headers, networkHelper gates each
 * submission, and application provides the Context used for string resources and file resolution.
 */
class ApplyForLoanRepository @Inject constructor(
    private val helperRepository: HelperRepository, private val apiInterface : LoanApiService,
    private val networkHelper: NetworkHelper, private val application : Application) {

    /**
     * Receives the server message when a submission returns statusCode 0.
     */
    val responseMessage = MutableLiveData<String>()
    /**
     * Receives the failure text shown to the user, which is the no-connection string, a
     * server-side rejection, or a mapped error from the Rx chain.
     */
    val error = MutableLiveData<String>()
    /**
     * Holds View visibility constants, VISIBLE while a request is in flight and GONE after it
     * ends, so a view can bind it straight to a progress indicator.
     */
    val loading = MutableLiveData<Int>()

    /**
     * Entry point for an application with collateral; it returns immediately and delivers its
     * outcome only through the LiveData fields.
     */
    fun applyForLoan(
        document : Uri, documentType : String, loanProductId : String,
        amount : String, purpose: String,  repaymentPeriod : String,
        sourceOfRepayment : String, hasExistingLoans : Boolean, existingLoansAmount : String,
        guarantors : ArrayList<Guarantor>
    ){
        // A new scope on the IO dispatcher keeps the connectivity check and the file resolution in
        // callWebService off the calling thread.
        CoroutineScope(IO).launch {
            callWebService(document, documentType, loanProductId, amount,
            purpose, repaymentPeriod, sourceOfRepayment, hasExistingLoans, existingLoansAmount,
            guarantors)
        }
    }

    /**
     * Precondition: guarantors must hold at least two entries, because indices 0 and 1 are read
     * directly; a shorter list throws IndexOutOfBoundsException inside the coroutine before any
     * request is sent, and entries past the second are ignored.
     */
    suspend fun callWebService(
        document : Uri, documentType : String, loanProductId : String,
        amount : String, purpose: String,  repaymentPeriod : String,
        sourceOfRepayment : String, hasExistingLoans : Boolean, existingLoansAmount : String,
        guarantors : ArrayList<Guarantor>
    ) {
        // When offline, no parts are built and no request is made; only error is set, and loading
        // is left unchanged.
        if (networkHelper.isNetworkConnected()) {
            // Each scalar becomes a text form part keyed by the server's field name; the string
            // arguments are sent as given, with no validation here.
            val loanProductID : MultipartBody.Part =
                MultipartBody.Part.createFormData("loan_product_id", loanProductId)
            val loanAmount : MultipartBody.Part =
                MultipartBody.Part.createFormData("amount", amount)
            val loanRepaymentPeriodPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("repayment_period", repaymentPeriod)
            val uploadPurpose : MultipartBody.Part =
                MultipartBody.Part.createFormData("purpose", purpose)
            val loanRepaymentSourcePart : MultipartBody.Part =
                MultipartBody.Part.createFormData("source_of_repayment", sourceOfRepayment)
            // The Boolean is sent as its text form, "true" or "false".
            val hasExistingLoansPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("has_existing_loans", hasExistingLoans.toString())
            val existingLoanBalancesPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("existing_loans_amount", existingLoansAmount)

            // Guarantor keys use nested bracket notation, so guarantors[0][name] and
            // guarantors[1][name] describe two entries of one guarantors array, with seven fields
            // each.
            val guarantorOneName: MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[0][name]", guarantors[0].name)
            val guarantorOneIdNumber: MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[0][id_number]", guarantors[0].idNumber)
            val guarantorOneNationality : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[0][nationality]", guarantors[0].nationality)
            val guarantorOneRelationshipPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[0][relationship]", guarantors[0].relationship)
            val guarantorOneOccupationPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[0][occupation]", guarantors[0].occupation)
            val guarantorOnePhoneNumber : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[0][phone_number]", guarantors[0].phoneNumber)
            val guarantorOneEmailPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[0][email]", guarantors[0].email)

            val guarantorTwoName: MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[1][name]", guarantors[1].name)
            val guarantorTwoIdNumber: MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[1][id_number]", guarantors[1].idNumber)
            val guarantorTwoNationality : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[1][nationality]", guarantors[1].nationality)
            val guarantorTwoRelationshipPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[1][relationship]", guarantors[1].relationship)
            val guarantorTwoOccupationPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[1][occupation]", guarantors[1].occupation)
            val guarantorTwoPhoneNumber : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[1][phone_number]", guarantors[1].phoneNumber)
            val guarantorTwoEmailPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[1][email]", guarantors[1].email)

            val fileToUpload = FileManager.fileFromContentUri(application.applicationContext, document, "collateral")
            // create RequestBody instance from file
            val requestFile =
                fileToUpload
                    .asRequestBody("image/*".toMediaType())

            // MultipartBody.Part is used to send also the actual file name
            val body =
                MultipartBody.Part.createFormData("collateral[document]", fileToUpload.name, requestFile)

            // The collateral type travels under collateral[type], beside collateral[document], so
            // both keys form one collateral object on the server side.
            val collateralDocumentType : MultipartBody.Part =
                MultipartBody.Part.createFormData("collateral[type]", documentType)

            // Parts are passed by position, so their order must match the parameter order of
            // LoanApiService.applyForLoan. The safe calls mean a null result skips subscribing and
            // leaves all three LiveData unchanged. Work runs on the RxJava IO scheduler, and
            // callbacks run on the main thread after observeOn. Debounce emits an item only after
            // 400 ms pass with no newer item, or at once when the source completes.
            apiInterface.applyForLoan(
                helperRepository.multiPartPrivateHeaders(),
                loanProductID, loanAmount, uploadPurpose, loanRepaymentPeriodPart, loanRepaymentSourcePart,
                hasExistingLoansPart, existingLoanBalancesPart,
                guarantorOneName, guarantorOneIdNumber, guarantorOneNationality, guarantorOneRelationshipPart,
                guarantorOneOccupationPart, guarantorOnePhoneNumber, guarantorOneEmailPart,
                guarantorTwoName, guarantorTwoIdNumber, guarantorTwoNationality, guarantorTwoRelationshipPart,
                guarantorTwoOccupationPart, guarantorTwoPhoneNumber, guarantorTwoEmailPart,
                collateralDocumentType, body
            )
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.debounce(400, TimeUnit.MILLISECONDS)
                ?.subscribe(object : DisposableObserver<GeneralResponse>() {
                    // onStart runs on the subscribing thread, which is the coroutine's IO thread
                    // rather than main, so postValue is required here. The later callbacks have
                    // already been moved to main by observeOn, so they can set value directly.
                    override fun onStart() {
                        loading.postValue(View.VISIBLE)
                    }

                    // A statusCode of 0 is treated as success; loading stays VISIBLE here and is
                    // hidden only by onComplete.
                    override fun onNext(generalResponse: GeneralResponse) {
                        if (generalResponse.statusCode == 0) {
                            responseMessage.value = generalResponse.message
                        } else {
                            // The failure text prefers the first entry of errors over message. For
                            // example, statusCode 1 with errors ["Amount too high", "Bad ID"] sets
                            // error to "Amount too high", while statusCode 1 with errors null or
                            // empty sets it to message.
                            error.value = if (generalResponse.errors != null && generalResponse.errors!!.isNotEmpty()) {
                                generalResponse.errors!![0]
                            }else{
                                generalResponse.message
                            }
                        }
                    }

                    // Any Throwable from the chain is turned into text by
                    // Util.getNetworkErrorMessage. Loading is hidden first, so observers of error
                    // already see the indicator gone.
                    override fun onError(e: Throwable) {
                        val errorString = Util.getNetworkErrorMessage(application.applicationContext, e)
                        loading.value = View.GONE
                        error.value = errorString
                    }

                    // Only a stream that ends normally reaches this callback; a stream ending in
                    // failure goes through onError instead, and that is where the indicator is
                    // hidden in that case.
                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })
        } else {
            // LiveData.setValue must run on the main thread, so the offline message is set inside
            // withContext(Main) rather than directly from the IO coroutine.
            withContext(Main) { error.value = application.applicationContext.getString(
                R.string.no_internet_connection) }
        }
    }

    /**
     * Same flow as the collateral variant, for applications without a document: no Uri is resolved
     * and no collateral parts are sent.
     */
    fun applyForLoan(
        loanProductId : String,
        amount : String, purpose: String,  repaymentPeriod : String,
        sourceOfRepayment : String, hasExistingLoans : Boolean, existingLoansAmount : String,
        guarantors : ArrayList<Guarantor>
    ){
        CoroutineScope(IO).launch {
            callWebService(loanProductId, amount, purpose, repaymentPeriod,
                sourceOfRepayment, hasExistingLoans, existingLoansAmount, guarantors)
        }
    }

    /**
     * Shares the two-guarantor precondition, the field keys and the result handling of the
     * collateral version; a change to keys or handling in one copy must be repeated in the other
     * to keep both kinds of application consistent.
     */
    suspend fun callWebService(
        loanProductId : String,
        amount : String, purpose: String,  repaymentPeriod : String,
        sourceOfRepayment : String, hasExistingLoans : Boolean, existingLoansAmount : String,
        guarantors : ArrayList<Guarantor>
    ) {
        // The offline branch behaves as in the collateral version: it sets error only and leaves
        // loading unchanged.
        if (networkHelper.isNetworkConnected()) {
            val loanProductID : MultipartBody.Part =
                MultipartBody.Part.createFormData("loan_product_id", loanProductId)
            val loanAmount : MultipartBody.Part =
                MultipartBody.Part.createFormData("amount", amount)
            val loanRepaymentPeriodPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("repayment_period", repaymentPeriod)
            val uploadPurpose : MultipartBody.Part =
                MultipartBody.Part.createFormData("purpose", purpose)
            val loanRepaymentSourcePart : MultipartBody.Part =
                MultipartBody.Part.createFormData("source_of_repayment", sourceOfRepayment)
            val hasExistingLoansPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("has_existing_loans", hasExistingLoans.toString())
            val existingLoanBalancesPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("existing_loans_amount", existingLoansAmount)

            val guarantorOneName: MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[0][name]", guarantors[0].name)
            val guarantorOneIdNumber: MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[0][id_number]", guarantors[0].idNumber)
            val guarantorOneNationality : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[0][nationality]", guarantors[0].nationality)
            val guarantorOneRelationshipPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[0][relationship]", guarantors[0].relationship)
            val guarantorOneOccupationPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[0][occupation]", guarantors[0].occupation)
            val guarantorOnePhoneNumber : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[0][phone_number]", guarantors[0].phoneNumber)
            val guarantorOneEmailPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[0][email]", guarantors[0].email)

            val guarantorTwoName: MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[1][name]", guarantors[1].name)
            val guarantorTwoIdNumber: MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[1][id_number]", guarantors[1].idNumber)
            val guarantorTwoNationality : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[1][nationality]", guarantors[1].nationality)
            val guarantorTwoRelationshipPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[1][relationship]", guarantors[1].relationship)
            val guarantorTwoOccupationPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[1][occupation]", guarantors[1].occupation)
            val guarantorTwoPhoneNumber : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[1][phone_number]", guarantors[1].phoneNumber)
            val guarantorTwoEmailPart : MultipartBody.Part =
                MultipartBody.Part.createFormData("guarantors[1][email]", guarantors[1].email)

            // The argument list stops after the second guarantor's email, so no collateral parts
            // are passed; headers still come from multiPartPrivateHeaders, and the parameter order
            // must still match the service.
            apiInterface.applyForLoan(
                helperRepository.multiPartPrivateHeaders(),
                loanProductID, loanAmount, uploadPurpose, loanRepaymentPeriodPart, loanRepaymentSourcePart,
                hasExistingLoansPart, existingLoanBalancesPart,
                guarantorOneName, guarantorOneIdNumber, guarantorOneNationality, guarantorOneRelationshipPart,
                guarantorOneOccupationPart, guarantorOnePhoneNumber, guarantorOneEmailPart,
                guarantorTwoName, guarantorTwoIdNumber, guarantorTwoNationality, guarantorTwoRelationshipPart,
                guarantorTwoOccupationPart, guarantorTwoPhoneNumber, guarantorTwoEmailPart,
            )
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.debounce(400, TimeUnit.MILLISECONDS)
                ?.subscribe(object : DisposableObserver<GeneralResponse>() {
                    // Uses postValue for the same reason as the collateral observer: subscription
                    // happens on the IO coroutine thread.
                    override fun onStart() {
                        loading.postValue(View.VISIBLE)
                    }

                    // statusCode 0 sets responseMessage, and loading stays VISIBLE until
                    // onComplete.
                    override fun onNext(generalResponse: GeneralResponse) {
                        if (generalResponse.statusCode == 0) {
                            responseMessage.value = generalResponse.message
                        } else {
                            // Same precedence as in the collateral observer: the first errors
                            // entry if there is one, otherwise message.
                            error.value = if (generalResponse.errors != null && generalResponse.errors!!.isNotEmpty()) {
                                generalResponse.errors!![0]
                            }else{
                                generalResponse.message
                            }
                        }
                    }

                    // Hides loading, then publishes the mapped message, both on the main thread.
                    override fun onError(e: Throwable) {
                        val errorString = Util.getNetworkErrorMessage(application.applicationContext, e)
                        loading.value = View.GONE
                        error.value = errorString
                    }

                    // Hides the indicator after the stream ends normally.
                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })
        } else {
            // The hop to the main thread is needed for setValue, as in the collateral path.
            withContext(Main) { error.value = application.applicationContext.getString(
                R.string.no_internet_connection) }
        }
    }
}
