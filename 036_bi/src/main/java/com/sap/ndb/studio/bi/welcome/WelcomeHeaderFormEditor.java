/*
 * Hosts a single Quick Launch page inside a form editor whose header shows the chosen system, kept
 * as a URI in objectURI. The URI is picked once per instance from preferences and the systems in
 * the data model, and can later be replaced through setObjectURI, which tells the page to refresh.
 * The page never holds a copy of the URI: it gets currentURI, which reads getObjectURI on every
 * call. The connection action must exist before the header and the page are built, so it is
 * created in createPageContainer ahead of the super call. A compatibility check for the chosen
 * system falls back to a direct JDBC connection when the checker service is not initialized.
 */
package com.sap.ndb.studio.bi.welcome;

import com.sap.ndb.studio.bi.ModelingActivator;
import com.sap.ndb.studio.bi.actions.ChooseConnectionAction;
import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.editors.IWelcomeEditor;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.compatibility.NotInitializedException;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

import java.net.URI;
import java.sql.Connection;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;

public class WelcomeHeaderFormEditor extends MessageHeaderFormEditor implements IWelcomeEditor {

    /**
     * A container for URI of currently chosen system
     */
    protected URI objectURI = getDefaultOrFirstSystemAvailable();

    /** Quick Launch editor */
    private WelcomeEditor welcomeEditor;

    private ChooseConnectionAction m_chooseConnectionAction;

    /**
     * Current URI
     */
    private IContextURI currentURI = new IContextURI() {
        // Delegates on every call, so holders of currentURI always see the value last set through
        // setObjectURI.
        @Override
        public URI getContextURI() {
            return getObjectURI();
        }

    };

    /**
     * Precedence is: an explicit default label that matches a system, then the first system, with
     * the last-login label used instead of the first system only when no explicit default is set.
     * Example with systems [A, B]: default "" and last login "B" gives B; default "C" (no match)
     * and last login "B" skips the last-login step and falls back to A.
     */
    private static URI getDefaultOrFirstSystemAvailable() {
        Collection<ISAPSystem> sapSystems = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
        ISAPSystem sapSystemToSelect = null;

        String studioDefaultConn = ModelerBaseActivator.getDefault().getPreferenceStore().getString("defaultQuickLaunchConnection");
        String studioLastLogin = ModelerBaseActivator.getDefault().getPreferenceStore().getString("quickLaunchConnection");
        // none defined, choose last used connection by default
        if (studioDefaultConn.equals("") && studioLastLogin != null && !studioLastLogin.equals("")) {
            for (ISAPSystem isapSystem : sapSystems) {
                if (isapSystem.getLabel().equals(studioLastLogin)) {
                    sapSystemToSelect = isapSystem;
                    break;
                }
            }
        }
        // none defined, choose first from list as a fallback
        if (!sapSystems.isEmpty() && sapSystemToSelect == null) {
            sapSystemToSelect = sapSystems.iterator().next();
        }

        // explicit default (not just fallback) defined, choose this one
        if (!studioDefaultConn.equals("")) {
            for (ISAPSystem isapSystem : sapSystems) {
                if (isapSystem.getLabel().equals(studioDefaultConn)) {
                    sapSystemToSelect = isapSystem;
                    break;
                }
            }
        }

        if (sapSystemToSelect != null) {
            // Records the chosen label as the last-used connection, so a later lookup without an
            // explicit default selects it again.
            ModelerBaseActivator.getDefault().getPreferenceStore().putValue("quickLaunchConnection", sapSystemToSelect.getLabel());
            return ConnectionUtil.getSystemURI(sapSystemToSelect);
        }
        return null;
    }

    @Override
    protected void addPages() {
        try {
            // Receives currentURI rather than the URI value, and the action that
            // createPageContainer has already created.
            welcomeEditor = new WelcomeEditor(currentURI, m_chooseConnectionAction);
            int index = addPage(welcomeEditor, getEditorInput());
            setPageText(index, Messages.WelcomeHeaderFormEditor_Quick_Launch_XTIT);
            // Runs after the page is added, so the header reflects objectURI as soon as the editor
            // opens.
            setHeaderInfo();
            setActivePage(index);
        } catch (PartInitException e) {
            ModelingActivator.getLogger().log(e.getMessage(), e);
        }
    }

    /**
     * Not applicable.
     * 
     * @param monitor
     *            progress monitor
     */
    @Override
    public void doSave(IProgressMonitor monitor) {
        // NOP
    }

    /**
     * Not applicable
     */
    @Override
    public void doSaveAs() {
        // NOP
    }

    public ChooseConnectionAction getChooseConnectionAction() {
        return m_chooseConnectionAction;
    }

    @Override
    protected Composite createPageContainer(Composite parent) {
        // createHeaderContents and addPages both use this action, so it must be created before the
        // super call builds the header and before the pages are added.
        m_chooseConnectionAction = new ChooseConnectionAction();
        m_chooseConnectionAction.setActiveEditor(this);
        return super.createPageContainer(parent);
    }

    /**
     * Creates and initializes form header contents
     */
    @Override
    protected void createHeaderContents(IManagedForm headerForm) {
        super.createHeaderContents(headerForm);
        IToolBarManager toolBarManager = getHeaderForm().getForm().getToolBarManager();
        // Clears any contributions made by the superclass header before the action is configured.
        toolBarManager.removeAll();

        m_chooseConnectionAction.setToolTipText(Messages.WelcomeHeaderFormEditor_Choose_Connection_XMSG);
        m_chooseConnectionAction.setImageDescriptor(Images.IMAGES_OBJ16.CONNECTION.imageDescriptor());
        m_chooseConnectionAction.setEnabled(true);

        toolBarManager.update(true);
    }

    public void updateSystemInfo() {
        // Only valid after addPages has assigned welcomeEditor; before that this call throws a
        // NullPointerException.
        welcomeEditor.updateSystemInfo();
    }

    @Override
    public boolean isSaveAsAllowed() {
        return false;
    }

    /**
     * Updates header label with current system info
     */
    protected void setHeaderInfo() {
        // Unlike setHeaderText, the null branch here only sets the text and leaves the message and
        // background unchanged.
        if (getObjectURI() == null) {
            getHeaderForm().getForm().setText(Messages.NO_SYSTEM_CONFIGURED_YMSG);
        } else {
            setHeaderText();
        }
    }

    /**
     * Generates a string with system information
     *
     * @param uri URI of chosen system
     * @return header label to be shown
     */
    public static String getSystemHeaderText(URI uri) {
        // Builds "name (user)  shortLabel", e.g. system HDB and user ADMIN gives "HDB (ADMIN)  "
        // followed by the short label. On an invalid URI the error is logged and any text appended
        // so far is returned, possibly empty.
        StringBuffer headerText = new StringBuffer();
        ISAPSystem sapSystem;

        if (uri != null) {
            try {
                sapSystem = ConnectionUtil.getSAPSystem(uri);
                headerText.append(sapSystem.getSystemName());
                headerText.append(" ("); //$NON-NLS-1$
                headerText.append(sapSystem.getUserName());
                headerText.append(")  ");
                headerText.append(LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.SHORT));
            } catch (InvalidURIException e) {
                ModelingActivator.getLogger().log(e.getMessage(), e);
            }
        } else {
            headerText.append(Messages.NO_SYSTEM_CONFIGURED_YMSG);
        }

        return headerText.toString();
    }

    /** {@inheritDoc} */
    public void setHeaderText() {
        if (getObjectURI() != null) {
            getHeaderForm().getForm().setText(getSystemHeaderText(objectURI));
        } else {
            // Clears any header message, shows the no-system text and sets a fixed RGB background.
            getHeaderForm().getForm().setMessage("", IMessageProvider.NONE);
            getHeaderForm().getForm().setText(Messages.NO_SYSTEM_CONFIGURED_YMSG);
            getHeaderForm().getForm().setBackground(new Color(null, 201, 210, 228));
        }
    }

    /**
     * Return SAP system URI of the open editor
     */
    public URI getObjectURI() {
        return objectURI;
    }

    /** {@inheritDoc} */
    public void setObjectURI(URI objectURI) {
        // Before addPages has created the page this only stores the URI; afterwards the page is
        // asked to update its selection.
        this.objectURI = objectURI;
        if (welcomeEditor != null) {
            welcomeEditor.changeSelection();
        }
    }

    /**
     * Returns part name appended with system ID and package name
     *
     * @param partName part name
     * @return part name with system ID and package name
     */
    public String getPartNameWithSystem(String partName) {
        // Example: partName "Editor", system id "ABC" and package "p" give "Editor(ABC.p)". If the
        // URI is invalid the error is logged and the text appended before the failure is kept.
        StringBuilder buf = new StringBuilder(partName);
        try {
            String systemName = URIToolKit.getSystemIdFromURI(objectURI);
            buf.append("(");
            buf.append(systemName);
            buf.append(".");
            buf.append(URIToolKit.getPackageNameFromURI(objectURI));
            buf.append(")");
        } catch (InvalidURIException e) {
            ModelingActivator.getLogger().log(e.getMessage(), e);
        }

        return buf.toString();
    }

    /**
     * Checks whether the currently chosen system is compatible
     *
     * @return false, if the system is not compatible or no jdbc connection is available
     * @throws ConnectionException on an connection error
     */
    public boolean isCurrentSystemCompatible() throws ConnectionException {
        // Defaults to compatible; the service is asked without a connection first, and only a
        // NotInitializedException leads to the JDBC path.
        boolean isCompatible = true;

        try {
            if (!CompatibilityCheckerService.getInstance().isCompatible(objectURI))
                isCompatible = false;
        } catch (NotInitializedException e) {
            Connection connection = null;
            try {
                // Any failure to obtain the connection is logged and rethrown as
                // ConnectionException; a null connection counts as incompatible.
                connection = ConnectionUtil.getJDBCConnection(objectURI);
            } catch (Exception e1) {
                ModelingActivator.getLogger().log(e1.getMessage(), e1);
                throw new ConnectionException();
            }
            if (connection != null) {
                if (!CompatibilityCheckerService.getInstance().isCompatible(objectURI, connection))
                    isCompatible = false;
            } else {
                isCompatible = false;
            }
        }
        return isCompatible;
    }
}
