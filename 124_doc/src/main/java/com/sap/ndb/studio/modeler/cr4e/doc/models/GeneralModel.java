/*
 * Mutable bean of twenty-two text fields for an object's general properties, such as name, label,
 * package, owner, status, language and schema settings. Each setter stores its argument unchanged
 * and each getter returns it, so every field is null until set. No field is computed from another,
 * and setting one never updates a related one.
 */
package com.sap.ndb.studio.modeler.cr4e.doc.models;

/**
 * Model to hold details provided in GeneralModel page
 * 
 */
public class GeneralModel {

	private String Name;
	private String label;
	private String Status;
	/**
	 * Within this class the bare name Package means this field, not java.lang.Package, so that
	 * class must be written fully qualified here.
	 */
	private String Package;
	private String Owner;
	/**
	 * The creation time is held as text and is never parsed or formatted here, so its layout is
	 * whatever the caller supplies.
	 */
	private String CreatedAt;
	/**
	 * Within this class the bare name System means this field, so any use of java.lang.System here
	 * must be fully qualified.
	 */
	private String System;
	/**
	 * This combined value is set on its own and is not built from Package and System, so the
	 * caller must keep the three consistent.
	 */
	private String PackageNameAndSystem;
	/**
	 * This is independent of Status, so setStatus and setObjectStatus each write only their own
	 * field.
	 */
	private String objectStatus;
	private String language;
	private String defaultClient;
	private String applyPrivileges;
	private String defaultSchema;
	private String dataCategory;
	private String subType;
	private String historyEnabled;
	private String historyInputParameter;
	private String deprecated;
	private String translationRelevant;
	private String comment;
	private String defaultMember;
	private String hierarchiesSQLEnabled;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		// Because the field is capitalised, the bare name Name refers to it and no this qualifier
		// is needed to tell it from the parameter.
		Name = name;
	}

	public String getPackage() {
		return Package;
	}

	/**
	 * The parameter is named packageName because package is a reserved word in Java.
	 */
	public void setPackage(String packageName) {
		Package = packageName;
	}

	public String getOwner() {
		return Owner;
	}

	public void setOwner(String owner) {
		Owner = owner;
	}

	public String getCreatedAt() {
		return CreatedAt;
	}

	public void setCreatedAt(String createdAt) {
		CreatedAt = createdAt;
	}

	public String getSystem() {
		return System;
	}

	public void setSystem(String system) {
		System = system;
	}

	public String getPackageNameAndSystem() {
		return PackageNameAndSystem;
	}

	public void setPackageNameAndSystem(String packageNameAndSystem) {
		PackageNameAndSystem = packageNameAndSystem;
	}

	public void setObjectStatus(String objectStatus) {
		this.objectStatus = objectStatus;
	}

	public String getObjectStatus() {
		return objectStatus;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getLanguage() {
		return language;
	}

	public String getDefaultClient() {
		return defaultClient;
	}

	public void setDefaultClient(String defaultClient) {
		this.defaultClient = defaultClient;
	}

	public String getDefaultSchema() {
		return defaultSchema;
	}

	public void setDefaultSchema(String defaultSchema) {
		this.defaultSchema = defaultSchema;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	public String getDataCategory() {
		return dataCategory;
	}

	public void setDataCategory(String dataCategory) {
		this.dataCategory = dataCategory;
	}

	public String getApplyPrivileges() {
		return applyPrivileges;
	}

	public void setApplyPrivileges(String applyPrivileges) {
		this.applyPrivileges = applyPrivileges;
	}

	/**
	 * This returns the stored string, not a boolean, so the caller must decide what counts as
	 * enabled.
	 */
	public String isHistoryEnabled() {
		return historyEnabled;
	}

	public void setHistoryEnabled(String historyEnabled) {
		this.historyEnabled = historyEnabled;
	}

	public String getHistoryInputParameter() {
		return historyInputParameter;
	}

	public void setHistoryInputParameter(String historyInputParameter) {
		this.historyInputParameter = historyInputParameter;
	}

	/**
	 * This returns raw text like the other is-prefixed accessors here, and it is null if never
	 * set.
	 */
	public String isDeprecated() {
		return deprecated;
	}

	public void setDeprecated(String deprecated) {
		this.deprecated = deprecated;
	}

	public String isTranslationRelevant() {
		return translationRelevant;
	}

	public void setTranslationRelevant(String translationRelevant) {
		this.translationRelevant = translationRelevant;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getDefaultMember() {
		return defaultMember;
	}

	public void setDefaultMember(String defaultMember) {
		this.defaultMember = defaultMember;
	}

	/**
	 * This returns the stored string unchanged, with no conversion to a boolean.
	 */
	public String isHierarchiesSQLEnabled() {
		return hierarchiesSQLEnabled;
	}

	public void setHierarchiesSQLEnabled(String hierarchiesSQLEnabled) {
		this.hierarchiesSQLEnabled = hierarchiesSQLEnabled;
	}
}
