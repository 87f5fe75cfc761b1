/*
 * Lets the user search for database objects and add them to the details viewer by handing the work
 * to the Graphiti FindObjectsFeature. Both runChecked and canExecute build a custom context
 * holding the pictogram element of the viewer's input. Each then scans the feature provider's
 * custom features for a FindObjectsFeature. runChecked runs the first one whose canExecute accepts
 * the context, while canExecute only asks whether such a feature is available. The constructor
 * sets the label from a message constant.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.graphiti.features.FindObjectsFeature;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Action to search for a database object and add it to the viewer.
 */
public class FindAndAddAction extends AbstractActionDelegate {

    /**
     * Source of the view context, feature provider and input object; set once in the constructor.
     */
    private DetailsViewer viewer = null;

    /**
     * @param ted
     * @param viewer
     */
    public FindAndAddAction(TransactionalEditingDomain ted, DetailsViewer viewer) {
        super(ted);
        this.viewer = viewer;
        this.label = Messages.FIND_AND_ADD_XTOL;

    }

    /*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate#runChecked()
     */
    @Override
    protected void runChecked() {
        IFeatureProvider featureProvider = viewer.getViewContext().getFeatureProvider();
        CustomContext cContext = new CustomContext();
        // The context carries one pictogram element, the one linked to the viewer's input business
        // object.
        cContext.setPictogramElements(new PictogramElement[] { featureProvider.getPictogramElementForBusinessObject(viewer.getInput()) });
        // Only the first matching feature that can execute runs; the break stops a second
        // FindObjectsFeature from starting another search.
        for (ICustomFeature customFeature : featureProvider.getCustomFeatures(cContext)) {
            if (customFeature instanceof FindObjectsFeature) {
                if (customFeature.canExecute(cContext)) {
                    customFeature.execute(cContext);
                    break;
                }
            }
        }

    }

    /**
     * Enabled only when a feature provider exists and some FindObjectsFeature reports itself
     * available for the input's pictogram element. This method tests isAvailable, and runChecked
     * then applies canExecute before running.
     */
    public boolean canExecute() {
        IFeatureProvider featureProvider = viewer.getViewContext().getFeatureProvider();
        // Without a feature provider there are no features to search, so the action is disabled.
        if (featureProvider == null) {
            return false;
        }
        CustomContext cContext = new CustomContext();
        cContext.setPictogramElements(new PictogramElement[] { featureProvider.getPictogramElementForBusinessObject(viewer.getInput()) });
        for (ICustomFeature customFeature : featureProvider.getCustomFeatures(cContext)) {
            if (customFeature instanceof FindObjectsFeature) {
                if (customFeature.isAvailable(cContext)) {
                    return true;
                }
            }
        }
        return false;
    }
}
