/*
 * Base for commands that print dependencies to build: a subclass supplies the coordinates, and
 * call prints them and returns exit code 0.
 */
package io.quarkus.domino.cli;

import java.util.Collection;
import java.util.TreeSet;
import java.util.concurrent.Callable;

public abstract class BaseDepsToBuildCommand implements Callable<Integer> {

    /**
     * @return the dependencies to build, as groupId:artifactId:version
     */
    protected abstract Collection<String> getDependenciesToBuild() throws Exception;

    @Override
    public Integer call() throws Exception {
        // The TreeSet drops duplicates and sorts the strings, so org.ex:c:1.0 found twice prints
        // once, after org.ex:a:1.0; a null entry would throw NullPointerException.
        new TreeSet<>(getDependenciesToBuild()).forEach(System.out::println);
        return 0;
    }
}
