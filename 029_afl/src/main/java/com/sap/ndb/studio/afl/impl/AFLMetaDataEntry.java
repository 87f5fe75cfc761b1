/*
 * Common base that holds the id, name, display name, description and documentation shared by
 * areas, packages, functions and parameters. Subclasses pass these values to the constructor, and
 * nothing here changes them afterwards.
 */
package com.sap.ndb.studio.afl.impl;

import com.sap.ndb.studio.afl.IMetaDataEntry;

public class AFLMetaDataEntry implements IMetaDataEntry {

	/**
	 * A boxed Long, so a null id is allowed; parameter entries pass null here.
	 */
	private Long oId;
	private String name;
	private String displayname;
	private String description;
	private String documentation;

	public AFLMetaDataEntry(Long oId, String name, String displayname, String description, String documentation) {
		super();
		this.oId = oId;
		this.name = name;
		this.displayname = displayname;
		this.description = description;
		this.documentation = documentation;
	}

	@Override
	public Long getOId() {
		return oId;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDisplayName() {
		return displayname;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getDocumentation() {
		return documentation;
	}

}
