/*
 * Decrypts push payloads using an RSA key pair taken from KeyPairProvider. Each decrypt method
 * passes the key string through the inherited decryptAsByteArray to get AES key bytes, decodes the
 * Base64 IV and payload, and decrypts in one doFinal call. decryptPayload uses CBC with PKCS5
 * padding and is deprecated, while decryptPayloadWithoutPadding uses GCM, which also verifies a
 * 128-bit authentication tag.
 */
package com.talsatra.android;

import androidx.annotation.VisibleForTesting;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirebaseCryptographer extends Cryptographer {

    private static final String PAYLOAD_DECRYPTION_ALGORITHM = "AES";
    private static final String PAYLOAD_DECRYPTION_MODE = "/CBC/PKCS5Padding";
    private static final String PAYLOAD_DECRYPTION_MODE_NO_PADDING = "/GCM/NoPadding";
    private static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";
    private static final String PAYLOAD_TRANSFORMATION = PAYLOAD_DECRYPTION_ALGORITHM + PAYLOAD_DECRYPTION_MODE;
    private static final String PAYLOAD_TRANSFORMATION_NO_PADDING = PAYLOAD_DECRYPTION_ALGORITHM + PAYLOAD_DECRYPTION_MODE_NO_PADDING;
    private static final int GCM_TAG_LENGTH = 128;

    @Inject
    public FirebaseCryptographer(KeyPairProvider keyPairProvider) {
        super(keyPairProvider.getPublicKey(), keyPairProvider.getPrivateKey(), null);
    }

    @Deprecated
    public String decryptPayload(String payload, String iv, String key) throws Exception {
        Cipher c = Cipher.getInstance(PAYLOAD_TRANSFORMATION);
        SecretKeySpec ks = new SecretKeySpec(decryptAsByteArray(key), PAYLOAD_DECRYPTION_ALGORITHM);
        IvParameterSpec ivs = new IvParameterSpec(decodeBase64CharsetUTF8(iv));

        c.init(Cipher.DECRYPT_MODE, ks, ivs);
        byte[] encrypted = c.doFinal(decodeBase64CharsetUTF8(payload));
        // The plaintext bytes become a String in the platform default charset.
        return new String(encrypted);
    }

    public String decryptPayloadWithoutPadding(String payload, String iv, String key) throws Exception {
        Cipher c = Cipher.getInstance(PAYLOAD_TRANSFORMATION_NO_PADDING);
        SecretKeySpec ks = new SecretKeySpec(decryptAsByteArray(key), PAYLOAD_DECRYPTION_ALGORITHM);
        GCMParameterSpec ivs = new GCMParameterSpec(GCM_TAG_LENGTH, decodeBase64CharsetUTF8(iv));

        c.init(Cipher.DECRYPT_MODE, ks, ivs);

        // doFinal throws when the tag does not verify, so a wrong key, wrong IV or altered payload
        // produces an exception rather than text.
        byte[] encrypted = c.doFinal(decodeBase64CharsetUTF8(payload));

        return new String(encrypted);
    }

    @VisibleForTesting
    @Override
    public Cipher getEncryptionCipher() {
        // Delegates unchanged to the superclass; @VisibleForTesting marks it as exposed for tests.
        return super.getEncryptionCipher();
    }

    @Override
    protected String getCipherAlgorithm() {
        // Supplies the RSA transformation string to the Cryptographer superclass.
        return CIPHER_ALGORITHM;
    }
}
