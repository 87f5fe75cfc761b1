package com.sap.ndb.studio.hampton.r10;

import com.sap.ndb.hampton.common.cache.CacheManager;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import java.io.File;

import javax.annotation.Resource;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Entry point for the R10 View. This class manages the interaction between Eclipse and the plugin.
 */
public class R10Plugin extends AbstractUIPlugin {
	/** The Constant PLUGIN_ID. */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.hampton.r10";

	/** Path to the location of the icon files. */
	private static final String ICON_DIR = new StringBuilder("icons").append(File.separatorChar).toString();

	/** The shared instance. */
	private static R10Plugin plugin;

	/** The logger. */
	private static Logger logger;

	/** The status util. */
	private static StatusUtil statusUtil;

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.ui.plugin.AbstractUIPlugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		// plugin is set only after super.start returns, so getDefault returns null until then.
		super.start(context);
		plugin = this;
		// StatusUtil is created first because the Logger constructor takes it.
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Only the shared instance is cleared. getLogger and getStatusUtil still return the last
		// objects after stop.
		plugin = null;
		super.stop(context);
		// Cache entries held for this plugin are dropped after the bundle has stopped.
		CacheManager.INSTANCE.removeAll(this);
	}

	/**
	 * Returns an image descriptor for the image file at the given plug-in relative path.
	 *
	 * @param path
	 *            the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	/**
	 * Gets the image descriptor for the setting.
	 *
	 * @return the setting image descriptor
	 */
	@Resource
	public static ImageDescriptor getSettingImageDescriptor() {
		// ICON_DIR ends with the platform separator, so the path reads "icons/preferences.png" on
		// Unix-like systems.
		return getImageDescriptor(ICON_DIR + "preferences.png");
	}

	/**
	 * Returns the shared instance.
	 *
	 * @return the default
	 */
	public static R10Plugin getDefault() {
		return plugin;
	}

	/**
	 * Returns global logger.
	 *
	 * @return global logger instance
	 */
	public static Logger getLogger() {
		return logger;
	}

	/**
	 * Returns utility class for managing status objects.
	 *
	 * @return status utility class
	 */
	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}
}
