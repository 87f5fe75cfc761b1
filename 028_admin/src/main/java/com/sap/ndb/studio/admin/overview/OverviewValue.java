package com.sap.ndb.studio.admin.overview;

/**
 * Holds a name, a value and a HANAOverviewContent.STATE, with no setters. The two-argument
 * constructor sets the state to NONE.
 */
public class OverviewValue {
	private String name;
	private HANAOverviewContent.STATE state;
	private String value;
	
	public OverviewValue(String name, HANAOverviewContent.STATE state, String value) {
		this.name = name;
		this.state = state;
		this.value = value;
	}
	
	public OverviewValue(String name, String value) {
		this.name = name;
		this.state = HANAOverviewContent.STATE.NONE;
		this.value = value;
	}
	
	public String getName() {
		return name;
	}

	public HANAOverviewContent.STATE getState() {
		return state;
	}

	public String getValue() {
		return value;
	}
}
