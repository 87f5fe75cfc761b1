package com.sap.ndb.studio.hampton.common.richDataTable;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * This object handler for performing a custom sort on column selection within
 * a table. Subclasses need to implement a the {@link #doCompare(Viewer, Object, Object)} 
 * method itself.
 */
public abstract class RichDataTableSorter extends ViewerComparator
{
	/**
	 * direction multiplies doCompare's result, so DESC reverses the order. NONE is never applied
	 * through compare, because setSorter removes the comparator for it.
	 */
	public static final int										ASC			= 1;
	public static final int										NONE		= 0;
	public static final int										DESC		= -1;

	private int													direction	= 0;
	private RichDataTableColumn									column;
	private ColumnViewer 										viewer;

	public RichDataTableSorter(ColumnViewer viewer, RichDataTableColumn col)
	{
		this.column = col;
		this.viewer = viewer;

		// add the column selection listener
		this.column.getColumn().addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// Clicking cycles ASC → DESC → NONE → ASC. When no comparator is set, or another
				// column's comparator is set, the click always starts at ASC.
				if(RichDataTableSorter.this.viewer.getComparator() != null)
				{
					if(RichDataTableSorter.this.viewer.getComparator() == RichDataTableSorter.this)
					{
						int tdirection = RichDataTableSorter.this.direction;

						if(tdirection == ASC)
						{
							RichDataTableSorter.this.setSorter(RichDataTableSorter.this, DESC);
						}
						else if(tdirection == DESC)
						{
							RichDataTableSorter.this.setSorter(RichDataTableSorter.this, NONE);
						}
					}
					else
					{
						RichDataTableSorter.this.setSorter(RichDataTableSorter.this,  ASC);
					}
				}
				else
				{

					RichDataTableSorter.this.setSorter(RichDataTableSorter.this,  ASC);

				}
			}
		});
	}

	/**
	 * Do the sort
	 */
	public void setSorter(RichDataTableSorter sorter, int direction)
	{
		// unsort column
		if(direction == NONE)
		{
			// direction is not changed here. After NONE the comparator is null, so the next click
			// goes to ASC.
			column.getColumn().getParent().setSortColumn(null);
			column.getColumn().getParent().setSortDirection(SWT.NONE);
			viewer.setComparator(null);
		}
		else
		{
			column.getColumn().getParent().setSortColumn(column.getColumn());
			sorter.direction = direction;

			if(direction == ASC)
			{
				// ASC shows the SWT.DOWN indicator and DESC shows SWT.UP.
				column.getColumn().getParent().setSortDirection(SWT.DOWN);
			}
			else
			{
				column.getColumn().getParent().setSortDirection(SWT.UP);
			}

			if(viewer.getComparator() == sorter)
			{
				// The comparator is already installed and only its direction changed, so the
				// viewer just re-sorts.
				viewer.refresh();
			}
			else
			{
				viewer.setComparator(sorter);
			}
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.ViewerComparator#compare(org.eclipse.jface.viewers
	 * .Viewer, java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Viewer viewer, Object e1, Object e2)
	{
		return direction * doCompare(viewer, e1, e2);
	}

	/**
	 * Comparator method for implementing in subclasses.
	 * 
	 * @param viewer
	 * @param e1
	 * @param e2
	 * @return the comparison result before applying the sort direction
	 */
	protected abstract int doCompare(Viewer viewer, Object e1, Object e2);
}
