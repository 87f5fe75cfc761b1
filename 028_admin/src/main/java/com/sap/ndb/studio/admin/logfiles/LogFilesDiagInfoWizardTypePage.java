/*
 * Lets the user choose which diagnosis information to collect and with what options. The choices
 * are a full system info dump (optionally with tables, over a number of days or a from/to date
 * range) or an RTE dump (hosts, number of sets, interval). All state lives in the wizard's
 * LogFilesDiagInfoManager: widget listeners push each edit into the manager, and updateDisplay
 * copies the manager's state back into the widgets and sets which controls are enabled.
 * createPageContent builds the widgets, hides those the manager's capabilities rule out, then
 * wires the listeners. Each time the page is shown it is refreshed and revalidated, and
 * validatePage decides whether the wizard may go on.
 */
package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.logfiles.LogFilesDiagInfoManager.COLLECTION_TYPE;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.CheckBoxListDialogCombo;
import com.sap.ndb.studio.ui.widgets.NumberInput;
import com.sap.ndb.studio.ui.widgets.OKDateText;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class LogFilesDiagInfoWizardTypePage extends BaseWizardPage implements Listener {
	private static final String PAGE_NAME = "TypePage";

	/**
	 * Pixel indents passed to GridDataFactory: the outer container's margin and the extra left
	 * indent that nests each option's controls under its radio button.
	 */
	private static final int GROUP_HINDENT = 5;
	private static final int GROUP_VINDENT = 5;
	private static final int OPTION_INDENT = 20;

	private Button buttonAllInfo;

	private Button buttonWithTables;
	private CLabel withTablesInfo;
	private Link linkRequestVersion;

	private Label labelDaysInfo;
	private Label labelDays;
	private NumberInput numberDays;

	private Label labelFromDay;
	private Label labelToDay;

	private OKDateText dateTextFrom;
	private OKDateText dateTextTo;
	private Label daysText;

	private Button buttonRTEDump;
	private Label labelHosts;
	private CheckBoxListDialogCombo comboHost;
	private Label labelSets;
	private Label labelInterval;
	private CCombo comboSets;
	private CCombo comboInterval;
	private Label labelMinutes;

	public LogFilesDiagInfoWizardTypePage() {
		super(PAGE_NAME, SWT.H_SCROLL | SWT.V_SCROLL);
		setTitle(Messages.SUPPORT_INFO_CONFIGURE_XGRP);
		setDescription(Messages.SUPPORT_INFO_DESCRIPTION_YTXT);
	}

	/**
	 * Any event routed to this listener only revalidates the page; it changes no manager state.
	 */
	public void handleEvent(Event event) {
		validatePage();
	}

	@Override
	public void setVisible(boolean visible) {
		// The page is initialized lazily on its first show. updateDisplay must run before
		// validatePage, because validation reads numberDays' text, which updateDisplay has just
		// written from the manager.
		if (visible) {
			if (!isInitialized()) {
				initializePage();
			}
			updateDisplay();
			validatePage();
		}
		super.setVisible(visible);
	}

	@Override
	protected void createPageContent(Composite parent) {
		// top-level container
		GridLayoutFactory.fillDefaults().extendedMargins(8, 6, 6, 6).margins(LayoutConstants.getMargins()).applyTo(parent);

		// add context-dependent help
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.admin.c1fd33c3bb5710148e92e977c8d2f1d6");

		// Single-column container holding the radio buttons and, below each, an indented
		// sub-container with that option's controls.
		Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(container);
		GridDataFactory.fillDefaults().indent(GROUP_HINDENT, GROUP_VINDENT).grab(true, true).applyTo(container);
		// Converts character counts into pixel widths for the size hints below (10 characters for
		// the days field, 24 for the host combo, 7 for the sets and interval combos).
		CharsToPixels ctp = new CharsToPixels(parent);

		Label labelInfo = new Label(container, SWT.WRAP);
		labelInfo.setText(Messages.SUPPORT_INFO_TIME_CONSUMING_YMSG);
		GridDataFactory.fillDefaults().hint(350, -1).span(2, 1).applyTo(labelInfo);

		// buttonAllInfo and buttonRTEDump share this parent, so SWT treats them as one radio group
		// and selecting one deselects the other.
		buttonAllInfo = new Button(container, SWT.RADIO);
		buttonAllInfo.setText(Messages.SUPPORT_INFO_COLLECTALL_XRBL);
		GridDataFactory.fillDefaults().indent(0, 10).applyTo(buttonAllInfo);

		// Two columns: the with-tables checkbox and its info label side by side, with the wrapping
		// link spanning both columns underneath.
		Composite withTablesContainer = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(withTablesContainer);
		GridDataFactory.fillDefaults().indent(OPTION_INDENT, 0).applyTo(withTablesContainer);

		buttonWithTables = new Button(withTablesContainer, SWT.CHECK);
		buttonWithTables.setText(Messages.SUPPORT_INFO_SYSTEM_VIEWS_XBUT);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(buttonWithTables);

		withTablesInfo = new CLabel(withTablesContainer, SWT.NONE);
		withTablesInfo.setImage(Images.IMAGES_OBJ16.INFO.image());
		withTablesInfo.setText(Messages.SUPPORT_INFO_SYSTEM_VIEWS_YTXT);
		GridDataFactory.fillDefaults().indent(15, 0).align(SWT.FILL, SWT.CENTER).applyTo(withTablesInfo);

		linkRequestVersion = new Link(withTablesContainer, SWT.WRAP);
		GridDataFactory.fillDefaults().hint(350, -1).grab(true, false).span(2, 1).align(SWT.FILL, SWT.BEGINNING).applyTo(linkRequestVersion);

		labelDaysInfo = new Label(container, SWT.WRAP);
		GridDataFactory.fillDefaults().indent(OPTION_INDENT, 10).grab(true, false).applyTo(labelDaysInfo);

		Composite daysContainer = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(daysContainer);
		GridDataFactory.fillDefaults().indent(OPTION_INDENT, 0).applyTo(daysContainer);

		labelDays = new Label(daysContainer, SWT.NONE);
		labelDays.setText(Messages.SUPPORT_INFO_NUMDAYS_XFLD);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelDays);

		numberDays = new NumberInput(daysContainer, SWT.BORDER, "");
		// A 5-character limit keeps any text Integer.valueOf parses here within int range, so
		// validation and the modify listener can only see NumberFormatException, not overflow.
		numberDays.setTextLimit(5);
		GridDataFactory.fillDefaults().hint(ctp.convertWidth(10), -1).align(SWT.BEGINNING, SWT.CENTER).applyTo(numberDays);

		// Five columns: from label, from date, to label, to date, and the day-count label that
		// updateDaysText fills. The negative vertical indent pulls this row up toward the days
		// row.
		Composite fromToContainer = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(5).applyTo(fromToContainer);
		GridDataFactory.fillDefaults().indent(OPTION_INDENT, -5).grab(true, false).applyTo(fromToContainer);

		labelFromDay = new Label(fromToContainer, SWT.NONE);
		labelFromDay.setText(Messages.SUPPORT_INFO_FROM_XFLD);

		dateTextFrom = new OKDateText(fromToContainer, SWT.BORDER, false);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(dateTextFrom);

		labelToDay = new Label(fromToContainer, SWT.NONE);
		labelToDay.setText(Messages.SUPPORT_INFO_TO_XFLD);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).indent(15, 0).applyTo(labelToDay);

		dateTextTo = new OKDateText(fromToContainer, SWT.BORDER, false);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(dateTextTo);

		daysText = new Label(fromToContainer, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).indent(15, 0).grab(true, false).applyTo(daysText);

		// Its text is chosen in updateDisplay, depending on whether the manager supports date
		// spans and RTE sets.
		buttonRTEDump = new Button(container, SWT.RADIO);
		GridDataFactory.fillDefaults().indent(0, 10).applyTo(buttonRTEDump);

		Composite hostsContainer = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(hostsContainer);
		GridDataFactory.fillDefaults().indent(OPTION_INDENT, 0).applyTo(hostsContainer);

		labelHosts = new Label(hostsContainer, SWT.NONE);
		labelHosts.setText(Messages.SUPPORT_INFO_HOSTS_XFLD);

		comboHost = new CheckBoxListDialogCombo(hostsContainer, SWT.READ_ONLY | SWT.BORDER | SWT.FLAT);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(ctp.convertWidth(24), -1).applyTo(comboHost);

		// Five columns: sets label, sets combo, interval label, interval combo and the minutes
		// label.
		Composite intervalSetsToContainer = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(5).applyTo(intervalSetsToContainer);
		GridDataFactory.fillDefaults().indent(OPTION_INDENT, 10).applyTo(intervalSetsToContainer);

		labelSets = new Label(intervalSetsToContainer, SWT.NONE);
		labelSets.setText(Messages.SUPPORT_INFO_SETS_XFLD);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelSets);

		comboSets = new CCombo(intervalSetsToContainer, SWT.READ_ONLY | SWT.BORDER);
		GridDataFactory.fillDefaults().hint(ctp.convertWidth(7), -1).align(SWT.BEGINNING, SWT.CENTER).applyTo(comboSets);

		labelInterval = new Label(intervalSetsToContainer, SWT.NONE);
		labelInterval.setText(Messages.SUPPORT_INFO_INTERVAL_XFLD);
		GridDataFactory.fillDefaults().indent(15, 0).align(SWT.BEGINNING, SWT.CENTER).applyTo(labelInterval);

		comboInterval = new CCombo(intervalSetsToContainer, SWT.READ_ONLY | SWT.BORDER);
		// Lets the combo's inner parts take on the background colour that
		// setEnablementIntervalCombo assigns to show it as active or inactive.
		comboInterval.setBackgroundMode(SWT.INHERIT_DEFAULT);
		GridDataFactory.fillDefaults().hint(ctp.convertWidth(7), -1).align(SWT.BEGINNING, SWT.CENTER).applyTo(comboInterval);

		labelMinutes = new Label(intervalSetsToContainer, SWT.NONE);
		labelMinutes.setText(Messages.SUPPORT_INFO_MINUTES_XTXT);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.BEGINNING, SWT.CENTER).indent(2, 0).applyTo(labelMinutes);

		// Both calls use the wizard's manager, so the page must already belong to a
		// LogFilesDiagInfoWizard. The layout must be complete before fields are excluded and
		// listeners attached.
		setFieldVisibility();
		initListeners();
	}

	// This is convenience method with a downcasted return type.

	public LogFilesDiagInfoWizard getLogFilesDiagInfoWizard() {
		// Throws ClassCastException if the page is added to any other wizard type.
		return (LogFilesDiagInfoWizard) getWizard();
	}

	/**
	 * Hides fields according to the manager's capabilities. The with-tables checkbox and its info
	 * show only when displayWithTablesOption is true, and the link shows only when
	 * disableWithTables is true. If supportsDayAndRTE is false, both radios and all day, date,
	 * host, sets and interval controls are hidden. Otherwise the sets flag picks one layout. For
	 * example, sets=false shows the number-of-days input and hides the date range, hosts, sets and
	 * interval. With sets=true the reverse holds.
	 */
	private void setFieldVisibility() {
		LogFilesDiagInfoManager manager = getLogFilesDiagInfoWizard().getManager();
		WidgetUtil.setExclude(buttonWithTables, !manager.displayWithTablesOption());
		WidgetUtil.setExclude(withTablesInfo, !manager.displayWithTablesOption());
		WidgetUtil.setExclude(linkRequestVersion, !manager.disableWithTables());

		if (!manager.displayWithTablesOption()) {
			// With the checkbox row gone, labelDaysInfo gets fresh layout data without the
			// 10-pixel top gap it had under that row.
			GridDataFactory.fillDefaults().indent(OPTION_INDENT, 0).grab(true, false).applyTo(labelDaysInfo);
		}

		if (manager.supportsDayAndRTE()) {
			WidgetUtil.setExclude(buttonAllInfo, false);
			WidgetUtil.setExclude(buttonRTEDump, false);

			WidgetUtil.setExclude(labelDaysInfo, false);

			boolean sets = manager.supportsDateSpanAndRTESets();

			WidgetUtil.setExclude(labelDays, sets);
			WidgetUtil.setExclude(numberDays, sets);

			WidgetUtil.setExclude(labelFromDay, !sets);
			WidgetUtil.setExclude(labelToDay, !sets);
			WidgetUtil.setExclude(dateTextFrom, !sets);
			WidgetUtil.setExclude(dateTextTo, !sets);
			WidgetUtil.setExclude(daysText, !sets);

			WidgetUtil.setExclude(comboHost, !sets);
			WidgetUtil.setExclude(labelHosts, !sets);

			WidgetUtil.setExclude(labelSets, !sets);
			WidgetUtil.setExclude(comboSets, !sets);
			WidgetUtil.setExclude(labelInterval, !sets);
			WidgetUtil.setExclude(comboInterval, !sets);
			WidgetUtil.setExclude(labelMinutes, !sets);
		} else {
			WidgetUtil.setExclude(buttonAllInfo, true);

			WidgetUtil.setExclude(labelDaysInfo, true);
			WidgetUtil.setExclude(labelDays, true);
			WidgetUtil.setExclude(numberDays, true);
			WidgetUtil.setExclude(labelFromDay, true);
			WidgetUtil.setExclude(labelToDay, true);
			WidgetUtil.setExclude(dateTextFrom, true);
			WidgetUtil.setExclude(dateTextTo, true);
			WidgetUtil.setExclude(daysText, true);

			WidgetUtil.setExclude(buttonRTEDump, true);
			WidgetUtil.setExclude(labelHosts, true);
			WidgetUtil.setExclude(comboHost, true);
			WidgetUtil.setExclude(labelSets, true);
			WidgetUtil.setExclude(comboSets, true);
			WidgetUtil.setExclude(labelInterval, true);
			WidgetUtil.setExclude(comboInterval, true);
			WidgetUtil.setExclude(labelMinutes, true);
		}

		// Re-lays out the page after the exclusions have changed its size.
		reflow();
	}

	private LogFilesDiagInfoManager getManager() {
		return getLogFilesDiagInfoWizard().getManager();
	}

	/**
	 * Validates that the entered number of days is a positive number and that the
	 * selected date range is not empty. It sets the error message and the page
	 * completion state accordingly.
	 */
	private void validatePage() {
		// When the text is empty or not a number, the exception is logged and val stays 0. For
		// example, "" or "abc" leads to the duration error, and "7" passes this check.
		int val = 0;
		try {
			val = Integer.valueOf(numberDays.getText());
		} catch (NumberFormatException e) {
			AdminPlugin.getLogger().log(e.getMessage(), e);
		}

		if (val <= 0) {
			setErrorMessage(Messages.PerfTrace_INVALID_INPUT_DURATION_XMSG);
			setPageComplete(false);
			return;
		}

		// Both checks run whatever collection type is selected and whichever days or date-range
		// fields are visible. The first failing check sets the message and stops.
		if (getManager().getNumberOfDaysInterval() <= 0) {
			setErrorMessage(Messages.SUPPORT_INFO_FROM_TO_ERROR_XMSG);
			setPageComplete(false);
			return;
		}

		setErrorMessage(null);
		setPageComplete(true);
	}

	private void initListeners() {

		// SWT sends a selection event to a radio button both when it is selected and when it is
		// deselected. So choosing buttonRTEDump also fires this listener, with getSelection()
		// false, and maps it to RTE_DUMP. buttonRTEDump therefore needs no listener of its own.
		// updateDisplay then swaps which controls are enabled.
		buttonAllInfo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				getManager().setCollectionType(buttonAllInfo.getSelection() ? COLLECTION_TYPE.FULL_SYSTEM_INFO_DUMP : COLLECTION_TYPE.RTE_DUMP);
				updateDisplay();
			}
		});

		buttonWithTables.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The checkbox state goes straight to the manager; it takes no part in validation.
				getManager().setWithTables(buttonWithTables.getSelection());
			}
		});

		linkRequestVersion.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// prepareScript refreshes the display itself when it finishes; this second
				// updateDisplay call refreshes it once more, including the link text that depends
				// on askForVersion and disableWithTables.
				prepareScript();
				updateDisplay();
			}
		});

		numberDays.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				// Unparsable text is logged and leaves the manager's previous number of days in
				// place, but validatePage still runs and reports the field as invalid.
				try {
					getManager().setNumberOfDays(Integer.valueOf(numberDays.getText()));
				} catch (NumberFormatException e1) {
					AdminPlugin.getLogger().log(e1.getMessage(), e1);
				}

				validatePage();
			}
		});

		dateTextFrom.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The label is updated before validation so the shown day count and any from/to
				// error come from the same manager state.
				getManager().setFromDay(dateTextFrom.getCalendar().getTime());
				updateDaysText();

				validatePage();
			}
		});

		dateTextTo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				getManager().setToDay(dateTextTo.getCalendar().getTime());
				updateDaysText();

				validatePage();
			}
		});

		comboHost.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The selected-host list is rebuilt from the checked entries each time. If the
				// user unchecks every host, the selection falls back to all configured hosts and
				// the combo re-checks them. For example, configured [a, b] with both unchecked
				// gives a selection of [a, b].
				String[] elements = comboHost.getCheckedElements(String[].class);

				getManager().getSelectedHosts().clear();
				if (elements.length == 0) {
					getManager().getSelectedHosts().addAll(getManager().getConfiguredHosts());
					String[] emptyArray = new String[0];
					comboHost.setCheckedElements(getManager().getConfiguredHosts().toArray(emptyArray));
				} else {
					getManager().getSelectedHosts().addAll(Arrays.asList(elements));
				}
			}
		});

		comboSets.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The combo items were added from possibleSets in the same order, so the selection
				// index maps straight to the value. The interval combo's enablement depends on the
				// number of sets and is recomputed here.
				getManager().setNumberOfSets(LogFilesDiagInfoManager.possibleSets[comboSets.getSelectionIndex()]);
				setEnablementIntervalCombo();
			}
		});

		comboInterval.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The index maps into possibleIntervals, the array this combo was filled from in
				// the same order.
				getManager().setInterval(LogFilesDiagInfoManager.possibleIntervals[comboInterval.getSelectionIndex()]);
			}
		});

	}

	/**
	 * Copies the manager's state into every widget and sets enablement from the collection type. A
	 * full system info dump enables the days, date and with-tables controls, an RTE dump enables
	 * hosts and sets, and setEnablementIntervalCombo decides the interval row.
	 */
	private void updateDisplay() {
		LogFilesDiagInfoManager manager = getManager();

		final boolean fullSystemInfoDump = manager.getCollectionType().equals(COLLECTION_TYPE.FULL_SYSTEM_INFO_DUMP);

		buttonWithTables.setSelection(manager.isWithTables());
		// Three cases for the link: ask for the version, explain that tables cannot be deselected,
		// or show nothing.
		if (manager.askForVersion()) {
			linkRequestVersion.setText(Messages.SUPPORT_INFO_VERSION_TEST_YTXT);
		} else {
			if (manager.disableWithTables()) {
				linkRequestVersion.setText(Messages.SUPPORT_INFO_CANNOT_DESELECT_YTXT);
			} else {
				linkRequestVersion.setText("");
			}
		}
		numberDays.setText(manager.getNumberOfDays());
		buttonAllInfo.setSelection(fullSystemInfoDump);
		if (manager.supportsDateSpanAndRTESets()) {
			labelDaysInfo.setText(Messages.SUPPORT_INFO_ENTER_RANGE_YTXT);
		} else {
			labelDaysInfo.setText(Messages.SUPPORT_INFO_INFO_XTXT);
		}

		Calendar c = Calendar.getInstance();
		c.setTime(manager.getFromDay());
		dateTextFrom.setCalendar(c);
		c.setTime(manager.getToDay());
		dateTextTo.setCalendar(c);

		updateDaysText();

		if (manager.supportsDateSpanAndRTESets()) {
			buttonRTEDump.setText(Messages.SUPPORT_INFO_RTE_XBUT);
		} else {
			buttonRTEDump.setText(Messages.SUPPORT_INFO_RTEDUMP_XRBL);
		}

		// The host, sets and interval combos are filled only while empty, so later refreshes keep
		// the user's checks and picks. On the first fill every configured host is checked.
		if (comboHost.getElements().length == 0) {
			fillHostsCombo(manager.getConfiguredHosts());
			String[] emptyArray = new String[0];
			comboHost.setCheckedElements(manager.getConfiguredHosts().toArray(emptyArray));
		}

		if (comboSets.getItems().length == 0) {
			for (String set : LogFilesDiagInfoManager.possibleSets) {
				comboSets.add(set);
			}
			comboSets.setText(manager.getNumberOfSets());
		}

		if (comboInterval.getItems().length == 0) {
			for (String set : LogFilesDiagInfoManager.possibleIntervals) {
				comboInterval.add(set);
			}
			comboInterval.setText(manager.getInterval());
		}

		labelDaysInfo.setEnabled(fullSystemInfoDump);

		// When the manager disables tables, the checkbox stays disabled in both modes; otherwise
		// it is enabled only for a full system info dump.
		if (manager.disableWithTables()) {
			buttonWithTables.setEnabled(false);
		} else {
			buttonWithTables.setEnabled(fullSystemInfoDump);
		}
		withTablesInfo.setEnabled(fullSystemInfoDump);
		labelDays.setEnabled(fullSystemInfoDump);
		numberDays.setEnabled(fullSystemInfoDump);

		labelFromDay.setEnabled(fullSystemInfoDump);
		labelToDay.setEnabled(fullSystemInfoDump);
		dateTextFrom.setEnabled(fullSystemInfoDump);
		dateTextTo.setEnabled(fullSystemInfoDump);
		daysText.setEnabled(fullSystemInfoDump);

		labelHosts.setEnabled(!fullSystemInfoDump);
		comboHost.setEnabled(!fullSystemInfoDump);

		labelSets.setEnabled(!fullSystemInfoDump);
		comboSets.setEnabled(!fullSystemInfoDump);

		// A widget-background colour makes the inactive combos look disabled; the list background
		// marks them as editable.
		if (fullSystemInfoDump) {
			comboHost.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			comboSets.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		} else {
			comboHost.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
			comboSets.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		}

		setEnablementIntervalCombo();

		reflow();
	}

	/**
	 * Chooses the day-count text from the manager's interval. For example, 0 or less gives an
	 * empty label, 1 gives the single-day message, and 5 gives the plural message bound with "5".
	 */
	private void updateDaysText() {
		LogFilesDiagInfoManager manager = getManager();
		if (manager.getNumberOfDaysInterval() <= 0) {
			daysText.setText("");
		} else if (manager.getNumberOfDaysInterval() == 1) {
			daysText.setText(Messages.SUPPORT_INFO_ONE_DAY_XTXT);
		} else {
			daysText.setText(NLS.bind(Messages.SUPPORT_INFO_DAYS_XTXT, Integer.toString(manager.getNumberOfDaysInterval())));
		}
	}

	private void setEnablementIntervalCombo() {
		// The interval only matters for an RTE dump taken more than once. For example, an RTE dump
		// with sets "1" disables the interval row, and so does a full dump with any sets value.
		// The sets value is compared as a string.
		boolean setsEnabled = getManager().getCollectionType().equals(COLLECTION_TYPE.RTE_DUMP) && !getManager().getNumberOfSets().equals("1");

		labelInterval.setEnabled(setsEnabled);
		comboInterval.setEnabled(setsEnabled);
		labelMinutes.setEnabled(setsEnabled);

		if (setsEnabled) {
			comboInterval.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		} else {
			comboInterval.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		}

	}

	/**
	 * Rebuilds the host list in sorted order, keeping previous check marks for hosts still
	 * present. If nothing was checked before, every host is checked. For example, hosts [c, a, b]
	 * with only b checked gives a, b, c with only b checked. The caller's list is not reordered,
	 * because sorting works on a copied array. An empty list takes this branch and leaves the
	 * combo empty.
	 */
	public void fillHostsCombo(ArrayList<String> hosts) {

		if (hosts.size() != 1) {
			String[] checkedHosts = comboHost.getCheckedElements(String[].class);
			comboHost.removeAll();

			String[] hostArray = hosts.toArray(new String[hosts.size()]);
			Arrays.sort(hostArray);
			boolean check = false;
			for (String host : hostArray) {

				if (checkedHosts.length > 0) {
					// The flag is reset for each host so a match for one host does not carry over
					// to the next.
					check = false;
					for (String checkedHost : checkedHosts) {
						if (checkedHost.equals(host)) {
							check = true;
						}
					}
				} else {
					check = true;
				}
				comboHost.add(host, host, check);
			}
		} else {
			// Exactly one host is added checked, whatever was checked before.
			comboHost.removeAll();
			comboHost.add(hosts.get(0), hosts.get(0), true);
		}
	}

	/**
	 * Runs the manager's prepareScript under a progress monitor through the wizard's
	 * executeRunnableInSeparateThread. When that call returns, updateDisplay shows any state the
	 * script preparation changed. syncExec runs the block on the display thread.
	 */
	private void prepareScript() {
		final LogFilesDiagInfoWizard wizard = getLogFilesDiagInfoWizard();
		Shell shell = getShell();
		shell.getDisplay().syncExec(new Runnable() {
			public void run() {
				wizard.executeRunnableInSeparateThread(new IRunnableWithProgress() {
					public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						// The task length is unknown, so the monitor is shown as indeterminate.
						monitor.beginTask(Messages.PlanCache_save_value_XTXT, IProgressMonitor.UNKNOWN);
						Callable<IStatus> callable = new Callable<IStatus>() {
							public IStatus call() {
								return getManager().prepareScript(getShell(), monitor);
							}
						};
						// Runs the manager's script preparation through CallableUtil with this
						// monitor; the status it returns is not used here.
						CallableUtil.executeCallable(callable, null, monitor);

						monitor.done();
					}
				}, true);

				updateDisplay();
			}
		});
	}
}
