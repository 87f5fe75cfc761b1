/*
 * Enforces the rules that task generation needs, and is active only when the context flag
 * "TASK_GENERATION" is set and true. validate first matches DataNode by exact EClass identity,
 * then switches on the classifier ID to the unpivot, history-preserving, procedure and
 * table-comparison checks. Classes that match none of these pass. The history-preserving and
 * table-comparison checks both read the table mappings of the node's enclosing container. The
 * history-preserving check also walks those mappings backwards to find an upstream table
 * comparison. Each failure adds an ERROR diagnostic and makes the result false.
 */
package com.sap.ndb.studio.flowgraph.validation;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.HistoryPreservingNode;
import com.sap.ndb.studio.flowgraph.model.MapOperationNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.PivotSet;
import com.sap.ndb.studio.flowgraph.model.ProcedureNode;
import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableComparisonNode;
import com.sap.ndb.studio.flowgraph.model.TableKind;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.UnPivotNode;
import com.sap.ndb.studio.flowgraph.util.FlowgraphAnnotation;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;

public class FlowgraphTaskValidator implements EFlowgraphValidator {

	@Override
	public boolean validate(EObject eObject, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validate(eObject.eClass(), eObject, diagnostics, context);
	}

	@Override
	public boolean validate(EClass eClass, EObject eObject,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The comparison is by identity, so a subclass of DataNode does not take this branch and
		// falls through to the switch instead.
		if (eClass == FlowgraphPackage.eINSTANCE.getDataNode()) {
			return validateDataNode((DataNode)eObject, diagnostics, context);
		}
		
		// Stays true for any classifier ID without a case.
		boolean result = true;
		switch (eClass.getClassifierID()) {
		case 31:
			if(!validateUnpivotNode((UnPivotNode) eObject, diagnostics, context)) {
				result = false;
			}
			break;
		case 47:
			if(!validateHistoryPreserving((HistoryPreservingNode) eObject, diagnostics, context)) {
				result = false;
			}
			break;
		case 24:
			if(!validateProcedureNode((ProcedureNode) eObject, diagnostics, context)) {
				result = false;
			}
			break;
		case 42:
			if(!validateTableComparison((TableComparisonNode) eObject, diagnostics, context)) {
				result = false;
			}
			break;
		}
		return result;
	}

	@Override
	public boolean validate(EDataType eDataType, Object value,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}
	
	@Override
	public boolean isValidatorActive(Map<Object, Object> context) {
		return ValidationUtil.isBooleanSetAndTrue("TASK_GENERATION", context);
	}
	
	private boolean validateHistoryPreserving(HistoryPreservingNode node,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		ContainerNode container = node.getContainerNode();
		boolean result = true;

		// A node that has no container skips both the upstream search and the outgoing-mapping
		// check, and counts as valid.
		if (container != null) {
			// check that each table mapping from the History Preserving Type transform to another type of transform has as source or in the path of sources one of Table Comparison node
			Set<Node> visitedNodes = new HashSet<Node>();
			Set<Node> nextNodes = new HashSet<Node>();

			nextNodes.add(node);
			boolean tableComparisonFound = false;
			// Breadth-first search over reversed mapping edges. Each round marks the frontier as
			// visited, then collects the unvisited sources of mappings whose target is visited.
			// Example for TC → Map → HP: round one visits {HP} and finds Map; round two visits
			// {HP, Map} and finds TC, so the search stops. Already visited sources are never added
			// again, so a cycle with no table comparison ends once no new sources remain.
			while (!tableComparisonFound && !nextNodes.isEmpty()) {
				visitedNodes.addAll(nextNodes);
				nextNodes.clear();

				for (TableMapping tm : container.getTableMappings()) {
					if (tm.getTarget() != null
							&& tm.getTarget().getNode() != null
							&& visitedNodes.contains(tm.getTarget().getNode())
							&& tm.getSource() != null
							&& tm.getSource().getNode() != null
							&& !visitedNodes.contains(tm.getSource().getNode())) {
						if (tm.getSource().getNode() instanceof TableComparisonNode) {
							tableComparisonFound = true;
							// This break leaves only the for loop; the while condition then ends
							// the search.
							break;
						}
						nextNodes.add(tm.getSource().getNode());
					}
				}
			}
			if (!tableComparisonFound) {
				// add error, no table comparison before the History Preserving
				// transform

				ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR, node, HistoryPreservingNode.class,
						"missingTableComparison", context);
				result = false;
			}
			
			// confirm outgoing table mappings
			for (TableMapping tm : container.getTableMappings()) {
				if (tm.getSource() != null
						&& tm.getSource().getNode() == node
						&& tm.getTarget() != null) {
					Node target = tm.getTarget().getNode();
					if (target != container
							&& !(target instanceof MapOperationNode)
							&& !(target instanceof TableComparisonNode)
							&& !(target instanceof DataNode)) {
						// error message
						ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR, node, HistoryPreservingNode.class,
								"incompatibleNode", context);
						result = false;
					}
				}
			}
		}

		return result;
	}
	
	/**
	 * Requires at least one pivot set. Each set needs at least one attribute, and every attribute
	 * must share the type of the set's first attribute.
	 */
	private boolean validateUnpivotNode(UnPivotNode node, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = true;
		
		if(node.getPivotSets().isEmpty()) {
			// check if pivotset exists in unpivot
			ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR, node, UnPivotNode.class, "missingPivotSet", context);
			valid = false;
		}
		
		for (PivotSet pivotSet : node.getPivotSets()) {
			if(pivotSet.getPivotAttributes().size() == 0) {	// check if pivotattribute exists in pivotset
				ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR, pivotSet, PivotSet.class, "missingPivotAttribute", context);
				valid = false;
			}
			else {
				Attribute ref = pivotSet.getPivotAttributes().get(0);
				// check if pivotattributes has same data type as other pivotattributes in the same pivotset
				for (Attribute attribute : pivotSet.getPivotAttributes()) {
					// A diagnostic is added per mismatching attribute. If the first attribute has
					// type A and two others have type B, the same set gets two identical errors.
					if(!ValidationUtil.isAttributeTypeSame(ref, attribute)) {
						ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR, pivotSet, PivotSet.class, "notSameTypeInPivotSet", context);
						valid = false;
					}
				}
			}
		}
		
		return valid;
	}
	
	/**
	 * Mirrors the history-preserving outgoing check, with HistoryPreservingNode allowed in place
	 * of TableComparisonNode. There is no upstream search here.
	 */
	private boolean validateTableComparison(TableComparisonNode node, DiagnosticChain diagnostics, Map<Object, Object> context) {
		ContainerNode container = node.getContainerNode();
		boolean result = true;

		if (container != null) {
			// confirm outgoing table mappings
			for (TableMapping tm : container.getTableMappings()) {
				if (tm.getSource() != null
						&& tm.getSource().getNode() == node
						&& tm.getTarget() != null) {
					Node target = tm.getTarget().getNode();
					
					if (target != container
							&& !(target instanceof MapOperationNode)
							&& !(target instanceof HistoryPreservingNode)
							&& !(target instanceof DataNode)) {
						
						// error message
						ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR,	node, TableComparisonNode.class,
								"incompatibleNode",	context);
						result = false;
					}
				}
			}
		}

		return result;
	}

	private boolean validateProcedureNode(ProcedureNode node, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = true;
		
		// The default is true, so a procedure node without the "sap.afm.isProcedureReadOnly"
		// annotation counts as read-only and passes.
		if(!FlowgraphAnnotation.isTrue(node, true, "sap.afm.isProcedureReadOnly")) {
			ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR,	node, ProcedureNode.class,
					"onlyReadOnlyProcInTask", context);
			result = false;
		}
		
		Table table = null;
		Iterator<Table> it = node.getTables().iterator();
		while(it.hasNext()){
			table = it.next();
			// Inactive tables are skipped entirely. An active scalar table must carry exactly one
			// row: zero rows or two rows both fail. The diagnostic is attached to the table's type
			// but classified under ProcedureNode.
			if (table.isActive()) {
				if (TableKind.SCALAR.equals(table.getType().getKind()) && (table.getRows().isEmpty() || table.getRows().size()>1)) {
					ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR,	table.getType(), ProcedureNode.class,
							"exactlyOneRowInFixedContentForScalarInProcInTask", context);
					result = false;
				}
			}
		}
		
		return result;
	}
	
	public boolean validateDataNode(DataNode dataNode,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean isValid = true;

		// A data node set to truncate its table is always rejected for tasks.
		if (dataNode.isTruncateTable()) {
			ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR,	dataNode, DataNode.class,
					"truncateNotSupportForTasks", context);
			isValid = false;
		}

		return isValid;
	}
}
