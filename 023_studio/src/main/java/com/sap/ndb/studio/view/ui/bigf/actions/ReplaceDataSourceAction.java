package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.graphiti.features.ReplaceDataSourceFeature;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * 
 * Action: Replace Data Source operation
 * 
 * It runs the Replace Data Source feature for the given Input
 * 
 */
public class ReplaceDataSourceAction extends AbstractActionDelegate {

	/**This variable holds DetailsViewer reference*/
	private final DetailsViewer viewer;

	/**This variable holds Input which has to be replaced*/
	private final Input input;

	/**
	 * 
	 * Class Constructor
	 * 
	 * @param ted TransactionalEditingDomain
	 * @param viewer DetailsViewer 
	 * @param input Input(Data Source)
	 */
	public ReplaceDataSourceAction(TransactionalEditingDomain ted, DetailsViewer viewer, Input input) {

		super(ted);
		this.viewer = viewer;
		this.input = input;
		label = Messages.REPLACE_DATA_SOURCE_XTXT;

	}

	/**
	 * This method executes the actual operation
	 * 
	 * This method works with the following steps
	 * 
	 * 1.Set the Custom Context Reference
	 * 2.Set the PictogramElement on the CustomContext
	 * 3.Get the Custom Features list
	 * 4.Get the Replace Data Feature from the Custom Features list and invoke execute method on it
	 */
	@Override
	protected void runChecked() {

		IFeatureProvider featureProvider = viewer.getViewContext().getFeatureProvider();

		CustomContext cContext = new CustomContext();
		// The Input is passed under the key Messages.INPUT_XMSG, which ReplaceDataSourceFeature
		// has to read with the same key.
		cContext.putProperty(Messages.INPUT_XMSG, input);
		PictogramElement pe = featureProvider.getPictogramElementForBusinessObject(input);

		// An Input without its own pictogram falls back to the pictogram of its container.
		if (pe == null) {
			pe = featureProvider.getPictogramElementForBusinessObject(input.eContainer());
		}
		cContext.setPictogramElements(new PictogramElement[] { pe });
		// get all the custom features for the given custom context
		for (ICustomFeature customFeature : featureProvider.getCustomFeatures(cContext)) {
			if (customFeature instanceof ReplaceDataSourceFeature) {
				// once you have filtered your desired custom feature
				// execute it pass it the custom context
				customFeature.execute(cContext);
				break;
			}
		}

	}

}
