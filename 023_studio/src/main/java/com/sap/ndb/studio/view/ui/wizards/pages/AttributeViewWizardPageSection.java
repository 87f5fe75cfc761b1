/*
 * Builds and drives the attribute-view options of a new-view wizard page: one overload lays out
 * the time-dimension controls (calendar type, Gregorian granularity, fiscal schema and variant,
 * auto-create checkboxes, progress indicator), the other a derived-from picker backed by a browse
 * dialog. Each user choice is written straight into the shared NewAttributeViewInfo, and after
 * most changes the owning ViewGeneralPage is asked to recheck completion or paging. A StackLayout
 * swaps between the Gregorian and fiscal panels. Granularity maps to one system time table, while
 * fiscal mode searches for schemas holding a fixed table and reads its rows over JDBC to build the
 * variant list. selectTimeDimension and selectStandardDimension switch the whole time section on
 * or off, and load problems are kept in an error map keyed by widget.
 */
package com.sap.ndb.studio.view.ui.wizards.pages;

import com.sap.ndb.studio.bi.search.engine.SearchAPI;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.modeler.base.NewAttributeViewInfo;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.uv.dialogs.BrowseModelDialog;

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

import org.eclipse.jface.dialogs.Dialog;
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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class AttributeViewWizardPageSection {

	/**
	 * Fixed table name used twice: as the exact-match filter for the repository search that finds
	 * candidate schemas, and as the table read to list variants.
	 */
	private final String FISCAL_TABLE_NAME = "T009";

	private Button fiscAutoCreate;
	private Button gregAutoCreate;
	/**
	 * Granularity captions shown in the Gregorian combo, filled once by isWeekMonthSupported
	 * before the combo receives its items.
	 */
	private ArrayList<String> granularLevel = new ArrayList<String>();
	private boolean isWeekMonthSupported;
	/**
	 * Cached schema names for the fiscal schema combo; starts empty, and setFiscalFields searches
	 * again only while it is still empty.
	 */
	private String[] variantTables = new String[0];
	/**
	 * Variant entries of the form "PERIV:MANDT" taken from the fiscal table of the selected
	 * schema; replaced only when a result set is actually read.
	 */
	private ArrayList<String> variantPeriods = new ArrayList<String>();
	private DimensionType dimensionType = DimensionType.STANDARD;
	private Label labelVariant;

	/**
	 * Text of the calendar-type combo as last read; setTimeDimensionTables and selectTimeDimension
	 * branch on it, so it must be updated before they run.
	 */
	private String calTypeValue;
	private String granularity;
	private ArrayList<String> selectedTables = new ArrayList<String>();
	private ProgressIndicator indicator;
	private StackLayout calendarStackLayout;
	private Composite calendarTypeComposite;
	private Composite fiscalComposite;
	private Composite gregorianComposite;
	private Label labelGranularity;
	private Label labelVariableSchema;
	private Label labelIndicator;

	public Text baseDimensionTxt;
	private Button browseBtn;

	private Combo calTypes;
	private Combo comboVariantSchema;
	private Combo comboGranularity;
	private Combo comboVariant;
	private Composite progressComposite;
	public Composite timeComposite;
	public Composite derivedComposite;

	/**
	 * Validation messages keyed by the widget they concern; populateVariants adds an entry for the
	 * schema combo and a calendar-type change removes it.
	 */
	private Map<Object, String> errorList = new HashMap<Object, String>();
	private ViewGeneralPage viewGeneralPage;
	private NewAttributeViewInfo attributeViewInfo;

	public AttributeViewWizardPageSection(ViewGeneralPage viewGeneralPage, NewAttributeViewInfo attributeViewInfo) {
		this.viewGeneralPage = viewGeneralPage;
		this.attributeViewInfo = attributeViewInfo;
	}

	/**
	 * Built with every time control disabled except the auto-create checkboxes;
	 * selectTimeDimension enables them later. Returns the parent composite that was passed in.
	 */
	public Composite createAttributeViewComposite(Composite attributeViewComposite) {
		// Time Dimension composite with details
		timeComposite = new Composite(attributeViewComposite, SWT.NONE);
		timeComposite.setLayout(new GridLayout(2, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		timeComposite.setLayoutData(gridData);

		// Calendar type
		Label calendarType = new Label(timeComposite, SWT.NONE);
		calendarType.setText(Messages.CALENDAR_TYPE_XFLD + ":"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(false, false).hint(95, -1).applyTo(calendarType);
		calTypes = new Combo(timeComposite, SWT.READ_ONLY);
		calTypes.setEnabled(false); // Disabled by default
		calTypes.setItems(new String[] { Messages.GREGORIAN_XFLD, Messages.FISCAL_XFLD });
		calTypes.select(0);
		calTypeValue = calTypes.getText();
		calTypes.setLayoutData(new GridData(SWT.NONE, SWT.NONE, true, false));

		// Calendar type specific sections
		calendarTypeComposite = new Composite(timeComposite, SWT.NONE);
		calendarTypeComposite.setLayout(new GridLayout(2, true));
		gridData = new GridData(SWT.NONE, SWT.NONE, false, false);
		gridData.horizontalSpan = 2;
		calendarTypeComposite.setLayoutData(gridData);
		// This StackLayout replaces the grid layout set above, so only the panel named in
		// topControl is visible: the Gregorian panel first, the fiscal panel after a switch.
		calendarStackLayout = new StackLayout();
		calendarTypeComposite.setLayout(calendarStackLayout);

		// Gregorian section
		gregorianComposite = new Composite(calendarTypeComposite, SWT.NONE);
		gregorianComposite.setLayout(new GridLayout(2, true));
		gridData = new GridData(SWT.NONE, SWT.NONE, true, false);
		gregorianComposite.setLayoutData(gridData);

		// Granularity
		labelGranularity = new Label(gregorianComposite, SWT.NONE);
		labelGranularity.setText(Messages.GRANULARITY_XFLD + ":"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(false, false).hint(95, -1).applyTo(labelGranularity);

		comboGranularity = new Combo(gregorianComposite, SWT.READ_ONLY);
		comboGranularity.setEnabled(false);
		// Called here so granularLevel is filled, with month and week included only when the
		// connected system supports them, before setItems reads it.
		isWeekMonthSupported();// this should be set before getting granular level items
		comboGranularity.setItems(granularLevel.toArray(new String[granularLevel.size()]));
		comboGranularity.select(0);
		// The first item is the year caption, so the initial granularity is year, and that value
		// is pushed to the view info right away.
		granularity = comboGranularity.getText();
		attributeViewInfo.setTimeGranularity(granularity);
		comboGranularity.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false));

		// auto create
		gregAutoCreate = new Button(gregorianComposite, SWT.CHECK);
		gregAutoCreate.setText(Messages.AUTO_CREATE_XFLD);

		GridData gd1 = new GridData();
		gd1.horizontalSpan = 2;
		gregAutoCreate.setLayoutData(gd1);
		gregAutoCreate.setSelection(true);
		gregAutoCreate.setEnabled(true);
		// Records the checkbox state in the view info each time it is toggled and asks the page to
		// re-evaluate paging.
		gregAutoCreate.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				viewGeneralPage.canFlipToNextPage();
				attributeViewInfo.setAutoCreate(gregAutoCreate.getSelection());
			}
		});

		// Fiscal section
		fiscalComposite = new Composite(calendarTypeComposite, SWT.NONE);
		fiscalComposite.setLayout(new GridLayout(2, false));
		gridData = new GridData(SWT.NONE, SWT.NONE, false, false);
		fiscalComposite.setLayoutData(gridData);

		// Variant schema
		labelVariableSchema = new Label(fiscalComposite, SWT.NONE);
		labelVariableSchema.setText(Messages.VARIABLE_SCHEMA_XFLD + ":"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(false, false).applyTo(labelVariableSchema);

		comboVariantSchema = new Combo(fiscalComposite, SWT.READ_ONLY);
		comboVariantSchema.setEnabled(false);
		comboVariantSchema.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false));

		labelVariant = new Label(fiscalComposite, SWT.NONE);
		labelVariant.setText(Messages.VARIANT_XFLD + ":"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(false, false).applyTo(labelVariant);

		comboVariant = new Combo(fiscalComposite, SWT.READ_ONLY);
		comboVariant.setEnabled(false);
		comboVariant.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false));

		// auto create
		fiscAutoCreate = new Button(fiscalComposite, SWT.CHECK);
		fiscAutoCreate.setText(Messages.AUTO_CREATE_XFLD);

		gd1 = new GridData();
		gd1.horizontalSpan = 2;
		fiscAutoCreate.setLayoutData(gd1);
		fiscAutoCreate.setSelection(true);
		fiscAutoCreate.setEnabled(true); // Enabled when dimension is time dimension
		fiscAutoCreate.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				viewGeneralPage.canFlipToNextPage();
				attributeViewInfo.setAutoCreate(fiscAutoCreate.getSelection());
			}
		});

		// The Gregorian panel is shown first, matching the Gregorian item selected in the
		// calendar-type combo.
		calendarStackLayout.topControl = gregorianComposite;

		// progress indicator
		progressComposite = new Composite(attributeViewComposite, SWT.NONE);
		progressComposite.setLayout(new GridLayout(1, false));
		gridData = new GridData(SWT.NONE, SWT.NONE, false, false);
		gridData.horizontalSpan = 2;
		progressComposite.setLayoutData(gridData);

		labelIndicator = new Label(progressComposite, SWT.NONE);
		labelIndicator.setText(Messages.FETCHING_FISCAL_DETAILS_XFLD);
		labelIndicator.setEnabled(false);
		// Kept hidden until setFiscalFields shows it while fiscal details load.
		labelIndicator.setVisible(false); // Message shown when calendar type is fiscal

		indicator = new ProgressIndicator(progressComposite, SWT.NONE);
		indicator.setVisible(false);
		gridData = new GridData(SWT.NONE, SWT.NONE, false, false);
		indicator.setLayoutData(gridData);

		// Listeners are hooked only after every widget they touch exists; hooking also applies the
		// initial calendar-type defaults to the view info.
		hookAttributeViewListeners();

		return attributeViewComposite;
	}

	/**
	 * @param attributeViewComposite
	 * @param systemUri
	 */
	public Composite createAttributeViewComposite(Composite attributeViewComposite, final URI systemUri) {
		attributeViewComposite.setEnabled(true);

		// Derived Composite
		derivedComposite = new Composite(attributeViewComposite, SWT.NONE);
		derivedComposite.setLayout(new GridLayout(3, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		derivedComposite.setLayoutData(gridData);

		Label baseDimensionLbl = new Label(derivedComposite, SWT.NONE);
		baseDimensionLbl.setText(Messages.DERIVED_FROM_XFLD + ":*"); //$NON-NLS-1$
		gridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
		baseDimensionLbl.setLayoutData(gridData);

		baseDimensionTxt = new Text(derivedComposite, SWT.READ_ONLY | SWT.BORDER);
		baseDimensionTxt.setEnabled(false);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(baseDimensionTxt);

		browseBtn = new Button(derivedComposite, SWT.PUSH);
		browseBtn.setText(Messages.BROWSE_XBUT);

		// Any text change, including the programmatic setText after a browse, makes the page
		// re-check completion, because the base dimension is required.
		baseDimensionTxt.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				viewGeneralPage.checkPageCompleted();
			}
		});
		browseBtn.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The dialog lists only attribute-view resources of the given system.
				BrowseModelDialog dialog = new BrowseModelDialog(Display.getDefault().getActiveShell(), systemUri,
						ResourceType.getByName("ATTRIBUTE_VIEW"));
				dialog.create();
				dialog.getShell().setSize(380, 450);
				int result = dialog.open();

				// On OK the view is marked as derived and the chosen URI is stored before the text
				// is set, so the completion check fired by the text change already sees both
				// values.
				if (result == Dialog.OK) {
					String selectedObject = dialog.getSelectedObject();
					URI selectObjectURI = dialog.getSelectedObjectURI();
					attributeViewInfo.setDerived(true);
					attributeViewInfo.setBaseURI(selectObjectURI);
					baseDimensionTxt.setText(selectedObject);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		return attributeViewComposite;
	}

	/**
	 * Applies defaults for the current calendar type, then attaches the listeners. Because the
	 * combo was just set to its first, Gregorian item, the Gregorian branch is the one taken
	 * during creation.
	 */
	private void hookAttributeViewListeners() {
		// Setting default values on calTypes combo selection
		calTypeValue = calTypes.getText();
		if (calTypeValue.equalsIgnoreCase(Messages.GREGORIAN_XFLD)) {
			attributeViewInfo.setCalendarType(NewAttributeViewInfo.CALENDAR_TYPE.GREGORIAN);
		} else if (calTypeValue.equalsIgnoreCase(Messages.FISCAL_XFLD)) {
			attributeViewInfo.setCalendarType(NewAttributeViewInfo.CALENDAR_TYPE.FISCAL);
		}

		if (calTypeValue.equalsIgnoreCase(Messages.GREGORIAN_XFLD)) {
			setTimeDimensionTables(granularity);
			calendarStackLayout.topControl = gregorianComposite;
			calendarTypeComposite.layout(true);
			labelGranularity.setEnabled(true);
			comboGranularity.setEnabled(true);
			gregAutoCreate.setEnabled(true);
			attributeViewInfo.setAutoCreate(gregAutoCreate.getSelection());
		} else {
			fiscAutoCreate.setEnabled(true); // Enabled when dimension is time dimension
			calendarStackLayout.topControl = fiscalComposite;
			calendarTypeComposite.layout(true);
			labelVariableSchema.setEnabled(true);
			comboVariantSchema.setEnabled(true);
			labelVariant.setEnabled(true);
			comboVariant.setEnabled(true);
			attributeViewInfo.setAutoCreate(fiscAutoCreate.getSelection());
			setFiscalFields();
		}

		viewGeneralPage.canFlipToNextPage();

		calTypes.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Removing the key through the map's key-set view also removes its message; the
				// page error is cleared so a missing-table error from fiscal mode does not outlive
				// a calendar switch.
				if ((errorList.keySet().contains(comboVariantSchema))) {
					errorList.keySet().remove(comboVariantSchema);
					viewGeneralPage.setErrorMessage(null);
				}

				calTypeValue = calTypes.getText();
				// Runs after calTypeValue is refreshed because setTimeDimensionTables reads that
				// field; in fiscal mode it selects the fiscal calendar table whatever the
				// granularity is.
				setTimeDimensionTables(granularity);
				if (calTypeValue.equalsIgnoreCase(Messages.GREGORIAN_XFLD)) {
					attributeViewInfo.setCalendarType(NewAttributeViewInfo.CALENDAR_TYPE.GREGORIAN);
					calendarStackLayout.topControl = gregorianComposite;
					calendarTypeComposite.layout(true);
					labelGranularity.setEnabled(true);
					comboGranularity.setEnabled(true);
					gregAutoCreate.setEnabled(true);
					attributeViewInfo.setAutoCreate(gregAutoCreate.getSelection());
				} else {
					attributeViewInfo.setCalendarType(NewAttributeViewInfo.CALENDAR_TYPE.FISCAL);
					fiscAutoCreate.setEnabled(true); // Enabled when dimension is time dimension
					calendarStackLayout.topControl = fiscalComposite;
					calendarTypeComposite.layout(true);
					labelVariableSchema.setEnabled(true);
					comboVariantSchema.setEnabled(true);
					labelVariant.setEnabled(true);
					comboVariant.setEnabled(true);

					attributeViewInfo.setAutoCreate(fiscAutoCreate.getSelection());
					// Each switch to fiscal refills the schema combo and reloads variants; the
					// schema search itself runs only while no schemas have been cached.
					setFiscalFields();
				}
				viewGeneralPage.checkPageCompleted();
			}
		});

		comboGranularity.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Granularity is stored in a field as well as in the view info so later calendar
				// switches can recompute the table list from it.
				granularity = comboGranularity.getText();
				setTimeDimensionTables(granularity);
				attributeViewInfo.setTimeGranularity(granularity);
				viewGeneralPage.canFlipToNextPage();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		comboVariantSchema.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Reloads variantPeriods for the newly chosen schema before setVariantFields
				// copies them into the variant combo and selects the first one.
				populateVariants();
				setVariantFields();
				attributeViewInfo.setSchema(comboVariantSchema.getText());
				viewGeneralPage.checkPageCompleted();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		comboVariant.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				attributeViewInfo.setVariant(comboVariant.getText());
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
	}

	/**
	 * Turns the time section on: records the TIME dimension type, loads fiscal data if fiscal is
	 * the current calendar, and recomputes the table list from the granularity combo.
	 */
	public void selectTimeDimension() {
		this.dimensionType = DimensionType.TIME;
		attributeViewInfo.setDimensionType(dimensionType);
		gregAutoCreate.setEnabled(true);
		fiscAutoCreate.setEnabled(true);
		if (Messages.FISCAL_XFLD.equalsIgnoreCase(this.calTypeValue)) {
			labelVariableSchema.setEnabled(true);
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
	 * Records the STANDARD dimension type and disables every time control; the values already
	 * stored in the view info are left as they are.
	 */
	public void selectStandardDimension() {
		this.dimensionType = DimensionType.STANDARD;
		attributeViewInfo.setDimensionType(dimensionType);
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
	 * Loads fiscal choices while showing the progress indicator: cached schemas are reused,
	 * otherwise found by search; the first schema is selected and stored, its variants are read,
	 * and the first variant is selected.
	 */
	private void setFiscalFields() {
		indicator.setVisible(true);
		labelIndicator.setVisible(true);
		labelIndicator.redraw();
		labelIndicator.setEnabled(true);
		// The indicator is advanced after the search, after the schema is chosen and after
		// variants are read, then done() completes it before the label is hidden again.
		indicator.beginTask(4);
		indicator.worked(1.0);
		indicator.update();

		if (variantTables == null || variantTables.length < 1) {
			populateVariantTables();
		}
		indicator.worked(2.0);
		indicator.update();
		// With an empty schema array the combo gets no items, so select(0) has nothing to pick and
		// the stored schema is the combo's text.
		comboVariantSchema.setItems(variantTables);
		comboVariantSchema.select(0);
		comboVariantSchema.setEnabled(true);
		attributeViewInfo.setSchema(comboVariantSchema.getText());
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
	 * Copies variantPeriods into the variant combo, selects the first entry and stores that entry
	 * as the view info's variant.
	 */
	private void setVariantFields() {
		String[] variantValues = new String[variantPeriods.size()];
		variantPeriods.toArray(variantValues);
		comboVariant.setItems(variantValues);
		comboVariant.select(0);
		attributeViewInfo.setVariant(comboVariant.getText());
	}

	/**
	 * Maps the calendar type and granularity to exactly one system table, e.g. Gregorian with
	 * month gives M_TIME_DIMENSION_MONTH, Gregorian with year gives M_TIME_DIMENSION_YEAR only if
	 * the system supports it and M_TIME_DIMENSION otherwise, and fiscal always gives
	 * M_FISCAL_CALENDAR.
	 */
	private void setTimeDimensionTables(String granularity) {
		selectedTables.clear();
		if (Messages.GREGORIAN_XFLD.equalsIgnoreCase(this.calTypeValue)) {
			if (Messages.MONTH_XMSG.equals(granularity)) {
				selectedTables.add("_SYS_BI.M_TIME_DIMENSION_MONTH");
			} else if (Messages.WEEK_XMSG.equals(granularity)) {
				selectedTables.add("_SYS_BI.M_TIME_DIMENSION_WEEK");
			} else if (isYearSupported()) {
				if (Messages.YEAR_XMSG.equals(granularity)) {
					selectedTables.add("_SYS_BI.M_TIME_DIMENSION_YEAR");
				} else {
					selectedTables.add("_SYS_BI.M_TIME_DIMENSION");
				}
			} else {
				selectedTables.add("_SYS_BI.M_TIME_DIMENSION");
			}
		} else {
			selectedTables.add("_SYS_BI.M_FISCAL_CALENDAR");
		}
		attributeViewInfo.setTables(selectedTables);
	}

	/**
	 * Queries the feature service with the page's system URI and the connection of its repository
	 * input.
	 */
	private boolean isYearSupported() {
		if (FeatureCompatibilityCheckerService.TIME_YEAR_SUPPORTED.isSupported(viewGeneralPage.systemUri,
				viewGeneralPage.repository.getRepositoryInput().getConnection())) {
			return true;
		}

		return false;
	}

	/**
	 * Sets the support flag and appends the granularity captions in order: year, then month and
	 * week when supported, then date, hour, minute and second.
	 */
	private boolean isWeekMonthSupported() {
		if (FeatureCompatibilityCheckerService.TIME_WEEK_MONTH.isSupported(viewGeneralPage.systemUri,
				viewGeneralPage.repository.getRepositoryInput().getConnection())) {
			isWeekMonthSupported = true;
		} else {
			isWeekMonthSupported = false;
		}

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
	 * Searches tables whose name matches the fiscal table and collects the schema of each exact
	 * name match; a set keeps each schema once even when several results share it.
	 */
	private void populateVariantTables() {
		String variantSchema = "";
		Set<String> variantNames = new HashSet<String>();
		SearchAPI searchAPI = new SearchAPI(viewGeneralPage.systemUri);
		searchAPI.setObjectType("Table");
		List<SearchResult> searchResults;
		try {
			searchResults = searchAPI.doBasicSearch(FISCAL_TABLE_NAME);
			for (SearchResult searchResult : searchResults) {
				if (FISCAL_TABLE_NAME.equals(searchResult.name)) {
					// Only the first value of the result's Schema attribute is taken.
					variantSchema = (String) searchResult.getAttributeValues("Schema").get(0);
					variantNames.add(variantSchema);
				}
			}
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

		// When nothing is found variantTables keeps its previous content, so an empty cache stays
		// empty and the next setFiscalFields searches again.
		if (!variantNames.isEmpty()) {
			variantTables = new String[variantNames.size()];
			variantNames.toArray(variantTables);
		}
	}

	/**
	 * Treats the schema combo's text as the schema name and reads the fiscal table in it, e.g.
	 * schema S gives the quoted name "S"."T009"; each row becomes a "PERIV:MANDT" string.
	 */
	private void populateVariants() {
		ResultSet resultSet = null;
		String variantTable = null;
		String schemaName = null;
		String qualifiedName = null;
		Connection connection = null;
		variantTable = comboVariantSchema.getText();
		schemaName = variantTable;
		StringBuilder tableNameWithQuotes = new StringBuilder();
		tableNameWithQuotes.append('\"').append(schemaName).append("\".\"").append(FISCAL_TABLE_NAME).append('\"');
		qualifiedName = tableNameWithQuotes.toString();
		if (schemaName == null) {
			return;
		} else {
			try {
				boolean exists = DBUtil.exists(URIToolKit.getSystemURI(viewGeneralPage.systemUri), schemaName,
						FISCAL_TABLE_NAME);
				// A missing table records an error against the schema combo and returns before any
				// connection is opened, leaving the previous variant list in place.
				if (!exists) {
					errorList.put(comboVariantSchema, Messages.TABLE_NOT_FOUND_XMSG);
					viewGeneralPage.checkPageCompleted();
					viewGeneralPage.canFlipToNextPage();
					return;
				}
				connection = ConnectionUtil.getJDBCConnection(URIToolKit.getSystemURI(viewGeneralPage.systemUri));
				resultSet = DBUtil.getTableResultSet(connection, qualifiedName);
				if (resultSet == null) {
					return;
				} else {
					// The old variants are discarded only once a result set has been returned, so
					// a null result keeps the previous list.
					variantPeriods.clear();
					while (resultSet.next()) {
						StringBuilder builder = new StringBuilder();
						builder.append(resultSet.getString("PERIV"));
						builder.append(":");
						builder.append(resultSet.getString("MANDT"));
						variantPeriods.add(builder.toString());
					}
				}
			} catch (Exception e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			} finally {
				// The JDBC connection is closed in finally whether reading succeeded or failed; a
				// failure to close is only logged.
				if (connection != null) {
					try {
						connection.close();
					} catch (SQLException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}
				}
			}
		}
	}

	/**
	 * Returns the live map, so callers see later changes and their own changes affect this
	 * section.
	 */
	public Map<Object, String> getErrorList() {
		return this.errorList;
	}

}
