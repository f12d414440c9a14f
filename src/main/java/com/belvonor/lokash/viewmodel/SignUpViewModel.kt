/*
 * Collects the sign-up form values and forwards them in a single repository call. The outcome
 * reaches the screen through the repository's response message, error and loading holders, which
 * are read once when the ViewModel is built.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.SignUpRepository
import javax.inject.Inject

class SignUpViewModel @Inject constructor(
    private val repository: SignUpRepository
) : ViewModel() {

    val responseMessage = repository.responseMessage
    val error = repository.error
    val loading = repository.loading

    fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        gender: String,
        password: String,
        passwordConfirmation: String,
        phoneNumber: String,
        idNumber: String,
        address: String,
        dob: String,
        nationality: String,
        educationLevel: String,
        landmark: String,
        maritalStatus: String,
        incomeSource: String,
        incomeFrequency: String,
        averageMonthlyIncomeRange: String,
        incomeSourceDuration: String
    ) {
        // Every argument is passed by name because all eighteen are Strings, so a change to
        // parameter order here or in the repository cannot silently swap fields such as password
        // and passwordConfirmation. No value is checked or trimmed before it is sent.
        repository.signUp(
            firstName = firstName,
            lastName = lastName,
            email = email,
            gender = gender,
            password = password,
            passwordConfirmation = passwordConfirmation,
            phoneNumber = phoneNumber,
            idNumber = idNumber,
            address = address,
            dob = dob,
            nationality = nationality,
            educationLevel = educationLevel,
            landmark = landmark,
            maritalStatus = maritalStatus,
            incomeSource = incomeSource,
            incomeFrequency = incomeFrequency,
            averageMonthlyIncomeRange = averageMonthlyIncomeRange,
            incomeSourceDuration = incomeSourceDuration
        )
    }
}
