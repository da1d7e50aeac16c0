// Stand-in for Play services' SignInHubActivity: keeps the result its sign-in reached and returns it through its loader.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

import androidx.loader.app.LoaderManager;

public class SignInHubActivity extends Activity {
    private int resultCode;
    private Intent resultData;

    static int zba(SignInHubActivity hub) {
        return hub.resultCode;
    }

    static Intent zbb(SignInHubActivity hub) {
        return hub.resultData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.resultData = data;
        LoaderManager.initLoader(0, null, new zbw(this, null));
    }
}
