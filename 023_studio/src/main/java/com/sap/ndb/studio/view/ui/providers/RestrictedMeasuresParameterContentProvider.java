/*
 * Supplies tree children for a column-picker tree by narrowing the folder and view nodes that the
 * parent output-pane provider yields. Column folders are rebuilt from the view's elements
 * according to the folder's column type. Calculation and attribute view nodes list their input
 * entity's elements as shared attributes. Each branch drops calculated elements and element
 * proxies in its own combination of checks. When built with the combo flag, the private-column,
 * shared-attribute and view-node lists also leave out measures and binary-typed elements. The flag
 * is fixed at construction and read by those branches.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.nodes.AttributeViewNode;
import com.sap.ndb.studio.view.ui.nodes.CalculationViewNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TreeNode;

public class RestrictedMeasuresParameterContentProvider extends OutputPaneContentProvider {

	private IViewContext context;
	/**
	 * When true, measures and BINARY/VARBINARY elements are left out of every list built here
	 * except the numerical-columns folder.
	 */
	private boolean parameterComboCall = false;

	public RestrictedMeasuresParameterContentProvider(final IViewContext context) {
		super(context);
		this.context = context;
	}

	/**
	 * Chains to the one-argument constructor so the context is stored before the flag is set.
	 */
	public RestrictedMeasuresParameterContentProvider(
			final IViewContext context, boolean parameterComboCall) {
		this(context);
		this.parameterComboCall = parameterComboCall;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang
	 * .Object)
	 */
	@Override
	public Object[] getChildren(final Object parentElement) {
		if (parentElement instanceof FolderNode) {
			final List<ColumnNode> columnNodes = new ArrayList<ColumnNode>();
			final FolderNode folderNode = (FolderNode) parentElement;

			// Folders of any kind other than COLUMNS are answered by the parent provider
			// unchanged.
			if (!folderNode.folderKind.equals(FolderNodeKind.COLUMNS)) {
				return super.getChildren(parentElement);
			}

			if (folderNode.columnType != null
					&& folderNode.columnType
							.equals(ColumnType.PRIVATE_COLUMNS)) {
				// With the CALC engine, every element of the view is a candidate. With any other
				// engine, only the execution pattern's private elements for the view are
				// considered.
				if (context.getView().getExecutionHints().getEngine()
						.equals(ColumnEngine.CALC)) {
					for (Element elem : context.getView().getElements()) {
						// Keeps only elements that are not proxies, have no calculation definition
						// and are not derived from a proxy.
						if (!(elem instanceof ElementProxy)
								&& elem.getCalculationDefinition() == null
								&& Util.isBasedOnElementProxy(elem,
										context.getView(), context) == null) {
							if (parameterComboCall) {
								if (!Util.isMeasure(elem) && !isBinaryType(elem)) {
									columnNodes.add(new ColumnNode(elem,
											folderNode.columnType));
								}
							} 
							else {
								columnNodes.add(new ColumnNode(elem,
										folderNode.columnType));
							}
						}
					}
				} else {
					// This path has no direct proxy instance check; only calculated elements and
					// those derived from a proxy are skipped.
					final List<Element> excludedElementsPartOfJoinAttribute = this.context
							.getExecutionPattern().getPrivateElements(
									this.context.getView());
					for (Element elem : excludedElementsPartOfJoinAttribute) {
						if (elem.getCalculationDefinition() == null
								&& Util.isBasedOnElementProxy(elem,
										context.getView(), context) == null) {
							if (parameterComboCall) {
								if (!Util.isMeasure(elem) && !isBinaryType(elem)) {
									columnNodes.add(new ColumnNode(elem,
											folderNode.columnType));
								}
							} 
							else {
								columnNodes.add(new ColumnNode(elem,
										folderNode.columnType));
							}
						}
					}
				}
				return columnNodes.toArray(new ColumnNode[columnNodes.size()]);
			} else if (folderNode.columnType != null
					&& folderNode.columnType
							.equals(ColumnType.SHARED_ATTRIBUTES)) {
				for (final Element elem : folderNode.input.getEntity()
						.getElements()) {
					// Elements named in the input's excluded-name list are hidden, as are
					// calculated elements and proxies. No derived-from-proxy check is made on this
					// path.
					if (elem.getCalculationDefinition() == null
							&& !folderNode.input.getExcludedElementNames()
									.contains(elem.getName())) {
						if (!(elem instanceof ElementProxy)) {
							if (parameterComboCall) {
								if (!Util.isMeasure(elem) && !isBinaryType(elem)) {
									final ColumnNode columnNode = new ColumnNode(
											elem,
											folderNode.columnType,
											folderNode.input);
									columnNodes.add(columnNode);
								}
							} else {
								final ColumnNode columnNode = new ColumnNode(
										elem, folderNode.columnType,
										folderNode.input);
								columnNodes.add(columnNode);
							}
						}
					}
				}
				return columnNodes.toArray(new ColumnNode[columnNodes.size()]);
			} else if (folderNode.columnType == ColumnType.NUMERICAL_COLUMNS) {
				for (final Object object : super.getChildren(parentElement)) {
					if (object instanceof ColumnNode) {
						final ColumnNode node = (ColumnNode) object;
						// Nodes whose value is not an Element, or whose element is based on a
						// proxy, are dropped. An element with aggregation behaviour set is kept
						// only if it is a measure; one without aggregation behaviour is always
						// kept.
						if (node.getValue() instanceof Element
								&& Util.isBasedOnElementProxy(node.getValue(),
										context.getView(), context) == null) {
							final Element element = (Element) node.getValue();
							if (element != null
									&& element.isSetAggregationBehavior()) {
								if (Util.isMeasure((Element) node.getValue())) {
									columnNodes.add(node);
								}
							} else {
								columnNodes.add(node);
							}
						}
					}
				}

				return columnNodes.toArray(new ColumnNode[columnNodes.size()]);
			}
		} 
		else if (parentElement instanceof CalculationViewNode
				|| parentElement instanceof AttributeViewNode) {
			// Both node types expose their Input the same way; the chosen input binds each created
			// column node.
			Input input = null;
			Object[] children = null;
			
			if (parentElement instanceof CalculationViewNode) {
				input = ((CalculationViewNode) parentElement).getInput();
			} else {
				input = ((AttributeViewNode) parentElement).getInput();
			}
			
			final List<TreeNode> allNodes = new ArrayList<TreeNode>();

			final List<ColumnNode> columnNodes = new ArrayList<ColumnNode>();
			// Unlike the shared-attributes folder, no excluded-name filtering is applied here, so
			// every non-calculated, non-proxy element appears.
			for (final Element elem : input.getEntity().getElements()) {
				if (elem.getCalculationDefinition() == null) {
					if (!(elem instanceof ElementProxy)) {
						if (parameterComboCall) {
							if (!Util.isMeasure(elem)
									&& !isBinaryType(elem)) {
								final ColumnNode columnNode = new ColumnNode(
										elem,
										ColumnType.SHARED_ATTRIBUTES, input);
								columnNodes.add(columnNode);
							}
						} else {
							final ColumnNode columnNode = new ColumnNode(
									elem,
									ColumnType.SHARED_ATTRIBUTES, input);
							columnNodes.add(columnNode);
						}
					}
				}
			}
			// Copied into a TreeNode list so the returned array has the TreeNode[] runtime type.
			allNodes.addAll(columnNodes);
			children = allNodes.toArray(new TreeNode[allNodes.size()]);
			return children;
		}

		// Reached by non-folder, non-view parents and by column folders whose type matches none of
		// the three handled cases.
		return super.getChildren(parentElement);
	}
	
	/**
	 * Returns true only when an inline type with a primitive type exists and that type is BINARY
	 * or VARBINARY. Elements without an inline type count as non-binary.
	 */
	private boolean isBinaryType(final Element element) {
		if (element.getInlineType() != null && 
				(element.getInlineType().getPrimitiveType() != null)
				&& (element.getInlineType().getPrimitiveType().equals(PrimitiveType.BINARY) || 
						element.getInlineType().getPrimitiveType().equals(PrimitiveType.VARBINARY))) { 
            return true;
		}
		return false;
	}	
}
