/*
 * Supplies the children of the row-count column tree, showing only columns whose element has a
 * numeric primitive type. A List input gives its items, a ViewNode gives a single COLUMNS folder,
 * and that folder gives its ColumnNode children filtered to numeric types. Other TreeNodes give
 * their own children, and anything else gives an empty array.
 */
package com.sap.ndb.studio.view.ui.panes;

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
 * Provides the hierarchical content for the column tree viewer, listing only numeric columns.
 */

class RowCountColumnContentProvider extends OutputPaneContentProvider {

    private IViewContext viewContext;

    public RowCountColumnContentProvider(IViewContext viewContext) {
        super(viewContext);
        this.viewContext = viewContext;
    }

    @Override
    public Object[] getChildren(Object parentElement) {
        // The branches are checked in order, so a FolderNode is handled by its own branch even if
        // it is also a TreeNode.
        if (parentElement instanceof List)
            return ((List) parentElement).toArray();
        else if (parentElement instanceof ViewNode) {
            ViewNode qryNode = (ViewNode) parentElement;
            List<Object> objects = new ArrayList<Object>();
            objects.add(new FolderNode(FolderNodeKind.COLUMNS, qryNode, viewContext));
            return objects.toArray();
        }
        else if (parentElement instanceof FolderNode) {
            FolderNode folderNode = (FolderNode) parentElement;
            // A folder of any other kind falls through to the empty array at the end, so it shows
            // no children.
            if (folderNode != null && folderNode.folderKind.equals(FolderNodeKind.COLUMNS)) {
                Object[] objects = folderNode.getChildren();
                ArrayList<Object> childrenNodesList = new ArrayList<Object>();
                for (Object object : objects) {
                    if (object instanceof ColumnNode) {
                        ColumnNode columnNode = (ColumnNode) object;
                        if (columnNode.getValue() instanceof Element) {
                            Element columnElement = ((Element) columnNode.getValue());
                            // The element must have an inline type with a primitive type, and that
                            // primitive type must be numeric for Util.isNumeric; a column with no
                            // inline type is left out.
                            if (columnElement != null && columnElement.getInlineType() != null
                                    && columnElement.getInlineType().getPrimitiveType() != null
                                    && Util.isNumeric(columnElement.getInlineType().getPrimitiveType()))
                                childrenNodesList.add(object);
                        }
                    }
                }
                return childrenNodesList.toArray();
            }
        }
        else if (parentElement instanceof TreeNode) {
            TreeNode treeNode = (TreeNode) parentElement;
            return treeNode.getChildren();
        }
        return new Object[0];
    }

}
