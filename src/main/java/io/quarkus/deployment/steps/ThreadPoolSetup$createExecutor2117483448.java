/*
 * Configures a thread pool, hands the recorder the ShutdownContext stored under its class name,
 * and stores the resulting executor under "executor", where the executor setup task reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;

import java.time.Duration;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        ThreadPoolConfig config = ThreadPoolConfig.empty();
        // Only these four fields are set; all the others keep the values that
        // ThreadPoolConfig.empty() gave them.
        config.coreThreads = 1;
        config.keepAliveTime = Duration.ofSeconds(30);
        config.shutdownTimeout = Duration.ofMinutes(1);
        config.shutdownInterrupt = Duration.ofSeconds(10);
        ShutdownContext shutdown = (ShutdownContext) context.getValue(ShutdownContext.class.getName());
        context.putValue("executor", new ExecutorRecorder(config).setupRunTime(shutdown, LaunchMode.NORMAL, null, null));
    }
}
