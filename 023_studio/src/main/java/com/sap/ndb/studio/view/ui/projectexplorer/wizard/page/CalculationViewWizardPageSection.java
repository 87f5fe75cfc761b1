package com.sap.ndb.studio.view.ui.projectexplorer.wizard.page;

import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.modeler.base.NewAttributeViewInfo;
import com.sap.ndb.studio.modeler.base.NewCalculationViewInfo;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.service.ConnectionErrorException;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.DBUtilService;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.projectexplorer.util.SearchService;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;

import org.eclipse.jface.dialogs.ProgressIndicator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * This class is used to display the Time Dimension and Derived From Dimension
 * wizard options.
 */
public class CalculationViewWizardPageSection {
	
	
	 /**
	  * Constant for the table name 
	  */
	private final String FISCAL_TABLE_NAME ="T009";
	/**
	 * For displaying Dimension Type - Derived From.
	 */
	public Text baseDimensionTxt;
	/**
	 * button for browsing dimension drop down for the derived from type
	 */
	private Button browseBtn;	
	
	/**
	 * combo displays calendar types.
	 */
	private Combo calTypes;
	
	/**
	 * Used for calendar types.
	 */
	private String calTypeValue;
	/**
	 * Combos for the variant schema and the gregorian granularity levels.
	 */
	private Combo comboVariantSchema,comboGranularity;
	/**
	 * To swap between default selected granularity.
	 */
	private String granularity;
	
	/**
	 * It stores the granular level defined for Gregorian as Year, Month, Week, Date, Hour, Minute, Second 
	 */
	private ArrayList<String> granularLevel = new ArrayList<>(); 

	/**
	 * Whether the week and month granularity levels are supported.
	 */
	private boolean isWeekMonthSupported;

	/**
	 * To store the variant schema table names 
	 */
	private String[] variantTables = new String[0];
	
	/**
	* The variant periods read from the fiscal table
	*/	
	private ArrayList<String> variantPeriods = new ArrayList<String>(); 
	
	/**
	 * The time dimension tables for the current selection
	 */ 
	private ArrayList<String> selectedTables = new ArrayList<String>(); 
	
	/**
	 * Label for granularity
	 */
	private Label labelGranularity;
	/**
	 * Check box to auto create fiscal calendar table
	 */
	private Button fiscAutoCreate;
	/**
	 * Check box to auto create gregorian calendar table
	 */
	private Button gregAutoCreate;

	private DimensionType dimensionType = DimensionType.STANDARD;
	private StackLayout calendarStackLayout;
	private Composite gregorianComposite;
	private Composite fiscalComposite;
	private Composite calendarTypeComposite;
	
	/**
	 * Combo for variant drop down
	 */
	private Combo comboVariant;
	
	/**
	 * Label for variant schema 
	 */
	private Label labelVariableSchema;
	private Label labelVariant;
	private NewCalculationViewInfo newCalculationViewInfo;
	private ModelerViewWizardPage viewWizardPage;
	private Composite progressComposite;
	private Label labelIndicator;
	private ProgressIndicator indicator;
	private boolean isFiscalTableFound=true;
	private SearchService searchService;
	public Composite timeComposite;
	public Composite derivedComposite;
	
	/**
	 * This section is used to create Time Dimension and Derived From Dimension
	 * 
	 * @param viewWizardPage
	 * @param newCalculationViewInfo
	 */
	public CalculationViewWizardPageSection(ModelerViewWizardPage viewWizardPage, NewCalculationViewInfo newCalculationViewInfo) {
		this.viewWizardPage = viewWizardPage;
		this.newCalculationViewInfo = newCalculationViewInfo;
	}

	/**
	 * Creates the Time Dimension composite for the dimension selection
	 * 
	 * @param attributeViewComposite
	 * @return
	 */
	public Composite createAttributeViewComposite(Composite attributeViewComposite) {
		timeComposite = new Composite(attributeViewComposite, SWT.NONE);
		
		timeComposite.setLayout(new GridLayout(2, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		timeComposite.setLayoutData(gridData);

		Label calendarType = new Label(timeComposite, SWT.NONE);
		calendarType.setText(Messages.CALENDAR_TYPE_XFLD + ":");
		GridDataFactory.fillDefaults().grab(false, false).hint(95, -1).applyTo(calendarType);

		calTypes = new Combo(timeComposite, SWT.READ_ONLY);
		// Stays disabled until selectTimeDimension enables it.
		calTypes.setEnabled(false);
		calTypes.setItems(new String[] { Messages.GREGORIAN_XFLD, Messages.FISCAL_XFLD });
		calTypes.select(0);
		calTypeValue = calTypes.getText();
		calTypes.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));
		
		//Calendar Type Composite
		calendarTypeComposite = new Composite(timeComposite, SWT.NONE);
		calendarTypeComposite.setLayout(new GridLayout(2, true));	
		gridData = new GridData(SWT.NONE, SWT.NONE, false, false);
		gridData.horizontalSpan = 2;
		calendarTypeComposite.setLayoutData(gridData);
		
		//StackLayout	
		calendarStackLayout = new StackLayout();
		// This StackLayout replaces the GridLayout set above; only topControl is shown.
		calendarTypeComposite.setLayout(calendarStackLayout);
			
		//Gregorian Composite	
		gregorianComposite = new Composite(calendarTypeComposite, SWT.NONE);
		gregorianComposite.setLayout(new GridLayout(2, true));	
		gridData = new GridData(SWT.NONE, SWT.NONE, true, false);
		gregorianComposite.setLayoutData(gridData);
		
		//Granularity Label
		labelGranularity = new Label(gregorianComposite, SWT.NONE);
		labelGranularity.setText(Messages.GRANULARITY_XFLD + ":");
		GridDataFactory.fillDefaults().grab(false, false).hint(95, -1).applyTo(labelGranularity);		
	
		//Granularity Combo
		comboGranularity = new Combo(gregorianComposite, SWT.READ_ONLY);
		comboGranularity.setEnabled(false);
		// gregAutoCreate is still null here, so isGregorianAutoCreateSelected() returns false, the
		// granularity combo starts with no items and setTimeDimensionTables is not run; the
		// granularity read next is whatever text the empty combo reports.
		setGregorianFields(isGregorianAutoCreateSelected());
		granularity = comboGranularity.getText();
		newCalculationViewInfo.setTimeGranularity(granularity);		
		comboGranularity.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		gregAutoCreate = new Button(gregorianComposite, SWT.CHECK);
		gregAutoCreate.setText(Messages.AUTO_CREATE_XFLD);
		GridData gd1 = new GridData();
		gd1.horizontalSpan = 2;
		gregAutoCreate.setLayoutData(gd1);
		// A programmatic setSelection does not fire the SWT Selection listener, so this does not
		// call setAutoCreate on the view info.
		gregAutoCreate.setSelection(true);
		gregAutoCreate.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				// The Gregorian and fiscal check boxes write the same auto-create flag, so the one
				// toggled last wins.
				newCalculationViewInfo.setAutoCreate(gregAutoCreate.getSelection());
			}

		});
		
		//Fiscal Composite
		fiscalComposite = new Composite(calendarTypeComposite, SWT.NONE);
		fiscalComposite.setLayout(new GridLayout(2, false));
		gridData = new GridData(SWT.NONE, SWT.NONE, false, false);
		fiscalComposite.setLayoutData(gridData);
		
		//Variant Schema
		labelVariableSchema = new Label(fiscalComposite, SWT.NONE);
		labelVariableSchema.setText(Messages.VARIABLE_SCHEMA_XFLD + ":");
		GridDataFactory.fillDefaults().grab(false, false).applyTo(labelVariableSchema);

		comboVariantSchema = new Combo(fiscalComposite, SWT.READ_ONLY);
		comboVariantSchema.setEnabled(false);
		comboVariantSchema.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false));

		//Variant
		labelVariant = new Label(fiscalComposite, SWT.NONE);
		labelVariant.setText(Messages.VARIANT_XFLD + ":");
		GridDataFactory.fillDefaults().grab(false, false).applyTo(labelVariant);

		comboVariant = new Combo(fiscalComposite, SWT.READ_ONLY);
		comboVariant.setEnabled(false);
		comboVariant.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false));
		
		//Auto Create
		fiscAutoCreate = new Button(fiscalComposite, SWT.CHECK);
		fiscAutoCreate.setText(Messages.AUTO_CREATE_XFLD);
		gd1 = new GridData();
		gd1.horizontalSpan = 2;
		fiscAutoCreate.setLayoutData(gd1);
		fiscAutoCreate.setSelection(true);
		fiscAutoCreate.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				newCalculationViewInfo.setAutoCreate(fiscAutoCreate.getSelection());
			}

		});

		// Gregorian is shown first to match the calendar type selected at index 0.
		calendarStackLayout.topControl = gregorianComposite;	
		
		// Progress indicator shown while fetching fiscal details
		progressComposite = new Composite(attributeViewComposite, SWT.NONE);
		
		progressComposite.setLayout(new GridLayout(1, false));
		gridData = new GridData(SWT.NONE, SWT.NONE, false, false);
		gridData.horizontalSpan = 2;
		progressComposite.setLayoutData(gridData);

		labelIndicator = new Label(progressComposite, SWT.NONE);
		labelIndicator.setText(Messages.FETCHING_FISCAL_DETAILS_XFLD);
		labelIndicator.setEnabled(false);
		labelIndicator.setVisible(false);

		indicator = new ProgressIndicator(progressComposite, SWT.NONE);
		indicator.setVisible(false);
		gridData = new GridData(SWT.NONE, SWT.NONE, false, false);
		indicator.setLayoutData(gridData);
		hookAttributeViewListeners();

		return attributeViewComposite;
	}

	/**
	 * Creates the Derived From Dimension composite for the dimension selection
	 * 
	 * @param attributeViewComposite
	 * @return
	 */
	public Composite createDerivedAttributeViewComposite(Composite attributeViewComposite) {
		attributeViewComposite.setEnabled(true);
		derivedComposite = new Composite(attributeViewComposite, SWT.NONE);
		derivedComposite.setLayout(new GridLayout(3, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		derivedComposite.setLayoutData(gridData);

		Label baseDimensionLbl = new Label(derivedComposite, SWT.NONE);
		baseDimensionLbl.setText(Messages.DERIVED_FROM_XFLD + ":*");
		// Added for positioning the label
		
		gridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
		baseDimensionLbl.setLayoutData(gridData);

		baseDimensionTxt = new Text(derivedComposite, SWT.BORDER | SWT.READ_ONLY);
		baseDimensionTxt.setEnabled(false);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(baseDimensionTxt);

		browseBtn = new Button(derivedComposite, SWT.PUSH);
		browseBtn.setText(Messages.BROWSE_XBUT);
		
		baseDimensionTxt.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// Re-applies the page's own completeness check whenever the base dimension text
				// changes.
				viewWizardPage.setPageComplete(viewWizardPage.isPageComplete());

			}
		});
		return attributeViewComposite;
	}

	/**
	 * To hook up listeners for calendar type combo
	 */
	private void hookAttributeViewListeners() {	
		// At creation calTypes is on its first item, Gregorian, so the view info and the visible
		// panel are synced to that before the listeners are attached.
		calTypeValue = calTypes.getText();
		if(calTypeValue.equalsIgnoreCase(Messages.GREGORIAN_XFLD)){
			newCalculationViewInfo.setCalendarType(NewAttributeViewInfo.CALENDAR_TYPE.GREGORIAN);
			newCalculationViewInfo.setTimeGranularity(comboGranularity.getText());
		}
		else if(calTypeValue.equalsIgnoreCase(Messages.FISCAL_XFLD)){
			newCalculationViewInfo.setCalendarType(NewAttributeViewInfo.CALENDAR_TYPE.FISCAL);
			newCalculationViewInfo.setVariant(comboVariant.getText());
		}
		if(calTypeValue.equalsIgnoreCase(Messages.GREGORIAN_XFLD))
		{
			calendarStackLayout.topControl = gregorianComposite;
			calendarTypeComposite.layout(true);
			labelGranularity.setEnabled(true);
			comboGranularity.setEnabled(true);
		}
		else
		{
			calendarStackLayout.topControl = fiscalComposite;
			calendarTypeComposite.layout(true);			
			labelVariableSchema.setEnabled(true);
			comboVariantSchema.setEnabled(true);
			labelVariant.setEnabled(true);
			comboVariant.setEnabled(true);
		}

		calTypes.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				calTypeValue = calTypes.getText();
				// setTimeDimensionTables rereads calTypes and the granularity combo itself, so the
				// tables follow the new calendar type.
				setTimeDimensionTables();
				if (calTypeValue.equalsIgnoreCase(Messages.GREGORIAN_XFLD)) {
					newCalculationViewInfo.setCalendarType(NewAttributeViewInfo.CALENDAR_TYPE.GREGORIAN);
					newCalculationViewInfo.setTimeGranularity(comboGranularity.getText());
					newCalculationViewInfo.setSchema(comboVariantSchema.getText());
					
					calendarStackLayout.topControl = gregorianComposite;
					calendarTypeComposite.layout(true);
					labelGranularity.setEnabled(true);
					comboGranularity.setEnabled(true);
					viewWizardPage.setMessage(null);
				}

				else {
					newCalculationViewInfo.setCalendarType(NewAttributeViewInfo.CALENDAR_TYPE.FISCAL);
					newCalculationViewInfo.setVariant(comboVariant.getText());
					newCalculationViewInfo.setSchema(comboVariantSchema.getText());
					
					calendarStackLayout.topControl = fiscalComposite;
					calendarTypeComposite.layout(true);
					labelVariableSchema.setEnabled(true);
					comboVariantSchema.setEnabled(true);
					labelVariant.setEnabled(true);
					comboVariant.setEnabled(true);
				}
				// Lets the page re-evaluate whether the dimension type can be created, e.g. after
				// a fiscal table was not found.
				viewWizardPage.checkDimensionTypeCreatable();
			}
		});

		comboGranularity.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				granularity = comboGranularity.getText();
				setTimeDimensionTables();
				newCalculationViewInfo.setTimeGranularity(granularity);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		comboVariantSchema.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// populateVariants must refill variantPeriods before setVariantFields copies them
				// into the combo; if it returns early, the combo shows the previous schema's
				// periods.
				populateVariants();
				setVariantFields();
				newCalculationViewInfo.setVariant(comboVariant.getText());
				newCalculationViewInfo.setSchema(comboVariantSchema.getText());
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		comboVariant.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				newCalculationViewInfo.setVariant(comboVariant.getText());
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
	}

	/**
	 * To be called when Time Dimension is selected.
	 */
	public void selectTimeDimension() {
		dimensionType = DimensionType.TIME;
		newCalculationViewInfo.setDimensionType(dimensionType);
		
		// Uses the cached calendar type, so fiscal data is fetched only when Fiscal was already
		// chosen before Time was selected.
		if (Messages.FISCAL_XFLD.equalsIgnoreCase(calTypeValue)) {
			labelVariableSchema.setEnabled(true);
			setFiscalFields();
		}
		labelGranularity.setEnabled(true);
		comboGranularity.setEnabled(true);
		calTypes.setEnabled(true);
			
	}

	/**
	 * To be called when Standard is selected.
	 */
	public void selectStandard() {
		// Disables every calendar control but leaves the auto-create check boxes and the chosen
		// tables untouched.
		dimensionType = DimensionType.STANDARD;
		newCalculationViewInfo.setDimensionType(dimensionType);		
		labelGranularity.setEnabled(false);
		comboGranularity.setEnabled(false);
		labelVariableSchema.setEnabled(false);
		comboVariantSchema.setEnabled(false);
		labelVariant.setEnabled(false);
		comboVariant.setEnabled(false);
		calTypes.setEnabled(false);
	}

	/**
	 * Populate the reference table to select the variable schema
	 */
	void setFiscalFields() {
		indicator.setVisible(true);
		labelIndicator.setVisible(true);
		labelIndicator.redraw();
		labelIndicator.setEnabled(true);
		indicator.beginTask(4);
		indicator.worked(1.0);
		indicator.update();

		// The schema list is cached and queried only while empty; clearFiscalSchemaAndVariants
		// resets it so the next call searches again.
		if(variantTables==null || variantTables.length<1) {
			populateVariantTables();
		}
		
		indicator.worked(2.0);
		indicator.update();
		
		// If no schema was found the combo gets no items, select(0) is ignored, the schema text is
		// empty and populateVariants returns at once.
		comboVariantSchema.setItems(variantTables);
		comboVariantSchema.select(0);
		comboVariantSchema.setEnabled(true);
		newCalculationViewInfo.setSchema(comboVariantSchema.getText());
		populateVariants();
		
		indicator.worked(3.0);
		indicator.update();
		
		labelVariant.setEnabled(true);
		comboVariant.setEnabled(true);
		setVariantFields();
		
		indicator.done();		
		indicator.update();
		
		labelIndicator.setVisible(false);
	}

	/**
	* Fills the variant combo with the fetched variant periods and selects the first one
	*/
	private void setVariantFields() {
		String[] variantValues = new String[variantPeriods.size()];
		variantPeriods.toArray(variantValues);
		comboVariant.setItems(variantValues);
		// With no periods, select(0) is ignored and the variant stored is the combo's empty text.
		comboVariant.select(0);
		newCalculationViewInfo.setVariant(comboVariant.getText());
	}

	
	/**
	 * Function to populate the correct tables based on the current selection
	 */
	private void setTimeDimensionTables() {
		selectedTables.clear();
		calTypeValue = calTypes.getText();
		granularity = comboGranularity.getText();				
		if (Messages.GREGORIAN_XFLD.equalsIgnoreCase(calTypeValue)) {
			// Month and Week are not checked for support here because setGregorianFields only
			// offers them when isWeekMonthSupported() is true.
			if (Messages.MONTH_XMSG.equals(granularity)) {
				selectedTables.add("_SYS_BI.M_TIME_DIMENSION_MONTH");
			} 
			else if (Messages.WEEK_XMSG.equals(granularity)) {
				selectedTables.add("_SYS_BI.M_TIME_DIMENSION_WEEK");
			}
			else if(isYearSupported() && Messages.YEAR_XMSG.equals(granularity)) {
				selectedTables.add("_SYS_BI.M_TIME_DIMENSION_YEAR");
			}
			else{
				selectedTables.add("_SYS_BI.M_TIME_DIMENSION");				
			}
			newCalculationViewInfo.setTimeGranularity(granularity);
		} else {
			selectedTables.add("_SYS_BI.M_FISCAL_CALENDAR");
			newCalculationViewInfo.setVariant(comboVariant.getText());
			newCalculationViewInfo.setSchema(comboVariantSchema.getText());
		}
				
		newCalculationViewInfo.setTables(selectedTables);
	}

	/**
	* Function to check if time dimension level year is supported
	 */
	private boolean isYearSupported() {
	  // Both the system name and the connection must be present; otherwise Year is reported as
	  // unsupported.
	  if (getSystemName() != null && getConnection() != null && FeatureCompatibilityCheckerService.TIME_YEAR_SUPPORTED.isSupported(getSystemName(), getConnection())) {
			return true;
		}
		
		return false;
	}	
	
	private boolean isWeekMonthSupported() {
		if (FeatureCompatibilityCheckerService.TIME_WEEK_MONTH.isSupported(getSystemName(), getConnection())) {
			// The result is also kept in isWeekMonthSupported.
			isWeekMonthSupported = true;
		} else {
			isWeekMonthSupported = false;
		}
		return isWeekMonthSupported;
	}

	protected String getSystemName() {
		return viewWizardPage.getSystemName();
	}

	protected Connection getConnection() {
		return viewWizardPage.getConnection(true);
	}

	protected String getWorkspaceName() {
		return viewWizardPage.getWorkspaceName();
	}

	/**
	* Function to Gregorian fields and include necessary granularity levels
	* @param isAutoCreateState Stores the selection for auto creation of Gregorian Table, which includes granularity levels
	 */
	void setGregorianFields(boolean isAutoCreateState) {
		// Levels are added in order Year, Month, Week, Date, Hour, Minute, Second, so select(0)
		// makes Year the default; without auto-create the list is emptied and the combo has no
		// items.
		if (isAutoCreateState) {
			granularLevel.clear();
			granularLevel.add(Messages.YEAR_XMSG);
			if (isWeekMonthSupported()) {
				granularLevel.add(Messages.MONTH_XMSG);
				granularLevel.add(Messages.WEEK_XMSG);
			}
			granularLevel.add(Messages.DATE_XLST);
			granularLevel.add(Messages.HOUR_XMSG);
			granularLevel.add(Messages.MINUTE_XMSG);
			granularLevel.add(Messages.SECOND_XFLD);
		} else if (granularLevel.size() > 0) {
			granularLevel.clear();

		}
		comboGranularity.setItems(granularLevel.toArray(new String[granularLevel.size()]));
		comboGranularity.select(0);
		// Tables are recomputed only when auto-create is on.
		if (isAutoCreateState) {
			setTimeDimensionTables();
		}
	}
	
	/**
	 * Populate the variant tables   
	 */
	private void populateVariantTables() {
	    searchService = viewWizardPage.getSearchService();
		ArrayList<String>variantSchemas = searchService.doSearchForSchemaNames(FISCAL_TABLE_NAME);
		
		// With no schema found, variantTables is left as it was and the page is marked
		// table-not-found.
		if (variantSchemas == null || variantSchemas.isEmpty()) {
			notifyTableNotFound();
			return;
		}
		setFiscalTableFound(true);
        variantTables = new String[variantSchemas.size()];
        variantSchemas.toArray(variantTables);
	}
	/**
	 * To be called when Fiscal Calendar table not found.
	 * It updates the state of the wizard page.
	 */
	private void notifyTableNotFound() {
		setFiscalTableFound(false);
		viewWizardPage.checkDimensionTypeCreatable();		
	}
	/**
	 * To set the value of isFiscalTableFound
	 * @param b
	 */
	private void setFiscalTableFound(boolean b) {
		isFiscalTableFound = b;
		if(!b) {
			// Only a missing table changes the project state; passing true leaves the state as it
			// is.
			viewWizardPage.changeProjectState(ModelerViewWizardPage.PROJECT_STATE.TABLE_NOT_FOUND_STATE);
		}
		
	}

	/**
	 * To determine whether the fiscal calendar table is found or not.
	 * @return
	 */
	boolean isFiscalTableFound() {
		return isFiscalTableFound;
	}
	
	/**
	 * Populate the variant values
	 */
	private void populateVariants() {
		String variantSchema = comboVariantSchema.getText();
		if(variantSchema==null || variantSchema.equals("")) {
			return;
		}
		DBUtilService dbUtilService = new DBUtilService(viewWizardPage.getConnection(true));

		try {
			// The table's existence is checked first so a missing table moves the page to the
			// table-not-found state instead of failing the query.
			if (!(dbUtilService.exists(variantSchema, FISCAL_TABLE_NAME))) {
				notifyTableNotFound();
				return;
			}
			setFiscalTableFound(true);
			// Builds a double-quoted identifier so the schema and table names keep their case,
			// e.g. schema S1 gives "S1"."T009".
			String qualifiedName = new StringBuilder("\"").append(variantSchema).append("\".\"").append(FISCAL_TABLE_NAME).append("\"").toString();
			ResultSet resultSet = dbUtilService.getTableResultSet(qualifiedName);
			if(resultSet==null){
				return;
			}
			// Cleared only once a result set exists; the early returns above leave the previous
			// periods in place.
			variantPeriods.clear();

			while (resultSet.next()) {
				// Each entry is PERIV and MANDT joined by a colon, e.g. PERIV K4 with MANDT 001
				// gives "K4:001".
				variantPeriods.add(resultSet.getString("PERIV") +":"+resultSet.getString("MANDT"));
			}
		} catch (ConnectionErrorException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
	}
	/**
	 * Checks if auto creation is enabled for Gregorian Calendar
	 * @return true if Gregorian auto-create is selected, false otherwise
	 */
	boolean isGregorianAutoCreateSelected(){
		// Returns false before createAttributeViewComposite has created the check box.
		if(gregAutoCreate!=null){
			return gregAutoCreate.getSelection();
		}
		return false;
	}
	/**
	 * Checks if auto creation is enabled for Fiscal calendar
	 * @return true if Fiscal auto-create is selected, false otherwise
	 */
	boolean isFiscalAutoCreateSelected(){
		if(fiscAutoCreate!=null){
			return fiscAutoCreate.getSelection();
		}
		return false;
	}
	/**
	 * Set auto creation for Gregorian calendar 
	 * @param enable Field to determine enabling or disabling of Gregorian auto-create
	 */
	void setEnableGregorianAutoCreate(boolean enable) {
		// Selection and enabled state are set together; since setSelection fires no listener, the
		// view info's auto-create flag is not updated here.
		if(gregAutoCreate!=null){
			gregAutoCreate.setSelection(enable);
			gregAutoCreate.setEnabled(enable);
		}
	}
	/**
	 * Set auto creation for Fiscal calendar 
	 * @param enable Field to determine enabling or disabling of Fiscal auto-create
	 */
	void setEnableFiscalAutoCreate(boolean enable) {
		if(fiscAutoCreate!=null){
			fiscAutoCreate.setSelection(enable);
			fiscAutoCreate.setEnabled(enable);
		}
	}

	/**
	 * Determines if the calendar type is gregorian or not
	 * @return true is the selected calendar type is Gregorian, false otherwise   
	 */
	boolean isGregorianCalendar() {
		// Exact match here, while the listeners compare ignoring case; both sides come from the
		// same Messages constants.
		if(calTypes!=null &&(calTypes.getText().equals(Messages.GREGORIAN_XFLD))){
			return true;
		}
		return false;
	}
	/**
	 * Determines if the calendar type is fiscal or not
	 * @return true if the calendar type is Fiscal, false otherwise
	 */
	boolean isFiscalCalendar() {
		if(calTypes!=null &&(calTypes.getText().equals(Messages.FISCAL_XFLD))){
			return true;
		}
		return false;
	}
	/**
	 * Clears the variant schema and variant fields
	 */
	void clearFiscalSchemaAndVariants(){
		// Resetting the cache makes the next setFiscalFields query the schemas again.
		variantTables = new String[0];
		comboVariantSchema.setItems(variantTables);
		variantPeriods.clear();
		
		String[] variantValues = new String[variantPeriods.size()];
		variantPeriods.toArray(variantValues);
		comboVariant.setItems(variantValues);
	}
	/**
	 * Enables/Disables Browse button
	 * @param enable selection to enable or disable Browse button
	 */
	void setEnableBrowseButton(boolean enable){
		// Requires createDerivedAttributeViewComposite to have run, since browseBtn is created
		// there.
		browseBtn.setEnabled(enable);
	}
}
