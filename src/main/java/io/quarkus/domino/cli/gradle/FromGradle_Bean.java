/*
 * Describes FromGradle to the Arc container and builds its instances. The constructor fixes the
 * bean's type set once. create makes a new FromGradle and fills its toolConfig field from a
 * reference provider, which it fetches on every creation through the supplier given at
 * construction. get wraps create and ties the new instance to the parent creational context when
 * that context holds dependent instances. Bean identity rests only on the identifier string, and
 * equals and hashCode follow it.
 */
package io.quarkus.domino.cli.gradle;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.domino.cli.ToolConfig;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

public class FromGradle_Bean implements InjectableBean<FromGradle>,Supplier {
    private final Set types;
    private final Supplier injectProviderSupplier;

    public FromGradle_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            // Classes are looked up through the context class loader with initialization off, so
            // building the set does not run FromGradle's static code. A ClassNotFoundException
            // leaves the constructor undeclared, through rethrow.
            this.types = Sets.of(new ParameterizedTypeImpl(Callable.class, new Type[]{Integer.class}, null), Class.forName("io.quarkus.domino.cli.gradle.FromGradle", false, loader), Object.class, Class.forName("io.quarkus.domino.cli.BaseDepsToBuildCommand", false, loader));
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    public Object get() {
        return this;
    }

    private FromGradle doCreate(CreationalContext context) {
        final FromGradle instance = new FromGradle();
        try {
            // The provider is fetched on each creation rather than held. The child context ties
            // the injected ToolConfig to this creation's context. Any runtime failure here,
            // including one from the supplier, is rewrapped with a message naming the injection
            // point.
            final InjectableReferenceProvider<Object> injectProvider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
            instance.toolConfig = (ToolConfig)injectProvider.get(CreationalContextImpl.child(injectProvider, context));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.domino.cli.ToolConfig io.quarkus.domino.cli.gradle.FromGradle.toolConfig", e);
        }

        return instance;
    }

    public FromGradle create(CreationalContext context) {
        try {
            return this.doCreate(context);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public FromGradle get(CreationalContext context) {
        FromGradle instance = this.create(context);
        // Because of the cast, only CreationalContextImpl contexts work here; any other
        // implementation fails with ClassCastException.
        if (!((CreationalContextImpl)context).hasDependentInstances()) {
            return instance;
        } else {
            CreationalContextImpl.addDependencyToParent(this, instance, context);
            return instance;
        }
    }

    public String getIdentifier() {
        return "2MX46DbM3t6n9ZxCGT5Ihz1M7Tk";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class<?> getBeanClass() {
        return FromGradle.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else {
            // Any InjectableBean reporting the same identifier counts as equal, even one of
            // another class, and the constant hashCode stays consistent with that.
            return obj instanceof InjectableBean ? "2MX46DbM3t6n9ZxCGT5Ihz1M7Tk".equals(((InjectableBean)obj).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        return -1927923766;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased T is unchecked, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
