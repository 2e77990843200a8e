/*
 * Hands the ShutdownContext stored under its class name to the container recorder's lifecycle
 * event handling, in NORMAL launch mode with the final flag false.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent1144526294 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        ShutdownContext shutdown = (ShutdownContext) context.getValue(ShutdownContext.class.getName());
        new ArcRecorder().handleLifecycleEvents(shutdown, LaunchMode.NORMAL, false);
    }
}
