/*
 * Holds the dev-service group of the JGit runtime configuration as a config-mapping object,
 * reading its single optional URI property while a ConfigMappingContext builds the mapping.
 * getNames describes the group's key relative to the group itself, and getDefaults reports no
 * default values.
 */
package io.quarkus.jgit.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class JGitRuntimeConfig$DevService_1517540884Impl implements ConfigMappingObject, JGitRuntimeConfig.DevService {
    private Optional httpUrl;

    public JGitRuntimeConfig$DevService_1517540884Impl() {}

    public JGitRuntimeConfig$DevService_1517540884Impl(final ConfigMappingContext mc) {
        StringBuilder sb = mc.getNameBuilder();
        int len = sb.length();
        ConfigMapping.NamingStrategy ns = mc.applyNamingStrategy(null);
        // The dot is added only after a non-empty prefix. With prefix devservices the key becomes
        // devservices.http-url; at the root it is just the converted name.
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(ns.apply("httpUrl"));
        ConfigMappingContext.ObjectCreator creator = mc.new ObjectCreator(sb.toString());
        try {
            httpUrl = (Optional) creator.optionalValue(URI.class, null).get();
        } catch (RuntimeException e) {
            // A bad value is reported to the context instead of thrown, which leaves httpUrl null
            // while construction continues.
            mc.reportProblem(e);
        }
        // Restoring the saved length strips this property's suffix from the shared builder before
        // the caller reuses it.
        sb.setLength(len);
    }

    @Override
    public Optional httpUrl() {
        return httpUrl;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        JGitRuntimeConfig$DevService_1517540884Impl obj = (JGitRuntimeConfig$DevService_1517540884Impl) o;
        return Objects.equals(httpUrl(), obj.httpUrl());
    }

    @Override
    public int hashCode() {
        return Objects.hash(httpUrl);
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> map = new HashMap<>();
        Map<String, Set<String>> devServicePaths = new HashMap<>();
        Set<String> devServiceNames = new HashSet<>();
        devServiceNames.add("http-url");
        devServicePaths.put("", devServiceNames);
        map.put("io.quarkus.jgit.runtime.JGitRuntimeConfig$DevService", devServicePaths);
        return map;
    }

    public static Map<String, String> getDefaults() {
        return new HashMap<>();
    }
}
