/*
 * Builds a wizard page that collects a calendar type, a year range, a granularity or fiscal
 * variant and, where the database supports it, a first day of the week, then runs time-data
 * generation as a background job against the system behind the given URI. The constructor checks
 * which features are supported over a lazily opened JDBC connection held in a field, and those
 * checks decide which granularity levels and day-of-week controls exist. Widget listeners copy
 * selections into fields such as calendarType, variantTable and appendleadingZeroes. Choosing the
 * fiscal calendar searches the catalog for T009 tables and loads their period rows into the
 * granularity combo. performFinish validates the inputs and schedules the inner TimeGenJob, which
 * reads those shared fields when it runs and passes them to TimeDataGenerator.
 */
package com.sap.ndb.studio.bi.quickview.generatetimedata;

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
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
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
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class GenerateTimeDataWizardPage extends WizardPage {
	/**
	 * Character limit of both year fields, so a year has at most four digits.
	 */
	private static final int YEAR_TEXT_BOX_LENGHT_LIMIT = 4;
	private static final String USAGETYPE_PRODUCTION = "PRODUCTION";
	private URI uri = null;
	/**
	 * Items of the calendar combo; index 0 (Gregorian) is preselected in createControl, and the
	 * selection listener compares against GREGORIAN_XLST to choose its branch.
	 */
	private final String[] calTypeList = { Messages.GREGORIAN_XLST, Messages.FISCAL_XLST };
	private Text fromText;
	private Text toText;
	/**
	 * Shared connection opened on demand by getConnection and reused by the feature checks and by
	 * TimeGenJob.run; populateVariants opens and closes a separate local connection and leaves
	 * this one alone.
	 */
	private Connection connection = null;
	private Label gregorianLabel;
	private Combo comboGranularity;
	/**
	 * Text of the calendar combo; TimeGenJob.run builds a generator only while this is non-null.
	 */
	private String calendarType = null;
	/**
	 * Granularity or fiscal period text passed to TimeDataGenerator; set when the combo is created
	 * and refreshed by TimeGenJob.setVariant at finish time.
	 */
	private String comboValue = null;
	/**
	 * Period rows of the selected T009 table as "PERIV:MANDT" strings; populateVariants refills it
	 * and setVariantItems copies it into the granularity combo.
	 */
	private ArrayList<String> variantPeriods = new ArrayList<>();
	private String[] granularLevel;
	/**
	 * Stays null until the fiscal calendar is first chosen; after that the cached array is reused,
	 * so the catalog search runs at most once per page.
	 */
	private String[] variantTables;
	private Combo comboVariantTable;
	private String variantTable;
	private String[] firstDayOfWeek;
	private Combo comboDayOfWeek;
	private Button leadingZeroesButton;
	/**
	 * Mirrors the check box, which is shown only for the fiscal calendar; unboxed with
	 * booleanValue when passed to the generator.
	 */
	private Boolean appendleadingZeroes = false;
	/**
	 * Largest inclusive number of years validateTimeRange allows for each granularity: 5 for
	 * seconds, 15 for minutes, 30 for hours and 50 for day, week, month and year.
	 */
	private final int SECOND_RANGE = 5;
	private final int MINUTE_RANGE = 15;
	private final int DAY_RANGE = 50;
	private final int HOUR_RANGE = 30;
	private final int MONTH_RANGE = 50;
	private final int WEEK_RANGE = 50;
	private final int YEAR_RANGE = 50;
	/**
	 * Lowest year either year field accepts when it loses focus.
	 */
	private final int VALID_START_YEAR = 1900;
	/**
	 * Table name matched in the catalog search, checked for existence and read for period rows.
	 */
	private final String FISCAL_TABLE_NAME = "T009";
	private Label dayOfWeekLabel;
	private String comboDayOfWeekValue;
	
	private Composite dialogComposite;

	/**
	 * Opens the shared connection on the first call and returns true once it exists. On failure it
	 * logs, shows an error dialog through asyncExec so the dialog opens on the UI thread even when
	 * called from the job, and returns false with the field still null, so the next call tries
	 * again.
	 */
	public boolean getConnection() {		
		if (connection == null) {
			try {
				connection = ConnectionUtil.getJDBCConnection(uri);
			} catch (final Exception e) {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						MessageDialog.openError(null, Messages.Error_XMSG, Messages.Error_While_Connecting_YMSG + e.getMessage());
					}
				});
				ModelingActivator.getLogger().log("Exception", e);
				return false;
			}
		}
		return true;
	}

	/**
	 * Opens the connection if needed, then asks the compatibility service whether week and month
	 * levels are supported.
	 */
	protected boolean isWeekMonthSupported() {
		getConnection();
		if (FeatureCompatibilityCheckerService.TIME_WEEK_MONTH.isSupported(uri, this.connection)) {
			return true;
		}
		return false;
	}

	/**
	 * Does not open the connection itself and relies on the field set by earlier calls, which the
	 * constructor makes. Its answer decides whether variant entries are full "schema.T009" names
	 * or bare schema names.
	 */
	private boolean isFiscalSchemaVariantSupported() {
		if (FeatureCompatibilityCheckerService.FISCAL_SCHEMA_VARIANT.isSupported(uri, connection)) {
			return true;
		}
		return false;
	}
	
	/**
	 * True only when the URI resolves to a system whose data is a SAPSystemObject with usage type
	 * PRODUCTION; a null URI, missing system data or an InvalidURIException all give false.
	 */
	private boolean isProductionSystem(URI uri) {
		try {
			if (uri == null) {
				return false;
			}

			URI systemURI = URIToolKit.getSystemURI(uri);
			ISAPSystem sapSystem = ConnectionUtil.getSAPSystem(systemURI);
			if (sapSystem == null || sapSystem.getData() == null || !(sapSystem.getData() instanceof SAPSystemObject)) {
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

	protected boolean isFirstDayOfWeekSupported() {
		getConnection();
		if (FeatureCompatibilityCheckerService.TIME_FIRST_DAY_OF_WEEK.isSupported(uri, this.connection)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Feature checks run here, before any widget exists, and fix the granularity list. For
	 * example, with both week/month and year support the list has seven levels starting with Year;
	 * with neither it is Day, Hour, Minute, Second. firstDayOfWeek stays null when unsupported,
	 * and createControl repeats the same check before using it.
	 */
	public GenerateTimeDataWizardPage(String pageName, URI uri) {
		super(pageName);
		this.uri = uri;
		if (isWeekMonthSupported() && !isYearSupported()) {
			granularLevel = new String[] { Messages.MONTH_XLST, Messages.WEEK_XLST, Messages.DAY_XLST, Messages.HOUR_XLST, Messages.MINUTE_XLST, Messages.SECOND_XLST };
		} else if (isWeekMonthSupported() && isYearSupported()) {
			granularLevel = new String[] { Messages.YEAR_XLST, Messages.MONTH_XLST,Messages.WEEK_XLST,Messages.DAY_XLST,Messages.HOUR_XLST, Messages.MINUTE_XLST, Messages.SECOND_XLST };
		} else {
			granularLevel = new String[] { Messages.DAY_XLST, Messages.HOUR_XLST, Messages.MINUTE_XLST, Messages.SECOND_XLST };
		}
		if(isFirstDayOfWeekSupported()){
			firstDayOfWeek = new String[] { Messages.SUNDAY_XLST, Messages.MONDAY_XLST, Messages.TUESDAY_XLST,
					Messages.WEDNESDAY_XLST, Messages.THURSDAY_XLST, Messages.FRIDAY_XLST, Messages.SATURDAY_XLST };
		}
	}

	/**
	 * Opens the connection if needed and asks whether a Year granularity level is supported.
	 */
	protected boolean isYearSupported() {
		getConnection();
		if (FeatureCompatibilityCheckerService.TIME_YEAR_SUPPORTED.isSupported(uri, this.connection)) {
			return true;
		}
		return false;
	}

	/**
	 * Builds a wrapper composite holding an optional production warning above a two-column grid of
	 * label/control pairs. The tab order is set explicitly at the end, and setControl must run
	 * last so the wizard shows the finished page.
	 */
	@Override
	public void createControl(Composite parent) {
		Composite globalComposite = new Composite(parent, SWT.NONE);
		globalComposite.setLayout(new GridLayout(1, false));
		globalComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		if (isProductionSystem(uri)) {
			new WarningProductionSystemComposite(globalComposite, SWT.FILL);
		}

		dialogComposite = new Composite(globalComposite, SWT.NONE);
		dialogComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gl = new GridLayout(2, false);
		dialogComposite.setLayout(gl);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(dialogComposite, "com.sap.ndb.studio.modeling.help.3cd1d56146e64330ba65b73e25e6ac7e");
		final Label calTypeLabel = new Label(dialogComposite, SWT.NONE);
		calTypeLabel.setText(Messages.CALENDAR_TYPE_XFLD);
		final Combo comboCalType = new Combo(dialogComposite, SWT.READ_ONLY);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(comboCalType);
		comboCalType.setItems(calTypeList);
		// Selects Gregorian and records it, so calendarType is set even if the user never touches
		// the combo.
		comboCalType.select(0);
		calendarType = comboCalType.getText();
		comboCalType.addSelectionListener(new SelectionListener() { 
			@Override
			public void widgetSelected(SelectionEvent e) {
				calendarType = comboCalType.getText();
				// Gregorian branch: restores the standard granularity list, empties and disables
				// the variant combo, clears any error (which marks the page complete) and hides
				// the leading-zero box.
				if (calendarType.equalsIgnoreCase(Messages.GREGORIAN_XLST)) {
					gregorianLabel.setText(Messages.GRANULARITY_XFLD);
					comboGranularity.setItems(granularLevel);
					comboGranularity.select(0);
					comboVariantTable.setItems(new String [0]);
					comboVariantTable.clearSelection();
					comboVariantTable.setEnabled(false);
					setErrorMessage(null);
					leadingZeroesButton.setVisible(false);
				} else {
					// Fiscal branch: the granularity combo is reused to list periods of the chosen
					// variant.
					gregorianLabel.setText(Messages.VARIANT_XFLD);
					// the first-day-of-week controls only exist on systems that support them
					if (dayOfWeekLabel != null) {
						dayOfWeekLabel.setVisible(false);
						comboDayOfWeek.setVisible(false);
					}
					leadingZeroesButton.setVisible(true);

					if(variantTables == null) {
						populateVariantTables();
					}
					// More than one schema holding T009 raises a warning asking the user to pick
					// one; its text depends on whether entries are schemas or tables.
					if(variantTables.length > 1) {
						if(!isFiscalSchemaVariantSupported()) {
							setMessage(Messages.WARNING_VARIANT_TABLE_XMSG);	
						} else {
							setMessage(Messages.WARNING_VARIANT_SCHEMA_XMSG);
						}
					}
					// select() does not fire the selection listener, so setVariantItems is called
					// directly to load the first variant's periods.
					comboVariantTable.setItems(variantTables);
					comboVariantTable.select(0);
					comboVariantTable.setEnabled(true);
					setVariantItems();
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		final Label fromLabel = new Label(dialogComposite, SWT.NONE);
		fromLabel.setText(Messages.From_Year_XFLD);
		fromText = new Text(dialogComposite, SWT.BORDER);
		fromText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		fromText.setFocus();
		fromText.setTextLimit(YEAR_TEXT_BOX_LENGHT_LIMIT);
		// Any edit enables Finish again and clears the error, which through the overridden
		// setErrorMessage marks the page complete; range errors come back on focus loss or at
		// finish.
		fromText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				((QuickLaunchActionsWizard) getWizard()).setCanFinish(true);
				setErrorMessage(null);
			}

		});
		// Backspace, arrow, delete and tab keys pass. Inserted text, typed or pasted, passes when
		// Double.parseDouble accepts it. Any other keystroke passes only if it is a digit.
		fromText.addVerifyListener(new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent ve) {
				if (ve.character == '\b' || ve.keyCode == SWT.ARROW_LEFT || ve.keyCode == SWT.ARROW_RIGHT || ve.keyCode == SWT.DEL || ve.keyCode == SWT.TAB) {
					ve.doit = true;
					return;
				}
				if (ve.text != null && !ve.text.isEmpty()) {
					try {
						Double.parseDouble(ve.text);
						ve.doit = true;
					} catch (NumberFormatException e) {
						ve.doit = false;
					}
					return;
				}
				if (!('0' <= ve.character && ve.character <= '9')) {
					ve.doit = false;
					return;
				}
			}
		});
		// On leaving the field, a year below 1900 is an error; otherwise, if To is filled, From
		// greater than To is an error. For example From 2025 with To 2020 fails, while equal years
		// pass.
		fromText.addFocusListener(new FocusAdapter() {			
			@Override
		    public void focusLost(FocusEvent e) {
		        if (!fromText.getText().isEmpty()) {
			        int year1 = Integer.parseInt(fromText.getText());
			        if (year1 < VALID_START_YEAR) {
			        	setErrorMessage(Messages.MIN_START_YEAR_ERROR_YMSG);
			        }else {
				        if (!toText.getText().isEmpty()){
				        	int year2 = Integer.parseInt(toText.getText());
				        	if (year1 > year2) {
				        		setErrorMessage(Messages.FROM_YEAR_LESS_THAN_TO_YEAR_YMSG);
				        	}
				        } 		        	
			        }
		        }		   
		    }
		});
		final Label toLabel = new Label(dialogComposite, SWT.NONE);
		toLabel.setText(Messages.To_Year_XFLD);
		toText = new Text(dialogComposite, SWT.BORDER);
		toText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		toText.setTextLimit(YEAR_TEXT_BOX_LENGHT_LIMIT);
		toText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				((QuickLaunchActionsWizard) getWizard()).setCanFinish(true);
				setErrorMessage(null);
			}
		});
		toText.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent ve) {				
				if (ve.character == '\b' || ve.keyCode == SWT.ARROW_LEFT || ve.keyCode == SWT.ARROW_RIGHT || ve.keyCode == SWT.DEL || ve.keyCode == SWT.TAB) {
					ve.doit = true;
					return;
				}
				if (ve.text != null && !ve.text.isEmpty()) {
					try {
						Double.parseDouble(ve.text);
						ve.doit = true;
					} catch (NumberFormatException e) {
						ve.doit = false;
					}
					return;
				}
				if (!('0' <= ve.character && ve.character <= '9')) {
					ve.doit = false;
					return;
				}
			}
		});
		// Same check from the To side: a year below 1900, or To less than From when From is
		// filled, sets an error.
		toText.addFocusListener(new FocusAdapter() {			
			@Override
		    public void focusLost(FocusEvent e) {
		        if (!toText.getText().isEmpty()) {
			        int year1 = Integer.parseInt(toText.getText());
			        if (year1 < VALID_START_YEAR) {
			        	setErrorMessage(Messages.MIN_START_YEAR_ERROR_YMSG);
			        }else {
				        if (!fromText.getText().isEmpty()){
				        	int year2 = Integer.parseInt(fromText.getText());
				        	if (year1 < year2) {
				        		setErrorMessage(Messages.TO_YEAR_GREATER_THAN_TO_YEAR_YMSG);
				        	}
				        }		        	
			        }		        
			        
		        }		   
		    }
		});
		//variant table
		final Label variantLabel = new Label(dialogComposite, SWT.NONE);		
		// The label wording follows the same check that makes populateVariantTables list
		// "schema.T009" names or bare schema names.
		if(!isFiscalSchemaVariantSupported()) {
			variantLabel.setText(Messages.VARIANT_TABLE_XFLD);
		} else {
			variantLabel.setText(Messages.VARIANT_SCHEMA_XFLD);
		}
		comboVariantTable = new Combo(dialogComposite, SWT.READ_ONLY);
		comboVariantTable.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Disabled until the fiscal calendar is chosen; the Gregorian branch disables it again.
		comboVariantTable.setEnabled(false);
		comboVariantTable.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Re-reads the chosen variant and reloads its period rows into the granularity
				// combo.
				setVariantItems();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		gregorianLabel = new Label(dialogComposite, SWT.NONE);
		gregorianLabel.setText(Messages.GRANULARITY_XFLD);
		comboGranularity = new Combo(dialogComposite, SWT.READ_ONLY);
		comboGranularity.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		comboGranularity.setItems(granularLevel);
		comboGranularity.select(0);
		comboValue = comboGranularity.getText();
		comboGranularity.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				((QuickLaunchActionsWizard) getWizard()).setCanFinish(true);
				setErrorMessage(null);
			}
		});
		// Week or Day shows the day-of-week controls when they are supported. Any other value
		// except "ALL" enables the leading-zero box and hides those controls if they exist. "ALL"
		// disables the box.
		comboGranularity.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(comboGranularity.getText().equals("ALL")) {
					leadingZeroesButton.setEnabled(false);
				}else if (isFirstDayOfWeekSupported() && (comboGranularity.getText().equals(Messages.WEEK_XLST) || comboGranularity.getText().equals(Messages.DAY_XLST))) {
					dayOfWeekLabel.setVisible(true);
					comboDayOfWeek.setVisible(true);
				} else if (!comboGranularity.getText().equals("ALL")) {
					leadingZeroesButton.setEnabled(true);
					if (dayOfWeekLabel != null) {
						dayOfWeekLabel.setVisible(false);
						comboDayOfWeek.setVisible(false);
					}
				}else if (isFirstDayOfWeekSupported()){
					dayOfWeekLabel.setVisible(false);
					comboDayOfWeek.setVisible(false);
				}
			}
			public void widgetDefaultSelected(SelectionEvent e) {
			}
				});
		Control[] controls = null;
		// The day-of-week controls are created only when supported, so dayOfWeekLabel and
		// comboDayOfWeek stay null otherwise; other code null-checks them for that reason. They
		// start visible only when the first granularity is Week or Day, for example on a system
		// whose list begins with Day.
		if (isFirstDayOfWeekSupported()) {
			dayOfWeekLabel = new Label(dialogComposite, SWT.NONE);
			dayOfWeekLabel.setText(Messages.FIRST_DAY_WEEK_XFLD);
			comboDayOfWeek = new Combo(dialogComposite, SWT.READ_ONLY);
			comboDayOfWeek.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			comboDayOfWeek.setItems(firstDayOfWeek);
			comboDayOfWeek.select(0);
			comboDayOfWeekValue = comboDayOfWeek.getText();
			comboDayOfWeek.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					((QuickLaunchActionsWizard) getWizard()).setCanFinish(true);
					setErrorMessage(null);
				}
			});

			if(comboGranularity.getText().equals(Messages.WEEK_XLST) || comboGranularity.getText().equals(Messages.DAY_XLST)) {
				dayOfWeekLabel.setVisible(true);
				comboDayOfWeek.setVisible(true);
			}else {
				dayOfWeekLabel.setVisible(false);
				comboDayOfWeek.setVisible(false);
			}
			// Labels and the check box are left out of the tab order; the day-of-week combo is
			// included only when it exists.
			controls = new Control[] { comboCalType, fromText, toText, comboVariantTable, comboGranularity, comboDayOfWeek };
		}			
		 else {
			controls = new Control[] { comboCalType, fromText, toText, comboVariantTable, comboGranularity };
		}
		// Spans both grid columns and starts hidden and disabled; the fiscal branch shows it and
		// the granularity listener enables it.
		leadingZeroesButton = new Button(dialogComposite, SWT.CHECK);
		 GridData data = new GridData(SWT.BEGINNING, SWT.BEGINNING, true, false);
		 data.horizontalSpan = 2;
		 leadingZeroesButton.setLayoutData(data);
		 leadingZeroesButton.setVisible(false);
		 leadingZeroesButton.setEnabled(false);
		 leadingZeroesButton.setText(Messages.GENERATE_TIME_LEADING_ZEROES_XFLD);
		 leadingZeroesButton.addSelectionListener(new SelectionAdapter(){
				@Override
				public void widgetSelected(SelectionEvent e) {
					appendleadingZeroes = leadingZeroesButton.getSelection();
				}
			});		
		dialogComposite.setTabList(controls);
		getShell().setText(Messages.Generate_Time_Data0_XMSG);
		
		setTitle(Messages.Generate_Time_Data0_XMSG);
		setMessage(Messages.TIME_DATA_LOAD_XMSG);
		setControl(globalComposite);
		
	}
	
	/**
	 * Searches the catalog for tables, keeps results named exactly T009, and takes the first
	 * Schema attribute of each. Any exception is logged and whatever was collected is kept, so the
	 * result is never null but may be empty.
	 */
	private void populateVariantTables(){	
		String schemaName = "";
		ArrayList<String> variantNames = new ArrayList<>();
		SearchAPI searchAPI = new SearchAPI(uri);
		searchAPI.setObjectType("Table");
		
		try {
			if (searchAPI != null) {
				List<SearchResult> searchResults = searchAPI.doBasicSearch("T009");
				for (SearchResult searchResult : searchResults) {
					if(FISCAL_TABLE_NAME.equals(searchResult.name)) {
						schemaName = (String) searchResult.getAttributeValues("Schema").get(0);	
						if(!isFiscalSchemaVariantSupported()) {
							variantNames.add(schemaName + "." + FISCAL_TABLE_NAME);
						}else {
							variantNames.add(schemaName);
						}
					}
				}
			}
		} catch (Exception e) {
			ModelingActivator.getLogger().log("Exception", e);
		}
		
		variantTables = new String[variantNames.size()];
		variantNames.toArray(variantTables);
	}
	
	/**
	 * Puts ALL_XLST at index 0 and selects it, so all periods is the default choice. With no
	 * periods the combo is left empty, so canFinish rejects the blank granularity.
	 */
	private void setVariantItems(){
		variantTable = comboVariantTable.getText();
		populateVariants();
		if(variantPeriods.size() > 0) {					
			String[] variantValues = new String[variantPeriods.size()];
			variantPeriods.toArray(variantValues);		
			comboGranularity.setItems(variantValues);
			comboGranularity.add(Messages.ALL_XLST, 0);
			comboGranularity.select(0);
		} else {
			String [] variantValues = new String[0];
			comboGranularity.setItems(variantValues);
		}
	}
	
	/**
	 * Derives the schema and the table to read from the chosen variant. Without schema-variant
	 * support, "ABC.T009" gives schema ABC and is read as given; with it, "ABC" gives the quoted
	 * name "ABC"."T009". A missing T009 or T009B sets an error on the page.
	 */
	private void populateVariants(){
		String qualifiedName = null;
		String schemaName  = null;
		
		if(!isFiscalSchemaVariantSupported() && variantTable != null) {
			schemaName = variantTable.split("\\.")[0];
			qualifiedName = variantTable;
		} else {
			schemaName = variantTable;
			qualifiedName = "\"" + schemaName + "\".\"" + FISCAL_TABLE_NAME + "\""; 
		}
		
		// The schema is null only on the schema-variant path when no variant is selected.
		if(schemaName == null) {
			return;
		}
		ResultSet resultSet;
		Connection connection = null;
		try {
			connection = ConnectionUtil.getJDBCConnection(uri);				
			if (connection != null) {
				try {
					// A missing table sets an error and returns before variantPeriods is cleared.
					if (!DBUtil.exists(connection, schemaName, FISCAL_TABLE_NAME)) {
						setErrorMessage(Messages.T009_Not_Found_YMSG);
						return;
					}
					setErrorMessage(null);
				} catch (Exception e) {
					DBUtil.handleException(e);
					ModelingActivator.getLogger().log("Exception", e);
					return;
				}
				resultSet = null;
				variantPeriods.clear();
				try {
					resultSet = DBUtil.getTableResultSet(connection, qualifiedName);
					if (resultSet != null) {
						try {
							while (resultSet.next()) {
								// Each row becomes one combo entry of the form PERIV:MANDT.
								variantPeriods.add((resultSet.getString("PERIV")) + ":" + (resultSet.getString("MANDT")));
							}
						} catch (SQLException e) {
							ModelingActivator.getLogger().log("SQL Error", e);
						}
					} else {
						return;
					}
				} catch (Exception e) {
					ModelingActivator.getLogger().log("Exception", e);
				} finally {
					// Closes the result set even when reading fails part way.
					try{
						if(resultSet != null && !resultSet.isClosed()){
							resultSet.close();
							resultSet = null;
						}
					}catch (SQLException e){
						ModelingActivator.getLogger().log(e.getMessage(), e);
					}
				}					
			} else {
				return;
			}
		} catch (Exception e) {
			ModelingActivator.getLogger().log("Exception", e);
		} finally {
			// Closes only the local connection opened above; the shared connection field is
			// untouched.
			try {
				if (connection != null && !connection.isClosed()) {
					connection.close();
					connection = null;
				}
			} catch (SQLException e) {
				ModelingActivator.getLogger().log(e.getMessage(), e); 
			}
		}
		
		// T009B is checked by URI after the connection is closed; a missing T009B sets an error
		// that marks the page incomplete, though the periods are already loaded.
		try {
			if (!DBUtil.exists(uri, schemaName, "T009B")) {
				setErrorMessage(Messages.T009B_Not_Found_YMSG);
				return;
			}
			setErrorMessage(null);
		} catch (Exception e) {
			DBUtil.handleException(e);
			ModelingActivator.getLogger().log("Exception", e);
			return; 
		}
	}
	
	/**
	 * Acts only when the page is complete and shows no error; otherwise it disables Finish. Empty
	 * fields and then the year-range limit are checked, and each failure leaves Finish disabled
	 * and the page incomplete. On success it schedules TimeGenJob and returns at once; the result
	 * is reported through the job status.
	 */
	public void performFinish() {
		if (this.isPageComplete() && getErrorMessage() == null) {
			if (!canFinish()) {
				setErrorMessage(Messages.TIME_DATA_ENTER_ALL_FIELDS_ERROR_XMSG);
				((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
				setPageComplete(false);
				return;
			}
			// canFinish has already ruled out empty year text before the years are parsed here.
			String errorText = validateTimeRange(comboGranularity.getText(), fromText.getText(), toText.getText());
			if (errorText != null) {
				setErrorMessage(errorText);				
				((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
				setPageComplete(false);
				return;
			}
			try {
				TimeGenJob timeGenJob = new TimeGenJob(JobType.GENERATE_TIME_DATA.getDisplayName(), uri);
				timeGenJob.setFromYear(fromText.getText());
				timeGenJob.setToYear(toText.getText());
				// setVariant stores the granularity combo's current text in comboValue for the
				// job.
				timeGenJob.setVariant(comboGranularity.getText());
				if (isFirstDayOfWeekSupported() && comboDayOfWeek != null) {
					timeGenJob.setDayOfWeek(comboDayOfWeek.getText());
				}							
				// Job.INTERACTIVE gives the job high priority, since it was started directly by
				// the user.
				timeGenJob.setPriority(Job.INTERACTIVE);
				timeGenJob.schedule();
				setPageComplete(true);
			} catch (InvalidURIException e) {
				ModelingActivator.getLogger().log("Invalid URI", e);
			}
		}else{
			((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
		}
	}

	/**
	 * True only when both year fields and the granularity combo contain text.
	 */
	private boolean canFinish() {		
		if (fromText.getText() == null || fromText.getText().isEmpty())
			return false;
		if (toText.getText() == null || toText.getText().isEmpty())
			return false;
		if (comboGranularity.getText() == null || comboGranularity.getText().isEmpty())
			return false;
		return true;
	}

	/**
	 * Ties page completion to the error state: any non-null message marks the page incomplete, and
	 * clearing it marks the page complete.
	 */
	@Override
	public void setErrorMessage(String newMessage) {
		super.setErrorMessage(newMessage);
		if (newMessage != null)
			setPageComplete(false);
		else
			setPageComplete(true);
	}
	
	/**
	 * Counts years inclusively and compares them with the limit for the granularity. Fiscal
	 * periods and ALL only get the negative-range check. For example Second with 2000–2004 gives 5
	 * and passes, 2000–2005 gives 6 and returns the message bound with "second" and 5, and
	 * 2010–2009 gives 0 and returns the negative-range message.
	 */
	private String validateTimeRange(String granularity, String fromYearText, String toYearText) {
		int fromYear = Integer.parseInt(fromYearText);
		int toYear = Integer.parseInt(toYearText);
		int range = toYear - fromYear + 1;
		if (range <= 0) {
			return Messages.NEGATIVE_TIME_DATA_RANGE_XMSG;
		} else if (granularity.equals(Messages.SECOND_XLST) && (range > SECOND_RANGE)) {
			return NLS.bind(Messages.TIME_DATA_RANGE_XMSG, granularity.toLowerCase(), SECOND_RANGE);
		} else if (granularity.equals(Messages.MINUTE_XLST) && (range > MINUTE_RANGE)) {
			return NLS.bind(Messages.TIME_DATA_RANGE_XMSG, granularity.toLowerCase(), MINUTE_RANGE);
		} else if (granularity.equals(Messages.HOUR_XLST) && (range > HOUR_RANGE)) {
			return NLS.bind(Messages.TIME_DATA_RANGE_XMSG, granularity.toLowerCase(), HOUR_RANGE);
		} else if (granularity.equals(Messages.DAY_XLST) && (range > DAY_RANGE)) {
			return NLS.bind(Messages.TIME_DATA_RANGE_XMSG, granularity.toLowerCase(), DAY_RANGE);
		} else if (granularity.equals(Messages.WEEK_XLST) && (range > WEEK_RANGE)) {
			return NLS.bind(Messages.TIME_DATA_RANGE_XMSG, granularity.toLowerCase(), WEEK_RANGE);
		} else if (granularity.equals(Messages.MONTH_XLST) && (range > MONTH_RANGE)) {
			return NLS.bind(Messages.TIME_DATA_RANGE_XMSG, granularity.toLowerCase(), MONTH_RANGE);
		} else if (granularity.equals(Messages.YEAR_XLST) && (range > YEAR_RANGE)) {
			return NLS.bind(Messages.TIME_DATA_RANGE_XMSG, granularity.toLowerCase(), YEAR_RANGE);
		}
		return null;
	}
	
	/**
	 * Background job that keeps the year strings itself but reads calendarType, variantTable,
	 * comboValue, comboDayOfWeekValue, connection and appendleadingZeroes from the enclosing page
	 * when run executes.
	 */
	private final class TimeGenJob extends ModelerJob {
		String fromYear = null;
		String toYear = null;
		private URI uri;

		/**
		 * Registers the one job-object entry that run later updates at index 0, and replaces the
		 * listener returned by getJobChangeListener with GenerateTimeDataJobChangeListner.
		 */
		private TimeGenJob(String name, URI uri) throws InvalidURIException {
			super(name, uri);
			this.uri = uri;
			initializeObjectList();
			removeJobChangeListener(getJobChangeListener());
			addJobChangeListener(new GenerateTimeDataJobChangeListner(this));
		}
		
		@Override
		public JobType getJobType() {
			return JobType.GENERATE_TIME_DATA;
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			super.run(monitor);
			boolean isTimeDataGenerated = false;
			TimeDataGenerator dataGenerator = null;
			if (!getConnection()) {
				jobResult = new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.TIME_DATA_GEN_CONN_ERROR_YMSG);
				((JobObjectData) objectListWithStatus.get(0)).updateStatus(IJobObjectData.JobObjectState.CANCELLED, Status.CANCEL_STATUS);
				return getStatusFromStatusMessage(jobResult, getJobId(), null);
			}
			try {				
				if (calendarType != null) {					
					boolean fiscalSchemaVariantSupported = isFiscalSchemaVariantSupported();					
					boolean dayOfWeekSupported = isFirstDayOfWeekSupported();
					// A NumberFormatException from the year strings is caught below and reported
					// as a generation error.
					dataGenerator = new TimeDataGenerator(Integer.parseInt(fromYear), Integer.parseInt(toYear), calendarType, variantTable, comboValue,comboDayOfWeekValue, connection,
							fiscalSchemaVariantSupported, dayOfWeekSupported, appendleadingZeroes.booleanValue());
					isTimeDataGenerated = dataGenerator.GenerateTimeData();					
				}
			} catch (Exception e) {	
				jobResult = new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.TIME_DATA_GEN_ERROR_YMSG, e);
				((JobObjectData) objectListWithStatus.get(0)).updateStatus(IJobObjectData.JobObjectState.CANCELLED, Status.CANCEL_STATUS);
				return getStatusFromStatusMessage(jobResult, getJobId(), null);
			}
			if (!isTimeDataGenerated) {
				jobResult = new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.TIME_DATA_GEN_ERROR_YMSG, dataGenerator.getSQLException());
				((JobObjectData) objectListWithStatus.get(0)).updateStatus(IJobObjectData.JobObjectState.ERROR, Status.CANCEL_STATUS);
				return Status.CANCEL_STATUS;
			}	
			jobResult = new StatusMessage(IStatusMessage.StatusType.OK, Messages.TIME_DATA_GEN_SUCCESS_YMSG);
			((JobObjectData) objectListWithStatus.get(0)).updateStatus(IJobObjectData.JobObjectState.COMPLETED, Status.OK_STATUS);
			return getStatusFromStatusMessage(jobResult, getJobId(), null);
		}

		public void setFromYear(String fromYear) {
			this.fromYear = fromYear;
		}

		public void setToYear(String toYear) {
			this.toYear = toYear;
		}

		public void setVariant(String variant) {
			comboValue = comboGranularity.getText();
		}
		
		@Override
		protected void initializeObjectList() {
			JobObjectData jobData = new JobObjectData(this, JobType.GENERATE_TIME_DATA.getDisplayName());
			jobData.setInnerJobType(getJobType());
			jobData.setDescription(JobType.GENERATE_TIME_DATA.getDisplayName());
			objectListWithStatus.add(jobData);
		}

		/**
		 * Overwrites the day captured when the day-of-week combo was created with the value chosen
		 * at finish time.
		 */
		public void setDayOfWeek(String dayOfWeek) {
			comboDayOfWeekValue = dayOfWeek;
		}
	}
	/**
	 * Its done only delegates to ModelerJobChangeAdapter.
	 */
	private class GenerateTimeDataJobChangeListner extends ModelerJobChangeAdapter {

		public GenerateTimeDataJobChangeListner(ModelerJob modelerJob) {
			super(modelerJob);
		}
		@Override
		public void done(IJobChangeEvent event) {
			super.done(event);
		}
	}
}
