/*
 * Finds the DDL parser version for a project and caches it as a session property under
 * VERSION_KEY. Both public getAndCheck methods first register a per-project destination listener,
 * then call getCdsFeatureWithTimeout. That method returns null for a project not logged on, may
 * return the cached value, and otherwise asks DatabaseUtil, either on the calling thread or in a
 * Job it polls for up to 30 seconds. Inside one shared lock it stores the result, or a
 * VersionUnavailable marker when none came back. When the destination opens or closes, the
 * listener clears related caches and the property and notifies open editors.
 */
package com.sap.ndb.studio.cds.editor.internal.repositoryaccess;

import com.sap.ndb.studio.cds.editor.internal.localrepository.CompilationUnitManager;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.DdlParserFactoryRespectingBackendVersion;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.callback.IParserVersionFactoryCallback;
import com.sap.ndb.studio.cds.editor.internal.repositoryaccess.DatabaseUtil.OutdatedClientException;
import com.sap.ndb.studio.dwb.core.destination.DestinationListenerAdapter;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationListener;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class CdsVersionCheckUtil {

	/**
	 * Session properties are kept in memory only, so the cached version is lost when the workbench
	 * restarts.
	 */
	private static final QualifiedName VERSION_KEY = new QualifiedName(
			"com.sap.ndb.studio.cds.editor", "ParserVersion");

	/**
	 * Retrieves DDL Parser version from the backend, storing it in the
	 * project's session properties.
	 * <p>
	 * Ignores a version already cached in the session.
	 * 
	 * @param monitor
	 * @param project
	 * @param forkAndWaitForResult
	 *            whether to start the job on a different thread and wait for
	 *            its completion.
	 * @return DDL Parser version
	 * @throws OutdatedClientException
	 */
	public static Integer getAndCheckCdsFeatureFromBackend(
			IProgressMonitor monitor, IProject project,
			boolean forkAndWaitForResult) throws OutdatedClientException {
		addDestinationListenerIfNecessary(project);
		return getCdsFeatureWithTimeout(monitor, project, forkAndWaitForResult,
				true);
	}

	/**
	 * Retrieves DDL Parser version, storing it in the project's session
	 * properties.
	 * <p>
	 * Returns a version already cached in the session, if present.
	 * 
	 * @param monitor
	 * @param project
	 * @param forkAndWaitForResult
	 *            whether to start the job on a different thread and wait for
	 *            its completion.
	 * @return DDL Parser version
	 * @throws OutdatedClientException
	 */
	public static Integer getAndCheckCdsFeature(IProgressMonitor monitor,
			IProject project, boolean forkAndWaitForResult)
			throws OutdatedClientException {
		addDestinationListenerIfNecessary(project);
		return getCdsFeatureWithTimeout(monitor, project, forkAndWaitForResult,
				false);
	}

	/**
	 * Records which projects already have a listener, so each project is registered at most once.
	 */
	private static Map<IProject, IDestinationListener> destinationListeners = new HashMap<IProject, IDestinationListener>();

	static private void addDestinationListenerIfNecessary(IProject project) {
		// A null project, a missing IHanaProject adapter or a missing destination leaves no map
		// entry, so a later call tries to register again.
		if (project == null)
			return;
		if (destinationListeners.containsKey(project)) {
			return;
		}

		final IHanaProject hp = (IHanaProject) project
				.getAdapter(IHanaProject.class);
		if (hp == null)
			return;

		final IDestination destination = hp.getDestination();
		if (destination == null)
			return;

		final IDestinationListener destinationListener = new DestinationListenerAdapter() {

			// On close the caches are cleared before delegating; on open they are cleared after
			// delegating.
			public IStatus close(IDestination destination) {
				clearCache();
				return super.close(destination);
			}

			public void open(IDestination destination) {
				super.open(destination);
				clearCache();
			}

			private void clearCache() {
				CompilationUnitManager.singleton.clearCache(project);
				DdlParserFactoryRespectingBackendVersion.clearCache(project);
				try {
					// Setting the property to null removes the cached version; a CoreException
					// here is ignored and the editors are still notified.
					project.setSessionProperty(VERSION_KEY, null);
				} catch (CoreException ce) {

				}
				IWorkbenchWindow[] workbenchWindows = PlatformUI.getWorkbench()
						.getWorkbenchWindows();
				for (IWorkbenchWindow workbenchWindow : workbenchWindows) {
					for (IWorkbenchPage workbenchPage : workbenchWindow
							.getPages()) {
						for (IEditorReference editorReference : workbenchPage
								.getEditorReferences()) {
							// Passing false returns null for editors not yet restored, so those
							// are skipped rather than instantiated.
							IEditorPart editorPart = editorReference.getEditor(false);
							if ( editorPart == null )
								continue;
							IParserVersionFactoryCallback cb = (IParserVersionFactoryCallback) editorPart.getAdapter(IParserVersionFactoryCallback.class);
							if ( cb == null )
								continue;
							cb.versionChanged(project);
						}
					}
				}
			}
		};

		destination.addListener(destinationListener);
		destinationListeners.put(project, destinationListener);
	}

	/**
	 * Retrieves DDL Parser version from the backend of the given destination.
	 * 
	 * @param destination
	 * @return DDL Parser version
	 * @throws OutdatedClientException 
	 */
	public static Integer getCdsFeature(IDestination destination)
			throws OutdatedClientException {
		// Goes straight to the backend, bypassing the session cache and the destination listener.
		DatabaseUtil databaseUtil = new DatabaseUtil();
		Integer version = databaseUtil
				.getAndCheckCdsFeature(destination);
		return version;
	}

	public static Integer getVersionNumberFromProject(IProject project)
			throws CoreException {
		// Returns null both when nothing is stored and when the VersionUnavailable marker is
		// stored, so callers cannot tell those cases apart.
		Object value = project.getSessionProperty(VERSION_KEY);
		if (value instanceof Integer) {
			return (Integer) value;
		}
		if (value instanceof VersionUnavailable) {
			return null;
		}
		return null;
	}

	/**
	 * Marker stored in place of a version when the lookup yields none.
	 */
	private static final class VersionUnavailable {
	}

	/**
	 * One static lock serialises lookups for all projects, so a forked lookup waiting up to 30
	 * seconds also holds up callers for other projects.
	 */
	private static Object lock = new Object();

	private static Integer getCdsFeatureWithTimeout(
			final IProgressMonitor monitor, final IProject project,
			final boolean forkAndWaitForResult, boolean force)
			throws OutdatedClientException {

		if (!DatabaseUtil.isProjectLoggedOn(project)) {
			// project not logged on: no version available
			return null;
		}

		// A one-element array lets the anonymous Job hand its result back to this thread.
		final Integer[] version = new Integer[1];

		synchronized (lock) {

			// With force false, a cached Integer is returned at once, but a cached
			// VersionUnavailable reads as null and so triggers a new backend query.
			if (!force) {
				try {
					Integer versionNumber = getVersionNumberFromProject(project);
					if (versionNumber != null) {
						return versionNumber;
					}
				} catch (CoreException e) {
				}
			}

			if (forkAndWaitForResult) {
				final CountDownLatch latch = new CountDownLatch(1);
				final OutdatedClientException[] outdatedClientException = new OutdatedClientException[1];
				// The job always reports OK; an OutdatedClientException is passed back through the
				// array instead of through the job status.
				Job job = new Job("") {
					protected IStatus run(IProgressMonitor monitor) {
						try {
							version[0] = new DatabaseUtil()
									.getAndCheckCdsFeature(monitor, project);
						} catch (OutdatedClientException e) {
							outdatedClientException[0] = e;
						} finally {
							// Counting down in finally ends the waiting loop even when the query
							// throws.
							latch.countDown();
						}
						return Status.OK_STATUS;
					}
				};
				job.schedule();

				final long start = System.currentTimeMillis();
				// Polls every 90 ms. If the backend needs, say, 31 seconds, the loop gives up
				// after about 30 seconds with version[0] still null, and VersionUnavailable is
				// then cached.
				while (latch.getCount() > 0) {
					try {
						Thread.sleep(90);
					} catch (InterruptedException e) {
					}
					final long timeout = 30000;
					if (System.currentTimeMillis() - start > timeout)
						break; /* timeout */
				}

				// Rethrowing here skips the store below, so an outdated client leaves any existing
				// cache entry untouched.
				if (outdatedClientException[0] != null) {
					// rethrow exception caught in the job
					throw outdatedClientException[0];
				}
			} else {
				// The query runs on the calling thread, and an OutdatedClientException propagates
				// directly without caching anything.
				version[0] = new DatabaseUtil().getAndCheckCdsFeature(monitor,
						project);
			}

			try {
				// A null result is cached as the marker rather than left unset.
				if (version[0] == null) {
					project.setSessionProperty(VERSION_KEY,
							new VersionUnavailable());
				} else {
					project.setSessionProperty(VERSION_KEY, version[0]);
				}
			} catch (CoreException e) {
			}
		}

		// Returns the freshly queried version, or null when none came back or the wait timed out.
		return version[0];
	}

}
