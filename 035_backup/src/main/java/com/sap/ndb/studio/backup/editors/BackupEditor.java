/*
 * Multi-page form editor for backing up one database system. init takes the ISAPSystem from the
 * input and opens a JDBC connection, and addPages shows an empty placeholder page. A background
 * JDBCVersionJob then reports a syntax version, and from it the editor decides which pages follow:
 * the overview page, an optional configuration page and the catalog page. The header toolbar holds
 * a last-update label, a refresh action and the workbench save action. Refreshing and switching
 * pages both reload the active AbstractBackupPage through its data handler, using the editor's
 * shared connection.
 */
package com.sap.ndb.studio.backup.editors;

import com.sap.ndb.studio.backup.BackupConnectionHandler;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.DatabaseTypeSupportChecker;
import com.sap.ndb.studio.backup.editors.pages.AbstractBackupPage;
import com.sap.ndb.studio.backup.editors.pages.catalog.BackupCatalogPage;
import com.sap.ndb.studio.backup.editors.pages.configuration.ConfigurationFormPage;
import com.sap.ndb.studio.backup.editors.pages.overview.OverviewFormPage;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.StatusWithResult;
import com.sap.ndb.studio.backup.versioncheck.JDBCVersionJob;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;
import com.sap.ndb.studio.ui.forms.ProductionSystemColorDecorator;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.GregorianCalendar;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarContributionItem;
import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.dialogs.PageChangedEvent;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchListener;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Of the two IWorkbenchListener callbacks, only preShutdown has an effect: it marks the editor as
 * closing.
 */
public class BackupEditor extends MessageHeaderFormEditor implements IWorkbenchListener{

	public static final String EDITOR_ID = "com.sap.ndb.studio.backup.editors.BackupEditor";
	/**
	 * Built by plain concatenation with no separator, so the id is the editor id followed directly
	 * by "catalog". The configuration page id is formed the same way with "configuration".
	 */
	public static final String CATALOG_PAGE_ID = EDITOR_ID + "catalog";

	private MessageProvider messageProvider;
	private ISAPSystem system;
	/**
	 * Stored as a primitive, so getBackupId boxes it and never returns null. It reads 0 until
	 * setBackupId is called.
	 */
	private long backupId;

	/**
	 * Set by dispose and by preShutdown and read by setBusy, so the header form is left alone once
	 * closing has begun. It is volatile so a write from one thread is seen by readers on another.
	 */
	public volatile boolean isClosing=false;
	public volatile boolean isConnected =false;
	private boolean dirty;
	private Connection connection;
	private Label labelLastUpdateDate;
	private Action actionRefresh;

	/**
	 * The version job sets this when the syntax version is above 2. The UI-thread runnable later
	 * sets it to true once the pages have been added.
	 */
	protected volatile boolean showConfigurationPage=false;
	private boolean isSnapshotSupported=false;
	private boolean showDeltaBackup = false;

	private IContextActivation backupContextActivation;

	protected BnREnvironment bnrEnvironment;

	/**
	 * @return true, if the BnR configuration page should be shown, otherwise false.
	 */
	public boolean isShowConfigurationPage() {
		return showConfigurationPage;
	}

	public BackupEditor(){
		// Assumes the active page is an AbstractBackupPage. It reloads that page's data over the
		// editor's connection; unlike update, it does not refresh the page header.
		actionRefresh = new Action(Messages.BackupEditor_REFRESH_ACTION_XBUT) {

			public void run() {
				AbstractBackupPage page = (AbstractBackupPage) getActivePageInstance();
				page.getDataHandler().fetchAndDisplayData(BackupEditor.this.getConnection());
			}
		};

		actionRefresh.setToolTipText(Messages.BackupEditor_REFRESH_ACTION_XBUT);
		actionRefresh.setImageDescriptor(Images.IMAGES_OBJ16.REFRESH.imageDescriptor());
	}

	public void setDirty(boolean dirty){
		this.dirty=dirty;
	}

	public boolean isDirty(){
		return this.dirty;
	}

    /**
     * The editor's own save runs first, then each page's doSave in tab order. Each entry is cast
     * to FormPage, and null entries are skipped.
     */
    @Override
    public void doSave(IProgressMonitor monitor) {
        // handle main editor save
        super.doSave(monitor);

        // handle subeditors save
        for (int i = 0; i < pages.size(); i++) {
            FormPage page = (FormPage) pages.get(i);
	    if (page !=null)
		page.doSave(monitor);
        }
    }

    @Override
	protected void createHeaderContents(IManagedForm headerForm){
		super.createHeaderContents(headerForm);

		// Activates the backup console context while this editor exists; dispose deactivates the
		// same activation.
		IContextService contextService = (IContextService)PlatformUI.getWorkbench().getService(IContextService.class);
		this.backupContextActivation = contextService.activateContext("com.sap.ndb.studio.backup.backupConsole");

		IToolBarManager manager =
			headerForm.getForm().getToolBarManager();

		// Puts a composite holding the last-update label into a separator ToolItem, so a plain
		// control can sit in the header toolbar.
		ToolBarContributionItem ti = new ToolBarContributionItem(){

			@Override
			public void fill(ToolBar parent, int index) {

				ToolItem item = new ToolItem(parent, SWT.SEPARATOR, index);

				Composite c = new Composite(parent,SWT.NONE);
				GridLayoutFactory.fillDefaults().numColumns(2).applyTo(c);

				BackupEditor.this.labelLastUpdateDate = new Label(c, SWT.NONE);
				BackupEditor.this.labelLastUpdateDate.setText(Messages.BackupEditor_LAST_UPDATE_XFLD+
						DateFormat.getTimeInstance().format(GregorianCalendar.getInstance().getTime()));
				GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelLastUpdateDate);
				c.pack();
				// Centres the label vertically. For example, a toolbar 24 px high gives 24/4-2 = 4
				// px of indent. A height of 8 gives 0, and anything lower gives a negative value,
				// which is clamped to 0.
				int vIndent = (parent.getBounds().height/4)-2;
				GridDataFactory.fillDefaults().indent(0, (vIndent>0?vIndent:0)).applyTo(labelLastUpdateDate);
				// Sets the separator item to the packed composite's width so the whole label is
				// visible.
				item.setWidth(c.getSize().x);
				item.setControl(c);

				super.fill(parent, index);
			}

		};

		// Items appended to the same group appear in the order they are added, so the label comes
		// before the refresh action in slot1, and save sits in slot2.
		manager.appendToGroup("slot1", ti); //$NON-NLS-1$

		IWorkbenchWindow window = PlatformUI.getWorkbench()
		.getActiveWorkbenchWindow();

		ActionFactory.IWorkbenchAction saveAction = ActionFactory.SAVE.create(window);

		manager.appendToGroup("slot1",actionRefresh); //$NON-NLS-1$
		manager.appendToGroup("slot2",saveAction); //$NON-NLS-1$

		// Forces the toolbar to rebuild so the new contributions show up immediately.
		manager.update(true);

	}

	/**
	 * The placeholder at index 0 gives the editor a page while the version check runs; it is
	 * removed once the real pages are added.
	 */
	@Override
    protected void addPages() {
		((CTabFolder)getContainer()).setTabPosition(SWT.TOP);

		try {
			//set initial page for main content
			addPage(new InitPage(this,"com.sap.ndb.studio.backup.initPage","Backup Initial Page"));

		} catch (PartInitException e) {
			e.printStackTrace();
		}

	// check JDBC version and add desired pages
		scheduleVersionCheck();
	}

	/**
	 * Trace for syntax version 5: snapshot is supported (5>3), configuration is shown (5>2), and
	 * delta backup is hidden (it needs more than 6).
	 */
	private void scheduleVersionCheck() {
		JDBCVersionJob job = new JDBCVersionJob(new JobChangeAdapter(){
			@Override
			public void done(IJobChangeEvent event) {
				IStatus res = event.getResult();
				JDBCVersionJob job = (JDBCVersionJob) event.getJob();
			//if not ok - log the status

				IStatus status = job.getInternalStatus();
				// The job's internal status is logged whenever it is not OK, independently of the
				// result handled below.
				if (!status.isOK()){
					BackupPlugin.getLogger().log(status);
				}
			// continue with syntax version
				if (res instanceof StatusWithResult<?>){
					@SuppressWarnings("unchecked")
					StatusWithResult<Integer> result = (StatusWithResult<Integer>) res;
					int syntaxVersion = result.get();
					isSnapshotSupported = syntaxVersion>3;
					showConfigurationPage = syntaxVersion>2;
					showDeltaBackup = syntaxVersion>6;
					// The job's done callback runs off the UI thread, so page creation is posted
					// to the display thread, as SWT widgets require.
					DisplayShellHelper.getDisplay().asyncExec(new Runnable() {
						public void run() {
							try {
						// add initial form page
								addPage (new OverviewFormPage(BackupEditor.this,EDITOR_ID,Messages.BackupEditor_OVERVIEW_XTIT,system, isSnapshotSupported,messageProvider));

								// The overview is added before the placeholder is removed.
								// Removing index 0 then shifts the overview to index 0, and the
								// editor never has zero pages.
								removePage(0);

								setHeaderLabel();

								// Configuration page is only added for database types that support it
								DatabaseTypeSupportChecker checker = new DatabaseTypeSupportChecker(system);
								// Whether this page appears depends only on the database type
								// check, not on the syntax version.
								if(checker.isConfigurationSupported()){
									ConfigurationFormPage configPage = new ConfigurationFormPage(BackupEditor.this,EDITOR_ID+"configuration",Messages.BackupEditor_BACKUP_CONFIGURATION_XGRP,system,
											bnrEnvironment,messageProvider);
									addPage(configPage);
								}
								BackupEditor.this.showConfigurationPage=true;

								addPage(new BackupCatalogPage(BackupEditor.this,CATALOG_PAGE_ID,"Backup Catalog",system, messageProvider,showDeltaBackup), getEditorInput());

							} catch (PartInitException e) {
								e.printStackTrace();
							}

						}
					});

				}
			}

		}, system);
		job.schedule();
	}

	public void disableEditor(){
		enableEditor(false);
	}

	public void enableEditor(){
		enableEditor(true);
	}

	/**
	 * Selects the first tab before enabling or disabling the whole tab folder, then re-lays it out
	 * so the change is drawn.
	 */
	private void enableEditor(boolean enabled) {
		CTabFolder folder = (CTabFolder)getContainer();
		folder.setSelection(0);
		folder.setEnabled(enabled);
		folder.layout(true);
	}

	@Override
    public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		// Only an input that adapts to ISAPSystem gives the editor a system; BackupEditorInput
		// does this.
		this.system = (ISAPSystem) input.getAdapter(ISAPSystem.class);
		setPartName(input.getName());

		// Connects before any page exists. If it fails, the connection field keeps its earlier
		// value, which is null on the first call, and pages receive that from getConnection.
		connect();
		addPageChangedListener(new IPageChangedListener(){

			public void pageChanged(PageChangedEvent event) {
				// Switching to the catalog page triggers a full reload. Switching to any
				// AbstractBackupPage copies its last-update text into the header label, using an
				// empty string when that text is null.
				if (event.getSelectedPage() instanceof AbstractBackupPage) {
					AbstractBackupPage page = (AbstractBackupPage)event.getSelectedPage();
					if (page instanceof BackupCatalogPage) {
						// refresh the data of the catalog page
						BackupEditor.this.update();
					}
					BackupEditor.this.setUpdateTime( page.getLastUpdate() == null ? "" : page.getLastUpdate());
				}
			}

		});

		this.setTitleToolTip(input.getToolTipText());
	}

	@Override
	protected Composite createPageContainer(Composite parent) {
		Composite composite = super.createPageContainer(parent);

		// Created after super.createPageContainer, so getHeaderForm returns a header form. The
		// pages built later in scheduleVersionCheck receive this provider.
		this.messageProvider = new MessageProvider(
			new MessageNotifier(this.getHeaderForm()));

		return composite;
	}

	private void setHeaderLabel() {
		ILabelProvider labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();

		ScrolledForm form = this.getHeaderForm().getForm();
		form.setImage(Images.IMAGES_OBJ16.BACKUP.image());
		// Ampersands are doubled in the form text because SWT reads a single & as a mnemonic
		// marker. The part name below uses the raw text.
		form.setText(Messages.BackupEditor_BACKUP_COCKPIT_XGRP+" "+labelProvider.getText(system).replace("&", "&&"));

		setPartName(Messages.BackupEditor_BACKUP_COCKPIT_XGRP+" "+labelProvider.getText(system));

		this.setTitleToolTip(LabelUtil.getToolTipText(system, null));

		// Each missing piece (system, system data, usage type) ends the method quietly. Only a
		// production usage type turns on the warning colour and image.
		if( system == null){
			return;
		}
		SAPSystemObject sapObject = (SAPSystemObject)system.getData();

		if( sapObject == null){
			return;
		}
		String usageType = sapObject.getUsageType();

		if( usageType == null){
			return;
		}
		if( SAPSystemObject.USAGE_TYPE.PRODUCTION.name().equals(usageType)){
			 ProductionSystemColorDecorator.setWarningColorAndImage(form.getForm(), true);
		}
	}

	public String getSID() {
		return system.getSystemName();
	}

	@Override
    public void dispose() {


		this.isClosing = true;

		IContextService contextService = (IContextService)PlatformUI.getWorkbench().getService(IContextService.class);
		contextService.deactivateContext(this.backupContextActivation);

		super.dispose();
	}


	public void setBackupId(long id) {
		this.backupId=id;
	}

	public Long getBackupId() {
		return this.backupId;
	}

	public void checkConnection(){
	}


	@Override
	public boolean preShutdown(IWorkbench workbench, boolean forced) {
		this.isClosing=true;

		return true;
	}

	public void postShutdown(IWorkbench workbench) {
	}

	/**
	 * Returns OK, or an ERROR status carrying the SQLException's message. The connection itself
	 * comes from the shared BackupConnectionHandler instance.
	 */
	public IStatus connect(){
		IStatus status = Status.OK_STATUS;

		try {
			connection = BackupConnectionHandler.getInstance().getConnection(this.system);
		} catch (SQLException e) {
			status = BackupPlugin.getStatusUtil().getStatus(
				IStatus.ERROR,
				e.getMessage(),
				e);
		}

		return status;
	}

	public Connection getConnection(){
		return this.connection;
	}

  public void setUpdateTime(final String updateTime){
	// Posted to the UI thread so callers on any thread can use it. Nothing happens before the
	// toolbar has created the label, or after the label is disposed. The form is reflowed so the
	// header resizes to fit the new text.
	DisplayShellHelper.asyncExec(new Runnable(){
		public void run(){
			if (BackupEditor.this.labelLastUpdateDate!=null){
				if (BackupEditor.this.labelLastUpdateDate.isDisposed())
					return;
				BackupEditor.this.labelLastUpdateDate.setText(Messages.BackupEditor_LAST_UPDATE_XFLD+updateTime);
				BackupEditor.this.labelLastUpdateDate.getParent().layout(true);
	            getHeaderForm().getForm().reflow(true);
			}
		}
	});
	}

  /**
   * Does nothing when no page is active. Otherwise it refreshes the page header and then reloads
   * the page's data.
   */
  public void update(){
	if (getActivePageInstance()==null)
	  return;
	AbstractBackupPage page = (AbstractBackupPage) getActivePageInstance();
	page.refreshHeader();
	page.getDataHandler().fetchAndDisplayData(getConnection());
  }

  public boolean isSnapshotSupported() {
	  return isSnapshotSupported;
  }

  /**
   * Placeholder page with an empty single-column body, shown only until the version check replaces
   * it.
   */
  class InitPage extends org.eclipse.ui.forms.editor.FormPage{

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		ScrolledForm form = managedForm.getForm();
		Composite body = form.getBody();

		GridLayoutFactory.swtDefaults().equalWidth(true).numColumns(1).applyTo(body);
	}

	public InitPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

  }


  /**
   * Skipped once closing, so the header form is not touched during shutdown or disposal.
   */
  public void setBusy(boolean busy) {
	  if (isClosing )
		  return;

	  getHeaderForm().getForm().setBusy(busy);
  }

}
