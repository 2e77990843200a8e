/*
 * Makes the same validateConfigProperties call as the runtime validation task, with an empty set,
 * so no property is listed for checking.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Set;

public class ConfigBuildStep$validateStaticInitConfigProperty682828288 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        new ConfigRecorder().validateConfigProperties(Set.of());
    }
}
