/*
 * Bundle activator for the lifecycle-management UI plug-in. It publishes its shared instance,
 * status helper, logger and bundle context through static getters, and resolves the system that a
 * command was invoked on. start must have run before the getters are used, because until then each
 * returns null; the handlers rely on getStatusUtil and getSAPSystem. getSAPSystem takes the first
 * selected element through a chain of type checks and maps systems, instances, workspace resources
 * and repository browser nodes to an ISAPSystem.
 */
package com.sap.ndb.studio.lcm.alm.internal;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryPackageLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;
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
	// The plug-in ID
	public static final String PLUGIN_ID = "com.sap.ndb.studio.lcm.alm.ui"; //$NON-NLS-1$
	/**
	 * These static fields are set in start and read through the getters below.
	 */
	private static Logger logger;
	private static StatusUtil statusUtil;

	// The shared instance
	private static HALMPlugin plugin;
	private static BundleContext bundleContext;

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		// The status util is created first because the logger is built with it.
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
		bundleContext = context;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Only the shared instance is cleared on stop; the logger, status util and context keep
		// their last values.
		plugin =  null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static HALMPlugin getDefault() {
		return plugin;
	}

	/**
	 * @return Logger used by Hana LCM plugin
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
	 * @return Plugin context
	 */
	public static BundleContext getContext() {
		return bundleContext;
	}

	/***
	 * Method returns current system from the context menu execution event
	 * @param event
	 * @return ISAPSystem instance
	 */
	public static ISAPSystem getSAPSystem(ExecutionEvent event) {
		Object element = null;
		// Only a structured selection supplies an element, and only its first element is used. Any
		// other selection leaves element null, which fails every instanceof test below, so null is
		// returned.
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if(selection instanceof IStructuredSelection){
			element = ((IStructuredSelection)selection).getFirstElement();
		}


		ISAPSystem sapSystem = null;
		if(element instanceof ISAPSystem){
			sapSystem = (ISAPSystem) element;
		}else if (element instanceof ISAPInstance){
			// An instance maps to its system through its parent in the DataModel tree, which is
			// cast to ISAPSystem.
			sapSystem = (ISAPSystem) DataModel.getTree().getParent((ISAPInstance)element);
		}else if (element instanceof IAdaptable) {

			// A workspace resource resolves through its project's IHanaProject adapter and that
			// project's destination, which the platform adapter manager then turns into a system.
			if (element instanceof org.eclipse.core.resources.IResource) {
				IHanaProject iHanaProject = (IHanaProject) ((org.eclipse.core.resources.IResource) element).getProject().getAdapter(IHanaProject.class);
				IDestination destination = iHanaProject.getDestination();
				sapSystem = (ISAPSystem) Platform.getAdapterManager().getAdapter(destination, ISAPSystem.class);
			} else if (element instanceof RepositoryBrowserWorkspaceNode) {
				RepositoryWorkspaceLocation workspaceLocation = (RepositoryWorkspaceLocation)((IAdaptable) element).getAdapter(RepositoryWorkspaceLocation.class);
				if (workspaceLocation != null) {
					IDestination destination = workspaceLocation.getDestination();
					sapSystem = (ISAPSystem) Platform.getAdapterManager().getAdapter(destination, ISAPSystem.class);
				}
			} else if (element instanceof RepositoryBrowserPackageNode) {
				IRepositoryPackageLocation packageLocation = (IRepositoryPackageLocation)((IAdaptable) element).getAdapter(IRepositoryPackageLocation.class);
				if (packageLocation != null) {
					IDestination destination = packageLocation.getDestination();
					sapSystem = (ISAPSystem) Platform.getAdapterManager().getAdapter(destination, ISAPSystem.class);
				}
			} else {
				// Any other adaptable is asked for its system; getAdapter may return null, and that
				// null is passed on to the caller.
				sapSystem = (ISAPSystem) ((IAdaptable) element).getAdapter(ISAPSystem.class);
			}
		}
		// Null means no system was found, and the handlers report that as a warning.
		return sapSystem;
	}
}
