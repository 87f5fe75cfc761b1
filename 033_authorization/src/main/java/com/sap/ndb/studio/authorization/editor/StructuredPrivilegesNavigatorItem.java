/*
 * Sets up the structured-privileges tab of the authorization editor. It gives
 * AbstractPrivilegesNavigatorItem the tab id, the column title, the tree widget name, the row
 * image, the add action and the toolbar provider. The principal and editor given at construction
 * flow into the action and the provider.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.actions.AbstractPrivilegesSelectionAction;
import com.sap.ndb.studio.authorization.actions.StructuredPrivilegesSelectionAction;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.StructuredPrivilege;
import com.sap.ui.controls.swt.composites.navigator.AbstractNavigator;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class StructuredPrivilegesNavigatorItem extends AbstractPrivilegesNavigatorItem<StructuredPrivilege, StructuredPrivilege, StructuredPrivilege> implements
		ISelectionChangedListener {

	private static String TAB_ID = "structured.privileges";

	public StructuredPrivilegesNavigatorItem(AbstractAuthorizationObjectEditor editor, AbstractNavigator parent, FormToolkit formToolkit, final Principal mPrincipal) {
		super(editor, parent, formToolkit, mPrincipal, Resources.ANALYTIC_PRIVILGES_XTBS);
	}

	@Override
	public AbstractPrivilegesSelectionAction<StructuredPrivilege, StructuredPrivilege, StructuredPrivilege> getPrivilegeSelectionAction() {
		// Each call creates a new selection action bound to the principal held by this item.
		return new StructuredPrivilegesSelectionAction(Resources.Add_StructPrivilege_XMIT, mPrincipal);
	}

	@Override
	protected StructuredPrivilegesToolBarItemProvider getToolBarItemProvider() {
		// Each call builds a new provider from the editor, this item, the current tree composite
		// and the principal. The tree composite field is read at call time, so it must already be
		// set.
		return new StructuredPrivilegesToolBarItemProvider(mEditor, this, mPrivilegesTreeViewerComposite, mPrincipal);
	}
	
	protected String getTabId()
	{
		return TAB_ID;
	}

	protected String getPrivilegeColumnName() {
		return Resources.AnalyticPrivilege_XTIT;
	}

	protected String getTabIdentifier() {
		return "com.sap.ndb.studio.authorization.editor.structprivsection.privilegestreeControl";
	}

	protected Image getViewerImage() {
		return Images.IMAGES_OBJ16.ANALYTIC_PRIVILEGE.image();
	}
}
