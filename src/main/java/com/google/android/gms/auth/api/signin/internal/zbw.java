/*
 * Loader callbacks for SignInHubActivity. They build a zbc loader over all GoogleApiClient
 * instances. When it finishes, they set the activity's result from two values read off the
 * activity, then finish it.
 */
package com.google.android.gms.auth.api.signin.internal;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

final class zbw implements LoaderManager.LoaderCallbacks {

    final SignInHubActivity zba;

    public zbw(SignInHubActivity signInHubActivity, zbv zbv) {
        this.zba = signInHubActivity;
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        return new zbc(this.zba, GoogleApiClient.getAllClients());
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        // Return the collected sign-in result to the caller and close the hub
        SignInHubActivity signInHubActivity = this.zba;
        signInHubActivity.setResult(SignInHubActivity.zba(signInHubActivity), SignInHubActivity.zbb(signInHubActivity));
        this.zba.finish();
    }

    /**
     * Nothing is kept from the loader, so reset needs no cleanup.
     */
    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
