/*
 * Returns the bytes of the Emji data map inside a mapped OpenType font's meta table, or throws
 * when there is none.
 */
package emojidata;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

/** Reads the emoji metadata ("Emji" data of the OpenType "meta" table) out of a font file. */
public final class MetadataReader {
    private static final int META_TAG = 0x6D657461; // "meta"
    private static final int EMJI_TAG = 0x456D6A69; // "Emji"

    public static ByteBuffer read(MappedByteBuffer font) throws IOException {
        // The duplicate keeps the caller's position and limit intact while this one is moved.
        ByteBuffer buffer = font.duplicate();
        // The table count is unsigned at offset 4; 16-byte table records start at offset 12, with
        // the table offset 8 bytes into each.
        int tableCount = buffer.getShort(4) & 0xFFFF;
        for (int i = 0; i < tableCount; i++) {
            int record = 12 + i * 16;
            if (buffer.getInt(record) != META_TAG) {
                continue;
            }
            int meta = buffer.getInt(record + 8);
            // The meta map count is at offset 12; 12-byte maps follow from 16: tag, offset from
            // the table start, length.
            int mapCount = buffer.getInt(meta + 12);
            for (int j = 0; j < mapCount; j++) {
                int map = meta + 16 + j * 12;
                if (buffer.getInt(map) == EMJI_TAG) {
                    buffer.position(meta + buffer.getInt(map + 4));
                    buffer.limit(buffer.position() + buffer.getInt(map + 8));
                    return buffer.slice();
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
