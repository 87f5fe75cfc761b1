/*
 * Contract for actions that validate and run search command strings.
 */
package com.sap.ndb.planviz.swt.action;

public interface ISearchAction {

	public boolean search(String findReplaceCommand);
	

	public boolean isVaildFormat(String findReplaceCommand);

}
