// Rewrites android.support.* references in a jar to their androidx names (build step, see tools/resources.sh).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Rewrites each jar named on the command line so that its classes refer to androidx and material
 * names instead of android.support ones. Every entry is copied in order into "<jar>.tmp": .class
 * entries first pass through ASM's ClassRemapper, which asks the remapper below for each internal
 * type name, and other entries are copied byte for byte. The temporary jar then replaces the
 * original.
 */
public class Jetify {
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                if (!name.startsWith("android/support/")) return name;
                // The first matching prefix wins, so each specific class must come before its
                // package's general entry:
                // "android/support/v4/view/ViewPager$OnPageChangeListener" becomes
                // "androidx/viewpager/widget/ViewPager$OnPageChangeListener", not a name under
                // androidx/core/view.
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                // A support name with no entry stops the whole run, so MAP must cover every
                // support type the jars use.
                throw new IllegalStateException("no androidx name for " + name);
            }
        };
        for (String jar : args) {
            Path in = Paths.get(jar), tmp = Paths.get(jar + ".tmp");
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
                 ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(tmp))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    byte[] bytes = zin.readAllBytes();
                    if (e.getName().endsWith(".class")) {
                        ClassReader reader = new ClassReader(bytes);
                        // With flags 0, frames and max stack sizes are copied as read, which
                        // suffices because renaming types changes no instruction's stack use.
                        ClassWriter writer = new ClassWriter(0);
                        reader.accept(new ClassRemapper(writer, remapper), 0);
                        bytes = writer.toByteArray();
                    }
                    zout.putNextEntry(new ZipEntry(e.getName()));
                    zout.write(bytes);
                    zout.closeEntry();
                }
            }
            // This runs after the try block has closed both streams, so the temporary jar is
            // complete before it replaces the input.
            Files.move(tmp, in, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
