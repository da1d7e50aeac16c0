// Stand-in for an R8-merged class (j_2): the emoji metadata load callback and the typeface builder.
package org.slf4j.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import emojidata.EmojiMetadata;
import fonts.FontInfo;

import java.io.IOException;

public class j_2 {
    /** The load failed. */
    public void C(Throwable error) {
    }

    /** The load gave the emoji metadata. */
    public void D(EmojiMetadata metadata) {
    }

    /** Builds the typeface of the first font; null when it cannot be read. */
    public Typeface m(Context context, FontInfo[] fonts, int style) {
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return new Typeface.Builder(descriptor.getFileDescriptor()).build();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
