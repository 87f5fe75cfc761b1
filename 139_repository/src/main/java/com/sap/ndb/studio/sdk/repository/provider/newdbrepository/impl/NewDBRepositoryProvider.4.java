package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.ConfigurationType;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryRuntimeException;
import com.sap.ndb.studio.sdk.repository.i18n.Messages;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.DeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.SDKNewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.DeleteError;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.DeleteErrors;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.DeliveryUnitInfo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.FindResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IRepositoryConstants;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.MetadataObjectActive;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.MetadataObjectInactive;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectCollection;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectId;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectIdWithMetadata;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryError;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Request;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Response;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Session;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Version;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * Talks to the repository server by building key/value requests, sending them through the proxy
 * and turning the responses into files, delivery units and status messages.
 */
public class NewDBRepositoryProvider implements INewDBRepositoryProvider, IRepositoryConstants {

    /**
     * Supplies the locale and system URI used when building requests and file URIs.
     */
    private IRepositoryInput repoInput;

    /*
     * Internal method to read a file from the repository, includes fetching info about outgoing, incoming and referenced objects on the end
     */
    private Response getFileWithDependentsDetails(final String objName,
                                                  final ResourceType resType,
                                                  final String pkgName,
                                                  final Session.SessionType sessType,
                                                  final IActivable.ObjectVersion version,
                                                  final IWorkspace workspace) {
        Session session = null;
        Request req = new Request();

        req.put("action", "read");
        req.put("what", "object");
        // The object is addressed with an empty tenant, by package, name and type.
        req.put("object", new ObjectId("", pkgName, objName, resType));
        req.put("lang", getLanguageCodeRepositoryFormat(this.repoInput.getLocale()));
        // English is requested as the fallback when texts are missing in the user's language.
        req.put("lang_fallback", "EN");
        session = new Session(sessType, getRepositoryInput().getUser(), "", new Date());
        Version.VersionType versionType = null;
        // Maps session type values 1, 2 and 4 to Active, Inactive and Historical. Any other value,
        // or a null session type, leaves the version type null.
        if (sessType != null) {
            switch (sessType.getValue()) {
            case 1:
                versionType = Version.VersionType.Active;
                break;
            case 2:
                versionType = Version.VersionType.Inactive;
                break;
            case 4:
                versionType = Version.VersionType.Historical;
                break;

            default:
                break;
            }
        }
        // A version element is sent only when a workspace is given; without one the server picks
        // the version from the session alone.
        if (workspace != null) {
            Version version1 = new Version(versionType, workspace.getUser(), workspace.getWorkspace(), 0);
            req.put("version", version1);
        }
        req.put("session", session);
        req.put("winformat", "1");
        // Asks the server to also return outgoing and incoming references and the referenced
        // objects.
        req.put("getOutgoingRefs", "1");
        req.put("getIncomingRefs", "1");
        req.put("getReferencedObjects", "1");

        // Any failure while sending the request is swallowed and shows up as a null response, so
        // callers must check for null.
        Response response = null;
        try {
            response = getProxy().executeRequest(req);
        }
        catch (Exception e) {
            response = null;
        }

        return response;
    }

    @Override
    public IStatusMessage getFileMetadata(final IRepositoryFile file) {
        IStatusMessage statusResult;

        // A null file gives an error status instead of an exception.
        if (file == null) {
            statusResult = new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.NULL_FILE_RECEIVED_YMSG);
            return statusResult;
        }
        NewDBRepositoryFile ndbRepoFile = (NewDBRepositoryFile) file;
        Response resp = getInternal(file.getName(), file.getType(), file.getParent().getName(), Session.SessionType.Inactive, null);
        RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
        // Any error element in the response, whatever its code, is reported as a metadata read
        // failure and the file is left unchanged.
        if (err != null) {
            statusResult = new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.ERROR_READING_METADATA_YMSG);
            return statusResult;
        }
        // Inactive metadata is tried first; active metadata is read only when no inactive metadata
        // is present.
        MetadataObjectInactive metadataI = (MetadataObjectInactive) resp.getAttributeValue("metadata", new MetadataObjectInactive());
        if (metadataI != null) {
            ndbRepoFile.setEdit(metadataI.isEdit() ? "TRUE" : "FALSE");

            ndbRepoFile.setVersion(IActivable.ObjectVersion.Inactive);
            ndbRepoFile.setRepoLastChangedAt(metadataI.getLastChangedAt());
            ndbRepoFile.setVersionNumber(metadataI.getVersionId());
            ndbRepoFile.setDeleted(metadataI.isDeletion());
        }
        else {
            MetadataObjectActive metadataA = (MetadataObjectActive) resp.getAttributeValue("metadata", new MetadataObjectActive());
            if (metadataA != null) {
                ndbRepoFile.setEdit(metadataA.isEdit() ? "TRUE" : "FALSE");
                ndbRepoFile.setVersion(IActivable.ObjectVersion.Active);
                ndbRepoFile.setActivatedBy(metadataA.getActivatedBy());
                ndbRepoFile.setRepoActivatedAt(metadataA.getActivatedAt());
                ndbRepoFile.setVersionNumber(metadataA.getVersionId());
                ndbRepoFile.setDeleted(false);
            }

        }

        // The version attribute, when present, overrides the version set from the metadata above;
        // every type other than Active becomes Inactive here.
        Version vers = (Version) resp.getAttributeValue("version", new Version());
        if (vers != null) {
            //set again
            ndbRepoFile.setVersion(vers.getVersionType() == Version.VersionType.Active ? IActivable.ObjectVersion.Active
                                                                              : IActivable.ObjectVersion.Inactive);
            ndbRepoFile.setWorkspace(new Workspace(vers.getOwner(), vers.getWorkspace()));
        }
        statusResult = new StatusMessage(IStatusMessage.StatusType.OK, Messages.METADATA_READ_SUCCESSFUL_YMSG);

        return statusResult;
    }

    @Override
    public List<IRepositoryFile> getChildFiles(final IRepositoryFolder folder) {
        return getChildFiles(folder, null);
    }

    @Override
    public List<IRepositoryFile> getChildFiles(final IRepositoryFolder folder, final List<ResourceType> resourceTypes) {
        List<IRepositoryFile> repoFiles = null;
        Response resp = null;
        Request req = new Request();

        req.put("action", "find");
        req.put("what", "objects");
        // A null or empty type list sends no "types" filter, so objects of every type are
        // returned.
        if (resourceTypes != null && resourceTypes.size() != 0) {
            String[] resTypes = new String[resourceTypes.size()];
            for (int idx = 0; idx < resourceTypes.size(); idx++) {
                resTypes[idx] = resourceTypes.get(idx).getSuffix();
            }
            req.put("types", resTypes);
        }
        req.put("package", folder.getName());
        // The listing reads the inactive state in the user's default workspace.
        req.put("session", new Session(Session.SessionType.Inactive, this.getUserId(), getDefaultWorkspace(), new Date()));
        // A failure in the request is wrapped in an unchecked RepositoryRuntimeException instead
        // of becoming an empty list.
        try {
            resp = getProxy().executeRequest(req);
        }
        catch (final Exception e) {
            if (e.getMessage() != null) {
                throw new RepositoryRuntimeException(e);
            }
            throw new RepositoryRuntimeException(e);
        }

        repoFiles = getFilesFromResponse(resp);

        return repoFiles;
    }

    /*
     * Extract list of files from a server response
     */
    private List<IRepositoryFile> getFilesFromResponse(final Response resp) {
        URI fileUri = null;
        INewDBRepositoryFile repoFile = null;
        List<IRepositoryFile> repoFiles = null;
        FindResult findResult = null;
        FindResult[] arrFindResult = (FindResult[]) resp.getAttributeValues("objects", new FindResult());
        if (arrFindResult != null) {
            repoFiles = new ArrayList<IRepositoryFile>(arrFindResult.length);
            // Walks the results from last to first, so the returned list is in the reverse of the
            // server's order.
            for (int idx = arrFindResult.length - 1; idx >= 0; idx--) {
                findResult = arrFindResult[idx];
                fileUri = null;
                try {
                    fileUri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(this.repoInput.getSystemUri()),
                                                findResult.getObjectId().getPackageName(),
                                                findResult.getObjectId().getType(),
                                                findResult.getObjectId().getName());
                }
                catch (final InvalidInputException e) {
                    fileUri = null;
                }
                catch (final InvalidURIException e) {
                    fileUri = null;
                }
                // A result whose URI cannot be built is dropped without any error, so the list can
                // be shorter than the response.
                if (fileUri != null) {
                    repoFile = (INewDBRepositoryFile) getRepository().getNewFile(fileUri);
                    repoFile.setTenant(findResult.getObjectId().getTenant());
                    Version version = findResult.getVersion();
                    if (repoFile instanceof SDKNewDBRepositoryFile) {
                        ((SDKNewDBRepositoryFile) repoFile).setWorkspace(new Workspace(version.getOwner(), version.getWorkspace()));
                    }
                    else {
                        ((NewDBRepositoryFile) repoFile).setWorkspace(new Workspace(version.getOwner(), version.getWorkspace()));
                    }
                    repoFile.setUpdatedBy(version.getOwner());
                    String fileSuffix = findResult.getObjectId().getSuffix();
                    if (fileSuffix != null) {
                        repoFile.setSuffix(fileSuffix);
                    }
                    else {
                        repoFile.setSuffix(repoFile.getType().getName());
                    }
                    // Only Active and Inactive versions get metadata copied; any other version
                    // type leaves the file's metadata unset.
                    if (version.getVersionType() == Version.VersionType.Active) {
                        MetadataObjectActive metadataA = findResult.getActiveMetadata();
                        setFileMetadata((NewDBRepositoryFile) repoFile, metadataA);
                    }
                    else if (version.getVersionType() == Version.VersionType.Inactive) {
                        MetadataObjectInactive metadataI = findResult.getInactiveMetadata();
                        setFileMetadata((NewDBRepositoryFile) repoFile, metadataI);
                    }
                    repoFile.setText(findResult.getText());
                    repoFiles.add(repoFile);
                }
            }
        }
        else {
            // An empty list is returned when the response holds no objects, so callers never get
            // null.
            repoFiles = new ArrayList<IRepositoryFile>(1); // empty list when the response holds no objects
        }
        return repoFiles;
    }

    @Override
    public IStatusMessage deleteFile(final String name, final ResourceType type, final String folder) {
        Response delResp;
        Request delReq = new Request();
        delReq.put("action", "delete");
        delReq.put("what", "object");
        delReq.put("session", new Session(Session.SessionType.Inactive, this.getUserId(), getDefaultWorkspace(), new Date()));
        delReq.put("object", new ObjectId("", folder, name, type));

        try {
            delResp = getProxy().executeRequest(delReq);
        }
        catch (Exception e) {
            IStatusMessage statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
            return statMsg;
        }

        RepositoryError delErr = (RepositoryError) delResp.get(new RepositoryError());
        // The operation fails only on a non-zero error code; a transport failure returns the
        // exception message as an error.
        IStatusMessage statMsg;
        if (delErr.getErrorCode() != 0) {
            statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, delErr.getErrorMessage());
        }
        else {
            statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.FILE_DELETE_SUCCESSFUL_YMSG);
        }
        return statMsg;
    }

    @Override
    public IStatusMessage deleteManyFiles(final List<IRepositoryFile> filesToDelete) {
        Response delResp;
        IStatusMessage statMsg = null;
        Request delReq = new Request();
        delReq.put("action", "delete");
        delReq.put("what", "objects");
        delReq.put("session", new Session(Session.SessionType.Inactive, this.getUserId(), getDefaultWorkspace(), new Date()));

        ObjectCollection objectsForDeletion = new ObjectCollection();
        // All files are deleted in one request; each object is named by its parent folder, name
        // and type with an empty tenant.
        for (IRepositoryFile repoFile : filesToDelete) {
            ObjectId objectId = new ObjectId("", repoFile.getParent().getName(), repoFile.getName(), repoFile.getType());

            objectsForDeletion.add(new ObjectIdWithMetadata(objectId));
        }
        delReq.put("objects", objectsForDeletion);

        try {
            delResp = getProxy().executeRequest(delReq);
        }
        catch (Exception e) {
            statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
            return statMsg;
        }

        RepositoryError delErr = (RepositoryError) delResp.get(new RepositoryError());
        // Error code 40137 is treated the same as 0, so the whole batch is reported as successful
        // and no per-object details are built.
        if (delErr.getErrorCode() != 0 && delErr.getErrorCode() != 40137) {
            statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, delErr.getErrorMessage());
            DeleteErrors errors = (DeleteErrors) delResp.get(new DeleteErrors());
            if (errors.getErrors() != null) {
                for (int idx = 0; idx < errors.getErrors().length; idx++) {

                    DeleteError deleteError = errors.getErrors()[idx];

                    // Each entry in the error array is paired with the requested object at the
                    // same index, so the server must return the errors in request order and no
                    // more of them than objects were sent.
                    ObjectId objectId = ((ObjectIdWithMetadata) objectsForDeletion.get(idx)).getObjectId();
                    String packageName = objectId.getPackageName();
                    String fileName = objectId.getName();
                    deleteError.setObjectId(objectId);

                    // A failing entry keeps its original code and message as a child and gets a
                    // message naming its package and file; an entry with code 0 is reported as
                    // deleted.
                    if (deleteError.getErrorCode() != 0 && delErr.getErrorCode() != 40137) {
                        DeleteError deleteError1 = new DeleteError(deleteError.getErrorCode(), deleteError.getErrorMessage());
                        deleteError.getChildren().add(deleteError1);
                        deleteError.setErrorMessage(NLS.bind(Messages.FILE_DELETE_FAIL_YMSG, packageName, fileName));
                        statMsg.getChildren().add(deleteError);
                    }
                    else {
                        deleteError.setErrorMessage(NLS.bind(Messages.FILE_DELETION_SUCCESSFUL_YMSG, packageName, fileName));
                        statMsg.getChildren().add(deleteError);
                    }
                }
            }
        }
        else {
            statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.FILES_DELETE_SUCCESSFUL_YMSG);
        }
        return statMsg;
    }

    @Override
    public String getConfigurationValue(final ConfigurationType configurationType) {
        String configurationValue = null;
        Request req = new Request();
        req.put("action", "get");
        req.put("what", configurationType.getType());
        Response res = null;
        try {
            res = getProxy().executeRequest(req);
        }
        catch (Exception e) {
            res = null;
        }
        RepositoryError err = null;
        if (res != null) {
            err = (RepositoryError) res.get(new RepositoryError());
        }
        // A response with no error element counts as success. A failed request or a non-zero error
        // code gives null.
        if (res != null && (err == null || err.getErrorCode() == 0)) {
            // The value is read from the attribute whose key is the requested configuration type.
            configurationValue = (String) res.getAttributeValue(configurationType.getType());
        }
        return configurationValue;
    }

    @Override
    public String getConfigurationParameter(final String parameterName) {
        String configurationValue = null;
        RepositoryError err = null;
        Request req = new Request();
        req.put("action", "get");
        req.put("what", "configurationParameter");
        req.put("name", parameterName);
        Response res = null;
        try {
            res = getProxy().executeRequest(req);
        }
        catch (Exception e) {
            res = null;
        }
        if (res != null) {
            err = (RepositoryError) res.get(new RepositoryError());
        }
        if (res != null && (err == null || err.getErrorCode() == 0)) {
            // The parameter value is read from the "value" attribute. Failures give null, the same
            // as an absent parameter.
            configurationValue = (String) res.getAttributeValue("value");
        }
        return configurationValue;
    }

    @Override
    public List<IDeliveryUnit> findDeliveryUnits(final String token) {
        Request req = new Request();
        List<IDeliveryUnit> duList = null;
        DeliveryUnit du = null;
        // All delivery units are fetched and filtered here by name, so the token never reaches the
        // server.
        String pattern = getPattern(token);

        req.put("action", "get");
        req.put("what", "allDeliveryUnits");
        Response resp = null;
        try {
            resp = getProxy().executeRequest(req);
        }
        catch (Exception e) {
            resp = null;
        }
        DeliveryUnitInfo[] duInfos = null;
        if (resp != null) {
            duInfos = (DeliveryUnitInfo[]) resp.getAttributeValues("deliveryUnits", new DeliveryUnitInfo());
        }
        // A failed request or a response without delivery units gives an empty list, never null.
        if (duInfos != null) {
            duList = new ArrayList<IDeliveryUnit>(duInfos.length);
            for (DeliveryUnitInfo duInfo : duInfos) {
                if (duInfo.getName().matches(pattern)) {
                    du = new DeliveryUnit(duInfo.getName(), duInfo.getVendor(), (INewDBRepository) getRepository());
                    du.setPatchLevel(duInfo.getVersionPatch());
                    du.setResponsible(duInfo.getResponsible());
                    du.setSPVersion(duInfo.getVersionSP());
                    du.setVersion(duInfo.getVersion());
                    du.setPPMS_ID(duInfo.getPPMS_ID());
                    du.setCaption(duInfo.getCaption());
                    du.setLast_Update(duInfo.getLast_Update());
                    du.setSP_PPMS_ID(duInfo.getSP_PPMS_ID());
                    du.setACH(duInfo.getACH());
                    duList.add(du);
                }
            }
        }
        else {
            duList = new ArrayList<IDeliveryUnit>(1);
        }

        return duList;
    }

    /**
     * Turns a token with "*" wildcards into an anchored regular expression, e.g. "my*" becomes
     * "^my.*$". Every other character in the token keeps its regular expression meaning.
     */
    private String getPattern(final String token) {
        String pattern;
        pattern = new StringBuilder("^").append(token).append("$").toString();
        pattern = pattern.replace("*", ".*");
        return pattern;
    }

    @Override
    public IStatusMessage createDeliveryUnit(final IDeliveryUnit deliveryUnit) {
        IStatusMessage statMessage = null;
        Response res = null;

        Request req = new Request();
        req.put("action", "create");
        req.put("what", "deliveryUnit");
        req.put("name", deliveryUnit.getName());
        req.put("responsible", deliveryUnit.getResponsible());
        req.put("version", deliveryUnit.getVersion());
        // The vendor comes from the server's content vendor setting, not from the given delivery
        // unit. This costs one more request, and if that lookup fails, null is sent.
        req.put("vendor", getConfigurationValue(ConfigurationType.CONTENT_VENDOR));
        req.put("version_sp", deliveryUnit.getSPVersion());
        req.put("version_patch", deliveryUnit.getPatchLevel());
        req.put("ppmsID", deliveryUnit.getPPMS_ID());
        req.put("caption", deliveryUnit.getCaption());
        req.put("sp_PPMS_ID", deliveryUnit.getSP_PPMS_ID());
        req.put("ach", deliveryUnit.getACH());

        // create the Delivery Unit

        try {
            res = getProxy().executeRequest(req);
        }
        catch (Exception ex) {
            statMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, ex.getMessage(), ex);
            return statMessage;
        }

        // check for any error occurred during creation of Delivery Unit
        RepositoryError err = (RepositoryError) res.get(new RepositoryError());
        // Success is decided by the error code alone; a message is passed on only when creation
        // fails.
        if (err.getErrorCode() == 0) {
            statMessage = new StatusMessage(IStatusMessage.StatusType.OK, Messages.DU_CREATE_SUCCESSFUL_YMSG);
        }
        else {
            statMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage());
        }

        return statMessage;
    }

    @Override
    public IStatusMessage saveDeliveryUnit(final IDeliveryUnit deliveryUnit) {
        IStatusMessage statMsg = null;
        Request req = new Request();
        req.put("action", "update");
        req.put("what", "deliveryUnit");
        req.put("name", deliveryUnit.getName());
        req.put("responsible", deliveryUnit.getResponsible());
        req.put("version", deliveryUnit.getVersion());
        // Unlike creation, an update sends the vendor stored on the delivery unit.
        req.put("vendor", deliveryUnit.getVendor());
        req.put("version_sp", deliveryUnit.getSPVersion());
        req.put("version_patch", deliveryUnit.getPatchLevel());

        req.put("ppmsID", deliveryUnit.getPPMS_ID());
        req.put("caption", deliveryUnit.getCaption());
        req.put("sp_PPMS_ID", deliveryUnit.getSP_PPMS_ID());
        req.put("ach", deliveryUnit.getACH());

        Response res = null;
        try {
            res = getProxy().executeRequest(req);
        }
        catch (Exception e) {
            statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
            return statMsg;
        }

        RepositoryError err = (RepositoryError) res.get(new RepositoryError());
        if (err.getErrorCode() == 0) {
            statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.DU_SAVE_SUCCESSFUL_YMSG);
        }
        else {
            statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage());
        }
        return statMsg;
    }

}
