// Stand-in for a CameraX resource (renamed N_2) that b() releases.
package androidx.camera.core.impl;

public class N_2 {
    public boolean released;

    public void b() {
        released = true;
    }
}
