/*
 * Carries the settings for one value-help lookup. The constructor fixes the external view, its
 * fully qualified name, and its value and description columns. Setters fill in the current object,
 * package, column and a query string later. It also keeps a list of VariableDetailsWrapper entries
 * that starts empty, so getVariableDetailsList returns null only after setVariableDetailsList is
 * given null. Nothing here builds or runs the query; the class only holds state for its callers.
 */
package com.sap.ndb.studio.modeler.base.variables.wrapper;

import java.util.ArrayList;
import java.util.List;

public class AttributeValueHelpQueryObject {

	private String currentObjectName;
	private String currentPackageName;
	private String currentColumn;
	private String externalValueHelpView;
	private String externalValueHelpViewFQN;
	private String externalValueHelpColumn;
	private String externalValueHelpDescriptionColumn;	
	private String query;
	/**
	 * Created empty for each instance; the getter hands out this same list, so callers that add to
	 * it change this object's state.
	 */
	private List<VariableDetailsWrapper> variableDetailsList = new ArrayList<VariableDetailsWrapper>();
			
	/**
	 * The arguments map to view, value column, description column and FQN in that order, which
	 * differs from the field order: the FQN is passed last, not second.
	 */
	public AttributeValueHelpQueryObject(String externalValueHelpView2,
			String externalValueHelpColumn2,
			String externalValueHelpDescriptionColumn2,
			String externalValueHelpViewFQN) {
		this.externalValueHelpView = externalValueHelpView2;
		this.externalValueHelpColumn = externalValueHelpColumn2;
		this.externalValueHelpDescriptionColumn = externalValueHelpDescriptionColumn2;
		this.externalValueHelpViewFQN = externalValueHelpViewFQN;
	}
	public String getCurrentObjectName() {
		return currentObjectName;
	}
	public void setCurrentObjectName(String currentObjectName) {
		this.currentObjectName = currentObjectName;
	}
	public String getCurrentPackageName() {
		return currentPackageName;
	}
	public void setCurrentPackageName(String currentPackageName) {
		this.currentPackageName = currentPackageName;
	}
	public String getCurrentColumn() {
		return currentColumn;
	}
	public void setCurrentColumn(String currentcolumn) {
		this.currentColumn = currentcolumn;
	}
	public String getExternalValueHelpView() {
		return externalValueHelpView;
	}
	public void setExternalValueHelpView(String externalValueHelpView) {
		this.externalValueHelpView = externalValueHelpView;
	}
	public String getExternalValueHelpColumn() {
		return externalValueHelpColumn;
	}
	public void setExternalValueHelpColumn(String externalValueHelpColumn) {
		this.externalValueHelpColumn = externalValueHelpColumn;
	}
	public String getExternalValueHelpDescriptionColumn() {
		return externalValueHelpDescriptionColumn;
	}
	public void setExternalValueHelpDescriptionColumn(
			String externalValueHelpDescriptionColumn) {
		this.externalValueHelpDescriptionColumn = externalValueHelpDescriptionColumn;
	}
	public String getExternalValueHelpViewFQN() {
		return externalValueHelpViewFQN;
	}
	public void setExternalValueHelpViewFQN(String externalValueHelpViewFQN) {
		this.externalValueHelpViewFQN = externalValueHelpViewFQN;
	}
	public String getQuery() {
		return query;
	}
	public void setQuery(String query) {
		this.query = query;
	}
	public List<VariableDetailsWrapper> getVariableDetailsList() {
		return variableDetailsList;
	}
	/**
	 * Replaces the list reference outright, so later reads see the caller's own list, including
	 * any changes the caller makes to it afterwards.
	 */
	public void setVariableDetailsList(List<VariableDetailsWrapper> variableDetailsList) {
		this.variableDetailsList = variableDetailsList;
	}		
	
}
