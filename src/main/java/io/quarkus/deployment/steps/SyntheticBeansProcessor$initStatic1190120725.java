/*
 * Passes the container recorder an empty map of static bean suppliers, so no entry is handed over.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        new ArcRecorder().initStaticSupplierBeans(Map.of());
    }
}
