/*
 * A shorter name for app.scope.Provider with the type argument Any?.
 */
package inject

typealias ObjectProvider = app.scope.Provider<Any?>
