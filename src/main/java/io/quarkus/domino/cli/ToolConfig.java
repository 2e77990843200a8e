package io.quarkus.domino.cli;

/**
 * The tool's configuration bean, injected into the commands.
 */
public class ToolConfig {
}
