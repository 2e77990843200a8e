/*
 * Sets the delayed handler's level to INFO; the runtime logging task sets the same handler from
 * quarkus.log.level, so the task that runs last decides the level.
 */
package io.quarkus.deployment.steps;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.logging.Level;

public class LoggingResourceProcessor$setupLoggingStaticInit2062061316 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        InitialConfigurator.DELAYED_HANDLER.setLevel(Level.INFO);
    }
}
