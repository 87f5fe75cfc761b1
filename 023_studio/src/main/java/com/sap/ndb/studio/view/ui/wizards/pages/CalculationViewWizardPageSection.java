/*
 * Builds the SWT controls for a new calculation view's time-dimension options and writes every
 * choice into the shared NewCalculationViewInfo. createAttributeViewComposite(Composite) must run
 * first, because it creates the widgets that every other method touches, and it ends by hooking
 * the listeners. selectTimeDimension and selectStandarView then enable or disable those controls.
 * The calendar-type combo switches a StackLayout between a Gregorian panel (granularity) and a
 * Fiscal panel (schema and variant). The fiscal path searches for schemas holding
 * FISCAL_TABLE_NAME, reads that table over JDBC into the variant list, and reports a missing table
 * through errorList, which the page reads via getErrorList.
 */
package com.sap.ndb.studio.view.ui.wizards.pages;

import com.sap.ndb.studio.bi.search.engine.SearchAPI;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.modeler.base.NewAttributeViewInfo;
import com.sap.ndb.studio.modeler.base.NewCalculationViewInfo;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.net.URI;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.dialogs.ProgressIndicator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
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
 * 
 *Section of the view wizard's first page. It mostly contains UI for new Calculation View.
 * 
 */
public class CalculationViewWizardPageSection {

	/**
	 * Table name that contains the calendar details.
	 */
	private final String FISCAL_TABLE_NAME = "T009"; //$NON-NLS-1$

	/**
	 * Created only by the two-argument createAttributeViewComposite overload, so it stays null if
	 * only the time-dimension overload has run.
	 */
	public Text baseDimensionTxt;
	private Button browseBtn;
	private Combo calTypes, comboVariantSchema, comboGranularity;
	/**
	 * calTypeValue caches the calendar combo's label and is compared case-insensitively against
	 * the localized labels; granularity caches the granularity combo text used to choose the time
	 * table.
	 */
	private String calTypeValue, granularity;
	/**
	 * Items for comboGranularity, appended by isWeekMonthSupported before the combo is filled.
	 */
	private ArrayList<String> granularLevel = new ArrayList<String>();
	private boolean isWeekMonthSupported;
	/**
	 * Starts as an empty array rather than null, so setFiscalFields' length check starts the
	 * schema search on first use; it is replaced only when the search finds at least one schema,
	 * and is then reused.
	 */
	private String[] variantTables = new String[0];
	/**
	 * Entries have the form PERIV:MANDT, one per row read from the fiscal table in the selected
	 * schema.
	 */
	private ArrayList<String> variantPeriods = new ArrayList<String>();
	/**
	 * Rebuilt on every call to setTimeDimensionTables; the field itself is what is passed to
	 * calculationViewInfo.setTables.
	 */
	private ArrayList<String> selectedTables = new ArrayList<String>();
	private Label labelGranularity;
	private Button fiscAutoCreate, gregAutoCreate;
	private DimensionType dimensionType = DimensionType.STANDARD;
	/**
	 * Shows exactly one of gregorianComposite or fiscalComposite inside calendarTypeComposite.
	 */
	private StackLayout calendarStackLayout;
	private Composite gregorianComposite, fiscalComposite;
	private Composite calendarTypeComposite;
	private Combo comboVariant;
	private Label labelVariableSchema, labelVariant;
	private NewCalculationViewInfo calculationViewInfo;
	private ViewGeneralPage viewGeneralPage;
	private Composite progressComposite;
	private Label labelIndicator;
	private ProgressIndicator indicator;
	public Composite timeComposite, derivedComposite;

	/**
	 * Keyed by the widget the error belongs to; here only comboVariantSchema is ever put or
	 * removed.
	 */
	private Map<Object, String> errorList = new HashMap<Object, String>();

	/**
	 * Only stores the collaborators; no widgets exist until createAttributeViewComposite runs.
	 */
	public CalculationViewWizardPageSection(ViewGeneralPage viewGeneralPage,
			NewCalculationViewInfo calculationViewInfo) {
		this.viewGeneralPage = viewGeneralPage;
		this.calculationViewInfo = calculationViewInfo;
	}

	/**
	 * All combos start disabled and only the auto-create checkboxes start enabled. The final
	 * hookAttributeViewListeners call also applies the initial calendar type to
	 * calculationViewInfo.
	 */
	public Composite createAttributeViewComposite(Composite attributeViewComposite) {
		// for time dimensions
		timeComposite = new Composite(attributeViewComposite, SWT.NONE);
		timeComposite.setLayout(new GridLayout(2, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		timeComposite.setLayoutData(gridData);

		// first row for Calendar Type
		Label calendarType = new Label(timeComposite, SWT.None);
		calendarType.setText(Messages.CALENDAR_TYPE_XFLD + ":"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(false, false).hint(95, SWT.DEFAULT)
				.applyTo(calendarType);
		calTypes = new Combo(timeComposite, SWT.READ_ONLY);
		// Stays disabled until selectTimeDimension enables it.
		calTypes.setEnabled(false);
		calTypes.setItems(new String[] { Messages.GREGORIAN_XFLD, Messages.FISCAL_XFLD });
		calTypes.select(0);
		// Read right after select(0), so the cached value is the Gregorian label.
		calTypeValue = calTypes.getText();
		calTypes.setLayoutData(new GridData(SWT.NONE, SWT.NONE, true, false));

		// Composite for Gregorian[second row] and Fiscal Type [manual variant
		// setting]
		calendarTypeComposite = new Composite(timeComposite, SWT.NONE);
		calendarTypeComposite.setLayout(new GridLayout(2, true));
		gridData = new GridData(SWT.NONE, SWT.NONE, false, false);
		gridData.horizontalSpan = 2;
		calendarTypeComposite.setLayoutData(gridData);

		// Replaces the GridLayout set just above, so only the composite chosen as topControl is
		// shown.
		calendarStackLayout = new StackLayout();
		calendarTypeComposite.setLayout(calendarStackLayout);

		// for Gregorian Type [second row]
		gregorianComposite = new Composite(calendarTypeComposite, SWT.NONE);
		gregorianComposite.setLayout(new GridLayout(2, true));
		gridData = new GridData(SWT.NONE, SWT.NONE, true, false);
		gregorianComposite.setLayoutData(gridData);
		labelGranularity = new Label(gregorianComposite, SWT.None);
		labelGranularity.setText(Messages.GRANULARITY_XFLD + ":"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(false, false).hint(95, SWT.DEFAULT)
				.applyTo(labelGranularity);
		comboGranularity = new Combo(gregorianComposite, SWT.READ_ONLY);
		comboGranularity.setEnabled(false);
		// Must run before setItems because it fills granularLevel; it also queries feature support
		// over the page's repository connection.
		isWeekMonthSupported();
		comboGranularity.setItems(granularLevel.toArray(new String[granularLevel.size()]));
		// Year is always the first item, so the initial granularity recorded on
		// calculationViewInfo is Year.
		comboGranularity.select(0);
		granularity = comboGranularity.getText();
		calculationViewInfo.setTimeGranularity(granularity);
		comboGranularity.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false));
		// Gregorian-Auto create
		gregAutoCreate = new Button(gregorianComposite, SWT.CHECK);
		gregAutoCreate.setText(Messages.AUTO_CREATE_XFLD);
		GridData gd1 = new GridData();
		gd1.horizontalSpan = 2;
		gregAutoCreate.setLayoutData(gd1);
		// Checked by default; the listener below copies the new state into calculationViewInfo on
		// each toggle.
		gregAutoCreate.setSelection(true);
		gregAutoCreate.setEnabled(true);
		gregAutoCreate.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				viewGeneralPage.canFlipToNextPage();
				calculationViewInfo.setAutoCreate(gregAutoCreate.getSelection());
			}
		});

		// for Fiscal Type [second row]
		fiscalComposite = new Composite(calendarTypeComposite, SWT.NONE);
		fiscalComposite.setLayout(new GridLayout(2, false));
		gridData = new GridData(SWT.NONE, SWT.NONE, false, false);
		fiscalComposite.setLayoutData(gridData);
		labelVariableSchema = new Label(fiscalComposite, SWT.None);
		labelVariableSchema.setText(Messages.VARIABLE_SCHEMA_XFLD + ":"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(false, false).applyTo(labelVariableSchema);
		comboVariantSchema = new Combo(fiscalComposite, SWT.READ_ONLY);
		comboVariantSchema.setEnabled(false);
		comboVariantSchema.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false));
		labelVariant = new Label(fiscalComposite, SWT.None);
		labelVariant.setText(Messages.VARIANT_XFLD + ":"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(false, false).applyTo(labelVariant);
		comboVariant = new Combo(fiscalComposite, SWT.READ_ONLY);
		comboVariant.setEnabled(false);
		comboVariant.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false));
		// fiscal- Auto create
		fiscAutoCreate = new Button(fiscalComposite, SWT.CHECK);
		fiscAutoCreate.setText(Messages.AUTO_CREATE_XFLD);
		gd1 = new GridData();
		gd1.horizontalSpan = 2;
		fiscAutoCreate.setLayoutData(gd1);
		fiscAutoCreate.setSelection(true);
		fiscAutoCreate.setEnabled(true);
		fiscAutoCreate.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				viewGeneralPage.canFlipToNextPage();
				calculationViewInfo.setAutoCreate(fiscAutoCreate.getSelection());

			}
		});

		// Gregorian is shown first, matching index 0 of calTypes.
		calendarStackLayout.topControl = gregorianComposite;

		// Added to the outer parent rather than timeComposite; the label and indicator stay hidden
		// until setFiscalFields shows them.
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

		// add the listeners
		hookAttributeViewListeners();

		return attributeViewComposite;
	}

	/**
	 * Creates the 'Derived From' section.
	 * 
	 * @param attributeViewComposite
	 * @param systemUri
	 * @return composite container
	 */
	public Composite createAttributeViewComposite(Composite attributeViewComposite, URI systemUri) {
		attributeViewComposite.setEnabled(true);
		// for derived from selection
		derivedComposite = new Composite(attributeViewComposite, SWT.NONE);
		derivedComposite.setLayout(new GridLayout(3, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		derivedComposite.setLayoutData(gridData);
		Label baseDimensionLbl = new Label(derivedComposite, SWT.NONE);
		baseDimensionLbl.setText(Messages.DERIVED_FROM_XFLD + ":*"); //$NON-NLS-1$
		gridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
		baseDimensionLbl.setLayoutData(gridData);
		baseDimensionTxt = new Text(derivedComposite, SWT.BORDER | SWT.READ_ONLY);
		baseDimensionTxt.setEnabled(false);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(baseDimensionTxt);

		return attributeViewComposite;
	}

	/*
	 * Adding the listeners
	 */
	private void hookAttributeViewListeners() {
		calTypeValue = calTypes.getText();
		if (calTypeValue.equalsIgnoreCase(Messages.GREGORIAN_XFLD))
			calculationViewInfo.setCalendarType(NewAttributeViewInfo.CALENDAR_TYPE.GREGORIAN);
		else if (calTypeValue.equalsIgnoreCase(Messages.FISCAL_XFLD))
			calculationViewInfo.setCalendarType(NewAttributeViewInfo.CALENDAR_TYPE.FISCAL);

		// fields affected by the calendar type
		if (calTypeValue.equalsIgnoreCase(Messages.GREGORIAN_XFLD)) {
			setTimeDimensionTables(granularity);
			calendarStackLayout.topControl = gregorianComposite;
			calendarTypeComposite.layout(true);// update the layout
			labelGranularity.setEnabled(true);
			comboGranularity.setEnabled(true);
			gregAutoCreate.setEnabled(true);
			calculationViewInfo.setAutoCreate(gregAutoCreate.getSelection());
		} else {
			fiscAutoCreate.setEnabled(true);
			calendarStackLayout.topControl = fiscalComposite;
			calendarTypeComposite.layout(true);// update the layout
			labelVariableSchema.setEnabled(true);
			comboVariantSchema.setEnabled(true);
			labelVariant.setEnabled(true);
			comboVariant.setEnabled(true);
			calculationViewInfo.setAutoCreate(fiscAutoCreate.getSelection());
			setFiscalFields();
		}
		viewGeneralPage.canFlipToNextPage();

		calTypes.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {

				// A schema error belongs to the fiscal load being replaced, so it is dropped and
				// the page message cleared before the new type is applied; removing from keySet
				// removes the map entry.
				if (errorList.keySet().contains(comboVariantSchema)) {
					errorList.keySet().remove(comboVariantSchema);
					viewGeneralPage.setErrorMessage(null);
				}

				calTypeValue = calTypes.getText();
				// calTypeValue was refreshed just above, so this picks the fiscal table when
				// Fiscal is chosen, whatever the granularity.
				setTimeDimensionTables(granularity);
				if (calTypeValue.equalsIgnoreCase(Messages.GREGORIAN_XFLD)) {
					calculationViewInfo
							.setCalendarType(NewAttributeViewInfo.CALENDAR_TYPE.GREGORIAN);
					calendarStackLayout.topControl = gregorianComposite;
					calendarTypeComposite.layout(true);// update the layout
					labelGranularity.setEnabled(true);
					comboGranularity.setEnabled(true);
					gregAutoCreate.setEnabled(true);
					calculationViewInfo.setAutoCreate(gregAutoCreate.getSelection());
				} else {
					calculationViewInfo.setCalendarType(NewAttributeViewInfo.CALENDAR_TYPE.FISCAL);
					fiscAutoCreate.setEnabled(true);
					calendarStackLayout.topControl = fiscalComposite;
					calendarTypeComposite.layout(true);// update the layout
					labelVariableSchema.setEnabled(true);
					comboVariantSchema.setEnabled(true);
					labelVariant.setEnabled(true);
					comboVariant.setEnabled(true);
					calculationViewInfo.setAutoCreate(fiscAutoCreate.getSelection());
					// Runs the schema search and the fiscal table read synchronously on each
					// switch to Fiscal, with the progress indicator shown.
					setFiscalFields();
				}
				viewGeneralPage.checkPageCompleted();
			}
		});
		comboGranularity.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Each granularity change re-derives the table list and the info's granularity;
				// for example, choosing the week label yields _SYS_BI.M_TIME_DIMENSION_WEEK.
				granularity = comboGranularity.getText();
				setTimeDimensionTables(granularity);
				calculationViewInfo.setTimeGranularity(granularity);
				viewGeneralPage.canFlipToNextPage();

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
		comboVariantSchema.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// populateVariants replaces variantPeriods only once it obtains a result set; if
				// the table is missing, it returns early and the combo is refilled from the list
				// already held.
				populateVariants();
				setVariantFields();
				viewGeneralPage.checkPageCompleted();

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
		comboVariant.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The stored variant is the combo text as built by populateVariants; for example,
				// a row with PERIV A and MANDT 1 is stored as A:1.
				calculationViewInfo.setVariant(comboVariant.getText());
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

	}

	/**
	 * Switches the view to a time dimension. It enables the calendar controls, loads the fiscal
	 * fields when Fiscal is already chosen, and recomputes the table list from the current
	 * granularity.
	 */
	public void selectTimeDimension() {
		dimensionType = DimensionType.TIME;
		calculationViewInfo.setDimensionType(dimensionType);
		calculationViewInfo.setDataCatagory(Messages.DIMENSION_XLST);

		// enable the auto create options
		gregAutoCreate.setEnabled(true);
		fiscAutoCreate.setEnabled(true);

		// The constant comes first so the comparison also works when calTypeValue is null.
		if (Messages.FISCAL_XFLD.equalsIgnoreCase(calTypeValue)) {
			labelVariableSchema.setEnabled(true);
			// set the fields for fiscal calendar
			setFiscalFields();
		}

		granularity = comboGranularity.getText();
		setTimeDimensionTables(granularity);

		labelGranularity.setEnabled(true);
		comboGranularity.setEnabled(true);
		calTypes.setEnabled(true);
		viewGeneralPage.checkPageCompleted();
		viewGeneralPage.canFlipToNextPage();
	}

	/**
	 * Switches back to a standard cube and disables every time-dimension control. The tables,
	 * variant and granularity already on calculationViewInfo are left as last set.
	 */
	public void selectStandarView() {
		dimensionType = DimensionType.STANDARD;
		calculationViewInfo.setDimensionType(dimensionType);
		calculationViewInfo.setDataCatagory(Messages.CUBE_XLST);

		// disabling the time dimension related stuff
		gregAutoCreate.setEnabled(false);
		fiscAutoCreate.setEnabled(false);

		labelGranularity.setEnabled(false);
		comboGranularity.setEnabled(false);

		labelVariableSchema.setEnabled(false);
		comboVariantSchema.setEnabled(false);
		labelVariant.setEnabled(false);
		comboVariant.setEnabled(false);
		calTypes.setEnabled(false);
		viewGeneralPage.canFlipToNextPage();

	}

	/**
	 * Sets the values for the Fiscal Month [Variable Schema, Variant]
	 */
	private void setFiscalFields() {
		indicator.setVisible(true);
		labelIndicator.setVisible(true);
		labelIndicator.redraw();
		labelIndicator.setEnabled(true);
		indicator.beginTask(4);
		indicator.worked(1);
		indicator.update();
		{
			// A search runs only while no schemas are cached; later fiscal selections reuse
			// variantTables.
			if (variantTables == null || variantTables.length < 1)
				populateVariantTables();
		}
		indicator.worked(2);
		indicator.update();
		// With an empty array the combo has no items, so select(0) selects nothing and
		// populateVariants reads an empty schema name.
		comboVariantSchema.setItems(variantTables);
		comboVariantSchema.select(0);
		comboVariantSchema.setEnabled(true);
		populateVariants();
		indicator.worked(3);
		indicator.update();
		labelVariant.setEnabled(true);
		comboVariant.setEnabled(true);
		setVariantFields();
		indicator.done();
		indicator.update();
		labelIndicator.setVisible(false);
	}

	/**
	 * sets the variants combobox
	 */
	private void setVariantFields() {
		// Copies the list into an array for setItems and records the first entry on
		// calculationViewInfo; an empty list leaves both the combo text and the variant empty.
		String[] variantValues = new String[variantPeriods.size()];
		variantPeriods.toArray(variantValues);
		comboVariant.setItems(variantValues);
		comboVariant.select(0);
		calculationViewInfo.setVariant(comboVariant.getText());
	}

	/**
	 * Maps calendar type and granularity to one table name. For Gregorian, Month and Week get
	 * their own tables, Year gets one only when supported, and anything else (for example Date or
	 * Hour) gets the base time table. Fiscal always maps to the fiscal calendar table.
	 */
	private void setTimeDimensionTables(String granularity) {
		selectedTables.clear();
		if (Messages.GREGORIAN_XFLD.equalsIgnoreCase(calTypeValue)) {

			if (Messages.MONTH_XMSG.equals(granularity)) {
				selectedTables.add("_SYS_BI.M_TIME_DIMENSION_MONTH"); //$NON-NLS-1$
			}

			else if (Messages.WEEK_XMSG.equals(granularity)) {
				selectedTables.add("_SYS_BI.M_TIME_DIMENSION_WEEK"); //$NON-NLS-1$
			}

			else if (isYearSupported() && Messages.YEAR_XMSG.equals(granularity)) {
				selectedTables.add("_SYS_BI.M_TIME_DIMENSION_YEAR"); //$NON-NLS-1$
			}

			else {
				selectedTables.add("_SYS_BI.M_TIME_DIMENSION"); //$NON-NLS-1$
			}
		}

		else {
			selectedTables.add("_SYS_BI.M_FISCAL_CALENDAR"); //$NON-NLS-1$
		}

		calculationViewInfo.setTables(selectedTables);
	}

	private boolean isYearSupported() {

		if (FeatureCompatibilityCheckerService.TIME_YEAR_SUPPORTED.isSupported(
				viewGeneralPage.systemUri, viewGeneralPage.repository.getRepositoryInput()
						.getConnection()))
			return true;
		return false;
	}

	/**
	 * Records week/month support and builds the granularity items in a fixed order: Year, then
	 * Month and Week when supported, then Date, Hour, Minute and Second. That gives seven items
	 * with support and five without.
	 */
	private boolean isWeekMonthSupported() {

		if (FeatureCompatibilityCheckerService.TIME_WEEK_MONTH.isSupported(viewGeneralPage.systemUri,
						viewGeneralPage.repository.getRepositoryInput().getConnection()))
			isWeekMonthSupported = true;
		else
			isWeekMonthSupported = false;

		granularLevel.add(Messages.YEAR_XMSG);
		if (isWeekMonthSupported) {
			granularLevel.add(Messages.MONTH_XMSG);
			granularLevel.add(Messages.WEEK_XMSG);
		}
		granularLevel.add(Messages.DATE_XFLD);
		granularLevel.add(Messages.HOUR_XMSG);
		granularLevel.add(Messages.MINUTE_XMSG);
		granularLevel.add(Messages.SECOND_XFLD);

		return isWeekMonthSupported;
	}

	/**
	 * Searches for tables whose name exactly equals FISCAL_TABLE_NAME and collects the first
	 * Schema attribute of each match. The HashSet removes duplicate schemas, so the combo order is
	 * not defined. A failed search is logged, and variantTables keeps its previous value.
	 */
	private void populateVariantTables() {
		String schemaName = "";
		Set<String> variantNames = new HashSet<String>();
		SearchAPI searchAPI = new SearchAPI(viewGeneralPage.systemUri);
		searchAPI.setObjectType("Table");//$NON-NLS-1$
		try {
			List<SearchResult> searchResults = searchAPI.doBasicSearch(FISCAL_TABLE_NAME);
			for (SearchResult searchResult : searchResults) {
				if (FISCAL_TABLE_NAME.equals(searchResult.name)) {
					// select just the first schema
					schemaName = (String) searchResult.getAttributeValues("Schema").get(0);//$NON-NLS-1$
					variantNames.add(schemaName);
				}
			}
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		if (!variantNames.isEmpty()) {
			variantTables = new String[variantNames.size()];
			variantNames.toArray(variantTables);
		}

	}

	/**
	 * Reads the selected schema's fiscal table into variantPeriods. A missing table is recorded in
	 * errorList and the page is asked to re-evaluate completion. The JDBC connection is closed in
	 * finally on every path that opened it.
	 */
	private void populateVariants() {
		// first populate the variant periods
		String qualifiedName = null;
		String variantTable = null;
		String schemaName = null;
		Connection connection = null;
		variantTable = comboVariantSchema.getText();
		schemaName = variantTable;
		// Both parts are double-quoted, so a schema S gives "S"."T009" and keeps the identifiers'
		// case in SQL.
		qualifiedName = new StringBuilder().append("\"").append(schemaName).append("\"") //$NON-NLS-1$ //$NON-NLS-2$
				.append(".").append("\"").append(FISCAL_TABLE_NAME).append("\"").toString(); //$NON-NLS-1$ //$NON-NLS-2$

		if (null == schemaName)
			return;

		try {
			boolean table = DBUtil.exists(URIToolKit.getSystemURI(viewGeneralPage.systemUri),
					schemaName, FISCAL_TABLE_NAME);
			if (!table) {
				// Stored under the schema combo so that the calTypes listener can find and clear
				// it.
				errorList.put(comboVariantSchema, Messages.TABLE_NOT_FOUND_XMSG);
				viewGeneralPage.checkPageCompleted();
				viewGeneralPage.canFlipToNextPage();
				return;
			}
			// Connection could be null
			connection = ConnectionUtil.getJDBCConnection(URIToolKit
					.getSystemURI(viewGeneralPage.systemUri));
			ResultSet resultSet = DBUtil.getTableResultSet(connection, qualifiedName);
			if (resultSet == null) {
				return;
			}
			// Cleared only after a result set is obtained, so earlier periods are replaced rather
			// than appended to.
			variantPeriods.clear();
			while (resultSet.next()) {
				variantPeriods.add(resultSet.getString("PERIV") + ":" //$NON-NLS-1$ //$NON-NLS-2$
						+ resultSet.getString("MANDT")); //$NON-NLS-1$
			}
		} catch (Exception e) {
			// Any failure during the check or the read is logged and not rethrown, so the wizard
			// keeps running with whatever variantPeriods holds.
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} finally {
			if (connection != null) {
				try {
					connection.close();
				} catch (SQLException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Returns the live map, so any change the caller makes affects this section's error state.
	 */
	public Map<Object, String> getErrorList() {
		return errorList;
	}

}
