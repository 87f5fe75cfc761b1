/*
 * Expression-editor input that passes the source business name to the Input base and holds an
 * optional alias name, which stays null when the one-argument constructor is used.
 */
package com.sap.ndb.studio.rules.dialogs;

import com.sap.ndb.studio.view.ui.expressioneditor.Input;

public class CalculatedAttributeInput extends Input {
	
	private String aliasName;
	
	public CalculatedAttributeInput(String sourceBusinessName) {
		super(sourceBusinessName);
	}	
	
	public CalculatedAttributeInput(String sourceBusinessName, String aliasName) {
		super(sourceBusinessName);
		this.aliasName = aliasName;
	}	

	public String getAliasName() {
		return aliasName;
	}
}
