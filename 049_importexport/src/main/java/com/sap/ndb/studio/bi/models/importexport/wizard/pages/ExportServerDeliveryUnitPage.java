/*
 * Builds the wizard page where the user picks a delivery unit on the server, sees its packages,
 * can filter by a time interval and chooses where the export goes: to the server, to the client or
 * via CTS+. createControl builds the widgets and loads the delivery unit names in a cancelable
 * background runnable. Choosing a unit loads its packages and default file name through
 * IExportServerManager, and the results reach the widgets through Display.asyncExec. All choices
 * collect in the shared ExportDeliveryUnitData, which propagateExportData fills from the widgets.
 * getNextPage passes it on to a CTS+ transport page or to the summary page, depending on the
 * selected export way.
 */
package com.sap.ndb.studio.bi.models.importexport.wizard.pages;

import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.bi.models.importexport.job.ExportDeliveryUnitData;
import com.sap.ndb.studio.bi.models.importexport.job.ExportWay;
import com.sap.ndb.studio.bi.models.importexport.manage.IExportServerManager;
import com.sap.ndb.studio.bi.models.importexport.manage.ImportExportServerManagerFactory;
import com.sap.ndb.studio.bi.models.importexport.provider.PackageContentProvider;
import com.sap.ndb.studio.bi.models.importexport.provider.PackageLabelProvider;
import com.sap.ndb.studio.bi.models.importexport.wizard.ExportModelWizard_Server;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ChangeTrackingStatus;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ComposeExport;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page for selecting delivery units for Export.
 */
public class ExportServerDeliveryUnitPage extends WizardPage {
	/**
	 * Pieces used by the date dialog to assemble zero-padded "yyyy-MM-dd HH:mm:ss" strings, the
	 * same pattern SimpleDateFormat produces elsewhere on this page.
	 */
	private static final String HYPHEN = "-";
	private static final String ZERO = "0";
	private static final String COLON = ":";
	private static final String BLANK = " ";
	private static final String EMPTY = "";

	/**
	 * Obtained once from the system URI in the constructor; it supplies delivery units, packages,
	 * default file names and the authorization check.
	 */
	private IExportServerManager iExportServerManager;
	/**
	 * Model shared with the following wizard pages; this page writes the delivery unit, dates,
	 * file name and path, alias, export way and released flag into it.
	 */
	private ExportDeliveryUnitData dataModel;

	// UI component for From date text box
	private Text fromDateText;

	// UI component for To date text box
	private Text toDateText;

	// UI component for table
	private TableViewer tableViewer;

	// UI component for deliveryUnit input combo box
	private Combo combo;

	// Group container for existing packages
	private Group exportModelsGroup;

	// Composite container for existing packages
	private Composite packageComposite;

	// Text field for exported file path
	private Text folderLocationText;

	// Group for export location on server, client or cts plus
	private Group locationGroup;

	// Composite container for export location details
	private Composite detailComposite;

	// Text field for exported file name
	private Text fileNameText;

	// UI component for main composite added to wizrd composite(main canvas)
	private Composite control;

	// Group container for time stamp
	private Group timeStampGroup;

	// Combo Box for display time stamp
	private Combo timeCombo;

	// UI component for time stamp time from button
	private Button fromDateButton;

	// UI component for time stamp to button
	private Button toDateButton;

	// Button to set filter time UI group
	private Button filterCheckBox;

	// Radio, Button for sever location selection
	private Button selectServerLocation;

	// Radio, Button for client location section
	private Button selectClientLocation;

	// Radio, Button for CTSplus location section
	private Button selectCtsPlusLocation;

	// UI component for file browsing button
	private Button browseButton;

	// UI component for main composite added to wizrd composite(main canvas)
	private Composite mainComposite;

	// Text field for delivery unit alias name
	private Text aliasText;

	// Button for released version checkbox
	private Button releasedVersion;

	// Connection object to get current connection
	private Connection connection;

	/**
	 * Delivery unit for which a default file name was last requested, so setServerLocationPath can
	 * skip the server call when the same unit is picked again (unless exporting to the server).
	 */
	private String previousSelectedDeliveryUnit;

	/**
	 * Stores the shared model and resolves the export manager for the model's system URI;
	 * dataModel.systemURI must already be set when the page is constructed.
	 */
	public ExportServerDeliveryUnitPage(String pageName, ExportDeliveryUnitData dataModel) {
		super(pageName);

		this.dataModel = dataModel;
		setTitle(Messages.DELIVERY_UNIT_PAGE_XTIT);
		setDescription(Messages.SELECT_DELIVERY_UNIT_FOR_EXPORT_YDES);
		// Only the value of this later setTitle call remains as the page title.
		setTitle(Messages.SELECT_DELIVERY_UNIT_XTIT);
		this.iExportServerManager = ImportExportServerManagerFactory.getExportServerManager(dataModel.systemURI);
	}

	@Override
	public void createControl(Composite parent) {
		// Builds the page top to bottom: the delivery unit row, alias and released checkbox, the
		// package table, the time filter and the export location group. Delivery units are loaded
		// before the rest of the controls exist.
		this.mainComposite = new Composite(parent, SWT.NONE);

		GridData mainCompositeGridData = new GridData(SWT.FILL);
		mainComposite.setLayoutData(mainCompositeGridData);

		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		layout.makeColumnsEqualWidth = false;
		mainComposite.setLayout(layout);

		// Set help for export server delivery unit page.
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(mainComposite, "com.sap.ndb.studio.bi.help.export_server_delivery_unit_page_context");

		this.control = new Composite(mainComposite, SWT.NONE);
		// Two columns hold label and input pairs; the released checkbox below spans both.
		GridDataFactory.fillDefaults().grab(true, false).applyTo(this.control);
		this.control.setLayout(new GridLayout(2, false));

		Label label = new Label(control, SWT.NONE);
		label.setText(Messages.SELECT_DELIVERY_UNIT_XFLD);
		combo = new Combo(control, SWT.BORDER | SWT.READ_ONLY);
		GridData gdTree = new GridData(4, 4, true, false);

		combo.setLayoutData(gdTree);
		combo.addSelectionListener(getDeliveryUnitListener());

		// run(true, true, ...) forks the work onto a non-UI thread and allows cancellation, so
		// every combo update from inside the runnable has to be posted with asyncExec.
		try {
			// Load the delivery units in a separate, cancelable thread
			this.getContainer().run(true, true, new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

					List<String> listOfDeliveryUnits = new ArrayList<String>();
					// The progress monitor reports a fixed "loading" task; the cancel checks
					// before and after the server call stop the runnable early.
					monitor.beginTask("loading", 7);
					monitor.worked(2);
					if (monitor.isCanceled()) {
						monitor.done();
						return;
					}

					try {
						// Order matters: names are fetched first, then the released checkbox
						// visibility is decided, then authorization is checked. An
						// AuthorizationException from any of these skips the rest and leaves the
						// list empty.
						listOfDeliveryUnits = iExportServerManager.getDeliveryUnits();
						runRepositoryInstanceinBackground();
						testAuthorization();
						if (monitor.isCanceled()) {
							// A cancel after the fetch throws the names away, so the combo stays
							// empty.
							listOfDeliveryUnits.clear();
							monitor.done();
							return;
						}

					} catch (AuthorizationException e1) {
						// The error code is read from the cause's message and looked up in the
						// ErrorManager; the cause text of the first XMessage found is shown. If
						// either lookup fails, the raw cause message is shown instead.
						String errorMsg = null;

						// The code to extract error codes and display appropriate messages.
						ErrorManager errorManager = XFactory.base.getErrorManager();
						try {

							// Composing error message from error code
							errorMsg = ((XMessage) errorManager.getErrorDetails(
									errorManager.getErrorCode(e1.getCause().getMessage())).get(0)).getCause();

						} catch (XMessageNotFoundExcepion excepion) {
							setErrorMessage(e1.getCause().getMessage());
						} catch (ErrorCodeNotFoundException e) {
							setErrorMessage(e1.getCause().getMessage());
						}
						if (errorMsg != null) {
							setErrorMessage(errorMsg);
						} else {
							setErrorMessage(e1.getCause().getMessage());
						}
					}
					monitor.worked(6);
					// Sorting list in ascending order
					Collections.sort(listOfDeliveryUnits);
					// Add to combo box
					if (listOfDeliveryUnits != null) {
						String[] items = listOfDeliveryUnits.toArray(new String[listOfDeliveryUnits.size()]);
						// The items array is built on the worker thread, and only the combo
						// assignment itself is posted to the UI thread.
						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								combo.setItems(items);
							}
						});

					} else {
						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								combo.setItem(0, " ");
							}
						});
					}
					monitor.done();
				}
			});
		} catch (InvocationTargetException e2) {
			// InvocationTargetException wraps whatever the runnable threw; its cause carries the
			// readable message.
			setErrorMessage(e2.getCause().getMessage());
		} catch (InterruptedException e2) {
			setErrorMessage(e2.getMessage());
		}

		Label aliasLabel = new Label(control, SWT.NONE);
		aliasLabel.setText(Messages.ALIAS_XFLD);

		aliasText = new Text(control, SWT.BORDER);
		aliasText.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.VERTICAL_ALIGN_BEGINNING));

		// Starts hidden-agnostic and unchecked; runRepositoryInstanceinBackground later shows and
		// checks it, or hides it, through posted runnables.
		releasedVersion = new Button(control, SWT.CHECK);
		releasedVersion.setText(Messages.RELEASED_VERSION_XCKL);
		releasedVersion.setSelection(false);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(releasedVersion);

		// Create Group container for table
		this.exportModelsGroup = new Group(mainComposite, SWT.SHADOW_IN);
		this.exportModelsGroup.setLayout(new GridLayout(1, true));
		this.exportModelsGroup.setText(Messages.LIST_OF_PACKAGES_XGRP);
		this.exportModelsGroup.setVisible(true);
		GridData gridData1 = new GridData();
		gridData1.grabExcessHorizontalSpace = true;
		gridData1.verticalAlignment = SWT.FILL;

		gridData1.grabExcessVerticalSpace = true;
		gridData1.horizontalAlignment = SWT.FILL;
		// Keeps the package list at least 120 pixels tall even when the page is squeezed.
		gridData1.minimumHeight = 120;
		this.exportModelsGroup.setLayoutData(gridData1);

		this.packageComposite = new Composite(this.exportModelsGroup, SWT.NONE);
		this.packageComposite.setLayout(new GridLayout(1, true));
		this.packageComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		// create table viewer
		Table table = new Table(this.packageComposite, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		tableViewer = new TableViewer(table);
		// Must run after packageComposite exists: it swaps the GridLayout set just above for a
		// TableColumnLayout and adds the single sortable column.
		createTableColumnsForPackages(tableViewer);
		table.setLinesVisible(true);
		table.setLayoutData(new GridData(GridData.FILL_BOTH));
		tableViewer.setContentProvider(new PackageContentProvider());
		tableViewer.setLabelProvider(new PackageLabelProvider());

		// Second composite container will be below first composite layout
		Composite secondComposite = new Composite(mainComposite, SWT.NONE);
		secondComposite.setLayoutData(new GridData(4));
		secondComposite.setLayout(new GridLayout(1, false));

		// Composite container for filter check box to select time stamp.
		this.filterCheckBox = new Button(secondComposite, SWT.CHECK);
		this.filterCheckBox.setText(Messages.FILTER_BY_TIME_XCKL);
		GridData gdTree1 = new GridData(768);
		this.filterCheckBox.setLayoutData(gdTree1);
		this.filterCheckBox.setSelection(false);
		// The checkbox toggles whether the interval combo can be used; the date fields remain
		// disabled until "time range" is chosen in the combo.
		this.filterCheckBox.addSelectionListener(SetFilterTimeGroupSelectionListener());

		// Group container for time stamp
		this.timeStampGroup = new Group(secondComposite, SWT.SHADOW_NONE);
		// Eight equal columns: row one is the label plus the combo spanning 7, and row two is
		// from-label (1) + from-text (2) + button (1) + to-label (1) + to-text (2) + button (1) =
		// 8.
		this.timeStampGroup.setLayout(new GridLayout(8, true));

		this.timeStampGroup.setText(Messages.SELECT_TIME_INTERVAL_XGRP);
		this.timeStampGroup.setVisible(true);
		// Composite container for time stamp
		Label timeLabel = new Label(timeStampGroup, SWT.NONE);
		timeLabel.setText(Messages.TIME_INTERVAL_XFLD);

		timeCombo = new Combo(timeStampGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData layoutDataTime = new GridData(2);
		layoutDataTime.horizontalSpan = 7;
		timeCombo.setLayoutData(layoutDataTime);
		timeCombo.addSelectionListener(setTimeSelectionListener());

		// Filled with the three interval choices but disabled until the filter checkbox is
		// checked.
		List<String> listOfTime = new ArrayList<String>();
		listOfTime = getListOfTime();
		if (listOfTime != null) {
			String[] items = listOfTime.toArray(new String[listOfTime.size()]);
			timeCombo.setItems(items);
			this.timeCombo.setEnabled(false);

		} else {
			timeCombo.setItem(0, " ");
		}
		Label fromLabel = new Label(timeStampGroup, SWT.NONE);
		// Appends a colon to the label text; EMPTY adds nothing.
		fromLabel.setText(Messages.FROM_XFLD + EMPTY + COLON);
		GridData gdTreeFrom = new GridData(4, 4, true, true);
		fromLabel.setLayoutData(gdTreeFrom);
		fromDateText = new Text(timeStampGroup, SWT.BORDER);
		this.fromDateText.setEnabled(false);
		GridData gdTreeFromText = new GridData(4, 4, true, true);
		gdTreeFromText.horizontalSpan = 2;
		fromDateText.setLayoutData(gdTreeFromText);
		fromDateText.setEditable(false);

		fromDateButton = new Button(timeStampGroup, SWT.PUSH | SWT.CENTER);
		fromDateButton.setImage(FrameworkIcons.Misc.getGenTimeData(true));
		fromDateButton.setSize(5, 10);
		fromDateButton.setEnabled(false);

		fromDateButton.setToolTipText(Messages.SELECT_FROM_DATE_XTOL);

		// The key string passed here is compared in the dialog's OK handler against message
		// constants to decide whether the from date or the to date is being set.
		fromDateButton.addSelectionListener(getFromDateSelectionListener(("FromDate")));

		Label toLabel = new Label(timeStampGroup, SWT.CENTER);
		toLabel.setText(Messages.TO_XFLD + EMPTY + COLON);
		GridData gdTreeTo = new GridData(768);
		toLabel.setLayoutData(gdTreeTo);
		toDateText = new Text(timeStampGroup, SWT.BORDER);
		this.toDateText.setEnabled(false);
		toDateText.setEditable(false);
		GridData gdTreeToText = new GridData(4, 4, true, true);
		gdTreeToText.horizontalSpan = 2;
		toDateText.setLayoutData(gdTreeToText);

		toDateButton = new Button(timeStampGroup, SWT.PUSH | SWT.CENTER);
		toDateButton.setImage(FrameworkIcons.Misc.getGenTimeData(true));
		toDateButton.setSize(5, 10);
		toDateButton.setEnabled(false);
		toDateButton.setToolTipText(Messages.SELECT_TO_DATE_XTOL);
		toDateButton.addSelectionListener(getFromDateSelectionListener("ToDate"));

		// The combo has no selection yet, so its text only triggers the "Last Week" prefill if it
		// already equals that value.
		setTimeStamp(timeCombo.getText());
		// Group for export location
		createLocationGroup(mainComposite);

		// The page stays incomplete until a delivery unit is chosen or the folder text passes
		// validate.
		setPageComplete(false);
		mainComposite.pack();
		setControl(mainComposite);
	}

	/**
	 * Shows and checks the released-version box only when the connection supports released-only
	 * export and change tracking is enabled in the repository; in every other case it hides the
	 * box. Runs on the worker thread, so widget changes are posted. Repository or authorization
	 * failures are only logged and leave the box as it was.
	 */
	private void runRepositoryInstanceinBackground() {
		try {
			if (FeatureCompatibilityCheckerService.SUPPORT_RELEASEDONLY.isSupported(getConnection())
					&& ((INewDBRepository) ModelerFactory.getRepositoryInstance(dataModel.systemURI))
							.getChangeTrackingConfigStatus().equals(ChangeTrackingStatus.enabled)) {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						// The posted runnable may run while createControl is still waiting on the
						// background runnable, before the checkbox exists; the null check then
						// makes it do nothing.
						if (releasedVersion != null) {
							releasedVersion.setVisible(true);
							releasedVersion.setSelection(true);
						}
					}
				});
			}

			else {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						if (releasedVersion != null) {
							releasedVersion.setVisible(false);
						}
					}
				});
			}
		} catch (AuthorizationException e) {
			ModelerEditorActivator.getLogger().log(null, e);
		} catch (RepositoryException e) {
			ModelerEditorActivator.getLogger().log(null, e);
		}

	}

	/**
	 * When the manager reports the user as unauthorized, the whole page is disabled, a message is
	 * shown and finishing is vetoed. This assumes the page sits in an ExportModelWizard_Server.
	 */
	public void testAuthorization() {
		if (!this.iExportServerManager.isUserAuthorized()) {
			this.mainComposite.setEnabled(false);
			setErrorMessage(Messages.EXPORTSERVER_NOT_AUTHORIZED_XMSG);
			((ExportModelWizard_Server) getWizard()).setVetoFinish(true);
		}
	}

	/**
	 * create Table columns.
	 *
	 */

	private void createTableColumnsForPackages(final TableViewer viewer) {
		// Sets up one resizable, movable package column that takes the whole table width through a
		// weight of 90 in the TableColumnLayout.
		TableColumnLayout tableColumnLayout = new TableColumnLayout();
		packageComposite.setLayout(tableColumnLayout);
		packageComposite.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.VERTICAL_ALIGN_BEGINNING));

		TableViewerColumn tableViewerColumn = new TableViewerColumn(viewer, SWT.NONE);
		final TableColumn column = tableViewerColumn.getColumn();
		column.setText(Messages.PACKAGE_XCOL);
		column.setResizable(true);
		column.setMoveable(true);
		column.setAlignment(SWT.LEFT);
		tableColumnLayout.setColumnData(column, new ColumnWeightData(90));

		// Sortable table column
		column.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The first click on the header sets DOWN; each later click on the same column
				// flips between UP and DOWN before the viewer refreshes.
				int dir = viewer.getTable().getSortDirection();
				if (viewer.getTable().getSortColumn() == column) {
					dir = dir == SWT.UP ? SWT.DOWN : SWT.UP;
				} else {
					dir = SWT.DOWN;
				}

				viewer.getTable().setSortDirection(dir);
				viewer.getTable().setSortColumn(column);
				viewer.refresh();
			}
		});

		final Table table = viewer.getTable();
		table.setLinesVisible(true);
		table.setLayoutData(new GridData(GridData.FILL_BOTH));
	}

	/**
	 * Get list of time mentioned.
	 *
	 * @return - list of TIme.
	 */
	private List<String> getListOfTime() {
		// Order of the combo entries: last week, last month, free time range. The interval
		// listener matches the first two by literal text and the third by message constant.
		List<String> listOfTime = new ArrayList<String>();
		listOfTime.add(Messages.LAST_WEEK_XLST);
		listOfTime.add(Messages.LAST_MONTH_XLST);
		listOfTime.add(Messages.TIME_RANGE_XLST);

		return listOfTime;
	}

	/**
	 * Selection listener for "FromDate" Button. This method pick all selection
	 * options of Mouse.
	 *
	 * @return FromDate ButtonSelectionListener.
	 */
	private SelectionListener getFromDateSelectionListener(String strDate) {
		// Captured so the OK handler knows which of the two fields the dialog was opened for.
		final String strFromData = strDate;
		return new SelectionAdapter() {
			// Refreshed each time the dialog opens, so "now" is when the button was clicked, not
			// when OK is pressed.
			private String currentDate;

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Small modal-less shell parented to the active shell at a fixed screen position,
				// holding a calendar, a time picker and OK and Cancel buttons.
				final Shell dialog = new Shell(control.getDisplay().getActiveShell(), SWT.DIALOG_TRIM);
				dialog.setLayout(new GridLayout(2, false));
				dialog.setLocation(900, 180);

				final DateTime calendar = new DateTime(dialog, SWT.CALENDAR | SWT.BORDER);
				GridData calenderData = new GridData(GridData.VERTICAL_ALIGN_CENTER);
				calenderData.horizontalSpan = 2;
				calendar.setLayoutData(calenderData);
				final DateTime time = new DateTime(dialog, SWT.TIME | SWT.SHORT);
				GridData timeData = new GridData(GridData.VERTICAL_ALIGN_CENTER);
				timeData.horizontalSpan = 2;
				time.setLayoutData(timeData);
				// getting the current date to compare entered date with the
				// current date, as the entered date cannot be a future date.
				DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date date = new Date();
				currentDate = dateFormat.format(date);
				Button ok = new Button(dialog, SWT.PUSH);
				ok.setText(Messages.OK_XBUT);
				GridData okData = new GridData(768);
				ok.setLayoutData(okData);
				Button cancel = new Button(dialog, SWT.PUSH);
				cancel.setText(Messages.CANCEL_XBUT);
				GridData cancelData = new GridData(768);
				cancel.setLayoutData(cancelData);
				cancel.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						dialog.close();
					}
				});
				ok.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						if (strFromData.equalsIgnoreCase(Messages.FROM_DATE_XTXT)) {
							// getting the day, month and year
							String date = ((calendar.getYear() < 10) ? ZERO : EMPTY) + calendar.getYear() + HYPHEN
									+ ((calendar.getMonth() + 1) < 10 ? ZERO : EMPTY) + (calendar.getMonth() + 1)
									+ HYPHEN + ((calendar.getDay() < 10) ? ZERO : EMPTY) + calendar.getDay();
							String timeHr = ((time.getHours() < 10) ? ZERO : EMPTY) + time.getHours() + COLON
									+ ((time.getMinutes() < 10) ? ZERO : EMPTY) + time.getMinutes() + COLON
									+ ((time.getSeconds() < 10) ? ZERO : EMPTY) + time.getSeconds();
							// Written to the model before validation and set back to null if the
							// checks reject it.
							dataModel.fromDate = date + BLANK + timeHr;
							// A from time must not lie after now. If a to time exists it must be
							// strictly later, so equal times are rejected as an invalid range.
							if (dataModel.fromDate.compareTo(currentDate) <= 0) {
								if (dataModel.toDate != null && dataModel.toDate.compareTo(dataModel.fromDate) <= 0) {
									setErrorMessage(Messages.ExportServerDeliveryUnitPage_InvalidTimeRange_XSEL);
									fromDateText.setText(BLANK);
									dataModel.fromDate = null;
								} else {
									setErrorMessage(null);
									fromDateText.setText(date + BLANK + timeHr);
								}
							} else {
								setErrorMessage(Messages.ExportServerDeliveryUnitPage_FutureTimeRange_XSEL);
								fromDateText.setText(BLANK);
								dataModel.fromDate = null;
							}

						} else if (strFromData.equalsIgnoreCase(Messages.TODATE_XMSG)) {
							// getting the day, month and year
							String date = ((calendar.getYear() < 10) ? ZERO : EMPTY) + calendar.getYear() + HYPHEN
									+ ((calendar.getMonth() + 1) < 10 ? ZERO : EMPTY) + (calendar.getMonth() + 1)
									+ HYPHEN + ((calendar.getDay() < 10) ? ZERO : EMPTY) + calendar.getDay();
							String timeHr = ((time.getHours() < 10) ? ZERO : EMPTY) + time.getHours() + COLON
									+ ((time.getMinutes() < 10) ? ZERO : EMPTY) + time.getMinutes() + COLON
									+ ((time.getSeconds() < 10) ? ZERO : EMPTY) + time.getSeconds();
							dataModel.toDate = date + BLANK + timeHr;
							if (dataModel.toDate.compareTo(currentDate) <= 0) {
								// Mirror of the from check: the to time must be strictly after any
								// existing from time and not in the future.
								if (dataModel.fromDate != null && dataModel.fromDate.compareTo(dataModel.toDate) >= 0) {
									setErrorMessage(Messages.ExportServerDeliveryUnitPage_InvalidTimeRange_XSEL);
									toDateText.setText(EMPTY);
									dataModel.toDate = null;
								} else {
									setErrorMessage(null);
									toDateText.setText(date + BLANK + timeHr);
								}
							} else {
								setErrorMessage(Messages.ExportServerDeliveryUnitPage_FutureTimeRange_XSEL);
								toDateText.setText(EMPTY);
								dataModel.toDate = null;
							}

						}
						// The dialog closes after every OK, whether the value was accepted or
						// rejected.
						dialog.close();
					}
				});
				dialog.setDefaultButton(ok);
				dialog.pack();
				dialog.open();
			}
		};
	}

	/**
	 * Selection listener for the time interval combo box.
	 *
	 * @return Time interval combo SelectionListener.
	 */
	private SelectionListener setTimeSelectionListener() {
		// Clears any error first. "Time range" empties and unlocks both date fields and buttons
		// and nulls the model dates, so old values cannot survive. The presets fill both fields
		// with a computed range and lock them.
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setErrorMessage(null);

				if (timeCombo.getText().equalsIgnoreCase(Messages.TIME_RANGE_XMSG)) {
					fromDateText.setText(EMPTY);
					toDateText.setText(EMPTY);
					fromDateText.setEnabled(true);
					toDateText.setEnabled(true);

					fromDateButton.setEnabled(true);
					toDateButton.setEnabled(true);

					dataModel.fromDate = null;
					dataModel.toDate = null;
				} else {
					// Calculate date range from date and to date
					if (timeCombo.getText().equalsIgnoreCase("Last Week")) {
						DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

						Calendar cal = Calendar.getInstance();
						toDateText.setText(dateFormat.format(cal.getTime()));
						cal = Calendar.getInstance();
						cal.add(Calendar.DATE, -7);
						fromDateText.setText(dateFormat.format(cal.getTime()));

					}
					// Calendar.add on MONTH clamps the day, so from the 31st of a month the result
					// is the last day of a shorter previous month.
					if (timeCombo.getText().equalsIgnoreCase("Last Month")) {
						DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

						Calendar cal = Calendar.getInstance();
						toDateText.setText(dateFormat.format(cal.getTime()));
						cal = Calendar.getInstance();
						cal.add(Calendar.MONTH, -1);
						fromDateText.setText(dateFormat.format(cal.getTime()));
					}
					fromDateText.setEnabled(false);
					toDateText.setEnabled(false);

					fromDateButton.setEnabled(false);
					toDateButton.setEnabled(false);
				}

			}
		};
	}

	/**
	 * Selection listener for time stamp option. This method pick all filter option.
	 *
	 * @return Filter option time stamp selection listener.
	 */
	private SelectionListener SetFilterTimeGroupSelectionListener() {
		// Both branches clear the date texts. Checking enables only the interval combo; unchecking
		// also clears the error and locks every date control again.
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (filterCheckBox.getSelection()) {
					fromDateText.setText(EMPTY);
					toDateText.setText(EMPTY);
					timeCombo.setEnabled(true);

				} else {
					setErrorMessage(null);
					fromDateText.setText(EMPTY);
					toDateText.setText(EMPTY);
					timeCombo.setEnabled(false);
					fromDateText.setEnabled(false);
					toDateText.setEnabled(false);
					fromDateButton.setEnabled(false);
					toDateButton.setEnabled(false);
				}
			}
		};

	}

	/**
	 * Reads the combo text on the UI thread before forking, because the worker thread cannot read
	 * widgets. It then loads packages and the default file location for that unit in one
	 * cancelable runnable.
	 */
	private SelectionListener getDeliveryUnitListener() {
		return new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				final String deliveryUnit = combo.getText();
				try {
					getContainer().run(true, true, new IRunnableWithProgress() {
						@Override
						public void run(final IProgressMonitor monitor) {
							// setPackageGroup posts its table update before setServerLocationPath
							// posts the folder text, so when the folder text's modify listener
							// runs validate, the table already holds the new packages.
							setPackageGroup(deliveryUnit, monitor);
							setServerLocationPath(deliveryUnit);
						}
					});
					// Reached only when the runnable returned without InvocationTargetException or
					// InterruptedException; those are only logged.
					setPageComplete(true);
				} catch (InvocationTargetException e1) {
					ModelerEditorActivator.getLogger().log(null, e1);
				} catch (InterruptedException e1) {
					ModelerEditorActivator.getLogger().log(null, e1);
				}
			};
		};
	}

	/**
	 * This method create location group.
	 *
	 * @param exportDocumentComposite
	 *            - Input parent composite.
	 */
	private void createLocationGroup(Composite exportDocumentComposite) {
		// Lays out three radio buttons above a detail row with location, browse and file name. The
		// detail row stays hidden except for client export.
		GridLayout groupLayout = new GridLayout();
		groupLayout.numColumns = 1;

		this.locationGroup = new Group(exportDocumentComposite, SWT.NONE);
		this.locationGroup.setText(Messages.EXPORT_LOCATION_XGRP);
		this.locationGroup.setLayout(groupLayout);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(this.locationGroup);

		// Compsite for radio buttons
		Composite radioButtons = new Composite(this.locationGroup, SWT.NONE);
		GridLayout radioButtonLayout = new GridLayout(3, false);
		radioButtons.setLayout(radioButtonLayout);

		// Trailing spaces widen each radio label to space the three choices apart.
		String padRight = "          ";

		// Select location of export on server radio button selection
		this.selectServerLocation = new Button(radioButtons, SWT.RADIO);
		this.selectServerLocation.setText(Messages.EXPORT_TO_SERVER_LOCATIONS_XRBL + padRight);

		GridData serverData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		this.selectServerLocation.setLayoutData(serverData);
		this.selectServerLocation.addSelectionListener(setLocationTypeListener());

		// Select location of export on client radio button selection
		this.selectClientLocation = new Button(radioButtons, SWT.RADIO);
		this.selectClientLocation.setText(Messages.EXPORT_TO_CLIENT_LOCATIONS_XRBL + padRight);

		GridData localData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		this.selectClientLocation.setLayoutData(localData);
		this.selectClientLocation.addSelectionListener(setLocationTypeListener());

		// Select export via cts radio button selection
		this.selectCtsPlusLocation = new Button(radioButtons, SWT.RADIO);
		this.selectCtsPlusLocation.setText(Messages.EXPORT_TO_CTSPLUS_LOCATIONS_XRBL + padRight);
		// getConnection also stores the connection field read on the next line. The CTS+ choice is
		// shown only when SP8 modeler features are not supported, and keeps its default visibility
		// when there is no connection.
		if (getConnection() != null) {
			if (!FeatureCompatibilityCheckerService.SP8_MODELER_FEATURES.isSupported(connection)) {
				this.selectCtsPlusLocation.setVisible(true);
			} else {
				this.selectCtsPlusLocation.setVisible(false);
			}
		}
		GridData ctsData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		this.selectCtsPlusLocation.setLayoutData(ctsData);
		this.selectCtsPlusLocation.addSelectionListener(setLocationTypeListener());

		GridLayout gridLayout1 = new GridLayout(3, false);
		this.detailComposite = new Composite(this.locationGroup, SWT.NONE);
		this.detailComposite.setLayout(gridLayout1);

		GridDataFactory.fillDefaults().grab(true, false).applyTo(this.detailComposite);

		// Label for selcting target location for export
		Label targetLabel = new Label(this.detailComposite, SWT.NONE);
		targetLabel.setText(Messages.LOCATION_XFLD);

		/*
		 * Text field for displaying the file location from browse dialg.
		 */
		this.folderLocationText = new Text(this.detailComposite, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(this.folderLocationText);
		this.folderLocationText.setText("");

		// Button for selecting the target folder
		this.browseButton = new Button(this.detailComposite, SWT.NONE);
		this.browseButton.setText(Messages.BROWSE_XBUT);
		this.browseButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// open() returns null on cancel, in which case the current folder text is kept.
				DirectoryDialog dirDialog = new DirectoryDialog(getShell());
				String selectedFolder = dirDialog.open();
				if (selectedFolder != null) {
					folderLocationText.setText(selectedFolder);
				}
			}
		});

		// Label for the exported file name
		Label exportLabel = new Label(this.detailComposite, SWT.NONE);
		exportLabel.setText(Messages.FILE_NAME_XMSG);

		/*
		 * Text field for passing the file name/alias name to target.
		 */
		this.fileNameText = new Text(this.detailComposite, SWT.BORDER);
		this.fileNameText.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.VERTICAL_ALIGN_BEGINNING));
		this.fileNameText.setText(EMPTY);

		// Any change to the folder text, whether typed, browsed or set programmatically,
		// revalidates the page and copies the widgets into the model.
		this.folderLocationText.addModifyListener(getModifylistener());

		this.detailComposite.setVisible(false);

		// Setting the selection in code fires no selection event, so the model's export way is
		// only filled in when updateExportWay next runs.
		selectServerLocation.setSelection(true);

	}

	/**
	 * Propagate the modified configuration page data to the Export wizard.
	 */
	private void propagateExportData() {
		// Propagate locationGroup
		ExportModelWizard_Server wizard = (ExportModelWizard_Server) getWizard();
		// Overwrites the model from the widgets: the dates become whatever the text fields show,
		// possibly empty when no filter is set, and selectedNodes is reset to null.
		dataModel.fileName = this.fileNameText.getText();
		dataModel.filePath = folderLocationText.getText();
		dataModel.deliveryUnitName = dataModel.deliveryUnitName;
		dataModel.fromDate = fromDateText.getText();
		dataModel.toDate = toDateText.getText();
		dataModel.aliasName = aliasText.getText();
		dataModel.selectedNodes = null;
		dataModel.releasedVersion = releasedVersion.getSelection();
	}

	/*
	 * Method approving the changes for Modify event.
	 */
	private ModifyListener getModifylistener() {
		return new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Only a valid state is pushed into the model; an invalid one just marks the page
				// incomplete.
				if (validate()) {
					propagateExportData();
					setPageComplete(true);
				} else {
					setPageComplete(false);
				}
			}
		};
	}

	/*
	 * Method to verify the User has provided all mandatory inputs.
	 */
	private boolean validate() {
		// Needs a non-empty folder and at least one package row; the file name and alias are not
		// checked.
		if (this.folderLocationText != null && !this.folderLocationText.getText().isEmpty()
				&& tableViewer.getTable().getItems().length != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Selection listener for Location Type radio Button. This method pick all
	 * selection options of Mouse.
	 *
	 * @return LocationType SelectionListener.
	 */

	private SelectionListener setLocationTypeListener() {
		// One instance per radio. SWT sends selection events to both the newly selected and the
		// deselected radio, so this runs twice per switch, and each run reads the current
		// selection, giving the same result.
		return new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Hidden first and shown again only for client export. Clearing the folder text
				// there fires the modify listener, which marks the page incomplete until a folder
				// is chosen.
				detailComposite.setVisible(false);
				updateExportWay();
				// Recomputes the file fields for the new export way; with no unit selected it
				// empties both.
				setServerLocationPath(combo.getText());
				if (selectClientLocation.getSelection()) {
					detailComposite.setVisible(true);
					folderLocationText.setText("");
				}

				else if (selectCtsPlusLocation != null && selectCtsPlusLocation.getSelection()) {
					detailComposite.setVisible(false);
				}

			}
		};
	}

	/**
	 * Maps the selected radio to an ExportWay and stores null when none is selected.
	 */
	private void updateExportWay() {
		if (this.selectServerLocation.getSelection()) {
			dataModel.exportWay = ExportWay.ToServer;
		} else if (this.selectClientLocation.getSelection()) {
			dataModel.exportWay = ExportWay.ToClient;
		} else if (this.selectCtsPlusLocation != null && this.selectCtsPlusLocation.getSelection()) {
			dataModel.exportWay = ExportWay.ViaCtsPlus;
		} else {
			dataModel.exportWay = null;
		}
	}

	/**
	 * Setting time stamp if Last Week is selected.
	 *
	 * @param timeFrame
	 *            - Combo time frame selected.
	 */
	private void setTimeStamp(String timeFrame) {
		// Calculate date range from date and to date
		if (timeFrame.equalsIgnoreCase("Last Week")) {
			DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			Calendar cal = Calendar.getInstance();
			toDateText.setText(dateFormat.format(cal.getTime()));
			cal = Calendar.getInstance();
			cal.add(Calendar.DATE, -7);
			fromDateText.setText(dateFormat.format(cal.getTime()));
		}
	}

	/**
	 * Loads the packages of a delivery unit and shows them in the package table.
	 *
	 * @param deliveryUnit
	 *            - Name of delivery unit to get list of package.
	 */
	private void setPackageGroup(final String deliveryUnit, final IProgressMonitor monitor) {
		// Runs on the worker thread. An empty or null unit yields an empty package list, and a
		// cancel clears the list and returns without changing the table.
		monitor.beginTask(Messages.ExportServerDeliveryUnitPage_CollectingPackages_XSEL, 7);
		monitor.worked(2);

		if (deliveryUnit != null && deliveryUnit.length() > 0) {

			try {
				if (monitor.isCanceled()) {
					dataModel.listOfPackage.clear();
					monitor.done();
					return;
				}
				this.dataModel.listOfPackage = this.iExportServerManager.getPackagesForDeliveryUnit(deliveryUnit);
				if (monitor.isCanceled()) {
					this.dataModel.listOfPackage.clear();
					return;
				}
			} catch (AuthorizationException e1) {
				// Posted because setErrorMessage touches widgets and this code runs off the UI
				// thread; the message lookup is the same as in createControl.
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						String errorMsg = null;
						// The code to extract error codes and display appropriate messages.

						ErrorManager errorManager = XFactory.base.getErrorManager();
						try {
							errorMsg = ((XMessage) errorManager.getErrorDetails(errorManager.getErrorCode(e1.getCause().getMessage()))
									.get(0)).getCause();
						} catch (XMessageNotFoundExcepion excepion) {
							setErrorMessage(e1.getCause().getMessage());
						} catch (ErrorCodeNotFoundException e) {
							setErrorMessage(e1.getCause().getMessage());
						}
						if (errorMsg != null) {
							setErrorMessage(errorMsg);
						} else {
							setErrorMessage(e1.getCause().getMessage());
						}
					}
				});
			}
		} else {
			this.dataModel.listOfPackage = new ArrayList<String>();
		}
		monitor.worked(6);
		// One UI-thread update shows the packages, or a no-packages message for an empty list,
		// records the unit name from the combo and ends the monitor.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (dataModel.listOfPackage == null || dataModel.listOfPackage.size() == 0) {
					setErrorMessage(Messages.NO_PACAKGES_UNDER_DELIVERYUNIT_XMSG);
					tableViewer.setInput(dataModel.listOfPackage);
				} else {
					setErrorMessage(null);
					tableViewer.setInput(dataModel.listOfPackage);
				}

				dataModel.deliveryUnitName = combo.getText();
				monitor.done();

			}
		});

	}

	/**
	 * Fills the model's file name and path for a unit and mirrors them into the text fields by
	 * export way. Callers use both the worker thread and the UI thread.
	 */
	private void setServerLocationPath(final String deliveryUnitName) {

		if (deliveryUnitName != null && !deliveryUnitName.isEmpty()) {

			// updateExportWay reads radio widgets, so it is posted. When this method runs on the
			// worker thread, the check below may still see the previous export way.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					updateExportWay();
				}
			});

			// The server call is skipped when the same unit is chosen again for a non-server
			// export. For example, after picking unit A and switching to client export, the
			// earlier default file name is kept.
			if (!deliveryUnitName.equals(previousSelectedDeliveryUnit)
					|| dataModel.exportWay == ExportWay.ToServer) {
				previousSelectedDeliveryUnit = deliveryUnitName;
				ComposeExport composeExport = null;
				try {
					composeExport = this.iExportServerManager
							.getDefaultFileName(deliveryUnitName);
				} catch (AuthorizationException e1) {
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							String errorMsg = null;
							// The code to extract error codes and display
							// appropriate messages.

							ErrorManager errorManager = XFactory.base
									.getErrorManager();
							try {
								errorMsg = ((XMessage) errorManager
										.getErrorDetails(errorManager
												.getErrorCode(e1.getCause()
														.getMessage())).get(0)).getCause();
							} catch (XMessageNotFoundExcepion excepion) {
								setErrorMessage(e1.getCause().getMessage());
							} catch (ErrorCodeNotFoundException e) {
								setErrorMessage(e1.getCause().getMessage());
							}
							if (errorMsg != null) {
								setErrorMessage(errorMsg);
							} else {
								setErrorMessage(e1.getCause().getMessage());
							}
						}
					});
				}

				// If the call failed, composeExport stays null and the previous name and path
				// remain in the model.
				if (composeExport != null) {
					dataModel.fileName = composeExport.getFileName();
					dataModel.filePath = composeExport.getPath();
				}
			}

			dataModel.deliveryUnitName = deliveryUnitName;

			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					// Server export shows both default values when both exist. Client export shows
					// only the file name and leaves the folder to the user. CTS+ uses the parent
					// directory of a temp file, created and deleted at once, which is the system
					// temp directory.
					switch (dataModel.exportWay) {
					case ToServer:
						if ((dataModel.fileName != null) && (dataModel.filePath != null)) {
							fileNameText.setText(dataModel.fileName);
							folderLocationText.setText(dataModel.filePath);
						}
						break;
					case ToClient:
						fileNameText.setText(dataModel.fileName);
						break;
					case ViaCtsPlus:
						try {
							File tempFilename = File.createTempFile("hana", null);
							String tempFolder = tempFilename.getParent();
							dataModel.filePath = tempFolder;
							tempFilename.delete();
							fileNameText.setText(dataModel.fileName);
							folderLocationText.setText(dataModel.filePath);
						} catch (IOException e) {
							ModelerEditorActivator.getLogger().log(null, e);
						}

						break;
					}
				}
			});
		} else {
			// With no unit selected, both values and both fields are emptied; setting the folder
			// text also makes validate mark the page incomplete.
			dataModel.fileName = "";
			dataModel.filePath = "";
			fileNameText.setText(dataModel.fileName);
			folderLocationText.setText(dataModel.filePath);
		}
	}

	/**
	 * First confirms that the repository for the system URI can be obtained. On
	 * AuthorizationException it shows the resolved message and returns null, so the wizard has no
	 * next page to move to.
	 */
	@Override
	public IWizardPage getNextPage() {
		try {
			ModelerFactory.getRepositoryInstance(dataModel.systemURI);
		} catch (AuthorizationException e1) {
			String errorMsg = null;

			// The code to extract error codes and display appropriate messages.
			ErrorManager errorManager = XFactory.base.getErrorManager();
			try {
				// Composing error message from error code
				errorMsg = ((XMessage) errorManager.getErrorDetails(errorManager.getErrorCode(e1.getCause().getMessage())).get(0))
						.getCause();
			} catch (XMessageNotFoundExcepion excepion) {
				setErrorMessage(e1.getCause().getMessage());
			} catch (ErrorCodeNotFoundException e) {
				setErrorMessage(e1.getCause().getMessage());
			}
			if (errorMsg != null) {
				setErrorMessage(errorMsg);
			} else {
				setErrorMessage(e1.getCause().getMessage());
			}

			return null;
		}
		// The model is refreshed from the widgets before a new next page is built around it on
		// every call; CTS+ goes to transport request selection and every other way goes to the
		// summary.
		propagateExportData();
		IWizardPage nextPage;
		if (dataModel.exportWay == ExportWay.ViaCtsPlus) {
			nextPage = new ExportCtsSelectTransportRequestPage(Messages.ExportServerDeliveryUnitPage_SelectTransportRequest_XTIT, dataModel);
		} else {
			nextPage = new ExportSummaryPage("SummaryPage", dataModel);
		}

		nextPage.setWizard(getWizard());
		return nextPage;
	}

	/**
	 * Uses completeness alone instead of the default, which also calls getNextPage, so button
	 * updates don't trigger the repository call and page creation done there.
	 */
	@Override
	public boolean canFlipToNextPage() {
		return isPageComplete();
	}

	/**
	 * Asks for a JDBC connection on every call and caches it in the field. On any exception it
	 * shows the message and returns the previously cached connection, or null if none.
	 */
	private Connection getConnection() {

		try {
			this.connection = ConnectionUtil.getJDBCConnection(this.dataModel.systemURI);
		} catch (Exception e) {
			setErrorMessage(e.getMessage());
		}
		return this.connection;
	}
}
