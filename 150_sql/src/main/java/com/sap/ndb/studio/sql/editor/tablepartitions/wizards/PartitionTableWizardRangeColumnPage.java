/*
 * Builds the wizard page where the user sets range partitioning for either the first or the second
 * level. The user can pick the range column and, for date columns, a date function, then enter
 * single values and start–end ranges in two tree viewers. `initializePage` takes the level's
 * `PartitioningDetails` from the manager into `partitioning`. Button listeners and cell editors
 * change that shared object and call `updateDisplay`, which reloads every widget from it.
 * `validatePage` checks the partition count, missing values, date formats, start/end order,
 * duplicate single values and overlaps, and records the result in `inputValid`, which
 * `performFinish` returns.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions.wizards;

import com.sap.ndb.studio.sql.editor.tablepartitions.wizards.PartitionTableManager.RANGE_COL_TYPE;
import com.sap.ndb.studio.sql.editor.tablepartitions.wizards.PartitioningColumn.DATE_FUNCTION;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.editors.IntegerInputCellEditor;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.NumberInput;
import com.sap.ui.controls.swt.common.Fonts;

import java.text.NumberFormat;
import java.util.ArrayList;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * Page to specify the range colum values for range partitioning.
 */
public class PartitionTableWizardRangeColumnPage extends PartitionTableWizardBasePage implements Listener {

	/**
	 * Combined with a level suffix in the constructor, so the two instances get different names,
	 * e.g. "RangeColumnPageFirstLevel" and "RangeColumnPageSecondLevel".
	 */
	private static final String PAGE_NAME = "RangeColumnPage";

	/**
	 * Characters allowed while typing a date value when the function is not YEAR: digits plus '-',
	 * enough for separated forms such as 2011-03-13 and unseparated forms such as 20110313.
	 */
	private static final String COMPAREDATETEXT = "0123456789-";
	/**
	 * Characters allowed while typing under the YEAR function: digits only, matching the
	 * four-digit yyyy form that `splitDate` recognizes for a bare year.
	 */
	private static final String COMPAREYEARTEXT = "0123456789";
	/**
	 * Characters rejected while typing a value for a string column; a verify listener vetoes any
	 * input that contains one of them.
	 */
	private static final String NEGATIVECOMPARESTRINGTEXT = "-,*";
	/**
	 * Character set read by the verify listener of the current cell editor; `getCellEditor`
	 * reassigns it each time it builds an editor, so the listener always sees the set for the
	 * current column type and function.
	 */
	private String compareText;

	/**
	 * Self reference so the inner integer cell editor can call `setErrorMessage` on this page.
	 */
	PartitionTableWizardRangeColumnPage wizardPage = null;
	/**
	 * Most recently created cell editor; `getCellEditor` replaces it on every call.
	 */
	private CellEditor tce;
	/**
	 * Partitioning details for this page's level, assigned in `initializePage`; the content
	 * provider, label providers, editing support, listeners and validation all read and change
	 * this one object.
	 */
	private PartitioningDetails partitioning;
	private boolean isFirstLevel;

	private Text selectedColumn;
	private Button buttonChangeColumn;
	private Label dataType;

	private Composite compo3;
	private Combo functionCombo;
	private Label labelFunction;
	private Label labelFormat;

	private TreeViewer twoValuesTreeViewer;
	private TreeViewerColumn twoValuesColumnPartition;
	private TreeViewerColumn twoValuesColumnStartValue;
	private TreeViewerColumn twoValuesColumnEndValue;
	private Button twoValuesAdd;
	private Button twoValuesRemove;

	private TreeViewer oneValueTreeViewer;
	private TreeViewerColumn oneValueColumnPartition;
	private TreeViewerColumn oneValueColumnValue;
	private Button oneValueAdd;
	private Button oneValueRemove;

	private Label labelNumberRanges;
	private Label numberRanges;
	private Label totalNumberPartitions;

	private final int GROUP_HINDENT = 5;
	private final int GROUP_VINDENT = 5;
	private final int TABLE_VINDENT = 5;

	/**
	 * Outcome of the most recent `validatePage`; `performFinish` returns it, and `setVisible`
	 * revalidates when it is false.
	 */
	private boolean inputValid = true;

	public PartitionTableWizardRangeColumnPage(boolean isFirstLevel) {
		// The level suffix keeps the page names distinct when both levels use this class in the
		// same wizard.
		super(PAGE_NAME + (isFirstLevel ? "FirstLevel" : "SecondLevel"));

		this.isFirstLevel = isFirstLevel;
		wizardPage = this;
		if (isFirstLevel) {
			setTitle(Resources.PartitionTable_first_level_range_spec_XTIT);
		} else {
			setTitle(Resources.PartitionTable_second_level_range_spec_XTIT);
		}
		setDescription(Resources.PartitionTable_specify_range_column_YINS);
	}

	protected void createPageContent(Composite parent) {
		// Builds the widgets from top to bottom but does not fill them with data; `updateDisplay`
		// sets texts, combo items and tree input from `partitioning`.
		GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins()).applyTo(parent);

		Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(container);

		// Row: Selected column / change ...
		Composite compo = new Composite(container, SWT.NONE);
		// Three columns hold label, field and button; later rows use span(2, 1) so their value
		// fills the field and button columns.
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(compo);
		GridDataFactory.fillDefaults().grab(true, false).indent(0, GROUP_VINDENT).applyTo(compo);

		Label labelColumn = new Label(compo, SWT.NONE);
		labelColumn.setText(Resources.PartitionTable_column_XFLD);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelColumn);

		selectedColumn = new Text(compo, SWT.READ_ONLY | SWT.BORDER);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(300, -1).grab(false, false)
				.applyTo(selectedColumn);

		buttonChangeColumn = new Button(compo, SWT.PUSH);
		buttonChangeColumn.setText(Resources.PartitionTable_change_XBUT);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(100, -1).applyTo(buttonChangeColumn);

		// Row: datatype
		Label labelType = new Label(compo, SWT.NONE);
		labelType.setText(Resources.PartitionTable_type_XFLD);
		// no GridData for label needed

		dataType = new Label(compo, SWT.NONE);
		// Type text spans the field and button columns because this row has no button.
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).span(2, 1).hint(300, -1).grab(false, false)
				.applyTo(dataType);

		// Row: function + format
		labelFunction = new Label(compo, SWT.NONE);
		labelFunction.setText(Resources.PartitionTable_function_XFLD);
		// no GridData for label needed

		compo3 = new Composite(compo, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(compo3);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).span(2, 1).hint(400, -1).applyTo(compo3);

		functionCombo = new Combo(compo3, SWT.READ_ONLY);
		GridDataFactory.fillDefaults().applyTo(functionCombo);

		labelFormat = new Label(compo3, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(labelFormat);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).applyTo(labelFormat);

		// Two values composite
		Composite twoValuesCompo = createTwoValuesComposite(container);
		// The start–end table and the single-value table both grab extra space, so they share the
		// page height.
		GridDataFactory.fillDefaults().grab(true, true).indent(0, GROUP_HINDENT + 10).applyTo(twoValuesCompo);

		// One value composite
		Composite oneValueCompo = createOneValueComposite(container);
		GridDataFactory.fillDefaults().grab(true, true).indent(0, GROUP_HINDENT + 10).applyTo(oneValueCompo);

		// Wrapping label, so long translated text breaks instead of widening the page.
		Label infoLabel = new Label(container, SWT.WRAP);
		infoLabel.setText(Resources.PartitionTable_others_added_YINF);
		GridDataFactory.fillDefaults().grab(true, false).indent(0, GROUP_VINDENT).applyTo(infoLabel);

		// total number
		Composite compo2 = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(compo2);
		// Counts row: the left composite holds two label/value pairs, the number of ranges and the
		// total number of partitions.
		GridDataFactory.fillDefaults().grab(true, false).indent(GROUP_HINDENT, GROUP_VINDENT).indent(0, GROUP_VINDENT)
				.applyTo(compo2);

		Composite compo2left = new Composite(compo2, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(compo2left);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.BEGINNING, SWT.END).applyTo(compo2left);

		labelNumberRanges = new Label(compo2left, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(labelNumberRanges);
		numberRanges = new Label(compo2left, SWT.NONE);
		GridDataFactory.fillDefaults().grab(false, false).hint(200, -1).applyTo(numberRanges);

		Label labelTotalNumberRanges = new Label(compo2left, SWT.NONE);
		labelTotalNumberRanges.setText(Resources.PartitionTable_total_number_XTXT);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(labelTotalNumberRanges);
		totalNumberPartitions = new Label(compo2left, SWT.NONE);
		GridDataFactory.fillDefaults().grab(false, false).hint(200, -1).applyTo(totalNumberPartitions);

		// Must run after every button and the combo exist, because it registers listeners on them
		// directly.
		initListeners();

		// Size hint gives the page a starting size of 600 by 530 pixels.
		GridDataFactory.fillDefaults().indent(GROUP_HINDENT, GROUP_VINDENT).hint(600, 530).grab(true, true)
				.applyTo(container);
	}

	private Composite createTwoValuesComposite(Composite parent) {
		Composite compo = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(compo);

		Label label = new Label(compo, SWT.NONE);
		label.setText(Resources.PartitionTable_value_ranges_XTIT);
		// Title spans both columns, so the tree and the button column start on the next row.
		GridDataFactory.fillDefaults().span(2, 1).applyTo(label);

		twoValuesTreeViewer = new TreeViewer(compo, 8456194);
		twoValuesTreeViewer.getTree().setHeaderVisible(true);
		twoValuesTreeViewer.getTree().setLinesVisible(true);
		twoValuesColumnPartition = new TreeViewerColumn(twoValuesTreeViewer, SWT.NONE);
		twoValuesColumnPartition.getColumn().setText(Resources.PartitionTable_partition_XCOL);
		twoValuesColumnPartition.getColumn().setWidth(70);
		twoValuesColumnStartValue = new TreeViewerColumn(twoValuesTreeViewer, SWT.NONE);
		twoValuesColumnStartValue.getColumn().setText(Resources.PartitionTable_start_value_XCOL);
		twoValuesColumnStartValue.getColumn().setWidth(150);
		twoValuesColumnEndValue = new TreeViewerColumn(twoValuesTreeViewer, SWT.NONE);
		twoValuesColumnEndValue.getColumn().setText(Resources.PartitionTable_end_value_XCOL);
		twoValuesColumnEndValue.getColumn().setWidth(150);

		// The `true` flag makes this tree list only start–end entries; the three label providers
		// index partition number, start and end columns as 0, 1, 2.
		twoValuesTreeViewer.setContentProvider(new RangesContentProvider(true));
		twoValuesColumnPartition.setLabelProvider(new RangesLabelProvider(0));
		twoValuesColumnStartValue.setLabelProvider(new RangesLabelProvider(1));
		twoValuesColumnEndValue.setLabelProvider(new RangesLabelProvider(2));
		// Only the start and end columns are editable; the partition number column gets no editing
		// support.
		twoValuesColumnStartValue.setEditingSupport(new RangeValueEditingSupport(twoValuesTreeViewer, 1));
		twoValuesColumnEndValue.setEditingSupport(new RangeValueEditingSupport(twoValuesTreeViewer, 2));

		GridDataFactory.fillDefaults().hint(200, 100).grab(true, true).indent(0, TABLE_VINDENT)
				.applyTo(twoValuesTreeViewer.getTree());
		// `updateDisplay` sets the input again, so the tree picks up the partitioning assigned in
		// `initializePage`.
		twoValuesTreeViewer.setInput(partitioning);
		twoValuesTreeViewer.expandAll();

		Composite buttonCompo = new Composite(compo, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(buttonCompo);
		// Buttons sit in their own column to the right of the tree.
		GridDataFactory.fillDefaults().grab(false, false).indent(0, TABLE_VINDENT).applyTo(buttonCompo);

		twoValuesAdd = new Button(buttonCompo, SWT.PUSH);
		twoValuesAdd.setText(Resources.PartitionTable_add_XBUT);
		GridDataFactory.fillDefaults().hint(100, -1).applyTo(twoValuesAdd);
		twoValuesRemove = new Button(buttonCompo, SWT.PUSH);
		twoValuesRemove.setText(Resources.PartitionTable_remove_XBUT);
		GridDataFactory.fillDefaults().hint(100, -1).applyTo(twoValuesRemove);

		return compo;
	}

	private Composite createOneValueComposite(Composite parent) {
		// Same structure as the start–end composite, but with a single value column and a provider
		// that lists single entries only.
		Composite compo = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(compo);

		Label label = new Label(compo, SWT.NONE);
		label.setText(Resources.PartitionTable_single_value_XTIT);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(label);

		oneValueTreeViewer = new TreeViewer(compo, 8456194);
		oneValueTreeViewer.getTree().setHeaderVisible(true);
		oneValueTreeViewer.getTree().setLinesVisible(true);
		oneValueColumnPartition = new TreeViewerColumn(oneValueTreeViewer, SWT.NONE);
		oneValueColumnPartition.getColumn().setText(Resources.PartitionTable_partition_XCOL);
		oneValueColumnPartition.getColumn().setWidth(70);
		oneValueColumnValue = new TreeViewerColumn(oneValueTreeViewer, SWT.NONE);
		oneValueColumnValue.getColumn().setText(Resources.PartitionTable_value_XCOL);
		oneValueColumnValue.getColumn().setWidth(150);

		// The `false` flag makes this tree list only single-value entries.
		oneValueTreeViewer.setContentProvider(new RangesContentProvider(false));
		oneValueColumnPartition.setLabelProvider(new RangesLabelProvider(0));
		oneValueColumnValue.setLabelProvider(new RangesLabelProvider(1));
		// Column index 1 lets the editing support read and write the single value of these
		// entries.
		oneValueColumnValue.setEditingSupport(new RangeValueEditingSupport(oneValueTreeViewer, 1));

		GridDataFactory.fillDefaults().hint(200, 100).grab(true, true).indent(0, TABLE_VINDENT)
				.applyTo(oneValueTreeViewer.getTree());
		oneValueTreeViewer.setInput(partitioning);
		oneValueTreeViewer.expandAll();

		Composite buttonCompo = new Composite(compo, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(buttonCompo);
		GridDataFactory.fillDefaults().grab(false, false).indent(0, TABLE_VINDENT).applyTo(buttonCompo);

		oneValueAdd = new Button(buttonCompo, SWT.PUSH);
		oneValueAdd.setText(Resources.PartitionTable_add_XBUT);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(100, -1).applyTo(oneValueAdd);
		oneValueRemove = new Button(buttonCompo, SWT.PUSH);
		oneValueRemove.setText(Resources.PartitionTable_remove_XBUT);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(100, -1).applyTo(oneValueRemove);

		return compo;
	}

	@Override
	public void setVisible(boolean visible) {
		// The first showing loads the data through `initializePage`; later showings only refresh,
		// because the total partition count also depends on the other level, which another page
		// may have changed.
		if (visible) {
			if (!isInitialized())
				initializePage();
			else
				updateDisplay();
			// Revalidates only after a failed validation, so an earlier error message stays
			// current, while a page that has not failed is not checked yet.
			if (!inputValid)
				validatePage();
		}
		super.setVisible(visible);
	}

	@Override
	public void handleEvent(Event event) {
		// Any event delivered to this listener triggers a full validation of the page.
		validatePage();
	}

	@Override
	protected void initializePage() {
		// `partitioning` must be set before `updateDisplay`, which dereferences it on its first
		// line that touches the column.
		if (isFirstLevel)
			partitioning = getManager().getFirstLevelPartitioning();
		else
			partitioning = getManager().getSecondLevelPartitioning();

		updateDisplay();

		super.initializePage();
	}

	/**
	 * This is the last page, there is no next page.
	 */
	@Override
	public IWizardPage getNextPage() {
		return null;
	}

	/**
	 * Init listeners.
	 */
	private void initListeners() {
		// Opens the column selection dialog for the current column's table; the dialog receives
		// `partitioning` itself, so it works on the shared details directly.
		buttonChangeColumn.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				PartitioningColumn oldColumn = partitioning.getSelectedRangeColumn();

				PartitionTableSelectRangeColumnDialog dialog = new PartitionTableSelectRangeColumnDialog(getShell(),
						oldColumn.getTableName(), partitioning);
				if (dialog.open() != Window.OK) {
					oldColumn.equals(partitioning.getSelectedRangeColumn());
				}
				// Refreshes whether the dialog was confirmed or cancelled, so the page shows
				// whatever column `partitioning` reports now.
				updateDisplay();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		functionCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Maps the combo position straight to the entry at the same position in
				// `DATE_FUNCTION.values()`, then refreshes so the format hint follows the new
				// function.
				partitioning.getSelectedRangeColumn().setFunction(
						DATE_FUNCTION.values()[functionCombo.getSelectionIndex()]);
				updateDisplay();
			}
		});

		// range values
		twoValuesAdd.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// `checkBeforeAddRange` blocks the add once the total would pass 1000 partitions;
				// the new entry starts empty, so validation reports it as missing until values are
				// entered.
				if (checkBeforeAddRange()) {
					// The constructor receives `false` here, while the single-value add button
					// passes `true`.
					PartitioningRangeValue newValue = new PartitioningRangeValue(false);
					partitioning.getSelectedRangeValues().add(newValue);
					updateDisplay();
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		twoValuesRemove.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Removes each selected entry from the shared list; the `instanceof` test skips
				// any selected element that is not a range value.
				IStructuredSelection selection = (IStructuredSelection) twoValuesTreeViewer.getSelection();
				for (Object object : selection.toArray())
					if (object instanceof PartitioningRangeValue) {
						partitioning.getSelectedRangeValues().remove(object);
					}
				// Clears the error only when something was removed and the total is now at most
				// 1000, so a count error that the removal resolved goes away; any other message is
				// cleared too until the next validation.
				if (!selection.isEmpty())
					if (getManager().getTotalDefinedNumberOfPartitions() <= 1000)
						setErrorMessage(null);
				updateDisplay();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		oneValueAdd.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Same limit check as the start–end add, but it creates an entry with the flag
				// `true`, which the single-value tree lists.
				if (checkBeforeAddRange()) {
					PartitioningRangeValue newValue = new PartitioningRangeValue(true);
					partitioning.getSelectedRangeValues().add(newValue);
					updateDisplay();
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		oneValueRemove.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Same removal as for the start–end tree, applied to the single-value selection.
				IStructuredSelection selection = (IStructuredSelection) oneValueTreeViewer.getSelection();
				for (Object object : selection.toArray())
					if (object instanceof PartitioningRangeValue) {
						partitioning.getSelectedRangeValues().remove(object);
					}
				if (!selection.isEmpty())
					if (getManager().getTotalDefinedNumberOfPartitions() <= 1000)
						setErrorMessage(null);
				updateDisplay();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

	}

	/**
	 * Update display.
	 */
	public void updateDisplay() {

		// second level used
		if (getManager().getHasSecondLevel()) {
			// With a second level, the counts label names the level; without one, it shows the
			// general total text.
			if (isFirstLevel)
				labelNumberRanges.setText(Resources.PartitionTable_number_partitions_fl_XFLD);
			else
				labelNumberRanges.setText(Resources.PartitionTable_number_partitions_sl_XFLD);
		} else
			labelNumberRanges.setText(Resources.PartitionTable_total_number_XTXT);

		// column
		selectedColumn.setText(partitioning.getSelectedRangeColumn().getName());
		// A non-empty dimension is appended in parentheses, e.g. type VARCHAR with dimension 10
		// shows as "VARCHAR (10)".
		String dimension = partitioning.getSelectedRangeColumn().getDimAsString();
		if (dimension != null && dimension.length() > 0) {
			dataType.setText(partitioning.getSelectedRangeColumn().getType() + " (" //$NON-NLS-1$
					+ partitioning.getSelectedRangeColumn().getDimAsString() + ")"); //$NON-NLS-1$
		} else
			dataType.setText(partitioning.getSelectedRangeColumn().getType());

		// function
		if (partitioning.getSelectedRangeColumnType().equals(RANGE_COL_TYPE.DATE)) {
			// The combo is rebuilt on every refresh from the enum labels, and the DAY label is
			// removed for date columns whose type is not TIMESTAMP.
			functionCombo.removeAll();
			for (String func : DATE_FUNCTION.getLabels())
				functionCombo.add(func);
			if (!partitioning.getSelectedRangeColumn().getType().equals("TIMESTAMP")) //$NON-NLS-1$
				functionCombo.remove(PartitioningColumn.DATE_FUNCTION.getLabel(PartitioningColumn.DATE_FUNCTION.DAY));

			// Selects the combo item whose position matches the current function's position in
			// `DATE_FUNCTION.values()`.
			DATE_FUNCTION selectedFunction = partitioning.getSelectedRangeColumn().getFunction();
			for (int i = 0; i < DATE_FUNCTION.values().length; i++)
				if (DATE_FUNCTION.values()[i].equals(selectedFunction)) {
					functionCombo.select(i);
					break;
				}

			// String for format
			String format = Resources.PartitionTable_format_XFLD + " ";
			switch (selectedFunction) {
			case NONE:
				if (partitioning.getSelectedRangeColumn().getType().equals("TIMESTAMP"))
					format = "";
				else
					format += NLS.bind(Resources.PartitionTable_or_format_XTXT, "yyyy-MM-dd", "yyyyMMdd");
				break;
			case YEAR:
				format += "yyyy";
				break;
			case MONTH:
				format += NLS.bind(Resources.PartitionTable_or_format_XTXT, "yyyy-MM", "yyyyMM");
				break;
			case DAY:
				format += NLS.bind(Resources.PartitionTable_or_format_XTXT, "yyyy-MM-dd", "yyyyMMdd");
				break;
			}
			labelFormat.setText(format);

			// Function and format widgets are shown only for DATE range columns and excluded from
			// the layout otherwise.
			WidgetUtil.setExclude(labelFunction, false);
			WidgetUtil.setExclude(compo3, false);
			WidgetUtil.setExclude(functionCombo, false);
			WidgetUtil.setExclude(labelFormat, false);

		} else {
			WidgetUtil.setExclude(labelFunction, true);
			WidgetUtil.setExclude(compo3, true);
			WidgetUtil.setExclude(functionCombo, true);
			WidgetUtil.setExclude(labelFormat, true);
		}
		// Lays out the outer container, so excluded widgets give up their space and shown ones get
		// it back.
		compo3.getParent().getParent().layout();

		// range values
		twoValuesTreeViewer.setInput(partitioning);
		twoValuesTreeViewer.expandAll();

		oneValueTreeViewer.setInput(partitioning);
		oneValueTreeViewer.expandAll();

		// Shows one more than the entry count, e.g. 3 entries display 4.
		numberRanges.setText(Integer.toString(partitioning.getSelectedRangeValues().size() + 1));
		// The manager's total covers all defined partitions, the same figure that validation
		// limits to 1000.
		totalNumberPartitions.setText(Integer.toString(getManager().getTotalDefinedNumberOfPartitions()));

		// The per-level count row is hidden on the first-level page and shown only on the
		// second-level page.
		WidgetUtil.setExclude(numberRanges, isFirstLevel);
		WidgetUtil.setExclude(labelNumberRanges, isFirstLevel);

		reflow();
	}

	/**
	 * Validate page.
	 */
	@SuppressWarnings("unused")
	private void validatePage() {
		// check number of partitions
		if (getManager().getTotalDefinedNumberOfPartitions() > 1000) {
			// Checks run in order: total count, at least one entry, per-entry presence, date
			// format and start/end order, duplicate single values, then overlaps. The first
			// failure sets a message, clears `inputValid` and returns. Entry positions in messages
			// are `indexOf + 1` over the full list, matching the partition column in both trees.
			setErrorMessage(NLS.bind(Resources.PartitionTable_number_less_or_equal_XMSG, Integer.toString(1000)));
			inputValid = false;
			return;
		}

		// check if ranges
		if (partitioning.getSelectedRangeValues().size() == 0) {
			// An empty list of entries is rejected before any per-entry check.
			setErrorMessage(Resources.PartitionTable_no_ranges_XMSG);
			inputValid = false;
			return;
		}

		// check values and save single range values and start-end range values
		boolean isInteger = partitioning.getSelectedRangeColumnType().equals(RANGE_COL_TYPE.INTEGER);
		boolean isDate = partitioning.getSelectedRangeColumnType().equals(RANGE_COL_TYPE.DATE);
		DATE_FUNCTION function = partitioning.getSelectedRangeColumn().getFunction();

		// First pass sorts the entries that passed into single values and ranges for the pairwise
		// checks below.
		ArrayList<PartitioningRangeValue> singleValues = new ArrayList<PartitioningRangeValue>();
		ArrayList<PartitioningRangeValue> rangeVals = new ArrayList<PartitioningRangeValue>();

		for (PartitioningRangeValue value : partitioning.getSelectedRangeValues()) {
			// Entries whose value was never set or was cleared to blank hold null, because
			// `setValue` stores blank text as null.
			if (value.isSingleValue()) {
				// no value specified for a single value
				if (value.getSingleValue() == null) {
					// Position is 1-based, e.g. the third entry in the list is reported as 3.
					setErrorMessage(NLS.bind(Resources.PartitionTable_no_single_range_value_XMSG,
							partitioning.getSelectedRangeValues().indexOf(value) + 1));
					inputValid = false;
					return;
				}
				// date: wrong format
				if (isDate && !dateFormatCorrect(value, value.getSingleValue(), function)) {
					// `dateFormatCorrect` has already set the error message, so only the flag is
					// cleared here.
					inputValid = false;
					return;
				}
				// save single values
				singleValues.add(value);

			} else {
				// no start or end value specified for a range value
				if (value.getStartValue() == null || value.getEndValue() == null) {
					setErrorMessage(NLS.bind(Resources.PartitionTable_no_range_value_XMSG,
							partitioning.getSelectedRangeValues().indexOf(value) + 1));
					inputValid = false;
					return;
				}
				// date: wrong format
				if (isDate) {
					if (!dateFormatCorrect(value, value.getStartValue(), function)) {
						inputValid = false;
						return;
					}
					if (!dateFormatCorrect(value, value.getEndValue(), function)) {
						inputValid = false;
						return;
					}
				}
				// check startValue < endValue
				if (!lesser(value.getStartValue(), value.getEndValue(), isInteger, isDate)) {
					// Comparison is strict, so a range such as 10 to 10, with equal start and end,
					// fails this check.
					setErrorMessage(NLS.bind(Resources.PartitionTable_end_not_greater_XMSG,
							partitioning.getSelectedRangeValues().indexOf(value) + 1));
					inputValid = false;
					return;
				}
				// all fine -> save range value in array
				rangeVals.add(value);
			}
		}

		// check double single values
		for (PartitioningRangeValue singleValue : singleValues) {
			// Each pair is visited twice, and an entry also meets itself; the index test skips the
			// self match. For duplicates at list positions 2 and 5, the outer loop reaches 2
			// first, so the message binds 5 and then 2.
			for (PartitioningRangeValue singleValue2 : singleValues) {
				if (isEqual(singleValue.getSingleValue(), singleValue2.getSingleValue(), isInteger, isDate)) {
					if (singleValues.indexOf(singleValue) != singleValues.indexOf(singleValue2)) {
						setErrorMessage(NLS.bind(Resources.PartitionTable_double_single_value_XMSG,
								partitioning.getSelectedRangeValues().indexOf(singleValue2) + 1,
								partitioning.getSelectedRangeValues().indexOf(singleValue) + 1));
						inputValid = false;
						return;
					}
				}

			}
		}

		// check overlapping ranges
		for (PartitioningRangeValue value : rangeVals) {

			// check overlapping with single values
			for (PartitioningRangeValue singleValue : singleValues) {
				// The end is treated as exclusive: for range 10 to 20, single value 10 or 15
				// conflicts, but 20 does not.
				if (lesserEqual(value.getStartValue(), singleValue.getSingleValue(), isInteger, isDate)
						&& (lesser(singleValue.getSingleValue(), value.getEndValue(), isInteger, isDate))) {
					setErrorMessage(NLS.bind(Resources.PartitionTable_single_value_in_range_XMSG,
							partitioning.getSelectedRangeValues().indexOf(singleValue) + 1,
							partitioning.getSelectedRangeValues().indexOf(value) + 1));
					inputValid = false;
					return;
				}
			}
			// check overlapping with other ranges
			for (PartitioningRangeValue value2 : rangeVals)
				if (rangeVals.indexOf(value) > rangeVals.indexOf(value2))
					if (lesser(value2.getStartValue(), value.getEndValue(), isInteger, isDate))
						if (lesser(value.getStartValue(), value2.getEndValue(), isInteger, isDate)) {
							// Only pairs where `value` comes later than `value2` are checked, so
							// each pair is tested once. Two ranges overlap when each starts before
							// the other ends, so 0 to 10 and 10 to 20 touch without overlapping,
							// while 0 to 10 and 5 to 20 overlap.
							setErrorMessage(NLS.bind(Resources.PartitionTable_ranges_overlap_XMSG,
									partitioning.getSelectedRangeValues().indexOf(value) + 1,
									partitioning.getSelectedRangeValues().indexOf(value2) + 1));
							inputValid = false;
							return;
						}
		}

		// ok
		inputValid = true;
		// Reached only when no check returned, so the page error is cleared.
		setErrorMessage(null);
	}

	/**
	 * Check two values (as String) if v1 <= v2. Numbers and dates are compared numeric. All other values as string.
	 * isDate: <ul><li> Year in column and input, e.g. 2011 or 1950 (no year like 543). Can compare as integer
	 * <li> Month in column and input, e.g.
	 * 2011-03 or 195001. 
	 * Can compare integer of: year and month for long format (separated with '-')
	 * year and month for short format (Database format yyyymm)
	 * <li> Day in column and input, e.g.
	 * 2011-03-13 or 19500113. Can compare integer of: year, month, day for long format (separated with '-')
	 * year, month, day for short format (Database format yyyymmdd)
	 * </ul>
	 * */
	private boolean lesserEqual(String v1, String v2, boolean isInteger, boolean isDate) {
		// The integer branch relies on `Integer.parseInt`, which throws `NumberFormatException`
		// for text that is not an int.
		if (isInteger) {
			if (Integer.parseInt(v1) <= Integer.parseInt(v2))
				return true;
			else
				return false;
		} else if (isDate) {
			// Date parts are compared from year down, and a part missing on either side yields
			// false when that part decides. For example, 2010 against 2011-03 is true on the year
			// alone, while 2011 against 2011-03 is false because the month is needed.
			RangeDate date1 = splitDate(v1);
			RangeDate date2 = splitDate(v2);

			// check year, month day
			if (date1.year == null || date2.year == null) {
				// mixed format
				return false;
			}
			if (date1.year < date2.year) {
				return true;
			} else if (date1.year.equals(date2.year)) {
				if (date1.month == null || date2.month == null) {
					// mixed format
					return false;
				}
				if (date1.month < date2.month) {
					return true;
				} else if (date1.month.equals(date2.month)) {
					if (date1.day == null || date2.day == null) {
						// mixed format
						return false;
					}
					if (date1.day <= date2.day)
						return true;
					else
						return false;
				}
				return false;
			}
			return false;
		}
		// String
		else {
			// Other types use lexicographic `String.compareTo`, e.g. "AZ" is less than "B" and
			// "10" is less than "9".
			if (v1.compareTo(v2) <= 0)
				return true;
			else
				return false;
		}
	}

	/**
	 * Check two values (as String) if v1 < v2. Numbers and dates are compared numeric. All other values as string.
	 * isDate: <ul><li> Year in column and input, e.g. 2011 or 1950 (no year like 543). Can compare as integer
	 * <li> Month in column and input, e.g.
	 * 2011-03 or 195001. 
	 * Can compare integer of: year and month for long format (separated with '-')
	 * year and month for short format (Database format yyyymm)
	 * <li> Day in column and input, e.g.
	 * 2011-03-13 or 19500113. Can compare integer of: year, month, day for long format (separated with '-')
	 * year, month, day for short format (Database format yyyymmdd)
	 * </ul>
	 * */
	private boolean lesser(String v1, String v2, boolean isInteger, boolean isDate) {
		// Mirrors `lesserEqual`, but the last compared part must be strictly smaller. Separated
		// and unseparated forms split alike, so 2011-03-13 against 20110313 gives false.
		if (isInteger) {
			if (Integer.parseInt(v1) < Integer.parseInt(v2))
				return true;
			else
				return false;
		} else if (isDate) {
			RangeDate date1 = splitDate(v1);
			RangeDate date2 = splitDate(v2);

			// check year, month day
			if (date1.year == null || date2.year == null) {
				// mixed format
				return false;
			}
			if (date1.year < date2.year) {
				return true;
			} else if (date1.year.equals(date2.year)) {
				if (date1.month == null || date2.month == null) {
					// mixed format
					return false;
				}
				if (date1.month < date2.month) {
					return true;
				} else if (date1.month.equals(date2.month)) {
					if (date1.day == null || date2.day == null) {
						// mixed format
						return false;
					}
					if (date1.day < date2.day)
						return true;
					else
						return false;
				}
				return false;
			}
			return false;

		}
		// String
		else {
			if (v1.compareTo(v2) < 0)
				return true;
			else
				return false;
		}
	}

	/**
	 * Check two values (as String) if v1 == v2. Numbers and dates are compared numeric. All other values as string.
	 * isDate: <ul><li> Year in column and input, e.g. 2011 or 1950 (no year like 543). Can compare as integer
	 * <li> Month in column and input, e.g.
	 * 2011-03 or 195001. 
	 * Can compare integer of: year and month for long format (separated with '-')
	 * year and month for short format (Database format yyyymm)
	 * <li> Day in column and input, e.g.
	 * 2011-03-13 or 19500113. Can compare integer of: year, month, day for long format (separated with '-')
	 * year, month, day for short format (Database format yyyymmdd)
	 * </ul>
	 * */
	private boolean isEqual(String v1, String v2, boolean isInteger, boolean isDate) {
		if (isInteger) {
			if (Integer.parseInt(v1) == Integer.parseInt(v2))
				return true;
			else
				return false;
		} else if (isDate) {
			// The parts are compared numerically, so 2011-03 and 201103 both become year 2011,
			// month 3.
			RangeDate date1 = splitDate(v1);
			RangeDate date2 = splitDate(v2);

			// not both null values: mixed format
			if ((date1.year == null && date2.year != null) || (date1.year != null && date2.year == null)
					|| (date1.month == null && date2.month != null) || (date1.month != null && date2.month == null)
					|| (date1.day == null && date2.day != null) || (date1.day != null && date2.day == null)) {
				return false;
			}
			// check year, month day
			if (date1.year == null)
				return true;
			if (date1.year.equals(date2.year)) {
				if (date1.month == null)
					return true;
				if (date1.month.equals(date2.month)) {
					if (date1.day == null)
						// both without day
						return true;
					if (date1.day.equals(date2.day))
						return true;
					else
						return false;
				}
				return false;
			}
			return false;
		}
		// String
		else {
			if (v1.compareTo(v2) == 0)
				return true;
			else
				return false;
		}
	}

	private class RangeDate {
		/**
		 * Each part stays null when the input does not contain it; for a string matching none of
		 * the supported patterns, all three stay null.
		 */
		public Integer year = null;
		public Integer month = null;
		public Integer day = null;
	}

	/**
	 * Fill in RangeDate object with the values from the given date. Supports separated by '-' (e.g 2010-12) or not
	 * separated formats (e.g. 201012). Supported formats: yyyy, yyyy-MM, yyyyMM, yyyy-MM-dd, yyyyMMdd.
	 * 
	 * @param value
	 *            given string representation of the date
	 * @return date RangeDate
	 */

	private RangeDate splitDate(String value) {
		// The patterns must match the whole string, and the parts are cut at fixed offsets:
		// "2011-03-13" and "20110313" both give 2011, 3, 13. "00" parses to 0; range checks happen
		// in `dateFormatCorrect`.
		RangeDate date = new RangeDate();
		// YYYY
		if (value.matches("[0-9]{4}")) { //$NON-NLS-1$
			date.year = Integer.parseInt(value);
		}
		// YYYY-MM
		else if (value.matches("[0-9]{4}-[0-9]{2}")) { //$NON-NLS-1$
			date.year = Integer.parseInt(value.substring(0, 4));
			date.month = Integer.parseInt(value.substring(5, 7));
		}
		// YYYYMM
		else if (value.matches("[0-9]{6}")) { //$NON-NLS-1$
			date.year = Integer.parseInt(value.substring(0, 4));
			date.month = Integer.parseInt(value.substring(4, 6));
		}
		// YYYY-MM-DD
		else if (value.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}")) { //$NON-NLS-1$
			date.year = Integer.parseInt(value.substring(0, 4));
			date.month = Integer.parseInt(value.substring(5, 7));
			date.day = Integer.parseInt(value.substring(8, 10));
		}
		// YYYYMMDD
		else if (value.matches("[0-9]{8}")) { //$NON-NLS-1$
			date.year = Integer.parseInt(value.substring(0, 4));
			date.month = Integer.parseInt(value.substring(4, 6));
			date.day = Integer.parseInt(value.substring(6, 8));
		}
		return date;
	}

	/**
	 * Check if the given value has the correct format for the selected date function.
	 * @param value
	 * @param v1
	 * @param function
	 * @return <code>true</code> if format ok, <code>false</code> if format wrong.
	 */
	private boolean dateFormatCorrect(PartitioningRangeValue value, String v1, DATE_FUNCTION function) {

		// The branch is chosen from the function stored on the selected column: YEAR, MONTH, or
		// else DAY or any non-TIMESTAMP column, which need full dates. A TIMESTAMP column with
		// another function skips all checks and returns true. Every false result sets the page
		// error first.
		RangeDate rangeDate = splitDate(v1);

		// check year format
		if (partitioning.getSelectedRangeColumn().getFunction().equals(DATE_FUNCTION.YEAR)) {
			// not YYYY format?
			if (rangeDate.year == null || rangeDate.month != null) {
				// YYYY-MM not accepted
				setErrorMessage(NLS.bind(Resources.PartitionTable_wrong_format_XMSG,
						partitioning.getSelectedRangeValues().indexOf(value) + 1)
						+ " " + Resources.PartitionTable_expected_XMSG + " " + "yyyy");
				return false;
			}
			// Years below 1000 are rejected, e.g. 0999 parses to 999 and fails.
			if (!(rangeDate.year >= 1000)) {
				setErrorMessage(NLS.bind(Resources.PartitionTable_year_out_of_bounds_XMSG,
						partitioning.getSelectedRangeValues().indexOf(value) + 1)
						+ " " + Resources.PartitionTable_year_range_XMSG);
				return false;
			}
		}
		// check month format
		else if (partitioning.getSelectedRangeColumn().getFunction().equals(DATE_FUNCTION.MONTH)) {
			// not YYYY-MM format?
			if (rangeDate.year == null || rangeDate.month == null || rangeDate.day != null) {
				setErrorMessage(NLS.bind(Resources.PartitionTable_wrong_format_XMSG,
						partitioning.getSelectedRangeValues().indexOf(value) + 1)
						+ " " + Resources.PartitionTable_expected_XMSG
						+ " "
						+ NLS.bind(Resources.PartitionTable_or_format_XTXT, "yyyy-MM", "yyyyMM"));
				return false;
			}
			// Month must lie in 1 to 12, e.g. 2011-13 and 2011-00 fail.
			if (!(rangeDate.year >= 1000) || rangeDate.month == 0 || rangeDate.month > 12) {
				setErrorMessage(NLS.bind(Resources.PartitionTable_year_month_out_of_bounds_XMSG,
						partitioning.getSelectedRangeValues().indexOf(value) + 1)
						+ " " + Resources.PartitionTable_year_month_range_XMSG);
				return false;
			}
		}
		// check day format
		else if (partitioning.getSelectedRangeColumn().getFunction().equals(DATE_FUNCTION.DAY)
				|| !partitioning.getSelectedRangeColumn().getType().equals("TIMESTAMP")) {
			// not YYYY-MM-DD format?
			if (rangeDate.year == null || rangeDate.month == null || rangeDate.day == null) {
				setErrorMessage(NLS.bind(Resources.PartitionTable_wrong_format_XMSG,
						partitioning.getSelectedRangeValues().indexOf(value) + 1)
						+ " " + Resources.PartitionTable_expected_XMSG
						+ " "
						+ NLS.bind(Resources.PartitionTable_or_format_XTXT, "yyyy-MM-dd", "yyyyMMdd"));
				return false;
			}
			// Bounds are 1 to 12 for the month and 1 to 31 for the day, with a year of at least
			// 1000.
			if (!(rangeDate.year >= 1000) || rangeDate.month == 0 || rangeDate.month > 12 || rangeDate.day == 0
					|| rangeDate.day > 31) {
				setErrorMessage(NLS.bind(Resources.PartitionTable_year_month_day_out_of_bounds_XMSG,
						partitioning.getSelectedRangeValues().indexOf(value) + 1)
						+ " " + Resources.PartitionTable_year_month_day_range_XMSG);
				return false;
			}
		}
		return true;
	}

	/**
	 * Table wizrd page: Can add range. If not, set error messages. Use whenever a new range can be added.
	 * 
	 * @return <code>true</code> if can add, <code>false</code> if no more ranges can be added.
	 */
	private boolean checkBeforeAddRange() {
		// Asks the manager for the total the partitioning would reach with one more entry on this
		// level; above 1000, it sets the error and refuses the add.
		if ((getManager().getTotalNumberPartitionsAfterAddRange(isFirstLevel) > 1000)) {
			setErrorMessage(Resources.PartitionTable_can_not_add_XMSG
					+ " "
					+ NLS.bind(Resources.PartitionTable_number_less_or_equal_XMSG, Integer.toString(1000)));
			return false;
		}
		return true;
	}

	@Override
	public boolean performFinish() {
		// Validates first, so the result reflects the latest edits even when no event triggered
		// validation.
		validatePage();
		return inputValid;
	}

	/**
	 * Editing Support for sql input values of ranges.
	 */
	private class RangeValueEditingSupport extends EditingSupport {
		/**
		 * 1 is the start or single value column, 2 is the end column.
		 */
		private int columnIndex = 0;

		public RangeValueEditingSupport(ColumnViewer viewer, int columnIndex) {
			super(viewer);
			this.columnIndex = columnIndex;
		}

		@Override
		protected CellEditor getCellEditor(Object element) {
			// Integer columns get the integer editor, constructed with `false` for its negative
			// flag; all other types get a plain text editor.
			if (partitioning.getSelectedRangeColumnType().equals(RANGE_COL_TYPE.INTEGER))
				tce = new RangeValueIntegerCellEditor(((TreeViewer) this.getViewer()).getTree(), -1, false);
			else
				tce = new TextCellEditor(((TreeViewer) this.getViewer()).getTree());

			// accept only supported characters
			if (partitioning.getSelectedRangeColumnType().equals(RANGE_COL_TYPE.DATE)) {

				// set valid characters
				if (partitioning.getSelectedRangeColumn().getFunction().equals(DATE_FUNCTION.YEAR))
					compareText = COMPAREYEARTEXT;
				else
					compareText = COMPAREDATETEXT;
				((Text) tce.getControl()).addVerifyListener(new VerifyListener() {
					@Override
					public void verifyText(VerifyEvent e) {
						// Vetoes the whole insertion if any character is outside `compareText`.
						// For example, pasting "2011/03" into a date cell is refused because of
						// '/'. `compareText` is a field, so the listener reads the value set by
						// the latest `getCellEditor` call.
						String string = e.text;
						for (int i = 0; i < string.length(); i++)
							if (!compareText.contains(string.subSequence(i, i + 1))) {
								e.doit = false;
								return;
							}
					}
				});
			} else if (partitioning.getSelectedRangeColumnType().equals(RANGE_COL_TYPE.STRING)) {

				// set invalid characters
				compareText = NEGATIVECOMPARESTRINGTEXT;
				((Text) tce.getControl()).addVerifyListener(new VerifyListener() {
					@Override
					public void verifyText(VerifyEvent e) {
						// Inverse rule for strings: the insertion is refused if any character is
						// in `NEGATIVECOMPARESTRINGTEXT`, e.g. "a,b".
						String string = e.text;
						for (int i = 0; i < string.length(); i++)
							if (compareText.contains(string.subSequence(i, i + 1))) {
								e.doit = false;
								return;
							}
					}
				});
			}

			return tce;
		}

		@Override
		protected boolean canEdit(Object element) {
			// Only entry rows are editable; the root `PartitioningDetails` never is.
			if (element instanceof PartitioningRangeValue)
				return true;
			return false;
		}

		@Override
		protected Object getValue(Object element) {

			// Integer editors receive an `Integer` or null, and text editors receive a `String`,
			// with "" for a missing value so the editor never gets null text.
			boolean isInteger = partitioning.getSelectedRangeColumnType().equals(RANGE_COL_TYPE.INTEGER);

			if (element instanceof PartitioningRangeValue) {
				PartitioningRangeValue value = (PartitioningRangeValue) element;
				switch (columnIndex) {
				case 1:
					// Column 1 serves both trees: single entries show their single value, and
					// range entries show their start value.
					String val = value.isSingleValue() ? value.getSingleValue() : value.getStartValue();
					if (val == null) {
						if (isInteger)
							return null;
						else
							return ""; //$NON-NLS-1$
					} else if (isInteger)
						return new Integer(val);
					else
						return val;
				case 2:
					String val2 = value.getEndValue();
					// A single entry has no end column, so it yields the empty value even if an
					// end value is stored.
					if (value.isSingleValue() || val2 == null) {
						if (isInteger)
							return null;
						else
							return ""; //$NON-NLS-1$
					} else if (isInteger)
						return new Integer(val2);
					else
						return val2;
				}
			}
			return null;
		}

		@Override
		protected void setValue(Object element, Object value) {

			// Accepts null, an `Integer` for integer columns, or a `String` for other columns, and
			// ignores any other combination. Strings are trimmed, and blank text is stored as null
			// so validation reports it as missing, e.g. "  2011 " is stored as "2011".
			boolean isInteger = partitioning.getSelectedRangeColumnType().equals(RANGE_COL_TYPE.INTEGER);
			String newValue = null;
			if (value == null || (value instanceof Integer && isInteger))
				if (value == null)
					newValue = null;
				else
					newValue = Integer.toString((Integer) value);
			else if ((value instanceof String) && !isInteger) {
				newValue = ((String) value).trim();
				if (newValue.trim().length() == 0)
					newValue = null;
			} else
				return;

			if (element instanceof PartitioningRangeValue) {
				PartitioningRangeValue value2 = (PartitioningRangeValue) element;
				switch (columnIndex) {
				case 1:
					if (value2.isSingleValue())
						value2.setSingleValue(newValue);
					else
						value2.setStartValue(newValue);
					// Refreshes the row, so the label provider redraws the value or the
					// placeholder.
					getViewer().update(element, null);
					break;
				case 2:
					value2.setEndValue(newValue);
					getViewer().update(element, null);
					break;
				}
			}
		}

	}

	/**
	 * Integer cell editor that reports invalid input as error message of the page.
	 */
	private class RangeValueIntegerCellEditor extends IntegerInputCellEditor {

		/**
		 * Self reference so the anonymous modify listener can read this editor's control.
		 */
		private RangeValueIntegerCellEditor cellEditor = null;

		public RangeValueIntegerCellEditor(Composite parent, int style, boolean negativPossible) {
			super(parent, style, negativPossible);
			cellEditor = this;
			((NumberInput) getControl()).addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					// On every change, non-blank text that does not parse as an int shows an error
					// naming the text, e.g. 99999999999, which is out of int range. Blank or valid
					// text clears the message.
					String fieldText = ((NumberInput) cellEditor.getControl()).getText();
					if (!fieldText.trim().equals("")) //$NON-NLS-1$
						try {
							Integer.parseInt(fieldText);
						} catch (NumberFormatException e1) {
							wizardPage.setErrorMessage(NLS.bind(Resources.PartitionTable_invalid_integer_XMSG,
									fieldText));
							return;
						}
					wizardPage.setErrorMessage(null);
				}
			});
		}

		@Override
		public void deactivate() {
			// Clears any message left by the modify listener when editing ends, before the base
			// class deactivates.
			wizardPage.setErrorMessage(null);
			super.deactivate();
		}

		@Override
		protected Object doGetValue() throws NumberFormatException {

			// Non-blank text that does not parse as an int is replaced by the text of
			// `Integer.MAX_VALUE` before the base class reads it, e.g. 99999999999 becomes
			// 2147483647.
			String lastInputText = ((NumberInput) getControl()).getText();

			if (lastInputText.trim().length() != 0) {
				try {
					Integer.parseInt(lastInputText);
				} catch (NumberFormatException e) {
					((NumberInput) getControl()).setText(Integer.toString(Integer.MAX_VALUE));
				}
			}
			return super.doGetValue();
		}

	}

	/**
	 * Tree viewer content provider listing either the start-end range values or the single values.
	 */
	private class RangesContentProvider implements ITreeContentProvider {

		/**
		 * `true` lists start–end entries, `false` lists single-value entries.
		 */
		private boolean twoValues;

		public RangesContentProvider(boolean twoValues) {
			this.twoValues = twoValues;
		}

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		@Override
		public Object[] getElements(Object inputElement) {
			// The viewer input is the `PartitioningDetails`, so its entries become the top-level
			// rows.
			return getChildren(inputElement);
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			// Entries come from the `partitioning` field in list order, filtered by
			// `isSingleValue` according to which tree this provider serves.
			if (parentElement instanceof PartitioningDetails) {

				ArrayList<PartitioningRangeValue> valueList = new ArrayList<PartitioningRangeValue>();

				// two start- and end values list
				if (twoValues) {
					for (PartitioningRangeValue value : partitioning.getSelectedRangeValues()) {
						if (!value.isSingleValue())
							valueList.add(value);
					}
					return valueList.toArray();
				}
				// single values list
				for (PartitioningRangeValue value : partitioning.getSelectedRangeValues()) {
					if (value.isSingleValue())
						valueList.add(value);
				}
				return valueList.toArray();
			}
			return new Object[] {};
		}

		@Override
		public Object getParent(Object element) {
			// Every entry's parent is the shared details object, consistent with `getChildren`.
			if (element instanceof PartitioningRangeValue)
				return partitioning;
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			// Only the root has children, so the entries appear as a flat list of leaves.
			if (element instanceof PartitioningDetails)
				return true;
			return false;
		}

	}

	/**
	 * Tree viewer label provider for the range values.
	 */
	private class RangesLabelProvider extends ColumnLabelProvider {
		private int columnIndex = 0;

		public RangesLabelProvider(int columnIndex) {
			this.columnIndex = columnIndex;
		}

		@Override
		public void update(ViewerCell cell) {
			// The integer formatter uses the default locale's grouping, e.g. 1234567 shows as
			// "1,234,567" in an English locale.
			NumberFormat nf = NumberFormat.getIntegerInstance();

			PartitioningRangeValue value = (PartitioningRangeValue) cell.getElement();
			RANGE_COL_TYPE type = partitioning.getSelectedRangeColumnType();

			Color gray = cell.getControl().getDisplay().getSystemColor(SWT.COLOR_GRAY);
			Color defCol = cell.getControl().getDisplay().getSystemColor(-1);

			// The partition number is the 1-based position in the full list, so numbers in one
			// tree can skip those in the other. For single, range, single, the range tree shows 2.
			if (columnIndex == 0)
				cell.setText(Integer.toString(partitioning.getSelectedRangeValues().indexOf(value) + 1));
			else if (columnIndex == 1) {
				String val = value.isSingleValue() ? value.getSingleValue() : value.getStartValue();
				// A missing value shows a placeholder in italic gray so it stands apart from
				// entered values.
				if (val == null) {
					cell.setText(Resources.PartitionTable_enter_value_XTXT);
					cell.setFont(Fonts.getDefaultItalicFont());
					cell.setForeground(gray);
				} else {
					cell.setFont(Fonts.getDefaultFont());
					cell.setForeground(defCol);
					if (type.equals(RANGE_COL_TYPE.INTEGER))
						val = nf.format(new Integer(val));
					cell.setText(val);
				}
			} else if (columnIndex == 2) {
				// End column: range entries show their end value, or the same placeholder when it
				// is missing.
				String val = value.getEndValue();
				if (val == null) {
					cell.setText(Resources.PartitionTable_enter_value_XTXT);
					cell.setFont(Fonts.getDefaultItalicFont());
					cell.setForeground(gray);
				} else {
					cell.setFont(Fonts.getDefaultFont());
					cell.setForeground(defCol);
					if (type.equals(RANGE_COL_TYPE.INTEGER))
						val = nf.format(new Integer(val));
					cell.setText(val);
				}
			} else
				cell.setText(""); //$NON-NLS-1$
		}
	}
}
