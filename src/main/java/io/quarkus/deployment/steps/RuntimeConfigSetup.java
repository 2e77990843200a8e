/*
 * Builds the runtime configuration with the JGit runtime mapping registered and installs it as the
 * global config, which ConfigProvider.getConfig() then returns, as the JGit test relies on.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jgit.runtime.JGitRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;

public class RuntimeConfigSetup implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withMapping(JGitRuntimeConfig.class)
                .build());
    }
}
