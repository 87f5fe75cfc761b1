/*
 * Bundle activator for the upload plug-in. It keeps the running instance and its logging helpers
 * in static fields that other classes reach through the static getters. start builds the
 * StatusUtil before the Logger because the Logger is created from it. The getters return null
 * until start has run.
 */
package com.sap.ndb.studio.bi.filedataupload;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class FileDataUploadActivator extends AbstractUIPlugin {
	public final static String PLUGIN_ID = "com.sap.ndb.studio.importfromfile";

	private static Logger logger;
	private static StatusUtil statusUtil;
	private static FileDataUploadActivator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);

		plugin = this;

		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// The instance is cleared before the superclass shuts down, so getDefault returns null
		// from here on; the logger and status helper stay set.
		plugin = null;
		super.stop(context);
	}

	public static Logger getLogger() {
		return logger;
	}

	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	public static FileDataUploadActivator getDefault() {
		return plugin;
	}

	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}
}
