// Stand-in for Tika's ParsingReader: parses a document on a background thread while its text is read.
package org.apache.tika.parser;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.metadata.TikaCoreProperties;

public class ParsingReader {
    /** Starts the parse task on a daemon thread named after the document, so a stuck parse is easy to tell. */
    public static void a(Metadata metadata, Runnable task) {
        String name = metadata.get(TikaCoreProperties.RESOURCE_NAME_KEY);
        Thread thread = new Thread(task, name == null ? "Apache Tika" : "Apache Tika: " + name);
        thread.setDaemon(true);
        thread.start();
    }
}
