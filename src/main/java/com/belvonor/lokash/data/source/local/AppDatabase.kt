package com.belvonor.lokash.data.source.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.belvonor.lokash.data.source.local.dao.BearerTokenDao
import com.belvonor.lokash.data.source.local.dao.UserInfoDao
import com.belvonor.lokash.data.source.local.entity.BearerTokenEntity
import com.belvonor.lokash.data.source.local.entity.UserInfoEntity
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Raising version with no migration makes fallbackToDestructiveMigration below drop both tables
 * and all stored data.
 */
@Database(entities = [UserInfoEntity::class, BearerTokenEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    /**
     * allowMainThreadQueries below lets DAO calls run on the main thread; only clearTables moves
     * its work off it.
     */
    companion object {

        // create only one instance for the app for performance and memory resources
        // @Volatile - writes to this field are immediately made visible to other threads.
        // In a multithreaded app, threads might store local copies of certain variables in CPU caches to improve performance.
        // This means that changes in one thread may not be immediately visible to other threads.
        //The Volatile variable is the same as a normal variable but guarantees that a read of a volatile variable is always
        // made by reading directly from memory, and a write to a volatile variable is always made by writing directly to memory.
        // The value of a field in one thread that is marked Volatile will always be visible to all other threads with up-to-date values.
        @Volatile
        private var instance: AppDatabase? = null


        // ExecutorService— use to run database write operations asynchronously on a background thread
        private const val NUMBER_OF_THREADS = 4
        /**
         * Four threads, so writes submitted here may run at the same time and finish in any order.
         */
        val databaseWriteExecutor: ExecutorService =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS)

        // getting the database instance
        // @Synchronized means only one thread can enter at a given time, so that the instance is only built once.

        // fallbackToDestructiveMigration() - our solution to handling problems that have to do with migration
        // either a accidental bug in the migration path, or missing migration path, SQLiteException may be thrown
        // if the version of the existing database is not taken into account – never find the next version. Of course,
        // we would never want our users to experience their apps crashing because of such an error.

        // In this case, Room would destroy the database and recreate it, in which case we lose all of our data in the database.
        @Synchronized
        fun getDatabaseInstance(context: Context) =
            instance ?: Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "lokash_app_local_db"
            )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build().also { instance = it }
    }

    /**
     * clearAllTables must not run on the main thread, so it is launched on Dispatchers.IO; this
     * returns before the tables are empty and nothing can await it.
     */
    fun clearTables() {
        CoroutineScope(Dispatchers.IO).launch { clearAllTables() }
    }

    //connect the database instance with the dao file
    abstract fun userInfoDao(): UserInfoDao

    abstract fun bearerTokenDao(): BearerTokenDao
}
