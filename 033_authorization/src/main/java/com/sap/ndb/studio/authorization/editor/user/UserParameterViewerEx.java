/*
 * Wraps a table of user parameter entries in a composite and adds toolbar buttons to add and
 * delete entries. The composite's factory method builds a UserParameterViewer bound to the section
 * given at construction, and getTableViewer returns it with that narrower type. The toolbar
 * provider adds an entry with an empty key and value and opens it for editing, or deletes the
 * selected entries. contributeToToolbar must run before enableDelete, because the Delete item only
 * exists after it has run.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.UserParameterEntry;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ui.controls.swt.composites.viewers.TableViewerCompositeEx;
import com.sap.ui.controls.swt.interfaces.IToolbarItemsProvider;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class UserParameterViewerEx extends TableViewerCompositeEx {

	private final UserParameterSection section;

	public UserParameterViewerEx(Composite parent, UserParameterSection section, int style) {
		super(parent, style);
		this.section = section;
	}

	public UserParameterViewerEx(Composite parent, UserParameterSection section, int style, int tableStyle) {
		super(parent, style, tableStyle);
		this.section = section;
	}

	@Override
	protected TableViewer createTableViewer(Composite container, int style) {
		return new UserParameterViewer(container, section, style);
	}

	@Override
	public UserParameterViewer getTableViewer() {
		// The cast relies on createTableViewer above supplying a UserParameterViewer.
		return (UserParameterViewer) super.getTableViewer();
	}

	public static class UserParameterToolbarItemProvider implements IToolbarItemsProvider {

		final UserParameterViewer viewer;
		final UserParameterSection section;
		protected ToolItem mDelete;
		protected ToolItem mAdd;

		public UserParameterToolbarItemProvider(UserParameterViewer viewer, UserParameterSection section) {
			this.viewer = viewer;
			this.section = section;
		}

		@Override
		public void contributeToToolbar(ToolBar toolBar) {
			// ADD
			mAdd = new ToolItem(toolBar, SWT.PUSH);
			Image icon = Images.IMAGES_OBJ16.INSERT.image();
			mAdd.setImage(icon);
			mAdd.setToolTipText(Resources.ADD_USER_PARAMETER_xtol);
			mAdd.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// The new entry starts with an empty key and value so the user fills both in
					// directly in the table.
					UserParameterEntry entry = AccesscontrolFactory.eINSTANCE.createUserParameterEntry();
					entry.setKey("");
					entry.setValue("");
					viewer.addEntry(entry);
					// Focus and refresh come before editElement so the new row is already in the
					// table when the cell editor opens on column 0.
					viewer.getTable().forceFocus();
					viewer.refresh();
					viewer.editElement(entry, 0);
					viewer.setDirty(true);
				}

			});
			WidgetUtil.setName(mAdd, "com.sap.ndb.studio.authorization.editor.cockpit.user.addUserParameter");

			// DELETE
			mDelete = new ToolItem(toolBar, SWT.PUSH);
			icon = Images.IMAGES_OBJ16.DELETE.image();
			mDelete.setImage(icon);
			mDelete.setToolTipText(Resources.DELTE_USER_PARAMETER_xtol);
			mDelete.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					ISelection selection = viewer.getSelection();
					// Only structured selections are handled; with zero selected rows nothing is
					// deleted, but the table is still refreshed and the section is still marked
					// dirty.
					if (selection instanceof StructuredSelection) {
						StructuredSelection sSelection = (StructuredSelection) selection;
						if (sSelection.size() > 0) {
							viewer.deleteEntries(((StructuredSelection) selection).toList());
						}
						viewer.refresh();
						section.setDirty(true);
					}
				}
			});
			WidgetUtil.setName(mDelete, "com.sap.ndb.studio.authorization.editor.cockpit.user.removeUserParameter");
			// Delete starts disabled and is only switched on through enableDelete.
			mDelete.setEnabled(false);
		}

		/**
		 * Calling this before contributeToToolbar fails, since mDelete is still null then.
		 */
		public void enableDelete(boolean enabled) {
			mDelete.setEnabled(enabled);
		}

	}

}
