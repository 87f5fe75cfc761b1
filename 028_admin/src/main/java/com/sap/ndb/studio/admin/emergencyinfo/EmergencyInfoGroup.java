/*
 * Shows one emergency-info result table inside a scrolling composite, with a header row holding a
 * filter field, a status label and a toolbar. The constructor builds the header first, because
 * building the header also creates the filtered tree and its viewer, and the rest of the setup
 * reads the `viewer` field. When the viewer's update job finishes, a listener turns the content
 * status into label text and a section status message. For some failures it first asks the user to
 * unlock and retry. Right-clicking a row offers to cancel that connection or transaction, and the
 * toolbar can cancel all transactions, export the visible rows, or open the viewer's property
 * pages.
 */
package com.sap.ndb.studio.admin.emergencyinfo;

import com.sap.dataexplorer.core.dataprovider.DataProviderException;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.sections.IFilteredTree;
import com.sap.ndb.studio.admin.emergencyinfo.EmergencyInfoSection.TYPE;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.dialog.FileDialogFactory;
import com.sap.ndb.studio.common.dialog.IFileDialog;
import com.sap.ndb.studio.dataexplorer.DataExplorerPlugin;
import com.sap.ndb.studio.dataexplorer.ExportDataTableRunnable;
import com.sap.ndb.studio.dataexplorer.SaveAsDelimitedTextFileWizard;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory;
import com.sap.ndb.studio.dataexplorer.datatable.provider.DataTableProvider;
import com.sap.ndb.studio.dataexplorer.datatable.provider.ProgressMonitor;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewer.csv.CsvViewerContent;
import com.sap.ndb.studio.ui.viewer.csv.CsvViewerLabelProvider;
import com.sap.ndb.studio.ui.viewer.csv.CsvViewerViewer;

import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.dialogs.PropertyDialogAction;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.swt.IFocusService;

public class EmergencyInfoGroup extends ScrolledComposite {

	/**
	 * Filtered tree whose built-in filter text box is hidden; the filter string is pushed in from
	 * outside through applyFilterString instead of being typed into the tree.
	 */
	public class EmergencyInfoFilteredTree extends FilteredTree implements IFilteredTree {

	    /**
	     * Last filter text passed to applyFilterString. It stays null until the first call.
	     */
	    private String filterString;

		private CsvViewerViewer emergencyInfoViewer;
	
		/** 
		 * Constructor
		 * 
		 * @param parent The parent composite.
		 * @param treeStyle The style of the tree.
		 * @param filter The pattern filter.
		 * @param useNewLook Whether the new look is used.
		 */
		public EmergencyInfoFilteredTree(Composite parent, int treeStyle, PatternFilter filter, boolean useNewLook) {
			// The superclass constructor calls createControl and doCreateTreeViewer, so the
			// overrides below run before this constructor returns. At that point the inner class's
			// own fields have not been initialised yet.
			super(parent, treeStyle, filter, useNewLook);
		}
		
		@Override
		public void applyFilterString(String filterString) {
		    // Store the text before calling textChanged, because the FilteredTree refresh that
		    // textChanged triggers reads it back through getFilterString.
		    this.filterString = filterString;
		    textChanged();
		}
	
		@Override
		protected void createControl(Composite parent, int treeStyle) {
			// The superclass builds the standard filter composite. It is then excluded from the
			// grid layout and hidden, so it takes no space and the header's filterField takes its
			// place.
			super.createControl(parent, treeStyle);
			((GridData) this.filterComposite.getLayoutData()).exclude = true;
			this.filterComposite.setVisible(false);
		}
		
		@Override
		protected TreeViewer doCreateTreeViewer(Composite parent, int style) {
			// viewerID belongs to the enclosing group. It is already set here, because the group
			// constructor assigns it before createContent builds this tree.
			this.emergencyInfoViewer = new CsvViewerViewer(parent, SWT.FULL_SELECTION|SWT.BORDER, viewerID);
			this.emergencyInfoViewer.getTree().setHeaderVisible(true);
			this.emergencyInfoViewer.getTree().setLinesVisible(true);
			this.emergencyInfoViewer.getTree().addListener(SWT.MouseDown, new Listener() {
				
				@Override
				public void handleEvent(Event event) {
					// Button 3 is the secondary mouse button. The context menu is rebuilt for the
					// current selection on each such press.
					if(event.button == 3){
						showContextMenu(new Point(event.x,event.y)); 
					} 
				}
			});
			return this.emergencyInfoViewer;
		}
		
		@Override
		protected String getFilterString() {
			// Overridden so filtering uses the externally supplied text rather than the hidden
			// filter box.
			return this.filterString;
		}
	}
	
	
	/**
	 * Viewer created by the filtered tree in createViewerHeader. It stays null until that method
	 * has run.
	 */
	private CsvViewerViewer viewer;

	private FormToolkit m_toolkit;

	private String viewerID;

	private EmergencyInfoSection emergencyInfoSection = null;

	/**
	 * Focus-tracker id built as viewerID plus ".focus". For a viewerID of "x" it is "x.focus".
	 */
	private String definitionFocus;

	private ToolBarManager toolBarManager;

	private ToolItem itemExport;

	private CLabel infoLabel;

	private Text filterField;

	private EmergencyInfoFilteredTree filteredTree;

	/**
	 * Replaced with a new pop-up menu on every right-click in showContextMenu.
	 */
	protected Menu contextMenu;

	/**
	 * Constructor
	 * 
	 * @param parent The parent composite.
	 * @param style The style. 
	 * @param toolkit The eclipse form toolkit.
	 * @param section The surrounding section.
	 * @param viewerID The id of the viewer.
	 */
	public EmergencyInfoGroup(Composite parent, int style, FormToolkit toolkit, EmergencyInfoSection section, String viewerID) {
		// Horizontal and vertical scrolling are always added to the caller's style bits.
		super(parent, style | SWT.H_SCROLL | SWT.V_SCROLL  );
		
		m_toolkit = toolkit;
		emergencyInfoSection = section;
		// Must be set before createContent, because the tree viewer and widget names built there
		// use it.
		this.viewerID = viewerID;
		this.definitionFocus = viewerID + ".focus";
		
		this.setExpandHorizontal(true);
		this.setExpandVertical(true);

		// setMinSize uses the content's preferred size, which the 300x300 hint in createContent
		// influences. When the visible area shrinks below that size, the scroll bars take over
		// instead of squeezing the table.
		this.setContent(createContent(this));
		this.setMinSize(getContent().computeSize(SWT.DEFAULT, SWT.DEFAULT));

		// Runs after createContent because the job listener is attached to the viewer that
		// createContent creates.
		initializeContent();
	}
	
	/**
	 * Returns the models emergency info viewer
	 * @return the viewer
	 */
	public CsvViewerViewer getViewer() {
		return this.viewer;
	}
	
	/**
	 * Disposes the content provider of the viewer.
	 */
	@Override
	public void dispose() {
		// The viewer is null only if construction failed before createViewerHeader ran. The
		// content provider is disposed before the widgets go away.
		if(viewer != null){
			if(viewer.getContentProvider() != null){
				viewer.getContentProvider().dispose();
			}
		}
		super.dispose();

	}

	/**
	 * Creates the group control
	 * @param parent
	 * @return the parent composite with new added controls.
	 */
	private Composite createContent(Composite parent) {
		
		// All header and table controls live in this bordered composite, which becomes the
		// scrolled content.
		Composite allContent = m_toolkit.createComposite(parent, SWT.BORDER);
		GridLayoutFactory.fillDefaults().extendedMargins(-1, -1, 0, -1).applyTo(allContent);
		GridDataFactory.fillDefaults().grab(true, true).hint(300, 300).applyTo(allContent);
		
		//create viewer header - filter, export, configure viewer
		Composite headerLine = createViewerHeader(allContent);      
		GridDataFactory.fillDefaults().grab(true, false).applyTo(headerLine);

		IFocusService focusService = (IFocusService) PlatformUI.getWorkbench().getService(IFocusService.class);
		// Registers the table control under definitionFocus so the workbench focus service knows
		// when this viewer has focus.
		focusService.addFocusTracker(viewer.getControl(), this.definitionFocus);
		
		GridDataFactory.fillDefaults().grab(true, true).applyTo(viewer.getControl());
		
		return allContent;
	}
	
	/**
	 * Adds a listener for the viewer job.
	 */
	private void initializeContent() {
		viewer.addUpdateCompleteListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				// The job may finish after the editor section has been closed, so nothing is
				// touched once the section is disposed.
				if(!emergencyInfoSection.getSection().isDisposed()){
					if (viewer.getInput() instanceof CsvViewerContent) {
						CsvViewerContent content = (CsvViewerContent)viewer.getInput();
						infoLabel.setImage(Images.IMAGES_OBJ16.INFO.image());
						IStatus status = content.getStatus();
						if (status.isOK()) {
							// On success, the label shows when the data was collected, formatted
							// as a medium date and time in the default locale.
							infoLabel.setText(NLS.bind(
									Messages.EMERGENCY_INFO_created_on_XFLD, DateFormat
											.getDateTimeInstance(DateFormat.MEDIUM,
													DateFormat.MEDIUM).format(
													new Date(content.getCollectionTime()))));
							emergencyInfoSection.clearStatusMessage();
						} else {
							infoLabel.setText(Messages.EMERGENCY_INFO_an_error_occurred_XTXT);
							String statusMessage = status.getMessage();

							// The system name is only put into the DataProviderException messages
							// built for the failure branches below.
							String systemName = emergencyInfoSection.getContent().getSAPSystemObject().getSystemName();
							// A cancelled job is reported as an error status, and finishQuery is
							// still sent so the server side of the query is ended.
							if (status.getSeverity() == IStatus.CANCEL) {
								Exception e = new DataProviderException(Messages.OPERATION_CANCELED_notr, 
										systemName);
								status = AdminPlugin.getStatusUtil().getStatus(
										IStatus.ERROR, Messages.OPERATION_CANCELED_xmsg, e);
								// we also have to belatedly finish the query
								emergencyInfoSection.getContent().
										callEmergencyInfoScript(null, getShell(), "finishQuery", Messages.EMERGENCY_INFO_finish_query_XMSG);
							} else if ("CANNOT_ACQUIRE_LOCK".equals(statusMessage)) {
								// The lock case asks the user whether to release the lock.
								// Confirming runs finishQuery; declining produces an error status
								// that explains the data could not be collected.
								boolean doUnlock = MessageDialog.openQuestion(
										PlatformUI.getWorkbench().getDisplay().getActiveShell(), 
										Messages.EMERGENCY_INFO_unlock_XTIT, 
										Messages.EMERGENCY_INFO_file_locked_1_YMSG + " " + Messages.EMERGENCY_INFO_file_locked_2_YMSG + "\n" +
										Messages.EMERGENCY_INFO_file_unlock_question_XMSG);

								if (doUnlock) {

									status = emergencyInfoSection.getContent().
											callEmergencyInfoScript(null, getShell(), "finishQuery", Messages.EMERGENCY_INFO_finish_query_XMSG);
									if (status.isOK()) {
										emergencyInfoSection.clearStatusMessage();
										emergencyInfoSection.update();
										// After a successful unlock the section reloads and this
										// listener returns early. That skips the layout, reflow,
										// setRefreshed and super.done calls below for this run.
										return;
									}

									Exception e = new DataProviderException(
											NLS.bind(Messages.EMERGENCY_INFO_cannot_unlock_NOTR, systemName));
									status = AdminPlugin.getStatusUtil().getStatus(
											IStatus.ERROR, Messages.EMERGENCY_INFO_cannot_unlock_XMSG, e);
								} else {
									Exception e = new DataProviderException(
											NLS.bind(Messages.EMERGENCY_INFO_error_collecting_locked_NOTR, systemName));
									status = AdminPlugin.getStatusUtil().getStatus(
											IStatus.ERROR, Messages.EMERGENCY_INFO_error_collecting_locked_XMSG, e);
								}
							} else if (statusMessage.startsWith("NO_NAMESERVER")) {

								// The status text is split on spaces and the second token is used
								// as the host name. For example, "NO_NAMESERVER hostA" gives
								// parts[1] = "hostA". If there is no second token, the message
								// without a host name is used.
								String[] parts = statusMessage.split(" ");
								String message = "";
								if (parts.length >= 2) {
									Exception e = new DataProviderException(
											NLS.bind(Messages.EMERGENCY_INFO_nameserver_not_running_NOTR,
											parts[1], systemName));
									message = NLS.bind(
											Messages.EMERGENCY_INFO_nameserver_not_running_XMSG, parts[1]);
									status = AdminPlugin.getStatusUtil().getStatus(
											IStatus.ERROR, message, e);
								} else {
									Exception e = new DataProviderException(NLS.bind(
											Messages.EMERGENCY_INFO_nameserver_not_running_no_hostname_NOTR, systemName));
									message = Messages.EMERGENCY_INFO_nameserver_not_running_no_hostname_XMSG;
									status = AdminPlugin.getStatusUtil().getStatus(
											IStatus.ERROR, message, e);
								}
								// Unlike the lock and cancel cases, this replaces the generic
								// error text in the label with the specific message.
								infoLabel.setText(message);
							}else if ("NOT_SUPPORTED".equals(statusMessage)) {
								String message = Messages.EMERGENCY_INFO_not_supported_XMSG;
								Exception e = new DataProviderException(NLS.bind(
										Messages.EMERGENCY_INFO_not_supported_NOTR, systemName));
								status = AdminPlugin.getStatusUtil().getStatus(
										IStatus.ERROR, message, e);
								infoLabel.setText(message);
							}

							// Any status message not matched above keeps its original non-OK
							// status and is shown unchanged in the section.
							if (!status.isOK()) {
								emergencyInfoSection.setStatusMessage(status);
							}
						}

						// The label text may have changed length, so the section is re-laid out
						// and the managed form reflowed before the section is marked refreshed.
						emergencyInfoSection.getSection().layout(true, true);
						emergencyInfoSection.getManagedForm().reflow(true);
						
						emergencyInfoSection.setRefreshed();
					}
				}
				super.done(event);
			}
		});
	}
	
	/**
	 * Creates the viewer header
	 * @param parent The parent composite.
	 * @return the parent composite with new added controls.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Composite createViewerHeader(Composite parent) {
		Composite container = m_toolkit.createComposite(parent, SWT.NONE);
		// Header grid with five columns: filter field, info label, a spacer that grabs extra
		// width, then the toolbar. The spacer pushes the toolbar to the right edge.
		GridLayoutFactory.fillDefaults().extendedMargins(8, 5, 6, -1).numColumns(5).applyTo(container);
		
		// create text page filter text
		this.filterField = new Text(container, SWT.BORDER);
		filterField.setMessage(Messages.EMERGENCY_INFO_enter_your_filter_XFLD);
		
		// Fixed width hint of 150 pixels; the height stays at the default.
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(150, -1).applyTo(filterField);
		filterField.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				((EmergencyInfoFilteredTree) filteredTree).applyFilterString(EmergencyInfoGroup.this.filterField.getText());
			}
		});
		// A leading wildcard lets the typed text match anywhere inside a cell value instead of
		// only at the start of a word.
		EmergencyInfoPatternFilter filter = new EmergencyInfoPatternFilter();
	    filter.setIncludeLeadingWildcard(true);
		// The tree gets `parent`, not `container`, so it lies in allContent under the header row
		// rather than inside it.
		this.filteredTree = new EmergencyInfoFilteredTree(parent, SWT.FULL_SELECTION | SWT.BORDER, filter ,true);
		this.viewer = (CsvViewerViewer) filteredTree.getViewer();
		
		// set a unique name for the tree
		WidgetUtil.setName(viewer.getTree(), viewerID + ".widget");
		
		this.infoLabel = new CLabel(container, SWT.NONE);
		this.infoLabel.setText("");
		infoLabel.setImage(null);
		this.infoLabel.setBackground(container.getBackground());
		GridDataFactory.fillDefaults().grab(false, false).applyTo(infoLabel);
		
		Label placeHolder = m_toolkit.createLabel(container, "");
		GridDataFactory.fillDefaults().grab(true, false).applyTo(placeHolder);

		// The toolbar's background is set to match the header so it blends in with the form.
		this.toolBarManager =  new ToolBarManager(SWT.FLAT | SWT.RIGHT );
		ToolBar toolBar = toolBarManager.createControl(container);
		toolBarManager.getControl().setBackground(container.getBackground());
		
		ToolItem buttonCancel = new ToolItem(toolBar, SWT.NONE);
		buttonCancel.setText(Messages.EMERGENCY_INFO_cancel_all_transactions_XBUT);
		buttonCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Passing three nulls selects the cancel-all-transactions branch in handleCancel.
				handleCancel(null, null, null);
			}
		});
		
		// Export
		final Menu menuExport;

		menuExport = new Menu(toolBar.getShell(), SWT.POP_UP);
		
		MenuItem itemExportCSV = new MenuItem(menuExport, 1);
		itemExportCSV.setText(Messages.TEXT_DELIMITED_FILE_xmit);
		itemExportCSV.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {					
				// The table is built from the rows the viewer currently shows, and its row list is
				// passed to the wizard as the rows to write.
				DataTableProvider dataTableProvider = new DataTableProviderAdapter();
				List<? extends DataRow> newFilteredRows = dataTableProvider.getDataTable().getRows();
				SaveAsDelimitedTextFileWizard wizard = new SaveAsDelimitedTextFileWizard(
						dataTableProvider.getDataTable(), (List) newFilteredRows);
				WizardDialog dlg = new WizardDialog(EmergencyInfoGroup.this.getShell(), wizard);
				dlg.open();
			}
		});

		MenuItem itemExportXML = new MenuItem(menuExport, SWT.NONE);
		itemExportXML.setText(Messages.HTML_XML_FILE_xmit);
		itemExportXML.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {					
				IFileDialog fileDialog = FileDialogFactory.getFileDialog(toolBar.getShell(), SWT.SAVE);
				fileDialog.setFilterExtensions(new String[] {"*.html", "*.xml"});
				String fileName = fileDialog.open();
				// A null file name means the save dialog was cancelled. An unrecognised extension
				// also ends the export silently, with no message.
				if (fileName == null) {
					return;
				}
				ExportDataTableRunnable.FileFormat format = ExportDataTableRunnable.getFormatFromFilename(fileName);
				if (format == null) {
					return;
				}

				DataTableProvider dataTableProvider = new DataTableProviderAdapter();
				try {
					List<? extends DataRow> newFilteredRows = dataTableProvider.getDataTable().getRows();
					ExportDataTableRunnable runnable = 
						new ExportDataTableRunnable(
								dataTableProvider.getDataTable(), fileName, format, (List) newFilteredRows);
					ProgressMonitorDialog progDlg = new ProgressMonitorDialog(toolBar.getShell());
					// Runs the export in a forked thread, and the progress dialog lets the user
					// cancel it.
					progDlg.run(true, true, runnable);
				} catch (Throwable e) {
					// run wraps errors thrown inside the runnable in InvocationTargetException, so
					// the wrapped cause is unwrapped and used for the message.
					if (e instanceof InvocationTargetException) {
						e = ((InvocationTargetException)e).getTargetException();
					}
					IStatus status = 
						DataExplorerPlugin.getStatusUtil().getStatus(
								IStatus.ERROR, e.getMessage(), e);

					ErrorDialog.openError(
							toolBar.getShell(), Messages.WRITE_FILE_ERROR_xmsg,
							e != null ? e.getMessage() : null, status);
				}
			}
		});		
		
		
		this.itemExport = new ToolItem(toolBar, SWT.DROP_DOWN);
		this.itemExport.setImage(Images.IMAGES_OBJ16.SAVE.image());
		this.itemExport.setText(Messages.SAVE_AS_FILE_xbut);
		this.itemExport.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// Clicking either the button or its arrow opens the export menu. It is placed just
				// below the item's bounds, converted from toolbar-relative to display coordinates.
				Rectangle rect = itemExport.getBounds();
				Point pt = new Point(rect.x, rect.y + rect.height);
				pt = toolBar.toDisplay(pt);
				menuExport.setLocation(pt.x, pt.y);
				menuExport.setVisible(true);
			}
		});			

		// configure viewer columns
		ToolItem propertyItem = new ToolItem(toolBar, SWT.NONE);
		propertyItem.setImage(Images.IMAGES_OBJ16.COLUMNS.image());
		propertyItem.setToolTipText(Messages.CONFIGURE_VIEWER_xtol);
		WidgetUtil.setName(propertyItem, viewerID + ".ConfigureViewerButton");
		propertyItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// The property dialog takes its shell from the section and its selection from a
				// fixed provider that always returns the viewer itself. So the dialog opens for
				// the viewer object, and the listener methods can do nothing.
				PropertyDialogAction action = new PropertyDialogAction(new IShellProvider() {
					@Override
					public Shell getShell() {
						return emergencyInfoSection.getSection().getShell();
					}
				}, new ISelectionProvider() {

					@Override
					public void setSelection(ISelection selection) {						
					}

					@Override
					public void removeSelectionChangedListener(ISelectionChangedListener listener) {						
					}

					@Override
					public ISelection getSelection() {
						return new StructuredSelection(viewer);
					}

					@Override
					public void addSelectionChangedListener(ISelectionChangedListener listener) {						
					}
				}){
					@Override
					public void run() {
						super.run();
						// refresh viewer after the property dialog was closed
						viewer.refresh();
					}
				};
				action.run();
			}
		});


		toolBar.update();

		return container;
	}

	/**
	 * Shows the context menu for viewer items.
	 * @param location the context menu position
	 */
	protected void showContextMenu(Point location){
		// Only connection, transaction and blocked-transaction views add an item. For any other
		// type, a missing column or an id of "-1" or "0", the menu stays empty.
		final TYPE type = emergencyInfoSection.getViewType();
		contextMenu = new Menu(viewer.getControl().getShell(), SWT.POP_UP);

		// Attaching the menu to the control lets SWT show it for the same right-click. Each call
		// replaces the previous menu.
		viewer.getControl().setMenu(contextMenu);
		
		if(type == TYPE.CONNECTIONS){

			ISelection selection = viewer.getSelection();
			if (selection instanceof IStructuredSelection) {
				Object element = ((IStructuredSelection)selection).getFirstElement();
				if(element instanceof String[]) {
					String[] columns = (String[])element;
	
					// The id column is looked up by header name, so it works whatever the column
					// order. A null or negative index means the view has no such column.
					Integer index = ((CsvViewerContent)viewer.getInput()).getIndexOfHeaderColumn("LOGICAL_CONNECTION_ID");
					if (index != null && index.intValue() >= 0) {
						final String sConnId = 
								(String)columns[index.intValue()];
						
						if (sConnId.equals("-1") || sConnId.equals("0")) {
							// no valid logical connection Id - don't list the entry
							return;
						}

						// Host and port are resolved now and captured with the id, so the later
						// click cancels this row even if the selection changes.
						final String sHostAndPortString = getHostAndPortString(columns, viewer);
	
						MenuItem cancelConnection = new MenuItem(contextMenu, SWT.PUSH);
						cancelConnection.setText(NLS.bind(Messages.EMERGENCY_INFO_cancel_connection_XMIT, sConnId));
						cancelConnection.addSelectionListener(new SelectionAdapter() {
							@Override
							public void widgetSelected(SelectionEvent event) {
								handleCancel(sHostAndPortString, sConnId, type);
							}
						});
					}
				}
			}
		}else if(type == TYPE.TRANSACTIONS){
			ISelection selection = viewer.getSelection();
			if (selection instanceof IStructuredSelection) {
				Object element = ((IStructuredSelection)selection).getFirstElement();
				if(element instanceof String[]) {
					String[] columns = (String[])element;
	
					// Same flow as the connection branch, but the id comes from the TRANSACTION_ID
					// column.
					Integer index = ((CsvViewerContent)viewer.getInput()).getIndexOfHeaderColumn("TRANSACTION_ID");
					if (index != null && index.intValue() >= 0) {
						final String string = 
							((String[])element)[index.intValue()];
						if (string.equals("-1") || string.equals("0")) {
							// no valid Transaction id - don't list the entry
							return;
						}

						final String sHostAndPortString = getHostAndPortString(columns, viewer);
	
						MenuItem cancelTransaction = new MenuItem(contextMenu, SWT.PUSH);
						cancelTransaction.setText(
								NLS.bind(Messages.EMERGENCY_INFO_cancel_transaction_XMIT, string));
						cancelTransaction.addSelectionListener(new SelectionAdapter() {
							@Override
							public void widgetSelected(SelectionEvent event) {
								handleCancel(sHostAndPortString, string, type);
							}
						});
					}
				}
			}			
		}else if(type == TYPE.BLOCKED_TRANSACTIONS){
			ISelection selection = viewer.getSelection();
			if (selection instanceof IStructuredSelection) {
				Object element = ((IStructuredSelection)selection).getFirstElement();
				if(element instanceof String[]) {
					String[] columns = (String[])element;
	
					// Same flow again, using the BLOCKED_TRANSACTION_ID column and the
					// blocked-transaction texts.
					Integer index = ((CsvViewerContent)viewer.getInput()).getIndexOfHeaderColumn("BLOCKED_TRANSACTION_ID");
					if (index != null && index.intValue() >= 0) {
						final String string = 
							((String[])element)[index.intValue()];
						if (string.equals("-1") || string.equals("0")) {
							// no valid Transaction id - don't list the entry
							return;
						}

						final String sHostAndPortString = getHostAndPortString(columns, viewer);
	
						MenuItem cancelTransaction = new MenuItem(contextMenu, SWT.PUSH);
						cancelTransaction.setText(
								NLS.bind(Messages.EMERGENCY_INFO_cancel_blocked_transaction_XMIT, string));
						cancelTransaction.addSelectionListener(new SelectionAdapter() {
							@Override
							public void widgetSelected(SelectionEvent event) {
								handleCancel(sHostAndPortString, string, type);
							}
						});
					}
				}
			}			
		}
		
	}
	
	/**
	 * Returns the host and port element for the sapcontrol call.
	 * @param columns the column elements to search in.
	 * @param csvViewer the csv viewer to get the column index from.
	 * @return the string to append to the sapcontrol call as its parameter.
	 */
	protected static String getHostAndPortString(String[] columns, CsvViewerViewer csvViewer){
		// Both columns are found by header name in the viewer's current CsvViewerContent input.
		// The caller must ensure the input is of that type.
		Integer hostIndex = ((CsvViewerContent)csvViewer.getInput()).getIndexOfHeaderColumn("HOST");
		Integer portIndex = ((CsvViewerContent)csvViewer.getInput()).getIndexOfHeaderColumn("PORT");

		if (hostIndex != null && hostIndex.intValue() >= 0 && 
				portIndex != null && portIndex.intValue() >= 0) {
			// A row with an empty host or port gives no address, the same as a view with neither
			// column.
			if (columns[hostIndex.intValue()].length() <= 0 ||
				columns[portIndex.intValue()].length() <= 0) {
				// empty Host or Port - can't get sensible address string
				return "";
			}
			// For example, HOST "hostA" and PORT "30003" produce "--address=hostA:30003".
			return "--address=" + columns[hostIndex.intValue()] + 
			":" + columns[portIndex.intValue()];
		}
		// else no host and/or port column
		return "";
	}

	/**
	 * Cancels a connection or transaction after asking for confirmation.
	 */
	private void handleCancel(String hostAndPortString, String cancelId, TYPE type) {

		String messageTitleText = "";
		String messageText = "";

		// A null address becomes an empty string before it is passed on to the content.
		if (hostAndPortString == null) hostAndPortString = "";

		// Both null means cancel all transactions, sent with an empty id. The texts for a typed
		// cancel come from the three checks below.
		if(cancelId == null && type == null){
			cancelId = "";
			messageTitleText = Messages.EMERGENCY_INFO_cancel_all_transactions_XTIT;
			messageText = Messages.EMERGENCY_INFO_cancel_all_transactions_XMSG;
		}
		
		if(type == TYPE.CONNECTIONS){
			messageTitleText = Messages.EMERGENCY_INFO_cancel_connection_XTIT;
			messageText = NLS.bind(Messages.EMERGENCY_INFO_cancel_connection_XMSG, cancelId);
		}
		
		if(type == TYPE.TRANSACTIONS){
			messageTitleText = Messages.EMERGENCY_INFO_cancel_transaction_XTIT;
			messageText = NLS.bind(Messages.EMERGENCY_INFO_cancel_transaction_XMSG, cancelId);
		}
		
		if(type == TYPE.BLOCKED_TRANSACTIONS){
			messageTitleText = Messages.EMERGENCY_INFO_cancel_blocked_transaction_XTIT;
			messageText = NLS.bind(Messages.EMERGENCY_INFO_cancel_blocked_transaction_XMSG, cancelId);
		}
		
		// Nothing is cancelled unless the user confirms the question dialog.
		boolean cancel = MessageDialog.openQuestion(
				PlatformUI.getWorkbench().getDisplay().getActiveShell(), 
				messageTitleText, 
				("\n" + messageText));

		if (cancel) {
			IStatus status = 
				this.emergencyInfoSection.getContent().handleCancel(hostAndPortString, cancelId, type, getShell());
			if (status.isOK()) {
				this.emergencyInfoSection.update();
			} else {
				// The message is cut from index 19 to one before the end. For example,
				// "[SAPCONTROL-ERROR: lock held]" becomes "lock held".
				if (status.getMessage().startsWith("[SAPCONTROL-ERROR:")) {
					status = AdminPlugin.getStatusUtil().getStatus(
							IStatus.ERROR, status.getMessage().substring(19, status.getMessage().length()-1));
				}
				this.emergencyInfoSection.setStatusMessage(status);
			}
		}
	}

    /**
     * Custom pattern filter for the emergency info viewer.
     */
    public class EmergencyInfoPatternFilter extends PatternFilter {
        @Override
        protected boolean isLeafMatch(Viewer viewer, Object element) {
        	// A row matches as soon as the label text of any one of its columns matches the
        	// pattern. Only CsvViewerViewer viewers can match at all.
        	if(viewer instanceof CsvViewerViewer){
        		for (Item viewerColumn : ((CsvViewerViewer) viewer).getColumnsItems()) {
        			// Each cell is read through the label provider by column header text, so the
        			// filter compares what is displayed.
        			String text = (String) ((CsvViewerLabelProvider) (Object) ((CsvViewerViewer) viewer).getLabelProvider()).getColumnValue(element, viewerColumn.getText());
        			if(text != null && wordMatches(text)){
        				return wordMatches(text);
        			}
        		}
        	}
        	return false;
        }        
    }
	
    /**
     * The adapter class to allow export of data through framework
     *
     */
	private class DataTableProviderAdapter implements DataTableProvider {

		/**
		 * Gets the DataTable from the viewer.
		 */
		public DataTable getDataTable() {
			// Each call builds a new table from the tree items the viewer currently holds. All
			// columns are typed as String and named after the viewer's column headers.
			DataTableFactory dataTableFactory = DataTableFactory.INSTANCE;
			DataTable dataTable = dataTableFactory.createDataTable();
			for (Item columnItem : viewer.getColumnsItems()) {
				dataTableFactory.createDataColumn(dataTable, columnItem.getText(), String.class);
			}
			int itemCount = viewer.getItemCount();
			for (int i = 0; i < itemCount; i++) {
				Object item = viewer.getItem(i);
				// Only TreeItem results become rows, and each cell is read with getText for every
				// column index.
				if (item instanceof TreeItem) {
					TreeItem treeItem = (TreeItem) item;
					List<String> values = new ArrayList<String>();
					for (int j = 0; j < dataTable.getColumnsCount(); j++) {
						values.add(treeItem.getText(j));
					}
					dataTableFactory.createDataRow(dataTable, values.toArray(new Object[0]));
				}
			}
			return dataTable;			
		}
		
		/**
		 * The table is built directly from the viewer, so there is nothing to cancel or reload
		 * here.
		 */
		@Override
		public void cancelRefresh() {
		}
		
		public long getMaxRows() {
			// The export code receives 0 here as the maximum row count.
			return 0;

		}

		@Override
		public String getRefreshLog() {
			return null;
		}
		
		@Override
		public void refresh(ProgressMonitor monitor)
				throws InvocationTargetException {
		}
	}

}
