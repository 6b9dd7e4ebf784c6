/*
 * Drives the SDK's camera, guided-scan, profile-list and viewer screens under Robolectric, and its
 * web API, against a GalsaNixStubServer started with port 0 for each test. setUp points
 * MWServiceUrl at that server, registers a random client and token with it, initialises GalsaNix
 * through call and installs the token, so each test starts with an authorised API. tearDown stops
 * the server and clears the URL. The call, profile and tap helpers make asynchronous callbacks and
 * UI steps synchronous by idling until a condition holds. photo answers for the camera whenever a
 * screen starts MWCameraActivity for a result.
 */
package com.galsanix.sdk

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alririx.coach.idleUntil
import com.alririx.coach.texts
import com.galsanix.app.sdk.R
import com.galsanix.sdk.callbacks.MWApiCallback
import com.galsanix.sdk.callbacks.errors.MWApiError
import com.galsanix.sdk.camera.CameraInfo
import com.galsanix.sdk.camera.MWCameraActivity
import com.galsanix.sdk.domains.MWCredential
import com.galsanix.sdk.domains.MWProfileSort
import com.galsanix.sdk.guide.MWCreateProfilePost
import com.galsanix.sdk.guide.MWGuideActivity
import com.galsanix.sdk.guide.MWGuideInfo
import com.galsanix.sdk.guide.MWGuideSensorFragment
import com.galsanix.sdk.network.MWServiceUrl
import com.galsanix.sdk.profile.MWProfile
import com.galsanix.sdk.profile.MWProfileInfo
import com.galsanix.sdk.profile.MWProfileListFragment
import com.galsanix.sdk.profile.MWProfileListActivity
import com.galsanix.sdk.profile.MWProfileViewerActivity
import com.galsanix.sdk.profile.MWProfileViewerFragment
import com.galsanix.stub.GalsaNixStubServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.util.UUID
import javax.imageio.ImageIO

/** The SDK's own screens started as a caller would and its web API against the body-scan stand-in. */
@RunWith(RobolectricTestRunner::class)
class GalsaNixScreensTest {
    private lateinit var server: GalsaNixStubServer
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // baseUrl() of this server is then both the address MWServiceUrl hands the SDK and the one
        // the END_POINT check compares against.
        server = GalsaNixStubServer.start(0)
        MWServiceUrl.set(server.baseUrl())
        // New random id, key and token on every run; they are registered with the server before
        // init and before any call that carries the token.
        val id = "client-" + UUID.randomUUID()
        val key = UUID.randomUUID().toString()
        val token = UUID.randomUUID().toString()
        server.allowClient(id, key)
        server.allowToken(token)
        // call blocks until init's callback arrives, so the token is assigned only after init has
        // finished.
        call<JsonObject> { GalsaNix.init(MWCredential(id, key, true), it) }
        GalsaNix.getApi().token = token
        // Granted on the application's shadow so permission checks for the camera and external
        // storage succeed while the screens run.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared so nothing keeps this server's address once it has stopped.
        MWServiceUrl.set(null)
    }

    /**
     * Returns the success value, or null when onError fires; the error itself is dropped. If
     * idleUntil gives up before either callback, the test fails with "no callback".
     */
    private fun <T> call(run: (MWApiCallback<T>) -> Unit): T? {
        var result: T? = null
        var done = false
        run(object : MWApiCallback<T>() {
            override fun onSuccess(r: T) { result = r; done = true }
            override fun onError(e: MWApiError?) { done = true }
        })
        assertTrue("no callback", idleUntil { done })
        return result
    }

    /**
     * Writes a blank 60×100 RGB JPEG to the cache directory; the same name overwrites the same
     * file. Its height of 100 and width of 60 are what the camera test expects in the resolution
     * extras.
     */
    private fun jpeg(name: String) = File(app.cacheDir, "$name.jpg").also {
        ImageIO.write(BufferedImage(60, 100, BufferedImage.TYPE_INT_RGB), "jpg", it)
    }

    /**
     * The JPEG goes in as Base64 without line breaks, as the front photo, and also as the side
     * photo only when photos is 2. The new profile id is returned, and !! fails the test if
     * creation errors.
     */
    private fun profile(name: String, photos: Int): String {
        val photo = android.util.Base64.encodeToString(jpeg(name).readBytes(), android.util.Base64.NO_WRAP)
        return call<String> {
            GalsaNix.getApi().createProfile(MWCreateProfilePost().apply {
                this.name = name; gender = "m"; height_guess = 1.8; weight_guess = 80.0
                front_photo = photo; if (photos == 2) side_photo = photo
            }, it)
        }!!
    }

    /**
     * Waits for the view to be shown, clicks it, then idles the main looper so anything the click
     * posted has run before the next step. A view that never shows fails the test.
     */
    private fun tap(activity: Activity, id: Int) {
        assertTrue(idleUntil { activity.findViewById<View>(id)?.isShown == true })
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The camera's part: a photo file handed back (code 3) to the screen that opened MWCameraActivity. */
    private fun photo(activity: Activity, name: String) {
        // peek waits without consuming the request; the getter on the next line then takes it, so
        // a later photo call sees only the next request.
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MWCameraActivity::class.java.name, asked.intent.component!!.className)
        // The screen receives the result against its own request intent, and the looper is idled
        // so it moves on before the test taps further.
        shadowOf(activity).receiveResult(asked.intent, 3,
            Intent().putExtra("com_galsanix_camera_result_file_uri", jpeg(name).path))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cameraReturnsItsPhotoToTheCallerOrCancels() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val caller = Fragment()
        host.supportFragmentManager.beginTransaction().add(caller, "caller").commitNow()
        // takePhoto starts MWCameraActivity for a result from the host activity. That intent, with
        // confirm set in its CameraInfo, is reused to build the camera screen directly.
        GalsaNix.takePhoto(caller, 7, CameraInfo().apply { confirm = true })
        val asked = shadowOf(host).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(MWCameraActivity::class.java, asked.intent).setup().get()
        // The lens's part: the camera fragment reports the photo it saved; the preview asks to confirm.
        val shot = jpeg("shot")
        camera.onPhotoTaken(shot.path)
        // With confirm set, the reported photo waits for buttonConfirm, and that tap finishes the
        // camera with code 3.
        tap(camera, R.id.buttonConfirm)
        assertTrue(camera.isFinishing)
        assertEquals(3, shadowOf(camera).resultCode)
        val result = shadowOf(camera).resultIntent
        // getPhotoUri reads back the same path the camera reported.
        assertEquals(shot.path, GalsaNix.getPhotoUri(result))
        // The height extra carries the file's height and the width extra its width.
        assertEquals(listOf(100, 60), listOf(result.getIntExtra("mw_camera_photo_resolution_height", 0),
            result.getIntExtra("mw_camera_photo_resolution_width", 0)))
        val post = MWCreateProfilePost()
        // With true as here, handlePhoto returns true and fills front_photo of the post from the
        // result.
        assertTrue(GalsaNix.handlePhoto(result, true, post))
        assertFalse(post.front_photo.isNullOrEmpty())

        // A second camera screen built from the same intent is closed with mwcamera_close instead
        // and reports result code 1.
        val cancelled = Robolectric.buildActivity(MWCameraActivity::class.java, asked.intent).setup().get()
        tap(cancelled, R.id.mwcamera_close)
        assertEquals(1, shadowOf(cancelled).resultCode)
    }

    @Test
    fun guidedScanChecksTheFormAndCreatesTheProfile() {
        /** With a helper: instructions, tilt check, front photo, more instructions, side photo; then the form. */
        fun toForm(info: MWGuideInfo?): Activity {
            // mw_skip and mw_info travel in the start intent. The US case passes a non-null
            // MWGuideInfo and then confirms the dialog that is shown.
            val guide = Robolectric.buildActivity(MWGuideActivity::class.java,
                Intent(app, MWGuideActivity::class.java).putExtra("mw_skip", true).putExtra("mw_info", info)).setup().get()
            tap(guide, R.id.mw_guide_select_friend)
            tap(guide, R.id.skip)
            val sensor = guide.supportFragmentManager.findFragmentById(R.id.mw_guide_container) as MWGuideSensorFragment
            // The tilt reading goes straight to the sensor fragment in place of a real sensor,
            // with pitch and yaw at 90.
            sensor.onDataUpdate(hashMapOf("azimuth" to 0.0, "pitch" to 90.0, "yaw" to 90.0))
            tap(guide, R.id.mw_guide_tips_sensor_next)
            // Each photo is answered here in place of the camera, then accepted with the yes
            // button.
            photo(guide, "front")
            tap(guide, R.id.mw_guide_answer_yes_btn)
            tap(guide, R.id.skip)
            photo(guide, "side")
            tap(guide, R.id.mw_guide_answer_yes_btn)
            return guide
        }
        // Submits the form, leaves the upload screen and reads the new id from the result with
        // code 3. The profile must already report MW_COMPLETED before its info is fetched and
        // returned.
        fun created(guide: Activity): MWProfileInfo {
            tap(guide, R.id.mw_guide_info_next)
            tap(guide, R.id.mw_guide_upload_back)
            assertEquals(3, shadowOf(guide).resultCode)
            val id = shadowOf(guide).resultIntent.getStringExtra("mw_profile_id")
            assertEquals("MW_COMPLETED", call<MWProfile> { GalsaNix.getApi().getProfile(id, it) }!!.profileProcessStatus)
            return call<MWProfileInfo> { GalsaNix.getApi().getProfileInfoById(id, it) }!!
        }
        val guide = toForm(null)

        // Form: no name and 50 cm are refused, each field replaced by its error.
        guide.findViewById<EditText>(R.id.mw_guide_info_height_edit).setText("50")
        // 401 for weight is refused as well, and with no gender chosen all four error views show.
        guide.findViewById<EditText>(R.id.mw_guide_info_weight_edit).setText("401")
        tap(guide, R.id.mw_guide_info_next)
        for (error in listOf(R.id.mw_guide_info_name_error, R.id.mw_guide_info_height_error,
                R.id.mw_guide_info_weight_error, R.id.mw_guide_info_gender_error)) {
            assertTrue(guide.findViewById<View>(error).isShown)
        }
        // Tapping each error view gives its field back for input. The gender error is not tapped;
        // choosing a gender on the spinner is all that follows.
        for (error in listOf(R.id.mw_guide_info_name_error, R.id.mw_guide_info_height_error, R.id.mw_guide_info_weight_error)) {
            tap(guide, error)
        }
        guide.findViewById<EditText>(R.id.mw_guide_info_name_edit).setText("Lin")
        guide.findViewById<EditText>(R.id.mw_guide_info_height_edit).setText("165")
        guide.findViewById<EditText>(R.id.mw_guide_info_weight_edit).setText("58")
        val gender = guide.findViewById<Spinner>(R.id.mw_guide_info_gender_spinner)
        // Position 2 of the gender spinner is the choice the profile stores as "f".
        gender.setSelection(2)
        val info = created(guide)
        // The 165 entered comes back as 1.65 in height_guess, so height is stored in metres, with
        // unit cm/kg.
        assertEquals(listOf("Lin", "f", "cm/kg", 1.65f, 58f), listOf(info.name, info.gender, info.unit, info.height_guess, info.weight_guess))

        // US units with presets taken: the weight field shown holds pounds, the profile kilograms.
        val us = toForm(MWGuideInfo(true, "Ann", "f", 170, 60, 30))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The preset weight of 60 kg shows as pounds: 60 × 2.20462262 ≈ 132.28, shown as 132.
        assertEquals("132", us.findViewById<EditText>(R.id.mw_guide_info_weight_us_edit).text.toString())
        val usInfo = created(us)
        assertEquals(listOf("Ann", "f", "ft-in/lb"), listOf(usInfo.name, usInfo.gender, usInfo.unit))
        // The 132 lb submitted is stored as 132 / 2.20462262 ≈ 59.87 kg rather than the preset 60,
        // checked to within 0.01.
        assertEquals(132 / 2.20462262, usInfo.weight_guess.toDouble(), 0.01)
    }

    @Test
    fun profileListShowsEachProfileAndOpensTheViewer() {
        // Amy has front and side photos and Bob only a front photo; Bob's row must show the failed
        // status.
        val amy = profile("Amy", photos = 2)
        profile("Bob", photos = 1)
        val list = Robolectric.buildActivity(MWProfileListActivity::class.java).setup().get()
        val view = list.findViewById<ListView>(R.id.profile_list_view)
        // The adapter fills only after the list has loaded from the server, so the test waits for
        // at least two items.
        assertTrue(idleUntil { view.adapter.count >= 2 })
        // Rows are built straight from the adapter, not taken from what the ListView laid out.
        val rows = (0 until view.adapter.count).map { view.adapter.getView(it, null, view) }
        val bob = rows.map { texts(it) }.first { "Bob" in it }
        assertTrue(bob.contains(app.getString(R.string.profile_status_failed)))
        // The first row holds no profile: a tap on it opens nothing
        view.performItemClick(rows[0], 0, 0L)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.supportFragmentManager.findFragmentById(R.id.profile_list_fragment) is MWProfileListFragment)
        val amyAt = rows.indexOfFirst { "Amy" in texts(it) }
        // Tapping Amy's row puts a viewer fragment into the same container, with Amy's id in its
        // arguments.
        view.performItemClick(rows[amyAt], amyAt, amyAt.toLong())
        shadowOf(Looper.getMainLooper()).idle()
        val viewer = list.supportFragmentManager.findFragmentById(R.id.profile_list_fragment) as MWProfileViewerFragment
        assertEquals(amy, viewer.requireArguments().getString("mw_profile_viewer_profile_id"))
        // The stand-in serves no viewer page: the viewer says so and loads no empty address
        val failed = app.getString(R.string.mw_profile_viewer_load_failed)
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == failed })
        assertNull(shadowOf(viewer.requireView().findViewById<WebView>(R.id.mw_profile_webview)).lastLoadedUrl)

        // The viewer started by intent: its menu answers info 3, photo 4, delete 5.
        for ((item, code) in listOf(0 to 3, 1 to 4, 2 to 5)) {
            // A fresh viewer activity is built for each item because each choice sets a result on
            // it. The toolbar title comes from mw_tool_bar_title.
            val shown = Robolectric.buildActivity(MWProfileViewerActivity::class.java, Intent(app, MWProfileViewerActivity::class.java)
                .putExtra("mw_profile_id", amy).putExtra("mw_auth_token", GalsaNix.getApi().token)
                .putExtra("mw_tool_bar_title", "Amy")).setup().get()
            assertEquals("Amy", shown.supportActionBar!!.title)
            shown.onOptionsItemSelected(RoboMenuItem(item))
            assertEquals(code, shadowOf(shown).resultCode)
        }
    }

    @Test
    fun apiCallsReturnWhatTheServiceStored() {
        val amy = profile("Amy", photos = 2)
        val bob = profile("Bob", photos = 2)
        val api = GalsaNix.getApi()
        // Sorted by TIME, Bob, created last, comes first.
        assertEquals(listOf("Bob", "Amy"), call<ArrayList<MWProfile>> { api.listProfiles(MWProfileSort.TIME, it) }!!.map { it.profileName })
        // NAME with true and "am" returns only Amy, so the lower-case search text still matches
        // "Amy".
        assertEquals(listOf("Amy"), call<ArrayList<MWProfile>> { api.listProfiles(MWProfileSort.NAME, true, "am", it) }!!.map { it.profileName })
        assertTrue(call<MWProfile> { api.getProfile(amy, it) }!!.frontPhotoUrl.endsWith("/photos/$amy/front.jpg"))

        // updateProfile returns the stored info, and a later getProfileInfoById shows the same new
        // name.
        val changed = call<MWProfileInfo> { api.updateProfile(amy, MWProfileInfo().apply {
            name = "Amy Li"; gender = "f"; unit = "cm/kg"; height_guess = 1.6f; weight_guess = 50f }, it) }!!
        assertEquals(listOf("Amy Li", 1.6f), listOf(changed.name, changed.height_guess))
        assertEquals("Amy Li", call<MWProfileInfo> { api.getProfileInfoById(amy, it) }!!.name)
        val parts = JsonArray().apply { add("waist") }
        // The waist written here must come back from the measurements query exactly, with a delta
        // of 0.
        call<JsonObject> { api.updateMeasurements(amy, JsonObject().apply { addProperty("waist", 61.5) }, it) }
        assertEquals(61.5, call<JsonObject> { api.getMeasurementsByProfileId(amy, parts, it) }!!
            .getAsJsonObject("measurements").get("waist").asDouble, 0.0)

        // Bob was created with two photos, so side_photo is present until deleteProfilePhotos
        // removes it.
        assertTrue(call<JsonObject> { api.getProfilePhotosById(bob, it) }!!.has("side_photo"))
        assertEquals(true, call<Boolean> { api.deleteProfilePhotos(bob, it) })
        assertFalse(call<JsonObject> { api.getProfilePhotosById(bob, it) }!!.has("side_photo"))
        assertEquals(true, call<Boolean> { api.deleteProfile(bob, it) })
        // After Bob is deleted, a NAME listing holds only the renamed Amy.
        assertEquals(listOf("Amy Li"), call<ArrayList<MWProfile>> { api.listProfiles(MWProfileSort.NAME, it) }!!.map { it.profileName })
    }
}
