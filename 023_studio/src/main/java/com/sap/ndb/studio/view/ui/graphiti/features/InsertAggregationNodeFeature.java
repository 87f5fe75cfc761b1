/*
 * Custom feature that inserts a new aggregation node into the diagram. It fills the inherited
 * create context, has the aggregation compartment pattern create the node, and places it according
 * to the inherited insert-on-input flag.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.graphiti.FeatureProvider;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;

public class InsertAggregationNodeFeature extends AbstractInsertNodeFeature {

	public InsertAggregationNodeFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public void execute(ICustomContext context) {
		// Must run first, because the inherited createContext it fills is what the pattern
		// receives on the next line.
		createContext(context);
		// Only the first created object is used, and it is assumed to be a ViewNode.
		ViewNode viewNode = (ViewNode) ((FeatureProvider) getFeatureProvider()).getAggregationNodeCompartmentPattern()
				.create(createContext)[0];
		// The inherited flag chooses between inserting the node on an input and the general
		// insertion path.
		if (!this.isInsertNodeOnInput()) {
			insertNode(context, viewNode);
		} else {
			insertNodeOnInput(context, viewNode);
		}
	}

	@Override
	public String getName() {
		return Messages.AGGREGATION_XLST;
	}

	@Override
	public String getImageId() {
		return "com.sap.ndb.studio.oneview.graphiti.aggregation";
	}

}
