/*
 * Loading this class installs the static-init configuration once, in its static initializer, and
 * ensureInitialized only forces that load.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;

public class Config {

    static {
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(false, LaunchMode.NORMAL).build());
    }

    public static void ensureInitialized() {
        // the static initializer has set the static-init configuration
    }
}
