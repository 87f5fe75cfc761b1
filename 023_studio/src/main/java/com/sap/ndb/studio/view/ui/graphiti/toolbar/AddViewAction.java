/*
 * Finds the Graphiti create feature whose description equals the literal of this action's toolbar
 * element, and makes a GEF creation tool for that feature the active tool of the editor's edit
 * domain. The element must be set through setToolBarElement before run, because the match reads
 * toolBarElement. The feature is wrapped in a creation factory that serves as both the template
 * and the factory of a palette entry. That entry's tool class is the Graphiti creation tool, and
 * its icons come from the image service.
 */
package com.sap.ndb.studio.view.ui.graphiti.toolbar;

import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;

import org.eclipse.gef.palette.CombinedTemplateCreationEntry;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.ui.internal.editor.GFCreationTool;
import org.eclipse.graphiti.ui.services.GraphitiUi;
import org.eclipse.jface.action.Action;

/**
 * Activates a creation tool for the create feature whose description matches
 * the literal of the toolbar element.
 */
public class AddViewAction extends ToolBarAction
{
    public AddViewAction(IFeatureProvider featureProvider, Action defaultSelectionAction)
    {
        super(featureProvider, defaultSelectionAction);
    }

    @Override
    public void run() {
        // The first feature whose description is equal wins, and later features with the same
        // description are ignored. The match is an exact, case-sensitive String.equals.
        ICreateFeature[] createFeatures = featureProvider.getCreateFeatures();
        ICreateFeature createFeature = null;
        for (ICreateFeature feature : createFeatures)
        {
            if (feature.getCreateDescription().equals(toolBarElement.getLiteral()))
            {
                createFeature = feature;
                break;
            }
        }
        // With no matching feature, run returns before the default selection action runs or the
        // active tool changes.
        if (createFeature == null)
        {
            return;
        }

        // run the default selection action first
        if (defaultSelectionAction != null)
            defaultSelectionAction.run();

        // The same instance is passed below as both template and CreationFactory. The activation
        // after that casts the diagram behavior to ViewEditorDiagramBehavior, so it must be that
        // type.
        Object template = (Object)new DefaultCreationFactory(createFeature, ICreateFeature.class);

        // Create a palette entry that uses the factory as template and creation factory
        CombinedTemplateCreationEntry combinedTemplateCreationEntry = new CombinedTemplateCreationEntry(
            createFeature.getCreateName(), createFeature.getCreateDescription(),
            template, (CreationFactory)template,
            GraphitiUi.getImageService().getImageDescriptorForId(
                featureProvider.getDiagramTypeProvider().getProviderId(),
                                createFeature.getCreateImageId()),
            GraphitiUi.getImageService().getImageDescriptorForId(
                featureProvider.getDiagramTypeProvider().getProviderId(),
                                createFeature.getCreateLargeImageId()));

        //the creation tool will delegate the command creation to the #createFeature.
        combinedTemplateCreationEntry.setToolClass(GFCreationTool.class);

        ((ViewEditorDiagramBehavior)featureProvider.getDiagramTypeProvider()
            .getDiagramBehavior()).getEditDomain().
        setActiveTool(combinedTemplateCreationEntry.createTool());
    }

    /**
     * Returns the stored object from every getNewObject call, so the tool gets the create feature
     * itself each time rather than a fresh object; getObjectType returns ICreateFeature.class.
     */
    private class DefaultCreationFactory implements CreationFactory
    {
        private Object obj;
        private Object objType;

        public DefaultCreationFactory(Object obj, Object objType) {
            this.obj = obj;
            this.objType = objType;
        }

        public Object getNewObject() {
            return obj;
        }

        public Object getObjectType() {
            return objType;
        }
    }
}
