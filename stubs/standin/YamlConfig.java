// Stand-in for the Minecraft 1.12.2 server (stubs/): not shipped in the plug-in jar.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * config.yml through SnakeYAML. The header is written as leading "# " lines and read back from them.
 */
public class YamlConfig extends FileConfiguration {

    @SuppressWarnings("unchecked")
    public static YamlConfig load(File file) {
        YamlConfig config = new YamlConfig();
        if (!file.exists()) {
            return config;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            List<String> header = new ArrayList<String>();
            for (String line : text.split("\n")) {
                if (!line.startsWith("#")) {
                    break;
                }
                header.add(line.replaceFirst("^# ?", ""));
            }
            config.header = header.isEmpty() ? null : String.join("\n", header);
            Object values = new Yaml().load(text);
            // A top-level value that is not a map is silently ignored here, whereas Bukkit rejects
            // such a file.
            if (values instanceof Map) {
                config.root = (Map<Object, Object>) values;
            }
        } catch (IOException e) {
            // A read error is thrown here, while Bukkit's loading method logs it and returns an
            // empty configuration.
            throw new UncheckedIOException(e);
        }
        return config;
    }

    public void save(File file) throws IOException {
        StringBuilder text = new StringBuilder();
        if (header != null) {
            for (String line : header.split("\n")) {
                text.append("# ").append(line).append('\n');
            }
            text.append('\n');
        }
        if (!root.isEmpty()) {
            DumperOptions options = new DumperOptions();
            options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
            text.append(new Yaml(options).dump(root));
        }
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
    }
}
