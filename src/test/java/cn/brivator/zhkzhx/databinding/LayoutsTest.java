/*
 * Inflates every generated binding class and checks that none throws. It lists the binding source
 * files under src/main, loads each class by name, and calls its static inflate(LayoutInflater).
 * The cause of every failure is collected, so a single run reports all broken layouts. The number
 * of binding files is also pinned.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import cn.brivator.zhkzhx.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every layout inflates through its binding class: bind() throws on a missing or mistyped view. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in the app's theme lets theme attributes resolve as they do in
        // the app, which AppCompat widgets require.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Zhkzhx));
        // The path is relative, so the test must run with the module directory as the working
        // directory; otherwise list() returns null and the loop fails.
        String[] files = new File("src/main/java/cn/brivator/zhkzhx/databinding").list();
        List<String> failed = new ArrayList<>();
        for (String file : files) {
            // A file name minus ".java" must be a class with a static inflate(LayoutInflater). A
            // missing class or method throws straight out of the test instead of being collected.
            Class<?> binding = Class.forName("cn.brivator.zhkzhx.databinding." + file.replace(".java", ""));
            try {
                binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                // The cause holds the exception thrown inside inflate; the wrapper only signals
                // that reflection was used.
                failed.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // Checked before the failures, so adding or removing a layout's binding shows up as a
        // count mismatch until 153 is updated.
        assertEquals(153, files.length);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
