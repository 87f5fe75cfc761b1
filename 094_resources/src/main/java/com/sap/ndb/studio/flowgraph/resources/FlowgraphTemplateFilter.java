/*
 * Prunes a palette tree in place so it keeps only the node templates usable with the given system.
 * filterTemplates reads the server status into permission flags, then doFilterTemplates walks the
 * palette recursively and removes each child that returns false. With no system or no connection,
 * every flag stays false, so R and L scripts, function, transform and data templates are all
 * dropped.
 */
package com.sap.ndb.studio.flowgraph.resources;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.ScriptLanguage;
import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.model.TransformNode;
import com.sap.ndb.studio.flowgraph.resources.afl.AFLMetaDataWrapper;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.resources.util.ServerStatus;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;

import java.util.Iterator;

public class FlowgraphTemplateFilter {

	public static void filterTemplates(ContainerNode palette, ContainerNode diagram, ISAPSystem system) {
		boolean allowR = false;
		boolean allowL = false;
		boolean allowAFL = false;
		boolean allowTransform = false;
		boolean allowData = false;
		boolean isTemplate = FlowgraphTemplate.isTemplate(diagram);
		AFLMetaDataWrapper metadata = null;
		if (system != null) {
			// Reads the status and builds the metadata under the system's monitor, so they agree
			// with other code that locks the same object.
			synchronized (system) {
				ServerStatus serverStatus = SAPSystemUtil.getServerStatus(system);
				if (serverStatus !=  null && serverStatus.isConnected()) {
					allowR = serverStatus.isrScriptAvailable();
					allowAFL = serverStatus.isHasAflInstalled();
					allowL = serverStatus.isScriptServerAvailable();
					// Transform templates are offered only when the diagram generates a task.
					allowTransform = diagram.isGenerateTask();
					allowData = true;
					metadata = new AFLMetaDataWrapper(system);
				}
			}
		}

		doFilterTemplates(palette, allowR, allowL, allowAFL, allowTransform, allowData, isTemplate, metadata);


	}

	/**
	 * Returns whether the node should stay in its parent; scripts in other languages and unmatched
	 * node kinds are kept.
	 */
	private static boolean doFilterTemplates(Node node, boolean allowR, boolean allowL, boolean allowAFL, boolean allowTransform, boolean allowData, boolean isTemplate, AFLMetaDataWrapper metadata) {
		if (node instanceof ScriptNode) {
			if (((ScriptNode)node).getLanguage() == ScriptLanguage.LLANG) 
				return allowL;
			else if (((ScriptNode)node).getLanguage() == ScriptLanguage.RLANG) {
				return allowR;
			}
			return true;
		} else if (node instanceof FunctionNode) {
			if (!allowAFL)
				return false;
			String area = ((FunctionNode)node).getAreaName();
			String function = ((FunctionNode)node).getFunctionName();
			// A function is kept only if the AFL metadata knows its area and function; with a null
			// area or name it falls through to the checks below.
			if (area != null && function != null) {
				if (metadata != null && metadata.getFunction(area, function) != null)
					return true;
				return false;
			}
		}
		if (node instanceof TransformNode) {
			return allowTransform;
		} else if (node instanceof DataNode) {
			return allowData;
		} else if (node instanceof ContainerNode) {
			final ContainerNode container = (ContainerNode) node;
			if (FlowgraphTemplate.isCompartment(container)) {
				// Removal goes through the iterator, so the live palette model is changed while it
				// is walked without a concurrent-modification failure.
				final Iterator<Node> nodes = container.getNodes().iterator(); 
				while(nodes.hasNext()) {
					Node child = nodes.next();
					if(!doFilterTemplates(child, allowR, allowL, allowAFL, allowTransform, allowData, isTemplate, metadata))
						nodes.remove();
				}
				// An emptied compartment reports false so its parent removes it; the top-level
				// result is ignored by filterTemplates.
				if (container.getNodes().isEmpty())
					return false;
				return true;
			} else {
				// A non-compartment container named "COMPARTMENT" survives only when the diagram
				// is a template.
				if ("COMPARTMENT".equals(container.getName())) //$NON-NLS-1$
					return isTemplate;
			}
		}
		return true;
	}

}
