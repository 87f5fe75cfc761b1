/*
 * Builds the filter header of the merged trace page: a navigation bar above a collapsible section
 * that holds check-box combos for host, trace level, port, service, component and source file,
 * from/to date pickers, thread ID and trace text inputs, and Reset and Apply buttons. Two EMF
 * adapters feed it from the model. ADD notifications on the filter options fill the matching combo
 * with possible values, and the first start and end timestamps set on the model become both the
 * default dates and the allowed bounds. Apply checks the time range against those bounds, writes
 * the widget state into the input's shared filter collection and reloads the page in a background
 * job. Reset empties that collection, restores the widgets and reloads the same way. Across all
 * combos, an empty selection is turned into "all checked", and a fully checked combo adds no
 * filter.
 */
package com.sap.ndb.studio.admin.mergedtrace.editor.ui;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.mergedtrace.MergedTraceNavigation;
import com.sap.ndb.studio.admin.mergedtrace.editor.MergedTraceEditorInput;
import com.sap.ndb.studio.admin.mergedtrace.editor.util.MergedTraceFilterCollection;
import com.sap.ndb.studio.admin.mergedtrace.editor.util.MultipleSelectionFilter;
import com.sap.ndb.studio.admin.mergedtrace.editor.util.TextPatternFilter;
import com.sap.ndb.studio.admin.mergedtrace.editor.util.TimeRangeFilter;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTrace;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceFilterPossibleValues;
import com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceImpl;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.CheckBoxListDialogCombo;
import com.sap.ui.controls.swt.basic.texts.DateText;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Class to create the header of the merge trace form page
 * 
 */
public class MergedTraceEditorHeader extends Composite {

	/**
	 * Created in createContent and handed out by getNavigation, so it is set once the constructor
	 * returns.
	 */
	private MergedTraceNavigation navigation;
	private MergedTraceEditorInput input;
	private MergedTraceFormPage page;
	private FormToolkit toolkit;
	private Button resetButton;
	private Button applyButton;
	/**
	 * Thread ID entry; its focus-lost hook re-evaluates whether Apply may be enabled.
	 */
	private InputWrapper threadIDInput;
	private DateText startTime;
	private DateText endTime;
	private CheckBoxListDialogCombo traceLevelCombo;
	private CheckBoxListDialogCombo serviceCombo;
	private CheckBoxListDialogCombo componentCombo;
	private CheckBoxListDialogCombo hostCombo;
	/**
	 * Every adapter registered in the constructor, kept so finalize can detach each one from the
	 * object it was added to.
	 */
	private ArrayList<Adapter> adapters;
	/**
	 * First non-null start timestamp reported by the model. It is set once and then kept, and it
	 * serves as the Reset default and as Apply's lower bound.
	 */
	protected Timestamp initialStartTimeValue;
	/**
	 * First non-null end timestamp reported by the model. It is set once and then kept, and it
	 * serves as the Reset default and as Apply's upper bound.
	 */
	protected Timestamp initialEndTimeValue;
	private CheckBoxListDialogCombo portCombo;
	private CheckBoxListDialogCombo sourceFileCombo;
	/**
	 * Trace text entry; it contributes a filter only when valid and changed from its initial
	 * value.
	 */
	private TextPatternInput traceTextInput;

	/**
	 * @param parent
	 *            the parent widget
	 * @param input
	 *            the {@link MergedTraceEditorInput}
	 * @param mergedTraceFormPage
	 *            the {@link MergedTraceFormPage}
	 * @param mergedTraceModelObject
	 *            the {@link MergedTrace}
	 */
	public MergedTraceEditorHeader(final Composite parent, final MergedTraceEditorInput input,
			final MergedTraceFormPage mergedTraceFormPage, final MergedTrace mergedTraceModelObject) {
		super(parent, SWT.NULL);
		this.input = input;
		this.page = mergedTraceFormPage;
		// Collects the adapters below so they can be removed later.
		this.adapters = new ArrayList<Adapter>();

		// Reacts only to ADD notifications on the model's filter options; other event types fall
		// through the switch, which is why the incomplete-switch warning is suppressed.
		final AdapterImpl filterOptionsAdapter = new AdapterImpl() {

			@SuppressWarnings("incomplete-switch")
			@Override
			public void notifyChanged(final Notification notification) {

				CheckBoxListDialogCombo combo = null;
				switch (notification.getEventType()) {
					case Notification.ADD: {
						// The added value is cast without a check, so every ADD on the filter
						// options must carry a MergedTraceFilterPossibleValues.
						final MergedTraceFilterPossibleValues possibleValues = (MergedTraceFilterPossibleValues) notification.getNewValue();
						final Object[] values = possibleValues.getValues().toArray();
						// The filter ID is matched against the column enum names to pick the
						// combo; an ID with no combo here, such as THREAD_ID or TIMESTAMP, leaves
						// combo null and is ignored.
						if (possibleValues.getFilterID().equals(MergedTraceImpl.MERGED_TRACE_COLUMNS.TRACE_LEVEL.name())) {
							combo = traceLevelCombo;
							traceLevelCombo.setElements(values);
						} else if (possibleValues.getFilterID().equals(MergedTraceImpl.MERGED_TRACE_COLUMNS.COMPONENT.name())) {
							combo = componentCombo;
						} else if (possibleValues.getFilterID().equals(MergedTraceImpl.MERGED_TRACE_COLUMNS.SERVICE_NAME.name())) {
							combo = serviceCombo;
						} else if (possibleValues.getFilterID().equals(MergedTraceImpl.MERGED_TRACE_COLUMNS.HOST.name())) {
							combo = hostCombo;
						} else if (possibleValues.getFilterID().equals(MergedTraceImpl.MERGED_TRACE_COLUMNS.PORT.name())) {
							combo = portCombo;
						} else if (possibleValues.getFilterID().equals(MergedTraceImpl.MERGED_TRACE_COLUMNS.SOURCE_FILE_NAME.name())) {
							combo = sourceFileCombo;
						}

						// The combo is updated through setNewComboElementsInUI, which runs on the
						// display thread via syncExec, so the notification may arrive on any
						// thread.
						if (combo != null) {
							setNewComboElementsInUI(combo, values);
						}

						break;
					}
				}

			}
		};
		// Attached to the filter options object, not to the trace itself; getTarget later returns
		// that object for removal.
		mergedTraceModelObject.getFilterOptions().eAdapters().add(filterOptionsAdapter);
		adapters.add(filterOptionsAdapter);

		// Takes the first non-null SET of the start and end features. Later SETs are ignored
		// because of the null checks, so the first values stay as defaults and bounds.
		final AdapterImpl dateAdapter = new AdapterImpl() {

			@Override
			public void notifyChanged(final Notification notification) {

				if (notification.getEventType() == Notification.SET && notification.getNewValue() != null) {
					// feature 1 is the start time, feature 2 the end time
					if (notification.getFeatureID(MergedTrace.class) == 1) {
						// Example: a first SET of 10:00 is stored and shown in the From widget; a
						// later SET of 10:05 leaves both unchanged.
						if (initialStartTimeValue == null) {
							final Timestamp newStartTimeValue = (Timestamp) notification.getNewValue();
							initialStartTimeValue = newStartTimeValue;
							setDateWidgetValue(startTime, newStartTimeValue);
						}
					} else if (notification.getFeatureID(MergedTrace.class) == 2) {
						if (initialEndTimeValue == null) {
							initialEndTimeValue = (Timestamp) notification.getNewValue();
							setDateWidgetValue(endTime, initialEndTimeValue);
						}
					}
				}
			}
		};
		mergedTraceModelObject.eAdapters().add(dateAdapter);
		adapters.add(dateAdapter);

		// The toolkit must exist before createContent, because every form widget below is made
		// through it.
		toolkit = new FormToolkit(getDisplay());
		createContent(this);
	}

	/**
	 * @return the {@link MergedTraceNavigation}
	 * 
	 */
	public MergedTraceNavigation getNavigation() {
		return this.navigation;
	}

	/**
	 * Initializes the filter widgets
	 */
	private void initializeFilterWidgets() {

		// Dates go back to the model's first values only if those have arrived; otherwise the
		// pickers keep what they show.
		if (initialStartTimeValue != null) {
			setDateWidgetValue(startTime, initialStartTimeValue);
		}

		if (initialEndTimeValue != null) {
			setDateWidgetValue(endTime, initialEndTimeValue);
		}

		// Thread ID and trace text go back to their initial text; how that is done is left to the
		// input classes.
		threadIDInput.initializeValueText();

		traceTextInput.initializeValueText();

		// Clearing runs after the date updates because setDateWidgetValue re-checks all combos.
		// The Reset handler then calls postProcessFilterSelection to refill them. Without that, a
		// combo with 3 elements and 0 checked would make Apply add a filter with no items.
		traceLevelCombo.setCheckedElements(new Object[] {});
		hostCombo.setCheckedElements(new Object[] {});
		serviceCombo.setCheckedElements(new Object[] {});
		componentCombo.setCheckedElements(new Object[] {});
		portCombo.setCheckedElements(new Object[] {});
		sourceFileCombo.setCheckedElements(new Object[] {});

	}

	/**
	 * Enables/Disables the Reset/Apply buttons and filters
	 * 
	 * @param enable
	 *            <code>true</code> in case it should be enable, otherwise
	 *            <code>false</code>
	 */
	public void enableFiltersAndButtons(final boolean enable) {
		// Public switch for the whole header: both buttons plus, through enableButtons, every
		// input widget. A later thread ID focus loss can still re-enable Apply through
		// updateButtonEnablement.
		applyButton.setEnabled(enable);
		resetButton.setEnabled(enable);
		enableButtons(enable);
	}

	/**
	 * Enable the filter buttons
	 * 
	 * @param enable
	 *            <code>true</code> in case it should be enable, otherwise
	 *            <code>false</code>
	 */
	private void enableButtons(final boolean enable) {
		// Despite its name, this toggles the input widgets, not the Reset and Apply buttons.
		componentCombo.setEnabled(enable);
		hostCombo.setEnabled(enable);
		portCombo.setEnabled(enable);
		serviceCombo.setEnabled(enable);
		sourceFileCombo.setEnabled(enable);

		traceLevelCombo.setEnabled(enable);

		threadIDInput.getValueText().setEnabled(enable);
		traceTextInput.getValueText().setEnabled(enable);

		startTime.setEnabled(enable);
		endTime.setEnabled(enable);

	}

	/**
	 * @param widget
	 *            the time text to fill
	 * @param newStartTimeValue
	 *            the value
	 */
	private void setDateWidgetValue(final DateText widget, final Timestamp newStartTimeValue) {

		// The first dispose check avoids blocking on syncExec for a header that is already gone.
		// The second covers disposal while waiting for the display thread.
		if (isDisposed()) {
			return;
		}
		// syncExec blocks the caller until the runnable finishes. When called on the UI thread, it
		// runs right away.
		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {
				if (isDisposed()) {
					return;
				}
				// The calendar is what later reads use, through getCalendar().getTime(). The
				// button text is set separately with the default locale date-time format, so both
				// must be updated together.
				widget.getCalendar().setTime(newStartTimeValue);
				widget.getButtonText().setText(DateFormat.getDateTimeInstance().format(newStartTimeValue));
				// Each date update also refills any combo that has elements but nothing checked.
				postProcessFilterSelection();
			}

		});

	}

	/**
	 * @param combo
	 *            the combo
	 * @param newElements
	 *            the elements to fill
	 */
	private void setNewComboElementsInUI(final CheckBoxListDialogCombo combo, final Object[] newElements) {
		// Same dispose rules as setDateWidgetValue. Only the given combo is refilled, and only its
		// selection is post-processed.
		if (isDisposed()) {
			return;
		}
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {

				if (isDisposed()) {
					return;
				}
				// Replaces the list; whether old checks survive depends on
				// CheckBoxListDialogCombo.
				combo.setElements(newElements);

				postProcessFilterSelection(combo);
			}
		});
	}

	/**
	 * Sets selections for all filter widgets which have no selection
	 */
	private void postProcessFilterSelection() {
		// Applies the empty-means-all rule to each of the six combos.
		postProcessFilterSelection(traceLevelCombo);
		postProcessFilterSelection(componentCombo);
		postProcessFilterSelection(serviceCombo);
		postProcessFilterSelection(hostCombo);
		postProcessFilterSelection(portCombo);
		postProcessFilterSelection(sourceFileCombo);
	}

	/**
	 * Replaces empty selections with select all elements option
	 * 
	 * @param combo
	 *            the {@link CheckBoxListDialogCombo}
	 */
	private void postProcessFilterSelection(final CheckBoxListDialogCombo combo) {
		// Example: with elements [A, B, C] and nothing checked, all three become checked; a
		// selection of [B] is left alone. A combo with no elements yet is skipped.
		if (combo.getElements() != null && combo.getElements().length > 0
				&& (combo.getCheckedElements() == null || combo.getCheckedElements().length == 0)) {
			combo.setCheckedElements(combo.getElements());
		}
	}

	/**
	 * Create the entire area of this composite.
	 * 
	 * @param parent
	 *            parent composite
	 */
	private void createContent(final Composite parent) {
		// The header gets the toolkit background, with the navigation bar on top and a form
		// holding the collapsible filter section below.
		parent.setBackground(toolkit.getColors().getBackground());
		GridLayoutFactory.fillDefaults().margins(4, 4).applyTo(this);

		// The navigation bar is kept in a field for getNavigation.
		navigation = new MergedTraceNavigation(parent, SWT.NONE);
		WidgetUtil.setName(navigation, "MergedTraceNavigator");
		navigation.setBackground(parent.getBackground());
		GridDataFactory.fillDefaults().grab(true, false).applyTo(navigation);

		final Form form = toolkit.createForm(this);
		form.setBackground(parent.getBackground());
		GridLayoutFactory.fillDefaults().applyTo(form);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, true).applyTo(form);
		GridLayoutFactory.fillDefaults().extendedMargins(0, 0, 10, 10).applyTo(form.getBody());
		GridDataFactory.fillDefaults().span(2, 1).grab(true, true).applyTo(form.getBody());

		final Section section = toolkit.createSection(form.getBody(), Section.TITLE_BAR | Section.TWISTIE);
		GridLayoutFactory.fillDefaults().applyTo(section);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(section);
		// The form is updated after the twistie toggles, so its layout follows the section's new
		// size.
		section.addExpansionListener(new ExpansionAdapter() {
			@Override
			public void expansionStateChanged(final ExpansionEvent e) {
				form.update();
			}
		});
		section.setText(Messages.MergedTrace_FILTER_XTIT);

		// The section client holds the filter grid and the button row; it is attached to the
		// section at the end of this method.
		final Composite sectionClient = toolkit.createComposite(section);
		GridLayoutFactory.fillDefaults().extendedMargins(0, 0, 0, 0).applyTo(sectionClient);
		GridDataFactory.fillDefaults().grab(false, true).applyTo(sectionClient);

		createFilterGroup(sectionClient);

		final Composite buttonComposite = toolkit.createComposite(sectionClient);

		// The button row has two columns: Reset grabs the spare width and aligns right, with Apply
		// after it.
		GridLayoutFactory.fillDefaults().extendedMargins(0, 0, 0, 0).numColumns(2).applyTo(buttonComposite);

		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).applyTo(buttonComposite);

		resetButton = toolkit.createButton(buttonComposite, Messages.MergedTrace_RESET_XBUT, SWT.PUSH);
		GridDataFactory.fillDefaults().align(SWT.END, SWT.TOP).grab(true, false).applyTo(resetButton);

		resetButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Clears the input's shared collection, which is the same object Apply fills, so
				// the reload runs with no filters. The order matters: clear, restore widgets,
				// refill combos, update Apply, then schedule the job.
				input.getFilterCollection().getFilters().clear();
				initializeFilterWidgets();
				postProcessFilterSelection();

				updateButtonEnablement();

				// The reload runs off the UI thread in an Eclipse job, so the page does the fetch
				// and reports results itself.
				final Job j = new Job(Messages.MergedTrace_RESET_FILTER_JOB_XMSG) {

					@Override
					protected IStatus run(final IProgressMonitor monitor) {

						// The page may be disposed before the job runs; in that case nothing is
						// fetched.
						if (page != null && !page.isDisposed()) {
							final IStatus updateStatus = page.updateWithoutMerge(input.getFilterCollection(), monitor);
							if (!updateStatus.isOK()) {
								// A non-OK status that is not just a warning replaces the header
								// message with a fetch error. Any non-OK status is logged either
								// way.
								if (!AdminPlugin.getStatusUtil().isWarningWorstStatus(updateStatus)) {
									// no other warning or error. Replace old
									// message with a new one here
									page.setHeaderMessageInUI(Messages.MergedTrace_ERR_FETCHING_TRACE_ENTRIES_XMSG);
								}
								page.logStatus(updateStatus);
							}
						}
						// The job always reports OK; failures are shown through the page, not the
						// job framework.
						return Status.OK_STATUS;
					}
				};
				j.schedule();
			}
		});

		applyButton = toolkit.createButton(buttonComposite, Messages.MergedTrace_APPLY_XBUT, SWT.PUSH);
		GridDataFactory.fillDefaults().align(SWT.END, SWT.TOP).applyTo(applyButton);
		applyButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Raw widget times are read first, only to check them; rounding and storing happen
				// later in retrieveValuesFromFilterWidgets.
				final TimeRangeFilter timeFilter = retrieveTimeRangeFilterValuesFromFilterWedgets();

				// Start and end are compared at whole-second precision, while the bounds are
				// compared in milliseconds. Example: start 10:00:00.700 and end 10:00:00.200 pass
				// the order check, since both fall in the same second.
				if (timeFilter == null || timeFilter.getStartDate() == null || timeFilter.getEndDate() == null
						|| timeFilter.getStartDate().getTime() / 1000 > timeFilter.getEndDate().getTime() / 1000
						|| timeFilter.getStartDate().getTime() < initialStartTimeValue.getTime()
						|| timeFilter.getEndDate().getTime() > initialEndTimeValue.getTime()) {

					// Formats the bounds for the error message, so the user sees the allowed
					// range.
					final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

					final String start = format.format(initialStartTimeValue);
					final String end = format.format(initialEndTimeValue);

					// Only the offending picker is reset: a start below the lower bound goes back
					// to it.
					if (timeFilter.getStartDate().getTime() < initialStartTimeValue.getTime()) {
						setDateWidgetValue(startTime, initialStartTimeValue);
					}
					// An end past the upper bound goes back to that bound.
					if (timeFilter.getEndDate().getTime() > initialEndTimeValue.getTime()) {
						setDateWidgetValue(endTime, initialEndTimeValue);
					}

					// This and the next check test the same inequality, so an inverted range
					// resets both pickers.
					if (timeFilter.getStartDate().getTime() > timeFilter.getEndDate().getTime()) {
						setDateWidgetValue(startTime, initialStartTimeValue);
					}

					if (timeFilter.getEndDate().getTime() < timeFilter.getStartDate().getTime()) {
						setDateWidgetValue(endTime, initialEndTimeValue);
					}

					// Shows the allowed range and returns without touching the filter collection
					// or scheduling a reload.
					MessageDialog.openError(getShell(), Messages.MergedTrace_FILTER_ERROR_XTIT, NLS.bind(
							Messages.MergedTrace_INVALID_TIMERANGE_XMSG, start, end));
					return;
				}

				// Widgets are read here on the UI thread, before the job starts. The job then only
				// sees the finished collection.
				final MergedTraceFilterCollection filterCollection = retrieveValuesFromFilterWidgets();

				// Same reload and error handling as Reset, but with the filters just built.
				final Job j = new Job(Messages.MergedTrace_APPLY_FILTER_JOB_XMSG) {

					@Override
					protected IStatus run(final IProgressMonitor monitor) {
						if (page != null && !page.isDisposed()) {
							final IStatus updateStatus = page.updateWithoutMerge(filterCollection, monitor);
							if (!updateStatus.isOK()) {
								if (!AdminPlugin.getStatusUtil().isWarningWorstStatus(updateStatus)) {
									// no other warning or error. Replace old
									// message with a new one here
									page.setHeaderMessageInUI(Messages.MergedTrace_ERR_FETCHING_TRACE_ENTRIES_XMSG);
								}
								page.logStatus(updateStatus);
							}

						}
						return Status.OK_STATUS;
					}
				};
				j.schedule();
			}
		});

		section.setClient(sectionClient);
	}

	/**
	 * Creates the filter widgets group
	 * 
	 * @param sectionClient
	 *            the parent widget
	 */
	private void createFilterGroup(final Composite sectionClient) {

		// Width hint in pixels for the input widgets.
		final int INPUT_FIELD_X_HINT = 150;

		final ScrolledForm form = toolkit.createScrolledForm(sectionClient);
		form.setBackground(sectionClient.getBackground());

		GridLayoutFactory.fillDefaults().applyTo(form);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(form);

		final Composite filterComposite = form.getBody();
		// GridLayout fills the eight columns left to right, so the order of creation below decides
		// where each label and widget lands.
		GridLayoutFactory.fillDefaults().numColumns(8).extendedMargins(7, 0, 7, 7).applyTo(filterComposite);
		GridDataFactory.fillDefaults().grab(true, false).hint(100, SWT.DEFAULT).applyTo(filterComposite);

		// .. first column of fence

		// time range:
		final Label timeRangeLabel = toolkit.createLabel(filterComposite, Messages.MergedTrace_TIMERANGE_XFLD);
		// The time range label spans two columns, taking the place of a label and widget pair.
		GridDataFactory.fillDefaults().span(2, 1).applyTo(timeRangeLabel);

		// host filter
		toolkit.createLabel(filterComposite, Messages.MergedTrace_HOST_XFLD);
		// The check-box combos are read-only and multi-select. Each one's listener re-applies the
		// empty-means-all rule to all combos, so unchecking everything selects everything again.
		hostCombo = new CheckBoxListDialogCombo(filterComposite, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI, new SimpleLabelProvider());
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).hint(INPUT_FIELD_X_HINT, SWT.DEFAULT)
				.applyTo(hostCombo);
		hostCombo.addSelectionListener(new FilterComboSelectionListener());
		WidgetUtil.setName(hostCombo, "MergedTraceHostCombo");

		// level filter
		final Label levelLabel = toolkit.createLabel(filterComposite, Messages.MergedTrace_LEVEL_XFLD);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(levelLabel);
		traceLevelCombo = new CheckBoxListDialogCombo(filterComposite, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI, new SimpleLabelProvider());
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).hint(INPUT_FIELD_X_HINT, SWT.DEFAULT)
				.applyTo(traceLevelCombo);
		traceLevelCombo.addSelectionListener(new FilterComboSelectionListener());
		WidgetUtil.setName(traceLevelCombo, "MergedTraceLevelCombo");

		// trace text
		traceTextInput = new TextPatternInput(filterComposite, toolkit, Messages.MergedTrace_TRACE_TEXT_xfld);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).hint(INPUT_FIELD_X_HINT, SWT.DEFAULT)
				.applyTo(traceTextInput.getValueText());

		// .. second column of fence

		// timestamp from:
		toolkit.createLabel(filterComposite, Messages.MergedTrace_FROM_XFLD);
		// The From picker is adapted to the toolkit and drawn with a text border, so it looks like
		// the other form fields.
		startTime = new DateText(filterComposite, SWT.BORDER, true);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).hint(INPUT_FIELD_X_HINT, SWT.DEFAULT)
				.applyTo(startTime);
		toolkit.adapt(startTime);
		toolkit.paintBordersFor(startTime);
		startTime.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		// Starts at the current time; until the model's first start SET arrives, that is what
		// Apply reads.
		startTime.setCalendar(Calendar.getInstance());

		// port filter
		final Label portLabel = toolkit.createLabel(filterComposite, Messages.MergedTrace_PORT_XFLD);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(portLabel);
		portCombo = new CheckBoxListDialogCombo(filterComposite, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI, new SimpleLabelProvider());
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).hint(INPUT_FIELD_X_HINT, SWT.DEFAULT)
				.applyTo(portCombo);
		portCombo.addSelectionListener(new FilterComboSelectionListener());
		WidgetUtil.setName(portCombo, "MergedTracePortCombo");

		// thread Id
		threadIDInput = new MultiNumberInput(filterComposite, toolkit, Messages.MergedTrace_THREAD_ID_XFLD) {

			@Override
			protected void focusLostHook() {
				updateButtonEnablement();
			}

		};
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(threadIDInput.getValueText());

		// Source File Name
		final Label sourceFileLabel = toolkit.createLabel(filterComposite, Messages.MergedTrace_SOURCE_FILE_NAME_xfld);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(sourceFileLabel);
		sourceFileCombo = new CheckBoxListDialogCombo(filterComposite, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI, new SimpleLabelProvider());
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).hint(INPUT_FIELD_X_HINT, SWT.DEFAULT)
				.applyTo(sourceFileCombo);
		sourceFileCombo.addSelectionListener(new FilterComboSelectionListener());
		WidgetUtil.setName(sourceFileCombo, "MergedTraceSourceFileCombo");

		// .. third column of fence

		// timestamp to:
		toolkit.createLabel(filterComposite, Messages.MergedTrace_TO_XFLD);
		// The To picker is set up the same way as the From picker.
		endTime = new DateText(filterComposite, SWT.BORDER, true);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).hint(INPUT_FIELD_X_HINT, SWT.DEFAULT)
				.applyTo(endTime);
		toolkit.adapt(endTime);
		toolkit.paintBordersFor(endTime);
		endTime.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		// Starts at the current time until the model's first end SET arrives.
		endTime.setCalendar(Calendar.getInstance());

		// service filter
		final Label serviceLabel = toolkit.createLabel(filterComposite, Messages.MergedTrace_SERVICE_XFLD);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(serviceLabel);
		serviceCombo = new CheckBoxListDialogCombo(filterComposite, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI, new SimpleLabelProvider());
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).hint(INPUT_FIELD_X_HINT, SWT.DEFAULT)
				.applyTo(serviceCombo);
		serviceCombo.addSelectionListener(new FilterComboSelectionListener());
		WidgetUtil.setName(serviceCombo, "MergedTraceServiceCombo");

		// component filter
		toolkit.createLabel(filterComposite, Messages.MergedTrace_COMPONENT_XFLD);
		componentCombo = new CheckBoxListDialogCombo(filterComposite, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI, new SimpleLabelProvider());
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).hint(INPUT_FIELD_X_HINT, SWT.DEFAULT)
				.applyTo(componentCombo);
		componentCombo.addSelectionListener(new FilterComboSelectionListener());
		WidgetUtil.setName(componentCombo, "MergedTraceComponentCombo");

		// Empty label as placeholder
		GridDataFactory.fillDefaults().span(2, 1)
				.applyTo(toolkit.createLabel(filterComposite, "")); //$NON-NLS-1$
	}

	/**
	 * @return the {@link TimeRangeFilter}
	 */
	private TimeRangeFilter retrieveTimeRangeFilterValuesFromFilterWedgets() {

		// The filter built here is used only for Apply's checks and is never put into the
		// collection. Its times are not rounded.
		TimeRangeFilter timeFilter = null;

		final Date start = startTime.getCalendar().getTime();
		final Date end = endTime.getCalendar().getTime();

		if (start != null || end != null) {
			final String timeFilterID = MergedTraceImpl.MERGED_TRACE_COLUMNS.TIMESTAMP.name();
			timeFilter = new TimeRangeFilter(timeFilterID);

			if (start != null) {
				timeFilter.setStartTimestamp(start);
			} else {
				timeFilter.setStartTimestamp(null);
			}
			if (end != null) {
				timeFilter.setEndTimestamp(end);
			} else {
				timeFilter.setEndTimestamp(null);
			}
		}

		return timeFilter;

	}

	/**
	 * Retrieves all values from the widgets
	 * 
	 * @return the {@link MergedTraceFilterCollection}
	 */
	private MergedTraceFilterCollection retrieveValuesFromFilterWidgets() {
		// Reuses the input's collection, so Reset and the page see the same object. It is cleared
		// first, so filters from an earlier Apply do not linger.
		final MergedTraceFilterCollection filterCollection = this.input.getFilterCollection();

		// clear old filters
		filterCollection.getFilters().clear();

		// The text is split on commas and empty pieces are dropped. Example: "12,,34," gives items
		// "12" and "34" in one THREAD_ID filter.
		if (threadIDInput.isInputValid()) {
			// iterate over the thread IDs and create a single thread filter
			// with those

			final String[] s = threadIDInput.getValueText().getText().split(",");

			final String threadFilterID = MergedTraceImpl.MERGED_TRACE_COLUMNS.THREAD_ID.name();
			final MultipleSelectionFilter threadFilter = new MultipleSelectionFilter(threadFilterID);
			filterCollection.getFilters().put(threadFilterID, threadFilter);
			for (final String element : s) {
				if (element.length() >= 1) {
					threadFilter.getItems().add(element);
				}
			}
		}

		final Object[] ports = portCombo.getCheckedElements();

		// A filter is added only when some but not all elements are checked. Example: with 3 ports
		// and 2 checked, a PORT filter holds those 2 as strings; with all 3 checked, no PORT
		// filter is added.
		if (ports != null && ports.length != portCombo.getElements().length) {

			final String portFilterID = MergedTraceImpl.MERGED_TRACE_COLUMNS.PORT.name();
			final MultipleSelectionFilter portFilter = new MultipleSelectionFilter(portFilterID);
			filterCollection.getFilters().put(portFilterID, portFilter);
			for (final Object element : ports) {
				portFilter.getItems().add(String.valueOf(element));
			}

		}

		// Calendar.getTime returns a new Date, so the rounding below leaves the pickers' calendars
		// unchanged.
		final Date start = startTime.getCalendar().getTime();
		final Date end = endTime.getCalendar().getTime();

		if (start != null && end != null) {
			final String timeFilterID = MergedTraceImpl.MERGED_TRACE_COLUMNS.TIMESTAMP.name();
			final TimeRangeFilter timeFilter = new TimeRangeFilter(timeFilterID);
			filterCollection.getFilters().put(timeFilterID, timeFilter);

			// Round the start down to full seconds and the end up to the
			// next full second
			start.setTime(start.getTime() / 1000 * 1000);
			// Example: a start of 10:00:00.700 becomes 10:00:00.000, and an end of 10:05:00.200
			// becomes 10:05:01.000. An end already on a full second, such as 10:05:00.000, also
			// moves up to 10:05:01.000.
			end.setTime(end.getTime() / 1000 * 1000 + 1000);

			timeFilter.setStartTimestamp(start);
			timeFilter.setEndTimestamp(end);

		}

		final Object[] serviceElements = serviceCombo.getCheckedElements();

		// Same partial-selection rule as ports; items are stored as String.valueOf of each checked
		// element.
		if (serviceElements != null && serviceElements.length != serviceCombo.getElements().length) {

			final String serviceFilterID = MergedTraceImpl.MERGED_TRACE_COLUMNS.SERVICE_NAME.name();
			final MultipleSelectionFilter serviceFilter = new MultipleSelectionFilter(serviceFilterID);
			filterCollection.getFilters().put(serviceFilterID, serviceFilter);
			for (final Object element : serviceElements) {
				serviceFilter.getItems().add(String.valueOf(element));
			}

		}

		final Object[] traceLevelElements = traceLevelCombo.getCheckedElements();

		// Same partial-selection rule as ports, applied to the trace level combo.
		if (traceLevelElements != null && traceLevelElements.length != traceLevelCombo.getElements().length) {

			final String traceLevelFilterID = MergedTraceImpl.MERGED_TRACE_COLUMNS.TRACE_LEVEL.name();
			final MultipleSelectionFilter traceLevelFilter = new MultipleSelectionFilter(traceLevelFilterID);
			filterCollection.getFilters().put(traceLevelFilterID, traceLevelFilter);

			for (final Object element : traceLevelElements) {
				traceLevelFilter.getItems().add(String.valueOf(element));
			}

		}

		final Object[] checkedHosts = hostCombo.getCheckedElements();
		// Same partial-selection rule as ports, applied to the host combo.
		if (checkedHosts != null && checkedHosts.length != hostCombo.getElements().length) {
			final String hostFilterID = MergedTraceImpl.MERGED_TRACE_COLUMNS.HOST.name();
			final MultipleSelectionFilter hostFilter = new MultipleSelectionFilter(hostFilterID);
			filterCollection.getFilters().put(hostFilterID, hostFilter);
			for (final Object element : checkedHosts) {
				hostFilter.getItems().add(String.valueOf(element));
			}

		}

		final Object[] checkedComponents = componentCombo.getCheckedElements();
		// Same partial-selection rule as ports, applied to the component combo.
		if (checkedComponents != null && checkedComponents.length != componentCombo.getElements().length) {
			final String componentFilterID = MergedTraceImpl.MERGED_TRACE_COLUMNS.COMPONENT.name();
			final MultipleSelectionFilter componentFilter = new MultipleSelectionFilter(componentFilterID);
			filterCollection.getFilters().put(componentFilterID, componentFilter);
			for (final Object element : checkedComponents) {
				componentFilter.getItems().add(String.valueOf(element));
			}

		}

		final Object[] sourceFiles = sourceFileCombo.getCheckedElements();
		// Same partial-selection rule as ports, applied to the source file combo.
		if (sourceFiles != null && sourceFiles.length != sourceFileCombo.getElements().length) {

			final String sourceFileFilterID = MergedTraceImpl.MERGED_TRACE_COLUMNS.SOURCE_FILE_NAME.name();
			final MultipleSelectionFilter sourceFileFilter = new MultipleSelectionFilter(sourceFileFilterID);
			filterCollection.getFilters().put(sourceFileFilterID, sourceFileFilter);
			for (final Object element : sourceFiles) {
				sourceFileFilter.getItems().add(String.valueOf(element));
			}

		}

		// trace text
		if (traceTextInput.isInputValid() && !traceTextInput.isInputInitial()) {
			final String traceText = traceTextInput.getValueText().getText();

			final String traceTextFilterID = MergedTraceImpl.MERGED_TRACE_COLUMNS.TRACE_TEXT.name();
			final TextPatternFilter traceTextFilter = new TextPatternFilter(traceTextFilterID);
			filterCollection.getFilters().put(traceTextFilterID, traceTextFilter);
			traceTextFilter.setPattern(traceText);

		}

		return filterCollection;
	}

	/**
	 * Shared by all six combos; any selection change re-checks every combo, not only the one that
	 * fired.
	 */
	private final class FilterComboSelectionListener extends SelectionAdapter {

		@Override
		public void widgetSelected(final SelectionEvent e) {
			postProcessFilterSelection();
		}

	}

	/**
	 * Shows strings as they are and any other element, such as a numeric port, through toString.
	 */
	private class SimpleLabelProvider extends LabelProvider {

		@Override
		public String getText(final Object element) {
			if (element instanceof String) {
				return (String) element;
			} else {
				return element.toString();
			}
		}
	}

	@Override
	protected void finalize() throws Throwable {
		// getTarget returns the notifier whose eAdapters list the adapter was added to, because
		// EMF sets it on registration.
		for (final Adapter adapter : adapters) {
			adapter.getTarget().eAdapters().remove(adapter);
		}
		super.finalize();
	}

	/**
	 * Sets the button enablement depending on filter values
	 */
	private void updateButtonEnablement() {
		// Only the thread ID input decides Apply's state: it is enabled when that input is valid
		// or still initial. Reset is not touched here.
		boolean threadIDInputOK = false;

		// Threads:
		if (threadIDInput.isInputValid() || threadIDInput.isInputInitial()) {
			threadIDInputOK = true;
		}

		applyButton.setEnabled(threadIDInputOK);
	}

	/**
	 * 
	 * @return <code>true</code> in case the initial end time is not changed,
	 *         otherwise <code>false</code>
	 */
	@SuppressWarnings("unused")
	private boolean isEndTimeInitial() {
		if (endTime.getCalendar() == null || initialEndTimeValue == null) {
			return true;
		} else if (endTime.getCalendar().getTimeInMillis() == initialEndTimeValue.getTime()) {
			return true;
		} else {
			return false;
		}
	}

}
