/*
 * Common view of a datastore connection: its name and its connection type.
 */
package com.sap.ndb.studio.importmetadata.connection.objects;

import com.sap.ndb.studio.importmetadata.connection.MetaDataImportWizardUtil;

public interface IDSConnectionObject {	
	public String getConnectionName();
	public MetaDataImportWizardUtil.DSConnectionTypesEnum getConnectionType();
}
