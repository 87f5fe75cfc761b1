/*
 * Adds three push buttons to the toolbar of a SAML identity provider table. Add inserts a fresh
 * provider row and opens it for editing. Delete removes the selected rows after a confirmation
 * dialog and then recomputes the section's dirty state. Import hands the viewer to a
 * CertificateFileReader. The viewer and section are fixed at construction, while the tool items
 * exist only after contributeToToolbar has run.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.samlip;

import com.sap.ndb.studio.authorization.dialogs.CertificateFileReader;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProvider;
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

public class SamlIdentityProviderToolbarItemProvider implements
		IToolbarItemsProvider {

	private final SamlIdentityProviderViewer viewer;
	private final SamlIdentityProviderSection section;

	/**
	 * All three items are created in contributeToToolbar and stay null until it has run.
	 */
	protected ToolItem mDelete;
	protected ToolItem mAdd;
	protected ToolItem mImport;

	public SamlIdentityProviderToolbarItemProvider(SamlIdentityProviderViewer viewer, SamlIdentityProviderSection section) {
		this.viewer = viewer;
		this.section = section;
	}

	@Override
	public void contributeToToolbar(ToolBar toolBar) {
		mAdd = new ToolItem(toolBar, SWT.PUSH);
		Image icon = Images.IMAGES_OBJ16.INSERT.image();
		mAdd.setImage(icon);
		mAdd.setToolTipText(Resources.SAML_IDP_ADD_xtol);
		mAdd.addSelectionListener(new SelectionAdapter() {
			// The new provider is inserted into the viewer's input model first, then the refresh
			// creates its table row, so editElement can open column 0 (the provider name column)
			// on a row that exists.
			public void widgetSelected(SelectionEvent e) {
				SamlIdentityProvider entry = AccesscontrolFactory.eINSTANCE
						.createSamlIdentityProvider();
				viewer.addEntry(entry);
				viewer.refresh();
				viewer.editElement(entry, 0);
			}
		});
		WidgetUtil.setName(mAdd,
				"com.sap.ndb.studio.authorization.editor.cockpit.samplip.addSamlIP");

		mDelete = new ToolItem(toolBar, SWT.PUSH);
		icon = Images.IMAGES_OBJ16.DELETE.image();
		mDelete.setImage(icon);
		mDelete.setToolTipText(Resources.SAML_IDP_DELETE_xtol);
		mDelete.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ISelection selection = viewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection sSelection = (StructuredSelection) selection;
					
					// The confirmation dialog is shown only for a non-empty selection; if the user
					// cancels, deleteEntries is not called and the model stays as it was.
					if (sSelection.size() > 0) {
						if (MessageDialog.openConfirm(viewer.getControl()
								.getShell(), Resources.SAML_IDP_DELETE_xtit,
								Resources.SAML_IDP_DELETE_ymsg)) {
							viewer.deleteEntries(((StructuredSelection) selection).toList());
						}
					}
					// The refresh and the dirty recomputation run after every click that yields a
					// StructuredSelection, whether or not anything was deleted, so the section's
					// dirty flag is rebuilt from the current model state.
					viewer.refresh();
					section.setDirty(section.computeDirtyState());
				}
			}
		});
		WidgetUtil.setName(mDelete,
				"com.sap.ndb.studio.authorization.editor.cockpit.samplip.removeSamlIP");

		// The button starts disabled, and in this class only enableDelete switches it afterwards.
		mDelete.setEnabled(false);
		
		mImport = new ToolItem(toolBar, SWT.PUSH);
		mImport.setImage(Images.IMAGES_OBJ16.IMPORT.image());
		mImport.setToolTipText(Resources.SAML_IDP_IMPORTE_xtol);
		mImport.addSelectionListener(new CertificateFileReader(viewer));
		WidgetUtil.setName(mImport,
				"com.sap.ndb.studio.authorization.editor.cockpit.samplip.importSamlIP");
	}

	/**
	 * This must run after contributeToToolbar, because mDelete is still null before then.
	 */
	public void enableDelete(boolean enabled) {
		mDelete.setEnabled(enabled);
	}

}
