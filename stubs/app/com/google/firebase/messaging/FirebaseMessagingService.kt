// Stand-in for firebase-messaging's FirebaseMessagingService base class (the library is not on
// this build), holding only the hook the app's service overrides. Nothing here talks to Firebase:
// a token reaches the app only when something calls onNewToken on the running service.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    // Not bindable, as in the library.
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Called with the device's new registration token; the library's default does nothing.
     */
    open fun onNewToken(token: String) = Unit
}
