package com.sap.ndb.studio.joinviewer;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class JoinViewerPlugin extends AbstractUIPlugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "com.sap.ndb.studio.joinviewer";

	// The shared instance
	private static JoinViewerPlugin plugin;

	/**
	 * Central logging facility for activator
	 */
	private static Logger logger;

	private static StatusUtil statusUtil;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		// The shared instance is set before StatusUtil and Logger are created, since both receive
		// it.
		super.start(context);
		plugin = this;
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Statics are cleared before the superclass stops, so every getter returns null after
		// stop.
		logger = null;
		statusUtil = null;
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the shared instance
	 */
	public static JoinViewerPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns fairly generic logger for invocation in public context, when
	 * needed.
	 */
	public static Logger getLogger() {
		return logger;
	}

	/**
	 * Returns shared instance of status utility.
	 */
	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	/**
	 * Returns currently active workbench window.
	 */
	public static IWorkbenchWindow getActiveWorkbenchWindow() {
		return getDefault().getWorkbench().getActiveWorkbenchWindow();
	}

	/**
	 * Returns shell of currently active workbench window, or
	 * <code>null</code> if there is none.
	 */
	public static Shell getActiveWorkbenchShell() {
		// The workbench gives no active window when called off the UI thread, so this can return
		// null.
		IWorkbenchWindow window = getActiveWorkbenchWindow();
		if (window != null) {
			return window.getShell();
		}
		return null;
	}

	/**
	 * Returns currently active editor, or <code>null</code> if no editor is
	 * active.
	 */
	public static IEditorPart getActiveEditor() {
		return getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
	}

}
