/*
 * Connects GEF selection actions to Graphiti custom features. Each subclass supplies a feature
 * through getCustomFeature, and this class asks it for its name, tooltip and image at
 * construction, for canExecute when the enabled state is computed, and for execute when the action
 * runs. Checks and execution both use a CustomContext built from the pictogram elements behind the
 * selected edit parts. The feature provider is looked up again on every call, and a new feature
 * object is made each time.
 */
package com.sap.ndb.studio.afm.actions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;
import org.eclipse.graphiti.ui.services.GraphitiUi;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

public abstract class AFMCustomAction extends SelectionAction
{
    private IConfigurationProvider configurationProvider;

    protected IConfigurationProvider getConfigurationProvider()
    {
        return configurationProvider;
    }

    public abstract ICustomFeature getCustomFeature(IFeatureProvider fp);

    public AFMCustomAction(IWorkbenchPart part, IConfigurationProvider configurationProvider, ActionFactory factory)
    {
        super(part);

        this.configurationProvider = configurationProvider;

        // The id and command id come from the factory, so they match the global workbench action
        // of that kind.
        setId(factory.getId());
        setActionDefinitionId(factory.getCommandId());

        // Label, tooltip and image are set only when a feature provider is available; otherwise
        // they stay unset.
        if (getFeatureProvider() != null)
        {
            ICustomFeature feature = getCustomFeature(getFeatureProvider());
            setText(feature.getName());
            setToolTipText(feature.getDescription());
            setImageDescriptor(GraphitiUi.getImageService().getImageDescriptorForId(
                getFeatureProvider().getDiagramTypeProvider().getProviderId(), feature.getImageId()));
        }
    }

    protected boolean calculateEnabled()
    {
        PictogramElement[] pes = getSelectedPictogramElements();
        // An empty selection, or one with no pictogram elements behind it, disables the action
        // before any feature is built.
        if (pes.length == 0)
        {
            return false;
        }
        CustomContext context = new CustomContext(pes);
        if (getFeatureProvider() == null)
        {
            return false;
        }
        ICustomFeature feature = getCustomFeature(getFeatureProvider());
        return feature.canExecute(context);
    }

    public void run()
    {
        PictogramElement[] pes = getSelectedPictogramElements();
        CustomContext context = new CustomContext(pes);
        ICustomFeature feature = getCustomFeature(getFeatureProvider());
        feature.execute(context);
    }

    protected IFeatureProvider getFeatureProvider()
    {
        return getConfigurationProvider().getDiagramTypeProvider().getFeatureProvider();
    }

    protected PictogramElement[] getSelectedPictogramElements()
    {
        List<?> selectedObjects = getSelectedObjects();

        List<Object> list = new ArrayList<Object>();
        Iterator<?> iter = selectedObjects.iterator();
        while (iter.hasNext())
        {
            Object o = iter.next();
            // Selected objects that are not edit parts, or whose model is not a pictogram element,
            // are dropped.
            if (o instanceof EditPart)
            {
                EditPart editPart = (EditPart) o;
                if (editPart.getModel() instanceof PictogramElement)
                {
                    list.add(editPart.getModel());
                }
            }
        }
        return list.toArray(new PictogramElement[] {});
    }
}
