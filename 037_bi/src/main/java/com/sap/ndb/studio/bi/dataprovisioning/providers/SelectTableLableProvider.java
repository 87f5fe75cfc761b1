/*
 * Gives text and icons for the two columns of the table-selection tree. Column 0 shows the root
 * node's name or a row's table name, and column 1 shows a row's description. The icons tell apart
 * the root folder, continue rows, the search-result row, the no-result placeholder and plain
 * tables.
 */
package com.sap.ndb.studio.bi.dataprovisioning.providers;

import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.bi.dataprovisioning.pending.TableRootNode;
import com.sap.ndb.studio.bi.dataprovisioning.slt.DataLoadTableModel;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class SelectTableLableProvider implements ITableLabelProvider {

	public void addListener(ILabelProviderListener listener) {
	}
	
	public void dispose() {
	}
	
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}

	
	
	public Image getColumnImage(Object element, int columnIndex) {
		if( columnIndex == 0 ) {
			if (element instanceof TableRootNode ){
				return FrameworkIcons.Small.getFolder(true);
			}
			else if(element instanceof DataLoadTableModel ){
				DataLoadTableModel tableNode = (DataLoadTableModel)element;
				// The checks run in order: type C wins over the label tests, then the
				// search-result and no-result labels are matched ignoring case. The no-result
				// placeholder gets no icon.
				if( tableNode.getType()!=null && tableNode.getType().equalsIgnoreCase("C")){
					return FrameworkIcons.Small.getContinueIcon(true);
				}else if(tableNode.getTable().equalsIgnoreCase(Messages.SEARCH_RESULT_XMSG))
					return FrameworkIcons.Small.getSearch(true);
				else if(tableNode.getTable().equalsIgnoreCase(Messages.NO_RESULT_FOUND_XMSG))
					return null;
				return FrameworkIcons.Studio.getColumnTable(true);
			}
		}
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		if( columnIndex == 0 ) {
			if( element instanceof TableRootNode ) {
				TableRootNode tableRootNode = (TableRootNode)element;
				return tableRootNode.getTableRootNode(); 
	        }
			else if( element instanceof DataLoadTableModel ) {
				DataLoadTableModel tableNode = (DataLoadTableModel)element;
				   return tableNode.getTable();
			}
		}
		else if( columnIndex == 1 ) {
			 // Only table rows have a description; the root node's second column is null.
			 if(element instanceof DataLoadTableModel ){
		     DataLoadTableModel tableNode = (DataLoadTableModel)element;
		     return tableNode.getDescription();
			 } 
		}
		return null;
	}

	
	
}
