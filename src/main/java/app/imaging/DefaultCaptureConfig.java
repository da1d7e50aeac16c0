/*
 * Builds one shared default capture configuration, once, when the class loads. A resolution
 * selector (4:3 with automatic fallback, highest available resolution), the SDR dynamic range and
 * three fixed numeric options are written into the option set of a ConfigBuilder. That set is
 * passed through e0_2.r and wrapped in the T_2 that defaultConfig holds.
 */
package app.imaging;

import androidx.camera.core.impl.C0_2;

import resolution.AspectRatioStrategy;
import resolution.ResolutionSelector;
import resolution.ResolutionStrategy;

public final class DefaultCaptureConfig {
    public static final androidx.camera.core.impl.T_2 defaultConfig;

    static {
        AspectRatioStrategy aspectRatioStrategy = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;
        ResolutionStrategy resolutionStrategy = ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY;
        ResolutionSelector resolutionSelector = new ResolutionSelector(aspectRatioStrategy, resolutionStrategy);
        DynamicRange dynamicRange = DynamicRange.SDR;
        ConfigBuilder configBuilder = new ConfigBuilder(2);
        androidx.camera.core.impl.a0_2 options = configBuilder.options;
        options.v(C0_2.z, 4);
        options.v(androidx.camera.core.impl.V_2.l, 0);
        options.v(androidx.camera.core.impl.V_2.t, resolutionSelector);
        options.v(androidx.camera.core.impl.T_2.K, 0);
        options.v(androidx.camera.core.impl.U_2.k, dynamicRange);
        defaultConfig = new androidx.camera.core.impl.T_2(androidx.camera.core.impl.e0_2.r(options));
    }
}
