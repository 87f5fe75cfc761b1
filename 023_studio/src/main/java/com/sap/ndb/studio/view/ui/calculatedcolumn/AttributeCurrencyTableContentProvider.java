/*
 * Tree content provider that offers candidate attribute columns of a view, excluding one given
 * attribute. A ViewNode expands into folder nodes chosen by the execution pattern. The column and
 * calculated-column folders expand into only those of their nodes whose Element is an attribute,
 * is not based on an element proxy and is not the excluded attribute. Calculation-view and
 * attribute-view nodes build fresh column nodes, followed by calculated-column nodes, from their
 * input entity's elements using the same filter. Other tree nodes return their own children, and
 * unknown objects return nothing.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.nodes.AttributeViewNode;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.CalculationViewNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.providers.OutputPaneContentProvider;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TreeNode;

public class AttributeCurrencyTableContentProvider extends OutputPaneContentProvider {

	/**
	 * This element is excluded from every filtered list. It must be non-null, since equals is
	 * called on it for every candidate.
	 */
	private Element attibute;

	public AttributeCurrencyTableContentProvider(IViewContext context, Element attribute) {
		super(context);
		this.attibute = attribute;
	}



	@Override
	public Object[] getChildren(Object parentElement) {
		// A List parent, such as a root input, is flattened into its elements.
		if (parentElement instanceof List) {
			return ((List<?>) parentElement).toArray();
		} else if (parentElement instanceof ViewNode) {
			ViewNode viewNode = (ViewNode) parentElement;
			List<Object> children = new ArrayList<Object>();

			// The calculation views folder appears only when calculation views can be set and the
			// node cannot be deleted.
			if (context.getExecutionPattern().canSetCalculationViews(viewNode)
					&& !context.getExecutionPattern().canDelete(viewNode)) {
				children.add(new FolderNode(
						FolderNodeKind.CALCULATION_VIEWS, viewNode, context));
			}
			if (context.getExecutionPattern().canSetAttributeViews(viewNode)) {
				children.add(new FolderNode(
						FolderNodeKind.ATTRIBUTE_VIEWS, viewNode, context, true, true));
			}
			// Folder order is calculation views, attribute views, columns, then calculated
			// columns, and the columns folder is always present.
			children.add(new FolderNode(FolderNodeKind.COLUMNS,
					viewNode, context));
			if (context.getExecutionPattern().canSetCalculatedColumns(viewNode)) {
				children.add(new FolderNode(
						FolderNodeKind.CALCULATED_COLUMNS, viewNode, context));
			}
			return children.toArray();
		
	} else if (parentElement instanceof FolderNode) {
		FolderNode folderNodeCol = (FolderNode) parentElement;
		if (folderNodeCol != null
				&& (folderNodeCol.folderKind
						.equals(FolderNodeKind.COLUMNS))) {
			// Keeps only ColumnNode children holding an Element that passes the filter. Other node
			// types are dropped.
			TreeNode[] columnNodes = folderNodeCol.getChildren();
			ArrayList<TreeNode> childrenNodesList = new ArrayList<TreeNode>();
			for (TreeNode columnNode : columnNodes) {
				if (columnNode instanceof ColumnNode) {
					ColumnNode columnNodeID = (ColumnNode) columnNode;
					if (columnNodeID.getValue() instanceof Element) {
						Element element = (Element) columnNodeID.getValue();
						// only attributes not based on an element proxy,
						// excluding the attribute itself
						if (Util.isAttribute(element) && Util.isBasedOnElementProxy(element,
								context.getView(), context)==null && !attibute.equals(element)) {
							childrenNodesList.add(columnNode);
						}

					}
				}
			}
			return childrenNodesList.toArray();
		}
		else if (folderNodeCol != null
				&& (folderNodeCol.folderKind
						.equals(FolderNodeKind.CALCULATED_COLUMNS))) {
			// This applies the same filter to CalculatedColumnNode children of the calculated
			// columns folder.
			TreeNode[] calculatedFolderNodes = folderNodeCol.getChildren();
			ArrayList<TreeNode> childrenNodesList = new ArrayList<TreeNode>();
			for (TreeNode calcNodeCol : calculatedFolderNodes) {
				if (calcNodeCol instanceof CalculatedColumnNode) {
					CalculatedColumnNode columnCalNodeID = (CalculatedColumnNode) calcNodeCol;
					if (columnCalNodeID.getValue() instanceof Element) {
						Element element = (Element) columnCalNodeID.getValue();
						// only attributes not based on an element proxy,
						// excluding the attribute itself
						if (Util.isAttribute(element) && Util.isBasedOnElementProxy(element,
								context.getView(), context)==null && !attibute.equals(element)) {
							childrenNodesList.add(calcNodeCol);
						}

					}
				}
			}
			return childrenNodesList.toArray();
		}
		// Folders of any other kind return their children unfiltered.
		return ((TreeNode) parentElement).getChildren();

	} else if (parentElement instanceof CalculationViewNode ||
			parentElement instanceof AttributeViewNode) {
		// The input and its entity must be non-null, since the loops below read its elements
		// directly.
		Input input = null;
		if (parentElement instanceof CalculationViewNode) {
			input = ((CalculationViewNode) parentElement)
					.getInput();
		} else {
			input = ((AttributeViewNode) parentElement)
					.getInput();
		}
		List<TreeNode> allNodes = new ArrayList<TreeNode>();
		List<ColumnNode> columnNodeList = new ArrayList<ColumnNode>();
		List<CalculatedColumnNode> calculatedColumnNodeList = new ArrayList<CalculatedColumnNode>();
		// The first pass creates a SHARED_ATTRIBUTES ColumnNode for every element that passes the
		// filter.
		for (Element element : input.getEntity().getElements()) {
			// only attributes not based on an element proxy,
			// excluding the attribute itself
			if (Util.isAttribute(element) && Util.isBasedOnElementProxy(element,
					context.getView(), context)==null && !attibute.equals(element)) {

				
				ColumnNode columnNode = new ColumnNode(element,
						ColumnType.SHARED_ATTRIBUTES, input);
				columnNodeList.add(columnNode);
			}
		}
		allNodes.addAll(columnNodeList);
		// The second pass repeats the filter and also requires a calculation definition. An
		// element with one therefore appears twice. For example, plain attribute A and calculated
		// attribute B yield [column A, column B, calculated B].
		for (Element element : input.getEntity().getElements()) {

			if (Util.isAttribute(element) && Util.isBasedOnElementProxy(element,
					context.getView(), context)==null && !attibute.equals(element)) {
								if (element.getCalculationDefinition() != null)
				{CalculatedColumnNode calculatedColumnNode = new CalculatedColumnNode(
						element, ColumnType.SHARED_ATTRIBUTES, input,
						context);
				calculatedColumnNodeList.add(calculatedColumnNode);
				}
			}
		}
		allNodes.addAll(calculatedColumnNodeList);
		// The result is a TreeNode array: all column nodes first, then all calculated-column
		// nodes.
		return allNodes
				.toArray(new TreeNode[allNodes.size()]);
	} else if (parentElement instanceof TreeNode) {
		return ((TreeNode) parentElement).getChildren();
	} else {
		return new Object[0]; // nothing
	}


}

	
}
