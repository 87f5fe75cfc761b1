/*
 * A response object that takes the export folder location from the exportFolder key of a parsed
 * response map.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;
import com.sap.ndb.studio.sdk.repository.impl.RepositoryTextAndBinaryContent;
import com.sap.ndb.studio.sdk.repository.newdbrepository.ISupportModeExportResult;

import java.util.Map;

/**
 * class is used to store the export folder location of a support mode export
 */

public class SupportModeExportResult extends RepositoryTextAndBinaryContent implements ISupportModeExportResult, IResponseObject, IRepositoryConstants {

	private String exportFolderLocation;
	private RepositoryError err = new RepositoryError();

	public SupportModeExportResult(){
		super();
	}

	public String getExportFolderLocation() {
		return exportFolderLocation;
	}

	/**
	 * The map goes to the error holder first, so an exception from it propagates before the folder
	 * is read. A missing key leaves the earlier value, and a value that is not a String fails the
	 * cast.
	 */
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
		err.set(elements);
		if(elements.containsKey("exportFolder")) {
			this.exportFolderLocation = (String)elements.get("exportFolder");
		}

	}

}
