package fonts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import emoji.FontMetadataLoader;

/** Finds the system's emoji font provider and makes a font metadata loader over it. */
public final class FontProviders {
    public static final String ACTION_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";

    /** Gives null when no system app provides the emoji font. */
    public static FontMetadataLoader create(Context context) {
        // Providers are checked in query order, and the first system one is used.
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent(ACTION_LOAD_EMOJI_FONT), 0)) {
            ProviderInfo provider = info.providerInfo;
            // Only a provider of a system app is trusted to supply the font.
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new FontMetadataLoader(context, provider.authority);
            }
        }
        // This is reached when nothing matches, including when the query finds no provider at all.
        return null;
    }
}
