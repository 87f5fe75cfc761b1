/*
 * Holds the outcome of a delivery unit export built from a response map. The RepositoryError field
 * parses the error attributes, and set takes the file name when that key is present.
 * getStatusMessage converts the error code to a status (0 to OK, 40137 to INFORMATION, any other
 * code to ERROR) and attaches the error message. The export summary comes only from
 * setExportSummary.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;
import com.sap.ndb.studio.sdk.repository.impl.RepositoryTextAndBinaryContent;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IExportDeliveryUnitResult;

import java.util.Map;

public class ExportDeliveryUnitResult extends RepositoryTextAndBinaryContent implements IExportDeliveryUnitResult, IResponseObject, IRepositoryConstants {

	private RepositoryError err= new RepositoryError();
	private String fileName;	
	private Map<String, Object> exportSummary;
	
	/*
	 * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IResponseObject#set(java.util.Map)
	 */
	@Override
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
		err.set(elements);		
		// Without a filename key, fileName keeps its previous value, which is null on a fresh
		// object.
		if(elements.containsKey("filename")){		
			fileName = (String) elements.get("filename");
		}
	}
	
	@Override
	public String getFileName() {		
		return fileName;
	}

	@Override
	public IStatusMessage getStatusMessage() {
		// Every branch overwrites NONE, so it is never returned.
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
	 * @see com.sap.ndb.studio.sdk.repository.newdbrepository.IExportDeliveryUnitResult#getExportSummary()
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
