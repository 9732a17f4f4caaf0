// Build step of pom.xml (generate-sources), run by the JDK's source launcher: unpacks the AAR dependencies that
// Maven lists, puts their classes on the class path, and runs Debian's aapt over the app's res/ and the AARs' res/
// to write R.java for the app and each library package, plus the linked resource APK that Robolectric loads.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarLink {
    static Map<String, String> args = new HashMap<>();

    public static void main(String[] argv) throws Exception {
        // Each argument is split at its first '=', so "package=a.b" maps package to a.b and a
        // value may itself hold '='; an argument without '=' makes indexOf return -1 and substring
        // throws.
        for (String a : argv) {
            int i = a.indexOf('=');
            args.put(a.substring(0, i), a.substring(i + 1));
        }
        Path base = Paths.get(args.get("basedir"));
        Path build = Paths.get(args.get("build"));
        // main.path lists the AARs on the main class path and all.path every AAR; either file
        // missing or blank gives an empty list.
        List<String> main = readPath(build.resolve("aar/main.path"));
        List<String> all = readPath(build.resolve("aar/all.path"));
        Path exploded = build.resolve("aar/exploded");
        List<String> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (String aar : all) {
            // Main AARs supply classes, resources, assets and R packages, while the others only
            // add classes to test-classes.
            boolean isMain = main.contains(aar);
            // Only a trailing ".aar" is cut, so "foo-1.0.aar" is exploded into the folder
            // "foo-1.0".
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = exploded.resolve(name);
            // With a null filter every file entry is extracted, so res/, assets/, R.txt and the
            // manifest are all on disk for the checks below.
            unzip(Paths.get(aar), dir, null);
            Path classesOut = build.resolve(isMain ? "classes" : "test-classes");
            Path jar = dir.resolve("classes.jar");
            // Jar contents are merged straight into the class output, so keepClassEntry drops each
            // jar's module descriptor, manifest and signature files rather than laying them over
            // the merged tree.
            if (Files.exists(jar)) unzip(jar, classesOut, AarLink::keepClassEntry);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) {
                    for (Path p : ds) unzip(p, classesOut, AarLink::keepClassEntry);
                }
            }
            if (!isMain) continue;
            Path res = dir.resolve("res");
            // An existing but empty res/ folder is not passed to aapt.
            boolean hasRes = Files.isDirectory(res) && Files.list(res).findAny().isPresent();
            if (hasRes) resDirs.add(res.toString());
            if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets").toString());
            Path rtxt = dir.resolve("R.txt");
            // A library gets its own R when it has resources or a non-empty R.txt; its package is
            // the first package="..." match in its manifest.
            boolean hasR = hasRes || (Files.exists(rtxt) && Files.size(rtxt) > 0);
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (hasR && Files.exists(manifest)) {
                Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) packages.add(m.group(1));
            }
        }
        Path gen = build.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -f overwrites, -m creates package folders under -J, -I adds the framework jar, -J
        // receives R.java, -F receives the linked APK, and --auto-add-overlay lets later -S
        // folders add names the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of(args.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", args.get("framework"),
                "-J", gen.toString(), "-F", build.resolve("app-res.apk").toString()));
        // aapt gives the leftmost -S folder precedence, so the app's res overrides resources of
        // the same name in the AARs that follow.
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) cmd.addAll(List.of("-S", r));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        for (String a : assetDirs) cmd.addAll(List.of("-A", a));
        // The app's own package is removed so its R is not asked for twice; the rest are joined
        // with ':', e.g. "a.b:c.d", giving one R.java per package with the same ids.
        packages.remove(args.get("package"));
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        // inheritIO puts aapt's output in the build log; a nonzero exit aborts the step before the
        // config file is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + build.resolve("app-res.apk") + "\n"
                + "android_custom_package=" + args.get("package") + "\n");
    }

    /**
     * Returns true to keep an entry, e.g. META-INF/FOO.SF and module-info.class are dropped while
     * META-INF/services/x is kept.
     */
    static boolean keepClassEntry(String name) {
        return !name.equals("module-info.class") && !name.startsWith("META-INF/MANIFEST.MF")
                && !name.matches("META-INF/.*\\.(SF|RSA|DSA|EC)");
    }

    static List<String> readPath(Path file) throws IOException {
        String text = Files.exists(file) ? Files.readString(file).trim() : "";
        // Entries are split on the platform path separator (':' on Unix, ';' on Windows), and the
        // list returned is mutable.
        return text.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(text.split(File.pathSeparator)));
    }

    interface Filter { boolean keep(String name); }

    static void unzip(Path zip, Path out, Filter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || (filter != null && !filter.keep(e.getName()))) continue;
                Path target = out.resolve(e.getName()).normalize();
                // Entries whose normalized name resolves outside out, such as "../x", are skipped.
                if (!target.startsWith(out)) continue;
                Files.createDirectories(target.getParent());
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
