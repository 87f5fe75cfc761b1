/*
 * Lists twelve folder and display-option kinds. Each carries an int value equal to its declaration
 * position (0 to 11) and a name and literal taken from Messages. Every constant passes the same
 * message as both name and literal. COLUMNS and ENTITY_COLUMNS share one message, so only the
 * constant or its value tells them apart. toString returns the literal, so lists and labels show
 * the message text.
 */
package com.sap.ndb.studio.rndexpressioneditor.helper;

import com.sap.ndb.studio.rndexpressioneditor.i18.Messages;

public enum FolderNodeKind {
	
	COLUMNS (0, Messages.COLUMNS_XMSG, Messages.COLUMNS_XMSG),
	
	CALCULATED_COLUMNS (1, Messages.CALCULATED_COLUMNS_XMSG, Messages.CALCULATED_COLUMNS_XMSG),
	
	INPUT_PARAMETERS (2, Messages.INPUT_PARAMETERS_XMSG, Messages.INPUT_PARAMETERS_XMSG),
	
	FILTERS (3, Messages.FILTERS_XMSG, Messages.FILTERS_XMSG),
	
	RESTRICTED_MEASURES (4, Messages.RESTRICTED_MEASURES_XMSG, Messages.RESTRICTED_MEASURES_XMSG),
	
	ENTITY_COLUMNS (5, Messages.COLUMNS_XMSG, Messages.COLUMNS_XMSG),
	
	ATTRIBUTE_VIEWS (6, Messages.ATRB_VIEWS_XMSG, Messages.ATRB_VIEWS_XMSG),
	
	CALCULATION_VIEWS (7, Messages.CALC_VIEWS_XMSG, Messages.CALC_VIEWS_XMSG),

	SHOW_GROUPS (8, Messages.SHOW_GROUPS_XMSG, Messages.SHOW_GROUPS_XMSG),

	SHOW_ALL_GROUPS (9, Messages.SHOW_ALL_GROUPS_XMSG, Messages.SHOW_ALL_GROUPS_XMSG),
	
	SHOW_COLUMN_TYPES (10, Messages.SHOW_COLUMN_TYPES_XMSG, Messages.SHOW_COLUMN_TYPES_XMSG),
	
	SHOW_CALCULATED_COLUMN_TYPES (11, Messages.SHOW_CALCULATED_COLUMN_TYPES_XMSG, Messages.SHOW_CALCULATED_COLUMN_TYPES_XMSG);

	//Enum variables
	private final int value;
	/**
	 * Separate from Enum.name(), which still returns the constant identifier; getName returns this
	 * message instead.
	 */
	private final String name;
	private final String literal;

	//Private Constructor
	private FolderNodeKind(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}
	
	//Public members functions 
	public int getValue(){
		return this.value;
	}
	
	public String getName(){
		return this.name;
	}
	
	public String getLiteral(){
		return this.literal;
	}
	
	//The toString method output
	public String toString(){
		return this.literal;
	}
}
