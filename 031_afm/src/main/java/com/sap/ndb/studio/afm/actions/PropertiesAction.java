/*
 * Binds the properties workbench action to ViewPropertyFeature, reusing the factory's id but
 * clearing the command id that the superclass constructor set.
 */
package com.sap.ndb.studio.afm.actions;

import com.sap.ndb.studio.afm.features.ViewPropertyFeature;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

public class PropertiesAction extends AFMCustomAction
{
    public PropertiesAction(IWorkbenchPart part, IConfigurationProvider configurationProvider)
    {
        super(part, configurationProvider, ActionFactory.PROPERTIES);

        // No command binding for this action
        setActionDefinitionId(null);
    }

    @Override
    public ICustomFeature getCustomFeature(IFeatureProvider fp)
    {
        // A fresh feature is built on every call.
        return new ViewPropertyFeature(fp);
    }
}
