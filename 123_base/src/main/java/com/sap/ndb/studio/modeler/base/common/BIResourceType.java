/*
 * Maps modeler object kinds to string names and forwards their metadata lookups to the SDK
 * ResourceType registry. Each constant stores only its name, and every getter looks up the
 * matching ResourceType by that name on each call. A getter returns that type's value, or null
 * (false for isVirtual) when no type is registered under the name. Two static lookups turn strings
 * back into constants: getByName by exact match, and getBIResourceType by a looser,
 * underscore-free comparison.
 */
package com.sap.ndb.studio.modeler.base.common;

import com.sap.ndb.studio.sdk.base.ResourceType;

public enum BIResourceType {
	/**
	 * CATALOG_FUNCTION carries the name CATALOGFUNCTION without an underscore, so lookups by name
	 * must use that spelling.
	 */
	ATTRIBUTE_VIEW("ATTRIBUTE_VIEW"), ANALYTIC_VIEW("ANALYTIC_VIEW"), CALCULATION_VIEW("CALCULATION_VIEW"), CALCULATION_VIEW_WEB(
			"CALCULATION_VIEW_WEB"), ANALYTIC_PRIVILEGE("ANALYTIC_PRIVILEGE"), DATA_FOUNDATION("DATA_FOUNDATION"), PROCEDURE(
			"PROCEDURE"), CATALOG_FUNCTION("CATALOGFUNCTION"), TABLE("TABLE"), PACKAGE("PACKAGE"), EXTERNAL_DATABASE_TABLE(
			"EXTERNAL_DATABASE_TABLE"), DECISIONTABLE("DECISIONTABLE"), CDS_ARTIFACT("CDS_ARTIFACT"), EXTERNAL_DATABASE_VIEW(
			"EXTERNAL_DATABASE_VIEW");

	public String getName() {
		return name;
	}

	/**
	 * The lookup runs on every call and is not cached, so a null here means ResourceType.getByName
	 * found no entry for this name.
	 */
	public String getLastPathFragment() {
		ResourceType resType = ResourceType.getByName(name);
		if (resType != null) {
			return resType.getLastPathFragment();
		}
		return null;
	}

	public String getFileSuffix() {
		ResourceType resType = ResourceType.getByName(name);
		if (resType != null) {
			return resType.getFileSuffix();
		}
		return null;
	}

	public String getResourceTypeDisplayname() {
		ResourceType resType = ResourceType.getByName(name);
		if (resType != null) {
			return resType.getDisplayName();
		}
		return null;
	}

	public String getLastPathFragmentDisplayname() {
		ResourceType resType = ResourceType.getByName(name);
		if (resType != null) {
			return resType.getLastPathFragmentDisplayname();
		}
		return null;
	}

	/**
	 * An unknown name counts as not virtual instead of null, because the return type is primitive.
	 */
	public boolean isVirtual() {
		ResourceType resType = ResourceType.getByName(name);
		if (resType != null) {
			return resType.isVirtual();
		}
		return false;
	}

	public String getCurrentSchemaVersion() {
		ResourceType resType = ResourceType.getByName(name);
		if (resType != null) {
			return resType.getCurrentSchemaVersion();
		}
		return null;
	}

	/**
	 * Compares the name exactly and case-sensitively against one constant after another. PACKAGE
	 * and DATA_FOUNDATION have no branch, so their names return null, as do any unknown or null
	 * name.
	 */
	public static BIResourceType getByName(String name) {
		if (ATTRIBUTE_VIEW.getName().equals(name)) {
			return ATTRIBUTE_VIEW;
		}
		if (ANALYTIC_VIEW.getName().equals(name)) {
			return ANALYTIC_VIEW;
		}
		if (CALCULATION_VIEW.getName().equals(name)) {
			return CALCULATION_VIEW;
		}
		if (CALCULATION_VIEW_WEB.getName().equals(name)) {
			return CALCULATION_VIEW_WEB;
		}
		if (ANALYTIC_PRIVILEGE.getName().equals(name)) {
			return ANALYTIC_PRIVILEGE;
		}
		if (EXTERNAL_DATABASE_TABLE.getName().equals(name)) {
			return EXTERNAL_DATABASE_TABLE;
		}
		if (PROCEDURE.getName().equals(name)) {
			return PROCEDURE;
		}
		if (CATALOG_FUNCTION.getName().equals(name)) {
			return CATALOG_FUNCTION;
		}
		if (TABLE.getName().equals(name)) {
			return TABLE;
		}
		if (EXTERNAL_DATABASE_VIEW.getName().equals(name)) {
			return EXTERNAL_DATABASE_VIEW;
		}
		if (DECISIONTABLE.getName().equals(name)) {
			return DECISIONTABLE;
		}
		if (CDS_ARTIFACT.getName().equals(name)) {
			return CDS_ARTIFACT;
		}
		return null;
	}

	private BIResourceType(String name, String lastPathFragment, String fileSuffix, String displayName,
			String lastPathFragmentDisplayName, boolean virtual, int serverObjectType, String currentSchemaVersion) {
		this.name = name;
		this.lastPathFragment = lastPathFragment;
		this.fileSuffix = fileSuffix;
		this.resourceTypeDisplayname = displayName;
		this.lastPathFragmentDisplayname = lastPathFragmentDisplayName;
		this.virtual = virtual;
		this.serverObjectType = serverObjectType;
		this.currentSchemaVersion = currentSchemaVersion;
	}

	/**
	 * Every constant is created through this constructor, so only name is set and the other fields
	 * keep their defaults.
	 */
	BIResourceType(String resourceTypeName) {
		this.name = resourceTypeName;
	}

	/**
	 * Key passed to ResourceType.getByName by every delegating getter.
	 */
	private String name;
	private String lastPathFragment;
	private String fileSuffix;
	private String resourceTypeDisplayname;
	private String lastPathFragmentDisplayname;
	private boolean virtual;
	private int serverObjectType;
	private String currentSchemaVersion;
	
	public ResourceType getBaseResourceType() {
		return ResourceType.getByName(this.name);
	}
	
	/**
	 * Accepts names without underscores in any case: for example, "AttributeView" equals
	 * "ATTRIBUTEVIEW" ignoring case and yields ATTRIBUTE_VIEW. Only the three view kinds can
	 * match, anything else returns null, and a null argument throws NullPointerException.
	 */
	public static BIResourceType getBIResourceType(String resType) {
		if(resType.equalsIgnoreCase(ATTRIBUTE_VIEW.getName().replace("_",""))){
			return ATTRIBUTE_VIEW;
		}
		if(resType.equalsIgnoreCase(ANALYTIC_VIEW.getName().replace("_",""))){
			return ANALYTIC_VIEW;
		}
		if(resType.equalsIgnoreCase(CALCULATION_VIEW.getName().replace("_",""))){
			return CALCULATION_VIEW;
		}
		return null;
	}
}
