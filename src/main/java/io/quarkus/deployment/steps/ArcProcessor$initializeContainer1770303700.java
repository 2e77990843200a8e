/*
 * Starts the bean container with the ShutdownContext stored under that class's name, and stores
 * the container under "arc.container".
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        try {
            ShutdownContext shutdown = (ShutdownContext) context.getValue(ShutdownContext.class.getName());
            // Later tasks read this key, so this task must run before them.
            context.putValue("arc.container", new ArcRecorder().initContainer(shutdown, null, false));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
