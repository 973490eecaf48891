/*
 * Checks that the package's launch intent names LoginActivity, and records what that screen shows
 * both as text and as a PNG. It runs with Robolectric's native graphics, so drawing produces real
 * pixels.
 */
package com.renvitia.vivacampaign;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does, prints the texts on the screen and saves a picture of it
 * to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void theLauncherOpensTheLoginScreen() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // visible() attaches the window, so the decor view is laid out and has a size to draw at.
        Activity screen = Robolectric.buildActivity(LoginActivity.class, launcher).setup().visible().get();
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        System.out.println("On the screen: " + texts(screen.getWindow().getDecorView()));
        save(screen, "screen.png");
    }

    static void save(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        // Width and height come from that layout. createBitmap throws if either is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // target is resolved against the JVM's working directory.
        new File("target").mkdirs();
        FileOutputStream out = new FileOutputStream(new File("target", name));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
