/*
 * Shows the distinct values of one column, how often each occurs and what share of the rows that
 * is. setDataTable or setDistinctDataTable must be called before the dialog opens, because
 * createContents reads distinctDataTable and rowCount. Both setters leave a table of value and
 * count columns, pre-sorted on the count column. The table is shown in a virtual TableViewer, and
 * a third column is painted by hand as a gradient bar with a percentage, computed as count divided
 * by rowCount. Header clicks go to the inner sorter, which switches column or direction and
 * compares values with DataTableDefaultComparator.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.i18n.Messages;
import com.sap.ndb.studio.dataexplorer.util.DataTableDefaultComparator;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;
import com.sap.ndb.studio.images.Images;
import com.sap.ui.controls.swt.common.ColorScheme;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.common.Fonts;

import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * This class shows the list of distinct values of a column
 *
 */
public class DistinctValuesDialog extends Dialog
{
	private Composite stackComposite = null;
	private StackLayout stackLayout = null;
	private TableViewer tableViewer = null;
	private Table table = null;
	private DistinctValuesViewerSorter sorter = null;
	private CLabel labelCount = null;
	private Button buttonClose = null;

	private DataTable distinctDataTable = null;
	/**
	 * This is the denominator for every percentage. With 0 the double division gives Infinity or
	 * NaN.
	 */
	private int rowCount = 0;

	//==========================================================================
	/**
	 * Constructor.
	 * @param parentShell
	 */
	public DistinctValuesDialog(Shell parentShell)
	{
		super(parentShell);
		// RESIZE is added to the default style, so resizing the dialog fires controlResized and
		// the column widths are recomputed.
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	/**
	 * Initializes all the components.
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#createContents
	 * (org.eclipse.swt.widgets.Composite)
	 */
	protected Control createContents(Composite parent)
	{
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		applyDialogFont(composite);
		initializeDialogUnits(composite);

		// Controls must exist before initializeLayout, because the FormData attaches the stack
		// composite to buttonClose.
		initializeControls(composite);
		initializeLayout(composite);

		return composite;
	}

	/**
	 * @see org.eclipse.jface.window.Window#getInitialSize()
	 */
	protected Point getInitialSize()
	{
		return new Point(400, 400);
	}

	//==========================================================================
	/**
	 * Creates the table, the count label and the close button.
	 * 
	 * @param parent
	 */
	private void initializeControls(Composite parent)
	{
		// The title names the caption of the first (value) column when a table was set before
		// opening.
		String title = (distinctDataTable != null && distinctDataTable.getColumnsCount() > 0) 
			? NLS.bind(Messages.DISTINCT_VALUE_DIALOG_TITLE_XTIT, distinctDataTable.getColumn(0).getCaption())
			: Messages.DISTINCT_VALUE_DIALOG_TITLE2_XTIT;
			
		getShell().setText(title);

		stackComposite = new Composite(parent, SWT.NONE);
		stackLayout = new StackLayout();
		stackComposite.setLayout(stackLayout);

		// VIRTUAL makes the viewer create table items only as rows become visible.
		tableViewer = new TableViewer(stackComposite, SWT.VIRTUAL | SWT.FULL_SELECTION | SWT.BORDER);
		tableViewer.setLabelProvider(new DataTableLabelProvider());
		tableViewer.setContentProvider(new DataTableContentProvider());

		table = tableViewer.getTable();
		table.setHeaderVisible(true);

		stackLayout.topControl = table;

		// columns
		final TableColumn colValue = new TableColumn(table, SWT.NONE);
		colValue.setText(Messages.DISTINCT_VALUE_DIALOG_COL_VALUE_XCOL);
		colValue.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetSelected(SelectionEvent e)
			{
				// Setting the sort column alone does not reorder rows; refresh makes the viewer
				// run the sorter again.
				sorter.doSort(0);
				tableViewer.refresh();
			}
		});

		final TableColumn colCount = new TableColumn(table, SWT.NONE);
		colCount.setText(Messages.DISTINCT_VALUE_DIALOG_COL_COUNT_XCOL);
		colCount.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetSelected(SelectionEvent e)
			{
				sorter.doSort(1);
				tableViewer.refresh();
			}
		});

		final TableColumn colPercent = new TableColumn(table, SWT.NONE);
		colPercent.setText(Messages.DISTINCT_VALUE_DIALOG_COL_REPARTITION_XCOL);
		colPercent.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetSelected(SelectionEvent e)
			{
				sorter.doSort(2);
				tableViewer.refresh();
			}
		});

		// Only the header indicator is set here. The sorter's columnIndex stays -1 until a click,
		// so the pre-sorted order from the setters is what first appears.
		table.setSortColumn(colCount);
		table.setSortDirection(SWT.UP);

		// listener to render the % bars inside
		table.addListener(SWT.PaintItem, new Listener()
		{
			public void handleEvent(Event event)
			{
				// The label provider returns empty text for index 2, because the distinct table
				// has only two columns, so this painting is the only content of that column.
				if (event.index == 2)
				{
					GC gc = event.gc;
					TableItem item = (TableItem) event.item;
					DataRow dataRow = (DataRow) item.getData();

					int colWidth = colPercent.getWidth();
					// The count column is cast to Long here, so it must hold Long values.
					// setDistinctDataTable checks only the column count.
					double value = (Long)dataRow.getValue(1);
					double percentage = value*100/rowCount;					
					// Example: count 45 with rowCount 100 gives 45.0 percent. A column 101 pixels
					// wide gives (100 × 45 / 100) = 45 pixels of bar. Subtracting 1 keeps the
					// outline inside the cell.
					int barWidth = (int) ((colWidth - 1) * percentage / 100.0);

					Color foreground = gc.getForeground();
					Color background = gc.getBackground();

					gc.setForeground(ColorScheme.getCurrent().primaryArea5Color);
					gc.setBackground(ColorScheme.getCurrent().primaryArea1Color);

					gc.fillGradientRectangle(event.x, event.y, barWidth, event.height, false);

					// At 0 percent the outline is skipped, so no one-pixel line is drawn.
					if (barWidth > 0)
					{
						gc.drawRectangle(event.x, event.y, barWidth, event.height - 1);
					}

					// further text will use foreground, text "45.0 %" will be CENTERED
					String text = String.format("%.1f %%", percentage);
					Point size = event.gc.textExtent(text);
					// The text is centred vertically. Math.max keeps it from starting above the
					// cell when the text is taller than the row.
					int offset = Math.max(0, (event.height - size.y) / 2);
					gc.setForeground(Colors.Black);
					// The text is centred in the full column width. The transparent flag lets the
					// bar show behind it.
					gc.drawText(text, event.x + (colPercent.getWidth() - size.x) / 2, event.y + offset,
						true);

					// set the values back
					gc.setForeground(background);
					gc.setBackground(foreground);
				}
			}
		});

		table.addControlListener(new ControlAdapter() 
		{
			public void controlResized(ControlEvent e)
			{
				// Widths are only packed while the table is the top control of the stack.
				if(stackLayout.topControl == table)
				{
					packColumns();
				}
			}
		});

		sorter = new DistinctValuesViewerSorter();
		tableViewer.setSorter(sorter);

		labelCount = new CLabel(parent, SWT.NONE);
		labelCount.setImage(Images.IMAGES_OBJ16.VIEW_DATA.image());
		labelCount.setFont(Fonts.getDefaultBoldFont());

		// buttons
		buttonClose = new Button(parent, SWT.NONE);
		buttonClose.setText(Messages.DISTINCT_VALUE_DIALOG_BTN_CLOSE_XBUT);
		buttonClose.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetSelected(SelectionEvent e)
			{
				close();
			}
		});

		// data
		if (distinctDataTable != null)
		{
			tableViewer.setInput(distinctDataTable);
			// The label shows the number of distinct values, which is the row count of the
			// distinct table, not rowCount.
			labelCount.setText(NLS.bind(Messages.DISTINCT_VALUE_DIALOG_LBL_VALUES_FOUND_XMSG, distinctDataTable.getRowCount()));
		}
	}

	/**
	 * Initializes the layout of the dialog
	 * 
	 * @param parent  
	 */
	private void initializeLayout(Composite parent)
	{
		parent.setLayout(new FormLayout());

		FormData data = null;

		data = new FormData();
		data.left = new FormAttachment(0, 10);
		data.right = new FormAttachment(100, -10);
		data.top = new FormAttachment(0, 5);
		// The table area ends 5 pixels above the close button, and the label and button share the
		// bottom 10-pixel margin.
		data.bottom = new FormAttachment(buttonClose, -5);
		stackComposite.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 10);
		data.bottom = new FormAttachment(100, -10);
		labelCount.setLayoutData(data);

		data = new FormData();
		data.right = new FormAttachment(100, -10);
		// The button is at least 80 pixels wide, wider if its text needs more.
		data.width = Math.max(80, buttonClose.computeSize(SWT.DEFAULT, SWT.DEFAULT).x);
		data.bottom = new FormAttachment(100, -10);
		buttonClose.setLayoutData(data);
	}

	//===========================================================================================
	/**
	 * Calculates the columns size
	 */
	private void packColumns()
	{
		Rectangle rect = table.getClientArea();
		// The value column takes what is left after the fixed 70 and 100. For example, a 400-pixel
		// client area leaves 230.
		table.getColumn(0).setWidth(rect.width - 170);
		table.getColumn(1).setWidth(70);
		table.getColumn(2).setWidth(100);
	}

	//===========================================================================================
	/**
	 * This class provides the sorting capability for the table
	 */
	public class DistinctValuesViewerSorter extends ViewerSorter
	{
		private int columnIndex = -1;
		private boolean ascending = true;

		private DataTableDefaultComparator comparator = 
		    new DataTableDefaultComparator();
		
		/**
		 * Provides the sorting of the columns for the table
		 * @param column
		 */
		public void doSort(int column)
		{
			// Clicking the same column again flips the direction, and a new column starts
			// ascending. Ascending is shown with SWT.DOWN.
			if (columnIndex == column)
			{
				ascending = !ascending;
				table.setSortColumn(table.getColumn(column));
				table.setSortDirection(ascending ? SWT.DOWN : SWT.UP);
			}
			else
			{
				columnIndex = column;
				ascending = true;
				table.setSortColumn(table.getColumn(column));
				table.setSortDirection(ascending ? SWT.DOWN : SWT.UP);
			}
		}

		/**
		 * Compares two objects
		 */
		public int compare(Viewer viewer, Object e1, Object e2)
		{
			int rc = 0;
			int index = columnIndex;
			
			// The percentage is count divided by the same rowCount for all rows, so sorting by
			// count gives the same order.
			if (index == 2) // special case for the % column
			{
				index = 1;
			}

			// Before any header click, columnIndex is -1 and every pair compares equal.
			if (index >= 0)
			{
				DataRow dataRow1 = (DataRow) e1;
				DataRow dataRow2 = (DataRow) e2;

				Object objectToCompare1 = dataRow1.getValue(index);
				Object objectToCompare2 = dataRow2.getValue(index);
				
				rc = comparator.compare(objectToCompare1, objectToCompare2);

				// If descending order, flip the direction
				if (!ascending)
				{
					rc = -rc;
				}
			}

			return rc;
		}
	}

	//===========================================================================================
	public DataTable getDistinctDataTable()
	{
		return distinctDataTable;
	}

	/**
	 * Sets the distinct data table and the number of rows in the input table.
	 * The number of rows is used to calculate the percentages.
	 * 
	 * @param dataTable
	 * @param rows
	 * @param columnIndex
	 */
	public void setDataTable(DataTable dataTable, List<? extends DataRow> rows, int columnIndex)
	{
		if (dataTable == null)
		{
			throw new IllegalArgumentException("dataTable cannot be null");
		}

		if (columnIndex < 0 || columnIndex >= dataTable.getColumnsCount())
		{
			throw new IllegalArgumentException(
				"columnIndex must be between 0 and the number of table columns");
		}

		// Counts are taken only over the given rows, and percentages are relative to rows.size(),
		// not to the whole dataTable.
		distinctDataTable = DataTableHelper.getDistinctValuesTable(dataTable, rows, columnIndex);
		rowCount = rows.size();
		// The result is pre-sorted on the count column, index 1.
		DataTableHelper.sortDataTable(distinctDataTable, 1, false);
	}

	/**
	 * @param distinctDataTable
	 *            The dataTable to set.
	 */
	public void setDistinctDataTable(DataTable distinctDataTable)
	{
		if (distinctDataTable == null)
		{
			throw new IllegalArgumentException("distinctDataTable cannot be null");
		}

		// Index 0 is taken as the value and index 1 as the count, as the painter and sorter
		// expect.
		if (distinctDataTable.getColumnsCount() != 2)
		{
			throw new IllegalArgumentException("distinctDataTable must have two columns");
		}

		this.distinctDataTable = distinctDataTable;
		// The total is the sum of the count column. For example, counts 3, 5 and 2 give rowCount
		// 10, so the rows show 30.0, 50.0 and 20.0 percent.
		rowCount = (int)DataTableHelper.getSumValue(distinctDataTable, 1);
		DataTableHelper.sortDataTable(distinctDataTable, 1, false);
	}
}
