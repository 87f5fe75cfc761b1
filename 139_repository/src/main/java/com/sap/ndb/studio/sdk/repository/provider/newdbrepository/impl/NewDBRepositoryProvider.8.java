package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.json.JSONParsingException;
import com.sap.ndb.studio.sdk.repository.ICheckResult;
import com.sap.ndb.studio.sdk.repository.IValidateStatusMessage;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryRuntimeException;
import com.sap.ndb.studio.sdk.repository.i18n.Messages;
import com.sap.ndb.studio.sdk.repository.impl.ValidateStatusMessage;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContent;
import com.sap.ndb.studio.sdk.repository.newdbrepository.ISupportModeExportResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IUndeployDeliveryUnitResponse;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.IReferenceInfo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ChangeTrackingStatus;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.CheckResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.CheckResults;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IObjectAndTexts;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IRepositoryConstants;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectCollection;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectId;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ReferenceInfo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryError;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryUtility;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Request;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Response;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Session;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.SupportModeExportResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.TypeInformation;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.UndeployDeliveryUnitResponse;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Version;

import java.net.URI;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.eclipse.osgi.util.NLS;

public class NewDBRepositoryProvider implements INewDBRepositoryProvider, IRepositoryConstants {

	public enum Severity {
		Error, Warning, Information, Success
	}

	/**
	 * Each constant carries the numeric filter code as a string, for use as a request value.
	 */
	public enum ReferencingFilesFilterTypes {
		XRT_DEFAULT("0"), XRT_EXTENSION("1"), XRT_COMPILED_FROM("2");

		private String	value;

		private ReferencingFilesFilterTypes(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

	}

	/**
	 * Asks the server whether the current user may write the inactive version of the object at
	 * fileURI. If not, the current holder's user and workspace are written into the given
	 * workspace, which must therefore be a Workspace instance or the cast fails. Any canWrite
	 * value other than "0" or "1" returns false with the workspace left untouched.
	 */
	public boolean canWriteSingleInactiveFile(URI fileURI, IWorkspace workspace) throws Exception {

		boolean canWrite = false;

		Response resp = null;

		String owner = null;
		String ws = null;

		ResourceType resType = URIToolKit.getResourceTypeFromURI(fileURI);

		Request req = new Request();
		req.put("action", "canWrite");
		req.put("what", "singleInactiveObject");
		req.put("object", new ObjectId("", URIToolKit.getPackageNameFromURI(fileURI), URIToolKit.getObjectNameFromURI(fileURI),
				resType));
		req.put("session",
				new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date()));

		try {
			resp = getProxy().executeRequest(req);

			String canWriteValue = (String) resp.getAttributeValue("canWrite");

			// A missing canWrite attribute is treated as a failure. A zero or absent error code
			// becomes the generic no-response message; otherwise the server's own error message is
			// thrown.
			if (canWriteValue == null) {
				RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
				if (err == null || err.getErrorCode() == 0)
					throw new Exception(Messages.NO_RESPONSE_FROM_SERVER_YMSG);
				if (err.getErrorCode() != 0)
					throw new Exception(err.getErrorMessage());
			}

			if (canWriteValue != null && (canWriteValue.equalsIgnoreCase("0"))) {
				canWrite = false;
				owner = (String) resp.getAttributeValue("owner");
				ws = (String) resp.getAttributeValue("workspace");

				// Report the owner and workspace that currently hold the object.
				((Workspace) workspace).setUser(owner);
				// A null workspace from the server is stored as "" so callers never see null here.
				if (ws != null) {
					((Workspace) workspace).setWorkspace(ws);
				} else {
					((Workspace) workspace).setWorkspace("");
				}
			} else if (canWriteValue != null && (canWriteValue.equalsIgnoreCase(("1")))) {
				canWrite = true;
			}

		} catch (Exception ex) {

			throw ex;
		}

		return canWrite;

	}

	/**
	 * Same as the three-argument form with no target path and no content returned; only the export
	 * folder location is passed on.
	 */
	public String exportObjectWithDependents(URI fileURI) throws RepositoryException {

		ISupportModeExportResult supportModeExportResult = exportObjectWithDependents(fileURI, null, false);
		return supportModeExportResult.getExportFolderLocation();
	}

	/**
	 * The result is built only when the response carries an error object with code 0. A response
	 * without an error object returns null. A non-zero code throws, falling back to the
	 * no-active-version message when the server gives no text.
	 */
	public ISupportModeExportResult exportObjectWithDependents(URI fileURI, String path, boolean provideContent) throws RepositoryException {

		Response response = null;

		ResourceType resType = null;
		String pkgName = null;
		String objName = null;

		SupportModeExportResult supportModeExportResult = null;

		try {
			resType = URIToolKit.getResourceTypeFromURI(fileURI);
			pkgName = URIToolKit.getPackageNameFromURI(fileURI);
			objName = URIToolKit.getObjectNameFromURI(fileURI);
		} catch (InvalidURIException e) {
			throw new RepositoryException(e);
		}

		Request req = new Request();
		req.put("action", "export");
		req.put("what", "objectWithRequiredObjects");
		req.put("object", new ObjectId("", pkgName, objName, resType));

		// An empty path is treated like null and left out of the request.
		if (path != null && !(path.equals("")))
			req.put("path", path);
		req.put("provide_content", RepositoryUtility.getBooleanAsNumber(provideContent));

		try {
			response = getProxy().executeRequest(req);
		} catch (JSONSerializationException e) {
			throw new RepositoryException(e);
		} catch (SQLException e) {
			throw new RepositoryException(e);
		} catch (JSONParsingException e) {
			throw new RepositoryException(e);
		} catch (AuthorizationException e) {
			throw new RepositoryException(e);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}

		RepositoryError err = null;

		if (response != null) {
			err = (RepositoryError) (response.get(new RepositoryError()));
		}

		if (err != null) {
			if (err.getErrorCode() != 0) {
				throw new RepositoryException(err.getErrorMessage() != null ? err.getErrorMessage() : Messages.ACTIVE_VERSION_NOT_PRESENT_YMSG);
			} else {
				supportModeExportResult = (SupportModeExportResult) (response.get(new SupportModeExportResult()));
				supportModeExportResult.setTextData(response.getStringAttachment());
				supportModeExportResult.setBinaryData(response.getBinaryAttachment());
			}
		}

		return supportModeExportResult;
	}

	/**
	 * Never throws. An unparsable URI leaves package, name and type null in the ObjectId. A failed
	 * request leaves resp null, which yields a plain success-status message with no references or
	 * check results.
	 */
	public IValidateStatusMessage validateTransientObjects(URI fileURI, IRepositoryFileContent content) {

		IReferenceInfo[] arrRefInfo = null;
		ValidateStatusMessage validateStatusMessage = null;
		Response resp = null;
		ResourceType resType = null;
		String pkgName = null;
		String objName = null;

		Request req = new Request();

		req.put("what", "transientObjectContent");
		req.put("action", "validate");
		req.put("session",
				new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date()));
		try {
			resType = URIToolKit.getResourceTypeFromURI(fileURI);
			pkgName = URIToolKit.getPackageNameFromURI(fileURI);
			objName = URIToolKit.getObjectNameFromURI(fileURI);
		} catch (InvalidURIException e1) {
		}

		req.put("object", new ObjectId("", pkgName, objName, resType));
		// The binary attachment is sent only when text data is present; binary-only content is not
		// attached.
		if (content != null && content.getTextData() != null) {
			req.putStringAttachment(content.getTextData());
			req.putBinaryAttachment(content.getBinaryData());
		}

		try {
			resp = getProxy().executeRequest(req);
		} catch (JSONSerializationException | SQLException e1) {

		} catch (JSONParsingException e1) {

		} catch (AuthorizationException e1) {

		} catch (Exception e1) {

		}
		RepositoryError err = null;
		ICheckResult[] checkResult = null;
		if (resp != null) {
			err = (RepositoryError) (resp.get(new RepositoryError()));

			arrRefInfo = (ReferenceInfo[]) (resp.getAttributeValues("xrefList", new ReferenceInfo()));
			checkResult = (CheckResult[]) (resp.getAttributeValues("validateResults", new CheckResult()));
		}

		// No error object or code 0 both count as success.
		if (err == null || err.getErrorCode() == 0) {
			validateStatusMessage = new ValidateStatusMessage();
		} else {
			validateStatusMessage = new ValidateStatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage());
		}
		// Set the list of references.
		if (arrRefInfo != null) {
			validateStatusMessage.setReferences(Arrays.asList(arrRefInfo));
		}
		// Set the check results.
		if (checkResult != null) {
			validateStatusMessage.setCheckResults(Arrays.asList(checkResult));
		}

		return validateStatusMessage;
	}

	/**
	 * Only design-time types are requested. Returns null when the server reports a non-zero error
	 * code; request failures are thrown as RepositoryRuntimeException.
	 */
	public TypeInformation[] listAllObjectTypes() {
		Response response = null;
		Request req = new Request();
		req.put("action", "list");
		req.put("what", "allObjectTypes");
		req.put("restrict2DesignTimeOnly", "1");
		try {
			response = getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryRuntimeException(e);

		}
		TypeInformation[] typeInformationArray = (TypeInformation[]) response.getAttributeValues("objectTypes", new TypeInformation());

		RepositoryError err = (RepositoryError) (response.get(new RepositoryError()));

		if (err.getErrorCode() == 0)
			return typeInformationArray;
		else
			return null;
	}

	public IStatusMessage revertObject(IRepositoryFile fileObj) {
		Response response = null;
		Request req = new Request();
		req.put("action", "delete");
		req.put("what", "revertObjects");
		// The session uses an empty workspace name rather than the default workspace.
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), "", new Date()));
		ObjectCollection objCol = new ObjectCollection();
		// The parent's name is sent as the package name of the reverted object.
		objCol.add(new ObjectId("", fileObj.getParent().getName(), fileObj.getName(), fileObj.getType()));
		req.put("objList", objCol);

		try {
			response = getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryRuntimeException(e);
		}
		RepositoryError err = (RepositoryError) (response.get(new RepositoryError()));

		IStatusMessage statMsg;
		if (err.getErrorCode() == 0)
			statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.FILE_REVERT_SUCCESSFUL_YMSG);
		else
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage());

		return statMsg;

	}

	/**
	 * Undeploy the delivery unit.
	 * 
	 * @throws RepositoryException
	 * 
	 */
	public IUndeployDeliveryUnitResponse undeployDeliveryUnit(IDeliveryUnit deliveryUnit) throws RepositoryException {

		Request req = new Request();
		Response res = null;
		IUndeployDeliveryUnitResponse undeployResponse = null;

		req.put("action", "undeploy");
		req.put("what", "delivery_unit");
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), "", new Date()));
		req.put("delivery_unit", deliveryUnit.getName());
		req.put("du_vendor", deliveryUnit.getVendor());

		try {
			res = getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}

		RepositoryError err = (RepositoryError) (res.get(new RepositoryError()));

		// Error codes 0 and 40137 are both accepted.
		if (err.getErrorCode() != 0 && err.getErrorCode() != 40137)
			throw new RepositoryException(err.getErrorMessage());

		undeployResponse = (IUndeployDeliveryUnitResponse) res.get(new UndeployDeliveryUnitResponse());
		return undeployResponse;
	}

	/**
	 * regenerate the given object collection
	 */

	private CheckResults regenerateObjects(ObjectCollection objectsForRegenerate, IStatusMessage overallStatus) {
		CheckResults results = null;

		Request req = new Request();
		req.put("action", "regenerate");
		req.put("what", "objects");
		req.put("objects", objectsForRegenerate);

		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);

			String activationId = (String) resp.getAttributeValue("activationID");
			String error_msg = (String) resp.getAttributeValue("error-msg");

			String activationMsg = NLS.bind(Messages.ACTIVATION_ID_YMSG, activationId);
			String finalMsg = activationMsg + " (" + error_msg + ")";
			((StatusMessage) overallStatus).setMessage(finalMsg);
			String error_code = (String) resp.getAttributeValue("error-code");
			if ((RepositoryUtility.getInteger(error_code) == 0) || ((RepositoryUtility.getInteger(error_code) == 40137))) {
				((StatusMessage) overallStatus).setStatus(IStatusMessage.StatusType.NONE);
			} else {
				((StatusMessage) overallStatus).setStatus(IStatusMessage.StatusType.ERROR);
			}

		} catch (Exception e) {
		}

		if (resp != null) {
			results = (CheckResults) resp.get(new CheckResults());
		}
		return results;

	}

	/**
	 * Texts are copied into the active version for the current repository user. The
	 * RepositoryException thrown for a bad error code is caught by the surrounding catch and
	 * wrapped again, so callers see it as the cause.
	 */
	public void copyAllObjectTexts(ObjectCollection objColl) throws RepositoryException {
		Request req = new Request();
		Version version = new Version(Version.VersionType.Active, getRepositoryInput().getUser(), "", 0);

		req.put("action", "copy");
		req.put("what", "allTexts");
		req.put("sourceAndTargetObjects", objColl);
		req.put("targetVersion", version);

		Response res = null;
		try {
			res = getProxy().executeRequest(req);
			RepositoryError err = (RepositoryError) (res.get(new RepositoryError()));
			if (err.getErrorCode() == 0 || (err.getErrorCode() == 40137)) {
				// Copy of active object texts successful.
			} else
				throw new RepositoryException(err.getErrorMessage());
		} catch (Exception e) {
			throw new RepositoryException(e);
		}

	}

	/**
	 * Returns the status of the Change Tracking facility
	 */
	public ChangeTrackingStatus getChangeTrackingConfigStatus() throws RepositoryException {
		Request req = new Request();
		Response res = null;

		req.put("action", "get");
		req.put("what", "changeTrackingStatus");

		try {
			res = getProxy().executeRequest(req);

		} catch (Exception e) {
			throw new RepositoryException(e);
		}

		// Codes 0 and 40137 read the status attribute. Enum valueOf throws
		// IllegalArgumentException for an unknown name and NullPointerException when the attribute
		// is missing. Any other code yields not_operational instead of an exception.
		RepositoryError err = (RepositoryError) (res.get(new RepositoryError()));

		if (err.getErrorCode() == 0 || (err.getErrorCode() == 40137)) {
			return ChangeTrackingStatus.valueOf((String) res.getAttributeValue("status"));
		} else {
			return ChangeTrackingStatus.not_operational;
		}
	}

	/**
	 * The locale is converted to the repository's language code format. Objects are sent in list
	 * order. Codes 0 and 40137 count as success.
	 */
	public IStatusMessage saveActiveObjectTexts(Locale locale, String packageName, List<IObjectAndTexts> objColl) throws RepositoryException {

		Request req = new Request();
		req.put("action", "write");
		req.put("what", "activeObjectTextsContents");
		req.put("package", packageName);
		req.put("lang", getLanguageCodeRepositoryFormat(locale));

		ObjectCollection objectCollection = new ObjectCollection();

		// A null objColl throws NullPointerException here, before any request is sent.
		for (IObjectAndTexts objAndText : objColl) {
			objectCollection.add(objAndText);
		}

		req.put("objects", objectCollection);

		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}
		RepositoryError err = (RepositoryError) (resp.get(new RepositoryError()));

		IStatusMessage statMsg;
		if (err.getErrorCode() == 0 || (err.getErrorCode() == 40137)) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.ACTIVE_OBJECT_TEXT_SAVED_SUCCESSFULLY_YMSG);
		} else
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage().toString());

		return statMsg;

	}

	/**
	 * Writes the content texts of the given active objects.
	 */
	public IStatusMessage saveActiveObjectContentTexts(Locale locale, String packageName, List<IObjectAndTexts> objColl) throws RepositoryException {

		Request req = new Request();
		req.put("action", "write");
		req.put("what", "activeObjectContentTextsContents");
		req.put("package", packageName);
		req.put("lang", getLanguageCodeRepositoryFormat(locale));

		ObjectCollection objectCollection = new ObjectCollection();
		for (IObjectAndTexts objAndText : objColl) {
			objectCollection.add(objAndText);
		}

		req.put("objects", objectCollection);

		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}

		RepositoryError err = (RepositoryError) (resp.get(new RepositoryError()));

		IStatusMessage statMsg;
		if (err.getErrorCode() == 0 || (err.getErrorCode() == 40137)) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.ACTIVE_OBJECT_CONTENT_TEXT_SAVED_SUCCESSFULLY_YMSG);
		} else
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage().toString());

		return statMsg;
	}

	/**
	 * With a null workspace no session, user or workspace is sent, and the server decides which
	 * workspace is meant.
	 */
	public IStatusMessage deleteInactiveWorkspace(IWorkspace workspace) throws RepositoryException {
		Request req = new Request();
		req.put("action", "delete");
		req.put("what", "inactiveWorkspace");
		if (workspace != null) {
			req.put("session", new Session(Session.SessionType.Inactive, workspace.getUser(), workspace.getWorkspace(), new Date()));
			req.put("user", workspace.getUser());
			req.put("workspace", workspace.getWorkspace());
		}
		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}
		RepositoryError err = (RepositoryError) (resp.get(new RepositoryError()));

		IStatusMessage statMsg = null;

		// Codes 0 and 40137 both report successful deletion.
		if (err.getErrorCode() == 0 || (err.getErrorCode() == 40137))
			statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.INACTIVE_WORKSPACE_DELETION_SUCESSFUL);
		else
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage().toString());

		return statMsg;
	}

	/**
	 * Each constant carries the privilege name string returned by getValue.
	 */
	public enum PrivilegeType {
		// Repository Privileges
		Read("REPO.READ"), EditNativeObjects("REPO.EDIT_NATIVE_OBJECTS"), ActivateNativeObjects("REPO.ACTIVATE_NATIVE_OBJECTS"), MaintainNativePackages(
				"REPO.MAINTAIN_NATIVE_PACKAGES"), EditImportedObjects("REPO.EDIT_IMPORTED_OBJECTS"), ActivateImportedObjects(
				"REPO.ACTIVATE_IMPORTED_OBJECTS"), MaintainImportedPackages("REPO.MAINTAIN_IMPORTED_PACKAGES"), Export("REPO.EXPORT"), Import(
				"REPO.IMPORT"), MaintainDeliveryUnits("REPO.MAINTAIN_DELIVERY_UNITS"), WorkInForeignWorkspace("REPO.WORK_IN_FOREIGN_WORKSPACE");

		private String	value;

		private PrivilegeType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

	}

}
