/*
 * Runs the config recorder's unknown-config-files check, with mismatch handling set to warn as in
 * the other config-recorder tasks here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigRecorder;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;

public class ConfigGenerationBuildStep$unknownConfigFiles604069353 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        ConfigurationRuntimeConfig config = new ConfigurationRuntimeConfig();
        config.buildTimeMismatchAtRuntime = ConfigurationRuntimeConfig.BuildTimeMismatchAtRuntime.warn;
        try {
            new ConfigRecorder(config).unknownConfigFiles();
        } catch (Exception e) {
            // A checked failure from the call is rethrown wrapped in a RuntimeException, with the
            // original kept as its cause.
            throw new RuntimeException(e);
        }
    }
}
