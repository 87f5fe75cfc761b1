/*
 * Turns finished deployment-service jobs into scheduled modeler jobs. registerListener looks up
 * the deployment service and registers two adapters, one for each job type code. Each adapter,
 * when a job finishes, builds a system URI and a description and then schedules a modeler job on
 * the UI thread. getJobType turns the event's type code into the display name used in both the
 * description and the created job.
 */
package com.sap.ndb.studio.modeler.job.type.dwb;

import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.deployment.DeploymentJobChangeAdapter;
import com.sap.ndb.studio.dwb.tools.core.deployment.IDeploymentJobChangeEvent;
import com.sap.ndb.studio.dwb.tools.core.deployment.IDeploymentService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;

import org.eclipse.swt.widgets.Display;

public class DevWorkbenchJobChangeListener {
	/**
	 * Shared static state that stays null until registerListener runs; unRegisterListener checks
	 * for null, so calling it first does nothing.
	 */
	private static IDeploymentService deploymentService;

	private static DeploymentJobChangeAdapter activationJobChangeAdapter;

	private static DeploymentJobChangeAdapter regenerationJobChangeAdapter;

	public static void registerListener() {
		deploymentService = (IDeploymentService) ToolsServiceFactory.getInstance().getService(IDeploymentService.class);

		// Two separate instances are kept so that each can later be removed by its own reference.
		activationJobChangeAdapter = getNewDeploymentJobChangeAdapter();
		regenerationJobChangeAdapter = getNewDeploymentJobChangeAdapter();
		// 1 = activation jobs, 4 = regeneration jobs
		deploymentService.addDeploymentJobChangeListener(activationJobChangeAdapter, 1);
		deploymentService.addDeploymentJobChangeListener(regenerationJobChangeAdapter, 4);
	}

	private static DeploymentJobChangeAdapter getNewDeploymentJobChangeAdapter() {
		return new DeploymentJobChangeAdapter() {
			@Override
			public void jobFinished(final IDeploymentJobChangeEvent event) {
				final IRepositoryWorkspaceLocation workspaceLocation = event.getWorkspaceLocation();
				final URI systemURI = URIToolKit.getURIFromSystemName(workspaceLocation.getDestination().getId());
				// Example: for a type code of 4, the text is the message, a space, the
				// regeneration display name in lower case, a space and "job".
				final String jobDescription = Messages.SEE_BELOW_FOR_MORE_INFORMATION_YMSG + " " + getJobType(event).toLowerCase() + " " + "job"; //$NON-NLS-1$

				// The modeler job is created and scheduled later on the SWT display thread, so
				// jobFinished returns before that job exists.
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						// Create and schedule job
						ModelerJob studioJob = ModelerJobFactory.getInstance().createDevWorkBenchJob(getJobType(event), jobDescription, systemURI, event);
						studioJob.schedule();
					}
				});
			}
		};
	}

	public static void unRegisterListener() {
		// The fields are not cleared after removal, so a repeated call passes the same adapters to
		// the service again.
		if (deploymentService != null) {
			if (activationJobChangeAdapter != null) {
				deploymentService.removeDeploymentJobChangeListener(activationJobChangeAdapter);
			}
			if (regenerationJobChangeAdapter != null) {
				deploymentService.removeDeploymentJobChangeListener(regenerationJobChangeAdapter);
			}
		}
	}

	/**
	 * Parsing and finding the suitable Job Type based on the Job Type code
	 * 
	 * @param event Deployment Job
	 * @return String Job Type text that is displayed in UI
	 */
	static String getJobType(IDeploymentJobChangeEvent event) {
		// Any code other than 1 or 4 keeps this generic display name.
		String returnJobType = JobType.GENERIC_TYPE.getDisplayName();
		switch (event.getType()) {
		case 1:
			returnJobType = JobType.ACTIVATION_TYPE.getDisplayName();
			break;
		case 4:
			returnJobType = JobType.REGENERATION_TYPE.getDisplayName();
			break;
		default:
			break;
		}
		return returnJobType;
	}
}
