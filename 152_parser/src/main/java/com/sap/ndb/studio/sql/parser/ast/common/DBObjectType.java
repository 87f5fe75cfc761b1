/*
 * Kinds of database object a name can denote, each with a fixed integer code.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

public enum DBObjectType {
	Table(0),
	Procedure(1),
	View(2); 

	private int value;
	
	private DBObjectType(int i) {
		value = i;
	}
	public int getValue() {
		return this.value;
	}
}
