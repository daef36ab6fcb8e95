/*
 * Draws the started MainActivity's whole window into a bitmap with Robolectric's native graphics,
 * saves it as a PNG and prints the fragment in the placeholder.
 */
package pl.com.dratenix.kalambury;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// Starts MainActivity as a phone would.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View screen = activity.getWindow().getDecorView();
        // The decor view has a size here because setupActivity lays it out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // PNG is lossless, so quality 100 is ignored; the path is relative to the working
        // directory.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
        System.out.println("Shown: " + activity.getFragmentManager().findFragmentById(R.id.fragmentPlaceholderView));
    }
}
