/*
 * Runs the whole program in a child JVM and checks its lifecycle output and exit codes.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    @Test
    void startsRunsTheCommandAndStops() throws Exception {
        Domino domino = Domino.run(List.of(), "--help");
        String out = domino.output();
        assertEquals(0, domino.exitCode(), out);
        int started = out.indexOf("quarkus-domino 0.0.120 on JVM (powered by Quarkus 3.15.4) started in");
        int usage = out.indexOf("from-gradle");
        assertTrue(started >= 0 && out.contains("Installed features: [cdi, jgit, jsch, picocli]"), out);
        // Checks the order of the output: the started line comes before the help text that lists
        // from-gradle, and that text comes before the stopped line.
        assertTrue(started < usage && usage < out.indexOf("quarkus-domino stopped in"), out);
    }

    @Test
    void refusesAnUnknownCommand() throws Exception {
        // picocli returns 2 for a subcommand it does not know.
        assertEquals(2, Domino.run(List.of(), "no-such-command").exitCode());
    }
}
