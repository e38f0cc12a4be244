/*
 * Turns the AARs on the two class-path lists into inputs that a plain Maven build can compile and
 * test against. main runs the steps in a fixed order. unpack fills target/aars and the class
 * folders. mergeManifest and runAapt read the unpacked main AARs, leaving out the support and arch
 * ones. writeTestConfig points at their outputs, and copySources fills target/src. registerRoutes
 * then reads target/aars and target/src and writes last into target/classes. Every method resolves
 * its paths against the static base and target, which only main sets.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources: Maven puts no AAR on a class path, so this unpacks
 * each AAR, copies its classes into target/classes (test-only ones into target/test-classes),
 * merges the libraries' manifests into target/AndroidManifest.xml, runs aapt over the app's and
 * the libraries' resources, writes an R class for the app's packages and for each library, writes
 * Robolectric's test_config.properties, and copies the sources not named in left-out.txt to
 * target/src.
 *
 * Args: basedir aarMainList aarTestList
 */
public class AarPrep {
    static final String APP_PACKAGE = "com.inform.news.bigprint";
    /** Packages whose code imports an R: each gets the app's whole R. */
    static final String[] R_PACKAGES = {APP_PACKAGE, "cm.largeboard", "cm.lib", "cm.logic",
            "cm.tt.cmmediationchina", "cm.videoplayer", "cm.cookbook", "com.bramerel.app",
            "com.weather.app", "com.draratia.app", "com.velmerex.solrovex", "com.alvaza.answer",
            "com.alvaza.brain", "com.alvaza.couplet", "com.alvaza.learning", "com.alvaza.sport",
            "com.alvaza.joke", "com.alvaza.cmanimlib", "com.huantansheng.easyphotos"};

    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        List<Path> main = readList(Paths.get(args[1]));
        List<Path> test = readList(Paths.get(args[2]));
        // An AAR on both lists is unpacked only into target/classes, because removeAll drops from
        // the test list every path equal to one on the main list.
        test.removeAll(main);
        // Classes of an earlier build would stand in for files since left out: start from the AARs' alone.
        deleteTree(target.resolve("classes"));
        // Deleting the .done-classes markers makes unpack run in full again for each main AAR and
        // refill the emptied classes folder. The .done-test-classes markers stay, so test AARs
        // already unpacked are skipped.
        if (Files.isDirectory(target.resolve("aars")))
            try (Stream<Path> s = Files.list(target.resolve("aars"))) {
                for (Path d : (Iterable<Path>) s::iterator) Files.deleteIfExists(d.resolve(".done-classes"));
            }
        // Unpacked folders whose manifests and resources feed the manifest merge and aapt. Every
        // main AAR's classes are copied whatever its path.
        List<Path> mainDirs = new ArrayList<>();
        for (Path aar : main) {
            Path dir = unpack(aar, target.resolve("classes"));
            // The old support library (ARouter's) lends only classes: its res clash with AndroidX's.
            if (!aar.toString().contains("/com/android/support/") && !aar.toString().contains("/android/arch/")) mainDirs.add(dir);
        }
        // Test-only AARs give classes alone; their folders join neither the manifest merge nor
        // aapt.
        for (Path aar : test) unpack(aar, target.resolve("test-classes"));
        mergeManifest(mainDirs);
        // Needs the merged manifest that mergeManifest has just written to target.
        runAapt(mainDirs);
        writeTestConfig();
        copySources();
        // Runs after copySources because it walks target/src. Its rewritten LogisticsCenter class
        // also overwrites any copy that unpack put into target/classes.
        registerRoutes();
    }

    /**
     * The file holds one class path joined by the platform's path separator, and trim drops a
     * trailing newline. Entries not ending in .aar are dropped, so "a.jar:b.aar" gives [b.aar],
     * and a missing file gives an empty list.
     */
    static List<Path> readList(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String p : Files.readString(file).trim().split(File.pathSeparator))
            if (p.endsWith(".aar")) out.add(Paths.get(p));
        return out;
    }

    /** Unzips an AAR once into target/aars/name and copies its jars' classes into classesDir. */
    static Path unpack(Path aar, Path classesDir) throws IOException {
        // Only a trailing .aar is cut, so ".../core-1.3.0.aar" unpacks to target/aars/core-1.3.0.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aars").resolve(name);
        // The marker is per class folder, .done-classes or .done-test-classes. An AAR first
        // unpacked for tests is therefore unpacked again, whole, when it turns up on the main
        // list.
        Path done = dir.resolve(".done-" + classesDir.getFileName());
        if (Files.exists(done)) return dir;
        // The whole AAR is extracted with META-INF, then fixRes edits its res in place. The marker
        // is made only at the end, so a failure part-way leaves none and the next run starts over.
        unzip(Files.newInputStream(aar), dir, true);
        fixRes(dir.resolve("res"));
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        // Jars are extracted with all=false. Where two jars hold the same class, the one extracted
        // last stays.
        for (Path jar : jars) unzip(Files.newInputStream(jar), classesDir, false);
        Files.createFile(done);
        return dir;
    }

    /**
     * Copies each file entry of the stream under dir, replacing existing files, and closes the
     * stream at the end. With all false, META-INF entries are skipped unless they are under
     * META-INF/services/ or end in .kotlin_module. Service registrations and Kotlin module files
     * therefore reach the class folder, while files such as META-INF/MANIFEST.MF do not.
     */
    static void unzip(InputStream in, Path dir, boolean all) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || (!all && (n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")))) continue;
                Path out = dir.resolve(n).normalize();
                // An entry whose normalised path falls outside dir, such as "../x", is skipped
                // rather than written.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                // Files.copy reads the zip stream only to the end of the current entry, so the
                // loop can go on to the next one.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites what Debian's aapt v1 can't read in current AAR resources. */
    static void fixRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String t = Files.readString(f, StandardCharsets.UTF_8), o = t;
            // Folders such as values, values-v21 or values-zh count as values folders. Layout,
            // drawable and the other folders take the else branch.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Both "<id name="x"/>" and "<id name="x"></id>" become "<item type="id"
                // name="x"/>".
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // The format is stripped from attrs that redeclare an android: attribute,
                // whichever of format and name comes first. So "<attr name="android:textSize"
                // format="dimension"/>" becomes "<attr name="android:textSize"/>".
                t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                // A percentage dimen such as "<dimen name="w">50%</dimen>" becomes a
                // fraction-format dimen item with the same name and value.
                t = t.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            } else {
                // Outside values, every reference "@id/x" becomes "@+id/x", so the file declares
                // the id itself.
                t = t.replace("\"@id/", "\"@+id/");
            }
            // Only files whose text changed are written back.
            if (!t.equals(o)) Files.writeString(f, t, StandardCharsets.UTF_8);
        }
    }

    /**
     * Works on the manifests as text, not as XML. Library permissions not yet seen go just before
     * the app's "<application", and the inner content of each library's <application> goes just
     * before the app's "</application>". The result is written to target/AndroidManifest.xml.
     */
    static void mergeManifest(List<Path> libs) throws IOException {
        String app = Files.readString(base.resolve("src/main/AndroidManifest.xml"));
        StringBuilder children = new StringBuilder(), perms = new StringBuilder();
        Set<String> seenPerms = new HashSet<>();
        Matcher own = Pattern.compile("<uses-permission[^>]*android:name=\"([^\"]+)\"").matcher(app);
        while (own.find()) seenPerms.add(own.group(1));
        for (Path lib : libs) {
            Path mf = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(mf)) continue;
            // Comments are stripped first so that commented-out permissions or components are not
            // copied.
            String m = Files.readString(mf).replaceAll("(?s)<!--.*?-->", "");
            Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
            // With no package attribute, p is empty and the rewrite below leaves relative names as
            // they were.
            String p = pkg.find() ? pkg.group(1) : "";
            // "${applicationId}" takes the app's package, and relative class names take the
            // library's: in package a.b, android:name=".Svc" becomes android:name="a.b.Svc".
            m = m.replace("${applicationId}", APP_PACKAGE).replace("android:name=\".", "android:name=\"" + p + ".");
            // Only self-closing uses-permission tags are matched, and each whole tag is copied
            // with four spaces of indent.
            Matcher perm = Pattern.compile("<uses-permission[^>]*android:name=\"([^\"]+)\"[^>]*/>").matcher(m);
            while (perm.find())
                if (seenPerms.add(perm.group(1))) perms.append("    ").append(perm.group()).append('\n');
            // A self-closing "<application/>" leaves group 1 null and adds nothing. Otherwise the
            // lazy match takes everything up to the first "</application>".
            Matcher a = Pattern.compile("(?s)<application[^>]*?(?:/>|>(.*?)</application>)").matcher(m);
            // Every tools:name="..." attribute is removed from the copied children.
            if (a.find() && a.group(1) != null) children.append(a.group(1).replaceAll("tools:[a-zA-Z]+=\"[^\"]*\"", "")).append('\n');
        }
        // replaceFirst reads its replacement as a pattern, so the gathered text is quoted and a
        // "$" or "\" in it is copied literally. "$1" puts the matched "<application" back after
        // the permissions.
        String merged = app.replaceFirst("(?s)(<application\\b)", Matcher.quoteReplacement(perms.toString()) + "$1")
                .replaceFirst("</application>", Matcher.quoteReplacement(children.toString()) + "</application>");
        Files.createDirectories(target);
        Files.writeString(target.resolve("AndroidManifest.xml"), merged);
    }

    static void runAapt(List<Path> libs) throws Exception {
        Path gen = target.resolve("generated-sources/r"), sym = target.resolve("aapt-symbols"), j = target.resolve("aapt-r");
        // Only generated-sources/r is cleared, so an R of a package dropped since the last run
        // does not linger. aapt's own output folders are reused.
        deleteTree(gen);
        Files.createDirectories(sym);
        Files.createDirectories(j);
        // -f overwrites, -m puts R.java under package folders, and -I links against
        // framework-res.apk at that fixed system path.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", target.resolve("AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", j.toString(), "--output-text-symbols", sym.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // The app's res is the first -S, and aapt gives the first directory priority where
        // resources clash.
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        for (Path lib : libs)
            if (Files.isDirectory(lib.resolve("res"))) cmd.addAll(List.of("-S", lib.resolve("res").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output goes to this process's console. A nonzero exit stops the build before any
        // R is written.
        if (pr.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The app's symbols with their values: each library's R holds its own names with these values.
        List<String> all = Files.readAllLines(sym.resolve("R.txt"));
        Map<String, String> values = new LinkedHashMap<>();
        // Entries are keyed by type and name, so a later line with the same key replaces an
        // earlier one.
        for (String line : all) values.put(key(line), line);
        // Each listed package gets the whole symbol list, so they all share one set of ids.
        for (String p : R_PACKAGES) writeR(gen, p, all);
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt"), mf = lib.resolve("AndroidManifest.xml");
            // A library without an R.txt, with an empty one, or without a manifest gets no R of
            // its own.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(mf)) continue;
            Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
            // A package already in R_PACKAGES keeps the full R written above rather than a
            // narrowed one.
            if (!pkg.find() || Arrays.asList(R_PACKAGES).contains(pkg.group(1))) continue;
            List<String> own = new ArrayList<>();
            // Each name in the library's R.txt is written with the app's value. A name missing
            // from the app's R.txt is dropped.
            for (String line : Files.readAllLines(rtxt)) {
                String v = values.get(key(line));
                if (v != null) own.add(v);
            }
            writeR(gen, pkg.group(1), own);
        }
    }

    /**
     * Keeps the second and third space-separated fields, so "int id foo 0x7f0a0001" keys as "id
     * foo". A line of fewer than three fields is its own key.
     */
    static String key(String line) {
        String[] f = line.split(" ", 4);
        return f.length < 3 ? line : f[1] + " " + f[2];
    }

    /**
     * Each R.txt line "kind type name value" becomes a field of the nested class R.type. An int[]
     * value such as "{ 0x1, 0x2 }" is written as "new int[]{ 0x1, 0x2 }". Types come out in
     * TreeMap's alphabetical order and fields in line order, and lines of fewer than four fields
     * are skipped.
     */
    static void writeR(Path gen, String pkg, List<String> lines) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String type = f[0].equals("int[]") ? "int[]" : "int";
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static final ").append(type).append(' ').append(f[2]).append(" = ")
                    .append(type.equals("int[]") ? "new int[]" + f[3] : f[3]).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            sb.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        sb.append("}\n");
        // For package a.b.c the file goes to gen/a/b/c/R.java, replacing any earlier one.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb);
    }

    /**
     * Written under test-classes so Robolectric finds it on the test class path. The assets line
     * is added only when src/main/assets exists, as with aapt's -A.
     */
    static void writeTestConfig() throws IOException {
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        String s = "android_merged_manifest=" + target.resolve("AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n";
        if (Files.isDirectory(base.resolve("src/main/assets")))
            s += "android_merged_assets=" + base.resolve("src/main/assets") + "\n";
        Files.writeString(f, s);
    }

    /** Copies src/main/java and stubs/ to target/src, leaving out the paths named in left-out.txt. */
    static void copySources() throws IOException {
        // Each line of left-out.txt gives its first whitespace-separated word, a path relative to
        // basedir such as "src/main/java/a/B.java". Blank lines and lines starting with "#" are
        // ignored.
        Set<String> left = new HashSet<>();
        Path lo = base.resolve("left-out.txt");
        if (Files.exists(lo))
            for (String line : Files.readAllLines(lo)) {
                String p = line.trim().split("\\s+", 2)[0];
                if (!p.isEmpty() && !p.startsWith("#")) left.add(p);
            }
        Path out = target.resolve("src");
        // target/src is rebuilt from scratch, so a file newly named in left-out.txt disappears
        // from it.
        deleteTree(out);
        for (String root : List.of("src/main/java", "stubs")) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    // The path is made relative to basedir, which is the form left-out.txt uses.
                    // Only .java and .kt files are copied.
                    String rel = base.relativize(p).toString();
                    if (left.contains(rel) || !(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
                    Path dest = out.resolve(rel);
                    Files.createDirectories(dest.getParent());
                    // Files.copy is called without REPLACE_EXISTING, which works because the tree
                    // was just deleted and the two roots give different relative paths.
                    Files.copy(p, dest);
                }
            }
        }
    }

    /**
     * Does what ARouter's register plugin does at build time: rewrites LogisticsCenter.loadRouterMap
     * so that it registers every route table (ARouter's own and the app's) by name, and ARouter needs
     * no APK scan to find them.
     */
    static void registerRoutes() throws IOException {
        // pkg is the routes package written as a path prefix, and lc is LogisticsCenter's internal
        // name as class files spell it.
        String pkg = "com/alibaba/android/arouter/routes/", lc = "com/alibaba/android/arouter/core/LogisticsCenter";
        Path jar = null;
        // The arouter-api folder is found by its name prefix. If several match, the last one
        // listed wins, and with none nothing is rewritten.
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            for (Path d : (Iterable<Path>) s::iterator)
                if (d.getFileName().toString().startsWith("arouter-api")) jar = d.resolve("classes.jar");
        }
        if (jar == null) return;
        TreeSet<String> names = new TreeSet<>();
        byte[] original = null;
        // One pass over the jar keeps LogisticsCenter's bytes and the entry names under the routes
        // package.
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals(lc + ".class")) original = zip.readAllBytes();
                else if (e.getName().startsWith(pkg)) names.add(e.getName());
            }
        }
        Path own = target.resolve("src");
        // A file under target/src adds the part of its relative path from the routes package on,
        // so "src/main/java/com/alibaba/android/arouter/routes/ARouter$$Root$$app.java" yields the
        // name from "com/" on.
        try (Stream<Path> s = Files.walk(own)) {
            s.map(p -> own.relativize(p).toString()).filter(p -> p.contains(pkg)).forEach(p -> names.add(p.substring(p.indexOf(pkg))));
        }
        List<String> tables = new ArrayList<>();
        // Names lose their extension and are kept only if they are Root, Providers or Interceptors
        // tables. For example, "ARouter$$Root$$app.java" becomes
        // com.alibaba.android.arouter.routes.ARouter$$Root$$app, and the TreeSet puts the names in
        // sorted order.
        for (String n : names) {
            String c = n.substring(pkg.length()).replaceAll("\\.(class|java|kt)$", "");
            if (c.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+")) tables.add(pkg.replace('/', '.') + c);
        }
        // The JDK's internal copy of ASM is used. The writer, built from the reader, copies every
        // method unchanged except loadRouterMap, and flags 0 mean nothing is recomputed.
        jdk.internal.org.objectweb.asm.ClassReader reader = new jdk.internal.org.objectweb.asm.ClassReader(original);
        jdk.internal.org.objectweb.asm.ClassWriter writer = new jdk.internal.org.objectweb.asm.ClassWriter(reader, 0);
        reader.accept(new jdk.internal.org.objectweb.asm.ClassVisitor(jdk.internal.org.objectweb.asm.Opcodes.ASM8, writer) {
            @Override
            public jdk.internal.org.objectweb.asm.MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                jdk.internal.org.objectweb.asm.MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                if (!name.equals("loadRouterMap")) return mv;
                return new jdk.internal.org.objectweb.asm.MethodVisitor(jdk.internal.org.objectweb.asm.Opcodes.ASM8, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // Before every RETURN in loadRouterMap, each table name is pushed and
                        // passed to the static LogisticsCenter.register(String), so every exit
                        // path registers all tables.
                        if (opcode == jdk.internal.org.objectweb.asm.Opcodes.RETURN)
                            for (String t : tables) {
                                super.visitLdcInsn(t);
                                super.visitMethodInsn(jdk.internal.org.objectweb.asm.Opcodes.INVOKESTATIC, lc, "register", "(Ljava/lang/String;)V", false);
                            }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int stack, int locals) {
                        // The inserted calls push one String at a time, so the stack needs a depth
                        // of at least one. A larger existing maximum is kept.
                        super.visitMaxs(Math.max(stack, 1), locals);
                    }
                };
            }
        }, 0);
        // The rewritten class replaces the copy in target/classes, and the jar itself is left as
        // it was.
        Path out = target.resolve("classes/" + lc + ".class");
        Files.createDirectories(out.getParent());
        Files.write(out, writer.toByteArray());
    }

    /**
     * Deletes the deepest paths first, because reverse order puts children before their parents. A
     * missing path does nothing.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
        }
    }
}
