/*
 * Bundle activator that keeps a static instance with its logger and status helper, created in
 * start and cleared in stop, so the getters return null outside that lifetime. The workbench
 * helpers go through this instance to reach the active window, shell and editor.
 */
package com.sap.ndb.studio.sqldesigner;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class SQLDesignerPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.sqldesigner";

	private static SQLDesignerPlugin plugin;

	private static Logger logger;

	private static StatusUtil statusUtil;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		// The status helper is made first because the logger is built from it.
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		logger = null;
		statusUtil = null;

		plugin = null;
		super.stop(context);
	}

	public static SQLDesignerPlugin getDefault() {
		return plugin;
	}

	public static Logger getLogger() {
		return logger;
	}

	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	public static IWorkbenchWindow getActiveWorkbenchWindow() {
		return getDefault().getWorkbench().getActiveWorkbenchWindow();
	}

	/**
	 * Returns null when the workbench has no active window, which Eclipse also reports when called
	 * off the UI thread.
	 */
	public static Shell getActiveWorkbenchShell() {
		IWorkbenchWindow window = getActiveWorkbenchWindow();
		if (window != null) {
			return window.getShell();
		}
		return null;
	}

	public static IEditorPart getActiveEditor() {
		return getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
	}

}
