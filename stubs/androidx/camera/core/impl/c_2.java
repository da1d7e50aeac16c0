// Stand-in for CameraX's Config.Option (renamed c_2): the key of one config value.
package androidx.camera.core.impl;

/**
 * Keys compare by identity in this stub; CameraX's Option equals another with the same id.
 */
public final class c_2 {
    public final String id;

    public c_2(String id) {
        this.id = id;
    }
}
