package com.talsatra.android;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Encryption of stored data (account columns, downloaded documents) with the app's local key.
 */
public interface Cryptography {

    /**
     * Base64 cipher text of the value; null stays null.
     */
    String encrypt(String value);

    String decrypt(String value);

    /**
     * The older scheme, kept to read data written by old versions.
     */
    String encryptDeprecated(String value);

    String decryptDeprecated(String value);

    InputStream getDecryptedInputStream(InputStream inputStream);

    OutputStream getEncryptedOutputStream(OutputStream outputStream);

    /**
     * Derives the key from the given installation key; a blank key returns to the default key.
     */
    void updateKey(String key);
}
