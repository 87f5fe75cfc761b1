/*
 * Sets up the system-privileges tab and keeps its details area in step with the tree selection.
 * selectionChanged decides, from each selected privilege's grantor, whether the toolbar allows
 * delete. For a single privilege it shows and enables the grant-option check box.
 * modifySelectedItems writes that check box back into the selected privileges.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.actions.SystemPrivilegesSelectionAction;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemPrivilege;
import com.sap.ui.controls.swt.composites.navigator.AbstractNavigator;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class SystemPrivilegesNavigatorItem extends AbstractTabNavigatorItemWithOption<SystemPrivilege, Enumerator, SystemPrivilege> implements
		ISelectionChangedListener {

	private static String TAB_ID = "system.privileges";

	public SystemPrivilegesNavigatorItem(final AbstractAuthorizationObjectEditor editor, final AbstractNavigator navigator, final FormToolkit toolkit,
			final Principal mPrincipal) {
		super(editor, navigator, toolkit, mPrincipal, Resources.SystemPrivileges_XTBS);
	}

	@Override
	public SystemPrivilegesSelectionAction getPrivilegeSelectionAction() {
		return new SystemPrivilegesSelectionAction(Resources.Add_SystemPrivilege_XMIT, mPrincipal);
	}

	protected String getTabId() {
		return TAB_ID;
	}

	protected String getPrivilegeColumnName() {
		return Resources.SystemPrivilege_XTIT;
	}

	protected String getTabIdentifier() {
		return "com.sap.ndb.studio.authorization.editor.sysprivsection.privilegestreeControl";
	}

	protected Image getViewerImage() {
		return Images.IMAGES_OBJ16.PRIVILEGE.image();
	}

	@Override
	protected SystemPrivilegesToolBarItemProvider getToolBarItemProvider() {
		return new SystemPrivilegesToolBarItemProvider(mEditor, this, mPrivilegesTreeViewerComposite, mPrincipal);
	}

	@Override
	protected String getDetailsId() {
		return "com.sap.ndb.studio.authorization.editor.sysprivsection.privilegestreeControlgrantoption";
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		// A null event resets the details area to its default title and hides the grant option.
		if (event == null) {
			mGrantOption.setVisible(false);
			mDetails.setText(Resources.Details_XTIT);
			return;
		}
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		if (selection != null) {
			Object first = selection.getFirstElement();
			// Only a selection whose first element is a SystemPrivilege is handled here. Any other
			// selection falls through to the reset at the end.
			if (first instanceof SystemPrivilege) {
				boolean enableDelete = true;
				boolean privilegeCanBeGrantedDirectly = false;
				for (Object o : selection.toList()) {
					SystemPrivilege priv = (SystemPrivilege) o;
					// A privilege without a grantor leaves enableDelete unchanged.
					String grantor = priv.getGrantor() == null ? null : priv.getGrantor().getName();
					if (grantor != null) {
						// A privilege can be deleted when the connected user granted it. It can
						// also be deleted when _SYS_REPO granted it and the repository privileges
						// allow revoking through the granting procedure. One privilege failing
						// both tests turns delete off for the whole selection. For example, if the
						// connected user granted one privilege and another user granted the
						// second, delete is disabled.
						privilegeCanBeGrantedDirectly = grantor.equals(mEditor.getConnectedUserName());
						if (!privilegeCanBeGrantedDirectly) {
							if (!(PredefinedUsers._SYS_REPO.getLiteral().equals(grantor) && mEditor.getEditorInput().getRepositoryPrivileges()
									.hasRepoRoleGrantingProcedureRevoke())) {
								enableDelete = false;
							}
						}
					}
				}
				if (enableDelete) {
					((SystemPrivilegesToolBarItemProvider) mPrivilegesTreeViewerComposite.getToolbarContributor()).enableDelete();
				} else {
					((SystemPrivilegesToolBarItemProvider) mPrivilegesTreeViewerComposite.getToolbarContributor()).disableDelete();
				}

				// The single-selection path can disable delete again. If _SYS_REPO granted the
				// privilege with revoke allowed, the loop enabled delete, but a grantor other than
				// the connected user disables it here and locks the grant option.
				if (selection.size() == 1) {
					SystemPrivilege privilege = (SystemPrivilege) selection.getFirstElement();
					mDetails.setVisible(true);
					mGrantOption.setVisible(true);
					mGrantOption.setSelection(privilege.isGrantOption());
					mDetails.setText(NLS.bind(Resources.Details_For_XTIT, privilege.getAction().getLiteral()));
					if (!(privilege.getGrantor() == null)) {
						if (!privilege.getGrantor().getName().equals(mEditor.getConnectedUserName())) {
							((SystemPrivilegesToolBarItemProvider) mPrivilegesTreeViewerComposite.getToolbarContributor()).disableDelete();
							mGrantOption.setEnabled(false);
						} else {
							mGrantOption.setEnabled(true);
						}
					} else {
						mGrantOption.setEnabled(true);
					}

				} else {
					// With several items selected, the details area is hidden.
					if (mGrantOption != null) {
						mDetails.setVisible(false);
					}
				}
				// The layout is redone so that visibility changes take effect.
				rootComposite.layout(true);
				return;
			}
		}
		// Reached for an empty or non-structured selection, or when the first element is not a
		// SystemPrivilege.
		mGrantOption.setVisible(false);
		mDetails.setText(Resources.Details_XTIT);
	}

	@Override
	public Control getControl() {
		return rootComposite;
	}

	@Override
	public void setFocus() {
		if (rootComposite != null) {
			rootComposite.setFocus();
		}
	}

	@Override
	void modifySelectedItems(Object source, TreeItem[] selection) {
		// Only reacts to the grant-option check box. Its state is copied into every selected
		// SystemPrivilege, and tree items that hold other data are skipped.
		if (source == mGrantOption) {
			for (TreeItem item : selection) {
				if (item.getData() instanceof SystemPrivilege) {
					SystemPrivilege priv = (SystemPrivilege) item.getData();
					priv.setGrantOption(mGrantOption.getSelection());
				}
			}
		}
	}

}
