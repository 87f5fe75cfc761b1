/*
 * Context-menu action that opens the entity behind a single selected Input node. The entity must
 * be either a column view with no authoring database name or, outside navigator-based views, a
 * script entity. isAvailable reuses canExecute, so the entry appears only when that check passes.
 * execute looks up the same Input again and passes its entity to ExecuteOpenCommandAction,
 * together with an editing domain, the view context and the active editor's resource agent.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.actions.ExecuteOpenCommandAction;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;

public class OpenNodeFeature extends AbstractCustomFeature {

    /**
     * Once setOpenNodeStatus sets it, it stays true and makes execute take the editing domain from
     * the resource agent rather than from the diagram behavior.
     */
    boolean mockedOpenNodeStatus = false;

    public OpenNodeFeature(IFeatureProvider fp) {
        super(fp);
    }

    public void setOpenNodeStatus() {
        this.mockedOpenNodeStatus = true;
    }

    @Override
    public boolean canExecute(ICustomContext context) {
        // Exactly one selected element is required; a null array or several selections disable the
        // action.
        final PictogramElement[] pes = context.getPictogramElements();
        if (pes == null || pes.length != 1) {
            return false;
        }
        final Object bo = getBusinessObjectForPictogramElement(pes[0]);
        if (bo instanceof Input) {
            final Input input = (Input) bo;
            if (input.getEntity() != null) {
                // A column view qualifies only while it has no authoring database name.
                if (input.getEntity() instanceof ColumnView && input.getEntity().getAuthoringDatabaseName() == null) {
                    return true;
                }
                // Allow Open of Script entity only in RepositoryBased view... not in NavigatorBased local project
                if (!getDiagramBehavior().getViewContext().isNavigatorBased() && (input.getEntity() instanceof ScriptEntity)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void execute(ICustomContext context) {
        Input node = null;
        final PictogramElement[] pes = context.getPictogramElements();
        if (pes != null && pes.length == 1) {
            final Object bo = getBusinessObjectForPictogramElement(pes[0]);
            if (bo instanceof Input) {
                node = (Input) bo;
            }
        }
        if (node != null && node.getEntity() != null && node.getEntity() instanceof Entity) {
            Entity entity = null;
            // Entities of other types leave entity null, and that null is still passed to the
            // action.
            if (node.getEntity() instanceof ColumnView || node.getEntity() instanceof ScriptEntity) {
                entity = node.getEntity();
            }
            if (mockedOpenNodeStatus) {
                // The editing domain is looked up from the resource agent, which getResourceAgent
                // returns as null when the active editor is not a ViewMultiPageEditor.
                new ExecuteOpenCommandAction(entity, TransactionUtil.getEditingDomain(getResourceAgent()),
                        getDiagramBehavior().getViewContext(), getResourceAgent()).run();
            } else {
                new ExecuteOpenCommandAction(entity, getDiagramBehavior().getEditingDomain(),
                        getDiagramBehavior().getViewContext(), getResourceAgent()).run();
            }
        }
    }

    /**
     * Returns the resource agent of the active editor on the workbench's active page, or null when
     * there is no active page or that editor is of another type.
     */
    private ResourceAgent getResourceAgent() {
        final IWorkbenchPage page = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
        if (page != null) {
            final IEditorPart editor = page.getActiveEditor();
            if (editor instanceof ViewMultiPageEditor) {
                return ((ViewMultiPageEditor) editor).getResourceAgent();
            }
        }
        return null;
    }

    @Override
    protected ViewEditorDiagramBehavior getDiagramBehavior() {
        // Narrows the return type so view-specific members such as getViewContext can be reached.
        return (ViewEditorDiagramBehavior) super.getDiagramBehavior();
    }

    @Override
    public boolean canUndo(IContext context) {
        // Reports the open action as not undoable.
        return false;
    }

    @Override
    public String getName() {
        return Messages.OPEN_NODE_XMIT;
    }

    @Override
    public String getImageId() {
        return null;
    }

    @Override
    public String getDescription() {
        return Messages.OPEN_NODE_XMIT;
    }

    @Override
    public boolean isAvailable(IContext context) {
        if (context instanceof ICustomContext) {
            return canExecute((ICustomContext) context);
        }
        return false;
    }
}
