/*
 * Rewrites support-library type names in compiled classes to AndroidX names, in place. For each
 * package folder under the class folder it walks every .class file and passes it through ASM's
 * ClassRemapper, whose remapper replaces the longest matching key of PREFIXES. It then writes the
 * rewritten bytes back over the same file.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * The refresh layout served on Maven Central still names the old support library; this rewrites
 * those references in its unpacked classes to the AndroidX classes that the app ships, as the
 * Android build's jetifier would. Usage: Jetify <class folder> <package folder>...
 */
public class Jetify {
    /**
     * Keys are internal names with slashes. Some are whole class names and some are package
     * prefixes, and because the match is by startsWith, nested classes follow too:
     * android/support/v4/view/ViewPager$OnPageChangeListener becomes
     * androidx/viewpager/widget/ViewPager$OnPageChangeListener.
     */
    static final Map<String, String> PREFIXES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout",
            "android/support/v4/app/", "androidx/fragment/app/",
            "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/view/", "androidx/core/view/",
            "android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView",
            "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // The longest prefix must win, since Map.of has no fixed order. Otherwise
                // android/support/v4/view/ViewPager could match android/support/v4/view/ and turn
                // into androidx/core/view/ViewPager.
                String best = null;
                for (String prefix : PREFIXES.keySet()) {
                    if (name.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                        best = prefix;
                    }
                }
                return best == null ? name : PREFIXES.get(best) + name.substring(best.length());
            }
        };
        // args[0] is the class folder and each later argument is a package folder under it. Any of
        // these that is not a directory is skipped.
        for (int i = 1; i < args.length; i++) {
            Path root = Path.of(args[0], args[i]);
            if (!Files.isDirectory(root)) continue;
            List<Path> classes;
            try (Stream<Path> walk = Files.walk(root)) {
                classes = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : classes) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                // Flags 0 copy frames and stack sizes as they stand; renaming types does not
                // change them.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Files.write(file, writer.toByteArray());
            }
        }
    }
}
