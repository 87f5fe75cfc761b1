/*
 * Mutable holder for the choices made while creating an SQL function: name, description, package,
 * schema, schema mapping, run-with value, access mode and language. Each of these stays null until
 * its setter is called; the resource type is the one field with a fixed starting value.
 */
package com.sap.ndb.studio.bi.sql.function.wizards;

import com.sap.ndb.studio.modeler.base.INewModelerObjectInfo;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sql.model.ude.AccessMode;
import com.sap.ndb.studio.sql.model.ude.Language;

public class SQLFunctionObjectInfo implements INewModelerObjectInfo {

	/**
	 * The wizard uses this both as the editor's script name and as the file name in its clash
	 * search.
	 */
	private String name;
	private String description;
	private String objPackage;
	private String functionSchema;
	private SchemaMappingObject mappingObject;
	private String runWithValue;
	/**
	 * Starts as the procedure base resource type and has no setter, so getResourceType always
	 * returns it.
	 */
	private ResourceType resourceType = BIResourceType.PROCEDURE
			.getBaseResourceType();

	private AccessMode accessMode;
	private Language language;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public ResourceType getResourceType() {
		return resourceType;
	}

	@Override
	public String getPackage() {
		return objPackage;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setPackage(String objPackage) {
		this.objPackage = objPackage;
	}

	public String getFunctionSchema() {
		return functionSchema;
	}

	public void setFunctionSchema(String functionSchema) {
		this.functionSchema = functionSchema;
	}

	public String getRunWithValue() {
		return runWithValue;
	}

	public void setRunWithValue(String runWithValue) {
		this.runWithValue = runWithValue;
	}

	public SchemaMappingObject getMappingObject() {
		return mappingObject;
	}

	public void setMappingObject(SchemaMappingObject mappingObject) {
		this.mappingObject = mappingObject;
	}

	public AccessMode getAccessMode() {
		return accessMode;
	}

	public void setAccessMode(AccessMode accessMode) {
		this.accessMode = accessMode;
	}

	public Language getLanguage() {
		return language;
	}

	public void setLanguage(Language language) {
		this.language = language;
	}
}
