/*
 * Shows a resizable dialog that lists the disk-full events still in state new for the connected
 * engine. A user with the monitor-admin privilege can check some of them and have them marked by a
 * background job. The constructor reads the engine, system name and privilege from the connection,
 * or replaces the internal status with an error when the connection or engine is missing.
 * createDialogArea builds the explanatory text and, when events exist, a six-column table. The
 * table's selection listener keeps a checkmark count in step with the OK button and the select-all
 * box. On OK the checked rows' events are collected, the dialog closes and a
 * HandleDatabaseEventsJob is scheduled, whose finish listener reports a cancel or an error on the
 * UI thread.
 */
package com.sap.ndb.studio.admin.diskfull;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.DBEventState;
import com.sap.ndb.studio.admin.model.system.DBEventType;
import com.sap.ndb.studio.admin.model.system.DatabaseEvent;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;

import java.text.Collator;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.util.Geometry;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Dialog window for listing disk full events.
 *
 */
public class DiskFullEventsDialog extends Dialog {
	
	// Empty String
	private final String empty = ""; //$NON-NLS-1$

	// single blank
	private final String blank = " "; //$NON-NLS-1$ 
	
	/**
	 * Passed to the marking job in okPressed; when it is null the constructor sets an error status
	 * instead of reading an engine.
	 */
	private AdminConnection adminConnection = null;

	/**
	 * Count of currently checked rows, kept by the table's selection listener and the select-all
	 * button; OK stays enabled only while it is above zero.
	 */
	private int m_numberOfCheckmarks = 0;

	/**
	 * Size of the new disk-full event list found in createContent; the select-all box shows as
	 * selected once the checkmark count reaches it.
	 */
	private int m_numberOfEvents = 0;
	
	/**
	 * Result of the fetch that ran before the dialog opened; createContent compares its severity
	 * to choose the text shown.
	 */
	private IStatus resultStatus;
	
	/**
	 * Also the fetch's internal result, but the constructor overwrites it with an error status
	 * when the connection or engine is missing.
	 */
	private IStatus internalStatus;
	
	private Engine engine = null; 
	
	private String systemName = null;
	
	/**
	 * Starts as true and changes only when an engine is present; it decides the table's check
	 * style, whether select-all is enabled and whether the not-privileged row is shown.
	 */
	private Boolean hasMonitorAdminPrivilege = true;
	
	private TableViewer m_tableViewer;

	private Table m_tableEvents;

	private TableColumn m_columnCheckmark;

	private TableColumn m_columnPath;

	private TableColumn m_columnCreationTime;

	private TableColumn m_columnHost;

	private TableColumn m_columnPort;

	private TableColumn m_columnEventID;

	private Button m_checkAll;

	/**
	 * Rebuilt on each okPressed from the data of the checked rows and handed to the job.
	 */
	private ArrayList<DatabaseEvent> m_checkedEvents = new ArrayList<DatabaseEvent>();

	private HandleDatabaseEventsJob job;
	
	/**
	 * The parent shell from the constructor, used for message boxes after the job ends, when this
	 * dialog has already closed.
	 */
	private Shell m_shell = null;

	/**
	 * Registered only on the job created in okPressed, so it reacts only to the end of a marking
	 * run.
	 */
	private class HandleFinishListener extends JobChangeAdapter {

		private IJobChangeEvent ev;

		public HandleFinishListener() {
		}

		public void done(IJobChangeEvent event) {
			/*
			 * The method is called when the job finishes. It is used here to
			 * display a message in a message box. Since the method will be
			 * called outside of the UI thread it is necessary to arrange that
			 * the message box is displayed in the UI thread.
			 */
			ev = event;
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					IStatus eStatus = ev.getResult();
					// The cast holds because this listener is added only to a
					// HandleDatabaseEventsJob.
					IStatus iStatus = ((HandleDatabaseEventsJob) ev.getJob())
							.getInternalStatus();
					// A cancel in either status wins over an error; errors are taken only from the
					// internal status, and a normal finish shows nothing.
					if (eStatus.getSeverity() == IStatus.CANCEL
							|| iStatus.getSeverity() == IStatus.CANCEL) {
						MessageDialog.openWarning(
								m_shell,
								Messages.ADM_DISKFULL_JOBCANCEL_MARKING_XTIT,
								Messages.ADM_DISKFULL_MARKCANCEL_YMSG);
					} else if (iStatus.getSeverity() == IStatus.ERROR) {
						AdminPlugin.getLogger().log(iStatus);
						ErrorDialog.openError(m_shell,
								Messages.ADM_DISKFULL_ERROR_MARKING_XTIT, null,
								iStatus);
					}
				}
			});
		}
	}
	/**
	 * Constructor
	 *
	 * @param shell
	 * @param jobResult
	 * @param internalResult
	 * @param adminConnection
	 */
	public DiskFullEventsDialog(Shell shell, IStatus jobResult, IStatus internalResult,
			AdminConnection adminConnection) {
		super(shell);
		this.resultStatus = jobResult;
		this.internalStatus = internalResult;
		this.adminConnection = adminConnection;
		m_shell = shell;
		if (this.adminConnection != null){
			this.engine = adminConnection.getEngine();
			if (engine != null){
				this.systemName = this.engine.getSystemName();
				// Read once here; later layout decisions use this stored value and never query the
				// user again.
				this.hasMonitorAdminPrivilege = this.engine.getConnectedUser().hasAdminPrivilege(SystemAction.MONITOR_ADMIN);
			}
			else {
				// The no-engine error replaces whatever internal status the caller passed in.
				this.internalStatus = AdminPlugin.getStatusUtil().getStatus(
						IStatus.ERROR, 
						Messages.ADM_DISKFULL_NOENGINE_XMSG);				
			}
		}
		else {
			this.internalStatus = AdminPlugin.getStatusUtil().getStatus(
					IStatus.ERROR, 
					Messages.ADM_DISKFULL_NOCON_XMSG);
		}		
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
	}

	protected boolean isResizable() {
		return true;
	}

	/*
	 * @see org.eclipse.jface.dialogs.Dialog#getInitialSize()
	 */
	protected Point getInitialSize() {
		Point shellSize = super.getInitialSize();
		// Enforces a floor of 450 by 150 dialog units; a larger size computed by the superclass is
		// kept, and a smaller one is raised to the floor.
		return new Point(Math.max(
				convertHorizontalDLUsToPixels(450), shellSize.x), Math
				.max(convertVerticalDLUsToPixels(150), shellSize.y));
	}

	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		// OK starts disabled and is enabled by the checkmark listeners once at least one row is
		// checked.
		this.getButton(IDialogConstants.OK_ID).setEnabled(false);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		getShell().setText(Messages.ADM_DISKFULL_EVENTS_LIST_XTIT);
		// The superclass creates the composite; the grid data then lets it grab space in both
		// directions with a width hint of 300.
		Composite composite = (Composite) super.createDialogArea(parent);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true,
				true).hint(300, -1).applyTo(composite);
		createContent(composite);
		return composite;
	}

	protected void okPressed() {
		// With nothing checked OK simply closes the dialog and no job is started.
		if (m_numberOfCheckmarks == 0) {
			super.okPressed();
			return;
		} else {
			this.m_checkedEvents.clear();
			// The check states are read from the table widgets here, before super.okPressed closes
			// the dialog and the widgets go away.
			for (TableItem item : this.m_tableEvents.getItems()) {
				if (item.getChecked()) {
					m_checkedEvents.add((DatabaseEvent) item.getData());
				}
			}
			this.job = new HandleDatabaseEventsJob(
					Messages.ADM_DISKFULL_MARKING_EVENTS_XTIT,
					this.adminConnection, this.m_checkedEvents);
			// Marks the job as user-initiated, so the Eclipse job framework may show progress for
			// it.
			this.job.setUser(true);
			HandleFinishListener hfl = new HandleFinishListener();
			this.job.addJobChangeListener(hfl);
			// The dialog closes first and the job is scheduled afterwards; its results come back
			// through HandleFinishListener on the parent shell.
			super.okPressed();
			this.job.schedule();
		}
	}

	protected void cancelPressed() {
		super.cancelPressed();
	}

	/*
	 * Content of the dialog.
	 *
	 * @param parent
	 */
	private void createContent(Composite parent) {
		DateFormat df = DateFormat.getDateTimeInstance();

		GridLayoutFactory.fillDefaults().applyTo(parent);
		// Left and right margins of 10 pixels, top and bottom of 4, replacing the zero margins set
		// just before.
		Rectangle margins = Geometry.createDiffRectangle(10, 10, 4, 4);
		GridLayoutFactory.swtDefaults().extendedMargins(margins).applyTo(parent);
		Label infoText = new Label(parent, SWT.WRAP | SWT.TOP);
		// The system name is inserted into the first sentence, and the second sentence follows
		// after a single blank.
		infoText.setText(NLS.bind(Messages.ADM_DISKFULL_INFORMATION_1_YINF, systemName) + blank + Messages.ADM_DISKFULL_INFORMATION_2_YINF);
		infoText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Label emptyLabel1 = new Label(parent, SWT.NONE);
		emptyLabel1.setText(this.empty);
		Label firstStep = new Label(parent, SWT.WRAP | SWT.TOP);
		firstStep.setText(Messages.ADM_DISKFULL_STEP_1_YINF);
		firstStep.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Label secondStep = new Label(parent, SWT.WRAP | SWT.TOP);
		secondStep.setText(Messages.ADM_DISKFULL_STEP_2_YINF);
		secondStep.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Without the privilege an extra row with an error icon and a not-privileged note is added
		// after the step texts.
		if (!this.hasMonitorAdminPrivilege){
			Label emptyLabel3 = new Label(parent, SWT.NONE);
			emptyLabel3.setText(this.empty);
			Composite box = new Composite(parent, SWT.NONE);
			GridLayoutFactory.fillDefaults().numColumns(3).applyTo(box);
			Label notPrivilegedImage = new Label(box, SWT.NONE);
			notPrivilegedImage.setImage(Images.IMAGES_OBJ16.ERROR.image());
			Label notPrivileged = new Label(box, SWT.WRAP | SWT.TOP);
			notPrivileged.setText(Messages.ADM_DISKFULL_NOT_PRIVILEGED_YTXT);
		}
		Label emptyLabel2 = new Label(parent, SWT.NONE);
		emptyLabel2.setText(this.empty);
		Label eventDetailsText = new Label(parent, SWT.WRAP | SWT.TOP);
		// A cancel in either status takes priority; an internal error gives the error text;
		// otherwise the text is set further down.
		if ((resultStatus.getSeverity() == IStatus.CANCEL)
				|| (internalStatus.getSeverity() == IStatus.CANCEL)) {
			eventDetailsText
					.setText(Messages.ADM_DISKFULL_FETCH_CANCELED_1_YINF + blank
							+ Messages.ADM_DISKFULL_FETCH_CANCELED_2_YINF);
		} else if (internalStatus.getSeverity() == IStatus.ERROR) {
			eventDetailsText
					.setText(Messages.ADM_DISKFULL_FETCH_ERROR_YINF);
		}
		// The table is built when either status is OK, and the events are read from the engine's
		// stored event list, not from the statuses.
		if ((internalStatus.getSeverity() == IStatus.OK)
				|| (resultStatus.getSeverity() == IStatus.OK)) {
			// Only events of type disk-full that are still in state new are listed.
			EList<DatabaseEvent> newEvents = engine.getDatabaseEvents()
					.findEvents(DBEventType.DISK_FULL, DBEventState.NEW);
			m_numberOfEvents = newEvents.size();
			if (m_numberOfEvents >= 1) {
				// Listener for sorting the events in the table
				Listener sortListener = new Listener() {
					public void handleEvent(Event event) {
						TableColumn selColumn = (TableColumn) event.widget;
						int colIndex = -1;
						int sortOrder;
						for (int j = 0; j < m_tableEvents.getColumnCount(); j++) {
							if (selColumn == m_tableEvents.getColumn(j)) {
								colIndex = j;
								break;
							}
						}
						// keine Spalte selektiert
						if (colIndex < 0) {
							return;
						}
						// Sorting Order
						// currently not sorted, normal sorting
						sortOrder = SWT.UP;
						// colIndex-th column is currently sorted; change
						// sorting order
						if (m_tableEvents.getSortColumn() == m_tableEvents
								.getColumn(colIndex)
								&& m_tableEvents.getSortDirection() == SWT.UP) {
							// Clicking the column that is already sorted ascending switches it to
							// descending; any other click sorts ascending.
							sortOrder = SWT.DOWN;
						}
						// sort
						switch (colIndex) {
						// The case numbers match the order in which the columns are created: 1
						// host, 2 port, 3 id, 4 path, 5 creation time.
						case 1:
							sortAlpha(colIndex, sortOrder);
							m_tableEvents.setSortColumn(m_tableEvents
									.getColumn(colIndex));
							m_tableEvents.setSortDirection(sortOrder);
							break;
						case 2:
							// When a cell cannot be parsed, the exception ends this case and the
							// column's sort indicator is left unchanged.
							try {
								sortNum(colIndex, sortOrder);
							} catch (Exception e) {
								break;
							}
							m_tableEvents.setSortColumn(m_tableEvents
									.getColumn(colIndex));
							m_tableEvents.setSortDirection(sortOrder);
							break;
						case 3:
							try {
								sortNum(colIndex, sortOrder);
							} catch (Exception e) {
								break;
							}
							m_tableEvents.setSortColumn(m_tableEvents
									.getColumn(colIndex));
							m_tableEvents.setSortDirection(sortOrder);
							break;
						case 4:
							sortAlpha(colIndex, sortOrder);
							m_tableEvents.setSortColumn(m_tableEvents
									.getColumn(colIndex));
							m_tableEvents.setSortDirection(sortOrder);
							break;
						case 5:
							try {
								sortTime(colIndex, sortOrder);
							} catch (Exception e) {
								break;
							}
							m_tableEvents.setSortColumn(m_tableEvents
									.getColumn(colIndex));
							m_tableEvents.setSortDirection(sortOrder);
							break;
						default:
							break;
						}
					}

					// Copies the six texts, the check state and the data of row i, disposes it and
					// recreates it at index j, so the row moves to j and the rows in between shift
					// down by one; the items array the caller holds is stale afterwards.
					private void exChange(int i, int j, TableItem[] items) {
						Boolean checked = items[i].getChecked();
						Object data = items[i].getData();
						String[] values = {items[i].getText(0)
								, items[i].getText(1), items[i].getText(2),
								items[i].getText(3), items[i].getText(4),
								items[i].getText(5) };
						items[i].dispose();
						TableItem item = new TableItem(m_tableEvents, SWT.NONE, j);
						item.setText(values);
						item.setChecked(checked);
						item.setData(data);
					}

					// An insertion sort through the widget: each row i moves in front of the first
					// earlier row that should follow it. Example ascending on hosts b, a, c: at
					// i=1, "b" sorts after "a", so a moves to index 0, giving a, b, c; at i=2 no
					// earlier value sorts after c.
					private void sortAlpha(int colIndex, int sortOrder) {
						TableItem[] items = m_tableEvents.getItems();
						Collator collator = Collator.getInstance(Locale.ENGLISH);
						if (sortOrder == SWT.UP) {
							for (int i = 1; i < items.length; i++) {
								String value1 = items[i].getText(colIndex);
								for (int j = 0; j < i; j++) {
									String value2 = items[j].getText(colIndex);
									if (collator.compare(value2, value1) > 0) {
										exChange(i,j,items);
										// The array is fetched again because exChange replaced one
										// TableItem and shifted the others.
										items = m_tableEvents.getItems();
										break;
									}
								}
							}
						} else {
							for (int i = 1; i < items.length; i++) {
								String value1 = items[i].getText(colIndex);
								for (int j = 0; j < i; j++) {
									String value2 = items[j].getText(colIndex);
									if (collator.compare(value1, value2) > 0) {
										exChange(i,j,items);
										items = m_tableEvents.getItems();
										break;
									}
								}
							}
						}
					}

					// Same insertion scheme as sortAlpha, comparing the cells as longs; a
					// non-numeric cell makes Long.parseLong throw, which the listener catches.
					private void sortNum(int colIndex, int sortOrder)
							throws Exception {
						TableItem[] items = m_tableEvents.getItems();
						if (sortOrder == SWT.UP) {
							for (int i = 1; i < items.length; i++) {
								long value1 = Long.parseLong(items[i]
										.getText(colIndex));
								for (int j = 0; j < i; j++) {
									long value2 = Long.parseLong(items[j]
											.getText(colIndex));
									if (value1 < value2) {
										exChange(i,j,items);
										items = m_tableEvents.getItems();
										break;
									}
								}
							}
						} else {
							for (int i = 1; i < items.length; i++) {
								long value1 = Long.parseLong(items[i]
										.getText(colIndex));
								for (int j = 0; j < i; j++) {
									long value2 = Long.parseLong(items[j]
											.getText(colIndex));
									if (value2 < value1) {
										exChange(i,j,items);
										items = m_tableEvents.getItems();
										break;
									}
								}
							}
						}
					}

					// Parses cells with the same default date-time format used to fill column 5,
					// so a parse failure throws to the listener.
					private void sortTime(int colIndex, int sortOrder)
							throws Exception {
						TableItem[] items = m_tableEvents.getItems();
						DateFormat df = DateFormat.getDateTimeInstance();
						if (sortOrder == SWT.UP) {
							for (int i = 1; i < items.length; i++) {
								Date value1 = df.parse(items[i]
										.getText(colIndex));
								for (int j = 0; j < i; j++) {
									Date value2 = df.parse(items[j]
											.getText(colIndex));
									if (value2.compareTo(value1) > 0) {
										exChange(i,j,items);
										items = m_tableEvents.getItems();
										break;
									}
								}
							}
						} else {
							for (int i = 1; i < items.length; i++) {
								Date value1 = df.parse(items[i]
										.getText(colIndex));
								for (int j = 0; j < i; j++) {
									Date value2 = df.parse(items[j]
											.getText(colIndex));
									if (value1.compareTo(value2) > 0) {
										exChange(i,j,items);
										items = m_tableEvents.getItems();
										break;
									}
								}
							}
						}
					}
				};

				// Replaces the text chosen earlier for the cancel or error case, since the list is
				// shown here.
				eventDetailsText.setText(NLS.bind(Messages.ADM_DISKFULL_LIST_EVENTS_XTXT, systemName));
				// Status of the disk full events
				if (this.hasMonitorAdminPrivilege){
					// Only privileged users get check boxes; the others see a disabled check image
					// in column 0 instead.
					this.m_tableViewer = new TableViewer(parent, SWT.CHECK | SWT.BORDER);											
				} else {
					this.m_tableViewer = new TableViewer(parent, SWT.BORDER);
				}
				this.m_tableEvents = this.m_tableViewer.getTable();
				this.m_tableEvents.setHeaderVisible(true);
				// Listener for checking the events
				this.m_tableEvents.addSelectionListener(new SelectionListener() {

					public void widgetDefaultSelected(SelectionEvent e) {
					}

					public void widgetSelected(SelectionEvent e) {
						// Only clicks on a row's check box change the count; ordinary row
						// selections are ignored.
						if (e.detail == SWT.CHECK) {
							if (((TableItem) e.item).getChecked()) {
								m_numberOfCheckmarks = m_numberOfCheckmarks + 1;
							} else {
								m_numberOfCheckmarks = m_numberOfCheckmarks - 1;
							}
							if (m_numberOfCheckmarks > 0) {
								getButton(IDialogConstants.OK_ID)
										.setEnabled(true);
							} else {
								getButton(IDialogConstants.OK_ID).setEnabled(
										false);
							}
							// Keeps the select-all box in line with manual checking, selected only
							// when every row is checked.
							if (m_numberOfCheckmarks < m_numberOfEvents) {
								m_checkAll.setSelection(false);
							} else {
								m_checkAll.setSelection(true);
							}
						}
					}
				});

				// Columns
				this.m_columnCheckmark = new TableColumn(this.m_tableEvents,
						SWT.NONE);
				// Column 0 carries only the check box or image; it gets a header but no text in
				// the rows.
				this.m_columnCheckmark
						.setText(Messages.ADM_DISKFULL_HANDLED_XCOL);

				// The column creation order fixes the indices used by the row texts and the sort
				// switch.
				this.m_columnHost = new TableColumn(this.m_tableEvents,
						SWT.NONE);
				this.m_columnHost.setText(Messages.ADM_DISKFULL_HOST_XCOL);
				this.m_columnHost.addListener(SWT.Selection, sortListener);
				this.m_columnPort = new TableColumn(this.m_tableEvents,
						SWT.NONE);
				this.m_columnPort.setText(Messages.ADM_DISKFULL_PORT_XCOL);
				this.m_columnPort.addListener(SWT.Selection, sortListener);
				this.m_columnEventID = new TableColumn(this.m_tableEvents,
						SWT.NONE);
				this.m_columnEventID.setText(Messages.ADM_DISKFULL_ID_XCOL);
				this.m_columnEventID.setAlignment(SWT.RIGHT);
				this.m_columnEventID.addListener(SWT.Selection, sortListener);
				this.m_columnPath = new TableColumn(this.m_tableEvents,
						SWT.NONE);
				this.m_columnPath.setText(Messages.ADM_DISKFULL_PATH_XCOL);
				this.m_columnPath
						.setWidth(300);
				this.m_columnPath.addListener(SWT.Selection, sortListener);
				this.m_columnCreationTime = new TableColumn(
						this.m_tableEvents, SWT.NONE);
				this.m_columnCreationTime
						.setText(Messages.ADM_DISKFULL_CREATION_TIME_XCOL);
				this.m_columnCreationTime.addListener(SWT.Selection,
						sortListener);

				// The table grabs the space left over in both directions and never gets smaller
				// than 200 by 200 pixels.
				GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT)
						.minSize(200, 200).grab(true, true).applyTo(
								m_tableEvents);

				// Each row stores its DatabaseEvent as item data, which okPressed later reads back
				// from the checked rows.
				for (DatabaseEvent event : newEvents) {
					TableItem item = new TableItem(m_tableEvents, SWT.NONE);
					item.setChecked(false);
					item.setText(1, event.getHost());
					if (!hasMonitorAdminPrivilege){
						item.setImage(0, Images.IMAGES_OBJ16.CHECK_DISABLED.image());
					}
					item.setText(2, Integer.toString(event.getPort()));
					item.setText(3, Long.toString(event.getID()));
					item.setText(4, event.getInfoText());
					item.setText(5, df.format(event.getCreateTime()));
					item.setData(event);
				}
				// Rows are created unchecked, so the count starts at zero.
				this.m_numberOfCheckmarks = 0;
				this.m_columnCheckmark.pack();
				this.m_columnHost.pack();
				this.m_columnPort.pack();
				this.m_columnEventID.pack();
				this.m_columnPath.pack();
				this.m_columnCreationTime.pack();
				// After packing, the path column is capped at 300 pixels so long paths don't widen
				// the table.
				if (this.m_columnPath.getWidth() > 300) {
					this.m_columnPath
							.setWidth(300);
				}
				Composite box = new Composite(parent, SWT.NONE);
				GridLayoutFactory.fillDefaults().numColumns(2).applyTo(box);

				Label space = new Label(box, SWT.NONE);
				space.setText(this.empty);
				// A 3-pixel spacer indents the select-all box slightly from the edge.
				GridDataFactory.fillDefaults().hint(3, SWT.DEFAULT).applyTo(
						space);
				this.m_checkAll = new Button(box, SWT.CHECK);
				this.m_checkAll.setSelection(false);
				this.m_checkAll
						.setText(Messages.ADM_DISKFULL_SELECT_ALL_XCKL);
				// The box is disabled for users without the privilege, matching the table without
				// check boxes.
				if (!this.hasMonitorAdminPrivilege){
					this.m_checkAll.setEnabled(false);					
				}
				this.m_checkAll.addSelectionListener(new SelectionListener() {

					public void widgetDefaultSelected(SelectionEvent e) {
					}

					public void widgetSelected(SelectionEvent e) {
						Boolean newSelection = m_checkAll.getSelection();
						// Sets every row to the box's new state, then replaces the count rather
						// than adjusting it.
						for (TableItem item : m_tableEvents.getItems()) {
							item.setChecked(newSelection);
						}
						if (newSelection) {
							m_numberOfCheckmarks = m_numberOfEvents;
							// The table only exists when there is at least one event, so this
							// check is true whenever this code runs.
							if (m_numberOfCheckmarks > 0) {
								getButton(IDialogConstants.OK_ID).setEnabled(true);
							}
						} else {
							m_numberOfCheckmarks = 0;
							getButton(IDialogConstants.OK_ID).setEnabled(false);
						}
					}
				});
				GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT)
						.grab(true, false).applyTo(this.m_checkAll);
			} else {
				eventDetailsText
						.setText(Messages.ADM_DISKFULL_NO_FOUND_YINF);
			}
			GridDataFactory.fillDefaults().grab(true, false).applyTo(eventDetailsText);
			// Lays out the parent again so that texts set after the widgets were created are shown
			// at their correct size.
			parent.layout();
		}
	}
}
