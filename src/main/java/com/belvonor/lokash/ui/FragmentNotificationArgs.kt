/*
 * Carries the arguments for a notification screen: four strings, a read flag and two navigation
 * flags. It converts them to and from a Bundle or a SavedStateHandle. The to-methods write every
 * property under its own name, and the from-methods read those same key strings back, so renaming
 * a key on one side alone breaks the round trip. An absent key takes the constructor default: "-"
 * for each string, false for isRead and ShowBottomNav, and true for ShowToolBar. A key that is
 * present but holds null throws IllegalArgumentException.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class FragmentNotificationArgs(
  public val notificationId: String = "-",
  public val title: String = "-",
  public val message: String = "-",
  public val time: String = "-",
  public val isRead: Boolean = false,
  public val ShowBottomNav: Boolean = false,
  public val ShowToolBar: Boolean = true
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Every property is written, defaults included, so fromBundle never takes its fallback
    // branches for a bundle made here.
    result.putString("notificationId", this.notificationId)
    result.putString("title", this.title)
    result.putString("message", this.message)
    result.putString("time", this.time)
    result.putBoolean("isRead", this.isRead)
    result.putBoolean("ShowBottomNav", this.ShowBottomNav)
    result.putBoolean("ShowToolBar", this.ShowToolBar)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Values are stored as their Kotlin types, which matches the typed reads in
    // fromSavedStateHandle.
    result.set("notificationId", this.notificationId)
    result.set("title", this.title)
    result.set("message", this.message)
    result.set("time", this.time)
    result.set("isRead", this.isRead)
    result.set("ShowBottomNav", this.ShowBottomNav)
    result.set("ShowToolBar", this.ShowToolBar)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragmentNotificationArgs {
      // Set before the first read so the bundle unparcels with this class's loader.
      bundle.setClassLoader(FragmentNotificationArgs::class.java.getClassLoader())
      // containsKey separates an absent key, which takes the default, from a key present with
      // null, which throws. For example, title=null throws, while a bundle with no title key gives
      // "-".
      val __notificationId : String?
      if (bundle.containsKey("notificationId")) {
        __notificationId = bundle.getString("notificationId")
        if (__notificationId == null) {
          throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __notificationId = "-"
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = "-"
      }
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
        }
      } else {
        __message = "-"
      }
      val __time : String?
      if (bundle.containsKey("time")) {
        __time = bundle.getString("time")
        if (__time == null) {
          throw IllegalArgumentException("Argument \"time\" is marked as non-null but was passed a null value.")
        }
      } else {
        __time = "-"
      }
      val __isRead : Boolean
      // Booleans need no null check because getBoolean returns a primitive, so an empty bundle
      // yields isRead false, ShowBottomNav false and ShowToolBar true.
      if (bundle.containsKey("isRead")) {
        __isRead = bundle.getBoolean("isRead")
      } else {
        __isRead = false
      }
      val __ShowBottomNav : Boolean
      if (bundle.containsKey("ShowBottomNav")) {
        __ShowBottomNav = bundle.getBoolean("ShowBottomNav")
      } else {
        __ShowBottomNav = false
      }
      val __ShowToolBar : Boolean
      if (bundle.containsKey("ShowToolBar")) {
        __ShowToolBar = bundle.getBoolean("ShowToolBar")
      } else {
        __ShowToolBar = true
      }
      // Arguments are passed by position, so their order must match the constructor's parameter
      // order.
      return FragmentNotificationArgs(__notificationId, __title, __message, __time, __isRead,
          __ShowBottomNav, __ShowToolBar)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentNotificationArgs {
      // This follows the same default-or-throw rule as fromBundle, but reads go through
      // SavedStateHandle's typed get, so each value is first held as nullable.
      val __notificationId : String?
      if (savedStateHandle.contains("notificationId")) {
        __notificationId = savedStateHandle["notificationId"]
        if (__notificationId == null) {
          throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value")
        }
      } else {
        __notificationId = "-"
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = "-"
      }
      val __message : String?
      if (savedStateHandle.contains("message")) {
        __message = savedStateHandle["message"]
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
        }
      } else {
        __message = "-"
      }
      val __time : String?
      if (savedStateHandle.contains("time")) {
        __time = savedStateHandle["time"]
        if (__time == null) {
          throw IllegalArgumentException("Argument \"time\" is marked as non-null but was passed a null value")
        }
      } else {
        __time = "-"
      }
      // Booleans are boxed here, so a present but null isRead, ShowBottomNav or ShowToolBar
      // throws. In fromBundle, getBoolean would instead read such a value as false.
      val __isRead : Boolean?
      if (savedStateHandle.contains("isRead")) {
        __isRead = savedStateHandle["isRead"]
        if (__isRead == null) {
          throw IllegalArgumentException("Argument \"isRead\" of type boolean does not support null values")
        }
      } else {
        __isRead = false
      }
      val __ShowBottomNav : Boolean?
      if (savedStateHandle.contains("ShowBottomNav")) {
        __ShowBottomNav = savedStateHandle["ShowBottomNav"]
        if (__ShowBottomNav == null) {
          throw IllegalArgumentException("Argument \"ShowBottomNav\" of type boolean does not support null values")
        }
      } else {
        __ShowBottomNav = false
      }
      val __ShowToolBar : Boolean?
      if (savedStateHandle.contains("ShowToolBar")) {
        __ShowToolBar = savedStateHandle["ShowToolBar"]
        if (__ShowToolBar == null) {
          throw IllegalArgumentException("Argument \"ShowToolBar\" of type boolean does not support null values")
        }
      } else {
        __ShowToolBar = true
      }
      // A handle holding only isRead=true yields "-" for all four strings, isRead true,
      // ShowBottomNav false and ShowToolBar true.
      return FragmentNotificationArgs(__notificationId, __title, __message, __time, __isRead,
          __ShowBottomNav, __ShowToolBar)
    }
  }
}
