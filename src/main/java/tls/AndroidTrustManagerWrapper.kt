/*
 * Cleans a server certificate chain by delegating to Android's
 * X509TrustManagerExtensions.checkServerTrusted, which returns the validated chain for the
 * hostname. A CertificateException becomes SSLPeerUnverifiedException with the original as its
 * cause. Equality and hash code depend only on the wrapped trustManager's identity, so two
 * wrappers around the same instance are equal.
 */
package tls

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner as v_2
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class AndroidTrustManagerWrapper(
    @JvmField val trustManager: X509TrustManager,
    @JvmField val x509TrustManagerExtensions: X509TrustManagerExtensions,
) : v_2() {
    @Suppress("UNCHECKED_CAST")
    override fun clean(
        chain: List<Certificate>,
        hostname: String,
    ): List<Certificate> {
        // Every entry must be an X509Certificate; any other type makes this conversion throw.
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        return try {
            x509TrustManagerExtensions.checkServerTrusted(
                certificates,
                "RSA",
                hostname,
            )
        } catch (e: CertificateException) {
            throw SSLPeerUnverifiedException(e.message).also { it.initCause(e) }
        }
    }

    override fun equals(other: Any?): Boolean {
        val trustManagerWrapper = other as? AndroidTrustManagerWrapper
        return trustManagerWrapper?.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
