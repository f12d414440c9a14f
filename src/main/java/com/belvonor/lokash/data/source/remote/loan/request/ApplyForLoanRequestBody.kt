/*
 * Holds a loan application as a Moshi-generated JSON body: each field maps to a snake_case key
 * except existingLoansAmount, whose key stays camelCase, and Serializable lets the object travel
 * through Java serialization.
 */
package com.belvonor.lokash.data.source.remote.loan.request

import com.belvonor.lokash.data.model.Guarantor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Amounts and the repayment period travel as strings while hasExistingLoans is a JSON boolean;
 * guarantors defaults to null, so callers may leave it out.
 */
@JsonClass(generateAdapter = true)
data class ApplyForLoanRequestBody(
    @Json(name = "loan_product_id")
    var loanProductId: String,

    @Json(name = "amount")
    var amount: String,

    @Json(name = "purpose")
    var purpose: String,

    @Json(name = "repayment_period")
    var repaymentPeriod: String,

    @Json(name = "source_of_repayment")
    var sourceOfRepayment: String,

    @Json(name = "has_existing_loans")
    var hasExistingLoans: Boolean,

    @Json(name = "existingLoansAmount")
    var existingLoansAmount: String,

    @Json(name = "guarantors")
    var guarantors:  List<Guarantor> ?= null
): Serializable
