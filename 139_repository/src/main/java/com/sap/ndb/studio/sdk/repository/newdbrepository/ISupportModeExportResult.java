/*
 * Exported text and binary content, together with the location of the export folder.
 */
package com.sap.ndb.studio.sdk.repository.newdbrepository;

import com.sap.ndb.studio.sdk.repository.IRepositoryTextAndBinaryContent;

/**
 * Result of an export operation. 
 */
public interface ISupportModeExportResult extends IRepositoryTextAndBinaryContent
{
    String getExportFolderLocation();
}
