/*
 * Boots the app the way a launcher would under Robolectric and reports what the first real screen
 * shows. The launch intent picks the splash activity, and the main looper is stepped in 100 ms
 * slices until the splash has asked for MainActivity. Robolectric records started activities
 * without creating them, so that intent is then used to build MainActivity. The visible view tree
 * is walked for its texts and drawn into a bitmap that is written as a PNG.
 */
package voicerecorder.audio.sound.recorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import voicerecorder.audio.sound.recorder.ui.MainActivity;

/**
 * The README's start command (not part of the test run): launches the app's launcher activity under Robolectric, runs the
 * clock until the splash has started the main screen, starts that screen, prints the texts of its visible views and saves a
 * screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRunner {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's providers, which Robolectric does not start: androidx.startup's starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher activity is found by class name from the manifest's launch intent, so the
        // runner follows whatever the manifest declares. setup() drives it through create, start
        // and resume.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + splash.getClass().getSimpleName());
        Intent next = null;
        // Runs at most 300 slices of 100 ms, or 30 s of simulated time. getNextStartedActivity
        // removes each intent it returns, so an intent for any other activity is passed over and
        // the loop keeps waiting for MainActivity.
        for (int i = 0; i < 300 && (next == null || !next.getComponent().getClassName().equals(MainActivity.class.getName())); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next == null) throw new AssertionError("the splash did not hand over to the main screen");
        System.out.println("The splash started " + next.getComponent().getShortClassName() + (splash.isFinishing() ? " and finished" : ""));
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // One more second of simulated time lets work posted during startup run before the views
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = main.getWindow().getDecorView();
        System.out.println("Visible texts on the main screen:");
        printTexts(root);
        // The decor view has a nonzero size only because setup() has laid it out; createBitmap
        // throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // Makes the target folder when it is missing, since the stream below cannot create it.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Depth-first walk that prints one line for each view with something to read. isShown is false
     * when the view or any ancestor is not visible, so returning early prunes whole hidden
     * subtrees. A TextView's text comes first, then its hint, then any view's content description;
     * a view with none of these prints nothing, but its children are still visited.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (text == null || text.length() == 0) text = view instanceof TextView ? ((TextView) view).getHint() : null;
        if (text == null || text.length() == 0) text = view.getContentDescription();
        if (text != null && text.length() > 0) System.out.println("  " + view.getClass().getSimpleName() + ": " + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
