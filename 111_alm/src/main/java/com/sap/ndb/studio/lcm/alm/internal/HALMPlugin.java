package com.sap.ndb.studio.lcm.alm.internal;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The Plugin for the Application Lifecycle Management.
 *
 */
public class HALMPlugin extends AbstractUIPlugin {

	/** Plugin ID: "com.sap.ndb.studio.lcm.alm.ui" */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.lcm.alm.ui"; //$NON-NLS-1$

	/**
	 * These static fields are set only in start, so every getter returns null before the plug-in
	 * starts.
	 */
	private static Logger logger;
	private static StatusUtil statusUtil;
	private static HALMPlugin plugin;
	private static BundleContext bundleContext;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		// The status util has to be created before the logger, because the logger takes it as an
		// argument.
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
		bundleContext = context;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Only the instance is cleared here; the logger, status util and context keep their
		// values.
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the plug-in instance.
	 */
	public static HALMPlugin getDefault() {
		return plugin;
	}

	/**
	 * @return the logger for this Studio plug-in
	 */
	public static Logger getLogger() {
		return logger;
	}

	/**
	 * @return the {@link StatusUtil status util} provided for this (UI) plug-in
	 */
	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	/**
	 * @return the context of this plug-in
	 */
	public static BundleContext getContext() {
		return bundleContext;
	}

	/**
	 * @param event
	 * @return Returns the SAP System of the first element of the current
	 *         selection (directly, as parent of a selected instance, or via
	 *         adaptation), or <code>null</code> if none can be determined.
	 */
	public static ISAPSystem getSAPSystem(ExecutionEvent event) {
		ISAPSystem sapSystem;
		// Only the first element of a structured selection is used. An empty or unstructured
		// selection leaves element null, which ends in null.
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		Object element = null;
		if (selection instanceof IStructuredSelection) {
			element = ((IStructuredSelection) selection).getFirstElement();
		}
		sapSystem = null;
		if (element instanceof ISAPSystem) {
			sapSystem = (ISAPSystem) element;
		} else if (element instanceof ISAPInstance) {
			// An instance resolves to its parent in the data model tree. A parent that is not an
			// ISAPSystem throws ClassCastException.
			sapSystem = (ISAPSystem) (Object) DataModel.getTree().getParent((ISAPInstance) element);
		} else if (element instanceof IAdaptable) {
			// getAdapter may return null, and that null is passed on to the caller.
			sapSystem = (ISAPSystem) ((IAdaptable) element).getAdapter(ISAPSystem.class);
		} else {
			return null;
		}
		return sapSystem;
	}
}
