/*
 * Hosts a log file viewer as a single form page whose tab strip is hidden. On init the editor
 * registers itself as a part listener and builds the tab title from the log file's system and
 * label. The header message (system image, text, file size and date) is built once the header form
 * exists and can be rebuilt from any thread through refreshLogFile. Find/replace requests are
 * answered with a FindReplaceTarget that wraps the page viewer's own target. A key binding context
 * is active while this editor is the active part, and it is dropped whenever any part is
 * deactivated.
 */
package com.sap.ndb.studio.admin.logfile;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.logfiles.LogFileElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;
import com.sap.ndb.studio.ui.misc.SizeValue;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.text.IFindReplaceTarget;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class LogFileEditor extends MessageHeaderFormEditor implements IPartListener {

    /**
     * Created in addPages even when the viewer offers no target, so later getAdapter calls
     * normally return this cached wrapper.
     */
    private FindReplaceTarget fFindReplaceTarget;
    private Color fFindScopeHighlightColor;

    public static final String EDITOR_ID = "com.sap.ndb.studio.admin.logfile.logfileeditor"; //$NON-NLS-1$
    private static final String CONTEXT_ID = "com.sap.ndb.studio.admin.context.logfileeditor"; //$NON-NLS-1$

    private LogFileFormPage page;

    /**
     * Non-null exactly while CONTEXT_ID is active through the site's context service; it guards
     * against activating the context twice.
     */
    protected IContextActivation m_contextActivation;

    /**
     * syncExec runs the update on the UI thread and blocks the caller until it finishes, so this
     * may be called from a background thread.
     */
    public void refreshLogFile() {
        Display.getDefault().syncExec(new Runnable() {
            @Override
            public void run() {
                setHeaderLabel();
            }
        });
    }

    @Override
    public void init(IEditorSite site, IEditorInput input) throws PartInitException {
        super.init(site, input);
        getSite().getPage().addPartListener(this);
        // Needs the editor input set by super.init; the title stays unchanged when the input is
        // not a LogFileEditorInput.
        setPartLabel();
    }

    @Override
    protected void createHeaderContents(IManagedForm headerForm) {
        super.createHeaderContents(headerForm);
        // The header message can only be written after the header form has been created, so the
        // label is built here rather than in init.
        setHeaderLabel();
    }

    @Override
    public void setFocus() {
        page.setFocus();
    }

    @Override
    protected void addPages() {
        super.addPages();
        ((CTabFolder) getContainer()).setTabHeight(0);
        page = new LogFileFormPage(this);
        try {
            addPage(page);
        } catch (PartInitException e) {
            // A failed addPage is only logged; page is still assigned and page 0 is still
            // activated below.
            IStatus status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                    Messages.WORKBENCH_CANNOT_INITIALIZED_notr, e);
            AdminPlugin.getLogger().log(status);
        }
        setActivePage(0);

        // find and replace support
        IFindReplaceTarget target = page.getViewer() == null ? null : page.getViewer().getFindReplaceTarget();
        // The target may be null here when the page has no viewer yet.
        fFindReplaceTarget = new FindReplaceTarget(this, target);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Object getAdapter(Class adapter) {
        // Returns the cached wrapper if there is one; otherwise a wrapper is built only when the
        // viewer now supplies a target, and it is kept for later calls.
        if (IFindReplaceTarget.class.equals(adapter)) {
            if (fFindReplaceTarget != null) {
                return fFindReplaceTarget;
            } else {
                IFindReplaceTarget target = page.getViewer() == null ? null : page.getViewer()
                        .getFindReplaceTarget();
                if (target != null) {
                    fFindReplaceTarget = new FindReplaceTarget(this, target);
                    if (fFindScopeHighlightColor != null) {
                        fFindReplaceTarget.setScopeHighlightColor(fFindScopeHighlightColor);
                    }
                }
            }
        }

        return super.getAdapter(adapter);
    }

    @Override
    public void dispose() {
        IEditorInput input = getEditorInput();
        // The input is released before the superclass tears down the editor.
        if (input instanceof LogFileEditorInput) {
            ((LogFileEditorInput) input).dispose();
        }
        super.dispose();
    }

    @Override
    protected void pageChange(int newPageIndex) {
        super.pageChange(newPageIndex);
        // Refreshes the single log page on every page change, including the initial
        // setActivePage(0).
        page.update();
    }

    private void setPartLabel() {
        LogFileElement logFileElement = getLogFileElement();
        if (logFileElement != null) {
            // Yields "<system label in TAB format> - <log file label>".
            setPartName(NLS.bind("{0} - {1}",
                    LabelUtil.getSAPSystemLabel(logFileElement.getContent().getSAPSystem(),
                            LabelUtil.LABEL_FORMAT.TAB),
                    logFileElement.getLabel()));
        }
    }

    private void setHeaderLabel() {
        ISAPSystem sapSystem = null;
        LogFileElement logFileElement = getLogFileElement();

        // Skips the update when there is no active page or the log page is already disposed, for
        // example when refreshLogFile runs after the editor has closed.
        if (getActivePageInstance() != null
                && (getActivePageInstance() instanceof LogFileFormPage == false || !((LogFileFormPage) getActivePageInstance())
                .isDisposed())) {
            if (logFileElement != null) {
                sapSystem = logFileElement.getContent().getSAPSystem();
            }
            String label = null;

            if (sapSystem != null) {
                ILabelProvider labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
                setImage(labelProvider.getImage(sapSystem));
                // '&' is doubled so SWT shows it literally instead of treating it as a mnemonic
                // marker.
                setText(labelProvider.getText(sapSystem).replace("&", "&&")); //$NON-NLS-1$ //$NON-NLS-2$
                label = LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.SHORT);
            }

            if (label != null && logFileElement != null) {
                SizeValue size = new SizeValue(logFileElement.getSize(), true);
                label = MessageFormat.format("{0}  -  {1}  -  {2}  - {3}", label, logFileElement.getLabel(), size //$NON-NLS-1$
                        .toString(),
                (logFileElement.getDate() == null ? "" : SimpleDateFormat.getInstance() //$NON-NLS-1$
                        .format(logFileElement.getDate())));
            }
            // With no system, label stays null and the header message is cleared.
            setMessage(label, IMessageProvider.NONE);
        }
    }

    /**
     * Returns null for any other input type, and every caller checks for that.
     */
    private LogFileElement getLogFileElement() {
        IEditorInput input = getEditorInput();
        if (input instanceof LogFileEditorInput) {
            return ((LogFileEditorInput) input).getLogFileElement();
        }
        return null;
    }

    public LogFileFormPage getPage() {
        return this.page;
    }

    public void partActivated(IWorkbenchPart part) {
        // Only this editor's own activation turns the key bindings on.
        if (part.equals(this)) {
            activateKeybindings();
        }
    }

    public void activateKeybindings() {
        if (m_contextActivation == null) {
            IContextService service = (IContextService) getSite().getService(IContextService.class);
            if (service != null) {
                m_contextActivation = service.activateContext(CONTEXT_ID);
            }
        }

    }

    public void partBroughtToTop(IWorkbenchPart part) {
    }

    public void partClosed(IWorkbenchPart part) {
    }

    /**
     * Runs for every deactivated part, not just this editor; activating this editor again restores
     * the context.
     */
    public void partDeactivated(IWorkbenchPart part) {
        deActivateKeybindings();
    }

    public void deActivateKeybindings() {
        if (m_contextActivation != null) {
            IContextService service = (IContextService) getSite().getService(IContextService.class);
            if (service != null) {
                // The handle is cleared only after a successful deactivation, so a missing service
                // leaves it set.
                service.deactivateContext(m_contextActivation);
                m_contextActivation = null;
            }
        }
    }

    public void partOpened(IWorkbenchPart part) {
    }

}
