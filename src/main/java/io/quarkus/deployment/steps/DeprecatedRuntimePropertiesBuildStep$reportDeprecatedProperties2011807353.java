/*
 * Reports deprecated runtime properties through the recorder; the set passed is empty, so no
 * property name is listed as deprecated.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder;

import java.util.Set;

public class DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        new DeprecatedRuntimePropertiesRecorder().reportDeprecatedProperties(Set.of());
    }
}
