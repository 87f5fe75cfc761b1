/*
 * One privilege choice: whether it is selected, whether it is grantable, and its action.
 */
package com.sap.ndb.studio.authorization.editor;

import org.eclipse.emf.common.util.Enumerator;

public interface IPrivilegeSelector {

	boolean isPrivilegeIsSelected();

	boolean isGrantable();
	
	Enumerator getAction();

}
