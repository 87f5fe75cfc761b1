package com.sap.ndb.planviz.model;

import com.sap.ndb.planviz.model.listener.ActivePlanModelChangeListener;
import com.sap.ndb.planviz.model.listener.TraceActivePlanListener;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class ModelActivator extends AbstractUIPlugin {
	// The plug-in ID
	public static final String PLUGIN_ID = "com.sap.ndb.planviz.model"; //$NON-NLS-1$

	// The shared instance
	private static ModelActivator plugin;

	/**
	 * Bundle start.
	 * 
	 * @param context
	 *            the context
	 * @throws Exception
	 */
	public void start(BundleContext context) throws Exception {
		// The superclass starts first, so the shared instance is published only once the bundle is
		// started.
		super.start(context);
		plugin = this;
	}

	/**
	 * Bundle stop.
	 * 
	 * @param context
	 *            the context
	 * @throws Exception
	 */
	public void stop(BundleContext context) throws Exception {
		// Cleared before the superclass stops, so getDefault() returns null as soon as shutdown
		// begins.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static ModelActivator getDefault() {
		// Null before start() and after stop().
		return plugin;
	}

	/**
	 * Returns an image descriptor for the image file at the given plug-in
	 * relative path
	 * 
	 * @param path
	 *            the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}
	
	/**
	 * This and the listener methods below go through the ModelManager singleton, so the current
	 * plan and the listeners are shared with every other caller of ModelManager.getDefault().
	 */
	public void notify(ActivePlan activePlan) {
		ModelManager.getDefault().notify(activePlan);
	}

	public void addActivePlanModelChangeListener(
			ActivePlanModelChangeListener listener) {
		ModelManager.getDefault().addActivePlanModelChangeListener(listener);
		
	}

	public void removeActivePlanModelChangeListener(
			ActivePlanModelChangeListener listener) {
		ModelManager.getDefault().removeActivePlanModelChangeListener(listener);
		
	}
	
	public void addTraceActivePlanListener(
			TraceActivePlanListener listener) {
		ModelManager.getDefault().addTraceActivePlanListener(listener);
	}
	
	public void removeTraceActivePlanListener(
			TraceActivePlanListener listener) {
		ModelManager.getDefault().removeTraceActivePlanListener(listener);
	}
	
	public ActivePlan getCurrentActivePlan() {
		return ModelManager.getDefault().getCurrentActivePlan();
	}

}
