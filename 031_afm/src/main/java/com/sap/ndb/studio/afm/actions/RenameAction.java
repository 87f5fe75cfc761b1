package com.sap.ndb.studio.afm.actions;

import com.sap.ndb.studio.afm.features.RenameFlowgraphElementFeature;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Uses the workbench Rename id and command. Enablement and behaviour come from
 * RenameFlowgraphElementFeature.
 */
public class RenameAction extends AFMCustomAction
{
    public RenameAction(IWorkbenchPart part, IConfigurationProvider configurationProvider)
    {
        super(part, configurationProvider, ActionFactory.RENAME);
    }

    @Override
    public ICustomFeature getCustomFeature(IFeatureProvider fp)
    {
        return new RenameFlowgraphElementFeature(fp);
    }
}
