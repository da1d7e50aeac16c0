// Stand-in for Tika's ExternalParser: reads an external program's output into Metadata.
package org.apache.tika.parser.external;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tika.metadata.Metadata;

public class ExternalParser {
    /** Each pattern's first group is stored in the Metadata under the pattern's key. */
    public final Map<Pattern, String> metadataPatterns = new LinkedHashMap<>();

    /** Reads the stream to its end and drops what it read. */
    public static void a(InputStream stream) {
        try (InputStream in = stream) {
            byte[] buffer = new byte[1024];
            while (in.read(buffer) != -1) {
            }
        } catch (IOException ignored) {
        }
    }

    public static void c(ExternalParser parser, InputStream stream, Metadata metadata) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                for (Map.Entry<Pattern, String> entry : parser.metadataPatterns.entrySet()) {
                    Matcher matcher = entry.getKey().matcher(line);
                    if (matcher.find()) {
                        metadata.add(entry.getValue(), matcher.group(1));
                    }
                }
            }
        } catch (IOException ignored) {
        }
    }
}
