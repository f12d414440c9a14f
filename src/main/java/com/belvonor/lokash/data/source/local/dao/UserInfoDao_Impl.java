/*
 * Stores a user profile in the SQLite table user_info through Room and maps each row to a
 * UserInfoEntity with 35 fields. These are an int id and role id; strings for names, contact
 * details, timestamps, income and document fields; a boolean next-of-kin flag; and four long loan
 * and credit figures. The constructor builds one INSERT OR REPLACE adapter and one delete-all
 * statement on the given database, and each write runs in its own transaction. Reads query once
 * for a list or the first row, or wrap the full query in LiveData that Room reruns after user_info
 * changes. Bind positions 1 to 35 and cursor indexes 0 to 34 follow one column order, so moving or
 * adding a column means changing the INSERT list, bind, both SELECTs and both constructor calls
 * together.
 */
package com.belvonor.lokash.data.source.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvonor.lokash.data.source.local.entity.UserInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  // The database that every statement, transaction and invalidation-tracked query below runs
  // against.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every upsert; it compiles the INSERT below and
  // binds a UserInfoEntity into it.
  private final EntityInsertionAdapter<UserInfoEntity> __insertionAdapterOfUserInfoEntity;

  // Reusable DELETE FROM user_info statement, acquired and released around each deleteUserInfo
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserInfo;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The subclass supplies the SQL and the binding, and Room compiles the statement once and
    // reuses it.
    this.__insertionAdapterOfUserInfoEntity = new EntityInsertionAdapter<UserInfoEntity>(__db) {
      @Override
      protected String createQuery() {
        // Thirty-five columns match thirty-five placeholders. With OR REPLACE, a row that
        // conflicts on a unique or primary-key column is removed and this one inserted, so saving
        // a profile with an existing id replaces it.
        return "INSERT OR REPLACE INTO `user_info` (`id`,`first_name`,`last_name`,`other_name`,`email`,`email_verified_at`,`gender`,`last_login_at`,`last_login_ip`,`created_at`,`updated_at`,`income_source_duration`,`phone_number`,`phone_verified_at`,`profile_image`,`id_number`,`role_name`,`role_id`,`dob`,`address`,`income_source`,`income_frequency`,`average_monthly_income_range`,`nationality`,`education_level`,`landmark`,`marital_status`,`mpesa_statements`,`front_id`,`back_id`,`has_next_of_kin`,`total_loan_applications`,`total_open_loans`,`total_outstanding_loan_balance`,`credit_limit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserInfoEntity value) {
        // Positions are 1-based and follow the column list: id at 1, first_name at 2, on up to
        // credit_limit at 35.
        stmt.bindLong(1, value.getId());
        // Every nullable String field uses this pattern: null is bound as SQL NULL because
        // bindString does not accept null, and the readers map NULL back to null.
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getOtherName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOtherName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        // Verification and login timestamps are stored as whatever strings the entity holds; no
        // date parsing or conversion happens here.
        if (value.getEmailVerifiedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmailVerifiedAt());
        }
        if (value.getGender() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGender());
        }
        if (value.getLastLoginAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastLoginAt());
        }
        // getLastLoginIP feeds column last_login_ip at position 9.
        if (value.getLastLoginIP() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastLoginIP());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedAt());
        }
        // income_source_duration sits at position 12, between updated_at and phone_number,
        // matching its slot in the INSERT column list and not its neighbours among the income
        // fields at 21 to 23.
        if (value.getIncomeSourceDuration() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIncomeSourceDuration());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhoneNumber());
        }
        if (value.getPhoneVerifiedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhoneVerifiedAt());
        }
        // profile_image at position 15 is a plain string, stored as given, with NULL for a missing
        // value.
        if (value.getProfileImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProfileImage());
        }
        if (value.getIdNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdNumber());
        }
        if (value.getRoleName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRoleName());
        }
        // role_id at position 18 is bound with bindLong and has no null branch, so it is written
        // as a number.
        stmt.bindLong(18, value.getRoleId());
        if (value.getDob() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDob());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAddress());
        }
        // Income source, frequency and average monthly income range fill positions 21 to 23 as
        // strings; the range is kept as text, not as numeric bounds.
        if (value.getIncomeSource() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIncomeSource());
        }
        if (value.getIncomeFrequency() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIncomeFrequency());
        }
        if (value.getAverageMonthlyIncomeRange() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAverageMonthlyIncomeRange());
        }
        // Positions 24 to 27 (nationality, education_level, landmark, marital_status) are nullable
        // strings bound the same way.
        if (value.getNationality() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNationality());
        }
        if (value.getEducationLevel() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEducationLevel());
        }
        if (value.getLandmark() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLandmark());
        }
        if (value.getMaritalStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMaritalStatus());
        }
        if (value.getMpesaStatements() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMpesaStatements());
        }
        if (value.getFrontId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFrontId());
        }
        // back_id at 30 is the last string position; from 31 on, every value is numeric.
        if (value.getBackId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBackId());
        }
        // SQLite has no boolean type, so has_next_of_kin is stored as 1 for true and 0 for false;
        // the readers treat any nonzero value as true.
        final int _tmp;
        _tmp = value.getHasNextOfKin() ? 1 : 0;
        stmt.bindLong(31, _tmp);
        // The four loan and credit figures at positions 32 to 35 are bound as 64-bit longs without
        // null checks.
        stmt.bindLong(32, value.getTotalLoanApplications());
        stmt.bindLong(33, value.getTotalOpenLoans());
        // getOutstandingLoanBalance is written to column total_outstanding_loan_balance, and the
        // readers map it back into the same constructor slot.
        stmt.bindLong(34, value.getOutstandingLoanBalance());
        stmt.bindLong(35, value.getCreditLimit());
      }
    };
    // Shared so that repeated deletes reuse one compiled statement instead of compiling it on each
    // call.
    this.__preparedStmtOfDeleteUserInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_info";
        return _query;
      }
    };
  }

  @Override
  public long upsertUserInfo(final UserInfoEntity userInfoEntity) {
    // Blocking write: Room's assertion fails fast if it is called from within a suspending
    // (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row; if the insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      long _result = __insertionAdapterOfUserInfoEntity.insertAndReturnId(userInfoEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUserInfo() {
    __db.assertNotSuspendingTransaction();
    // Borrowed from the shared statement and returned in the outer finally, so it is released even
    // if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserInfo.acquire();
    try {
      __db.beginTransaction();
      try {
        // Number of rows removed, 0 if user_info was already empty.
        final int _result = _stmt.executeUpdateDelete();
        // Commits only after executeUpdateDelete returns; an exception skips this line and
        // endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUserInfo.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UserInfoEntity>> observerUserInfo() {
    // Selects all 35 columns in the same order as the INSERT, so cursor index n holds the value
    // bound at position n + 1; for example, role_id is at index 17 and bind position 18.
    final String _sql = "SELECT `user_info`.`id` AS `id`, `user_info`.`first_name` AS `first_name`, `user_info`.`last_name` AS `last_name`, `user_info`.`other_name` AS `other_name`, `user_info`.`email` AS `email`, `user_info`.`email_verified_at` AS `email_verified_at`, `user_info`.`gender` AS `gender`, `user_info`.`last_login_at` AS `last_login_at`, `user_info`.`last_login_ip` AS `last_login_ip`, `user_info`.`created_at` AS `created_at`, `user_info`.`updated_at` AS `updated_at`, `user_info`.`income_source_duration` AS `income_source_duration`, `user_info`.`phone_number` AS `phone_number`, `user_info`.`phone_verified_at` AS `phone_verified_at`, `user_info`.`profile_image` AS `profile_image`, `user_info`.`id_number` AS `id_number`, `user_info`.`role_name` AS `role_name`, `user_info`.`role_id` AS `role_id`, `user_info`.`dob` AS `dob`, `user_info`.`address` AS `address`, `user_info`.`income_source` AS `income_source`, `user_info`.`income_frequency` AS `income_frequency`, `user_info`.`average_monthly_income_range` AS `average_monthly_income_range`, `user_info`.`nationality` AS `nationality`, `user_info`.`education_level` AS `education_level`, `user_info`.`landmark` AS `landmark`, `user_info`.`marital_status` AS `marital_status`, `user_info`.`mpesa_statements` AS `mpesa_statements`, `user_info`.`front_id` AS `front_id`, `user_info`.`back_id` AS `back_id`, `user_info`.`has_next_of_kin` AS `has_next_of_kin`, `user_info`.`total_loan_applications` AS `total_loan_applications`, `user_info`.`total_open_loans` AS `total_open_loans`, `user_info`.`total_outstanding_loan_balance` AS `total_outstanding_loan_balance`, `user_info`.`credit_limit` AS `credit_limit` FROM user_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While observed, the LiveData reruns call after any write that invalidates user_info,
    // including upsertUserInfo and deleteUserInfo; false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_info"}, false, new Callable<List<UserInfoEntity>>() {
      @Override
      public List<UserInfoEntity> call() throws Exception {
        // No cursor copy and no cancellation signal are requested; the cursor is closed in the
        // finally after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Initial capacity comes from the row count; an empty table produces an empty list,
          // never null.
          final List<UserInfoEntity> _result = new ArrayList<UserInfoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserInfoEntity _item;
            final int _tmpId;
            // id is read with getInt and has no null branch, like role_id at index 17.
            _tmpId = _cursor.getInt(0);
            final String _tmpFirstName;
            // Each String column repeats this check: isNull comes first, so a NULL stored by bind
            // reads back as null instead of going through getString.
            if (_cursor.isNull(1)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(1);
            }
            final String _tmpLastName;
            if (_cursor.isNull(2)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(2);
            }
            final String _tmpOtherName;
            if (_cursor.isNull(3)) {
              _tmpOtherName = null;
            } else {
              _tmpOtherName = _cursor.getString(3);
            }
            final String _tmpEmail;
            if (_cursor.isNull(4)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(4);
            }
            final String _tmpEmailVerifiedAt;
            if (_cursor.isNull(5)) {
              _tmpEmailVerifiedAt = null;
            } else {
              _tmpEmailVerifiedAt = _cursor.getString(5);
            }
            final String _tmpGender;
            if (_cursor.isNull(6)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(6);
            }
            final String _tmpLastLoginAt;
            if (_cursor.isNull(7)) {
              _tmpLastLoginAt = null;
            } else {
              _tmpLastLoginAt = _cursor.getString(7);
            }
            final String _tmpLastLoginIP;
            // Index 8 is last_login_ip, read back from what bind wrote at position 9.
            if (_cursor.isNull(8)) {
              _tmpLastLoginIP = null;
            } else {
              _tmpLastLoginIP = _cursor.getString(8);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(9)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(9);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(10)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(10);
            }
            final String _tmpIncomeSourceDuration;
            if (_cursor.isNull(11)) {
              _tmpIncomeSourceDuration = null;
            } else {
              _tmpIncomeSourceDuration = _cursor.getString(11);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(12)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(12);
            }
            final String _tmpPhoneVerifiedAt;
            if (_cursor.isNull(13)) {
              _tmpPhoneVerifiedAt = null;
            } else {
              _tmpPhoneVerifiedAt = _cursor.getString(13);
            }
            final String _tmpProfileImage;
            if (_cursor.isNull(14)) {
              _tmpProfileImage = null;
            } else {
              _tmpProfileImage = _cursor.getString(14);
            }
            final String _tmpIdNumber;
            if (_cursor.isNull(15)) {
              _tmpIdNumber = null;
            } else {
              _tmpIdNumber = _cursor.getString(15);
            }
            final String _tmpRoleName;
            if (_cursor.isNull(16)) {
              _tmpRoleName = null;
            } else {
              _tmpRoleName = _cursor.getString(16);
            }
            final int _tmpRoleId;
            // role_id has no isNull check; it is read as an int in every case.
            _tmpRoleId = _cursor.getInt(17);
            final String _tmpDob;
            if (_cursor.isNull(18)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(18);
            }
            final String _tmpAddress;
            if (_cursor.isNull(19)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(19);
            }
            // Indexes 20 to 22 return the income fields bound at positions 21 to 23.
            final String _tmpIncomeSource;
            if (_cursor.isNull(20)) {
              _tmpIncomeSource = null;
            } else {
              _tmpIncomeSource = _cursor.getString(20);
            }
            final String _tmpIncomeFrequency;
            if (_cursor.isNull(21)) {
              _tmpIncomeFrequency = null;
            } else {
              _tmpIncomeFrequency = _cursor.getString(21);
            }
            final String _tmpAverageMonthlyIncomeRange;
            if (_cursor.isNull(22)) {
              _tmpAverageMonthlyIncomeRange = null;
            } else {
              _tmpAverageMonthlyIncomeRange = _cursor.getString(22);
            }
            final String _tmpNationality;
            if (_cursor.isNull(23)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(23);
            }
            final String _tmpEducationLevel;
            if (_cursor.isNull(24)) {
              _tmpEducationLevel = null;
            } else {
              _tmpEducationLevel = _cursor.getString(24);
            }
            final String _tmpLandmark;
            if (_cursor.isNull(25)) {
              _tmpLandmark = null;
            } else {
              _tmpLandmark = _cursor.getString(25);
            }
            final String _tmpMaritalStatus;
            if (_cursor.isNull(26)) {
              _tmpMaritalStatus = null;
            } else {
              _tmpMaritalStatus = _cursor.getString(26);
            }
            final String _tmpMpesaStatements;
            if (_cursor.isNull(27)) {
              _tmpMpesaStatements = null;
            } else {
              _tmpMpesaStatements = _cursor.getString(27);
            }
            // Indexes 28 and 29 are front_id and back_id, the last nullable strings before the
            // numeric columns from 30 on.
            final String _tmpFrontId;
            if (_cursor.isNull(28)) {
              _tmpFrontId = null;
            } else {
              _tmpFrontId = _cursor.getString(28);
            }
            final String _tmpBackId;
            if (_cursor.isNull(29)) {
              _tmpBackId = null;
            } else {
              _tmpBackId = _cursor.getString(29);
            }
            final boolean _tmpHasNextOfKin;
            final int _tmp;
            // Index 30 is the 1/0 flag written by bind; the comparison below turns 0 into false
            // and any other value, for example 1 or 2, into true.
            _tmp = _cursor.getInt(30);
            _tmpHasNextOfKin = _tmp != 0;
            final long _tmpTotalLoanApplications;
            // Indexes 31 to 34 are read with getLong, matching the bindLong calls at positions 32
            // to 35.
            _tmpTotalLoanApplications = _cursor.getLong(31);
            final long _tmpTotalOpenLoans;
            _tmpTotalOpenLoans = _cursor.getLong(32);
            final long _tmpOutstandingLoanBalance;
            _tmpOutstandingLoanBalance = _cursor.getLong(33);
            final long _tmpCreditLimit;
            _tmpCreditLimit = _cursor.getLong(34);
            // Arguments must stay in the constructor's parameter order; the locals mirror cursor
            // indexes 0 to 34 one for one.
            _item = new UserInfoEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpOtherName,_tmpEmail,_tmpEmailVerifiedAt,_tmpGender,_tmpLastLoginAt,_tmpLastLoginIP,_tmpCreatedAt,_tmpUpdatedAt,_tmpIncomeSourceDuration,_tmpPhoneNumber,_tmpPhoneVerifiedAt,_tmpProfileImage,_tmpIdNumber,_tmpRoleName,_tmpRoleId,_tmpDob,_tmpAddress,_tmpIncomeSource,_tmpIncomeFrequency,_tmpAverageMonthlyIncomeRange,_tmpNationality,_tmpEducationLevel,_tmpLandmark,_tmpMaritalStatus,_tmpMpesaStatements,_tmpFrontId,_tmpBackId,_tmpHasNextOfKin,_tmpTotalLoanApplications,_tmpTotalOpenLoans,_tmpOutstandingLoanBalance,_tmpCreditLimit);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays acquired for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, since every rerun of call needs the same
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public UserInfoEntity getUserInfo() {
    // Same column order as the observed query, but LIMIT 1 without ORDER BY returns whichever row
    // SQLite yields first if several are stored.
    final String _sql = "SELECT `user_info`.`id` AS `id`, `user_info`.`first_name` AS `first_name`, `user_info`.`last_name` AS `last_name`, `user_info`.`other_name` AS `other_name`, `user_info`.`email` AS `email`, `user_info`.`email_verified_at` AS `email_verified_at`, `user_info`.`gender` AS `gender`, `user_info`.`last_login_at` AS `last_login_at`, `user_info`.`last_login_ip` AS `last_login_ip`, `user_info`.`created_at` AS `created_at`, `user_info`.`updated_at` AS `updated_at`, `user_info`.`income_source_duration` AS `income_source_duration`, `user_info`.`phone_number` AS `phone_number`, `user_info`.`phone_verified_at` AS `phone_verified_at`, `user_info`.`profile_image` AS `profile_image`, `user_info`.`id_number` AS `id_number`, `user_info`.`role_name` AS `role_name`, `user_info`.`role_id` AS `role_id`, `user_info`.`dob` AS `dob`, `user_info`.`address` AS `address`, `user_info`.`income_source` AS `income_source`, `user_info`.`income_frequency` AS `income_frequency`, `user_info`.`average_monthly_income_range` AS `average_monthly_income_range`, `user_info`.`nationality` AS `nationality`, `user_info`.`education_level` AS `education_level`, `user_info`.`landmark` AS `landmark`, `user_info`.`marital_status` AS `marital_status`, `user_info`.`mpesa_statements` AS `mpesa_statements`, `user_info`.`front_id` AS `front_id`, `user_info`.`back_id` AS `back_id`, `user_info`.`has_next_of_kin` AS `has_next_of_kin`, `user_info`.`total_loan_applications` AS `total_loan_applications`, `user_info`.`total_open_loans` AS `total_open_loans`, `user_info`.`total_outstanding_loan_balance` AS `total_outstanding_loan_balance`, `user_info`.`credit_limit` AS `credit_limit` FROM user_info Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read, subject to the same suspending-transaction check as the writes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserInfoEntity _result;
      // moveToFirst is false on an empty table, which sends control to the null branch below.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpFirstName;
        if (_cursor.isNull(1)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(1);
        }
        final String _tmpLastName;
        if (_cursor.isNull(2)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(2);
        }
        final String _tmpOtherName;
        if (_cursor.isNull(3)) {
          _tmpOtherName = null;
        } else {
          _tmpOtherName = _cursor.getString(3);
        }
        final String _tmpEmail;
        if (_cursor.isNull(4)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(4);
        }
        final String _tmpEmailVerifiedAt;
        if (_cursor.isNull(5)) {
          _tmpEmailVerifiedAt = null;
        } else {
          _tmpEmailVerifiedAt = _cursor.getString(5);
        }
        final String _tmpGender;
        if (_cursor.isNull(6)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(6);
        }
        final String _tmpLastLoginAt;
        if (_cursor.isNull(7)) {
          _tmpLastLoginAt = null;
        } else {
          _tmpLastLoginAt = _cursor.getString(7);
        }
        final String _tmpLastLoginIP;
        if (_cursor.isNull(8)) {
          _tmpLastLoginIP = null;
        } else {
          _tmpLastLoginIP = _cursor.getString(8);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(9)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(9);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(10)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(10);
        }
        final String _tmpIncomeSourceDuration;
        // Same null-to-null mapping as in observerUserInfo; here only the first row, if any, is
        // read.
        if (_cursor.isNull(11)) {
          _tmpIncomeSourceDuration = null;
        } else {
          _tmpIncomeSourceDuration = _cursor.getString(11);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(12)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(12);
        }
        final String _tmpPhoneVerifiedAt;
        if (_cursor.isNull(13)) {
          _tmpPhoneVerifiedAt = null;
        } else {
          _tmpPhoneVerifiedAt = _cursor.getString(13);
        }
        final String _tmpProfileImage;
        if (_cursor.isNull(14)) {
          _tmpProfileImage = null;
        } else {
          _tmpProfileImage = _cursor.getString(14);
        }
        final String _tmpIdNumber;
        if (_cursor.isNull(15)) {
          _tmpIdNumber = null;
        } else {
          _tmpIdNumber = _cursor.getString(15);
        }
        final String _tmpRoleName;
        if (_cursor.isNull(16)) {
          _tmpRoleName = null;
        } else {
          _tmpRoleName = _cursor.getString(16);
        }
        final int _tmpRoleId;
        // Same index mapping as the observed query: index 17 for role_id, read without a null
        // check.
        _tmpRoleId = _cursor.getInt(17);
        final String _tmpDob;
        if (_cursor.isNull(18)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(18);
        }
        final String _tmpAddress;
        if (_cursor.isNull(19)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(19);
        }
        final String _tmpIncomeSource;
        if (_cursor.isNull(20)) {
          _tmpIncomeSource = null;
        } else {
          _tmpIncomeSource = _cursor.getString(20);
        }
        final String _tmpIncomeFrequency;
        if (_cursor.isNull(21)) {
          _tmpIncomeFrequency = null;
        } else {
          _tmpIncomeFrequency = _cursor.getString(21);
        }
        final String _tmpAverageMonthlyIncomeRange;
        if (_cursor.isNull(22)) {
          _tmpAverageMonthlyIncomeRange = null;
        } else {
          _tmpAverageMonthlyIncomeRange = _cursor.getString(22);
        }
        final String _tmpNationality;
        if (_cursor.isNull(23)) {
          _tmpNationality = null;
        } else {
          _tmpNationality = _cursor.getString(23);
        }
        final String _tmpEducationLevel;
        if (_cursor.isNull(24)) {
          _tmpEducationLevel = null;
        } else {
          _tmpEducationLevel = _cursor.getString(24);
        }
        final String _tmpLandmark;
        if (_cursor.isNull(25)) {
          _tmpLandmark = null;
        } else {
          _tmpLandmark = _cursor.getString(25);
        }
        final String _tmpMaritalStatus;
        if (_cursor.isNull(26)) {
          _tmpMaritalStatus = null;
        } else {
          _tmpMaritalStatus = _cursor.getString(26);
        }
        final String _tmpMpesaStatements;
        if (_cursor.isNull(27)) {
          _tmpMpesaStatements = null;
        } else {
          _tmpMpesaStatements = _cursor.getString(27);
        }
        final String _tmpFrontId;
        if (_cursor.isNull(28)) {
          _tmpFrontId = null;
        } else {
          _tmpFrontId = _cursor.getString(28);
        }
        final String _tmpBackId;
        if (_cursor.isNull(29)) {
          _tmpBackId = null;
        } else {
          _tmpBackId = _cursor.getString(29);
        }
        final boolean _tmpHasNextOfKin;
        final int _tmp;
        // A stored 1, or any nonzero value, becomes true; only 0 becomes false.
        _tmp = _cursor.getInt(30);
        _tmpHasNextOfKin = _tmp != 0;
        final long _tmpTotalLoanApplications;
        _tmpTotalLoanApplications = _cursor.getLong(31);
        final long _tmpTotalOpenLoans;
        _tmpTotalOpenLoans = _cursor.getLong(32);
        final long _tmpOutstandingLoanBalance;
        _tmpOutstandingLoanBalance = _cursor.getLong(33);
        final long _tmpCreditLimit;
        _tmpCreditLimit = _cursor.getLong(34);
        // Constructor arguments follow the same order as in observerUserInfo, so a change to
        // UserInfoEntity's parameters must be made in both places and in bind.
        _result = new UserInfoEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpOtherName,_tmpEmail,_tmpEmailVerifiedAt,_tmpGender,_tmpLastLoginAt,_tmpLastLoginIP,_tmpCreatedAt,_tmpUpdatedAt,_tmpIncomeSourceDuration,_tmpPhoneNumber,_tmpPhoneVerifiedAt,_tmpProfileImage,_tmpIdNumber,_tmpRoleName,_tmpRoleId,_tmpDob,_tmpAddress,_tmpIncomeSource,_tmpIncomeFrequency,_tmpAverageMonthlyIncomeRange,_tmpNationality,_tmpEducationLevel,_tmpLandmark,_tmpMaritalStatus,_tmpMpesaStatements,_tmpFrontId,_tmpBackId,_tmpHasNextOfKin,_tmpTotalLoanApplications,_tmpTotalOpenLoans,_tmpOutstandingLoanBalance,_tmpCreditLimit);
      } else {
        // With no stored profile this returns null, so callers of getUserInfo must handle a
        // missing user.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Single-use statement, released after the cursor closes, unlike the LiveData one that is
      // kept for reruns.
      _statement.release();
    }
  }

  // Returns an empty list: every column maps directly to an int, long or String, or to the 1/0
  // boolean handled inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
