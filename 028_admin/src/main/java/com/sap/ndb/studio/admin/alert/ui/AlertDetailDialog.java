/*
 * Dialog that shows one alert's message, timestamp and user action, plus a table of later
 * occurrences with the same alert id read from the statistics-server schema. The table is filled
 * while a busy cursor is shown. Double-clicking a row, or using its context-menu entry, expands
 * the matching roots in the alert tree shared with the owning section; if the content provider
 * shows active alerts only, that filter is turned off and reapplied first. The Copy button writes
 * the same details as indented plain text to the system clipboard. The owner must call setMessage
 * before the dialog area is built, because that text fills the alert field.
 */
package com.sap.ndb.studio.admin.alert.ui;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.alert.model.AlertRoot;
import com.sap.ndb.studio.admin.alert.model.IAlert;
import com.sap.ndb.studio.admin.alert.provider.AlertContentProvider;
import com.sap.ndb.studio.admin.editors.AdministrationPlainTextWriter;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;

import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

public class AlertDetailDialog extends TitleAreaDialog {

    private Text text;
    private IAlert alert;
	private TreeViewer treeviewer;
	private AlertContentProvider cp;
	private AlertSection section;
	private Table table;
	/**
	 * Created on the parent shell's display in the main constructor and filled only by the Copy
	 * button.
	 */
	Clipboard cb = null;
	private String title;
	/**
	 * Rebuilt on each selection with the top-level tree items whose label matches a root for the
	 * selected timestamp.
	 */
	private ArrayList<TreeItem> rootItems = new ArrayList<TreeItem>(); 
	/**
	 * Kept as a field because it is read later, inside the filter job's done callback, after
	 * handleSelection has returned.
	 */
	private TableItem selectedItem = null;
	/**
	 * A field rather than a local so the anonymous runnable can assign the result of the
	 * background load.
	 */
	private IStatus status;
	private String message;
	
	/**
	 * The tree's content provider must be an AlertContentProvider, or the cast below throws
	 * ClassCastException; the string becomes the quoted name in the heading and the title line of
	 * copied text.
	 */
	public AlertDetailDialog(String string, Shell shell, IAlert alert, TreeViewer tree, AlertSection section) {
    	super(shell);
    	this.title = string;
        this.alert = alert;
        this.cb = new Clipboard(shell.getDisplay());
        this.treeviewer = tree;
        this.cp = (AlertContentProvider) tree.getContentProvider();
        this.section = section;
        this.setShellStyle(SWT.DIALOG_TRIM | SWT.RESIZE);
    }
    
	@Override
    protected void configureShell(Shell newShell) {
	    newShell.setText(Messages.DetailDialog_ALERT_DETAILS_XHED);
	    super.configureShell(newShell);
    }
	
	/**
	 * Replaces the one-argument setter so the text goes into the alert field instead of the title
	 * area. The two-argument setMessage used for load errors is not replaced and still shows in
	 * the title area. If this is never called, alertText.setText receives null, which SWT rejects.
	 */
	@Override
	public void setMessage(String message) {
		this.message = message;
	}
	
    public AlertDetailDialog(Shell parentShell) {
	    super(parentShell);
    }
    
    @Override
    protected Control createContents(Composite parent) {
        Control contents = super.createContents(parent);
        // Builds a two-line heading, the check-type label and then, for example, "<id label>: 42
        // 'Disk full'".
        setTitle(new StringBuilder(Messages.DetailDialog_CHECK_TYPE_XHED).append("\n").append(Messages.AlertSection_ALERT_ID_XCOL).append(": ").append(this.alert.getId()).append(" '").append(this.title).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$
        return contents;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
    	final DateFormat df = DateFormat.getDateTimeInstance();
        Composite composite = (Composite) super.createDialogArea(parent);
        Composite main = new Composite(composite, SWT.NONE);
        GridLayoutFactory.fillDefaults().margins(12, 12).applyTo(main);
        main.setLayoutData(new GridData(GridData.FILL_BOTH));
        // Width hint is 300 dialog units converted to pixels; -1 leaves the height to the layout.
        GridDataFactory.fillDefaults().grab(true, true).hint(convertHorizontalDLUsToPixels(300), -1).applyTo(main);
        Composite alertDetails = new Composite(main, SWT.NONE);
        GridLayoutFactory.fillDefaults().numColumns(2).applyTo(alertDetails);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(alertDetails);
        Label alertLabel = new Label(alertDetails, SWT.TOP);
        alertLabel.setText(Messages.DetailDialog_ALERT_XFLD);
        // Top-aligning the label keeps it beside the first line when the wrapping text next to it
        // grows taller.
        alertLabel.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));
        Text alertText = new Text(alertDetails, SWT.WRAP | SWT.READ_ONLY);
        alertText.setText(this.message);
        alertText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        Label timeLabel = new Label(alertDetails, SWT.NONE);
        timeLabel.setText(Messages.DetailDialog_ALERT_TIMESTAMP_XFLD);
        Text timeText = new Text(alertDetails, SWT.READ_ONLY);
        timeText.setText(df.format(this.alert.getTimestamp()));
        Label userActionLabel = new Label(alertDetails, SWT.TOP | SWT.READ_ONLY);
        userActionLabel.setText(new StringBuilder(Messages.AlertSection_USER_ACTION_XCOL).append(":").toString()); //$NON-NLS-1$
        userActionLabel.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));        
        this.text = new Text(alertDetails, SWT.WRAP | SWT.READ_ONLY);
        this.text.setText(this.alert.getAlertUserAction());
        this.text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        Label group = new Label(main, SWT.NONE);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(group);
        group.setText(Messages.DetailDialog_MORE_OCCURRENCES_XFLD);
        table = new Table(main, SWT.BORDER);
        Menu menu = new Menu(table);
        table.setMenu(menu);
        MenuItem showAlert = new MenuItem(menu, SWT.NONE);
        showAlert.setText(Messages.DetailDialog_DISPLAY_ALERT_IN_HISTORY_VIEW_XFLD);
		showAlert.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleSelection();
			}
		});
        // Placeholder row, removed by createTableItems once the query returns.
        TableItem item1 = new TableItem(table, SWT.NONE);
        item1.setText(Messages.DetailDialog_FETCHING_ALERTS_XBLI);
        GridDataFactory.fillDefaults().hint(-1, 200).grab(true, true).applyTo(table);
        Label labelRestricted = new Label(main, SWT.NONE);
        labelRestricted.setText(Messages.DetailDialog_RESTRICTED_xtxt);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(labelRestricted);
        
	    // Reset before the run so that a load that neither fails nor is cancelled leaves the
	    // status OK. busyCursorWhile blocks here until the runnable ends, so the dialog area is
	    // returned only after the table is filled.
	    this.status = Status.OK_STATUS;
	    IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
	    try {
	        progressService.busyCursorWhile(new IRunnableWithProgress() {
	                public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
	                	Callable<IStatus> callable = new Callable<IStatus>() {
	                    		@Override
	                    		public IStatus call() throws Exception {
	                    			return createTableItems(monitor);
	                    		}
	                        };
	                        status = CallableUtil.executeCallable(callable, null, monitor);
	                    }
	                });
	    } catch (final InterruptedException e) {
	    	// Cancellation becomes a CANCEL status; an InvocationTargetException is unwrapped
	    	// below so the message and cause come from the real exception.
	    	this.status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_notr, e); //$NON-NLS-1$
	    } catch (final InvocationTargetException e) {
	    	this.status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException()); 
	    }
	    // Any non-OK result is both logged and shown as an error in the title area.
	    if (!this.status.isOK()) {
	    	AdminPlugin.getLogger().log(this.status);
	    	setMessage(this.status.getMessage(), IMessageProvider.ERROR);
	    }

    	// Only double-click reacts; the other two handlers are left empty.
    	this.table.addMouseListener(new MouseListener() {
			@Override
			public void mouseUp(MouseEvent e) {
				
			}
			@Override
			public void mouseDown(MouseEvent e) {
				
			}
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				handleSelection();
			}
		});
        
        return composite;
    }
    
    /*
     * Get the alert selected and display it alert tree / alert viewer
     * 
     */
    private void handleSelection() {
    	// Cleared before the selection check, so even a double-click on empty space switches the
    	// section off current-only mode.
    	this.section.setCurrentOnly(false);
    	TableItem[] item = table.getSelection();
    	if (item.length == 0) {
    		return;
    	}
		this.selectedItem = item[0];
		// With the active-only filter on, the older occurrence may be filtered out, so the filter
		// is cleared and reapplied, and tree expansion waits for the job's done callback.
		if(this.cp.isActiveOnly() == true){
			this.cp.setActiveOnly(false);
			this.section.applyFilterString(new JobChangeAdapter(){
				@Override
				public void done(IJobChangeEvent event) {
					// The done callback may run off the UI thread; syncExec moves the tree access
					// onto the display thread.
					Display.getDefault().syncExec(new Runnable() {
					    @Override
					    public void run() {
					    	TreeItem[] items = treeviewer.getTree().getItems();
							// The roots come from the timestamp stored under "ts" on the selected
							// row. Labels are compared ignoring case, and each match replaces the
							// expanded set with that single root. For example, items A and B with
							// roots a and b leave only b expanded, while rootItems holds both A
							// and B.
							AlertRoot[] roots = (AlertRoot[]) cp.getRoots((Date) selectedItem.getData("ts")); //$NON-NLS-1$
							rootItems = new ArrayList<TreeItem>();
							for(int i=0;i<items.length;i++){
								for(int j=0;j<roots.length;j++){
									if(((AlertRoot)items[i].getData()).getLabel().equalsIgnoreCase(roots[j].getLabel())){
											treeviewer.setExpandedElements(new Object[]{roots[j]});
											rootItems.add(items[i]);
									}
								}
							}
					    }
					});
				}
			});
		}else{
			// Same matching as in the callback, done immediately because the filter is unchanged.
			Display.getDefault().syncExec(new Runnable() {
			    @Override
			    public void run() {
					TreeItem[] items = treeviewer.getTree().getItems();
					AlertRoot[] roots = (AlertRoot[]) cp.getRoots((Date) selectedItem.getData("ts")); //$NON-NLS-1$
					rootItems = new ArrayList<TreeItem>();
					for(int i=0;i<items.length;i++){
						for(int j=0;j<roots.length;j++){
							if(((AlertRoot)items[i].getData()).getLabel().equalsIgnoreCase(roots[j].getLabel())){
									treeviewer.setExpandedElements(new Object[]{roots[j]});
									rootItems.add(items[i]);
							}
						}
					}
			    }
			});
		}
    }
    
    /**
     * Returns CANCEL_STATUS if the monitor is cancelled before the query, after it, or after the
     * rows are read. An SQLException is logged and OK_STATUS is still returned.
     */
    private IStatus createTableItems(final IProgressMonitor monitor) {
    	try{
	    	if(monitor.isCanceled()){
	    		return Status.CANCEL_STATUS;
	    	}
			StringBuffer sql = new StringBuffer();
			// Fetches at most 1000 rows, each with a key joined from snapshot id, alert id and
			// index, plus its timestamp.
			sql.append("SELECT TOP 1000 SNAPSHOT_ID||ALERT_ID||INDEX as SNAPSHOT_KEY, ALERT_TIMESTAMP "); //$NON-NLS-1$
			sql.append(new StringBuilder("FROM  ").append(AdminPlugin.getStatisticsServerSchema()).append(".STATISTICS_ALERTS ").toString()); //$NON-NLS-1$ //$NON-NLS-2$
			// TO_DATE drops the time part, so rows qualify only if their day is within the last 30
			// days, and they arrive newest first.
			sql.append("WHERE TO_DATE(ALERT_TIMESTAMP) > ADD_DAYS(CURRENT_DATE, -30) "); //$NON-NLS-1$
			sql.append("AND ALERT_ID = ? "); //$NON-NLS-1$
			sql.append("ORDER BY ALERT_TIMESTAMP DESC "); //$NON-NLS-1$
			final PreparedStatement stmt = alert.getConnection().prepareStatement(sql.toString());
			stmt.setString(1, alert.getId());
			final ResultSet rs = stmt.executeQuery();
			if(monitor.isCanceled()){
				return Status.CANCEL_STATUS;
			}
			// Rows are read inside syncExec because TableItems can only be created on the UI
			// thread, so the result set is read on that thread.
			Display.getDefault().syncExec(new Runnable() {
			    @Override
			    public void run() {
					if (monitor.isCanceled()) {
						return;
					}
					// The dialog may have been closed while the query ran, which disposes the
					// table.
					if (table != null && !table.isDisposed()) {
						try {
							// Clears the fetching placeholder before adding the real rows.
							table.removeAll();
							while(rs.next()){
								TableItem item = new TableItem(table, SWT.NONE);
								// The default data slot holds the key; "ts" holds the timestamp
								// that handleSelection and write read.
								item.setData(rs.getString(1));  //column 1 SNAPSHOT_KEY
								item.setData("ts",rs.getTimestamp(2)); //$NON-NLS-1$ //column 2 ALERT_TIMESTAMP
								item.setText(DateFormat.getDateTimeInstance().format(rs.getTimestamp(2))); //text displayed in occurrences table
							}
						} catch (SQLException e) {
							AdminPlugin.getLogger().log(e.getMessage(),e);
						}
					}
			    }
			});
			if(monitor.isCanceled()){
				return Status.CANCEL_STATUS;
			}
        } catch (SQLException e) {
        	AdminPlugin.getLogger().log(e.getMessage(),e);
        }
        return Status.OK_STATUS;
    }
    
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
    	// Uses custom button id 1000 and makes it the default button; its listener works directly
    	// instead of going through buttonPressed.
    	Button b = createButton(parent, 1000, Messages.DetailDialog_COPY_XBUT, true);
        b.addListener(SWT.Selection, new Listener(){
        	@Override
        	public void handleEvent(Event e){
        		StringWriter stringWriter = new StringWriter();
        		AdministrationPlainTextWriter plainTextWriter = new AdministrationPlainTextWriter(stringWriter);
        		write(plainTextWriter);
        		TextTransfer textTransfer = TextTransfer.getInstance();
    			// Replaces the clipboard's current contents with the text written by write.
    			cb.setContents(new Object[] { stringWriter.toString() }, new Transfer[] { textTransfer });
        	}
        });
    	//CLOSE
        createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
    }
    
    
    /**
     * Writes each section as a heading, the value one indent level deeper, then a blank line. The
     * alert section uses alert.getDetails(), not the message field shown in the dialog.
     */
    protected void write(PlainTextWriter writer) {
    	//TITLE
    	writer.writeLine(Messages.DetailDialog_CHECK_TYPE_XHED);
    	writer.increaseIndent();
    	writer.writeLine(this.title);
    	writer.decreaseIndent();
    	writer.writeLine(""); //$NON-NLS-1$
    	//ALERT
    	writer.writeLine(Messages.DetailDialog_ALERT_XFLD);
    	writer.increaseIndent();
    	writer.writeLine(this.alert.getDetails());
    	writer.decreaseIndent();
    	writer.writeLine(""); //$NON-NLS-1$
    	//ALERT TIME
    	writer.writeLine(Messages.DetailDialog_ALERT_TIMESTAMP_XFLD);
    	writer.increaseIndent();
    	writer.writeLine(DateFormat.getDateTimeInstance().format(this.alert.getTimestamp()));
    	writer.decreaseIndent();
    	writer.writeLine(""); //$NON-NLS-1$
    	//USER ACTIONS
    	writer.writeLine(new StringBuilder(Messages.AlertSection_USER_ACTION_XCOL).append(":").toString()); //$NON-NLS-1$
    	writer.increaseIndent();
    	writer.writeLine(this.alert.getAlertUserAction());
    	writer.decreaseIndent();
    	writer.writeLine(""); //$NON-NLS-1$
    	//OCCURENCES
    	writer.writeLine(Messages.DetailDialog_MORE_OCCURRENCES_XFLD);
    	writer.increaseIndent();
    	// Writes one line per occurrence row, formatting the timestamp stored under "ts" in the
    	// default locale's date-time style.
    	for (int i = 0; i < table.getItemCount(); i++) {
    		writer.writeLine(DateFormat.getDateTimeInstance().format(table.getItem(i).getData("ts"))); //$NON-NLS-1$
		}
    	writer.decreaseIndent();
	}
}
