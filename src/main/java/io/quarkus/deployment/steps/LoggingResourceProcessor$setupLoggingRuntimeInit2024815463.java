/*
 * Applies the configured log level to a new console handler and to the delayed handler, makes that
 * console handler the delayed handler's only target, then prints the banner stored by the banner
 * task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;
import java.util.function.Supplier;
import java.util.logging.Handler;
import java.util.logging.Level;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.logmanager.LogContext;
import org.jboss.logmanager.handlers.ConsoleHandler;

public class LoggingResourceProcessor$setupLoggingRuntimeInit2024815463 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Defaults to INFO; a name such as DEBUG is turned into a Level by the log context.
        String levelName = ConfigProvider.getConfig().getOptionalValue("quarkus.log.level", String.class).orElse("INFO");
        Level level = LogContext.getLogContext().getLevelForName(levelName);
        ConsoleHandler console = InitialConfigurator.createDefaultHandler();
        console.setLevel(level);
        InitialConfigurator.DELAYED_HANDLER.setLevel(level);
        InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { console });
        @SuppressWarnings("unchecked")
        RuntimeValue<Optional<Supplier<String>>> banner = (RuntimeValue<Optional<Supplier<String>>>) context
                .getValue("banner");
        // Needs the banner task to have run first: with no "banner" value, banner is null and
        // getValue throws NullPointerException. An empty Optional prints nothing.
        banner.getValue().ifPresent(text -> System.out.println(text.get()));
    }
}
