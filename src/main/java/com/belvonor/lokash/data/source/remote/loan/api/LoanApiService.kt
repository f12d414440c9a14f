/*
 * Declares the Retrofit calls for the loan flow: submitting an application as a multipart form,
 * listing applications and loans, and fetching one application or loan by id together with its
 * schedule and payments. It also starts a payment and posts a payment callback. Every method takes
 * a header map, so callers must build the headers for each call. Each call returns an RxJava
 * Observable that emits the parsed reply or an error. Relative paths resolve against the base URL
 * set where the Retrofit instance is built.
 */
package com.belvonor.lokash.data.source.remote.loan.api

import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.loan.request.LoanPaymentRequestBody
import com.belvonor.lokash.data.source.remote.loan.request.PaymentCallBackRequestBody
import com.belvonor.lokash.data.source.remote.loan.response.LoanApplicationsResponse
import com.belvonor.lokash.data.source.remote.loan.response.LoanPaymentsResponse
import com.belvonor.lokash.data.source.remote.loan.response.LoanRepaymentScheduleResponse
import com.belvonor.lokash.data.source.remote.loan.response.LoansResponse
import com.belvonor.lokash.data.source.remote.loan.response.PaymentCallBackResponse
import com.belvonor.lokash.data.source.remote.loan.response.SingleLoanApplicationResponse
import com.belvonor.lokash.data.source.remote.loan.response.SingleLoanResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface LoanApiService {
    @Multipart
    @POST("v1/loan-applications")
    fun applyForLoan(
        @HeaderMap headers: Map<String, String>,
        @Part loanProductID: MultipartBody.Part,
        @Part amount: MultipartBody.Part,
        @Part purpose: MultipartBody.Part,
        @Part repaymentPeriod: MultipartBody.Part,
        @Part sourceOfRepayment: MultipartBody.Part,
        @Part hasExistingLoans: MultipartBody.Part,
        @Part existingLoansAmount: MultipartBody.Part,
        @Part guarantor1Name: MultipartBody.Part,
        @Part guarantor1IDNumber: MultipartBody.Part,
        @Part guarantor1Nationality: MultipartBody.Part,
        @Part guarantor1Relationship: MultipartBody.Part,
        @Part guarantor1Occupation: MultipartBody.Part,
        @Part guarantor1PhoneNumber: MultipartBody.Part,
        @Part guarantor1Email: MultipartBody.Part,
        @Part guarantor2Name: MultipartBody.Part,
        @Part guarantor2IDNumber: MultipartBody.Part,
        @Part guarantor2Nationality: MultipartBody.Part,
        @Part guarantor2Relationship: MultipartBody.Part,
        @Part guarantor2Occupation: MultipartBody.Part,
        @Part guarantor2PhoneNumber: MultipartBody.Part,
        @Part guarantor2Email: MultipartBody.Part
    ): Observable<GeneralResponse>

    /**
     * This overload posts to the same endpoint with the same parts plus collateral type and
     * document. Kotlin picks it by argument count, so passing the two extra parts is what sends
     * collateral. The document part can hold file bytes, since a MultipartBody.Part carries its
     * own body and content type.
     */
    @Multipart
    @POST("v1/loan-applications")
    fun applyForLoan(
        @HeaderMap headers: Map<String, String>,
        @Part loanProductID: MultipartBody.Part,
        @Part amount: MultipartBody.Part,
        @Part purpose: MultipartBody.Part,
        @Part repaymentPeriod: MultipartBody.Part,
        @Part sourceOfRepayment: MultipartBody.Part,
        @Part hasExistingLoans: MultipartBody.Part,
        @Part existingLoansAmount: MultipartBody.Part,
        @Part guarantor1Name: MultipartBody.Part,
        @Part guarantor1IDNumber: MultipartBody.Part,
        @Part guarantor1Nationality: MultipartBody.Part,
        @Part guarantor1Relationship: MultipartBody.Part,
        @Part guarantor1Occupation: MultipartBody.Part,
        @Part guarantor1PhoneNumber: MultipartBody.Part,
        @Part guarantor1Email: MultipartBody.Part,
        @Part guarantor2Name: MultipartBody.Part,
        @Part guarantor2IDNumber: MultipartBody.Part,
        @Part guarantor2Nationality: MultipartBody.Part,
        @Part guarantor2Relationship: MultipartBody.Part,
        @Part guarantor2Occupation: MultipartBody.Part,
        @Part guarantor2PhoneNumber: MultipartBody.Part,
        @Part guarantor2Email: MultipartBody.Part,
        @Part collateralType: MultipartBody.Part,
        @Part collateralDocument: MultipartBody.Part
    ): Observable<GeneralResponse>

    @GET("v1/loan-applications")
    fun getLoanApplications(@HeaderMap headers: Map<String, String>): Observable<LoanApplicationsResponse>

    @GET("v1/loans")
    fun getLoans(@HeaderMap headers: Map<String, String>): Observable<LoansResponse>

    /**
     * The Int id is converted to text and substituted into the {id} segment. The same pattern
     * serves the three loan calls below, which read one loan, its repayment schedule and its
     * payments.
     */
    @GET("v1/loan-applications/{id}")
    fun getSingleLoanApplication(
        @HeaderMap headers: Map<String, String>,
        @Path("id") loanId: Int
    ): Observable<SingleLoanApplicationResponse>

    @GET("v1/loans/{id}")
    fun getSingleLoan(
        @HeaderMap headers: Map<String, String>,
        @Path("id") loanId: Int
    ): Observable<SingleLoanResponse>

    @GET("v1/loans/{id}/payment-schedule")
    fun getLoanPaymentSchedule(
        @HeaderMap headers: Map<String, String>,
        @Path("id") loanId: Int
    ): Observable<LoanRepaymentScheduleResponse>

    @GET("v1/loans/{id}/payments")
    fun getLoanPayments(
        @HeaderMap headers: Map<String, String>,
        @Path("id") loanId: Int
    ): Observable<LoanPaymentsResponse>

    /**
     * Starts a payment for the loan given by id. The request body is serialized by the converter
     * registered on the Retrofit instance, and only the general status reply comes back.
     */
    @POST("v1/loans/{id}/initiate-mpesa-payment")
    fun initiatePayment(
        @HeaderMap headers: Map<String, String>,
        @Path("id") loanId: Int,
        @Body requestBody: LoanPaymentRequestBody
    ): Observable<GeneralResponse>

    /**
     * Posts a payment callback body to a path outside the loans/{id} tree. The loan can be
     * identified only by whatever the body carries, and the reply has its own response type.
     */
    @POST("v1/callbacks/mpesa-payment")
    fun paymentCallBack(
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: PaymentCallBackRequestBody
    ): Observable<PaymentCallBackResponse>
}
