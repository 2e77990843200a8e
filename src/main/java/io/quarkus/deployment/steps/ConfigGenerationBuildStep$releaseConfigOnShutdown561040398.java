/*
 * Passes the ShutdownContext stored under its class name to the config recorder's releaseConfig.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigRecorder;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;

public class ConfigGenerationBuildStep$releaseConfigOnShutdown561040398 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        ConfigurationRuntimeConfig config = new ConfigurationRuntimeConfig();
        // The recorder takes a runtime config object; it gets the same warn setting as in the
        // other two tasks that build a ConfigRecorder from ConfigurationRuntimeConfig.
        config.buildTimeMismatchAtRuntime = ConfigurationRuntimeConfig.BuildTimeMismatchAtRuntime.warn;
        new ConfigRecorder(config).releaseConfig((ShutdownContext) context.getValue(ShutdownContext.class.getName()));
    }
}
