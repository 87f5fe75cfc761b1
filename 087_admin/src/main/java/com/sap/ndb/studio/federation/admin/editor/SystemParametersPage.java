/*
 * Provides the parameters tab of the administration editor, which holds no data of its own. It
 * shows a message and a hyperlink that, when clicked, runs an RCP command for the editor's SAP
 * system with a page parameter naming the configuration page. The IRCPService used for that is
 * fetched from AdminActivator when the page is constructed, so the bundle must already be started.
 * When activated, the page detaches and disables the editor's shared tree-copy action, because it
 * shows no tree.
 */
package com.sap.ndb.studio.federation.admin.editor;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.federation.admin.AdminActivator;
import com.sap.ndb.studio.federation.admin.i18n.AdminMessages;
import com.sap.ndb.studio.federation.editor.IFederationFormPage;
import com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel;
import com.sap.ndb.studio.federation.services.api.IRCPService;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.ui.editors.base.BaseFormPage;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Parameters Page.
 * <p>
 * Shows a link that opens the system configuration in the administration editor
 * 
 */
public class SystemParametersPage extends BaseFormPage implements IFederationFormPage {

    public static final String PAGE_ID = "SystemParametersPage"; //$NON-NLS-1$
    /**
     * The command id, together with one parameter key and value pair, is handed to IRCPService
     * when the link is clicked.
     */
    private static final String OPEN_ADMIN_COMMAND_ID = "com.sap.ndb.studio.federation.openadministration"; //$NON-NLS-1$
    private static final String KEY_CONFIGURATION_PAGE_ID = "com.sap.ndb.studio.admin.command.parameter.pageid"; //$NON-NLS-1$
    private static final String VALUE_CONFIGURATION_PAGE_ID = "CONFIGURATION"; //$NON-NLS-1$
    /**
     * Resolved once per page, at construction. instance() returns null unless the bundle is
     * started, so the page must be built while the bundle is active.
     */
    private IRCPService service = (IRCPService) AdminActivator.instance().getService(IRCPService.class);

    /**
     * The constructor.
     * 
     * @param editor the parent editor
     */
    public SystemParametersPage(FederationAdminEditor editor) {
        super(editor, PAGE_ID, AdminMessages.systemParameters_title);
    }

    public void setActive(boolean active) {
        // Cleared before super.setActive so the tree-copy action left by a previously shown page
        // no longer acts on a tree this page does not display.
        if (active) {
            getEditor().getActionTreeCopy().setTree(null);
            getEditor().getActionTreeCopy().setEnabled(false);
        }
        super.setActive(active);
    }

    @Override
    protected void createFormContent(IManagedForm managedForm) {
        super.createFormContent(managedForm);
        FormToolkit toolkit = managedForm.getToolkit();
        toolkit.setBorderStyle(SWT.NULL);
        ScrolledForm form = managedForm.getForm();
        GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(form.getBody());
        // FillLayout lets the single container take the whole form body.
        form.getBody().setLayout(new FillLayout());

        Composite container = toolkit.createComposite(form.getBody());
        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        container.setLayout(layout);

        toolkit.createLabel(container, AdminMessages.message_federation_parameters, SWT.NONE);
        Hyperlink link = toolkit.createHyperlink(container, AdminMessages.link_configuration, SWT.NONE);
        link.addHyperlinkListener(new IHyperlinkListener() {

            public void linkExited(HyperlinkEvent e) {
            }

            public void linkEntered(HyperlinkEvent e) {
            }

            public void linkActivated(HyperlinkEvent e) {
                // Model, window and system are read at click time, so the command uses the
                // editor's current catalog model and whichever workbench window is active then.
                IFederationCatalogModel fedModel = getEditor().getFederationCatalogModel();
                IWorkbenchWindow ww = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
                ISAPSystem sapSystem = fedModel.getConnectionResource().getSAPSystem();
                // The SAP system is passed as the command's selection, along with the page
                // parameter.
                service.executeCommandWithSelection(ww, OPEN_ADMIN_COMMAND_ID, sapSystem, KEY_CONFIGURATION_PAGE_ID,
                    VALUE_CONFIGURATION_PAGE_ID);
            }
        }); 
    }

    /**
     * Return the <code>FederationAdminEditor</code>.
     * 
     * @return the <code>FederationAdminEditor</code>
     */
    @Override
    public FederationAdminEditor getEditor() {
        return (FederationAdminEditor) super.getEditor();
    }

    @Override
    public void doSave(IProgressMonitor monitor) {
        super.doSave(monitor);
    }

    @Override
    public List<IStatusMessage> validate() {
        // This page does not have input data
        return null;
    }
}
