package com.bridatix.splash

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.util.Base64
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.network.bootstrap.BootstrapModule
import com.bridatix.network.interceptor.NetworkErrorInterceptor
import com.bridatix.network.monitor.NetworkMonitorImpl
import com.bridatix.splash.di.repository.SplashRepositoryModule
import com.bridatix.splash.domain.repository.SplashRepository
import com.bridatix.splash.domain.usecase.SplashUseCase
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.converter.gson.GsonConverterFactory

/** J1, launching the app: the splash's calls to the backends (the stand-in, reached over TLS) and where it leads. */
@RunWith(RobolectricTestRunner::class)
class J1LaunchTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
        goOnline(context)
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `the index file at the splash's fallback address names the backends`() = runBlocking {
        val client = BootstrapModule.provideBootstrapOkHttpClient(
            context, NetworkErrorInterceptor(NetworkMonitorImpl(context))
        )
        val retrofit = BootstrapModule.provideBootstrapRetrofit(GsonConverterFactory.create(), client)
        val useCase = SplashUseCase(
            SplashRepository(
                SplashRepositoryModule.provideBaseUrlService(retrofit),
                SplashRepositoryModule.provideSplashApiService(retrofit)
            )
        )

        val encoded = useCase("https://config.example/index.txt").first()

        val urls = Gson().fromJson(String(Base64.decode(encoded, Base64.DEFAULT)), BaseUrlModel::class.java)
        assertEquals(backend.state.riderUrl, urls.riderUrl)
        assertEquals(backend.state.passengerUrl, urls.passengerUrl)
        assertEquals(backend.state.socketUrl, urls.socketUrlPassenger)
        assertEquals(backend.state.domain, urls.domain)
    }

    @Test
    fun `with no saved token the start ends on the sign-in screen`() {
        assertEquals("MainActivity > NavHostFragment > LoginFR", launch())
    }

    @Test
    fun `with a saved token the start ends on the home map`() {
        val token = backend.state.signIn(User("5551234567"))
        runBlocking { (context as MartiApp).preferencesManager.saveToken(token) }
        val shown = launch()
        assertTrue(shown, shown.startsWith("MainActivity > NavHostFragment > MapFR"))
    }

    @Test
    fun `recreated, as when the phone turns, the home still asks for the location permission`() {
        val token = backend.state.signIn(User("5551234567"))
        runBlocking { (context as MartiApp).preferencesManager.saveToken(token) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle(controller.get())
        controller.recreate()
        settle(controller.get())
        val asked = shadowOf(controller.get()).lastRequestedPermission?.requestedPermissions?.toList()
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), asked)
    }

    @Test
    fun `a config that asks for a newer version stops the splash at the update dialog`() {
        backend.state.androidVersion = 10_000f
        val shown = launch()
        assertTrue(shown, shown.endsWith("DynamicDialogFR"))
    }

    /** Launches the app's activity and lets the splash run; what it shows then. */
    private fun launch(): String {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        return shown(activity)
    }
}
