/*
 * Tests the from-gradle command in two ways. Through the bean container, it checks that the
 * command gets a ToolConfig. End to end, it runs the program in a child JVM against small Gradle
 * builds in a temporary directory. Those builds resolve from a Maven-layout repository of empty
 * jars and minimal poms written under the same directory.
 */
package io.quarkus.domino.cli.gradle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.runner.Domino;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FromGradleTest {

    @TempDir
    Path dir;

    @BeforeEach
    void noDaemon() throws Exception {
        // Turns off the Gradle daemon for each build, so no background Gradle process is left
        // running.
        write("gradle.properties", "org.gradle.daemon=false");
    }

    @Test
    void theContainerCreatesTheCommandWithItsToolConfig() {
        ArcContainer container = Arc.initialize();
        try {
            assertNotNull(container.instance(FromGradle.class).get().toolConfig);
        } finally {
            // Shuts the container down even if the assertion fails, so later tests do not find one
            // already running.
            Arc.shutdown();
        }
    }

    @Test
    void printsTheExternalRuntimeDependencies() throws Exception {
        // a depends on b; t is test-only; two depends on one, both on c
        module("a", "<dependency><groupId>org.ex</groupId><artifactId>b</artifactId><version>1.0</version></dependency>");
        module("b", "");
        module("c", "");
        module("t", "");
        // Two subprojects, each with the java plugin and resolving from the local repo folder.
        write("settings.gradle", "include 'one', 'two'");
        write("build.gradle", "subprojects {\n"
                + "    apply plugin: 'java'\n"
                + "    repositories { maven { url rootProject.file('repo') } }\n"
                + "}\n"
                + "project(':one') { dependencies { compile 'org.ex:a:1.0'; compile 'org.ex:c:1.0'; testCompile 'org.ex:t:1.0' } }\n"
                + "project(':two') { dependencies { compile project(':one'); compile 'org.ex:c:1.0' } }\n");
        Domino domino = Domino.run(List.of(), "from-gradle", "--project-dir", dir.toString());
        assertEquals(0, domino.exitCode(), domino.output());
        // Worked expectation: a and c are direct compile dependencies of one; b arrives through
        // a's pom; c is printed for both projects but kept once by the sort; t is test-only; and
        // :one is a project component, so the script skips it. Only lines shaped like x:y:z are
        // compared, which leaves out banner and startup text.
        assertEquals(List.of("org.ex:a:1.0", "org.ex:b:1.0", "org.ex:c:1.0"), domino.output().lines()
                .filter(line -> line.matches("[^\\s:]+:[^\\s:]+:[^\\s:]+")).collect(Collectors.toList()));
    }

    @Test
    void failsOnABuildGradleCannotRun() throws Exception {
        // This is not valid Groovy, so Gradle exits nonzero and the command throws.
        write("build.gradle", "this is not a build(");
        Domino domino = Domino.run(List.of(), "from-gradle", "--project-dir", dir.toString());
        assertNotEquals(0, domino.exitCode());
        // The exception message, including the project directory, is expected in the child's
        // combined output.
        assertTrue(domino.output().contains("Gradle failed to resolve the dependencies of " + dir), domino.output());
    }

    private void module(String artifactId, String dependencies) throws Exception {
        // Maven layout; for b this gives repo/org/ex/b/1.0/b-1.0.jar and b-1.0.pom.
        String base = "repo/org/ex/" + artifactId + "/1.0/" + artifactId + "-1.0";
        write(base + ".jar", "");
        write(base + ".pom", "<project><modelVersion>4.0.0</modelVersion><groupId>org.ex</groupId><artifactId>" + artifactId
                + "</artifactId><version>1.0</version><dependencies>" + dependencies + "</dependencies></project>");
    }

    private void write(String path, String text) throws Exception {
        Path file = dir.resolve(path);
        // Creates the parent folders so that nested repository paths can be written.
        Files.createDirectories(file.getParent());
        Files.writeString(file, text);
    }
}
