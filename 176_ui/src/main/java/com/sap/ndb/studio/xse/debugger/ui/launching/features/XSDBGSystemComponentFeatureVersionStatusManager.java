/*
 * Caches, per SAP system, whether the debugger's component features are supported. The cache lives
 * in the XSDBGSystemComponentFeatureVersionStatus singleton, and entries go stale after 180
 * seconds. getSystemStatus and calculateSystemStatus both go through doCalculateSystemStatuses,
 * which decides for each destination whether to rewrite its entries with placeholder states. For
 * reachable systems it then schedules a background job that asks the server for real feature
 * versions. That job writes the versions back, and each write schedules a second job that notifies
 * weakly held listeners. Server jobs carry a family name derived from the system id, so they can
 * be cancelled before a refresh or through cancelLaunchingJobs.
 */
package com.sap.ndb.studio.xse.debugger.ui.launching.features;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.service.common.feature.api.FeatureVersionFactory;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.feature.ComponentFeature;
import com.sap.ndb.studio.service.common.interfaces.feature.ComponentFeatureVersion;
import com.sap.ndb.studio.service.common.interfaces.feature.IFeatureVersion;
import com.sap.ndb.studio.xse.debugger.ui.Activator;
import com.sap.ndb.studio.xse.debugger.ui.launching.features.XSDBGSystemComponentFeatureVersionStatus.FEATURE_SUPPORT_STATUS;
import com.sap.ndb.studio.xse.debugger.ui.launching.features.XSDBGSystemComponentFeatureVersionStatus.FEATURE_VERSION;
import com.sap.ndb.studio.xse.debugger.ui.launching.features.XSDBGSystemComponentFeatureVersionStatus.SYSTEM_SUPPORT_STATUS;

import java.lang.ref.WeakReference;
import java.sql.Timestamp;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.PlatformUI;

/**
 * Every member is static, so the timestamp map and listener list are shared by all callers.
 */
public class XSDBGSystemComponentFeatureVersionStatusManager {

	private static String LAUNCHING_JOB_FAMILY_PREFIX = "XSDebuggerLaunch";

	/**
	 * Time of each system's last refresh; read and written only in doCalculateSystemStatuses and
	 * isSystemRefreshRequired.
	 */
	private static Map<ISAPSystem, Timestamp> timeStampPerSystem = new ConcurrentHashMap<ISAPSystem, Timestamp>();
	/**
	 * Cache lifetime in seconds; multiplied by 1000 before being added to the millisecond
	 * timestamps.
	 */
	private final static int sec = 180;
	/**
	 * Created lazily on first registration and replaced wholesale by the notification job, which
	 * drops references whose listener has been collected.
	 */
	private static List<WeakReference<IXSDBGSystemComponentFeatureVersionListener>> systemComponentFeatureVersionListeners;

	/**
	 * Refreshes only the requested system, then reads whatever is cached. The server query runs in
	 * a background job, so a call that triggers a refresh sees the placeholder values written
	 * synchronously (check in process or logged off), not the server's answer. Final values arrive
	 * later through the listeners.
	 */
	public static XSDBGSystemComponentFeatureVersion getSystemStatus(ISAPSystem requestedSystem, String component,
			String feature, float minimumVersion) {
		doCalculateSystemStatuses(component,
				feature,
				getDestinationFromSAPSystem(requestedSystem));

		SYSTEM_SUPPORT_STATUS systemStatusValue =
				XSDBGSystemComponentFeatureVersionStatus.getInstance().getSystemStatus(requestedSystem);

		Float featureSupportVersion;

		// May hold one of the FEATURE_VERSION sentinel values instead of a real version;
		// determineFeatureStatus tells them apart.
		featureSupportVersion = XSDBGSystemComponentFeatureVersionStatus.getInstance().getFeatureVersion(requestedSystem,
				feature,
				component);

		FEATURE_SUPPORT_STATUS featureSupportStatusValue =
				determineFeatureStatus(featureSupportVersion, minimumVersion);

		XSDBGSystemComponentFeatureVersion systemComponentFeatureVersion =
				new XSDBGSystemComponentFeatureVersion(systemStatusValue, featureSupportStatusValue);

		return systemComponentFeatureVersion;
	}

	/**
	 * The three sentinels are matched before the numeric comparison, so a sentinel is never
	 * treated as a real version.
	 */
	private static FEATURE_SUPPORT_STATUS determineFeatureStatus(Float featureSupportVersion, float minimumVersion) {
		if (featureSupportVersion.equals(FEATURE_VERSION.FEATURE_CHECK_IN_PROCESS.value)) { return FEATURE_SUPPORT_STATUS.CHECK_IN_PROCESS; }
		if (featureSupportVersion.equals(FEATURE_VERSION.FEATURE_NOT_DETERMINED.value)) { return FEATURE_SUPPORT_STATUS.NOT_DETERMINED; }
		if (featureSupportVersion.equals(FEATURE_VERSION.FEATURE_NOT_EXIST.value)) { return FEATURE_SUPPORT_STATUS.NOT_SUPPORTED; }
		// Float.compareTo makes an equal version count as supported: server 2.0 against minimum
		// 2.0 gives 0 and returns SUPPORTED, while 1.5 against 2.0 returns NOT_SUPPORTED.
		if (featureSupportVersion.compareTo(minimumVersion) >= 0) { return FEATURE_SUPPORT_STATUS.SUPPORTED; }

		return FEATURE_SUPPORT_STATUS.NOT_SUPPORTED;
	}

	/**
	 * Looks up the single destination for the system id through the workbench service. It wraps
	 * that destination in a one-element set so it can share doCalculateSystemStatuses with
	 * calculateSystemStatus.
	 */
	private static Set<IDestination> getDestinationFromSAPSystem(ISAPSystem requestedSystem) {

		IDestinationProvider service =
				(IDestinationProvider) PlatformUI.getWorkbench().getService(IDestinationProvider.class);

		IDestination destination = service.getDestination(requestedSystem.getId());

		Set<IDestination> destinations = new HashSet<IDestination>();
		destinations.add(destination);

		return destinations;
	}

	private static void doCalculateSystemStatuses(String component, String feature,
			Set<IDestination> requestedDestinations) {

		boolean newFeatureComponentRefreshCache = false;
		boolean systemTimeoutRefreshCacheNeeded = false;

		// A component/feature pair that has never been registered forces a refresh of every
		// destination, whatever its timestamp, so the new pair gets added everywhere.
		if (!XSDBGSystemComponentFeatureVersionStatus.getInstance().isFeatureComponentExist(component, feature)) {
			newFeatureComponentRefreshCache = true;
		}

		// One timestamp for the whole pass, so every system refreshed here gets the same refresh
		// time.
		Timestamp currentTimeStamp = new Timestamp((new Date()).getTime());

		// Fetched at most once per pass, and only if some destination actually needs rewriting.
		List<AbstractMap.SimpleEntry<String, String>> componentFeatureList = null;

		Iterator<IDestination> destinationIterator = requestedDestinations.iterator();

		while (destinationIterator.hasNext()) {

			IDestination destination = destinationIterator.next();
			// Destinations that do not adapt to an ISAPSystem are skipped.
			ISAPSystem sapSystem = (ISAPSystem) destination.getAdapter(ISAPSystem.class);

			if (sapSystem == null) {
				continue;
			}

			// Besides returning the answer, this call records currentTimeStamp for the system
			// whenever it returns true.
			systemTimeoutRefreshCacheNeeded = isSystemRefreshRequired(sapSystem,
					currentTimeStamp,
					feature,
					component);

			if (newFeatureComponentRefreshCache || systemTimeoutRefreshCacheNeeded) {

				if (componentFeatureList == null) {
					componentFeatureList = XSDBGSystemComponentFeatureVersionStatus.getInstance().getComponentFeatureList();
				}

				// Cancels jobs in this system's server-check family before the entries are
				// rewritten. A job that is already running only notices at its single isCanceled
				// check after the server query.
				Job.getJobManager().cancel(getJobFamilyBySystem(sapSystem));

				XSDBGSystemComponentFeatureVersionStatus.getInstance().clear(destination);

				// A new pair goes through the five-argument overload, which writes that pair
				// before the known list; otherwise only the known list is rewritten.
				if (newFeatureComponentRefreshCache) {
					addSystemComponentFeature(destination.getState(), sapSystem, componentFeatureList, component,
							feature);
				} else {
					addSystemComponentFeature(destination.getState(), sapSystem, componentFeatureList);
				}
			} else if (sapSystem != null &&
					((XSDBGSystemComponentFeatureVersionStatus.getInstance().isSystemStatusLogOff(sapSystem) &&
							destination.getState() == DestinationState.OK
					) || (!XSDBGSystemComponentFeatureVersionStatus.getInstance().isSystemStatusLogOff(sapSystem) &&
					(destination.getState() == DestinationState.NOT_LOGGED_ON ||
					destination.getState() == DestinationState.OFFLINE))
					)) {

				// Reached when the cache is still fresh but the logon state no longer matches.
				// Either the cache says logged off while the destination is now OK, or it says
				// logged on while the destination is now NOT_LOGGED_ON or OFFLINE. The timestamp
				// is renewed and entries are rewritten without cancelling jobs or calling clear.
				if (componentFeatureList == null) {
					componentFeatureList = XSDBGSystemComponentFeatureVersionStatus.getInstance().getComponentFeatureList();
				}

				timeStampPerSystem.put(sapSystem, currentTimeStamp);

				addSystemComponentFeature(destination.getState(), sapSystem, componentFeatureList, component, feature);
			}

		}
	}

	/**
	 * Prefix plus the upper-cased system id; an id "abc" gives "XSDebuggerLaunchABC". The same
	 * string is used to cancel jobs and is matched in the job's belongsTo.
	 */
	private static String getJobFamilyBySystem(ISAPSystem sapSystem) {
		return LAUNCHING_JOB_FAMILY_PREFIX.concat(sapSystem.getId()
				.toUpperCase());
	}

	/**
	 * True when the system has no stamp, when its stamp is older than sec, or when it has no entry
	 * for this pair. Stamp 0 ms against current 180001 ms gives 180000 < 180001, so a refresh is
	 * needed; at exactly 180000 ms the compare is 0 and no refresh happens. A null system returns
	 * false.
	 */
	private static boolean isSystemRefreshRequired(ISAPSystem sapSystem, Timestamp currentTimeStamp,
			String feature, String component) {

		if (sapSystem != null) {
			boolean refreshRequired =
					(!timeStampPerSystem.containsKey(sapSystem) ||
					new Timestamp(timeStampPerSystem.get(sapSystem).getTime() + (sec * 1000)).compareTo(currentTimeStamp) < 0 ||
					!XSDBGSystemComponentFeatureVersionStatus.getInstance().isSystemFeatureComponentExist(sapSystem,
							component,
							feature));
			if (refreshRequired) {
				timeStampPerSystem.put(sapSystem, currentTimeStamp);
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}

	}

	/**
	 * Writes a placeholder for every known pair. NOT_LOGGED_ON or OFFLINE destinations get
	 * LOGGED_OFF with FEATURE_NOT_DETERMINED and no server job. Any other state gets
	 * CHECK_IN_PROCESS and exactly one server job for the system.
	 */
	private static void addSystemComponentFeature(DestinationState destinationState, ISAPSystem sapSystem,
			List<AbstractMap.SimpleEntry<String, String>> componentFeatureList) {

		boolean destinationLoggedOff = (destinationState == DestinationState.NOT_LOGGED_ON ||
				destinationState == DestinationState.OFFLINE) ? true : false;

		for (int i = 0; i < componentFeatureList.size(); i++) {
			String currentComponent = componentFeatureList.get(i)
					.getKey();
			String currentFeature = componentFeatureList.get(i)
					.getValue();

			SYSTEM_SUPPORT_STATUS systemStatus;
			Float featureVersion;
			if (destinationLoggedOff) {
				systemStatus = SYSTEM_SUPPORT_STATUS.LOGGED_OFF;
				featureVersion = FEATURE_VERSION.FEATURE_NOT_DETERMINED.value;
			} else {
				systemStatus = SYSTEM_SUPPORT_STATUS.CHECK_IN_PROCESS;
				featureVersion = FEATURE_VERSION.FEATURE_CHECK_IN_PROCESS.value;
			}

			XSDBGSystemComponentFeatureVersionStatus.getInstance()
					.setSystemComponentFeature(sapSystem, currentFeature, currentComponent, systemStatus, featureVersion);
		}

		if (!destinationLoggedOff) {
			checkExistingFeaturesSupportedByServer(sapSystem);
		}
	}

	/**
	 * Writes the new pair first, so it exists even if it is not in componentFeatureList yet, then
	 * handles the rest of the list.
	 */
	private static void addSystemComponentFeature(DestinationState destinationState, ISAPSystem sapSystem,
			List<AbstractMap.SimpleEntry<String, String>> componentFeatureList, String newComponent, String newFeature) {

		boolean destinationLoggedOff = (destinationState == DestinationState.NOT_LOGGED_ON ||
				destinationState == DestinationState.OFFLINE) ? true : false;

		SYSTEM_SUPPORT_STATUS systemStatus;
		Float featureVersion;
		if (destinationLoggedOff) {
			systemStatus = SYSTEM_SUPPORT_STATUS.LOGGED_OFF;
			featureVersion = FEATURE_VERSION.FEATURE_NOT_DETERMINED.value;
		} else {
			systemStatus = SYSTEM_SUPPORT_STATUS.CHECK_IN_PROCESS;
			featureVersion = FEATURE_VERSION.FEATURE_CHECK_IN_PROCESS.value;
		}
		XSDBGSystemComponentFeatureVersionStatus.getInstance().setSystemComponentFeature(sapSystem,
				newFeature,
				newComponent,
				systemStatus,
				featureVersion);

		// With a non-empty list, the three-argument overload schedules the server job. Scheduling
		// here as well would start two jobs for the same system.
		if (componentFeatureList != null && componentFeatureList.size() > 0) {
			addSystemComponentFeature(destinationState, sapSystem, componentFeatureList);
		} else {
			if (!destinationLoggedOff) {
				checkExistingFeaturesSupportedByServer(sapSystem);
			}
		}

	}

	/**
	 * Public entry that runs the refresh check across every destination the provider returns, not
	 * a single system.
	 */
	public static void calculateSystemStatus(String component, String feature) {

		IDestinationProvider service =
				(IDestinationProvider) PlatformUI.getWorkbench().getService(IDestinationProvider.class);

		Set<IDestination> destinations = service.getDestinations();

		doCalculateSystemStatuses(component, feature, destinations);
	}

	/**
	 * Builds and schedules one job that asks the server for versions of all known pairs and writes
	 * the results back into the singleton.
	 */
	private static void checkExistingFeaturesSupportedByServer(ISAPSystem sapSystem) {

		Job featureJob = new Job("Retrieveing System " +
									sapSystem.getHostName() +
									" Debugger Support Configuration") {

			// Computed once when the job is created, so belongsTo matches the name cancel calls
			// use for this system.
			String family = getJobFamilyBySystem(sapSystem);

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				List<ComponentFeatureVersion> serverFeatureVersions = null;
				List<AbstractMap.SimpleEntry<String, String>> componentFeatureList = null;
				try {
					//Get all features definition
					componentFeatureList = XSDBGSystemComponentFeatureVersionStatus.getInstance().getComponentFeatureList();

					//Get system features and versions from the server
					serverFeatureVersions = getRequiredFeature(sapSystem, componentFeatureList);
				} catch (ServiceCommonException e) {
					Activator.getLogger()
								.log(e.getLocalizedMessage());

					//Update it as not connected
					for (int i = 0; i < componentFeatureList.size(); i++) {
						updateSystemComponentFeature(sapSystem,
								componentFeatureList.get(i)
										.getKey(),
								componentFeatureList.get(i)
										.getValue(),
								SYSTEM_SUPPORT_STATUS.NOT_CONNECTED,
								FEATURE_VERSION.FEATURE_NOT_DETERMINED.value);
					}
					// Returns OK rather than an error, so a failed query shows up only as
					// NOT_CONNECTED entries and a log line.
					return Status.OK_STATUS;
				}

				// Checked only after the query returns. A cancelled job discards the server's
				// answer and writes nothing, leaving the placeholders in place.
				if (monitor.isCanceled()) {
					cancel();
					return Status.CANCEL_STATUS;
				}

				// Each returned entry is marked OK with its real version, and each update
				// schedules its own listener notification.
				for (int i = 0; i < serverFeatureVersions.size(); i++) {
					float serverFeatureVersion = serverFeatureVersions.get(i)
							.getVersion();
					String feature = serverFeatureVersions.get(i)
							.getFeature();
					String component = serverFeatureVersions.get(i)
							.getComponent();

					updateSystemComponentFeature(sapSystem, component, feature, SYSTEM_SUPPORT_STATUS.OK,
							serverFeatureVersion);
				}

				// When the server returns as many entries as were requested, every pair is assumed
				// answered and the scan is skipped. Otherwise each requested pair with no server
				// entry of the same component and feature gets FEATURE_NOT_EXIST, which
				// determineFeatureStatus maps to NOT_SUPPORTED. For example, if 3 pairs are
				// requested and 2 come back, the third is marked not existing.
				if (serverFeatureVersions.size() != componentFeatureList.size()) {
					//Check if featureName not found on server

					for (int i = 0; i < componentFeatureList.size(); i++) {

						boolean found = false;
						for (int j = 0; j < serverFeatureVersions.size(); j++) {

							if (componentFeatureList.get(i)
									.getKey()
									.equals(serverFeatureVersions.get(j).getComponent()) &&
									componentFeatureList.get(i).getValue().equals(serverFeatureVersions.get(j)
											.getFeature())) {
								found = true;
								break;
							}

						}

						if (!found) {
							//this means that the current feature not exist in the system
							updateSystemComponentFeature(sapSystem,
									componentFeatureList.get(i)
											.getKey(),
									componentFeatureList.get(i)
											.getValue(),
									SYSTEM_SUPPORT_STATUS.OK,
									FEATURE_VERSION.FEATURE_NOT_EXIST.value);
						}

					}
				}

				return Status.OK_STATUS;
			}

			// If the singleton update throws CoreException, the error is logged and listeners are
			// not told about that pair.
			private void updateSystemComponentFeature(ISAPSystem sapSystem,
 String component, String feature,
					SYSTEM_SUPPORT_STATUS systemStatus, Float featuerVersion) {
				try {
					XSDBGSystemComponentFeatureVersionStatus.getInstance().updateSystemComponentFeature(sapSystem,
							feature,
							component,
							systemStatus,
							featuerVersion);
					notifySystemComponentFeatureVersionListeners(sapSystem, component, feature);
				} catch (CoreException e) {
					Activator.getLogger()
								.log(e.getLocalizedMessage());
				}
			}

			@Override
			public boolean belongsTo(Object familyName) {
				return family.equals(familyName);
			}

			// Turns each cached entry (key as component, value as feature) into one
			// ComponentFeature request, in list order, and sends them all in a single call for the
			// system.
			private List<ComponentFeatureVersion> getRequiredFeature(ISAPSystem sapSystem,
					List<AbstractMap.SimpleEntry<String, String>> componentVersionList)
					throws ServiceCommonException {
				IFeatureVersion featureVersion = FeatureVersionFactory.getInstance()
						.createFeatureVersion(sapSystem);
				List<ComponentFeature> componentFeatureList = new ArrayList<ComponentFeature>();

				for (int i = 0; i < componentVersionList.size(); i++) {
					ComponentFeature componentFeature = new ComponentFeature();
					componentFeature.setFeature(componentVersionList.get(i)
							.getValue());
					componentFeature.setComponent(componentVersionList.get(i)
							.getKey());
					componentFeatureList.add(componentFeature);
				}

				List<ComponentFeatureVersion> componentFeatureVesrsionList =
						featureVersion.getFeaturesVersion(componentFeatureList);

				return componentFeatureVesrsionList;

			}

		};

		// Returns immediately; the job runs on a background thread.
		featureJob.schedule();

	}

	/**
	 * A null listener is ignored. Registering the same listener twice adds two references, so it
	 * is notified twice per update.
	 */
	public static void addSystemComponentFeatureVersionListeners(
 IXSDBGSystemComponentFeatureVersionListener listener) {
		if (systemComponentFeatureVersionListeners == null) {
			systemComponentFeatureVersionListeners = new ArrayList<WeakReference<IXSDBGSystemComponentFeatureVersionListener>>();
		}

		if (listener != null) {
			systemComponentFeatureVersionListeners.add(new WeakReference<IXSDBGSystemComponentFeatureVersionListener>(listener));
		}

	}

	public static void removeSystemComponentFeatureVersionListeners(
 IXSDBGSystemComponentFeatureVersionListener listener) {
		if (systemComponentFeatureVersionListeners != null) {
			// the list holds weak references, so match on the referenced listener
			Iterator<WeakReference<IXSDBGSystemComponentFeatureVersionListener>> listenerIterator =
					systemComponentFeatureVersionListeners.iterator();
			while (listenerIterator.hasNext()) {
				WeakReference<IXSDBGSystemComponentFeatureVersionListener> reference = listenerIterator.next();
				if (reference != null && reference.get() == listener) {
					listenerIterator.remove();
				}
			}
		}

	}

	/**
	 * Schedules a job, so listeners run on a job thread rather than the caller's. Each live
	 * listener is called once. The live references are copied into a new list that replaces the
	 * field, which prunes entries whose listener has been collected.
	 */
	private static void notifySystemComponentFeatureVersionListeners(final ISAPSystem sapSystem,
			final String component,
			final String feature) {

		Job nofifyListeners = new Job("Notify System Feature Version Listeners") {

			@Override
			protected IStatus run(IProgressMonitor monitor) {

				if (systemComponentFeatureVersionListeners != null) {

					List<WeakReference<IXSDBGSystemComponentFeatureVersionListener>> tempList =
							new ArrayList<WeakReference<IXSDBGSystemComponentFeatureVersionListener>>();

					for (int i = 0; i < systemComponentFeatureVersionListeners.size(); i++) {

						WeakReference<IXSDBGSystemComponentFeatureVersionListener> listener =
								systemComponentFeatureVersionListeners.get(i);

						if (listener != null && listener.get() != null) {
							listener.get().notifyComponentFeatureVersionUpdate(sapSystem, component, feature);
						}

						if (listener.get() != null) {
							tempList.add(listener);
						}
					}

					systemComponentFeatureVersionListeners = tempList;

				}

				return Status.OK_STATUS;
			}

		};

		nofifyListeners.schedule();
	}

	/**
	 * Cancels server-check jobs for every system the singleton knows about. Notification jobs do
	 * not override belongsTo, so they are not affected.
	 */
	public static void cancelLaunchingJobs() {

		Iterator<ISAPSystem> systemIterator = XSDBGSystemComponentFeatureVersionStatus.getInstance().getSapSystemsIterator();

		while (systemIterator.hasNext()) {

			ISAPSystem sapSystem = systemIterator.next();

			Job.getJobManager().cancel(getJobFamilyBySystem(sapSystem));

		}
	}

}
