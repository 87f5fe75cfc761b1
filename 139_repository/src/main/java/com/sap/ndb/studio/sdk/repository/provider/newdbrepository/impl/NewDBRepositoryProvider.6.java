package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.ICheckResult;
import com.sap.ndb.studio.sdk.repository.ICheckStatusMessage;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.RepositoryActivator;
import com.sap.ndb.studio.sdk.repository.cache.CacheManager;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.ObjectNotFoundInCacheException;
import com.sap.ndb.studio.sdk.repository.i18n.Messages;
import com.sap.ndb.studio.sdk.repository.impl.ActivateStatusMessage;
import com.sap.ndb.studio.sdk.repository.impl.ValidateStatusMessage;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.RepositoryLogger;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.CheckResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.CheckResults;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IRepositoryConstants;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.MetadataObject;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectCollection;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectId;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ReferencingObjectHeader;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryUtility;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Request;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Response;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Session;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.osgi.util.NLS;

/**
 * Builds repository requests and runs them through getProxy(). Failed requests mostly end as
 * false, null or empty results, not as exceptions.
 */
public class NewDBRepositoryProvider implements INewDBRepositoryProvider, IRepositoryConstants {

  private IRepositoryInput  repoInput;


  /**
   * Types of filters available for filtering referencing objects
   */


  public static enum ReferencingFilesFilterTypes {

    /**
     * Each value is the string code placed in the request's "filter" list.
     */
    XRT_DEFAULT("0"), //$NON-NLS-1$
    XRT_EXTENSION("1"), //$NON-NLS-1$
    XRT_COMPILED_FROM("2"); //$NON-NLS-1$

    private String value;


    @SuppressWarnings("synthetic-access")
    ReferencingFilesFilterTypes(String value) {
      this.value = value;
    }


    public String getValue() {
      return this.value;
    }
  }


  /**
   * Method to get the list of URI's of files which use a particular file as input
   *
   * @param fileUri - URI of the file for getting its referencing files
   * @param typeOfRelation - Type of relationship (use) between two files
   * @param workSpace - Workspace whose files are to be included
   * @return List<URI> - List of URI's that use the input file
   */
  private List<URI> getReferencingFiles(URI fileUri, RelationType typeOfRelation, IWorkspace workSpace) {
    // This stays null when the system name or object id cannot be taken from the URI. Callers
    // therefore get null for a bad URI but an empty list when the request fails or returns
    // nothing.
    ArrayList<URI> uriList = null;
    Request req = new Request();
    ReferencingObjectHeader[] arrRefObj = null;
    Session sess = null;
    String systemName = ""; //$NON-NLS-1$
    String whatValue = ""; //$NON-NLS-1$
    String recursive = "0"; //$NON-NLS-1$

    // Only the default filter is sent.
    String[] filters = { ReferencingFilesFilterTypes.XRT_DEFAULT.getValue() };

    try {
      systemName = URIToolKit.getSystemNameFromURI(fileUri);
    }
    catch (InvalidURIException e) {
      return uriList;
    }

    req.put("action", "get"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("filter", filters); //$NON-NLS-1$
    // There are three cases. Active-object lookups use an active session. USED_BY with no
    // workspace asks for "allReferencingObjects" and sends no "recursive" entry. USED_BY with a
    // workspace uses an inactive session for that workspace's owner.
    if (typeOfRelation == RelationType.USED_BY_ACTIVE_OBJECTS_XMSG) {
      whatValue = "referencingObjects"; //$NON-NLS-1$
      sess = new Session(Session.SessionType.Active, getUserId(), getDefaultWorkspace(), new Date());
      req.put("recursive", recursive); //$NON-NLS-1$
    }
    else if (typeOfRelation == RelationType.USED_BY && workSpace == null) {
      whatValue = "allReferencingObjects"; //$NON-NLS-1$
      sess = new Session(Session.SessionType.Active, getUserId(), getDefaultWorkspace(), new Date());
    }
    else if (typeOfRelation == RelationType.USED_BY && workSpace != null) {
      whatValue = "referencingObjects"; //$NON-NLS-1$
      String owner = workSpace.getUser();
      String workspace = workSpace.getWorkspace();
      // An empty owner or workspace on the given workspace falls back to the current user and
      // default workspace.
      if (isEmpty(owner)) {
        owner = getUserId();
      }
      if (isEmpty(workspace)) {
        workspace = getDefaultWorkspace();
      }
      sess = new Session(Session.SessionType.Inactive, owner, workspace, new Date());
      req.put("recursive", recursive); //$NON-NLS-1$
    }
    req.put("what", whatValue); //$NON-NLS-1$
    try {
      req.put("object", new ObjectId("", URIToolKit.getPackageNameFromURI(fileUri), URIToolKit.getObjectNameFromURI(fileUri), URIToolKit.getResourceTypeFromURI(fileUri))); //$NON-NLS-1$ //$NON-NLS-2$
    }
    catch (InvalidURIException e) {
      return uriList;
    }
    req.put("session", sess); //$NON-NLS-1$
    Response resp = null;
    try {
      // Any failure, including from getProxy(), leaves resp null, and the method then returns an
      // empty list.
      resp = getProxy().executeRequest(req);
    }
    catch (Exception e) {
      // do nothing
    }
    if (resp != null) {
      // The "refs" attribute is read as referencing object headers, each holding the object id
      // used to build its URI.
      arrRefObj = (ReferencingObjectHeader[]) resp.getAttributeValues("refs", new ReferencingObjectHeader()); //$NON-NLS-1$
    }

    if (arrRefObj != null) {
      uriList = new ArrayList<URI>(arrRefObj.length);
      for (int idx = 0; idx < arrRefObj.length; idx++) {
        boolean exists = false;
        URI refObjURI;
        try {
          refObjURI = URIToolKit.getURI(systemName, arrRefObj[idx].getObjectId().getPackageName(), arrRefObj[idx].getObjectId().getType(), arrRefObj[idx].getObjectId().getName());
        }
        catch (InvalidInputException e) {
          // A reference whose URI cannot be built is dropped, and the rest are still returned.
          continue; // Ignore this URI.
        }
        // Duplicates are removed by comparing string forms, which scans the kept URIs for every
        // reference. For example, three references where two build the same URI give a list of
        // two.
        for (URI uri : uriList) {
          if (uri.toString().equals(refObjURI.toString())) {
            exists = true;
            break;
          }
        }
        if (!exists) {
          uriList.add(refObjURI);
        }
      }
    }
    else {
      uriList = new ArrayList<URI>(1);
    }

    return uriList;
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#
   * versionExists(java.net.URI, com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Session.SessionType)
   */
  @Override
  public boolean versionExists(URI fileURI, Session.SessionType sessType) {
    Request req = new Request();
    Response resp = null;
    ObjectId[] objectIds = null;
    String objName;
    try {
      objName = URIToolKit.getObjectNameFromURI(fileURI);
    }
    catch (InvalidURIException e) {
      return false;
    }
    String pkgName;
    String[] resTypes;
    try {
      pkgName = URIToolKit.getPackageNameFromURI(fileURI);
      // If the URI yields no resource type, resTypes stays null and the request carries no "types"
      // entry.
      resTypes = null;
    }
    catch (InvalidURIException e) {
      return false;
    }
    try {
      ResourceType resourceType = URIToolKit.getResourceTypeFromURI(fileURI);
      if (resourceType != null) {
        resTypes = new String[] { resourceType.getSuffix() };
      }
    }
    catch (InvalidURIException e) {
      return false;
    }

    // Active lookups use "find" and inactive ones use "list". For any other session type no action
    // is put on the request.
    if (sessType == Session.SessionType.Active) {
      req.put("action", "find"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    else if (sessType == Session.SessionType.Inactive) {
      req.put("action", "list"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    req.put("what", "objects"); //$NON-NLS-1$ //$NON-NLS-2$
    if (resTypes != null) {
      req.put("types", resTypes); //$NON-NLS-1$
    }
    req.put("name", objName); //$NON-NLS-1$
    req.put("package", pkgName); //$NON-NLS-1$
    req.put("session", new Session(sessType, getUserId(), getDefaultWorkspace(), new Date())); //$NON-NLS-1$
    // The "*" owner and workspace values are sent instead of the session's own user and workspace.
    req.put("owner", "*"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("workspace", "*"); //$NON-NLS-1$ //$NON-NLS-2$
    // This is matched case-sensitively, unlike fileExists, which sends "0".
    req.put("case_sensitive", "1"); //$NON-NLS-1$ //$NON-NLS-2$
    try {
      resp = getProxy().executeRequest(req);
    }
    catch (Exception e) {
      // do nothing
    }

    if (resp != null) {
      // Any returned object id counts as an existing version.
      objectIds = (ObjectId[]) resp.getAttributeValues("objects", new ObjectId()); //$NON-NLS-1$
    }

    if (objectIds != null && objectIds.length > 0) {
      return true;
    }
    return false;
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#fileExists(java.net.URI)
   */
  @Override
  public boolean fileExists(URI fileURI) {
    Request req = new Request();
    Response resp = null;
    ObjectId[] objectIds = null;
    String objName;
    try {
      objName = URIToolKit.getObjectNameFromURI(fileURI);
    }
    catch (InvalidURIException e) {
      return false;
    }
    String pkgName;
    try {
      pkgName = URIToolKit.getPackageNameFromURI(fileURI);
    }
    catch (InvalidURIException e) {
      return false;
    }
    req.put("action", "find"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("what", "objects"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("name", objName); //$NON-NLS-1$
    req.put("package", pkgName); //$NON-NLS-1$
    // Unlike versionExists, this sends no "types" entry and uses "0" for case_sensitive against an
    // inactive session.
    req.put("case_sensitive", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("session", new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date())); //$NON-NLS-1$
    req.put("owner", "*"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("workspace", "*"); //$NON-NLS-1$ //$NON-NLS-2$
    try {
      resp = getProxy().executeRequest(req);
    }
    catch (Exception e) {
      // do nothing
    }

    if (resp != null) {
      objectIds = (ObjectId[]) resp.getAttributeValues("objects", new ObjectId()); //$NON-NLS-1$
    }

    if (objectIds != null && objectIds.length > 0) {
      return true;
    }
    return false;
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#
   * getFolderEditingStatus(java.net.URI)
   */
  @Override
  public FolderEditingStateType getFolderEditingStatus(URI folderURI) {
    // 0 is the fallback state when the request fails or "state" cannot be read. Only an unparsable
    // URI returns null.
    int pkgState = 0;
    Request req = new Request();
    Response resp = null;
    String packageName;
    try {
      packageName = URIToolKit.getPackageNameFromURI(folderURI);
    }
    catch (InvalidURIException e) {
      return null;
    }

    req.put("action", "get"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("what", "packageEditingState"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("tenant", ""); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("package", packageName); //$NON-NLS-1$
    try {
      resp = getProxy().executeRequest(req);
    }
    catch (Exception e) {
      // keeping this here as getProxy() could throw an exception
    }

    try {
      if (resp != null) {
        pkgState = RepositoryUtility.getInteger(resp.getAttributeValue("state")); //$NON-NLS-1$
      }
    }
    catch (Exception e) {
      // resp cannot be null here, because the only calls that can throw in the try above run
      // inside the resp != null check.
      RepositoryLogger.LogWrite("Response(Cause of Exception) ", resp.toString()); //$NON-NLS-1$
      e.printStackTrace();
    }
    // The numeric state is mapped to an editing state type, including the 0 fallback.
    return FolderEditingStateType.getFolderEditingStateTypeFromValue(pkgState);

  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#check(java.util.List)
   */
  @Override
  public ICheckStatusMessage check(List<URI> fileURIList) {

    Request req = new Request();
    req.put("action", "check"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("what", "objects"); //$NON-NLS-1$ //$NON-NLS-2$
    // The workspace is sent as an empty string here, whereas the other lookups use the default
    // workspace.
    req.put("session", new Session(Session.SessionType.Inactive, getUserId(), "", new Date())); //$NON-NLS-1$ //$NON-NLS-2$

    ObjectCollection objectIds = new ObjectCollection(1);
    ICheckStatusMessage checkStatus = new ValidateStatusMessage(IStatusMessage.StatusType.NONE, Messages.START_OF_VALIDATION_YMSG);
    for (URI fileURI : fileURIList) {

      String fileName;
      ResourceType resType;
      String packageName;
      IRepositoryFile repoFile;

      try {
        fileName = URIToolKit.getObjectNameFromURI(fileURI);
        resType = URIToolKit.getResourceTypeFromURI(fileURI);
        packageName = URIToolKit.getPackageNameFromURI(fileURI);
        repoFile = null;
      }
      catch (InvalidURIException e) {
        // The first URI that cannot be parsed aborts the whole check, discarding the information
        // messages already collected.
        return new ValidateStatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
      }
      try {
        repoFile = CacheManager.getCacheManager().getSharedCacheRepositoryFile(getRepository(), packageName, resType, fileName);
      }
      catch (ObjectNotFoundInCacheException e) {
        // A file missing from the shared cache also aborts the whole check with an error.
        return new ValidateStatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
      }
      // Only inactive files are sent for checking. Active ones add an information child, and files
      // of any other kind or version are passed over without a message.
      if (repoFile instanceof INewDBRepositoryFile) {
        if (((INewDBRepositoryFile) repoFile).getVersion() == IActivable.ObjectVersion.Inactive) {
          objectIds.add(new ObjectId("", packageName, fileName, resType)); //$NON-NLS-1$
        }
        else if (((INewDBRepositoryFile) repoFile).getVersion() == IActivable.ObjectVersion.Active) {
          IStatusMessage statMsg = new StatusMessage(IStatusMessage.StatusType.INFORMATION, NLS.bind(Messages.NO_INACTIVE_VERSION_EXISTS_YMSG, packageName, fileName));
          checkStatus.getChildren().add(statMsg);
          continue;
        }
      }
    }
    req.put("objList", objectIds); //$NON-NLS-1$

    // With no inactive objects, no request is sent and the status stays NONE instead of OK.
    if (objectIds.size() > 0) {
      Response resp = null;
      try {
        resp = getProxy().executeRequest(req);
        // Any exception from here on, such as missing results, turns the whole check into an error
        // status.
        CheckResults results = (CheckResults) resp.get(new CheckResults());
        String activationId = (String) resp.getAttributeValue("activationID"); //$NON-NLS-1$
        if (activationId != null) {
          ((ValidateStatusMessage) checkStatus).setMessage(NLS.bind(Messages.ACTIVATION_ID_YMSG, activationId));
        }
        ((ValidateStatusMessage) checkStatus).setActivationId(NLS.bind(Messages.ACTIVATION_ID_YMSG, activationId));

        ICheckResult[] checkResult = results.getResults();
        ((ValidateStatusMessage) checkStatus).setCheckResults(Arrays.asList(checkResult));
        checkStatus.getChildren().add(checkOverallStatusFromResults(results));
        // The status is raised to OK only when it is still NONE after the overall result has been
        // added.
        if (checkStatus.getStatus() == IStatusMessage.StatusType.NONE) {
          // If none of the above update the statusType to OK.
          ((ValidateStatusMessage) checkStatus).setStatus(IStatusMessage.StatusType.OK);
        }
      }
      catch (Exception e) {
        // return error check status as some exception occurred
        return new ValidateStatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
      }
    }
    return checkStatus;
  }


  private void updateFileStatusAfterActivation(CheckResults chkResults) {
    if (RepositoryActivator.isDebug()) {
      RepositoryActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$
    }
    ObjectId objId = null;
    INewDBRepositoryFile file = null;
    MetadataObject mdObj = null;
    Set<ObjectId> objectIdsSet = new HashSet<ObjectId>();
    for (CheckResult chkRes : chkResults.getResults()) {
      // Results with error code 0 or 40137 are both treated as activated, so both get fresh
      // metadata and the success flag; any other code leaves the file untouched.
      if (chkRes.getErrorCode() == 0 || chkRes.getErrorCode() == 40137) {
        objId = chkRes.getObjectId();
        try {
          // Several results can carry the same object, so the set makes each object get its
          // metadata reloaded only once.
          if (!objectIdsSet.contains(objId)) {
            objectIdsSet.add(objId);
            file = (INewDBRepositoryFile) getRepository().getFile(getObjectURIFromObjectId(objId));
            // Metadata returned with the result is used as is; only when it is absent is the
            // active version read back with a separate request.
            if (objId.getMetadata() != null) {
              mdObj = objId.getMetadata();
            }
            else {
              // read the metadata of the active version
              Response respMetadata = readMetadata(objId.getName(), objId.getType(), objId.getPackageName(), Session.SessionType.Active);
              mdObj = getMetadataObjectFromResponse(respMetadata);
            }
            setFileMetadata((NewDBRepositoryFile) file, mdObj);
            if (file instanceof NewDBRepositoryFile) {
              ((NewDBRepositoryFile) file).setActivationSuccessful(true);
            }
          }
        }
        catch (FileDoesNotExistException e) {
          // A file that no longer exists is skipped, and it is traced only in debug mode.
          if (RepositoryActivator.isDebug()) {
            RepositoryActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
          }
        }
      }
    }

    if (RepositoryActivator.isDebug()) {
      RepositoryActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
    }
  }


  private URI getObjectURIFromObjectId(ObjectId objId) {
    URI packageURI = null;
    try {
      packageURI = URIToolKit.createPackageURI(getRepository().getRepositoryInput().getSystemUri(), objId.getPackageName());
      return URIToolKit.getObjectURI(packageURI, objId.getType(), objId.getName());
    }
    catch (InvalidInputException e) {
      // Returns null when the package or object URI cannot be built.
      return null;
    }
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#
   * activateMany(java.util.List, com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo)
   */
  @Override
  public IStatusMessage activateMany(List<IRepositoryFile> filesToActivate, IChangeInfo changeInfo) {
    try {
      // Servers without server-side activation get ACTIVATION_IGNORANT; all others get
      // ACTIVATION_CASCADE_TWO_PHASES.
      if (!CompatibilityCheckerService.getInstance().isSupportServerActivation(getRepositoryInput().getSystemUri(), getRepositoryInput().getConnection())) {
        return activateMany(filesToActivate, INewDBRepository.ActivationMode.ACTIVATION_IGNORANT, changeInfo);
      }
    }
    catch (ConnectionException e) {
      // A connection failure during the capability check returns its status without activating
      // anything.
      return new StatusMessage(e);
    }
    return activateMany(filesToActivate, INewDBRepository.ActivationMode.ACTIVATION_CASCADE_TWO_PHASES, changeInfo);
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#activateMany(java.util.List,
   * com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository.ActivationMode,
   * com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo)
   */
  @Override
  public IStatusMessage activateMany(List<IRepositoryFile> filesToActivate, INewDBRepository.ActivationMode activationMode, IChangeInfo changeInfo) {
    ObjectId objId = null;
    ObjectCollection objectsForActivation = new ObjectCollection();
    CheckResults results = null;
    IStatusMessage overallStatus = null;

    // Every file is flagged as successfully activated before the request is sent, and the cast
    // requires each entry to be a NewDBRepositoryFile. The parent folder's name is used as the
    // package name.
    for (IRepositoryFile repoFile : filesToActivate) {
      objId = new ObjectId("", repoFile.getParent().getName(), repoFile.getName(), repoFile.getType()); //$NON-NLS-1$
      objectsForActivation.add(objId);
      ((NewDBRepositoryFile) repoFile).setActivationSuccessful(true);
    }

    overallStatus = new ActivateStatusMessage(IStatusMessage.StatusType.NONE);
    results = activate(objectsForActivation, overallStatus, activationMode, changeInfo);
    // The overall status is filled in from the results before file state is updated.
    checkOverallStatusFromResults(results, (ActivateStatusMessage) overallStatus);
    // Only this overload refreshes the files' metadata after activation; the URI-based activate
    // does not.
    updateFileStatusAfterActivation(results);
    return overallStatus;
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#activate(java.util.List)
   */
  @Override
  public IStatusMessage activate(List<URI> fileURIList) {
    // Defaults to ACTIVATION_CASCADE_TWO_PHASES without checking server support, unlike
    // activateMany.
    return activate(fileURIList, INewDBRepository.ActivationMode.ACTIVATION_CASCADE_TWO_PHASES);
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#activate(java.util.List,
   * com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository.ActivationMode)
   */
  @Override
  public IStatusMessage activate(List<URI> fileURIList, INewDBRepository.ActivationMode activationMode) {
    // A null change info is passed on here.
    return activate(fileURIList, activationMode, null);
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#activate(java.util.List,
   * com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository.ActivationMode,
   * com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo)
   */
  @Override
  public IStatusMessage activate(List<URI> fileURIList, INewDBRepository.ActivationMode activationMode, IChangeInfo changeInfo) {
    ObjectId objId = null;
    ObjectCollection objectsForActivation = new ObjectCollection();
    CheckResults results = null;
    IStatusMessage overallStatus = null;

    for (URI fileURI : fileURIList) {
      String fileName;
      ResourceType resType;
      String packageName;
      try {
        fileName = URIToolKit.getObjectNameFromURI(fileURI);
        resType = URIToolKit.getResourceTypeFromURI(fileURI);
        packageName = URIToolKit.getPackageNameFromURI(fileURI);
      }
      catch (InvalidURIException e) {
        // One unparsable URI returns an error before any object is activated. The error is a
        // ValidateStatusMessage, not an ActivateStatusMessage.
        return new ValidateStatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
      }
      objId = new ObjectId("", packageName, fileName, resType); //$NON-NLS-1$
      objectsForActivation.add(objId);
    }

    overallStatus = new ActivateStatusMessage(IStatusMessage.StatusType.NONE);
    results = activate(objectsForActivation, overallStatus, activationMode, changeInfo);
    checkOverallStatusFromResults(results, (ActivateStatusMessage) overallStatus);
    return overallStatus;
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#redeploy(java.util.List)
   */
  @Override
  public IStatusMessage redeploy(List<URI> fileURIList) {
    ObjectId objId = null;
    ObjectCollection objectsForActivation = new ObjectCollection();
    CheckResults results = null;
    IStatusMessage overallStatus = null;

    for (URI fileURI : fileURIList) {
      String fileName;
      ResourceType resType;
      String packageName;
      try {
        fileName = URIToolKit.getObjectNameFromURI(fileURI);
        resType = URIToolKit.getResourceTypeFromURI(fileURI);
        packageName = URIToolKit.getPackageNameFromURI(fileURI);
      }
      catch (InvalidURIException e) {
        // As in activate, a bad URI stops the redeploy before anything is sent.
        return new ValidateStatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
      }
      objId = new ObjectId("", packageName, fileName, resType); //$NON-NLS-1$
      objectsForActivation.add(objId);
    }

    overallStatus = new ActivateStatusMessage(IStatusMessage.StatusType.NONE);
    // Objects are regenerated when the server supports it; otherwise they are revalidated. Both
    // paths fill the same overall status.
    if (FeatureCompatibilityCheckerService.SUPPORT_REGENRATE.isSupported(this.repoInput.getSystemUri(), this.repoInput.getConnection())) {
      results = regenerateObjects(objectsForActivation, overallStatus);
    }
    else {
      results = reValidate(objectsForActivation, overallStatus);
    }

    checkOverallStatusFromResults(results, (ActivateStatusMessage) overallStatus);

    return overallStatus;
  }


}
