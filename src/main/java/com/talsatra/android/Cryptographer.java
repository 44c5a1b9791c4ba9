/*
 * Wraps one RSA-style key pair and a cipher transformation chosen by the subclass. Encryption
 * hands out a cipher already initialised with the public key, and the caller runs the data through
 * it. Decryption decodes Base64 text and runs it through a private-key cipher in one step. Both
 * paths build a new Cipher on every call, and they pass the parameter spec to init only when one
 * was given.
 */
package com.talsatra.android;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Base64;

/**
 * Asymmetric encryption with a key pair: encrypts with the public key, decrypts with the private key.
 * Subclasses name the cipher transformation.
 */
public abstract class Cryptographer {

    private final PublicKey publicKey;
    private final PrivateKey privateKey;
    /**
     * May be null, in which case both paths call init with the key alone.
     */
    private final AlgorithmParameterSpec parameterSpec;

    protected Cryptographer(PublicKey publicKey, PrivateKey privateKey, AlgorithmParameterSpec parameterSpec) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.parameterSpec = parameterSpec;
    }

    /**
     * Read on every cipher creation in both directions, so encryption and decryption always use
     * the same transformation.
     */
    protected abstract String getCipherAlgorithm();

    /**
     * Returns a new cipher in encrypt mode; the caller supplies the data and calls doFinal. An
     * unknown transformation or a rejected key is rethrown as an unchecked exception, while the
     * decrypt path declares GeneralSecurityException instead.
     */
    public Cipher getEncryptionCipher() {
        try {
            Cipher cipher = Cipher.getInstance(getCipherAlgorithm());
            if (parameterSpec != null) {
                cipher.init(Cipher.ENCRYPT_MODE, publicKey, parameterSpec);
            } else {
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            }
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Could not create the encryption cipher", e);
        }
    }

    /**
     * Decrypts Base64 text with the private key.
     */
    protected byte[] decryptAsByteArray(String base64) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(getCipherAlgorithm());
        if (parameterSpec != null) {
            cipher.init(Cipher.DECRYPT_MODE, privateKey, parameterSpec);
        } else {
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
        }
        // The Base64 text is decoded before doFinal, which throws a GeneralSecurityException when
        // the bytes don't match the cipher's block size or padding.
        return cipher.doFinal(decodeBase64CharsetUTF8(base64));
    }

    /**
     * The text is turned into UTF-8 bytes before decoding; a null argument throws
     * NullPointerException from getBytes.
     */
    protected byte[] decodeBase64CharsetUTF8(String base64) {
        return Base64.decodeBase64(base64.getBytes(StandardCharsets.UTF_8));
    }
}
