// Stand-in for Forge's net.minecraftforge.common.config.Configuration: reads and writes a settings
// file of categories ("name {" ... "}") holding "T:key=value" lines, each after its "# comment".
// A setting asked for and not in the file gets its default and marks the file as changed.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
    private boolean changed;

    public Configuration(File file) {
        // Nothing is read until load is called; Forge's constructor loads the file itself.
        this.file = file;
    }

    public void load() {
        if (!file.exists())
            return;
        try {
            Map<String, Property> category = null;
            // List settings, written as a key followed by '<' and item lines up to '>', are
            // skipped here; Forge reads them.
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                } else if (line.endsWith("{")) {
                    category = category(line.substring(0, line.length() - 1).trim());
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 2) {
                    int eq = line.indexOf('=');
                    category.put(line.substring(2, eq), new Property(line.charAt(0), line.substring(eq + 1)));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read " + file, e);
        }
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            out.println("# Configuration file");
            for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
                out.println();
                out.println(category.getKey() + " {");
                for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
                    if (entry.getValue().comment != null)
                        out.println("    # " + entry.getValue().comment);
                    out.println("    " + entry.getValue().type + ":" + entry.getKey() + "=" + entry.getValue().getString());
                }
                out.println("}");
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot write " + file, e);
        }
        changed = false;
    }

    public boolean hasChanged() {
        return changed;
    }

    private Map<String, Property> category(String name) {
        Map<String, Property> category = categories.get(name);
        if (category == null)
            categories.put(name, category = new LinkedHashMap<String, Property>());
        return category;
    }

    private Property get(String category, String key, char type, String def) {
        Property property = category(category).get(key);
        if (property == null) {
            category(category).put(key, property = new Property(type, def));
            changed = true;
        }
        return property;
    }

    public Property get(String category, String key, int def) {
        return get(category, key, 'I', String.valueOf(def));
    }

    public Property get(String category, String key, boolean def) {
        return get(category, key, 'B', String.valueOf(def));
    }

    public Property get(String category, String key, double def) {
        return get(category, key, 'D', String.valueOf(def));
    }

    public Property get(String category, String key, String def) {
        return get(category, key, 'S', def);
    }
}
