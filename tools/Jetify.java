// Points a jar's classes that name the old support library's fragment classes (android.support.v4.app.*)
// at androidx.fragment.app.* instead, as Android's jetifier does. Glide 3.7.0 is the only such jar here.
// Usage: java Jetify.java IN.jar OUT_DIR   (OUT_DIR gets the rewritten .class files and the jar's other entries)
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

public class Jetify {
    static final String FROM = "android/support/v4/app/", TO = "androidx/fragment/app/";

    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[1]);
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                byte[] b = zin.readAllBytes();
                if (e.getName().endsWith(".class")) b = rewrite(b);
                Path p = out.resolve(e.getName());
                Files.createDirectories(p.getParent());
                Files.write(p, b);
            }
        }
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
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: out.writeUTF(in.readUTF().replace(FROM, TO)); break;                  // Utf8
                case 3: case 4: out.writeInt(in.readInt()); break;                          // Integer, Float
                case 5: case 6: out.writeLong(in.readLong()); i++; break;                   // Long, Double
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        in.transferTo(out);
        out.flush();
        return bos.toByteArray();
    }
}
