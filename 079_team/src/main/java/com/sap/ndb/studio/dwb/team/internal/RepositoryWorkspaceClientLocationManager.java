/*
 * Keeps the set of registered repository workspace client locations and stores it as an XML
 * memento in a file under the plugin state location. Each location ties a local root folder to a
 * destination and a workspace scope. init sets the file path and must run before load or save.
 * Loading rebuilds each location from the settings file in its root folder and drops entries it
 * cannot rebuild. Mutators swap in a changed copy of the set under the object lock and then notify
 * Observable observers with events of type 1 (added) or 2 (removed).
 */
package com.sap.ndb.studio.dwb.team.internal;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.impl.FileUtil;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDbConfig;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Observable;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.XMLMemento;

public class RepositoryWorkspaceClientLocationManager extends Observable
		implements IRepositoryWorkspaceClientLocationManager {

	/**
	 * Element and attribute keys of the XML store; if one is renamed, entries in files written
	 * before the change no longer match.
	 */
	private static final String REGI_PATH = "path";
	private static final String WORKSPACE_NAME = "workspaceName";
	private static final String UNIQUE_SYSTEM_ID = "uniqueSystemId";
	private static final String REGI_WORKSPACE = "RegiWorkspace";
	private static final String REGI_WORKSPACES = "RegiWorkspaces";
	private static final String REGI_WORKSPACES_XML = "regiWorkspaces.xml";
	private static final Charset UTF8 = Charset.forName("UTF-8");
	/**
	 * The root element carries this attribute; when it is absent, loadInternal treats the file as
	 * old format, migrates each workspace's settings and rewrites the file.
	 */
	private static final String VERSION = "version";
	private static final String VERSION_CURRENT = "1.0";

	/**
	 * Once assigned, a set is never changed in place: writers build a modified copy under this
	 * object's lock and assign it. Readers can therefore take the volatile field without locking
	 * and get a consistent snapshot.
	 */
	private volatile Set<IRepositoryWorkspaceClientLocation> regiWorkspaceSpecs = new HashSet<IRepositoryWorkspaceClientLocation>();
	/**
	 * Null until init runs, so load or save before init fails with a NullPointerException.
	 */
	private IPath regiWorkspaceClientLocationManagerPath;

	/**
	 * A failure in load is only logged, and the set keeps its previous content, which is empty for
	 * a new instance.
	 */
	public void init(IPath stateLocation, IProgressMonitor monitor) {
		regiWorkspaceClientLocationManagerPath = stateLocation.append(REGI_WORKSPACES_XML);
		try {
			load(monitor);
		} catch (Exception e) {
			DwbTeamPlugin.getLogger().log(null, e);
		}

	}

	public void load(IProgressMonitor monitor) throws IOException, CoreException {
		// The lock keeps the reload from interleaving with add, remove and update. A missing file
		// leaves the current set as it is.
		synchronized (this) {
			File regiWorkspacesConfigFile = new File(regiWorkspaceClientLocationManagerPath.toOSString());
			if (regiWorkspacesConfigFile.exists()) {
				// the workspaces config file is already available - read its content
				FileInputStream in = null;
				try {
					in = new FileInputStream(regiWorkspacesConfigFile);
					loadInternal(in, monitor);
				} finally {
					// A close failure is only logged, so it cannot replace an exception thrown by
					// loadInternal.
					try {
						if (in != null) {
							in.close();
						}
					} catch (IOException e) {
						DwbTeamPlugin.getLogger().log(null, e);
					}
				}
			}
		}

	}

	/**
	 * Observers hear of the addition only if no equal location was registered yet.
	 */
	public void addWorkspace(IRepositoryWorkspaceClientLocation workspaceLocation) {
		addWorkspaceInternal(workspaceLocation, true);
	}

	public Set<IRepositoryWorkspaceClientLocation> getRepositoryWorkspaceClientLocations() {
		// The view wraps the current snapshot, which is never modified, so it stays the same even
		// after later changes swap in a new set.
		return Collections.unmodifiableSet(regiWorkspaceSpecs);
	}

	@Override
	public Set<IRepositoryWorkspaceClientLocation> findRepositoryWorkspaceClientLocations(IDestination destination) {
		// A null destination fails here with an IllegalArgumentException; when nothing matches,
		// the result is an empty set.
		Assert.isLegal(destination != null);
		Set<IRepositoryWorkspaceClientLocation> result = new HashSet<IRepositoryWorkspaceClientLocation>();
		Set<IRepositoryWorkspaceClientLocation> workspaceClientLocations = getRepositoryWorkspaceClientLocations();
		for (IRepositoryWorkspaceClientLocation regiWorkspaceSpec : workspaceClientLocations) {
			if (destination.equals(regiWorkspaceSpec.getDestination())) {
				result.add(regiWorkspaceSpec);
			}
		}
		return Collections.unmodifiableSet(result);
	}

	@Override
	public IRepositoryWorkspaceClientLocation findRepositoryWorkspaceClientLocation(IPath path) {
		if (path == null) {
			return null;
		}
		IPath canonicalPath = RepositoryWorkspaceClientLocation.getCanonicalPath(path);
		Set<IRepositoryWorkspaceClientLocation> workspaceClientLocations = getRepositoryWorkspaceClientLocations();
		Iterator<IRepositoryWorkspaceClientLocation> iterator = workspaceClientLocations.iterator();

		while (iterator.hasNext()) {
			IRepositoryWorkspaceClientLocation regiWorkspaceSpec = iterator.next();
			IPath canonicalRootPath = regiWorkspaceSpec.getRootPath();
			if (canonicalRootPath.isPrefixOf(canonicalPath)) {
				return regiWorkspaceSpec;
			}
		}
		return null;
	}

	/**
	 * Runs without the lock and writes the snapshot taken when it starts. A location whose fields
	 * cannot be read is logged and skipped, and writing continues.
	 */
	public void save(IProgressMonitor monitor) throws IOException {
		XMLMemento memento = XMLMemento.createWriteRoot(REGI_WORKSPACES);
		memento.putString(VERSION, VERSION_CURRENT);
		Set<IRepositoryWorkspaceClientLocation> workspaceClientLocations = getRepositoryWorkspaceClientLocations();
		for (IRepositoryWorkspaceClientLocation clientLocation : workspaceClientLocations) {
			// The child is created before the try, so an entry that fails still leaves an element
			// holding only the attributes written before the error.
			IMemento workspaceMemento = memento.createChild(REGI_WORKSPACE);
			try {
				workspaceMemento.putString(REGI_PATH, clientLocation.getRootPath().toOSString());
				workspaceMemento.putString(UNIQUE_SYSTEM_ID, clientLocation.getDestination().getId());
				workspaceMemento.putString(WORKSPACE_NAME, clientLocation.getRepositoryScope().getWorkspaceName());
			} catch (Exception e) {
				DwbTeamPlugin
						.getLogger()
						.log(DwbTeamPlugin.getStatusUtil().getStatus(
								IStatus.ERROR,
								"Error storing client workspace location data, ignoring: "
										+ clientLocation.getRootPath()));
			}
		}
		// The old file is deleted and recreated. A failed createNewFile is only traced, because
		// FileOutputStream creates the file anyway.
		File regiWorkspacesStore = new File(regiWorkspaceClientLocationManagerPath.toOSString());
		if (regiWorkspacesStore.exists()) {
			regiWorkspacesStore.delete();
		}
		if (!FileUtil.mkdirs(regiWorkspacesStore.getParentFile(), false)) {
			throw new FileNotFoundException("Failed to create folder: " + regiWorkspacesStore.getParentFile());
		}
		try {
			regiWorkspacesStore.createNewFile();
		} catch (Exception e) {
			if (DwbTeamPlugin.isDebug()) {
				DwbTeamPlugin.getTracer().trace("/debug", e.getMessage(), e);
			}
		}
		FileOutputStream out = new FileOutputStream(regiWorkspacesStore);
		// Written as UTF-8 to match the reader in loadInternal.
		OutputStreamWriter writer = new OutputStreamWriter(out, UTF8);
		try {
			memento.save(writer);
		} finally {
			out.close();
		}
	}

	/**
	 * A removal event with a null location signals that all workspaces were removed, so observers
	 * must handle a null location.
	 */
	public void clearWorkspaces() {
		synchronized (this) {
			Set<IRepositoryWorkspaceClientLocation> newRegiWorkspaceSpecs = new HashSet<IRepositoryWorkspaceClientLocation>();
			this.regiWorkspaceSpecs = newRegiWorkspaceSpecs;
		}
		// 2: workspace removed
		notifyChanges(new WorkspaceChangeEvent(2, null));

	}

	public void removeWorkspace(IRepositoryWorkspaceClientLocation workspaceLocation) {
		removeWorkspaceInternal(workspaceLocation, true);
	}

	public void updateWorkspace(IRepositoryWorkspaceClientLocation existingWorkspaceLocation, IDestination newDestination) {
		// Nothing happens when the destination is unchanged. Otherwise the old entry is replaced
		// by a new one with the same scope and root, and observers see a removal followed by an
		// addition.
		if (!newDestination.equals(existingWorkspaceLocation.getDestination())) {
			IRepositoryWorkspaceClientLocation newWorkspaceLocation = new RepositoryWorkspaceClientLocation(newDestination,
					existingWorkspaceLocation.getRepositoryScope(), existingWorkspaceLocation.getRootPath());

			synchronized (this) {
				Set<IRepositoryWorkspaceClientLocation> newRegiWorkspaceSpecs = new HashSet<IRepositoryWorkspaceClientLocation>(
						regiWorkspaceSpecs);
				newRegiWorkspaceSpecs.remove(existingWorkspaceLocation);
				newRegiWorkspaceSpecs.add(newWorkspaceLocation);
				regiWorkspaceSpecs = newRegiWorkspaceSpecs;
			}

			// 2: workspace removed, 1: workspace added
			notifyChanges(new WorkspaceChangeEvent(2, existingWorkspaceLocation));

			notifyChanges(new WorkspaceChangeEvent(1, newWorkspaceLocation));

		}

	}

/**
 * Static method to create Workspace Client Location from local directory.
 * 
 * @param rootPath
 *            local directory of Workspace Client
 * @return an WorkspaceClientLocation instance
 * @throws SyncDbInconsistentException
 *             thrown if provided path does not contain a valid Workspace Client or contains configuration file but is
 *             not read-able
 */
	public static IRepositoryWorkspaceClientLocation createWorkspaceClientLocation(IPath rootPath)
			throws SyncDbInconsistentException {
		// The workspace name and the destination both come from the settings file in the root
		// folder, not from the manager's XML store.
		Assert.isLegal(rootPath != null);
		SyncDbConfig syncDbConfig = new SyncDbConfig(rootPath.append("._SYS_REGI_settings").toFile());
		WorkspaceScope scope = new WorkspaceScope(syncDbConfig.getWorkspaceName());
		IDestination destination = getDestination(syncDbConfig);
		return new RepositoryWorkspaceClientLocation(destination, scope, rootPath);
	}

	public void loadInternal(InputStream in, IProgressMonitor monitor) throws IOException {

		// The reader is not closed here; the caller owns and closes the stream.
		InputStreamReader reader = new InputStreamReader(in, UTF8);
		boolean doUpdateMetadata = false;
			try {
				MultiStatus multiStatus = (MultiStatus) DwbTeamPlugin.getStatusUtil().getMultiStatus(
						"Workspace locations not found - removing workspaces from configuration");
				XMLMemento memento = null;
				try {
					memento = XMLMemento.createReadRoot(reader);
				} catch (WorkbenchException e) {
					throw new IOException(e);
				}
				// An old-format file forces a rewrite, so that the version attribute is present
				// from then on.
				if (memento.getString(VERSION) == null) {
					doUpdateMetadata = true;
				}

				IMemento[] workspacesMemento = memento.getChildren(REGI_WORKSPACE);
				// One unit of work per entry plus one final unit, which goes either to the save or
				// to the worked(1) call in the else branch.
				monitor.beginTask(Messages.RepositoryWorkspaceClientLocationManager_loadingWorkpsaces_xmsg,
						workspacesMemento.length + 1);
				Set<IRepositoryWorkspaceClientLocation> newRegiWorkspaceSpecs = new HashSet<IRepositoryWorkspaceClientLocation>();
				for (IMemento workspaceMemento : workspacesMemento) {
					try {
						IPath rootPath = new Path(workspaceMemento.getString(REGI_PATH));
						// A relative path, or a folder without a settings file, is reported in the
						// multi-status and dropped. doUpdateMetadata then makes the rewritten file
						// omit it.
						if (!rootPath.isAbsolute() || !rootPath.append("._SYS_REGI_settings").toFile().exists()) {
							doUpdateMetadata = true;
							multiStatus
									.add(DwbTeamPlugin
											.getStatusUtil()
											.getStatus(
													IStatus.ERROR,
													NLS.bind(
															Messages.RepositoryWorkspaceClientLocationManager_ErrorClientWorkspaceNotExisting_xmsg,
															rootPath)));
							continue;
						}
						String destinationId = workspaceMemento.getString(UNIQUE_SYSTEM_ID);

						try {
							// For old-format files, the stored destination id and workspace name
							// are first written into the folder's settings file, so
							// createWorkspaceClientLocation can then read them back.
							if (memento.getString(VERSION) == null) {
								String workspaceName = workspaceMemento.getString(WORKSPACE_NAME);
								updateWorkspaceConfiguration(rootPath, destinationId, workspaceName);
							}
							IRepositoryWorkspaceClientLocation workspaceLocation = createWorkspaceClientLocation(rootPath);
							newRegiWorkspaceSpecs.add(workspaceLocation);
						} catch (CoreException e) {
							doUpdateMetadata = true;
							multiStatus.add(e.getStatus());
						} catch (SyncDbInconsistentException e) {
							doUpdateMetadata = true;
							IStatus status = DwbTeamPlugin
									.getStatusUtil()
									.getStatus(
											IStatus.ERROR,
											NLS.bind(
													Messages.RepositoryWorkspaceClientLocationManager_ErrorClientWorkspaceConfiguration_xmsg,
													rootPath), e);
							multiStatus.add(status);
						}
					} finally {
						monitor.worked(1);
					}
				}

				// The assignment itself takes no lock; only calls made through load hold it.
				this.regiWorkspaceSpecs = newRegiWorkspaceSpecs;

				if (!multiStatus.isOK()) {
					DwbTeamPlugin.getLogger().log(multiStatus);
				}

				// save writes the set assigned just above, so dropped entries disappear from the
				// file.
				if (doUpdateMetadata) {
					save(new SubProgressMonitor(monitor, 1));
				} else {
					monitor.worked(1);
				}
			} finally {
				monitor.done();
			}

	}

	/**
	 * Settings come from the ISAPSystem adapted from the destination if there is one; otherwise
	 * they are parsed from the destination id.
	 */
	public void updateWorkspaceConfiguration(IPath rootPath, String destinationId, String workspaceName)
			throws CoreException {
		IDestinationProvider destinationProvider = ToolsServiceFactory.getInstance().getService(IDestinationProvider.class);
		IDestination destination = destinationProvider.getDestination(destinationId);
		ISAPSystem system = (ISAPSystem) destination.getAdapter(ISAPSystem.class);
		String systemId = null;
		int instanceNumber = -1;
		String hostName = null;
		SAPSystemObject.DATABASE_TYPE dbType = null;
		String tenantDbName = null;
		String userName = null;
		if (system != null) {
			systemId = system.getSystemName();
			instanceNumber = system.getInstanceNumber();
			hostName = system.getHostName();
			dbType = system.getDatabaseType();
			tenantDbName = system.getDatabaseName();
			userName = system.getUserName();
		} else {
			// no system for the destination - take the data from the colon separated id
			String[] segments = destinationId.split(":"); //$NON-NLS-1$
			if (segments.length == 4) {
				systemId = segments[0];
				instanceNumber = Integer.parseInt(segments[2]);
				if (segments.length == 4) {
					dbType = SAPSystemObject.DATABASE_TYPE.SINGLE_DB;
					userName = segments[3];

				}
			}
		}
		try {
			// Any failure while writing is wrapped in a CoreException, which loadInternal adds to
			// its multi-status.
			if (systemId != null) {
				SyncDbConfig.update(rootPath.append("._SYS_REGI_settings").toFile(), workspaceName, hostName,
						systemId, instanceNumber, dbType, tenantDbName, userName);
			}
		} catch (Exception e) {
			throw new CoreException(DwbTeamPlugin.getStatusUtil().getStatus(
					IStatus.ERROR,
					"Failed to update configuration data for workspace " + rootPath, e));
		}

	}

	/**
	 * A copy is swapped in only when the location was present. Observers are notified after the
	 * lock is released, so they do not run while holding it.
	 */
	private void removeWorkspaceInternal(IRepositoryWorkspaceClientLocation workspaceLocation, boolean notifyObservers) {
		final boolean removed;
		synchronized (this) {
			Set<IRepositoryWorkspaceClientLocation> newRegiWorkspaceSpecs = new HashSet<IRepositoryWorkspaceClientLocation>(
					regiWorkspaceSpecs);
			removed = newRegiWorkspaceSpecs.remove(workspaceLocation);
			if (removed) {
				this.regiWorkspaceSpecs = newRegiWorkspaceSpecs;
			}
		}
		if (notifyObservers) {
			if (removed) {
				notifyChanges(new WorkspaceChangeEvent(2, workspaceLocation));
			}
		}
	}

	/**
	 * Same copy-and-swap as removal; an equal location already in the set leaves it unchanged and
	 * sends no event.
	 */
	private void addWorkspaceInternal(IRepositoryWorkspaceClientLocation workspaceSpec, boolean notifyObservers) {
		final boolean added;
		synchronized (this) {
			Set<IRepositoryWorkspaceClientLocation> newRegiWorkspaceSpecs = new HashSet<IRepositoryWorkspaceClientLocation>(
					regiWorkspaceSpecs);
			added = newRegiWorkspaceSpecs.add(workspaceSpec);
			if (added) {
				this.regiWorkspaceSpecs = newRegiWorkspaceSpecs;
			}
		}
		if (notifyObservers) {
			if (added) {
				notifyChanges(new WorkspaceChangeEvent(1, workspaceSpec));
			}
		}
	}

	/**
	 * Observable skips notifyObservers unless setChanged was called first.
	 */
	private void notifyChanges(IWorkspaceChangeEvent event) {
		setChanged();
		notifyObservers(event);
	}

	/**
	 * Type 1 marks an added location and type 2 a removed one. After clearWorkspaces, the location
	 * is null.
	 */
	private final static class WorkspaceChangeEvent implements IWorkspaceChangeEvent {
		private final IRepositoryWorkspaceClientLocation workspaceLocation;
		private final int type;

		private WorkspaceChangeEvent(int type, IRepositoryWorkspaceClientLocation workspaceLocation) {
			super();
			this.type = type;
			this.workspaceLocation = workspaceLocation;
		}

		public int getType() {
			return type;
		}

		public IRepositoryWorkspaceClientLocation getWorkspaceLocation() {
			return workspaceLocation;
		}

	}

	/**
	 * The destination id is built from the settings file's system, first host, instance, database
	 * type, tenant and user. The lookup is then delegated to the registered IDestinationProvider
	 * service.
	 */
	private static IDestination getDestination(SyncDbConfig syncDbConfig) {

		String destinationId = SAPSystemObject.buildID(syncDbConfig.getSystemId(), syncDbConfig.getHost().getFirst(),
				syncDbConfig.getInstanceNumber(), syncDbConfig.getDatabaseType(), syncDbConfig.getTenantDbName(),
				syncDbConfig.getUser());
		IDestinationProvider destinationProvider = ToolsServiceFactory.getInstance().getService(IDestinationProvider.class);
		return destinationProvider.getDestination(destinationId);
	}

}
