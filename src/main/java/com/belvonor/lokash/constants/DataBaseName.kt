/*
 * Holds the local database name as a compile-time constant in a companion object.
 */
package com.belvonor.lokash.constants

class DataBaseName {

    companion object {
        const val DATABASE_NAME = "lokash_app_local_db"
    }
}
