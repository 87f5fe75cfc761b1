/*
 * Collects the criteria for removing replication entries: an operation, a status, all tables or
 * one table, and a from/to time range. When the dialog area is built, the table combo is filled by
 * querying SLTStatusHelper with codes taken from the operation and status combos, and changing the
 * operation queries again and clears both dates. Each date button opens a small calendar shell
 * whose OK handler writes a padded "yyyy-MM-dd HH:mm:ss" text, rejects future times and inverted
 * ranges, and then re-checks the Delete button. On Delete, okPressed copies every choice into
 * fields and converts both dates from local time to UTC, so the getters have values only after the
 * dialog closes with OK.
 */
package com.sap.ndb.studio.bi.dataprovisioning.dialogs;

import com.sap.ndb.studio.bi.dataprovisioning.DataProvisioningPlugin;
import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.bi.dataprovisioning.slt.SLTStatusHelper;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;

import java.sql.Connection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog to select executed tables and a time range for removal
 *
 */
public class RemoveStopedTableDialog extends TitleAreaDialog {
	private Composite mainComposite;
	private Combo operationCombo;
	private Combo statusCombo;
	private Button endDateButton;
	private Text endDateText;
	private Combo tableNameCombo;
	/**
	 * actionName, statusName, tableName, endDate, startDate and selectedEntryType are written only
	 * in okPressed and stay null before it runs.
	 */
	private String actionName;
	private String statusName;
	private String tableName;
	private String endDate;
	private Button startDateButton;
	private Text startDateText;
	private Combo entryTypeCombo;
	private Group control;
	private String startDate;
	private String selectedEntryType;
	/**
	 * These pieces build the zero-padded timestamp text in the picker's OK handler.
	 */
	private static final String HYPHEN = "-"; //$NON-NLS-1$
	private static final String ZERO = "0"; //$NON-NLS-1$
	private static final String COLON = ":"; //$NON-NLS-1$
	private static final String BLANK = " "; //$NON-NLS-1$
	private static final String EMPTY = ""; //$NON-NLS-1$
	/**
	 * Replaced with a new list on every setExecutedTables call.
	 */
	private List<String> executedTableList = null;
	private SLTStatusHelper sltStatusHelper;
	private String sourceSystemID;
	private String hostName;
	private String targetSchema;
	private Connection connection;
	private Button deleteButton;

	/**
	 * The helper, connection and identifiers are kept for the executed-table query that runs while
	 * the dialog area is built and again on each operation change.
	 */
	public RemoveStopedTableDialog(Shell parentShell, SLTStatusHelper sltStatusHelper,
			Connection connection, String sourceSystemID,String hostName, String targetSchema) {
		super(parentShell);
		this.sltStatusHelper = sltStatusHelper;
		this.connection = connection;
		this.sourceSystemID = sourceSystemID;
		this.hostName = hostName;
		this.targetSchema = targetSchema;
	}

	/**
	 * Builds one full-size column, puts the detail group in it and sets the shell text, title and
	 * message. Help is turned off.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;

		mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));

		mainComposite.setLayoutData(gridData);

		createActionGroup(mainComposite);

		getShell().setText(Messages.MANAGE_XMSG);
		setTitle(Messages.MANAGE_REPLICATION_XTIT);
		setMessage(Messages.SELECT_TABLE_FOR_REMOVE_XMSG);

		setHelpAvailable(false);
		return parent;
	}

	/**
	 * 
	 * To create action group
	 * 
	 * @param mainComposite
	 */
	private void createActionGroup(Composite mainComposite) {

		control = new Group(mainComposite, SWT.NONE);
		control.setText(Messages.DETAIL_XGRP);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(control);
		// Six columns give three rows: operation and status (label plus a combo spanning two
		// columns, twice), entry type and value (the same shape), then from and to (label, text,
		// button, twice).
		control.setLayout(new GridLayout(6, false));

		Label label = new Label(control, SWT.NONE);
		label.setText(Messages.OPERATION_XFLD);

		operationCombo = new Combo(control, SWT.BORDER | SWT.READ_ONLY);
		operationCombo.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.BEGINNING));
		String[] actionArray = { Messages.LOAD_XLST, Messages.REPLICATE1_XMSG, Messages.CREATE_XMSG };
		operationCombo.setItems(actionArray);
		// The first operation is selected so that setExecutedTables at the end of this method has
		// an operation to query for.
		operationCombo.select(0);
		GridData actionComboData = new GridData(GridData.FILL, GridData.FILL, true, true);
		actionComboData.horizontalSpan = 2;
		operationCombo.setLayoutData(actionComboData);
		operationCombo.addSelectionListener(getOperationSelectionListener());
		
		Label status = new Label(control, SWT.NONE);
		status.setText(Messages.STATUS_XFLD);
		
		statusCombo = new Combo(control, SWT.BORDER | SWT.READ_ONLY);
		statusCombo.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.BEGINNING));
		String[] statusArray = { Messages.EXECUTED_XLST };
		statusCombo.setItems(statusArray);
		statusCombo.select(0);
		GridData statusComboData = new GridData(GridData.FILL, GridData.FILL, true, true);
		statusComboData.horizontalSpan = 2;
		statusCombo.setLayoutData(statusComboData);
		

		Label entryTypeLabel = new Label(control, SWT.NONE);
		entryTypeLabel.setText(Messages.ENTRY_TYPE_XFLD);

		entryTypeCombo = new Combo(control, SWT.BORDER | SWT.READ_ONLY);
		String[] entryTypeArray = { Messages.ALL_XLST, Messages.SPECIFIC_XLST };
		entryTypeCombo.setItems(entryTypeArray);
		entryTypeCombo.select(0);
		entryTypeCombo.addSelectionListener(getAllTablesSelectionListner());
		GridData entryTypeData = new GridData(GridData.FILL, GridData.FILL, true, true);
		entryTypeData.horizontalSpan = 2;
		entryTypeCombo.setLayoutData(entryTypeData);

		Label tableName = new Label(control, SWT.NONE);
		tableName.setText(Messages.VALUE_XFLD);

		tableNameCombo = new Combo(control, SWT.BORDER | SWT.READ_ONLY);
		// Starts disabled because the entry type defaults to its first item, All. The entry-type
		// listener enables it only for Specific.
		tableNameCombo.setEnabled(false);
		GridData tableTextData = new GridData(GridData.FILL, GridData.FILL, true, true);
		tableTextData.horizontalSpan = 2;
		tableNameCombo.setLayoutData(tableTextData);

		Label startTime = new Label(control, SWT.NONE);
		startTime.setText(Messages.FROM_XFLD);

		startDateText = new Text(control, SWT.BORDER);
		// Not editable, so this field holds either picker output or an empty string, and plain
		// string comparison of the two fields works.
		startDateText.setEditable(false);
		startDateText.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.BEGINNING));

		startDateButton = new Button(control, SWT.PUSH | SWT.CENTER);
		startDateButton.setImage(FrameworkIcons.Misc.getGenTimeData(true));
		startDateButton.setSize(5, 10);
		startDateButton.setEnabled(true);
		startDateButton.setToolTipText(Messages.SELECT_FROMDATE_XTOL);
		startDateButton.addSelectionListener(getFromDateSelectionListener(Messages.FROMDATE_XMSG));

		Label endTime = new Label(control, SWT.NONE);
		endTime.setText(Messages.TO_XFLD);

		endDateText = new Text(control, SWT.BORDER);
		endDateText.setEditable(false);
		endDateText.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.BEGINNING));

		endDateButton = new Button(control, SWT.PUSH | SWT.CENTER);
		endDateButton.setImage(FrameworkIcons.Misc.getGenTimeData(true));
		endDateButton.setSize(5, 10);
		endDateButton.setEnabled(true);
		endDateButton.setToolTipText(Messages.SELECT_TODATE_XTOL);
		endDateButton.addSelectionListener(getFromDateSelectionListener(Messages.TODATE_XMSG));
		
		// Must come after statusCombo and tableNameCombo exist, because setExecutedTables reads
		// the status and writes the table items.
		setExecutedTables(operationCombo.getText());
		
	}
	
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {

		// Delete is the OK button, so pressing it runs okPressed.
		deleteButton = createButton(parent, IDialogConstants.OK_ID, Messages.DELETE_XBUT, true);
		createButton(parent, IDialogConstants.CANCEL_ID, Messages.CANCEL_XBUT, false);
	}
	
	/**
	 * Starts validating the values
	 */
	private void validatePage() {
		// getButton returns null until the button bar exists, and the null check skips validation
		// in that case.
		deleteButton = getButton(IDialogConstants.OK_ID);
		if (deleteButton != null) {
			if (startDateText.getText().equals("") || endDateText.getText().equals("")) {
				deleteButton.setEnabled(false);
			}else {
				deleteButton.setEnabled(true);
			}
			if(entryTypeCombo.getText().equals(Messages.SPECIFIC_XLST) && tableNameCombo.getText().equals("")){
				deleteButton.setEnabled(false);
			}else {
				deleteButton.setEnabled(true);
			}
		}
	}

	
	/**
	 * Both branches clear the error and both dates, so the user has to pick the range again after
	 * switching between All and Specific.
	 */
	private SelectionListener getAllTablesSelectionListner() {
		return new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				if (entryTypeCombo.getText().equalsIgnoreCase(Messages.ALL_XLST)){
					tableNameCombo.setEnabled(false);
					setErrorMessage(null);
					startDateText.setText(""); //$NON-NLS-1$
					endDateText.setText(""); //$NON-NLS-1$
				}else {
					tableNameCombo.setEnabled(true);
					setErrorMessage(null);
					startDateText.setText(""); //$NON-NLS-1$
					endDateText.setText(""); //$NON-NLS-1$
				}
				
				validatePage();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				//Do Nothing
			}
		};
	}
	
	
	/**
	 * A new operation means a new table list, so the dates and error are reset and the Delete
	 * button is checked again.
	 */
	private SelectionListener getOperationSelectionListener() {
		return new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				setExecutedTables(operationCombo.getText());
				setErrorMessage(null);
				startDateText.setText(""); //$NON-NLS-1$
				endDateText.setText(""); //$NON-NLS-1$
				validatePage();
				
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				//Do Nothing
			}
		};
	}
	
	/**
	 * Maps the displayed operation to a code by comparing it, ignoring case, with fixed English
	 * words: "Replicate" gives "R", and text matching none of the three leaves action null. Status
	 * "Executed" gives "X" in the same way.
	 */
	private void setExecutedTables(String text) {
		executedTableList = new ArrayList<String>();
		String action = null;
		String status = null;
		
		if(text.equalsIgnoreCase("Load")) { //$NON-NLS-1$
			action = "L"; //$NON-NLS-1$
		}
		if(text.equalsIgnoreCase("Replicate")) { //$NON-NLS-1$
			action = "R"; //$NON-NLS-1$
		}
		if(text.equalsIgnoreCase("Create")) { //$NON-NLS-1$
			action = "C"; //$NON-NLS-1$
		}
		if(statusCombo.getText().equalsIgnoreCase("Executed")) { //$NON-NLS-1$
			status = "X"; //$NON-NLS-1$
		}
		try{
		executedTableList = sltStatusHelper.getExecutedTables(connection,sourceSystemID,hostName,targetSchema,action,status);
		}catch(InformationModelException e){
			// On failure only the log gets the error. executedTableList is still the empty list
			// made above, so the combo is cleared below.
			DataProvisioningPlugin.getLogger().log(e.getMessage(),e);
		}
		String[] executedTableArray = null;
			if(executedTableList != null && executedTableList.size() > 0){
				executedTableArray = executedTableList.toArray(new String[executedTableList.size()]);
				tableNameCombo.setItems(executedTableArray);
				// The first table is preselected so Specific mode has a value at once. A null or
				// empty result removes every item instead.
				tableNameCombo.select(0);
			}else{
				tableNameCombo.removeAll(); 
			}
	}
	
	/**
	 * Opens a date and time picker that fills the from or to date field.
	 * 
	 * @param varDate which date field the picker fills
	 * @return the selection listener
	 */
	private SelectionListener getFromDateSelectionListener(final String varDate) {
		// One listener type serves both the From and To buttons. varDate, compared with the
		// FROMDATE and TODATE messages, picks which field is filled. currentDate is reset each
		// time a picker opens.
		return new SelectionListener() {
			
			private String currentDate;

			public void widgetSelected(SelectionEvent e) {

				// A separate shell at a fixed screen position. open() below does not block, so the
				// OK handler runs later, when the user presses it.
				final Shell dialog = new Shell(control.getDisplay().getActiveShell(), SWT.DIALOG_TRIM);
				dialog.setLayout(new GridLayout(2, false));
				dialog.setLocation(900, 180);
				final DateTime calendar = new DateTime(dialog, SWT.BORDER | SWT.CALENDAR);
				
				GridData calenderData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
				calenderData.horizontalSpan = 2;
				calendar.setLayoutData(calenderData);
				final DateTime time = new DateTime(dialog, SWT.TIME | SWT.SHORT);
				
				GridData timeData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
				timeData.horizontalSpan = 2;
				time.setLayoutData(timeData);
				
				DateFormat dateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				Date date1 = new Date();

				// "Now" is captured when the picker opens and uses the same padded pattern as the
				// fields. Because of that, String.compareTo orders the timestamps correctly.
				currentDate = dateFormat.format(date1);
				
				
				final Button ok = new Button(dialog, SWT.PUSH);
				ok.setText(Messages.OK_XBUT);
				GridData okData = new GridData(GridData.FILL_HORIZONTAL);
				ok.setLayoutData(okData);
				final Button cancel = new Button(dialog, SWT.PUSH);
				cancel.setText(Messages.CANCEL_XBUT);
				GridData cancelData = new GridData(GridData.FILL_HORIZONTAL);
				cancel.setLayoutData(cancelData);
				cancel.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						dialog.close();
					}
				});

				ok.addSelectionListener(new SelectionAdapter() {

					public void widgetSelected(SelectionEvent e) {
						if(varDate.equalsIgnoreCase(Messages.FROMDATE_XMSG)){
							// DateTime months are zero-based, hence the +1: index 2 becomes "03".
							// The day is padded the same way, and so are hours, minutes and
							// seconds below (for example 9 h 5 min 7 s becomes "09:05:07").
							String date = (calendar.getYear() < 10 ? ZERO : EMPTY) + calendar.getYear() + HYPHEN
									+ (((calendar.getMonth() + 1) < 10) ? ZERO : EMPTY) + (calendar.getMonth() + 1) + HYPHEN
									+ ((calendar.getDay() < 10) ? ZERO : EMPTY) + calendar.getDay();

							String timeHr = (time.getHours() < 10 ? ZERO : EMPTY) + (time.getHours()) + COLON
									+ (time.getMinutes() < 10 ? ZERO : EMPTY) + time.getMinutes() + COLON
									+ (time.getSeconds() < 10 ? ZERO : EMPTY) + time.getSeconds();
							startDateText.setText(date + BLANK + timeHr);
							
							// A From time equal to now is accepted. If a To time is already set
							// and it is not strictly later than the new From, the From field is
							// cleared with an error.
							if (startDateText.getText().compareTo(currentDate) <= 0){
								if (!endDateText.getText().equalsIgnoreCase(EMPTY)&& endDateText.getText().compareTo(startDateText.getText()) <= 0){
									setErrorMessage(Messages.FROM_TIME_BEFORE_TO_TIME_XMSG);
									startDateText.setText(EMPTY);
								}else{
									setErrorMessage(null);
									startDateText.setText(date + BLANK + timeHr);
								}
								
							}else{
								setErrorMessage(Messages.CANNOT_SELECT_FUTERDATE_XMSG);	
								startDateText.setText(EMPTY);
							}
						}
						else if(varDate.equalsIgnoreCase(Messages.TODATE_XMSG)){
							String date = (calendar.getYear() < 10 ? ZERO : EMPTY) + calendar.getYear() + HYPHEN
									+ (((calendar.getMonth() + 1) < 10) ? ZERO : EMPTY) + (calendar.getMonth() + 1) + HYPHEN
									+ ((calendar.getDay() < 10) ? ZERO : EMPTY) + calendar.getDay();

							String timeHr = (time.getHours() < 10 ? ZERO : EMPTY) + (time.getHours()) + COLON
									+ (time.getMinutes() < 10 ? ZERO : EMPTY) + time.getMinutes() + COLON
									+ (time.getSeconds() < 10 ? ZERO : EMPTY) + time.getSeconds();

							endDateText.setText(date + BLANK + timeHr);

							// This mirrors the From case: a future To time is rejected, and so is
							// a To time that is not strictly after an existing From.
							if ( endDateText.getText().compareTo(currentDate) <= 0){
								if (!startDateText.getText().equalsIgnoreCase(EMPTY)&& startDateText.getText().compareTo(endDateText.getText()) >= 0){
									setErrorMessage(Messages.FROM_TIME_BEFORE_TO_TIME_XMSG);
									endDateText.setText(EMPTY);
								}else{
									setErrorMessage(null);
									endDateText.setText(date + BLANK + timeHr);
								}
								
							}else{
								setErrorMessage(Messages.CANNOT_SELECT_FUTERDATE_XMSG);	
								endDateText.setText(EMPTY);
							}
							
						}
						
						// The Delete state is re-evaluated after either outcome, and the picker
						// closes even when the choice was rejected.
						validatePage();
						dialog.close();
					}
				});
				dialog.setDefaultButton(ok);
				dialog.pack();
				dialog.open();

			}


		

			public void widgetDefaultSelected(SelectionEvent e) {
				//Do Nothing
			}
		};
	}
	
	/**
	 * The values are copied here because super.okPressed closes the dialog and disposes its
	 * widgets. After that, the combos and text fields can no longer be read.
	 */
	@Override
	protected void okPressed() {
		actionName = operationCombo.getText();
		statusName = statusCombo.getText();
		selectedEntryType = entryTypeCombo.getText();
		
		if (selectedEntryType.equalsIgnoreCase(Messages.ALL_XLST)){
			// With All selected the table name is the empty string, even if the disabled combo
			// shows a table.
			tableName = EMPTY;
		}
		else {
			tableName = tableNameCombo.getText();
		}
		
		// Empty date fields stay empty. Filled ones are converted from local time to UTC.
		startDate = getUTCTimeStamp(startDateText.getText());
		endDate = getUTCTimeStamp(endDateText.getText());
		
		super.okPressed();
	}

	
	public String getAction(){
		return actionName;
	}

	public String getStatus(){
		return statusName;
	}
	
	/**
	 * Returns true only when the entry type chosen at OK time was All. Every other text returns
	 * false.
	 */
	public boolean isAllTable(){
		if(selectedEntryType.equalsIgnoreCase(Messages.ALL_XLST)){
			return true;
		}
		else if(selectedEntryType.equalsIgnoreCase(Messages.SPECIFIC_XLST)){
			return false;
		}
		return false;
	}

	public String getTableName(){
		return tableName;
	}

	public String getStartDate(){
		return startDate;
		
	}

	public String getEndDate(){
		return endDate;
	}
	
	/**
	 * Parses the text in the JVM's default time zone and formats the same instant in UTC. With a
	 * local zone of UTC+2, "... 10:00:00" becomes "... 08:00:00". Empty input returns empty
	 * without parsing, and a parse failure is logged and also returns empty.
	 */
	private String getUTCTimeStamp(String date) {
	   SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
	   String utcDate = EMPTY;
	   if(date.equals(EMPTY)) {
		return utcDate;   
	   }
		try {
			final Date date2 = (Date) f.parse(date);
			f.setTimeZone(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
			utcDate = f.format(date2);
		} catch (ParseException e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(),e);
		}
		return utcDate;
	}
	
}
