/*
 * Describes one loan record as the API returns it. It links the loan to its application and user
 * and can embed the full application.
 */
package com.belvonor.lokash.data.source.remote.loan.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Money amounts and the due date stay as raw strings, so callers must parse them before any
 * arithmetic or date comparison; only the disbursement method, payment reference and embedded
 * application accept JSON null.
 */
@JsonClass(generateAdapter = true)
data class LoanResponseBody(
    @Json(name = "id") var id: Int,
    @Json(name = "loan_application_id") var loanApplicationId: Int,
    @Json(name = "user_id") var userId: Int,
    @Json(name = "amount") var amount: String,
    @Json(name = "disbursed_amount") var disbursedAmount: String,
    @Json(name = "processing_fee") var processingFee: String,
    @Json(name = "insurance_fee") var insuranceFee: String,
    @Json(name = "interest") var interest: String,
    @Json(name = "due_date") var dueDate: String,
    @Json(name = "disbursement_status") var disbursementStatus: String,
    @Json(name = "disbursement_method") var disbursementMethod: String?,
    @Json(name = "payment_reference") var paymentReference: String?,
    @Json(name = "payment_status") var paymentStatus: String,
    @Json(name = "status") var status: String,
    @Json(name = "loan_application") var loanApplication: SingleLoanApplicationResponseBody?
) : Serializable
