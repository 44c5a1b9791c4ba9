/*
 * Supplies one client certificate chain and private key from the Android KeyChain to a TLS
 * handshake as an X509KeyManager. Both are loaded once at construction, which fails with
 * CertificateException if the lookup throws or returns null. After that, the client alias is
 * always the one given, and lookups under any other alias return null. Server-side and
 * alias-listing methods are not supported.
 */
package com.talsatra.android.service.okhttp

import android.content.Context
import android.security.KeyChain
import android.security.KeyChainException
import java.net.Socket
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509KeyManager

/**
 * Implements [javax.net.ssl.X509KeyManager] on top of [android.security.KeyChain]
 *
 * @param alias alias held by the KeyChain to access a particular client certificate
 *
 * @throws CertificateException if the KeyChain access fails, or if the certificate
 * or private key cannot be accessed for the given alias
 */
class TalsatraX509Impl(context: Context, private val alias: String) : X509KeyManager {

    private val certChain: Array<X509Certificate>?
    private var privateKey: PrivateKey?

    init {
        try {
            // KeyChain lookups can block, so this constructor should not run on the main thread.
            certChain = KeyChain.getCertificateChain(context, alias)
            privateKey = KeyChain.getPrivateKey(context, alias)
        } catch (exception: KeyChainException) {
            throw CertificateException("Keychain exception: $exception")
        } catch (exception: InterruptedException) {
            throw CertificateException("Interrupted exception: $exception")
        }

        // This check covers a null result, which KeyChain can return instead of throwing when
        // nothing is found for the alias.
        if (certChain == null || privateKey == null) {
            throw CertificateException("Can't access certificate from keystore")
        }
    }

    /**
     * Key types and issuers are ignored, so the CAs or key types the server asks for never change
     * the choice.
     */
    override fun chooseClientAlias(keyType: Array<String>, issuers: Array<Principal>?, socket: Socket?): String {
        return alias
    }

    override fun getCertificateChain(alias: String): Array<X509Certificate>? {
        return if (this.alias == alias) certChain else null
    }

    override fun getPrivateKey(alias: String): PrivateKey? {
        return if (this.alias == alias) privateKey else null
    }

    override fun chooseServerAlias(keyType: String, issuers: Array<Principal>, socket: Socket): String {
        throw UnsupportedOperationException()
    }

    override fun getClientAliases(keyType: String, issuers: Array<Principal>): Array<String> {
        throw UnsupportedOperationException()
    }

    override fun getServerAliases(keyType: String, issuers: Array<Principal>): Array<String> {
        throw UnsupportedOperationException()
    }
}
