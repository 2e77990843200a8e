/*
 * Top-level picocli command named domino, with from-gradle as its subcommand and standard help
 * options; run parses the arguments and returns picocli's exit code.
 */
package io.quarkus.domino.cli;

import io.quarkus.domino.cli.gradle.FromGradle;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer;
import io.quarkus.runtime.QuarkusApplication;

import picocli.CommandLine;

@CommandLine.Command(name = "domino", mixinStandardHelpOptions = true, subcommands = FromGradle.class)
public class Main implements QuarkusApplication {

    @Override
    public int run(String... args) {
        // Commands are created by the picocli factory from PicocliCommandLineProducer, not by
        // picocli's default one; an unknown subcommand gives 2, as the runner test checks.
        return new CommandLine(this, new PicocliCommandLineProducer().picocliFactory()).execute(args);
    }
}
