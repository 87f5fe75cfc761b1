package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.editors.sections.AdministrationFormSection;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The <code>LogFilesSection</code> class represents the section of the
 * log files form page of the administration editor containing the log
 * files group. 
 * It handles also the according hyperlink and error message.
 */
public class LogFilesSection extends AdministrationFormSection {
    
    private static final String PREFERENCES_NAME = "com.sap.ndb.studio.admin.logfiles.editor.preference";  //$NON-NLS-1$
    
    private LogFilesGroup group;
    
    private LogFilesContent content;

    private String lastSelection;

    private IStatus getFilesStatus;

    private IHyperlinkListener hyperListener;

    /**
     * Creates the <code>LogFilesSection</code> with the given parent and
     * the given log files page.
     * 
     * @param page
     *            The log files page containing this section.
     * @param parent
     *            The parent composite for this section.
     */
    public LogFilesSection(AdministrationFormPage page, Composite parent) {
        super(page, parent, 4096);
    }

    /**
     * Returns the <code>LogFilesGroup</code> containing the log list viewer and
     * the corresponding buttons.
     * 
     * @return the <code>LogFilesGroup</code>.
     */
    public LogFilesGroup getLogFileGroup() {
        return group;
    }

    /**
     * Create the section content. Creates a log files group and registers
     * the update listener of its viewer.
     * 
     * @param parent
     *            The parent composite for this section.
     * @param toolkit
     *            The form toolkit for the section.
     */
    @SuppressWarnings("synthetic-access")
    protected void createContent(Composite parent, FormToolkit toolkit) {
        GridLayoutFactory.fillDefaults().margins(0, 0).applyTo(parent);
        AdministrationEditorInput input = (AdministrationEditorInput) getPage().getEditorInput();
        // create the group for the tree viewer
        group = new LogFilesGroup(getPage().getSite(), parent, 0, PREFERENCES_NAME, 
                    (input.getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB),
                    getDatabasesContent());
        getManagedForm().getToolkit().adapt(group);
        GridDataFactory.fillDefaults().grab(true, true).applyTo(group);
        // Must run after the group exists, because the listener is attached to the group's viewer.
        initListener();
    }

    /**
     * Update this section with data from the
     * <code>AdminContentManager</code> that contains the group data.
     */
    public void refresh() {
    
        // Content is null until the first update() call, so a refresh before that only refreshes
        // the superclass state.
        if (content != null) {
    
            if (isDirty() || isStale()) {
                clearStatusMessage();
            }

            // The first refresh sets the input, which starts the deferred fetch; later ones
            // refresh the existing tree.
            if (group.getViewer().getInput() == null) {
                group.getViewer().setInput(content);
            }
            else {
                //do not flicker while refreshing
                group.getViewer().getTree().setRedraw(false);
                group.getViewer().refresh();
                group.getViewer().getTree().setRedraw(true);
            }
            
        }
    
        super.refresh();
    }

    /**
     * Marks the content stale, remembers the current selection and
     * triggers an update of this section.
     */
    public void update() {
    
        // The first call fetches the content from the content manager and sets the collector
        // button state. Later calls only mark it stale so it is fetched again.
        if (content == null) {
            // get the refresh content form the content manager
            AdministrationEditorInput input = (AdministrationEditorInput) getPage().getEditorInput();
            content = (LogFilesContent) input.getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.LOG_FILES);
            // set the information about current jobs state
            getLogFileGroup().updateCollectorButtonStatus(content);
        }
        else {
            content.markStale();
        }
    
        // Remembers the selected file as "host:file" so it can be reselected after the reload. The
        // key must match those of getMapOfFiles().
        StructuredSelection selection = (StructuredSelection) group.getViewer().getSelection();
        if (selection != null && !selection.isEmpty()) {
            LogFileElement logFileElement = (LogFileElement) selection.getFirstElement();
            if (logFileElement.getTracefile().isHasSQLConnection()){
                lastSelection = logFileElement.getHostname() + ":" + logFileElement.getFilename();
            }else{
                lastSelection = logFileElement.getHostname() + ":" + logFileElement.getTracefile().getFileName();
            }
        }
    
        // Without an open connection the system object is flagged to update its usage type.
        if (content.getAdminConnection().getConnection() == null) {
            content.getAdminConnection().getSAPSystemObject().setUpdateUsageType(true);
        }
        
        updateState(content.getRule());
        markStale();
    
    }

    /**
     * This implementation calls the same method on the log files group
     * 
     * @see com.sap.ndb.studio.admin.editors.sections.AdministrationFormSection#write()
     */
    public void write(PlainTextWriter writer) {
        super.write(writer);
        writer.increaseIndent();
        writer.writeStructuredViewer(group.getViewer(), true);
        writer.decreaseIndent();
    }

    /**
     * Disposes the <code>LogFilesSection</code>.
     * 
     * @see org.eclipse.ui.forms.AbstractFormPart#dispose()
     */
    public void dispose() {
        // The group is null when the content was never created.
        if (group != null) {
            group.dispose();
        }
        super.dispose();
    }

    /**
     * Adds a listener that updates the combos, status message and selection
     * once the viewer content has been fetched.
     */
    @SuppressWarnings("synthetic-access")
    private void initListener() {
    
        group.getViewer().addUpdateCompleteListener(new JobChangeAdapter() {
    
            public void done(IJobChangeEvent event) {
                // The fetch can finish after the editor is closed, so nothing is touched once the
                // section is disposed.
                if (getSection().isDisposed()) {
                    return;
                }
                if (group.getViewer().getInput() instanceof LogFilesContent) {
                    LogFilesContent input = (LogFilesContent) group.getViewer().getInput();
                    // The host and database combos are filled only after a successful fetch; on
                    // failure the status is shown instead and the combos stay as they were.
                    if (input.getStatus().isOK()) {
                        // actually the correct place to fill the combos
                        // if a call to the server was done to get all configured hosts
                        group.fillHostsCombo(input.getConfiguredHosts());
                        group.doSetHosts();
                        group.fillDatabasesCombo();
                        group.doSetDatabases();
                    }
                    else {
                        setStatusMessage(input.getStatus());
                    }
                    // A multi-status header is shown as well, with a link to the details.
                    if (input.getStatusHeader() != null && input.getStatusHeader().isMultiStatus()) {
                        createStatusMessage(input.getStatusHeader());
                    }
                    // Reselects the file remembered in update() if it is still in the new list;
                    // otherwise the selection is lost.
                    if (lastSelection != null) {
                        LogFileElement logFileElement = (LogFileElement) input.getMapOfFiles().get(lastSelection);
                        if (logFileElement != null) {
                            group.getViewer().setSelection(new StructuredSelection(logFileElement), true);
                        }
                    }
                    // Columns are packed only when there are rows, so an empty tree does not
                    // shrink its columns.
                    if (group.getViewer().getItems().length > 0) {
                        group.getViewer().getColumns().packColumns();
                    }
                    refreshed();
                }
                super.done(event);
            }
    
        });
    
    }

    /**
     * Shows the status in the editor's message header with a details link. A null status clears
     * the message but is still stored, so getGetFileStatus() returns null afterwards.
     */
    public void createStatusMessage(IStatus status) {
        //create status message with hyperlink
        String messagePostfix = " " + NLS.bind(Messages.DIAGFILES_SEE_DETAILS_XMSG, "<a href=\"DIAG_FILES_DETAILS\">" +
                                                  Messages.DIAGFILES_DETAILS_xlnk + "</a>") + " ";
        this.getFilesStatus = status;
        IStatus detailStatus = null;
        if (status == null) {
            clearStatusMessage();
            return;
        }
        else {
            int statusType = status.getSeverity();
            String statusMessage = null;
            // The shown severity is the highest of the status and its children, e.g. an INFO
            // status with a WARNING child is shown as a warning. CANCEL ranks above ERROR, so a
            // cancelled child clears the message.
            if (status.isMultiStatus()) {
                for (IStatus child : status.getChildren()) {
                    if (child.getSeverity() > statusType) {
                        statusType = child.getSeverity();
                    }
                }
            }

            // OK and CANCEL severities clear the message instead.
            if (statusType == IStatus.ERROR || statusType == IStatus.INFO || statusType == IStatus.WARNING) {
                statusMessage = status.getMessage() + messagePostfix;
                detailStatus = AdminPlugin.getStatusUtil().getStatus(statusType, statusMessage);
                // add status to message header of editor with hyperlinks
                ((MessageHeaderFormEditor) getPage().getEditor()).getMessageHeader().setStatusMessage(detailStatus, true);
                // register the hyperlink listener once
                if (hyperListener == null) {
                    hyperListener = ((AdministrationEditor) getPage().getEditor()).getHyperlinkListener();
                    ((MessageHeaderFormEditor) getPage().getEditor()).getMessageHeader().addHyperlinkListener(hyperListener);
                }
            }
            else {
                clearStatusMessage();
            }
        }
    }

    public IStatus getGetFileStatus() {
        return getFilesStatus;
    }

}
