/*
 * Static helpers for flowgraph model validation: count and type checks on nodes, table types and
 * attributes, each returning true when the constraint holds, or adding an ERROR diagnostic to the
 * given DiagnosticChain and returning false. Reporting goes through addDiagnostic, which builds a
 * source string and message keys from the target class's simple name and the constraint name. It
 * then calls createDiagnostic, which resolves the text through getString from either the Ecore or
 * the flowgraph plugin bundle. The context map carries generation-mode flags built by
 * getContextForContainerNode and read by isBooleanSetAndTrue, plus optional AFL execution rights.
 * Other helpers test mapping properties, attribute connectivity and workspace resource existence.
 */
package com.sap.ndb.studio.flowgraph.validation;

import com.sap.ndb.studio.flowgraph.FlowgraphPlugin;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.FilterNode;
import com.sap.ndb.studio.flowgraph.model.MappingNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.model.TransformNode;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ValidationUtil {
	
	/**
	 * The strict pattern allows only uppercase letters, digits and underscores, and no leading
	 * digit, while the warning pattern also allows lowercase. For example "MY_NODE1" matches both,
	 * "myNode" matches only the warning pattern, and "1NODE" matches neither.
	 */
	public final static String NODE_NAME_REGEX = "[A-Z_][A-Z0-9_]*";
	public final static String NODE_NAME_WARNING_REGEX = "[A-Za-z_][A-Za-z0-9_]*";
	public static final int NODE_NAME_MAX_LENGTH = 255;
	public static final int ANNOTATION_KEY_MAX_LENGTH = 255;
	public static final int ANNOTATION_VALUE_MAX_LENGTH = 5000;

	/**
	 * The six generic constraint, invariant and delegate keys resolve from the Ecore plugin's
	 * bundle, and every other key from the flowgraph plugin. A null substitutions array selects
	 * the overload without arguments.
	 */
	private static String getString(String key, Object [] substitutions) {		
		if ("_UI_GenericConstraint_diagnostic".equals(key) || "_UI_GenericInvariant_diagnostic".equals(key) ||
			"_UI_ConstraintDelegateException_diagnostic".equals(key) || "_UI_InvariantDelegateException_diagnostic".equals(key) ||
			"_UI_ConstraintDelegateNotFound_diagnostic".equals(key) || "_UI_InvariantDelegateNotFound_diagnostic".equals(key)) { 
			return substitutions == null ? EcorePlugin.INSTANCE.getString(key) : EcorePlugin.INSTANCE.getString(key, substitutions);
		} else {
			return substitutions == null ? FlowgraphPlugin.INSTANCE.getString(key) : FlowgraphPlugin.INSTANCE.getString(key, substitutions);
		}				
	}
	
	/**
	 * The minimum is inclusive, and a negative maximum means no upper bound. Only the first
	 * failing bound is reported, with the minimum checked first. Example: min 1, max -1 and zero
	 * attributes gives a single minAttributeCount error.
	 */
	public static boolean checkAttributeCount(TableType table, DiagnosticChain diag, Map<Object,Object> context,
											  int minAttributes, int maxAttributes) {
		if (table.getAttributes().size() < minAttributes) {
			addDiagnostic(diag, Diagnostic.ERROR, table, TableType.class, "minAttributeCount", context);
			return false;
		}
		if (maxAttributes >= 0 && table.getAttributes().size() > maxAttributes) {
			addDiagnostic(diag, Diagnostic.ERROR, table, TableType.class, "maxAttributeCount", context);
			return false;
		}
		return true;
	}
	
	/**
	 * Same bound rules as checkAttributeCount, applied to the node's inputs and reported against
	 * Node.
	 */
	public static boolean checkInputCount(Node node, DiagnosticChain diag, Map<Object,Object> context,
			  int minInputs, int maxInputs) {
		if (node.getInputs().size() < minInputs) {
			addDiagnostic(diag, Diagnostic.ERROR, node, Node.class, "minInputCount", context);
			return false;
		}
		if (maxInputs >= 0 && node.getInputs().size() > maxInputs) {
			addDiagnostic(diag, Diagnostic.ERROR, node, Node.class, "maxInputCount", context);
			return false;
		}
		return true;
	}
	
	/**
	 * Same bound rules as checkAttributeCount, applied to the node's outputs.
	 */
	public static boolean checkOutputCount(Node node, DiagnosticChain diag, Map<Object,Object> context,
			  int minOutputs, int maxOutputs) {
		if (node.getOutputs().size() < minOutputs) {
			addDiagnostic(diag, Diagnostic.ERROR, node, Node.class, "minOutputCount", context);
			return false;
		}
		if (maxOutputs >= 0 && node.getOutputs().size() > maxOutputs) {
			addDiagnostic(diag, Diagnostic.ERROR, node, Node.class, "maxOutputCount", context);
			return false;
		}
		return true;
	}
	
	public static boolean checkTableCount(Node node, DiagnosticChain diag, Map<Object,Object> context,
			  int minInputs, int maxInputs, int minOutputs, int maxOutputs) {
		// The && short-circuits, so outputs are not checked when the input check fails, and at
		// most one count diagnostic is added per call.
		if (checkInputCount(node, diag, context, minInputs, maxInputs) &&
			checkOutputCount(node, diag, context, minOutputs, maxOutputs)	) {
			return true;
		}
		return false;
	}
			
	/**
	 * The accepted set is the five types listed in isStringSQLType.
	 */
	public static boolean checkStringType(Attribute attribute, DiagnosticChain diag, Map<Object,Object> context) {
		if (!isStringSQLType(attribute)) {
			addDiagnostic(diag, Diagnostic.ERROR, attribute, Attribute.class, "stringType", context);
			return false;
		}
		return true;
	}
	
	public static boolean checkIntegerType(Attribute attribute, DiagnosticChain diag, Map<Object,Object> context) {
		// An exact enum comparison, so BIGINT does not pass this check.
		if (attribute.getType() != SQLDataType.INTEGER) {
			addDiagnostic(diag, Diagnostic.ERROR, attribute, Attribute.class, "integerType", context);
			return false;
		}
		return true;
	}
	
	public static boolean checkDoubleType(Attribute attribute, DiagnosticChain diag, Map<Object,Object> context) {
		if (attribute.getType() != SQLDataType.DOUBLE) {
			addDiagnostic(diag, Diagnostic.ERROR, attribute, Attribute.class, "doubleType", context);
			return false;
		}
		return true;
	}
	
	/**
	 * Accepts only INTEGER and DOUBLE, whereas checkStringOrNumericalType also accepts BIGINT and
	 * DECIMAL.
	 */
	public static boolean checkNumericalType(Attribute attribute, DiagnosticChain diag, Map<Object,Object> context) {
		SQLDataType type = attribute.getType();
		if (type != SQLDataType.INTEGER && type != SQLDataType.DOUBLE) {
			addDiagnostic(diag, Diagnostic.ERROR, attribute, Attribute.class, "numericalType", context);
			return false;
		}
		return true;
	}
		
	protected static boolean isStringSQLType(Attribute attribute) {
		SQLDataType type = attribute.getType();		
		// equals is called on the attribute's type, so a null type raises a NullPointerException
		// here instead of returning false.
		if(! ( type.equals(SQLDataType.VARCHAR) || type.equals(SQLDataType.NVARCHAR) || 
			   type.equals(SQLDataType.CLOB)	|| type.equals(SQLDataType.NCLOB) ||
			   type.equals(SQLDataType.SHORTTEXT))) {
			return false;
		}
		return true;		
	}
		
	public static boolean checkStringOrIntegerType(Attribute attribute, DiagnosticChain diag, Map<Object,Object> context) {
		SQLDataType type = attribute.getType();
		
		// Accepts the five string types plus INTEGER and BIGINT.
		if(! (isStringSQLType(attribute) || type == SQLDataType.INTEGER || type == SQLDataType.BIGINT)) {		
			addDiagnostic(diag, Diagnostic.ERROR, attribute, Attribute.class, "stringOrIntegerType", context);
			return false;
		}
		return true;
	}
	
	public static boolean checkStringOrNumericalType(Attribute attribute, DiagnosticChain diag, Map<Object,Object> context) {
		SQLDataType type = attribute.getType();
		
		if(! (isStringSQLType(attribute) || type == SQLDataType.INTEGER || type == SQLDataType.BIGINT ||
			  type == SQLDataType.DOUBLE || type == SQLDataType.DECIMAL	) ) {		
			addDiagnostic(diag, Diagnostic.ERROR, attribute, Attribute.class, "stringOrNumericalType", context);
			return false;
		}
		return true;
	}
	
	public static boolean checkNotNullable(Attribute attribute, DiagnosticChain diag, Map<Object,Object> context) {		
		if(attribute.isNullable()) {
			addDiagnostic(diag, Diagnostic.ERROR, attribute, Attribute.class, "notNullable", context);
			return false;
		}
		return true;
	}
	
	/**
	 * Compares attributes by position, and only when both table types have the same count.
	 * Otherwise a single unexpectedNrOfAttributes diagnostic goes on the actual type and no
	 * attribute is inspected. Inside the loop, checking continues after a mismatch, so every
	 * differing attribute gets a diagnostic, and one attribute can get both a name and a type
	 * diagnostic.
	 */
	public static boolean checkTableTypeMatchesSignature(TableType actualType, TableType expected, DiagnosticChain diag, Map<Object,Object> context) {
		boolean isValid = true;
		if (actualType.getAttributes().size() == expected.getAttributes().size()) {
			for (int i=0; i<actualType.getAttributes().size(); i++) {
				Attribute actualAttribute =	actualType.getAttributes().get(i);
				Attribute expectedAttribute =	expected.getAttributes().get(i);
				if (!actualAttribute.getName().equals(expectedAttribute.getName())) {
					addDiagnostic(diag, Diagnostic.ERROR, actualAttribute, Attribute.class, "unexpectedName", context);
					isValid = false;
				}
				// When the types differ, the first operand is already true. Otherwise both share
				// the type, so length and scale are compared only if that type uses them. Example:
				// VARCHAR(10) against VARCHAR(20) is reported as unexpectedType when
				// sqlTypeNeedsLength is true for VARCHAR.
				if (actualAttribute.getType() != expectedAttribute.getType()
					|| (FlowgraphUtil.sqlTypeNeedsLength(actualAttribute.getType())
						&& actualAttribute.getLength() != expectedAttribute.getLength())
					|| (FlowgraphUtil.sqlTypeNeedsScale(actualAttribute.getType())
						&& actualAttribute.getScale() != expectedAttribute.getScale())) {
					addDiagnostic(diag, Diagnostic.ERROR, actualAttribute, Attribute.class, "unexpectedType", context);
					isValid = false;					
				}
			}
		} else {
			addDiagnostic(diag, Diagnostic.ERROR, actualType, TableType.class, "unexpectedNrOfAttributes", context);
			isValid = false;
		}
		return isValid;
	}
	
	public static void addDiagnostic
	(DiagnosticChain diagnostics, int severity, EObject object, Class<?> targetType, String constraint, Map<Object,Object> context) {
		String typeName = targetType.getSimpleName();
		String objectLabel = object.toString();
		String sourceString = new StringBuilder(String.valueOf(object.hashCode())).append("@").
				  								append(constraint).append("@").append("com.sap.ndb.studio.flowgraph.model").toString();
		
		diagnostics.add(createDiagnostic(severity, sourceString, 0, "_UI_GenericConstraint_diagnostic", 
				new Object[]{new StringBuilder(String.valueOf(typeName.toLowerCase())).append("_").append(constraint).toString(), objectLabel}, 
				new Object[]{object}, context, new StringBuilder("_Constraint_Msg_").append(typeName).append("_").append(constraint).toString()));
	}
	
	public static void addDiagnostic
	(DiagnosticChain diagnostics, int severity, EObject object, Class<?> targetType, String constraint, Map<Object,Object> context, Object... messageSubstitutions) {
		String typeName = targetType.getSimpleName();
		String sourceString = new StringBuilder(String.valueOf(object.hashCode())).append("@").
				  								append(constraint).append("@").append("com.sap.ndb.studio.flowgraph.model").toString();
		
		// The first substitution is always the lowercased type name joined to the constraint. The
		// caller's values follow it, replacing the object label that the other overload adds.
		Object[] defaultMessageSubstitutions = new Object[]{new StringBuilder(String.valueOf(typeName.toLowerCase())).append("_").append(constraint).toString()};
		// Example: caller values ("A", "B") produce [node_x, "A", "B"]. createDiagnostic then
		// drops the first element for the custom message, so "A" becomes that message's first
		// argument.
		Object[] newMessageSubstitutions = new Object[defaultMessageSubstitutions.length + messageSubstitutions.length];
		System.arraycopy(defaultMessageSubstitutions, 0, newMessageSubstitutions, 0, defaultMessageSubstitutions.length);
		System.arraycopy(messageSubstitutions, 0, newMessageSubstitutions, defaultMessageSubstitutions.length, messageSubstitutions.length);
		
		diagnostics.add(createDiagnostic(severity, sourceString, 0, "_UI_GenericConstraint_diagnostic", 
				newMessageSubstitutions, new Object[]{object}, context, "_Constraint_Msg_" + typeName + "_" + constraint));
	}

	public static BasicDiagnostic createDiagnostic(int severity, String source, int code, String messageKey, Object[] messageSubstitutions, Object[] data, Map<Object,Object> context, String additionalMessage) {
		String customMessage = null;
    	// The first element is dropped only when there is more than one. A single-element array is
    	// passed unchanged, so the custom message sees the same lone argument as the generic one.
    	// Example: [x, label] gives [label], and [x] stays [x].
    	Object[] customMessageSubstitutions = messageSubstitutions.length > 1 ? Arrays.copyOfRange(messageSubstitutions, 1, messageSubstitutions.length) : messageSubstitutions; 
    	if(additionalMessage != null && additionalMessage.length() > 0) {
    		// An additional message beginning with "_" is treated as a bundle key and formatted
    		// with the shortened substitutions. Any other non-empty value is used as literal text.
    		customMessage = additionalMessage.startsWith("_") ? getString(additionalMessage, customMessageSubstitutions) : additionalMessage;
    	}
    	// The generic message key, with the full substitutions, is used only when no additional
    	// message was supplied.
    	String message = customMessage != null ? customMessage : getString(messageKey, messageSubstitutions);
	    return new BasicDiagnostic(severity, source, code, message, data);	    
	}
	
	public static boolean isBooleanSetAndTrue
	(String key, Map<Object,Object> context) {
		Object contextValue = context.get(key);
		// Only a Boolean true counts. A missing key or a value of any other type gives false.
		if (contextValue != null && contextValue instanceof Boolean && ((Boolean) contextValue).booleanValue()) {
			return true;
		}
		return false;
	}
	
	/**
	 * If there is no execution right information in the context, this is interpreted as if the user has execution rights for all areas.
	 */
	@SuppressWarnings("unchecked")
	public static boolean hasExecutionRightsForAflArea
	(String aflArea, Map<Object,Object> context) {
		Object contextValue = context.get("AFL_AREA_EXECUTION_RIGHTS");
		// A value that is not a Collection is treated like a missing one, granting rights for
		// every area. When a collection is present, membership alone decides, so an empty
		// collection denies every area.
		if (contextValue != null && contextValue instanceof Collection<?>) {
			Collection<String> aflAreasWithExecutionRight = (Collection<String>) contextValue;
			return aflAreasWithExecutionRight.contains(aflArea);
		}
		return true;
	}
	
	/**
	 * Constructs a validation context from the information stored in the root container of a flowgraph model.
	 * 
	 * @param rootNode
	 * 
	 * @return The constructed validation context.
	 */
	public static Map<Object,Object> getContextForContainerNode(ContainerNode rootNode) {
		Map<Object,Object> context = new HashMap<>();
		// The three flags are exclusive: a template wins over procedure generation, which wins
		// over task generation. Only one key is stored, always with Boolean true, so an empty map
		// means none of the modes applies.
		if (FlowgraphTemplate.isTemplate(rootNode)) {
			context.put("FLOWGRAPH_TEMPLATE", true);
		} else if (rootNode.isGenerateProcedure()) {
			context.put("PROCEDURE_GENERATION", true);
		} else  if (rootNode.isGenerateTask()) {
			context.put("TASK_GENERATION", true);
		}
		return context;
	}
	
	/**
	 * True when no two attribute mappings share a target attribute. Mappings with a null target
	 * are ignored. Example: targets A, B, null, A returns false when the second A is added.
	 */
	public static boolean isInjective(TableMapping tm) {
		Set<Attribute> targets = new HashSet<>();
		for (AttributeMapping am : tm.getAttributeMappings()) {
			Attribute target = am.getTarget();
			if (target != null) {
				if (!targets.add(target)) {
					return false;
				}
			}
		}
		return true;
	}
	
	public static boolean isDefaultMapping(TableMapping tm) {
		if (tm == null || tm.getSource() == null || tm.getTarget() == null ||
			!FlowgraphConstraintUtil.haveSameAttributes(tm.getSource(), tm.getTarget()) ||
			!isInjective(tm)) {
			// only the default mapping maps the source directly to the target table type 
			return false;
		}
		return true;
	}
	
	/**
	 * Returns true only when no connection is found. Attributes without a table type, with a
	 * non-empty mapped name, or whose table type has no node are treated as connected.
	 */
	public static boolean isUnconnectedAttribute(Attribute attribute) {
		TableType tableType = attribute.getTableType();
		if (tableType == null) {
			return false;
		}
		if (attribute.getMappedName() != null && !attribute.getMappedName().isEmpty()) {
			return false;
		}
		
		if (tableType.getNode() != null) {
			Node node = tableType.getNode();
			// An input attribute counts as connected if any active table of its node uses this
			// table type. It also counts if the node is the root container, or if the enclosing
			// container has a table mapping onto this table type with an attribute mapping to this
			// exact attribute.
			if (tableType.isInput()) {
				// an active table using this table type connects the attribute
				for (Table table : node.getTables()) {
					if (table.isActive() && table.getType() == tableType) {
						return false;
					}
				}
				ContainerNode container = node.getContainerNode();
				// getRootNode returning the node itself identifies the root container, whose
				// inputs are never reported.
				if (node instanceof ContainerNode && FlowgraphUtil.getRootNode(node) == node) {
					return false; // always return false for inputs of root container node
				}
				if (container != null) {
					// search the container mapping of the container node enclosing the given node for a mapping to the given attribute
					for (TableMapping tm : container.getTableMappings()) {
						if (tm.getTarget() == tableType) {			
							for (AttributeMapping am : tm.getAttributeMappings()) {
								if (am.getTarget() == attribute) {
									return false;
								}
							}
						}
					}
				}
				return true;				
			} else {
				// For outputs, only mapping nodes that are not transform nodes are checked. A
				// filter node attribute with an expression counts as connected.
				if (!(node instanceof MappingNode)) {
					// output attributes of other node types are not checked
					return false;
				}
				if (node instanceof TransformNode) {
					// output attributes of transform nodes are not checked
					return false;
				}
				if (node instanceof FilterNode && attribute.getExpression() != null) {
					// an attribute with not null expression is connected
					return false;
				}
				// if node is of type MappingNode, check whether there exists an attribute mapping to the given attribute
				for (TableMapping tm : ((MappingNode) node).getTableMappings()) {
					if (tm.getTarget() == tableType) {			
						for (AttributeMapping am : tm.getAttributeMappings()) {
							if (am.getTarget() == attribute) {
								return false;
							}
						}
					}
				}
				return true;								
			}
		} else {
			return false;
		}
	}
	
	/**
	 * The path is read as a workspace-relative platform resource path and resolved against the
	 * workspace root. The result is true only if that file currently exists; null gives false.
	 */
	public static boolean existResource(String path){
		if(path == null) {
			return false;	
		}
		
		URI uri = URI.createPlatformResourceURI(path, true);
		IFile file= ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(uri.toPlatformString(false)));
		if (file != null && file.exists()) {
			return true;
		}
			
		return false;
	}
	
	/**
	 * Applies the same type, length and scale rule as checkTableTypeMatchesSignature, without
	 * reporting. Example: two attributes of a type for which sqlTypeNeedsScale is true, with equal
	 * length but scales 2 and 3, return false.
	 */
	public static boolean isAttributeTypeSame(Attribute attribute1, Attribute attribute2) {
		if (attribute1.getType() != attribute2.getType()
				|| (FlowgraphUtil.sqlTypeNeedsLength(attribute1.getType())
					&& attribute1.getLength() != attribute2.getLength())
				|| (FlowgraphUtil.sqlTypeNeedsScale(attribute1.getType()) 
					&& attribute1.getScale()!=attribute2.getScale())) {
			return false;
		}
		return true;
	}
	
}
