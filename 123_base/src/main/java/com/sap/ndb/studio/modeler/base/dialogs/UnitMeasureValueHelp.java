/*
 * Shows a dialog that lists units of measure and records the one the user picks. The list is read
 * over JDBC from two tables in the default schema, sorted, and kept in unitList; both
 * createDialogArea and open load it only while it is still empty, so one successful query serves
 * the dialog's lifetime. Two table viewers share a Group with a StackLayout, and the unit viewer
 * is made the visible top control. Selecting a row enables OK, and okPressed copies the selected
 * row into unit for getUnit to return.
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
import com.sap.ndb.studio.modeler.base.util.SQLSanitizer;
import com.sap.ndb.studio.modeler.base.util.UnitMeasureObject;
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
import org.eclipse.jface.dialogs.IDialogConstants;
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

/**
 * Suppresses the warnings raised for using restricted, non-API types such as ButtonText.
 */
@SuppressWarnings("restriction")
public class UnitMeasureValueHelp extends TitleAreaDialog {
	
	/**
	 * Holds the dialog's OK button, taken in create(); it starts disabled and the selection
	 * listeners turn it on.
	 */
	private Button addbutton;
	TableViewer columnTableViewer;
	TableViewer tableViewer1;
	Table columnTable;
	Table fixedTable;
	ButtonText buttonText;
	StackLayout layout;
	/**
	 * Caches the loaded rows; an empty list is the signal to query again, so a failed or empty
	 * load is retried on the next open.
	 */
	private List<UnitMeasureObject> unitList = new ArrayList<UnitMeasureObject>();
	private Element selectedColumn;
	private String selectedType;
	private TableViewer unitTableViewer;
	private Group group;
	private Parameter selectedParameter;
	private String defaultSchema;
	/**
	 * Stays null until OK is pressed with a row selected in the unit table.
	 */
	private UnitMeasureObject unit;
	private Connection jdbcConnection;
	static int selectionIndex;
	
	/**
	 * A null connection makes getUnitCodes return an empty list without querying, while a null
	 * schema makes it throw, and the title area then shows the error.
	 */
	public UnitMeasureValueHelp(Shell parentShell, Connection jdbcConnection, String  defaultSchema) {
		super(parentShell);
		this.defaultSchema = defaultSchema;
		this.jdbcConnection = jdbcConnection;
	}
	
	/**
	 * OK is disabled right after the buttons exist, so the dialog cannot be confirmed before a row
	 * is chosen.
	 */
	public void create() {
		super.create();
		getShell().setText(Messages.QUANTITY_UNITS_XTIT);
		setTitle(Messages.UNITS_XTIT);
		setMessage(Messages.SELECT_QUANTITY_UNIT_YMSG);
		addbutton=getButton(IDialogConstants.OK_ID);
		addbutton.setEnabled(false);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// RESIZE pairs with isResizable(); SHEET lets platforms that support it attach the dialog
		// to its parent window.
		setShellStyle(getShellStyle() | SWT.RESIZE | SWT.SHEET);
	}
	
	protected Control createDialogArea(Composite parent) {
		Composite curcycompo = new Composite(parent, SWT.NONE);
		curcycompo.setLayout(new GridLayout(2, false));
		curcycompo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		PlatformUI.getWorkbench().getHelpSystem().setHelp(curcycompo,"com.sap.ndb.studio.modeling.help.d59c5f2cbb571014818fa6600fac57c4");
		// With a StackLayout only the child set as topControl is shown; both viewers below are
		// children of this group.
		group = new Group(curcycompo, SWT.NONE);
		layout = new StackLayout();
		group.setLayout(layout);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		group.setLayoutData(gridData);
		columnTableViewer = new TableViewer(group, SWT.FULL_SELECTION
				| SWT.V_SCROLL | SWT.BORDER);
		columnTable = columnTableViewer.getTable();
		columnTable.setVisible(true);
		columnTable.setLinesVisible(true);
		columnTable.setHeaderVisible(true);
		columnTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		TableColumn Value = new TableColumn(columnTable, SWT.LEFT | SWT.DROP_DOWN);
		Value.setText(Messages.VALUE_XCOL);
		Value.setWidth(150);
		TableColumn Description = new TableColumn(columnTable, SWT.LEFT);
		Description.setWidth(500);
		Description.setText(Messages.DESCRIPTION_XCOL);
		TableColumn shortDescription = new TableColumn(columnTable, SWT.LEFT);
		shortDescription.setWidth(500);
		shortDescription.setText(Messages.SHORT_DESCRIPTION_XCOL);
		columnTableViewer.setContentProvider(new TableContentProvider());
		columnTableViewer.setLabelProvider(new TableLabel());
		// Any selection change, even one that clears the selection, enables OK; okPressed then
		// copes with an empty selection.
		columnTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				addbutton.setEnabled(true);
			}
		});
		
		unitTableViewer = new TableViewer(group, SWT.FULL_SELECTION
				| SWT.V_SCROLL | SWT.BORDER);
		fixedTable = unitTableViewer.getTable();
		fixedTable.setVisible(true);
		fixedTable.setLinesVisible(true);
		fixedTable.setHeaderVisible(true);
		fixedTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		TableViewerColumn column0 = new TableViewerColumn(unitTableViewer, SWT.LEFT | SWT.RESIZE);
		column0.getColumn().setWidth(100);
		column0.getColumn().setResizable(true);
		column0.getColumn().setText(Messages.UNIT_XCOL);
		TableViewerColumn column1 = new TableViewerColumn(unitTableViewer, SWT.LEFT | SWT.RESIZE);
		column1.getColumn().setWidth(100);
		column1.getColumn().setResizable(true);
		column1.getColumn().setText(Messages.COMMERCIAL_NAME_XCOL);
		TableViewerColumn column2 = new TableViewerColumn(unitTableViewer, SWT.LEFT | SWT.RESIZE);
		column2.getColumn().setWidth(250);
		column2.getColumn().setResizable(true);
		column2.getColumn().setText(Messages.DESCRIPTION_XCOL);
		
		unitTableViewer.setColumnProperties(new String[] { column0.getColumn().getText(),
				column1.getColumn().getText()});
		unitTableViewer.setContentProvider(new UnitContentProvider());
		unitTableViewer.setLabelProvider(new UnitLabelProvider());
		unitTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				addbutton.setEnabled(true);
				
			}
		});
		// Double-click confirms at once: it enables OK and runs okPressed, which reads the clicked
		// row and closes the dialog.
		unitTableViewer.addDoubleClickListener(new IDoubleClickListener() {
			
			@Override
			public void doubleClick(DoubleClickEvent event) {
				addbutton.setEnabled(true);
				okPressed();
			}
		});
		
		unitTableViewer.getControl().setVisible(true);
		layout.topControl = unitTableViewer.getControl();
		group.layout(true);
		// Loads units only if nothing is cached yet; on failure the exception message goes to the
		// title area and the table is shown empty.
		if(unitList.size() == 0){
			try {
				unitList = getUnitCodes();
			} catch (Exception e1) {
				setErrorMessage(e1.getMessage());
			}
		}
		// The viewer turns the list into rows through UnitContentProvider and fills the cells
		// through UnitLabelProvider.
		unitTableViewer.setInput(unitList);
		unitTableViewer.refresh();
		return curcycompo;
	}
	
	public UnitMeasureObject getUnit() {
		return unit;
	}

	public String getSelectedType() {
		return selectedType;
	}

	public Parameter getParameter() {
		return selectedParameter;
	}
	
	public List<UnitMeasureObject> getUnitObjects(){
		return unitList;
		
	}

	/**
	 * Each table item carries the element the viewer rendered it from, so the data of the first
	 * selected item is a UnitMeasureObject; with no selection, unit keeps its earlier value.
	 */
	protected void okPressed() {
		TableItem[] selection = fixedTable.getSelection();
		if (selection.length > 0) {
			Object data = selection[0].getData();
			if (data instanceof UnitMeasureObject) {
				unit = (UnitMeasureObject) data;
			}
		}
		super.okPressed();
	}
	
	public Element getSelectedColumn() {
		return selectedColumn;
	}

	@Override
	public int open() {
		// Uses addbutton and unitTableViewer, which exist only after create() has built the dialog
		// area, so create() must run before open().
		addbutton.setEnabled(false);
		unitTableViewer.getControl().setVisible(true);
		layout.topControl = unitTableViewer.getControl();
		group.layout(true);
		// The same lazy load as in createDialogArea; if the dialog area already filled the list,
		// no second query runs.
		if(unitList.size() ==0){
			unitList = new ArrayList<UnitMeasureObject>();
			try {
				unitList = getUnitCodes();
			} catch (Exception e) {
				setErrorMessage(e.getMessage());
			}
		}
		unitTableViewer.setInput(unitList);
		unitTableViewer.refresh();
		return super.open();
	}

	/**
	 * Builds one SELECT against the sanitized default schema, logs it at INFO level, and maps each
	 * result row to a UnitMeasureObject: column 1 to the unit code, 2 to the commercial name, 3 to
	 * the description. It throws if the schema is null, if the query returns no rows (the message
	 * names the schema), or wraps any SQLException, and returns the list sorted.
	 */
	public List<UnitMeasureObject> getUnitCodes() throws Exception {
		
		String query = "";
		if (defaultSchema == null) {
			throw new Exception(Messages.DEFAULT_SCHEMA_MISSING_YDES);
		}
		// The sanitized name is written back to the field, so later calls see it in its sanitized
		// form.
		defaultSchema = SQLSanitizer.sanitizeSchemaName(defaultSchema);

		if (jdbcConnection != null) {

			// The left outer join keeps every unit even without a text row in the session's
			// language, in which case the name and description columns come back null; TOP 50000
			// DISTINCT caps the result and removes duplicate rows.
			query = "SELECT TOP 50000 DISTINCT M.MSEHI as UnitOfMeasure, T.MSEH3 as UnitOfMeasureCommercialName , T.MSEHL as Description FROM "
			 +  defaultSchema 
			 +
			".T006 as M left outer join "
			+  defaultSchema
			+
			".T006A as T on ( M.MSEHI = T.MSEHI and M.MANDT = T.MANDT and T.SPRAS = (SELECT SESSION_CONTEXT( 'LOCALE_SAP' ) FROM \"DUMMY\") )";
		
			IStatus status_text = new Status(IStatus.INFO
					, "com.sap.ndb.studio.modeler.base", query);
			
			ModelerBaseActivator.getDefault().getLog().log(status_text);
			
			// This local list shadows the field; the caller assigns the returned list to the
			// field.
			ArrayList<UnitMeasureObject> unitList = new ArrayList<UnitMeasureObject>();

			Statement textTblStmt = jdbcConnection.createStatement();

			try {
				ResultSet textTblRs = textTblStmt.executeQuery(query);
				boolean hasTables = false;
				while (textTblRs.next()) {
					hasTables = true;
					UnitMeasureObject unitMeasureObject = new UnitMeasureObject();
					unitMeasureObject.setUnitCode(textTblRs.getString(1));
					unitMeasureObject.setCommercialName(textTblRs.getString(2));
					unitMeasureObject.setDescription(textTblRs.getString(3));
					unitList.add(unitMeasureObject);
				}

				if (!hasTables) {
					throw new Exception(Messages.SYSTEM_TABLES_FOR_UNIT_CONV_MISSING_YMSG + " " + defaultSchema);
				}
			} catch (SQLException e) {

				throw new Exception(e);
			}
			// A new UnitMeasureObject is passed as the Comparator, so the order is whatever its
			// compare method defines.
			Collections.sort(unitList, new UnitMeasureObject());
			return unitList;
		}
		// A null connection gives an empty list, which leaves the field empty so the load is
		// attempted again next time.
		return new ArrayList<UnitMeasureObject>();
	}
	
	protected boolean isResizable() {
		return true;
	}

	/**
	 * Flattens a ColumnView into its elements, or otherwise casts the input to a MeasureGroup, so
	 * any other input type fails with a ClassCastException.
	 */
	public class TableContentProvider implements IStructuredContentProvider {

		public Object[] getElements(Object object) {
			if (object instanceof ColumnView) {
				ColumnView view = (ColumnView) object;
				return view.getElements().toArray();
			} else {
				// Rows come in a fixed order: attributes, then calculated attributes (skipped when
				// that section is null), then calculated measures, then base measures.
				MeasureGroup measureGroup = (MeasureGroup) object;
				List<LogicalColumn> attributeview = new ArrayList<LogicalColumn>();
				for (Attribute attributes : measureGroup.getAttributes()
						.getAttribute()) {
					attributeview.add(attributes);
				}
				if (measureGroup.getCalculatedAttributes() != null) {
					for (CalculatedAttribute calculatedattr : measureGroup
							.getCalculatedAttributes().getCalculatedAttribute()) {
						attributeview.add(calculatedattr);
					}
				}
				for (CalculatedMeasure calculatedmea : measureGroup
						.getCalculatedMeasures().getMeasure()) {
					attributeview.add(calculatedmea);
				}
				for (BaseMeasure measutres : measureGroup.getBaseMeasures()
						.getMeasure()) {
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

	public class TableLabel extends LabelProvider implements
			IBaseLabelProvider, ITableLabelProvider {

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		/**
		 * Columns 0 and 1 both show the element's name; every other column, and any element that
		 * is neither an Element nor a LogicalColumn, gets null.
		 */
		public String getColumnText(Object element, int columnIndex) {
			if (columnIndex == 0) {
				if (element instanceof Element) {
					return ((Element) element).getName();
				} else if (element instanceof LogicalColumn) {
					LogicalColumn attribute = (LogicalColumn) element;
					return attribute.getName();
				} 
			}
			if (columnIndex == 1) {
				if (element instanceof Element) {
					return ((Element) element).getName();
				} else if (element instanceof LogicalColumn) {
					LogicalColumn attribute = (LogicalColumn) element;
					return attribute.getName();
				} else if (element instanceof LogicalColumn) {
					LogicalColumn attribute = (LogicalColumn) element;
					return attribute.getId();
				}
			}
			return null;
		}
	}

	public class UnitContentProvider implements IStructuredContentProvider {

		@Override
		public void dispose() {
			
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			
		}

		@Override
		public Object[] getElements(Object inputElement) {
			// Only a List input yields rows; any other input, including null, gives an empty table
			// rather than an error.
			if(inputElement instanceof List){
				return ((List) inputElement).toArray();
			}
			return new Object[0];
		}
		
	}
	
	public class UnitLabelProvider extends LabelProvider implements ITableLabelProvider{

		@Override
		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof UnitMeasureObject) {
				if (columnIndex == 0) {
					return ((UnitMeasureObject) element).getUnitCode();
				} else if (columnIndex == 1) {
					return ((UnitMeasureObject) element).getCommercialName();
				} else if (columnIndex == 2) {
					return ((UnitMeasureObject) element).getsDescription();
				}

			}
			return "";
	
				}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}
		
	}
	
}
