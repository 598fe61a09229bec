/*
 * Prepares Android library archives and resources so JVM tests can use them: it turns a dependency
 * listing into extracted classes, one compiled resource package, generated R classes and a
 * Robolectric config file. main parses key=value arguments into the shared static map arg, which
 * stamp also reads. It then runs fixed steps in order: compare an input hash, wipe the work
 * folder, unpack each archive, rewrite and collect resources, run aapt once over all resource
 * folders, and generate library R classes from aapt's R.txt. aapt must run before writeLibraryR,
 * because the final ids only exist in aapt's R.txt.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by the pom (single-file source launch, JDK only).
 *
 * 1. Reads target/aars.txt (dependency:list of every AAR with its file) and unzips each AAR's classes.jar and
 *    libs/*.jar into the class output (test scope: the test class output), skipping the libraries' R classes.
 * 2. Copies the app's res and each AAR's res into a work folder, rewriting what Debian's aapt1 cannot read.
 * 3. Runs aapt: the app's R.java, R.txt and the resource package that Robolectric loads.
 * 4. Writes each library package's R.java from its R.txt with the final ids of the app's R.txt, unless the sources
 *    hold that package's R.java.
 * 5. Writes test_config.properties for Robolectric.
 * Inputs are stamped: when nothing changed it does nothing.
 */
public class AarPrep {
    /**
     * Filled once from the command line before any other step reads it; a missing key yields null,
     * so the first path built from it fails.
     */
    static Map<String, String> arg = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Splits at the first '=', so values may themselves contain '=': "work=target/a=b" gives
        // key "work" and value "target/a=b". An argument without '=' makes substring(0, -1) throw,
        // and a repeated key keeps its last value.
        for (String a : args) { int i = a.indexOf('='); arg.put(a.substring(0, i), a.substring(i + 1)); }
        Path work = Paths.get(arg.get("work"));
        List<String[]> aars = readAars(Paths.get(arg.get("aars")));
        String stamp = stamp(aars);
        Path stampFile = work.resolve("stamp");
        // Skips only when the hash matches and the resource package still exists, so deleting the
        // apk forces a rebuild.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(Paths.get(arg.get("apk")))) {
            System.out.println("AAR prep up to date");
            return;
        }
        // Wipes the previous run's output so resources or assets from an archive no longer listed
        // cannot linger.
        deleteTree(work);
        Files.createDirectories(work);
        Path classes = Paths.get(arg.get("classes")), testClasses = Paths.get(arg.get("testClasses"));
        Path assets = work.resolve("assets");
        Files.createDirectories(assets);
        List<Path> resDirs = new ArrayList<>();
        List<Path> rTxts = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (String[] aar : aars) {
            String name = aar[0], scope = aar[1];
            // The folder name is group_artifact_version from readAars, so two versions of one
            // artifact unpack apart.
            Path out = work.resolve("aar").resolve(name);
            unzip(Paths.get(aar[2]), out);
            // Only the "test" scope goes to the test class output; every other scope goes to the
            // main class output.
            Path target = scope.equals("test") ? testClasses : classes;
            Path jar = out.resolve("classes.jar");
            if (Files.exists(jar)) unzipClasses(jar, target);
            Path libs = out.resolve("libs");
            if (Files.isDirectory(libs))
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path p : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                        unzipClasses(p, target);
                }
            // sanitize edits the unpacked copy in place; resDirs keeps archive order for the later
            // -S arguments.
            if (Files.isDirectory(out.resolve("res"))) { sanitize(out.resolve("res")); resDirs.add(out.resolve("res")); }
            // All archives' assets merge into one folder; a later file with the same path replaces
            // an earlier one, and the app's assets, copied afterwards, replace both.
            if (Files.isDirectory(out.resolve("assets"))) copyTree(out.resolve("assets"), assets);
            Path manifest = out.resolve("AndroidManifest.xml");
            // packages and rTxts are parallel lists, always appended together, so index i of one
            // matches index i of the other.
            if (Files.exists(manifest) && Files.exists(out.resolve("R.txt"))) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) { packages.add(m.group(1)); rTxts.add(out.resolve("R.txt")); }
            }
        }
        Path appRes = work.resolve("app-res");
        copyTree(Paths.get(arg.get("res")), appRes);
        sanitize(appRes);
        Path appAssets = Paths.get(arg.get("assets"));
        if (Files.isDirectory(appAssets)) copyTree(appAssets, assets);
        Path manifest = work.resolve("AndroidManifest.xml");
        // Substitutes the build placeholder so aapt sees a concrete package name.
        String m = Files.readString(Paths.get(arg.get("manifest"))).replace("${applicationId}", arg.get("package"));
        Files.writeString(manifest, m);

        Path rJava = Paths.get(arg.get("rJava"));
        deleteTree(rJava);
        Files.createDirectories(rJava);
        // aapt gives earlier -S folders precedence, so the app's resources override the
        // libraries'. --auto-add-overlay lets later folders add new names, and -m places R.java in
        // package folders under -J.
        List<String> cmd = new ArrayList<>(List.of(arg.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors", "-M", manifest.toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", rJava.toString(),
                "--output-text-symbols", work.toString(), "-F", arg.get("apk"), "-A", assets.toString(),
                "-S", appRes.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // inheritIO sends aapt's output to the build log; a nonzero exit throws before the stamp
        // is written, so the next run retries.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Keys look like "string app_name" and values like "0x7f0b0001", taken from the app-wide
        // R.txt.
        Map<String, String> ids = readRTxt(work.resolve("R.txt"));
        // Seeded with the app package, whose R.java aapt already wrote. Because done.add returns
        // false on repeats, a package shared by several archives is written once, from its first
        // archive.
        Set<String> done = new HashSet<>(Set.of(arg.get("package")));
        for (int i = 0; i < packages.size(); i++)
            if (done.add(packages.get(i)) && !Files.exists(Paths.get(arg.get("src"), packages.get(i).replace('.', '/'), "R.java")))
                writeLibraryR(packages.get(i), rTxts.get(i), ids, rJava);

        // Robolectric reads this from the test classpath; absolute paths keep it valid whatever
        // the working directory.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
                + "android_resource_apk=" + Paths.get(arg.get("apk")).toAbsolutePath() + "\n"
                + "android_custom_package=" + arg.get("package") + "\n");
        // Written last, so only a complete run counts as up to date.
        Files.writeString(stampFile, stamp);
        System.out.println("AAR prep done: " + aars.size() + " AARs, " + resDirs.size() + " resource sets");
    }

    /** Lines of dependency:list: "   group:artifact:aar:version:scope:/path/file.aar" (maybe with " -- module"). */
    static List<String[]> readAars(Path list) throws IOException {
        // Example: "  com.x:lib:aar:1.2:compile:/m2/lib.aar -- module lib" is trimmed and loses
        // its suffix, then splits into six fields, giving {"com.x_lib_1.2", "compile",
        // "/m2/lib.aar"}.
        List<String[]> out = new ArrayList<>();
        for (String line : Files.readAllLines(list)) {
            line = line.trim().replaceAll(" -- .*$", "");
            String[] f = line.split(":");
            if (f.length < 6 || !f[2].equals("aar")) continue;
            // Rejoins everything from field 5 on, so a file path containing ':' (such as a drive
            // letter) survives the split.
            String file = String.join(":", Arrays.copyOfRange(f, 5, f.length));
            out.add(new String[]{f[0] + "_" + f[1] + "_" + f[3], f[4], file});
        }
        return out;
    }

    /**
     * Hashes the archive list (name, scope, path) plus the path and bytes of every file under res,
     * assets and manifest.
     */
    static String stamp(List<String[]> aars) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (String[] a : aars) md.update((String.join("|", a) + "\n").getBytes(StandardCharsets.UTF_8));
        for (String key : List.of("res", "assets", "manifest")) {
            Path root = Paths.get(arg.get(key));
            if (!Files.exists(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                // Sorting fixes the order across runs; hashing each path too means a rename
                // changes the stamp.
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update(f.toString().getBytes(StandardCharsets.UTF_8));
                    md.update(Files.readAllBytes(f));
                }
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path f = out.resolve(e.getName()).normalize();
                // normalize plus startsWith drops entries whose names climb out of out, such as
                // "../x". Directory entries are skipped because each file creates its own parents.
                if (!f.startsWith(out) || e.isDirectory()) continue;
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Matches R.class or R$id.class at any depth, but not BR.class, because R must start the name
     * or follow '/'.
     */
    static final Pattern R_CLASS = Pattern.compile("(^|.*/)R(\\$[^/]*)?\\.class$");

    static void unzipClasses(Path jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Skips multi-release copies, module descriptors, signature files and library R
                // classes; writeLibraryR replaces the latter with classes carrying the app's final
                // ids. A class name met again overwrites the earlier copy.
                if (e.isDirectory() || n.startsWith("META-INF/versions/") || n.endsWith("module-info.class")
                        || n.matches("META-INF/.*\\.(SF|RSA|DSA|EC)") || R_CLASS.matcher(n).matches()) continue;
                Path f = out.resolve(n).normalize();
                if (!f.startsWith(out)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            // walk lists a directory before its contents, so each target folder exists before
            // files land in it. Passing relativize's string lets the two trees sit on different
            // file systems.
            for (Path f : s.collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts "a/b" before "a", so contents are deleted before their directory.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /**
     * The greedy prefix captures the last -vNN qualifier: "values-night-v31" gives 31, and
     * "values-vi" does not match.
     */
    static final Pattern API_DIR = Pattern.compile(".*-v(\\d+)(-.*)?$");

    /** Rewrites for aapt1 (API 29): id tags, re-declared framework attrs, forward ids, API 30+ folders. */
    static void sanitize(Path res) throws IOException {
        try (Stream<Path> s = Files.list(res)) {
            for (Path dir : s.collect(Collectors.toList())) {
                Matcher m = API_DIR.matcher(dir.getFileName().toString());
                // Folders for API 30 and above are removed outright; "drawable-v24" is kept.
                if (m.matches() && Integer.parseInt(m.group(1)) > 29) { deleteTree(dir); continue; }
                boolean values = dir.getFileName().toString().startsWith("values");
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path f : files.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                        String x = Files.readString(f), y = x;
                        if (values) {
                            // Example: <id name="foo"/> becomes <item type="id" name="foo"/>.
                            y = y.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                            // Drops format from redeclared android: attrs, with format either
                            // after or before name.
                            y = y.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                                    .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
                        } else {
                            // Outside values folders, every @id reference becomes @+id, so an id
                            // used before its declaration is created on first use.
                            y = y.replace("=\"@id/", "=\"@+id/");
                        }
                        // Files are rewritten only when something changed.
                        if (!y.equals(x)) Files.writeString(f, y);
                    }
                }
            }
        }
    }

    static Map<String, String> readRTxt(Path f) throws IOException {
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(f)) {
            // The limit of 4 keeps an int[] value such as "{ 0x0101, 0x7f04 }" whole in p[3];
            // shorter lines are ignored.
            String[] p = line.split(" ", 4);
            if (p.length == 4) ids.put(p[1] + " " + p[2], p[3]);
        }
        return ids;
    }

    /** R.java of a library package: its own R.txt's symbols with the final values; unknown ones are skipped. */
    static void writeLibraryR(String pkg, Path rTxt, Map<String, String> ids, Path outRoot) throws IOException {
        // The TreeMap sorts nested classes by type name for stable output; symbols within a type
        // keep R.txt order.
        Map<String, List<String>> byType = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            String value = ids.get(p[1] + " " + p[2]);
            // A library symbol missing from the app's R.txt is left out, so code that uses it
            // fails to compile.
            if (value == null) continue;
            // Example: "int[] styleable Foo {...}" becomes an int[] field whose braces are a valid
            // initializer; its index entries stay int.
            String type = p[0].equals("int[]") ? "int[]" : "int";
            byType.computeIfAbsent(p[1], k -> new ArrayList<>())
                    .add("    public static final " + type + " " + p[2] + " = " + value + ";");
        }
        StringBuilder sb = new StringBuilder("/* Generated by tools/AarPrep.java. */\npackage " + pkg
                + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n");
            for (String l : e.getValue()) sb.append(l).append('\n');
            sb.append("  }\n");
        }
        sb.append("}\n");
        // Written under the same root as aapt's R.java, replacing any earlier file there.
        Path out = outRoot.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }
}
