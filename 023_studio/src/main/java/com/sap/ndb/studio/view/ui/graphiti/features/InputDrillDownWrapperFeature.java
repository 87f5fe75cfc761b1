/*
 * Adapts InputDrillDownFeature to Graphiti. It resolves the business object of the first selected
 * pictogram element and hands it to that feature for the checks and the action, and also passes
 * through the name and image id.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.ui.editors.IViewContext;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;

public class InputDrillDownWrapperFeature extends AbstractCustomFeature {

	private IViewContext context;
	private InputDrillDownFeature drillDownFeature;

	public InputDrillDownWrapperFeature(IFeatureProvider fp, IViewContext viewContext) {
		super(fp);
		this.context = viewContext;
	}

	@Override
	public boolean canExecute(ICustomContext context) {
		// The local variable shadows the field but holds the same lazily built instance.
		InputDrillDownFeature drillDownFeature = getInputDrillDownFeature();
		return drillDownFeature.canExecute(getBusinessObjectForPictogramElement(context.getPictogramElements()[0]));
	}

	/**
	 * Built on first use from the view context given to the constructor, then reused for every
	 * call.
	 */
	private InputDrillDownFeature getInputDrillDownFeature() {
		if (drillDownFeature == null) {

			drillDownFeature = new InputDrillDownFeature(context);
		}
		return drillDownFeature;
	}

	@Override
	public void execute(ICustomContext context) {
		InputDrillDownFeature drillDownFeature = getInputDrillDownFeature();
		// Only the first selected element is used; execute repeats the canExecute check itself.
		drillDownFeature.execute(getBusinessObjectForPictogramElement(context.getPictogramElements()[0]));

	}

	@Override
	public String getName() {
		return getInputDrillDownFeature().getName();
	}

	@Override
	public String getImageId() {
		return getInputDrillDownFeature().getImageId();
	}

}
