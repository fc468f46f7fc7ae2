/*
 * Caches a Provider's value: of wraps a delegate, and get uses double-checked locking on the
 * volatile value. The delegate is called once per wrapper unless a recursive get reenters it, and
 * it is dropped once a value is stored.
 */
package app.scope;

import supply.ValueSupplier;

/**
 * Provides values through a delegate {@link Provider} the value of which is only loaded once and
 * cached thereafter.
 */
public final class ScopedProvider<T> implements ValueSupplier<T> {

    public static final Object UNSET = new Object();
    public volatile Object value;
    public volatile Provider<T> provider;

    public ScopedProvider() {
    }

    @SuppressWarnings("unchecked")
    public static <T> ValueSupplier<T> of(Provider<T> delegate) {
        // A delegate that is already scoped is returned as is instead of being wrapped again.
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }

        ScopedProvider<T> sp = new ScopedProvider<>();
        sp.value = UNSET;
        sp.provider = delegate;
        return sp;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        Object v = value;
        // Once a value is stored, calls return it without taking the lock.
        if (v == UNSET) {
            synchronized (this) {
                v = value;
                if (v == UNSET) {
                    v = provider.get();
                    // The value is read again because a recursive get from inside the delegate may
                    // already have stored one; a different result throws.
                    Object old = value;

                    if (old != UNSET && old != v) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + old
                                        + " & "
                                        + v
                                        + ". This is likely due to a circular dependency.");
                    }
                    value = v;
                    // Clearing the provider releases the delegate; later calls never reach it
                    // because the value is no longer UNSET.
                    provider = null;
                }
            }
        }
        return (T) v;
    }
}
