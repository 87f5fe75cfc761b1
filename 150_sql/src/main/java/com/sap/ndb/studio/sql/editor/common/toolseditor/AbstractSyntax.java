/*
 * Base for a syntax description: subclasses must give keywords, while every other list defaults to
 * empty and the context type to "Tools Editor".
 */
package com.sap.ndb.studio.sql.editor.common.toolseditor;

import java.util.ArrayList;

public abstract class AbstractSyntax {
	public abstract String[] getKeywords();
	public String[] getPredicates() {
		return new String[0];
	}
	public String[] getTypes() {
		return new String[0];
	}
	/**
	 * Statement.getIcon compares these against the English lower-cased statement text, so only
	 * lower-case entries can match.
	 */
	public String[] getStatementStartWords() {
		return new String[0];
	}
	public String getContextType() {
		return "Tools Editor";
	}
	public ArrayList<String[]> getTemplates() {
		return new ArrayList<String[]>(0);
	}
}
