/*
 * The plug-in activator keeps static state that start fills in: the shared instance, a logger
 * bound to it, the bundle context, and the bundle root's local file path. These statics stay null
 * until start runs, and stop clears only the shared instance.
 */
package com.sap.ndb.studio.sqlscript.procedure;

import com.sap.ndb.studio.tools.common.logger.ELogger;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class ProcedurePlugin extends AbstractUIPlugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "com.sap.ndb.studio.sqlscript.procedure"; //$NON-NLS-1$

	// The shared instance
	private static ProcedurePlugin plugin;

	private static ELogger logger;

	
	private static BundleContext Context;
	
	private static String RootDirectory;
	
	public static ELogger getLogger() {
		return logger;
	}

	/**
	 * The constructor
	 */
	public ProcedurePlugin() {
		super();
		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		ProcedurePlugin.Context = context;
		
		plugin = this;
		// The logger is built after plugin is assigned, so it receives the live instance.
		logger = new ELogger(plugin);
		
		
		// getEntry("/") gives the bundle root as a bundle URL, which is not a file path yet.
		URL rt = ProcedurePlugin.Context.getBundle().getEntry("/"); //$NON-NLS-1$
		// FileLocator.toFileURL turns the bundle URL into a file: URL, extracting the bundle if
		// needed, so getPath yields a usable local directory.
		ProcedurePlugin.setRootDirectory(FileLocator.toFileURL(rt).getPath());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// Logger, context and root directory are left set after stop.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static ProcedurePlugin getDefault() {
		return plugin;
	}

	private static void setRootDirectory(String string) {
		ProcedurePlugin.RootDirectory = string;
		
	}

	
	public static String getRootDirectory() {
		return RootDirectory;
	}

}
