/*
 * Shared steps that stand in for Android's side of permission prompts and for the camera and crop
 * apps. Two @Before hooks reset state that would otherwise carry between Robolectric tests: the
 * shared storage volume and FileProvider's static folder cache. askedFor and grantAsked work on
 * the screen's last permission request. takePhoto takes the next started capture intent, writes a
 * picture to its output URI, answers RESULT_OK, then calls crop, which expects the crop request to
 * be the next started intent. Calls must follow the order in which the screen starts things, since
 * each step consumes the next queued intent.
 */
package com.jaldaria.hzjjcleaningandroidapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Steps of the order and Me-tab job tests: backend rows, screen texts, and the camera/crop apps' part of a photo. */
public abstract class WorkerSteps extends MallTrainingSteps {
    /** A phone has a shared storage volume, which Environment.isExternalStorageManager() looks at. */
    @Before
    public void mountSharedStorage() {
        // Registers a directory named emulated as external storage, so the environment reports a
        // mounted shared volume.
        ShadowEnvironment.addExternalDir("emulated");
    }

    /**
     * FileProvider keeps the folders it serves in a static cache, which outlives a test while Robolectric gives
     * each test new folders; an app starts with an empty cache.
     */
    @Before
    public void forgetServedFolders() throws Exception {
        // The field is found by name through reflection; if FileProvider has no sCache field,
        // getDeclaredField throws and every test fails in setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The permissions the screen asked Android for last (its request, handed to the system, taken off the queue). */
    protected static List<String> askedFor(Activity screen) {
        // Fails unless the screen's next started intent is the permission request, for example if
        // it opened another screen first.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, sent(screen).getAction());
        return List.of(shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    }

    /** Android's answer to the screen's last permission request when the user allows all of it. */
    protected void grantAsked(Activity screen) {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Granting on the application first means later permission checks by the screen also see
        // the permissions as held.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission reads as allowed.
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[request.requestedPermissions.length]);
        // Results whose who starts with this prefix are routed by Activity to
        // onRequestPermissionsResult with the request's own code.
        shadowOf(screen).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
    }

    /** Hands a picture over the way a camera or crop app does: written to the URI the app gave it. */
    protected void writePicture(Uri uri) throws Exception {
        // the app's FileProvider serves its own Pictures folder (ImageSetUtils)
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.getLastPathSegment());
        // The file name is the URI's last path segment, so this assumes the URI points straight at
        // a file in the Pictures folder.
        try (OutputStream out = new FileOutputStream(file)) {
            // A 40×30 RGB image with no alpha channel, which the JPEG writer would not encode.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
    }

    /** The crop app's part: cuts the picture the screen sent to it and answers its request. */
    protected void crop(Activity screen) throws Exception {
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        // Fails fast if the screen started anything other than a crop request.
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        writePicture(crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
    }

    /** The camera's part of the photo the screen asked for (answered through its onActivityResult), then the crop's. */
    protected void takePhoto(Activity screen) throws Exception {
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        writePicture(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // Null data, because the picture is already at the EXTRA_OUTPUT URI.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Runs only after the camera result, since the crop request is expected to be the screen's
        // next started intent once that result is in.
        crop(screen);
    }
}
