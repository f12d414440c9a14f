/*
 * Room row holding one bearer token string under the primary key id.
 */
package com.belvonor.lokash.data.source.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "bearer_token_table")
data class BearerTokenEntity (

    @PrimaryKey
    var id: Int,

    @ColumnInfo(name = "bearer_token")
    var bearerToken: String
    ): Serializable
