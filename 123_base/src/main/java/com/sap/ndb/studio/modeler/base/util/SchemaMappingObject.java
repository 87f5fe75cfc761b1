/*
 * Pairs an authoring schema name with a physical one and gives the pair a display text, which also
 * sets its sort order. When both names match ignoring case, only the physical name is shown, so
 * "SALES" and "sales" give "sales"; otherwise the text reads "DEV (PROD)". If either name is null,
 * Object's default text is used.
 */
package com.sap.ndb.studio.modeler.base.util;

import java.util.Locale;

public class SchemaMappingObject implements Comparable<SchemaMappingObject>  {
	private String authoringSchemaName;
	private String physicalSchemaName;
	private final String openingBracket = " (";
	private final String closingBracket = ")";
	
	public SchemaMappingObject() {
		
	}
	
	public SchemaMappingObject(String authoringSchemaName, String physicalSchemaName) {
		this.authoringSchemaName = authoringSchemaName;
		this.physicalSchemaName = physicalSchemaName;
	}
	
	public void setAuthoringSchemaName(String authoringSchemaName) {
		this.authoringSchemaName = authoringSchemaName;
	}
	
	public void setPhysicalSchemaName(String physicalSchemaName) {
		this.physicalSchemaName = physicalSchemaName;
	}
	
	public String getAuthoringSchemaName() {
		return this.authoringSchemaName;
	}
	
	public String getPhysicalSchemaName() {
		return this.physicalSchemaName;
	}
	
	@Override
	public String toString() {
		if (authoringSchemaName != null && physicalSchemaName != null){
			if (authoringSchemaName.equalsIgnoreCase(physicalSchemaName)){
				return this.physicalSchemaName;
			}else{
				return this.authoringSchemaName + openingBracket + this.physicalSchemaName + closingBracket;
			}
		}else{
			return super.toString();
		}
	}
	
	@Override
	public int compareTo(SchemaMappingObject obj){
		// Sorting follows the display text upper-cased with the English locale, so the order
		// ignores case; a null argument throws a NullPointerException.
		return this.toString().toUpperCase(Locale.ENGLISH).compareTo(obj.toString().toUpperCase(Locale.ENGLISH));
	}
}
