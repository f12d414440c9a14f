/*
 * Encrypts and decrypts strings with an AES key from the Android keystore, found by name and
 * generated the first time it is needed. A caller first gets an initialized Cipher, then passes it
 * to encryptData or decryptData. Encryption returns the ciphertext together with the IV the cipher
 * chose, and that IV must be stored and given back to build the decrypting cipher.
 */
package com.belvonor.lokash.util

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * AES/GCM with 256-bit keys kept in the AndroidKeyStore under the given name; a key is created on
 * first use. The IV is chosen by the cipher on encryption and must be handed back for decryption.
 */
class CryptographyManagerImpl : CryptographyManager {

    override fun getInitializedCipherForEncryption(keyName: String): Cipher {
        val cipher = getCipher()
        // No IV is supplied, so the cipher generates a fresh one on each init.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName))
        return cipher
    }

    override fun getInitializedCipherForDecryption(
        keyName: String,
        initializationVector: ByteArray
    ): Cipher {
        val cipher = getCipher()
        // The 128-bit tag length must match encryption's. doFinal throws AEADBadTagException if
        // the IV or ciphertext differs from what was produced.
        cipher.init(
            Cipher.DECRYPT_MODE,
            getOrCreateSecretKey(keyName),
            GCMParameterSpec(GCM_TAG_LENGTH_BITS, initializationVector)
        )
        return cipher
    }

    override fun encryptData(plaintext: String, cipher: Cipher): EncryptedData {
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
        // Without this IV the ciphertext cannot be decrypted.
        return EncryptedData(ciphertext, cipher.iv)
    }

    override fun decryptData(ciphertext: ByteArray, cipher: Cipher): String {
        return String(cipher.doFinal(ciphertext), Charsets.UTF_8)
    }

    private fun getCipher(): Cipher {
        return Cipher.getInstance(
            "${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_GCM}/${KeyProperties.ENCRYPTION_PADDING_NONE}"
        )
    }

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        // AndroidKeyStore takes no stream or password, so null is passed.
        keyStore.load(null)
        // An existing entry under this name is reused and is expected to be a SecretKey; anything
        // else makes the cast throw.
        keyStore.getKey(keyName, null)?.let { return it as SecretKey }

        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            keyName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(KEY_SIZE_BITS)
            .build()
        val keyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        keyGenerator.init(keyGenParameterSpec)
        // generateKey also stores the key under keyName, so the next lookup finds it instead of
        // making another.
        return keyGenerator.generateKey()
    }

    private companion object {
        const val ANDROID_KEYSTORE = "AndroidKeyStore"
        const val KEY_SIZE_BITS = 256
        const val GCM_TAG_LENGTH_BITS = 128
    }
}
