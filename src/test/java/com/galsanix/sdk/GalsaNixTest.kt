/*
 * Checks GalsaNix initialisation, token handling, profile creation, error reasons and camera
 * start-up against a GalsaNixStubServer, under Robolectric with a plain Application. Each test
 * gets a new server with this instance's random credentials registered and MWServiceUrl pointed at
 * it. Tests call init themselves, and those needing a token set it afterwards. await blocks on a
 * latch while idling the main looper. reason reads MWApiError's private mReason field so tests can
 * compare error kinds.
 */
package com.galsanix.sdk

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.galsanix.sdk.callbacks.MWApiCallback
import com.galsanix.sdk.callbacks.errors.MWApiError
import com.galsanix.sdk.camera.CameraInfo
import com.galsanix.sdk.camera.MWCameraActivity
import com.galsanix.sdk.domains.MWCredential
import com.galsanix.sdk.guide.MWCreateProfilePost
import com.galsanix.sdk.network.MWServiceUrl
import com.galsanix.sdk.profile.MWProfile
import com.galsanix.stub.GalsaNixStubServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalsaNixTest {
    private lateinit var server: GalsaNixStubServer
    /**
     * JUnit makes a new instance for each test method, so every test has its own random id, key
     * and token.
     */
    private val clientId = "client-" + UUID.randomUUID()
    private val apiKey = UUID.randomUUID().toString()
    private val token = UUID.randomUUID().toString()

    @Before
    fun setUp() {
        server = GalsaNixStubServer.start(0)
        server.allowClient(clientId, apiKey)
        server.allowToken(token)
        MWServiceUrl.set(server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        MWServiceUrl.set(null)
    }

    /** Runs an API call and waits for its callback, idling the main looper meanwhile. */
    private fun <T> await(call: (MWApiCallback<T>) -> Unit): Pair<T?, MWApiError?> {
        val done = CountDownLatch(1)
        var result: T? = null
        var error: MWApiError? = null
        call(object : MWApiCallback<T>() {
            override fun onSuccess(r: T) { result = r; done.countDown() }
            override fun onError(e: MWApiError?) { error = e; done.countDown() }
        })
        // Waits in 20 ms slices for up to 10 seconds, idling the main looper between them so
        // callbacks posted there can run. A latch still at 1 afterwards fails with "no callback".
        val deadline = System.currentTimeMillis() + 10_000
        while (!done.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("no callback", 0, done.count)
        // result is set only by onSuccess and error only by onError.
        return result to error
    }

    private fun init(id: String = clientId, key: String = apiKey) =
        await<JsonObject> { GalsaNix.init(MWCredential(id, key, true), it) }

    /**
     * Reflection on the private field mReason; renaming that field breaks every test that calls
     * this.
     */
    private fun reason(error: MWApiError?) =
        MWApiError::class.java.getDeclaredField("mReason").apply { isAccessible = true }.get(error)

    @Test
    fun initReachesOnSuccessAndSetsToken() {
        val (config, error) = init()
        assertNull(error)
        assertTrue(config!!.has("measurement_parts"))
        assertTrue(GalsaNixApp.isInitialized())
        GalsaNix.getApi().token = token
        assertEquals(token, GalsaNix.getApi().token)
        // After init, END_POINT equals the authority of the server's base URL.
        assertEquals(MWServiceUrl.authority(server.baseUrl()), GalsaNix.END_POINT)
    }

    @Test
    fun placeholderCredentialIsRefused() {
        // The placeholder id and secret give no config and reason FAILED.
        val (config, error) = init("YOUR_GALSANIX_APP_ID", "YOUR_GALSANIX_APP_SECRET")
        assertNull(config)
        assertEquals(MWApiError.Reason.FAILED, reason(error))
    }

    @Test
    fun createProfileReturnsProfileId() {
        init()
        GalsaNix.getApi().token = token
        // Three raw bytes, Base64-encoded, are sent as both photos, and the call must still return
        // an id.
        val photo = Base64.getEncoder().encodeToString(byteArrayOf(1, 2, 3))
        val post = MWCreateProfilePost().apply {
            name = "Lin"; gender = "f"; height_guess = 1.65; weight_guess = 58.0
            front_photo = photo; side_photo = photo
        }
        val (id, error) = await<String> { GalsaNix.getApi().createProfile(post, it) }
        assertNull(error)
        assertFalse(id.isNullOrBlank())
        val parts = JsonArray().apply { add("waist") }
        // 0.41 × 165 = 67.65 and 1.8 × (58 / 2.7225 − 22) ≈ −1.25, so about 66.40, inside the 0.05
        // allowed.
        val (reply, _) = await<JsonObject> { GalsaNix.getApi().getMeasurementsByProfileId(id, parts, it) }
        // 0.41 * 165 + 1.8 * (58 / 1.65^2 - 22)
        assertEquals(66.4, reply!!.getAsJsonObject("measurements").get("waist").asDouble, 0.05)
    }

    @Test
    fun noTokenGivesNoTokenError() {
        init()
        // No token was set after init, so even an empty post fails with NO_TOKEN.
        val (id, error) = await<String> { GalsaNix.getApi().createProfile(MWCreateProfilePost(), it) }
        assertNull(id)
        assertEquals(MWApiError.Reason.NO_TOKEN, reason(error))
    }

    @Test
    fun httpErrorReachesOnError() {
        init()
        GalsaNix.getApi().token = token
        // An unknown profile id reaches onError with reason FAILED and no profile.
        val (profile, error) = await<MWProfile> { GalsaNix.getApi().getProfile("no-such-profile", it) }
        assertNull(profile)
        assertEquals(MWApiError.Reason.FAILED, reason(error))
    }

    @Test
    fun cameraActivityOpensWithoutCamera() {
        init()
        // Built with a default CameraInfo and no camera result fed in, the screen must not be
        // finishing after setup; use closes the controller afterwards.
        val intent = Intent(RuntimeEnvironment.getApplication(), MWCameraActivity::class.java)
            .putExtra("mw_camera_info", CameraInfo())
        Robolectric.buildActivity(MWCameraActivity::class.java, intent).setup().use {
            assertFalse(it.get().isFinishing)
        }
    }
}
