/*
 * Supplies the tree of the row count column combo. A list input becomes its top-level items, a
 * view node gets a single Columns folder, and a Columns folder yields only those column nodes
 * whose element has a numeric primitive type. Any other tree node expands to all of its children
 * unfiltered.
 */
package com.sap.ndb.studio.view.ui.properties.rowcount;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.providers.OutputPaneContentProvider;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TreeNode;

/**
 * Content provider for elements in Column Selection Dialog
 */
class RowCountColumnContentProvider extends OutputPaneContentProvider {			
	
	private IViewContext viewContext;
	/**
	 * Constructor for RowCountColumnContentProvider
	 * @param viewContext
	 */
	public RowCountColumnContentProvider(IViewContext viewContext) {
		super(viewContext);
		this.viewContext = viewContext;		
	}	
	/**
	 * Returns an array of elements representing the folder nodes or columns
	 */
	@Override
	public Object[] getChildren(Object inputElement) {
		// The dialog sets a List of folder nodes as input, so each list entry becomes a root item.
		if (inputElement instanceof List<?>) {
			return ((List<?>) inputElement).toArray();
		}

		if (inputElement instanceof ViewNode) {
			ViewNode viewNode = (ViewNode) inputElement;
			List<Object> children = new ArrayList<Object>();
						
			// Adds Columns folder node to the tree
			children.add(new FolderNode(FolderNodeKind.COLUMNS, (ViewNode) viewNode, viewContext));

			return children.toArray();
		}
				
		if (inputElement instanceof FolderNode) {
			FolderNode parentNode = (FolderNode) inputElement;
			if (parentNode != null && parentNode.folderKind.equals(FolderNodeKind.COLUMNS)) {
				TreeNode[] childrenNodes = (parentNode).getChildren();
				ArrayList<TreeNode> childrenNodesList=new ArrayList<TreeNode>();
				// A column node is kept only when its value is an Element with an inline type and
				// a primitive type that Util.isNumeric accepts; string columns and non-column
				// children are dropped.
				for(TreeNode tn : childrenNodes){
						if (tn instanceof ColumnNode) {
							ColumnNode cn = (ColumnNode) tn;
							if (cn.getValue() instanceof Element) {
								Element ele = (Element)cn.getValue();
								if (ele != null && ele.getInlineType() != null && ele.getInlineType().getPrimitiveType() != null) {
									if (Util.isNumeric(ele.getInlineType().getPrimitiveType())) {
										childrenNodesList.add(tn);
									}
								}
							}
						}
				}
				return childrenNodesList.toArray();
			}
		} else if (inputElement instanceof TreeNode) {
			TreeNode treeNode = (TreeNode) inputElement;
			return treeNode.getChildren();

		}		
		return new Object[0];
	}
}
