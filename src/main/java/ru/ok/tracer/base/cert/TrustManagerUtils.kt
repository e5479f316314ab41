/*
 * Builds one trust manager that accepts chains trusted either by the device's default trust store
 * or by a root certificate packaged as a raw resource. The system manager is placed first in the
 * composite, so the bundled root is consulted only after the system manager rejects a chain.
 */
package ru.ok.tracer.base.cert

import android.content.Context
import com.lanvolix.anixartd.R
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object TrustManagerUtils {

    // Combines the system trust manager with one trusting the bundled root certificate
    @JvmStatic
    @Throws(
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    fun createTrustManager(context: Context): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        // A null key store makes the factory use the platform's default trusted certificates.
        factory.init(null as KeyStore?)
        // first() throws if the factory yields no trust managers.
        val trustManager = factory.trustManagers.first() as X509TrustManager

        val resources = context.applicationContext.resources
        val certificate = resources.openRawResource(R.raw.rootca_ssl_rsa2022).use {
            CertificateFactory.getInstance("X509").generateCertificate(it)
        } as X509Certificate
        // The resource's entry name becomes the certificate's alias in the key store.
        val certificateName = resources.getResourceEntryName(R.raw.rootca_ssl_rsa2022)
        val localKeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with nulls creates an empty key store, which must be loaded before entries can
        // be set.
        localKeyStore.load(null, null)
        localKeyStore.setCertificateEntry(certificateName, certificate)
        val localTrustManagerFactory =
            TrustManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        localTrustManagerFactory.init(localKeyStore)
        val defaultLocalTrustManager =
            localTrustManagerFactory.trustManagers.first() as X509TrustManager

        return CompositeX509TrustManager(
            arrayOf(
                trustManager,
                defaultLocalTrustManager
            )
        )
    }
}
