/*
 * Adds two push buttons to a toolbar. One creates an audit policy with the viewer's version, adds
 * it to the viewer, refreshes it and starts editing its first column. The other, after
 * confirmation, removes the selected policies from the content provider and their errors from the
 * label provider, then recomputes the section's dirty state. contributeToToolbar must run before
 * enableDelete, because mDelete is created there.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.audit;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicy;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ui.controls.swt.interfaces.IToolbarItemsProvider;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class AuditPoliciesToolbarItemProvider implements IToolbarItemsProvider {

	private final AuditPoliciesViewer viewer;
	private final AuditPoliciesConfigurationSection section;
	protected ToolItem mDelete;
	protected ToolItem mAdd;
	
	public AuditPoliciesToolbarItemProvider(AuditPoliciesViewer viewer, AuditPoliciesConfigurationSection section) {
		this.viewer=viewer;
		this.section=section;
	}
	
	@Override
	public void contributeToToolbar(ToolBar toolBar) {
		mAdd = new ToolItem(toolBar, SWT.PUSH);
		Image icon=Images.IMAGES_OBJ16.INSERT.image();
		mAdd.setImage(icon);
		mAdd.setToolTipText(Resources.ADD_AUDIT_POLICY_ACTION_xbut);
		mAdd.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				AuditPolicy policy=AccesscontrolFactory.eINSTANCE.createAuditPolicy();
				// The viewer's version is copied so that version-dependent display, such as the
				// include/exclude subject label, applies to the new policy.
				policy.setVersion(viewer.getVersion());
				viewer.addPolicy(policy);
				viewer.refresh();
				// Editing starts after refresh so the new row already exists in the viewer.
				viewer.editElement(policy, 0);
			}
		});
		WidgetUtil.setName(mAdd, "com.sap.ndb.studio.authorization.editor.cockpit.audit.addPolicy"); //$NON-NLS-1$

		mDelete = new ToolItem(toolBar, SWT.PUSH);
		icon=Images.IMAGES_OBJ16.DELETE.image();
		mDelete.setImage(icon);
		mDelete.setToolTipText(Resources.REMOVE_AUDIT_POLICY_ACTION_xbut);
		mDelete.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				ISelection selection = viewer.getSelection();
				if(selection instanceof StructuredSelection) {
					StructuredSelection sSelection = (StructuredSelection)selection;
					if(sSelection.size()>0) {
						if( MessageDialog.openConfirm(viewer.getControl().getShell(), Resources.DELETE_POLICIES_xtit, Resources.DELETE_POLICIES_CONFIRAMTION_xmsg)) {
							viewer.getContentProvider().removePolicies(sSelection.toList());
							viewer.getLabelProvider().removeErrors(sSelection.toArray());
						}
					}
					// The dirty state is recomputed even when the dialog is cancelled.
					section.setDirty(section.computeDirtyState());
				}
			}
		});
		WidgetUtil.setName(mDelete, "com.sap.ndb.studio.authorization.editor.cockpit.audit.deletePolicy"); //$NON-NLS-1$
		// Delete starts disabled until a caller enables it through enableDelete.
		mDelete.setEnabled(false);
	}
	
	/**
	 * Throws NullPointerException if called before contributeToToolbar has created the button.
	 */
	public void enableDelete(boolean enabled) {
		mDelete.setEnabled(enabled);
	}

}
