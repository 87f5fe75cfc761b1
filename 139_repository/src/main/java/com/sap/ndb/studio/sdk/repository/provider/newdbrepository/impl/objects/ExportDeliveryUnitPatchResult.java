/*
 * Fills the result of a delivery unit patch export from a response map. The RepositoryError field
 * parses the error attributes, and set also reads the file name and exported-object count, but
 * only when both keys are present. getStatusMessage turns the error code into a status (0 is OK,
 * 40137 is INFORMATION, any other code is ERROR) and pairs it with the error message. The export
 * summary is never read from the map and stays null until setExportSummary is called.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;
import com.sap.ndb.studio.sdk.repository.impl.RepositoryTextAndBinaryContent;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IExportDeliveryUnitPatchResult;

import java.util.Map;

/**
 * 
 * Represents the response object of an export package with base version operation, which is explicitly converted into delivery unit patch.
 *
 */
public class ExportDeliveryUnitPatchResult extends RepositoryTextAndBinaryContent implements IExportDeliveryUnitPatchResult, IResponseObject, IRepositoryConstants{

	private RepositoryError err= new RepositoryError();
	private int countXportedObjs;
	private String fileName;	
	private Map<String, Object> exportSummary;
	/*
	 * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IResponseObject#set(java.util.Map)
	 */
	@Override
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
		err.set(elements);
		// If either key is absent, fileName and the count keep their earlier values, which are
		// null and 0 on a fresh object.
		if(elements.containsKey("filename") && elements.containsKey("nrExportedObjects")){			
			// The count must arrive as a numeric String, so "12" yields 12; a value of another
			// type fails the cast before parsing.
			countXportedObjs = Integer.parseInt((String) elements.get("nrExportedObjects"));
			fileName = (String) elements.get("filename");
		}
	}
	
	@Override
	public String getFileName() {		
		return fileName;
	}

	@Override
	public int getExportedObjectsCount() {		
		return countXportedObjs;
	}


	@Override
	public IStatusMessage getStatusMessage() {
		// NONE is only a starting value, because every branch below overwrites it.
		IStatusMessage.StatusType statusType =IStatusMessage.StatusType.NONE;
		if(err.getErrorCode() == 0){
			statusType = IStatusMessage.StatusType.OK;
		}else if(err.getErrorCode() ==40137){
			statusType = IStatusMessage.StatusType.INFORMATION;
		}else
			statusType = IStatusMessage.StatusType.ERROR;
		
		return new StatusMessage(statusType, err.getErrorMessage());
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sdk.repository.newdbrepository.IExportDeliveryUnitPatchResult#getExportSummary()
	 */
	@Override
	public Map<String, Object> getExportSummary(){
		return exportSummary;

	}

	/**
	 * @param exportSummary the exportSummary to set
	 */
	public void setExportSummary(Map<String, Object> exportSummary) {
		this.exportSummary = exportSummary;
	}
}
