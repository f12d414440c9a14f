/*
 * Holds one loan application as decoded from the remote API's JSON, mapping each snake_case key to
 * a camelCase property. Money amounts arrive as strings, and `hasExistingLoans` is an integer flag
 * rather than a boolean. The approver, loan product, guarantors and collateral are nullable, so
 * they can be null when unset.
 */
package com.belvonor.lokash.data.source.remote.loan.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi codegen builds this adapter at compile time, and parsing fails when any non-null property
 * without a default is missing.
 */
@JsonClass(generateAdapter = true)
data class SingleLoanApplicationResponseBody(
    @Json(name = "id")
    var id: Int,
    @Json(name = "user_id")
    var userId: Int,
    @Json(name = "loan_product_id")
    var loanProductId: Int,
    @Json(name = "amount")
    var amount: String,
    @Json(name = "purpose")
    var purpose: String,
    @Json(name = "repayment_period")
    var repaymentPeriod: Int,
    @Json(name = "repayment_period_type")
    var repaymentPeriodType: String,
    @Json(name = "source_of_repayment")
    var sourceOfRepayment: String,
    @Json(name = "has_existing_loans")
    var hasExistingLoans: Int,
    @Json(name = "existing_loans_amount")
    var existingLoansAmount: String,
    @Json(name = "status")
    var status: String,
    @Json(name = "approved_by")
    var approvedBy: String?,
    @Json(name = "approved_at")
    var approvedAt: String?,
    @Json(name = "guarantors_count")
    var guarantorsCount: Int,
    @Json(name = "guarantors_approvals_count")
    var guarantorsApprovalsCount: Int,
    @Json(name = "loan_product")
    var loanProduct: LoanProductResponseBody?,
    @Json(name = "guarantors")
    var guarantors: List<GuarantorResponseBody>? = null,
    @Json(name = "collateral")
    var collateral: CollateralResponseBody?,
) : Serializable
