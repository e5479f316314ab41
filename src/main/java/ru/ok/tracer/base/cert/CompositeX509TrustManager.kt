/*
 * Accepts a certificate chain if any one of several trust managers accepts it, trying them in
 * array order and ignoring each rejection until one succeeds. Each check returns at the first
 * manager that accepts and throws only when all of them reject. With an empty array every check
 * throws and no issuers are listed.
 */
package ru.ok.tracer.base.cert

import android.net.http.X509TrustManagerExtensions
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

internal class CompositeX509TrustManager(
    val trustManagers: Array<X509TrustManager>
) : X509TrustManager {

    /**
     * Filled in init with one wrapper per trust manager, in the same order, so the host-aware
     * check tries managers in the same sequence as the other checks.
     */
    val extensions: ArrayList<X509TrustManagerExtensions> =
        ArrayList(trustManagers.size)

    init {
        for (trustManager in trustManagers) {
            extensions.add(X509TrustManagerExtensions(trustManager))
        }
    }

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        for (trustManager in trustManagers) {
            try {
                trustManager.checkClientTrusted(chain, authType)
                return
            } catch (_: CertificateException) {
            }
        }
        throw CertificateException("None of the TrustManagers trust this certificate chain")
    }

    @Throws(CertificateException::class)
    fun checkServerTrusted(
        x509Certificates: Array<X509Certificate>,
        authType: String,
        host: String
    ): List<X509Certificate> {
        for (trustManagerExtension in extensions) {
            try {
                // Returns the chain as validated by the first extension that accepts it.
                return trustManagerExtension.checkServerTrusted(x509Certificates, authType, host)
            } catch (_: CertificateException) {
            }
        }
        throw CertificateException("None of the TrustManagers trust this certificate chain")
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        for (trustManager in trustManagers) {
            try {
                trustManager.checkServerTrusted(chain, authType)
                return
            } catch (_: CertificateException) {
            }
        }
        throw CertificateException("None of the TrustManagers trust this certificate chain")
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        val list = ArrayList<X509Certificate>()
        for (trustManager in trustManagers) {
            // Issuers from all managers are concatenated, and duplicates are kept.
            list.addAll(trustManager.acceptedIssuers.asList())
        }
        return list.toTypedArray()
    }
}
