package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.exception.DeliveryUnitDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.i18n.Messages;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.newdbrepository.DeliveryUnitCheckType;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IExportDeliveryUnitResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportLanguageResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportedObjectStatus;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.DeliveryUnit;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.CheckResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.CheckResults;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ComposeExport;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.DeliveryUnitInfo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ExportDeliveryUnitPatchResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ExportDeliveryUnitResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IRepositoryConstants;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ImportLanguageResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ImportResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ImportResults;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectHistory;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectId;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ReferenceInfo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryError;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryUtility;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Request;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Response;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Session;

import java.net.URI;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Concrete implementation of the INewDBRepositoryProvider.
 */
public class NewDBRepositoryProvider implements INewDBRepositoryProvider, IRepositoryConstants {
	private static int[] $SWITCH_TABLE$com$sap$ndb$studio$sdk$repository$RelationType;

	@Override
	public IDeliveryUnit getDeliveryUnit(final String name, final String vendor)
			throws DeliveryUnitDoesNotExistException {
		Request req = new Request();
		req.put("action", "get");
		req.put("what", "deliveryUnit");
		req.put("name", name);
		req.put("vendor", vendor);
		Response resp = null;
		// Transport failures, server errors and a missing delivery unit all surface as
		// DeliveryUnitDoesNotExistException, so callers cannot tell them apart by type.
		try {
			resp = this.getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new DeliveryUnitDoesNotExistException(e);
		}
		RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
		// A missing error object is treated like error code 0. The response is then read for
		// delivery unit data.
		if (err != null && err.getErrorCode() != 0) {
			throw new DeliveryUnitDoesNotExistException(err.getErrorMessage());
		}
		DeliveryUnitInfo duInfo = (DeliveryUnitInfo) resp.getAttributeValue(
				"deliveryUnit", new DeliveryUnitInfo());
		if (duInfo == null) {
			throw new DeliveryUnitDoesNotExistException();
		}
		DeliveryUnit du = new DeliveryUnit(duInfo.getName(),
				duInfo.getVendor(), (INewDBRepository) this.getRepository());
		du.setPatchLevel(duInfo.getVersionPatch());
		du.setResponsible(duInfo.getResponsible());
		du.setSPVersion(duInfo.getVersionSP());
		du.setVersion(duInfo.getVersion());
		du.setPPMS_ID(duInfo.getPPMS_ID());
		du.setCaption(duInfo.getCaption());
		du.setLast_Update(duInfo.getLast_Update());
		du.setSP_PPMS_ID(duInfo.getSP_PPMS_ID());
		du.setACH(duInfo.getACH());
		return du;
	}

	@Override
	public List<IRepositoryFolder> getFolders(IDeliveryUnit deliveryUnit) {
		return null;
	}

	@Override
	public IStatusMessage deleteDeliveryUnit(String name, String vendor) {
		IStatusMessage statMsg = null;
		Request req = new Request();
		req.put("action", "delete");
		req.put("what", "deliveryUnit");
		req.put("name", name);
		req.put("vendor", vendor);
		// Always sent as "0"; callers have no way to change it.
		req.put("ignoreReferencingPackages", "0");
		Response res = null;
		try {
			res = this.getProxy().executeRequest(req);
		} catch (Exception e) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
			return statMsg;
		}
		RepositoryError err = (RepositoryError) res.get(new RepositoryError());
		// Error code 0 means the delete succeeded. Any other code is returned as an ERROR status
		// with the server's message, not thrown.
		if (err.getErrorCode() == 0) {
			return new StatusMessage(IStatusMessage.StatusType.OK,
					Messages.DU_DELETE_SUCCESSFUL_YMSG);
		}
		return new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage());
	}

	@Override
	public ExportDeliveryUnitPatchResult exportDeliveryUnitPatch(
			IDeliveryUnit deliveryUnit, String tenant, String alias,
			Date fromTimeStamp, Date toTimeStamp, String path, String fileName,
			boolean provideContent, DeliveryUnitCheckType checkType,
			boolean releasedOnly) throws RepositoryException {
		Request req = new Request();
		Response res = null;
		ExportDeliveryUnitPatchResult result = null;
		req.put("action", "export");
		req.put("what", "delivery_unit_patch");
		req.put("tenant", tenant);
		req.put("delivery_unit", deliveryUnit.getName());
		req.put("du_vendor", deliveryUnit.getVendor());
		req.put("alias", alias);
		// Both bounds of the patch window are formatted by RepositoryUtility before sending.
		req.put("tst_FROM", RepositoryUtility.formatDateTime(fromTimeStamp));
		req.put("tst_TO", RepositoryUtility.formatDateTime(toTimeStamp));
		req.put("path", path);
		req.put("file", fileName);
		req.put("provide_content", RepositoryUtility
				.getBooleanAsNumber(provideContent));
		// The check type is sent as its enum ordinal, so reordering or inserting
		// DeliveryUnitCheckType constants changes what the server receives.
		req.put("du_check", Integer.toString(checkType.ordinal()));
		// Always requests a summary. It is read after the call into exportSummary.
		req.put("export_summary", "1");
		req.put("released_only", RepositoryUtility
				.getBooleanAsNumber(releasedOnly));
		try {
			res = this.getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}
		result = (ExportDeliveryUnitPatchResult) res
				.get(new ExportDeliveryUnitPatchResult());
		result.setTextData(res.getStringAttachment());
		result.setBinaryData(res.getBinaryAttachment());
		// The summary is cast to a raw Map. Any failure, including a missing attribute, leaves the
		// result without a summary instead of failing the export.
		try {
			Object summaryMap = res.getAttributeValue("exportSummary");
			result.setExportSummary((Map) summaryMap);
		} catch (Exception e) {
			// ignore a missing or non-map summary
		}
		return result;
	}

	@Override
	public IExportDeliveryUnitResult exportDeliveryUnit(
			IDeliveryUnit deliveryUnit, final String path, final String fileName,
			final boolean provideContent)
			throws RepositoryException {
		// Delegates with no alias.
		return exportDeliveryUnit(deliveryUnit, path, fileName, null, provideContent);
	}

	@Override
	public IExportDeliveryUnitResult exportDeliveryUnit(
			IDeliveryUnit deliveryUnit, final String path, final String fileName,
			final String aliasName, final boolean provideContent)
			throws RepositoryException {
		// Delegates with releasedOnly set to false.
		return exportDeliveryUnit(deliveryUnit, path, fileName, aliasName,	provideContent, false);
	}
	@Override
	public IExportDeliveryUnitResult exportDeliveryUnit(
			IDeliveryUnit deliveryUnit, final String path, final String fileName,
			final String aliasName, final boolean provideContent, final boolean releasedOnly)
			throws RepositoryException {
		
		Request req = new Request();
		Response res = null;
		ExportDeliveryUnitResult exportResult = null;

		// get defaults for file name and path
		ComposeExport composeExport = this.getExportFileName(deliveryUnit);

		req.put("action", "export");
		req.put("what", "delivery_unit");
		req.put("tenant", "");

		req.put("delivery_unit", deliveryUnit.getName());
		req.put("du_vendor", deliveryUnit.getVendor());
		req.put("alias", aliasName);
		// A caller's file name or path wins. Null or an empty string falls back to the
		// server-composed default.
		if (fileName != null && !fileName.equals("")) {
			req.put("file", fileName);
		} else {
			req.put("file", composeExport.getFileName());
		}
		if (path != null && !path.equals("")) {
			req.put("path", path);
		} else {
			req.put("path", composeExport.getPath());
		}
		req.put("provide_content", RepositoryUtility.getBooleanAsNumber(provideContent));
		req.put("released_only", RepositoryUtility.getBooleanAsNumber(releasedOnly));
		req.put("export_summary", "1");
		try {
			res = this.getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}

		RepositoryError err = (RepositoryError) res.get(new RepositoryError());
		// A non-zero error code becomes a RepositoryException carrying the server's message. No
		// partial result is returned.
		if (err.getErrorCode() == 0) {
			exportResult = (ExportDeliveryUnitResult) res.get(new ExportDeliveryUnitResult());
			exportResult.setTextData(res.getStringAttachment());
			exportResult.setBinaryData(res.getBinaryAttachment());
			// As in the patch export, a missing or unreadable summary does not fail the export.
			try {
				Object summaryMap = res.getAttributeValue("exportSummary");
				exportResult.setExportSummary((Map) summaryMap);
			} catch (Exception e) {
				// ignore a missing or non-map summary
			}
			return exportResult;
		} 
		throw new RepositoryException(err.getErrorMessage());
	}
	
	/**
	 * Unlike the delivery unit export, no export summary is requested. The same default file name
	 * and path rules apply.
	 */
	public IExportDeliveryUnitResult exportLanguages(
			IDeliveryUnit deliveryUnit, final String path, final String fileName,
			final String aliasName, final boolean provideContent, final String[] languages, 
			final DeliveryUnitCheckType checkType)
	throws RepositoryException {
		
		Request req = new Request();
		Response res = null;
		ExportDeliveryUnitResult exportResult = null;
		
		// get defaults for file name and path
		ComposeExport composeExport = this.getExportFileName(deliveryUnit);
		
		req.put("action", "export");
		req.put("what", "languages");
		req.put("tenant", "");
		
		req.put("delivery_unit", deliveryUnit.getName());
		req.put("du_vendor", deliveryUnit.getVendor());
		req.put("alias", aliasName);
		// The languages key is omitted for a null or empty array rather than sent empty.
		if(languages != null && languages.length>0)
			req.put("languages", languages);
		// Sent as the enum ordinal, like the patch export, so the order of the
		// DeliveryUnitCheckType constants is part of the request format.
		req.put("du_check", Integer.toString(checkType.ordinal()));
		if (fileName != null && !fileName.equals("")) {
			req.put("file", fileName);
		} else {
			req.put("file", composeExport.getFileName());
		}
		if (path != null && !path.equals("")) {
			req.put("path", path);
		} else {
			req.put("path", composeExport.getPath());
		}
		req.put("provide_content", RepositoryUtility.getBooleanAsNumber(provideContent));

		try {
			res = this.getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}

		RepositoryError err = (RepositoryError) res.get(new RepositoryError());
		if (err.getErrorCode() == 0) {
			exportResult = (ExportDeliveryUnitResult) res.get(new ExportDeliveryUnitResult());
			exportResult.setTextData(res.getStringAttachment());
			exportResult.setBinaryData(res.getBinaryAttachment());
			return exportResult;
		} 
		throw new RepositoryException(err.getErrorMessage());
	}

	@Override
	public ComposeExport getExportFileName(IDeliveryUnit deliveryUnit) {
		
		Request req = new Request();
		Response res	= null;		
		ComposeExport composeExport = null;  
		
		req.put("action", "compose");
		req.put("what", "delivery_unit_export_filename");
		req.put("delivery_unit", deliveryUnit.getName());
		
		// A failed request is swallowed. The method then returns null instead of throwing.
		try {
			res = this.getProxy().executeRequest(req);
		} catch (Exception e) {
			// on error no defaults are returned
		}		
		// Null when the request failed or returned no response.
		if (res != null) composeExport = (ComposeExport) res.get(new ComposeExport());
		
		return composeExport;
	}

	@Override
	public ArrayList<String> getFilenamesForImport() {

		ArrayList<String> filenames = new ArrayList<String>();
		PreparedStatement prepstmt = null;
		ResultSet resultSet = null;
		String sqlQuery = "SELECT FILE_NAME FROM SYS.M_REPO_TRANSPORT_FILES ORDER BY FILE_MTIME DESC";
		try {
			prepstmt = this.getRepositoryInput().getConnection().prepareStatement(sqlQuery);
			resultSet = prepstmt.executeQuery();
			if (resultSet.isAfterLast()) {
				// no file for importing!
				resultSet.close();
				return null;
			}
			// Names are collected newest first, following the FILE_MTIME DESC ordering. On
			// SQLException the names read so far are returned.
			if (resultSet.next()) {
				do {
					// JDBC column labels are matched case-insensitively, so the lowercase label
					// finds FILE_NAME.
					String filenm = resultSet.getString("file_name");
					filenames.add(filenm);
				} while (resultSet.next());
			}
			resultSet.close();
		} catch (SQLException e) {
		}
		return filenames;
	}

	@Override
	public ImportResults importFile(final String file, final boolean deleteExising, final boolean autoActivate, 
			final INewDBRepository.ActivationMode activationMode, final boolean simulate, final boolean contentProvided, final byte[] content)
	throws RepositoryException {
		Request req = new Request();
		CheckResults results = null;
		ImportResults impResult = null;
		Response res = null;
		req.put("what", "file");
		req.put("action", "import");
		// Imports run in an inactive session for the current user and default workspace, stamped
		// with the current time.
		req.put("session", new Session(Session.SessionType.Inactive, this.getUserId(),
				this.getDefaultWorkspace(), new Date()));
		req.put("filename", file);
		req.put("forceRemove", RepositoryUtility.getBooleanAsNumber(deleteExising));
		req.put("autoActivate", RepositoryUtility.getBooleanAsNumber(autoActivate));
		req.put("activationMode", activationMode.getValue());
		req.put("onlyTestImport", RepositoryUtility.getBooleanAsNumber(simulate));
		// The content flag and attachments are added only when content is provided. Otherwise the
		// server reads the named file itself.
		if (contentProvided) {
			req.put("contentProvided", RepositoryUtility.getBooleanAsNumber(contentProvided));
			req.putStringAttachment(""); 
			req.putBinaryAttachment(content);
		}
		try {
			res = this.getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}
		results = (CheckResults) res.get(new CheckResults());
		// Maps each check result to an import result and carries the overall error code and
		// message. Server errors are reported there rather than thrown.
		impResult = returnImportObjects(results, simulate);
		return impResult;

	}

	@Override
	public IImportLanguageResult importLanguages(final String file, final boolean simulate, 
			                                     final boolean contentProvided, final byte[] content)
	throws RepositoryException {
		Request req	= new Request();
		IImportLanguageResult impLanguageResult = null;
		Response res = null;
		
		req.put("what", "languages");
		req.put("action", "import");
		req.put("session", new Session(Session.SessionType.Inactive, this.getUserId(),	this.getDefaultWorkspace(), new Date()));
		req.put("filename", file );
		req.put("onlyTestImport", RepositoryUtility.getBooleanAsNumber(simulate));
		// Same attachment handling as importFile: the keys are absent unless content is provided.
		if (contentProvided) {
			req.put("contentProvided", RepositoryUtility.getBooleanAsNumber(contentProvided));
			req.putStringAttachment(""); 
			req.putBinaryAttachment(content);
		}
		try {
			res = this.getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}
		RepositoryError err = (RepositoryError) res.get(new RepositoryError());
		if (err.getErrorCode() == 0 || err.getErrorCode() == 40137) {
			// error code 40137 is accepted as success
			impLanguageResult = (ImportLanguageResult) res.get(new ImportLanguageResult());
			return impLanguageResult;
		}
		throw new RepositoryException(err.getErrorMessage());
	}

	/**
	 * In a simulated import, entries with the same package, object name and type collapse to the
	 * first one seen. A real import keeps every result in the order the server returned them.
	 */
	private ImportResults returnImportObjects(CheckResults results,
			boolean simulate) {
		ImportResults impResults = new ImportResults();
		ImportResult impResult = null;
		impResults.setErrMsg(results.getErrorMessage());
		impResults.setErrCode(results.getErrorCode());
		impResults.getErrCode();
		for (int idx = 0; idx < results.getResults().length; idx++) {
			impResult = new ImportResult();
			CheckResult chkResult = results.getResults()[idx];
			impResult.setObjectName(chkResult.getObjectId().getName());
			impResult.setPackageName(chkResult.getObjectId().getPackageName());
			impResult.setResourceType(chkResult.getObjectId().getType());
			impResult.setObjectStatus(chkResult.getErrorCode());
			impResult.setErrorMessage(chkResult.getErrorMessage());
			impResult.setSeverity(chkResult.getSeverity().getValue());
			if (simulate) {
				if (!checkResultExist(impResults.getImportedObjectsStatus(),
						impResult)) {
					impResults.getImportedObjectsStatus().add(impResult);
				}
			} else {
				impResults.getImportedObjectsStatus().add(impResult);
			}
		}
		return impResults;
	}

	private boolean checkResultExist(List<IImportedObjectStatus> impResultArray, 
			                          ImportResult impResult) {
		ImportResult impObject = null;
		for (int idx = 0; idx < impResultArray.size(); idx++) {
			impObject = (ImportResult)impResultArray.get(idx);
			// Package and object names are compared ignoring case, and the resource type by
			// identity. A stored entry with a null object name never matches.
			if ((impObject != null)
					&& (impObject.getPackageName().equalsIgnoreCase(impResult
							.getPackageName()))
					&& (impObject.getObjectName() != null)
					&& (impObject.getObjectName().equalsIgnoreCase(impResult
							.getObjectName()))
					&& (impObject.getResourceType() == impResult
							.getResourceType())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Never returns null. A failed request or a response without history yields an empty list.
	 */
	@Override
	public List<ObjectHistory> getHistory(String packName, String objName,
			ResourceType resType) {
		List<ObjectHistory> objHistoryArray = new ArrayList<ObjectHistory>();
		Request req = new Request();
		req.put("action", "get");
		req.put("what", "history");
		// The object is identified only by package, name and type.
		req.put("object", new ObjectId("", packName, objName, resType));
		Response resp = null;
		try {
			resp = this.getProxy().executeRequest(req);
			ObjectHistory objHistory[] = (ObjectHistory[]) resp
					.getAttributeValues("history", new ObjectHistory());
			if (objHistory != null) {
				for (int i = 0; i < objHistory.length; i++) {
					objHistoryArray.add(objHistory[i]);
				}
				return objHistoryArray;
			}
		} catch (Exception e) {
		}
		return objHistoryArray;
	}

	@Override
	public List<URI> getRelatedObjects(final URI fileURI, final RelationType typeOfRelation){
			
		return getRelatedObjects(fileURI, typeOfRelation, null);
	}
	@Override
	public List<URI> getRelatedObjects(final URI fileURI, final RelationType typeOfRelation, final IWorkspace workSpace){
			
		List<URI> uriList = null;
		// Cases 1 and 2 resolve outgoing references and cases 3 and 4 resolve referencing files.
		// Any other value leaves the result null.
		switch ($SWITCH_TABLE$com$sap$ndb$studio$sdk$repository$RelationType()[typeOfRelation.ordinal()]){
			case 1:
			case 2:
				uriList = getReferences(fileURI, typeOfRelation);
				break;
			case 3:
			case 4:
				uriList = getReferencingFiles(fileURI, typeOfRelation, workSpace);
				break;
			default:
				break;
		}
		return uriList;
	}

	/**
	 * Returns null when the system name or the object id cannot be read from the URI. It returns
	 * an empty list when the request fails or yields no references. For any relation other than
	 * USES or ACTIVE_VERSION_USES, "what" stays empty and the session is null.
	 */
	private List<URI> getReferences(final URI fileUri, final RelationType typeOfRelation) {
		ArrayList<URI> uriList = null;
		ReferenceInfo arrRefInfo[] = null;
		String whatValue = "";
		String systemName = "";
		Session sess = null;

		Request req = new Request();
		try {
			systemName = URIToolKit.getSystemNameFromURI(fileUri);
		} catch (InvalidURIException e) {
			return uriList;
		}
		req.put("action", "get");
		if (typeOfRelation == RelationType.USES) {
			whatValue = "references";
			sess = new Session(Session.SessionType.Inactive, this.getUserId(),
					this.getDefaultWorkspace(), new Date());
		} else if (typeOfRelation == RelationType.ACTIVE_VERSION_USES) {
			whatValue = "referencesFromActiveVersion";
			sess = new Session(Session.SessionType.Inactive, this.getUserId(),
					this.getDefaultWorkspace(), new Date());
		}
		req.put("what", whatValue);
		req.put("session", sess);

		Response resp = null;
		try {
			req.put("object",
					new ObjectId("", URIToolKit.getPackageNameFromURI(fileUri),
							URIToolKit.getObjectNameFromURI(fileUri),
							URIToolKit.getResourceTypeFromURI(fileUri)));
		} catch (InvalidURIException e) {
			return uriList;
		}
		try {
			resp = this.getProxy().executeRequest(req);
		} catch (Exception e) {
		}
		if (resp != null) {
			arrRefInfo = (ReferenceInfo[]) resp.getAttributeValues("refs",
					new ReferenceInfo());
		}
		if (arrRefInfo != null) {
			uriList = new ArrayList<URI>(arrRefInfo.length);
			// Walks the references from last to first, so the returned list is in reverse of the
			// server's order. A reference whose URI cannot be built is left out rather than
			// failing the whole call.
			for (int idx = arrRefInfo.length - 1; idx >= 0; idx--) {
				try {
					uriList.add(URIToolKit.getURI(systemName,
							arrRefInfo[idx].getObjectId().getPackageName(),
							arrRefInfo[idx].getObjectId().getType(),
							arrRefInfo[idx].getObjectId().getName()));
				} catch (InvalidInputException e) {
					// ignore
				}
			}
		} else {
			// No references found gives an empty list rather than null.
			uriList = new ArrayList<URI>(1);
		}
		return uriList;
	}

}
