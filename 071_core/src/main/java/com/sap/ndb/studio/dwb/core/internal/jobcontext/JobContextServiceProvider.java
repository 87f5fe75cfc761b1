/*
 * Gives static access to the job context service through an OSGi service tracker that is created
 * and opened on the first lookup and closed by an explicit dispose call. It also defines shared
 * qualified-name keys and two marker objects, compared by identity, for a job's scheduling context
 * and run state.
 */
package com.sap.ndb.studio.dwb.core.internal.jobcontext;

import com.sap.ndb.studio.dwb.core.internal.Activator;

import org.eclipse.core.runtime.QualifiedName;
import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

public final class JobContextServiceProvider {

	public static final QualifiedName SCHEDULE_CONTEXT = new QualifiedName("com.sap.ndb.studio.dwb.core",
			"schedulingContext");

	public static final QualifiedName RUN_FLAG = new QualifiedName("com.sap.ndb.studio.dwb.core", "runFlag");

	public static final Object DID_RUN = new Object();

	public static final Object NOT_YET_RUN = new Object();

	private static ServiceTracker<IJobContextService, IJobContextService> serviceTracker = null;

	// disable instantiation
	private JobContextServiceProvider() {
		super();
	}

	public static IJobContextService getService() {
		if (serviceTracker == null) {
			BundleContext context = Activator.getDefault().getBundle().getBundleContext();
			serviceTracker = new ServiceTracker<IJobContextService, IJobContextService>(context,
					IJobContextService.class, null);
			serviceTracker.open();
		}
		// Returns null when no implementation of the service is currently registered.
		return serviceTracker.getService();
	}

	/**
	 * After disposal, the next getService call creates and opens a fresh tracker.
	 */
	public static void disposeServiceTracker() {
		if (serviceTracker != null) {
			serviceTracker.close();
			serviceTracker = null;
		}
	}
}
