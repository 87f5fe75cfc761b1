/*
 * Wraps one repository file as an SDK object, keeping an in-memory EMF resource for its content
 * alongside the repository file itself. The constructor derives the file URI from the system,
 * package, type and name, then either creates an empty resource or fetches the existing one and
 * loads the file's stored text into it. Metadata getters read through a lazily fetched, cached
 * repository file, using capability interfaces where the file supports them. create() and update()
 * serialize the resource as UTF-8 text and write it to the repository. delete() removes the file
 * and then activates it.
 */
package com.sap.ndb.studio.bi.sdk.resource.impl;

import com.sap.ndb.studio.bi.sdk.SDK;
import com.sap.ndb.studio.bi.sdk.resource.ISDKObject;
import com.sap.ndb.studio.modeler.sdk.resource.SDKResourceType;
import com.sap.ndb.studio.modeler.sdk.resource.impl.SDKResourceImpl;
import com.sap.ndb.studio.modeler.sdk.resource.impl.SDKResourceManager;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.ITenantAware;
import com.sap.ndb.studio.sdk.repository.capability.IVersionable;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspaceAware;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContent;
import com.sap.ndb.studio.sdk.repository.newdbrepository.RepositoryFileContent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.Date;

import org.eclipse.emf.ecore.EObject;

/**
 * Framework implementation for ISDKObject. Generic implementation of a Studio repository object.
 */
public class SDKObject implements ISDKObject {

	/**
	 * Cached repository file; null until getFile() first finds it, and reset to null by dispose().
	 */
	protected IRepositoryFile file;
	private SDKResourceType resType;
	private String name;
	protected URI sysUri;
	protected URI fileUri;
	protected SDK sdk;
	private SDKResourceImpl sdkResourceImpl;
	private SDKResourceManager sdkResourceManager;
	/**
	 * Set once loadFromXML() succeeds, so create() keeps the loaded content instead of adding an
	 * empty main object.
	 */
	private boolean isResourceLoaded;

	private static final String UTF_8 = "UTF-8"; //$NON-NLS-1$
	
	/**
	 * @param systemUri the system uri
	 * @param resType the type of the sdk resource
	 * @param name the name of the object
	 * @param packageName the package name where the object is in
	 * @param sdk api object
	 * @param isNew - flag if the Object will be created or not
	 */
	public SDKObject(URI systemUri, SDKResourceType resType, String name, String packageName, SDK sdk, boolean isNew) {

		this.resType = resType;
		this.name = name;
		this.sysUri = systemUri;
		this.sdk = sdk;

		try {
			// fileUri must be assigned before getFile() below, which looks the file up by this
			// URI. Any of the caught exceptions leaves fileUri null and may leave sdkResourceImpl
			// unset.
			this.fileUri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(this.sysUri), packageName, resType.getResourceType(), name, true);

			this.sdkResourceManager = this.sdk.getSDKResourceManager();

			if (isNew) {
				this.sdkResourceImpl = this.sdkResourceManager.createNew(fileUri);
			} else {
				this.sdkResourceImpl = this.sdkResourceManager.get(fileUri);
				// For an existing object, the file's text data is encoded as UTF-8 bytes and
				// loaded into the resource, which sets isResourceLoaded.
				if (getFile() != null && getFile().getData() != null) {

					InputStream stream = new ByteArrayInputStream(getFile().getData().getBytes(SDKObject.UTF_8));
					loadFromXML(stream);
				}
			}

		} catch (InvalidInputException e) {
			this.fileUri = null;
		} catch (InvalidURIException e) {
			this.fileUri = null;
		} catch (InformationModelException e) {
			this.fileUri = null;
		} catch (UnsupportedEncodingException e) {
			this.fileUri = null;
		}
	}

	/**
	 * @return the sdk resource manager
	 */
	public SDKResourceManager getSDKResourceManager() {
		return this.sdkResourceManager;
	}

	/**
	 * Fetches the file from the repository on each call while it is still null; a
	 * FileDoesNotExistException or a null repository keeps it null, and update() then creates the
	 * file.
	 */
	private IRepositoryFile getFile(){
		/* fetch the IRepositoryFile if this SDKObject was initialized with null */
		if (file==null) {
			IRepository repo = null;

			repo = this.sdk.getRepository();

			if (repo!=null) {
				try {
					file = repo.getFile(this.fileUri);
				} catch (FileDoesNotExistException e) {

				}
			}
		}
		return file;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getOwner() {
		return getFile().getCreatedBy();
	}

	@Override
	public String createdBy() {
		return getFile().getCreatedBy();
	}

	@Override
	public Date createdAt() {
		return getFile().getCreatedAt();
	}

	@Override
	public Date getLastUpdateTime() {
		return getFile().getUpdatedAt();
	}

	@Override
	public int getVersionNumber() {
		// Stays 0 when the file is not IVersionable.
		int versNo = 0;
		if (getFile() instanceof IVersionable) {
			versNo = ((IVersionable) getFile()).getVersionInformation().getVersionNumber();
		}
		return versNo;
	}

	@Override
	public IWorkspace getWorkspace() {
		IWorkspace workspace = null;
		if (getFile() instanceof IWorkspaceAware)
			workspace = ((IWorkspaceAware) getFile()).getWorkspace();
		return workspace;
	}

	@Override
	public String getTenant() {
		// Empty string, not null, when the file is not tenant-aware; getActivatedBy() follows the
		// same rule for non-activable files.
		String tenant = "";
		if (getFile() instanceof ITenantAware)
			tenant = ((ITenantAware) getFile()).getTenant();
		return tenant;
	}

	@Override
	public Date getActivatedAt() {
		Date activatedAt = null;
		if (getFile() instanceof IActivable)
			activatedAt = ((IActivable) getFile()).getActivatedAt();
		return activatedAt;
	}

	@Override
	public String getActivatedBy() {
		String activatedBy = "";
		if (getFile() instanceof IActivable)
			activatedBy = ((IActivable) getFile()).getActivatedBy();
		return activatedBy;
	}

	@Override
	public String getLastSubmitter() {
		// Falls back to the creator when the file records no updater.
		if (getFile().getUpdatedBy()!=null)
			return getFile().getUpdatedBy();
		else
			return getFile().getCreatedBy();
	}

	@Override
	public SDKResourceType getResourceType() {
		return resType;
	}

	@Override
	public ResourceObject getEMFModel() {

		ResourceObject resObj = null;
		// Returns null when the model object is not a ResourceObject.
		EObject eObj = getSDKResourceManager().getModelObject(this.sdkResourceImpl);

		if (eObj instanceof ResourceObject) {
			resObj = (ResourceObject) eObj;
		}

		return resObj;
	}

	@Override
	public IStatusMessage loadFromXML(InputStream stream) {

		IStatusMessage status = null;

		try {
			if (this.sdkResourceImpl != null) {
				// Unloading first makes the stream replace, not add to, any previously loaded
				// contents.
				this.sdkResourceImpl.unload();
				this.sdkResourceImpl.load(stream, this.sdkResourceImpl.getDefaultLoadOptions());
				this.isResourceLoaded = true;

				status = new StatusMessage(StatusType.OK,"Loaded Successfully");
			}
		} catch (IOException e) {
			return new StatusMessage(StatusType.ERROR,e.getMessage());
		}

		// Null when no resource is held, for example after a constructor failure.
		return status;
	}

	@Override
	public String getXML() {
		try {
			return getSDKResourceManager().getXml(this.sdkResourceImpl);
		} catch (IOException e) {
		}
		return null;
	}

	@Override
	public IStatusMessage create() {

		StatusMessage statMsg = null;

		try {

			// A resource that was never loaded gets an empty main object, so serialization() has
			// content to write.
			if (!this.isResourceLoaded) {
				this.sdkResourceImpl.getContents().add(getSDKResourceManager().createEmptyMainObject(this.fileUri));
			}

			IRepositoryFileContent newFfileContent = new RepositoryFileContent();
			newFfileContent.setTextData(serialization());

			// The result is cast to StatusMessage; any exception, including a failed cast, becomes
			// an ERROR status.
			statMsg = (StatusMessage) this.sdk.getRepository().getNewFile(this.fileUri).create(newFfileContent.getTextData());

		} catch (Exception e) {
			statMsg = new StatusMessage(StatusType.ERROR,e.getMessage());
		}

		return statMsg;
	}

	@Override
	public IStatusMessage update() {

		StatusMessage statMsg = null;

		try {

			IRepositoryFileContent newFfileContent = new RepositoryFileContent();
			newFfileContent.setTextData(serialization());

			// A file missing from the repository is created from the serialized text; otherwise
			// the existing file is updated.
			IRepositoryFile file = getFile();
			if(file == null){
				//Handle creation
				file = this.sdk.getRepository().getNewFile(this.fileUri);
				statMsg = (StatusMessage) file.create(newFfileContent.getTextData());
			}else{
				statMsg = (StatusMessage) file.update(newFfileContent.getTextData());	
			}

		} catch (Exception e) {
			statMsg = new StatusMessage(StatusType.ERROR,e.getMessage());
		}

		return statMsg;
	}

	private String serialization() throws IOException {

		ByteArrayOutputStream byteOutStream;
		byteOutStream = new ByteArrayOutputStream();
		OutputStreamWriter osWriter = new OutputStreamWriter(byteOutStream, SDKObject.UTF_8);

		// With no contents nothing is saved, so the result is an empty string.
		if (this.sdkResourceImpl.getContents() != null && this.sdkResourceImpl.getContents().size() > 0) {
			this.sdkResourceImpl.save(osWriter, this.sdkResourceImpl.getDefaultSaveOptions());
		}

		return byteOutStream.toString(SDKObject.UTF_8);
	}

	@Override
	public IStatusMessage delete() {

		IStatusMessage statusMsg1 = null;
		IStatusMessage statusMsg = null;

		try {
			// The file must be an INewDBRepositoryFile; otherwise the cast throws and an ERROR
			// status is returned.
			statusMsg = (StatusMessage) ((INewDBRepositoryFile) getFile()).delete();

			// Activation runs only when the delete returned a status that is not ERROR.
			if (statusMsg != null && statusMsg.getStatus() != null && !statusMsg.getStatus().equals(StatusType.ERROR))
				statusMsg1 = activate();

		} catch (Exception e) {
			statusMsg = new StatusMessage(StatusType.ERROR,e.getMessage());
		}

		// The activation result is added as a child of the delete status; when activation did not
		// run, the added child is null.
		if (statusMsg != null && statusMsg.getChildren() != null)
			statusMsg.getChildren().add(statusMsg1);


		return statusMsg;
	}

	@Override
	public IStatusMessage activate() {

		IStatusMessage statusMsg = null;

		try {

			INewDBRepositoryFile file = (INewDBRepositoryFile) getFile();
			// Files without the IActivable capability yield an ERROR status instead of an
			// exception.
			if (file instanceof IActivable)
				statusMsg = ((IActivable) file).activate();
			else
				statusMsg = new StatusMessage(StatusType.ERROR,"Object cannot be activated");

		} catch (Exception e) {
			statusMsg = new StatusMessage(StatusType.ERROR,e.getMessage());
		}

		return statusMsg;
	}

	@Override
	public String getPackage() {
		return getFile().getParent().getName();
	}

	@Override
	public boolean isActive() {
		return ((INewDBRepositoryFile) getFile()).isActive();
	}


	@Override
	public void dispose() {
		if (this.sdkResourceManager != null) {
			this.sdkResourceManager.dispose();
		}
		// Clearing the cache makes the next getFile() fetch the file from the repository again.
		this.file = null;
	}

}
