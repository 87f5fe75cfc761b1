/*
 * Supplies a JFace tree viewer with an outline of calculation-view operators. The top level lists
 * operators whose source adapts to a CalcAbstractObjectNode, plus one optional group of scenario
 * variables. Below each operator, the provider inserts synthetic group rows (RootNode subclasses)
 * for the node's attribute, key figure, view attribute, filter-only, input, filter, query entry
 * and debug lists, and adds a group only when its list is non-empty. getChildren dispatches on the
 * element's runtime type, so model objects and group rows expand through the same method, and
 * getParent walks back up. Group rows are rebuilt on every getChildren call.
 */
package com.sap.ndb.planviz.calcview.graph;

import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcDebugRuntimeNodeDataInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcFilterObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcInputNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcFreeStyleAttrNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcMappingNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcQueryEntryNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IParentChildContainer;
import com.sap.ndb.planviz.calcview.model.calcnode.CalcVariableNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationRuntimeNode;
import com.sap.ndb.planviz.calcview.model.ce.CalculationScenario;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class OverviewTreeContentProvider implements ITreeContentProvider {

	/**
	 * Each constructor sets one mode: this one gives the full tree with no variable group, the
	 * scenario form adds the variable group, and the boolean form can limit an operator input to
	 * its attribute groups.
	 */
	public OverviewTreeContentProvider() {
	}

	public OverviewTreeContentProvider(CalculationScenario scenario) {
		// A null scenario still yields a VariableTreeNode, but it has no variable nodes, so the
		// Collection branch of getChildren will not add it.
		vNode = new VariableTreeNode(scenario);
	}
	
	/**
	 * @param isAttribute if true, the top level elements of an operator are only its attribute groups
	 */
	public OverviewTreeContentProvider(boolean isAttribute) {
		// Only getElements reads this flag; getChildren on an operator always returns every group,
		// so the restriction applies only when the operator itself is the viewer input.
		this.isAttribute = isAttribute;
	}

	/**
	 * Base for synthetic grouping rows: each wraps one model node, reports it as its tree parent
	 * and computes its own children, which getChildren passes through unchanged when a wrapper is
	 * expanded.
	 */
	abstract class RootNode {
		protected CalcAbstractObjectNode cne;

		public RootNode(CalcAbstractObjectNode e) {
			cne = e;
		}

		public CalcAbstractObjectNode getParent() {
			return cne;
		}

		/**
		 * Subclasses return null rather than an empty array when they have nothing, which
		 * hasChildren treats the same as empty.
		 */
		public abstract Object[] getChildren();
	}

	/**
	 * Groups the node's filter object with optional pre and post query entry groups; getChildren
	 * attaches the query entry groups through the setters before returning this row.
	 */
	class FilterNode extends RootNode {

		/**
		 * Field initializers run after super(e) assigns cne, so this reads the wrapped node's
		 * filter object; it can be null when the row exists only for query entries.
		 */
		private ICalcFilterObjectNode fe = cne
				.getFilterObjectNode();
		private QueryEntryNode preQuerEntry;
		private QueryEntryNode postQuerEntry;

		public FilterNode(CalcAbstractObjectNode e) {
			super(e);
		}

		public QueryEntryNode getPreQuerEntry() {
			return preQuerEntry;
		}

		public void setPreQuerEntry(QueryEntryNode preQuerEntry) {
			this.preQuerEntry = preQuerEntry;
		}

		public QueryEntryNode getPostQuerEntry() {
			return postQuerEntry;
		}

		public void setPostQuerEntry(QueryEntryNode postQuerEntry) {
			this.postQuerEntry = postQuerEntry;
		}

		@Override
		public Object[] getChildren() {
			// The order is fixed as pre entries, filter object, post entries, skipping whichever
			// is absent.
			List<Object> list = new ArrayList<Object>();
			if (preQuerEntry != null)
				list.add(preQuerEntry);
			if (fe != null)
				list.add(fe);
			if (postQuerEntry != null)
				list.add(postQuerEntry);

			if (list.size() > 0) {
				return list.toArray();
			} else {
				return null;
			}
		}

	}

	/**
	 * Picks the list by node kind: attribute vectors for a CalculationNode, calculated attribute
	 * vectors for a CalculationRuntimeNode; for any other kind attrList stays null and getChildren
	 * returns null.
	 */
	class AttributeVecNode extends RootNode {

		private List<ICalcAttributeNode> attrList = null;

		public AttributeVecNode(
				CalcAbstractObjectNode e) {
			super(e);

			if (cne instanceof CalculationNode) {
				CalculationNode cn = (CalculationNode) cne;
				attrList = cn.getAttributeVectors();
			} else if (cne instanceof CalculationRuntimeNode) {
				CalculationRuntimeNode cn = (CalculationRuntimeNode) cne;
				attrList = cn.getCalculatedAttrVectors();
			}

		}

		@Override
		public Object[] getChildren() {
			return attrList != null ? attrList.toArray() : null;
		}

	}

	/**
	 * This wrapper and the next three cast the node to CalculationRuntimeNode without a check, so
	 * they must only be created for runtime nodes, as getElements and getChildren do.
	 */
	class ViewAttributeNode extends RootNode {
		private List<ICalcAttributeNode> attrList = null;

		public ViewAttributeNode(
				CalcAbstractObjectNode e) {
			super(e);
			CalculationRuntimeNode cn = (CalculationRuntimeNode) e;

			attrList = cn.getViewAttrVectors();
		}

		@Override
		public Object[] getChildren() {
			return attrList != null ? attrList.toArray() : null;
		}
	}

	class FilterOnlyAttrNode extends RootNode {
		private List<ICalcAttributeNode> attrList = null;

		public FilterOnlyAttrNode(CalcAbstractObjectNode e) {
			super(e);
			CalculationRuntimeNode cn = (CalculationRuntimeNode) e;

			attrList = cn.getFilterOnlyViewAttrVectors();
		}

		@Override
		public Object[] getChildren() {
			return attrList != null ? attrList.toArray() : null;
		}

	}

	class KeyFigureNode extends RootNode {

		private List<ICalcAttributeNode> attrList = null;

		public KeyFigureNode(
				CalcAbstractObjectNode e) {
			super(e);
			CalculationRuntimeNode cn = (CalculationRuntimeNode) e;

			attrList = cn.getKeyFigureVectors();
		}

		@Override
		public Object[] getChildren() {
			return attrList != null ? attrList.toArray() : null;
		}

	}

	class FilterOnlyKeyFigure extends RootNode {
		private List<ICalcAttributeNode> attrList = null;

		public FilterOnlyKeyFigure(
				CalcAbstractObjectNode e) {
			super(e);
			CalculationRuntimeNode cn = (CalculationRuntimeNode) e;

			attrList = cn.getFilterOnlyKeyFigureVectors();
		}

		@Override
		public Object[] getChildren() {
			return attrList != null ? attrList.toArray() : null;
		}

	}

	class InputVecNode extends RootNode {

		private List<ICalcInputNode> inputVecList = null;

		public InputVecNode(CalcAbstractObjectNode e) {
			super(e);
			inputVecList = cne.getInputVectors();
		}

		@Override
		public Object[] getChildren() {
			return inputVecList != null ? inputVecList.toArray() : null;
		}
	}

	/**
	 * Wraps either the pre query entry list or the regular query entry list of a runtime node,
	 * chosen by type.
	 */
	class QueryEntryNode extends RootNode {

		/**
		 * Type codes for the constructor; any other value leaves entryList null, so getChildren
		 * returns null.
		 */
		public static final int PRE = 1;
		public static final int POST = 2;
		private int type;
		private Object filterNode;
		private List<ICalcQueryEntryNode> entryList;

		/**
		 * The cast happens for both PRE and POST, so the node must be a CalculationRuntimeNode
		 * whenever either code is passed.
		 */
		public QueryEntryNode(CalcAbstractObjectNode e, int type) {
			super(e);
			this.type = type;
			if (type == PRE) {
				CalculationRuntimeNode cn = (CalculationRuntimeNode) cne;
				entryList = cn.getPreQueryEntryVectors();
			} else if (type == POST) {
				CalculationRuntimeNode cn = (CalculationRuntimeNode) cne;
				entryList = cn.getQueryEntryVectors();
			}
		}

		@Override
		public Object[] getChildren() {
			return entryList != null ? entryList.toArray() : null;
		}

		public Object getParentNode() {
			return filterNode;
		}

		public int getType() {
			return type;
		}

	}

	/**
	 * Groups a runtime node's debug data info entries; the constructor casts without a check, so
	 * it is only created for runtime nodes.
	 */
	class DebugDataNode extends RootNode {

		private List<ICalcDebugRuntimeNodeDataInfoNode> debugInfoList;

		public DebugDataNode(CalcAbstractObjectNode e) {
			super(e);
			debugInfoList = ((CalculationRuntimeNode) e).getDebugRuntimeNodeDataInfoVectors();
		}

		@Override
		public Object[] getChildren() {
			return debugInfoList != null ? debugInfoList.toArray() : null;
		}

	}

	/**
	 * Holds the scenario's variable nodes as an array of its variable map's values, in the map's
	 * iteration order; the array stays null when the scenario is null or the map is empty.
	 */
	class VariableTreeNode {
		private CalcVariableNode[] variableNodes = null;

		public VariableTreeNode(CalculationScenario scenario) {
			if (scenario != null) {
				Map<String, CalcVariableNode> map = scenario.getVarNodeMap();
				if (map.size() > 0) {
					variableNodes = map.values().toArray(
							new CalcVariableNode[map.values().size()]);
				}
			}
		}

		public CalcVariableNode[] getVariableNodes() {
			return variableNodes;
		}
	}

	/**
	 * Set only by the boolean constructor; false otherwise.
	 */
	private boolean isAttribute; 
	/**
	 * Set only by the scenario constructor; getParent returns it for every CalcVariableNode, and
	 * the Collection branch of getChildren adds it as the last top-level row.
	 */
	private VariableTreeNode vNode;

	@Override
	public void dispose() {
	}

	/**
	 * Children are computed on demand from the element passed in, so there is no cached state to
	 * reset here.
	 */
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

	/**
	 * Resolves the top-level rows: an array input is shown as given, attribute mode builds only an
	 * operator's attribute groups, and everything else goes to getChildren.
	 */
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Object[]) {
			Object[] objs = (Object[])inputElement;
			return objs;
		}
		// In attribute mode an operator whose source adapts to a CalcAbstractObjectNode gets no
		// input, filter, query entry or debug groups; any other input falls through to
		// getChildren.
		if (isAttribute == true) {
			List<Object> childrenList = new ArrayList<Object>(); 
			if (inputElement instanceof IOperator) {
				IOperator op = (IOperator) inputElement;
				OperatorSource ops = op.getOperatorSource();
				if (ops != null) {
					Object adaptable = ops.getAdaptable();
					if (adaptable instanceof CalcAbstractObjectNode) {
						CalcAbstractObjectNode cne = (CalcAbstractObjectNode) adaptable;
						List<ICalcAttributeNode> attrList = null;
						if (adaptable instanceof CalculationNode) {
							CalculationNode cn = (CalculationNode) cne;
							attrList = cn.getAttributeVectors();
						} else if (adaptable instanceof CalculationRuntimeNode) {
							CalculationRuntimeNode cn = (CalculationRuntimeNode) cne;
							attrList = cn.getCalculatedAttrVectors();
						}
						// Each list is fetched here only to test for emptiness; the wrapper
						// fetches the same list again in its constructor.
						if (attrList != null && attrList.size() > 0) {
							AttributeVecNode attrNode = new AttributeVecNode(cne);
							childrenList.add(attrNode);
						}

						if (adaptable instanceof CalculationRuntimeNode) {
							attrList = ((CalculationRuntimeNode)cne).getKeyFigureVectors();
							if (attrList != null && attrList.size() > 0) {
								KeyFigureNode node = new KeyFigureNode(cne);
								childrenList.add(node);
							}

							attrList = ((CalculationRuntimeNode)cne).getViewAttrVectors();
							if (attrList != null && attrList.size() > 0) {
								ViewAttributeNode node = new ViewAttributeNode(cne);
								childrenList.add(node);
							}

							attrList = ((CalculationRuntimeNode)cne).getFilterOnlyViewAttrVectors();
							if (attrList != null && attrList.size() > 0) {
								FilterOnlyAttrNode node = new FilterOnlyAttrNode(cne);
								childrenList.add(node);
							}

							attrList = ((CalculationRuntimeNode)cne).getFilterOnlyKeyFigureVectors();
							if (attrList != null && attrList.size() > 0) {
								FilterOnlyKeyFigure node = new FilterOnlyKeyFigure(cne);
								childrenList.add(node);
							}
						}

						// Yields an empty array, not null, when the node has none of these lists.
						return childrenList.toArray(new Object[childrenList.size()]);
					}
				}
			}
		}
		return getChildren(inputElement);
	}

	/**
	 * Dispatches on the element's runtime type, first match wins; unknown elements get null.
	 */
	@Override
	public Object[] getChildren(Object parentElement) {
		List<Object> childrenList = new ArrayList<Object>();

		// A collection is the root list: only operators whose source adapts to a
		// CalcAbstractObjectNode are kept, envelope operators are dropped and non-operator entries
		// are ignored.
		if (parentElement instanceof Collection) {
			
			// transform this list into the IOperator with ICalcAbstractObjectNode
			Collection opList = (Collection) parentElement;

			for (Object obj : opList) {
				if (obj instanceof IOperator) {
					if (obj instanceof EnvelopeOperator) {
						continue;
					}

					IOperator op = (IOperator) obj;
					OperatorSource ops = op.getOperatorSource();

					if (ops != null) {
						Object adaptable = ops.getAdaptable();
						if (adaptable instanceof CalcAbstractObjectNode) {
							childrenList.add(op);
						}
					}
				}
			}
			
			// The variable group goes after all operators, and only when the scenario had at least
			// one variable.
			if (vNode != null && vNode.getVariableNodes() != null && vNode.getVariableNodes().length > 0) {
				childrenList.add(vNode);
			}
			
			return childrenList.toArray();
		}
		else if (parentElement instanceof IOperator) {
			// input, attribute, key figure, view attribute, filter only attr, filter only kf
			// filter nodes - can include query entries...
			IOperator op = (IOperator) parentElement;
			// Groups come in a fixed order: attributes, then for runtime nodes key figures, view
			// attributes, filter-only attributes and filter-only key figures, then inputs, filter
			// and debug data. For example, a runtime node with three calculated attributes, no
			// other attribute lists, two input vectors, no filter object and one pre query entry
			// yields AttributeVecNode, InputVecNode and a FilterNode whose only child is the pre
			// QueryEntryNode.
			OperatorSource ops = op.getOperatorSource();
			if (ops != null) {
				Object adaptable = ops.getAdaptable();
				if (adaptable instanceof CalcAbstractObjectNode) {
					
					CalcAbstractObjectNode cne = (CalcAbstractObjectNode) adaptable;
					List<ICalcAttributeNode> attrList = null;
					if (adaptable instanceof CalculationNode) {
						CalculationNode cn = (CalculationNode) cne;
						attrList = cn.getAttributeVectors();
					} else if (adaptable instanceof CalculationRuntimeNode) {
						CalculationRuntimeNode cn = (CalculationRuntimeNode) cne;
						attrList = cn.getCalculatedAttrVectors();
					}
					if (attrList != null && attrList.size() > 0) {
						AttributeVecNode attrNode = new AttributeVecNode(cne);
						childrenList.add(attrNode);
					}

					if (adaptable instanceof CalculationRuntimeNode) {
						attrList = ((CalculationRuntimeNode)cne).getKeyFigureVectors();
						if (attrList != null && attrList.size() > 0) {
							KeyFigureNode node = new KeyFigureNode(cne);
							childrenList.add(node);
						}

						attrList = ((CalculationRuntimeNode)cne).getViewAttrVectors();
						if (attrList != null && attrList.size() > 0) {
							ViewAttributeNode node = new ViewAttributeNode(cne);
							childrenList.add(node);
						}

						attrList = ((CalculationRuntimeNode)cne).getFilterOnlyViewAttrVectors();
						if (attrList != null && attrList.size() > 0) {
							FilterOnlyAttrNode node = new FilterOnlyAttrNode(cne);
							childrenList.add(node);
						}

						attrList = ((CalculationRuntimeNode)cne).getFilterOnlyKeyFigureVectors();
						if (attrList != null && attrList.size() > 0) {
							FilterOnlyKeyFigure node = new FilterOnlyKeyFigure(cne);
							childrenList.add(node);
						}
					}
					
					// input:
					List<ICalcInputNode> inputVecList = cne.getInputVectors();
					if (inputVecList != null && inputVecList.size() > 0) {
						InputVecNode in = new InputVecNode(cne);
						childrenList.add(in);
					}
					
					// filter nodes
					ICalcFilterObjectNode elem = cne.getFilterObjectNode();
					// The filter row is always built so the query entry groups below can attach to
					// it, but it joins the list only when there is a filter object or at least one
					// query entry.
					FilterNode filter = new FilterNode(cne);
					if (elem != null) {
						childrenList.add(filter);
					}
					
					// pre and post query entries
					if (cne instanceof CalculationRuntimeNode) {
						CalculationRuntimeNode rNode = (CalculationRuntimeNode) cne;
						List<ICalcQueryEntryNode> preList = rNode.getPreQueryEntryVectors();
						List<ICalcQueryEntryNode> postList = rNode.getQueryEntryVectors();
						
						if (preList != null && preList.size() > 0) {
							// pre query node
							QueryEntryNode node = new QueryEntryNode(cne, QueryEntryNode.PRE);
							filter.setPreQuerEntry(node);
							// The contains check keeps the filter row from being added twice when
							// a filter object and query entries, or both entry kinds, are present.
							if (!childrenList.contains(filter)) {
								childrenList.add(filter);
							}
						}
						
						if (postList != null && postList.size() > 0) {
							// post query node
							QueryEntryNode node = new QueryEntryNode(cne, QueryEntryNode.POST);
							filter.setPostQuerEntry(node);
							if (!childrenList.contains(filter)) {
								childrenList.add(filter);
							}
						}
					}

					// debug info
					if (cne instanceof CalculationRuntimeNode) {
						CalculationRuntimeNode rNode = (CalculationRuntimeNode) cne;
						List<ICalcDebugRuntimeNodeDataInfoNode> debugList = rNode.getDebugRuntimeNodeDataInfoVectors();
						if (debugList != null && debugList.size() > 0) {
							DebugDataNode node = new DebugDataNode(cne);
							childrenList.add(node);
						}
					}
					
					return childrenList.toArray(new Object[childrenList.size()]);
				}
				else {
					// An operator whose source does not adapt to a CalcAbstractObjectNode has no
					// children; a null operator source instead falls through to the final return
					// null.
					return null;
				}
			}
		}
		else if (parentElement instanceof RootNode) {
			// Wrapper rows compute their own children.
			RootNode rootNode = (RootNode) parentElement;
			return rootNode.getChildren();
		}
		else if (parentElement instanceof ICalcInputNode) {
			// Input vectors expand to their mappings.
			ICalcInputNode elem = (ICalcInputNode) parentElement;
			List<ICalcMappingNode> eList = elem.getMappings();
			return eList == null ? null : eList.toArray(new ICalcMappingNode[eList.size()]);
		}
		else if (parentElement instanceof ICalcFilterObjectNode) {
			// A filter object expands to its query entries, and each query entry in turn to its
			// free-style attributes.
			ICalcFilterObjectNode node = (ICalcFilterObjectNode) parentElement;
			List<ICalcQueryEntryNode> childList = node.getQueryEntries();
			return childList == null ? null : childList.toArray(new ICalcQueryEntryNode[childList.size()]);
		}
		else if (parentElement instanceof ICalcQueryEntryNode) {
			ICalcQueryEntryNode node = (ICalcQueryEntryNode) parentElement;
			List<ICalcFreeStyleAttrNode> childList = node.getFreeStyleAttributes();
			return childList == null ? null : childList.toArray(new ICalcFreeStyleAttrNode[childList.size()]);
		}
		else if (parentElement instanceof IParentChildContainer) {
			IParentChildContainer container = (IParentChildContainer) parentElement;
			return container.getChildren();
		}
		else if (parentElement instanceof VariableTreeNode) {

			// This is null when the scenario had no variables.
			return ((VariableTreeNode) parentElement).getVariableNodes();

		}
		return null;
	}

	@Override
	public Object getParent(Object element) {
		// Operators are top-level rows, so they report no parent.
		if (element instanceof IOperator) {
			return null;
		} else if (element instanceof QueryEntryNode) {
			QueryEntryNode node = (QueryEntryNode) element;
			return node.getParentNode();
		} else if (element instanceof RootNode) {
			RootNode node = (RootNode) element;
			return node.getParent();
		} else if (element instanceof ICalcInputNode) {
			return ((ICalcInputNode) element).getParent();
		} else if (element instanceof ICalcAttributeNode) {
			return ((ICalcAttributeNode) element).getParent();
		} else if (element instanceof ICalcMappingNode) {
			return ((ICalcMappingNode) element).getParent();
		} else if (element instanceof IParentChildContainer) {
			return ((IParentChildContainer) element).getParent();
		} else if (element instanceof CalcVariableNode) {
			// Every variable node reports the shared VariableTreeNode, which is null for providers
			// built without a scenario.
			return vNode;
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		// Builds the full child array, including any wrapper rows, just to test for emptiness;
		// null and an empty array both mean no children.
		Object[] children = getChildren(element);
		if (children != null && children.length > 0) {
			return true;
		}
		return false;
	}

}
