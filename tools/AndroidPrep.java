// Android build step for the Maven build; exec-maven-plugin runs it as
//   java tools/AndroidPrep.java <basedir> <aapt> <framework-res.apk> <appPackage>
// (JDK 11+ single-file launch, no dependencies).  It does for a JVM/Robolectric test build what
// the Android Gradle plugin would do:
//   1. unpacks the .aar files that maven-dependency-plugin copied into target/aars (main scope)
//      and target/aars-test (test-only): classes.jar + libs/*.jar go straight into target/classes
//      (resp. target/test-classes), so kotlinc, javac and surefire see them with no classpath
//      tricks; res/ and assets/ are kept for aapt;
//   2. copies each AAR's res/ to target/android/lib-res/<aar>/, rewriting the aapt2-only
//      constructs that Debian's aapt v1 rejects (fixValues / copyRes / inlineMacros);
//   3. runs aapt v1 once (app res first = highest priority, then every library res as an
//      overlay) -> target/android/resources.ap_ + R.java of the app package; R of every library
//      package = stub classes extending the app's R classes (same ids, like --extra-packages);
//      compiles all R into target/classes;
//   4. writes com/android/tools/test_config.properties into target/test-classes (Robolectric);
//   (classes of libraries built against the old support library, such as SmartRefreshLayout 2.0.5,
//   are rewritten to the androidx names while they are unpacked: what Jetifier does in Gradle).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
    static Path base, target, work;
    static final int MAX_FRAMEWORK_API = 29; // Debian's framework-res.apk is Android 10 (API 29)

    public static void main(String[] a) throws Exception {
        base = Paths.get(a[0]).toAbsolutePath().normalize();
        String aapt = a[1], framework = a[2], appPackage = a[3];
        target = base.resolve("target");
        work = target.resolve("android");
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        if (!Files.isRegularFile(Paths.get(framework)))
            fail(framework + " missing: apt-get install aapt android-framework-res (see .ci/run)");

        // 1. unpack aars (sorted => deterministic)
        List<Lib> libs = unpack(target.resolve("aars"), classes, true);
        unpack(target.resolve("aars-test"), testClasses, false);

        // 2. res of libraries: collect <macro>s first (aapt v1 has no macros; inline them)
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        for (Lib l : libs) for (Path f : valuesFiles(l.res)) {
            Matcher m = macro.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        frameworkAttrs = frameworkAttrs(aapt, framework);
        Path libRes = work.resolve("lib-res");
        deleteTree(libRes);
        List<String> sArgs = new ArrayList<>();
        for (Lib l : libs) {
            if (l.res == null) continue;
            Path out = libRes.resolve(l.name);
            copyRes(l.res, out, macros);
            sArgs.add("-S"); sArgs.add(out.toString());
        }
        if (!placeholders.isEmpty()) {
            // app-package stand-ins for framework attrs newer than the -I framework (see fixValues)
            Path v = libRes.resolve("_framework-compat/values/values.xml");
            Files.createDirectories(v.getParent());
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String n : placeholders)
                sb.append("    <attr name=\"android_").append(n).append("\" format=\"reference|string|color|boolean|integer|float|dimension|fraction\"/>\n");
            Files.writeString(v, sb.append("</resources>\n").toString());
            sArgs.add("-S"); sArgs.add(v.getParent().getParent().toString());
        }

        // 3. aapt v1, app package only (each --extra-packages R.java costs aapt ~0.2 s and javac
        //    another ~0.3 s: 43 of them tripled the build time)
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = work.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework,
                "-J", gen.toString(),
                "-F", apk.toString()));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); } // first -S wins
        cmd.addAll(sArgs);
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (Lib l : libs) if (l.assets != null) { cmd.add("-A"); cmd.add(l.assets.toString()); }
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) fail("aapt failed; command line in " + work.resolve("aapt-command.txt"));

        // 3b. R classes.  App R: as aapt wrote it, but with non-final nested classes.  Library R
        //     (what --extra-packages would give: the very same ids): nested classes that extend the
        //     app's, so `getstatic androidx/appcompat/R$attr.x` in library bytecode resolves to the
        //     inherited field (JVMS 5.4.3.2).  All compiled here, straight into target/classes, so
        //     kotlinc and javac see R as classes, not as ~45k lines of source per package.
        Path appR = gen.resolve(appPackage.replace('.', '/') + "/R.java");
        String r = read(appR).replace("public static final class ", "public static class ");
        Files.writeString(appR, r);
        List<String> nested = new ArrayList<>();
        Matcher nm = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (nm.find()) nested.add(nm.group(1));
        Set<String> extra = new TreeSet<>();
        for (Lib l : libs) if (l.pkg != null && !l.pkg.equals(appPackage)) extra.add(l.pkg);
        List<File> rSources = new ArrayList<>(List.of(appR.toFile()));
        for (String pkg : extra) {
            StringBuilder sb = new StringBuilder("/* AndroidPrep: R of library " + pkg + " = R of " + appPackage + " */\n")
                    .append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
            for (String n : nested)
                sb.append("    public static final class ").append(n).append(" extends ").append(appPackage).append(".R.").append(n).append(" {}\n");
            Path f = gen.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("}\n").toString());
            rSources.add(f.toFile());
        }
        javax.tools.JavaCompiler javac = javax.tools.ToolProvider.getSystemJavaCompiler();
        try (javax.tools.StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            boolean ok = javac.getTask(null, fm, null,
                    List.of("--release", "17", "-nowarn", "-implicit:none", "-d", classes.toString()),
                    null, fm.getJavaFileObjectsFromFiles(rSources)).call();
            if (!ok) fail("javac of R classes failed");
        }

        // 4. Robolectric build-system API (read by org.robolectric.internal.DefaultManifestFactory)
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + appPackage + "\n");
        System.out.println("[AndroidPrep] " + libs.size() + " aars, " + extra.size() + " extra R packages, apk " + apk);
    }

    // ---------------------------------------------------------------- aar unpacking
    record Lib(String name, String pkg, Path res, Path assets) {}

    static List<Lib> unpack(Path dir, Path classesOut, boolean keepRes) throws IOException {
        List<Lib> libs = new ArrayList<>();
        if (!Files.isDirectory(dir)) return libs;
        List<Path> aars;
        try (Stream<Path> s = Files.list(dir)) { aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().toList(); }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path out = work.resolve("aar/" + name);
            deleteTree(out);
            String pkg = null;
            try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
                for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        extractJar(z, classesOut);
                    } else if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    } else if (keepRes && (n.startsWith("res/") || n.startsWith("assets/"))) {
                        Path f = out.resolve(n);
                        Files.createDirectories(f.getParent());
                        Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            Path res = out.resolve("res"), assets = out.resolve("assets");
            libs.add(new Lib(name, pkg, Files.isDirectory(res) ? res : null, Files.isDirectory(assets) ? assets : null));
        }
        return libs;
    }

    static final Set<Path> mergedServices = new HashSet<>();

    static void extractJar(InputStream jarBytes, Path outDir) throws IOException {
        ZipInputStream j = new ZipInputStream(new FilterInputStream(jarBytes) { public void close() {} });
        for (ZipEntry e; (e = j.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.startsWith("META-INF/versions/")) continue;
            Path f = outDir.resolve(n).normalize();
            if (!f.startsWith(outDir)) continue;
            Files.createDirectories(f.getParent());
            if (n.startsWith("META-INF/services/") && mergedServices.contains(f)) {
                // several jars in one directory: concatenate ServiceLoader files instead of overwriting
                Files.write(f, ("\n" + new String(j.readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.APPEND);
                continue;
            }
            if (n.startsWith("META-INF/services/")) mergedServices.add(f);
            if (n.endsWith(".class")) {
                Files.write(f, jetify(j.readAllBytes()));
                continue;
            }
            Files.copy(j, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---------------------------------------------------------------- support library -> androidx
    static final String[][] JETIFY = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /** The class file with its support-library names replaced in the constant pool's strings. */
    static byte[] jetify(byte[] cls) throws IOException {
        if (!new String(cls, StandardCharsets.ISO_8859_1).contains("android/support/")) return cls;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(cls.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    String v = in.readUTF();
                    for (String[] m : JETIFY) v = v.replace(m[0], m[1]);
                    out.writeUTF(v);
                }
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                default -> throw new IOException("unknown constant pool tag " + tag);
            }
        }
        in.transferTo(out);
        return buf.toByteArray();
    }

    // ---------------------------------------------------------------- res rewriting for aapt v1
    static final Pattern API = Pattern.compile("-v(\\d+)(?:-|$)");

    static void copyRes(Path res, Path out, Map<String, String> macros) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).sorted().toList(); }
        for (Path d : dirs) {
            String q = d.getFileName().toString();
            Matcher api = API.matcher(q);
            // resources only for API levels above the -I framework would reference unknown
            // framework attrs/colours (android:lStar, @android:color/system_*) => skip them; at
            // runtime the unqualified/lower variants are used instead.
            if (api.find() && Integer.parseInt(api.group(1)) > MAX_FRAMEWORK_API) continue;
            List<Path> files;
            try (Stream<Path> s = Files.list(d)) { files = s.filter(Files::isRegularFile).sorted().toList(); }
            for (Path f : files) {
                Path o = out.resolve(q).resolve(f.getFileName().toString());
                Files.createDirectories(o.getParent());
                if (f.toString().endsWith(".xml")) {
                    String x = read(f);
                    if (q.startsWith("values")) x = fixValues(x);
                    // aapt2 accepts forward references to ids declared later with @+id in the same
                    // layout; aapt v1 does not => make every library id reference a declaration.
                    else x = x.replace("\"@id/", "\"@+id/");
                    x = inlineMacros(x, macros);
                    Files.writeString(o, x);
                } else {
                    Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static Set<String> frameworkAttrs;
    static final Set<String> placeholders = new TreeSet<>();

    static Set<String> frameworkAttrs(String aapt, String framework) throws Exception {
        Process p;
        try {
            p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
        } catch (IOException e) {
            fail("cannot run '" + aapt + "' (" + e.getMessage() + "): apt-get install aapt android-framework-res");
            return null;
        }
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        Set<String> attrs = new HashSet<>();
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)").matcher(out);
        while (m.find()) attrs.add(m.group(1));
        if (attrs.isEmpty()) throw new IllegalStateException("no attrs in " + framework);
        return attrs;
    }

    static String fixValues(String x) {
        // <declare-styleable> listing a framework attr newer than the -I framework (android:lStar,
        // API 31): aapt v1 fails ("unable to find attribute android:lStar").  Use an app attr
        // named android_lStar instead: the generated R field keeps its name
        // (ColorStateListItem_android_lStar), which the library's compiled code needs; the value
        // is simply never set (the -v31 files that set android:lStar are skipped anyway).
        Matcher fm = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (fm.find()) {
            String n = fm.group(1);
            if (frameworkAttrs.contains(n)) { fm.appendReplacement(sb, Matcher.quoteReplacement(fm.group())); continue; }
            placeholders.add(n);
            fm.appendReplacement(sb, Matcher.quoteReplacement("<attr name=\"android_" + n + "\"/>"));
        }
        fm.appendTail(sb);
        x = sb.toString();
        // aapt2 shorthand <id name="x"/>  ->  <item type="id" name="x"/>
        x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
        // <macro> definitions: dropped (references are inlined)
        x = x.replaceAll("(?s)<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", "");
        // <attr name="android:foo" format="..."/> inside a styleable: aapt v1 sees a format on a
        // framework attr as a re-definition ("has already been defined"); drop the format.
        x = x.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        x = x.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
        // <dimen>30%</dimen>: aapt2 takes a fraction in a dimen, aapt v1 only with an explicit format
        x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>",
                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        return x;
    }

    static String inlineMacros(String x, Map<String, String> macros) {
        if (!x.contains("@macro/")) return x;
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String v = "@macro/" + m.group(1);
            for (int i = 0; i < 10 && v.startsWith("@macro/"); i++) {
                String r = macros.get(v.substring(7));
                if (r == null) throw new IllegalStateException("undefined macro " + v);
                v = r;
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- helpers
    static List<Path> valuesFiles(Path res) throws IOException {
        if (res == null) return List.of();
        try (Stream<Path> s = Files.walk(res)) {
            return s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")).toList();
        }
    }

    static void fail(String msg) {
        System.err.println("[AndroidPrep] ERROR: " + msg);
        System.exit(1);
    }

    static String read(Path f) throws IOException { return Files.readString(f, StandardCharsets.UTF_8); }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
        }
    }
}
