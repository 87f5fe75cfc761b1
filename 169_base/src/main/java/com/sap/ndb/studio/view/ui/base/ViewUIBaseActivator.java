/*
 * Bundle activator that stores the running instance in a static field and registers itself as an
 * OSGi debug options listener for this plug-in. When the debug options service reports a change,
 * optionsChanged rebuilds the static tracer and debug flag, which the static getters then expose.
 * getDefault returns null before start and after stop. Until optionsChanged has run, getTracer
 * returns null and isDebug returns false.
 */
package com.sap.ndb.studio.view.ui.base;

import java.util.Dictionary;
import java.util.Hashtable;

import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class ViewUIBaseActivator extends AbstractUIPlugin implements
		DebugOptionsListener {

	// The plug-in ID
	public static final String PLUGIN_ID = "com.sap.ndb.studio.view.ui.base"; //$NON-NLS-1$

	// The shared instance
	private static ViewUIBaseActivator plugin;

	private static DebugTrace tracer;

	private static boolean debug = false;

	/**
	 * Both the tracer and the debug flag read their options under this key. For example, the flag
	 * is read from "com.sap.ndb.studio.modeler/debug".
	 */
	private static final String TRACE_OPTION = "com.sap.ndb.studio.modeler";
	public static final String DEBUG = "/debug";

	private ServiceRegistration<?> listenerRegistration;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;

		// Register the listener to detect whether the tracer must be used
		Dictionary<String, String> props = new Hashtable<String, String>(1, 1f);
		// This property tells the debug options service which bundle's options the listener
		// follows, so optionsChanged is called for PLUGIN_ID's options.
		props.put(org.eclipse.osgi.service.debug.DebugOptions.LISTENER_SYMBOLICNAME,
				PLUGIN_ID);
		listenerRegistration = context.registerService(
				DebugOptionsListener.class.getName(), this, props);

	}

	public void stop(BundleContext context) throws Exception {
		// The null check lets stop run even if start failed before the listener was registered.
		if (this.listenerRegistration != null) {
			this.listenerRegistration.unregister();
			this.listenerRegistration = null;
		}
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static ViewUIBaseActivator getDefault() {
		return plugin;
	}

	public static DebugTrace getTracer() {
		return tracer;
	}

	/**
	 * Return whether the DEBUG parameter is active.
	 * 
	 * @return whether debugging is enabled
	 */
	public static boolean isDebug() {
		return debug;
	}

	public void optionsChanged(DebugOptions options) {
		tracer = options.newDebugTrace(TRACE_OPTION, getClass());
		// If the option is not defined, the default false is used.
		debug = options.getBooleanOption(TRACE_OPTION + DEBUG, false);

	}

}
