// Stand-in for Play services' CancellationTokenSource, which this project only creates.
package com.google.android.gms.tasks;

public final class CancellationTokenSource {
}
