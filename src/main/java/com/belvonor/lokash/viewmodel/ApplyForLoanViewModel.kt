/*
 * Passes loan applications from the UI to the repository and exposes the repository's
 * response-message, error and loading LiveData. One overload also sends a document Uri with its
 * document type, and the other has no document. Both hand every argument through unchanged, in the
 * same order.
 */
package com.belvonor.lokash.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.model.Guarantor
import com.belvonor.lokash.data.source.repository.ApplyForLoanRepository
import javax.inject.Inject

class ApplyForLoanViewModel @Inject constructor(
    private val repository: ApplyForLoanRepository
) : ViewModel() {

    val responseMessage: MutableLiveData<String> = repository.responseMessage
    val error: MutableLiveData<String> = repository.error
    val loading: MutableLiveData<Int> = repository.loading

    /**
     * Used when a document accompanies the application. Apart from fileUri and documentType, the
     * arguments match the overload below.
     */
    fun applyForLoan(
        fileUri: Uri,
        documentType: String,
        loanProductId: String,
        amount: String,
        purpose: String,
        repaymentPeriod: String,
        sourceOfRepayment: String,
        hasExistingLoans: Boolean,
        existingLoansAmount: String,
        guarantors: ArrayList<Guarantor>,
    ) {
        repository.applyForLoan(
            fileUri,
            documentType,
            loanProductId,
            amount,
            purpose,
            repaymentPeriod,
            sourceOfRepayment,
            hasExistingLoans,
            existingLoansAmount,
            guarantors
        )
    }

    /**
     * The repository overload without file arguments is picked because no Uri is passed. Amounts
     * and periods stay strings, so any parsing happens outside this class. existingLoansAmount is
     * sent even when hasExistingLoans is false.
     */
    fun applyForLoan(
        loanProductId: String,
        amount: String,
        purpose: String,
        repaymentPeriod: String,
        sourceOfRepayment: String,
        hasExistingLoans: Boolean,
        existingLoansAmount: String,
        guarantors: ArrayList<Guarantor>,
    ) {
        repository.applyForLoan(
            loanProductId,
            amount,
            purpose,
            repaymentPeriod,
            sourceOfRepayment,
            hasExistingLoans,
            existingLoansAmount,
            guarantors
        )
    }
}
