package com.sap.ndb.studio.cds.datapreview;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Controls the life cycle of the CDS data preview plug-in; its handlers log their errors to the
 * plug-in's log through {@link #getDefault()}.
 */
public class DataPreviewActivator extends AbstractUIPlugin {

	/** The plug-in id. */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.cds.datapreview"; //$NON-NLS-1$

	private static DataPreviewActivator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the running plug-in instance, or null before start and after stop
	 */
	public static DataPreviewActivator getDefault() {
		return plugin;
	}
}
