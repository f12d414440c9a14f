/*
 * Sends a single profile image, given as a Uri, to the repository for upload, and exposes the
 * repository's response message, error and loading holders, read once at construction.
 */
package com.belvonor.lokash.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.belvonor.lokash.data.source.repository.UploadProfileImageRepository
import javax.inject.Inject

class UploadProfileImageViewModel @Inject constructor(
    private val repository: UploadProfileImageRepository
) : ViewModel() {

    val responseMessage = repository.responseMessage
    val error = repository.error
    val loading = repository.loading

    fun uploadProfileImage(profileImage: Uri) {
        repository.uploadProfileImage(profileImage)
    }
}
