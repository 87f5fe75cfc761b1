/*
 * Binds the cut workbench action to CutFlowgraphElementFeature, while AFMCustomAction handles
 * enabling, labelling and execution.
 */
package com.sap.ndb.studio.afm.actions;

import com.sap.ndb.studio.afm.features.CutFlowgraphElementFeature;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

public class CutAction extends AFMCustomAction
{
    public CutAction(IWorkbenchPart part, IConfigurationProvider configurationProvider)
    {
        super(part, configurationProvider, ActionFactory.CUT);
    }

    @Override
    public ICustomFeature getCustomFeature(IFeatureProvider fp)
    {
        // A new feature object is built on each call, for enable checks and runs alike.
        return new CutFlowgraphElementFeature(fp);
    }
}
