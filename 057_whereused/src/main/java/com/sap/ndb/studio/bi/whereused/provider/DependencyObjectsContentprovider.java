/*
 * Supplies a TableViewer with its rows from a List input. On each input change it disposes any
 * child controls already placed on the table.
 */
package com.sap.ndb.studio.bi.whereused.provider;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Control;

public class DependencyObjectsContentprovider implements IStructuredContentProvider
{

	@Override
	public void dispose()
	{}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
	{

		// The viewer must be a TableViewer, or this cast fails.
		if(((TableViewer)viewer).getTable() != null && ((TableViewer)viewer).getTable().getChildren()!=null)
		{
			for(Control control:((TableViewer)viewer).getTable().getChildren())
			{
				if(control != null && !control.isDisposed())
				{
					control.dispose();
				}
			}}
	}

	@Override
	public Object[] getElements(Object inputElement)
	{
		// Input must be a List; toArray yields the rows in list order.
		List<String> list=(List<String>) inputElement;
		return list.toArray();
	}

}
