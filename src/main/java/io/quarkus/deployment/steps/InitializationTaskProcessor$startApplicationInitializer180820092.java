/*
 * Reads quarkus.init-and-exit and hands it to the initialization recorder's exitIfNeeded.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.init.InitializationTaskRecorder;

import org.eclipse.microprofile.config.ConfigProvider;

public class InitializationTaskProcessor$startApplicationInitializer180820092 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // An absent setting counts as false; the value is read once here and the supplier returns
        // that same value on every call.
        boolean initAndExit = ConfigProvider.getConfig().getOptionalValue("quarkus.init-and-exit", Boolean.class)
                .orElse(false);
        new InitializationTaskRecorder(() -> initAndExit).exitIfNeeded();
    }
}
