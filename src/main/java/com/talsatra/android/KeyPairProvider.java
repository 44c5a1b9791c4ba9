/*
 * Supplies one 2048-bit RSA key pair per instance. On first request, keyPair() loads the pair from
 * two files under the no-backup directory; if either file is missing, it generates a new pair and
 * writes both files. The result is cached, and both getters go through keyPair(), so they return
 * halves of the same pair. On failure the error is logged and the getters return null. The
 * exception is when generation succeeded but writing failed: then the in-memory pair is still
 * returned.
 */
package com.talsatra.android;

import android.app.Application;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import com.google.common.io.Files;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * The device's RSA key pair for push payloads: made once, kept in the app's private no-backup
 * folder (public key X.509, private key PKCS#8), so it survives restarts.
 */
@Singleton
public class KeyPairProvider {

    private static final String ALGORITHM = "RSA";
    private static final int KEY_SIZE = 2048;

    private final File publicKeyFile;
    private final File privateKeyFile;
    /**
     * A failed attempt leaves this null, so the next request tries again.
     */
    private KeyPair keyPair;

    @Inject
    public KeyPairProvider(Application application) {
        // Only the file locations are set here; nothing touches the disk until a key is requested.
        File folder = new File(application.getNoBackupFilesDir(), "keys");
        publicKeyFile = new File(folder, "device_public.key");
        privateKeyFile = new File(folder, "device_private.key");
    }

    private synchronized KeyPair keyPair() {
        if (keyPair == null) {
            try {
                keyPair = load();
                if (keyPair == null) {
                    KeyPairGenerator generator = KeyPairGenerator.getInstance(ALGORITHM);
                    generator.initialize(KEY_SIZE);
                    keyPair = generator.generateKeyPair();
                    // Creates the keys folder before the first write. The writes replace existing
                    // contents, so a leftover single file is overwritten.
                    publicKeyFile.getParentFile().mkdirs();
                    Files.write(keyPair.getPublic().getEncoded(), publicKeyFile);
                    Files.write(keyPair.getPrivate().getEncoded(), privateKeyFile);
                }
            } catch (GeneralSecurityException | IOException e) {
                Timber.e(e, "Could not provide the device key pair");
            }
        }
        return keyPair;
    }

    private KeyPair load() throws GeneralSecurityException, IOException {
        // Both files must exist; if either is missing, a fresh pair is made instead of reusing
        // half of an old one.
        if (!publicKeyFile.exists() || !privateKeyFile.exists()) {
            return null;
        }
        KeyFactory factory = KeyFactory.getInstance(ALGORITHM);
        // The public key bytes are read as X.509 and the private key bytes as PKCS#8, the formats
        // getEncoded produced when the files were written.
        PublicKey publicKey = factory.generatePublic(new X509EncodedKeySpec(Files.toByteArray(publicKeyFile)));
        PrivateKey privateKey = factory.generatePrivate(new PKCS8EncodedKeySpec(Files.toByteArray(privateKeyFile)));
        return new KeyPair(publicKey, privateKey);
    }

    public PublicKey getPublicKey() {
        KeyPair pair = keyPair();
        return pair == null ? null : pair.getPublic();
    }

    public PrivateKey getPrivateKey() {
        KeyPair pair = keyPair();
        return pair == null ? null : pair.getPrivate();
    }
}
