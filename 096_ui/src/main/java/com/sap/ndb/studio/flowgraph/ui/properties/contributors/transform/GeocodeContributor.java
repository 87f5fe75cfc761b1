package com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform;

import com.sap.ndb.studio.flowgraph.model.GeocodeNode;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Contributor that contains UI to set all the properties for a geocode transform.
 */
public class GeocodeContributor extends AbstractConfigurableDQNodeContributor {

	/**
	 * Creates a new instance of GeocodeContributor.
	 *
	 * @param modelProvider
	 * @param toolkit
	 */
	public GeocodeContributor(IFlowgraphModelProvider modelProvider, FormToolkit toolkit) {
		// All controls come from the superclass. This class only decides which model objects it
		// applies to.
		super(modelProvider, toolkit);
	}

	/**
	 * Only geocode nodes are handled by this contributor.
	 */
	@Override
	public boolean canHandleModel(EObject model) {return model instanceof GeocodeNode;	}

}
