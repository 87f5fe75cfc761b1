/*
 * Validates flowgraph templates, and is active only when the context flag "FLOWGRAPH_TEMPLATE" is
 * set and true. validate dispatches on classifier ID: container nodes, attributes and table types
 * get validateBasic plus their own constraints, and every other object gets validateBasic alone.
 * validateBasic reuses the structural EMF checks and node constraints of
 * FlowgraphValidator.INSTANCE. All methods chain checks with "result || diagnostics != null". With
 * a null chain they stop at the first failure; with a chain they run every check and collect all
 * errors.
 */
package com.sap.ndb.studio.flowgraph.validation;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableKind;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;
import com.sap.ndb.studio.flowgraph.util.FlowgraphValidator;

import java.util.Map;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;

public class FlowgraphTemplateValidator implements EFlowgraphValidator {

	/**
	 * Maximum containment depth for a compartment, counting the compartment itself as level 1. The
	 * field is non-final static, so an assignment changes the limit for every instance.
	 */
	public static int PALETTE_MAX_LEVEL = 3;
	
	public boolean validate(EObject eObject, DiagnosticChain diagnostics, Map<Object, Object> context)
	{
		return validate(eObject.eClass(), eObject, diagnostics, context);
	}

	public boolean validate(EClass eClass, EObject eObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		switch (eClass.getClassifierID()) {
			case 14:
				return validateContainerNode((ContainerNode)eObject, diagnostics, context);
			case 7:
				return validateAttribute((Attribute)eObject, diagnostics, context);
			case 6:
				return validateTableType((TableType)eObject, diagnostics, context);
			default:
				return validateBasic(eObject, diagnostics, context);
		}
	}

	public boolean validate(EDataType eDataType, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	@Override
	public boolean isValidatorActive(Map<Object, Object> context) {
		return ValidationUtil.isBooleanSetAndTrue("FLOWGRAPH_TEMPLATE", context);
	}

	public boolean validateContainerNode(ContainerNode containerNode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		FlowgraphValidator fgValidator = FlowgraphValidator.INSTANCE;
		boolean result = validateBasic(containerNode, diagnostics, context);
		
		// The container constraints come from the shared FlowgraphValidator; the compartment
		// constraints are local to this class.
		if (result || diagnostics != null) result &= fgValidator.validateContainerNode_containerConstraints(containerNode, diagnostics, context);
		if (result || diagnostics != null) result &= validateContainerNode_compartmentConstraints(containerNode, diagnostics, context);
		
		return result;
	}

	public boolean validateTableType(TableType tableType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateBasic(tableType, diagnostics, context);
		if (result || diagnostics != null) result &= validateTableType_tableTypeConstraints(tableType, diagnostics, context);
		
		return result;
	}

	public boolean validateAttribute(Attribute attribute, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateBasic(attribute, diagnostics, context);
		if (result || diagnostics != null) result &= validateAttribute_attributeConstraints(attribute, diagnostics, context);
		
		return result;
	}
	
	public boolean validateBasic(EObject eObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		FlowgraphValidator fgValidator = FlowgraphValidator.INSTANCE;
		// A circular-containment failure returns at once, even when a chain is present, so none of
		// the later checks run on that object.
		if (!fgValidator.validate_NoCircularContainment(eObject, diagnostics, context)) return false;
		boolean result = fgValidator.validate_EveryMultiplicityConforms(eObject, diagnostics, context);
		if (result || diagnostics != null) result &= fgValidator.validate_EveryDataValueConforms(eObject, diagnostics, context);
		if (result || diagnostics != null) result &= fgValidator.validate_EveryReferenceIsContained(eObject, diagnostics, context);
		if (result || diagnostics != null) result &= fgValidator.validate_EveryBidirectionalReferenceIsPaired(eObject, diagnostics, context);
		if (result || diagnostics != null) result &= fgValidator.validate_EveryProxyResolves(eObject, diagnostics, context);
		if (result || diagnostics != null) result &= fgValidator.validate_UniqueID(eObject, diagnostics, context);
		if (result || diagnostics != null) result &= fgValidator.validate_EveryKeyUnique(eObject, diagnostics, context);
		if (result || diagnostics != null) result &= fgValidator.validate_EveryMapEntryUnique(eObject, diagnostics, context);
		// Node constraints are applied only to objects that are Node instances.
		if ((result || diagnostics != null) && eObject instanceof Node) result &= fgValidator.validateNode_nodeConstraints((Node) eObject, diagnostics, context);
		
		return result;
	}

	public boolean validateContainerNode_compartmentConstraints(ContainerNode containerNode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = true;

		// Ordinary containers pass; only compartments are held to the rules below.
		if (!FlowgraphTemplate.isCompartment(containerNode)) {
			return true;
		}

		if (containerNode.getInputs().size() != 0 || containerNode.getOutputs().size() != 0) {
			// add error message, when a compartment contains inputs or outputs
			ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR,	containerNode, ContainerNode.class,
					"template_compartment_inputOuputFound", context);

			valid = false;
		}
		if (containerNode.getTableMappings().size() != 0) {
			// add error message, when a compartment contains table mappings
			ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR,	containerNode, ContainerNode.class,
					"template_compartment_tableMappingFound", context);

			valid = false;
		}

		// Counts ancestors up to the root. For a compartment inside a container inside the root,
		// the levels are 1, 2 and 3, which is allowed. One more nesting gives 4, which is greater
		// than 3 and fails. Every ancestor must be a ContainerNode, or the cast throws
		// ClassCastException.
		int level = 1;
		ContainerNode parentNode = containerNode;
		while (parentNode.eContainer() != null) {
			parentNode = (ContainerNode) parentNode.eContainer();
			++level;
		}

		if (level > PALETTE_MAX_LEVEL) {
			// add error message, when a container exceeds the max level count
			ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR,	containerNode, ContainerNode.class,
					"template_compartment_maxPaletteLevel", context);

			valid = false;
		}
		
		return valid;
	}

	public boolean validateTableType_tableTypeConstraints(TableType tableType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		Node node = tableType.getNode();
		boolean validInput = true;
		
		// An input table type of a node inside a compartment must have no incoming mapping.
		if (tableType.isInput()) {
			ContainerNode containerNode = node.getContainerNode();
			if (FlowgraphTemplate.isCompartment(containerNode)) {
				// count table mappings to the input type
				int connectionCount = 0;
				for (TableMapping tm : tableType.getNode().getContainerNode().getTableMappings()) {
					// Matches by reference, so only mappings that target this exact table type are
					// counted.
					if (tm.getTarget() == tableType) {
						++connectionCount;
					}
				}

				if (connectionCount >= 1) {
					// add error message, when a connection was found for the input type
					validInput = false;
					ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR,	tableType, TableType.class,
							"template_compartment_connectionsForInput", context);
				}
			}
		}
		
		// Scalar and column kinds need exactly one attribute, so zero or two attributes both fail.
		if ((tableType.getKind() == TableKind.SCALAR || tableType.getKind() == TableKind.COLUMN)
				&& tableType.getAttributes().size() != 1) {
			// add error message, when a scalar or column doesn't contain only 1 attribute
			ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR,	tableType, TableType.class,
					"scalarAndColumnsOnlyOneAttribute", context);
			
			validInput = false;
		}
		
		// This diagnostic leaves validInput unchanged, so the return value reflects only the two
		// checks above it.
		if (!FlowgraphConstraintUtil.isUniqueTableTypeName(node, tableType.getName(), tableType)) {
			// add error message, when a table type doesn't have a unique name
			ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR,	tableType, TableType.class,
					"uniqueName", context);
		}
		
		return validInput;
	}
	
	/**
	 * Only the length and scale check of the shared FlowgraphValidator applies to attributes; its
	 * result is returned unchanged.
	 */
	public boolean validateAttribute_attributeConstraints(Attribute attribute, DiagnosticChain diagnostics, Map<Object, Object> context) {
		FlowgraphValidator fgValidator = FlowgraphValidator.INSTANCE;
		boolean validLengthAndScale = fgValidator.validateAttributeLengthAndScale(attribute, diagnostics, context);
		return validLengthAndScale;
	}

}
