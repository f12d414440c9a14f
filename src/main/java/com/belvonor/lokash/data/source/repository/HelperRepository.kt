/*
 * Reads the signed-in user's profile and the stored bearer token from local DAOs, and turns them
 * into display values and HTTP header maps for the network repositories. Every profile getter
 * queries userInfoDao afresh, so it reflects whatever row is stored at the time of the call. When
 * no row exists, each getter substitutes a fallback, "" for some fields and "-" for others. The
 * header builders read the token through getBearerToken on each call, so a token saved or deleted
 * between requests changes the next map. clearTables simply delegates to AppDatabase.
 */
package com.belvonor.lokash.data.source.repository

import androidx.lifecycle.LiveData

import com.belvonor.lokash.data.source.local.AppDatabase
import com.belvonor.lokash.data.source.local.dao.BearerTokenDao
import com.belvonor.lokash.data.source.local.dao.UserInfoDao
import com.belvonor.lokash.data.source.local.entity.BearerTokenEntity

import java.util.HashMap

import javax.inject.Inject

class HelperRepository @Inject constructor(
    val userInfoDao: UserInfoDao,
    val bearerTokenDao: BearerTokenDao,
    private val appDatabase: AppDatabase
) {
    /**
     * Returns the DAO's LiveData unchanged, so callers are notified of token changes without
     * polling.
     */
    fun observeBearerToken(): LiveData<List<BearerTokenEntity>> {
        return bearerTokenDao.observeBearerTokens()
    }

    fun deleteAllBearerTokens() = bearerTokenDao.deleteAllBearerTokens()

    /**
     * Returns 0 when no user row is stored; otherwise the DAO is queried a second time to read the
     * id.
     */
    fun getUserId(): Int {
        if (userInfoDao.getUserInfo() == null) {
            return 0
        }
        return userInfoDao.getUserInfo()!!.id
    }

    fun getFirstName(): String {
        if (userInfoDao.getUserInfo() == null) {
            return ""
        }
        return userInfoDao.getUserInfo()!!.firstName
    }

    fun getLastName(): String {
        if (userInfoDao.getUserInfo() == null) {
            return ""
        }
        return userInfoDao.getUserInfo()!!.lastName
    }

    /**
     * Both parts are joined with a space and then trimmed. For example, first "Ann" and last ""
     * give "Ann " and then "Ann". Two empty names give " ", which trims to empty and yields the
     * "-" placeholder.
     */
    fun getFullName(): String {
        val fullName = "${getFirstName()} ${getLastName()}"
        return if (fullName.trim().isEmpty()) "-" else fullName.trim()
    }

    /**
     * The missing-row fallback here is the "-" placeholder rather than ""; the stored gender
     * itself may still come back null.
     */
    fun getGender(): String? {
        if (userInfoDao.getUserInfo() == null) {
            return "-"
        }
        return userInfoDao.getUserInfo()!!.gender
    }

    fun getLastLoginAt(): String? {
        if (userInfoDao.getUserInfo() == null) {
            return ""
        }
        return userInfoDao.getUserInfo()!!.lastLoginAt
    }

    fun getLastLoginIP(): String? {
        if (userInfoDao.getUserInfo() == null) {
            return "-"
        }
        return userInfoDao.getUserInfo()!!.lastLoginIP
    }

    fun getCreatedAt(): String? {
        if (userInfoDao.getUserInfo() == null) {
            return ""
        }
        return userInfoDao.getUserInfo()!!.createdAt
    }

    fun getUpdatedAt(): String? {
        if (userInfoDao.getUserInfo() == null) {
            return ""
        }
        return userInfoDao.getUserInfo()!!.updatedAt
    }

    fun getIncomeSourceDuration(): String? {
        if (userInfoDao.getUserInfo() == null) {
            return "-"
        }
        return userInfoDao.getUserInfo()!!.incomeSourceDuration
    }

    /**
     * Takes the first letter of each name, e.g. "Ann" and "Lee" give "AL", and "Ann" with an empty
     * last name gives "A". When both names are blank, the "-" from getFullName is returned instead
     * of an empty string.
     */
    fun getFullNameShortHand(): String {
        val fullName = getFullName()
        if (fullName == "-") {
            return fullName
        }
        return getFirstName().take(1) + getLastName().take(1)
    }

    fun getUserRoleName(): String? {
        if (userInfoDao.getUserInfo() == null) {
            return ""
        }
        return userInfoDao.getUserInfo()!!.roleName
    }

    fun getUserPhone(): String? {
        if (userInfoDao.getUserInfo() == null) {
            return ""
        }
        return userInfoDao.getUserInfo()!!.phoneNumber
    }

    fun getUserEmail(): String? {
        if (userInfoDao.getUserInfo() == null) {
            return ""
        }
        return userInfoDao.getUserInfo()!!.email
    }

    fun getUserIDNumber(): String? {
        if (userInfoDao.getUserInfo() == null) {
            return ""
        }
        return userInfoDao.getUserInfo()!!.idNumber
    }

    fun getUserNationality(): String? {
        if (userInfoDao.getUserInfo() == null) {
            return ""
        }
        return userInfoDao.getUserInfo()!!.nationality
    }

    fun getAddress(): String? {
        if (userInfoDao.getUserInfo() == null) {
            return "-"
        }
        return userInfoDao.getUserInfo()!!.address
    }

    fun getLandmark(): String? {
        if (userInfoDao.getUserInfo() == null) {
            return "-"
        }
        return userInfoDao.getUserInfo()!!.landmark
    }

    fun getIncomeSource(): String? {
        if (userInfoDao.getUserInfo() == null) {
            return ""
        }
        return userInfoDao.getUserInfo()!!.incomeSource
    }

    fun getIncomeFrequency(): String? {
        if (userInfoDao.getUserInfo() == null) {
            return ""
        }
        return userInfoDao.getUserInfo()!!.incomeFrequency
    }

    fun getIncomeRange(): String? {
        if (userInfoDao.getUserInfo() == null) {
            return ""
        }
        return userInfoDao.getUserInfo()!!.averageMonthlyIncomeRange
    }

    /**
     * Unlike the nullable getters above, these three collapse both a missing row and a null field
     * into "", so callers always receive a non-null String.
     */
    fun getMpesaStatements(): String {
        if (userInfoDao.getUserInfo() == null || userInfoDao.getUserInfo()!!.mpesaStatements == null) {
            return ""
        }
        return userInfoDao.getUserInfo()!!.mpesaStatements!!
    }

    fun getFrontId(): String {
        if (userInfoDao.getUserInfo() == null || userInfoDao.getUserInfo()!!.frontId == null) {
            return ""
        }
        return userInfoDao.getUserInfo()!!.frontId!!
    }

    fun getBackId(): String {
        if (userInfoDao.getUserInfo() == null || userInfoDao.getUserInfo()!!.backId == null) {
            return ""
        }
        return userInfoDao.getUserInfo()!!.backId!!
    }

    /**
     * Returns false only when no row exists; with a row present, the stored flag must be non-null
     * for the !! to pass.
     */
    fun hasNextOfKin(): Boolean {
        if (userInfoDao.getUserInfo() == null) {
            return false
        }
        return userInfoDao.getUserInfo()?.hasNextOfKin!!
    }

    /**
     * Counts and amounts default to 0L when no user row is stored; otherwise the stored field is
     * returned and must be non-null for the !! to pass.
     */
    fun getTotalLoanApplications(): Long {
        if (userInfoDao.getUserInfo() == null) {
            return 0L
        }
        return userInfoDao.getUserInfo()?.totalLoanApplications!!
    }

    fun getTotalOpenLoans(): Long {
        if (userInfoDao.getUserInfo() == null) {
            return 0L
        }
        return userInfoDao.getUserInfo()?.totalOpenLoans!!
    }

    fun getTotalOutstandingLoanBalance(): Long {
        if (userInfoDao.getUserInfo() == null) {
            return 0L
        }
        return userInfoDao.getUserInfo()?.outstandingLoanBalance!!
    }

    fun getCreditLimit(): Long {
        if (userInfoDao.getUserInfo() == null) {
            return 0L
        }
        return userInfoDao.getUserInfo()?.creditLimit!!
    }

    /**
     * The missing-row fallback is "-", while a stored row may still hold a null image value.
     */
    fun getProfileImage(): String? {
        if (userInfoDao.getUserInfo() == null) {
            return "-"
        }
        return userInfoDao.getUserInfo()!!.profileImage
    }

    /**
     * Used only as a presence check; getBearerToken queries the DAO again to read the actual
     * value.
     */
    private fun getBearerTokenEntity(): BearerTokenEntity? {
        return bearerTokenDao.getBearerTokenEntity()
    }

    /**
     * A missing token yields "", so the header builders below then send "Bearer " with nothing
     * after it.
     */
    fun getBearerToken(): String {
        if (getBearerTokenEntity() == null) {
            return ""
        }
        return bearerTokenDao.getBearerTokenEntity()?.bearerToken!!
    }

    fun clearTables() {
        appDatabase.clearTables()
    }

    /**
     * Builds standard JSON headers plus the token, e.g. token "abc" gives Authorization "Bearer
     * abc". A new map is built on each call, so the token is read fresh for every request.
     */
    fun privateHeaders(): Map<String, String> {
        val headerMap = HashMap<String, String>()
        headerMap["Content-Type"] = "application/json"
        headerMap["Authorization"] = "Bearer ${getBearerToken()}"
        headerMap["Accept"] = "application/json"
        return headerMap
    }

    /**
     * Carries the same Authorization and Accept entries as privateHeaders but omits Content-Type,
     * for multipart requests whose body is not application/json.
     */
    fun multiPartPrivateHeaders(): Map<String, String> {
        val headerMap = HashMap<String, String>()
        headerMap["Authorization"] = "Bearer ${getBearerToken()}"
        headerMap["Accept"] = "application/json"
        return headerMap
    }

    /**
     * Has no Authorization entry, so it never reads the token table and works before any token is
     * stored.
     */
    fun publicHeaders(): Map<String, String> {
        val headerMap = HashMap<String, String>()
        headerMap["Content-Type"] = "application/json"
        headerMap["Accept"] = "application/json"
        return headerMap
    }
}
