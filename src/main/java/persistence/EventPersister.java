/*
 * Writes each event as one tab-separated line, appended to a file named after its session in the
 * given directory.
 */
package persistence;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import events.EventMetadata;

/** Appends each event to its session's file, one line per event. */
public class EventPersister {
    public final File directory;

    public EventPersister(File directory) {
        this.directory = directory;
    }

    public void persistEvent(Throwable error, Thread thread, String type, EventMetadata event, boolean fatal) {
        File file = new File(directory, event.sessionId + ".events");
        // Opened in append mode and closed by try-with-resources after each event, so earlier
        // lines stay in the file.
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(event.timestampSeconds + "\t" + type + "\tfatal=" + fatal + "\t" + thread.getName()
                    + "\t" + error + "\t" + event.customKeys + "\n");
        } catch (IOException e) {
            // An I/O failure is only logged; the event is dropped and the caller is not told.
            Log.e("EventPersister", "Could not persist event for session " + event.sessionId, e);
        }
    }
}
