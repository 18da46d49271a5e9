// Stand-in for the app's backends (no server of theirs can be had here): the bootstrap images and the index file,
// the settings and keys buckets, the rider and passenger REST APIs and the passenger websocket, as one small
// in-memory server on okhttp's mockwebserver over TLS (okhttp-tls). The app reaches it through JVM settings only.
package com.bridatix.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/**
 * The app's backends in one server on port 443 of this machine (see [start]). The JVM's hosts file
 * (`-Djdk.net.hosts.file`) maps the backend hosts here; the server's key and certificate are those of
 * the JVM's key store (`-Djavax.net.ssl.keyStore`), and the app's TLS trusts that certificate through
 * `-Djavax.net.ssl.trustStore` (both in src/test/backend).
 *
 * Requests are routed by method and path; a path may hold `{name}` parts, which reach the handler as
 * [Call.params]. Each area of the app adds its routes in a file of its own (StartRoutes.kt: what the
 * start asks for), and every answer is computed from the request and [state].
 */
class BackendStandIn(val state: BackendState = BackendState()) : Closeable {

    private class Route(val method: String, val path: Regex, val names: List<String>, val handler: (Call) -> MockResponse)

    private val routes = mutableListOf<Route>()
    private val server = MockWebServer()

    /**
     * Requests are answered under its read lock. A test holds its write lock while a tap runs, so what the tap sends
     * is answered only once the tap has been handled, as over a real network, however busy the machine.
     */
    val gate = ReentrantReadWriteLock()

    /** The paths of the requests answered so far, in order, and how many requests are being answered: what a test's wait reads. */
    val answered = CopyOnWriteArrayList<String>()
    val inFlight = AtomicInteger()

    init {
        startRoutes()
        loginRoutes()
        menuRoutes()
        homeRoutes()
        profileRoutes()
        campaignRoutes()
        supportRoutes()
        paymentRoutes()
        historyRoutes()
        addressRoutes()
        settingsRoutes()
        accountRoutes()
        rentalRoutes()
        walletRoutes()
        systemRoutes()
        bookingRoutes()
        courierRoutes()
        reservationRoutes()
        transferRoutes()
        transportRoutes()
        tripRoutes()
    }

    /** Answers [method] requests whose path matches [path] with [handler]. */
    fun route(method: String, path: String, handler: (Call) -> MockResponse) {
        val names = PARAM.findAll(path).map { it.groupValues[1] }.toList()
        val pattern = path.split(PARAM).joinToString("([^/]+)") { Regex.escape(it) }
        routes += Route(method, Regex(pattern), names, handler)
    }

    /**
     * Listens on [port] of [address], with TLS: the JVM's `-Dbackend.address` (each parallel test fork has one
     * of its own), else 127.0.0.1. Where the JVM names a hosts template (`-Dbackend.hosts`), its hosts file
     * (`-Djdk.net.hosts.file`) is first written from it with the backends' hosts at [address].
     */
    fun start(port: Int = 443, address: String = System.getProperty("backend.address", "127.0.0.1")): BackendStandIn {
        System.getProperty("backend.hosts")?.let { template ->
            File(System.getProperty("jdk.net.hosts.file")).writeText(File(template).readText().replace("127.0.0.1 ", "$address "))
        }
        server.useHttps(serverCertificates().sslSocketFactory(), false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                inFlight.incrementAndGet()
                try {
                    return gate.read { answer(request) }
                } finally {
                    answered += request.path.orEmpty().substringBefore('?')
                    inFlight.decrementAndGet()
                }
            }
        }
        server.start(InetAddress.getByName(address), port)
        running = this
        return this
    }

    override fun close() {
        if (running === this) running = null
        server.close()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.path.orEmpty().substringBefore('?')
        for (route in routes) {
            if (route.method != request.method) continue
            val match = route.path.matchEntire(path) ?: continue
            return route.handler(Call(request, path, route.names.zip(match.groupValues.drop(1)).toMap()))
        }
        System.err.println("backend stand-in: no route for ${request.method} ${request.getHeader("Host")}$path")
        return json(mapOf("isSuccess" to false, "message" to "NOT_FOUND"), 404)
    }

    /** The key and certificate of the JVM's key store (PKCS12), which the app's side trusts. */
    private fun serverCertificates(): HandshakeCertificates {
        val file = System.getProperty("javax.net.ssl.keyStore")
            ?: error("backend stand-in: no -Djavax.net.ssl.keyStore (see src/test/backend)")
        val password = System.getProperty("javax.net.ssl.keyStorePassword", "").toCharArray()
        val store = KeyStore.getInstance("PKCS12")
        File(file).inputStream().use { store.load(it, password) }
        val alias = store.aliases().toList().first { store.isKeyEntry(it) }
        val certificate = store.getCertificate(alias) as X509Certificate
        val key = store.getKey(alias, password) as PrivateKey
        return HandshakeCertificates.Builder()
            .heldCertificate(HeldCertificate(KeyPair(certificate.publicKey, key), certificate))
            .build()
    }

    /** One request as a handler sees it. */
    class Call(val request: RecordedRequest, val path: String, val params: Map<String, String>) {
        /** The access token the app sends, if any. */
        val token: String? = request.getHeader("X-ACCESS-TOKEN")?.takeIf { it.isNotEmpty() }

        /** The request's JSON body (empty when it has none). */
        val body: JsonObject by lazy {
            val text = request.body.readUtf8()
            if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        }
    }

    companion object {
        /** The stand-in started last and not yet closed (a test runs one at a time). */
        @Volatile
        var running: BackendStandIn? = null
            private set

        /** Path prefixes the app's interceptors put before the rider and passenger endpoints. */
        const val RIDER = "/v13/scooter/dispatch"
        const val PASSENGER = "/gw"

        private val PARAM = Regex("\\{(\\w+)\\}")
        private val gson = Gson()

        fun json(value: Any?, code: Int = 200): MockResponse = MockResponse()
            .setResponseCode(code)
            .setHeader("Content-Type", "application/json")
            .setBody(gson.toJson(value))

        /** The backends' envelope of a successful answer. */
        fun success(data: Any? = null): MockResponse = json(mapOf("isSuccess" to true, "data" to data))

        /** The backends' envelope of a refused request, with its error constant. */
        fun failure(message: String): MockResponse = json(mapOf("isSuccess" to false, "message" to message))
    }
}
