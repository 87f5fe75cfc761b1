/*
 * Shows a resizable dialog listing currency codes, each with a description and short description,
 * read over JDBC from the TCURC and TCURT tables of a given schema, and keeps the row the user
 * confirms. Two table viewers share a StackLayout group, but only the currency viewer is made the
 * top control, so the column viewer stays hidden. createDialogArea and open load codes through
 * getCurrencyCodes only while currencyList is empty, and a load failure appears as the dialog's
 * error message. Selecting a row enables OK, and okPressed then stores the selected CurrencyObject
 * for getCurrency.
 */
package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.util.CurrencyObject;
import com.sap.ndb.studio.modeler.base.util.SQLSanitizer;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ui.controls.swt.basic.texts.ButtonText;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

public class CurrencyValueHelp extends TitleAreaDialog {

	/**
	 * Cached currency rows. An empty list triggers a new load in createDialogArea or open, so a
	 * failed load or one made without a connection is tried again.
	 */
	private List<CurrencyObject> currencyList = new ArrayList<CurrencyObject>();
	private Element selectedColumn;
	private String selectedType;
	private TableViewer currencyTableViewer;
	private Group group;
	private Parameter selectedParameter;
	private String defaultSchema;
	/**
	 * Row confirmed by okPressed. It stays null until OK is pressed with a row selected, and keeps
	 * its previous value if OK is pressed with none selected.
	 */
	private CurrencyObject currency;
	private Connection jdbcConnection;
	private Button addbutton;
	TableViewer columnTableViewer;
	TableViewer tableViewer1;
	Table columnTable;
	Table fixedTable;
	ButtonText buttonText;
	StackLayout layout;
	static int selectionIndex;

	
	/**
	 * Only stores the connection and schema; nothing is queried until the dialog area is built or
	 * open runs. The shell style keeps the inherited bits and adds SWT.RESIZE plus one further
	 * flag.
	 */
	public CurrencyValueHelp(Shell parentShell, Connection jdbcConnection, String defaultSchema) {
		super(parentShell);
		super.setShellStyle(super.getShellStyle() | 0x10000000 | SWT.RESIZE);
		this.defaultSchema = defaultSchema;
		this.jdbcConnection = jdbcConnection;
	}

	@Override
	public void create() {
		// super.create builds the button bar, so the OK button can only be fetched after this
		// call. OK starts disabled until a currency row is selected.
		super.create();
		getShell().setText(Messages.CURRENCY_XTIT);
		setTitle(Messages.CURRENCY_HEADER_XTIT);
		setMessage(Messages.SELECT_REQUIRED_CURRENCY_XMSG);
		this.addbutton = getButton(OK);
		this.addbutton.setEnabled(false);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite curcycompo = new Composite(parent, SWT.NONE);
		// Two-column grid. The group below spans both columns, so it takes the full width.
		curcycompo.setLayout(new GridLayout(2, false));
		curcycompo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(curcycompo, "com.sap.ndb.studio.modeling.help.d59c5f2cbb571014818fa6600fac57c4");
		// StackLayout shows one child at a time, the one set in layout.topControl. Both viewers
		// below are children of this group.
		group = new Group(curcycompo, SWT.NONE);
		layout = new StackLayout();
		group.setLayout(layout);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		group.setLayoutData(gridData);

		// Table for model elements and attributes, fed by TableContentProvider. It is never set as
		// the top control here, so it is not shown.
		columnTableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL);
		columnTable = columnTableViewer.getTable();
		columnTable.setVisible(true);
		columnTable.setLinesVisible(true);
		columnTable.setHeaderVisible(true);
		columnTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		TableColumn valueColumn = new TableColumn(columnTable, SWT.LEFT | SWT.SINGLE);
		valueColumn.setText(Messages.VALUE_XCOL);
		valueColumn.setWidth(150);

		TableColumn descriptionColumn = new TableColumn(columnTable, SWT.LEFT);
		descriptionColumn.setWidth(500);
		descriptionColumn.setText(Messages.DESCRIPTION_XCOL);

		TableColumn shortDescription = new TableColumn(columnTable, SWT.LEFT);
		shortDescription.setWidth(500);
		shortDescription.setText(Messages.SHORT_DESCRIPTION_XCOL);

		columnTableViewer.setContentProvider(new TableContentProvider());
		columnTableViewer.setLabelProvider(new TableLabel());
		columnTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				addbutton.setEnabled(true);
			}
		});

		currencyTableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL);

		fixedTable = currencyTableViewer.getTable();
		fixedTable.setVisible(true);
		fixedTable.setLinesVisible(true);
		fixedTable.setHeaderVisible(true);
		fixedTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		TableViewerColumn column0 = new TableViewerColumn(currencyTableViewer, SWT.LEFT | SWT.RESIZE);
		column0.getColumn().setWidth(100);
		column0.getColumn().setResizable(true);
		column0.getColumn().setText(Messages.CURRENCY_XCOL);

		TableViewerColumn column1 = new TableViewerColumn(currencyTableViewer, SWT.LEFT | SWT.RESIZE);
		column1.getColumn().setWidth(100);
		column1.getColumn().setResizable(true);
		column1.getColumn().setText(Messages.DESCRIPTION_XCOL);
		
		TableViewerColumn column2 = new TableViewerColumn(currencyTableViewer, SWT.LEFT | SWT.RESIZE);
		column2.getColumn().setWidth(250);
		column2.getColumn().setResizable(true);
		column2.getColumn().setText(Messages.SHORT_DESCRIPTION_XCOL);

		currencyTableViewer.setColumnProperties(new String[] { column0.getColumn().getText(),
				column1.getColumn().getText(), });

		currencyTableViewer.setContentProvider(new CurrencyContentProvider());

		currencyTableViewer.setLabelProvider(new CurrencyLabelProvider());

		currencyTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				addbutton.setEnabled(true);
			}
		});
		// Double-click confirms at once. The clicked row is already selected, so okPressed finds
		// it in fixedTable.
		currencyTableViewer.addDoubleClickListener(new IDoubleClickListener() {

			public void doubleClick(DoubleClickEvent event) {
				addbutton.setEnabled(true);
				okPressed();
			}
		});
		currencyTableViewer.getControl().setVisible(true);
		// Making the currency viewer the top of the stack makes it the visible table;
		// group.layout(true) applies the change.
		layout.topControl = currencyTableViewer.getControl();
		group.layout(true);

		// Loads only when nothing is cached. On failure currencyList keeps its empty value and the
		// exception message appears in the title area.
		if (currencyList.size() == 0) {
			try {
				currencyList = getCurrencyCodes();
			} catch (Exception e1) {
				setErrorMessage(e1.getMessage());
			}
		}
		currencyTableViewer.setInput(currencyList);
		currencyTableViewer.refresh();
		return curcycompo;
	}

	public CurrencyObject getCurrency() {
		return currency;
	}

	public String getSelectedType() {
		return selectedType;
	}

	/**
	 * @return the selectedParameter
	 */
	public Parameter getParameter() {
		return selectedParameter;
	}

	public List<CurrencyObject> getCurrencyObjects() {
		return currencyList;
	}

	@Override
	protected void okPressed() {

		// Reads the selection straight from the SWT table. Each item's data holds the
		// CurrencyObject the viewer placed there, and only the first selected row counts.
		TableItem[] selection = fixedTable.getSelection();
		if (selection.length > 0) {
			final Object data = selection[0].getData();
			if (data instanceof CurrencyObject) {
				currency = (CurrencyObject) data;
			}
		}
		super.okPressed();

	}

	public Element getSelectedColumn() {
		return this.selectedColumn;
	}

	@Override
	public int open() {
		this.addbutton.setEnabled(false);
		currencyTableViewer.getControl().setVisible(true);

		layout.topControl = currencyTableViewer.getControl();
		group.layout(true);
		if (currencyList.size() == 0) {
			currencyList = new ArrayList<CurrencyObject>();
			try {

				currencyList = getCurrencyCodes();
			} catch (Exception e) {
				setErrorMessage(e.getMessage());
			}
		}
		currencyTableViewer.setInput(currencyList);
		currencyTableViewer.refresh();
		return super.open();
	}

	/**
	 * Returns the currency codes of the default schema, sorted. A null schema throws an exception,
	 * and a null connection returns an empty list. A query returning no rows throws an exception
	 * naming the schema. SQL errors are rethrown as plain Exceptions that carry only the message.
	 */
	public List<CurrencyObject> getCurrencyCodes() throws Exception {
		String query = "";
		if (defaultSchema == null) {
			throw new Exception(Messages.DEFAULT_SCHEMA_MISSING_YDES);
		}
		// The sanitized name is written back into the field, so later calls start from the
		// sanitized form.
		defaultSchema = SQLSanitizer.sanitizeSchemaName(defaultSchema);
		if (jdbcConnection != null) {
			// The left outer join keeps every TCURC code even without a TCURT row, and such codes
			// get null texts. Texts are matched on WAERS and MANDT and limited to the session's
			// LOCALE_SAP context value. Results are capped at 50000 distinct rows.
			query = new StringBuilder("SELECT TOP 50000 DISTINCT M.WAERS as WAERS, ").append(
					"T.LTEXT as Description, ").append("T.KTEXT as ShortDescription ").append(" FROM ").append(
					defaultSchema).append(".TCURC as M left outer join ").append(defaultSchema).append(
					".TCURT as T on ( ").append(
					"M.WAERS = T.WAERS and M.MANDT = T.MANDT " + "and T.SPRAS = (SELECT SESSION_CONTEXT( 'LOCALE_SAP' ) FROM \"DUMMY\") )").toString();
			// Writes the full query text to the plugin log at INFO level.
			IStatus status_text = new Status(IStatus.INFO, "com.sap.ndb.studio.modeler.base", query);
			ModelerBaseActivator.getDefault().getLog().log(status_text);
			ArrayList<CurrencyObject> currencyList = new ArrayList<CurrencyObject>();
			Statement textTblStmt = jdbcConnection.createStatement();
			try {
				ResultSet textTblRs = textTblStmt.executeQuery(query);
				boolean hasTables = false;
				// Columns are read by position (1 code, 2 description, 3 short description),
				// matching the SELECT order.
				while (textTblRs.next()) {
					hasTables = true;
					CurrencyObject currencyObject = new CurrencyObject();
					currencyObject.setCurrencyCode(textTblRs.getString(1));
					currencyObject.setlText(textTblRs.getString(2));
					currencyObject.setsText(textTblRs.getString(3));
					currencyList.add(currencyObject);
				}
				// Zero rows is reported with SYSTEM_TABLES_MISSING_YMSG and the schema name. This
				// exception is not an SQLException, so it passes through the catch below
				// unchanged.
				if (!hasTables) {
					throw new Exception(Messages.SYSTEM_TABLES_MISSING_YMSG + " " + defaultSchema);
				}
			} catch (SQLException e) {
				throw new Exception(e.getMessage());

			}
			// A new CurrencyObject instance serves as the Comparator.
			Collections.sort(currencyList, new CurrencyObject());
			return currencyList;
		}
		return new ArrayList<CurrencyObject>();
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	/**
	 * Turns a ColumnView input into its elements. Any other input is cast to MeasureGroup and
	 * flattened into one array in this order: attributes, calculated attributes, calculated
	 * measures, base measures.
	 */
	public class TableContentProvider implements IStructuredContentProvider {

		public Object[] getElements(Object object) {
			if (object instanceof ColumnView) {
				ColumnView view = (ColumnView) object;
				return view.getElements().toArray();
			} else {
				MeasureGroup measureGroup = (MeasureGroup) object;
				List<Object> attributeview = new ArrayList<Object>();
				for (Attribute attributes : measureGroup.getAttributes().getAttribute()) {
					attributeview.add(attributes);
				}
				// Calculated attributes are optional and skipped when their container is null.
				if (measureGroup.getCalculatedAttributes() != null) {
					for (CalculatedAttribute calculatedattr : measureGroup.getCalculatedAttributes()
							.getCalculatedAttribute()) {

						attributeview.add(calculatedattr);
					}
				}
				for (CalculatedMeasure calculatedmea : measureGroup.getCalculatedMeasures().getMeasure()) {

					attributeview.add(calculatedmea);
				}
				for (BaseMeasure measutres : measureGroup.getBaseMeasures().getMeasure()) {

					attributeview.add(measutres);
				}
				return attributeview.toArray();
			}
		}

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

	}

	/**
	 * Shows the element name in both column 0 and column 1. Element is tested before
	 * LogicalColumn, and other columns or types get null.
	 */
	public class TableLabel extends LabelProvider implements IBaseLabelProvider, ITableLabelProvider {

		public Image getColumnImage(Object element, int columnIndex) {

			return null;
		}

		public String getColumnText(Object element, int columnIndex) {

			LogicalColumn attribute;
			if (columnIndex == 0) {
				if (element instanceof Element) {
					return ((Element) element).getName();
				} else if (element instanceof LogicalColumn) {
					attribute = (LogicalColumn) element;
					return attribute.getName();
				}
			}

			if (columnIndex == 1) {
				if (element instanceof Element) {
					return ((Element) element).getName();
				} else if (element instanceof LogicalColumn) {
					attribute = (LogicalColumn) element;
					return attribute.getName();
				} else if (element instanceof LogicalColumn) {
					attribute = (LogicalColumn) element;
					return attribute.getId();
				}
			}

			return null;
		}
	}
	

	/**
	 * Accepts any List as input and returns its items; any other input gives an empty table.
	 */
	public class CurrencyContentProvider implements IStructuredContentProvider {

		public void dispose() {

		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

		}

		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof List) {
				return ((List) inputElement).toArray();
			} else {
				return new Object[0];
			}
		}
	}

	/**
	 * Maps a CurrencyObject to code, description and short description in columns 0 to 2. Any
	 * other column or element shows an empty string.
	 */
	public class CurrencyLabelProvider extends LabelProvider implements ITableLabelProvider {

		public String getColumnText(Object element, int columnIndex) {

			if (element instanceof CurrencyObject) {
				if (columnIndex == 0) {
					return ((CurrencyObject) element).getCurrencyCode();
				} else if (columnIndex == 1) {
					return ((CurrencyObject) element).getlText();
				} else if (columnIndex == 2) {
					return ((CurrencyObject) element).getsText();
				}
			}
			return "";
		}

		public Image getColumnImage(Object element, int columnIndex) {

			return null;
		}
	}
}
