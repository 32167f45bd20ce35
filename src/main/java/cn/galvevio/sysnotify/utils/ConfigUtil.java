/*
 * Reads a properties file from the classpath into a fresh Properties on each call, with no
 * caching.
 */
package cn.galvevio.sysnotify.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads configuration files from the classpath.
 */
public class ConfigUtil {

    public static Properties getConfigProperties(String name) {
        Properties properties = new Properties();
        // The class loader resolves name from the classpath root, without a leading slash.
        try (InputStream in = ConfigUtil.class.getClassLoader().getResourceAsStream(name)) {
            properties.load(in);
        } catch (IOException e) {
            throw new RuntimeException("Error loading " + name, e);
        }
        return properties;
    }
}
