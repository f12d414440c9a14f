package com.belvonor.lokash.constants

/**
 * Action strings for notification clicks; by name, the first four go with opening a loan and the
 * last two with opening a loan application.
 */
object FirebaseClickActions {

    const val LOAN_APPROVED_OPEN_LOAN = "onLoanApproved"
    const val LOAN_DECLINED_OPEN_LOAN = "onLoanDeclined"
    const val PAYMENT_REMINDER_OPEN_LOAN = "onLoanPaymentReminder"
    const val PAYMENT_RECEIVED_OPEN_LOAN = "onLoanPaymentReceived"

    const val GUARANTOR_APPROVED_OPEN_LOAN_APPLICATION = "onGuarantorApproved"
    const val GUARANTOR_DECLINED_OPEN_LOAN_APPLICATION = "onGuarantorDeclined"

}
