/*
 * Collects a calendar type, a year range, a granularity or fiscal variant and, where the system
 * supports it, a first day of the week, then runs time-data generation in a background job. A
 * lazily opened JDBC connection is shared by the feature checks, the fiscal variant lookup and the
 * job. Widget listeners copy the user's choices into dialog fields, and the inner job reads those
 * fields when it runs. okPressed checks that all fields are filled and that the year range is
 * within the granularity's limit, copies the widget values, closes the dialog and only then
 * schedules the job.
 */
package com.sap.ndb.studio.bi.dialogs;

import com.sap.ndb.studio.bi.ModelingActivator;
import com.sap.ndb.studio.bi.handlers.TimeDataGenerator;
import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.bi.search.engine.SearchAPI;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobChangeAdapter;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData.JobObjectState;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;

import java.net.URI;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class GenerateTimeDataDialog extends TitleAreaDialog {
	
	/**
	 * With the digit-only verify listeners, this limits each year box to at most four digits, so
	 * parsing never overflows an int.
	 */
	private static final int YEAR_TEXT_BOX_LENGHT_LIMIT = 4;

	/**
	 * Compared with the system's usage type in isProductionSystem to decide whether the warning
	 * banner is shown.
	 */
	private static final String USAGETYPE_PRODUCTION = "PRODUCTION"; //$NON-NLS-1$

	/**
	 * Target of the connection, the feature checks, the T009 search and the generation job.
	 */
	private URI uri = null;

	/**
	 * Index 0 is selected by default. The selection listener treats a case-insensitive match of
	 * the Gregorian text as Gregorian and any other text as fiscal.
	 */
	private final String[]  calTypeList = {Messages.GREGORIAN_XLST,Messages.FISCAL_XLST};	
	private Text fromText;
	private Text toText;
	/**
	 * Opened at most once by getConnection and then reused by every feature check, by
	 * populateVariants and by the TimeDataGenerator inside the job.
	 */
	private Connection connection = null;
	private Label gregorianLabel;
	private Combo comboGranularity;
	/**
	 * Current calendar combo text. The job only builds a generator when this is non-null.
	 */
	private String calendarType = null;
	/**
	 * Granularity or fiscal variant text handed to TimeDataGenerator. It is set when the dialog
	 * area is built and again by TimeGenJob.setVariant.
	 */
	private String comboValue = null;
	
	/**
	 * Store variant periods from the variant table T009 in the format periv:mandt. 
	 */
	private ArrayList<String> variantPeriods = new ArrayList<String>();
	
	/**
	 * Chosen in the constructor from the feature checks. It stays null if the constructor returns
	 * early because no connection could be opened.
	 */
	private String[] granularLevel;
	/**
	 * Built once, on the first switch to the fiscal calendar. It holds either "schema.T009"
	 * entries or bare schema names, depending on schema-variant support.
	 */
	private String[] variantTables;
	private Combo comboVariantTable;
	/**
	 * Selected entry of comboVariantTable. setVariantItems stores it and populateVariants parses
	 * it.
	 */
	private String variantTable;
	/**
	 * Only filled when first-day-of-week is supported. The matching label and combo are only
	 * created in that case, so they stay null otherwise.
	 */
	private String[] firstDayOfWeek;
	private Combo comboDayOfWeek;
	
	//The maximum number of years that can be generated on each level.
	private final int SECOND_RANGE = 5;
	/**
	 * Limits count years inclusively, so 2000 to 2014 is 15 years and is the most allowed at
	 * minute level.
	 */
	private final int MINUTE_RANGE = 15; 
	private final int DAY_RANGE = 50;
	private final int HOUR_RANGE = 30;
	private final int MONTH_RANGE = 50;
	private final int WEEK_RANGE = 50;		
	private final int YEAR_RANGE = 50;
	/**
	 * Used as the search term, as the exact-name filter on search hits and as the table read for
	 * variants.
	 */
	private final String FISCAL_TABLE_NAME = "T009"; //$NON-NLS-1$

	private Label dayOfWeekLabel;
	/**
	 * Weekday text passed to the generator. It starts as the combo's first item and is overwritten
	 * by TimeGenJob.setDayOfWeek.
	 */
	private String comboDayOfWeekValue;

	private Composite dialogComposite;

	
	/**
	 * Background job that reads the dialog's fields when it runs and reports one status entry
	 * (index 0 of objectListWithStatus) as cancelled, error or completed. Its year strings are set
	 * through setters before schedule.
	 */
	private final class TimeGenJob extends ModelerJob {
		
		String fromYear = null;
		String toYear = null;
		private URI uri;
		
		/**
		 * Job that generates the time data.
		 * 
		 * @param name display name for the job.
		 * @param uri URI the job runs against.
		 * 
		 * @throws InvalidURIException
		 */
		private TimeGenJob(String name, URI uri) throws InvalidURIException {
			super(name, uri);
			this.uri = uri;
			// run updates objectListWithStatus.get(0), so the entry added here must exist before
			// the job is scheduled.
			this.initializeObjectList();
			// Replaces the default job-change listener with GenerateTimeDataJobChangeListner,
			// whose done only forwards to the adapter.
			this.removeJobChangeListener(getJobChangeListener());
			this.addJobChangeListener(new GenerateTimeDataJobChangeListner(this));			
		}
		
		@Override
		public JobType getJobType() {
			return JobType.GENERATE_TIME_DATA;
		}
		
		@Override
		protected IStatus run(IProgressMonitor monitor) {
			IStatus status = null;
			super.run(monitor);
			boolean isTimeDataGenerated = false;
			
			TimeDataGenerator dataGenerator = null;
			
			// Opens the connection again if needed. On failure the single entry is marked
			// cancelled and the error status is returned without generating anything.
			if (!GenerateTimeDataDialog.this.getConnection()) {
				jobResult = new StatusMessage(StatusType.ERROR,
						Messages.TIME_DATA_GEN_CONN_ERROR_YMSG);
				((JobObjectData) objectListWithStatus.get(0)).updateStatus(JobObjectState.CANCELLED, Status.CANCEL_STATUS);
				status = getStatusFromStatusMessage(jobResult, getJobId(), null);
				return status;
			}
			try {	
				if ( calendarType != null ) {
					// Feature support is queried at run time on the same shared connection that
					// the generator receives.
					boolean fiscalSchemaVariantSupported = isFiscalSchemaVariantSupported();
					boolean dayOfWeekSupported = isFirstDayOfWeekSupported();
					// Years parse cleanly here because validateTimeRange already parsed the same
					// strings before the job was created.
					dataGenerator = new TimeDataGenerator(Integer.parseInt(fromYear),
							Integer.parseInt(toYear), calendarType, variantTable, comboValue, comboDayOfWeekValue,
							GenerateTimeDataDialog.this.connection,
							fiscalSchemaVariantSupported,dayOfWeekSupported);
					isTimeDataGenerated = dataGenerator.GenerateTimeData();
				}
			} catch (Exception e) {
				jobResult = new StatusMessage(StatusType.ERROR,
						Messages.TIME_DATA_GEN_ERROR_YMSG, e);
				((JobObjectData) objectListWithStatus.get(0)).updateStatus(JobObjectState.CANCELLED, Status.CANCEL_STATUS);
				status = getStatusFromStatusMessage(jobResult, getJobId(), null);
				return status;
			}
			// A false result from the generator marks the entry ERROR, attaches the generator's
			// SQLException and returns CANCEL_STATUS directly, not a status derived from the
			// message.
			if ( !isTimeDataGenerated ) {
				jobResult =  new StatusMessage(StatusType.ERROR,Messages.TIME_DATA_GEN_ERROR_YMSG, dataGenerator.getSQLException());
				((JobObjectData)objectListWithStatus.get(0)).updateStatus(JobObjectState.ERROR, Status.CANCEL_STATUS);
				status = Status.CANCEL_STATUS;
				return status;
			}			
			jobResult =  new StatusMessage(StatusType.OK,Messages.TIME_DATA_GEN_SUCCESS_YMSG);
			((JobObjectData)objectListWithStatus.get(0)).updateStatus(JobObjectState.COMPLETED, Status.OK_STATUS);
			status = getStatusFromStatusMessage(jobResult, getJobId(), null);
			return status;
		}


		/**
		 * Raw text from the year box. It is parsed in run.
		 */
		public void setFromYear(String fromYear) {
			this.fromYear = fromYear;
		}

		public void setToYear(String toYear) {
			this.toYear = toYear;
		}

		/**
		 * Copies the granularity combo's current text into the dialog's comboValue field, which
		 * run later passes to the generator.
		 */
		public void setVariant(String variant) {
			GenerateTimeDataDialog.this.comboValue = comboGranularity.getText();
		}

		@Override
		protected void initializeObjectList() {
			// The entry's name and description are both the job type's display name.
			IJobObjectData jobData = new JobObjectData(this, JobType.GENERATE_TIME_DATA.getDisplayName());
			((JobObjectData)jobData).setInnerJobType(getJobType());
			( (JobObjectData)jobData).setDescription(JobType.GENERATE_TIME_DATA.getDisplayName());
			this.objectListWithStatus.add(jobData);					
		}

		

		/**
		 * Writes to the dialog field because run reads the weekday from there.
		 */
		public void setDayOfWeek(String text) {
			GenerateTimeDataDialog.this.comboDayOfWeekValue = text;
		}
	}
	
	/**
	 * Job change listener to be attached to the generate time data job.
	 *
	 */	
	private class GenerateTimeDataJobChangeListner extends ModelerJobChangeAdapter {
		
		public GenerateTimeDataJobChangeListner( ModelerJob modelerJob ) {
			super(modelerJob);
		}
		/**
		 * Adds nothing beyond the adapter's own done handling.
		 */
		public void done(IJobChangeEvent event) {
			super.done(event);
		}		
	}
	
	/**
	 * Opens the connection first. If that fails it returns early and leaves granularLevel and
	 * firstDayOfWeek null.
	 */
	public GenerateTimeDataDialog(Shell parentShell,URI uri) {
		super(parentShell);
		this.uri = uri;
		
		if (!getConnection()) {
			return;
		}
		
		//Granularity List, depending on the features the system supports.
		if ( isWeekMonthSupported() && ! isYearSupported() ) {
			// Week/month supported without year: six levels starting at month.
			granularLevel = new String [] {Messages.MONTH_XLST,Messages.WEEK_XLST,
					Messages.DAY_XLST,Messages.HOUR_XLST,Messages.MINUTE_XLST,Messages.SECOND_XLST};
		} else  if (isWeekMonthSupported() && isYearSupported() ) { 
			// Both supported: seven levels, so year is the default selection.
			granularLevel = new String [] {Messages.YEAR_XLST,Messages.MONTH_XLST,Messages.WEEK_XLST,
					Messages.DAY_XLST,Messages.HOUR_XLST,Messages.MINUTE_XLST,Messages.SECOND_XLST};
		} else {
			// Neither week/month nor the combination above: four levels starting at day.
			granularLevel = new String [] {Messages.DAY_XLST,Messages.HOUR_XLST,Messages.MINUTE_XLST,Messages.SECOND_XLST};			
		} 
		
		// Sunday is first, so it is the default selection in the weekday combo.
		if (isFirstDayOfWeekSupported()) {
			//Combo box values for the first day of the week.
			firstDayOfWeek = new String[] {Messages.SUNDAY_XLST,Messages.MONDAY_XLST
					,Messages.TUESDAY_XLST,Messages.WEDNESDAY_XLST
					,Messages.THURSDAY_XLST,Messages.FRIDAY_XLST,
					Messages.SATURDAY_XLST};	
		}
		
		
	}	
	
	/**
	 * Tries to open the connection if none exists, then asks the feature checker with the URI and
	 * that connection.
	 */
	protected boolean isYearSupported() {
		if ( this.connection == null ) {
			getConnection();
		}
		if ( ! FeatureCompatibilityCheckerService.TIME_YEAR_SUPPORTED.isSupported(uri, this.connection) ) {
			return false;
		}
		return true;
	}
	
	protected boolean isFirstDayOfWeekSupported() {
		if ( this.connection == null ) {
			getConnection();
		}
		if ( ! FeatureCompatibilityCheckerService.TIME_FIRST_DAY_OF_WEEK.isSupported(uri, this.connection) ) {
			return false;
		}
		return true;
	}

	/**
	 * Returns true at once when a connection already exists. A failure is reported through
	 * DBUtil.handleException and logged, and connection stays null, so the next call tries again.
	 */
	private boolean getConnection() {
		if (connection == null) {
			try {
				connection = ConnectionUtil.getJDBCConnection(uri);
				return true;
			} catch (Exception e) {
				DBUtil.handleException(e);
				ModelingActivator.getLogger().log("Exception", e); //$NON-NLS-1$
				return false;
			}
		}
		return true;
	}

	/**
	 * Same pattern as isYearSupported, for the week and month levels.
	 */
	protected boolean isWeekMonthSupported() {
		if ( this.connection == null ) {
			getConnection();
		}
		if ( ! FeatureCompatibilityCheckerService.TIME_WEEK_MONTH.isSupported(uri, this.connection) ) {
			return false;
		}
		return true;
	}
	

	@Override
	protected boolean isResizable() {
		return true;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		
		parent = (Composite) super.createDialogArea(parent);
		// The production-system warning is placed above the form.
		if (isProductionSystem(uri)){
			new WarningProductionSystemComposite(parent);
		}
		
		dialogComposite = new Composite(parent, SWT.NONE);
		dialogComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Two columns, so each label sits to the left of its input.
		GridLayout gl = new GridLayout(2, false);
		this.dialogComposite.setLayout(gl);
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(dialogComposite, "com.sap.ndb.studio.modeling.help.3cd1d56146e64330ba65b73e25e6ac7e"); //$NON-NLS-1$

		Label calTypeLabel = new Label(dialogComposite, SWT.NONE);
		calTypeLabel.setText(Messages.CALENDAR_TYPE_XFLD);
		final Combo comboCalType = new Combo(dialogComposite, SWT.READ_ONLY);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(comboCalType);
		comboCalType.setItems(calTypeList);
		comboCalType.select(0);
		// Records the default calendar so the job has a value even if the user never touches this
		// combo.
		this.calendarType = comboCalType.getText();
		// Gregorian restores the granularity levels and clears and disables the variant source.
		// Fiscal relabels the granularity row as variant, hides the weekday row, loads the T009
		// sources and fills variants from the first one.
		comboCalType.addSelectionListener(new SelectionListener() {			
			public void widgetSelected(SelectionEvent e) {
				calendarType = comboCalType.getText();
				if ( calendarType.equalsIgnoreCase(Messages.GREGORIAN_XLST) ) {
					gregorianLabel.setText(Messages.GRANULARITY_XFLD);
					comboGranularity.setItems(granularLevel);
					comboGranularity.select(0);
					comboVariantTable.setItems(new String[] {});
					comboVariantTable.clearSelection();
					comboVariantTable.setEnabled(false);
					
					//Reset error message if fiscal table is not found message is displayed.
					setErrorMessage(null);
				} else {
					gregorianLabel.setText(Messages.VARIANT_XFLD);
					// The weekday widgets exist only when first-day-of-week is supported.
					if ( dayOfWeekLabel != null ) {
						dayOfWeekLabel.setVisible(false);
						comboDayOfWeek.setVisible(false);
					}
					// The search runs once. Later switches to fiscal reuse the cached array.
					if ( variantTables == null ) {
						populateVariantTables();
					}
					// A message prompting the user to pick a source appears only when more than
					// one T009 was found.
					if ( variantTables.length > 1 ) {
						if ( ! isFiscalSchemaVariantSupported() ) {
							setMessage(Messages.WARNING_VARIANT_TABLE_XMSG);							
						} else {
							setMessage(Messages.WARNING_VARIANT_SCHEMA_XMSG);
						}
					}
					comboVariantTable.setItems(variantTables);
					comboVariantTable.select(0);
					comboVariantTable.setEnabled(true);
					setVariantItems();
				}
				
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				
				
			} 
		});
		
		Label fromLabel = new Label(dialogComposite, SWT.NONE);
		fromLabel.setText(Messages.From_Year_XFLD);
		fromText = new Text(dialogComposite, SWT.BORDER);
		fromText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		fromText.setFocus();
		fromText.setTextLimit(YEAR_TEXT_BOX_LENGHT_LIMIT);
		
		// okPressed disables OK when it shows an error. Editing this field clears the error and
		// re-enables OK.
		fromText.addModifyListener(new ModifyListener() {		
			public void modifyText(ModifyEvent e) {
				if ( getErrorMessage() != null  ) {
		        	getButton(IDialogConstants.OK_ID).setEnabled(true);
		        	setErrorMessage(null);		        	
				}				
			}
					
		});				
		
		fromText.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent ve) {
                // Allow BS, DEL, TAB and the left and right arrows.
				if ((ve.character == SWT.BS) || (ve.keyCode == SWT.ARROW_LEFT)
				  || (ve.keyCode == SWT.ARROW_RIGHT) || (ve.keyCode == SWT.DEL)
				  || (ve.keyCode == SWT.TAB))
                {
                    ve.doit = true;
                    return;
            	}
                else
                {
                    // allow numbers
                    if ( ( '0' <= ve.character ) && ( ve.character <= '9' ) )
                    {
                        // Returning here leaves doit at its default, so the digit is accepted.
                        return;
                    }
            	}
            	ve.doit = false;
			}
		});		

		Label toLabel = new Label(dialogComposite, SWT.NONE);
		toLabel.setText(Messages.To_Year_XFLD);
		toText = new Text(dialogComposite, SWT.BORDER);
		toText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		toText.setTextLimit(YEAR_TEXT_BOX_LENGHT_LIMIT);
		
		toText.addModifyListener(new ModifyListener() {		
			public void modifyText(ModifyEvent e) {
				if ( getErrorMessage() != null  ) {
		        	getButton(IDialogConstants.OK_ID).setEnabled(true);
		        	setErrorMessage(null);		        	
				}
				
			}
					
		});				
		
		// Same digit-only filtering as the from-year box.
		toText.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent ve) {
                // Allow BS, DEL, TAB and the left and right arrows.
				if ((ve.character == SWT.BS) || (ve.keyCode == SWT.ARROW_LEFT)
				  || (ve.keyCode == SWT.ARROW_RIGHT) || (ve.keyCode == SWT.DEL)
				  || (ve.keyCode == SWT.TAB))
                {
                    ve.doit = true;
                    return;
            	}
                else
                {
                    // allow numbers
                    if ( ( '0' <= ve.character ) && ( ve.character <= '9' ) )
                    {
                        return;
                    }
            	}
            	ve.doit = false;
			}
		});
		
		Label variantLabel = new Label(dialogComposite, SWT.NONE);
		// The label names a table or a schema, matching the form used for variantTables entries.
		if ( ! isFiscalSchemaVariantSupported() ){
			variantLabel.setText(Messages.VARIANT_TABLE_XFLD);
		} else {
			variantLabel.setText(Messages.VARIANT_SCHEMA_XFLD);
		}

		comboVariantTable = new Combo(dialogComposite, SWT.READ_ONLY);
        comboVariantTable.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Enabled only while the fiscal calendar is selected.
		comboVariantTable.setEnabled(false);
        comboVariantTable.addSelectionListener(new SelectionListener() {			
			public void widgetSelected(SelectionEvent e) {	
				// Choosing another T009 source reloads its variants into the granularity combo.
				setVariantItems();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				
				
			} 
		});
				
		// This label is switched between granularity and variant wording by the calendar listener.
		gregorianLabel = new Label(dialogComposite, SWT.NONE);
		gregorianLabel.setText(Messages.GRANULARITY_XFLD);
		comboGranularity = new Combo(dialogComposite, SWT.READ_ONLY);
		comboGranularity.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		comboGranularity.setItems(granularLevel);
		comboGranularity.select(0);
		// Records the default granularity so comboValue is set before any user change.
		this.comboValue = comboGranularity.getText();		

		comboGranularity.addModifyListener(new ModifyListener() {		
			public void modifyText(ModifyEvent e) {
				if ( getErrorMessage() != null  ) {
		        	getButton(IDialogConstants.OK_ID).setEnabled(true);
		        	setErrorMessage(null);		        	
				}
				
			}
					
		});		
		
		// Shows the weekday row only for week or day granularity.
		comboGranularity.addSelectionListener(new SelectionListener() {			
			public void widgetSelected(SelectionEvent e) {					
				if ( isFirstDayOfWeekSupported() ) {
					if ( comboGranularity.getText().equals(Messages.WEEK_XLST) || comboGranularity.getText().equals(Messages.DAY_XLST) ) {
						dayOfWeekLabel.setVisible(true);
						comboDayOfWeek.setVisible(true);
					} else if ( isFirstDayOfWeekSupported() ){
						dayOfWeekLabel.setVisible(false);
						comboDayOfWeek.setVisible(false);						
					}
				}
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				
				
			} 
		});
		
		// The tab order includes the weekday combo only when it was created.
		Control[] controls = null;
		if ( isFirstDayOfWeekSupported() ){
			
			dayOfWeekLabel = new Label(dialogComposite, SWT.NONE);
			dayOfWeekLabel.setText(Messages.FIRST_DAY_WEEK_XFLD);
			comboDayOfWeek = new Combo(dialogComposite, SWT.READ_ONLY);
			comboDayOfWeek.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			comboDayOfWeek.setItems(firstDayOfWeek);
			comboDayOfWeek.select(0);
			this.comboDayOfWeekValue = comboDayOfWeek.getText();			
			comboDayOfWeek.addModifyListener(new ModifyListener() {		
				public void modifyText(ModifyEvent e) {
					if ( getErrorMessage() != null  ) {
			        	getButton(IDialogConstants.OK_ID).setEnabled(true);
			        	setErrorMessage(null);		        	
					}
					
				}
						
			});	
			// Initial visibility follows the listener's rule. With year support the default is
			// year, so the row starts hidden. With only the four basic levels the default is day,
			// so it starts visible.
			if ( comboGranularity.getText().equals(Messages.WEEK_XLST) || comboGranularity.getText().equals(Messages.DAY_XLST) ) {
				dayOfWeekLabel.setVisible(true);
				comboDayOfWeek.setVisible(true);
			} else {
				dayOfWeekLabel.setVisible(false);
				comboDayOfWeek.setVisible(false);
			}
			controls = new Control[] {comboCalType, fromText, toText, comboVariantTable,comboGranularity,
				comboDayOfWeek};			

		} else {
			controls = new Control[] {comboCalType, fromText, toText, comboVariantTable,comboGranularity};			
		}		
		
		dialogComposite.setTabList(controls);	
		getShell().setText(Messages.Generate_Time_Data0_XMSG);
		setTitle(Messages.Generate_Time_Data0_XMSG);
		setMessage(Messages.TIME_DATA_LOAD_XMSG);
		
		return dialogComposite;
	}

	/**
	 * Set variant table, variant from table T009 and default selection for variant in comboGranularity.
	 */
	private void setVariantItems() {
		// Reads the chosen source and loads its rows into variantPeriods. If rows are present, the
		// granularity combo is filled with "periv:mandt" strings, the "all" item is inserted at
		// index 0 and that item is selected.
		variantTable = comboVariantTable.getText();
		populateVariants();
		
		if ( variantPeriods.size() > 0 )	{
			String[] variantValues = new String[ variantPeriods.size() ];
			variantPeriods.toArray(variantValues);
			comboGranularity.setItems(variantValues);
			comboGranularity.add(Messages.ALL_XLST,0);
			comboGranularity.select(0);
		} else {
			// With no variants the combo is emptied, so canFinish fails and the enter-all-fields
			// error is shown.
			String[] variantValues = new String[0];
			comboGranularity.setItems(variantValues);
		}
	}

	private void populateVariantTables() {
		String schemaName = ""; //$NON-NLS-1$
		ArrayList<String> variantNames = new ArrayList<String>();
		
		// Searches table objects named T009 and keeps only exact-name hits, taking each hit's
		// first "Schema" attribute value.
		SearchAPI searchAPI = new SearchAPI(uri);
		searchAPI.setObjectType("Table"); //$NON-NLS-1$
		try {
			if ( searchAPI != null ) {
				List<SearchResult> searchResults = searchAPI.doBasicSearch(FISCAL_TABLE_NAME);
				for (SearchResult searchResult : searchResults) {
					if (FISCAL_TABLE_NAME.equals(searchResult.name)) {
						schemaName = (String) searchResult.getAttributeValues("Schema").get(0); //$NON-NLS-1$
						if ( ! isFiscalSchemaVariantSupported() ) {
							// Gives entries such as "S1.T009". populateVariants splits on the dot
							// to recover "S1".
							variantNames.add(schemaName + "." + FISCAL_TABLE_NAME); //$NON-NLS-1$
						} else {
							variantNames.add(schemaName);							
						}
					}
				}
			}
		} catch (Exception e) {		
			// Search failures are only logged, so the list may be empty or partial.
			ModelingActivator.getLogger().log("Exception", e); //$NON-NLS-1$
		}
		// Always non-null after this, possibly empty, which the calendar listener's length check
		// relies on.
		variantTables = new String[variantNames.size()];
		variantNames.toArray(variantTables);
	}
	
	@Override
	protected Button createButton(Composite parent, int id, String label,
			boolean defaultButton) {		
		if (id == IDialogConstants.OK_ID) {
			// Only the OK button is relabelled, to the generate text.
			return super.createButton(parent, id, Messages.Generate_XMSG, defaultButton);
		}
		return super.createButton(parent, id, label, defaultButton);		
	}
	
	@Override
	protected void okPressed() {
		
		// The steps run in order: required fields, range limit, job creation with values copied
		// from the widgets, dialog close, then scheduling.
		if (!canFinish()) {
			setErrorMessage(Messages.TIME_DATA_ENTER_ALL_FIELDS_ERROR_XMSG);
			return;
		}
		String errorText = validateTimeRange(comboGranularity.getText(),fromText.getText(),toText.getText());
		if ( errorText != null ) {
			setErrorMessage(errorText);
			// OK stays disabled until a modify listener on an input clears the error.
			getButton(IDialogConstants.OK_ID).setEnabled(false);
			return;
		} 
		
		try {
			// Widget texts are copied before super.okPressed closes the dialog and disposes the
			// widgets.
			TimeGenJob timeGenJob = new TimeGenJob(JobType.GENERATE_TIME_DATA.getDisplayName(),uri);		
			timeGenJob.setFromYear(fromText.getText());
			timeGenJob.setToYear(toText.getText());
			timeGenJob.setVariant(comboGranularity.getText());
			// comboDayOfWeek exists only when first-day-of-week is supported.
			if (isFirstDayOfWeekSupported() && comboDayOfWeek!=null) {
				timeGenJob.setDayOfWeek(comboDayOfWeek.getText());
			}
			super.okPressed();
			timeGenJob.setPriority(Job.INTERACTIVE);
			timeGenJob.schedule();
		} catch (InvalidURIException e) {
			ModelingActivator.getLogger().log("Invalid URI", e); //$NON-NLS-1$
		}
	
	}

	/**
	 * Returns an error text or null. The range is inclusive: from 2000 to 2030 at hour level gives
	 * 31, which exceeds 30 and returns the limit message bound with "hour" and 30.
	 */
	private String validateTimeRange( final String granularity,
			final String fromYearText, final String toYearText) {
				
		// These parses succeed because canFinish guaranteed non-empty text and the verify
		// listeners allow at most four digits.
		int fromYear = Integer.parseInt(fromYearText);
		int toYear = Integer.parseInt(toYearText);
		int range = toYear - fromYear + 1;
		
		if ( range < 0 ) {
			return Messages.NEGATIVE_TIME_DATA_RANGE_XMSG;
		}
		
		// Granularity text that matches none of the level names gets no limit.
		if ( granularity.equals(Messages.SECOND_XLST) && range > SECOND_RANGE ) {			
			return NLS.bind(Messages.TIME_DATA_RANGE_XMSG,granularity.toLowerCase(),SECOND_RANGE);
		} else if ( granularity.equals(Messages.MINUTE_XLST) 
				&& range > MINUTE_RANGE) {
			return NLS.bind(Messages.TIME_DATA_RANGE_XMSG,granularity.toLowerCase(),MINUTE_RANGE);
		} else if ( granularity.equals(Messages.HOUR_XLST)  
				&& range > HOUR_RANGE ) {
			return NLS.bind(Messages.TIME_DATA_RANGE_XMSG,granularity.toLowerCase(),HOUR_RANGE);
		} else if (granularity.equals(Messages.DAY_XLST) && range > DAY_RANGE) {
			return NLS.bind(Messages.TIME_DATA_RANGE_XMSG,granularity.toLowerCase(),DAY_RANGE);
		} else if (granularity.equals(Messages.WEEK_XLST) && range > WEEK_RANGE) {
				return NLS.bind(Messages.TIME_DATA_RANGE_XMSG,granularity.toLowerCase(),WEEK_RANGE);
		} else if (granularity.equals(Messages.MONTH_XLST) && range > MONTH_RANGE) {
			return NLS.bind(Messages.TIME_DATA_RANGE_XMSG,granularity.toLowerCase(),MONTH_RANGE);
		} else if (granularity.equals(Messages.YEAR_XLST) && range > YEAR_RANGE) {
			return NLS.bind(Messages.TIME_DATA_RANGE_XMSG,granularity.toLowerCase(),YEAR_RANGE);
		}	

		return null;		
	}

	/**
	 * Requires both years and a granularity or variant. The last is empty when a fiscal source
	 * yields no variants.
	 */
	private boolean canFinish() {
		if (fromText.getText() == null || fromText.getText().isEmpty()) {
			return false;
		}
		if (toText.getText() == null || toText.getText().isEmpty()) {
			return false;
		}
		if (comboGranularity.getText() == null || comboGranularity.getText().isEmpty()) {
			return false;
		}
		return true;
	}
	
	private void populateVariants() {
		String qualifiedName = null;
		String schemaName = null;
		
		// Without schema support, "S1.T009" gives schema "S1" and is read as is. With support,
		// "S1" becomes the quoted name "S1"."T009".
		if ( ! isFiscalSchemaVariantSupported() && variantTable != null ) {
			schemaName = variantTable.split("\\.")[0];
			qualifiedName = variantTable;
			
		} else {
			schemaName = variantTable;
			qualifiedName = "\"" + schemaName + "\".\"" + FISCAL_TABLE_NAME + "\"";
		}
		if ( schemaName == null ) {
			return;
		}
		if ( connection  == null ) {
			return;
		}
		ResultSet resultSet = null;
		
        // Check if the variant table T009 exists
		try {
			// Confirms T009 exists in the schema before reading it. If it is missing, the
			// not-found message is shown and nothing is loaded.
			if ( ! DBUtil.exists(connection, schemaName, FISCAL_TABLE_NAME) ) {   
				setErrorMessage(Messages.T009_Not_Found_YMSG);
				return;
			}
			setErrorMessage(null);
		} catch (Exception e) {
			DBUtil.handleException(e);
			ModelingActivator.getLogger().log("Exception", e); //$NON-NLS-1$
			return;
		}
		
		try {
			resultSet = DBUtil.getTableResultSet(connection, qualifiedName);
		} catch (Exception e) {
				DBUtil.handleException(e);
				ModelingActivator.getLogger().log("Exception", e); //$NON-NLS-1$
				return;
		}

        if ( resultSet == null ) {
        	return;
        }

        try {
        	// Cleared first so switching sources replaces the earlier list rather than extending
        	// it.
        	variantPeriods.clear();
			while ( resultSet.next() ) {
				// Each row becomes "PERIV:MANDT", the form shown in the granularity combo.
				variantPeriods.add( resultSet.getString("PERIV") + ":" + //$NON-NLS-1$ //$NON-NLS-2$
			                      resultSet.getString("MANDT") ); //$NON-NLS-1$
			}
		} catch (SQLException e) {
			ModelingActivator.getLogger().log("SQL Error", e); //$NON-NLS-1$
		}
		
		// Check if the variant table T009B exists
		try {
			// T009B is checked after the variants are read. A missing T009B shows a message but
			// keeps the loaded variants.
			if ( ! DBUtil.exists(connection, schemaName, "T009B") ) { //$NON-NLS-1$
				setErrorMessage(Messages.T009B_Not_Found_YMSG);
				return;
			}
			setErrorMessage(null);
		} catch (Exception e) {
			DBUtil.handleException(e);
			ModelingActivator.getLogger().log("Exception", e); //$NON-NLS-1$
			return;
		}
		
	}
	
	
	/**
	   * Get the initial location of the dialog, placed around the center of the parent shell.
	   * 
	   * @param
	   * initialSize -- size of the shell (Point(width,height))
	   * 
	   * @return Point(x,y) where the dialog is placed.
	   */
	@Override
	protected Point getInitialLocation(Point initialSize) {
		// Centres the dialog on the workbench window, shifted 50 pixels right. With centre
		// (800,450) and size (500,400) it is placed at (600,250).
		Point shellCenter = getCenterPoint();
		Point location = new Point(shellCenter.x - (initialSize.x / 2) + 50,
				shellCenter.y - (initialSize.y / 2));

		return location;
	}
	
	
	/**
	   * Get the center point of the active workbench window shell.
	   * 
	   * @return Point(x,y) of the center of the shell.
	   */
	 
	public Point getCenterPoint() {
		// Uses the active workbench window's shell, not the dialog's parent shell.
		final Shell parentShell = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell();
		final Rectangle shellBounds = parentShell.getBounds();

		return new Point(shellBounds.x + (shellBounds.width / 2),
				shellBounds.y + (shellBounds.height / 2));
	}

	private boolean isFiscalSchemaVariantSupported() {		
		// Unlike the other checks, this does not open a connection first and uses whatever
		// connection is currently held.
		if ( ! FeatureCompatibilityCheckerService.FISCAL_SCHEMA_VARIANT.
				isSupported(uri, this.connection) ) {
			return false;
		}
		return true;
	}
	
	/**
	 * Returns true only when the system data is a SAPSystemObject whose usage type equals
	 * PRODUCTION. A null URI, missing data or an invalid URI all give false.
	 */
	private boolean isProductionSystem(URI uri) {
		try {
			if ( uri == null ) {
				return false;
			}

			URI systemURI = URIToolKit.getSystemURI(uri);
			ISAPSystem sapSystem = ConnectionUtil.getSAPSystem(systemURI);

			if (sapSystem == null || sapSystem.getData() == null
					|| !(sapSystem.getData() instanceof SAPSystemObject)) {
				return false;
			}

			SAPSystemObject sapSystemObject = (SAPSystemObject) sapSystem.getData();

			if (!USAGETYPE_PRODUCTION.equals(sapSystemObject.getUsageType())) {
				return false;
			}

		} catch (InvalidURIException e) {
			ModelingActivator.getLogger().log(e.getMessage(), e);
			return false;
		}
		return true;
	}

	protected Composite getComposite() {
		// Null until createDialogArea has run.
		return this.dialogComposite;
	}

}
