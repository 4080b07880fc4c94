/*
 * Loads the text table lazily. The first Get reads strings.properties from the classpath root as
 * UTF-8 into one shared Properties, and every later call looks keys up in that table.
 */
package com.synoza.resource.strings;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** Тексты игры из strings.properties; для неизвестного ключа возвращается сам ключ */
public class Strings
{
    private static Properties strings;

    public static String Get(String key)
    {
        if (strings == null)
        {
            strings = new Properties();
            try (InputStreamReader reader = new InputStreamReader(
                    Strings.class.getResourceAsStream("/strings.properties"), StandardCharsets.UTF_8))
            {
                strings.load(reader);
            }
            catch (IOException e)
            {
                // A read failure surfaces as an unchecked exception, so callers of Get need no
                // throws clause.
                throw new RuntimeException(e);
            }
        }
        return strings.getProperty(key, key);
    }
}
