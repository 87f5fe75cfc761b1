/*
 * Adds insert and delete push buttons to the blacklist table's toolbar. Insert creates an entry
 * with a placeholder term, adds it through the viewer and opens the term cell for editing. Delete
 * asks for confirmation, removes the selected entries, refreshes and recomputes the section's
 * dirty flag. Delete starts disabled, and the section turns it on and off through enableDelete,
 * which only works after contributeToToolbar has created the button.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.passwordpolicies;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordBlacklistEntry;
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

public class PasswordBlacklistToolbarItemProvider implements IToolbarItemsProvider {

	private final PasswordBlacklistViewer viewer;
	private final PasswordBlacklistSection section;
	protected ToolItem mDelete;
	protected ToolItem mAdd;

	public PasswordBlacklistToolbarItemProvider(final PasswordBlacklistViewer viewer,
			PasswordBlacklistSection section) {
		this.viewer = viewer;
		this.section = section;
	}

	@Override
	public void contributeToToolbar(ToolBar toolBar) {
		mAdd = new ToolItem(toolBar, SWT.PUSH);
		Image icon = Images.IMAGES_OBJ16.INSERT.image();
		mAdd.setImage(icon);
		mAdd.setToolTipText(Resources.CREATE_BLACKLISTED_WORD_xtol);
		mAdd.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The new entry gets a prompt text as its term, so the editor opened below starts
				// from a visible placeholder.
				PasswordBlacklistEntry entry = AccesscontrolFactory.eINSTANCE.createPasswordBlacklistEntry();
				entry.setTerm(Resources.ENTER_BLACKLISTED_WORD_xtxt);
				viewer.addEntry(entry);
				// Refresh comes before editElement, so the new entry already has a row that the
				// editor can open on.
				viewer.refresh();
				viewer.editElement(entry, 0);
			}
		});
		WidgetUtil.setName(mAdd, "com.sap.ndb.studio.authorization.editor.cockpit.password.addBlacklistEntry"); //$NON-NLS-1$

		mDelete = new ToolItem(toolBar, SWT.PUSH);
		icon = Images.IMAGES_OBJ16.DELETE.image();
		mDelete.setImage(icon);
		mDelete.setToolTipText(Resources.DELETE_BLACKLISTED_WORD_xtol);
		mDelete.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				ISelection selection = viewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection sSelection = (StructuredSelection) selection;
					// An empty selection skips the dialog, and cancelling it leaves all entries in
					// place.
					if (sSelection.size() > 0) {
						if (MessageDialog.openConfirm(viewer.getControl().getShell(),
								Resources.DELETEBLACKLISTED_WORD_CONFIRM_xtit,
								Resources.DELETEBLACKLISTED_WORD_CONFIRM_xmsg)) {
							viewer.deleteEntries(((StructuredSelection) selection).toList());
						}
					}
					// Refresh and dirty recomputation run even when nothing was deleted.
					viewer.refresh();
					section.setDirty(section.computeDirtyState());
				}
			}
		});
		WidgetUtil.setName(mDelete, "com.sap.ndb.studio.authorization.editor.cockpit.password.removeBlacklistEntry"); //$NON-NLS-1$
		// Disabled until the section's selection listener reports selected rows.
		mDelete.setEnabled(false);
	}

	public void enableDelete(boolean enabled) {
		mDelete.setEnabled(enabled);
	}
}
