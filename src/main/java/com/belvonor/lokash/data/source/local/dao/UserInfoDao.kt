/*
 * Room access to the user info table: writes replace rows with the same key, and every read takes
 * at most one row.
 */
package com.belvonor.lokash.data.source.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belvonor.lokash.data.source.local.entity.UserInfoEntity

@Dao
interface UserInfoDao {

    /**
     * Returns the row id of the inserted or replaced row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertUserInfo(userInfoEntity: UserInfoEntity): Long

    /**
     * The LiveData re-emits on each table change.
     */
    @Query(" SELECT * FROM user_info_table LIMIT 1 ")
    fun observerUserInfo(): LiveData<List<UserInfoEntity>>

    @Query(" SELECT * FROM user_info_table LIMIT 1")
    fun getUserInfo(): UserInfoEntity

    // Delete
    @Query(" DELETE FROM user_info_table ")
    fun deleteUserInfo(): Int
}
