/*
 * A mutable name/value pair. toString joins the parts with '=', so name "a" and value "1" give
 * "a=1", and a null part prints as "null".
 */
package com.sap.ndb.studio.xse.debugger.ui.composites;

public class NameValueTableEntry {

	private String name;
	private String value;

	public NameValueTableEntry(String entryName, String entryValue) {
		this.name = entryName;
		this.value = entryValue;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String entryName) {
		this.name = entryName;
	}
	
	public String getValue() {
		return value;
	}
	
	public void setValue(String entryValue) {
		this.value = entryValue;
	}

	@Override
	public String toString() {
		return new StringBuilder().append(this.getName()).append('=').append(this.getValue()).toString();
	}

}
