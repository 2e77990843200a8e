/*
 * Maps the JGit runtime configuration root, whose only member is the dev-service group. The
 * constructor appends the kebab-case name of that group to the shared key builder. It then asks
 * the ConfigMappingContext for the nested group object, which reads its own key beneath that
 * prefix. getNames lists the full key under both the group's and the root's interface names.
 */
package io.quarkus.jgit.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class JGitRuntimeConfig_2107036872Impl implements ConfigMappingObject, JGitRuntimeConfig {
    private JGitRuntimeConfig.DevService devservices;

    public JGitRuntimeConfig_2107036872Impl() {}

    public JGitRuntimeConfig_2107036872Impl(final ConfigMappingContext mc) {
        StringBuilder sb = mc.getNameBuilder();
        int len = sb.length();
        ConfigMapping.NamingStrategy ns = mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("devservices"));
        ConfigMappingContext.ObjectCreator creator = mc.new ObjectCreator(sb.toString());
        try {
            // A failure building the group is reported rather than thrown, so devservices stays
            // null and construction still finishes.
            devservices = (JGitRuntimeConfig.DevService) creator.group(JGitRuntimeConfig.DevService.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Trimming back to the saved length returns the builder to the prefix the caller handed
        // in.
        sb.setLength(len);
    }

    @Override
    public JGitRuntimeConfig.DevService devservices() {
        return devservices;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        JGitRuntimeConfig_2107036872Impl obj = (JGitRuntimeConfig_2107036872Impl) o;
        return Objects.equals(devservices(), obj.devservices());
    }

    @Override
    public int hashCode() {
        return Objects.hash(devservices);
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> map = new HashMap<>();
        Map<String, Set<String>> devServicePaths = new HashMap<>();
        Set<String> devServiceNames = new HashSet<>();
        devServiceNames.add("devservices.http-url");
        // Under the group's entry the key is listed beneath path devservices. The root entry below
        // lists the same key at the empty path, because the root reaches it only through that
        // group.
        devServicePaths.put("devservices", devServiceNames);
        map.put("io.quarkus.jgit.runtime.JGitRuntimeConfig$DevService", devServicePaths);
        Map<String, Set<String>> configPaths = new HashMap<>();
        Set<String> configNames = new HashSet<>();
        configNames.add("devservices.http-url");
        configPaths.put("", configNames);
        map.put("io.quarkus.jgit.runtime.JGitRuntimeConfig", configPaths);
        return map;
    }

    public static Map<String, String> getDefaults() {
        return new HashMap<>();
    }
}
