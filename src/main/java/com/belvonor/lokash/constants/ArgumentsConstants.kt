/*
 * Key names for passing arguments, so the code that sends a value and the code that reads it use
 * the same string.
 */
package com.belvonor.lokash.constants

object ArgumentsConstants {

    const val PHONE_NUMBER = "phoneNumber"
    const val LOAN_PRODUCT_ID = "loanProductId"
    const val LOAN_ID = "loanId"
    const val OLD_PASS = "oldPass"
    const val INCOMPLETE_PROFILE = "incomplete_profile"
    const val TYPE = "type"

}
