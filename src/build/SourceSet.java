import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build step: mirrors the app sources into the folder that kotlinc and javac compile, leaving out
 * what excluded-sources.txt lists (one repo-relative path a line; '#' lines say why; a path that
 * ends with '/' leaves out a whole folder).
 *
 * Usage: java SourceSet.java BASEDIR SOURCE_DIR EXCLUDED_LIST OUT_DIR
 */
public class SourceSet {
    public static void main(String[] args) throws IOException {
        Path base = Path.of(args[0]);
        Path sources = base.resolve(args[1]);
        Path out = Path.of(args[3]);
        Set<String> files = new HashSet<>();
        List<String> folders = new java.util.ArrayList<>();
        Path list = base.resolve(args[2]);
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                String entry = line.strip();
                if (entry.isEmpty() || entry.startsWith("#")) continue;
                if (entry.endsWith("/")) folders.add(entry);
                else files.add(entry);
                if (!Files.exists(base.resolve(entry))) {
                    System.out.println("SourceSet: warning: excluded path does not exist: " + entry);
                }
            }
        }

        Set<Path> kept = new TreeSet<>();
        int kotlin = 0, java = 0, left = 0;
        try (Stream<Path> walk = Files.walk(sources)) {
            for (Path file : walk.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String name = file.toString();
                if (!name.endsWith(".kt") && !name.endsWith(".java")) continue;
                String rel = base.relativize(file).toString().replace('\\', '/');
                if (files.contains(rel) || folders.stream().anyMatch(rel::startsWith)) {
                    left++;
                    continue;
                }
                Path target = out.resolve(sources.relativize(file));
                kept.add(target);
                if (name.endsWith(".kt")) kotlin++; else java++;
                if (Files.exists(target)
                        && Files.size(target) == Files.size(file)
                        && Files.getLastModifiedTime(target).equals(Files.getLastModifiedTime(file))) {
                    continue;
                }
                Files.createDirectories(target.getParent());
                Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        if (Files.exists(out)) {
            try (Stream<Path> walk = Files.walk(out)) {
                for (Path file : walk.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!kept.contains(file)) Files.delete(file);
                }
            }
        }
        System.out.println("SourceSet: " + kotlin + " Kotlin and " + java + " Java files of " + args[1]
                + " in the build, " + left + " left out by " + args[2]);
    }
}
