package fonts;

import android.net.Uri;

/** One font that a font provider returned: where to read it and the provider's result code for it. */
public final class FontInfo {
    public final Uri uri;
    /**
     * The provider's own code for this font is kept exactly as given.
     */
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
