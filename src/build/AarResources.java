import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Build step for the Android parts that Maven has no plugin for.
 *
 * 1. Unpacks each AAR's classes.jar and libs/*.jar into the class output folder (the test-only AARs into
 *    the test class folder), as an APK's dex would hold them.
 * 2. Stages the app res and every AAR's res (dependents before their dependencies, the app first) and
 *    rewrites what Debian's aapt v1 cannot read: navigation folders, &lt;id&gt; and &lt;macro&gt; tags,
 *    fraction dimens, formats on android: attrs, android attrs newer than framework-res, forward ids and
 *    folders above v29.
 * 3. Runs aapt: the resource APK that Robolectric loads, and R.java of the manifest package and the
 *    app packages given with --extra-packages; for the packages given with --r2-packages also ButterKnife's
 *    R2 (final copies of R's ids).
 * 4. Writes one R.java per library package with just the symbols of that AAR's R.txt, final values.
 */
public class AarResources {
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?=-|$)");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    static final Pattern ANDROID_ATTR_FORMAT =
            Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"|name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\")");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    static final Pattern DECLARED_ID = Pattern.compile("<item\\s+(?:type=\"id\"\\s+name=\"([^\"]+)\"|name=\"([^\"]+)\"\\s+type=\"id\")");
    static final Pattern PUBLIC_ID = Pattern.compile("<public\\s+type=\"id\"\\s+name=\"([^\"]+)\"");
    static final Pattern ANDROID_NAME = Pattern.compile("android:([A-Za-z0-9_]+)");
    static final Pattern R_ID_CLASS = Pattern.compile("    public static final class id \\{.*?\n    \\}\n", Pattern.DOTALL);

    final Map<String, String> options = new HashMap<>();

    public static void main(String[] args) throws Exception {
        AarResources tool = new AarResources();
        for (int i = 0; i < args.length; i += 2) tool.options.put(args[i].substring(2), args[i + 1]);
        tool.run();
    }

    Path path(String key) {
        return Path.of(options.get(key));
    }

    void run() throws Exception {
        Path framework = path("framework");
        if (!Files.exists(framework) || !onPath("aapt")) {
            throw new IllegalStateException("Debian's aapt and " + framework + " are needed: "
                    + "apt-get update && apt-get install -y aapt android-framework-res");
        }
        Path work = path("work");
        Files.createDirectories(work);
        List<Path> aars = list(path("aars"), ".aar");
        List<Path> testAars = list(path("test-aars"), ".aar");
        String fingerprint = fingerprint(aars, testAars);
        Path stamp = work.resolve("fingerprint.txt");
        Path classesStamp = path("classes").resolve("META-INF/aar-classes.stamp");
        if (Files.exists(stamp) && Files.readString(stamp).equals(fingerprint) && Files.exists(path("apk"))
                && Files.exists(classesStamp) && Files.exists(path("r-out"))) {
            System.out.println("AarResources: up to date");
            return;
        }

        Map<String, Library> libraries = new LinkedHashMap<>();
        Map<String, StringBuilder> services = new TreeMap<>();
        Set<String> kotlinModules = new HashSet<>();
        Path assets = work.resolve("assets");
        deleteTree(assets);
        deleteTree(work.resolve("aar-res"));
        for (Path aar : aars) {
            Library library = unpack(aar, path("classes"), work, services, kotlinModules, true);
            libraries.put(library.key, library);
        }
        Map<String, StringBuilder> testServices = new TreeMap<>();
        for (Path aar : testAars) unpack(aar, path("test-classes"), work, testServices, kotlinModules, false);
        for (Map.Entry<String, StringBuilder> service : testServices.entrySet()) {
            Path target = path("test-classes").resolve(service.getKey());
            Files.createDirectories(target.getParent());
            Files.writeString(target, service.getValue().toString());
        }
        for (Map.Entry<String, StringBuilder> service : services.entrySet()) {
            Path target = path("classes").resolve(service.getKey());
            Files.createDirectories(target.getParent());
            Files.writeString(target, service.getValue().toString());
        }
        Path appAssets = path("manifest").getParent().resolve("assets");
        if (Files.isDirectory(appAssets)) copyTree(appAssets, assets);
        Files.createDirectories(assets);

        List<Library> order = order(libraries);
        Files.write(work.resolve("library-order.txt"), order.stream().map(l -> l.key).collect(Collectors.toList()));

        // Stage the res folders: the app first (highest priority for aapt v1), then the libraries.
        Path staged = work.resolve("res");
        deleteTree(staged);
        List<Path> sources = new ArrayList<>();
        sources.add(path("res"));
        for (Library library : order) if (library.res != null) sources.add(library.res);
        Set<String> frameworkAttrs = frameworkAttrs(framework, work);
        Map<String, String> macros = new HashMap<>();
        for (Path source : sources) collectMacros(source, macros);
        Set<String> placeholders = new TreeSet<>();
        List<Path> stagedFolders = new ArrayList<>();
        for (int i = 0; i < sources.size(); i++) {
            Path target = staged.resolve(String.format("%03d", i));
            stage(sources.get(i), target, macros, frameworkAttrs, placeholders);
            stagedFolders.add(target);
        }
        if (!placeholders.isEmpty()) {
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String name : placeholders) xml.append("    <attr name=\"android_").append(name).append("\" format=\"float\"/>\n");
            Path values = stagedFolders.get(0).resolve("values");
            Files.createDirectories(values);
            Files.writeString(values.resolve("zz_android_placeholders.xml"), xml.append("</resources>\n"));
        }

        // aapt
        Path rOut = path("r-out");
        deleteTree(rOut);
        Files.createDirectories(rOut);
        Files.createDirectories(path("apk").getParent());
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--no-crunch", "--auto-add-overlay",
                "-M", options.get("manifest"), "-I", framework.toString()));
        for (Path folder : stagedFolders) command.addAll(List.of("-S", folder.toString()));
        command.addAll(List.of("-A", assets.toString(), "-J", rOut.toString(), "-F", options.get("apk"),
                "--output-text-symbols", work.toString()));
        String extra = options.getOrDefault("extra-packages", "");
        if (!extra.isBlank()) command.addAll(List.of("--extra-packages", extra));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", command) + "\n");
        Process aapt = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (aapt.waitFor() != 0) {
            System.out.println(output);
            throw new IllegalStateException("aapt failed; the command is in " + work.resolve("aapt-command.txt"));
        }
        for (String r2 : options.getOrDefault("r2-packages", "").split(":")) {
            if (r2.isBlank()) continue;
            Path folder = rOut.resolve(r2.replace('.', '/'));
            Matcher ids = R_ID_CLASS.matcher(Files.readString(folder.resolve("R.java")));
            if (!ids.find()) throw new IllegalStateException("no R.id class for " + r2 + ": give it in --extra-packages");
            Files.writeString(folder.resolve("R2.java"), "/* Written by the build (AarResources): ButterKnife's R2, final copies of R's ids. */\n"
                    + "package " + r2 + ";\n\npublic final class R2 {\n" + ids.group() + "}\n");
        }

        // Library R classes with the final values.
        Set<String> appPackages = new HashSet<>(List.of(extra.split(":")));
        appPackages.add(manifestPackage(Files.readAllBytes(path("manifest"))));
        Map<String, String> finalSymbols = symbols(Files.readAllLines(work.resolve("R.txt")));
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Library library : libraries.values()) {
            if (library.rTxt == null || library.packageName == null || appPackages.contains(library.packageName)) continue;
            byPackage.computeIfAbsent(library.packageName, p -> new LinkedHashSet<>()).addAll(library.rTxt);
        }
        int skipped = 0;
        for (Map.Entry<String, Set<String>> entry : byPackage.entrySet()) {
            Map<String, List<String>> types = new TreeMap<>();
            for (String key : entry.getValue()) {
                String value = finalSymbols.get(key);
                if (value == null) {
                    skipped++;
                    continue;
                }
                String[] parts = key.split(" ");
                boolean array = parts[0].equals("int[]");
                types.computeIfAbsent(parts[1], t -> new ArrayList<>()).add("        public static " + (array
                        ? "int[] " + parts[2] + " = { " + value + " };" : "int " + parts[2] + " = " + value + ";"));
            }
            StringBuilder java = new StringBuilder("/* Written by the build (AarResources) from the library's R.txt. */\n")
                    .append("package ").append(entry.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> type : types.entrySet()) {
                java.append("    public static final class ").append(type.getKey()).append(" {\n");
                for (String line : type.getValue()) java.append(line).append('\n');
                java.append("    }\n");
            }
            Path file = rOut.resolve(entry.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.append("}\n"));
        }
        System.out.println("AarResources: " + aars.size() + " AARs unpacked, " + (stagedFolders.size() - 1)
                + " library res folders packed with the app res, " + byPackage.size() + " library R classes ("
                + skipped + " R.txt symbols without a resource left out)");

        Files.createDirectories(classesStamp.getParent());
        Files.writeString(classesStamp, fingerprint);
        Files.writeString(stamp, fingerprint);
    }

    static class Library {
        String key;
        String packageName;
        Path res;
        List<String> rTxt;
        List<String> dependencies = new ArrayList<>();
    }

    /** Unpacks one AAR: classes into {@code classes}, res into the work folder; reads its manifest, R.txt and POM. */
    Library unpack(Path aar, Path classes, Path work, Map<String, StringBuilder> services, Set<String> kotlinModules,
            boolean withResources) throws Exception {
        Library library = new Library();
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path pom = aar.resolveSibling(name + ".pom");
        library.key = name;
        if (Files.exists(pom)) readPom(Files.readAllBytes(pom), library);
        Path res = work.resolve("aar-res").resolve(name);
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String entryName = entry.getName();
                if (entry.isDirectory()) continue;
                if (entryName.equals("classes.jar") || (entryName.startsWith("libs/") && entryName.endsWith(".jar"))) {
                    unpackJar(zip.readAllBytes(), classes, name, services, kotlinModules);
                } else if (entryName.equals("AndroidManifest.xml")) {
                    library.packageName = manifestPackage(zip.readAllBytes());
                } else if (entryName.equals("R.txt")) {
                    library.rTxt = new ArrayList<>();
                    for (String line : new String(zip.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                        String[] parts = line.trim().split(" ");
                        if (parts.length >= 3) library.rTxt.add(parts[0] + " " + parts[1] + " " + parts[2]);
                    }
                } else if (withResources && entryName.startsWith("res/")) {
                    Path target = res.resolve(entryName);
                    Files.createDirectories(target.getParent());
                    Files.write(target, zip.readAllBytes());
                    library.res = res.resolve("res");
                } else if (withResources && entryName.startsWith("assets/")) {
                    Path target = work.resolve(entryName);
                    Files.createDirectories(target.getParent());
                    Files.write(target, zip.readAllBytes());
                }
            }
        }
        return library;
    }

    void unpackJar(byte[] jar, Path classes, String aarName, Map<String, StringBuilder> services,
            Set<String> kotlinModules) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                if (entry.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
                        || name.startsWith("META-INF/versions/") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) {
                    continue;
                }
                byte[] bytes = zip.readAllBytes();
                if (name.startsWith("META-INF/services/")) {
                    services.computeIfAbsent(name, n -> new StringBuilder())
                            .append(new String(bytes, StandardCharsets.UTF_8).strip()).append('\n');
                    continue;
                }
                if (name.endsWith(".kotlin_module") && !kotlinModules.add(name)) {
                    name = name.replaceAll("\\.kotlin_module$", "--" + aarName + ".kotlin_module");
                }
                Path target = classes.resolve(name);
                Files.createDirectories(target.getParent());
                Files.write(target, bytes);
            }
        }
    }

    static void readPom(byte[] pom, Library library) throws Exception {
        Document document = parse(pom);
        Element project = document.getDocumentElement();
        String group = child(project, "groupId");
        if (group == null) {
            Element parent = childElement(project, "parent");
            if (parent != null) group = child(parent, "groupId");
        }
        library.key = group + ":" + child(project, "artifactId");
        Element dependencies = childElement(project, "dependencies");
        if (dependencies == null) return;
        NodeList list = dependencies.getElementsByTagName("dependency");
        for (int i = 0; i < list.getLength(); i++) {
            Element dependency = (Element) list.item(i);
            if ("test".equals(child(dependency, "scope"))) continue;
            library.dependencies.add(child(dependency, "groupId") + ":" + child(dependency, "artifactId"));
        }
    }

    /** Dependents before their dependencies (as the Android Gradle plugin orders library res). */
    static List<Library> order(Map<String, Library> libraries) {
        List<Library> postOrder = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (String key : new TreeSet<>(libraries.keySet())) visit(key, libraries, seen, postOrder);
        List<Library> order = new ArrayList<>(postOrder);
        java.util.Collections.reverse(order);
        return order;
    }

    static void visit(String key, Map<String, Library> libraries, Set<String> seen, List<Library> postOrder) {
        Library library = libraries.get(key);
        if (library == null || !seen.add(key)) return;
        for (String dependency : library.dependencies) visit(dependency, libraries, seen, postOrder);
        postOrder.add(library);
    }

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        for (Path file : files(res)) {
            if (!file.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher matcher = MACRO.matcher(Files.readString(file));
            while (matcher.find()) macros.put(matcher.group(1), matcher.group(2).trim());
        }
    }

    /** Copies one res folder into {@code target}, rewritten for aapt v1. */
    static void stage(Path res, Path target, Map<String, String> macros, Set<String> frameworkAttrs,
            Set<String> placeholders) throws IOException {
        Files.createDirectories(target);
        if (!Files.isDirectory(res)) return;
        Set<String> newIds = new TreeSet<>();
        Set<String> declaredIds = new HashSet<>();
        Map<String, Set<String>> navigationAliases = new TreeMap<>();
        for (Path file : files(res)) {
            String folder = file.getParent().getFileName().toString();
            Matcher version = VERSION_QUALIFIER.matcher(folder);
            if (version.find() && Integer.parseInt(version.group(1)) > 29) continue;
            String fileName = file.getFileName().toString();
            if (folder.startsWith("navigation")) {
                String qualifiers = folder.substring("navigation".length());
                folder = "xml" + qualifiers;
                navigationAliases.computeIfAbsent("values" + qualifiers, q -> new TreeSet<>())
                        .add(fileName.replaceAll("\\.xml$", ""));
            }
            Path out = target.resolve(folder).resolve(fileName);
            Files.createDirectories(out.getParent());
            if (!fileName.endsWith(".xml")) {
                Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String text = Files.readString(file);
            if (folder.startsWith("values")) {
                text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                text = MACRO.matcher(text).replaceAll("");
                text = FRACTION_DIMEN.matcher(text).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
                text = ANDROID_ATTR_FORMAT.matcher(text)
                        .replaceAll(m -> "<attr name=\"" + (m.group(1) != null ? m.group(1) : m.group(2)) + "\"");
                if (folder.equals("values")) {
                    Matcher declared = DECLARED_ID.matcher(text);
                    while (declared.find()) declaredIds.add(declared.group(1) != null ? declared.group(1) : declared.group(2));
                    Matcher publicId = PUBLIC_ID.matcher(text);
                    while (publicId.find()) newIds.add(publicId.group(1));
                }
            }
            text = replaceMacros(text, macros);
            text = newerAndroidAttrs(text, frameworkAttrs, placeholders);
            Matcher id = NEW_ID.matcher(text);
            while (id.find()) newIds.add(id.group(1));
            Files.writeString(out, text);
        }
        newIds.removeAll(declaredIds);
        if (!newIds.isEmpty()) {
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String name : newIds) xml.append("    <item type=\"id\" name=\"").append(name).append("\"/>\n");
            Files.createDirectories(target.resolve("values"));
            Files.writeString(target.resolve("values/zz_generated_ids.xml"), xml.append("</resources>\n"));
        }
        for (Map.Entry<String, Set<String>> alias : navigationAliases.entrySet()) {
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String name : alias.getValue()) {
                xml.append("    <item type=\"navigation\" name=\"").append(name).append("\">@xml/").append(name).append("</item>\n");
            }
            Files.createDirectories(target.resolve(alias.getKey()));
            Files.writeString(target.resolve(alias.getKey()).resolve("zz_navigation_aliases.xml"), xml.append("</resources>\n"));
        }
    }

    static String replaceMacros(String text, Map<String, String> macros) {
        if (!text.contains("@macro/")) return text;
        Matcher matcher = MACRO_REF.matcher(text);
        StringBuilder out = new StringBuilder();
        while (matcher.find()) {
            String body = macros.get(matcher.group(1));
            matcher.appendReplacement(out, Matcher.quoteReplacement(body != null ? body : matcher.group()));
        }
        return matcher.appendTail(out).toString();
    }

    /**
     * Android attrs newer than framework-res (API 29): in a declare-styleable a local placeholder attr that
     * keeps the R field name (Foo_android_x) and never has a value; elsewhere the use is dropped.
     */
    static String newerAndroidAttrs(String text, Set<String> frameworkAttrs, Set<String> placeholders) {
        if (!text.contains("android:")) return text;
        Set<String> newer = new TreeSet<>();
        Matcher matcher = ANDROID_NAME.matcher(text);
        while (matcher.find()) {
            String attr = matcher.group(1);
            if (!frameworkAttrs.contains(attr) && !attr.equals("id") && Character.isLowerCase(attr.charAt(0))) newer.add(attr);
        }
        for (String attr : newer) {
            String quoted = Pattern.quote("android:" + attr);
            String before = text;
            text = text.replaceAll("<attr\\s+name=\"" + quoted + "\"\\s*/>", "<attr name=\"android_" + attr + "\"/>");
            if (!text.equals(before)) placeholders.add(attr);
            text = text.replaceAll("<item\\s+name=\"" + quoted + "\"\\s*>[^<]*</item>", "");
            text = text.replaceAll("\\s" + quoted + "=\"[^\"]*\"", "");
        }
        return text;
    }

    static Set<String> frameworkAttrs(Path framework, Path work) throws Exception {
        Path cache = work.resolve("framework-attrs.txt");
        if (!Files.exists(cache)) {
            Process dump = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
            String output = new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            dump.waitFor();
            Set<String> attrs = new TreeSet<>();
            Matcher matcher = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(output);
            while (matcher.find()) attrs.add(matcher.group(1));
            Files.write(cache, attrs);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /** "type name" (with "int" or "int[]" before) to its value text, from aapt's R.txt. */
    static Map<String, String> symbols(List<String> lines) {
        Map<String, String> symbols = new HashMap<>();
        for (String line : lines) {
            String[] parts = line.trim().split(" ", 4);
            if (parts.length < 4) continue;
            String value = parts[3].trim();
            if (value.startsWith("{")) value = value.substring(1, value.length() - 1).trim();
            symbols.put(parts[0] + " " + parts[1] + " " + parts[2], value);
        }
        return symbols;
    }

    static String manifestPackage(byte[] manifest) throws Exception {
        String value = parse(manifest).getDocumentElement().getAttribute("package");
        return value.isEmpty() ? null : value;
    }

    static Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(false);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    static String child(Element element, String name) {
        Element child = childElement(element, name);
        return child == null ? null : child.getTextContent().trim();
    }

    static Element childElement(Element element, String name) {
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && node.getNodeName().equals(name)) return (Element) node;
        }
        return null;
    }

    String fingerprint(List<Path> aars, List<Path> testAars) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (Map.Entry<String, String> option : new TreeMap<>(options).entrySet()) {
            digest.update((option.getKey() + "=" + option.getValue() + "\n").getBytes(StandardCharsets.UTF_8));
        }
        List<Path> inputs = new ArrayList<>(aars);
        inputs.addAll(testAars);
        inputs.add(path("manifest"));
        if (Files.isDirectory(path("res"))) inputs.addAll(files(path("res")));
        Path appAssets = path("manifest").getParent().resolve("assets");
        if (Files.isDirectory(appAssets)) inputs.addAll(files(appAssets));
        for (Path input : inputs) {
            if (!Files.isRegularFile(input)) continue;
            // The AARs are copied anew by every build: their name and size tell them apart.
            long time = input.toString().endsWith(".aar") ? 0 : Files.getLastModifiedTime(input).toMillis();
            digest.update((input + ":" + Files.size(input) + ":" + time + "\n").getBytes(StandardCharsets.UTF_8));
        }
        Path self = path("manifest").getParent().resolveSibling("build/AarResources.java");
        if (Files.exists(self)) digest.update(Files.readAllBytes(self));
        return HexFormat.of().formatHex(digest.digest());
    }

    static List<Path> list(Path folder, String suffix) throws IOException {
        if (!Files.isDirectory(folder)) return new ArrayList<>();
        try (Stream<Path> stream = Files.list(folder)) {
            return stream.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static List<Path> files(Path folder) throws IOException {
        try (Stream<Path> stream = Files.walk(folder)) {
            return stream.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        for (Path file : files(from)) {
            Path target = to.resolve(from.relativize(file).toString());
            Files.createDirectories(target.getParent());
            Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path folder) throws IOException {
        if (!Files.exists(folder)) return;
        try (Stream<Path> stream = Files.walk(folder)) {
            for (Path path : stream.sorted(java.util.Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(path);
        }
    }

    static boolean onPath(String command) {
        for (String dir : System.getenv().getOrDefault("PATH", "").split(":")) {
            if (Files.isExecutable(Path.of(dir, command))) return true;
        }
        return false;
    }
}
