/*
 * A JFace dialog that lets the user build a single filter on one attribute of the page's
 * performance model. Picking an attribute in the combo reloads a checkbox table with that column's
 * distinct values, read over the editor's connection. The same pick hides or shows the range
 * controls, depending on the attribute's data type. When an existing filter is passed in, the
 * combo is set to its attribute and disabled. If that filter has values, its type and values are
 * copied into the controls and the field is cleared. On OK, setFilterModel turns the selected
 * radio and inputs into a new PerfAnalysisFilter, which getFilter then exposes.
 */
package com.sap.ndb.planviz.performance.dialog;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.model.performance.PerfAnalysisContext;
import com.sap.ndb.planviz.model.performance.PerfAnalysisFilter;
import com.sap.ndb.planviz.model.performance.PerfAnalysisFilter.FilterType;
import com.sap.ndb.planviz.model.performance.PerfAnalysisMeasure;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.performance.editor.PerfAnalysisEditorInput;
import com.sap.ndb.planviz.performance.editor.TimelineFormPage;
import com.sap.ndb.planviz.performance.i18n.Messages;
import com.sap.ndb.planviz.performance.util.QueryUtil;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;
import com.sap.ndb.planviz.util.StringUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

public class AddFilterDialog extends Dialog {
	
	// ------------------------------------------------------------------------
	// INSTANCE FIELDS
	// ------------------------------------------------------------------------
	private TimelineFormPage page;
	/**
	 * Taken from the page at construction; it supplies the attribute list, data types, the default
	 * measure and the label lookups used by FilterLabelProvider.
	 */
	private PerfAnalysisModel model;
	/**
	 * Holds the distinct values of the chosen attribute; its checked entries become the values of
	 * an equals or not-equals filter.
	 */
	private CheckboxTableViewer tableViewer;
	/**
	 * Shown or hidden together with rangeButton by hideRangeFilter.
	 */
	private Composite rangeFilterComposite;
	private Group filterGroup;
	
	// filter options
	private ComboViewer dimCombo;
	private Label toLabel;
	private Text likeText;
	private Text rangeMinText;
	private Text rangeMaxText;
	private Button likeStartBtn;
	private Button likeContainsBtn;
	private Button rangeButton;
	private Button notEqualsButton;
	private Button equalsButton;
	
	// result
	private PerfAnalysisFilter filterModel;
	
	/**
	 * A single instance, so that setFilterModel can read the same isStmtString flag that the table
	 * labels use.
	 */
	private final FilterLabelProvider labelProvider = new FilterLabelProvider();
	
	
	// ------------------------------------------------------------------------
	// CONSTRUCTORS
	// ------------------------------------------------------------------------
	public AddFilterDialog(Shell parentShell, TimelineFormPage page, PerfAnalysisFilter filterModel) {
		// page must be non-null because its model is read right away; filterModel is the filter
		// being edited, or null for a new one, and the same field later holds the result.
		super(parentShell);
		this.page = page;
		this.model = page.getModel();
		this.filterModel = filterModel;
	}

	// ------------------------------------------------------------------------
	// METHODS
	// ------------------------------------------------------------------------
	@Override
	protected Control createDialogArea(Composite parent)
	{
		// The scrolled wrapper lets the dialog scroll once it is smaller than the minimum size set
		// from mainComposite further down.
		ScrolledComposite composite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		composite.setLayout(new GridLayout());
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Composite mainComposite = new Composite(composite, SWT.NONE);
		mainComposite.setLayout(new GridLayout());
		mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// dimensions
		Group dimGroup = new Group(mainComposite, SWT.NONE);
		dimGroup.setText("Attribute");
		dimGroup.setLayout(new GridLayout());
		dimGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		this.dimCombo = new ComboViewer(dimGroup, SWT.READ_ONLY);
		dimCombo.setContentProvider(new ArrayContentProvider());
		dimCombo.getControl().setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Combo elements are raw attribute name Strings from initDimCombo; only the shown text is
		// formatted.
		dimCombo.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return PerfAnalysisUtil.formatHeader((String) element);
			}
		});
		// Every attribute change reloads the value table, and that reload also rechecks the data
		// type, so the range controls follow the new attribute.
		dimCombo.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				initTable();
			}
		});
		
		filterGroup = new Group(mainComposite, SWT.NONE);
		filterGroup.setText("Filter");
		// Two columns place Starts With beside Contains and Equals beside Not Equals; the input
		// composites span both columns so they sit under their radios.
		filterGroup.setLayout(new GridLayout(2, false));
		filterGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// like filter
		likeStartBtn = new Button(filterGroup, SWT.RADIO);
		likeStartBtn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		likeStartBtn.setText("Starts With");
		likeStartBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setEnabled(FilterType.LIKE_STARTS_WITH);
			}
		});
		likeContainsBtn = new Button(filterGroup, SWT.RADIO);
		likeContainsBtn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		likeContainsBtn.setText("Contains");
		likeContainsBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setEnabled(FilterType.LIKE_CONTAINS);
			}
		});
		
		GridLayout gridLayout = new GridLayout();
		// The 10 pixel left margin indents each input area under its radio buttons.
		gridLayout.marginLeft = 10;
		gridLayout.marginRight = 0;
		gridLayout.marginTop = 0;
		gridLayout.marginBottom = 0;
		gridLayout.verticalSpacing = 0;
		Composite likeFilterComposite = new Composite(filterGroup, SWT.NONE);
		likeFilterComposite.setLayout(gridLayout);
		likeFilterComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		likeText = new Text(likeFilterComposite, SWT.BORDER);
		likeText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		// range filter
		rangeButton = new Button(filterGroup, SWT.RADIO);
		rangeButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		// The label comes from the enum constant name, so renaming BETWEEN changes the visible
		// text.
		rangeButton.setText(StringUtils.capitalizeWords(FilterType.BETWEEN.name()));
		rangeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setEnabled(FilterType.BETWEEN);
			}
		});
		
		gridLayout = new GridLayout(3, false);
		gridLayout.marginLeft = 10;
		gridLayout.marginRight = 0;
		gridLayout.marginTop = 0;
		gridLayout.marginBottom = 0;
		gridLayout.verticalSpacing = 0;
		rangeFilterComposite = new Composite(filterGroup, SWT.NONE);
		rangeFilterComposite.setLayout(gridLayout);
		rangeFilterComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		rangeMinText = new Text(rangeFilterComposite, SWT.BORDER);
		rangeMinText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		toLabel = new Label(rangeFilterComposite, SWT.NONE);
		toLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		toLabel.setText("to");
		
		rangeMaxText = new Text(rangeFilterComposite, SWT.BORDER);
		rangeMaxText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		// The minimum size computed here covers only the controls built so far; it is computed
		// again once the equals table exists, and that later value is the one that stays.
		composite.setExpandVertical(true);
		composite.setExpandHorizontal(true);
		composite.setContent(mainComposite);
		composite.setMinSize(mainComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		
		// equals filter
		equalsButton = new Button(filterGroup, SWT.RADIO);
		equalsButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		equalsButton.setText("Equals");
		// Equals starts selected; Not Equals is also set here but cleared again below, so only
		// Equals is selected when the dialog opens.
		equalsButton.setSelection(true);
		equalsButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setEnabled(FilterType.EQUALS);
			}
		});
		
		notEqualsButton = new Button(filterGroup, SWT.RADIO);
		notEqualsButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		notEqualsButton.setText("Not Equals");
		notEqualsButton.setSelection(true);
		notEqualsButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setEnabled(FilterType.NOT_EQUALS);
			}
		});
		notEqualsButton.setSelection(false);
		
		gridLayout = new GridLayout();
		gridLayout.marginLeft = 10;
		gridLayout.marginRight = 0;
		gridLayout.marginTop = 0;
		gridLayout.marginBottom = 0;
		gridLayout.verticalSpacing = 0;
		Composite equalsFilterComposite = new Composite(filterGroup, SWT.NONE);
		equalsFilterComposite.setLayout(gridLayout);
		equalsFilterComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		
		// SWT.CHECK gives each row a checkbox, which CheckboxTableViewer reports through
		// getCheckedElements.
		Table table = new Table(equalsFilterComposite, SWT.BORDER | SWT.CHECK);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		tableViewer = new CheckboxTableViewer(table);
		tableViewer.setContentProvider(new ArrayContentProvider());
		tableViewer.setLabelProvider(labelProvider);
				
		composite.setExpandVertical(true);
		composite.setExpandHorizontal(true);
		composite.setContent(mainComposite);
		composite.setMinSize(mainComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		
		// Must run after every control exists, because it touches the range controls and the
		// table. It must also run before filterModel is cleared below, because it reads the
		// filter's dimension.
		initDimCombo();
		
		// A passed filter with no values only selects and locks the attribute; its type is not
		// restored and the Equals default stays.
		if ((filterModel != null) && (filterModel.getValues().size() > 0)) {
			FilterType filterType = filterModel.getType(); 
			// Selects the matching radio first, so that the restored values land in an enabled
			// control.
			setEnabled(filterType);
			
			if (filterType == FilterType.EQUALS || filterType == FilterType.NOT_EQUALS) {
				for (String value : filterModel.getValues()) {
					// Values are matched against the elements just loaded by initTable; a value
					// that is not in the table stays unchecked.
					tableViewer.setChecked(value, true);
				}
			} else if (filterType == FilterType.BETWEEN) {
				// BETWEEN holds exactly two values, the lower bound first and the upper bound
				// second, as setFilterModel stores them.
				rangeMinText.setText(filterModel.getValues().get(0));
				rangeMaxText.setText(filterModel.getValues().get(1));
			} else if (filterType == FilterType.LIKE_STARTS_WITH || filterType == FilterType.LIKE_CONTAINS){
				likeText.setText(filterModel.getValues().get(0));
			}
			
			// After clearing, getFilter returns null unless OK builds a new filter, so cancelling
			// an edit yields null.
			filterModel = null;
		}
		return composite;
	}
	
	/**
	 * Selects only the radio that matches the type. All five range types map to the single range
	 * radio; for example, GREATER_OR_EQUAL selects rangeButton, clears the others and disables the
	 * table. Only the table is enabled or disabled; the text fields stay editable.
	 */
	private void setEnabled(FilterType filterType) {
		boolean isEqualsFilter = (filterType == FilterType.EQUALS);
		boolean isNotEqualsFilter = (filterType == FilterType.NOT_EQUALS);
		boolean isRangeFilter = (filterType == FilterType.BETWEEN) || (filterType == FilterType.GREATER)
				|| (filterType == FilterType.GREATER_OR_EQUAL)
				|| (filterType == FilterType.LESS) || (filterType == FilterType.LESS_OR_EQUAL);
		
		likeStartBtn.setSelection(filterType == FilterType.LIKE_STARTS_WITH);
		likeContainsBtn.setSelection(filterType == FilterType.LIKE_CONTAINS);
		rangeButton.setSelection(isRangeFilter);
		equalsButton.setSelection(isEqualsFilter);
		notEqualsButton.setSelection(isNotEqualsFilter);
		tableViewer.getControl().setEnabled(isEqualsFilter || isNotEqualsFilter);
	}
	
	/**
	 * A null data type is treated like a string, so the range filter is hidden whenever the type
	 * is unknown.
	 */
	private void checkDataType(String dataType) {
		if (dataType == null || PerfAnalysisUtil.isString(dataType)) {
			hideRangeFilter(true);
		} else {
			hideRangeFilter(false);
		}
	}
	
	/**
	 * Setting GridData.exclude removes the controls from the layout, so no blank gap is left. The
	 * filterGroup.layout() call at the end is what applies the change.
	 */
	private void hideRangeFilter(boolean isHide) {
		// hide range button
		GridData gridData = (GridData) rangeButton.getLayoutData();
		gridData.exclude = isHide;
		rangeButton.setVisible(!isHide);
		
		// If the range radio was active when it is hidden, the choice moves to Starts With so that
		// a hidden radio never decides the filter type. The bounds are cleared so they cannot leak
		// into a later range filter.
		if (isHide) {
			if (rangeButton.getSelection()) {
				rangeButton.setSelection(false);
				
				likeStartBtn.setSelection(true);
				likeContainsBtn.setSelection(false);
			}
			
			rangeMinText.setText("");
			rangeMaxText.setText("");
		}
		
		// hide range filter control
		gridData = (GridData) rangeFilterComposite.getLayoutData();
		gridData.exclude = isHide;
		rangeFilterComposite.setVisible(!isHide);
		
		filterGroup.layout();
	}
	
	/**
	 * Keeps every view attribute except context names, SQL_SUB_TYPE_ID and types containing LOB,
	 * then sorts the rest alphabetically. getDataType must return non-null for each attribute,
	 * because contains is called on its result.
	 */
	private void initDimCombo() {
		List<String> dimensions = Lists.newArrayList();
		final List<String> fullDimensions = model.getViewAttributes();
		for (String dimension : fullDimensions) {
			if (!PerfAnalysisUtil.isContextName(dimension) &&
					!"SQL_SUB_TYPE_ID".equals(dimension) &&
					!model.getDataType(dimension).contains("LOB")) {
				dimensions.add(dimension);
			}
		}
		
		// With no usable attributes the combo stays empty, nothing is selected and the table is
		// left without input.
		if (dimensions.size() > 0) {
			Collections.sort(dimensions);
			dimCombo.setInput(dimensions);
			if (filterModel == null) {
				dimCombo.setSelection(new StructuredSelection(dimensions.get(0)));
			} else {
				dimCombo.setSelection(new StructuredSelection(filterModel.getDimensionName()));
				// When editing, the attribute is fixed; only the filter type and values can
				// change.
				dimCombo.getControl().setEnabled(false);
			}
			String dataType = model.getDataType(getDimension());
			checkDataType(dataType);
			initTable();
		} 
	}
	
	/**
	 * Blank names, measurements and request dimensions get an empty table. Without a connection
	 * the method returns and leaves the previous table input unchanged.
	 */
	private void initTable() {
		final String dimName = getDimension();
		if (StringUtils.isNullOrEmptyAfterTrim(dimName)) {
			tableViewer.setInput(null);
			return;
		}
		
		if (PerfAnalysisUtil.isMeasurement(dimName) ||
				PerfAnalysisUtil.isRequestDimension(dimName)) {
			tableViewer.setInput(null);
			return;
		}
		
		PerfAnalysisEditorInput input = (PerfAnalysisEditorInput) page.getEditorInput();
		Statement statement = null;
		ResultSet rs = null;
		try {
			if (!page.hasConnection()) {
				return;
			}
			
			String dataType = model.getDataType(getDimension());
			checkDataType(dataType);
			
			// The GROUP BY on the selected column yields one row per distinct value, for example
			// SELECT STATEMENT_HASH ... GROUP BY STATEMENT_HASH.
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT ");
			sb.append(dimName);
			sb.append(" ");
			sb.append(QueryUtil.getFromWhereClause(input.getSchema(), input.getViewName(), true));
			sb.append("GROUP BY ");
			sb.append(dimName);
			List<String> list = Lists.newArrayList();
			
			statement = input.getConnection().createStatement();
			rs = statement.executeQuery(sb.toString());
			while (rs.next()) {
				final String value = rs.getString(1);
				// Null and whitespace-only values are skipped, so they can never be checked as
				// filter values.
				if (!StringUtils.isNullOrEmptyAfterTrim(value)) {
					list.add(value);
				}
			}
			
			tableViewer.setInput(list);
		} catch (SQLException e) {
			tableViewer.setInput(null);
		} finally {
			QueryUtil.close(rs);
			QueryUtil.close(statement);
		}
	}
	
	/**
	 * Returns the first element of the combo selection, or null when the selection is not
	 * structured or is empty.
	 */
	private String getDimension() {
		ISelection dimSelection = dimCombo.getSelection();
		if (dimSelection instanceof IStructuredSelection) {
			return (String) ((IStructuredSelection) dimSelection).getFirstElement();
		}
		
		return null;
	}
	
	@Override
	protected void okPressed() {
		// create model
		final String dimName = getDimension();
		final PerfAnalysisMeasure measure = model.getDefaultMeasure();
		
		// The filter is built with a null context and dimension index -1.
		setFilterModel(dimName, measure, null, -1);
		// With no values the error dialog is shown and the method returns before super.okPressed,
		// so the dialog stays open for correction.
		if (filterModel.getValues().size() < 1) {
			Shell shell = Display.getDefault().getActiveShell();
			MessageDialog.openError(shell, Messages.ERROR_XTIT, "Enter or select filter value(s)");
			return;
		} 
		
		super.okPressed();
	}
	
	/**
	 * The type comes from whichever radio is selected. Range example: min "10" and max blank gives
	 * [10] with GREATER_OR_EQUAL; min blank and max "20" gives [20] with LESS_OR_EQUAL; both
	 * filled gives BETWEEN with [min, max]. Both blank leaves the type unset and the values empty,
	 * which okPressed rejects.
	 */
	private void setFilterModel(final String dimName, final PerfAnalysisMeasure measure, 
			final PerfAnalysisContext context, final int measureCtxIndex) {
		filterModel = new PerfAnalysisFilter();
		filterModel.setDimensionName(dimName);
		filterModel.setContext(context);
		filterModel.setDimIdIndex(measureCtxIndex);
		// The flag is copied from the shared label provider, so the filter records how the table
		// rendered its values.
		filterModel.setStmtString(labelProvider.isStmtString);
		
		List<String> values = Lists.newArrayList();
		if (rangeButton.getSelection()) {
			String leftText = rangeMinText.getText();
			String rightText = rangeMaxText.getText();
			if (StringUtils.isNullOrEmptyAfterTrim(leftText)) {
				if (!StringUtils.isNullOrEmptyAfterTrim(rightText)) {
					values.add(rightText);
					filterModel.setType(FilterType.LESS_OR_EQUAL);
				}
			} else {
				if (StringUtils.isNullOrEmptyAfterTrim(rightText)) {
					values.add(leftText);
					filterModel.setType(FilterType.GREATER_OR_EQUAL);
				} else {
					values.add(leftText);
					values.add(rightText);
					filterModel.setType(FilterType.BETWEEN);
				}
			}
		} else if (likeStartBtn.getSelection()) {
			// The like type is set even when the text is blank; the empty value list then makes
			// okPressed reject it.
			filterModel.setType(FilterType.LIKE_STARTS_WITH);
			String value = likeText.getText();
			if (!StringUtils.isNullOrEmptyAfterTrim(value)) {
				values.add(value);
			}
		} else if (likeContainsBtn.getSelection()) {
			filterModel.setType(FilterType.LIKE_CONTAINS);
			String value = likeText.getText();
			if (!StringUtils.isNullOrEmptyAfterTrim(value)) {
				values.add(value);
			}
		} else {
			// This is reached when no range or like radio is selected; Equals decides between
			// EQUALS and NOT_EQUALS.
			filterModel.setType(equalsButton.getSelection() ? FilterType.EQUALS : FilterType.NOT_EQUALS);
			Object[] checkedElements = tableViewer.getCheckedElements();
			if (checkedElements != null) {
				for (Object obj : checkedElements) {
					// The cast holds because initTable only ever feeds the table a List of
					// Strings.
					values.add((String) obj);
				}
			}
		}
		
		filterModel.setValues(values);
	}
	
	@Override
	protected Point getInitialSize()
	{
		// Fixed at 400 by 450 pixels; larger content is reached by scrolling.
		return new Point(400, 450);
	}
	
	@Override
	protected void configureShell(Shell newShell)
	{
		super.configureShell(newShell);
		newShell.setText("Add Filter");
	}
	
	/**
	 * After OK this is the newly built filter. After cancel it is null if the passed filter had
	 * values, otherwise whatever filterModel was given.
	 */
	public PerfAnalysisFilter getFilter() {
		return filterModel;
	}
	
	/**
	 * Renders table values: SQL_TYPE_ID codes are parsed as integers and mapped to type names by
	 * the model; values become SQL text when isStmtString is set; everything else falls back to
	 * toString.
	 */
	private class FilterLabelProvider extends LabelProvider {
		
		private boolean isStmtString;
		
		@Override
		public String getText(Object element) {
			final String dimension = getDimension();
			if ("SQL_TYPE_ID".equals(dimension)) {
				// Integer.valueOf throws NumberFormatException for a non-numeric value of this
				// attribute.
				return model.getSqlType(Integer.valueOf((String) element));
			} else if (isStmtString) {
				return model.getSql((String) element);
			}
			
			return super.getText(element);
		}
	}
	
}
