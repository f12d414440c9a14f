/*
 * Holds plain LiveData signals that observers of the same view model instance can post to and
 * watch. Because LiveData keeps its last value, an observer attached later receives the most
 * recent signal again.
 */
package com.belvonor.lokash.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * **Description**
 * **A view model that takes care of reusable elements**
 */
class GeneralPurposeViewModel @Inject constructor(private val app: Application) : ViewModel() {
    val success = MutableLiveData<Any>()
    val cancel = MutableLiveData<Any>()
    val retry = MutableLiveData<Any>()
    val alert = MutableLiveData<Any>()
    val removeGuarantor = MutableLiveData<String>()
    val enableCameraPermission = MutableLiveData<Any>()
}
