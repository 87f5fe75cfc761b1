/*
 * Applies ExpandCollapseNodeFeature to every node of a column view within one recording command,
 * labelled with the expand/collapse message. The editing domain comes from the diagram behavior,
 * not from the view. The toolbar element, cast to ToolBarActionElement, is passed to each feature
 * instance. No canUndo or canRedo override is present, so RecordingCommand's default undo handling
 * applies.
 */
package com.sap.ndb.studio.view.ui.graphiti.toolbar;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.graphiti.features.ExpandCollapseNodeFeature;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;

public class ExpandCollapseAction extends ToolBarAction
{
    private ColumnView view;

    public ExpandCollapseAction(IFeatureProvider featureProvider,
                                ColumnView view)
    {
        super("");
        setFeatureProvider(featureProvider);
        this.view = view;
    }

    public void run()
    {
        //utilise un transactional execution pour marquer la stack
        final TransactionalEditingDomain editingDomain = featureProvider.getDiagramTypeProvider()
                .getDiagramBehavior().getEditingDomain();
        editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
                @Override
                protected void doExecute() {
                    // Each node gets a fresh context of all its pictogram elements and a fresh
                    // feature instance.
                    for(ViewNode viewNode : view.getViewNodes())
                    {
                        ICustomContext context = new CustomContext(
                            featureProvider.getAllPictogramElementsForBusinessObject(viewNode));
                        new ExpandCollapseNodeFeature(featureProvider, (ToolBarActionElement)toolBarElement).execute(context);
                    }
                }

                @Override
                public String getLabel() {
                    return Messages.EXPANDCOLLAPSE_UNDO_REDO_XFLD;
                }
            });
    }
}
