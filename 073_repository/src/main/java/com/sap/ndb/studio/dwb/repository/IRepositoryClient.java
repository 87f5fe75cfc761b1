package com.sap.ndb.studio.dwb.repository;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IDeliveryUnit;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;

import java.io.File;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.emf.ecore.EAttribute;

/**
 * A client for reading and writing repository content.
 */
public interface IRepositoryClient {
	/**
	 * The character set used when decoding the content received from repo service.
	 */
	public static final String UTF_8 = "UTF-8"; //$NON-NLS-1$

	/**
	 * The repository root package name.
	 */
	public static final String PACKAGE_NAME_ROOT = "\".REPO_PACKAGE_ROOT\""; //$NON-NLS-1$

	/**
	 * Element, actions and activation privileges for the DWB Repository
	 * 
	 * <p><b>READ</b> on <code>REPO</code> allows to view the content
	 * of all packages and to query function details.
	 */
	public static final String PRIVILEGE_REPO_READ = "REPO.READ", //$NON-NLS-1$
			/**
			 * <b>EDIT_NATIVE_OBJECTS</b> on <code>REPO</code> allows to
			 * create, change, and delete objects in non-imported packages
			 */
			PRIVILEGE_REPO_EDIT_NATIVE_OBJECTS = "REPO.EDIT_NATIVE_OBJECTS", //$NON-NLS-1$
			/**
			 * <b>ACTIVATE_NATIVE_OBJECTS</b> on <code>REPO</code> allows to
			 * activate objects that are inactive and not imported
			 */
			PRIVILEGE_REPO_ACTIVATE_NATIVE_OBJECTS = "REPO.ACTIVATE_NATIVE_OBJECTS", //$NON-NLS-1$
			/**
			 * <b>MAINTAIN_NATIVE_PACKAGES</b> on <code>REPO</code> allows
			 * to create, change, and delete packages in the non-imported area.
			 */
			PRIVILEGE_REPO_MAINTAIN_NATIVE_PACKAGES = "REPO.MAINTAIN_NATIVE_PACKAGES", //$NON-NLS-1$
			/**
			 * <b>EDIT_IMPORTED_OBJECTS</b> on <code>REPO</code> allows to
			 * create, change, and delete objects in imported packages
			 */
			PRIVILEGE_REPO_EDIT_IMPORTED_OBJECTS = "REPO.EDIT_IMPORTED_OBJECTS", //$NON-NLS-1$
			/**
			 * <b>ACTIVATE_IMPORTED_OBJECTS</b> on <code>REPO</code> allows
			 * to activate objects that are inactive and imported
			 */
			PRIVILEGE_REPO_ACTIVATE_IMPORTED_OBJECTS = "REPO.ACTIVATE_IMPORTED_OBJECTS", //$NON-NLS-1$
			/**
			 * <b>MAINTAIN_IMPORTED_PACKAGES</b> on <code>REPO</code> allows
			 * to maintain imported packages
			 */
			PRIVILEGE_REPO_MAINTAIN_IMPORTED_PACKAGES = "REPO.MAINTAIN_IMPORTED_PACKAGES"; //$NON-NLS-1$

	/**
	 * The name of the default workspace.
	 */
	public static final String DEFAULT_WORKSPACE_NAME = ""; //$NON-NLS-1$

	/**
	 * The empty options constant.
	 * <p>Applicable on {@link #readRootPackages(int, IProgressMonitor)}, {@link #readFiles(Collection, int, IProgressMonitor)}, {@link #readAllInactiveFiles(String, String, int, IProgressMonitor)},
	 * and {@link #pullInactiveFiles(Collection, String, String, int, IProgressMonitor)}.
	 */
	public static final int DEFAULT = 0x00;
	/**
	 * A recursive option.
	 * <p>Applicable on the {@link #readRootPackages(int, IProgressMonitor)} and {@link #readChildPackages(RepositoryPackageId, int, IProgressMonitor)}.
	 */
	public static final int RECURSIVE = 0x01;
	/**
	 * An import activation for an activation request.
	 */
	public static final int ACTIVATE_IMPORT = 0x02;
	/**
	 * Specify one phase activation for an activation request.
	 */
	public static final int ACTIVATE_ONE_PHASE = 0x00;
	/**
	 * Specify two-phase activation for an activation request.
	 */
	public static final int ACTIVATE_TWO_PHASE = 0x04;
	/**
	 * The mask covering the activation options.
	 */
	public static final int ACTIVATE_MASK      = ACTIVATE_TWO_PHASE | ACTIVATE_IMPORT;
	/**
	 * An active option.
	 * <p>Applicable on {@link #activateFiles(Collection, IChangeInfo, int, IProgressMonitor)}.
	 */
	public static final int ACTIVE = 0x40;
	/**
	 * An inactive option.
	 * <p>Applicable on {@link #activateFiles(Collection, IChangeInfo, int, IProgressMonitor)}.
	 */
	public static final int INACTIVE = 0x80;
	/**
	 * A force option.
	 * <p>Applicable on:<ul>
	 * <li>{@link #activateFiles(Collection, IChangeInfo, int, IProgressMonitor)}</li>
	 * <li>{@link #deleteAndActivateResources(Collection, IChangeInfo, int, IProgressMonitor)}</li>
	 * </ul>
	 */
	public static final int FORCE = 0x100;
	/**
	 * A remove empty folders option.
	 * <p>Applicable on {@link #activateFiles(Collection, IChangeInfo, int, IProgressMonitor)}.
	 */
	public static final int REMOVE_EMPTY_FOLDERS = 0x200;
	/**
	 * A discard local changes option.
	 * <p>Applicable on {@link #activateFiles(Collection, IChangeInfo, int, IProgressMonitor)},
	 * {@link #deleteAndActivateResources(Collection, IChangeInfo, int, IProgressMonitor)},
	 * and {@link #pullInactiveFiles(Collection, String, String, int, IProgressMonitor)}.
	 */
	public static final int DISCARD_LOCAL_CHANGES = 0x400;
	/**
	 * A remove projects option.
	 * <p>Applicable on {@link #activateFiles(Collection, IChangeInfo, int, IProgressMonitor)}.
	 */
	public static final int REMOVE_PROJECTS = 0x800;
	/**
	 * An inactive deleted option.
	 */
	public static final int INACTIVE_DELETED = 0x1000;
	/**
	 * A create empty folders option.
	 * <p>Applicable on {@link #activateFiles(Collection, IChangeInfo, int, IProgressMonitor)}.
	 */
	public static final int CREATE_EMPTY_FOLDERS = 0x1000;
	/**
	 * A do not delete remote inactive workspace option.
	 * <p>Applicable on {@link #pullInactiveFiles(Collection, String, String, int, IProgressMonitor)}.
	 */
	public static final int DO_NOT_DELETE_REMOTE_INACTIVE_WORKSPACE = 0x2000;
	/**
	 * A reset to active option.
	 * <p>Applicable on {@link #revertFiles(Collection, int, IProgressMonitor)}.
	 */
	public static final int RESET_TO_ACTIVE = 0x4000;
	/**
	 * An inherit metadata option.
	 * <p>Applicable on {@link #pullInactiveFiles(Collection, String, String, int, IProgressMonitor)}.
	 */
	public static final int INHERIT_METADATA = 0x8000;
	/**
	 * A keep new files option.
	 * <p>Applicable on {@link #pullInactiveFiles(Collection, String, String, int, IProgressMonitor)}.
	 */
	public static final int KEEP_NEW_FILES = 0x10000;
	/**
	 * A pre-commit changes option.
	 */
	public static final int PRE_COMMIT_CHANGES = 0x20000;
	/**
	 * A create folders-only option that may be used with {@link #activateFiles(Collection, IChangeInfo, int, IProgressMonitor)}.
	 */
	public static final int CREATE_FOLDERS_ONLY = 0x41000;

	/**
	 * Obtains the repository scope used for this client.
	 *
	 * @return The repository scope.
	 */
	public RepositoryScope getRepositoryScope();

	/**
	 * Retrieves the root packages.
	 *
	 * @param options The options; {@link #RECURSIVE} or {@link #DEFAULT}.
	 * @param monitor The progress monitor.
	 * @return A list with root level packages.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public List<IRepositoryPackage> readRootPackages(int options, IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Retrieves the children packages for the specified parent package.
	 * 
	 * @param parent The parent package.
	 * @param options The options; {@link #RECURSIVE} or {@link #DEFAULT}.
	 * @param monitor The progress monitor.
	 * @return A list with children packages.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public List<IRepositoryPackage> readChildPackages(RepositoryPackageId parent, int options, IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Retrieves the details of the files with the specified IDs.
	 * 
	 * @param fileIds The IDs.
	 * @param options The options; {@link #DEFAULT}.
	 * @param monitor The progress monitor.
	 * @return A set of files.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public Set<IRepositoryFile> readFiles(Collection<? extends RepositoryResourceId> fileIds, int options, IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Gets all files in the server.
	 *
	 * @param options The options; {@link #DEFAULT}.
	 * @param monitor The progress monitor to use for reporting progress to the
	 *        user.
	 * @return all files
	 */
	public Set<IRepositoryFile> readAllFiles(int options, IProgressMonitor monitor) throws CoreException,
			OperationCanceledException;

	/**
	 * Retrieves all the files in the inactive workspace.
	 * 
	 * @param workspaceName The workspace name.
	 * @param foreignUserName The foreign user name.
	 * @param options The options; {@link #DEFAULT}.
	 * @param monitor The progress monitor to use for reporting progress to the
	 *        user.
	 * @return The inactive files.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public Set<IRepositoryFile> readAllInactiveFiles(String workspaceName, String foreignUserName, int options, IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Obtains the contents of the specified file.
	 *
	 * @param fileId The ID.
	 * @param version The version; 0 for active.
	 * @param options The options.
	 * @param monitor The progress monitor.
	 * @return An input stream.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 * @deprecated Use
	 *             {@link #readFileContents(RepositoryFileId, int, File, int, IProgressMonitor)}
	 *             instead.
	 */
	@Deprecated
	public InputStream readFileContents(RepositoryFileId fileId, int version, int options, IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Obtains the contents of the specified file.
	 *
	 * @param fileId The ID.
	 * @param version The version; 0 for active.
	 * @param destinationFile The optional destination file where the contents should be stored.
	 * @param options The options.
	 * @param monitor The progress monitor.
	 * @return A repository file containing the metadata together with the data.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public IRepositoryFile readFileContents(RepositoryFileId fileId, int version, File destinationFile, int options, IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Obtains the contents of the requested files.
	 *
	 * @param files The files; key is the file ID and value the version (0 for active).
	 * @param fileHandler The file handler receiving the contents as {@link IRepositoryFileContent}.
	 * @param options The options.
	 * @param monitor The progress monitor.
	 * @return A status from handling.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public IStatus readFilesContents(Map<RepositoryFileId, Integer> files, IRepositoryFileHandler fileHandler, int options, IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Retrieves the details of the specified file.
	 *
	 * @param fileId The ID.
	 * @param version The version; 0 for active.
	 * @param options The options.
	 * @param monitor The progress monitor.
	 * @return The file.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public IRepositoryFile readFile(RepositoryFileId fileId, int version, int options, IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Retrieves the details of the specified package.
	 *
	 * @param packageId The ID.
	 * @param options The options; {@link #RECURSIVE}.
	 * @param monitor The progress monitor.
	 * @return The package.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public IRepositoryPackage readPackage(RepositoryPackageId packageId, int options, IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Activates the files with the specified IDs.
	 *
	 * @param fileIds The IDs of the objects that should be activated; no <code>null</code>.
	 * @param changeInfo The transport data or workspace data.
	 * @param options The options; {@link #FORCE}, {@link #DISCARD_LOCAL_CHANGES}, {@link #REMOVE_EMPTY_FOLDERS}, {@link #DEFAULT}, {@link #ACTIVATE_MASK}, {@link #PRE_COMMIT_CHANGES}, {@link #ACTIVE}, {@link #INACTIVE}.
	 * @param monitor The progress monitor.
	 * @return The result of the operation.
	 * @throws CoreException if an error occurs.
	 * @throws OperationCanceledException if the operation was canceled.
	 * @throws OperationCanceledNotificationException if the operation was canceled and the user should be notified.
	 */
	public IActivationResults activateFiles(Collection<RepositoryFileId> fileIds, IChangeInfo changeInfo, int options, IProgressMonitor monitor) throws CoreException, OperationCanceledException, OperationCanceledNotificationException;

	/**
	 * Checks the files with the specified IDs.
	 *
	 * @param fileIds The IDs.
	 * @param options The options.
	 * @param monitor The progress monitor.
	 * @return The check results.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public ICheckResults checkFiles(Collection<RepositoryFileId> fileIds, int options, IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Creates a package.
	 *
	 * @param packageId The ID.
	 * @param data A map with attribute values, indexed by the attribute.
	 * @param options The options.
	 * @param monitor The progress monitor.
	 * @return The created package.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public IRepositoryPackage createPackage(RepositoryPackageId packageId, Map<EAttribute, Object> data, int options, IProgressMonitor monitor) throws CoreException, OperationCanceledException, OperationCanceledNotificationException;

	/**
	 * Writes a package.
	 *
	 * @param packageId The ID.
	 * @param data A map with attribute values, indexed by the attribute.
	 * @param options The options.
	 * @param monitor The progress monitor.
	 * @return The written package.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public IRepositoryPackage writePackage(RepositoryPackageId packageId, Map<EAttribute, Object> data, int options, IProgressMonitor monitor) throws CoreException, OperationCanceledException, OperationCanceledNotificationException;

	/**
	 * Deletes and activates the resources with given IDs for the deletions
	 * to take effect immediately in repository.
	 *
	 * @param fileIds The IDs.
	 * @param changeInfo The transport data or workspace data.
	 * @param options The options; {@link #FORCE}, {@link #REMOVE_EMPTY_FOLDERS}, {@link #DISCARD_LOCAL_CHANGES}, {@link #ACTIVATE_MASK}, {@link #PRE_COMMIT_CHANGES}.
	 * @param monitor The progress monitor.
	 * @return The result of the operation.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 * @throws OperationCanceledNotificationException If the operation was canceled and the user should be notified.
	 */
	public IActivationResults deleteAndActivateResources(Collection<? extends RepositoryResourceId> fileIds,
			IChangeInfo changeInfo, int options, IProgressMonitor monitor)
			throws CoreException, OperationCanceledException, OperationCanceledNotificationException;

	/**
	 * Retrieves the history info for the file with the specified ID.
	 *
	 * @param fileId The ID.
	 * @param options The options.
	 * @param monitor The progress monitor.
	 * @return A list with history information.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public List<IVersionInfo> readFileHistory(RepositoryFileId fileId, int options, IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Writes the contents of the specified file.
	 *
	 * @param fileId The ID.
	 * @param options The options.
	 * @param content The content.
	 * @param fileLength The file length.
	 * @param monitor The progress monitor.
	 * @return The file resource details.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public IRepositoryFile writeFile(RepositoryFileId fileId, int options, IRepositoryFileContent content, int fileLength, IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Deletes the specified file.
	 *
	 * @param fileId The ID.
	 * @param version A version id, if specified.
	 * @param options The options.
	 * @param monitor The progress monitor.
	 * @return The file resource details.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 * @throws OperationCanceledNotificationException If the operation was canceled and the user should be notified.
	 */
	public IRepositoryFile deleteFile(RepositoryFileId fileId, int version, int options, IProgressMonitor monitor) throws CoreException, OperationCanceledException, OperationCanceledNotificationException;

	/**
	 * Reverts the files with the specified IDs.
	 *
	 * @param fileIds The IDs.
	 * @param options The options; {@link #RESET_TO_ACTIVE}.
	 * @param monitor The progress monitor.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public void revertFiles(Collection<RepositoryFileId> fileIds, int options, IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Regenerates the files with the specified IDs.
	 *
	 * @param fileIds The IDs.
	 * @param monitor The progress monitor.
	 * @return An object with activation results, warnings, errors etc.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 * @throws OperationCanceledNotificationException If the operation was canceled and the user should be notified.
	 */
	public IActivationResults regenerateFiles(Collection<RepositoryFileId> fileIds, IProgressMonitor monitor) throws CoreException, OperationCanceledException, OperationCanceledNotificationException;

	/**
	 * Checks whether the user is authorized on the specified package.
	 *
	 * @param packageId The package ID.
	 * @param privilege The privilege.
	 * @param monitor The progress monitor.
	 * @return <code>true</code> if the user is authorized, <code>false</code> otherwise.
	 * @throws CoreException in case of an error.
	 * @throws OperationCanceledException if cancelled by user.
	 */
	public boolean checkIsAuthorized(RepositoryPackageId packageId, String privilege, IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Deletes the inactive workspace with the specified unique user name.
	 *
	 * @param workspaceName The workspace name.
	 * @param uniqueUserName The unique user name of the workspace's user id.
	 * @param monitor The progress monitor to use for reporting progress to the
	 *        user.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public void deleteInactiveWorkspace(String workspaceName, String uniqueUserName, IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Pulls inactive files from another workspace.
	 *
	 * @param fileIds The file IDs.
	 * @param workspaceName The workspace name.
	 * @param uniqueUserName The unique user name of the workspace's user id.
	 * @param options The options {@link #DEFAULT}, {@link #DISCARD_LOCAL_CHANGES}, {@link #INHERIT_METADATA}, {@link #KEEP_NEW_FILES}
	 * @param monitor The progress monitor to use for reporting progress to the
	 *        user.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public void pullInactiveFiles(Collection<RepositoryFileId> fileIds, String workspaceName, String uniqueUserName, int options, IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Retrieve all the workspace names
	 * 
	 * @param monitor The progress monitor to use for reporting progress to the
	 *        user.
	 * @return The workspace names.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public Set<String> readWorkspacesNames(IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Retrieve all the workspace names of a different user
	 *
	 * @param uniqueUserName The unique user name.
	 * @param monitor The progress monitor to use for reporting progress to the
	 *        user.
	 * @return The workspace names.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public Set<String> readForeignWorkspacesNames(String uniqueUserName, IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Gets the user names from the repository.
	 *
	 * @param monitor The progress monitor to use for reporting progress to the
	 *        user.
	 * @return The user names.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public Set<String> readUserNames(IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Gets the delivery units from the repository.
	 * 
	 * @param monitor The progress monitor to use for reporting progress to the
	 *        user.
	 * @return The delivery units.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public Set<IDeliveryUnit> readDeliveryUnits(IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Gets the content vendor name from the repository.
	 *
	 * @param monitor The progress monitor to use for reporting progress to the
	 *        user.
	 * @return The content vendor name.
	 * @throws CoreException If an error occurs.
	 * @throws OperationCanceledException If the operation was canceled.
	 */
	public String readContentVendorName(IProgressMonitor monitor) throws CoreException, OperationCanceledException;

	/**
	 * Retrieves the children resources for the specified parent.
	 *
	 * @param parent The parent package.
	 * @param monitor The progress monitor.
	 * @return The child packages and files.
	 * @throws CoreException If an error occurs.
	 */
	public IRepositoryPackageContents readChildResources(RepositoryPackageId parent, IProgressMonitor monitor) throws CoreException;

	/**
	 * A handler for obtaining file assets.
	 */
	public static interface IRepositoryFileHandler {
		/**
		 * Handles the specified file of the specified contents.
		 * 
		 * @param file The file metadata.
		 * @param contents The file contents.
		 * @return The handler result.
		 */
		public IStatus handleFile(IRepositoryFile file, IRepositoryFileContent contents);

		/**
		 * Handles the error for reading the specified file.
		 * 
		 * @param fileId the file ID. Represents file to be read.
		 * @param status result of the read.
		 * @return The handler result.
		 */
		public IStatus handleError(RepositoryFileId fileId, IStatus status);
	}

	/**
	 * A data transfer object when reading package contents.
	 */
	public static interface IRepositoryPackageContents {
		/**
		 * Returns the child packages.
		 *
		 * @return The child packages.
		 */
		public List<IRepositoryPackage> getPackages();

		/**
		 * Returns the child files.
		 *
		 * @return The child files.
		 */
		public Set<IRepositoryFile> getFiles();
	}
}
