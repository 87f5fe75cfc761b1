/*
 * Operations an authorization editor section supports: menu, collapse and expand, refresh, dirty
 * check and deploy-error marking.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.sql.model.interfaces.DeployError;

import java.util.ListIterator;

import org.eclipse.swt.widgets.Menu;

public interface IAuthorizationObjectEditorSection {

	void setMenu(Menu menu);

	void collapse();

	void expand();

	void refresh();

	boolean isDirty();

	void setErrorObjects(ListIterator<DeployError> errorObjects);
}
