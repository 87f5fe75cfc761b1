package com.sap.ndb.studio.afm.actions;

import com.sap.ndb.studio.afm.features.SelectAllFeature;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Uses the workbench Select All id and command. Enablement and behaviour come from
 * SelectAllFeature.
 */
public class SelectAllAction extends AFMCustomAction
{

    public SelectAllAction(IWorkbenchPart part, IConfigurationProvider configurationProvider)
    {
        super(part, configurationProvider, ActionFactory.SELECT_ALL);
    }

    @Override
    public ICustomFeature getCustomFeature(IFeatureProvider fp)
    {
        return new SelectAllFeature(fp);
    }
}
