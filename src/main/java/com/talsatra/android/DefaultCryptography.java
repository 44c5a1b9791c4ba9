/*
 * Encrypts strings and streams with AES under one secret key. The key is derived by
 * PBKDF2-HMAC-SHA1 (1000 rounds, 256 bits) from the installation key if one is set, otherwise from
 * the stored installation string, salted with the stored salt. key() derives it lazily and caches
 * it until updateKey clears it, so all methods share the same key. The CBC paths put a fresh
 * random 16-byte IV in front of the cipher text (Base64-encoded for strings, raw for streams) and
 * read it back first on decrypt. The ECB pair works without an IV.
 */
package com.talsatra.android;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.codec.binary.Base64;

/**
 * AES with a key derived (PBKDF2) from the installation string and salt kept in the preferences,
 * or from the installation key once one is set. Values are stored as Base64 of IV + cipher text.
 */
@Singleton
public class DefaultCryptography implements Cryptography {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String DEPRECATED_TRANSFORMATION = "AES/ECB/PKCS5Padding";
    /**
     * AES block size; the IV prefix has this many bytes in both the string and the stream formats.
     */
    private static final int IV_LENGTH = 16;
    private static final int ITERATIONS = 1000;
    private static final int KEY_BITS = 256;

    private final TalsatraPreferences preferences;
    private final SecureRandom random = new SecureRandom();
    /**
     * Null means key() falls back to the installation string from the preferences.
     */
    private String installationKey;
    /**
     * Cached derived key; it is null until the first use and again after each updateKey.
     */
    private SecretKey key;

    @Inject
    public DefaultCryptography(TalsatraPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public synchronized void updateKey(String key) {
        // Null, empty or whitespace-only keys count as absent. Clearing the cache forces the next
        // key() call to derive again, so text written under the previous key no longer decrypts
        // here.
        this.installationKey = (key == null || key.trim().isEmpty()) ? null : key;
        this.key = null;
    }

    /**
     * Shares its lock with updateKey, so a derivation can't interleave with a key change. The
     * secret and salt only matter when nothing is cached yet.
     */
    private synchronized SecretKey key() throws GeneralSecurityException {
        String secret = installationKey != null ? installationKey : preferences.getInstallationString();
        byte[] salt = preferences.getSalt();
        if (key == null) {
            PBEKeySpec spec = new PBEKeySpec(secret.toCharArray(), salt, ITERATIONS, KEY_BITS);
            byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            key = new SecretKeySpec(encoded, "AES");
        }
        return key;
    }

    @Override
    public String encrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // Copies the IV into a buffer sized for the IV plus the cipher text, then appends the
            // cipher text. For example, a 5-byte value pads to one 16-byte block, giving 32 bytes,
            // which become 44 Base64 characters.
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return new String(Base64.encodeBase64(out), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Could not encrypt", e);
        }
    }

    @Override
    public String decrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] data = Base64.decodeBase64(value.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The first 16 decoded bytes are the IV and the rest is the cipher text. Input shorter
            // than 16 bytes makes IvParameterSpec throw IllegalArgumentException, which the
            // RuntimeException catch turns into IllegalStateException, as it does for a wrong key
            // or bad padding.
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(data, 0, IV_LENGTH));
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new IllegalStateException("Could not decrypt", e);
        }
    }

    @Override
    public String encryptDeprecated(String value) {
        if (value == null) {
            return null;
        }
        try {
            // No IV is generated or stored, so the Base64 text is just the cipher text, and the
            // same value under the same key always gives the same text.
            Cipher cipher = Cipher.getInstance(DEPRECATED_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key());
            return new String(Base64.encodeBase64(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Could not encrypt", e);
        }
    }

    @Override
    public String decryptDeprecated(String value) {
        if (value == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(DEPRECATED_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key());
            // Only GeneralSecurityException is wrapped here; runtime failures propagate unchanged,
            // unlike in decrypt.
            return new String(cipher.doFinal(Base64.decodeBase64(value.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Could not decrypt", e);
        }
    }

    @Override
    public InputStream getDecryptedInputStream(InputStream inputStream) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            int read = 0;
            // read may return fewer bytes than asked, so the loop runs until all 16 IV bytes are
            // in. Reaching the end of the stream first means the data is shorter than an IV.
            while (read < IV_LENGTH) {
                int n = inputStream.read(iv, read, IV_LENGTH - read);
                if (n < 0) {
                    throw new IOException("Encrypted stream is too short");
                }
                read += n;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(iv));
            // The returned stream decrypts whatever follows the IV in the source, and closing it
            // also closes the source.
            return new CipherInputStream(inputStream, cipher);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Could not open encrypted stream", e);
        }
    }

    @Override
    public OutputStream getEncryptedOutputStream(OutputStream outputStream) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            // The raw IV goes out before any cipher text, matching what getDecryptedInputStream
            // reads first. Callers must close the returned stream so that the final padded block
            // is written.
            outputStream.write(iv);
            return new CipherOutputStream(outputStream, cipher);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Could not open encrypted stream", e);
        }
    }
}
