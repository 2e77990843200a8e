/*
 * Runs the config recorder's build-time change check with an empty map of recorded values, so
 * there is no build-time value to compare against.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigRecorder;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;

import java.util.Map;

public class ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        ConfigurationRuntimeConfig config = new ConfigurationRuntimeConfig();
        // Mismatch handling is set to warn, as in the other config-recorder tasks here.
        config.buildTimeMismatchAtRuntime = ConfigurationRuntimeConfig.BuildTimeMismatchAtRuntime.warn;
        // no build-time value recorded
        new ConfigRecorder(config).handleConfigChange(Map.of());
    }
}
