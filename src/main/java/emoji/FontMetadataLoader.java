package emoji;

import android.content.Context;

import fonts.FontInfo;

import org.slf4j.helpers.j_2;

/** Loads the emoji font from a font provider and hands the emoji metadata to its callback. */
public final class FontMetadataLoader {
    public static final String QUERY = "emojicompat-emoji-font";

    public final Context context;
    public final String authority;
    public final androidx.camera.core.impl.n_2 fontHelper = new androidx.camera.core.impl.n_2();
    public final Object lock = new Object();
    public final FontLoaderImpl loader = new FontLoaderImpl(this);
    /** Set when a load starts; cleared by cleanUp, after which nothing is reported. */
    public j_2 callback;

    public FontMetadataLoader(Context context, String authority) {
        // The application context is kept, so no activity is held for the life of the loader.
        this.context = context.getApplicationContext();
        this.authority = authority;
    }

    public FontInfo fetchFont() {
        FontInfo[] fonts = fontHelper.a(context, authority, QUERY);
        // An empty result is an error; when several fonts come back, the first is used.
        if (fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
