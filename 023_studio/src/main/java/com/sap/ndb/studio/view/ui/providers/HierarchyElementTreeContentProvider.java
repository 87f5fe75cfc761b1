/*
 * Supplies the element tree for a hierarchy dialog: a column view expands into one or two
 * ElementNode groups, and each group expands into its plain or calculated columns. Element,
 * LevelType, String and SortDirection are leaves, and any other object, lists included, is treated
 * as expandable. A flag set before the viewer asks for children decides whether the
 * calculated-columns group is offered.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.base.LevelType;
import com.sap.ndb.studio.model.base.SortDirection;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.objects.HierarchyDialogData;
import com.sap.ndb.studio.view.ui.util.ElementNode;
import com.sap.ui.controls.swt.jface.TreeContentProvider;

import java.util.ArrayList;
import java.util.List;

public class HierarchyElementTreeContentProvider extends TreeContentProvider {

	private final HierarchyDialogData hieararDialogData;
	/**
	 * When true, a column view gets only the columns group, so calculated columns are not offered.
	 */
	private boolean isChildNode = false ;
	public HierarchyElementTreeContentProvider(
			HierarchyDialogData hierarchyDialogData) {
		hieararDialogData = hierarchyDialogData;
	}

	@Override
	public boolean hasChildren(Object element) {
		if (element instanceof Element) {
			return false;
		}
		else if (element instanceof LevelType) {
			return false;
		}
		else if (element instanceof String) {
			return false;
		}
		else if(element instanceof SortDirection) {
			return false;
		}
		else {
			return true;
		}
	}

	public Object[] getChildren(Object parentElement) {
		List<Object> objects = new ArrayList<Object>();
		if (parentElement instanceof List<?>)
			return ((List<?>) parentElement).toArray();
		
		if (parentElement instanceof ColumnView) {
			ColumnView view = (ColumnView) parentElement;
			objects.add(new ElementNode(Messages.COLUMNS_XMSG, view, hieararDialogData));
			if(!isChildNode){
				objects.add(new ElementNode(Messages.CALCULATED_COLUMNS_XMSG, view, hieararDialogData));					
			}
			return objects.toArray();
		}
		
		if (parentElement instanceof ElementNode) {
			ElementNode node = (ElementNode) parentElement;
			// The group is told apart by its name alone, so any node not named with the columns
			// message yields calculated columns.
			if (node.getName().equals(Messages.COLUMNS_XMSG)) {
				return node.getColumns().toArray();
			}
			else {
				return node.getCalculatedColumns().toArray();
			}
		}
		
		return new Object[] {};
	}
	
	public void setChildNodeFlag(boolean isChild){
		this.isChildNode = isChild;
	}
}
