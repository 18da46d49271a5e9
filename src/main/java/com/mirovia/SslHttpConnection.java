/*
 * Holds the settings for one HTTP call (method, URL, expected host name and optional certificate
 * bytes) and opens and prepares connections from them. openSecureConnection builds a TLS context
 * and opens the connection through Firebase Performance and New Relic wrappers. It then sets a
 * TlsSocketFactory and a hostname verifier backed by verifySslSession, and applies
 * configureConnection. openConnection uses the same wrappers and configureConnection without any
 * TLS setup. readAllBytes, readErrorStream and parseRetryAfter read response data. All fields are
 * public and mutable, so hostName and certificate must be set before openSecureConnection.
 */
package com.mirovia;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

public class SslHttpConnection {
    public String hostName;
    /**
     * configureConnection matches this value ignoring case: POST gets output enabled and JSON
     * headers, and any other method gets only a broader Accept header.
     */
    public String method = "POST";
    public String path;
    public String url;
    public byte[] certificate;

    /**
     * Returns false when the peer is unverified, the certificate array is null, or the first
     * certificate is expired or not yet valid. Otherwise the result is an exact, case-sensitive
     * comparison of its CN with connection.hostName.
     */
    public static boolean verifySslSession(SslHttpConnection connection, SSLSession session) {
        try {
            X509Certificate[] peerCertificates = (X509Certificate[]) session.getPeerCertificates();
            if (peerCertificates == null) {
                return false;
            }
            for (int i = 0; i <= peerCertificates.length; i++) {
                try {
                    peerCertificates[0].checkValidity();
                } catch (CertificateExpiredException e) {
                    e.printStackTrace();
                    return false;
                } catch (CertificateNotYetValidException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            // The common name of the peer certificate must match the expected host name
            String name = peerCertificates[0].getSubjectDN().getName();
            // The CN value runs from the first CN in the subject name up to the index indexOf
            // finds from there, or to the end when that index is -1. substring(3) then drops the
            // CN= prefix, so a subject of just CN=host yields host.
            int cnStart = name.indexOf("CN");
            int cnEnd = name.indexOf(44, cnStart);
            return (cnEnd == -1 ? name.substring(cnStart) : name.substring(cnStart, cnEnd)).substring(3).equals(connection.hostName);
        } catch (SSLPeerUnverifiedException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * With no certificate bytes the context is initialised with null managers, so platform
     * defaults apply. Otherwise trust managers are built from a keystore holding only the given
     * certificate, under alias ca. Any setup failure is rethrown as HttpException.
     */
    public final HttpsURLConnection openSecureConnection(URL url) throws KeyManagementException, NoSuchAlgorithmException, IllegalArgumentException, IOException, HttpException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        try {
            if (this.certificate == null || this.certificate.length <= 0) {
                sslContext.init(null, null, new SecureRandom());
            } else {
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");
                // CertificateFactory takes one X.509 certificate in DER or PEM form. Unreadable
                // bytes raise CertificateException, which is rethrown as HttpException Error in
                // Certificate.
                Certificate caCertificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(this.certificate));
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null, null) creates an empty keystore; setCertificateEntry throws if this
                // step is skipped.
                keyStore.load(null, null);
                keyStore.setCertificateEntry("ca", caCertificate);
                TrustManager[] trustManagers = {new KeyStoreTrustManager(keyStore)};
                keyManagerFactory.init(keyStore, null);
                sslContext.init(keyManagerFactory.getKeyManagers(), trustManagers, new SecureRandom());
            }
        } catch (CertificateException e) {
            e.printStackTrace();
            throw new HttpException("Error in Certificate");
        } catch (Exception e) {
            if (e.getCause() != null) {
                e.getCause().printStackTrace();
            } else {
                e.printStackTrace();
            }
            throw new HttpException("Error in ssl context preparation");
        }
        // The cast needs an https URL; for other schemes the opened connection is not an
        // HttpsURLConnection.
        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(URLConnectionInstrumentation.openConnection(url.openConnection()));
        httpsURLConnection.setSSLSocketFactory(new TlsSocketFactory(sslContext.getSocketFactory()));
        // A null hostName ends in HttpException No host name found after the context and
        // connection object are built. An empty one passes this check and must then equal the CN.
        if (this.hostName != null) {
            httpsURLConnection.setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String host, SSLSession session) {
                    return SslHttpConnection.verifySslSession(SslHttpConnection.this, session);
                }
            });
            return (HttpsURLConnection) configureConnection(httpsURLConnection);
        }
        throw new HttpException("No host name found");
    }

    public final HttpURLConnection configureConnection(HttpURLConnection httpURLConnection) throws ProtocolException {
        httpURLConnection.setRequestMethod(this.method);
        httpURLConnection.setDoInput(true);
        if (this.method.equalsIgnoreCase("POST")) {
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept", "application/json");
        } else {
            httpURLConnection.setRequestProperty("Accept", "text/plain, application/octet-stream, application/json");
        }
        // Both limits are 60000 ms, so 60 seconds each for connecting and for every read.
        httpURLConnection.setConnectTimeout(60000);
        httpURLConnection.setReadTimeout(60000);
        return httpURLConnection;
    }

    public final HttpURLConnection openConnection(URL url) throws IOException {
        return configureConnection((HttpURLConnection) FirebasePerfUrlConnection.instrument(URLConnectionInstrumentation.openConnection(url.openConnection())));
    }

    public final URL getUrl() throws MalformedURLException {
        return new URL(this.url);
    }

    /**
     * Loops until read returns -1. A full 2048-byte read is written straight from the buffer, and
     * a shorter one is copied to an exact-size array, so a 500-byte read appends 500 bytes. The
     * stream is left open; readErrorStream closes it.
     */
    public byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        while (true) {
            int read = inputStream.read(buffer);
            if (read == -1) {
                return byteArrayOutputStream.toByteArray();
            }
            if (read == 2048) {
                byteArrayOutputStream.write(buffer);
            } else {
                byte[] chunk = new byte[read];
                System.arraycopy(buffer, 0, chunk, 0, read);
                byteArrayOutputStream.write(chunk);
            }
        }
    }

    public final String readErrorStream(HttpURLConnection httpURLConnection) throws IOException {
        InputStream errorStream = httpURLConnection.getErrorStream();
        if (errorStream != null) {
            String body;
            try {
                // Decodes with the platform default charset, UTF-8 on Android. The finally block
                // closes the stream even when reading throws.
                body = new String(readAllBytes(errorStream));
            } finally {
                errorStream.close();
            }
            return body;
        }
        return null;
    }

    /**
     * Returns 0 when the header is absent and reads only its first value. 120 gives 120, and an
     * HTTP date gives whole seconds from now, truncated toward zero. So a date 90.5 seconds ahead
     * gives 90, and a past date gives a negative count.
     */
    public final int parseRetryAfter(HttpURLConnection httpURLConnection) throws IOException, HttpException {
        if (httpURLConnection.getHeaderFields() != null && httpURLConnection.getHeaderFields().containsKey("Retry-After")) {
            List<String> list = httpURLConnection.getHeaderFields().get("Retry-After");
            try {
                return Integer.parseInt(list.get(0));
            } catch (NumberFormatException e) {
                // Not a number of seconds, so the header holds an HTTP date
                try {
                    // Locale.US keeps day and month names in English whatever the device locale.
                    return Long.valueOf((new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(list.get(0)).getTime() - System.currentTimeMillis()) / 1000).intValue();
                } catch (Exception dateError) {
                    throw new HttpException(httpURLConnection.getResponseCode(), "Error in parsing retry after value");
                }
            }
        }
        return 0;
    }
}
