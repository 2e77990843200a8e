/*
 * Registers config property classes through the container's config recorder; the set passed is
 * empty, so no class is named.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Set;

public class ConfigBuildStep$registerConfigClasses1377682816 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        new ConfigRecorder().registerConfigProperties(Set.of());
    }
}
