package com.belvonor.lokash.application

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Application class for Hilt, which generates the Hilt_LokashApplication base class it extends.
 */
@HiltAndroidApp
class LokashApplication : Hilt_LokashApplication() {

}
