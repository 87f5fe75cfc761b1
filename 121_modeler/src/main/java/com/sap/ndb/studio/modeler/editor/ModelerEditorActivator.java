/*
 * Plug-in activator keeping a static singleton plus a shared logger, status helper, debug tracer
 * and debug flag. start sets these up, registers for debug option changes and, on the UI thread,
 * registers the dev-workbench job change listener once the workbench has started. stop clears the
 * singleton, removes that listener, cancels and waits for the dev-workbench job family, then
 * unregisters the debug tracker.
 */
package com.sap.ndb.studio.modeler.editor;

import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.debug.IDebugOptionsTracker;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.modeler.job.type.dwb.DevWorkbenchJob;
import com.sap.ndb.studio.modeler.job.type.dwb.DevWorkbenchJobChangeListener;
import com.sap.ndb.studio.view.migration.services.IOneViewResourceTransformer;
import com.sap.ui.controls.swt.dialogs.error.ErrorDialog;

import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Modeler Editor Activator
 */
public class ModelerEditorActivator extends AbstractUIPlugin implements DebugOptionsListener
{
	/**
	 * The plug-in ID
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.modeler.editor";
	
	//Singleton plug-in object
	private static ModelerEditorActivator plugin;
	/**
	 * Set only through the setter and otherwise just returned; null until then.
	 */
	private IOneViewResourceTransformer viewResourceTranformer;

	private static Logger logger;

	private static StatusUtil statusUtil;

	private IDebugOptionsTracker debugOptionsTracker;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void start(BundleContext context) throws Exception
	{
		super.start(context);
		
		// The singleton is set before StatusUtil and Logger because both are built from it, and
		// the logger also takes the status helper.
		plugin = this;
	
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
		

		// Register this bundle as a debug options listener
		debugOptionsTracker = Debug.registerDebugOptionsListener(this,PLUGIN_ID);

		//Register the job change listener on the UI thread once the workbench has started
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				//If the workbench is startig try after 1 second 
				if (PlatformUI.getWorkbench().isStarting()) {
					// Re-schedules this same Runnable after 1000 ms, so it polls each second until
					// the workbench has started, then registers the listener once.
					Display.getDefault().timerExec(1000,this);
				}
				else {
					DevWorkbenchJobChangeListener.registerListener();
				}
			}});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void stop(BundleContext context) throws Exception
	{
		plugin = null;
		
		DevWorkbenchJobChangeListener.unRegisterListener();
		Job.getJobManager().cancel(DevWorkbenchJob.JOB_FAMILY);
		// After the cancel request, waits with no progress monitor until all jobs of the family
		// have ended, so none keeps running once the bundle stops.
		Job.getJobManager().join(DevWorkbenchJob.JOB_FAMILY, null);
		
		super.stop(context);

		if (debugOptionsTracker != null) {
			debugOptionsTracker.unregister();
			debugOptionsTracker =  null;
		}
		
	}

	/**
	 * @return default instance of the plugin
	 */
	public static ModelerEditorActivator getDefault()
	{
		return plugin;
	}

	/**
	 * @return the logger
	 */
	public static Logger getLogger()
	{
		return logger;
	}
	
	/**
	 * @param shell
	 * @param title
	 * @param message
	 * @param details
	 * @param t
	 */
	public static void openError(Shell shell, String title, String message, String details, Throwable t) {
		
		 Status status = new Status(Status.ERROR, PLUGIN_ID, message, t);
		 
		 // The error and its throwable go to the plug-in log before the dialog is shown.
		 getDefault().getLog().log(status);
		 ErrorDialog.openError(shell, title, message, details);
		
	}


	/**
	 * @return the viewResourceTranformer
	 */
	public IOneViewResourceTransformer getViewResourceTranformer() {
		return viewResourceTranformer;
	}

	/**
	 * @param viewResourceTranformer the viewResourceTranformer to set
	 */
	public void setViewResourceTranformer(
			IOneViewResourceTransformer viewResourceTranformer) {
		this.viewResourceTranformer = viewResourceTranformer;
	}

	/**
	 * Trace option of the modeler bundle
	 */
	private static final String TRACE_OPTION = "com.sap.ndb.studio.modeler";

	private static DebugTrace tracer;
	public static final String DEBUG = "/debug";
	/**
	 * Static trace state replaced on each debug option change; tracer stays null and debug false
	 * until optionsChanged first runs.
	 */
	private static boolean debug = false;

	@Override
	public void optionsChanged(DebugOptions options) {
		tracer = options.newDebugTrace(TRACE_OPTION, getClass());

        // Reads the boolean option named by the trace option plus the debug suffix, defaulting to
        // false.
        debug = options.getBooleanOption(TRACE_OPTION + DEBUG, false);
		
	}

	public static DebugTrace getTracer() {
		return tracer;
	}
	
	public static boolean isDebug() {
		return debug;
	}

}
