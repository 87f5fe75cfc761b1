/*
 * Runs the layout feature on every node of a column view as one command on the view's
 * transactional command stack, labelled with the auto-layout message. The command reports that it
 * can be neither undone nor redone. Each LayoutFeature receives the toolbar element cast to
 * ToolBarActionElement, so the element set on this action must be of that enum type before run.
 */
package com.sap.ndb.studio.view.ui.graphiti.toolbar;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.graphiti.features.LayoutFeature;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;

public class AutoLayoutAction extends ToolBarAction
{
    private ColumnView view;

    /**
     * The empty text passed to super is never shown, because ToolBarAction.getText returns the
     * element literal.
     */
    public AutoLayoutAction(IFeatureProvider featureProvider,
                            ColumnView view)
    {
        super("");
        setFeatureProvider(featureProvider);
        this.view = view;
    }

    public void run()
    {
        //utilise un transactional execution pour marquer la stack
        final TransactionalEditingDomain editingDomain = TransactionUtil.
                getEditingDomain(view);
        // The editing domain is looked up from the view model object itself, so the view must
        // belong to a transactional editing domain.
        editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
                @Override
                protected void doExecute() {
                    // Each node gets its own context holding all pictogram elements linked to it,
                    // and its own LayoutFeature instance.
                    for(ViewNode viewNode : view.getViewNodes())
                    {
                        ICustomContext context = new CustomContext(
                            featureProvider.getAllPictogramElementsForBusinessObject(viewNode));
                        new LayoutFeature(featureProvider, (ToolBarActionElement)toolBarElement).execute(context);
                    }
                }
                // With canUndo and canRedo false, the layout pass is executed but not offered on
                // the undo or redo menus.
                @Override
                public boolean canUndo() {return false;}

                @Override
                public boolean canRedo() {return false;}

                @Override
                public String getLabel() {
                    return Messages.AUTO_LAYOUT_UNDO_REDO_XFLD;
                }
            });
    }
}
