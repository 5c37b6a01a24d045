/*
 * Tests ImageUtil with native graphics, so bitmaps carry real pixels and the saved bytes can be
 * decoded. scaleBitmap must fit a 400x300 bitmap into 100x100 bounds. saveBitmapToFile must write
 * a PNG that decodes back to the scaled width. saveBitmapToAlbum must write a JPEG through the
 * content resolver and return a file under a DCIM folder named after the album.
 */
package com.didi.rider.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.didi.foundation.sdk.application.FoundationApplicationListener;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUtilTest {

    @Test
    public void scalesAndSavesToFileAndAlbum() throws Exception {
        Bitmap source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        // The aspect ratio is kept: 400x300 into 100x100 gives a factor of 100/400 = 0.25, so
        // 100x75.
        Bitmap scaled = ImageUtil.scaleBitmap(source, 100, 100, false);
        assertEquals(100, scaled.getWidth());
        assertEquals(75, scaled.getHeight());

        Application application = RuntimeEnvironment.getApplication();
        // The test does not create the shots folder, so saveBitmapToFile has to cope with a
        // missing parent directory.
        File file = new File(application.getCacheDir(), "shots/a.png");
        assertTrue(ImageUtil.saveBitmapToFile(scaled, file, Bitmap.CompressFormat.PNG, 100));
        byte[] saved = java.nio.file.Files.readAllBytes(file.toPath());
        assertEquals(100, BitmapFactory.decodeByteArray(saved, 0, saved.length).getWidth());

        // onCreate runs only when no application is registered yet, so setup is not repeated.
        if (FoundationApplicationListener.getApplication() == null) {
            new FoundationApplicationListener().onCreate(application);
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // The album write is expected at MediaStore row 1, which is mapped to an in-memory stream,
        // so a non-empty stream shows the JPEG bytes were written there.
        shadowOf(application.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), album);
        File albumFile = ImageUtil.saveBitmapToAlbum(scaled, "rider", Bitmap.CompressFormat.JPEG, 90);
        assertNotNull(albumFile);
        // The returned path must sit under DCIM and the album name passed in.
        assertTrue(albumFile.getPath().contains("DCIM/rider/"));
        assertTrue(album.size() > 0);
    }
}
