/*
 * The activity side of web forms' file inputs: shows each request FileChooser holds with the system picker or the
 * camera and answers it with the picked files.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebChromeClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.coplanet.daricheh.MainActivity
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * The activity side of FileChooser: while the activity is started, each pending request opens the system picker for
 * its accepted types (the device's pick-images activity for one image). An image input also offers the camera when
 * the app holds the camera permission (the manifest declares it, so the camera app refuses without it); the photo goes
 * to a new file under the cache's captures folder, shared through the app's FileProvider.
 */
object FileChooserLauncher {
    @JvmStatic
    fun attach(activity: MainActivity, chooser: FileChooser) {
        var shown: FileChooserRequest? = null
        var capture: Uri? = null
        var captureFile: File? = null
        val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // After a recreation the result reaches the new activity, which did not record what it showed.
            val request = shown ?: chooser.pending.flow.value ?: return@registerForActivityResult
            val picked = WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
            val photo = capture
            val photoFile = captureFile
            val uris = when {
                picked != null && picked.isNotEmpty() -> picked.toList()
                result.resultCode == Activity.RESULT_OK && photo != null && photoFile != null && photoFile.length() > 0L -> listOf(photo)
                else -> null
            }
            shown = null
            capture = null
            captureFile = null
            chooser.answer(request, uris)
        }
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                chooser.pending.flow.collect { request ->
                    if (request == null || request === shown) return@collect
                    shown = request
                    val params = request.params
                    var camera: Intent? = null
                    if (acceptsImages(params) &&
                        activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    ) {
                        try {
                            val uri = UiUtilsKt.createCaptureUri(activity)
                            if (uri != null) {
                                capture = uri
                                captureFile = File(File(activity.cacheDir, "captures"), uri.lastPathSegment ?: "")
                                camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            }
                        } catch (e: IOException) {
                            camera = null
                        }
                    }
                    val intent = when {
                        // capture="..." on the input: straight to the camera.
                        camera != null && params.isCaptureEnabled -> camera
                        camera != null -> Intent.createChooser(pickerIntent(activity, params), params.title)
                            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
                        else -> pickerIntent(activity, params)
                    }
                    try {
                        launcher.launch(intent)
                    } catch (e: RuntimeException) {
                        // No app can pick or capture: the page gets no file.
                        shown = null
                        chooser.answer(request, null)
                    }
                }
            }
        }
    }

    /** One image goes to the device's pick-images activity where it has one; anything else to the page's own picker. */
    private fun pickerIntent(activity: MainActivity, params: WebChromeClient.FileChooserParams): Intent {
        val types = params.acceptTypes.filter { it.isNotBlank() }
        val picker = UiUtilsKt.resolvePickImagesActivity(activity)?.activityInfo
        if (picker == null || params.mode != WebChromeClient.FileChooserParams.MODE_OPEN || types.isEmpty() || !types.all { it.startsWith("image/") }) {
            return params.createIntent()
        }
        return Intent("androidx.activity.result.contract.action.PICK_IMAGES")
            .setClassName(picker.packageName, picker.name)
            .setType(UiUtilsKt.mimeTypeFor(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /** An input with no accept list takes anything, images included. */
    private fun acceptsImages(params: WebChromeClient.FileChooserParams): Boolean {
        val types = params.acceptTypes.filter { it.isNotBlank() }
        return types.isEmpty() || types.any { it.startsWith("image/") || it == "*/*" || it.startsWith(".jp") || it == ".png" }
    }
}
