/*
 * Hosts four security pages (audit, password policies, SAML identity providers, persistence
 * encryption) as tabs of one form editor, all built from the same SecurityCockpitEditorInput,
 * which supplies the system, connected user and active features. The header toolbar holds deploy
 * and refresh actions that react to dirty-state events, plus two page-specific actions whose
 * visibility updateActions recomputes on every tab change. Saving runs prepareCommitPages,
 * deployPages and commitPages in that order, and deployment can be cancelled by
 * SystemUsageTypeUtil.performAction. Messages go to the form's message header, or to a popup when
 * no header exists. Audit trail truncation shifts the local clock to server time before offering a
 * date dialog.
 */
package com.sap.ndb.studio.authorization.editor.cockpit;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.dialogs.ConfirmChangePersistenceKeyDialog;
import com.sap.ndb.studio.authorization.editor.SystemUsageTypeUtil;
import com.sap.ndb.studio.authorization.editor.cockpit.audit.AuditEditorPage;
import com.sap.ndb.studio.authorization.editor.cockpit.encryption.PersistenEncryptionEditorPage;
import com.sap.ndb.studio.authorization.editor.cockpit.passwordpolicies.PasswordPoliciesEditorPage;
import com.sap.ndb.studio.authorization.editor.cockpit.samlip.SamlIdentityProviderEditorPage;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;
import com.sap.ndb.studio.ui.editors.base.BaseFormPage;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Security cockpit editor (Eclipse form editor).
 */
public class SecurityCockpitEditor extends BaseFormEditor {
    /**
     * Derived from the class's canonical name, so the id always matches the class that implements
     * the editor.
     */
    public static final String EDITOR_ID = SecurityCockpitEditor.class.getCanonicalName();
    /**
     * Id given to SaveAction in its constructor.
     */
    public static final String DEPLOY_ACTION_ID = "com.sap.ndb.studio.authorization.editor.cockpit.deploy"; //$NON-NLS-1$
    /**
     * Id given to RefreshAction in its constructor.
     */
    public static final String REFRESH_ACTION_ID = "com.sap.ndb.studio.authorization.editor.cockpit.refresh"; //$NON-NLS-1$

    
    /**
     * Null until createHeaderContents runs; updateActions dereferences it without a check, so tab
     * changes must not be handled before the header exists.
     */
    private TruncateDatabaseAuditTrailAction truncateAuditTrailAction;
    private ChangePersistenceKeyAction changePersistenceKeyAction;
    /**
     * One instance used both by deployPages and by the truncate action; a false result from its
     * performAction aborts either operation.
     */
    private final SystemUsageTypeUtil productiveUsage = new SystemUsageTypeUtil();
    /**
     * Activated in init through the workbench context service when that service is available.
     */
    private static final String CONTEXT_ID = "com.sap.ndb.studio.authorization.securityEditor"; //$NON-NLS-1$
    
    /**
     * Returns the editor input of this editor.
     * @return the editor input
     */
    public SecurityCockpitEditorInput getEditorInput() {
        // The cast assumes the editor was opened with a SecurityCockpitEditorInput; any other
        // input type throws ClassCastException here.
        return (SecurityCockpitEditorInput) super.getEditorInput();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void addPages() {
        // A PartInitException from any addPage skips the remaining pages, the header label, the
        // title image and the page activation, and is both logged and shown to the user.
        try {
            ((CTabFolder)getContainer()).setTabPosition(SWT.TOP);
            // Every page receives the editor, its tab title and the same ActiveFeatures object.
            // The order of these calls fixes the tab indexes, so index 0 is the audit page.
            addPage(new AuditEditorPage(this, Resources.AUDIT_EDITOR_PAGE_xtit, this.getEditorInput().getActiveFeature()), this.getEditorInput());
            addPage(new PasswordPoliciesEditorPage(this, Resources.PASSWORD_POLICY_xtit, this.getEditorInput().getActiveFeature()), this.getEditorInput());
            addPage(new SamlIdentityProviderEditorPage(this, Resources.SAML_IDP_EDITOR_PAGE_xtit, this.getEditorInput().getActiveFeature()), this.getEditorInput());
            addPage(new PersistenEncryptionEditorPage(this, Resources.PERSISTENCE_ENCRYPTION_EDITOR_xtit, this.getEditorInput().getActiveFeature()), this.getEditorInput());
            
    		setHeaderLabel();
    		setTitleImage(Images.IMAGES_OBJ16.SECURITY_COCKPIT.image());
    		// Opens on the audit page.
    		setActivePage(0);
        } catch (PartInitException e) {
            // Logs the message with the exception attached, then shows the same message without
            // the exception in an error dialog.
            AuthorizationPlugin.getLogger().log(AuthorizationPlugin.getStatusUtil().getStatus(IStatus.ERROR, Resources.ERROR_OPEN_AUDIT_EDITOR_xmsg, e));
            MessageDialog.openError(this.getEditorSite().getShell(), Resources.SECURITY_COCKPIT_xtit, Resources.ERROR_OPEN_AUDIT_EDITOR_xmsg);
        }

    }

    /**
     * The method is called by the framework on creation of the header of the form.
     * @param headerForm the header of the form
     */
    @Override
    protected void createHeaderContents(IManagedForm headerForm) {
        // The superclass builds the header first; the toolbar fetched below comes from that header
        // form.
        super.createHeaderContents(headerForm);
        
    	final IToolBarManager manager = this.getToolBarManager();

    	// Save and Refresh go into group "slot2" and are registered with addListenerObject, so
    	// their propertyChanged receives the editor's PROP_DIRTY notifications.
    	Action action = new SaveAction();
		manager.appendToGroup("slot2", action); 
		manager.update(false);
		addListenerObject(action);
		
		action = new RefreshAction();
		manager.appendToGroup("slot2", action);
		manager.update(false);
		addListenerObject(action);
		
		// The truncate action is not registered as a listener; only updateActions controls it. The
		// key-change action is registered so it can re-evaluate its enabled state on dirty
		// changes.
		this.truncateAuditTrailAction = new TruncateDatabaseAuditTrailAction();
		this.changePersistenceKeyAction = new ChangePersistenceKeyAction();
		this.addListenerObject(this.changePersistenceKeyAction);
		// The two page-specific actions go into group "slot1" and start visible until
		// updateActions hides them.
		this.getToolBarManager().appendToGroup("slot1", truncateAuditTrailAction);
		this.getToolBarManager().appendToGroup("slot1", changePersistenceKeyAction);
		
		manager.update(false);
    }

    /**
     * Returns the toolbar of the header form, which is shared by createHeaderContents,
     * updateActions and the action listeners.
     */
    public IToolBarManager getToolBarManager(){
    	return this.getHeaderForm().getForm().getToolBarManager();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDirty() {
        // Besides answering, this refreshes the tab labels: a dirty cockpit page gets a "*"
        // prefix, so a dirty page titled "Auditing" shows "*Auditing", and a clean page gets its
        // plain title back. Pages of other types are skipped.
        if (this.pages != null) {
            Object page;
            for (int i = 0; i < pages.size(); i++) {
                page = pages.get(i);
                if (page instanceof AbstractCockpitPage) {
                    if (((AbstractCockpitPage) page).isDirty()) {
                        this.setPageText(i, "*" + ((AbstractCockpitPage) page).getTitle()); //$NON-NLS-1$
                    } else {
                        this.setPageText(i, ((AbstractCockpitPage) page).getTitle());
                    }
                }
            }
        }
        // The dirty decision itself comes from the superclass; the loop above only changes the
        // labels.
        return super.isDirty();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void doSave(final IProgressMonitor monitor) {
       // Dirty pages are prepared before deployment, and commitPages(true) runs afterwards even
       // when deployPages returned early because performAction declined.
       this.prepareCommitPages();
       this.deployPages();
       this.commitPages(true); 
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(IEditorSite site, IEditorInput input) throws PartInitException {
        // Calls the superclass first, because getSite below needs the site that init stores.
        super.init(site, input);
        
        setPartName(input.getName());
        setInput(input);
        setToolTipText(input.getToolTipText());
        
        // The context is activated only when the site provides the service.
        IContextService service = (IContextService) getSite().getService(IContextService.class);
        if (service != null) {
            service.activateContext(CONTEXT_ID); 
        }
        
    }

    /**
     * Adds an error message to message header (see {@link BaseFormEditor#getMessageHeader()}. If the message header is
     * not initialized, a pop up dialog message is shown. 
     * 
     * @param msg the message to show
     */
    public void addErrorMessage(String msg) {
        // Falls back to a popup when the message header has not been created yet.
        if (this.getMessageHeader() != null) {
            this.getMessageHeader().addErrorMessage(msg);
        } else {
            AuthorizationPlugin.displayErrorMessage(msg);
        }
    }
    
    /**
     * Without a header, warnings use the same popup as addErrorMessage.
     */
    public void addWarningMessage(String msg) {
        if (this.getMessageHeader() != null) {
            this.getMessageHeader().addWarningMessage(msg);
        } else {
             AuthorizationPlugin.displayErrorMessage(msg);
        }
    }
    
    /**
     * Without a header, info messages also use the error popup.
     */
    public void addInfoMessage(String msg) {
        if (this.getMessageHeader() != null) {
            this.getMessageHeader().addInfoMessage(msg);
        } else {
             AuthorizationPlugin.displayErrorMessage(msg);
        }
    }
    
    /**
     * Does nothing when there is no message header.
     */
    public void clearMessage() {
        if (this.getMessageHeader() != null) {
            this.getMessageHeader().clearMessage();
        }
    }
    
    /**
     * Deploy the dirty pages.
     */
    public void deployPages() {
        // When performAction returns false, nothing is deployed and the existing messages stay.
        if (!this.productiveUsage.performAction(this.getSite().getShell(), this.getEditorInput().getSystem())) {
            return;
        }

        this.clearMessage();
        Object page;
        if (this.pages != null) {
            for (int i = 0; i < pages.size(); i++) {
                page = pages.get(i);
                // Relies on every entry in pages being an AbstractCockpitPage. Only dirty pages
                // are deployed, in tab order.
                if (((AbstractCockpitPage) page).isDirty()) {
                    ((AbstractCockpitPage) page).deploy();
                }
            }
        }
    }
    
    /**
     * Prepare the dirty pages to commit.
     */
    public void prepareCommitPages() {
        // Clears old messages so that only those raised during preparation remain. Only dirty
        // cockpit pages are prepared.
        this.clearMessage();
        Object page;
        if (this.pages != null) {
            for (int i = 0; i < pages.size(); i++) {
                page = pages.get(i);
                if (page instanceof AbstractCockpitPage) {
                    if (((AbstractCockpitPage) page).isDirty()) {
                        ((AbstractCockpitPage) page).prepareToCommit();
                    }
                }
            }
        }
    }

    /**
     * Sets the header label to the connection name.
     */
    private void setHeaderLabel() {
        // With a null system the header text and message are left untouched.
        final ISAPSystem system = this.getEditorInput().getSystem();
        if (system != null) {
            final ILabelProvider labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
            String editorLabel = null;
            // When the system has no stored user name, the connected user's id is appended. For
            // example, label "HDB" and id "ADMIN" give "HDB (ADMIN)", and a null id gives "HDB
            // ()".
            if ((system.getUserName() == null) || (system.getUserName().length() == 0)) {
                // getUser is not null-checked because the input substitutes an empty user for
                // null.
                String userName = (this.getEditorInput().getUser().getId() == null) ? "" : this.getEditorInput().getUser().getId();
                editorLabel = labelProvider.getText(system) + " (" + userName + ")";
            } else {
                editorLabel = labelProvider.getText(system);
            }
            // Doubling "&" stops SWT from reading it as a mnemonic marker, so "A&B" is shown
            // literally.
            this.getHeaderForm().getForm().setText(Resources.SECURITY_COCKPIT_xtit + " " + editorLabel.replaceAll("&", "&&")); //$NON-NLS-1$
            // The number pattern pads the instance number to two digits, so host "db1" with
            // instance 0 reads "db1 00".
            this.getHeaderForm().getForm().setMessage(MessageFormat.format("{0} {1,number,00}", system.getHostName(), system.getInstanceNumber()), IMessageProvider.NONE); //$NON-NLS-1$
            SystemUsageTypeUtil.markEditorProductive(system, getHeaderForm());
        }

    }

    /* 
     * (non-Javadoc)
     * @see com.sap.ndb.studio.ui.editors.base.BaseFormEditor#update()
     */
    @Override
    public void update() {
        // Refresh clears messages and resets the active page's first-update flag before the
        // superclass update runs. Only the active page is reset, and only if it is a BaseFormPage.
        this.clearMessage();
        IFormPage page = this.getActivePageInstance();
        if (page instanceof BaseFormPage) {
            ((BaseFormPage)page).resetFirstUpdateExecuted();
        }
        super.update();
    }
    
    @Override
    protected void pageChange(int newPageIndex) {
        // The page-specific toolbar actions are re-evaluated on every tab switch.
        super.pageChange(newPageIndex);
        this.updateActions();
    }
    
    /**
     * Each action is found by its id, which its constructor sets to its canonical class name. It
     * is shown only when the active page is of the matching type and enables that operation, and
     * in that case it also receives the page. A hidden action keeps its previously assigned page.
     */
    public void updateActions() {
        IContributionItem item = this.getToolBarManager().find(truncateAuditTrailAction.getId());
        if ((this.getActivePageInstance() instanceof AuditEditorPage) && (((AuditEditorPage) this.getActivePageInstance()).isTruncateEnabled())) {
            item.setVisible(true);
            truncateAuditTrailAction.setAuditEditorPage((AuditEditorPage) this.getActivePageInstance());
        } else {
            item.setVisible(false);
        }
        item = this.getToolBarManager().find(changePersistenceKeyAction.getId());
        if ((this.getActivePageInstance() instanceof PersistenEncryptionEditorPage) && (((PersistenEncryptionEditorPage) this.getActivePageInstance()).isKeyChangeEnabled())) {
            this.changePersistenceKeyAction.setPersistenceEncryptionPage((PersistenEncryptionEditorPage) this.getActivePageInstance());
            item.setVisible(true);
        } else {
            item.setVisible(false);
        }
        // A forced update makes the visibility changes appear in the toolbar.
        this.getToolBarManager().update(true);
    }
    
    
    /**
     * Save action.
     */
    private class SaveAction extends Action implements IPropertyListener {
        
        /* 
         * (non-Javadoc)
         * @see org.eclipse.ui.IPropertyListener#propertyChanged(java.lang.Object, int)
         */
        public void propertyChanged(Object source, int propId) {
            // Enabled only while the editor is dirty. Calling isDirty here also refreshes the "*"
            // tab labels.
            if (propId == IEditorPart.PROP_DIRTY) {
                this.setEnabled(SecurityCockpitEditor.this.isDirty());
                SecurityCockpitEditor.this.getHeaderForm().getForm().getToolBarManager().update(true);
            }
        }
        
        /**
         * Constructor.
         */
        public SaveAction() {
            // The id set here is DEPLOY_ACTION_ID; the text and tooltip come from setName.
            this.setImageDescriptor(Images.IMAGES_OBJ16.EXECUTE.imageDescriptor());
            this.setName(Resources.Deploy_XMIT);
            this.setId(SecurityCockpitEditor.DEPLOY_ACTION_ID);
        }
        
        
        private void setName(String name) {
            this.setText(name);
            // The tooltip only names F8; this code registers no key binding.
            this.setToolTipText(name + " (F8)"); //$NON-NLS-1$
        }
        
        
        @Override
        public void run() {
            // Deploys through doSave with a NullProgressMonitor, so no progress is reported.
            SecurityCockpitEditor.this.doSave(new NullProgressMonitor());
        }
        
    }
    
    
    /**
     * Refresh Action.
     */
    private class RefreshAction extends Action implements IPropertyListener {
        
        /* 
         * (non-Javadoc)
         * @see org.eclipse.ui.IPropertyListener#propertyChanged(java.lang.Object, int)
         */
        public void propertyChanged(Object source, int propId) {
            if (propId == IEditorPart.PROP_DIRTY) {
                // The inverse of SaveAction: refresh is available only while there are no unsaved
                // changes.
                this.setEnabled(!SecurityCockpitEditor.this.isDirty());
                SecurityCockpitEditor.this.getHeaderForm().getForm().getToolBarManager().update(true);
            }
        }
        
        /**
         * Constructor.
         */
        public RefreshAction() {
            this.setImageDescriptor(Images.IMAGES_OBJ16.REFRESH.imageDescriptor());
            this.setName(Resources.REFRESH_xmit);
            this.setId(SecurityCockpitEditor.REFRESH_ACTION_ID);
        }
        
        
        private void setName(String name) {
            this.setText(name);
            // The tooltip only names F5; this code registers no key binding.
            this.setToolTipText(name + " (F5)"); //$NON-NLS-1$
        }
        
        
        @Override
        public void run() {
            // Refresh runs the editor's update, which clears messages before reloading.
            SecurityCockpitEditor.this.update();
        }
        
    }
   
    
    /**
     * Truncates the audit trail of the page that updateActions assigned, up to a date the user
     * picks in server time.
     */
    private class TruncateDatabaseAuditTrailAction extends Action {
        
        /**
         * Set by updateActions; while it is null, run does nothing after the performAction check.
         */
        AuditEditorPage page;
        /**
         * Constructor.
         */
        public TruncateDatabaseAuditTrailAction() {
            super(Resources.AuditLogTruncate_xtol, Images.IMAGES_OBJ16.DELETE.imageDescriptor());
            // updateActions looks the toolbar item up by this id.
            this.setId(this.getClass().getCanonicalName());
        }

        protected void setAuditEditorPage(AuditEditorPage page){
            this.page = page;
        }
        
        @Override
        public void run() {
            // The usage check comes first, before the page or date is examined.
            if (!productiveUsage.performAction(getSite().getShell(), getEditorInput().getSystem())) {
                return;
            }

            if (this.page != null){
                // The server instant is the local instant minus the local UTC offset minus
                // serverUtcTimeDiff. For example, an offset of 3600000, a diff of -7200000 and a
                // local time of 12:00 give 12:00 − 1 h + 2 h = 13:00. The Calendar uses the
                // default zone, so the dialog shows that shifted wall-clock time.
                int serverUtcTimeDiff = getEditorInput().getUser().getServerUtcTimeDiff();
                Date localDate = new Date();
                TimeZone tz = TimeZone.getDefault();
                int currentlocalUtcTimeDiff = tz.getOffset(localDate.getTime()); // milliseconds
                Calendar serverDate = Calendar.getInstance();
                serverDate.setTimeInMillis(localDate.getTime() - currentlocalUtcTimeDiff - serverUtcTimeDiff); // server date as calendar
                DateSelectionDialog datePopup = new DateSelectionDialog(getSite().getShell(), serverDate);
                // Truncation happens only if the date dialog returns OK and the backup warning is
                // confirmed.
                if (datePopup.open() == Window.OK){
                    // Show warning message
                    if (MessageDialog.openConfirm(getSite().getShell(), 
                                    Resources.SecurityCockpitEditor_TRUNCATE_AUDIT_TRAIL_xtit, 
                                    Resources.SecurityCockpitEditor_TRUNCATE_AUDIT_TRAIL_BACKUP_xmsg)){
                        // getDate turns the chosen fields back into an instant using the default
                        // time zone.
                        this.page.truncateAuditTrail(datePopup.getDate());
                    }
                }
            }
        }
        
    }
    
    /**
     * Modal dialog that edits the given Calendar in place through a calendar widget and a time
     * widget.
     */
    private static class DateSelectionDialog extends Dialog {
        DateTime date;
        DateTime time;
        /**
         * This initial value is always replaced by the constructor's argument.
         */
        Calendar calendar = new GregorianCalendar();
        
        public DateSelectionDialog(Shell parentShell, Calendar serverDate) {
            super(parentShell);
            // Keeps the caller's Calendar itself, so okPressed changes the same object the caller
            // passed in.
            this.calendar = serverDate;
        }

        @Override
        protected Control createDialogArea(Composite parent) {
          getShell().setText(Resources.AuditLogTimeSelect_xtit);
          Composite composite = (Composite) super.createDialogArea(parent);
          composite.setLayout(new FormLayout());
          // Create labels
          Label image = new Label(composite, SWT.NONE);
          // Laid out with a FormLayout: the info image on the left, centred on the wrapped label,
          // then the calendar below the label and the time below the calendar.
          Label label = new Label(composite, SWT.LEFT | SWT.WRAP);
          label.setText(Resources.AuditLogDialog_ymsg);
          image.setImage(Images.IMAGES_OBJ16.INFO.image());
          date = new DateTime(composite, SWT.CALENDAR);
          time = new DateTime(composite, SWT.TIME | SWT.READ_ONLY);
          // Calendar.MONTH and SWT DateTime both count months from zero, so no adjustment is
          // needed.
          date.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
          time.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
          
          // -1 is SWT.DEFAULT, which asks for the preferred size.
          Point calendarSize = date.computeSize(-1, -1);
          Point imageSize = image.computeSize(-1, -1);
          
          FormData data = new FormData();
          data.left = new FormAttachment(0, 15 );
          data.top = new FormAttachment(label, 0, SWT.CENTER);
         
          image.setLayoutData(data);
          
          data = new FormData();
          data.left = new FormAttachment(image, 10);
          data.right = new FormAttachment(100, -5);
          data.top = new FormAttachment(0, 10);
          // The label's width hint is the calendar width minus the image width, so the wrapped
          // text roughly lines up with the calendar.
          data.width = calendarSize.x - imageSize.x;
          label.setLayoutData(data);
          

          data = new FormData();
          data.left = new FormAttachment(0, 5);
          data.right = new FormAttachment(100, -5);
          data.top = new FormAttachment(label, 10 );
          
          date.setLayoutData(data);
          data = new FormData();
          data.left = new FormAttachment(0, 5);
          data.right = new FormAttachment(100, -5);
          data.top = new FormAttachment(date, 10);
          time.setLayoutData(data);
          composite.layout();
          return composite;
        }
        
        public Date getDate(){
            return this.calendar.getTime();
        }
        
        @Override
        protected void okPressed() {
            // The widget values are copied before super.okPressed closes the dialog and disposes
            // the widgets. Milliseconds keep the value they had in the initial Calendar.
            calendar.set(Calendar.YEAR, date.getYear());
            calendar.set(Calendar.MONTH, date.getMonth());
            calendar.set(Calendar.DAY_OF_MONTH, date.getDay());
            calendar.set(Calendar.HOUR_OF_DAY, time.getHours());
            calendar.set(Calendar.MINUTE, time.getMinutes());
            calendar.set(Calendar.SECOND, time.getSeconds());
            super.okPressed();
        }
        
    }
    
    /**
     * Asks whether to create a new page key and then changes the encryption key on the assigned
     * persistence encryption page.
     */
    private class ChangePersistenceKeyAction extends Action implements IPropertyListener {
        PersistenEncryptionEditorPage page;
        /**
         * Constructor.
         */
        public ChangePersistenceKeyAction() {
            super(Resources.SecurityCockpitEditor_CREATE_NEW_PAGE_KEY_xtol, Images.IMAGES_OBJ16.CHANGE_PASSWORD.imageDescriptor());
            this.setId(this.getClass().getCanonicalName());
        }

        //implements IPropertyListener
        public void propertyChanged(Object source, int propId) {
            if (propId == IEditorPart.PROP_DIRTY) {
                if (page != null) {
                    // Enabled only when a page is assigned and its persistence is encrypted. This
                    // is re-evaluated only on PROP_DIRTY events.
                    this.setEnabled(page.isPersistenceEncrypted());
                } else {
                    this.setEnabled(false);
                }
                SecurityCockpitEditor.this.getHeaderForm().getForm().getToolBarManager().update(true);
            }
        }
        
        protected void setPersistenceEncryptionPage(PersistenEncryptionEditorPage page) {
            this.page = page;
        }
        
        @Override
        public void run() {
            if (this.page != null){
                String label = Resources.SecurityCockpitEditor_CREATE_NEW_PAGE_KEY_QUESTION_ymsg;
                int dialogType = MessageDialog.QUESTION;
                // On productive systems the question is wrapped in the production warning text and
                // the dialog becomes a warning.
                if (SystemUsageTypeUtil.isProductiveSystem(getEditorInput().getSystem())) {
                    label = NLS.bind(Messages.WARNING_PRODUCTION_SYSTEM_YMSG, label);
                    dialogType = MessageDialog.WARNING;
                }

                // The buttons are No at index 0 and Yes at index 1, with No as the default. open
                // returns the pressed index, and the re-encrypt choice comes from the dialog.
                ConfirmChangePersistenceKeyDialog diag = new ConfirmChangePersistenceKeyDialog(
                                                                getSite().getShell(),
                                                                Resources.SecurityCockpitEditor_CREATE_NEW_PAGE_KEY_xtit,
                                                                null,
                                                                label,
                                                                dialogType,
                                                                new String[] {IDialogConstants.NO_LABEL, IDialogConstants.YES_LABEL},
                                                                0);
                if (diag.open() == 1){ // only after Yes
                    this.page.changeEncryptionKey(diag.isReencrypt());
                }
            }
        }
    }
}
