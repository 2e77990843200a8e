/*
 * Hands the container stored under "arc.container" to the recorder with an empty listener list, so
 * it must run after the task that stores that key, or it passes null.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        try {
            new ArcRecorder().initBeanContainer((ArcContainer) context.getValue("arc.container"), List.of());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
