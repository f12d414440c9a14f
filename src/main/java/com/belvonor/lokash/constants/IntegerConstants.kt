/*
 * Integer values for the bearer-token and refresh-token allowances and for OTP re-request timing.
 */
package com.belvonor.lokash.constants

object IntegerConstants {

    const val BEARER_TOKEN_ALLOWANCE = 120
    const val REFRESH_TOKEN_ALLOWANCE = 3_600

    const val REQUEST_OTP_AFTER = 1
}
