/*
 * Reports model elements that procedure generation cannot handle, and applies only when the
 * context flag "PROCEDURE_GENERATION" is set and true. validate resolves the object's EClass and
 * dispatches on its classifier ID to one per-type check. Any other class that derives from
 * TransformNode is rejected outright, and everything else passes. Each check records an ERROR
 * diagnostic through ValidationUtil and returns false when it fails.
 */
package com.sap.ndb.studio.flowgraph.validation;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.FunctionCategory;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.TransformNode;
import com.sap.ndb.studio.flowgraph.util.FlowgraphAnnotation;

import java.util.Map;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;

public class FlowgraphProcedureValidator implements EFlowgraphValidator {
	
	public boolean validate(EObject eObject, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validate(eObject.eClass(), eObject, diagnostics, context);
	}

	public boolean validate(EClass eClass, EObject eObject,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Each matched case returns at once, so the TransformNode test below only ever sees
		// classes with none of these IDs.
		switch (eClass.getClassifierID()) {
		case 23:
			return validateFunctionNode((FunctionNode)eObject, diagnostics, context);
		case 14:
			return validateContainerNode((ContainerNode)eObject, diagnostics, context);
		case 12:
			return validateDataNode((DataNode)eObject, diagnostics, context);
		default:
		}
		
		// isSuperTypeOf also holds for TransformNode itself, so both the base class and every
		// subclass land in validateTransformNode.
		if (FlowgraphPackage.eINSTANCE.getTransformNode().isSuperTypeOf(eClass)) {
			return validateTransformNode((TransformNode)eObject, diagnostics, context);
		}
		
		return true;
	}

	/**
	 * Data type values are never checked here; this always reports valid.
	 */
	public boolean validate(EDataType eDataType, Object value,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	@Override
	public boolean isValidatorActive(Map<Object, Object> context) {
		return ValidationUtil.isBooleanSetAndTrue("PROCEDURE_GENERATION", context);
	}

	/**
	 * The rights lookup runs only for a non-blank area name with category VAR_NONE. A null, empty
	 * or whitespace-only area name, or any other category, passes without it. The area name and
	 * the node's string form are passed as message arguments.
	 */
	public boolean validateFunctionNode(FunctionNode functionNode, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		// Check execution rights for AFL functions
		if (functionNode.getAreaName() != null
				&& !functionNode.getAreaName().trim().isEmpty()
				&& functionNode.getFunctionCategory() == FunctionCategory.VAR_NONE
				&& !ValidationUtil.hasExecutionRightsForAflArea(functionNode.getAreaName(), context)) {

			ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR, functionNode, FunctionNode.class,
					"noExecutionRigts", context, functionNode.getAreaName(), functionNode.toString());
			return false;
		}
		
		return true;
	}

	public boolean validateContainerNode(ContainerNode containerNode,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The annotation defaults to false, so a container without "sap.im.realtime" passes.
		if (FlowgraphAnnotation.isTrue(containerNode, false, "sap.im.realtime")) {
			ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR, containerNode, ContainerNode.class,
					"realtimeUnsupported", context);
			return false;
		}
		
		return true;
	}

	public boolean validateDataNode(DataNode dataNode, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		if (FlowgraphAnnotation.isTrue(dataNode, false, "sap.im.realtime")) {
			ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR, dataNode, DataNode.class,
					"realtimeUnsupported", context);
			return false;
		}
		
		return true;
	}

	/**
	 * No condition is tested: every transform node routed here is reported as unsupported.
	 */
	public boolean validateTransformNode(TransformNode transformNode, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		ValidationUtil.addDiagnostic(diagnostics, Diagnostic.ERROR, transformNode, TransformNode.class,
				"unsupportedTransformNode", context);
		return false;
	}

}
