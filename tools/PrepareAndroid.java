/*
 * Turns the AARs Maven resolved (listed in target/aars.txt) into a class path, a resource apk, R
 * classes and a merged manifest for JVM tests. main drives every stage in order, and the other
 * methods read the static paths it sets first. Two stamp files make reruns cheap. libs.stamp
 * guards AAR expansion and the in-place resource rewrites. app.stamp guards the assets,
 * framework-extra apk, manifest merge, aapt run and library R compilation. Each stamp holds a
 * string of path@mtime entries, and a stage reruns when its string differs.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Build step run by Maven before compiling: Maven resolves AARs but puts none on a class path and
 * Debian's aapt (v1) is the resource compiler here. This step
 * <ol>
 *   <li>expands each AAR's classes.jar and libs/*.jar into target/classes (test AARs into
 *       target/test-classes) and collects its res/, manifest and assets;</li>
 *   <li>rewrites the library resources that aapt v1 cannot read (newer XML forms);</li>
 *   <li>builds a small apk with the framework resources newer than API 29 that they use;</li>
 *   <li>merges the library manifests' components into the app's manifest;</li>
 *   <li>runs aapt: R.java for the app (target/generated-sources/r) and the resource apk;</li>
 *   <li>compiles a copy of R for every library package that reads its own R;</li>
 *   <li>writes the config Robolectric reads (com/android/tools/test_config.properties).</li>
 * </ol>
 * Usage: java tools/PrepareAndroid.java BASEDIR TARGETDIR ANDROID_ALL_JAR
 */
public class PrepareAndroid {

    /**
     * Used for ${applicationId} in library manifests, for the path of the R.java aapt writes, and
     * for Robolectric's custom package. It must equal the app manifest's package, since aapt
     * places R.java under that package's folders.
     */
    static final String APP_PACKAGE = "com.galvevik.app";
    /**
     * Read twice: dumped to learn which framework resources exist, and passed to aapt with -I.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Set once at the start of main; every helper resolves its paths against these.
     */
    static Path base;
    static Path target;
    static Path work;
    static String androidAll;

    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]).toAbsolutePath();
        target = Path.of(args[1]).toAbsolutePath();
        androidAll = args[2];
        work = target.resolve("android");
        Files.createDirectories(work);
        // Entries are separated by the platform path separator and blank ones are dropped. For
        // example "a.aar:b.aar" on Unix gives two paths, and an empty file gives none.
        List<Path> aars = Arrays.stream(Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator))
                .filter(s -> !s.isBlank()).map(Path::of).collect(Collectors.toList());

        // Includes this tool's own mtime, so editing the tool forces a fresh expansion.
        String libSignature = signature(aars) + mtime(base.resolve("tools/PrepareAndroid.java"));
        Path libStamp = work.resolve("libs.stamp");
        // Also requires target/classes/androidx, so wiped class files are re-expanded even when
        // the stamp still matches.
        boolean libsDone = Files.exists(libStamp) && Files.readString(libStamp).equals(libSignature)
                && Files.exists(target.resolve("classes/androidx"));
        // Maps a manifest package to its library name. Only libraries with a non-empty R.txt get
        // an entry, and only the keys are used later.
        Map<String, String> packages = new LinkedHashMap<>();
        if (!libsDone) {
            // Clearing libs drops files of AARs no longer listed and undoes earlier in-place
            // rewrites, which assume freshly expanded sources.
            deleteTree(work.resolve("libs"));
            deleteTree(work.resolve("assets"));
            for (Path aar : aars) {
                expandAar(aar);
            }
            rewriteLibraryResources();
            // Written only after every rewrite succeeds, so a failure midway redoes the whole
            // stage next run.
            Files.writeString(libStamp, libSignature);
        }
        // Runs even when expansion was skipped, since it only reads the already expanded
        // manifests.
        for (Path aar : aars) {
            Path manifest = work.resolve("libs").resolve(libName(aar)).resolve("AndroidManifest.xml");
            Path rTxt = work.resolve("libs").resolve(libName(aar)).resolve("R.txt");
            if (Files.exists(manifest) && Files.exists(rTxt) && Files.size(rTxt) > 0) {
                // Takes the first package="..." attribute in the manifest text.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) {
                    packages.put(m.group(1), libName(aar));
                }
            }
        }

        Path appRes = base.resolve("src/main/res");
        Path appManifest = base.resolve("src/main/AndroidManifest.xml");
        Path appAssets = base.resolve("src/main/assets");
        // Built on libSignature, so any library change also reruns aapt. treeSignature adds file
        // sizes as well as mtimes.
        String appSignature = libSignature + treeSignature(appRes) + treeSignature(appAssets) + mtime(appManifest);
        Path appStamp = work.resolve("app.stamp");
        if (Files.exists(appStamp) && Files.readString(appStamp).equals(appSignature)
                && Files.exists(target.resolve("generated-sources/r"))) {
            // The test config is rewritten even on the fast path, so it exists whenever this step
            // finishes.
            writeTestConfig();
            return;
        }
        // Assets are rebuilt on every aapt run. AAR assets are written first and app assets copied
        // after them, so an app file with the same path wins.
        deleteTree(work.resolve("assets"));
        for (Path aar : aars) {
            expandAarAssets(aar);
        }
        if (Files.isDirectory(appAssets)) {
            copyTree(appAssets, work.resolve("assets"));
        }
        // Ensures the folder passed with -A exists even when there are no assets at all.
        Files.createDirectories(work.resolve("assets"));
        Path extraApk = buildNewerFrameworkApk(appRes);
        Path manifest = mergeManifests(appManifest);
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m creates package folders under -J, -f overwrites the apk, and --auto-add-overlay lets
        // later -S folders add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-J", gen.toString(), "-F", work.resolve("resources.ap_").toString(),
                "-A", work.resolve("assets").toString()));
        // aapt lets the leftmost -S folder take precedence, so app resources override library
        // ones, and libraries follow the aars.txt order.
        if (Files.isDirectory(appRes)) {
            cmd.addAll(List.of("-S", appRes.toString()));
        }
        for (Path aar : aars) {
            Path res = work.resolve("libs").resolve(libName(aar)).resolve("res");
            if (Files.isDirectory(res)) {
                cmd.addAll(List.of("-S", res.toString()));
            }
        }
        // Both apks are included so android: references resolve, including names newer than
        // framework-res.apk.
        cmd.addAll(List.of("-I", extraApk.toString(), "-I", FRAMEWORK_RES));
        run(cmd);
        // Must follow aapt, which writes the R.java being copied.
        compileLibraryR(gen, packages.keySet());
        writeTestConfig();
        // Written last, so any failure above reruns this whole stage.
        Files.writeString(appStamp, appSignature);
    }

    // ---------------------------------------------------------------- AARs

    static String libName(Path aar) {
        // For example foo-1.2.aar gives foo-1.2, the folder name under work/libs.
        return aar.getFileName().toString().replaceAll("\\.aar$", "");
    }

    /**
     * Backslashes are normalised first, so Windows paths match too, e.g.
     * .../androidx/test/core/... goes to test-classes.
     */
    static boolean isTestAar(Path aar) {
        String p = aar.toString().replace('\\', '/');
        return p.contains("/androidx/test/") || p.contains("/org/robolectric/");
    }

    /**
     * Jars go into the class folder and res/, the manifest and R.txt into work/libs/<name>. Assets
     * go to work/assets. Same-named files from later AARs overwrite earlier ones.
     */
    static void expandAar(Path aar) throws IOException {
        Path lib = work.resolve("libs").resolve(libName(aar));
        Path classes = target.resolve(isTestAar(aar) ? "test-classes" : "classes");
        Files.createDirectories(lib);
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory()) {
                    continue;
                }
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    expandJar(zip.readAllBytes(), classes);
                } else if (name.startsWith("res/") || name.equals("AndroidManifest.xml") || name.equals("R.txt")) {
                    write(lib.resolve(name), zip.readAllBytes());
                } else if (name.startsWith("assets/")) {
                    write(work.resolve(name), zip.readAllBytes());
                }
            }
        }
    }

    /**
     * Needed because work/assets is cleared on every aapt run, while full expansion only runs when
     * libs.stamp changes.
     */
    private static void expandAarAssets(Path aar) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (!e.isDirectory() && e.getName().startsWith("assets/")) {
                    write(work.resolve(e.getName()), zip.readAllBytes());
                }
            }
        }
    }

    /**
     * The jar has already been read fully into memory. Skipped are folders, module descriptors,
     * multi-release overlays and META-INF .SF/.RSA/.DSA/.MF files, including MANIFEST.MF.
     * Everything else is written, with later jars overwriting.
     */
    static void expandJar(byte[] jar, Path into) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory() || name.equals("module-info.class") || name.startsWith("META-INF/versions/")
                        || name.matches("META-INF/.*\\.(SF|RSA|DSA|MF)")) {
                    continue;
                }
                write(into.resolve(name), zip.readAllBytes());
            }
        }
    }

    // ------------------------------------------------- library resource rewrites

    /** Rewrites the newer resource forms of the libraries into ones aapt v1 reads. */
    static void rewriteLibraryResources() throws Exception {
        // Only XML under a /res/ path is touched; manifests and R.txt are left alone.
        Path libs = work.resolve("libs");
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(libs)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/"))
                    .collect(Collectors.toList());
        }
        // Macros: collected first, then inlined wherever they are referenced.
        Map<String, String> macros = new LinkedHashMap<>();
        // Only matches macros whose body has no markup, and it also eats the whitespace after each
        // one.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        // Definitions are gathered from all files before any file is rewritten, as a reference may
        // sit in another file than its definition.
        for (Path p : xmls) {
            String s = Files.readString(p);
            if (s.contains("<macro")) {
                Matcher m = macro.matcher(s);
                while (m.find()) {
                    // A later definition with the same name replaces an earlier one.
                    macros.put(m.group(1), m.group(2).trim());
                }
                // The macro elements are stripped so only the inlined values remain.
                Files.writeString(p, macro.matcher(s).replaceAll(""));
            }
        }
        int extracted = 0;
        for (Path p : xmls) {
            String s = Files.readString(p);
            String orig = s;
            for (Map.Entry<String, String> e : macros.entrySet()) {
                // Only references ended by a quote or '<' are replaced, so @macro/foo never
                // matches inside @macro/foobar. For example text="@macro/foo", with foo defined as
                // @string/bar, becomes text="@string/bar".
                s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
                s = s.replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            }
            // Matches values, values-v21, values-night and other qualified values folders.
            boolean values = p.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // For example <id name="x"/> becomes <item type="id" name="x"/>.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // For example <dimen name="w">50%</dimen> becomes an item of type dimen with
                // format fraction holding 50%.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%)</dimen>",
                        "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                s = rewriteStyleables(s);
            } else {
                // Turns every @id/ reference in layouts and other files into @+id/, so an id that
                // is only referenced still gets created.
                s = s.replace("\"@id/", "\"@+id/");
            }
            // Files with no change are not rewritten.
            if (!s.equals(orig)) {
                Files.writeString(p, s);
            }
            // Extraction reparses the file from disk, so it runs after the text rewrite above has
            // been saved.
            if (!values && s.contains("aapt:attr")) {
                extracted += extractInlineResources(p);
            }
        }
        System.out.println("PrepareAndroid: " + macros.size() + " macros inlined, " + extracted
                + " inline resources extracted");
    }

    /** In each declare-styleable: no format on android: attrs, and each attr once. */
    static String rewriteStyleables(String s) {
        // Reluctant and DOTALL, so each styleable block is matched on its own across lines.
        Pattern block = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
        Matcher m = block.matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String body = m.group(2);
            Set<String> seen = new LinkedHashSet<>();
            // An attr is either self-closing or carries a body, such as enum or flag children, up
            // to its closing tag.
            Matcher a = Pattern.compile("<attr\\b([^>]*?)(/>|>.*?</attr>)", Pattern.DOTALL).matcher(body);
            StringBuilder nb = new StringBuilder();
            while (a.find()) {
                Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(a.group(1));
                // Attrs without a name share the key "", so only the first of them survives.
                String name = n.find() ? n.group(1) : "";
                String tag = a.group();
                if (name.startsWith("android:")) {
                    // For example <attr name="android:textSize" format="dimension"/> becomes <attr
                    // name="android:textSize"/>.
                    tag = tag.replaceFirst("\\s+format=\"[^\"]*\"", "");
                }
                // Repeats are replaced by nothing, keeping the first occurrence. quoteReplacement
                // keeps any $ or \ in the tag literal.
                a.appendReplacement(nb, seen.add(name) ? Matcher.quoteReplacement(tag) : "");
            }
            a.appendTail(nb);
            m.appendReplacement(out, Matcher.quoteReplacement(m.group(1) + nb + m.group(3)));
        }
        m.appendTail(out);
        return out.toString();
    }

    /** Moves each {@code <aapt:attr>} inline resource into a file of its own and points to it. */
    static int extractInlineResources(Path file) throws Exception {
        // Namespace awareness is required for getElementsByTagNameNS to find aapt:attr.
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(file.toFile());
        String aapt = "http://schemas.android.com/aapt";
        int count = 0;
        while (true) {
            // Queried afresh each pass because the previous pass removed an element. The loop ends
            // when none are left, so count equals the number extracted.
            NodeList list = doc.getElementsByTagNameNS(aapt, "attr");
            if (list.getLength() == 0) {
                break;
            }
            // The innermost first, so nested inline resources are written before their parent.
            Element attr = (Element) list.item(list.getLength() - 1);
            Element parent = (Element) attr.getParentNode();
            // Keeps the last element child, skipping whitespace text between tags.
            Element child = null;
            for (Node n = attr.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) {
                    child = (Element) n;
                }
            }
            String attrName = attr.getAttribute("name");
            // The root tag picks the target folder. Animator tags go to animator, interpolators to
            // interpolator, and anything else, such as vector or shape, to drawable.
            String type = switch (child.getLocalName()) {
                case "objectAnimator", "animator", "set", "propertyValuesHolder" -> "animator";
                case "interpolator", "pathInterpolator" -> "interpolator";
                default -> "drawable";
            };
            // For example the first extraction from res/drawable-v21/ic_x.xml is named
            // aapt_drawable_v21_ic_x_1. Including the folder keeps names from clashing across
            // qualifiers.
            String name = "aapt_" + file.getParent().getFileName().toString().replaceAll("[^A-Za-z0-9_]", "_") + "_"
                    + file.getFileName().toString().replace(".xml", "") + "_" + (++count);
            Document out = f.newDocumentBuilder().newDocument();
            Element copy = (Element) out.importNode(child, true);
            // Declares the android namespace on the new root, so android: attributes in the
            // extracted file have their prefix bound.
            copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android",
                    "http://schemas.android.com/apk/res/android");
            out.appendChild(copy);
            // The file goes to the unqualified folder under res, e.g. res/drawable, whatever
            // qualifiers the source folder had.
            Path dir = file.getParent().getParent().resolve(type);
            Files.createDirectories(dir);
            Files.writeString(dir.resolve(name + ".xml"), toXml(out));
            parent.removeChild(attr);
            String[] parts = attrName.split(":");
            // android:drawable stays an android attribute. Any other name, with or without a
            // prefix, becomes app:<local name> in the res-auto namespace, e.g. srcCompat becomes
            // app:srcCompat.
            if (parts.length == 2 && parts[0].equals("android")) {
                parent.setAttributeNS("http://schemas.android.com/apk/res/android", attrName, "@" + type + "/" + name);
            } else {
                parent.setAttributeNS("http://schemas.android.com/apk/res-auto", "app:" + parts[parts.length - 1],
                        "@" + type + "/" + name);
            }
        }
        // The source file is written once, after all its inline resources are gone.
        Files.writeString(file, toXml(doc));
        return count;
    }

    static String toXml(Document doc) throws Exception {
        // An identity transform: the DOM is serialised unchanged, in UTF-8.
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(doc), new StreamResult(w));
        return w.toString();
    }

    // ------------------------------------------- framework resources newer than API 29

    /** Builds an apk of package "android" with the framework resources framework-res.apk lacks. */
    static Path buildNewerFrameworkApk(Path appRes) throws Exception {
        Set<String> known = new TreeSet<>();
        // A dump line naming android:attr/theme adds attr/theme to known.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK_RES).redirectErrorStream(true).start();
        Matcher km = Pattern.compile("resource 0x[0-9a-f]+ android:(\\w+)/(\\w+)").matcher(
                new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (km.find()) {
            known.add(km.group(1) + "/" + km.group(2));
        }
        // Output is read to the end before waitFor, so the process cannot stall on a full pipe.
        p.waitFor();
        Set<String> used = new TreeSet<>();
        List<Path> roots = new ArrayList<>(List.of(work.resolve("libs")));
        if (Files.isDirectory(appRes)) {
            roots.add(appRes);
        }
        // An untyped reference is taken as an attribute. For example ?android:colorAccent gives
        // attr/colorAccent, and @android:color/white gives color/white.
        Pattern ref = Pattern.compile("[@?]android:(?:(attr|color|dimen|drawable|string|style|integer|id)/)?(\\w+)");
        // Catches attribute names used as android:x=, in style items and in declare-styleable
        // attrs.
        Pattern attrUse = Pattern.compile("(?:\\sandroid:(\\w+)=|<item name=\"android:(\\w+)\"|<attr name=\"android:(\\w+)\")");
        for (Path root : roots) {
            try (Stream<Path> s = Files.walk(root)) {
                for (Path x : s.filter(q -> q.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String text = Files.readString(x);
                    Matcher m = ref.matcher(text);
                    while (m.find()) {
                        used.add((m.group(1) == null ? "attr" : m.group(1)) + "/" + m.group(2));
                    }
                    m = attrUse.matcher(text);
                    while (m.find()) {
                        String n = m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3);
                        used.add("attr/" + n);
                    }
                }
            }
        }
        // What remains is what the libraries or app use but framework-res.apk lacks.
        used.removeAll(known);
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder publics = new StringBuilder();
        // A null parent makes android.R load from the android-all jar alone, and forName without
        // initialising just reads the constants.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {Path.of(androidAll).toUri().toURL()}, null)) {
            for (String u : used) {
                String[] tn = u.split("/");
                int id;
                try {
                    Field field = Class.forName("android.R$" + tn[0], false, loader).getField(tn[1]);
                    id = field.getInt(null);
                } catch (ReflectiveOperationException e) {
                    // Names that android-all does not define either are dropped.
                    continue;
                }
                // Each name gets a placeholder value. Attrs get a broad format so any use of them
                // type-checks. Types without a case here, such as drawable, get neither a value
                // nor a public entry.
                switch (tn[0]) {
                    case "attr" -> values.append("  <attr name=\"").append(tn[1])
                            .append("\" format=\"reference|color|boolean|dimension|float|integer|string|fraction\"/>\n");
                    case "color" -> values.append("  <color name=\"").append(tn[1]).append("\">#ff808080</color>\n");
                    case "dimen" -> values.append("  <dimen name=\"").append(tn[1]).append("\">0dp</dimen>\n");
                    case "integer" -> values.append("  <integer name=\"").append(tn[1]).append("\">0</integer>\n");
                    case "string" -> values.append("  <string name=\"").append(tn[1]).append("\"></string>\n");
                    case "style" -> values.append("  <style name=\"").append(tn[1]).append("\"/>\n");
                    case "id" -> values.append("  <item type=\"id\" name=\"").append(tn[1]).append("\"/>\n");
                    default -> {
                        continue;
                    }
                }
                // Pins each resource to its framework id from android-all, so compiled references
                // equal the constants android.R holds at test time.
                publics.append("  <public type=\"").append(tn[0]).append("\" name=\"").append(tn[1])
                        .append("\" id=\"0x").append(Integer.toHexString(id)).append("\"/>\n");
            }
        }
        values.append(publics).append("</resources>\n");
        Path dir = work.resolve("framework-extra");
        deleteTree(dir);
        write(dir.resolve("res/values/values.xml"), values.toString().getBytes(StandardCharsets.UTF_8));
        write(dir.resolve("AndroidManifest.xml"), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"android\"/>\n").getBytes(StandardCharsets.UTF_8));
        Path apk = work.resolve("framework-extra.apk");
        // -x has aapt build extending, non-application resource ids, matching the framework ids
        // pinned above.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    // ----------------------------------------------------------------- manifest

    /** The app's manifest with the components and permissions of the library manifests. */
    static Path mergeManifests(Path appManifest) throws Exception {
        String app = Files.readString(appManifest);
        StringBuilder components = new StringBuilder();
        Set<String> permissions = new LinkedHashSet<>();
        // Only self-closing uses-permission elements are matched.
        Pattern perm = Pattern.compile("<uses-permission[^>]*android:name=\"([^\"]+)\"[^>]*/>");
        try (Stream<Path> s = Files.list(work.resolve("libs"))) {
            // Sorted so the merged order is the same on every run.
            for (Path lib : s.sorted().collect(Collectors.toList())) {
                Path m = lib.resolve("AndroidManifest.xml");
                if (!Files.exists(m)) {
                    continue;
                }
                String text = Files.readString(m).replace("${applicationId}", APP_PACKAGE);
                // Comments are removed first, so commented-out elements are not merged.
                text = text.replaceAll("<!--.*?-->", "");
                Matcher pm = perm.matcher(text);
                while (pm.find()) {
                    // Skipped when the name appears quoted anywhere in the app manifest. The set
                    // only removes repeats of identical element text.
                    if (!app.contains("\"" + pm.group(1) + "\"")) {
                        permissions.add(pm.group());
                    }
                }
                // A self-closing application leaves group 1 null and adds nothing.
                Matcher am = Pattern.compile("<application[^>]*?(?:/>|>(.*?)</application>)", Pattern.DOTALL).matcher(text);
                if (am.find() && am.group(1) != null) {
                    // tools: attributes are removed from the copied components.
                    components.append(am.group(1).replaceAll("\\s+tools:[a-zA-Z]+=\"[^\"]*\"", ""));
                }
            }
        }
        // Components go just before </application>, and permissions go before <application, one
        // per line.
        String merged = app.replace("</application>", components + "</application>");
        merged = merged.replaceFirst("(<application)", String.join("\n    ", permissions) + "\n\n    $1");
        Path out = work.resolve("AndroidManifest.xml");
        Files.writeString(out, merged);
        return out;
    }

    // ---------------------------------------------------------------------- R

    /** Compiles a copy of the app's R under each library package, into target/classes. */
    static void compileLibraryR(Path gen, Set<String> packages) throws IOException {
        // For example gen/com/galvevik/app/R.java.
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR);
        Path src = work.resolve("library-r");
        deleteTree(src);
        List<File> files = new ArrayList<>();
        for (String pkg : packages) {
            if (pkg.equals(APP_PACKAGE)) {
                continue;
            }
            Path out = src.resolve(pkg.replace('.', '/')).resolve("R.java");
            // Only the package line changes, so each library R carries the app's merged ids.
            // Pattern.quote keeps the dots literal.
            write(out, r.replaceFirst("package " + Pattern.quote(APP_PACKAGE) + ";", "package " + pkg + ";")
                    .getBytes(StandardCharsets.UTF_8));
            files.add(out.toFile());
        }
        if (files.isEmpty()) {
            return;
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (var fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // Classes go into target/classes, replacing any same-named class file already there.
            boolean ok = javac.getTask(null, fm, null,
                    List.of("-d", target.resolve("classes").toString(), "-nowarn", "--release", "17"),
                    null, fm.getJavaFileObjectsFromFiles(files)).call();
            if (!ok) {
                throw new IllegalStateException("library R classes failed to compile");
            }
        }
        System.out.println("PrepareAndroid: R compiled for " + files.size() + " library packages");
    }

    static void writeTestConfig() throws IOException {
        // Robolectric reads these keys; all paths point into work.
        String config = "android_resource_apk=" + work.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + work.resolve("AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + work.resolve("assets") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n";
        write(target.resolve("test-classes/com/android/tools/test_config.properties"),
                config.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- helpers

    static void run(List<String> cmd) throws IOException, InterruptedException {
        // stderr is merged into stdout, which is read fully and printed only when the exit code is
        // non-zero.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            // Names just the first two words of the command, e.g. "failed: aapt package".
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
        }
    }

    static void write(Path p, byte[] data) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, data);
    }

    static String mtime(Path p) throws IOException {
        // For example "/m2/a.aar@1000;". A missing file gives "", so a later appearance or removal
        // changes the signature.
        return Files.exists(p) ? p + "@" + Files.getLastModifiedTime(p).toMillis() + ";" : "";
    }

    static String signature(List<Path> files) throws IOException {
        StringBuilder s = new StringBuilder();
        for (Path p : files) {
            s.append(mtime(p));
        }
        return s.toString();
    }

    /**
     * Sorted and with sizes, so an added, removed, touched or resized file changes the string. A
     * missing folder gives "".
     */
    static String treeSignature(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return "";
        }
        try (Stream<Path> s = Files.walk(dir)) {
            List<Path> files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
            StringBuilder sig = new StringBuilder();
            for (Path p : files) {
                sig.append(mtime(p)).append(Files.size(p));
            }
            return sig.toString();
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Keeps relative paths and overwrites existing files.
                write(to.resolve(from.relativize(p).toString()), Files.readAllBytes(p));
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their folders, because Files.delete only removes
            // empty folders.
            for (Path p : s.sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }
}
