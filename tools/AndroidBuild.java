// Build step run by Maven in generate-sources (see pom.xml): puts the AAR dependencies on the class
// path and compiles the Android resources with Debian's aapt2, the app's ids pinned to the
// committed R.java. Argument: the project's base directory.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class AndroidBuild {
    /**
     * Path to the platform's framework resource APK; `aapt2 link` gets it through -I so that
     * references to android: resources and attributes resolve against it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Set once at the start of main; every other static method resolves its paths against target,
     * so none of them can run before main has set it.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        // Each list file holds AAR paths written under target before this step runs.
        List<Path> runtime = aars("aars-runtime.txt");
        List<Path> test = aars("aars-test.txt");
        // Dropping the runtime entries from the test list means an AAR needed by both is unpacked
        // only into classes, not a second time into test-classes; the test AARs are not jetified.
        test.removeAll(runtime);
        // Jetify runs before any unpacking, so the classes and resources below come from the
        // rewritten copies under target/jetified.
        runtime = jetify(runtime);

        Path resDir = target.resolve("aar-res");
        Path compiled = target.resolve("aapt-compiled");
        Files.createDirectories(compiled);
        List<String> packages = new ArrayList<>();
        List<Path> libraryZips = new ArrayList<>();
        // The dependencies come first in the list, so reverse it: a later -R overrides an earlier one.
        for (int i = runtime.size() - 1; i >= 0; i--) {
            Path aar = runtime.get(i);
            String name = aar.getFileName().toString().replace(".aar", "");
            // All runtime AARs unpack into one directory with REPLACE_EXISTING, and the loop runs
            // backwards over the list, so on a name clash the class from the AAR earlier in the
            // list is the one left on disk.
            unpackClasses(aar, target.resolve("classes"));
            Path res = resDir.resolve(name);
            String pkg = unpackResources(aar, res);
            if (pkg != null) {
                packages.add(pkg);
            }
            // An AAR without resource files gets no compiled zip and no -R; this also keeps `aapt2
            // compile` off an empty directory.
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path zip = compiled.resolve(name + ".zip");
                // A zip left by an earlier build is reused under the same AAR name, so each
                // library's resources are compiled once.
                if (!Files.exists(zip)) {
                    run("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString());
                }
                libraryZips.add(zip);
            }
        }
        for (Path aar : test) {
            unpackClasses(aar, target.resolve("test-classes"));
        }

        Path appZip = compiled.resolve("app.zip");
        // Unlike the library zips, the app's own resources are always recompiled, because they
        // change between builds.
        Files.deleteIfExists(appZip);
        run("aapt2", "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appZip.toString());

        Path stableIds = target.resolve("stable-ids.txt");
        // The IDs are taken from the committed R.java, so `aapt2 link` assigns each resource the
        // same value that file already holds.
        Files.write(stableIds, stableIds(base.resolve("src/main/java/cn/evbedex/mwhale/R.java")));

        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(gen);
        // --extra-packages makes aapt2 also write an R class for each library package, and the
        // LinkedHashSet drops packages named twice while keeping their order. --auto-add-overlay
        // lets a later -R add resources that no earlier one defines.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK,
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-o", target.resolve("resources.ap_").toString(), "--java", gen.toString(),
                "--auto-add-overlay", "--stable-ids", stableIds.toString(),
                "--extra-packages", String.join(":", new LinkedHashSet<>(packages))));
        for (Path zip : libraryZips) {
            link.add("-R");
            link.add(zip.toString());
        }
        // The app's zip goes after every library zip, so the app's values override the libraries'
        // values.
        link.add("-R");
        link.add(appZip.toString());
        link.add("-A");
        link.add(base.resolve("src/main/assets").toString());
        run(link.toArray(new String[0]));
        // The app's generated R.java is deleted so that the committed one is the only source of
        // that class; two copies would clash at compile time.
        Files.deleteIfExists(gen.resolve("cn/evbedex/mwhale/R.java"));

        Path testClasses = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(testClasses);
        // Writes a properties file on the test class path that names the manifest, the linked
        // resource APK, the assets directory and the app package for the test runtime.
        Files.writeString(testClasses.resolve("test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                        + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                        + "android_custom_package=cn.evbedex.mwhale\n");
    }

    static List<Path> aars(String file) throws IOException {
        String text = Files.readString(target.resolve(file)).trim();
        List<Path> list = new ArrayList<>();
        // Entries are split on the platform path separator; empty pieces are skipped, so an empty
        // or blank file gives an empty list.
        for (String p : text.split(java.io.File.pathSeparator)) {
            if (!p.isEmpty()) {
                list.add(Paths.get(p));
            }
        }
        return list;
    }

    /** Rewrites the android.support references of the AARs outside androidx and material. */
    static List<Path> jetify(List<Path> aars) throws IOException {
        Path out = target.resolve("jetified");
        Files.createDirectories(out);
        Set<FileMapping> mappings = new LinkedHashSet<>();
        List<Path> result = new ArrayList<>();
        for (Path aar : aars) {
            String path = aar.toString().replace('\\', '/');
            // The check runs on the path with forward slashes, so it also matches paths with
            // backslash separators. The matched AARs are passed through unchanged.
            if (path.contains("/androidx/") || path.contains("/com/google/android/material/")) {
                result.add(aar);
                continue;
            }
            Path to = out.resolve(aar.getFileName());
            // An AAR already rewritten by an earlier build is not processed again, but its output
            // path still goes into the result.
            if (!Files.exists(to)) {
                mappings.add(new FileMapping(aar.toFile(), to.toFile()));
            }
            result.add(to);
        }
        // The processor is only created when at least one AAR still needs rewriting.
        if (!mappings.isEmpty()) {
            Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true,
                    false, true, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS()).transform2(mappings, true, false);
        }
        return result;
    }

    static void unpackClasses(Path aar, Path into) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                String n = e.getName();
                // Only classes.jar and the jars under libs/ are expanded; other entries in the AAR
                // are ignored.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        ZipEntry c;
                        while ((c = jar.getNextEntry()) != null) {
                            // Each jar carries its own manifest, and with REPLACE_EXISTING they
                            // would overwrite one another in the shared directory, so manifests
                            // are skipped.
                            if (c.isDirectory() || c.getName().equals("META-INF/MANIFEST.MF")) {
                                continue;
                            }
                            Path to = into.resolve(c.getName());
                            Files.createDirectories(to.getParent());
                            // Copying from the ZipInputStream reads only the current entry, up to
                            // its end.
                            Files.copy(jar, to, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    /** Extracts res/ and returns the package the AAR's manifest names. */
    static String unpackResources(Path aar, Path into) throws IOException {
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("AndroidManifest.xml")) {
                    try (InputStream in = zip.getInputStream(e)) {
                        // The first package attribute in the manifest text is taken. If there is
                        // none, the method returns null and the library adds no extra package.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                                .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                        pkg = m.find() ? m.group(1) : null;
                    }
                } else if (n.startsWith("res/") && !e.isDirectory()) {
                    // Cuts the four-character "res/" prefix, so res/layout/a.xml lands at
                    // into/layout/a.xml.
                    Path to = into.resolve(n.substring(4));
                    Files.createDirectories(to.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        return pkg;
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /** One line per resource field of R.java, e.g. cn.evbedex.mwhale:layout/activity_list = 0x7f0b0020. */
    static List<String> stableIds(Path rJava) throws IOException {
        List<String> lines = new ArrayList<>();
        String type = null;
        Pattern cls = Pattern.compile("class (\\w+) \\{");
        Pattern field = Pattern.compile("public static int (\\w+) = (0x7f[0-9a-fA-F]{6});");
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line);
            // A class line sets the resource type for the field lines below it, until the next
            // class line.
            if (c.find()) {
                type = c.group(1);
                continue;
            }
            Matcher f = field.matcher(line);
            // Fields of styleable are left out, as are int[] fields and any value not of the form
            // 0x7f plus six hex digits, since the pattern matches none of these.
            if (f.find() && !"styleable".equals(type)) {
                lines.add("cn.evbedex.mwhale:" + type + "/" + f.group(1) + " = " + f.group(2));
            }
        }
        return lines;
    }

    static void run(String... cmd) throws IOException, InterruptedException {
        // inheritIO sends the tool's output and errors to this build's console.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit code stops the build; the message names the first two words of the
        // command, e.g. "failed: aapt2 link".
        if (p.waitFor() != 0) {
            throw new IllegalStateException("failed: " + cmd[0] + " " + cmd[1]);
        }
    }
}
