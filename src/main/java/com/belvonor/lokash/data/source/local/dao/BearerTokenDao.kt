/*
 * Room access to the bearer token table: writes replace rows by id, and every read returns at most
 * one row.
 */
package com.belvonor.lokash.data.source.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belvonor.lokash.data.source.local.entity.BearerTokenEntity

@Dao
interface BearerTokenDao {

    /**
     * A row with an existing id is overwritten; the returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertBearerToken(bearerTokenEntity: BearerTokenEntity): Long

    /**
     * The LiveData re-emits an empty or one-item list whenever the table changes.
     */
    @Query(" SELECT * FROM bearer_token_table LIMIT 1 ")
    fun observeBearerTokens(): LiveData<List<BearerTokenEntity>>

    @Query(" SELECT * FROM bearer_token_table LIMIT 1")
    fun getBearerTokens(): List<BearerTokenEntity>

    @Query(" SELECT * FROM bearer_token_table LIMIT 1")
    fun getBearerTokenEntity(): BearerTokenEntity

    // Delete
    @Query(" DELETE FROM bearer_token_table ")
    fun deleteAllBearerTokens(): Int
}
