/*
 * Carries the dashboard totals nested under the reply's data key, with Moshi parsing each field as
 * a required Long.
 */
package com.belvonor.lokash.data.source.remote.dashboard.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * A missing or null key makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class DashboardResponseBody(
    @Json(name = "total_loan_applications") var totalLoanApplications: Long,
    @Json(name = "total_open_loans") var totalOpenLoans: Long,
    @Json(name = "total_outstanding_loan_balance") var totalOutstandingLoanBalance: Long,
    @Json(name = "credit_limit") var creditLimit: Long,
) : Serializable
