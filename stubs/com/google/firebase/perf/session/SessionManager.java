// Stand-in for Firebase Performance's SessionManager: the session it tracks and the app context it runs in.
package com.google.firebase.perf.session;

import android.content.Context;

import session.SessionData;

public class SessionManager {
    public Context appContext;
    public SessionData session;

    public static void b(SessionManager manager, Context context, SessionData session) {
        manager.appContext = context;
        manager.session = session;
    }
}
