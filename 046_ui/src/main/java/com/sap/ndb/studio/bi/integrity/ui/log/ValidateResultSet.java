/*
 * Builds a tree of validation results in which each node wraps one IValidateResult and keeps its
 * children in the order they were added. addchild links the child back to this node as its parent.
 */
package com.sap.ndb.studio.bi.integrity.ui.log;

import java.util.ArrayList;

public class ValidateResultSet {
	
	private ValidateResultSet validateResultSetParent;
	private ArrayList<ValidateResultSet> validateResultSetChildren;
	private IValidateResult validateResult;
	
	public ValidateResultSet(IValidateResult iresult){
		validateResultSetChildren = new ArrayList<ValidateResultSet>();
		this.validateResult = iresult;
		// A node starts as its own parent, so calling getParent on a root that was never added as
		// a child returns the node itself rather than null.
		this.validateResultSetParent= (ValidateResultSet)this;
	}
	
	public ValidateResultSet addchild(ValidateResultSet child) {
		validateResultSetChildren.add(child);
		child.validateResultSetParent = (ValidateResultSet)this;
		return child;
	}
	
	 public ArrayList<ValidateResultSet> getChildren() {
		return validateResultSetChildren;
	}
	 
	 public ValidateResultSet getParent() {
		return validateResultSetParent;
	}
	 
	 public boolean hasChildren() {
		 if(getChildren().isEmpty()){
			 return false;
		 }return true;
	}
	 
	 public IValidateResult getResultSet(){
		 return validateResult;
	}
	
}
