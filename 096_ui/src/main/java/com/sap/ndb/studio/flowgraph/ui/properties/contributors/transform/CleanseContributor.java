/*
 * Reuses the controls of AbstractConfigurableDQNodeContributor unchanged for cleanse nodes, adding
 * only the model check.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform;

import com.sap.ndb.studio.flowgraph.model.CleanseNode;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class CleanseContributor extends AbstractConfigurableDQNodeContributor {

	public CleanseContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
	}

	@Override
	public boolean canHandleModel(EObject model) {
		// Accepts CleanseNode instances only; null or any other model gives false.
		return model instanceof CleanseNode;
	}
}
