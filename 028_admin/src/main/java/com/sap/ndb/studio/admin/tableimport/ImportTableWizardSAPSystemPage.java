/*
 * First page of the import wizard, used to pick a target SAP system from a search composite that
 * reports its events back to this page. Any event revalidates the page, while a double-click on a
 * system stores it in the wizard and jumps to the next page. prepareForNextPage takes the first
 * selected element if it is an ISAPSystem. The composite restores its settings when the page is
 * built, and storeDialog saves them.
 */
package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.widgets.SAPSystemFindComposite;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.navigator.NavigatorPlugin;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class ImportTableWizardSAPSystemPage extends ImportTableWizardBasePage implements Listener {

	private final static String PAGE_NAME = "SAPSystemPage";
	private SAPSystemFindComposite groupFind;

	public ImportTableWizardSAPSystemPage(BaseImportWizard wizard) {
		super(wizard, PAGE_NAME);

		setTitle(Messages.ImportTable_SELECT_SYSTEM_XTIT); 

		if (isEsriFileImport()) {
			setDescription(Messages.ImportTable_ESRISHAPEFILEIMPORT_SELECT_SYSTEM_DESC_XMSG);	
		} else {
			setDescription(Messages.ImportTable_SELECT_SYSTEM_DESC_XMSG);
		}
		
		setImageDescriptor(NavigatorPlugin.getImageDescriptor("icons/title/import_wiz.png"));
	}

	@Override
	protected void createPageContent(Composite parent) {
		GridLayoutFactory.fillDefaults().applyTo(parent);
		// Passing this as the listener routes composite events to handleEvent.
		groupFind = new SAPSystemFindComposite(parent, SWT.NONE, this);
		groupFind.restoreDialog( getDialogSettings() );
		GridDataFactory.fillDefaults().hint(700, 400).grab(true, true).applyTo(groupFind);
	}

	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			if (!isInitialized()) {
				initializePage();
			}
			validatePage();
		}		
		super.setVisible(visible);

		// Focus is set after the base call and also runs when the page is hidden.
		groupFind.setFocus();
	}

	@Override
	public void handleEvent(Event event) {
		// double click on a system --> go to the next page
		if (event.type == SWT.MouseDoubleClick && prepareForNextPage()) {
			// Advances only if prepareForNextPage stored a system; otherwise control falls through
			// to validation.
			getWizard().getDialog().showPage(getNextPage());
			return;
		}
		validatePage();
	}

	protected void initializePage() {
		super.initializePage();
	}

	/**
	 * Any selection completes the page, even one whose first element is not an ISAPSystem.
	 */
	private void validatePage() {
		IStructuredSelection selection = groupFind.getSelectedItems();
		if (selection.isEmpty()) {
			setErrorMessage(null);
			setPageComplete(false);
		} else {
			setErrorMessage(null);
			setPageComplete(true);
		}
	}

	/**
	 * Returns false for an empty selection or a non-system first element, leaving the wizard's
	 * system unchanged.
	 */
	public boolean prepareForNextPage() {
		IStructuredSelection selection = groupFind.getSelectedItems();	
		if (!selection.isEmpty()) {
			Object element = selection.getFirstElement();
			if (element instanceof ISAPSystem) {
				getWizard().setSAPSystem( (ISAPSystem) element );
				return true;
			}
		}
		return false;
	}

	public void storeDialog(IDialogSettings dialogSettings) {
		// The composite exists only after createPageContent, so saving before that is skipped.
		if (groupFind!=null) {
			groupFind.storeDialog(dialogSettings);
		}
	}	
}
