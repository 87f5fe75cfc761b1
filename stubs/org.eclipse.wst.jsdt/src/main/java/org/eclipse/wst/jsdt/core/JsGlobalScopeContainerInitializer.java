/*
 * Stand-in for JSDT, the JavaScript development tools, which no registry serves: the base of
 * container initializers.
 */
package org.eclipse.wst.jsdt.core;

/**
 * Base of the initializers of global scope containers, which bundles contribute to the extension
 * point org.eclipse.wst.jsdt.core.JsGlobalScopeContainerInitializer.
 */
public abstract class JsGlobalScopeContainerInitializer implements IJsGlobalScopeContainerInitializer {
}
