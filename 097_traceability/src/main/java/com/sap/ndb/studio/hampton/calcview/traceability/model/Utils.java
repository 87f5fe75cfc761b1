/*
 * Static helpers that read names and flags from calculation-view debug nodes and object nodes,
 * with most falling back through several string properties when the preferred value is null or
 * empty.
 */
package com.sap.ndb.studio.hampton.calcview.traceability.model;

import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcDebugRuntimeNodeDataInfoNode;

public final class Utils {

	private static final String PROP_ORIG_NODE_NAME = "originalNodeName";
	private static final String PROP_NODE_NAME = "nodeName";
	private static final String PROP_INST_NODE_NAME = "instantiateNodeName";
	
	private static final String PROP_SOURCE = "source";
	private static final String PROP_TEMPLATE_REFERENCE = "templateReference";
	
	private static final String PROC_QUALIFIER = "/proc";
	private static final String PROP_IS_DEFAULT_NODE = "isDefaultNode";

	/**
	 * Takes the node's own original name, then the originalNodeName property, then nodeName,
	 * moving on only when the previous value is null or empty; a non-empty instantiateNodeName
	 * then replaces whatever was found.
	 */
	public static String getOriginalNodeName(final ICalcDebugRuntimeNodeDataInfoNode drnd) {
		String result = drnd.getOriginalNodeName();

		if (result == null || result.length() == 0) {
			result = drnd.getPropertyValueByName(PROP_ORIG_NODE_NAME);
		}
		if (result == null || result.length() == 0) {
			result = drnd.getPropertyValueByName(PROP_NODE_NAME);
		}

		String instNodeName = drnd.getPropertyValueByName(PROP_INST_NODE_NAME);
		if (instNodeName != null && instNodeName.length() > 0) {
			if (!instNodeName.equals(result)) {
				result = instNodeName;
			}
		}

		return result;
	}

	/**
	 * Gives null when the node or its operation node is null; an empty source falls back to
	 * templateReference, which may itself be null.
	 */
	public static String getSource(final CalcAbstractObjectNode objNode) {
		String result = null;

		if (objNode != null && objNode.getOperationNode() != null) {
			result = objNode.getOperationNode().getPropertyValueByName(PROP_SOURCE);
			if (result == null || result.length() == 0) {
				result = objNode.getOperationNode().getPropertyValueByName(PROP_TEMPLATE_REFERENCE);
			}
		}

		return result;
	}
    
    /**
     * Cuts the function name at its last /proc, so a/b/proc gives a/b; with no match, or /proc at
     * index 0, the whole name is kept.
     */
    public static String getScenarioName(final ICalcDebugRuntimeNodeDataInfoNode drnd) {

        String procName = drnd.getSqlScriptFunctionName();
        if (procName != null) {
            int idx = procName.lastIndexOf(PROC_QUALIFIER);
            if (idx > 0) {
                return procName.substring(0, idx);
            } else {
                return procName;
            }
        } else {
            return drnd.getScenarioName();
        }
    }

    /**
     * A missing property counts as false; parseBoolean reads any other text except a
     * case-insensitive true as false.
     */
    public static boolean isDefaultNode(CalcAbstractObjectNode objNode) {
        String isDefault = objNode.getPropertyValueByName(PROP_IS_DEFAULT_NODE);
        if (isDefault != null) {
            return Boolean.parseBoolean(isDefault);
        } else {
            return false;
        }
    }
}
