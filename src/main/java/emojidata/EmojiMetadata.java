package emojidata;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/** The emoji font's typeface with the emoji metadata read from the font file. */
public final class EmojiMetadata {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    /**
     * Kept as given; a slice from MetadataReader spans just the metadata bytes.
     */
    public EmojiMetadata(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
