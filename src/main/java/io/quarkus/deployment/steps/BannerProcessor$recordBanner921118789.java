/*
 * Builds the banner settings and stores the recorder's banner supplier, labelled quarkus-domino,
 * under "banner", where the runtime logging task reads and prints it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.eclipse.microprofile.config.ConfigProvider;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        BannerRuntimeConfig config = new BannerRuntimeConfig();
        // The banner stays on unless quarkus.banner.enabled is set; false turns it off.
        config.enabled = ConfigProvider.getConfig().getOptionalValue("quarkus.banner.enabled", Boolean.class).orElse(true);
        context.putValue("banner", new BannerRecorder(new RuntimeValue<>(config)).provideBannerSupplier("quarkus-domino"));
    }
}
