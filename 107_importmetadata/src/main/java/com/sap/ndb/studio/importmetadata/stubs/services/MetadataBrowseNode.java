/*
 * Carries one entry of a browse or search reply; MDSBrowseResponseBrowse and
 * MDSSearchResponseBrowse each hold an array of these nodes. It has plain mutable fields with
 * matching accessors and no validation.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * One node of the metadata browse tree.
 */
public class MetadataBrowseNode implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String uniqueName;
	private String displayName;
	/**
	 * Holds one of the five registered MetadataBrowseNodeType instances (Table, Folder, Hierarchy,
	 * R3_Folder, R3_Extractor_Folder), compared by identity.
	 */
	private MetadataBrowseNodeType type;
	/**
	 * expandable and importable are primitives, so they read false until set, while the object
	 * fields start null.
	 */
	private boolean expandable;
	private boolean importable;
	private String description;
	/**
	 * This is free text rather than a MetadataBrowseNodeType value; its accessors keep the
	 * underscore.
	 */
	private String table_Subtype;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MetadataBrowseNode() {
	}

	public String getUniqueName() {
		return uniqueName;
	}

	public void setUniqueName(String uniqueName) {
		this.uniqueName = uniqueName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public MetadataBrowseNodeType getType() {
		return type;
	}

	public void setType(MetadataBrowseNodeType type) {
		this.type = type;
	}

	public boolean isExpandable() {
		return expandable;
	}

	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
	}

	public boolean isImportable() {
		return importable;
	}

	public void setImportable(boolean importable) {
		this.importable = importable;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTable_Subtype() {
		return table_Subtype;
	}

	public void setTable_Subtype(String table_Subtype) {
		this.table_Subtype = table_Subtype;
	}
}
