/*
 * String constants, including an OTP key, the refresh-token-expired action name and labels for
 * document types.
 */
package com.belvonor.lokash.constants

object StringConstants {

    const val LOKASH_OTP = "lokash_otp"

    const val REFRESH_TOKEN_ACTION = "refresh_token_expired"

    const val FRONT_ID = "front id"
    const val BACK_ID = "back id"
    const val MPESA_STATEMENTS = "mpesa statements"
    const val NEXT_OF_KIN = "next of kin"

}
