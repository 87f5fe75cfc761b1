/*
 * Contract for obtaining ArtifactDetails from a workspace file or from a schema and table on a
 * system.
 */
package com.sap.ndb.studio.service.common.interfaces.parser;

import com.sap.ndb.studio.service.common.interfaces.ISystem;

import org.eclipse.core.resources.IFile;

public interface IGetArtifactDetails {
	ArtifactDetails getArtifactDetails(IFile hdbFile) throws SQLParserServiceException;

	ArtifactDetails getArtifactDetails(String tableSchemaName, String tableName, ISystem system) throws SQLParserServiceException;
}
