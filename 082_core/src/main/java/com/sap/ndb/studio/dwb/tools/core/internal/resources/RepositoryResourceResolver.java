package com.sap.ndb.studio.dwb.tools.core.internal.resources;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.RepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryFileImpl;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.internal.Activator;
import com.sap.ndb.studio.dwb.tools.core.internal.messages.Messages;
import com.sap.ndb.studio.dwb.tools.core.internal.util.RepositoryStatusMessageUtil;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IFileSynchronizationInfo;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService.IResolutionResult;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;

/**
 * Provides methods to synchronize repository resources to local file system or to Eclipse workspace.
 */

public class RepositoryResourceResolver 
{
    /**
     * Name of the project whose file handles serve only as scheduling rules.
     */
    private static final String REPOSITORY_RESOURCE_RESOLVER_RULES_PROJECT = ".RepositoryResourceResolverRules";
	/**
	 * Fixed encoding so the URI hash does not depend on the platform default charset.
	 */
	private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
	 * Straight-forward implementation of {@link IResolutionResult}.
	 */
    
	public static class ResolutionResult implements IResolutionResult 
	{
		private final IStatus status;
		private final URI uri;
		private final IResource workspaceResoure;
		private final IFileStore fileStore;
		private final int versionNumber;

		/**
		 * A workspace-backed result always has version -1 and a platform:/resource URI. It throws
		 * IllegalStateException if no file store can be obtained.
		 */
		public ResolutionResult(IStatus status, IResource workspaceResoure) {
			this.status = status;
			this.workspaceResoure = workspaceResoure;
			this.uri = createPlatformResourceUri(workspaceResoure.getFullPath());
			this.versionNumber = -1;
			try {
				this.fileStore = EFS.getStore(workspaceResoure.getLocationURI());
			} catch (CoreException e) {
				throw new IllegalStateException(MessageFormat.format("Could not retrieve file store for resource {0}", workspaceResoure), e); //$NON-NLS-1$
			}
		}
		
		public ResolutionResult(IStatus status, File file, int versionNumber) 
		{
			this.status = status;
			this.workspaceResoure = null;
			this.uri = file.toURI();
			this.versionNumber = versionNumber;
			try {
				this.fileStore = EFS.getStore(uri);
			} catch (CoreException e) {
				throw new IllegalStateException(MessageFormat.format("Could not retrieve file store for file URI {0}", this.uri), e); //$NON-NLS-1$
			}
		}
		
		/**
		 * An error-only result with no URI and no file store. getSchedulingRule then returns null.
		 */
		public ResolutionResult(IStatus status, int versionNumber) 
		{
			this.status = status;
			this.workspaceResoure = null;
			this.uri = null;
			this.fileStore = null;
			this.versionNumber = versionNumber;
		}

		@Override
		public IStatus getStatus() {
			return status;
		}

		@Override
		public URI getUri() {
			return uri;
		}

		@Override
		public boolean isEclipseWorkspaceResource() {
			if (workspaceResoure != null) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public IResource getEclipseWorkspaceResource() {
			return workspaceResoure;
		}

		@Override
		public IFileStore getFileStore() {
			return fileStore;
		}

		@Override
		public String toString() {
			return String.format("ResolutionResult [status=\"%s\", uri=\"%s\", workspaceResoure=\"%s\", fileStore=\"%s\"]", status, uri, workspaceResoure, fileStore);
		}

		@Override
		public ISchedulingRule getSchedulingRule() 
		{
			// Only results backed by a file store have a rule. It is the same rule
			// storeResourceInLocalFile holds for that file's URI.
			if (fileStore != null) {
				return getRule(uri);
			} else {
				return null;
			}
		}

		public int getVersionNumber() {
			return versionNumber;
		}

	}

	RepositoryResourceLocator locator = new RepositoryResourceLocator();
	private final IRepositoryWorkspaceLocation workspaceLocation;
	private final RepositoryFileResolutionUtil fileUriBulder = new RepositoryFileResolutionUtil();


	public RepositoryResourceResolver(IHanaProject project) 
	{
		this(project.getWorkspaceLocation());
	}
	
	public RepositoryResourceResolver(IRepositoryWorkspaceLocation workspaceLocation) 
	{
		this.workspaceLocation = workspaceLocation;
	}

	/**
	 * Determines result of the resolution of the repository resource. 
	 * <p/>If resource is part of the Eclipse workspace - {@link IResource} is returned, 
	 * otherwise its contents are synchronized to a local file, which {@link File} instance is returned. 
	 * <p/>
	 * {@link IResolutionResult} object must be inspected by the occurrences during resolution,
	 * such as: unavailable repository, resource does not exist, failed to write to
	 * local file, etc.
	 */

	public IResolutionResult syncResource(RepositoryFileId resourceId, int versionNumber, VersionType versionType, IProgressMonitor monitor) 
	{
		Assert.isNotNull(resourceId);

		VersionType usedVersionType = versionType;
		// An active-scope workspace only holds active versions, so the requested type is
		// overridden.
		if (this.workspaceLocation.getRepositoryScope() == RepositoryScope.ACTIVE_SCOPE) {
			usedVersionType = VersionType.ACTIVE;
		}

		IResource localResource = null;

		// first try to get a local file synchronization from IFileSynchronizationProvider service
		IFileSynchronizationService syncService = ToolsServiceFactory.getInstance().getService(IFileSynchronizationService.class);
		if (syncService != null) {
			IFileSynchronizationProvider syncProvider = syncService.getFileSynchronizationProvider(workspaceLocation);
			if (syncProvider != null) {
				// Only one id is requested, so only the first entry is used.
				Map<IFile, IRepositoryFileLocation> existingFiles = syncProvider.getLocalFilesAndMetadata(Arrays.asList(resourceId));
				if (!existingFiles.isEmpty()) {
					// we have corresponding local file for the main object
					Map.Entry<IFile, IRepositoryFileLocation> entry = existingFiles.entrySet().iterator().next();
					if (!(entry.getValue() instanceof IRepositoryFileLocation)) {
						// sync file is not a repository file
						return null;
					}
					IRepositoryFileLocation repositoryFile = (IRepositoryFileLocation) entry.getValue();
					boolean useLocalFile = useLocalFileForVersion(versionNumber, usedVersionType, repositoryFile);
					if (useLocalFile) {
						// When the mapped file is missing and has no outgoing changes,
						// localResource stays null and resolution falls through to the workspace
						// lookup or the download.
						if (entry.getKey().exists()) {
							localResource = entry.getKey();
						} else if (repositoryFile.getSynchronizationInfo().hasOutgoingChanges()) {
							// file has been removed from a project on local filesystem - return an error status, especially if deletion hasn't been synchronized to repository
							return new ResolutionResult(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.tools.core",
									NLS.bind(Messages.RepositoryResourceResolver_FileDeletedLocally_xmsg, (Object) resourceId)), versionNumber);
						}
					}
				} else {
					// file has not been yet synchronized locally - try to synchronize and use it
					try {
						Map<IResource, ? extends IRepositoryResourceLocation> syncedFiles = syncProvider.syncFilesFromRemote(Arrays.asList((RepositoryResourceId)resourceId), false, monitor);
						if (!syncedFiles.isEmpty()) {
							Map.Entry<IResource, ? extends IRepositoryResourceLocation> entry = syncedFiles.entrySet().iterator().next();

							boolean useLocalFile = useLocalFileForVersion(versionNumber, usedVersionType, entry.getValue());
							if (useLocalFile) {
								localResource = entry.getKey();
							}
						}
					} catch (CoreException ex) {
						// A failed sync returns -1 whatever version was requested.
						return new ResolutionResult(ex.getStatus(), -1);
					}
				}
			}
		}

		// if sync service has not provided a local file for the latest version, then we fallback to
		//   looking for corresponding objects in the workspace and either use them or synchronize the file to a temp area.
		
		if (versionNumber == -1 && localResource == null) {
			if (localResource == null) {
				localResource = locator.findLocalResource(this.workspaceLocation, resourceId);
			}
		}
		
		// A resource that is missing or inaccessible is not returned. The code downloads a copy
		// instead.
		if (localResource != null && localResource.exists() && localResource.isAccessible()) {
			return new ResolutionResult(Activator.getStatusUtil().getStatus(IStatus.OK), localResource);
		}

		try {
			// A specific version whose type is not INACTIVE is read through an active-scope
			// client.
			IRepositoryClient repositoryClient = createRepositoryClient(workspaceLocation.getDestination(), versionNumber, usedVersionType);
			File file = storeResourceInLocalFile(repositoryClient, resourceId, versionNumber, usedVersionType, monitor);
			return new ResolutionResult(Activator.getStatusUtil().getStatus(IStatus.OK), file, versionNumber);
		} catch (CoreException e) {
			return new ResolutionResult(RepositoryStatusMessageUtil.getReadableStatus(resourceId.getFullyQualifiedName(), workspaceLocation.getRepositoryScope(), workspaceLocation.getDestination(), e.getStatus()), versionNumber);
		}
	}

	/**
	 * Checks if synchronized local file can be used to resolve a resource of a given version type and number.
	 */
	
	protected boolean useLocalFileForVersion(int requestedVersionNumber, VersionType requestedVersionType, IRepositoryResourceLocation resourceLocation) 
	{
		if (resourceLocation instanceof IRepositoryFileLocation) 
		{
			IRepositoryFileLocation fileLocation = (IRepositoryFileLocation) resourceLocation;
			IVersionInfo localVersionInfo = fileLocation.getLocalVersionInfo();
			IFileSynchronizationInfo syncInfoOfLocalFile = fileLocation.getSynchronizationInfo();
			boolean locallyChanged = syncInfoOfLocalFile.hasOutgoingChanges();
			boolean conflict = syncInfoOfLocalFile.isConflicting();
	
			// check if we can use an existing (outdated?) file for a reference to earlier versions or if file version needs to be downloaded and stored in a temp area
			boolean requiredOlderVersion = localVersionInfo == null || requestedVersionNumber != localVersionInfo.getVersionNumber() || requestedVersionType != localVersionInfo.getType() && requestedVersionType != VersionType.UNDEFINED;
			// A request for -1 (latest) may always use the local file. A specific version may use
			// it only when number and type match and the file has neither outgoing changes nor a
			// conflict. For example, requesting version 3 UNDEFINED against a clean local 3 ACTIVE
			// gives true.
			if (requestedVersionNumber != -1 && (requiredOlderVersion || locallyChanged || conflict)) {
				return false;
			}
		}
		
		return true;
	}

	/**
	 * Determines result of the resolution of the repository resource version. 
	 * <p/>If resource is part of the Eclipse workspace - {@link IResource} is returned, 
	 * otherwise its contents are synchronized to a local file, which {@link File} instance is returned. 
	 * <p/>
	 * {@link IResolutionResult} object must be inspected by the occurrences during resolution,
	 * such as: unavailable repository, resource does not exist, failed to write to
	 * local file, etc.
	 */

	public IResolutionResult syncFileVersion(RepositoryFileId resourceId, int versionNumber, VersionType versionType, IProgressMonitor monitor) 
	{
		IResolutionResult resolutionResult = syncResource(resourceId, versionNumber, versionType, monitor);
	
		return resolutionResult;
	}
	
	/**
	 * Synchronize resource of the provided {@link RepositoryFileId} to local file. 
	 * If resource with that {@link RepositoryFileId} already exist locally it will be overwritten.
	 */

    protected File storeResourceInLocalFile(IRepositoryClient repositoryClient, RepositoryFileId fileId, int version, VersionType versionType, IProgressMonitor monitor) throws CoreException 
	{
		Assert.isLegal(fileId != null, "Parameter resourceId must not be null"); //$NON-NLS-1$
		Assert.isLegal(repositoryClient != null, "Parameter repositoryClient must not be null"); //$NON-NLS-1$

		// Inactive content is always read and stored as the latest version (-1). The sync path and
		// the repository read below therefore ignore any specific version number passed with
		// INACTIVE.
		if (versionType == VersionType.INACTIVE && version != -1) {
			version = -1;
		}
		File synchedFile = createSyncFile(fileId, version, versionType);
		
		// ensure only one thread can use this file at a time: synchronize this operation on it.
		ISchedulingRule fileStoreRule = getRule(synchedFile.toURI());
		// Blocks until no conflicting rule is held. The endRule in the finally block must stay
		// paired with this call even when reading or writing throws.
		Job.getJobManager().beginRule(fileStoreRule, monitor);
		try {
			File dir = synchedFile.getParentFile();
			if (!dir.exists()) {
				if (!dir.mkdirs()) {
					throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.tools.core", String.format("Failed to create directory %s", dir))); //$NON-NLS-1$
				}
			} else if (!dir.isDirectory()) {
				throw new IllegalStateException(String.format("%s must be a directory", dir)); //$NON-NLS-1$
			}
			// The temp file sits in the same directory as the sync file, so the rename below stays
			// within one directory.
			File tempFile = createTempFile(synchedFile);
			IRepositoryFile content = repositoryClient.readFileContents(fileId, version, tempFile, 0, monitor);
			if (content == null) {
				// The missing-file and deleted-inactive cases share error code 40112.
				throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.tools.core", 40112, NLS.bind(Messages.RepositoryResourceResolver_RepositoryFileDoesNotExist_xmsg, fileId.toString()), null));
			}
			if (content.getVersionInfo() instanceof IInactiveVersionInfo && ((IInactiveVersionInfo)content.getVersionInfo()).isDeleted()) {
				throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.tools.core", 40112, NLS.bind(Messages.RepositoryResourceResolver_FileDoesNotExistInWorkspace_xmsg, fileId.toString(), repositoryClient.getRepositoryScope().toString()), null));
			}
			
			if (synchedFile.exists()) {
				// file already exists - replace file contents
				if (!isContentEqual(synchedFile, tempFile)) {
					// The old file is removed before the temp file is renamed onto its name.
					synchedFile.delete();
					tempFile.renameTo(synchedFile);
					synchedFile.setReadOnly();
				} else {
					tempFile.delete();
				}
			} else {
				// create new local file
				tempFile.renameTo(synchedFile);
				synchedFile.setReadOnly();
			}
			
			// write dwb metadata in local json file
			writeMetadataFile(synchedFile, content);
		} finally {
			Job.getJobManager().endRule(fileStoreRule);
		}
		return synchedFile;
	}
	
	/**
	 * Write dwb metadata in json format.
	 */

	protected void writeMetadataFile(File synchedFile, IRepositoryFile content)	throws CoreException 
	{
		try {
			File metadataFile = fileUriBulder.getMetadataFile(synchedFile);
			// content must be a RepositoryFileImpl, otherwise a ClassCastException is thrown,
			// which is not wrapped as a CoreException.
			RepositoryFileImpl fileImpl = (RepositoryFileImpl) content;
			IDataRecord dataRecord = fileImpl.getDataRecord();
			String jsonString = dataRecord.toJsonString();
			FileWriter out = new FileWriter(metadataFile);
			try {
				out.write(jsonString);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.tools.core", e.getMessage(), e));

		}
	}

	/**
	 * Creates a temporary file handle with a UUID name in the sync file directory.
	 */
	
	protected static File createTempFile(File synchedFile)
	{
		// A random UUID name keeps concurrent downloads into the same directory apart.
		String generatedFileName = UUID.randomUUID().toString();
		File folder = synchedFile.getParentFile();
		File result = new File(folder, generatedFileName);		
		return result;		
	}

	protected static boolean isContentEqual(File first, File second) throws CoreException 
	{
		try {
			byte[] firstHash = calculateSha1(first);
			byte[] secondHash = calculateSha1(second);
			return Arrays.equals(firstHash, secondHash);
		} catch (Exception e) {
			// Any failure while hashing, including a missing file, surfaces as a CoreException.
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.tools.core", e.getMessage(), e));
		}

	}

	/**
	 * Calculates sha-1 hash for a given file.
	 */
	
	protected static byte[] calculateSha1(File first)
			throws FileNotFoundException, NoSuchAlgorithmException, IOException 
	{
		FileInputStream stream = new FileInputStream(first);
		MessageDigest digest = null;
		try {
			// The digest is taken after the stream is closed. It is built only from bytes read in
			// 4096-byte chunks, so files of any size are hashed without loading them whole.
			digest = MessageDigest.getInstance("SHA1");
			byte[]buffer=new byte[4096];
			int bytesRead=0;
			while ((bytesRead = stream.read(buffer)) != -1) {
		        digest.update(buffer, 0, bytesRead);
		    }
		} finally {
			stream.close();
		}
		return digest.digest();
	}
	
	/**
	 * @return file to which resource given by {@link RepositoryFileId} 
	 * can be synchronized to.
	 */
	
	public File createSyncFile(RepositoryFileId resourceId,	int version, VersionType versionType) 
	{
		// The path depends on destination, scope, id, version and type, so each combination gets
		// its own local file.
		IPath absolutePath = fileUriBulder.createSyncFilePath(workspaceLocation.getDestination(), workspaceLocation.getRepositoryScope(), resourceId, version, versionType);		
		File synchedFile = absolutePath.toFile();
		return synchedFile;
	}

	/**
	 * @return scheduling rule for synchronizing resource of the provided {@link RepositoryFileId}
	 * to local file.
	 */
	
	public ISchedulingRule getSchedulingRule(RepositoryFileId resourceId, int versionNumber, VersionType versionType) 
	{
		// Uses the same path derivation as the sync file, so for equal arguments the rule is the
		// one storeResourceInLocalFile holds.
		File syncFile = createSyncFile(resourceId, versionNumber, versionType);
        return getRule(syncFile.toURI());
	}
    
    /**
     * Calculates Eclipse scheduling rule based on a URI.
     */
    
    protected static ISchedulingRule getRule(URI uri) 
    {
    	try {
	    	// NoSuchAlgorithmException can only come from MessageDigest.getInstance("MD5") in
	    	// createUriHash.
	    	String uriHash = createUriHash(uri);
	    	IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
	    	IProject project = root.getProject(REPOSITORY_RESOURCE_RESOLVER_RULES_PROJECT);  
	    	// The rule is a handle to a file inside a fixed workspace project, named by the URI
	    	// hash. The project does not have to exist for the handle to serve as a scheduling
	    	// rule. Equal URIs always map to the same handle, so jobs resolving the same local
	    	// file conflict and run one at a time.
	    	return project.getFile(uriHash);
    	} catch (NoSuchAlgorithmException e) {
    		// will never happen
			throw new IllegalStateException(e);
		}
    }

	/**
	 * @return ACTIVE repository client if resource is requested for specific version. 
	 */
	
	protected IRepositoryClient createRepositoryClient(IDestination destination, int versionNumber, VersionType versionType) throws CoreException 
	{
		RepositoryScope usedScope = workspaceLocation.getRepositoryScope();
		// -1 keeps the workspace scope. An INACTIVE request keeps it for any version number.
		if (versionNumber != -1 && versionType != VersionType.INACTIVE) {
			usedScope = RepositoryScope.ACTIVE_SCOPE;
		}
		return RepositoryClientFactory.getInstance().createRepositoryClient(destination, usedScope);
	}

	/**
	 * Create URI for file resource located in the Eclipse workspace.
	 */
	
	public static URI createPlatformResourceUri(IPath fullResourcePath) 
	{
		// The second argument percent-encodes path segments, so the string parses as a
		// java.net.URI.
		org.eclipse.emf.common.util.URI emfUri = org.eclipse.emf.common.util.URI.createPlatformResourceURI(fullResourcePath.toString(), true);
		try {
			return new URI(emfUri.toString());
		} catch (URISyntaxException e) {
			throw new IllegalStateException("Unexpeced URISyntaxException", e); //$NON-NLS-1$
		}
	}

    /**
     * Create unique hash of the given URI.
     */
    
	public static String createUriHash(URI uri) throws NoSuchAlgorithmException 
	{
		MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(uri.toString().getBytes(UTF8));
        byte[] digest = md.digest();
        StringBuilder result = new StringBuilder();
        for (byte b : digest) 
        {
            // The mask turns a signed byte into 0..255, for example -3 becomes 253 and is written
            // as "FD". An MD5 digest therefore always yields 32 uppercase hex characters.
            String hexChars = String.format("%02X", 0xff & b);
			result.append(hexChars);
        }
        return result.toString();
	}

}
