/*
 * Maps authoring schema names to physical ones and back for one database system, identified by
 * host, port, system name and database name. It also offers checks that return status messages.
 * Plain-name and multi-database forms of each lookup sit side by side, and the check overloads
 * that take a MappingInfo are given one entry as their argument.
 */
package com.sap.ndb.studio.sdk.base.schemamapping;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.SchemaMappingException;

import java.net.URI;
import java.sql.SQLException;
import java.util.List;

public interface ISchemaMapping {
	String getPhysicalSchema(String authoringSchema);
	MultiDBSchema getPhysicalSchema(MultiDBSchema authoringSchema);
	List<String> getAuthoringSchemaList(String physicalSchema);
	List<MultiDBSchema> getAuthoringSchemaList(MultiDBSchema physicalSchema);
	List<String>  getAuthoringSchemaList(String physicalSchema, String dbprivilege) throws SQLException;
	List<MultiDBSchema> getAuthoringSchemaList(MultiDBSchema physicalSchema, String dbprivilege) throws SQLException;	
	List<MultiDBSchema>  getMultiDBAuthoringSchemaList(MultiDBSchema physicalSchema, String dbprivilege) throws SQLException;
	
	URI getSystemURI();
	/**
	 * SchemaMappingService finds cached mappings by comparing getHost without regard to case and
	 * getPort. For database-qualified lookups it also compares getDatabaseName through
	 * Objects.equals, so a null name matches only null.
	 */
	String getHost();
	int getPort();
	String getSystemName();
	String getDatabaseName();
	
	boolean isInitialized();
	public void initialize();
	
	public boolean isSchemaMappingSupported();

	public String deriveAuthoringSchemaFor(String physicalSchema);
	String deriveAuthoringSchemaFor(String physicalSchema, String dbPrivileges);
		
	public IStatusMessage checkAuthoringSchemaDefinedWithPhysicalSchemaName() throws SchemaMappingException;
	public IStatusMessage checkEmptySchemaName();
	public IStatusMessage checkNonUniqueAuthoringSchema();
	public IStatusMessage checkNonExistingPhysicalSchema() throws SchemaMappingException;
	
	
	public IStatusMessage checkAuthoringSchemaDefinedWithPhysicalSchemaName(MappingInfo mappingInfo) throws SchemaMappingException;
	public IStatusMessage checkEmptySchemaName(MappingInfo mappingInfo);
	public IStatusMessage checkNonUniqueAuthoringSchema(MappingInfo mappingInfo);
	public IStatusMessage checkNonExistingPhysicalSchema(MappingInfo mappingInfo) throws SchemaMappingException;
}
