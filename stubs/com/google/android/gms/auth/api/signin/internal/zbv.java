// Stand-in for Play services' zbv: only the marker type of zbw's constructor, which is passed null.
package com.google.android.gms.auth.api.signin.internal;

final class zbv {
}
