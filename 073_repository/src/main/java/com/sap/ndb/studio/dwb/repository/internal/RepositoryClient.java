package com.sap.ndb.studio.dwb.repository.internal;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.core.internal.IDestinationInternal;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.ConnectionException;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.IPooledConnection;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.jdbc.IJdbcConnectionManager;
import com.sap.ndb.studio.dwb.core.util.DelayedCancelableSubProgressMonitor;
import com.sap.ndb.studio.dwb.core.util.Pair;
import com.sap.ndb.studio.dwb.repository.IRepositoryFileContent;
import com.sap.ndb.studio.dwb.repository.OperationCanceledNotificationException;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.IRepositoryExecutor;
import com.sap.ndb.studio.dwb.repository.core.executor.IRepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.IRequest;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponse;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponseStatus;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorException;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScopeType;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachment;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.IAttachmentIterator;
import com.sap.ndb.studio.dwb.repository.core.executor.attachments.StorageType;
import com.sap.ndb.studio.dwb.repository.core.executor.constants.MessageConstants;
import com.sap.ndb.studio.dwb.repository.core.internal.executor.DatatypeConverter;
import com.sap.ndb.studio.dwb.repository.core.internal.executor.ResponseStatus;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.repository.internal.datamapper.DataMapperFactory;
import com.sap.ndb.studio.dwb.repository.internal.datamapper.IDataMapper;
import com.sap.ndb.studio.dwb.repository.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.internal.util.DetailedMultiStatus;
import com.sap.ndb.studio.dwb.repository.internal.util.ResourceIdUtil;
import com.sap.ndb.studio.dwb.repository.model.repository.ActivationState;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IDeliveryUnit;
import com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.TerminologyDomainType;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.ActivationResultsImpl;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.CheckResultImpl;
import com.sap.ndb.studio.jdbc.JDBCConnection;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCExceptionHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.osgi.util.NLS;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * The core internal implementation of the repository client API
 */
public class RepositoryClient implements IRepositoryClientInternal {
	
	/* Value of the request parameter "use_isDeletion" to list only deleted files, see #executeListObjectsRequest */
	private static final String USE_IS_DELETION__ONLY_DELETED = "1";  //$NON-NLS-1$

	/**
	 * Used for suffixes without a known object type or without a CData/BData preference.
	 */
	protected static final StorageType DEFAULT_STORAGE_TYPE = StorageType.BINARY;

	/**
	 * Progress units per step. Most request methods size their task as 11 * TICKS: one for the
	 * executor and ten for the request.
	 */
	private static final int TICKS = 100;

	/**
	 * Also used as the empty string value for package attributes and file-ID fields, not only as
	 * the task name.
	 */
	private static final String EMPTY_TASK_NAME = "";  //$NON-NLS-1$

	/** The key of the destination property holding the mapping of file extension 
	 * to object type row.
	 * 
	 * The value is a java.util.Map< java.lang.String, com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord > 
	 */
	protected static final String OBJECT_TYPES_PROPERTY_KEY = "com.sap.ndb.studio.dwb.repository.repositoryClient.objectTypes";  //$NON-NLS-1$

	/** The key of the destination property holding the mapping of features to
	 * their support by the used SAP HANA version.
	 * 
	 * The value is a java.util.Map< com.sap.ndb.studio.dwb.repository.internal.IRepositoryClientInternal.RepositoryFeature, Boolean >
	 */
	protected static final String FEATURES_PROPERTY_KEY = "com.sap.ndb.studio.dwb.repository.repositoryClient.features"; //$NON-NLS-1$

	/** The executor of requests */
	private IRepositoryExecutor executor;
	/** The repository scope used by this repository client */
	protected final RepositoryScope repositoryScope;
	
	/** The JDBC connection used by this repository client. If <code>null</code>, it is obtained lazily from the connection pool. */
	private Connection connection;
	/** The destination used by this repository client. May be null if it could not be determined from a given connection. */
	protected final IDestination destination;
	/** The pooled JDBC connection wrapping the Connection */
	private IPooledConnection<Connection> pooledJdbcConnection;
	
	/**
	 * Creates a new repository client instance using the given connection.
	 * 
	 * @param connection the connection used for executing the underlying repository requests.
	 * @param repositoryScope the scope of the repository query or modification. Use {@link WorkspaceScope} to read files, package etc. for a workspace
	 * @deprecated Use {@link #RepositoryClient(IDestination, RepositoryScope)}
	 */
	@Deprecated
	public RepositoryClient(final Connection connection, final RepositoryScope repositoryScope) {
		// The destination is derived from the connection and is null unless it is a
		// JDBCConnection. A connection given here is used for every request and is never returned
		// to the pool by this class.
		this(getDestination(connection), connection, repositoryScope);
	}
	
	/**
	 * Creates a new repository client instance.
	 * The JDBC connection will be obtained from the connection pool for the given destination.
	 * 
	 * @param destination the destination used for executing the underlying repository requests
	 * @param repositoryScope the scope of the repository query or modification. Use {@link WorkspaceScope} to read files, package etc. for a workspace
	 */
	public RepositoryClient(final IDestination destination, final RepositoryScope repositoryScope) {
		// The connection is taken from the pool lazily and released at the end of each public
		// method.
		this(destination, null, repositoryScope);
	}
	
	/**
	 * Creates a new repository client instance.
	 * 
	 * @param destination the destination used for executing the underlying repository requests
	 * @param connection the connection used for executing the underlying repository requests. May be <code>null</code>.
	 * @param repositoryScope the scope of the repository query or modification. Use {@link WorkspaceScope} to read files, packages etc. for a workspace
	 */
	private RepositoryClient(final IDestination destination, final Connection connection, final RepositoryScope repositoryScope) {
		this.destination = destination;
		this.connection = connection;
		this.repositoryScope = repositoryScope;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public RepositoryScope getRepositoryScope() {
		return repositoryScope;
	}
	
	/**
	 * Reads the complete set of root packages from the repository.
	 * 
	 * @param flags the flags for the current operation
	 * @param monitor the monitor used to report the progress, never <code>null</code>. May be used to cancel the action.
	 * @return a new list of all root packages sorted by name, never <code>null</code>
	 * @throws CoreException if loading the root packages has failed 
	 */
	@Override
	public List<IRepositoryPackage> readRootPackages(int flags, IProgressMonitor monitor) throws CoreException {
		IDataMapper<IRepositoryPackage> packageMapper = DataMapperFactory.createMapper(IRepositoryPackage.class);
		monitor.beginTask(EMPTY_TASK_NAME, TICKS);
		monitor.subTask(Messages.RepositoryClient_ReadRootPackages_xsel);
		try {
			// The TreeMap keyed by package name sorts the result by name. Of two records with the
			// same name, the last one is kept.
			SortedMap<String, IRepositoryPackage> resultPackages = new TreeMap<String, IRepositoryPackage>();
			IDataRecord[] rootPackageDataRecords = executeListRootPackagesRequest(new SubProgressMonitor(monitor, TICKS));
			if (rootPackageDataRecords != null) {
				for (IDataRecord rootPackageDataRecord : rootPackageDataRecords) {
					IRepositoryPackage repositoryPackage = packageMapper.getObject(rootPackageDataRecord);
					resultPackages.put(repositoryPackage.getId().getName(), repositoryPackage);
				}
			}
			// Arrays.asList returns a fixed-size list: set works, while add and remove throw
			// UnsupportedOperationException.
			return Arrays.asList(resultPackages.values().toArray(new IRepositoryPackage[0]));
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public List<IRepositoryPackage> readChildPackages(RepositoryPackageId parentPackageId, int flags, IProgressMonitor monitor) throws CoreException {
		org.eclipse.core.runtime.Assert.isLegal(parentPackageId != null, "The parent package is null"); //$NON-NLS-1$
		IDataMapper<IRepositoryPackage> packageMapper = DataMapperFactory.createMapper(IRepositoryPackage.class);
		monitor.beginTask(EMPTY_TASK_NAME, TICKS);
		monitor.subTask(NLS.bind(Messages.RepositoryClient_ReadChildPackages_xsel, parentPackageId));
		try {
			SortedMap<String, IRepositoryPackage> resultPackages = new TreeMap<String, IRepositoryPackage>();
			IDataRecord[] subPackageDataRecords = null;
			// Flag 1 lists all descendant packages instead of only the direct sub-packages.
			if (hasFlag(flags, 1)) {
				subPackageDataRecords = executeListPackagesRecursivelyRequest(parentPackageId, new SubProgressMonitor(monitor, TICKS));
			} else {
				subPackageDataRecords = executeGetSubPackagesRequest(parentPackageId, new SubProgressMonitor(monitor, TICKS));
			}
			if (subPackageDataRecords != null) {
				for (IDataRecord subPackageDataRecord : subPackageDataRecords) { 
					IRepositoryPackage repositoryPackage = packageMapper.getObject(subPackageDataRecord);
					resultPackages.put(repositoryPackage.getId().getName(), repositoryPackage);
				}
			}
			// Same fixed-size, name-sorted list as readRootPackages.
			return Arrays.asList(resultPackages.values().toArray(new IRepositoryPackage[0]));
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public IRepositoryPackageContents readChildResources(RepositoryPackageId packageId, IProgressMonitor monitor) throws CoreException {
		org.eclipse.core.runtime.Assert.isLegal(packageId != null, "The parent package is null"); //$NON-NLS-1$
		monitor.beginTask(EMPTY_TASK_NAME, TICKS);
		monitor.subTask(NLS.bind(Messages.RepositoryClient_ReadChildPackages_xsel, packageId));
		try {
			// readChildPackages and readFiles each release the pooled connection when they finish.
			// The next request obtains a new one lazily. Flags 0 mean direct sub-packages only and
			// files of this package only.
			final List<IRepositoryPackage> childPackages = readChildPackages(packageId, 0, new SubProgressMonitor(monitor, 1));
			
			final Collection<RepositoryResourceId> resourceIds = new ArrayList<RepositoryResourceId>();
			resourceIds.add(packageId);
			final Set<IRepositoryFile> childFiles = readFiles(resourceIds, 0, new SubProgressMonitor(monitor, 1));
						
			return new IRepositoryPackageContents() {

				@Override
				public List<IRepositoryPackage> getPackages() {
					return childPackages;
				}

				@Override
				public Set<IRepositoryFile> getFiles() {
					return childFiles;
				}
				
			};
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public Set<IRepositoryFile> readFiles(Collection<? extends RepositoryResourceId> resourceIds, int flags, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(resourceIds != null, "The collection of resource IDs is null"); //$NON-NLS-1$
		
		// Reading only inactive files (flag 128) needs a workspace scope.
		if (hasFlag(flags, 128) && !(repositoryScope instanceof WorkspaceScope)) {
			Assert.isLegal(false, "To read inactive files, using active repository scope is not supported");
		}
		final Map<RepositoryFileId, IRepositoryFile> idToFileMap = new HashMap<RepositoryFileId, IRepositoryFile>();
		try {
			// Each resource ID gets two hundred ticks, plus one. For example, three IDs give 601.
			monitor.beginTask(EMPTY_TASK_NAME, resourceIds.size() * 2 * TICKS + 1);
			/* Separate the file IDs from the package IDs */
			Set<RepositoryFileId> fileIds = new HashSet<RepositoryFileId>();
			final Set<RepositoryPackageId> allPackageIds = new HashSet<RepositoryPackageId>();
			// Every ID that is not a RepositoryPackageId is cast to RepositoryFileId; any other
			// subtype throws ClassCastException.
			for (RepositoryResourceId resourceId : resourceIds) {
				if (resourceId instanceof RepositoryPackageId) {
					allPackageIds.add((RepositoryPackageId) resourceId);
				} else {
					fileIds.add((RepositoryFileId) resourceId);
				}
			}
			// recursively
			if (hasFlag(flags, 1)) {
				/* Filter package IDs */
				Set<RepositoryPackageId> rootPackages = ResourceIdUtil.filterRootResources(allPackageIds);
				/* Get the files and, in a workspace scope, the deleted inactive files for each root package */
				for (RepositoryPackageId rootPackage : rootPackages) {
					monitor.subTask(NLS.bind(Messages.RepositoryClient_ReadFilesForPackage_xsel, rootPackage.getName()));
					Set<IRepositoryFile> files = executeFindObjectsRequest(rootPackage, null, null, flags, new SubProgressMonitor(monitor, TICKS));
					for (IRepositoryFile file : files) {
						idToFileMap.put(file.getId(), file);
					}
					if (repositoryScope instanceof WorkspaceScope) {
						// Deleted files are put after the found ones, so for the same ID the
						// deleted version replaces the found one. Flags 0x1000 | 1 mean only
						// deleted files, recursively.
						Set<IRepositoryFile> deletedFiles = executeListObjectsRequest(rootPackage, null, null, 0x1000 | 1, new SubProgressMonitor(monitor, TICKS));
						for (IRepositoryFile deletedFile : deletedFiles) {
							idToFileMap.put(deletedFile.getId(), deletedFile);
						}
					} else {
						// This keeps the tick count equal to the workspace branch, which spends it
						// on the deleted-files list.
						monitor.worked(TICKS);
					}
				}
			// files only
			} else {
				/* Get the files for each package */
				for (final RepositoryPackageId packageId : allPackageIds) {
					monitor.subTask(NLS.bind(Messages.RepositoryClient_ReadFilesForPackage_xsel, packageId.getName()));
					Set<IRepositoryFile> files = executeFindAndListObjectsRequest(packageId, flags, new SubProgressMonitor(monitor, 2*TICKS));
					for (IRepositoryFile file : files) {
						idToFileMap.put(file.getId(), file);
					}
				}
			}

			/* Read the remaining files. If more than one file is missing and reading multiple objects is supported,
			 * they are read with a single request, otherwise one by one. */
			Map<RepositoryFileId, Integer> fileIdToVersionNumber = new HashMap<RepositoryFileId, Integer>();
			for (final RepositoryFileId fileId : fileIds) {
				if (!idToFileMap.containsKey(fileId)) {
					// -1 requests the current version of each file not yet found through its
					// package.
					fileIdToVersionNumber.put(fileId, -1);
				}
			}
			if (!fileIdToVersionNumber.isEmpty()) {
				// Multi-read is used only for two or more missing files, and isFeatureSupported is
				// asked only then. It reads metadata only, and the handler drops errors, so
				// unreadable files are simply absent from the result.
				if (fileIdToVersionNumber.size() > 1 && isFeatureSupported(RepositoryFeature.READ_OBJECTS, new SubProgressMonitor(monitor, TICKS))) {
					
					DetailedMultiStatus detailedMultiStatus = new DetailedMultiStatus("Reading files"); //$NON-NLS-1$
					
					IRepositoryFileHandler handler = new IRepositoryFileHandler() {
						
						@Override
						public IStatus handleError(RepositoryFileId repositoryFileId, IStatus status) {
							// Ignore errors
							return Status.OK_STATUS;
						}
						
						@Override
						public IStatus handleFile(IRepositoryFile repositoryFile, IRepositoryFileContent content) {
							// Simply save the file to the list
							idToFileMap.put(repositoryFile.getId(), repositoryFile);
							return Status.OK_STATUS;
						}
					};
					
					doReadFilesContentsUsingMultiRead(fileIdToVersionNumber, handler, true, detailedMultiStatus, new SubProgressMonitor(monitor, fileIds.size()*2*TICKS));
					// Only an overall ERROR severity is thrown; per-file errors were already
					// turned into OK by the handler.
					if (detailedMultiStatus.getSeverity() == IStatus.ERROR) {
						throw new CoreException(detailedMultiStatus);
					}
				} else {
					for (final RepositoryFileId fileId : fileIdToVersionNumber.keySet()) {
						IRepositoryFile file = readFile(fileId, -1, 0, new SubProgressMonitor(monitor, 2*TICKS));
						// readFile returns null for a file that does not exist, and such files are
						// left out.
						if (file != null) {
							idToFileMap.put(fileId, file);
						}
					}
				}
			}
		} finally {
			clearPooledConnection();
			monitor.done();
		}

		// This filtering runs after the connection was released and makes no requests. Removing
		// through the values view also removes the entry from the map.
		final Collection<IRepositoryFile> values = idToFileMap.values();
		// If the inactive flag was set then remove all files which are not inactive from the list
		if (hasFlag(flags, 128)) {
			for (final Iterator<IRepositoryFile> iterator = values.iterator(); iterator.hasNext();) {
				final IRepositoryFile file = iterator.next();
				final IVersionInfo versionInfo = file.getVersionInfo();
				if (!(versionInfo instanceof IInactiveVersionInfo)) {
					iterator.remove();
				}
			}	
		}
		// The result is a new set, independent of the map.
		return new HashSet<IRepositoryFile>(values);
	}
	
	@Override
	public Set<IRepositoryFile> readAllFiles(int flags, IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 1 * TICKS);
		monitor.subTask(NLS.bind(Messages.RepositoryClient_ReadFilesForWorkspace_xsel, getWorkspaceLabelChecked()));
		try {
			if (hasFlag(flags, 128) && !(repositoryScope instanceof WorkspaceScope)) {
				Assert.isLegal(false, "To read inactive files, a repository workspace scope has to be used");
			}
			// flags | 1 forces recursion starting at ROOT, for which no package name is sent.
			return executeFindAndListObjectsRequest(RepositoryPackageId.ROOT, flags | 1, new SubProgressMonitor(monitor, 1 * TICKS));
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public Set<IRepositoryFile> readAllInactiveFiles(String workspaceOwner, String workspaceName, int flags, IProgressMonitor monitor) throws CoreException, OperationCanceledException {
		Assert.isLegal(workspaceOwner != null, "The workspace owner must not be null"); //$NON-NLS-1$
		Assert.isLegal(workspaceName != null, "The workspace name must not be null"); //$NON-NLS-1$
		// Flags must be exactly 0.
		Assert.isLegal(flags == 0, "To read all inactive files of a user and workspace, use flag DEFAULT"); //$NON-NLS-1$

		monitor.beginTask(EMPTY_TASK_NAME, 1 * TICKS);
		monitor.subTask(NLS.bind(Messages.RepositoryClient_ReadFilesForUserAndWorkspace_xsel, workspaceOwner, getWorkspaceLabel(workspaceName)));
		try {
			final RepositoryClient inactiveClient; 
			// Listing objects requires a workspace scope, so an active-scope client delegates to a
			// new client for workspace "".
			if (RepositoryScopeType.ACTIVE.equals(repositoryScope.getType())) {
				/* Create a workspace scope if only an active scope is available */
				inactiveClient = createRepositoryClient(new WorkspaceScope(""));
			} else {
				inactiveClient = this;
			}
			return inactiveClient.executeListObjectsRequest(RepositoryPackageId.ROOT, workspaceOwner, workspaceName, flags, monitor);
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public ICheckResults checkFiles(Collection<RepositoryFileId> fileIds, int flags, IProgressMonitor monitor) throws CoreException {
		// A null or empty collection throws IllegalArgumentException. The request itself also
		// requires a workspace scope.
		if (fileIds == null || fileIds.size() == 0) {
			throw new IllegalArgumentException("The collection of files must not be null or empty"); //$NON-NLS-1$
		}
		IDataMapper<ICheckResults> checkResultsMapper = DataMapperFactory.createMapper(ICheckResults.class);
		monitor.beginTask(EMPTY_TASK_NAME, 1 * TICKS);
		monitor.subTask(Messages.RepositoryClient_CheckFiles_xsel);
		try {
			IResponse response = executeCheckObjectsRequest(fileIds, flags, new SubProgressMonitor(monitor, 1 * TICKS));
			return checkResultsMapper.getObject(response.getHeader());
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public IActivationResults activateFiles(Collection<RepositoryFileId> fileIds, IChangeInfo changeInfo, int flags, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(fileIds != null, "Parameter fileIds must not be null"); //$NON-NLS-1$
		Assert.isLegal(changeInfo != null, "Parameter changeInfo must not be null"); //$NON-NLS-1$
		IDataMapper<ICheckResults> checkResultsMapper = DataMapperFactory.createMapper(ICheckResults.class);
		monitor.beginTask(EMPTY_TASK_NAME, 5 * TICKS);
		monitor.subTask(Messages.RepositoryClient_ActivateFiles_xsel);
		ActivationResultsImpl activationResults;
		ActivationState activationState = null;
		try {
			activationResults = (ActivationResultsImpl) IRepositoryModelFactory.eINSTANCE.createActivationResults();
			// Only bits 2 and 4 are passed on; they choose the activation mode. For example, flags
			// 7 become 6, and bit 2 then wins, giving import mode.
			int activationModeFlags = flags & 6;
			IResponse response = executeActivateObjectsRequest(fileIds, activationModeFlags, changeInfo, new SubProgressMonitor(monitor, 1 * TICKS));
			IStatus status = response.getStatus();
			ICheckResults checkResults;
			if (status.getSeverity() != IStatus.OK) {
				// Code 40136 is the only non-OK status that is still mapped to check results. With
				// the import-mode flag 2 the state is PARTIALLY_ACTIVATED, otherwise ERROR, and
				// ERROR may still be upgraded further down. Any other non-OK severity, warnings
				// included, is thrown.
				if (status.getCode() == 40136) {
					if (hasFlag(flags, 2)) {
						activationState = ActivationState.PARTIALLY_ACTIVATED;
					} else {
						activationState = ActivationState.ERROR;
					}
					// activation failed - so get the check results
					checkResults = checkResultsMapper.getObject(response.getHeader());
				} else {
					throw new CoreException(status);
				}
			} else {
				// activation was successful
				activationState = ActivationState.OK;
				checkResults = checkResultsMapper.getObject(response.getHeader());
			}
			
			// The active versions are read through a separate active-scope client, which takes its
			// own connection from the pool.
			RepositoryClient activeRepositoryClient = createActiveRepositoryClient();
			Set<IRepositoryFile> inactiveFiles = new HashSet<IRepositoryFile>();
			Set<IRepositoryFile> activeFiles = null;
			try {
				activeFiles = activeRepositoryClient.readFiles(fileIds, 0, new DelayedCancelableSubProgressMonitor(monitor, TICKS));
			} catch (OperationCanceledException e) {
				// Once something has been activated (OK or partially), a cancellation while
				// reading back the results is rethrown as OperationCanceledNotificationException
				// with the activation-canceled message. In the ERROR state the plain cancellation
				// propagates.
				if (activationState == ActivationState.OK || activationState == ActivationState.PARTIALLY_ACTIVATED) {
					IStatus cancelStatus = Activator.getStatusUtil().getStatus(IStatus.CANCEL, Messages.RepositoryClient_ActivationCanceled_xmsg);
					throw new OperationCanceledNotificationException(cancelStatus, e);
				}
				throw e;
			}
			// Inactive versions are read only when the activation was not fully OK; otherwise the
			// tick for that read is consumed directly.
			if (activationState != ActivationState.OK) {
				// also load inactive - if activation contains errors
				Set<IRepositoryFile> files = readFiles(fileIds, 0, new DelayedCancelableSubProgressMonitor(monitor, TICKS));
				for (IRepositoryFile file : files) {
					if (VersionType.INACTIVE == file.getVersionInfo().getType()) {
						inactiveFiles.add(file);
					}
				}
				/* Mark a check result as conflict if the change did not have any effect on the file:
				 *  - Inactive <= Active -> Conflict.
				 *  - No active version and the inactive version is deleted or has a version number greater than 1 -> Conflict.
				 */
				for (ICheckResult checkResult : checkResults.getEntries()) {
					// Entries without a file ID are skipped. The casts below rely on the
					// workspace-scope read giving IInactiveVersionInfo for INACTIVE files, and on
					// the active client giving IActiveVersionInfo.
					if (checkResult.getFileId() != null) {
						RepositoryFileId fileId = checkResult.getFileId();
						IRepositoryFile inactiveFile = findRepositoryFile(fileId, inactiveFiles);
						IRepositoryFile activeFile = findRepositoryFile(fileId, activeFiles);
						if (inactiveFile != null) {
							IInactiveVersionInfo inactiveFileVersionInfo = (IInactiveVersionInfo)inactiveFile.getVersionInfo();
							if (activeFile != null) {
								IActiveVersionInfo activeFileVersionInfo = (IActiveVersionInfo)activeFile.getVersionInfo();
								// Example: an inactive version 3 against an active version 3 is a
								// conflict; an inactive version 4 against active 3 is not.
								if (inactiveFileVersionInfo.getVersionNumber() <= activeFileVersionInfo.getVersionNumber()) {
									((CheckResultImpl)checkResult).setConflict(true);								
								}
							} else {
								// Without an active version, an inactive version 1 is not a
								// conflict. A deleted inactive version, or one numbered 2 or
								// higher, is a conflict.
								if (inactiveFileVersionInfo.isDeleted()) {
									((CheckResultImpl)checkResult).setConflict(true);
								} else if (inactiveFileVersionInfo.getVersionNumber() > 1) { //inactive only - can't be same version
									((CheckResultImpl)checkResult).setConflict(true);
								}
							}
						}
					}
				}
			} else {
				monitor.worked(1*TICKS);
			}
			
			// If some files were neither missing nor left inactive, the activation was partially successful
			if (activationState == ActivationState.ERROR) {
				// Copying into a HashSet removes duplicate IDs before counting. Example: five
				// distinct files, one reported with code 40112 and two still inactive, give 1 + 2
				// < 5, so the state becomes PARTIALLY_ACTIVATED.
				HashSet<RepositoryFileId> filesToActivate = new HashSet<RepositoryFileId>(fileIds);
				int numberOfNotFoundFiles = 0;
				for (RepositoryFileId fileId : filesToActivate) {					
					if (checkResults.containsEntry(fileId, 40112)) {
						numberOfNotFoundFiles++;
					}
				}
				if (numberOfNotFoundFiles + inactiveFiles.size() < filesToActivate.size()) {
					activationState = ActivationState.PARTIALLY_ACTIVATED;
				}
			}
			
			// Conflicting inactive files which are deleted and don't exist in the active scope
			// are reverted, then the remaining files are activated again
			if (activationState == ActivationState.ERROR) {
				Set<RepositoryFileId> deletedFilesToRevert = new HashSet<RepositoryFileId>();
				for (ICheckResult checkResult : checkResults.getEntries()) {
					if (checkResult.isConflict() && checkResult.getFileId() != null) {
						RepositoryFileId fileId = checkResult.getFileId();
						IRepositoryFile inactiveFile = findRepositoryFile(fileId, inactiveFiles);
						if (inactiveFile != null){
							IInactiveVersionInfo inactiveFileVersionInfo = (IInactiveVersionInfo)inactiveFile.getVersionInfo();
							IRepositoryFile activeFile = findRepositoryFile(fileId, activeFiles);
							// Only conflicts whose inactive version is a deletion with no active
							// counterpart are reverted. Every other conflicting file stays
							// inactive, and the state remains ERROR.
							if (inactiveFileVersionInfo.isDeleted() && activeFile == null) {
								deletedFilesToRevert.add(fileId);
							}
						}
					}
				}
				if (deletedFilesToRevert.size() > 0) {
					// files to activate should be all except the ones reverted
					Set<RepositoryFileId> filesToActivate = new HashSet<RepositoryFileId>(fileIds);
					filesToActivate.removeAll(deletedFilesToRevert);
					
					executeRevertObjectsRequest(deletedFilesToRevert, new DelayedCancelableSubProgressMonitor(monitor, TICKS));
					// The retry activates the original IDs minus the reverted ones, so each level
					// of recursion works on a smaller set. The results of the retry are returned
					// as they are; the check results and conflicts gathered in this call are
					// dropped.
					return this.activateFiles(filesToActivate, changeInfo, flags, new DelayedCancelableSubProgressMonitor(monitor, TICKS));
				} else {
					monitor.worked(2*TICKS);
				}
			} else {
				monitor.worked(2*TICKS);
			}
			activationResults.setCheckResults(checkResults);
			activationResults.getInactiveFiles().addAll(inactiveFiles);
			activationResults.getActiveFiles().addAll(activeFiles);
			activationResults.setActivationState(activationState);
			return activationResults;
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public IStatus readFilesContents(final Map<RepositoryFileId, Integer> fileIdVersionMap, final IRepositoryFileHandler fileHandler, final int flags, IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 11*TICKS);
		try {
			DetailedMultiStatus multiStatus = new DetailedMultiStatus(Messages.RepositoryClient_ReadingFileContents_xsel);
			
			boolean onlyCurrentVersions = containsOnlyCurrentVersions(fileIdVersionMap);
			// Versions other than -1 require the active scope.
			Assert.isLegal(onlyCurrentVersions || repositoryScope.getType() == RepositoryScopeType.ACTIVE, "Use the active scope to read active or historical file versions");
			
			boolean multiReadSupported = isFeatureSupported(RepositoryFeature.READ_OBJECTS, new SubProgressMonitor(monitor, TICKS));
			
			// Multi-read is used only when it is supported and every version is -1, because
			// readObjects rejects explicit versions. Otherwise each file is read with its own
			// request.
			if (multiReadSupported && onlyCurrentVersions) {			
				doReadFilesContentsUsingMultiRead(fileIdVersionMap, fileHandler, false, multiStatus, new SubProgressMonitor(monitor, 10*TICKS));
			} else {
				doReadFilesContentsUsingSingleRead(fileIdVersionMap, fileHandler, multiStatus, new SubProgressMonitor(monitor, 10*TICKS));
			}
			// Per-file failures are collected in the returned status instead of being thrown.
			return multiStatus;
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public IRepositoryFile writeFile(RepositoryFileId fileId, int versionNumber, final IRepositoryFileContent content, int flags, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(fileId != null, "The file ID is null"); //$NON-NLS-1$
		Assert.isLegal(fileId.getPackageId() != null, "The package ID of the file is null"); //$NON-NLS-1$
		Assert.isLegal(content != null, "The content to write is null"); //$NON-NLS-1$
		IDataMapper<IRepositoryFile> fileMapper = DataMapperFactory.createMapper(IRepositoryFile.class);
		monitor.beginTask(EMPTY_TASK_NAME, 13 * TICKS);
		monitor.subTask(NLS.bind(Messages.RepositoryClient_WriteFile_xsel, fileId));
		try {
			// A file directly in the root package is rejected before any request is made.
			if (RepositoryPackageId.ROOT.equals(fileId.getPackageId())) {
				IStatus status = new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.repository", Messages.RepositoryClient_WriteFileErrorPackageIsRoot_xmsg); //$NON-NLS-1$
				throw new CoreException(status);
			}
			IResponse response = executeWriteObjectRequest(fileId, versionNumber, content, flags, new SubProgressMonitor(monitor, 10 * TICKS));
			// Any error from the first write, whatever its code, leads to a package existence
			// check. Only a missing package is created, with inherit flag 32768 and an empty
			// description, and then the write is repeated once. If the package exists, the
			// original write error is thrown.
			if (response.getStatus().getSeverity() == IResponseStatus.ERROR) {
				if (!executeExistsPackageRequest(fileId.getPackageId(), new SubProgressMonitor(monitor, 1 * TICKS))) {
					Map<EAttribute, Object> attributeMap = Collections.singletonMap(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DESCRIPTION, (Object) EMPTY_TASK_NAME);
					response = executeCreatePackageRequest(fileId.getPackageId(), attributeMap, 32768, new SubProgressMonitor(monitor, 1 * TICKS));
					if (response.getStatus().getSeverity() != IResponseStatus.ERROR) {
						response = executeWriteObjectRequest(fileId, versionNumber, content, flags, new SubProgressMonitor(monitor, 1 * TICKS));
					} else {
						monitor.worked(1 * TICKS);
					}
				} else {
					monitor.worked(3 * TICKS);
				}
			}
			// If creating the package failed, the create response is thrown here, not the write
			// error.
			if (response.getStatus().getSeverity() == IResponseStatus.ERROR) {
				throw new CoreException(response.getStatus());
			}
			return fileMapper.getObject(response.getHeader());
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public IRepositoryFile deleteFile(RepositoryFileId fileId, int versionNumber, int flags, IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 2*TICKS);
		monitor.subTask(NLS.bind(Messages.RepositoryClient_DeleteFile_xsel, fileId));
		try {
			IResponse response = executeDeleteObjectRequest(fileId, versionNumber, flags, new SubProgressMonitor(monitor, 1 * TICKS));
			IResponseStatus status = response.getStatus();
			if (status.getSeverity() == IResponseStatus.ERROR) {
				// Code 40112 ends the call with null, without reading any metadata.
				if (status.getCode() == 40112) {
					return null;
				}
				// Errors with code 40111 or 40125 are tolerated, and the metadata is still read.
				if (status.getCode() != 40111 && status.getCode() != 40125) {
					throw new CoreException(status);
				}
			}
			// The metadata is read after the deletion has happened, so a cancellation here is
			// wrapped to report that.
			try {
				return executeReadObjectMetadataRequest(fileId, -1, new DelayedCancelableSubProgressMonitor(monitor, 1 * TICKS));
			} catch (OperationCanceledException e) {
				IStatus cancelStatus = Activator.getStatusUtil().getStatus(IStatus.CANCEL, Messages.RepositoryClient_DeletionCanceled_xmsg);
				throw new OperationCanceledNotificationException(cancelStatus, e);
			}
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public void revertFiles(Collection<RepositoryFileId> fileIds, int flags, IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 1*TICKS);
		monitor.subTask(Messages.RepositoryClient_RevertFiles_xsel);
		try {
			executeRevertObjectsRequest(fileIds, new SubProgressMonitor(monitor, 1 * TICKS));
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public IRepositoryPackage createPackage(RepositoryPackageId packageId, Map<EAttribute, Object> attributeMap, int flags, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(packageId != null, "The package name is null"); //$NON-NLS-1$
		IRepositoryPackage irp;
		monitor.beginTask(EMPTY_TASK_NAME, 6*TICKS);
		monitor.subTask(NLS.bind(Messages.RepositoryClient_CreatePackage_xsel, packageId));
		try {
			boolean packageExists = executeExistsPackageRequest(packageId, new SubProgressMonitor(monitor, 1 * TICKS));
			// If the package already exists, nothing is created; the existing metadata is read and
			// returned, and attributeMap is not used.
			if (!packageExists) {
				Map<EAttribute, Object> packageAttributeMap;
				int newFlags;
				if (hasFlag(flags, 32768)) {
					// When the server cannot inherit, inheritance is emulated here. Bit 0x8000
					// (32768) is cleared so the requests do not ask for it.
					if(!isFeatureSupported(RepositoryFeature.CREATE_PACKAGE_INHERIT, new SubProgressMonitor(monitor, 1 * TICKS))) {
						newFlags = flags & (~0x8000);
						if (packageId.getSegmentCount() > 1) {
							RepositoryPackageId parentPackageId = packageId.removeLastSegments(1);
							// The seven inheritable attributes are copied from the nearest
							// existing ancestor, not necessarily the direct parent.
							IRepositoryPackage nextExistingParentPackage = findNextExistingParentPackage(packageId, new SubProgressMonitor(monitor, 1 * TICKS));
							Map<EAttribute, Object> inheritAttributeMap = null;
							if (nextExistingParentPackage != null) {
								inheritAttributeMap = new HashMap<EAttribute, Object>();
								inheritAttributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__RESPONSIBLE, nextExistingParentPackage.getResponsible());
								inheritAttributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__ORIGINAL_LANGUAGE, nextExistingParentPackage.getOriginalLanguage());
								inheritAttributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DELIVERY_UNIT_NAME, nextExistingParentPackage.getDeliveryUnitName());
								inheritAttributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DELIVERY_UNIT_VENDOR, nextExistingParentPackage.getDeliveryUnitVendor());
								inheritAttributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TEXT_COLLECTION, nextExistingParentPackage.getTextCollection());
								inheritAttributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TEXT_TERMINOLOGY_DOMAIN, nextExistingParentPackage.getTextTerminologyDomain());
								inheritAttributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TRANSLATION_HINTS, nextExistingParentPackage.getTranslationHints());
							}
							// Only the direct parent is created here when it is missing. It gets
							// the ancestor's attributes plus an empty description, or an empty
							// responsible, original language and description when no ancestor
							// exists. Example: creating a.b.c.d with only a.b present creates
							// a.b.c from a.b's attributes, then a.b.c.d.
							if (nextExistingParentPackage == null || !parentPackageId.equals(nextExistingParentPackage.getId())) {
								Map<EAttribute, Object> missingParentPackageAttributeMap = new HashMap<EAttribute, Object>();
								if (inheritAttributeMap != null) {
									missingParentPackageAttributeMap.putAll(inheritAttributeMap);
									missingParentPackageAttributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DESCRIPTION, EMPTY_TASK_NAME);
								} else {
									missingParentPackageAttributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__RESPONSIBLE, EMPTY_TASK_NAME);
									missingParentPackageAttributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__ORIGINAL_LANGUAGE, EMPTY_TASK_NAME);
									missingParentPackageAttributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DESCRIPTION, EMPTY_TASK_NAME);	
								}
								IResponse response = executeCreatePackageRequest(parentPackageId, missingParentPackageAttributeMap, newFlags, new SubProgressMonitor(monitor, 1 * TICKS));
								IResponseStatus status = response.getStatus();
								if (status.getSeverity() == IResponseStatus.ERROR) {
									throw new CoreException(status);
								}
							} else {
								monitor.worked(1 * TICKS);								
							}
							if (inheritAttributeMap != null) {
								packageAttributeMap = new HashMap<EAttribute, Object>();
								packageAttributeMap.putAll(inheritAttributeMap);
								// The caller's values are put last, so they override the inherited
								// ones.
								packageAttributeMap.putAll(attributeMap);
							} else {
								packageAttributeMap = attributeMap;
							}
						} else {
							// A single-segment package has no parent to inherit from, so the
							// attributes are used as given.
							monitor.worked(2 * TICKS);
							packageAttributeMap = attributeMap;
						}
					} else {
						monitor.worked(2 * TICKS);
						newFlags = flags;
						packageAttributeMap = attributeMap;
					}
				} else {
					monitor.worked(3 * TICKS);
					newFlags = flags;
					packageAttributeMap = attributeMap;
				}
				IResponse response = executeCreatePackageRequest(packageId, packageAttributeMap, newFlags, new SubProgressMonitor(monitor, 1 * TICKS));
				IResponseStatus status = response.getStatus();
				if (status.getSeverity() == IResponseStatus.ERROR) {
					throw new CoreException(status);
				}
			} else {
				monitor.worked(4 * TICKS);
			}
			try {
				// The package is read back after creation; a cancellation here is wrapped because
				// the package already exists.
				irp = executeReadPackageRequest(packageId, new DelayedCancelableSubProgressMonitor(monitor, 1 * TICKS));
			} catch (OperationCanceledException e) {
				IStatus cancelStatus = Activator.getStatusUtil().getStatus(IStatus.CANCEL, Messages.RepositoryClient_CreatePackageCanceled_xmsg);
				throw new OperationCanceledNotificationException(cancelStatus, e);
			}
		} finally {
			clearPooledConnection();
			monitor.done();
		}
		return irp;
	}

	@Override
	public IRepositoryPackage writePackage(RepositoryPackageId packageId, Map<EAttribute, Object> attributeMap, int flags, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(packageId != null, "The package name is null"); //$NON-NLS-1$
		IRepositoryPackage irp;
		monitor.beginTask(EMPTY_TASK_NAME, 2*TICKS);
		monitor.subTask(NLS.bind(Messages.RepositoryClient_UpdatePackage_xsel, packageId));
		try {
			IResponse response = executeUpdatePackageRequest(packageId, attributeMap, new SubProgressMonitor(monitor, 1 * TICKS));
			IResponseStatus status = response.getStatus();
			if (status.getSeverity() == IResponseStatus.ERROR) {
				throw new CoreException(status);
			}
			try {
				// The package is read back after the update; a cancellation here is wrapped
				// because the update already happened.
				irp = executeReadPackageRequest(packageId, new DelayedCancelableSubProgressMonitor(monitor, 1 * TICKS));
			} catch (OperationCanceledException e) {
				IStatus cancelStatus = Activator.getStatusUtil().getStatus(IStatus.CANCEL, Messages.RepositoryClient_UpdatePackageCanceled_xmsg);
				throw new OperationCanceledNotificationException(cancelStatus, e);
			}
		} finally {
			clearPooledConnection();
			monitor.done();
		}
		return irp;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IActivationResults deleteAndActivateResources(Collection<? extends RepositoryResourceId> resourceIds, IChangeInfo changeInfo, int flags, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(resourceIds != null, "Parameter resourceIds must not be null"); //$NON-NLS-1$
		Assert.isLegal(changeInfo != null, "Parameter changeInfo must not be null"); //$NON-NLS-1$
		Assert.isLegal(repositoryScope instanceof WorkspaceScope, "To delete resources, the used repository scope must be workspace scope"); //$NON-NLS-1$
		Set<IRepositoryFile> filesToRevert = new HashSet<IRepositoryFile>();
		Set<RepositoryFileId> filesToDelete = new HashSet<RepositoryFileId>();
		Set<RepositoryFileId> filesToActivate = new HashSet<RepositoryFileId>();
		Set<RepositoryPackageId> packagesToDelete = new HashSet<RepositoryPackageId>();

		// Only the IDs returned by filterRootResources are processed; everything else in
		// resourceIds is ignored by this loop.
		Set<? extends RepositoryResourceId> rootResourceIds = ResourceIdUtil.filterRootResources(resourceIds);
		
		try {
			// Each root resource gets three ticks, plus four for the final revert, delete,
			// activate and package-deletion steps. For example, two roots give (2*3 + 4) * 100 =
			// 1000.
			int total = (rootResourceIds.size()*3 + 4) * TICKS;
			monitor.beginTask(EMPTY_TASK_NAME, total);
			for (RepositoryResourceId rootResourceId : rootResourceIds) {
				if (rootResourceId instanceof RepositoryFileId) {
					RepositoryFileId fileId = (RepositoryFileId) rootResourceId;
					monitor.subTask(NLS.bind(Messages.RepositoryClient_ReadFileMetadata_xsel, fileId));
					IRepositoryFile file = executeReadObjectMetadataRequest(fileId, -1, new SubProgressMonitor(monitor, 2 * TICKS));
					if (file != null) {
						if (file.getVersionInfo() instanceof IInactiveVersionInfo) {
							filesToRevert.add(file);
							/* Inactive files are reverted. If an active version exists,
							 * it is deleted and the deletion is activated. */
							IRepositoryFile activeFile = createActiveRepositoryClient().executeReadObjectMetadataRequest(fileId, -1, new SubProgressMonitor(monitor, 1 * TICKS));
							if (activeFile != null) {
								filesToDelete.add(fileId);
								filesToActivate.add(fileId);
							}
						} else if (file.getVersionInfo() instanceof IActiveVersionInfo) {
							filesToDelete.add(fileId);
							filesToActivate.add(fileId);
							monitor.worked(1 * TICKS);
						}
					} else {
						monitor.worked(1 * TICKS);
					}
				} else {
					RepositoryPackageId packageId = (RepositoryPackageId) rootResourceId;
					packagesToDelete.add(packageId);
					monitor.subTask(NLS.bind(Messages.RepositoryClient_ReadFilesForPackage_xsel, rootResourceId.getName()));
					
					boolean deletePackageRecursivelySupported = isFeatureSupported(RepositoryFeature.DELETE_PACKAGES_RECUERSIVELY, new SubProgressMonitor(monitor, 1 * TICKS));
					// The condition reduces to: flag 256 is set and the server supports recursive
					// package deletion. In that case no files are collected for this package; the
					// recursive package deletion at the end covers its content.
					if (hasFlag(flags, 256) && (!hasFlag(flags, 256) || deletePackageRecursivelySupported)) {
						monitor.worked(2 * TICKS);
						continue;
					}

					// load all inactive files
					Set<IRepositoryFile> inactiveFiles = executeListObjectsRequest(packageId, hasFlag(flags, 256) ? "*" : null, hasFlag(flags, 256) ? "*" : null, 129, new SubProgressMonitor(monitor, 1 * TICKS));
					filesToRevert.addAll(inactiveFiles);
				
					// read the active files of the package
					Set<IRepositoryFile> activeFiles = createActiveRepositoryClient().readFiles(Collections.singleton(rootResourceId), 1, new SubProgressMonitor(monitor, 1 * TICKS));
					filesToDelete.addAll(ResourceIdUtil.toRepositoryFileIds(activeFiles));
					filesToActivate.addAll(ResourceIdUtil.toRepositoryFileIds(activeFiles));
				}
			}
			// The order is fixed. Inactive versions are reverted first, then active versions are
			// deleted and the deletions activated, and packages are removed last.
			if (!filesToRevert.isEmpty()) {
				doRevertObjects(filesToRevert, new SubProgressMonitor(monitor, 1 * TICKS));
			} else {
				monitor.worked(1 * TICKS);
			}
			if (!filesToDelete.isEmpty()) {
				monitor.subTask(Messages.RepositoryClient_DeleteResources_xsel);
				IResponse response = executeDeleteObjectsRequest(filesToDelete, new SubProgressMonitor(monitor, 1 * TICKS));
				if (response.getStatus().getSeverity() == IResponseStatus.ERROR) {
					throw new CoreException(response.getStatus());
				}		
			} else {
				monitor.worked(1 * TICKS);
			}
			IActivationResults activationResults = null;
			if (!filesToActivate.isEmpty()) {
				activationResults = activateFiles(filesToActivate, changeInfo, 0, new SubProgressMonitor(monitor, 1 * TICKS));
				// If activating the deletions ends in ERROR, the packages are left in place and
				// those results are returned.
				if (activationResults.getActivationState() == ActivationState.ERROR) {
					return activationResults;
				}
			} else {
				monitor.worked(1 * TICKS);
			}
			if (!packagesToDelete.isEmpty()) {
				doDeletePackages(packagesToDelete, flags, new SubProgressMonitor(monitor, 1 * TICKS));
			} else {
				monitor.worked(1 * TICKS);
			}
			// This is null when no file had to be activated.
			return activationResults;
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	/**
	 * @deprecated Use {@link #readFileContents(RepositoryFileId, int, File, int, IProgressMonitor)} 
	 */
	@Override
	@Deprecated
	public InputStream readFileContents(RepositoryFileId fileId, int versionNumber, int flags, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(fileId != null, "The file ID is null"); //$NON-NLS-1$
		InputStream ais = null;
		
		monitor.beginTask(EMPTY_TASK_NAME, 1 * TICKS);
		monitor.subTask(NLS.bind(Messages.RepositoryClient_ReadFileContent_xsel, fileId, versionNumber));
		IResponse response = executeReadObjectContentsRequest(fileId, versionNumber, new SubProgressMonitor(monitor, 1 * TICKS));
		try {
			IResponseStatus status = response.getStatus();
			if (status.getSeverity() == IResponseStatus.ERROR) {
				throw new CoreException(status);
			}
			
			
			try {
				ais = ((IAttachment)response.getAttachments().next()).getStream();
				// The whole content is copied into memory, so the returned stream no longer
				// depends on the response, which is closed in the finally block. A large file is
				// held in memory in full.
				byte[] buf = readBytes(ais);
				InputStream stream = new ByteArrayInputStream(buf);
				return stream;
			} catch (Exception e) {
				if (ais != null) {
					try {
						ais.close();
					} catch (IOException iox) {
						// do nothing
					}
				}
				throw new CoreException(Activator.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.RepositoryClient_ErrorReadingStream_xmsg, fileId), e));
			}
		} finally {
			try {
				response.close();
			} finally {
				clearPooledConnection();
				monitor.done();
			}
		}
	}

	/**
	 * Reads the meta-data and the content of the file identified by the given file ID.
	 * 
	 * @param fileId the file ID identifying the file, never <code>null</code>
	 * @param versionNumber the version number of the file or -1 for the current version. Other versions require the active scope.
	 * @param file the file to write the contents to, never <code>null</code>
	 * @param flags the flags for the current operation
	 * @param monitor the monitor used to report the progress, never <code>null</code>. May be used to cancel the action.
	 * @return the meta-data of the file or <code>null</code> if it doesn't exist. The file is not written if <code>null</code> is returned.
	 * @throws CoreException in case of a communication error with the repository or an I/O error writing the contents to the file 
	 */
	@Override
	public IRepositoryFile readFileContents(RepositoryFileId fileId, int versionNumber, final File file, int flags, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(fileId != null, "The file ID is null"); //$NON-NLS-1$
		monitor.beginTask(EMPTY_TASK_NAME, 1 * TICKS);
		monitor.subTask(NLS.bind(Messages.RepositoryClient_ReadFileContents_xsel, fileId, versionNumber));
		try {
			
			final AtomicReference<IRepositoryFile> result = new AtomicReference<IRepositoryFile>();
			
			IRepositoryFileHandler fileHandler = new IRepositoryFileHandler() {
				
				@Override
				public IStatus handleError(RepositoryFileId repositoryFileId, IStatus status) {
					// Errors are returned unchanged, so doReadFileContents passes them back as its
					// result.
					return status;
				}
				
				@Override
				public IStatus handleFile(IRepositoryFile repositoryFile,
						IRepositoryFileContent content) {
					// The metadata is stored before any writing. A deleted inactive file arrives
					// with null content, so its metadata is returned while the target file is not
					// written.
					result.set(repositoryFile);
					// Write contents to file
					if (content != null) {
						InputStream ais = null;
						try {
							ais = content.getStream();
							// FileOutputStream creates the target file or truncates an existing
							// one.
							writeContents(ais, file);
						}  catch (IOException e1) {
							return Activator.getStatusUtil().getStatus(IStatus.ERROR, Messages.RepositoryClient_ErrorReadingStream_xmsg, e1);
						} finally {
							if (ais != null) {
								try {
									ais.close();
								} catch (IOException e2) {
									Activator.getLogger().log(e2.getLocalizedMessage(), e2, IStatus.ERROR);
								}
							}
						}
					}
					return Status.OK_STATUS;
				}
			};
			
			IStatus status = doReadFileContents(fileId, versionNumber, fileHandler, flags, new SubProgressMonitor(monitor, 1 * TICKS));
			// ignore the errors of missing or deleted files
			if (status.getSeverity() == IStatus.ERROR) {
				// For codes 40112 and 40111 the result stays null unless the handler was reached.
				// Code 40125 is thrown here.
				if (status.getCode() == 40112 || status.getCode() == 40111) {
					// do nothing
				} else {
					throw new CoreException(status);
				}
			}
			
			return result.get();
			
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}

	@Override
	public List<IVersionInfo> readFileHistory(RepositoryFileId fileId, int flags, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(fileId != null, "The file ID is null"); //$NON-NLS-1$
		// A package with no segments yields an empty list without any request and without using
		// the monitor.
		if (fileId.getPackageId().getSegmentCount() == 0) {
			return Collections.emptyList();
		}
		IDataMapper<IVersionInfo> versionMapper = DataMapperFactory.createMapper(IVersionInfo.class);
		monitor.beginTask(EMPTY_TASK_NAME, 3 * TICKS);
		monitor.subTask(NLS.bind(Messages.RepositoryClient_ReadFileHistory_xsel, fileId));
		try {
			IRepositoryFile activeFile = null;
			IRepositoryFile inactiveFile = null;
			if (repositoryScope == RepositoryScope.ACTIVE_SCOPE) {
				activeFile = readFile(fileId, -1, 0, new SubProgressMonitor(monitor, 2 * TICKS));
			} else {
				// In workspace scope the current version may be active or inactive. The active
				// version is read separately only when the current one is inactive or missing.
				IRepositoryFile repositoryFile = readFile(fileId, -1, 0, new SubProgressMonitor(monitor, 1 * TICKS));
				if (repositoryFile != null) {
					if (repositoryFile.getVersionInfo() instanceof IActiveVersionInfo) {
						activeFile = repositoryFile;
					} else {
						inactiveFile = repositoryFile;
					}
				}
				if (activeFile == null) {
					activeFile = createActiveRepositoryClient().readFile(fileId, -1, 0, new SubProgressMonitor(monitor, 1 * TICKS));
				} else {
					monitor.worked(1 * TICKS);
				}
			}
			IDataRecord[] fileHistoryDataRecords = executeGetHistoryRequest(fileId, new SubProgressMonitor(monitor, 1 * TICKS));
			List<IVersionInfo> versionHistory = new ArrayList<IVersionInfo>(fileHistoryDataRecords != null ? fileHistoryDataRecords.length : 1);
			if (fileHistoryDataRecords != null) {
				/* Add the history entries in reverse order of the returned records */
				for (int i = fileHistoryDataRecords.length -1; i >= 0; i--) {
					IDataRecord historyDataRecord = fileHistoryDataRecords[i];
					IVersionInfo historyEntry = versionMapper.getObject(historyDataRecord);
					versionHistory.add(historyEntry);
				}
			}
			if (activeFile != null) {
				// The active version is appended after the historical entries.
				versionHistory.add(activeFile.getVersionInfo());
			}
			if (inactiveFile != null) {
				IVersionInfo inactiveVersionInfo = inactiveFile.getVersionInfo();
				// insert the inactive version according to its version number
				for (int i = versionHistory.size() - 1; i >= 0; i--) {
					if (versionHistory.get(i).getVersionNumber() < inactiveVersionInfo.getVersionNumber()) {
						versionHistory.add(i + 1, inactiveVersionInfo);
						break;
					} else if (versionHistory.get(i).getVersionNumber() == inactiveVersionInfo.getVersionNumber() && versionHistory.get(i) instanceof IActiveVersionInfo) {
						versionHistory.add(i, inactiveVersionInfo);
						break;
					}
				}
				// If version was not found add at the end
				if (!versionHistory.contains(inactiveVersionInfo)) {
					versionHistory.add(inactiveVersionInfo);
				}
				return versionHistory;
			}
			return versionHistory;
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public IRepositoryFile readFile(RepositoryFileId fileId, int versionNumber, int flags, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(fileId != null, "The file name is null"); //$NON-NLS-1$
		// Version numbers other than -1 require the active scope.
		Assert.isLegal(versionNumber == -1 || repositoryScope.getType() == RepositoryScopeType.ACTIVE, "Use the active scope to read active or historical file versions");
		monitor.beginTask(EMPTY_TASK_NAME, 1*TICKS);
		monitor.subTask(NLS.bind(Messages.RepositoryClient_ReadFileMetadata_xsel, fileId));
		try {
			return executeReadObjectMetadataRequest(fileId, versionNumber, new SubProgressMonitor(monitor, 1 * TICKS));
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public IRepositoryPackage readPackage(RepositoryPackageId packageId, int flags, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(packageId != null, "The package name is null"); //$NON-NLS-1$
		monitor.beginTask(EMPTY_TASK_NAME, 1*TICKS);
		monitor.subTask(NLS.bind(Messages.RepositoryClient_ReadPackageMetadata_xsel, packageId));
		try {
			return executeReadPackageRequest(packageId, new SubProgressMonitor(monitor, 1 * TICKS));
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public IActivationResults regenerateFiles(Collection<RepositoryFileId> fileIds, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(fileIds != null, "The collection of files must not be null"); //$NON-NLS-1$
		IDataMapper<ICheckResults> checkResultsMapper = DataMapperFactory.createMapper(ICheckResults.class);
		monitor.beginTask(EMPTY_TASK_NAME, 1*TICKS);
		monitor.subTask(Messages.RepositoryClient_RegenerateFiles_xsel);
		try {
			// The request asserts that this client itself uses ACTIVE_SCOPE.
			IResponse response = executeRegenerateOrRevalidateObjectsRequest(fileIds, new SubProgressMonitor(monitor, 1*TICKS));
			ActivationResultsImpl activationResults = (ActivationResultsImpl) IRepositoryModelFactory.eINSTANCE.createActivationResults();
			ICheckResults checkResults = checkResultsMapper.getObject(response.getHeader());
			activationResults.setCheckResults(checkResults);
			
			// read the state of the active objects after regeneration
			if (response.getStatus().getCode() == 40134) {
				activationResults.setActivationState(ActivationState.ERROR);
			} else {
				activationResults.setActivationState(ActivationState.OK);
				RepositoryClient activeRepositoryClient = createActiveRepositoryClient();
				try {
					Set<IRepositoryFile> activeFiles = activeRepositoryClient.readFiles(fileIds, 0, new DelayedCancelableSubProgressMonitor(monitor, 1*TICKS));
					activationResults.getActiveFiles().addAll(activeFiles);
				} catch (OperationCanceledException e) {
					IStatus cancelStatus = Activator.getStatusUtil().getStatus(IStatus.CANCEL, Messages.RepositoryClient_RegenerationCanceled_xmsg);
					throw new OperationCanceledNotificationException(cancelStatus, e);
				}
			}
			
			return activationResults;
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public void deleteInactiveWorkspace(String optionalForeignWorkspaceName, String optionalForeignWorkspaceOwner,
			IProgressMonitor monitor) throws CoreException {

		monitor.beginTask(EMPTY_TASK_NAME, 1 * TICKS);
		monitor.subTask(NLS.bind(Messages.RepositoryClient_DeleteWorkspace_xsel, repositoryScope));
		try {
			// The owner is passed first; the argument order of executeDeleteWorkspaceRequest
			// differs from this method's.
			IResponse response = executeDeleteWorkspaceRequest(optionalForeignWorkspaceOwner, optionalForeignWorkspaceName, new SubProgressMonitor(monitor, 1 * TICKS));
			IResponseStatus status = response.getStatus();
			if (status.getSeverity() == IResponseStatus.ERROR) {
				// An error with code 40112 is not thrown.
				if (status.getCode() != 40112) {
					throw new CoreException(status);
				}
			}
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public void pullInactiveFiles(Collection<RepositoryFileId> fileIds, String workspaceOwner, String workspaceName, int flags, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(repositoryScope instanceof WorkspaceScope, "To pull files, the used repository scope must be workspace scope"); //$NON-NLS-1$
		Assert.isLegal(fileIds != null, "The collection of files must not be null"); //$NON-NLS-1$
		Assert.isLegal(workspaceOwner != null, "The workspace owner must not be null"); //$NON-NLS-1$
		Assert.isLegal(workspaceName != null, "The workspace name must not be null"); //$NON-NLS-1$
		Assert.isLegal(flags == 0, "To pull files, use flag DEFAULT"); //$NON-NLS-1$
		monitor.beginTask(EMPTY_TASK_NAME, 1 * TICKS);
		monitor.subTask(NLS.bind(Messages.RepositoryClient_pullInactiveObjects_xsel, workspaceName, workspaceOwner));
		try {
			// Copying into a HashSet removes duplicate IDs.
			IResponse response = executePullInactiveObjectsRequest(new HashSet<RepositoryFileId>(fileIds), workspaceOwner, workspaceName, new SubProgressMonitor(monitor, 1 * TICKS));
			IResponseStatus status = response.getStatus();
			if (status.getSeverity() == IResponseStatus.ERROR) {
				throw new CoreException(status);
			}
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public boolean checkIsAuthorized(RepositoryPackageId packageId, String privilegeName, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(packageId != null, "The package ID must not be null"); //$NON-NLS-1$
		Assert.isLegal(privilegeName != null, "The privilege name must not be null"); //$NON-NLS-1$
		monitor.beginTask(EMPTY_TASK_NAME, 1*TICKS);
		monitor.subTask(NLS.bind(Messages.RepositoryClient_CheckAuthorizationForPackage_xsel, packageId));
		try {
			IResponse response = executeCheckIsAuthorizedRequest(packageId, privilegeName, new SubProgressMonitor(monitor, 1 * TICKS));
			IResponseStatus status = response.getStatus();
			if (status.getSeverity() == IResponseStatus.ERROR) {
				throw new CoreException(status);
			}
			return response.getHeader().getBoolean("authorized"); //$NON-NLS-1$
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public Set<String> readWorkspacesNames(IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(Messages.RepositoryClient_ListWorkspaces_xsel, 1 * TICKS);
		try {
			final RepositoryClient inactiveClient; 
			// Listing inactive workspaces asserts a workspace scope, so an active-scope client
			// delegates to a new client for workspace "".
			if (RepositoryScopeType.ACTIVE.equals(repositoryScope.getType())) {
				/* Create a workspace scope if only an active scope is available */
				inactiveClient = createRepositoryClient(new WorkspaceScope(""));
			} else {
				inactiveClient = this;
			}
			final IDataRecord[] inactiveWorkspaces = inactiveClient.executeListInactiveWorkspacesRequest(new SubProgressMonitor(monitor, 1 * TICKS));
			final Set<String> workspaceNames = new HashSet<String>();
			
			for (final IDataRecord inactiveWorkspace : inactiveWorkspaces) {
				// Duplicate workspace names collapse in the set.
				workspaceNames.add(inactiveWorkspace.getString("workspace")); //$NON-NLS-1$
			}
			return workspaceNames;
		} finally {
			clearPooledConnection();
			monitor.done();
		}	
	}
	
	@Override
	public Set<String> readForeignWorkspacesNames(final String workspaceOwner, final IProgressMonitor monitor) throws CoreException, OperationCanceledException {
		Assert.isLegal(workspaceOwner != null, "The workspace owner is null"); //$NON-NLS-1$
		
		monitor.beginTask(NLS.bind(Messages.RepositoryClient_ListWorkspaces_xsel, workspaceOwner), 1 * TICKS);
		try {
			
			// The foreign listing asserts ACTIVE_SCOPE, so it always goes through a new active
			// client.
			final RepositoryClient activeClient = createActiveRepositoryClient();
			final IDataRecord[] inactiveForeignWorkspaces = activeClient.executeListInactiveForeignWorkspacesRequest(workspaceOwner, new SubProgressMonitor(monitor, 1 * TICKS));
	
			final Set<String> workspaceNames = new HashSet<String>();
			for (final IDataRecord inactiveWorkspace : inactiveForeignWorkspaces) {
				workspaceNames.add(inactiveWorkspace.getString("workspace")); //$NON-NLS-1$
			}
			
			return workspaceNames;
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	@Override
	public Set<String> readUserNames(IProgressMonitor monitor) throws CoreException, OperationCanceledException {
		final Set<String> userNames = new HashSet<String>();
		monitor.beginTask(Messages.RepositoryClient_ReadUsers_xsel, 1 * TICKS);
		try {
			// Plain SQL on the same JDBC connection the repository requests use; it is released in
			// the finally block.
			Statement stmt = getConnection(new SubProgressMonitor(monitor, 1 * TICKS)).createStatement();
			ResultSet result = stmt.executeQuery("select distinct USER_NAME FROM SYS.USERS"); //$NON-NLS-1$
			while (result.next()) {
				userNames.add(result.getString(1));
			}
			return userNames;
		} catch (SQLException sqlException) {
			JDBCExceptionHandler exceptionHandler = new JDBCExceptionHandler(sqlException);
			int jdbcCode = exceptionHandler.getMessageCode();
			String message;
			int code;
			// JDBC codes -813, -709 and -708 are reported with the no-repository-connection
			// message and code 40102. Other driver texts have each run of line breaks replaced by
			// one space, for example "a\r\nb" becomes "a b", and code 0.
			if (jdbcCode == -813 || jdbcCode == -709 || jdbcCode == -708) {
				message = Messages.RepositoryClient_ErrorNoRepositoryConnection_xmsg;
				code = 40102;
			} else {
				message = exceptionHandler.getMessageText();
				if (message != null) {
					message = message.replaceAll("[\n\r]+", " ");
				}
				code = 0;
			}
			throw new CoreException(Activator.getStatusUtil().getStatus(IStatus.ERROR, message, sqlException, code));
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}

	@Override
	public Set<IDeliveryUnit> readDeliveryUnits(final IProgressMonitor monitor) throws CoreException, OperationCanceledException {
		final IDataMapper<IDeliveryUnit> deliveryUnitDataMapper = DataMapperFactory.createMapper(IDeliveryUnit.class);
		monitor.beginTask(Messages.RepositoryClient_ReadDeliveryUnits_xsel, 1 * TICKS);
		try {
			final IDataRecord[] deliveryUnitDataRecords = executeGetAllDeliveryUnitsRequest(new SubProgressMonitor(monitor, 1 * TICKS));
			final Set<IDeliveryUnit> deliveryUnits = new HashSet<IDeliveryUnit>();
			if (deliveryUnitDataRecords != null) {
				for (final IDataRecord deliveryUnitDataRecord : deliveryUnitDataRecords) {
					IDeliveryUnit deliveryUnit = deliveryUnitDataMapper.getObject(deliveryUnitDataRecord);
					deliveryUnits.add(deliveryUnit);
				}
			}
			return deliveryUnits;
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}

	@Override
	public String readContentVendorName(final IProgressMonitor monitor) throws CoreException, OperationCanceledException {
		monitor.beginTask(Messages.RepositoryClient_ReadContentVendor_xsel, 1 * TICKS);
		try {
			final IDataRecord responseDataRecord = executeGetContentVendorRequest(new SubProgressMonitor(monitor, 1 * TICKS));
			final String contentVendor = responseDataRecord.getString("contentVendor"); //$NON-NLS-1$
			// UNDEFINED is treated as no content vendor
			if (contentVendor == null || contentVendor.equalsIgnoreCase("UNDEFINED")) { //$NON-NLS-1$
				return null;
			}
			return contentVendor;
		} finally {
			clearPooledConnection();
			monitor.done();
		}
	}
	
	
	/* Methods which execute a specific repository request follow ....
	 * ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++ */

	/**
	 * Returns the data records of all root packages.
	 * @param monitor the monitor notified about the progress of this method 
	 * @return the data records of all root packages
	 * @throws CoreException if executing the request has failed 
	 */
	private IDataRecord[] executeListRootPackagesRequest(IProgressMonitor monitor) throws CoreException {
		try {
			monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("list", "rootPackages"); //$NON-NLS-1$ //$NON-NLS-2$
			IResponse response = execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
			IResponseStatus status = response.getStatus();
			if (status.getSeverity() == IResponseStatus.ERROR) {
				throw new CoreException(status);
			}
			return response.getHeader().getDataRecordArray("rootPackages");	 //$NON-NLS-1$
		} finally {
			monitor.done();
		}
	}
	
	private IDataRecord[] executeListInactiveWorkspacesRequest(IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(repositoryScope instanceof WorkspaceScope, "To list inactive workspaces, the used repository scope must be workspace scope"); //$NON-NLS-1$
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("list", "inactiveWorkspaces"); //$NON-NLS-1$ //$NON-NLS-2$
			IResponse response = execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
			IResponseStatus status = response.getStatus();
			if (status.getSeverity() == IResponseStatus.ERROR) {
				throw new CoreException(status);
			}
			
			Object workspacesObject = response.getHeader().getObject("workspaces"); //$NON-NLS-1$
			
			// Two response shapes are accepted. Plain names are turned into records that carry the
			// login user as "user".
			if (workspacesObject instanceof String[]) {
				final String[] workspaceNames = (String[]) workspacesObject;
				String userName = getLoginUserName();
				List<IDataRecord> dataRecords = new ArrayList<IDataRecord>();
				for (String workspaceName : workspaceNames) {
					IDataRecord record = RepositoryExecutorFactory.getInstance().createDataRecord();
					
					record.setData("workspace", workspaceName);
					record.setData("user", userName);
					dataRecords.add(record);
				}
				return dataRecords.toArray(new IDataRecord[0]);
			} else if (workspacesObject instanceof IDataRecord[]) {
				return (IDataRecord[]) workspacesObject;
			} else {
				// A missing value or any other type throws IllegalStateException.
				throw new IllegalStateException("The repository method 'listInactiveWorkspaces' returned unknown type");
			}
		} finally {
			monitor.done();
		}
	}

	private IDataRecord[] executeListInactiveForeignWorkspacesRequest(final String workspaceOwner, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(RepositoryScope.ACTIVE_SCOPE.equals(repositoryScope), "To list inactive foreign workspaces, the used repository scope must be an active scope"); //$NON-NLS-1$
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("list", "inactiveWorkspaces"); //$NON-NLS-1$ //$NON-NLS-2$
			// Owner null is used by the feature probe in readDestinationProperties.
			request.getHeader().setData("user", workspaceOwner);
			IResponse response = execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
			IResponseStatus status = response.getStatus();
			if (status.getSeverity() == IResponseStatus.ERROR) {
				throw new CoreException(status);
			}
			return response.getHeader().getDataRecordArray("workspaces"); //$NON-NLS-1$
		} finally {
			monitor.done();
		}
	}

	/**
	 * Returns all packages which are a sub-package of the given package ID (recursively all sub-packages). No guarantee
	 * that the order in which the packages are returned is deterministic.
	 *   
	 * @param parentPackageId the ID of the package to get the sub-package IDs for
	 * @param monitor the monitor notified about the progress of this method 
	 * @return the data records of the sub-packages
	 * @throws CoreException if executing the request has failed 
	 */
	private IDataRecord[] executeListPackagesRecursivelyRequest(RepositoryPackageId parentPackageId, IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("list", "packages"); //$NON-NLS-1$ //$NON-NLS-2$
			// The pattern is the name followed by ".*", so "a.b" becomes "a.b.*".
			request.getHeader().setData("package", parentPackageId.getName() + ".*"); //$NON-NLS-1$ //$NON-NLS-2$
			IResponse response = execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
			IResponseStatus status = response.getStatus();
			if (status.getSeverity() == IResponseStatus.ERROR) {
				throw new CoreException(status);
			}
			return response.getHeader().getDataRecordArray("packages"); //$NON-NLS-1$
		} finally {
			monitor.done();
		}
	}

	/**
	 * Returns the direct sub-packages of the given package ID.
	 * @param parentPackageId the package to get the sub-packages for 
	 * @param monitor the monitor notified about the progress of this method 
	 * @return the direct sub-packages of the given package ID
	 * @throws CoreException if executing the request has failed
	 */
	private IDataRecord[] executeGetSubPackagesRequest(RepositoryPackageId parentPackageId, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(parentPackageId != null, "The package name is null"); //$NON-NLS-1$
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("get", "subpackages"); //$NON-NLS-1$ //$NON-NLS-2$
			request.getHeader().setData("package", parentPackageId);
			IResponse response = execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
			IResponseStatus status = response.getStatus();
			if (status.getSeverity() == IResponseStatus.ERROR) {
				throw new CoreException(status);
			}
			return response.getHeader().getDataRecordArray("subpackages"); //$NON-NLS-1$
		} finally {
			monitor.done();
		}
	}

	/**
	 * Returns the inactive files (if the inactive flag 128 has been set) or all active, inactive and deleted files contained in the package.
	 * If the recursive flag 1 has been set the files are also loaded from sub-packages.
	 * @param packageId the package ID to read files from
	 * @param flags the flags for the current operation
	 * @param monitor the monitor notified about the progress of this method 
	 * @return the set of all files contained in the given package
	 * @throws CoreException if executing the underlying repository request has failed 
	 */
	private Set<IRepositoryFile> executeFindAndListObjectsRequest(RepositoryPackageId packageId, int flags, IProgressMonitor monitor) throws CoreException {

		if (hasFlag(flags, 128) && !(repositoryScope instanceof WorkspaceScope)) {
			Assert.isLegal(false, "To read inactive files, using active repository scope is not supported");
		}

		monitor.beginTask(EMPTY_TASK_NAME, 2 * TICKS);
		try {
			// With the inactive flag the list request alone is used; since flag 128 is set,
			// use_isDeletion is not sent.
			if (hasFlag(flags, 128)) {
				return executeListObjectsRequest(packageId, null, null, flags, new SubProgressMonitor(monitor, 2 * TICKS));
			} else {
				Set<IRepositoryFile> allFiles = new HashSet<IRepositoryFile>();
				Set<IRepositoryFile> activeOrInactiveFiles = executeFindObjectsRequest(packageId, null, null, 0, new SubProgressMonitor(monitor, 1 * TICKS));
				if (repositoryScope instanceof WorkspaceScope) {
					// flags & 1 keeps only the recursive bit. 0x1000 is flag 4096, which requests
					// only deleted files.
					Set<IRepositoryFile> deletedFiles = executeListObjectsRequest(packageId, null, null, 0x1000 | (flags & 1), new SubProgressMonitor(monitor, 1 * TICKS));
					allFiles.addAll(deletedFiles);
					
					// add the files which are not deleted
					for (IRepositoryFile activeOrInactiveFile : activeOrInactiveFiles) {
						RepositoryFileId activeOrInactiveFileId = activeOrInactiveFile.getId();
						for (IRepositoryFile deletedFile : deletedFiles) {
							if (deletedFile.getId().equals(activeOrInactiveFileId)) {
								activeOrInactiveFileId = null;
								break;
							}
						}
						if (activeOrInactiveFileId != null) {
							allFiles.add(activeOrInactiveFile);
						}
					}
					
					return allFiles;
				} else {
					allFiles.addAll(activeOrInactiveFiles);
					// This keeps the tick total equal to that of the workspace branch, which
					// spends one tick on the deleted-files list.
					monitor.worked(1 * TICKS);
					return allFiles;
				}
			}
		} finally {
			monitor.done();
		}
	}
	
	/**
	 * Returns all files contained in the package. If the recursive flag 1 has been set the files are also loaded from sub-packages.
	 * @param packageId the package ID to read files from
	 * @param optionalOwnerName the owner name of a inactive workspace or <code>null</code>.
	 * @param optionalWorkspaceName the name of a inactive workspace or <code>null</code>.
	 * @param flags the flags for the current operation
	 * @param monitor the monitor notified about the progress of this method 
	 * @return the set of all files contained in the given package
	 * @throws CoreException if executing the underlying repository request has failed 
	 */
	private Set<IRepositoryFile> executeListObjectsRequest(RepositoryPackageId packageId, String optionalOwnerName, String optionalWorkspaceName, int flags, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(repositoryScope instanceof WorkspaceScope, "To list files, the used repository scope must be workspace scope"); //$NON-NLS-1$
		IDataMapper<IRepositoryFile> fileMapper = DataMapperFactory.createMapper(IRepositoryFile.class);
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("list", "objects"); //$NON-NLS-1$ //$NON-NLS-2$
			if (hasFlag(flags, 1)) {
				// In recursive mode '*' is appended to the name, so "a.b" is sent as "a.b*". For
				// ROOT, null is sent as the package.
				request.getHeader().setData("package", RepositoryPackageId.ROOT.equals(packageId) ? null : packageId.getName() + '*'); //$NON-NLS-1$
			} else {
				request.getHeader().setData("package", RepositoryPackageId.ROOT.equals(packageId) ? null : packageId.getName()); //$NON-NLS-1$
			}
			// use_isDeletion is sent only when flag 128 is absent and flag 4096 is present.
			if (!hasFlag(flags, 128)) {
				if (hasFlag(flags, 4096)) {
					request.getHeader().setData("use_isDeletion", USE_IS_DELETION__ONLY_DELETED); //$NON-NLS-1$
				}
			}
			// Owner and workspace are sent as null when not given.
			request.getHeader().setData("owner", optionalOwnerName); //$NON-NLS-1$
			request.getHeader().setData("workspace", optionalWorkspaceName); //$NON-NLS-1$
			IResponse response = execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
			IResponseStatus status = response.getStatus();
			if (status.getSeverity() == IResponseStatus.ERROR) {
				throw new CoreException(status);
			}
			
			// convert result
			IDataRecord[] objects = response.getHeader().getDataRecordArray("objects"); //$NON-NLS-1$
			if (objects == null) {
				return Collections.emptySet();
			}
			Set<IRepositoryFile> files = new HashSet<IRepositoryFile>(objects.length);
			for (IDataRecord object : objects) {
				files.add(fileMapper.getObject(object));
			}
			return files;
		} finally {
			monitor.done();
		}
	}
	
	/**
	 * Returns the metadata of the given file.
	 * 
	 * @param fileId the file ID of the file
	 * @param versionNumber the version number of the file or -1 for the current version. A historical version number identifies the historical version
	 * @param monitor the monitor notified about the progress of this method 
	 * @return the metadata of the file or <code>null</code> if the file doesn't exists
	 * @throws CoreException if executing the underlying repository request has failed 
	 */
	private IRepositoryFile executeReadObjectMetadataRequest(RepositoryFileId fileId, int versionNumber, IProgressMonitor monitor) throws CoreException {
		IDataMapper<IRepositoryFile> fileMapper = DataMapperFactory.createMapper(IRepositoryFile.class);
		monitor.beginTask(EMPTY_TASK_NAME, 21 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("read", "objectMetadata"); //$NON-NLS-1$ //$NON-NLS-2$
			IDataRecord objectId = createFileIdDataRecord(fileId);
			request.getHeader().setData("object", objectId);
			
			// The 21 ticks are 1 for the executor, 10 for the historical check and 10 for the
			// request. Only a historical version adds a version record; active and inactive
			// versions are read as current.
			if (isHistoricalVersion(fileId, versionNumber, new SubProgressMonitor(monitor, 10 * TICKS))) {
				IDataRecord versionInfo = RepositoryExecutorFactory.getInstance().createDataRecord();
				versionInfo.setData("versionType", MessageConstants.VersionType.HISTORICAL); //$NON-NLS-1$
				versionInfo.setData("versionNr", versionNumber); //$NON-NLS-1$
				request.getHeader().setData("version", versionInfo);
			}
			
			IResponse response = execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
			IResponseStatus status = response.getStatus();
			if (status.isOK()) {
				// The file identity is written into the response header from the requested ID
				// before mapping; a null name or suffix becomes "".
				response.getHeader().setData("package", fileId.getPackageId().getName());
				response.getHeader().setData("name", fileId.getBaseName() == null ? EMPTY_TASK_NAME : fileId.getBaseName());
				response.getHeader().setData("suffix", fileId.getSuffix() == null ? EMPTY_TASK_NAME : fileId.getSuffix());
				return fileMapper.getObject(response.getHeader());
			}
			// Only an error with code 40112 yields null, as documented for a missing file. Any
			// other non-OK status, warnings included, is thrown.
			if (status.getSeverity() == IResponseStatus.ERROR && status.getCode() == 40112) {
				return null;
			}
			throw new CoreException(response.getStatus());
		} finally {
			monitor.done();
		}
	}

	/**
	 * Reads the metadata of the given package.
	 * 
	 * @param packageId the ID of the package 
	 * @param monitor the monitor notified about the progress of this method 
	 * @return the meta data of the package or <code>null</code> if the package doesn't exists
	 * @throws CoreException if executing the underlying repository request has failed 
	 */
	private IRepositoryPackage executeReadPackageRequest(RepositoryPackageId packageId, IProgressMonitor monitor) throws CoreException {
		IDataMapper<IRepositoryPackage> packageMapper = DataMapperFactory.createMapper(IRepositoryPackage.class);
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("read", "package"); //$NON-NLS-1$ //$NON-NLS-2$
			request.getHeader().setData("package", packageId.getName());
			IResponse response = execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
			IResponseStatus status = response.getStatus();
			if (status.isOK()) {
				return packageMapper.getObject(response.getHeader());
			}
			// For packages, only an error with code 40132 yields null. Any other non-OK status is
			// thrown.
			if (status.getSeverity() == IResponseStatus.ERROR && status.getCode() == 40132) {
				return null;
			}
			throw new CoreException(response.getStatus());
		} finally {
			monitor.done();
		}
	}
		
	/**
	 * Reads the content of a file. The response is returned without processing.
	 * 
	 * @param fileId
	 *            the fileID of the file
	 * @param versionNumber
	 *            the version number of the file or -1 for the current version. Other versions require the active scope.
	 * @param monitor
	 *            the monitor notified about the progress of this method
	 * @return the response with the read contents of the file
	 * @throws CoreException
	 *             if executing the underlying repository request has failed
	 */
	private IResponse executeReadObjectContentsRequest(RepositoryFileId fileId, int versionNumber, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(versionNumber == -1 || repositoryScope.getType() == RepositoryScopeType.ACTIVE, "Use the active scope to read active or historical file versions");
		monitor.beginTask(EMPTY_TASK_NAME, 21 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("read", "object"); //$NON-NLS-1$ //$NON-NLS-2$
			IDataRecord objectId = createFileIdDataRecord(fileId);
			request.getHeader().setData("object", objectId);
			// winformat is 1 only when running on win32.
			request.getHeader().setData("winformat", "win32".equals(getOS())? 1:0); //$NON-NLS-1$ //$NON-NLS-2$

			if (isHistoricalVersion(fileId, versionNumber, new SubProgressMonitor(monitor, 10 * TICKS))) {
				IDataRecord versionInfo = RepositoryExecutorFactory.getInstance().createDataRecord();
				versionInfo.setData("versionType", MessageConstants.VersionType.HISTORICAL); //$NON-NLS-1$
				versionInfo.setData("versionNr", versionNumber); //$NON-NLS-1$
				request.getHeader().setData("version", versionInfo);
			}

			return execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
		} finally {
			monitor.done();
		}
	}
	
	/**
	 * Retrieves the version history of a file.
	 * @param fileId file ID of the file
	 * @param monitor the monitor notified about the progress of this method 
	 * @return an array with the metadata of the file versions
	 * @throws CoreException if executing the underlying repository request has failed 
	 */
	private IDataRecord[] executeGetHistoryRequest(RepositoryFileId fileId, IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("get", "history"); //$NON-NLS-1$ //$NON-NLS-2$
			IDataRecord objectId = createFileIdDataRecord(fileId);
			request.getHeader().setData("object", objectId);
			IResponse response = execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
			IResponseStatus status = response.getStatus();
			if (status.getSeverity() == IResponseStatus.ERROR) {
				throw new CoreException(status);
			}
			return response.getHeader().getDataRecordArray("history"); //$NON-NLS-1$
		} finally {
			monitor.done();
		}
	}
	
	/**
	 * Executes the low-level command for deleting packages.
	 * 
	 * @param packageName
	 *            identifies the package to delete
	 * @param forceDeletion
	 *            controls whether the entire package tree is to be deleted
	 * @param monitor
	 *            the monitor notified about the progress of this method
	 * @return the response containing the result
	 * @throws CoreException
	 *             if executing the underlying repository request has failed
	 */
	private IResponse executeDeletePackageRequest(String packageName, boolean forceDeletion, final IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("delete", "package"); //$NON-NLS-1$ //$NON-NLS-2$
			request.getHeader().setData("package", packageName);
			if (forceDeletion) {
				/* deletes everything in this package including sub-packages */
				request.getHeader().setData("recursively", 1);
			}			
			return execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
		} finally {
			monitor.done();
		}
	}
	
	/**
	 * Checks files.
	 * 
	 * @param fileIds the file IDs of the files to check
	 * @param flags the flags for the current operation
	 * @param monitor the monitor notified about the progress of this method 
	 * @return the response 
	 * @throws CoreException if executing the underlying repository request has failed 
	 */
	private IResponse executeCheckObjectsRequest(Collection<RepositoryFileId> fileIds, int flags, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(repositoryScope instanceof WorkspaceScope, "To check files, the used repository scope must be workspace scope"); //$NON-NLS-1$
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("check", "objects"); //$NON-NLS-1$ //$NON-NLS-2$
			List<IDataRecord> objectIds = new ArrayList<IDataRecord>();
			for (RepositoryFileId fileId : fileIds) {
				IDataRecord objectId = createFileIdDataRecord(fileId);
				objectIds.add(objectId);
			}
			request.getHeader().setData("objList", (Object) objectIds.toArray(new IDataRecord[0])); //$NON-NLS-1$
			return execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
		} finally {
			monitor.done();
		}
	}
	
	/**
	 * Activates all files. 
	 * 
	 * @param fileIds the file IDs of the files to activate
	 * @param flags the flags for the current operation
	 * @param changeInfo the change description
	 * @return the response 
	 * @throws CoreException if executing the underlying repository request has failed 
	 */
	private IResponse executeActivateObjectsRequest(Collection<RepositoryFileId> fileIds, int flags, IChangeInfo changeInfo, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(repositoryScope instanceof WorkspaceScope, "To activate files, the used repository scope must be workspace scope"); //$NON-NLS-1$
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("activate", "objects"); //$NON-NLS-1$ //$NON-NLS-2$
			List<IDataRecord> objectIds = new ArrayList<IDataRecord>();
			for (RepositoryFileId fileId : fileIds) {
				IDataRecord objectId = createFileIdDataRecord(fileId);
				objectIds.add(objectId);
			}
			request.getHeader().setData("objList", (Object) objectIds.toArray(new IDataRecord[objectIds.size()])); //$NON-NLS-1$

			MessageConstants.ActivationMode activationMode = MessageConstants.ActivationMode.CASCADE_ONE_PHASE;
			// Flag 2 takes precedence over flag 4; without either, one-phase cascade is used.
			if (hasFlag(flags, 2)) {
				activationMode = MessageConstants.ActivationMode.IMPORT_MODE;
			} else if (hasFlag(flags, 4)) {
				activationMode = MessageConstants.ActivationMode.CASCADE_TWO_PHASES;
			}
			
			if (changeInfo != null) {
				String changeId = changeInfo.getChangeId();
				// An empty change ID or description is not sent.
				if (changeId != null && !changeId.isEmpty()) {
					request.getHeader().setData("changeID", changeId);
				}
				String changeDescription = changeInfo.getDescription();
				if (changeDescription != null && !changeDescription.isEmpty()) {
					request.getHeader().setData("description", changeDescription);
				}
			}
			request.getHeader().setData("activationMode", activationMode);
			return execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
		} finally {
			monitor.done();
		}
	}
	
	/**
	 * Reverts the given inactive objects
	 * @param inactiveFileIds file IDs of inactive objects. Every file ID must belong to an inactive object
	 * @throws CoreException if executing the underlying repository request has failed 
	 */
	private void executeRevertObjectsRequest(Collection<RepositoryFileId> inactiveFileIds, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(repositoryScope instanceof WorkspaceScope, "To revert files, the used repository scope must be workspace scope"); //$NON-NLS-1$
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("delete", "revertObjects"); //$NON-NLS-1$ //$NON-NLS-2$
			List<IDataRecord> objectIds = new ArrayList<IDataRecord>();
			for (RepositoryFileId fileId : inactiveFileIds) {
				IDataRecord objectId = createFileIdDataRecord(fileId);
				objectIds.add(objectId);
			}
			request.getHeader().setData("objList", (Object) objectIds.toArray(new IDataRecord[0])); //$NON-NLS-1$
			IResponse response = execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
			if (response.getStatus().getSeverity() == IResponseStatus.ERROR) {
				// An error with code 40112 is not thrown.
				if (response.getStatus().getCode() != 40112) {
					throw new CoreException(response.getStatus());
				}
			}
		} finally {
			monitor.done();
		}
	}
	
	/**
	 * Writes a file with the given file ID and content.
	 * To store the file the workspace scope has to be used.
	 * 
	 * @param fileId the object identification of the written object
	 * @param versionNumber the version number of the written object or -1 for the current version
	 * @param content the content of the written object
	 * @param flags the flags for the current operation
	 * @param monitor the monitor notified about the progress of this method 
	 * @return the response of the write request
	 * @throws CoreException if executing the underlying repository request has failed 
	 */
	private IResponse executeWriteObjectRequest(RepositoryFileId fileId, int versionNumber, IRepositoryFileContent content, int flags, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(repositoryScope instanceof WorkspaceScope, "To write files, the used repository scope must be workspace scope"); //$NON-NLS-1$
		// Version -1 requires flags exactly 0. An explicit version requires flag 64 or 128, and 64
		// wins when both are set.
		if (versionNumber == -1) {
			Assert.isLegal(flags == 0, "Writing files using current version requires flag DEFAULT"); //$NON-NLS-1$
		} else {
			Assert.isLegal(hasFlag(flags, 64) || hasFlag(flags, 128), "Writing files using version number requires flag ACTIVE or INACTIVE"); //$NON-NLS-1$
		}
		// The 4 ticks are for the executor, the feature check, the storage type and the request.
		monitor.beginTask(EMPTY_TASK_NAME, 4 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("write", "object"); //$NON-NLS-1$ //$NON-NLS-2$
			IDataRecord objectId = createFileIdDataRecord(fileId);
			request.getHeader().setData("object", objectId);
			request.getHeader().setData("determineReferences", 1); //$NON-NLS-1$
			if (isFeatureSupported(RepositoryFeature.WRITE_OBJECT_CREATE_PACKAGE, new SubProgressMonitor(monitor, 1 * TICKS))) {
				request.getHeader().setData("createPackage", 1); /* lets the repository create the target package if it does not exist yet */
			}
			if (versionNumber != -1) {
				MessageConstants.VersionType type = hasFlag(flags, 64) ? MessageConstants.VersionType.ACTIVE : MessageConstants.VersionType.INACTIVE;
				IDataRecord metadata = RepositoryExecutorFactory.getInstance().createDataRecord();
				metadata.setData("version_id", versionNumber); //$NON-NLS-1$
				metadata.setData("type", type); //$NON-NLS-1$
				request.getHeader().setData("metadata", metadata); //$NON-NLS-1$
			}
			StorageType storageType = getStorageType(fileId.getSuffix(), new SubProgressMonitor(monitor, 1 * TICKS));
			IAttachment attachment = new RepositoryFileAttachment(storageType, content);
			request.addAttachment(attachment);
			IResponse response = execute(request, new SubProgressMonitor(monitor, 1 * TICKS));
			if (response.getStatus().isOK()) {
				response.getHeader().setData("package", fileId.getPackageId().getName());
				response.getHeader().setData("name", fileId.getBaseName() == null ? EMPTY_TASK_NAME : fileId.getBaseName());
				response.getHeader().setData("suffix", fileId.getSuffix() == null ? EMPTY_TASK_NAME : fileId.getSuffix());
				// A version record is built from the returned type and version_id. For INACTIVE,
				// owner and workspace are taken from this client.
				IDataRecord metadata = response.getHeader().getDataRecord("metadata"); //$NON-NLS-1$
				MessageConstants.VersionType versionType = (MessageConstants.VersionType) metadata.getObject("type", MessageConstants.VersionType.class);
				IDataRecord version = createVersionDataRecord(versionType, metadata.getInt("version_id")); //$NON-NLS-1$
				response.getHeader().setData("version", version); //$NON-NLS-1$
			}
			return response;
		} finally {
			monitor.done();
		}
	}
	
	private boolean executeExistsPackageRequest(RepositoryPackageId packageId, IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("exists", "package"); //$NON-NLS-1$ //$NON-NLS-2$
			request.getHeader().setData("package", packageId.getName());
			IResponse response = execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
			IStatus status = response.getStatus();
			if (status.getSeverity() == IStatus.ERROR) {
				throw new CoreException(status);
			}
			return response.getHeader().getBoolean("exists"); //$NON-NLS-1$
		} finally {
			monitor.done();
		}
	}
	
	/**
	 * Creates a new package.
	 *  
	 * @param packageId ID of the package to be created
	 * @param attributeMap the meta of the package with its attributes as key and their values. Only the 
	 * <code>description</code>, <code>responsible</code>, <code>originalLanguage</code>, <code>structural</code>, <code>deliveryUnitName</code>, <code>deliveryUnitVendor</code>,
	 * <code>textCollection</code> and <code>textTerminologyDomain</code> and <code>translationHints</code> attribute is read.
	 * @param flags the flags for the current operation
	 * @param monitor the monitor to track the progress
	 * @return the response containing the result
	 * @throws CoreException if executing the underlying repository requests failed
	 */
	private IResponse executeCreatePackageRequest(RepositoryPackageId packageId, Map<EAttribute, Object> attributeMap, int flags, IProgressMonitor monitor) throws CoreException {
		// The attributes are validated before the monitor is started; attributeMap must not be
		// null.
		Object obj;
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DESCRIPTION)) != null) {
			Assert.isLegal(obj instanceof String, "Description must be a String"); //$NON-NLS-1$
		}
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__RESPONSIBLE)) != null) {
			Assert.isLegal(obj instanceof String, "Responsible must be a String"); //$NON-NLS-1$
		}
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__ORIGINAL_LANGUAGE)) != null) {
			Assert.isLegal(obj instanceof String, "Original language must be a String"); //$NON-NLS-1$
		}
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__STRUCTURAL)) != null) {
			Assert.isLegal(obj instanceof Boolean, "Structural attribute must be a Boolean"); //$NON-NLS-1$
		}
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DELIVERY_UNIT_NAME)) != null) {
			Assert.isLegal(obj instanceof String, "Delivery unit name must be a String"); //$NON-NLS-1$
		}
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DELIVERY_UNIT_VENDOR)) != null) {
			Assert.isLegal(obj instanceof String, "Delivery unit vendor must be a String"); //$NON-NLS-1$
		}
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TEXT_COLLECTION)) != null) {
			Assert.isLegal(obj instanceof String, "Text collection must be a String"); //$NON-NLS-1$
		}
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TEXT_TERMINOLOGY_DOMAIN)) != null) {
			Assert.isLegal(obj instanceof TerminologyDomainType, "Terminology domain must be a TerminologyDomainType"); //$NON-NLS-1$
		}
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TRANSLATION_HINTS)) != null) {
			Assert.isLegal(obj instanceof String, "Translation hints must be a String"); //$NON-NLS-1$
		}
		
		String description;
		String responsible;
		String originalLanguage;
		boolean inheritMetadata;
		// With flag 32768, a missing responsible or original language is sent as "".
		if (inheritMetadata = hasFlag(flags, 32768)) {
			if ((description = (String) attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DESCRIPTION)) == null) {
				Assert.isLegal(obj != null, "Description must be specified"); //$NON-NLS-1$
			}
			if ((responsible = (String) attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__RESPONSIBLE)) == null) {
				responsible = EMPTY_TASK_NAME;
			}
			if ((originalLanguage = (String) attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__ORIGINAL_LANGUAGE)) == null) {
				originalLanguage = EMPTY_TASK_NAME;
			}
		} else {
			if ((description = (String) attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DESCRIPTION)) == null) {
				Assert.isLegal(obj != null, "Description must be specified"); //$NON-NLS-1$
			}
			if ((responsible = (String) attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__RESPONSIBLE)) == null) {
				Assert.isLegal(obj != null, "Responsible must be specified"); //$NON-NLS-1$
			}
			if ((originalLanguage = (String) attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__ORIGINAL_LANGUAGE)) == null) {
				Assert.isLegal(obj != null, "Original language must be specified"); //$NON-NLS-1$
			}
		}
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("create", "package"); //$NON-NLS-1$ //$NON-NLS-2$
			request.getHeader().setData("package", packageId.getName());
			request.getHeader().setData("description", description);
			request.getHeader().setData("responsible", responsible);
			request.getHeader().setData("orig_lang", originalLanguage);
			request.getHeader().setData("structural", DatatypeConverter.parseInt((Boolean) attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__STRUCTURAL)));
			request.getHeader().setData("delivery_unit", attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DELIVERY_UNIT_NAME));
			request.getHeader().setData("du_vendor", attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DELIVERY_UNIT_VENDOR));
			request.getHeader().setData("text_collection", attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TEXT_COLLECTION));
			TerminologyDomainType terminologyDomain = (TerminologyDomainType) attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TEXT_TERMINOLOGY_DOMAIN);
			// The terminology domain is sent as its literal, and only when set.
			if (terminologyDomain != null) {
				request.getHeader().setData("text_terminology_domain", terminologyDomain.getLiteral());
			}
			request.getHeader().setData("hints_for_translation", attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TRANSLATION_HINTS));
			request.getHeader().setData("inherit", DatatypeConverter.parseInt(Boolean.valueOf(inheritMetadata)));
			return execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
		} finally {
			monitor.done();
		}
	}
	
	private IResponse executeUpdatePackageRequest(RepositoryPackageId packageId, Map<EAttribute, Object> attributeMap, IProgressMonitor monitor) throws CoreException {
		Object obj;
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DESCRIPTION)) != null) {
			Assert.isLegal(obj instanceof String, "Description must be a String"); //$NON-NLS-1$
		}
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__RESPONSIBLE)) != null) {
			Assert.isLegal(obj instanceof String, "Responsible must be a String"); //$NON-NLS-1$
		}
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__SOURCE_SYSTEM)) != null) {
			Assert.isLegal(obj instanceof String, "Source system must be a String"); //$NON-NLS-1$
		}
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__ORIGINAL_LANGUAGE)) != null) {
			Assert.isLegal(obj instanceof String, "Original language must be a String"); //$NON-NLS-1$
		}
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__STRUCTURAL)) != null) {
			Assert.isLegal(obj instanceof Boolean, "Structural attribute must be a Boolean"); //$NON-NLS-1$
		}
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DELIVERY_UNIT_NAME)) != null) {
			Assert.isLegal(obj instanceof String, "Delivery unit name must be a String"); //$NON-NLS-1$
		}
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DELIVERY_UNIT_VENDOR)) != null) {
			Assert.isLegal(obj instanceof String, "Delivery unit vendor must be a String"); //$NON-NLS-1$
		}
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TEXT_COLLECTION)) != null) {
			Assert.isLegal(obj instanceof String, "Text collection must be a String"); //$NON-NLS-1$
		}
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TEXT_TERMINOLOGY_DOMAIN)) != null) {
			Assert.isLegal(obj instanceof TerminologyDomainType, "Terminology domain must be a TerminologyDomainType"); //$NON-NLS-1$
		}
		if ((obj = attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TRANSLATION_HINTS)) != null) {
			Assert.isLegal(obj instanceof String, "Translation hints must be a String"); //$NON-NLS-1$
		}
		
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("update", "package"); //$NON-NLS-1$ //$NON-NLS-2$
			request.getHeader().setData("package", packageId.getName());
			// Every attribute is sent, and absent entries are sent as null.
			request.getHeader().setData("description", attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DESCRIPTION));
			request.getHeader().setData("responsible", attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__RESPONSIBLE));
			request.getHeader().setData("src_system", attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__SOURCE_SYSTEM));
			request.getHeader().setData("orig_lang", attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__ORIGINAL_LANGUAGE));
			request.getHeader().setData("structural", DatatypeConverter.parseInt((Boolean) attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__STRUCTURAL)));
			request.getHeader().setData("delivery_unit", attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DELIVERY_UNIT_NAME));
			request.getHeader().setData("du_vendor", attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DELIVERY_UNIT_VENDOR));
			request.getHeader().setData("text_collection", attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TEXT_COLLECTION));
			TerminologyDomainType terminologyDomain = (TerminologyDomainType) attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TEXT_TERMINOLOGY_DOMAIN);
			if (terminologyDomain != null) {
				request.getHeader().setData("text_terminology_domain", terminologyDomain.getLiteral());
			}
			request.getHeader().setData("hints_for_translation", attributeMap.get(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TRANSLATION_HINTS));
			return execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
		} finally {
			monitor.done();
		}
	}

	private IResponse executeDeleteObjectRequest(RepositoryFileId fileId, int versionNumber, int flags, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(repositoryScope instanceof WorkspaceScope, "To delete files, the used repository scope must be workspace scope"); //$NON-NLS-1$
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			// Same flag rule as for writing files.
			if (versionNumber == -1) {
				Assert.isLegal(flags == 0, "Writing files using current version requires flag DEFAULT"); //$NON-NLS-1$
			} else {
				Assert.isLegal(hasFlag(flags, 64) || hasFlag(flags, 128), "Writing files using version number requires flag ACTIVE or INACTIVE"); //$NON-NLS-1$
			}
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("delete", "object"); //$NON-NLS-1$ //$NON-NLS-2$
			IDataRecord objectId = createFileIdDataRecord(fileId);
			request.getHeader().setData("object", objectId);
			// The version is sent only together with ACTIVE flag 64. With flag 128 and a version
			// number, no version is sent.
			if (versionNumber != -1 && hasFlag(flags, 64)) {
				MessageConstants.VersionType type = MessageConstants.VersionType.ACTIVE;
				IDataRecord metadata = RepositoryExecutorFactory.getInstance().createDataRecord();
				metadata.setData("version_id", versionNumber); //$NON-NLS-1$
				metadata.setData("type", type); //$NON-NLS-1$
				request.getHeader().setData("metadata", metadata); //$NON-NLS-1$
			}
			return execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
		} finally {
			monitor.done();
		}
	}
	
	private IResponse executeDeleteObjectsRequest(Collection<RepositoryFileId> fileIds, SubProgressMonitor monitor) throws CoreException {
		Assert.isLegal(repositoryScope instanceof WorkspaceScope, "To delete files, the used repository scope must be workspace scope"); //$NON-NLS-1$
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("delete", "objects"); //$NON-NLS-1$ //$NON-NLS-2$
			
			List<IDataRecord> objectAndMetadataList = new ArrayList<IDataRecord>(fileIds.size());
			for (RepositoryFileId fileId : fileIds) {
				// Each entry wraps the ID under "object", unlike the objList requests.
				IDataRecord objectIdAndMetadata = RepositoryExecutorFactory.getInstance().createDataRecord();
				IDataRecord objectId = createFileIdDataRecord(fileId);
				objectIdAndMetadata.setData("object", objectId);
				objectAndMetadataList.add(objectIdAndMetadata);
			}
			request.getHeader().setData("objects", (Object) objectAndMetadataList.toArray(new IDataRecord[objectAndMetadataList.size()]));
			return execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
		} finally {
			monitor.done();
		}
	}

	private IResponse executeReadObjectsRequest(Map<RepositoryFileId, Integer> fileIdVersionMap, boolean justMetadata, IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("read", "objects"); //$NON-NLS-1$ //$NON-NLS-2$

			List<IDataRecord> objects = new ArrayList<IDataRecord>();
			for (Map.Entry<RepositoryFileId, Integer> fileIdVersionEntry : fileIdVersionMap.entrySet()) {
				RepositoryFileId fileId = fileIdVersionEntry.getKey();
				int versionNumber = fileIdVersionEntry.getValue();

				IDataRecord object = RepositoryExecutorFactory.getInstance().createDataRecord();
				IDataRecord objectId = createFileIdDataRecord(fileId);
				object.setData("object", objectId);

				// Every version must be -1; the first other value throws. An empty map is allowed
				// and is used as a feature probe.
				if (versionNumber != -1) {
					throw new IllegalStateException("HANA repository does not support readObjects for historical versions");
				}
				objects.add(object);
			}
			request.getHeader().setData("objects", (Object) objects.toArray(new IDataRecord[0]));
			request.getHeader().setData("winformat", "win32".equals(getOS()) ? 1 : 0); //$NON-NLS-1$ //$NON-NLS-2$

			if (justMetadata) {
				// With justMetadata the response size limit is set to 0.
				request.getHeader().setData("max-response-size", 0);
			}

			return execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
		} finally {
			monitor.done();
		}
	}

	/**
	 * Returns all active and inactive files
	 * 
	 * @param packageId the package ID to read files from
	 * @param optionalOwnerName the owner name of a inactive workspace or <code>null</code>
	 * @param optionalWorkspaceName the name of a inactive workspace or <code>null</code>
	 * @param flags the flags for the current operation
	 * @param monitor the monitor notified about the progress of this method
	 * @return the set of all active and inactive files contained in the given package or (if the recursive flag 1 has been set) in the package itself and all
	 *         its sub-packages
	 * @throws CoreException if executing the underlying repository request has failed
	 */
	private Set<IRepositoryFile> executeFindObjectsRequest(final RepositoryPackageId packageId, String optionalOwnerName, String optionalWorkspaceName, final int flags, IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IDataMapper<IRepositoryFile> fileMapper = DataMapperFactory.createMapper(IRepositoryFile.class);
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("find", "objects"); //$NON-NLS-1$ //$NON-NLS-2$
			if (hasFlag(flags, 1)) {
				request.getHeader().setData("package", RepositoryPackageId.ROOT.equals(packageId) ? null : packageId.getName() + '*'); //$NON-NLS-1$
			} else {
				request.getHeader().setData("package", RepositoryPackageId.ROOT.equals(packageId) ? null : packageId.getName()); //$NON-NLS-1$
			}
			request.getHeader().setData("owner", optionalOwnerName); //$NON-NLS-1$
			request.getHeader().setData("workspace", optionalWorkspaceName); //$NON-NLS-1$
			IResponse response = execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
			IResponseStatus status = response.getStatus();
			if (status.getSeverity() == IResponseStatus.ERROR) {
				throw new CoreException(status);
			}
			IPath packageNamePath = packageId.toPath();
			IDataRecord[] objects = response.getHeader().getDataRecordArray("objects"); //$NON-NLS-1$
			if (objects == null) {
				return Collections.emptySet();
			}
			Set<IRepositoryFile> result = new HashSet<IRepositoryFile>(objects.length);
			for (IDataRecord object : objects) {
				IRepositoryFile file = fileMapper.getObject(object);
				if (hasFlag(flags, 1)) {
					// Recursive results are kept only if their package path starts with the
					// requested package path. IPath.isPrefixOf compares whole segments, not
					// characters.
					if (packageNamePath.isPrefixOf(file.getId().getPackageId().toPath())) {
						result.add(file);
					}
				} else {
					result.add(file);
				}
			}
			return result;
		} finally {
			monitor.done();
		}
	}
	
	/**
	 * Low level method may be used to delete a workspace.
	 * @param optionalForeignWorkspaceOwner the owner of another workspace or <code>null</code>
	 * @param optionalForeignWorkspaceName the name of another workspace to delete or <code>null</code>
 	 * @param monitor the monitor notified about the progress of this method 
	 * @return the response result
	 * @throws CoreException if executing the underlying repository request has failed 
	 */
	private IResponse executeDeleteWorkspaceRequest(String optionalForeignWorkspaceOwner, String optionalForeignWorkspaceName, IProgressMonitor monitor) throws CoreException {
		// An active scope is accepted only with an explicit foreign workspace name, because
		// otherwise the name comes from getWorkspaceNameChecked.
		Assert.isLegal(optionalForeignWorkspaceName != null || repositoryScope instanceof WorkspaceScope, "To delete a workspace, the used repository scope must be workspace scope"); //$NON-NLS-1$
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("delete", "inactiveWorkspace"); //$NON-NLS-1$ //$NON-NLS-2$
			String user;
			// A null or empty owner means the login user.
			if (optionalForeignWorkspaceOwner != null && optionalForeignWorkspaceOwner.length() > 0) {
				user = optionalForeignWorkspaceOwner;
			} else {
				user = getLoginUserName();
			}
			request.getHeader().setData("user", user); //$NON-NLS-1$
			String workspace;
			if (optionalForeignWorkspaceName == null) {
				workspace = getWorkspaceNameChecked();
			} else {
				workspace = optionalForeignWorkspaceName;
			}
			request.getHeader().setData("workspace", workspace); //$NON-NLS-1$
			return execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
		} finally {
			monitor.done();
		}	
	}
	
	/**
	 * Pulls inactive files from another workspace into the current one.
	 * 
	 * @param fileIds the IDs of the files to pull.
	 * @param workspaceOwner the owner of the workspace
	 * @param workspaceName the workspace name of the workspace.
	 * @param monitor monitor the monitor notified about the progress of this method
	 * @return the response result
	 * @throws CoreException if executing the underlying repository request has failed
	 */
	private IResponse executePullInactiveObjectsRequest(Set<RepositoryFileId> fileIds, String workspaceOwner, String workspaceName, IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("pull", "inactiveObjects"); //$NON-NLS-1$ //$NON-NLS-2$
			List<IDataRecord> objectIds = new ArrayList<IDataRecord>();
			for (RepositoryFileId repositoryFileId : fileIds) {
				IDataRecord objectId = createFileIdDataRecord(repositoryFileId);
				objectIds.add(objectId);
			}
			request.getHeader().setData("objList", (Object) objectIds.toArray(new IDataRecord[objectIds.size()]));
			request.getHeader().setData("user", workspaceOwner);
			request.getHeader().setData("workspace", workspaceName);
			return execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
		} finally {
			monitor.done();
		}
	}
	
	/**
	 * Starts the regeneration of the given files in the active scope.
	 * 
	 * @param fileIds the IDs of the files to regenerate.
	 * @param monitor monitor the monitor notified about the progress of this method
	 * @return the response result
	 * @throws CoreException if executing the underlying repository request has failed
	 */
	private IResponse executeRegenerateOrRevalidateObjectsRequest(Collection<? extends RepositoryFileId> fileIds, IProgressMonitor monitor) throws CoreException {
		Assert.isLegal(RepositoryScope.ACTIVE_SCOPE.equals(repositoryScope), "To regenerate objects, the used repository scope must be an active scope"); //$NON-NLS-1$
		monitor.beginTask(EMPTY_TASK_NAME, 12 * TICKS);
		try {
			IRequest request = null;
			List<IDataRecord> objectIds = new ArrayList<IDataRecord>();
			for (RepositoryFileId repositoryFileId : fileIds) {
				IDataRecord objectId = createFileIdDataRecord(repositoryFileId);
				objectIds.add(objectId);
			}
			// When REGENERATE_OBJECTS is supported, "regenerate" with "objects" is sent. Otherwise
			// "revalidate" is sent with "objList" and checkOnly 0. The 12 ticks are 1 for the
			// feature check, 1 for the executor and 10 for the request.
			if (isFeatureSupported(RepositoryFeature.REGENERATE_OBJECTS, new SubProgressMonitor(monitor, 1 * TICKS))) {
				request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("regenerate", "objects"); //$NON-NLS-1$ //$NON-NLS-2$
				request.getHeader().setData("objects", (Object) objectIds.toArray(new IDataRecord[objectIds.size()]));
			} else {
				request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("revalidate", "objects"); //$NON-NLS-1$ //$NON-NLS-2$
				request.getHeader().setData("objList", (Object) objectIds.toArray(new IDataRecord[objectIds.size()]));
				request.getHeader().setData("checkOnly", 0);
			}
			
			return execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
		} finally {
			monitor.done();
		}
	}
	
	/**
	 * Checks if the current user has the given privilege for the specified package.
	 * 
	 * @param packageId the package to check the authorization for
	 * @param privilegeName the privilege to check
	 * @param monitor monitor the monitor notified about the progress of this method
	 * @return the response result
	 * @throws CoreException if executing the underlying repository request has failed
	 */
	private IResponse executeCheckIsAuthorizedRequest(RepositoryPackageId packageId, String privilegeName, IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("check", "isAuthorized"); //$NON-NLS-1$ //$NON-NLS-2$
			request.getHeader().setData("packageName", packageId.getName());
			request.getHeader().setData("privilegeName", privilegeName);
			return execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
		} finally {
			monitor.done();
		}
	}
		
	/**
	 * Reads all delivery unit data records.
	 * 
	 * @param monitor monitor the monitor notified about the progress of this method
	 * @return the delivery unit data records
	 * @throws CoreException if executing the underlying repository request has failed
	 */
	private IDataRecord[] executeGetAllDeliveryUnitsRequest(final IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			final IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("get", "allDeliveryUnits"); //$NON-NLS-1$ //$NON-NLS-2$
			final IResponse response = execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
			final IResponseStatus status = response.getStatus();
			if (status.getSeverity() == IResponseStatus.ERROR) {
				throw new CoreException(status);
			}
			return response.getHeader().getDataRecordArray("deliveryUnits");
		} finally {
			monitor.done();
		}
	}
	
	private IDataRecord executeGetContentVendorRequest(IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			final IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("get", "contentVendor"); //$NON-NLS-1$ //$NON-NLS-2$
			final IResponse response = execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
			final IResponseStatus status = response.getStatus();
			if (status.getSeverity() == IResponseStatus.ERROR) {
				throw new CoreException(status);
			}
			return response.getHeader();
		} finally {
			monitor.done();
		}
		
	}
	
	private IDataRecord executeListAllObjectTypes(IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 11 * TICKS);
		try {
			final IRequest request = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS)).createRequest("list", "allObjectTypes"); //$NON-NLS-1$ //$NON-NLS-2$
			request.getHeader().setData("restrict2DesignTimeOnly", "1"); //$NON-NLS-1$ //$NON-NLS-2$
			final IResponse response = execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
			final IResponseStatus status = response.getStatus();
			if (status.getSeverity() == IResponseStatus.ERROR) {
				throw new CoreException(status);
			}
			return response.getHeader();
		} finally {
			monitor.done();
		}
	}
	
	/**
	 * Deletes the given root packages including their sub-packages.
	 * 
	 * If the recursive deletion flag (256) has been set and deleting packages recursively is supported, each root package
	 * is deleted with a single recursive request. Otherwise the sub-packages are deleted one by one before their root package.
	 * 
	 * @param rootPackageIds the IDs of the root packages to delete
	 * @param flags the flags for the current operation
	 * @param monitor the monitor to report the progress of the overall operation
	 * @throws CoreException if deleting a package failed
	 */
	private void doDeletePackages(final Set<RepositoryPackageId> rootPackageIds, int flags, IProgressMonitor monitor) throws CoreException {
		try {
			final int ticksPerAllSubPackages = TICKS;
			final int ticksPerRootPackage = ticksPerAllSubPackages + 2 * TICKS;
			monitor.beginTask(EMPTY_TASK_NAME, rootPackageIds.size() * ticksPerRootPackage + TICKS);
			
			final boolean deletePackageRecursivelySupported = isFeatureSupported(RepositoryFeature.DELETE_PACKAGES_RECUERSIVELY, new SubProgressMonitor(monitor, 1 * TICKS));
			
			// The condition reduces to: flag 256 is set and recursive deletion is supported. Each
			// root is then removed with one recursive request.
			if (hasFlag(flags, 256) && (!hasFlag(flags, 256) || deletePackageRecursivelySupported)) {
				// faster version - delete package recursively
				for (RepositoryPackageId rootPackageId : rootPackageIds) {
					monitor.subTask(NLS.bind(Messages.RepositoryClient_DeletePackage_xsel, rootPackageId.getName()));
					IResponse response = executeDeletePackageRequest(rootPackageId.getName(), true, new SubProgressMonitor(monitor, ticksPerRootPackage));
					IResponseStatus responseStatus = response.getStatus();
					if (responseStatus.getSeverity() == IResponseStatus.ERROR) {
						// For code 40133 the message is replaced with one naming the package; the
						// code and the argument are kept.
						if (responseStatus.getCode() == 40133) {
							responseStatus = new ResponseStatus(responseStatus.getCode(), NLS.bind(Messages.RepositoryClient_FailedToDeletePackage_xmsg, rootPackageId.getName()), responseStatus.getArgument());
						}
						throw new CoreException(responseStatus);
					}
				}
			} else {
				// slower version - delete package not recursively
				for (RepositoryPackageId rootPackageId : rootPackageIds) {				
					IDataRecord[] subPackageDataRecords = executeListPackagesRecursivelyRequest(rootPackageId, new SubProgressMonitor(monitor, 1 * TICKS));
					if (subPackageDataRecords == null || subPackageDataRecords.length == 0) {
						monitor.worked(ticksPerAllSubPackages);
					} else {
						// Integer split of one hundred ticks. For example, 3 sub-packages get 33
						// each and 200 get 0 each.
						final int ticksPerSubPackage = ticksPerAllSubPackages / subPackageDataRecords.length;
						// We rely on the assumption that if a package P has a sub-package, the sub-package is listed before P.
						// So deleting the reverse order of the listed packages deletes child before parents
						for (int i = subPackageDataRecords.length -1; i >= 0; i--) {
							IDataRecord dataRecord = subPackageDataRecords[i];
							String packageName = dataRecord.getString("package"); //$NON-NLS-1$
							monitor.subTask(NLS.bind(Messages.RepositoryClient_DeletePackage_xsel, packageName));
							IResponse response = executeDeletePackageRequest(packageName, false, new SubProgressMonitor(monitor, ticksPerSubPackage));
							IResponseStatus responseStatus = response.getStatus();
							if (responseStatus.getSeverity() == IResponseStatus.ERROR) {
								if (responseStatus.getCode() == 40133) {
									responseStatus = new ResponseStatus(responseStatus.getCode(), NLS.bind(Messages.RepositoryClient_FailedToDeletePackage_xmsg, packageName), responseStatus.getArgument());
								}
								throw new CoreException(responseStatus);
							}
						}			
					}
					monitor.subTask(NLS.bind(Messages.RepositoryClient_DeletePackage_xsel, rootPackageId.getName()));
					// The root package is deleted only after all of its listed sub-packages.
					IResponse response = executeDeletePackageRequest(rootPackageId.getName(), false, new SubProgressMonitor(monitor, 1 * TICKS));
					IResponseStatus responseStatus = response.getStatus();
					if (responseStatus.getSeverity() == IResponseStatus.ERROR) {
						if (responseStatus.getCode() == 40133) {
							responseStatus = new ResponseStatus(responseStatus.getCode(), NLS.bind(Messages.RepositoryClient_FailedToDeletePackage_xmsg, rootPackageId.getName()), responseStatus.getArgument());
						}
						throw new CoreException(responseStatus);
					}
				}
			}		
		} finally {
			monitor.done();
		}
	}
	
	/**
	 * Read file contents and process them
	 * @param fileId the file identification
	 * @param versionNumber the version number of the file or -1 for the current version
	 * @param fileHandler the handler of the file contents
	 * @param flags the flags for the current operation
	 * @param monitor the progress monitor
	 * @return the status returned by the file handler
	 */
	private IStatus doReadFileContents(RepositoryFileId fileId, int versionNumber, final IRepositoryFileHandler fileHandler, int flags, IProgressMonitor monitor) {
		IDataMapper<IRepositoryFile> fileMapper = DataMapperFactory.createMapper(IRepositoryFile.class);
		monitor.beginTask(EMPTY_TASK_NAME, 2 * TICKS);
		monitor.subTask(NLS.bind(Messages.RepositoryClient_ReadFileContent_xsel, fileId, versionNumber));
		try {
			IResponse response = null;
			try {
				// This method never throws CoreException; request failures are handed to
				// handleError and its status is returned.
				response = executeReadObjectContentsRequest(fileId, versionNumber, new SubProgressMonitor(monitor, 1 * TICKS));
			} catch (CoreException e) {
				return fileHandler.handleError(fileId, e.getStatus());
			}
			try {
				IResponseStatus responseStatus = response.getStatus();
				if (responseStatus.getSeverity() == IResponseStatus.ERROR) {
					int code = responseStatus.getCode();
	
					// In workspace scope, codes 40112, 40111 and 40125 trigger a check of the
					// current version. A deleted inactive file is handed to the handler with null
					// content. A failing lookup is only logged, and the error is then passed to
					// handleError.
					if (repositoryScope instanceof WorkspaceScope
							&& (code == 40112
							|| code == 40111
							|| code == 40125)) {
						// ignore deleted
						try {
							IRepositoryFile repositoryFile = readFile(fileId, -1, 0, new SubProgressMonitor(monitor, 1 * TICKS));
	
							if (repositoryFile != null) {
								IVersionInfo versionInfo = repositoryFile.getVersionInfo();
								if (versionInfo instanceof IInactiveVersionInfo
										&& ((IInactiveVersionInfo) versionInfo).isDeleted()) {
	
									return fileHandler.handleFile(repositoryFile, null);
								}
							}
						} catch (CoreException e) {
							Activator.getLogger().log(e.getStatus());
						}
					}
	
					return fileHandler.handleError(fileId, responseStatus);
				}
	
				// handle file
				IDataRecord objectId = createFileIdDataRecord(fileId);
				IDataRecord metadata = response.getHeader().getDataRecord("metadata"); //$NON-NLS-1$
				IDataRecord version = response.getHeader().getDataRecord("version"); //$NON-NLS-1$
				// The file is mapped from the requested ID with the response's metadata and
				// version attached.
				objectId.setData("metadata", metadata);
				objectId.setData("version", version);
				IRepositoryFile repositoryFile = fileMapper.getObject(objectId);
				if (response.getAttachments().hasNext()) {
					IAttachment attachment = null;
					try {
						attachment = (IAttachment) response.getAttachments().next();
					} catch (Exception e) {
						IStatus status = Activator.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.RepositoryClient_ErrorReadingStream_xmsg, fileId), e);
						return fileHandler.handleError(fileId, status);
					}
					return fileHandler.handleFile(repositoryFile, new RepositoryFileContentAttachmentAdapter(attachment));
				} else {
					// A successful response without an attachment is reported to the handler as an
					// error.
					IStatus status = Activator.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.RepositoryClient_ErrorReadingStream_xmsg, fileId));
					return fileHandler.handleError(fileId, status);
				}
			} finally {
				// The response is closed as soon as the handler returns, so the handler must read
				// the content inside handleFile.
				response.close();
			}
		} finally {
			monitor.done();
		}
	
	}

	/**
	 * Reverts inactive files in different workspaces by pulling them first and then reverting them afterwards.
	 * 
	 * @param inactiveFiles the inactive files to revert
	 * @param monitor the monitor used for reporting the progress
	 * @throws CoreException if an error occurred
	 */
	private void doRevertObjects(Set<IRepositoryFile> inactiveFiles, IProgressMonitor monitor) throws CoreException {
		Map<Pair<String, String>, Set<RepositoryFileId>> otherWorkspaceEntries = new HashMap<Pair<String, String>, Set<RepositoryFileId>>();
		Set<RepositoryFileId> thisWorkspaceFileIds = new HashSet<RepositoryFileId>();
		for (IRepositoryFile inactiveFile : inactiveFiles) {
			IInactiveVersionInfo versionInfo = (IInactiveVersionInfo)inactiveFile.getVersionInfo();
			// Files count as this client's own only when both workspace name and owner match. All
			// others are grouped by owner and workspace.
			if (getWorkspaceNameChecked().equals(versionInfo.getWorkspace()) && getLoginUserName().equals(versionInfo.getOwner())) {
				thisWorkspaceFileIds.add(inactiveFile.getId());
			} else {
				Pair<String, String> workspace = new Pair<String, String>(versionInfo.getOwner(), versionInfo.getWorkspace());
				Set<RepositoryFileId> fileIds = otherWorkspaceEntries.get(workspace);
				if (fileIds == null) {
					fileIds = new HashSet<RepositoryFileId>();
					otherWorkspaceEntries.put(workspace, fileIds);
				}
				fileIds.add(inactiveFile.getId());
			}
		}
		try {
			// Each group gets two ticks. For example, own files plus two foreign workspaces give 6
			// * 100 = 600.
			int total = 2 * (otherWorkspaceEntries.size() + (thisWorkspaceFileIds.isEmpty() ? 0 : 1));
			monitor.beginTask(EMPTY_TASK_NAME, total * TICKS);
			if (! thisWorkspaceFileIds.isEmpty()) {
				monitor.subTask(NLS.bind(Messages.RepositoryClient_RevertFilesForWorkspace_xsel, getWorkspaceLabelChecked()));
				executeRevertObjectsRequest(thisWorkspaceFileIds, new SubProgressMonitor(monitor, 2 * TICKS));
			} else {
				monitor.worked(2 * TICKS);
			}
			// revert objects in foreign workspaces
			for (Map.Entry<Pair<String, String>, Set<RepositoryFileId>> sessionEntry : otherWorkspaceEntries.entrySet()) {
				monitor.subTask(NLS.bind(Messages.RepositoryClient_RevertFilesForWorkspace_xsel, getWorkspaceLabelChecked()));
				// Foreign files are first pulled into this workspace and then reverted here. A
				// failed pull stops the whole operation.
				IResponse response = executePullInactiveObjectsRequest(sessionEntry.getValue(), sessionEntry.getKey().getFirst(), sessionEntry.getKey().getSecond(), new SubProgressMonitor(monitor, 1 * TICKS));
				if (response.getStatus().getSeverity() == IResponseStatus.ERROR) {
					throw new CoreException(response.getStatus());
				}
				executeRevertObjectsRequest(sessionEntry.getValue(), new SubProgressMonitor(monitor, 1 * TICKS));
			}
		} finally {
			monitor.done();
		}
	}
	
	/* Utility methods and inherited methods follow ....
	 * ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++ */
	
	/**
	 * Returns the executor for the given connection. If not yet existing it initializes the executor using the scope of this class.
	 * @param monitor the monitor used for reporting the progress
	 * @return the executor used for accessing the repository
	 * @throws CoreException if initializing the request executor failed
	 */
	protected IRepositoryExecutor getRepositoryRequestExecutor(IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 1 * TICKS);
		try {
			// The executor is cached until clearPooledConnection resets it, since it is bound to
			// the connection it was created with.
			if (executor == null) {
				// creates the connection
				IRepositoryExecutorFactory factory = RepositoryExecutorFactory.getInstance();
				executor = factory.createRepositoryExecutor(getConnection(new SubProgressMonitor(monitor, 1 * TICKS)), repositoryScope);
			} else {
				monitor.worked(1 * TICKS);
			}
		} finally {
			monitor.done();
		}
		return executor;
	}
	
	 /* 
	 * Returns the connection to be used. If none is set, it is retrieved from the connection pool
	 * and has to be released by calling {@link #clearPooledConnection()}.
	 */
	private Connection getConnection(IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 1 * TICKS);
		try {
			if (connection == null) {
				// get IJdbcConnectionManager service
				IJdbcConnectionManager connectionManager = getJdbcConnectionManager();
				try {
					pooledJdbcConnection = connectionManager.getConnection(destination, getClass(), new SubProgressMonitor(monitor, 1 * TICKS));
				} catch (ConnectionException e) {
					Throwable cause = e.getCause();
					if ( cause instanceof JDBCConnectionStatus) {
						JDBCConnectionStatus connectionException = (JDBCConnectionStatus) cause;
						JDBCExceptionHandler exceptionHandler = connectionException.getJDBCExceptionHandler();
						int jdbcCode = exceptionHandler.getMessageCode();
						String message;
						int code;
						if (jdbcCode == -813 || jdbcCode == -709 || jdbcCode == -708) {
							message = Messages.RepositoryClient_ErrorNoRepositoryConnection_xmsg;
							code = 40102;
						} else {
							message = exceptionHandler.getMessageText();
							if (message != null) {
								message = message.replaceAll("[\n\r]+", " ");
							}
							code = 0;
						}
						throw new CoreException(Activator.getStatusUtil().getStatus(IStatus.ERROR, message, e, code));
					} else {
						// Failures not caused by a JDBC status get the generic
						// no-repository-connection message.
						String message = Messages.RepositoryClient_ErrorNoRepositoryConnection_xmsg;
						throw new CoreException(Activator.getStatusUtil().getStatus(IStatus.ERROR, message, e));
					}
					
				}
				// A connection taken from the pool must be given back through
				// clearPooledConnection; every public method does that in its finally block.
				connection =(Connection) pooledJdbcConnection.getConnection();
			} else {
				monitor.worked(1 * TICKS);
			}
		} finally {
			monitor.done();
		}
		return connection;
	}
	
	/**
	 * Creates another repository client which returns only active files and packages 
	 * @return a new repository client working the the active scope
	 */
	protected RepositoryClient createActiveRepositoryClient() {
		return createRepositoryClient(RepositoryScope.ACTIVE_SCOPE);
	}
	
	/**
	 * Creates another repository client with the given scope and destination.
	 * 
	 * @param repositoryScope the scope to be used
	 * @return an instance of a repository client
	 */
	protected RepositoryClient createRepositoryClient(final RepositoryScope repositoryScope) {
		// The new client never shares this client's connection; it takes its own from the pool for
		// the same destination, which may be null.
		return new RepositoryClient(destination, repositoryScope);
	}
	
	/**
	 * Executes the given request and returns the response of it.
	 * @param request the request to execute
	 * @param monitor monitor the monitor notified about the progress of this method
	 * @return the response result
	 * @throws CoreException if executing the underlying repository request has failed
	 */
	protected IResponse execute(final IRequest request, IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 11*TICKS);
		try {
			final IRepositoryExecutor executor = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1 * TICKS));
			return executor.execute(request, new SubProgressMonitor(monitor, 10 * TICKS));
		} catch (RepositoryExecutorException e) {
			Throwable cause = e.getCause();
			// Same mapping of JDBC codes as in getConnection. Other executor failures keep the
			// exception's message.
			if (cause instanceof SQLException) {
				SQLException sqlException = (SQLException) cause;
				JDBCExceptionHandler exceptionHandler = new JDBCExceptionHandler(sqlException);
				int jdbcCode = exceptionHandler.getMessageCode();
				String message;
				int code;
				if (jdbcCode == -813 || jdbcCode == -709 || jdbcCode == -708) {
					message = Messages.RepositoryClient_ErrorNoRepositoryConnection_xmsg;
					code = 40102;
				} else {
					message = exceptionHandler.getMessageText();
					if (message != null) {
						message = message.replaceAll("[\n\r]+", " ");
					}
					code = 0;
				}
				throw new CoreException(Activator.getStatusUtil().getStatus(IStatus.ERROR, message, e, code));
			}
			throw new CoreException(Activator.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e));
		} finally {
			monitor.done();
		}
	}

	/**
	 * Returns the operating system
	 * @return the operating system
	 */
	protected String getOS() {
		return Platform.getOS();
	}

	/**
	 * Method can be used to check if a requested version is a historical version
	 * @param fileId identifies the file to check the version number
	 * @param versionNumber the version number to check if it identifies a historical version
	 * @param monitor the monitor to report the progress
	 * @return <code>true</code> if the version is a historical version, otherwise <code>false</code> (for ACTIVE or INACTIVE versions)
	 * @throws CoreException if the version cannot be determined
	 */
	private boolean isHistoricalVersion(final RepositoryFileId fileId, int versionNumber, IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(EMPTY_TASK_NAME, 2 * TICKS);
		try {
			// -1 is the current version. It is never historical and needs no request. This also
			// ends the call chain from executeReadObjectMetadataRequest, which calls back here
			// with -1.
			if (versionNumber == -1) {
				return false;
			} else {
				IRepositoryFile repositoryFile = executeReadObjectMetadataRequest(fileId, -1, new SubProgressMonitor(monitor, 1 * TICKS));
				if (repositoryFile != null) {
					monitor.worked(1 * TICKS);
					// Example with current version 5: requested version 3 is historical, 5 is not.
					return versionNumber < repositoryFile.getVersionInfo().getVersionNumber();
				} else {
					// check if version has a historical version number
					List<IVersionInfo> versionHistory = readFileHistory(fileId, 0, new SubProgressMonitor(monitor, 1 * TICKS));
					IHistoricalVersionInfo historicalVersionInfo = ResourceIdUtil.getLatestHistoricalVersion(versionHistory);
					// Example when the file no longer exists and the latest historical version is
					// 4: requested 3 is historical, requested 6 is not.
					return historicalVersionInfo != null && historicalVersionInfo.getVersionNumber() >= versionNumber;
				}
			}
		} finally {
			monitor.done();
		}
	}

	/**
	 * Returns the corresponding storage type for the given file extension. If a storage type cannot be determined
	 * {@link #DEFAULT_STORAGE_TYPE} is returned.
	 * 
	 * @param suffix
	 *            the file extension to get the storage type for
	 * @param monitor
	 *            the monitor used for this operation
	 * @return the corresponding storage type
	 * @throws CoreException
	 *             if reading the object types failed
	 */
	protected StorageType getStorageType(String suffix, IProgressMonitor monitor) throws CoreException {
		Map<String, Object> destinationProperties = getDestinationProperties(monitor);
		Map<?, ?> suffixToObjectTypeMap = (Map<?, ?>) destinationProperties.get(OBJECT_TYPES_PROPERTY_KEY);
		// An unknown suffix gets BINARY.
		IDataRecord objectType = (IDataRecord) suffixToObjectTypeMap.get(suffix);
		if (objectType == null) {
			return DEFAULT_STORAGE_TYPE;
		}
		// useCData takes precedence over useBData; with neither set, BINARY is used.
		if (objectType.getBoolean("useCData")) { //$NON-NLS-1$
			return StorageType.CHARACTER;
		} else if (objectType.getBoolean("useBData")) { //$NON-NLS-1$
			return StorageType.BINARY;
		} else {
			return DEFAULT_STORAGE_TYPE;
		}
	}

	/**
	 * Copies the bytes from the input stream to a byte array and then returns the byte array
	 * 
	 * @param in the stream to read from
	 * @return a byte array with the read bytes
	 * @throws IOException if reading from the stream has failed
	 */
	private static byte[] readBytes(InputStream in) throws IOException {
		// The input stream is read to its end but not closed here.
		ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
			byte[] buf = new byte[1024];
			int read;
			while ((read = in.read(buf)) != -1) {
				bos.write(buf, 0, read);
			}
			return bos.toByteArray();
		}
		
	/**
	 * Writes the contents of the input stream to the given file. Closes the output stream but not the input stream.
	 * 
	 * @param in the input stream to read
	 * @param file the file to write
	 * @throws IOException
	 */
	private void writeContents(InputStream in, File file) throws IOException {
		OutputStream out = new FileOutputStream(file);
		try {
			byte[] buf = new byte[1024];
			int read;
			while ((read = in.read(buf)) != -1) {
				out.write(buf, 0, read);
			}
			out.flush();
		} finally {
			out.close();
		}
	}
	
	private boolean hasFlag(int flags, int flag) {
		// True if any bit of flag is set in flags; the equality test matters only for flag 0.
		// Examples: hasFlag(129, 1) and hasFlag(129, 128) are true, hasFlag(6, 1) is false.
		if (flags == flag || ((flags & flag) != 0)) {
			return true;
		}
		return false;
	}
	
	private IRepositoryFile findRepositoryFile(RepositoryFileId fileId, Set<IRepositoryFile> files) {
		// Linear search by ID; returns null if no file matches.
		for (IRepositoryFile file : files) {
			if (fileId.equals(file.getId())) {
				return file;
			}
		}
		return null;
	}
	
	/**
	 * Returns the next existing parent package for the package with the given ID.
	 * 
	 * @param packageId the ID of the package
	 * @param monitor the monitor to track progress
	 * @return the next existing parent package, or <code>null</code> if none exists
	 * @throws CoreException in case of a failure
	 */
	private IRepositoryPackage findNextExistingParentPackage(final RepositoryPackageId packageId, IProgressMonitor monitor) throws CoreException {
		// Example for a.b.c.d: a.b.c is read first, then a.b, then a. If a is missing too, the
		// result is null.
		org.eclipse.core.runtime.Assert.isLegal(packageId.getSegmentCount() > 1, "The package is a root package, it has no parent");
		monitor.beginTask(EMPTY_TASK_NAME, 2*TICKS);
		try {
			RepositoryPackageId parentPackageId = packageId.removeLastSegments(1);
			IRepositoryPackage parentPackage = readPackage(parentPackageId, 0, new SubProgressMonitor(monitor, 1*TICKS));
			if (parentPackage == null) {
				// The recursion stops at a single-segment parent, so every ancestor is checked
				// once.
				if (parentPackageId.getSegmentCount() > 1) {
					return findNextExistingParentPackage(parentPackageId, new SubProgressMonitor(monitor, 1*TICKS));
				} else {
					monitor.worked(1*TICKS);
					return null;
				}
			} else {
				monitor.worked(1*TICKS);
				return parentPackage;
			}
		} finally {
			monitor.done();
		}
	}

	protected void doReadFilesContentsUsingSingleRead(Map<RepositoryFileId, Integer> fileIdVersionMap, final IRepositoryFileHandler fileHandler, DetailedMultiStatus multiStatus, IProgressMonitor monitor) throws CoreException {
		for (Map.Entry<RepositoryFileId, Integer> fileIdVersionEntry : fileIdVersionMap.entrySet()) {
			RepositoryFileId fileId = fileIdVersionEntry.getKey();
			int versionNumber = fileIdVersionEntry.getValue();
			try {
				IStatus status = doReadFileContents(fileId, versionNumber, fileHandler, 0, monitor);
				if (!status.isOK()) {
					multiStatus.add(status);
				}
			} catch (OperationCanceledException e) {
				throw e;
			} catch (Exception e) {
				IStatus status = Activator.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.RepositoryClient_ErrorCallbackException_xmsg, fileId), e);
				multiStatus.add(status);
			}
		}
	}

	protected void doReadFilesContentsUsingMultiRead(final Map<RepositoryFileId, Integer> fileIdVersionMap, final IRepositoryFileHandler fileHandler, final boolean justMetadata, DetailedMultiStatus multiStatus, IProgressMonitor monitor) throws CoreException {
		IDataMapper<RepositoryFileId> fileIdMapper = DataMapperFactory.createMapper(RepositoryFileId.class);
		IDataMapper<IResponseStatus> responseStatusMapper = DataMapperFactory.createMapper(IResponseStatus.class);
		IDataMapper<IRepositoryFile> fileMapper = DataMapperFactory.createMapper(IRepositoryFile.class);
	
		monitor.beginTask(EMPTY_TASK_NAME, 3*TICKS);
		monitor.subTask(Messages.RepositoryClient_ReadFiles_xsel);
		try {
			IResponse response = executeReadObjectsRequest(fileIdVersionMap, justMetadata, new SubProgressMonitor(monitor, 1*TICKS));
		
			try {
				IResponseStatus status = response.getStatus();
				// If the whole request fails, its status is recorded and the handler is called for
				// no file.
				if (!status.isOK()) {
					multiStatus.add(status);
					return;
				}
				// handle error objects
				IDataRecord[] errorObjects = response.getHeader().getDataRecordArray("errorObjects"); //$NON-NLS-1$
				if (errorObjects == null || errorObjects.length == 0) {
					monitor.worked(1*TICKS);
				} else {
				
					// Progress is split evenly across the error objects with integer division. For
					// example, 3 error objects get 33 ticks each out of 100, and more than 100 get
					// 0 each.
					final int READ_FILE_TICKS = 1*TICKS / (errorObjects.length > 0 ? errorObjects.length : 1);
				
					for (IDataRecord errorObject : errorObjects) {
						RepositoryFileId fileId = fileIdMapper.getObject(errorObject.getDataRecord("object"));
						IResponseStatus objectStatus = responseStatusMapper.getObject(errorObject.getDataRecord("error"));
						try {
							// In workspace scope these codes lead to a check for a deleted
							// inactive version. Such a file goes to handleFile with null content
							// instead of handleError.
							if (repositoryScope instanceof WorkspaceScope
									&& (objectStatus.getCode() == 40112 || objectStatus.getCode() == 40111 || objectStatus.getCode() == 40125)) {
								try {
									// The ID mapped from the error record is used as a key into
									// the caller's map. If it is not a key there, unboxing the
									// null value throws, and the generic catch below turns that
									// into an error status for this file.
									int versionNumber = fileIdVersionMap.get(fileId);
									IRepositoryFile repositoryFile = readFile(fileId, versionNumber, 0, new SubProgressMonitor(monitor, READ_FILE_TICKS));
									if (repositoryFile != null) {
										IVersionInfo versionInfo = repositoryFile.getVersionInfo();
										if (versionInfo instanceof IInactiveVersionInfo && ((IInactiveVersionInfo)versionInfo).isDeleted()) {
											multiStatus.add(fileHandler.handleFile(repositoryFile, null));
											continue;
										}
									}
								} catch (CoreException e) {
									Activator.getLogger().log(e.getStatus());
								}
							}
							multiStatus.add(fileHandler.handleError(fileId, objectStatus));
						} catch (OperationCanceledException e) {
							throw e;
						} catch (Exception e) {
							multiStatus.add(Activator.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.RepositoryClient_ErrorCallbackException_xmsg, fileId), e));
						}
					}
				}
			
				IAttachmentIterator attachments = response.getAttachments();
				IDataRecord[] successfulObjects = response.getHeader().getDataRecordArray("successfulObjects"); //$NON-NLS-1$
				if (successfulObjects == null) {
					monitor.worked(1*TICKS);
				} else {
				
					// Same integer split for the successful objects. For example, 4 objects get 25
					// ticks each and 250 objects get 0 each.
					final int SUCCESS_OBJECT_TICKS = 1*TICKS / (successfulObjects.length > 0 ? successfulObjects.length : 1);
				
					for (IDataRecord successfulObject : successfulObjects) {
						checkCanceled(monitor);
						// attachments must be in the same order
						if (!attachments.hasNext() && !justMetadata) {
							multiStatus.add(Activator.getStatusUtil().getStatus(IStatus.ERROR, Messages.RepositoryClient_MissingAttachment_xsel));
							return;
						}
						 IDataRecord objectId = successfulObject.getDataRecord("object");
						 IDataRecord metadata = successfulObject.getDataRecord("metadata");
						 objectId.setData("metadata", metadata);
						 IDataRecord version = createVersionDataRecord((MessageConstants.VersionType) metadata.getObject("type", MessageConstants.VersionType.class), metadata.getInt("version_id"));
						 objectId.setData("version", version);
					
						 IRepositoryFile repositoryFile = fileMapper.getObject(objectId);
					
						 IVersionInfo versionInfo = repositoryFile.getVersionInfo();
						 IAttachment attachment = null;
						 try {
							 attachment = justMetadata ? null : (IAttachment) attachments.next();
						 } catch (Exception e) {
							 multiStatus.add(Activator.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.RepositoryClient_ErrorReadingStream_xmsg, repositoryFile.getId()), e));
							 return;
						 }
					
						 // The attachment was already taken from the iterator above, even for a
						 // deleted inactive file. This keeps every later successful object paired
						 // with its own attachment. Only the handler is given no content.
						 if (versionInfo instanceof IInactiveVersionInfo && ((IInactiveVersionInfo)versionInfo).isDeleted()) {
							 // do no process attachments of deleted inactive objects
							 attachment = null;
						 }
					
						 try  {
							 IStatus handleStatus = fileHandler.handleFile(repositoryFile, attachment != null ? new RepositoryFileContentAttachmentAdapter(attachment) : null);
							
							 // This is an identity check. Only the shared Status.OK_STATUS
							 // instance is skipped; any other status object returned by the
							 // handler, even one with OK severity, is recorded as a detail.
							 if (handleStatus != Status.OK_STATUS) {
								multiStatus.addDetail(handleStatus);
							 }							 
						 } catch (Exception e) {
							 multiStatus.add(Activator.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.RepositoryClient_ErrorCallbackException_xmsg, repositoryFile.getId()), e));
						 }
						monitor.worked(SUCCESS_OBJECT_TICKS);
					}
				}
			} finally {
				response.close();
			}
		} finally {
			monitor.done();
		}
	}
	
	private IDataRecord createFileIdDataRecord(RepositoryFileId fileId) {
		IDataRecord dataRecord = RepositoryExecutorFactory.getInstance().createDataRecord();
		dataRecord.setData("package", fileId.getPackageId().getName());
		// A null name or suffix is sent as "", and the tenant is always "".
		dataRecord.setData("name", fileId.getBaseName() == null ? EMPTY_TASK_NAME : fileId.getBaseName());
		dataRecord.setData("suffix", fileId.getSuffix() == null ? EMPTY_TASK_NAME : fileId.getSuffix());
		dataRecord.setData("tenant", EMPTY_TASK_NAME);
		return dataRecord;
	}

	private IDataRecord createVersionDataRecord(MessageConstants.VersionType versionType, int versionNumber) {
		IDataRecord dataRecord = RepositoryExecutorFactory.getInstance().createDataRecord();
		dataRecord.setData("versionType", versionType); //$NON-NLS-1$
		// INACTIVE requires a workspace scope, since getWorkspaceNameChecked throws
		// IllegalArgumentException otherwise. ACTIVE records only the type, and the version number
		// is used only for HISTORICAL.
		if (versionType == MessageConstants.VersionType.INACTIVE) {
			dataRecord.setData("owner", getLoginUserName());
			dataRecord.setData("workspace", getWorkspaceNameChecked());
		} else if (versionType == MessageConstants.VersionType.HISTORICAL) {
			dataRecord.setData("versionNr", versionNumber); //$NON-NLS-1$
		}
		return dataRecord;
	}

	private boolean containsOnlyCurrentVersions(Map<RepositoryFileId, Integer> fileIds) {
		// An empty map counts as current versions only. A null value throws NullPointerException
		// when unboxed.
		for (Integer version : fileIds.values()) {
			if (version != -1) {
				return false;
			}
		}
		return true;
	}

	private static IDestination getDestination(Connection connection) {
		// Only a JDBCConnection leads to a destination; any other connection yields null. The
		// service reference is released in the finally block.
		if (connection instanceof JDBCConnection) {
			BundleContext bundleContext = Activator.getDefault().getBundle().getBundleContext();
			ServiceReference<IDestinationProvider> serviceReference = bundleContext.getServiceReference(IDestinationProvider.class);
			IDestinationProvider service = bundleContext.getService(serviceReference);
			try {
				String id = ((JDBCConnection) connection).getId();
				return service.getDestination(id);
			} finally {
				if (serviceReference != null) {
					bundleContext.ungetService(serviceReference);
				}
			}
		}
		return null;
	}
	
	private String getWorkspaceNameChecked() {
		if (!(repositoryScope instanceof WorkspaceScope)) {
			throw new IllegalArgumentException("The repository scope must be workspace scope");
		}
		return ((WorkspaceScope) repositoryScope).getWorkspaceName();
	}
	
	private String getWorkspaceLabelChecked() {
		return getWorkspaceLabel(getWorkspaceNameChecked());
	}
	
	private String getWorkspaceLabel(String workspaceName) {
		// The empty workspace name is shown with the default workspace label.
		if (EMPTY_TASK_NAME.equals(workspaceName)) {
			return Messages.RepositoryClient_DefaultWorkspaceLabel_xlst;
		} else {
			return workspaceName;
		}
	}
	
	private String getLoginUserName() {
		// Null when there is no destination or it does not adapt to ISAPSystem.
		if (destination != null) {
			ISAPSystem system = (ISAPSystem)destination.getAdapter(ISAPSystem.class);
			if (system != null) {
				return system.getUserName();
			}
		}
		return null;
	}
	
	@Override
	public boolean isFeatureSupported(RepositoryFeature feature, IProgressMonitor monitor) throws CoreException {
		Map<String, Object> destinationProperties = getDestinationProperties(monitor);
		Map<?, ?> featureSupportMap = (Map<?, ?>) destinationProperties.get(FEATURES_PROPERTY_KEY);
		// The feature must be present in the cached map; readDestinationProperties puts all six
		// features it knows.
		return ((Boolean)featureSupportMap.get(feature)).booleanValue();
	}

	private static void checkCanceled(IProgressMonitor monitor) {
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
	}
	
	/**
	 * Returns the OSGi service providing access to the connection manager.
	 * 
	 * @return the connection manager
	 */
	protected IJdbcConnectionManager getJdbcConnectionManager() {
		return Activator.getDefault().getJdbcConnectionManagerService();
	}
	
	 /** 
	 * Returns connection to the pool and clears this.connection.
	 * Calls IPooledConnection.releaseConnection method to 
	 * indicate that the client is done using this pooled connection.
	 */
	private void clearPooledConnection() {
		// Only a connection taken from the pool is released here; a connection passed to the
		// constructor is never released or cleared. The executor is reset too, because it was
		// built on the released connection. The next request lazily obtains a fresh connection and
		// executor.
		if (pooledJdbcConnection != null) {
			pooledJdbcConnection.releaseConnection();
			pooledJdbcConnection = null;
			connection = null;
			executor = null;
		}
	}
	
	protected Map<String, Object> getDestinationProperties(IProgressMonitor monitor) throws CoreException {
		// The destination must implement IDestinationInternal; a null destination throws
		// NullPointerException.
		return ((IDestinationInternal)destination).getDestinationProperties(monitor);
	}

	@Override
	public Map<String, Object> readDestinationProperties(IProgressMonitor monitor) throws CoreException {
		Map<String, Object> destinationProperties = new HashMap<String, Object>();
		monitor.beginTask(EMPTY_TASK_NAME, 5 * TICKS);
		try {
			Map<String, IDataRecord> suffixToObjectTypeMap = new HashMap<String, IDataRecord>();
			IDataRecord allObjectTypes = executeListAllObjectTypes(new SubProgressMonitor(monitor, 1 * TICKS));
			if (allObjectTypes != null) {
				IDataRecord[] objectTypes = allObjectTypes.getDataRecordArray("objectTypes"); //$NON-NLS-1$
				if (objectTypes != null) {
					for (IDataRecord objectType : objectTypes) {
						String suffix = objectType.getString("fileExtension"); //$NON-NLS-1$
						// If two object types share a file extension, the later one wins.
						suffixToObjectTypeMap.put(suffix, objectType);
					}
				}
			}
			
			destinationProperties.put(OBJECT_TYPES_PROPERTY_KEY, suffixToObjectTypeMap);
			
			Map<RepositoryFeature, Boolean> featureSupportMap = new HashMap<RepositoryFeature, Boolean>();
			
			// The executor is created on this client's connection, which is released in the
			// finally block below.
			IRepositoryExecutor executor = getRepositoryRequestExecutor(new SubProgressMonitor(monitor, 1*TICKS));
			int featureVersion = executor.getRepositoryVersion(new SubProgressMonitor(monitor, 1*TICKS));
			
			// A feature counts as supported when the repository version is at least the feature's
			// number.
			boolean supported = featureVersion >= RepositoryFeature.CREATE_PACKAGE_INHERIT.getFeatureNumber();
			featureSupportMap.put(RepositoryFeature.CREATE_PACKAGE_INHERIT, supported);
			
			supported = featureVersion >= RepositoryFeature.READ_OBJECTS.getFeatureNumber();
			// Below the threshold, READ_OBJECTS is probed with an empty metadata-only read. Any
			// status code other than 40101 counts as supported. The probes use only requests that
			// do not consult isFeatureSupported, since this map is still being built.
			if (!supported) {
				Map<RepositoryFileId, Integer> emptyMap = Collections.emptyMap();
				IResponse response = executeReadObjectsRequest(emptyMap, true, new SubProgressMonitor(monitor, 1*TICKS));
				supported = response.getStatus().getCode() != 40101;
			} else {
				monitor.worked(1*TICKS);
			}
			featureSupportMap.put(RepositoryFeature.READ_OBJECTS, supported);
			
			supported = featureVersion >= RepositoryFeature.REGENERATE_OBJECTS.getFeatureNumber();
			featureSupportMap.put(RepositoryFeature.REGENERATE_OBJECTS, supported);
			
			supported = featureVersion >= RepositoryFeature.DELETE_PACKAGES_RECUERSIVELY.getFeatureNumber();
			featureSupportMap.put(RepositoryFeature.DELETE_PACKAGES_RECUERSIVELY, supported);
			
			supported = featureVersion >= RepositoryFeature.WRITE_OBJECT_CREATE_PACKAGE.getFeatureNumber();
			featureSupportMap.put(RepositoryFeature.WRITE_OBJECT_CREATE_PACKAGE, supported);
			
			supported = featureVersion >= RepositoryFeature.LIST_INACTIVE_FOREIGN_WORKSPACES.getFeatureNumber();
			// Foreign workspace listing is probed through an active client with a null owner. Code
			// 40101 means unsupported; any other failure is thrown.
			if (!supported) {
				// Check if exception is thrown when executing request
				try {
					RepositoryClient activeClient = createActiveRepositoryClient();
					activeClient.executeListInactiveForeignWorkspacesRequest(null, new SubProgressMonitor(monitor, 1*TICKS));
					supported = true;
				} catch (CoreException e) {
					if (e.getStatus().getCode() == 40101) {
						supported = false;
					} else {
						throw e;
					}
				}
			} else {
				monitor.worked(1*TICKS);
			}
			featureSupportMap.put(RepositoryFeature.LIST_INACTIVE_FOREIGN_WORKSPACES, supported);
			
			destinationProperties.put(FEATURES_PROPERTY_KEY, featureSupportMap);
		} finally {
			clearPooledConnection();
			monitor.done();
		}
		return destinationProperties;
	}
}
