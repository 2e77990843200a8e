/*
 * Gives the shutdown recorder an empty listener list and a config with no timeout and no delay.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.List;
import java.util.Optional;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        ShutdownConfig config = new ShutdownConfig();
        // Both fields are set to empty Optionals rather than left at the values a new
        // ShutdownConfig holds.
        config.timeout = Optional.empty();
        config.delay = Optional.empty();
        new ShutdownRecorder(config).setListeners(List.of(), false);
    }
}
