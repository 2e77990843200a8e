package io.quarkus.runner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The program run in a child JVM, as {@code java -jar} runs it: it starts once a JVM and its end calls System.exit.
 */
public record Domino(int exitCode, String output) {

    public static Domino run(List<String> jvmOptions, String... args) throws Exception {
        // The same java binary and classpath as the test JVM, so the child sees the test classes
        // too.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path")));
        // JVM options go before the main class and program arguments after it.
        command.addAll(jvmOptions);
        command.add(GeneratedMain.class.getName());
        command.addAll(List.of(args));
        // stderr is merged into stdout and read fully before waitFor, so the child cannot block on
        // a full pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new Domino(process.waitFor(), output);
    }
}
