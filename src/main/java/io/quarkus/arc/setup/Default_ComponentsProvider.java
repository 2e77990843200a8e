/*
 * Supplies the bean container with its components: one bean for the FromGradle command, whose
 * ToolConfig dependency comes from a provider.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.domino.cli.ToolConfig;
import io.quarkus.domino.cli.gradle.FromGradle_Bean;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        // The context argument is ignored and each call builds a new ToolConfig, so no instance is
        // shared between injections.
        InjectableReferenceProvider<ToolConfig> toolConfig = context -> new ToolConfig();
        List<InjectableBean<?>> beans = List.of(new FromGradle_Bean(() -> toolConfig));
        Set<String> qualifiers = Set.of(Any.class.getName(), Default.class.getName(), Initialized.class.getName(),
                BeforeDestroyed.class.getName(), Destroyed.class.getName());
        // Only the bean list and the qualifier set have entries; every other slot gets an empty
        // list, set or map, or List::of as a supplier of an empty list.
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers, Map.of());
    }
}
