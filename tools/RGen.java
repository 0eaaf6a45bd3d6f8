// Writes each library's R.java with the symbols of its R.txt and the values of the app's table (build step).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

public class RGen {
    public static void main(String[] args) throws IOException {
        // Each line of the app table is read as javaType, type, name and value; the split stops at
        // four fields so the value may itself contain spaces.
        Map<String, String[]> table = new LinkedHashMap<>();   // "type name" -> {javaType, value}
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            String[] p = line.split(" ", 4);
            // Shorter lines are dropped, and a repeated type and name keeps the later value.
            if (p.length == 4) table.put(p[1] + " " + p[2], new String[]{p[0], p[3]});
        }
        Path out = Paths.get(args[1]);
        // Packages already written, so a second library with the same package is skipped and the
        // first one seen wins.
        Set<String> done = new HashSet<>();
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(Paths.get(args[2]))) {
            for (Path aar : aars) {
                Path rtxt = aar.resolve("R.txt"), manifest = aar.resolve("AndroidManifest.xml");
                if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(manifest)) continue;
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                // Skips a manifest without a package attribute, one excluded package, and any
                // package already done.
                if (!m.find() || m.group(1).equals("cn.brivator.zhkzhx") || !done.add(m.group(1))) continue;
                String pkg = m.group(1);
                // Sorted by type name, so nested classes come out in a fixed order.
                Map<String, StringBuilder> types = new TreeMap<>();
                for (String line : Files.readAllLines(rtxt)) {
                    String[] p = line.split(" ", 4);
                    if (p.length < 3) continue;
                    // Values come from the app table, not from the library's R.txt; symbols the
                    // table lacks are left out.
                    String[] v = table.get(p[1] + " " + p[2]);
                    if (v == null) continue;
                    types.computeIfAbsent(p[1], k -> new StringBuilder())
                         .append("    public static final ").append(v[0]).append(' ').append(p[2])
                         .append(" = ").append(v[1]).append(";\n");
                }
                StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
                for (Map.Entry<String, StringBuilder> t : types.entrySet())
                    src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
                src.append("}\n");
                // For example, package a.b.c is written to a/b/c/R.java under the output root.
                Path dir = out.resolve(pkg.replace('.', '/'));
                Files.createDirectories(dir);
                Files.writeString(dir.resolve("R.java"), src.toString());
            }
        }
    }
}
