/*
 * Runs Gradle on a project with a temporary init script that adds a task printing each external
 * runtime artifact, and returns the printed coordinates. Gradle's standard output is read to the
 * end before the code waits for the process. The temp file is deleted whether or not the run
 * succeeds. The base command then sorts and prints the lines.
 */
package io.quarkus.domino.cli.gradle;

import io.quarkus.domino.cli.BaseDepsToBuildCommand;
import io.quarkus.domino.cli.ToolConfig;

import jakarta.inject.Inject;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import picocli.CommandLine;

@CommandLine.Command(name = "from-gradle", description = "Prints the external dependencies to build of a Gradle project")
public class FromGradle extends BaseDepsToBuildCommand {

    // gives every project a task printing group:name:version of each external artifact of its runtimeClasspath
    private static final String INIT_SCRIPT = "allprojects {\n"
            + "    task dominoDependencies {\n"
            + "        doLast {\n"
            + "            configurations.findByName('runtimeClasspath')?.resolvedConfiguration?.resolvedArtifacts?.each { a ->\n"
            + "                if (!(a.id.componentIdentifier instanceof org.gradle.api.artifacts.component.ProjectComponentIdentifier)) {\n"
            + "                    def m = a.moduleVersion.id\n"
            + "                    println \"${m.group}:${m.name}:${m.version}\"\n"
            + "                }\n"
            + "            }\n"
            + "        }\n"
            + "    }\n"
            + "}\n";

    /**
     * Set by the bean container; getDependenciesToBuild does not read it.
     */
    @Inject
    ToolConfig toolConfig;

    /**
     * Required, so picocli rejects a call without it before this command runs.
     */
    @CommandLine.Option(names = "--project-dir", required = true, description = "Gradle project directory")
    File projectDir;

    @Override
    protected Collection<String> getDependenciesToBuild() throws Exception {
        File gradlew = new File(projectDir, "gradlew");
        Path initScript = Files.createTempFile("domino", ".gradle");
        try {
            Files.writeString(initScript, INIT_SCRIPT);
            // Uses the project's gradlew when it is executable, and otherwise gradle from the
            // PATH. -q keeps Gradle's own messages out of standard output, so mostly the script's
            // coordinates are read. Errors go straight to this process's stderr.
            Process gradle = new ProcessBuilder(gradlew.canExecute() ? gradlew.getAbsolutePath() : "gradle",
                    "-q", "--init-script", initScript.toString(), "dominoDependencies")
                    .directory(projectDir)
                    .redirectError(ProcessBuilder.Redirect.INHERIT)
                    .start();
            List<String> lines;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(gradle.getInputStream()))) {
                // Only blank lines are dropped; any other line is kept as a coordinate.
                lines = reader.lines().filter(line -> !line.isBlank()).collect(Collectors.toList());
            }
            // Reading the output before waitFor matters: a child blocked on a full pipe would
            // never exit. A nonzero exit, for example from a build.gradle that cannot be parsed,
            // throws instead of returning partial lines.
            if (gradle.waitFor() != 0) {
                throw new IllegalStateException("Gradle failed to resolve the dependencies of " + projectDir);
            }
            return lines;
        } finally {
            // Runs on success and on failure alike; if the delete itself throws, its exception
            // replaces any earlier one.
            Files.delete(initScript);
        }
    }
}
