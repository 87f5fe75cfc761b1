/*
 * Decides which DataRow elements a TreeViewer shows by testing cell text against the StringMatcher
 * set through setMatcher. select keeps a row when one of its own cells matches, otherwise when its
 * parent row matches, otherwise when one of its direct children matches. With no matcher every
 * element is kept. Each check tests the values at indices 0 up to the tree's current column count,
 * so the same column loop appears three times.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.Row;
import com.sap.ndb.studio.dataexplorer.util.StringMatcher;

import java.util.List;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Handles on the filtering of the elements when filtering
 */
public class DataTableViewerFilter extends ViewerFilter 
{
	protected StringMatcher matcher = null;
		
	public void setMatcher( StringMatcher matcher)
	{
		this.matcher = matcher;
	}

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) 
	{
		// A null matcher turns filtering off. isParentMatch and isChildMatch call the matcher
		// without a null check and depend on this early return.
		if( matcher == null) return true;
		
		if(viewer instanceof TreeViewer) 
		{
			TreeViewer treeViewer = (TreeViewer)viewer;
			
			if(element instanceof DataRow) 
			{
				DataRow dataRow = (DataRow) element;
				
				// Indices come from the tree's column count, not from the data table, so only
				// values under visible tree columns are tested.
				for(int i = 0; i<treeViewer.getTree().getColumnCount(); i++ )
				{
					Object value = dataRow.getValue(i);
					// Null cells have no text and never count as a match.
					if( value != null)
					{
						String currentText = value.toString();
												
						if( matcher.match(currentText) == true )
							return true;
					}						
				}
				
				//check the parent element if it match
				if( isParentMatch(treeViewer, dataRow) )
				{
					return true;
				}
				
				// Parent and child checks run only after the row's own cells fail, so a row is
				// also kept as context for a matching parent or child.
				return isChildMatch(treeViewer, dataRow);
			}
		}
		// With a matcher set, a viewer that is not a TreeViewer or an element that is not a
		// DataRow is always hidden.
		return false;
	}

	/**
	 * 
	 * @param treeViewer
	 * @param dataRow
	 * @return true, if the child element matches the criterion
	 */
	protected boolean isChildMatch( TreeViewer treeViewer, DataRow dataRow )
	{
		// Only direct children are tested; a match in a grandchild does not keep this row.
		List<DataRow> children = dataRow.getChildren();
		
		if( children != null && children.size() > 0 )
		{
			for( DataRow drChild : children )
			{				
				for(int i = 0; i<treeViewer.getTree().getColumnCount(); i++ )
				{
					Object value = drChild.getValue(i);
					if( value == null )
						continue;

					String currentText = value.toString();
										
					if( matcher.match(currentText) == true )
						return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * 
	 * @param treeViewer
	 * @param dataRow
	 * @return true, if the parent element matches the criterion
	 */
	protected boolean isParentMatch( TreeViewer treeViewer, DataRow dataRow )
	{
		// Any parent that is not a DataRow, null included, gives false.
		Object parent = dataRow.getParent();
		if( parent instanceof DataRow ) 
		{
			for(int i = 0; i<treeViewer.getTree().getColumnCount(); i++ )
			{
				Object value = ((Row)parent).getValue(i);
				if( value == null )
					continue;

				String currentText = value.toString();
									
				if( matcher.match(currentText) == true )
					return true;
			}
		}
		
		return false;
	}
	

}
