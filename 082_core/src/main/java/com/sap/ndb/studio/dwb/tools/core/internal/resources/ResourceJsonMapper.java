/*
 * Converts repository workspace locations and repository scopes to and from JSON text, using data
 * records from RepositoryExecutorFactory as the intermediate form. A workspace location is stored
 * as its destination id plus a nested scope record. The scope record holds the scope type value
 * and, for workspace scopes, the workspace name. Reading reverses this and looks the destination
 * up again by id through the IDestinationProvider service, so a location only round-trips while
 * that provider knows the id. Active and workspace scopes are handled, and historical scopes fail
 * in both directions.
 */
package com.sap.ndb.studio.dwb.tools.core.internal.resources;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScopeType;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;

import java.text.MessageFormat;

/**
 * Utility class providing methods to serialize/deserialize the representation of several
 * repository-related objects into/from JSON.
 * 
 */
public class ResourceJsonMapper {

	/**
	 * Key for the workspace name, written only for workspace scopes.
	 */
	private static final String WORKSPACE = "workspace";
	private static final String SCOPE_TYPE = "scopeType";
	private static final String DESTINATION_ID = "destinationId";
	private static final String SCOPE = "scope";

	/**
	 * @param workspace IRepositoryWorkspaceLocation to serialize
	 * @return JSON representation of input object
	 */
	public static String toJsonString(IRepositoryWorkspaceLocation workspace){
		// For a location with destination id D1 and a workspace scope named ws, the record becomes
		// destinationId D1 plus a scope record holding the workspace type's enum value under
		// scopeType and ws under workspace.
		IDataRecord dataRecord = RepositoryExecutorFactory.getInstance().createDataRecord();
		dataRecord.setData(DESTINATION_ID, workspace.getDestination().getId());
		RepositoryScope scope = workspace.getRepositoryScope();
		// The scope is nested as its own record under the scope key rather than flattened into the
		// top level, so the scope-only methods can read and write the same shape.
		IDataRecord scopeDataRecord = toDataRecord(scope);
		dataRecord.setData(SCOPE, scopeDataRecord);
		return dataRecord.toJsonString();
	}
	
	/**
	 * @param scope RepositoryScope to serialize
	 * @return JSON representation of input object
	 */
	public static String toJsonString(RepositoryScope scope){
		IDataRecord dataRecord = toDataRecord(scope);
		return dataRecord.toJsonString();
	}
	
	
	/**
	 * @param jsonString JSON representation of an IRepositoryWorkspaceLocation
	 * @return IRepositoryWorkspaceLocation instance
	 */
	public static RepositoryWorkspaceLocation toRepositoryWorkspaceLocation(String jsonString){
		IDataRecord dataRecord = RepositoryExecutorFactory.getInstance().createDataRecordFromJson(jsonString);
		String destinationId = dataRecord.getString(DESTINATION_ID);
		// Only the destination id is checked for presence here, and the error message embeds the
		// full input string.
		if (destinationId == null){
			throw new IllegalArgumentException(String.format("Failed to deserialize workspace string \"%s\": could not find destination id", jsonString));
		}
		IDestinationProvider destinationProvider = ToolsServiceFactory.getInstance().getService(IDestinationProvider.class);
		// The destination is resolved by id from the provider, so the returned location holds
		// whatever the provider gives back for that id.
		IDestination destination = destinationProvider.getDestination(destinationId);
		IDataRecord scopeDataRecord = dataRecord.getDataRecord(SCOPE);
		RepositoryScope repositoryScope = toRepositoryScope(scopeDataRecord);
		RepositoryWorkspaceLocation location = new RepositoryWorkspaceLocation(destination, repositoryScope);
		return location;
	}
	
	/**
	 * @param jsonString JSON representation of an RepositoryScope
	 * @return RepositoryScope instance
	 */
	public static RepositoryScope toRepositoryScope(String jsonString){
		IDataRecord dataRecord = RepositoryExecutorFactory.getInstance().createDataRecordFromJson(jsonString);
		return toRepositoryScope(dataRecord);
	}

	private static RepositoryScope toRepositoryScope(IDataRecord dataRecord) {
		String sessionTypeValue = dataRecord.getString(SCOPE_TYPE);
		// The stored type string is mapped back to a RepositoryScopeType with fromEnumValue, the
		// counterpart of the getEnumValue call used when writing.
		switch (RepositoryScopeType.fromEnumValue(sessionTypeValue)) {
		case ACTIVE:
			// Returns the shared constant rather than a new object, which keeps identity checks
			// against ACTIVE_SCOPE working after deserialization.
			return RepositoryScope.ACTIVE_SCOPE;
		case WORKSPACE:
			return new WorkspaceScope(dataRecord.getString(WORKSPACE));
		case HISTORICAL:
				// Historical scopes are recognised but refused with UnsupportedOperationException,
				// which is distinct from the IllegalArgumentException thrown for other values.
				throw new UnsupportedOperationException("Session type 'Historical' is not supported in this version");
		default:
			throw new IllegalArgumentException(MessageFormat.format("Unknown session type {0}", sessionTypeValue));
		}
	}
		
	private static IDataRecord toDataRecord(RepositoryScope scope){
		IDataRecord dataRecord  = RepositoryExecutorFactory.getInstance().createDataRecord();
		// The type value is written for every scope before the switch, so an active scope
		// serializes to a record holding only this key.
		dataRecord.setData(SCOPE_TYPE, scope.getType().getEnumValue());
		switch (scope.getType()) {
		case ACTIVE:
			break;
		case WORKSPACE:
			dataRecord.setData(WORKSPACE, (((WorkspaceScope)scope).getWorkspaceName()));
			break;
		case HISTORICAL:
		// Historical scopes and any other type fall through to the same exception, so no record is
		// returned for them.
		default:
			throw new UnsupportedOperationException("Repository scopes of type 'Historical' are not supported in this version");
		}
		return dataRecord;
	}
	
}
