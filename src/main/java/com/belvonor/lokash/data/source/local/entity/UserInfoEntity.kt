/*
 * Holds one user's profile, verification, income and loan summary as a mutable data class that
 * implements java.io.Serializable, so instances can go through Java serialization.
 */
package com.belvonor.lokash.data.source.local.entity

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover every constructor property. Only the seven
 * String? fields may be null, dates stay as raw strings, and the loan totals, balance and credit
 * limit are Long.
 */
data class UserInfoEntity(
    var id: Int,
    var firstName: String,
    var lastName: String,
    var otherName: String,
    var email: String,
    var emailVerifiedAt: String,
    var gender: String,
    var lastLoginAt: String?,
    var lastLoginIP: String?,
    var createdAt: String,
    var updatedAt: String?,
    var incomeSourceDuration: String?,
    var phoneNumber: String,
    var phoneVerifiedAt: String,
    var profileImage: String,
    var idNumber: String,
    var roleName: String,
    var roleId: Int,
    var dob: String,
    var address: String,
    var incomeSource: String,
    var incomeFrequency: String,
    var averageMonthlyIncomeRange: String,
    var nationality: String,
    var educationLevel: String,
    var landmark: String,
    var maritalStatus: String,
    var mpesaStatements: String?,
    var frontId: String?,
    var backId: String?,
    var hasNextOfKin: Boolean,
    var totalLoanApplications: Long,
    var totalOpenLoans: Long,
    var outstandingLoanBalance: Long,
    var creditLimit: Long
) : Serializable
