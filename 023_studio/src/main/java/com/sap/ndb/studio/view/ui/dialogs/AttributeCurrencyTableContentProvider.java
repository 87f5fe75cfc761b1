/*
 * Supplies tree children for choosing an attribute other than a given one. A view node yields
 * folder nodes. The column and calculated-column folders are filtered down to plain attributes.
 * Calculation and attribute view nodes are expanded from their input's entity elements, and other
 * tree nodes pass their children through unchanged.
 */
package com.sap.ndb.studio.view.ui.dialogs;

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

/**
 * The content provider used for presenting attributes which can be chosen.
 * 
 * If a folder node is given as input, all child elements which are attributes
 * (other than the given attribute) are returned. For ViewNodes the attribute
 * view, column and calculated column folders are returned.
 */
class AttributeCurrencyTableContentProvider extends OutputPaneContentProvider {
	/**
	 * The element left out of every filtered list. equals is called on it there, so it must be
	 * non-null when those branches run.
	 */
	private Element attibute;

	public AttributeCurrencyTableContentProvider(IViewContext context,
			Element attribute) {
		super(context);
		this.attibute = attribute;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object[] getChildren(Object parentElement) {

		// for a list the children are simply the list's elements
		if (parentElement instanceof List<?>)
			return ((List) parentElement).toArray();

		// if root node (view is passed) then add folder maybe the input
		else if (parentElement instanceof ViewNode) {

			ViewNode viewNode = (ViewNode) parentElement;
			List<Object> objects = new ArrayList<Object>();

			// The attribute-view folder appears only when the execution pattern allows it for this
			// node, and the same holds for calculated columns. The columns folder is always added.
			if (context.getExecutionPattern().canSetAttributeViews(viewNode))
				objects.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS,
						viewNode, context, true, true));

			objects.add(new FolderNode(FolderNodeKind.COLUMNS, viewNode,
					context));
			if (context.getExecutionPattern().canSetCalculatedColumns(viewNode))
				objects.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS,
						viewNode, context));

			return objects.toArray();
		} else if (parentElement instanceof FolderNode) {

			// filtering for the FolderNode -> Columns
			FolderNode folderNode = (FolderNode) parentElement;

			// A column is kept only if its value is an Element that Util.isAttribute accepts and
			// Util.isBasedOnElementProxy returns null for. Its name must also not end with
			// ".description", and it must not equal the given attribute. For example,
			// "TEXT.description" is dropped.
			if (folderNode != null
					&& folderNode.folderKind.equals(FolderNodeKind.COLUMNS)) {

				// only add attributes
				TreeNode[] children = folderNode.getChildren();
				ArrayList<TreeNode> childrenNodesList = new ArrayList<TreeNode>();
				for (TreeNode treeNode : children) {
					if (treeNode instanceof ColumnNode) {
						ColumnNode columnNode = (ColumnNode) treeNode;
						if (columnNode.getValue() instanceof Element) {
							Element element = (Element) columnNode.getValue();
							if (Util.isAttribute(element)
									&& Util.isBasedOnElementProxy(element, context.getView(), context)==null && !element.getName().endsWith(".description") && !attibute.equals(element)) {
								childrenNodesList.add(treeNode);
							}
						}
					}
				}
				return childrenNodesList.toArray();
			// filtering for the FolderNode -> Calculated Column
			} else if (folderNode != null
					&& folderNode.folderKind
							.equals(FolderNodeKind.CALCULATED_COLUMNS)) {

				// only add attributes
				TreeNode[] children = folderNode.getChildren();
				// Calculated columns follow the same four rules, applied to CalculatedColumnNode
				// children.
				ArrayList<TreeNode> childrenNodesList = new ArrayList<TreeNode>();
				for (TreeNode treeNode : children) {
					if (treeNode instanceof CalculatedColumnNode) {
						CalculatedColumnNode columnNode = (CalculatedColumnNode) treeNode;
						if (columnNode.getValue() instanceof Element) {
							Element element = (Element) columnNode.getValue();
							if (Util.isAttribute(element)
									&& Util.isBasedOnElementProxy(element, context.getView(), context) == null && !element.getName().endsWith(".description") && !attibute.equals(element)) {
								childrenNodesList.add(treeNode);
							}
						}
					}
				}
				return childrenNodesList.toArray();
			} else if (parentElement instanceof CalculationViewNode
					|| parentElement instanceof AttributeViewNode) {

				// Builds nodes from the input entity's elements rather than from existing
				// children. Each element passing the same four rules gets both a ColumnNode and a
				// CalculatedColumnNode, with all column nodes listed first.
				TreeNode[] children = null;

				// need to add all attributes and calculated attributes
				Input input = null;
				if (parentElement instanceof CalculationViewNode) {
					input = ((CalculationViewNode) parentElement).getInput();
				} else {
					input = ((AttributeViewNode) parentElement).getInput();
				}
				List<TreeNode> allNodes = new ArrayList<TreeNode>();
				List<ColumnNode> columnNodes = new ArrayList<ColumnNode>();
				for (Element element : input.getEntity().getElements()) {
					if (Util.isAttribute(element)
							&& Util.isBasedOnElementProxy(element, context.getView(), context) == null && !element.getName().endsWith(".description") && !attibute.equals(element)) {
						ColumnNode columnNode = new ColumnNode(element,
								ColumnType.SHARED_ATTRIBUTES, input);
						columnNodes.add(columnNode);
					}

				}

				allNodes.addAll(columnNodes);
				List<CalculatedColumnNode> calculatedColumnNodes = new ArrayList<CalculatedColumnNode>();
				for (Element element : input.getEntity().getElements()) {
					if (Util.isAttribute(element)
							&& Util.isBasedOnElementProxy(element, context.getView(), context) == null && !element.getName().endsWith(".description") && !attibute.equals(element)) {
						CalculatedColumnNode calculatedColumnNode = new CalculatedColumnNode(
								element, ColumnType.SHARED_ATTRIBUTES, input,
								context);
						calculatedColumnNodes.add(calculatedColumnNode);
					}
				}

				allNodes.addAll(calculatedColumnNodes);
				children = allNodes.toArray(new TreeNode[allNodes.size()]);
				return children;
			} else {
				// Any other folder kind returns its children without filtering.
				TreeNode[] children = ((TreeNode) parentElement).getChildren();
				return children;
			}

		} else if (parentElement instanceof TreeNode) {
			// Other tree nodes also return their children unfiltered.
			return ((TreeNode) parentElement).getChildren();

		}
		// Anything else has no children.
		return new Object[0];
	}

	

}
