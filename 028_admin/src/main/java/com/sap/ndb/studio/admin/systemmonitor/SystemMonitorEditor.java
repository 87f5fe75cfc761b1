/*
 * An Eclipse form editor that shows a SystemMonitor, taken from a SystemMonitorEditorInput, on a
 * single overview page with the tab strip hidden. init registers the editor as a listener on its
 * workbench page and sets the tab title. Building the header creates a Refresh action and a
 * plain-text Copy action and adds them to the header toolbar. The part listener activates a
 * key-binding context when this editor becomes active and releases it on deactivation. getAdapter
 * hands the SystemMonitor to callers that ask for that type.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationPlainTextWriter;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextProvider;

import java.io.StringWriter;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.IFormPage;

/**
 * The System Monitor editor.
 * 
 */
public class SystemMonitorEditor extends BaseFormEditor implements IPartListener {
    /** The EDITOR_ID. */
    public static final String EDITOR_ID = "com.sap.ndb.studio.admin.editors.systemmonitoreditor";

    /** System Monitor context ID. */
    private static final String CONTEXT_ID = "com.sap.ndb.studio.admin.context.systemmonitoreditor";
    
    /** The refresh action. */
    private Action actionRefresh;
    
    /** The copy plain text action. */
    private Action actionCopyPlainText;
    
    /** The clipboard. */
    private Clipboard clipboard;

    /** The context activation. */
    protected IContextActivation m_contextActivation;

    /** {@inheritDoc}
     * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
     */
    @Override
    public void init(IEditorSite site, IEditorInput input) throws PartInitException {
        // super.init must run first; getSite returns the site only after it has been stored there.
        super.init(site, input);
        // Listening on the page is what drives partActivated and partDeactivated, which toggle the
        // key-binding context.
        getSite().getPage().addPartListener(this);
        setPartLabel();
    }

    /** 
     * {@inheritDoc}
     * 
     * @see com.sap.ndb.studio.ui.editors.base.BaseFormEditor#createHeaderContents(org.eclipse.ui.forms.IManagedForm)
     */
    @Override
    protected void createHeaderContents(IManagedForm headerForm) {
        super.createHeaderContents(headerForm);
        setHeaderLabel();
        // makeActions must run before fillToolbar, which appends the two action fields and would
        // otherwise get null.
        makeActions();
        fillToolbar();
    }
    
    /** 
     * {@inheritDoc}
     * 
     * @see com.sap.ndb.studio.ui.editors.base.BaseFormEditor#addPages()
     */
    protected void addPages() {
        ((CTabFolder) getContainer()).setTabHeight(0);

        
        // Only one page is created; setActivePage(0) below selects it.
        SystemMonitorEditorFormPage page = null;
        try {
            page = new SystemMonitorOverviewPage(this);
            pages.add(page);
            addPage(page, getEditorInput());
        } catch (PartInitException e) {
            // If the page fails to initialise, the error is only logged and the editor opens
            // without its page.
            IStatus status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                    "Workbench part cannot be initialized correctly", e);
            AdminPlugin.getLogger().log(status);
        }
        setActivePage(0);
    }

    /** 
     * {@inheritDoc}
     *
     * @see org.eclipse.ui.part.WorkbenchPart#getAdapter(java.lang.Class)
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object getAdapter(Class adapter) {
        // A request for SystemMonitor.class returns the model held by the input; any other type,
        // or another input class, falls through to the base class.
        if (SystemMonitor.class.equals(adapter)) {
            IEditorInput input = getEditorInput();
            if (input instanceof SystemMonitorEditorInput) {
                return ((SystemMonitorEditorInput)input).getSystemMonitor();
            }
        }
        return super.getAdapter(adapter);
    }

    /**
     * Set the part label..
     */
    private void setPartLabel() {
        // The tab and the form header show the same title string.
        setPartName(Messages.SystemMonitorEditor_SYSTEM_MONITOR_xtit);
    }
    
    /**
     * Set the header label.
     */
    private void setHeaderLabel() {
        setText(Messages.SystemMonitorEditor_SYSTEM_MONITOR_xtit);
    }

    /**
     * Create the toolbar actions.
     */
    private void makeActions() {

        // REFRESH 
        actionRefresh = new Action(Messages.REFRESH_xmit) {
            public void run() {
                // Refresh delegates to the inherited update() of the editor.
                SystemMonitorEditor.this.update();
            }
        };
        actionRefresh.setToolTipText(Messages.REFRESH_PAGE_xtol);
        actionRefresh.setImageDescriptor(Images.IMAGES_OBJ16.REFRESH.imageDescriptor());

        // COPY PLAIN TEXT
        actionCopyPlainText = new Action(Messages.COPY_xmit) {
            public void run() {
                // The clipboard is created on the first copy for the shell's display and reused on
                // later copies.
                if (clipboard == null) {
                    clipboard = new Clipboard(getEditorSite().getShell().getDisplay());
                }
                StringWriter stringWriter = new StringWriter();
                AdministrationPlainTextWriter plainTextWriter = new AdministrationPlainTextWriter(stringWriter);
                IFormPage page = getActivePageInstance();
                // A page that is not an IPlainTextProvider writes nothing, so an empty string is
                // copied.
                if (page instanceof IPlainTextProvider) {
                    ((IPlainTextProvider)page).write(plainTextWriter);
                }
                setClipboard(stringWriter.toString());
            }
        };
        actionCopyPlainText.setToolTipText(Messages.COPY_PLAIN_TXT_xtol);
        actionCopyPlainText.setImageDescriptor(Images.IMAGES_OBJ16.COPY.imageDescriptor());
    }

    /**
     * Fill the toolbar. 
     */
    private void fillToolbar() {
        IToolBarManager manager = getHeaderForm().getForm().getToolBarManager();
        // The groups "slot1" and "slot6" must already exist in the header toolbar; JFace
        // appendToGroup throws if a group is not found.
        manager.appendToGroup("slot1", actionRefresh);
        manager.appendToGroup("slot6", actionCopyPlainText);
        // Forces the toolbar to rebuild so the new items appear at once.
        manager.update(true);
    }

    /**
     * Copy text to the clipboard.
     * 
     * @param s text to add
     */
    private void setClipboard(String s) {
        try {
            final Object[] data = new Object[] { s };
            // Only a text transfer is offered, so other applications receive the content as plain
            // text.
            final Transfer[] transferTypes = new Transfer[] { TextTransfer.getInstance() }; 
            clipboard.setContents(data, transferTypes);
        }
        catch (Exception e) {
            // Clipboard errors are logged rather than thrown, so the Copy action ends without an
            // error dialog.
            AdminPlugin.getLogger().log("Error on copy to clipboard", e);
        }
    }
    
    
    /***********************************************************************************************
     * IPartListener
     **********************************************************************************************/
    
    /** {@inheritDoc}
     * @see org.eclipse.ui.IPartListener#partActivated(org.eclipse.ui.IWorkbenchPart)
     */
    public void partActivated(IWorkbenchPart part) {
        // The page reports activation of every part; only this editor's own activation turns the
        // context on.
        if (part.equals(this)) {
            activateKeybindings();
        }
    }
    
    /**
     * Activate keybindings. 
     */
    public void activateKeybindings() {
        // The null check keeps the context from being activated twice; the activation handle is
        // kept so it can be deactivated later.
        if (m_contextActivation == null) {
            IContextService service = (IContextService) getSite().getService(IContextService.class);
            if (service != null) {
                m_contextActivation = service.activateContext(CONTEXT_ID);
            }
        }
    }

    /** {@inheritDoc}
     * @see org.eclipse.ui.IPartListener#partBroughtToTop(org.eclipse.ui.IWorkbenchPart)
     */
    public void partBroughtToTop(IWorkbenchPart part) {
    }

    /** {@inheritDoc}
     * @see org.eclipse.ui.IPartListener#partClosed(org.eclipse.ui.IWorkbenchPart)
     */
    public void partClosed(IWorkbenchPart part) {
    }

    /** {@inheritDoc}
     * @see org.eclipse.ui.IPartListener#partDeactivated(org.eclipse.ui.IWorkbenchPart)
     */
    public void partDeactivated(IWorkbenchPart part) {
        // Runs whichever part was deactivated; when no context is active, the null check below
        // makes it do nothing.
        deActivateKeybindings();
    }
    
    /**
     * Deactivate keybindings. 
     */
    public void deActivateKeybindings() {
        if (m_contextActivation != null) {
            IContextService service = (IContextService) getSite().getService(IContextService.class);
            if(service != null) {
                service.deactivateContext(m_contextActivation);
                // Clearing the handle lets the next activation turn the context on again.
                m_contextActivation = null;
            }
        }
    }

    /** {@inheritDoc}
     * @see org.eclipse.ui.IPartListener#partOpened(org.eclipse.ui.IWorkbenchPart)
     */
    public void partOpened(IWorkbenchPart part) {
    }
}
