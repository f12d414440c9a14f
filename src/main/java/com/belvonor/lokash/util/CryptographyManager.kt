/*
 * Declares a cipher-based encrypt and decrypt contract. The decryption cipher needs an
 * initialization vector, which EncryptedData carries next to the ciphertext. So a caller keeps
 * both from encryptData and later passes the vector, under the same key name, to
 * getInitializedCipherForDecryption before calling decryptData.
 */
package com.belvonor.lokash.util

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface CryptographyManager {

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableKeyException::class, CertificateException::class, NoSuchPaddingException::class
    )
    fun getInitializedCipherForEncryption(keyName: String): Cipher

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableKeyException::class, CertificateException::class, NoSuchPaddingException::class
    )
    /**
     * initializationVector must be the one returned with the ciphertext, or decryption cannot
     * reproduce the plaintext.
     */
    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher

    /**
     * Only the final cipher step can fail here, with bad padding or a wrong block size.
     */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun encryptData(plaintext: String, cipher: Cipher): EncryptedData

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String
}

/**
 * A top-level function named after the interface, so CryptographyManager() reads like a
 * constructor; each call returns a new CryptographyManagerImpl.
 */
fun CryptographyManager(): CryptographyManager = CryptographyManagerImpl()
