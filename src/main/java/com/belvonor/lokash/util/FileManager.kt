package com.belvonor.lokash.util

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * **Description**: FileManager takes care of the files of the application. It creates
 * temporary copies of files referenced by content uris.
 */
object FileManager {

    /**
     * Takes File uri and creates a file
     * Return the created file An app-specific, private directory, file will be created there
     */
    @Suppress("SameParameterValue")
    fun fileFromContentUri(context: Context, contentUri: Uri, fileNameTemp: String): File {

        // Preparing Temp file name
        val extension = getFileExtension(context, contentUri)

        // Temp file
        val fileName = "$fileNameTemp${if (extension != null) ".$extension" else ""}"
        // The name is fixed by fileNameTemp plus the extension, so calls with the same name and
        // type share one cache file and each copy replaces the previous contents.
        val tempFile = File(context.cacheDir, fileName)
        // Returns false when the file already exists; the FileOutputStream below then truncates it
        // before writing.
        tempFile.createNewFile()

        // To handle silent crushes
        try {
            // Initialize the file
            FileOutputStream(tempFile).use { out ->

                // Initialize input stream
                val inputStream = context.contentResolver.openInputStream(contentUri)

                // Copy File stream
                inputStream?.use { it.copy(out) }

                // Flush the output stream
                out.flush()
            }
        } catch (e: Exception) {
            // On any failure the error is only printed and the file is still returned, possibly
            // empty or partly written.
            e.printStackTrace()
        }
        return tempFile
    }


    /**
     * Null when the resolver reports no MIME type or that type has no known extension; the name
     * then gets no dot suffix.
     */
    private fun getFileExtension(context: Context, uri: Uri): String? {
        val fileType: String? = context.contentResolver.getType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)

    }

    @Throws(IOException::class)
    private fun InputStream.copy(out: OutputStream) {
        // DEFAULT_BUFFER_SIZE (8192) bytes are copied per read.
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        while (true) {
            val read = this.read(buffer)
            // read gives -1 at end of stream; zero also stops the copy.
            if (read <= 0)
                break
            out.write(buffer, 0, read)
        }
    }

}
