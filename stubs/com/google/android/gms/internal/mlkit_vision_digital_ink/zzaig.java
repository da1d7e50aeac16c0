// Stand-in for an optional value: absent, or present with a value.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class zzaig {
    private static final zzaig ABSENT = new zzaig(null);

    private final Object value;

    private zzaig(Object value) {
        this.value = value;
    }

    public static zzaig zzd() {
        return ABSENT;
    }

    public static zzaig zzf(Object value) {
        return new zzaig(Objects.requireNonNull(value));
    }

    public boolean zzc() {
        return value != null;
    }

    public Object zza() {
        if (value == null) {
            throw new NoSuchElementException();
        }
        return value;
    }
}
