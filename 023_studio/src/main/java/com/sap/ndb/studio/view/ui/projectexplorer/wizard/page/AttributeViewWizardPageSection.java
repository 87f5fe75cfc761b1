/*
 * Builds the time-dimension and derived-view sections of a modeler wizard page and copies every
 * user choice into the shared NewAttributeViewInfo. createAttributeViewComposite lays out a
 * calendar-type combo over a stack that shows either Gregorian granularity or fiscal
 * schema/variant fields, then hookAttributeViewListeners syncs the initial state and wires the
 * selection listeners. For fiscal calendars, setFiscalFields looks up schemas holding the fiscal
 * table through the page's search service, then reads its PERIV and MANDT columns into the variant
 * combo. createDerivedAttributeViewComposite adds a browse dialog that records the base attribute
 * view. The page itself calls selectTimeDimension and selectStandardDimension and reads the flags.
 */
package com.sap.ndb.studio.view.ui.projectexplorer.wizard.page;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.ui.view.FindModelingObjectDialogue;
import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.modeler.base.NewAttributeViewInfo;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.service.ConnectionErrorException;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.DBUtilService;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.projectexplorer.util.SearchService;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IMessageProvider;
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
 * This is the section of the create analytic view wizard page
 * where we have UI elements to create time dimension or time
 * derived analytic view.
 * 
 */
public class AttributeViewWizardPageSection {
	/**
	 * Table searched for when listing fiscal schemas, and read when listing variants.
	 */
	private final String FISCAL_TABLE_NAME="T009";

	public Text baseDimensionTxt;
	private Button browseBtn;
	private Combo calTypes;
	private String calTypeValue;

	private Combo comboVariantSchema;
	private Combo comboGranularity;
	private String granularity;
	
	/**
	 * Granularity labels fed to comboGranularity; rebuilt by setGregorianFields.
	 */
	private ArrayList<String> granularLevel = new ArrayList<String>();
	private boolean isWeekMonthSupported;
	/**
	 * Cache of schema names holding the fiscal table; refilled only while empty, and reset to
	 * empty by clearFiscalSchemaAndVariants so the next setFiscalFields queries again.
	 */
	private String[] variantTables = new String[0];
	/**
	 * Variant entries formatted as PERIV:MANDT, built by populateVariants and copied into
	 * comboVariant by setVariantFields.
	 */
	private ArrayList<String> variantPeriods = new ArrayList<String>();
	/**
	 * Reused list: setTimeDimensionTables clears and refills this same object on each call before
	 * handing it to attributeViewInfo.
	 */
	private ArrayList<String> selectedTables = new ArrayList<String>();

	private Label labelGranularity;
	private Button fiscAutoCreate;
	private Button gregAutoCreate;

	private DimensionType dimensionType = DimensionType.STANDARD;
	private StackLayout calendarStackLayout;
	private Composite gregorianComposite;
	private Composite fiscalComposite;
	private Composite calendarTypeComposite;
	private Combo comboVariant;
	private Label labelVariableSchema;
	private Label labelVariant;

	private NewAttributeViewInfo attributeViewInfo;
	private ModelerViewWizardPage viewWizardPage;

	private Composite progressComposite;
	private Label labelIndicator;
	private ProgressIndicator indicator;
	/**
	 * Starts true and stays so until a schema search or table check fails; the page reads it
	 * through isFiscalTableFound.
	 */
	private boolean isFiscalTableFound=true;
	private SearchService searchService;

	public Composite timeComposite;
	public Composite derivedComposite;
	
	/**
	 * Constructs the time dimension section of the create
	 * analytic view wizard page.
	 * 
	 * @param viewWizardPage instance of wizard page which calls this
	 * section
	 * @param attributeViewInfo stores the user provided information
	 * corresponding to analytic (attribute) view
	 */
	public AttributeViewWizardPageSection(ModelerViewWizardPage viewWizardPage,
			NewAttributeViewInfo attributeViewInfo)
	{
		this.viewWizardPage = viewWizardPage;
		this.attributeViewInfo = attributeViewInfo;
	}

	/**
	 * Creates the UI elements corresponding to time
	 * dimension analytic view of the wizard page and
	 * returns the composite on which these UI elements
	 * are situated.
	 * 
	 * @param attributeViewComposite the parent container
	 * for the UI elements being constructed for time dimension
	 * analytic view
	 * 
	 * @return Composite with laid out UI elements for time
	 * dimension analytic view
	 */
	public Composite createAttributeViewComposite(final Composite attributeViewComposite)
	{
		// Both create methods return the parent they were given; the new child composites are
		// reachable only through the public timeComposite and derivedComposite fields.
		timeComposite= new Composite(attributeViewComposite, SWT.NONE);
		timeComposite.setLayout(new GridLayout(2, false));
		GridData gridData=new GridData(GridData.FILL, GridData.FILL, true, true);
		timeComposite.setLayoutData(gridData);

		//ATTRIBUTE TIME DIMENSION COMPOSITE CODE--------->

		Label calendarType = new Label(timeComposite, SWT.NONE);
		calendarType.setText(Messages.CALENDAR_TYPE_XFLD+":");
		GridDataFactory.fillDefaults().grab(false, false).hint(95, SWT.DEFAULT).applyTo(calendarType);
		calTypes = new Combo(timeComposite, SWT.READ_ONLY);
		// Stays disabled until selectTimeDimension enables it, so a standard dimension cannot
		// switch calendars.
		calTypes.setEnabled(false);
		calTypes.setItems(new String[] { Messages.GREGORIAN_XFLD, Messages.FISCAL_XFLD });
		calTypes.select(0);
		// Cached so selectTimeDimension can tell whether to load fiscal data without reading the
		// widget.
		calTypeValue = calTypes.getText();
		calTypes.setLayoutData(new GridData(GridData.FILL, GridData.FILL, false, true));

		calendarTypeComposite=new Composite(timeComposite, SWT.NONE);
		calendarTypeComposite.setLayout(new GridLayout(2, true));
		gridData=new GridData(SWT.NONE, SWT.NONE, false, false);
		gridData.horizontalSpan=2;
		calendarTypeComposite.setLayoutData(gridData);
		calendarStackLayout = new StackLayout();
		// Replaces the GridLayout set just above; with a StackLayout only topControl is shown, so
		// the Gregorian and fiscal composites occupy the same space.
		calendarTypeComposite.setLayout(calendarStackLayout);


		gregorianComposite=new Composite(calendarTypeComposite, SWT.NONE);
		gregorianComposite.setLayout(new GridLayout(2, true));
		gridData=new GridData(SWT.NONE, SWT.NONE, true, false);
		gregorianComposite.setLayoutData(gridData);

		labelGranularity = new Label(gregorianComposite, SWT.NONE);//gridlayout col1
		labelGranularity.setText(Messages.GRANULARITY_XFLD + ":");
		GridDataFactory.fillDefaults().grab(false, false).hint(95, SWT.DEFAULT).applyTo(labelGranularity);
		comboGranularity = new Combo(gregorianComposite, SWT.READ_ONLY);//gridlayout col2
		comboGranularity.setEnabled(false);
		// gregAutoCreate is created only further down, so isGregorianAutoCreateSelected returns
		// false here; the granularity list is cleared, the combo starts empty and granularity is
		// stored as an empty string.
		setGregorianFields(isGregorianAutoCreateSelected());
		granularity=comboGranularity.getText();
		attributeViewInfo.setTimeGranularity(granularity);
		comboGranularity.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));

		gregAutoCreate=new Button(gregorianComposite, SWT.CHECK);
		gregAutoCreate.setText(Messages.AUTO_CREATE_XFLD);
		GridData gd1=new GridData();
		gd1.horizontalSpan=2;

		gregAutoCreate.setLayoutData(gd1);
		gregAutoCreate.setSelection(true);
		gregAutoCreate.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				// Both checkboxes write the same autoCreate flag, so whichever was toggled last
				// decides the stored value.
				attributeViewInfo.setAutoCreate(gregAutoCreate.getSelection());
			}
		});

		fiscalComposite=new Composite(calendarTypeComposite, SWT.NONE);
		fiscalComposite.setLayout(new GridLayout(2, false));
		gridData=new GridData(SWT.NONE, SWT.NONE, false, false);
		fiscalComposite.setLayoutData(gridData);

		labelVariableSchema = new Label(fiscalComposite, SWT.NONE);
		labelVariableSchema.setText(Messages.VARIABLE_SCHEMA_XFLD + ":");
		GridDataFactory.fillDefaults().grab(false, false).applyTo(labelVariableSchema);
		comboVariantSchema = new Combo (fiscalComposite, SWT.READ_ONLY);
		comboVariantSchema.setEnabled(false);
		comboVariantSchema.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false));

		labelVariant = new Label(fiscalComposite, SWT.NONE);
		labelVariant.setText(Messages.VARIANT_XFLD + ":");
		GridDataFactory.fillDefaults().grab(false, false).applyTo(labelVariant);
		comboVariant = new Combo(fiscalComposite, SWT.READ_ONLY);
		comboVariant.setEnabled(false);
		comboVariant.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false));

		fiscAutoCreate=new Button(fiscalComposite, SWT.CHECK);
		fiscAutoCreate.setText(Messages.AUTO_CREATE_XFLD);
		gd1=new GridData();
		gd1.horizontalSpan=2;
		fiscAutoCreate.setLayoutData(gd1);
		fiscAutoCreate.setSelection(true);
		fiscAutoCreate.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				attributeViewInfo.setAutoCreate(fiscAutoCreate.getSelection());
			}
		});
		
		// Gregorian is shown first, matching the calendar combo's index 0.
		calendarStackLayout.topControl = gregorianComposite;

		// Parented to the outer composite rather than timeComposite, so it sits beside the time
		// section and stays hidden until setFiscalFields runs.
		progressComposite=new Composite(attributeViewComposite, SWT.NONE);
		progressComposite.setLayout(new GridLayout(1, false));
		gridData=new GridData(SWT.NONE, SWT.NONE, false, false);
		gridData.horizontalSpan=2;
		progressComposite.setLayoutData(gridData);

		labelIndicator=new Label(progressComposite, SWT.NONE);
		labelIndicator.setText(Messages.FETCHING_FISCAL_DETAILS_XFLD);
		labelIndicator.setEnabled(false);
		labelIndicator.setVisible(false);
		indicator = new ProgressIndicator(progressComposite, SWT.NONE);
		indicator.setVisible(false);
		gridData=new GridData(SWT.NONE, SWT.NONE, false, false);
		indicator.setLayoutData(gridData);

		hookAttributeViewListeners();

		//ATTRIBUTE TIME DIMENSION COMPOSITE CODE ENDS--<------
		return attributeViewComposite;
	}

	/**
	 * Creates the UI elements corresponding to time
	 * derived analytic view of the wizard page and
	 * returns the composite on which these UI elements
	 * are situated.
	 * 
	 * @param attributeViewComposite the parent container
	 * for the UI elements being constructed for time
	 * derived analytic view
	 * 
	 * @return Composite with laid out UI elements for time
	 * derived analytic view
	 */
	public Composite createDerivedAttributeViewComposite(final Composite attributeViewComposite)
	{
		// The base view can only be set through the browse dialog, because the text field is
		// read-only and disabled.
		attributeViewComposite.setEnabled(true);
		derivedComposite=new Composite(attributeViewComposite, SWT.NONE);
		derivedComposite.setLayout(new GridLayout(3, false));
		GridData gridData=new GridData(GridData.FILL, GridData.FILL, true, true);
		derivedComposite.setLayoutData(gridData);

		//ATTRIBUTE DERIVED DIMENSION COMPOSITE CODE--------->
		final Label baseDimensionLbl=new Label(derivedComposite, SWT.NONE);
		baseDimensionLbl.setText(Messages.DERIVED_FROM_XFLD+":*");
		gridData=new GridData(SWT.FILL, SWT.CENTER, false, false);
		baseDimensionLbl.setLayoutData(gridData);
		baseDimensionTxt = new Text(derivedComposite, SWT.BORDER | SWT.READ_ONLY);
		baseDimensionTxt.setEnabled(false);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(baseDimensionTxt);
		browseBtn = new Button(derivedComposite, SWT.PUSH);
		browseBtn.setText(Messages.BROWSE_XBUT);

		baseDimensionTxt.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// Re-evaluates completeness whenever the base name text changes, which happens
				// when a browse result is applied.
				viewWizardPage.setPageComplete(viewWizardPage.isPageComplete());
			}
		});

		// Implementation for Browse button in Derived view
		browseBtn.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Without a project the dialog is not opened; the user only sees a warning.
				if(viewWizardPage.getProjectName().equals("")){
					viewWizardPage.setMessage(Messages.SELECT_PROJECT_FIRST_YINF, IMessageProvider.WARNING);
				}
				else {			

					ArrayList<String> objTypes = new ArrayList<String>();
					// Limits the dialog's search to attribute views.
					objTypes.add("attributeview");

					// set up the dialog
					FindModelingObjectDialogue dialog = new FindModelingObjectDialogue(attributeViewComposite, getConnection(), getWorkspaceName(), null, objTypes);
					dialog.setTitle(Messages.BROWSE_MODEL_XTIT);
					dialog.create();
					dialog.getShell().setSize(380, 450);

					if (dialog.open() == Dialog.OK) {
						if (dialog.getFirstResult() instanceof SearchResult) {
							SearchResult firstResult = (SearchResult) dialog.getFirstResult();
							// Only the first Package and Name values are used; for package p and
							// name V the stored base name is p::V, while the text shows p.
							// followed by the result's display text.
							String packageAttr = (String) firstResult.getAttributeValues("Package").get(0);
							String nameAttr = (String) firstResult.getAttributeValues("Name").get(0);
							attributeViewInfo.setDerived(true);
							attributeViewInfo.setBaseFullyQualifiedName(packageAttr + "::" + nameAttr);
							// Setting the text fires the modify listener above, so the page
							// completeness is rechecked after each selection.
							baseDimensionTxt.setText(packageAttr + "." + firstResult.getDisplayText());
						}
					}
				}

			}
		});

		//ATTRIBUTE DERIVED DIMENSION COMPOSITE CODE ENDS--<-----
		return attributeViewComposite;
	}

	private void hookAttributeViewListeners() {
		// Pushes the combo's current state into attributeViewInfo before any listener exists; with
		// index 0 selected at creation this takes the Gregorian branch.
		calTypeValue=calTypes.getText();
		if(calTypeValue.equalsIgnoreCase(Messages.GREGORIAN_XFLD))
		{
			attributeViewInfo.setCalendarType(NewAttributeViewInfo.CALENDAR_TYPE.GREGORIAN);
			attributeViewInfo.setTimeGranularity(comboGranularity.getText());
		}
		else if(calTypeValue.equalsIgnoreCase(Messages.FISCAL_XFLD))
		{
			attributeViewInfo.setCalendarType(NewAttributeViewInfo.CALENDAR_TYPE.FISCAL);
			attributeViewInfo.setVariant(comboVariant.getText());
		}
		// Picks the stack page to match; layout(true) is needed after changing topControl or the
		// previous page would keep showing.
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
			public void handleEvent(Event event) {
				calTypeValue = calTypes.getText();
				// Runs before calendarType is stored, so the table list is derived from widget
				// text rather than from attributeViewInfo.
				setTimeDimensionTables();				
				if(calTypeValue.equalsIgnoreCase(Messages.GREGORIAN_XFLD))
				{
					attributeViewInfo.setCalendarType(NewAttributeViewInfo.CALENDAR_TYPE.GREGORIAN);
					attributeViewInfo.setTimeGranularity(comboGranularity.getText());
					attributeViewInfo.setSchema(comboVariantSchema.getText());
					calendarStackLayout.topControl = gregorianComposite;
					calendarTypeComposite.layout(true);
					labelGranularity.setEnabled(true);
					comboGranularity.setEnabled(true);
					// Clears any fiscal warning left on the page when returning to Gregorian.
					viewWizardPage.setMessage(null);
				}
				else 
				{
					attributeViewInfo.setCalendarType(NewAttributeViewInfo.CALENDAR_TYPE.FISCAL);
					attributeViewInfo.setVariant(comboVariant.getText());
					attributeViewInfo.setSchema(comboVariantSchema.getText());
					calendarStackLayout.topControl = fiscalComposite;
					calendarTypeComposite.layout(true);
					labelVariableSchema.setEnabled(true);
					comboVariantSchema.setEnabled(true);
					labelVariant.setEnabled(true);
					comboVariant.setEnabled(true);
				}
				// Lets the page re-decide whether the dimension can be created under the new
				// calendar type.
				viewWizardPage.checkDimensionTypeCreatable();
			}
		});

		comboGranularity.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				granularity = comboGranularity.getText();
				// Recomputes the time table, since each granularity maps to its own table.
				setTimeDimensionTables();
				attributeViewInfo.setTimeGranularity(granularity);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});


		comboVariantSchema.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				// After selecting variant schema we get to populate Variants

				populateVariants();
				setVariantFields();
				attributeViewInfo.setVariant(comboVariant.getText());
				attributeViewInfo.setSchema(comboVariantSchema.getText());
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		comboVariant.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				attributeViewInfo.setVariant(comboVariant.getText());
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

	}

	/**
	 * This method sets the dimension type to time
	 * analytic view and  enables the UI elements
	 * of the wizard page which are related to time
	 * analytic view
	 */
	public void selectTimeDimension() {
		// Called by the page when the time dimension is chosen; only enables widgets and, for
		// fiscal, loads schemas and variants.
		dimensionType =	DimensionType.TIME;
		attributeViewInfo.setDimensionType(dimensionType);

		// Fiscal data is fetched here, which may query the database, only when the cached calendar
		// type is fiscal.
		if(Messages.FISCAL_XFLD.equalsIgnoreCase(calTypeValue))
		{
			labelVariableSchema.setEnabled(true);
			setFiscalFields();
		}
		labelGranularity.setEnabled(true);
		comboGranularity.setEnabled(true);
		calTypes.setEnabled(true);
	}

	/**
	 * This method sets the dimension type to standard
	 * analytic view and disables all the UI elements
	 * of the wizard page related to time dimension
	 */
	public void selectStandardDimension() {

		// Only disables widgets; the selections and the values already written to
		// attributeViewInfo are left in place.
		dimensionType = DimensionType.STANDARD;
		attributeViewInfo.setDimensionType(dimensionType);
		labelGranularity.setEnabled(false);
		comboGranularity.setEnabled(false);
		labelVariableSchema.setEnabled(false);
		comboVariantSchema.setEnabled(false);
		labelVariant.setEnabled(false);
		comboVariant.setEnabled(false);
		calTypes.setEnabled(false);
	}

	/**
	 * Loads schemas, then variants, while a progress label and indicator are shown; each query is
	 * followed by an indicator update so the UI repaints between steps.
	 */
	void setFiscalFields() {
		indicator.setVisible(true);
		labelIndicator.setVisible(true);
		labelIndicator.redraw();
		labelIndicator.setEnabled(true);
		indicator.beginTask(4);
		indicator.worked(1);
		indicator.update();
		// Schemas are searched only when the cache is empty, so re-entering the fiscal calendar
		// reuses earlier results.
		if(variantTables==null||variantTables.length<1){
			populateVariantTables();			
		}
		indicator.worked(2);
		indicator.update();
		comboVariantSchema.setItems(variantTables);
		// With an empty schema list nothing is selected, getText returns an empty string and
		// populateVariants returns at once.
		comboVariantSchema.select(0);
		comboVariantSchema.setEnabled(true);
		attributeViewInfo.setSchema(comboVariantSchema.getText());

		populateVariants();
		indicator.worked(3);
		indicator.update();
		labelVariant.setEnabled(true);
		comboVariant.setEnabled(true);
		// Selects the first variant and stores it; with no variants the combo is empty and the
		// variant is stored as an empty string.
		setVariantFields();
		indicator.done();
		indicator.update();
		labelIndicator.setVisible(false);
	}

	/**
	 * Copies variantPeriods into comboVariant and records the first entry as the chosen variant.
	 */
	private void setVariantFields() {
		String[] variantValues = new String[variantPeriods.size()];
		variantPeriods.toArray(variantValues);
		comboVariant.setItems(variantValues);
		comboVariant.select(0);
		attributeViewInfo.setVariant(comboVariant.getText());
	}	

	/**
	 * Maps the calendar type and granularity to one system table and stores it, together with the
	 * matching calendar fields, in attributeViewInfo.
	 */
	private void setTimeDimensionTables(){

		selectedTables.clear();
		calTypeValue = calTypes.getText();
		granularity=comboGranularity.getText();
		// Example: Gregorian with Month gives _SYS_BI.M_TIME_DIMENSION_MONTH; Year gives the YEAR
		// table only when isYearSupported, otherwise it falls back to _SYS_BI.M_TIME_DIMENSION,
		// like Date, Hour, Minute and Second do.
		if (Messages.GREGORIAN_XFLD.equalsIgnoreCase(calTypeValue)) {
			if (Messages.MONTH_XMSG.equals(granularity))
				selectedTables.add("_SYS_BI.M_TIME_DIMENSION_MONTH");
			else if (Messages.WEEK_XMSG.equals(granularity))
				selectedTables.add("_SYS_BI.M_TIME_DIMENSION_WEEK");
			else if(isYearSupported() && Messages.YEAR_XMSG.equals(granularity))
				selectedTables.add("_SYS_BI.M_TIME_DIMENSION_YEAR");
			else
				selectedTables.add("_SYS_BI.M_TIME_DIMENSION");
			attributeViewInfo.setTimeGranularity(granularity);
		}else{
			// Every non-Gregorian value, including an empty combo text, maps to the fiscal
			// calendar table.
			selectedTables.add("_SYS_BI.M_FISCAL_CALENDAR");
			attributeViewInfo.setVariant(comboVariant.getText());
			attributeViewInfo.setSchema(comboVariantSchema.getText());
		}
		attributeViewInfo.setTables(selectedTables);

	}

	private boolean isYearSupported(){

		// Returns false without asking the feature checker when the system name or connection is
		// null.
		if(getSystemName() != null && getConnection() != null && FeatureCompatibilityCheckerService.TIME_YEAR_SUPPORTED.isSupported(getSystemName(),getConnection()))
			return true;
		else
			return false;
	}

	private boolean isWeekMonthSupported(){
		// Unlike isYearSupported this does no null checks, and it queries the checker again on
		// every call even though the result is kept in the field.
		if(FeatureCompatibilityCheckerService.TIME_WEEK_MONTH.isSupported(getSystemName(),getConnection()))
			isWeekMonthSupported = true;
		else
			isWeekMonthSupported = false;
		return isWeekMonthSupported;

	}

	protected String getSystemName(){
		return viewWizardPage.getSystemName();

	}

	protected Connection getConnection(){
		// All database access in this section goes through the page's connection.
		return viewWizardPage.getConnection(true);
	}

	protected String getWorkspaceName(){
		return viewWizardPage.getWorkspaceName();
	}
	/**
	 * With auto-create on, builds Year, then Month and Week when supported, then Date through
	 * Second; with it off, the combo is emptied. Index 0 is selected, so Year is the default
	 * whenever the list is filled.
	 */
	void setGregorianFields(boolean isAutoCreateState)
	{	
		if(isAutoCreateState){
			granularLevel.clear();
			granularLevel.add(Messages.YEAR_XMSG);
			if(isWeekMonthSupported()){
				granularLevel.add(Messages.MONTH_XMSG);
				granularLevel.add(Messages.WEEK_XMSG);
			}
			granularLevel.add(Messages.DATE_XLST);
			granularLevel.add(Messages.HOUR_XMSG);
			granularLevel.add(Messages.MINUTE_XMSG);	
			granularLevel.add(Messages.SECOND_XFLD);	
		}else{
			if(granularLevel.size()>0){
				granularLevel.clear();
			}
		}
		comboGranularity.setItems(granularLevel.toArray(new String[granularLevel.size()]));
		comboGranularity.select(0);
		// Tables are recomputed only when auto-create is on; with it off the previously stored
		// tables are left in attributeViewInfo.
		if(isAutoCreateState)
			setTimeDimensionTables();
	}

	private void populateVariantTables() {

		searchService = viewWizardPage.getSearchService();
		// Returns the names of schemas that contain the fiscal table; a null or empty result
		// leaves variantTables unchanged and marks the table as missing.
		ArrayList<String> variantSchemas = searchService.doSearchForSchemaNames(FISCAL_TABLE_NAME);

		if(variantSchemas==null||variantSchemas.isEmpty()){
			notifyTableNotFound();
		}else{
			setFiscalTableFound(true);
			variantTables = new String[variantSchemas.size()];
			variantSchemas.toArray(variantTables);
		}
	}

	/**
	 * Marks the table missing, which moves the page into TABLE_NOT_FOUND_STATE, then lets the page
	 * recheck whether the dimension can be created.
	 */
	private void notifyTableNotFound(){
		this.setFiscalTableFound(false);
		viewWizardPage.checkDimensionTypeCreatable();
	}

	private void setFiscalTableFound(boolean b) {
		this.isFiscalTableFound=b;
		if(!b){
			// Only a false value changes the page state; setting true never reverts it here.
			viewWizardPage.changeProjectState(ModelerViewWizardPage.PROJECT_STATE.TABLE_NOT_FOUND_STATE);
		}
	}

	boolean isFiscalTableFound() {
		return isFiscalTableFound;
	}

	private void populateVariants() {

		// Database table T009 is queried for fiscal variant periods based on schema picked at run time

		String variantSchema = comboVariantSchema.getText();
		// An empty schema means no variants to load; variantPeriods keeps its earlier entries.
		if (variantSchema == null || variantSchema.equals("")){
			return;
		}

		DBUtilService dbUtilService = new DBUtilService(viewWizardPage.getConnection(true));
		try {
			// Checks that the selected schema really holds the table before querying it; a missing
			// table goes through the same not-found path as the schema search.
			if (!dbUtilService.exists(variantSchema, FISCAL_TABLE_NAME)) {
				notifyTableNotFound();
				return;
			}else{
				setFiscalTableFound(true);
			}
			// embedded double quotes are doubled so the schema name stays one quoted identifier
			String qualifiedName = new StringBuilder("\"").append(variantSchema.replace("\"", "\"\"")).append("\".\"").append(FISCAL_TABLE_NAME).append("\"").toString();

			// For schema ABC the name passed in is "ABC"."T009", quoted so case and special
			// characters survive.
			ResultSet resultSet = dbUtilService.getTableResultSet(qualifiedName);

			// A null result set returns before clearing, so the previous variants remain.
			if(resultSet == null){
				return;
			}

			variantPeriods.clear();
			while(resultSet.next()){
				// Each row yields its PERIV and MANDT values joined by a colon, for example values
				// A and B give A:B.
				variantPeriods.add(resultSet.getString("PERIV") + ":" + resultSet.getString("MANDT"));
			}			

		} catch (ConnectionErrorException e) {

			// Database and other failures are only logged; the combo then shows whatever
			// variantPeriods held before the failure.
			ViewUIActivator.getLogger().log(e.getMessage(), e);

		} catch (Exception e) {

			ViewUIActivator.getLogger().log(e.getMessage(), e);

		}
	}

	/**
	 * Returns false before the checkbox exists, which is the case during the first
	 * setGregorianFields call.
	 */
	boolean isGregorianAutoCreateSelected() {		
		if(gregAutoCreate!=null){
			return gregAutoCreate.getSelection();
		}
		return false;
	}

	boolean isFiscalAutoCreateSelected() {
		if(fiscAutoCreate!=null){
			return fiscAutoCreate.getSelection();
		}
		return false;
	}

	/**
	 * Checks and enables the box together, so disabling also unchecks it; SWT's setSelection fires
	 * no selection event, so attributeViewInfo's autoCreate is not updated by this call.
	 */
	void setEnableGregorianAutoCreate(boolean enable) {
		if(gregAutoCreate!=null){
			gregAutoCreate.setSelection(enable);
			gregAutoCreate.setEnabled(enable);
		}
	}

	/**
	 * Same as the Gregorian variant: selection and enablement move together, without notifying the
	 * checkbox listener.
	 */
	void setEnableFiscalAutoCreate(boolean enable) {
		if(fiscAutoCreate!=null){
			fiscAutoCreate.setSelection(enable);
			fiscAutoCreate.setEnabled(enable);
		}
	}

	boolean isGregorianCalendar() {
		// Compares the combo text exactly, not ignoring case, and returns false before the combo
		// is created.
		if(calTypes!=null&&calTypes.getText().equals(Messages.GREGORIAN_XFLD)){
			return true;
		}
		return false;
	}

	boolean isFiscalCalendar() {
		if(calTypes!=null&&calTypes.getText().equals(Messages.FISCAL_XFLD)){
			return true;
		}
		return false;
	}

	/**
	 * Resets the schema cache and both combos, so the next setFiscalFields searches the database
	 * again.
	 */
	void clearFiscalSchemaAndVariants() {
		variantTables=new String[0];
		comboVariantSchema.setItems(variantTables);
		variantPeriods.clear();
		String[] variantValues = new String[variantPeriods.size()];
		variantPeriods.toArray(variantValues);
		comboVariant.setItems(variantValues);
	}

	void setEnableBrowseButton(boolean enable) {
		// Assumes createDerivedAttributeViewComposite has already created the button.
		browseBtn.setEnabled(enable);
	}
}
