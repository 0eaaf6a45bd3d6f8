/*
 * A Robolectric test that doubles as a command-line entry point: main runs the single test through
 * JUnitCore. start() boots the StandIn server and builds the launcher activity. For a configurable
 * number of seconds it then advances the main looper in 50 ms steps with real sleeps, building
 * each activity the app starts. Afterwards it walks every window the window manager holds, prints
 * the visible texts, and renders the last window to a PNG.
 */
package cn.brivator.zhkzhx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import cn.brivator.zhkzhx.ui.WelcomeActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the host's part and no more. Starts the stand-in server, launches the launcher activity under
 * Robolectric, runs the app for a few seconds (its main looper, and the activities it starts), then prints the
 * texts of every window it shows and writes a screenshot of the top one to target/start.png.
 * Run: see the README ("Start").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        // The exit code follows the test result so that scripts can check it, and System.exit ends
        // the JVM even if other threads are still running.
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server at " + StandIn.server().url());
        Activity top = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The run time comes from the system property "seconds" and defaults to 5; for example,
        // -Dseconds=10 runs for 10 s.
        long end = System.currentTimeMillis() + Long.getLong("seconds", 5) * 1000;
        while (System.currentTimeMillis() < end) {
            // the app's clock runs with the host's
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Takes at most one started activity per pass; a second start in the same pass is
            // handled on the next pass. Intents without a component are skipped.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("started " + next.getComponent().getClassName());
                // Passing the intent gives the new activity its extras. setup() runs it through
                // create, start and resume; the previous activity is not destroyed.
                top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            // A real sleep gives background request threads host time to answer.
            Thread.sleep(50);
        }
        // Reads the hidden WindowManagerGlobal by reflection. Its mViews holds the root view of
        // every window added, including dialogs and popups, in the order they were added.
        Object global = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
        List<View> windows = ReflectionHelpers.getField(global, "mViews");
        for (View window : windows) {
            // The name in parentheses is the activity built last, printed for every window, not
            // necessarily the window's owner.
            System.out.println("window " + window.getClass().getSimpleName() + " (" + top.getClass().getSimpleName() + ")");
            printTexts(window, "  ");
        }
        View window = windows.get(windows.size() - 1);
        // Math.max(1, …) keeps the size positive, because createBitmap rejects a zero width or
        // height for a window that has not been laid out. NATIVE graphics mode makes draw()
        // produce real pixels.
        Bitmap shot = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        // The path is relative, so a target directory must exist in the working directory, or
        // opening the file throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot target/start.png");
    }

    private static void printTexts(View view, String indent) {
        // A hidden view skips its whole subtree. indent is passed unchanged, so all texts of a
        // window print at one depth; buttons and edit fields are TextViews, so their texts print
        // too.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
