package com.belvonor.lokash.util

// A wrapper for encrypted data and encryption parameters.
data class EncryptedData(val ciphertext: ByteArray, val initializationVector: ByteArray)
