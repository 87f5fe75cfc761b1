package com.sap.ndb.studio.dwb.team.internal.history;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.VersionInfoImpl;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.destination.BackendRequestJob;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.team.core.history.IFileRevision;

/**
 * Revision of a Hana file which lazily loads missing content and meta data.
 */
public class RepositoryFileRevisionProxy extends RepositoryFileRevision {

	/**
	 * Starts true so the getters report missing properties until withAllProperties has fetched the
	 * metadata; only the constructor that takes a full IVersionInfo clears it at once.
	 */
	private boolean isProxy = true;
	/**
	 * Stays true unless the metadata fetch returns no file; from then on this revision acts as a
	 * marker for a version that no longer exists.
	 */
	private boolean isExisting = true;

    
	/**
	 * Constructor for a proxy file revision which can either point to the active or an inactive version
	 * 
	 * @param workspaceLocation
	 * @param fileId
	 * @param versionType must be VersionType.INACTIVE or VersionType.ACTIVE
	 */
	public RepositoryFileRevisionProxy(IRepositoryWorkspaceLocation workspaceLocation, RepositoryFileId fileId, VersionType versionType) {
		// -1 means no fixed version number, so getContentIdentifier returns null while properties
		// are missing.
		this(workspaceLocation, fileId, versionType, -1);
	}
	
	/**
	 * Constructor for a proxy file revision which can either point to the active, an inactive or an historical version
	 * 
	 * @param workspaceLocation
	 * @param fileId
	 * @param versionType must be VersionType.INACTIVE or VersionType.ACTIVE or VersionType.HISTORICAL
	 * @param revisionVersion the version number of the revision (used in case of VersionType.HISTORICAL, must be greater 0)
	 */
	public RepositoryFileRevisionProxy(IRepositoryWorkspaceLocation workspaceLocation, RepositoryFileId fileId, VersionType versionType, int revisionVersion) {		
		super(workspaceLocation, fileId, createVersionInfo(versionType, revisionVersion));
	}
	
	public RepositoryFileRevisionProxy(IRepositoryWorkspaceLocation workspaceLocation, RepositoryFileId fileId, IVersionInfo vi) {
		super(workspaceLocation, fileId, vi);
		// there's nothing missing:
		isProxy = false;
	}

	@Override
	public IStorage getStorage(IProgressMonitor monitor) throws CoreException {
		// Content cannot be synced before the metadata is known, so callers must call
		// withAllProperties first.
		if(isProxy)
			throw new IllegalStateException("Repository metadata has to be fetched first for file "+fileId);
		
		IRepositoryResourceResolverService service = 
            (IRepositoryResourceResolverService) ToolsServiceFactory.getInstance().getService(IRepositoryResourceResolverService.class);
		
        IRepositoryResourceResolverService.IResolutionResult result = null;
        
        // Two units of work: one for syncing the file version, one for building the storage from
        // the sync result.
        monitor.beginTask("", 2);
        try {
        	result = service.syncFileVersion(workspaceLocation, fileId, versionInfo.getVersionNumber(), versionInfo.getType(), new SubProgressMonitor(monitor, 1));
        	return getStorage(result, new SubProgressMonitor(monitor, 1));
		}finally{
			monitor.done();
		}
	}
	
	@Override
	public String getAuthor() {
		if(isProxy || !isExisting)
			return null;
				
		return super.getAuthor();
	}
	
	@Override
	public String getContentIdentifier() {
		// While properties are missing, only a known version number (not -1) gives an identifier.
		if(isProxy || !isExisting)
			// do not "return super.getContentIdentifier();": here's some content missing, too
			// if the versionInfo has a fix version number we know it anyway: 
			return versionInfo.getVersionNumber() != -1 ? super.getContentIdentifier() : null;
		else
			// looks like a normal content identifier:
			return super.getContentIdentifier();
	}
	
	/**
	 * Before withAllProperties, or after it found no file, the flag alone decides: true for an
	 * unfetched proxy, false for a vanished version.
	 */
	@Override
	public boolean exists() {
		// someone who needs isExisting info has to call withAllProperties first
		if(!isProxy && isExisting)
			// looks like a regular revision object (with existing property)
			return super.exists();
		else
			// this is possibly a "not existing" marker:
			return isExisting;
	}
	
	@Override
	public boolean isPropertyMissing() {
		return isProxy;
	}
	
	@Override
	public IFileRevision withAllProperties(IProgressMonitor monitor) throws CoreException {
		// Fetches at most once; isProxy is cleared even when no file came back, so later calls
		// send no further backend request.
		if(isProxy) {
			IRepositoryFile model = fetchMetadata(monitor);
			if(model != null) {
				updateVersionInfo(model.getVersionInfo());
			}else{
				// used as a marker for versions that no longer exist:
				isExisting = false;
			}
			isProxy = false;
		}

		return this;
	}

	/**
	 * Returns whatever result the job stored; withAllProperties treats a null result as a version
	 * that no longer exists.
	 */
	IRepositoryFile fetchMetadata(IProgressMonitor monitor) {
		ReadFileBackendJob job = new ReadFileBackendJob(fileId, workspaceLocation, versionInfo.getType(), versionInfo.getVersionNumber());
		
		job.run(monitor);

		IRepositoryFile model = (IRepositoryFile) job.getRequestResult();
		
		return model;
	}
	
	/********************************************************************************/
	
    private static IVersionInfo createVersionInfo(VersionType versionType, int versionNumber) {
    	// the VersionInfo we create does not contain any information apart from the versionNumber!
		IVersionInfo versionInfo = null;
		// Only the version number is set here; author, timestamp and other metadata arrive later
		// through fetchMetadata.
		switch(versionType) {
			case ACTIVE: {
				IVersionInfo avi = IRepositoryModelFactory.eINSTANCE.createActiveVersionInfo();
				((VersionInfoImpl)avi).setVersionNumber(versionNumber);
				versionInfo = avi;
				break;
			}
			case INACTIVE:{
				IVersionInfo ivi = IRepositoryModelFactory.eINSTANCE.createInactiveVersionInfo();
				((VersionInfoImpl)ivi).setVersionNumber(versionNumber);
				versionInfo = ivi;
				break;
			}
			case HISTORICAL:{
				IVersionInfo hvi = IRepositoryModelFactory.eINSTANCE.createHistoricalVersionInfo();
				((VersionInfoImpl)hvi).setVersionNumber(versionNumber);
				versionInfo = hvi;
				break;
			}
			// Any other VersionType is rejected.
			default:{
				throw new IllegalArgumentException("Parameter versionType invalid");
			}
		}
		return versionInfo;
	}

    
    /******************************************************************************/
    
    static class ReadFileBackendJob extends BackendRequestJob<IRepositoryFile>{

		private final RepositoryFileId fileId;
		private final IRepositoryWorkspaceLocation workspaceLocation;
		private final int versionNumber;
		private final VersionType versionType;
		
		private ReadFileBackendJob(RepositoryFileId fileId, IRepositoryWorkspaceLocation workspaceLocation, VersionType versionType, int versionNumber){
			super(Messages.HanaFileRevisionProxy_readingMetadata_xsel, workspaceLocation.getDestination());
			this.fileId = fileId;
			this.workspaceLocation = workspaceLocation;
			this.versionType = versionType;
			this.versionNumber = versionNumber;
		}
		
		public IStatus doRunRequest(IDestination destination, IProgressMonitor monitor) {
            IRepositoryClientFactory repositoryClientFactory = (IRepositoryClientFactory) ToolsServiceFactory.getInstance().getService(IRepositoryClientFactory.class);
            // Inactive versions are read in the workspace's own repository scope, active and
            // historical ones in the active scope.
            final IRepositoryClient repositoryClient = repositoryClientFactory.createRepositoryClient(destination, versionType == VersionType.INACTIVE ? workspaceLocation.getRepositoryScope() : RepositoryScope.ACTIVE_SCOPE);

            try{
                // Inactive reads pass -1 instead of the stored version number; all other types
                // pass the stored number.
                final IRepositoryFile repositoryFile = repositoryClient.readFile(fileId, versionType == VersionType.INACTIVE ? -1 : versionNumber, 0, monitor);
                setRequestResult(repositoryFile);
            }catch(CoreException e){
            	// A failed read is reported as the job status instead of being thrown, and no
            	// result is set.
            	return e.getStatus();
            }
            
            return Status.OK_STATUS;
		}

	};

}
