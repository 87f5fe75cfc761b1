package com.sap.ndb.studio.federation.catalog.ext;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.propertygrid.PropertyGrid;

import java.sql.SQLException;
import java.util.Map;

/**
 * Executor for source commands
 */
public interface ISourceCmdsExecutor {

	/**
	 * Create source command executor
	 */
	void createSource(PropertyGrid propertyGrid,IConnectionResource connectionResource, 
			String sourceName,
			String adapterName,
			String location,
			String agentName,
			Map<String, String> properties) throws SQLException;

	/**
	 * Update source command executor
	 * @return true if the update operation has been performed
	 */
	boolean updateSource(PropertyGrid propertyGrid, SourceObject sourceObject, 
			String sourceName,
			String adapterName,
			String location,
			String agentName,
			Map<String, String> properties,
			String initialCredentialMode) throws SQLException;
}
