// Stand-in for the Bukkit 1.12.2 API (stubs/): only the members the plug-in calls.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Values live in nested maps, a dot in a path stepping into a section.
 */
public abstract class FileConfiguration {
    protected Map<Object, Object> root = new LinkedHashMap<Object, Object>();
    protected String header;

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public List<?> getList(String path) {
        Object value = get(path);
        return value instanceof List ? (List<?>) value : null;
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        // Unlike Bukkit, where setting null removes the key, this stub stores null, so the key
        // stays and is written out.
        section(keys, true).put(keys[keys.length - 1], value);
    }

    public FileConfigurationOptions options() {
        return new FileConfigurationOptions(this);
    }

    private Object get(String path) {
        String[] keys = path.split("\\.");
        Map<Object, Object> section = section(keys, false);
        return section == null ? null : section.get(keys[keys.length - 1]);
    }

    @SuppressWarnings("unchecked")
    private Map<Object, Object> section(String[] keys, boolean create) {
        Map<Object, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = section.get(keys[i]);
            if (!(next instanceof Map)) {
                if (!create) {
                    return null;
                }
                next = new LinkedHashMap<Object, Object>();
                section.put(keys[i], next);
            }
            section = (Map<Object, Object>) next;
        }
        return section;
    }
}
