// Stand-in for Play services' zbc: the loader that waits until no API client has sign-in work pending; here none has, so it delivers at once.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import androidx.loader.content.Loader;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;

final class zbc extends Loader {
    zbc(Context context, Set<GoogleApiClient> clients) {
    }

    @Override
    public void startLoading() {
        deliverResult(null);
    }
}
