package com.sap.ndb.studio.expressioneditor;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the expression editor plug-in. Its log takes the editor's internal errors,
 * and its bundle holds the proposal help documents.
 */
public class Activator extends AbstractUIPlugin {

	/**
	 * The plug-in id, under which the editor's icons are found and its errors are logged.
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.expressioneditor"; //$NON-NLS-1$

	private static Activator plugin;

	public Activator() {
		super();
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// The pooled icons belong to this plug-in and go with it.
		Icons.dispose();
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance, null while the plug-in is not started
	 */
	public static Activator getDefault() {
		return plugin;
	}
}
