package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.exception.MoveInactiveObjectsException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryRuntimeException;
import com.sap.ndb.studio.sdk.repository.i18n.Messages;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContent;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IRepositoryConstants;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.MetadataObject;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.MetadataObjectActive;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.MetadataObjectHistorical;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.MetadataObjectInactive;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectCollection;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectId;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ReferenceTo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryError;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Request;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Response;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Session;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Text;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Version;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.eclipse.osgi.util.NLS;

public class NewDBRepositoryProvider implements INewDBRepositoryProvider, IRepositoryConstants {

	@Override
	public List<IRepositoryFile> findFiles(String token, List<ResourceType> types, String packageName, IWorkspace workspace) throws RepositoryException {
		// The array is sized for all types but filled only when the list is non-empty.
		String[] resTypeArray = null;
		if (types != null) {
			resTypeArray = new String[types.size()];
		}
		List<IRepositoryFile> repoFiles = null;
		Response resp = null;
		Request req = new Request();
		req.put("action", "find");
		req.put("what", "objects");
		// A null or empty type list sends no "types" entry, so the search is not restricted by
		// type.
		if (types != null && types.size() > 0) {
			for (int i = 0; i < types.size(); i++) {
				resTypeArray[i] = types.get(i).getSuffix();
			}
			req.put("types", resTypeArray);
		}
		// The default user and workspace go in first, so the overwrite below must stay after this
		// put to take effect.
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date()));
		// overwrite user and workspace in the request if values are provided in the workspace parameter
		if (workspace != null) {
			overwriteOwnerAndWorkspaceInRequest(workspace, req);
		}
		req.put("name", token);
		// The package filter is sent only for a non-empty name. Null and "" both search all
		// packages.
		if (packageName != null && !packageName.isEmpty()) {
			req.put("package", packageName);
		}

		// The name match is sent as case insensitive.
		req.put("case_sensitive", "0");
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryRuntimeException(e);
		}
		RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
		// if 0 or error 40137 then return the results of the find execution
		if (err != null && err.getErrorCode() != 0 && err.getErrorCode() != 40137) {
			throw new RepositoryException(err.getErrorMessage());
		}
		repoFiles = getFilesFromResponse(resp);
		return repoFiles;
	}

	@Override
	public IRepositoryFile listFile(IWorkspace workspace, ResourceType resourceType, String fileName, String folderName) {
		List<IRepositoryFile> repoFiles = null;
		IRepositoryFile repoFile = null;
		Response resp = null;
		Request req = new Request();
		req.put("action", "list");
		req.put("what", "objects");
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date()));
		// overwrite user and workspace in the request if values are provided in the workspace parameter
		if (workspace != null) {
			overwriteOwnerAndWorkspaceInRequest(workspace, req);
		}
		// Package and name are always put, even when null.
		req.put("package", folderName);
		req.put("name", fileName);
		String[] resTypeArray = null;
		if (resourceType != null) {
			resTypeArray = new String[1];
			resTypeArray[0] = resourceType.getSuffix();
			req.put("types", resTypeArray);
		}

		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			// Unlike findFiles, a failed request is swallowed here. The empty list leads to a null
			// return.
			repoFiles = new ArrayList<>(1);
		}

		if (resp != null) {
			repoFiles = getFilesFromResponse(resp);
		}
		// only the first file of the response is returned
		if (repoFiles != null && repoFiles.size() > 0) {
			repoFile = repoFiles.get(0);
		}
		return repoFile;
	}

	@Override
	public List<IRepositoryFile> listFiles(IWorkspace workspace) {
		List<IRepositoryFile> repoFiles = null;
		Response resp = null;
		Request req = new Request();
		req.put("action", "list");
		req.put("what", "objects");
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date()));
		// overwrite user and workspace in the request if values are provided in the workspace parameter
		if (workspace != null) {
			overwriteOwnerAndWorkspaceInRequest(workspace, req);
		}

		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			// This list is never returned because the exception is rethrown right after. Callers
			// of this overload get an exception, not an empty list.
			repoFiles = new ArrayList<>(1);
			throw new RepositoryRuntimeException(e);
		}

		if (resp != null) {
			repoFiles = getFilesFromResponse(resp);
		}
		return repoFiles;
	}

	@Override
	public List<IRepositoryFile> listFiles(IWorkspace workspace, List<ResourceType> resourceTypes) {
		List<IRepositoryFile> repoFiles = null;
		Response resp = null;
		Request req = new Request();
		String[] resTypeArray = null;
		if (resourceTypes != null) {
			resTypeArray = new String[resourceTypes.size()];
		}
		req.put("action", "list");
		req.put("what", "objects");
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date()));
		// overwrite user and workspace in the request if values are provided in the workspace parameter
		if (workspace != null) {
			overwriteOwnerAndWorkspaceInRequest(workspace, req);
		}
		if (resourceTypes != null && resourceTypes.size() > 0) {
			for (int i = 0; i < resourceTypes.size(); i++) {
				resTypeArray[i] = resourceTypes.get(i).getSuffix();
			}
			req.put("types", resTypeArray);
		}
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			// A failed request yields an empty list rather than an exception. A response with no
			// files yields whatever getFilesFromResponse returns.
			repoFiles = new ArrayList<>(1);
		}
		if (resp != null) {
			repoFiles = getFilesFromResponse(resp);
		}
		return repoFiles;
	}

	/*** Check if pulling inactive objects is supported by the current system
	 * @return <b>true</b> if pulling inactive objects is supported<br>
	 *         <b>false</b> if pulling inactive objects is not supported
	 */
	public boolean isPullInactiveObjectSupported() {
		Connection connection = null;
		URI systemURI = null;
		connection = getRepositoryInput().getConnection();
		systemURI = getRepositoryInput().getSystemUri();

		if (FeatureCompatibilityCheckerService.PULL_INACTIVE_OBJECT.isSupported(systemURI, connection)) {
			return true;
		}
		return false;
	}

	@Override
	public IStatusMessage moveInactiveObject(URI fileURI, IWorkspace fromWorkspace, IWorkspace toWorkspace) throws MoveInactiveObjectsException {
		IStatusMessage statusMessage = null;
		ResourceType resType = null;
		String pkgName = "";
		String objName = "";
		try {
			resType = URIToolKit.getResourceTypeFromURI(fileURI);
			pkgName = URIToolKit.getPackageNameFromURI(fileURI);
			objName = URIToolKit.getObjectNameFromURI(fileURI);
		} catch (InvalidURIException e) {
			throw new MoveInactiveObjectsException(e);
		}

		// This decides which server action to use. The check runs against the current connection
		// and system URI, so its answer can differ per system.
		boolean canPullInactiveObject = isPullInactiveObjectSupported();
		Request req = new Request();
		// Pull and move swap the roles of the two workspaces. Pull opens the session in the target
		// workspace and names the source in "user" and "workspace". Move opens the session in the
		// source workspace and names the target there. Exchanging the branches would send the
		// object the wrong way.
		if (canPullInactiveObject) {
			req.put("action", "pull");
			req.put("what", "inactiveObjects");
			ObjectCollection objCol = new ObjectCollection();
			objCol.add(new ObjectId("", pkgName, objName, resType));
			req.put("objList", objCol);
			req.put("session", new Session(Session.SessionType.Inactive, toWorkspace.getUser(), toWorkspace.getWorkspace(), new Date()));
			req.put("user", fromWorkspace.getUser());
			req.put("workspace", fromWorkspace.getWorkspace());
		} else {
			req.put("action", "move");
			req.put("what", "inactiveObjects");
			ObjectCollection objCol = new ObjectCollection();
			objCol.add(new ObjectId("", pkgName, objName, resType));
			req.put("objList", objCol);
			req.put("session", new Session(Session.SessionType.Inactive, fromWorkspace.getUser(), fromWorkspace.getWorkspace(), new Date()));
			req.put("user", toWorkspace.getUser());
			req.put("workspace", toWorkspace.getWorkspace());
		}
		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			// Transport failures come back as an error status. Only an unparsable URI throws.
			return new StatusMessage(e);
		}
		RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
		if (err.getErrorCode() != 0) {
			statusMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage());
		} else {
			// The message is bound with package, object name and the target user, in that order.
			statusMessage = new StatusMessage(IStatusMessage.StatusType.OK, NLS.bind(Messages.MOVE_SUCCESSFUL_YMSG,
					new String[] { pkgName, objName, toWorkspace.getUser() }));
		}
		return statusMessage;
	}

	@Override
	public IStatusMessage saveFile(IRepositoryFile file, boolean isNew) {
		IStatusMessage statMsg = null;
		// A new file needs a parent folder because the folder name forms the object id. An
		// existing file skips this check, and the save casts getParent() directly.
		if (isNew) {
			IRepositoryFolder folder = (IRepositoryFolder) file.getParent();
			if (folder == null) {
				statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.FOLDER_DOESNOT_EXISTS_YMSG);
			} else {
				statMsg = saveInternalOld(file, true);
			}
		} else {
			statMsg = saveInternalOld(file, false);
		}

		return statMsg;
	}

	@Override
	public IStatusMessage saveFile(IRepositoryFile file, IRepositoryFileContent content, boolean isNew) {
		IStatusMessage statMsg = null;
		if (isNew) {
			IRepositoryFolder folder = (IRepositoryFolder) file.getParent();
			if (folder == null) {
				statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.FOLDER_DOESNOT_EXISTS_YMSG);
			} else {
				statMsg = saveInternal((NewDBRepositoryFile) file, content, true);
			}
		} else {
			statMsg = saveInternal((NewDBRepositoryFile) file, content, false);
		}

		return statMsg;
	}

	private IStatusMessage saveInternal(NewDBRepositoryFile file, IRepositoryFileContent content, boolean isNew) {
		StatusMessage statMsg = null;
		MetadataObjectInactive metadataI = null;
		ObjectId refObjId = null;
		URI fileURI = file.getUri();
		ResourceType resType;
		try {
			resType = URIToolKit.getResourceTypeFromURI(fileURI);
		} catch (InvalidURIException e1) {
			return new StatusMessage(e1);
		}
		IRepositoryFolder folder = (IRepositoryFolder) file.getParent();
		Request req = new Request();
		req.put("action", "write");
		req.put("what", "singleInactiveObject");
		req.put("object", new ObjectId("", folder.getName(), file.getName(), resType));
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date()));

		MetadataObject metadata = null;
		// Active files send their activation data. Existing inactive files send their edit flag,
		// which is true only for the exact string "TRUE", plus last-changed time and version. A
		// new inactive file sends no metadata.
		if (file.isActive()) {
			metadata = new MetadataObjectActive(file.getRepoActivatedAt(), file.getActivatedBy(), file.getVersionNumber());
		} else if (!isNew) {
			metadata = new MetadataObjectInactive("TRUE".equals(file.getEdit()), false, file.getRepoLastChangedAt(), file.getVersionNumber());
		}

		if (metadata != null) {
			req.put("metadata", metadata);
		}
		ObjectCollection xRefs = new ObjectCollection();
		List<URI> depObjectList = file.getDependentObjects();
		HashMap<String, URI> xRefMapForDuplicateCheck = new HashMap<>();
		if (depObjectList != null) {
			ReferenceTo refTo = null;
			for (URI refObjUri : depObjectList) {
				// A dependent URI that cannot be parsed is skipped, and the save still goes ahead
				// without that reference.
				try {
					String xPkgName = URIToolKit.getPackageNameFromURI(refObjUri);
					String xObjName = URIToolKit.getObjectNameFromURI(refObjUri);
					ResourceType xResType = URIToolKit.getResourceTypeFromURI(refObjUri);
					// The key joins package, type name and object name with no separator. Only the
					// first URI for a given key is kept, and later duplicates are dropped.
					StringBuilder xRefKey = new StringBuilder(); // reference obj key to check for duplicates
					xRefKey.append(xPkgName);
					xRefKey.append(xResType.getName());
					xRefKey.append(xObjName);
					if (!xRefMapForDuplicateCheck.containsKey(xRefKey.toString())) {
						xRefMapForDuplicateCheck.put(xRefKey.toString(), refObjUri);
						refObjId = new ObjectId("", xPkgName, xObjName, xResType);
						refTo = new ReferenceTo(refObjId);
						xRefs.add(refTo);
					}
				} catch (InvalidURIException e) {
					// do nothing ignore object
				}
			}
		}

		req.put("xrefList", xRefs);
		if (file.getType().getName().equalsIgnoreCase("CALCULATION_VIEW") && xRefs != null && xRefs.size() == 0) {
			req.put("determineReferences", "1");
		}

		// When no dependent object yields a reference, whatever the file type, the server is asked
		// to determine references itself. An empty "xrefList" is still sent.
		if (xRefs != null && xRefs.size() == 0) {
			req.put("determineReferences", "1");
		}

		// With null content, neither attachments nor texts are sent.
		if (content != null) {
			if (content.getTextData() != null) {
				req.putStringAttachment(content.getTextData());
			}

			if (content.getBinaryData() != null) {
				req.putBinaryAttachment(content.getBinaryData());
			}

			// File-level texts go under "texts" and content texts under "content_texts". Both are
			// built only when content is given.
			ObjectCollection objTextColl = new ObjectCollection();
			objTextColl.add(new Text(file.getText().getTextId(), file.getText().getTextType(), file.getText().getMaxLength(), file.getText().getContent()));
			req.put("texts", objTextColl);

			// texts information
			ObjectCollection conTextColl = new ObjectCollection();
			for (IRepositoryText text : content.getContentText()) {
				conTextColl.add(new Text(text.getTextId(), text.getTextType(), text.getMaxLength(), text.getContent()));
			}
			req.put("content_texts", conTextColl);
		}

		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
			return statMsg;
		}
		RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
		if (err.getErrorCode() == 0) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.FILE_SAVE_SUCCESSFUL_YMSG);
			// The response metadata is read as inactive. setFileMetadata then clears activation
			// data and marks the file as inactive.
			metadataI = (MetadataObjectInactive) resp.getAttributeValue("metadata", new MetadataObjectInactive());
			setFileMetadata(file, metadataI);

			// The owner of the returned version becomes the file's last updater. If no version
			// comes back, the previous value stays.
			Version vers = (Version) resp.getAttributeValue("version", new Version());
			if (vers != null) {
				file.setUpdatedBy(vers.getOwner());
			}

		} else {
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage());
		}
		return statMsg;
	}

	private IStatusMessage saveInternalOld(IRepositoryFile file, boolean isNew) {
		StatusMessage statMsg = null;
		MetadataObjectInactive metadataI = null;
		ObjectId refObjId = null;
		NewDBRepositoryFile ndbRepoFile = (NewDBRepositoryFile) file;
		URI fileURI = file.getUri();
		ResourceType resType;
		try {
			resType = URIToolKit.getResourceTypeFromURI(fileURI);
		} catch (InvalidURIException e1) {
			return new StatusMessage(e1);
		}
		IRepositoryFolder folder = (IRepositoryFolder) file.getParent();
		Request req = new Request();
		req.put("action", "write");
		req.put("what", "singleInactiveObject");
		req.put("object", new ObjectId("", folder.getName(), file.getName(), resType));
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date()));
		// If object is active pass the metadata object with version id and activated at date
		if (ndbRepoFile.isActive()) {
			req.put("metadata", new MetadataObjectActive(ndbRepoFile.getRepoActivatedAt(), ndbRepoFile.getActivatedBy(), ndbRepoFile.getVersionNumber()));
		} else
			// not new file save and file is not active
			if (!isNew) {
				req.put("metadata", new MetadataObjectInactive("TRUE".equals(ndbRepoFile.getEdit()), false, ndbRepoFile.getRepoLastChangedAt(),
						ndbRepoFile.getVersionNumber()));
			}

		ObjectCollection xRefs = new ObjectCollection();
		List<URI> depObjectList = file.getDependentObjects();
		if (depObjectList != null) {
			ReferenceTo refTo = null;
			for (URI refObjUri : file.getDependentObjects()) {
				try {
					refObjId = new ObjectId("", URIToolKit.getPackageNameFromURI(refObjUri), URIToolKit.getObjectNameFromURI(refObjUri),
							URIToolKit.getResourceTypeFromURI(refObjUri));
				} catch (InvalidURIException e) {
				}
				refTo = new ReferenceTo(refObjId);
				xRefs.add(refTo);
			}
		}
		req.put("xrefList", xRefs);

		// The older path always attaches the file's text data and never sends binary data or
		// texts.
		req.putStringAttachment(file.getData());

		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
			return statMsg;
		}
		RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
		if (err.getErrorCode() == 0) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.FILE_SAVE_SUCCESSFUL_YMSG);
			metadataI = (MetadataObjectInactive) resp.getAttributeValue("metadata", new MetadataObjectInactive());
			ndbRepoFile.setRepoLastChangedAt(metadataI.getLastChangedAt());
			ndbRepoFile.setVersionNumber(metadataI.getVersionId());
			// After a successful save the file is marked inactive, with the last-changed time and
			// version id from the response.
			ndbRepoFile.setVersion(IActivable.ObjectVersion.Inactive);

		} else {
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage());
		}
		return statMsg;
	}

	/**
	 * Copies server metadata onto the file according to its kind. Active clears the last-changed
	 * time and the deletion flag. Inactive clears activation data. Historical leaves edit, version
	 * state and deletion unchanged. Any other kind changes nothing.
	 */
	private void setFileMetadata(NewDBRepositoryFile file, MetadataObject metadata) {
		if (metadata instanceof MetadataObjectActive) {
			MetadataObjectActive metadataA = (MetadataObjectActive) metadata;
			file.setRepoLastChangedAt(null);
			// The edit flag is stored as the strings "TRUE" or "FALSE", matching the "TRUE"
			// comparison used when saving.
			file.setEdit(metadataA.isEdit() ? "TRUE" : "FALSE");
			file.setVersion(IActivable.ObjectVersion.Active);
			file.setActivatedBy(metadataA.getActivatedBy());
			file.setRepoActivatedAt(metadataA.getActivatedAt());
			file.setVersionNumber(metadataA.getVersionId());
			file.setDeleted(false);
			file.setObjectStatus(metadataA.getObjectStatus());
		} else if (metadata instanceof MetadataObjectInactive) {
			MetadataObjectInactive metadataI = (MetadataObjectInactive) metadata;
			file.setActivatedBy(null);
			file.setRepoActivatedAt(null);
			file.setEdit(metadataI.isEdit() ? "TRUE" : "FALSE");
			file.setVersion(IActivable.ObjectVersion.Inactive);
			file.setRepoLastChangedAt(metadataI.getLastChangedAt());
			file.setVersionNumber(metadataI.getVersionId());
			file.setDeleted(metadataI.isDeletion());
		} else if (metadata instanceof MetadataObjectHistorical) {
			MetadataObjectHistorical metadataH = (MetadataObjectHistorical) metadata;
			file.setRepoLastChangedAt(null);
			file.setRepoActivatedAt(metadataH.getActivatedAt());
			file.setActivatedBy(metadataH.getActivatedBy());
			file.setVersionNumber(metadataH.getVersionId());
		}
	}

}
