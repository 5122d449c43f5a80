/*
 * Launches LaunchActivity as the launcher would, then builds by hand the activity it asked for,
 * since Robolectric records started activities without running them. After the main looper
 * settles, the screen's decor view is drawn into a bitmap, saved as a PNG and walked for its
 * visible texts.
 */
package com.allevex.android.allevex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allevex.android.allevex.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): does the host's part of a launch under Robolectric, against the
 * stub server. The app starts as the launcher starts it, and the screen it lands on is written to
 * a PNG and its texts printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends StubTestBase
{
    @Test
    public void start() throws Exception
    {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity launcher = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        // The launcher only starts the next screen and finishes, so its recorded intent is the way
        // on.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // The class comes from the intent's component, so the run follows whichever screen the
        // launcher opens.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Lets background loads from the stub server fill the screen before it is drawn.
        AppTestSupport.settle();

        View root = screen.getWindow().getDecorView();
        // Sizes come from the layout that setup ran; native graphics mode makes the drawing real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The start.png system property moves the output; the default lies under target.
        File png = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("PNG: " + png);
        printTexts(root);
    }

    private static void printTexts(View view)
    {
        // Hidden or gone views are skipped along with all their children; the rest print depth
        // first in child order.
        if (view.getVisibility() != View.VISIBLE)
        {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
        {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
