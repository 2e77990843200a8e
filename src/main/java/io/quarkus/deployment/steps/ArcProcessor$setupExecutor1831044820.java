/*
 * Passes the executor stored under "executor" to the container recorder, so it depends on the
 * thread-pool task having stored that key first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        new ArcRecorder().initExecutor((ExecutorService) context.getValue("executor"));
    }
}
