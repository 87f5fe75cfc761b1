/*
 * Eclipse UI bundle activator that publishes itself as a static shared instance and tracks this
 * plugin's debug options. On start it registers for debug-option changes. If the workbench model
 * still holds the main studio perspective, it shows the admin perspective and then closes the main
 * one. optionsChanged sets the static tracer and flags, which the static getters read; the tracer
 * stays null until it has run once.
 */
package com.sap.ndb.studio;

import com.sap.ndb.studio.common.debug.Debug;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.advanced.MPerspective;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.progress.UIJob;
import org.osgi.framework.BundleContext;

public class StudioPlugin extends AbstractUIPlugin implements DebugOptionsListener {

	public static final String PLUGIN_ID = "com.sap.ndb.studio"; //$NON-NLS-1$

	public static final String DEBUG = "/debug";
	/**
	 * Option path nested under DEBUG, so with the plugin id it reads
	 * "com.sap.ndb.studio/debug/supportinfo".
	 */
	public static final String DEBUG_SUPPORTINFO = DEBUG + "/supportinfo";

	private static StudioPlugin plugin;

	private static boolean debug = false;
	private static boolean debugSupportInfo = false;

	private static DebugTrace tracer;

	/**
	 * The constructor
	 */
	public StudioPlugin() {
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set right after super.start so that getDefault returns this instance for the rest of
		// startup and while the bundle is active.
		plugin = this;
		Debug.registerDebugOptionsListener(this, PLUGIN_ID);

		final IWorkbench workbench = PlatformUI.getWorkbench();
		EModelService modelService = workbench.getService(EModelService.class);
		if (modelService != null) {
			MApplication application = (MApplication)workbench.getAdapter(MApplication.class);
			if (application != null) {
				// The model lookup only decides whether to switch perspectives; the closing itself
				// goes through the workbench page by id.
				MPerspective oldperspective = (MPerspective) modelService.find("com.sap.ndb.studio.perspective.main", application); //$NON-NLS-1$
				if (oldperspective != null) {
					// The job is invoked through run with a fresh monitor rather than being
					// scheduled.
					new UIJob("Switching perspectives") {

						@Override
						public IStatus runInUIThread(IProgressMonitor monitor) {
							// Stand-in descriptor so the old main perspective can be closed by its id
							final IPerspectiveDescriptor perspectiveDescriptorToClose = new IPerspectiveDescriptor() {

								@Override
								public String getLabel() {
									return "";
								}

								@Override
								public ImageDescriptor getImageDescriptor() {
									return null;
								}

								@Override
								public String getId() {
									return "com.sap.ndb.studio.perspective.main";
								}

								@Override
								public String getDescription() {
									return null;
								}

								@Override
								public String getDefaultShowIn() {
									return null;
								}
							};

							try {
								// The admin perspective is shown first so the page has another
								// perspective active before the main one is closed; on failure an
								// error status is returned and nothing is closed.
								workbench.showPerspective("com.sap.ndb.studio.perspective.admin", workbench.getActiveWorkbenchWindow());
							} catch (WorkbenchException e) {
								return new Status(IStatus.ERROR, StudioPlugin.PLUGIN_ID, "Error while switching perspectives", e);
							}

							// The two false arguments close the perspective without saving its
							// parts and leave the workbench page open.
							workbench.getActiveWorkbenchWindow().getActivePage().closePerspective(perspectiveDescriptorToClose, false, false);

							return Status.OK_STATUS;
						}
					}.run(new NullProgressMonitor());
				}
			}
		}
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop so getDefault returns null while the bundle shuts down.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static StudioPlugin getDefault() {
		return plugin;
	}

	@Override
	public void optionsChanged(DebugOptions options) {
		tracer = options.newDebugTrace(PLUGIN_ID, getClass());
		debug = options.getBooleanOption(PLUGIN_ID + DEBUG, false);
		// Support-info tracing can only be on when the master debug option is also on.
		debugSupportInfo = debug && options.getBooleanOption(PLUGIN_ID + DEBUG_SUPPORTINFO, false);
	}

	public static DebugTrace getTracer() {
		return tracer;
	}

	public static boolean isDebug() {
		return debug;
	}

	public static boolean isDebugSupportInfo() {
		return debugSupportInfo;
	}

}
