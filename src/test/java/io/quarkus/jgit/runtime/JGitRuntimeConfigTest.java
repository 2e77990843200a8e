/*
 * Tests the JGit runtime config in two ways. In process, it checks that RuntimeConfigSetup makes
 * the http-url property readable as a URI through the mapping's implementation classes. In a child
 * JVM, it checks that a value that is not a URI makes the run fail.
 */
package io.quarkus.jgit.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.deployment.steps.RuntimeConfigSetup;
import io.quarkus.runner.Domino;
import io.quarkus.runtime.StartupContext;
import io.smallrye.config.SmallRyeConfig;

import java.net.URI;
import java.util.List;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;
import org.junit.jupiter.api.Test;

class JGitRuntimeConfigTest {

    @Test
    void readsTheHttpUrlThroughTheGeneratedImplementations() {
        System.setProperty("quarkus.jgit.devservices.http-url", "http://localhost:3000/x");
        try {
            new RuntimeConfigSetup().deploy(new StartupContext());
        } finally {
            // The assertions below run after the property is cleared, so they rely on the config
            // built during deploy having kept the value.
            System.clearProperty("quarkus.jgit.devservices.http-url");
        }
        JGitRuntimeConfig config = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class)
                .getConfigMapping(JGitRuntimeConfig.class);
        assertEquals("io.quarkus.jgit.runtime.JGitRuntimeConfig-2107036872Impl", config.getClass().getName());
        assertEquals("io.quarkus.jgit.runtime.JGitRuntimeConfig$DevService-1517540884Impl",
                config.devservices().getClass().getName());
        assertEquals(Optional.of(URI.create("http://localhost:3000/x")), config.devservices().httpUrl());
    }

    @Test
    void refusesAnHttpUrlThatIsNotAUri() throws Exception {
        Domino domino = Domino.run(List.of("-Dquarkus.jgit.devservices.http-url=http://[bad"), "--help");
        assertEquals(1, domino.exitCode(), domino.output());
        assertTrue(domino.output().contains("quarkus.jgit.devservices.http-url"), domino.output());
    }
}
