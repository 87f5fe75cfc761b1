package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl;

import com.sap.ndb.studio.sdk.base.FullQualifiedName;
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
import com.sap.ndb.studio.sdk.repository.RepositoryActivator;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryRuntimeException;
import com.sap.ndb.studio.sdk.repository.i18n.Messages;
import com.sap.ndb.studio.sdk.repository.impl.ActivateStatusMessage;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.CheckResults;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IRepositoryConstants;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.MetadataObjectActive;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.MetadataObjectInactive;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectCollection;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectId;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryError;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryUtility;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Request;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Response;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Session;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * Provider that turns repository actions (activate, redeploy, authorization check) into Request
 * maps for the proxy, and turns the Response back into status messages.
 */
public class NewDBRepositoryProvider implements INewDBRepositoryProvider, IRepositoryConstants {

	private IRepositoryInput repoInput;

	@Override
	public IStatusMessage redeployMany(List<IRepositoryFile> filesToRedeploy) {
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}
		ObjectId objId = null;
		ObjectCollection objectsForRedeploy = new ObjectCollection();
		CheckResults results = null;
		IStatusMessage overallStatus = null;

		// Package name comes from the parent's name. Each file is flagged successful before any
		// request is sent.
		for (IRepositoryFile repoFile : filesToRedeploy) {
			objId = new ObjectId("", repoFile.getParent().getName(),
					repoFile.getName(), repoFile.getType());
			objectsForRedeploy.add(objId);
			((NewDBRepositoryFile) repoFile).setActivationSuccessful(true);
		}			
		// Regenerate all the selected objects.
		overallStatus = new ActivateStatusMessage(IStatusMessage.StatusType.NONE);
		// Regeneration is used when the connected system supports it; otherwise the objects are
		// revalidated instead.
		if (FeatureCompatibilityCheckerService.SUPPORT_REGENRATE.isSupported(
				repoInput.getSystemUri(), repoInput.getConnection())) {
			results = regenerateObjects(objectsForRedeploy, overallStatus);
		} else {
			results = reValidate(objectsForRedeploy, overallStatus);
		}
		// Process the results
		
		checkOverallStatusFromResults(results, (ActivateStatusMessage)overallStatus);
		updateFileStatusAfterActivation(results);
		
		if (RepositoryActivator.isDebug())
		{
			RepositoryActivator.getTracer().traceExit("/debug");
		}
	
		return overallStatus;
	}	
	

	@Override
	public IStatusMessage activate(IRepositoryFile repoFile) {
		return activate(repoFile, null);  // no change info
	}

	@Override
	public IStatusMessage activate(IRepositoryFile repoFile,
			IChangeInfo changeInfo) {
		ObjectId objId = null;
		IStatusMessage overallStatus = null;
		Response respMD = null;
		URI filesToRefresh = null;
		CheckResults results = null;
		MetadataObjectActive aMetadata = null;
		MetadataObjectActive metadataA = null;
		MetadataObjectInactive metadataI = null;
		ObjectCollection objectsForActivation = new ObjectCollection();
		ObjectCollection objectsForRevalidate = new ObjectCollection();
		ObjectCollection objectsForDeletion = new ObjectCollection();
		
		URI fileURI = null;
		if (repoFile != null) {
			fileURI = repoFile.getUri();
		}		

		try {
			// An unparsable URI ends the call with a status built from the exception, before
			// anything is read or activated.
			objId = new ObjectId("", URIToolKit.getPackageNameFromURI(fileURI), URIToolKit.getObjectNameFromURI(fileURI), URIToolKit.getResourceTypeFromURI(fileURI));
		} catch (InvalidURIException e1) {
			return new StatusMessage(e1);
		}
		respMD = readMetadata(objId.getName(), objId.getType(), objId.getPackageName(), Session.SessionType.Inactive);
		// The metadata read in the inactive session decides the path. The active kind leads to
		// revalidation or regeneration. The inactive kind leads to activation, or to deletion when
		// it marks one. If neither kind comes back, no request is sent.
		metadataA = (MetadataObjectActive) respMD.getAttributeValue("metadata", new MetadataObjectActive());
		if (metadataA != null) {
			objectsForRevalidate.add(objId);
			// filesToRefresh is set only for revalidated or activated objects. After a deletion it
			// stays null, so no metadata refresh happens below.
			filesToRefresh = fileURI;
		} else {
			metadataI = (MetadataObjectInactive) respMD.getAttributeValue("metadata", new MetadataObjectInactive());
			if (metadataI != null) {
				if (metadataI.isDeletion()) {
					objectsForDeletion.add(objId);
				} else {
					objectsForActivation.add(objId);
					filesToRefresh = fileURI;
				}
			}
		}
		// activate all the selected object
		overallStatus = new ActivateStatusMessage(IStatusMessage.StatusType.NONE);
		// Deletions are sent before activations, and both before revalidation, each as a separate
		// request.
		if (objectsForDeletion.size() > 0) {
			results = activate(objectsForDeletion, overallStatus, changeInfo);
			checkOverallStatusFromResults(results, (ActivateStatusMessage)overallStatus);
		}
		if (objectsForActivation.size() > 0) {
			results = activate(objectsForActivation,  overallStatus, changeInfo);
			checkOverallStatusFromResults(results, (ActivateStatusMessage)overallStatus);
		}

		if (objectsForRevalidate.size() > 0) {
			if (FeatureCompatibilityCheckerService.SUPPORT_REGENRATE.isSupported(
					repoInput.getSystemUri(), repoInput.getConnection())) {
				results = regenerateObjects(objectsForRevalidate, overallStatus);
			} else {
				results = reValidate(objectsForRevalidate, overallStatus);
			}
			checkOverallStatusFromResults(results, (ActivateStatusMessage)overallStatus);
		}

		// Each request above rewrites the message and status of overallStatus. This check
		// therefore reflects the last request that was sent, not an aggregate of all three.
		if (overallStatus.getStatus() == IStatusMessage.StatusType.ERROR) {
			return overallStatus;
		} else if (filesToRefresh != null && repoFile != null) {
			((NewDBRepositoryFile)repoFile).setActivationSuccessful(true);
			// update the file's metadata from the active version
			if (!((NewDBRepositoryFile)repoFile).isActive()) {
				try {
					objId = new ObjectId("", URIToolKit.getPackageNameFromURI(filesToRefresh), 
							URIToolKit.getObjectNameFromURI(filesToRefresh), 
							URIToolKit.getResourceTypeFromURI(filesToRefresh));
				} catch (InvalidURIException e) {
					overallStatus.getChildren().add(new StatusMessage(e));
					return overallStatus;
				}
				respMD = readMetadata(objId.getName(), objId.getType(), objId.getPackageName(), Session.SessionType.Active);
				aMetadata = (MetadataObjectActive) respMD.getAttributeValue("metadata", new MetadataObjectActive());
				setFileMetadata((NewDBRepositoryFile) repoFile, aMetadata);
			}
		}
		// A status still at NONE after all requests means no step reported an error, so it is
		// promoted to OK.
		if (overallStatus.getStatus() == IStatusMessage.StatusType.NONE) {
			((StatusMessage)overallStatus).setStatus(IStatusMessage.StatusType.OK);
		}
		return overallStatus;
	}
		
	private Response readMetadata(String objName, ResourceType resType, String pkgName,  Session.SessionType sessType) {
		Response resp = null;
		Request req = null;
		ObjectId objId = new ObjectId("", pkgName, objName, resType);

		// Each read opens a fresh session of the given type, stamped with the current time.
		Session sess = new Session(sessType, getUserId(), getDefaultWorkspace(), new Date());

		req = new Request();
		req.put("action", "read");
		req.put("what", "objectMetadata");
		req.put("object", objId);
		req.put("session", sess);

		// Any exception is swallowed and null is returned, so callers receive null when the
		// request fails.
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
		}
		return resp;
	}

	private CheckResults activate(ObjectCollection objectsForActivate,
			IStatusMessage overallStatus, INewDBRepository.ActivationMode activationMode) {
		return activate(objectsForActivate, overallStatus, activationMode, null); // no change info
	}
	
	private CheckResults activate(ObjectCollection objectsForActivate,
			IStatusMessage overallStatus, INewDBRepository.ActivationMode activationMode, IChangeInfo changeInfo) {
		CheckResults results = null;
		Request req = new Request();
		req.put("action", "activate");
		req.put("what", "objects");

		Session sess = new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date());

		req.put("session", sess);
		req.put("objList", objectsForActivate);
		
		// pass the activation mode chosen by the caller
		req.put("activationMode", activationMode.getValue());

		// changeID and description are sent only when non-null and non-empty; otherwise the keys
		// are left out of the request.
		if (changeInfo != null) {
			String changeId = changeInfo.getChangeId();
			if (changeId != null && ! changeId.isEmpty()) {
				req.put("changeID", changeId);
			}
			String changeDescription = changeInfo.getDescription();
			if (changeDescription != null && ! changeDescription.isEmpty()) {
				req.put("description", changeDescription);
			}
		}

		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);
			String activationId = (String) resp.getAttributeValue("activationID");
			String error_msg = (String) resp.getAttributeValue("error-msg");
			String  activationMsg = NLS.bind(Messages.ACTIVATION_ID_YMSG, activationId);
			// The message has the form "<activation-id text> (<error-msg>)". Example: error-msg
			// "ok" gives "... (ok)".
			String finalMsg = activationMsg + " (" +error_msg+")";
			((StatusMessage)overallStatus).setMessage(finalMsg);
			
			String error_code = (String) resp.getAttributeValue("error-code");
			// Error code 40137 is treated the same as 0. Any other code, including one that fails
			// to parse, marks the overall status ERROR.
			if (RepositoryUtility.getInteger(error_code) == 0 ||
					RepositoryUtility.getInteger(error_code) == 40137) {
				((StatusMessage)overallStatus).setStatus(IStatusMessage.StatusType.NONE);
			} else {
				((StatusMessage)overallStatus).setStatus(IStatusMessage.StatusType.ERROR);
			}
		} catch (Exception e) {
		}

		// Process the results
		if (resp != null) {
			results = (CheckResults) resp.get(new CheckResults());
		}			
		return results;	
	}
	
	/**
	 * Determines the activation mode before activating. If the connected
	 * system supports server activation, ACTIVATION_CASCADE_TWO_PHASES
	 * is used; otherwise ACTIVATION_IGNORANT is used.
	 * 
	 * @param objectsForActivate
	 * @param overallStatus
	 * @param changeInfo
	 * @return the check results of the activation
	 */
	private CheckResults activate(ObjectCollection objectsForActivate,
			IStatusMessage overallStatus, IChangeInfo changeInfo) {
		try {
			// Systems with server activation get ACTIVATION_CASCADE_TWO_PHASES; others get
			// ACTIVATION_IGNORANT.
			if (!CompatibilityCheckerService.getInstance().isSupportServerActivation(
					getRepositoryInput().getSystemUri(),
					getRepositoryInput().getConnection())) {
				return activate(objectsForActivate, overallStatus, INewDBRepository.ActivationMode.ACTIVATION_IGNORANT, changeInfo);
			} 
			else {
				return activate(objectsForActivate, overallStatus, INewDBRepository.ActivationMode.ACTIVATION_CASCADE_TWO_PHASES, changeInfo);
			}
		}
		catch (ConnectionException e) {
			// On a connection failure, the returned CheckResults carries only the exception's
			// message.
			CheckResults results = new CheckResults();
			results.setErrorMessage(e.getMessage());
			return results;
		}
	}

	
	private CheckResults reValidate(ObjectCollection objectsForRevalidate,
			IStatusMessage overallStatus) {
		CheckResults results = null;
		Request req = new Request();
		req.put("action", "revalidate");
		req.put("what", "objects");
		req.put("objList", objectsForRevalidate);
		// Unlike activate, this request carries no session, and checkOnly "0" is always sent.
		req.put("checkOnly", "0");
		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);
			String activationId = (String) resp.getAttributeValue("activationID");
			String error_msg = (String) resp.getAttributeValue("error-msg");
			String  activationMsg = NLS.bind(Messages.ACTIVATION_ID_YMSG, activationId);
			String finalMsg = activationMsg + " (" +error_msg+")";
			((StatusMessage)overallStatus).setMessage(finalMsg);
			
			String error_code = (String) resp.getAttributeValue("error-code");
			// Same rule as in activate: 0 and 40137 count as success, every other code as ERROR.
			if (RepositoryUtility.getInteger(error_code) == 0 ||
					RepositoryUtility.getInteger(error_code) == 40137) {
				((StatusMessage)overallStatus).setStatus(IStatusMessage.StatusType.NONE);
			} else {
				((StatusMessage)overallStatus).setStatus(IStatusMessage.StatusType.ERROR);
			}
		} catch (Exception e) {
		}

		// Process the results
		if (resp != null) {
			results = (CheckResults) resp.get(new CheckResults());
		}			
		return results;	
	}

	private IStatusMessage checkOverallStatusFromResults(CheckResults chkResults,
			ICheckStatusMessage statMsg) {
		String packageid = null;
		String objectname = null;
		boolean newObject = false;
		ICheckStatusMessage objectStatMsg = null;
		boolean rootmsg = false;
		String fullQualifiedName = null;

		
		if ( RepositoryActivator.isDebug() )
		{
			RepositoryActivator.getTracer().traceEntry(
					"/debug" );
		}
		List<ICheckResult> checkResultList = new ArrayList<ICheckResult>();
		// Results are grouped by package and name into one child status per object. A new child
		// starts only when the pair differs from the previous result, so results for one object
		// must be adjacent. Otherwise the object gets a second child entry.
		for(int idx=0; idx < chkResults.getResults().length; idx++){
			ObjectId objectId = chkResults.getResults()[idx].getObjectId();
			// A result with an empty package or name is attached directly to the root message and
			// never to an object child, because rootmsg suppresses the object add below.
			if("".equals(objectId.getPackageName()) || "".equals(objectId.getName())){
				rootmsg = true;
				statMsg.getChildren().add(chkResults.getResults()[idx]);
			}else{
				if(packageid == null && objectname == null){
					newObject = true;
					packageid = objectId.getPackageName();
					objectname = objectId.getName();
					try {
						fullQualifiedName = FullQualifiedName.createForRepositoryObject( packageid, objectname, null ).getFullQualifiedName();
					} catch (InvalidInputException e) {
						if ( RepositoryActivator.isDebug() )
						{
							RepositoryActivator.getTracer().trace(
									"/debug", e.getMessage(), e);
						}			
							
						throw new RepositoryRuntimeException(e);
					}
					objectStatMsg = new ActivateStatusMessage(IStatusMessage.StatusType.NONE, fullQualifiedName);
				}else if(packageid != null && (!packageid.equals(objectId.getPackageName()) || !objectname.equals(objectId.getName()))){
					newObject = true;
					packageid = objectId.getPackageName();
					objectname = objectId.getName();
					try {
						fullQualifiedName = FullQualifiedName.createForRepositoryObject( packageid, objectname, null ).getFullQualifiedName();
					} catch (InvalidInputException e) {
						if ( RepositoryActivator.isDebug() )
						{
							RepositoryActivator.getTracer().trace(
									"/debug", e.getMessage(), e);
						}			
							
						throw new RepositoryRuntimeException(e);
					}
					objectStatMsg = new ActivateStatusMessage(IStatusMessage.StatusType.NONE, fullQualifiedName);
				}
			}
			if(newObject){
				statMsg.getChildren().add(objectStatMsg);
				newObject = false;
			}
			if(objectStatMsg != null){
				if(!rootmsg) {
					// A warning whose text begins with "Warning:" has the first "Warning: "
					// removed from both message fields and its status set to WARNING. Example:
					// "Warning: x unused" becomes "x unused".
					if(chkResults.getResults()[idx] != null && chkResults.getResults()[idx].getSeverity() != null && chkResults.getResults()[idx].getSeverity().equals(ICheckResult.Severity.CR_SV_WARNING) && chkResults.getResults()[idx].getMessage() != null && chkResults.getResults()[idx].getMessage().startsWith("Warning:")){
						String newMsg = chkResults.getResults()[idx].getMessage().replaceFirst("Warning: ", "");
						chkResults.getResults()[idx].setMessage(newMsg);
						chkResults.getResults()[idx].setErrorMessage(newMsg);
						chkResults.getResults()[idx].setStatus(IStatusMessage.StatusType.WARNING);
					}
					objectStatMsg.getChildren().add(chkResults.getResults()[idx]);
				}
			}
			rootmsg = false;
			// Every result, root-level or per object, is also kept in the flat list handed to
			// setCheckResults.
			checkResultList.add(chkResults.getResults()[idx]);
		}
		((ActivateStatusMessage)statMsg).setCheckResults(checkResultList);
		if (statMsg.getStatus() == IStatusMessage.StatusType.NONE) {
			((StatusMessage)statMsg).setStatus(IStatusMessage.StatusType.OK);
		}
		if ( RepositoryActivator.isDebug() )
		{
			RepositoryActivator.getTracer().traceExit(
					"/debug" );
		}
		return statMsg;
	}

	private ICheckStatusMessage checkOverallStatusFromResults(
			CheckResults chkResults) {
		ICheckStatusMessage statMsg = null;
		// The root status here comes from the CheckResults error code, with 0 and 40137 counting
		// as success.
		if (chkResults.getErrorCode() == 0 ||
				chkResults.getErrorCode() == 40137) {
			statMsg = new ActivateStatusMessage(IStatusMessage.StatusType.NONE, chkResults.getErrorMessage());
		} else {
			statMsg = new ActivateStatusMessage(IStatusMessage.StatusType.ERROR, chkResults.getErrorMessage());
		}
		
		String packageid = null;
		String objectname = null;
		boolean newObject = false;
		ICheckStatusMessage objectStatMsg = null;
		boolean rootmsg = false;
		List<ICheckResult> checkResultList = new ArrayList<ICheckResult>();
		for(int idx=0; idx < chkResults.getResults().length; idx++){
			ObjectId objectId = chkResults.getResults()[idx].getObjectId();
			if("".equals(objectId.getPackageName()) || "".equals(objectId.getName())){				
				rootmsg = true;
				statMsg.getChildren().add(chkResults.getResults()[idx]);
			}else{
				if(packageid == null && objectname == null){
					newObject = true;
					packageid = objectId.getPackageName();
					objectname = objectId.getName();
					// The object label is package and name joined by a dot. Example: package "a.b"
					// and name "v" give "a.b.v".
					objectStatMsg = new ActivateStatusMessage(IStatusMessage.StatusType.NONE, packageid + "." + objectname);
				}else if(packageid != null && (!packageid.equals(objectId.getPackageName()) || !objectname.equals(objectId.getName()))){
					newObject = true;
					packageid = objectId.getPackageName();
					objectname = objectId.getName();
					objectStatMsg = new ActivateStatusMessage(IStatusMessage.StatusType.NONE, packageid + "." + objectname);
				}
			}
			
			if(newObject){
				statMsg.getChildren().add(objectStatMsg);
				newObject = false;
			}
			if(objectStatMsg != null && !rootmsg){
				// Add to objectStatMsg only if not a Root type error message (object id is empty)
				objectStatMsg.getChildren().add(chkResults.getResults()[idx]);
			}
			rootmsg = false;
			checkResultList.add(chkResults.getResults()[idx]);
		}
		((ActivateStatusMessage)statMsg).setCheckResults(checkResultList);
		// Only NONE is promoted to OK, so an ERROR set from the error code survives.
		if (statMsg.getStatus() == IStatusMessage.StatusType.NONE) {
			// do not overwrite it if there is error
			((StatusMessage)statMsg).setStatus(IStatusMessage.StatusType.OK);
		}
		return statMsg;
	}
	
	/**
	 * Creates a IStatusMessage from the specified RepositoryError object.
	 * If the error code is neither 0 nor 40137 an error status is created;
	 * otherwise an information status is created.
	 * 
	 * @param repoErr
	 * @return
	 */
	private IStatusMessage getStatusMessageFromRepositoryError(RepositoryError repoErr) {
		return getStatusMessageFromRepositoryError(repoErr.getErrorCode(), repoErr.getErrorMessage());
	}

	/**
	 * Creates a IStatusMessage from the specified error code and message.
	 * If the error code is neither 0 nor 40137 an error status is created;
	 * otherwise an information status is created.
	 * 
	 * @param errCode Error code
	 * @param errMsg Error message
	 * @return
	 */
	private IStatusMessage getStatusMessageFromRepositoryError(int errCode, String errMsg) {
		IStatusMessage statMsg;
		// 40137 is grouped with 0 here too, so both yield INFORMATION rather than ERROR.
		if (errCode == 0 || errCode == 40137) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.INFORMATION, errMsg);
		} else {
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, errMsg);
		} 
		return statMsg;
	}
	
	@Override
	public boolean isAuthorized(String name, PrivilegeType privilege) throws Exception {
		boolean authorized = false;
		Request req = new Request();
		req.put("action", "check");
		req.put("what", "isAuthorized");
		req.put("privilegeName", privilege.getValue());
		// Without a name the request carries no packageName key.
		if (name != null)
		  req.put("packageName", name);
		Response resp = getProxy().executeRequest(req);
		RepositoryError err = (RepositoryError)resp.get(new RepositoryError());
		// A missing RepositoryError or a code of 0 counts as no error. Any other code throws with
		// the server's message.
		if (err != null && err.getErrorCode() != 0) {
			throw new Exception(err.getErrorMessage()); 
		}
		// The result comes from the "authorized" attribute, parsed by
		// RepositoryUtility.getBoolean.
		authorized = RepositoryUtility.getBoolean(resp.getAttributeValue("authorized"));
		return authorized;
	}

}
