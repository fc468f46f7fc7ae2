package app.scope;

import supply.ValueSupplier;

/** Provides values. */
public interface Provider<T> extends ValueSupplier<T> {}
