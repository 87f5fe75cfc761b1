package com.sap.ndb.studio.admin.tableexport;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.widgets.SAPSystemFindComposite;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.navigator.NavigatorPlugin;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Wizard page in the export table wizard
 */
public class ExportTableWizardSAPSystemPage extends ExportTableWizardBasePage implements Listener {

    
    /**
     * Name of the wizard page
     */
    private static final String PAGE_NAME = "SAPSystemPage";
    
    /**
     * Find composite for the SAP system selection
     */
    private SAPSystemFindComposite groupFind;

    
    /**
     * Constructor
     */
    public ExportTableWizardSAPSystemPage() {
        super(PAGE_NAME);
        setTitle(Messages.ExportTable_SELECT_SYSTEM_XTIT);
        setDescription(Messages.ExportTable_SELECT_SYSTEM_DESC_XMSG);
        setImageDescriptor(NavigatorPlugin.getImageDescriptor("icons/title/export_wiz.png")); //$NON-NLS-1$
    }
    

    /**
     * <p>Create the content of the page.</p>
     */
    protected void createPageContent(Composite parent) {
        GridLayoutFactory.fillDefaults().applyTo(parent);
        groupFind = new SAPSystemFindComposite(parent, SWT.NONE, this);
        // Restores the previous search state; storeDialog writes it back.
        groupFind.restoreDialog(getDialogSettings());
        GridDataFactory.fillDefaults().hint(700, 400).grab(true, true).applyTo(groupFind);
    }

    
    /**
     * <p>Set the current visibility state of the page.</p>
     */
    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            // Unlike the options page, this page initializes only on its first showing, so the
            // selection is kept when returning.
            if (!isInitialized()) {
                initializePage();
            }
            validatePage();
        }
        super.setVisible(visible);
        // Called after super.setVisible so the search composite gets focus once the page is
        // visible.
        groupFind.setFocus();
    }

    
    /**
     * <p>Update the page.</p>
     */
    @Override
    public void handleEvent(Event event) {
        // A double-click skips the Next button but advances only when prepareForNextPage accepted
        // the selection. Otherwise it just revalidates.
        if (event.type == SWT.MouseDoubleClick && prepareForNextPage()) {
            getExportTableWizard().getDialog().showPage(getNextPage());
        } else {
            validatePage();
        }
    }

    
    /**
     * <p>Initialize everything dependent on the current page definition.</p>
     */
    @Override
    protected void initializePage() {
        super.initializePage();
    }
    
    
    /**
     * <p>Validate whether it can be stepped to the next page.</p>
     */
    private void validatePage() {
        IStructuredSelection selection = getSelectedItems();
        // Completion needs only a non-empty selection. prepareForNextPage checks that it is an
        // ISAPSystem. No error message is ever shown here.
        if (selection.isEmpty()) {
            setErrorMessage(null);
            setPageComplete(false);
        } else {
            setErrorMessage(null);
            setPageComplete(true);
        }
    }


    /**
     * <p>Prepare the next page.</p>
     * <p>Retrieves the selected SAP system and stores it in the wizard.</p>
     * 
     * @return
     *      Success code
     */
    public boolean prepareForNextPage() {
        IStructuredSelection selection = getSelectedItems();
        if (!selection.isEmpty()) {
            // Only the first selected element is used; further ones are ignored.
            Object element = selection.getFirstElement();
            if (element instanceof ISAPSystem) {
                getExportTableWizard().setSAPSystem((ISAPSystem) element);
                return true;
            }
        }
        return false;
    }

    
    /**
     * <p>Store the dialog related information.</p>
     * 
     * @param dialogSettings
     *      Dialog settings
     */
    public void storeDialog(IDialogSettings dialogSettings) {
        // Null if the page content was never created.
        if (groupFind != null) {
            groupFind.storeDialog(dialogSettings);
        }
    }        
    
    /**
     * <p>Get the selected items from the find composite.</p>
     * 
     * @return
     *      Structured selection
     */
    protected IStructuredSelection getSelectedItems() {
        // Before the content exists, an empty selection keeps the page incomplete and
        // prepareForNextPage false.
        if (groupFind == null) {
            return TreeSelection.EMPTY;
        }
        return groupFind.getSelectedItems();
    }
}
