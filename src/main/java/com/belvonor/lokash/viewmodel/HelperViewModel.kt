/*
 * Gives screens one place to read stored account, address, income, application-document, dashboard
 * and profile-image values, and to watch or clear stored bearer tokens. Every property getter
 * calls the repository on each read, so nothing is cached here. Only observeBearerToken returns
 * LiveData. Every other member is a direct, synchronous call whose result arrives on the caller's
 * thread.
 */
package com.belvonor.lokash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.local.entity.BearerTokenEntity
import com.belvonor.lokash.data.source.repository.HelperRepository
import javax.inject.Inject

class HelperViewModel @Inject constructor(
    private val helperRepository: HelperRepository
) : ViewModel() {

    /**
     * Streams the list of stored token entities, so observers see changes without polling. This
     * differs from bearerToken below, which reads a single string once.
     */
    fun observeBearerToken(): LiveData<List<BearerTokenEntity>> {
        return helperRepository.observeBearerToken()
    }

    /**
     * Returns the repository's Int result directly. The work is not moved to another thread here.
     */
    fun deleteAllBearerTokens(): Int {
        return helperRepository.deleteAllBearerTokens()
    }

    /**
     * Account Info
     */
    val userId: Int get() = helperRepository.getUserId()
    /**
     * Like every property here, this is a custom getter rather than a stored field. Two reads can
     * therefore return different values if the repository's data changes in between.
     */
    val firstName: String? get() = helperRepository.getFirstName()
    val lastName: String? get() = helperRepository.getLastName()
    val fullName: String? get() = helperRepository.getFullName()
    val gender: String? get() = helperRepository.getGender()
    val lastLoginAt: String? get() = helperRepository.getLastLoginAt()
    val lastLoginIP: String? get() = helperRepository.getLastLoginIP()
    val createdAt: String? get() = helperRepository.getCreatedAt()
    val updatedAt: String? get() = helperRepository.getUpdatedAt()

    val incomeSourceDuration: String? get() = helperRepository.getIncomeSourceDuration()
    val fullNameShortHand: String? get() = helperRepository.getFullNameShortHand()
    val userRoleName: String? get() = helperRepository.getUserRoleName()
    val userPhone: String? get() = helperRepository.getUserPhone()
    val userEmail: String? get() = helperRepository.getUserEmail()
    val userIDNumber: String? get() = helperRepository.getUserIDNumber()
    val userNationality: String? get() = helperRepository.getUserNationality()

    /**
     * Account Address details
     */
    val address: String? get() = helperRepository.getAddress()
    val landmark: String? get() = helperRepository.getLandmark()

    /**
     * Income Source Information
     */
    val incomeSource: String? get() = helperRepository.getIncomeSource()
    val incomeFrequency: String? get() = helperRepository.getIncomeFrequency()
    val incomeRange: String? get() = helperRepository.getIncomeRange()
    val bearerToken: String? get() = helperRepository.getBearerToken()
    /**
     * A function, not a property, but it also queries the repository on every call.
     */
    fun hasNextOfKin(): Boolean { return helperRepository.hasNextOfKin() }


    /**
     * Required During Application
     */
    val mpesaStatements: String? get() = helperRepository.getMpesaStatements()
    val frontId: String? get() = helperRepository.getFrontId()
    val backId: String? get() = helperRepository.getBackId()

    /**
     * Dashboard
     */
    val totalLoanApplications: Long get() = helperRepository.getTotalLoanApplications()
    /**
     * Unlike the nullable strings above, the dashboard figures are non-null Long, so callers need
     * no null check for them.
     */
    val totalOpenLoans: Long get() = helperRepository.getTotalOpenLoans()
    val totalOutstandingLoanBalance: Long
        get() = helperRepository.getTotalOutstandingLoanBalance()
    val creditLimit: Long get() = helperRepository.getCreditLimit()

    /**
     * Profile Image
     */
    val profileImage: String? get() = helperRepository.getProfileImage()


    /**
     * Clear Tables
     */
    fun clearTables() {
        // The getters in this class hold no copies, so nothing here needs resetting after the
        // repository clears its tables.
        helperRepository.clearTables()
    }
}
