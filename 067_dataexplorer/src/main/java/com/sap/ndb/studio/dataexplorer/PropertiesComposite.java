/*
 * Shows Property name/value pairs in a two-column table with header-click sorting. setProperties
 * makes the list the viewer input and splits the table width evenly between the columns, and a
 * resize does the same. PropertiesViewerSorter holds the sort column and direction. Each header
 * click calls doSort and then refreshes the viewer, which re-sorts through compare. Null names or
 * values are shown and sorted as "[Null]". A read-only text editor on the value cell lets the
 * value be selected, but not changed.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.i18n.Messages;
import com.sap.ndb.studio.dataexplorer.olap.Property;
import com.sap.ui.controls.swt.composites.viewers.TableViewerCompositeEx;
import com.sap.ui.controls.swt.jface.ListContentProvider;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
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

public class PropertiesComposite
    extends Composite
{
	/**
	 * Holds the list last given to setProperties, returned unchanged by getProperties.
	 */
	private List<? extends Property> properties = null;

	/**
	 * Set before initializeControls runs, because it is passed to TableViewerCompositeEx there.
	 */
	private int tableStyle;
	private TableViewerCompositeEx tableViewerCompositeProperties = null;
	private TableViewer tableViewerProperties = null;

	/**
	 * Reads and updates tableProperties from the outer class to show the sort column and direction
	 * in the header.
	 */
	public class PropertiesViewerSorter
		extends ViewerSorter
	{
		/**
		 * Stays -1 until the first header click; until then compare sees two empty strings and
		 * treats every pair as equal.
		 */
		private int columnIndex = -1;
		private boolean ascending = true;

		public PropertiesViewerSorter()
		{
			super();
		}

		/**
		 * Clicking the current column flips the direction; clicking a new column selects it
		 * ascending. Name, Name, Value gives column 0 ascending, column 0 descending, then column
		 * 1 ascending. The header shows SWT.DOWN for ascending and SWT.UP for descending.
		 */
		public void doSort(int column)
		{
			if (columnIndex == column)
			{
				ascending = !ascending;
				tableProperties.setSortColumn(tableProperties.getColumn(column));
				tableProperties.setSortDirection(ascending ? SWT.DOWN : SWT.UP);
			}
			else
			{
				columnIndex = column;
				ascending = true;
				tableProperties.setSortColumn(tableProperties.getColumn(column));
				tableProperties.setSortDirection(ascending ? SWT.DOWN : SWT.UP);
			}
		}

		/**
		 * Compares the chosen column case-insensitively, using "[Null]" for null, and negates the
		 * result when descending. "alpha" against "Beta" is negative ascending, so alpha comes
		 * first, and positive descending.
		 */
		public int compare(Viewer viewer,Object e1,Object e2)
		{
			int rc = 0;
			Property property1 = (Property) e1;
			Property property2 = (Property) e2;
			String value1 = "";
			String value2 = "";
			
			if (columnIndex == 0){
				value1 = property1.getName() != null ? property1.getName()
						: "[Null]";
			    value2 = property2.getName() != null ? property2.getName()
						: "[Null]";
			}
			else if (columnIndex ==1){
				value1 = property1.getValue() != null ? property1.getValue()
						: "[Null]";
			    value2 = property2.getValue() != null ? property2.getValue()
						: "[Null]";
			}

			rc = value1.compareToIgnoreCase(value2);

			//determine ascending & descending
			if (!ascending) rc = -rc;

			return rc;
		}
	};
	private PropertiesViewerSorter sorter = null;
	/**
	 * Table of the viewer, shared by the header listeners, packColumns and the sorter.
	 */
	private Table tableProperties = null;

	/**
	 * Controls are created before the FillLayout is set, and they use tableStyle, which must
	 * already be stored.
	 */
	public PropertiesComposite(Composite parent,int style,int tableStyle)
	{
		super(parent,style);
		this.tableStyle = tableStyle;

		initializeControls(this);
		this.setLayout(new FillLayout());

	}

	/**
	 * The toolbar's separator, refresh and sort controls are hidden, so sorting happens through
	 * the column headers.
	 */
	protected final void initializeControls(Composite parent)
	{

		tableViewerCompositeProperties = new TableViewerCompositeEx(parent,SWT.NONE,tableStyle);
		tableViewerCompositeProperties.setVisibleToolBarSeparator(false);
		tableViewerCompositeProperties.setVisibleRefresh(false);
		tableViewerCompositeProperties.setVisibleSort(false);

		tableViewerProperties = tableViewerCompositeProperties.getTableViewer();
		tableProperties = tableViewerProperties.getTable();
		tableProperties.setHeaderVisible(true);
		tableProperties.setLinesVisible(true);


		//create the viewer sorter
		sorter = new PropertiesViewerSorter();
		tableViewerProperties.setSorter(sorter);

		//create columns
		TableColumn colName = new TableColumn(tableProperties,SWT.NONE);
		colName.setText(Messages.PROPERTIES_COMPOSITE_COL_NAME_XCOL);
		// The name column is index 0 for doSort and for the label provider.
		colName.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				//do the sorting
				sorter.doSort(0);
				//refresh the table
				tableViewerProperties.refresh();
			}
		});

		TableColumn colValue = new TableColumn(tableProperties,SWT.NONE);
		colValue.setText(Messages.PROPERTIES_COMPOSITE_COL_VALUE_XCOL);
		// The value column is index 1.
		colValue.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				//do the sorting
				sorter.doSort(1);
				//refresh the table
				tableViewerProperties.refresh();
			}
		});
		
		//create the content provider for the viewer
		tableViewerProperties.setContentProvider(new ListContentProvider());

		//create the label provider
		tableViewerProperties.setLabelProvider(new ITableLabelProvider()
		{
			// Any other element type or column index gives an empty label.
			public String getColumnText(Object element,int columnIndex)
			{
				if (element instanceof Property)
				{
					Property property = (Property) element;
					if (columnIndex == 0)
					{
						return property.getName() != null? property.getName() : "[Null]";
					}
					else if (columnIndex == 1)
					{
						return property.getValue() != null? property.getValue() : "[Null]";
					}
				}
				
				return "";
			}

			public Image getColumnImage(Object element,int columnIndex)
			{
				return null;
			}

			public void addListener(ILabelProviderListener listener)
			{
			}

			public void removeListener(ILabelProviderListener listener)
			{
			}

			public void dispose()
			{
			}

			public boolean isLabelProperty(Object element,String property)
			{
				return false;
			}
		});
		
		// Add value editor
		tableViewerProperties.setCellEditors(new CellEditor[] { null, new TextCellEditor(tableProperties, SWT.READ_ONLY) });
		// These keys are the property strings passed to canModify and getValue; column "0" has no
		// editor.
		tableViewerProperties.setColumnProperties(new String[] { "0", "1" });
		tableViewerProperties.setCellModifier(new ICellModifier()
		{
			// Only the value column opens its editor.
			public boolean canModify(Object element,String property)
			{
				if(property.equals("1"))
					return true;
				else
					return false;
			}

			// A null value opens as an empty string in the editor, while its label shows "[Null]".
			public Object getValue(Object element,String property)
			{
				Property prop = (Property) element;
				if(property.equals("1"))
				return prop.getValue() != null ? prop.getValue() : "";
				else return "";
			}

			// Does nothing, so no edit reaches the Property.
			public void modify(Object element,String property,Object value)
			{				
			}
		});

		tableProperties.addControlListener(new ControlAdapter()
		{
			public void controlResized(ControlEvent e)
			{
				// Column widths are recalculated whenever the table is resized.
				packColumns();
			}
		});

	}

	/**
	 * Gives each column half the client width minus one, using integer division; a width of 401
	 * gives 199 per column.
	 */
	protected void packColumns()
	{
		//pack the columns
		int width = tableProperties.getClientArea().width;
		tableProperties.getColumn(0).setWidth(width / 2 - 1);
		tableProperties.getColumn(1).setWidth(width / 2 - 1);
	}

	public TableViewerCompositeEx getTableViewerCompositeProperties()
	{
		return tableViewerCompositeProperties;
	}
	public TableViewer getTableViewerProperties()
	{
		return tableViewerProperties;
	}

	@SuppressWarnings("unchecked")
	public List<? extends Property> getProperties()
	{
		return properties;
	}

	/**
	 * Sets the input first, so packColumns runs against the filled table.
	 */
	public void setProperties(List<? extends Property> properties)
	{
		this.properties = properties;

		//set the properties as input for the table viewer of the properties
		tableViewerProperties.setInput(properties);
		
		//pack the columns
		packColumns();
	}
}
