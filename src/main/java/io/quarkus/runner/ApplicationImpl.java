/*
 * Starts and stops the quarkus-domino application in fixed phases that share one StartupContext.
 * Loading the class runs the first static block, which sets JVM-wide properties, the launch mode
 * and configuration. The second static block then deploys the static-init steps into
 * STARTUP_CONTEXT. doStart later stores the command-line arguments in that same context and
 * deploys the runtime steps in order, before marking the mode as running and starting the console.
 * doStop clears the execution mode and closes the shared context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.naming.DisabledInitialContextManager;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$initializeContainer1770303700;
import io.quarkus.deployment.steps.ArcProcessor$notifyBeanContainerListeners1304312071;
import io.quarkus.deployment.steps.ArcProcessor$setupExecutor1831044820;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.deployment.steps.ConfigBuildStep$registerConfigClasses1377682816;
import io.quarkus.deployment.steps.ConfigBuildStep$validateRuntimeConfigProperty1282080724;
import io.quarkus.deployment.steps.ConfigBuildStep$validateStaticInitConfigProperty682828288;
import io.quarkus.deployment.steps.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938;
import io.quarkus.deployment.steps.ConfigGenerationBuildStep$releaseConfigOnShutdown561040398;
import io.quarkus.deployment.steps.ConfigGenerationBuildStep$unknownConfigFiles604069353;
import io.quarkus.deployment.steps.DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353;
import io.quarkus.deployment.steps.InitializationTaskProcessor$startApplicationInitializer180820092;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent1144526294;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit2024815463;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit2062061316;
import io.quarkus.deployment.steps.NativeImageConfigBuildStep$build282698227;
import io.quarkus.deployment.steps.RuntimeConfigSetup;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1533204416;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.dev.console.QuarkusConsole;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ExecutionModeManager;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.PreventFurtherStepsException;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.util.StepTiming;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;

public class ApplicationImpl extends Application {

    static Logger LOG;

    static {
        // Static initializers run in source order, so the properties, launch mode and
        // configuration set here are in place before the next block deploys any step.
        DisabledInitialContextManager.register();
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("logging.initial-configurator.min-level", "500");
        LaunchMode.set(LaunchMode.NORMAL);
        StepTiming.configureEnabled();
        ExecutionModeManager.staticInit();
        Timing.staticInitStarted(false);
        Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
    }

    public static StartupContext STARTUP_CONTEXT;
    private static final String __QUARKUS_ANALYTICS_QUARKUS_VERSION = "__quarkus_analytics__quarkus.version=3.15.4";

    static {
        // The context is created once per class load and kept in a public static field, so doStart
        // and doStop act on the same instance the static-init steps were deployed into.
        STARTUP_CONTEXT = new StartupContext();
        try {
            StepTiming.configureStart();
            // Steps run strictly in the listed order, each against the shared context. The
            // container is initialized only after the synthetic beans and the static config check,
            // and its listeners are notified last. printStepTime after each step reports that
            // step's timing.
            new BlockingOperationControlBuildStep$blockingOP558072755()
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            new LoggingResourceProcessor$setupLoggingStaticInit2062061316()
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            new NativeImageConfigBuildStep$build282698227().deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            new ConfigBuildStep$validateStaticInitConfigProperty682828288()
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            new ArcProcessor$initializeContainer1770303700().deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            new ArcProcessor$notifyBeanContainerListeners1304312071()
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
        } catch (Throwable t) {
            // Any throwable, errors included, is reported as a startup failure, and the context is
            // closed before rethrowing. Because this is a static initializer, the first user of
            // the class receives the RuntimeException wrapped in ExceptionInInitializerError.
            ApplicationStateNotification.notifyStartupFailed(t);
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected final void doStart(String[] args) {
        // The same properties are set again at start, overriding any value changed between class
        // loading and this call.
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("logging.initial-configurator.min-level", "500");
        NativeImageRuntimePropertiesRecorder.doRuntime();
        ExecutionModeManager.runtimeInit();
        Timing.mainStarted();
        StartupContext context = STARTUP_CONTEXT;
        // Arguments are stored on the shared context before any runtime step is deployed, so every
        // runtime step finds them there.
        context.setCommandLineArguments(args);
        StepTiming.configureEnabled();
        try {
            StepTiming.configureStart();
            // Runtime configuration is set up first. The other steps follow in the listed order,
            // and the startup event is deployed last before the mode switches to running.
            new RuntimeConfigSetup().deploy(context);
            StepTiming.printStepTime(context);
            new ConfigGenerationBuildStep$releaseConfigOnShutdown561040398().deploy(context);
            StepTiming.printStepTime(context);
            new DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353()
                    .deploy(context);
            StepTiming.printStepTime(context);
            new BannerProcessor$recordBanner921118789().deploy(context);
            StepTiming.printStepTime(context);
            new ThreadPoolSetup$createExecutor2117483448().deploy(context);
            StepTiming.printStepTime(context);
            new ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938()
                    .deploy(context);
            StepTiming.printStepTime(context);
            new ArcProcessor$setupExecutor1831044820().deploy(context);
            StepTiming.printStepTime(context);
            new ConfigGenerationBuildStep$unknownConfigFiles604069353().deploy(context);
            StepTiming.printStepTime(context);
            new LoggingResourceProcessor$setupLoggingRuntimeInit2024815463().deploy(context);
            StepTiming.printStepTime(context);
            new ShutdownListenerBuildStep$setupShutdown1533204416().deploy(context);
            StepTiming.printStepTime(context);
            new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
            StepTiming.printStepTime(context);
            new InitializationTaskProcessor$startApplicationInitializer180820092()
                    .deploy(context);
            StepTiming.printStepTime(context);
            new ConfigBuildStep$validateRuntimeConfigProperty1282080724().deploy(context);
            StepTiming.printStepTime(context);
            new ConfigBuildStep$registerConfigClasses1377682816().deploy(context);
            StepTiming.printStepTime(context);
            new LifecycleEventsBuildStep$startupEvent1144526294().deploy(context);
            StepTiming.printStepTime(context);
            ExecutionModeManager.running();
            // This is reached only after every step has deployed without throwing, and the name
            // passed here matches getName.
            Timing.printStartupTime(
                    "quarkus-domino",
                    "0.0.120",
                    "3.15.4",
                    "cdi, jgit, jsch, picocli",
                    ConfigUtils.getProfiles(),
                    false,
                    false);
            QuarkusConsole.start();
        } catch (PreventFurtherStepsException ignored) {
            context.close();
        } catch (Throwable t) {
            // make sure the failure is visible even if logging was never set up
            if (!InitialConfigurator.DELAYED_HANDLER.isActivated()) {
                InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { new ConsoleHandler() });
            }
            // The context is closed whether or not a handler was added, and the failure is
            // rethrown wrapped.
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        ExecutionModeManager.unset();
        // Nothing in this class recreates STARTUP_CONTEXT after it is closed here.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // Same name as the one given to printStartupTime in doStart.
        return "quarkus-domino";
    }
}
