// Points the classes of jars that name the old support library's classes (android.support.*) at their androidx
// names instead, as Android's jetifier does (Glide 3.7.0 and a few AARs name them).
// Usage: java Jetify.java OUT_DIR IN.jar...   (OUT_DIR gets the classes that changed)
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * Copies the classes of the given jars with android.support names in their constant-pool strings
 * replaced by androidx ones, and writes out only the classes that differ. main walks each .class
 * entry, clears the shared changed flag, then runs rewrite, which passes every Utf8 constant
 * through map; map sets the flag, so it must be cleared before each rewrite and read after it.
 */
public class Jetify {
    /**
     * Old and new prefixes, applied in this order; ViewPager comes before the general v4/view pair
     * so it gets its own package.
     */
    static final String[][] MAP = {
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };
    static boolean changed;

    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[0]);
        for (int i = 1; i < args.length; i++) {
            try (ZipInputStream zin = new ZipInputStream(new FileInputStream(args[i]))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    if (!e.getName().endsWith(".class")) continue;
                    changed = false;
                    byte[] b = rewrite(zin.readAllBytes());
                    if (!changed) continue;
                    // The output mirrors the entry path, so a later jar's class of the same name
                    // overwrites an earlier one.
                    Path p = out.resolve(e.getName());
                    Files.createDirectories(p.getParent());
                    Files.write(p, b);
                }
            }
        }
    }

    static String map(String s) {
        // Any string containing android/support/ marks the class changed, even when no pair
        // matches it.
        if (!s.contains("android/support/")) return s;
        for (String[] m : MAP) s = s.replace(m[0], m[1]);
        changed = true;
        return s;
    }

    /** Rewrites the UTF8 entries of the constant pool; everything after the pool is copied unchanged. */
    static byte[] rewrite(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 64);
        DataOutputStream out = new DataOutputStream(bos);
        out.writeInt(in.readInt());          // magic
        out.writeInt(in.readInt());          // minor, major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool slots run from 1 to count-1, and Long and Double take two slots each, hence the
        // extra i++.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // readUTF and writeUTF use the class file's two-byte length and modified UTF-8;
                // writeUTF throws if a mapped string exceeds 65535 bytes.
                case 1: out.writeUTF(map(in.readUTF())); break;                               // Utf8
                case 3: case 4: out.writeInt(in.readInt()); break;                          // Integer, Float
                case 5: case 6: out.writeLong(in.readLong()); i++; break;                   // Long, Double
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // The rest refers to constants only by index, and the pool keeps its count, so it copies
        // unchanged.
        in.transferTo(out);
        out.flush();
        return bos.toByteArray();
    }
}
