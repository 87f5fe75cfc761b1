package com.sap.ndb.studio.xse.editor;

import com.sap.ndb.studio.parser.rnd.ELogger;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {

	/**
	 * Lowercased once at class load; an absent os.name yields an empty string, so the indexOf
	 * check in start never sees null.
	 */
	private static String OS = (System.getProperty("os.name") == null) ? "" : System.getProperty("os.name").toLowerCase(); //$NON-NLS-1$ //$NON-NLS-2$
	
	/** The plug-in ID */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.xse.editor"; //$NON-NLS-1$

	/** The shared instance */
	private static Activator plugin = null;

	private static String RootDirectory = null;

	private static ELogger Logger = null;
	
	public Activator() {
		Logger = new ELogger(this);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	final public void start(final BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		URL entry = context.getBundle().getEntry("/"); //$NON-NLS-1$
		if (OS.indexOf("win") >= 0) { //$NON-NLS-1$
			// On Windows a file URL path carries a slash before the drive letter; dropping it
			// turns "/C:/ws/plugin/" into "C:/ws/plugin/".
			RootDirectory = FileLocator.toFileURL(entry).getPath().substring(1);
		} else {
			RootDirectory = FileLocator.toFileURL(entry).getPath();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	final public void stop(final BundleContext context) throws Exception {
		// Cleared before super.stop, so XSJSEditorLogger drops messages from this point on.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * Returns the root directory of the plugin
	 * 
	 * @return the root directory
	 */
	public static String getRootDirectory() {
		return RootDirectory;
	}
	
	/**
	 * Returns the logger
	 * 
	 * @return the logger
	 */
	public static ELogger getLogger() {
		return Logger;
	}
	
	private static final String DEBUG_OPTION = PLUGIN_ID + "/debug"; //$NON-NLS-1$

	/**
	 * True only when the debug option reads "true" in any letter case; an unset option gives
	 * false.
	 */
	private static final boolean DEBUG = true && Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(DEBUG_OPTION));

	public boolean isDebugging() {
		return DEBUG;
	}
	
}
