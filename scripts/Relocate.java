/*
 * Unpacks the jar named by the first argument into the folder named by the second, one file per
 * entry at the same relative path. Directory entries and the manifest are not copied. Each entry
 * ending in .class is read with ASM and rewritten through a ClassRemapper whose map() renames
 * internal type names by the first matching prefix in RULES; all other entries are written byte
 * for byte.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Unpacks a jar built against the Android support library into a class folder, with its
 * references moved to the AndroidX classes of the same name (what Jetifier does for Gradle).
 * Usage: java -cp asm.jar:asm-commons.jar Relocate.java IN.jar OUT-DIR
 */
public class Relocate {
    /**
     * Insertion order matters because map() takes the first key that prefixes the name. For
     * example, the ViewPager key is put before "android/support/v4/view/", so
     * android/support/v4/view/ViewPager becomes androidx/viewpager/widget/ViewPager and not
     * androidx/core/view/ViewPager.
     */
    private static final Map<String, String> RULES = new LinkedHashMap<>();

    static {
        RULES.put("android/support/annotation/", "androidx/annotation/");
        // Keys are plain prefixes, so nested classes follow their outer class:
        // android/support/design/widget/AppBarLayout$Behavior becomes
        // com/google/android/material/appbar/AppBarLayout$Behavior.
        RULES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        RULES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        RULES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        RULES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        RULES.put("android/support/v4/view/", "androidx/core/view/");
        RULES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        RULES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws Exception {
        Path out = Path.of(args[1]);
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> rule : RULES.entrySet()) {
                    if (name.startsWith(rule.getKey())) {
                        // Only the matched prefix is swapped and the rest is kept. For example,
                        // android/support/annotation/NonNull becomes androidx/annotation/NonNull.
                        return rule.getValue() + name.substring(rule.getKey().length());
                    }
                }
                // Names that no rule prefixes come back unchanged.
                return name;
            }
        };
        try (ZipFile zip = new ZipFile(args[0])) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                if (entry.isDirectory() || entry.getName().equals("META-INF/MANIFEST.MF")) continue;
                byte[] bytes;
                try (InputStream in = zip.getInputStream(entry)) {
                    bytes = in.readAllBytes();
                }
                if (entry.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(bytes);
                    // Flag 0 makes ASM recompute neither max stack sizes nor frames. It writes the
                    // ones read from the input, passed through the remapper.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                Path target = out.resolve(entry.getName());
                // Creates the folders of the entry's path first, because Files.write does not
                // create missing parent directories.
                Files.createDirectories(target.getParent());
                Files.write(target, bytes);
            }
        }
    }
}
