/*
 * Shows a list of parameter values as a two-column name/value table inside a
 * TableViewerCompositeEx whose toolbar separator, refresh and sort buttons are hidden. The
 * constructor builds the viewer, columns, label provider, cell modifier and sorter once. Later,
 * setParameterValues hands a list to the viewer as its input and resizes the columns. Clicking a
 * column header asks the shared sorter to sort by that column and refreshes the viewer. Each
 * resize of the table splits its width evenly between the two columns.
 */
package com.sap.ndb.studio.federation.propertygrid;

import com.sap.ndb.studio.federation.propertygrid.i18n.Messages;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValue;
import com.sap.ui.controls.swt.composites.viewers.TableViewerCompositeEx;
import com.sap.ui.controls.swt.jface.AbstractTableViewerSorter;
import com.sap.ui.controls.swt.jface.ListContentProvider;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class ParameterValuesComposite extends Composite {

	/**
	 * Last list passed to setParameterValues; null until then, and returned as is by
	 * getParameterValues.
	 */
	private List<ParameterValue> parameterValues = null;
	/**
	 * Stored before initializeControls runs, because that method reads it to create the inner
	 * table.
	 */
	private int tableStyle;
	private TableViewerCompositeEx tableViewerCompositeParameterValues = null;
	private TableViewer tableViewerParameterValues = null;
	private Table tableProperties = null;
	/**
	 * One sorter shared by both header listeners, so a click on either column re-sorts through the
	 * same instance.
	 */
	private PropertiesViewerSorter sorter = null;
	
	public ParameterValuesComposite(Composite parent, int style, int tableStyle) {
		super(parent, style);
		this.tableStyle = tableStyle;
		initializeControls(this);
		
		// Set after the children exist; FillLayout stretches the single inner viewer composite
		// over this whole composite.
		setLayout(new FillLayout());
	}
	
	protected void initializeControls(Composite parent) {
		tableViewerCompositeParameterValues = new TableViewerCompositeEx(parent, SWT.NONE, tableStyle);
		tableViewerCompositeParameterValues.setVisibleToolBarSeparator(false);
		tableViewerCompositeParameterValues.setVisibleRefresh(false);
		tableViewerCompositeParameterValues.setVisibleSort(false);
		tableViewerParameterValues = tableViewerCompositeParameterValues.getTableViewer();

		// create table
		tableProperties = tableViewerParameterValues.getTable();
		tableProperties.setHeaderVisible(true);
		tableProperties.setLinesVisible(true);
		
		// The sorter gets the table so it can relate columns to sorting, and the viewer then
		// orders rows through doCompare.
		sorter = new PropertiesViewerSorter(tableProperties);
		tableViewerParameterValues.setSorter(sorter);
		
		TableColumn colName = new TableColumn(tableProperties, SWT.NONE);
		colName.setText(Messages.PROPERTY_GRID_PARAMETERS_VALUES_COMPOSITE_COL_NAME);
		colName.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// Column index 0 matches the name branch in doCompare; the refresh reapplies the
				// sorter to the rows shown.
				sorter.doSort(0);
				tableViewerParameterValues.refresh();
			}
		});

		TableColumn colValue = new TableColumn(tableProperties, SWT.NONE);
		colValue.setText(Messages.PROPERTY_GRID_PARAMETERS_VALUES_COMPOSITE_COL_VALUE);
		colValue.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// Column index 1 matches the value branch in doCompare.
				sorter.doSort(1);
				tableViewerParameterValues.refresh();
			}
		});
		
		tableViewerParameterValues.setContentProvider(new ListContentProvider());
		tableViewerParameterValues.setLabelProvider(new ITableLabelProvider() {
			
			public void addListener(ILabelProviderListener listener) {
			}

			public void dispose() {
			}

			public Image getColumnImage(Object element, int columnIndex) {
				return null;
			}

			// Column 0 shows the parameter name and column 1 shows getValue_2, and a null in
			// either shows as <Null>. Elements that are not ParameterValue, and any other column
			// index, get an empty string.
			public String getColumnText(Object element, int columnIndex) {
				if( element instanceof ParameterValue ){
					ParameterValue parameterValue = (ParameterValue)element;
					if( columnIndex==0 ){
						return (parameterValue.getParameterName()!=null ? parameterValue.getParameterName() : "<Null>");
					} else if( columnIndex==1 ){
						return (parameterValue.getValue_2()!=null ? parameterValue.getValue_2() : "<Null>");
					}
				}
				return "";
			}

			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			public void removeListener(ILabelProviderListener listener) {
			}});
		
		// Both columns get text editors created READ_ONLY, so a cell can be opened but its text
		// cannot be typed over.
		tableViewerParameterValues.setCellEditors(new CellEditor[]{new TextCellEditor(tableProperties, SWT.READ_ONLY), new TextCellEditor(tableProperties, SWT.READ_ONLY)});
		// The property keys "0" and "1" are the strings getValue compares against to pick the
		// column.
		tableViewerParameterValues.setColumnProperties( new String[]{"0", "1"} );
		tableViewerParameterValues.setCellModifier( new ICellModifier(){

			public boolean canModify(Object element, String property) {
				return true;
			}

			public Object getValue(Object element, String property) {
				// Casts without a check, so every element in the input must be a ParameterValue;
				// nulls become empty strings here rather than <Null> as in the label.
				ParameterValue parameterValue = (ParameterValue)element;
				if( property.equals("0") ){
					return (parameterValue.getParameterName()!=null ? parameterValue.getParameterName() : "");
				} else if( property.equals("1") ){
					return (parameterValue.getValue_2()!=null ? parameterValue.getValue_2() : "");
				}
				return "";
			}

			// Ignores the edited value, so the list is never changed through the table.
			public void modify(Object element, String property, Object value) {
			}} );
		
		tableProperties.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				// Keeps the two columns filling the table as it grows or shrinks.
				packColumns();
			}
		});
	}

	protected void packColumns() {
		// Gives each column half the client width minus one pixel. For example, a 400-pixel client
		// area gives two columns of 199 pixels, and a 401-pixel area gives 200/1 → also 199 each.
		int width = tableProperties.getClientArea().width;
		tableProperties.getColumn(0).setWidth(width/2-1);
		tableProperties.getColumn(1).setWidth(width/2-1);
	}
	
	public class PropertiesViewerSorter extends AbstractTableViewerSorter
	{
		public PropertiesViewerSorter(Table table) {
			super(table);
		}

		/**
		 * Compares the chosen column's text of two ParameterValue rows, ignoring case, and
		 * compares a null name or value as [Null]. Any column other than 0 or 1 compares two empty
		 * strings and returns 0. For example, names "alpha" and "Beta" give a negative result, so
		 * alpha sorts first.
		 */
		@Override
		public int doCompare(int columnIndex, Object e1, Object e2)
		{
			int returnValue = 0;
			
			ParameterValue parameterValue1 = (ParameterValue)e1;
			ParameterValue parameterValue2 = (ParameterValue)e2;
			
			String value1 = "";
			String value2 = "";
			
			if( columnIndex==0 ){
				value1 = (parameterValue1.getParameterName()!=null ? parameterValue1.getParameterName() : "[Null]");
				value2 = (parameterValue2.getParameterName()!=null ? parameterValue2.getParameterName() : "[Null]");
			} else if( columnIndex==1 ){
				value1 = (parameterValue1.getValue_2()!=null ? parameterValue1.getValue_2() : "[Null]");
				value2 = (parameterValue2.getValue_2()!=null ? parameterValue2.getValue_2() : "[Null]");
			}

			returnValue = value1.compareToIgnoreCase(value2);
			
			return returnValue;
		}
	}

	public TableViewerCompositeEx getTableViewerCompositeParameterValues() {
		return tableViewerCompositeParameterValues;
	}

	public TableViewer getTableViewerParameterValues() {
		return tableViewerParameterValues;
	}

	public List<ParameterValue> getParameterValues() {
		return parameterValues;
	}

	public void setParameterValues(List<ParameterValue> parameterValues) {
		this.parameterValues = parameterValues;
		// The list becomes the viewer input, then the columns are re-split to the current client
		// width.
		tableViewerParameterValues.setInput(parameterValues);
		packColumns();
	}
}
