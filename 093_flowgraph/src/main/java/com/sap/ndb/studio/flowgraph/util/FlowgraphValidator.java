package com.sap.ndb.studio.flowgraph.util;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.AggregationNode;
import com.sap.ndb.studio.flowgraph.model.Annotation;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.FilterNode;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.JoinDefinition;
import com.sap.ndb.studio.flowgraph.model.JoinNode;
import com.sap.ndb.studio.flowgraph.model.ModelElement;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.ProcedureNode;
import com.sap.ndb.studio.flowgraph.model.Row;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.model.SortNode;
import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableKind;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.model.TypedElement;
import com.sap.ndb.studio.flowgraph.model.UnionNode;
import com.sap.ndb.studio.flowgraph.model.Variable;
import com.sap.ndb.studio.flowgraph.validation.EFlowgraphValidator;
import com.sap.ndb.studio.flowgraph.validation.PALValidator;
import com.sap.ndb.studio.flowgraph.validation.ValidationUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * The validator of the flowgraph model: besides the generic EMF checks (multiplicities, data values,
 * containment, proxies ...) it evaluates the constraints the model declares on its classes
 * (annotationConstraints, nodeConstraints, tableTypeConstraints, containerConstraints ...).
 * <p>
 * It is the base validator the FlowgraphValidationProxy runs through the validation extension
 * point, for every validation except that of a flowgraph template: templates are checked by the
 * FlowgraphTemplateValidator, which reuses the node, container and length/scale checks of this
 * class and replaces the others by template rules.
 * </p>
 * <p>
 * Each failed constraint adds one diagnostic through ValidationUtil, whose text is the
 * <code>_Constraint_Msg_&lt;Type&gt;_&lt;constraint&gt;</code> entry of the plug-in's properties. When no
 * DiagnosticChain is given the check only answers whether the object is valid.
 * </p>
 */
public class FlowgraphValidator extends EObjectValidator implements EFlowgraphValidator {

	/**
	 * The shared instance.
	 */
	public static final FlowgraphValidator INSTANCE = new FlowgraphValidator();

	/**
	 * The source of the diagnostics this validator produces.
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.sap.ndb.studio.flowgraph.model"; //$NON-NLS-1$

	/**
	 * The context flag that marks the validation of a flowgraph template.
	 */
	private static final String FLOWGRAPH_TEMPLATE = "FLOWGRAPH_TEMPLATE"; //$NON-NLS-1$

	public FlowgraphValidator() {
		super();
	}

	@Override
	protected EPackage getEPackage() {
		return FlowgraphPackage.eINSTANCE;
	}

	/**
	 * Active for every validation except that of a flowgraph template.
	 */
	@Override
	public boolean isValidatorActive(Map<Object, Object> context) {
		return context == null || !ValidationUtil.isBooleanSetAndTrue(FLOWGRAPH_TEMPLATE, context);
	}

	/**
	 * Calls the generic checks and then the constraints of the object's class and its supertypes.
	 * Data types and enumerations have no constraints.
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!(value instanceof EObject) || classifierID >= FlowgraphPackage.SQL_DATA_TYPE) {
			return true;
		}
		EObject eObject = (EObject) value;
		if (!validate_NoCircularContainment(eObject, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(eObject, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(eObject, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(eObject, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(eObject, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(eObject, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(eObject, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(eObject, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(eObject, diagnostics, context);
		if (result || diagnostics != null) result &= validateConstraints(eObject, diagnostics, context);
		return result;
	}

	/**
	 * Evaluates the model constraints that apply to the object.
	 */
	protected boolean validateConstraints(EObject eObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = true;
		if (eObject instanceof Annotation) {
			result &= validateAnnotation_annotationConstraints((Annotation) eObject, diagnostics, context);
		}
		if (eObject instanceof TypedElement) {
			result &= validateTypedElement_typedElementConstraints((TypedElement) eObject, diagnostics, context);
		}
		if (eObject instanceof Attribute) {
			result &= validateAttribute_attributeConstraints((Attribute) eObject, diagnostics, context);
		}
		if (eObject instanceof TableType) {
			result &= validateTableType_tableTypeConstraints((TableType) eObject, diagnostics, context);
		}
		if (eObject instanceof TableMapping) {
			result &= validateTableMapping_mappingConstraints((TableMapping) eObject, diagnostics, context);
		}
		if (eObject instanceof AttributeMapping) {
			AttributeMapping attributeMapping = (AttributeMapping) eObject;
			result &= validateAttributeMapping_sourceAttributeTableCorrect(attributeMapping, diagnostics, context);
			result &= validateAttributeMapping_targetAttributeTableCorrect(attributeMapping, diagnostics, context);
			result &= validateAttributeMapping_attributeTypesMatch(attributeMapping, diagnostics, context);
		}
		if (eObject instanceof Table) {
			result &= validateTable_tableContsraints((Table) eObject, diagnostics, context);
		}
		if (eObject instanceof Node) {
			result &= validateNode_nodeConstraints((Node) eObject, diagnostics, context);
		}
		if (eObject instanceof DataNode) {
			result &= validateDataNode_dataNodeConstraints((DataNode) eObject, diagnostics, context);
		}
		if (eObject instanceof ContainerNode) {
			result &= validateContainerNode_containerConstraints((ContainerNode) eObject, diagnostics, context);
		}
		if (eObject instanceof AggregationNode) {
			result &= validateAggregationNode_aggregationConstraints((AggregationNode) eObject, diagnostics, context);
		}
		if (eObject instanceof JoinNode) {
			result &= validateJoinNode_joinNodeConstraints((JoinNode) eObject, diagnostics, context);
		}
		if (eObject instanceof FilterNode) {
			result &= validateFilterNode_filterConstraints((FilterNode) eObject, diagnostics, context);
		}
		if (eObject instanceof UnionNode) {
			result &= validateUnionNode_unionConstraints((UnionNode) eObject, diagnostics, context);
		}
		if (eObject instanceof SortNode) {
			result &= validateSortNode_sortConstraints((SortNode) eObject, diagnostics, context);
		}
		if (eObject instanceof ScriptNode) {
			result &= validateScriptNode_scriptConstraints((ScriptNode) eObject, diagnostics, context);
		}
		if (eObject instanceof FunctionNode) {
			result &= validateFunctionNode_functionConstraints((FunctionNode) eObject, diagnostics, context);
		}
		if (eObject instanceof ProcedureNode) {
			result &= validateProcedureNode_procedureConstraints((ProcedureNode) eObject, diagnostics, context);
		}
		return result;
	}

	/**
	 * An annotation needs a key of at most 255 characters that no sibling annotation uses, and a
	 * value of at most 5000 characters.
	 */
	public boolean validateAnnotation_annotationConstraints(Annotation annotation, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = true;
		String key = annotation.getKey();
		if (isEmpty(key)) {
			valid = report(diagnostics, Diagnostic.ERROR, annotation, Annotation.class, "emptyKey", context); //$NON-NLS-1$
		} else {
			if (key.length() > ValidationUtil.ANNOTATION_KEY_MAX_LENGTH) {
				valid = report(diagnostics, Diagnostic.ERROR, annotation, Annotation.class, "keyTooLong", context); //$NON-NLS-1$
			}
			if (annotation.eContainer() instanceof ModelElement) {
				for (Annotation sibling : ((ModelElement) annotation.eContainer()).getAnnotations()) {
					if (sibling != annotation && key.equals(sibling.getKey())) {
						valid = report(diagnostics, Diagnostic.ERROR, annotation, Annotation.class, "duplicateKey", context); //$NON-NLS-1$
						break;
					}
				}
			}
		}
		if (annotation.getValue() != null && annotation.getValue().length() > ValidationUtil.ANNOTATION_VALUE_MAX_LENGTH) {
			valid = report(diagnostics, Diagnostic.ERROR, annotation, Annotation.class, "valueTooLong", context); //$NON-NLS-1$
		}
		return valid;
	}

	/**
	 * Attributes and variables need a name, and a length and scale that suit their SQL type.
	 */
	public boolean validateTypedElement_typedElementConstraints(TypedElement typedElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = true;
		if (isEmpty(typedElement.getName())) {
			valid = report(diagnostics, Diagnostic.ERROR, typedElement, TypedElement.class, "emptyName", context); //$NON-NLS-1$
		}
		if (typedElement instanceof Variable) {
			// attributes check length and scale as part of their own constraints
			valid &= validateLengthAndScale(typedElement, TypedElement.class, diagnostics, context);
		}
		return valid;
	}

	/**
	 * An attribute's name is unique in its table type, its length and scale suit its type, a PAL
	 * function's attributes have the types the function expects, and an attribute that nothing
	 * feeds is reported as a warning.
	 */
	public boolean validateAttribute_attributeConstraints(Attribute attribute, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = validateAttributeLengthAndScale(attribute, diagnostics, context);
		TableType tableType = attribute.getTableType();
		if (tableType != null && attribute.getName() != null
				&& !FlowgraphConstraintUtil.isUniqueAttributeName(tableType, attribute.getName(), attribute)) {
			valid = report(diagnostics, Diagnostic.ERROR, attribute, Attribute.class, "uniqueName", context); //$NON-NLS-1$
		}
		if (tableType != null && FlowgraphUtil.isPALFunctionNode(tableType.getNode())) {
			valid &= PALValidator.INSTANCE.validatePALAttribute(attribute, chain(diagnostics), context);
		}
		if (ValidationUtil.isUnconnectedAttribute(attribute)) {
			report(diagnostics, Diagnostic.WARNING, attribute, Attribute.class, "unconnected", context); //$NON-NLS-1$
		}
		return valid;
	}

	/**
	 * Types that need a length (VARCHAR, NVARCHAR, DECIMAL, FLOAT ...) need a positive one; a
	 * DECIMAL's scale lies between 0 and its length.
	 */
	public boolean validateAttributeLengthAndScale(Attribute attribute, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateLengthAndScale(attribute, Attribute.class, diagnostics, context);
	}

	private boolean validateLengthAndScale(TypedElement element, Class<?> targetType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		SQLDataType type = element.getType();
		if (type == null) {
			return true;
		}
		boolean valid = true;
		if (FlowgraphUtil.sqlTypeNeedsLength(type) && element.getLength() <= 0) {
			valid = report(diagnostics, Diagnostic.ERROR, element, targetType, "invalidLength", context); //$NON-NLS-1$
		}
		if (FlowgraphUtil.sqlTypeNeedsScale(type)
				&& (element.getScale() < 0 || (element.getLength() > 0 && element.getScale() > element.getLength()))) {
			valid = report(diagnostics, Diagnostic.ERROR, element, targetType, "invalidScale", context); //$NON-NLS-1$
		}
		return valid;
	}

	/**
	 * A table type's name is unique among the table types of its node, a column or scalar type has
	 * exactly one attribute, the attribute types fit the type's pattern, and a PAL function's tables
	 * have the layout the function expects.
	 */
	public boolean validateTableType_tableTypeConstraints(TableType tableType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = true;
		Node node = tableType.getNode();
		if (node != null && !FlowgraphConstraintUtil.isUniqueTableTypeName(node, tableType.getName(), tableType)) {
			valid = report(diagnostics, Diagnostic.ERROR, tableType, TableType.class, "uniqueName", context); //$NON-NLS-1$
		}
		if ((tableType.getKind() == TableKind.SCALAR || tableType.getKind() == TableKind.COLUMN)
				&& tableType.getAttributes().size() != 1) {
			valid = report(diagnostics, Diagnostic.ERROR, tableType, TableType.class, "scalarAndColumnsOnlyOneAttribute", context); //$NON-NLS-1$
		}
		if (!isRegexValid(tableType)) {
			valid = report(diagnostics, Diagnostic.ERROR, tableType, TableType.class, "regexMismatch", context); //$NON-NLS-1$
		}
		if (FlowgraphUtil.isPALFunctionNode(node)) {
			valid &= PALValidator.INSTANCE.validatePALTableType(tableType, chain(diagnostics), context);
		}
		return valid;
	}

	private static boolean isRegexValid(TableType tableType) {
		try {
			return FlowgraphConstraintUtil.isRegexValid(tableType.getRegex(), tableType.getAttributes());
		} catch (RuntimeException e) {
			// a pattern that does not compile cannot be met
			return false;
		}
	}

	/**
	 * A table mapping connects a source and a target table type and maps each target attribute at
	 * most once; the attribute mappings it holds belong to its two table types.
	 */
	public boolean validateTableMapping_mappingConstraints(TableMapping tableMapping, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = true;
		if (tableMapping.getSource() == null || tableMapping.getTarget() == null) {
			valid = report(diagnostics, Diagnostic.ERROR, tableMapping, TableMapping.class, "missingSourceOrTarget", context); //$NON-NLS-1$
		}
		if (!ValidationUtil.isInjective(tableMapping)) {
			valid = report(diagnostics, Diagnostic.ERROR, tableMapping, TableMapping.class, "notInjective", context); //$NON-NLS-1$
		}
		return valid;
	}

	/**
	 * The source attribute of an attribute mapping belongs to the source table type of its table
	 * mapping.
	 */
	public boolean validateAttributeMapping_sourceAttributeTableCorrect(AttributeMapping attributeMapping, DiagnosticChain diagnostics, Map<Object, Object> context) {
		TableMapping tableMapping = attributeMapping.getTableMapping();
		Attribute source = attributeMapping.getSource();
		if (tableMapping != null && source != null && source.getTableType() != tableMapping.getSource()) {
			return report(diagnostics, Diagnostic.ERROR, attributeMapping, AttributeMapping.class, "sourceAttributeTableCorrect", context); //$NON-NLS-1$
		}
		return true;
	}

	/**
	 * The target attribute of an attribute mapping belongs to the target table type of its table
	 * mapping.
	 */
	public boolean validateAttributeMapping_targetAttributeTableCorrect(AttributeMapping attributeMapping, DiagnosticChain diagnostics, Map<Object, Object> context) {
		TableMapping tableMapping = attributeMapping.getTableMapping();
		Attribute target = attributeMapping.getTarget();
		if (tableMapping != null && target != null && target.getTableType() != tableMapping.getTarget()) {
			return report(diagnostics, Diagnostic.ERROR, attributeMapping, AttributeMapping.class, "targetAttributeTableCorrect", context); //$NON-NLS-1$
		}
		return true;
	}

	/**
	 * Source and target attribute of a mapping have the same type, length and scale; a difference
	 * needs a conversion at run time and is reported as a warning.
	 */
	public boolean validateAttributeMapping_attributeTypesMatch(AttributeMapping attributeMapping, DiagnosticChain diagnostics, Map<Object, Object> context) {
		Attribute source = attributeMapping.getSource();
		Attribute target = attributeMapping.getTarget();
		if (source != null && target != null && source.getType() != null && target.getType() != null
				&& !ValidationUtil.isAttributeTypeSame(source, target)) {
			report(diagnostics, Diagnostic.WARNING, attributeMapping, AttributeMapping.class, "attributeTypesMatch", context); //$NON-NLS-1$
		}
		return true;
	}

	/**
	 * Every row of a fixed content table holds one value per attribute of the table's type.
	 */
	public boolean validateTable_tableContsraints(Table table, DiagnosticChain diagnostics, Map<Object, Object> context) {
		TableType type = table.getType();
		if (type == null) {
			return true;
		}
		int attributeCount = type.getAttributes().size();
		for (Row row : table.getRows()) {
			if (row.getValues().size() != attributeCount) {
				return report(diagnostics, Diagnostic.ERROR, table, Table.class, "rowValueCount", context); //$NON-NLS-1$
			}
		}
		return true;
	}

	/**
	 * A node has a name of at most 255 characters, made of upper case letters, digits and
	 * underscores and not starting with a digit (lower case letters only give a warning), that no
	 * other node of its container uses.
	 */
	public boolean validateNode_nodeConstraints(Node node, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = true;
		String name = node.getName();
		if (isEmpty(name)) {
			return report(diagnostics, Diagnostic.ERROR, node, Node.class, "emptyName", context); //$NON-NLS-1$
		}
		if (name.length() > ValidationUtil.NODE_NAME_MAX_LENGTH) {
			valid = report(diagnostics, Diagnostic.ERROR, node, Node.class, "nameTooLong", context); //$NON-NLS-1$
		}
		if (!name.matches(ValidationUtil.NODE_NAME_REGEX)) {
			if (name.matches(ValidationUtil.NODE_NAME_WARNING_REGEX)) {
				report(diagnostics, Diagnostic.WARNING, node, Node.class, "nameNotUpperCase", context); //$NON-NLS-1$
			} else {
				valid = report(diagnostics, Diagnostic.ERROR, node, Node.class, "invalidName", context); //$NON-NLS-1$
			}
		}
		ContainerNode container = node.getContainerNode();
		if (container != null) {
			for (Node sibling : container.getNodes()) {
				if (sibling != node && name.equals(sibling.getName())) {
					valid = report(diagnostics, Diagnostic.ERROR, node, Node.class, "uniqueName", context); //$NON-NLS-1$
					break;
				}
			}
		}
		return valid;
	}

	/**
	 * A data node names the catalog object or the repository resource it reads or writes.
	 */
	public boolean validateDataNode_dataNodeConstraints(DataNode dataNode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (isEmpty(dataNode.getCatalogObjectName()) && isEmpty(dataNode.getResourceURI())) {
			return report(diagnostics, Diagnostic.ERROR, dataNode, DataNode.class, "missingObject", context); //$NON-NLS-1$
		}
		return true;
	}

	/**
	 * The table mappings of a container do not form a cycle between its nodes, and its variables
	 * have unique names.
	 */
	public boolean validateContainerNode_containerConstraints(ContainerNode containerNode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = true;
		Stack<Node> cycle = FlowgraphConstraintUtil.findCycle(containerNode);
		if (cycle != null && !cycle.isEmpty()) {
			valid = report(diagnostics, Diagnostic.ERROR, containerNode, ContainerNode.class, "cycle", context); //$NON-NLS-1$
		}
		Set<String> variableNames = new HashSet<String>();
		for (Variable variable : containerNode.getVariables()) {
			if (variable.getName() != null && !variableNames.add(variable.getName())) {
				valid = report(diagnostics, Diagnostic.ERROR, containerNode, ContainerNode.class, "uniqueVariableName", context); //$NON-NLS-1$
				break;
			}
		}
		return valid;
	}

	/**
	 * An aggregation reads one input and writes one output, with one aggregation type per output
	 * attribute.
	 */
	public boolean validateAggregationNode_aggregationConstraints(AggregationNode aggregationNode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = checkTableCount(aggregationNode, diagnostics, context, 1, 1, 1, 1);
		if (!valid) {
			return false;
		}
		TableType output = aggregationNode.getOutputs().get(0);
		if (aggregationNode.getAggregationTypes().size() != output.getAttributes().size()) {
			valid = report(diagnostics, Diagnostic.ERROR, aggregationNode, AggregationNode.class, "aggregationTypeCount", context); //$NON-NLS-1$
		}
		return valid;
	}

	/**
	 * A join reads at least two inputs into one output, and its join definitions refer to its own
	 * inputs.
	 */
	public boolean validateJoinNode_joinNodeConstraints(JoinNode joinNode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!checkTableCount(joinNode, diagnostics, context, 2, -1, 1, 1)) {
			return false;
		}
		boolean valid = true;
		List<TableType> inputs = joinNode.getInputs();
		for (JoinDefinition joinDefinition : joinNode.getJoinDefinitions()) {
			if ((joinDefinition.getLeft() != null && !inputs.contains(joinDefinition.getLeft()))
					|| (joinDefinition.getRight() != null && !inputs.contains(joinDefinition.getRight()))) {
				valid = report(diagnostics, Diagnostic.ERROR, joinNode, JoinNode.class, "joinDefinitionInputs", context); //$NON-NLS-1$
				break;
			}
		}
		return valid;
	}

	/**
	 * A filter reads one input and writes one output.
	 */
	public boolean validateFilterNode_filterConstraints(FilterNode filterNode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return checkTableCount(filterNode, diagnostics, context, 1, 1, 1, 1);
	}

	/**
	 * A union reads at least two inputs into one output; every input has as many attributes as the
	 * output.
	 */
	public boolean validateUnionNode_unionConstraints(UnionNode unionNode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!checkTableCount(unionNode, diagnostics, context, 2, -1, 1, 1)) {
			return false;
		}
		int outputAttributes = unionNode.getOutputs().get(0).getAttributes().size();
		for (TableType input : unionNode.getInputs()) {
			if (input.getAttributes().size() != outputAttributes) {
				return report(diagnostics, Diagnostic.ERROR, unionNode, UnionNode.class, "attributeCount", context); //$NON-NLS-1$
			}
		}
		return true;
	}

	/**
	 * A sort reads one input into one output and has a sort order for each sort attribute.
	 */
	public boolean validateSortNode_sortConstraints(SortNode sortNode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean valid = checkTableCount(sortNode, diagnostics, context, 1, 1, 1, 1);
		if (sortNode.getSortOrders().size() != sortNode.getSortAttributes().size()) {
			valid = report(diagnostics, Diagnostic.ERROR, sortNode, SortNode.class, "sortOrderCount", context); //$NON-NLS-1$
		}
		return valid;
	}

	/**
	 * A script node has a language, and a script without a body is reported as a warning.
	 */
	public boolean validateScriptNode_scriptConstraints(ScriptNode scriptNode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (scriptNode.getLanguage() == null) {
			return report(diagnostics, Diagnostic.ERROR, scriptNode, ScriptNode.class, "missingLanguage", context); //$NON-NLS-1$
		}
		if (isEmpty(scriptNode.getBody())) {
			report(diagnostics, Diagnostic.WARNING, scriptNode, ScriptNode.class, "emptyBody", context); //$NON-NLS-1$
		}
		return true;
	}

	/**
	 * A function node names its function; a PAL function has the tables the function expects.
	 */
	public boolean validateFunctionNode_functionConstraints(FunctionNode functionNode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (isEmpty(functionNode.getFunctionName())) {
			return report(diagnostics, Diagnostic.ERROR, functionNode, FunctionNode.class, "missingFunctionName", context); //$NON-NLS-1$
		}
		if (FlowgraphUtil.isPALFunctionNode(functionNode)) {
			return PALValidator.INSTANCE.validatePALFunctionNode(functionNode, chain(diagnostics), context);
		}
		return true;
	}

	/**
	 * A procedure node names its procedure.
	 */
	public boolean validateProcedureNode_procedureConstraints(ProcedureNode procedureNode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (isEmpty(procedureNode.getProcedureName())) {
			return report(diagnostics, Diagnostic.ERROR, procedureNode, ProcedureNode.class, "missingProcedureName", context); //$NON-NLS-1$
		}
		return true;
	}

	private static boolean checkTableCount(Node node, DiagnosticChain diagnostics, Map<Object, Object> context,
			int minInputs, int maxInputs, int minOutputs, int maxOutputs) {
		return ValidationUtil.checkTableCount(node, chain(diagnostics), context, minInputs, maxInputs, minOutputs, maxOutputs);
	}

	/**
	 * The checks of ValidationUtil and PALValidator add their diagnostics unconditionally, so
	 * without a chain they are given a throwaway one.
	 */
	private static DiagnosticChain chain(DiagnosticChain diagnostics) {
		return diagnostics != null ? diagnostics : new BasicDiagnostic();
	}

	/**
	 * Adds the diagnostic of a failed constraint when there is a chain; the result is false for an
	 * error and true for a warning, so it can be assigned to the validity of the check.
	 */
	private static boolean report(DiagnosticChain diagnostics, int severity, EObject object, Class<?> targetType,
			String constraint, Map<Object, Object> context) {
		if (diagnostics != null) {
			ValidationUtil.addDiagnostic(diagnostics, severity, object, targetType, constraint, context);
		}
		return severity != Diagnostic.ERROR;
	}

	private static boolean isEmpty(String text) {
		return text == null || text.trim().isEmpty();
	}
}
