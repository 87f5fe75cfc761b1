package com.sap.ndb.studio.afm.providers;

import com.sap.ndb.studio.afm.i18n.Messages;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.ui.editor.DiagramEditorContextMenuProvider;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;
import org.eclipse.graphiti.ui.services.GraphitiUi;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.actions.ActionFactory;

/**
 * MenuProvider for GEF context menu.
 */
public class AFMContextMenuProvider extends DiagramEditorContextMenuProvider {
    /**
     * Kept here because addActionToMenuForced looks up actions in it by their ActionFactory id.
     */
    private final ActionRegistry registry;
    private final IDiagramTypeProvider diagramTypeProvider;
    
    public AFMContextMenuProvider(EditPartViewer viewer,
            ActionRegistry registry, IConfigurationProvider configurationProvider,
            IDiagramTypeProvider diagramTypeProvider) {
        super(viewer, registry, configurationProvider);
        this.registry = registry;
        this.diagramTypeProvider = diagramTypeProvider;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void buildContextMenu(IMenuManager manager) {
        // Remove standard actions
        manager.removeAll();

        // Add menu separator groups defined in GEFActionConstants
        manager.add(new Separator(GEFActionConstants.GROUP_UNDO));
        // The order these separators are added sets the order of groups in the menu: undo, edit,
        // rest, view. They must exist before any appendToGroup call, since JFace throws
        // IllegalArgumentException for an unknown group id.
        manager.add(new Separator(GEFActionConstants.GROUP_EDIT));
        manager.add(new Separator(GEFActionConstants.GROUP_REST));
        manager.add(new Separator(GEFActionConstants.GROUP_VIEW));

        // Undo Redo actions
        addDefaultMenuGroupUndo(manager);
        // The default rest group also adds a delete action. It is removed by id just below. This
        // must happen before addDefaultMenuGroupEdit, or the delete action placed in the edit
        // group would be removed too.
        addDefaultMenuGroupRest(manager);

        // Hide the delete action added by the default rest group
        manager.remove(ActionFactory.DELETE.getId());

        // The instanceof check also covers a missing item (null). In that case the refresh entry
        // keeps its default text and image.
        IContributionItem updateItem = manager.find("predefined update action");
        if (updateItem instanceof ActionContributionItem) {
            IAction updateAction = ((ActionContributionItem) updateItem).getAction();
            updateAction.setText(Messages.AFMContextMenuProvider_REFRESH_XTIT);
            updateAction.setDescription(Messages.AFMContextMenuProvider_REFRESH_YDES);
            // update image for context menu
            updateAction.setImageDescriptor(GraphitiUi.getImageService().getImageDescriptorForId(
                    diagramTypeProvider.getProviderId(), "flowgraph.refresh"));
        }

        // Clipboard actions
        addDefaultMenuGroupEdit(manager);

        // Add custom property action from GEF
        addDefaultMenuGroupProperties(manager);
    }

    /**
     * Add undo redo actions to the manager.
     * 
     * @param manager
     *          The menu manager
     */
    protected void addDefaultMenuGroupUndo(IMenuManager manager) {

        // Add Undo Redo menu actions
        addActionToMenuForced(manager, ActionFactory.UNDO, GEFActionConstants.GROUP_UNDO);
        addActionToMenuForced(manager, ActionFactory.REDO, GEFActionConstants.GROUP_UNDO);
    }

    /**
     * Add clipboard, delete and rename actions to the manager.
     * 
     * @param manager
     *          The menu manager
     */
    protected void addDefaultMenuGroupEdit(IMenuManager manager) {

        // Add Copy Paste menu actions
        addActionToMenuForced(manager, ActionFactory.CUT, GEFActionConstants.GROUP_EDIT);
        addActionToMenuForced(manager, ActionFactory.COPY, GEFActionConstants.GROUP_EDIT);
        addActionToMenuForced(manager, ActionFactory.PASTE, GEFActionConstants.GROUP_EDIT);

        // Delete shows up only here, in the edit group, because the copy in the rest group was
        // removed earlier.
        addActionToMenuForced(manager, ActionFactory.DELETE, GEFActionConstants.GROUP_EDIT);

        addActionToMenuForced(manager, ActionFactory.RENAME, GEFActionConstants.GROUP_EDIT);
    }

    /**
     * Add properties actions to the manager.
     * 
     * @param manager
     *          The menu manager
     */
    protected void addDefaultMenuGroupProperties(IMenuManager manager) {

        // Add Property menu action
        addActionToMenuForced(manager, ActionFactory.PROPERTIES, GEFActionConstants.GROUP_VIEW);
    }

    /**
     * Add action to menu, if available from registry.
     * 
     * @param manager
     *            The menu manager
     * @param factory
     *            The action factory
     * @param menuGroup
     *            The menu group
     */
    protected void addActionToMenuForced(IMenuManager manager, ActionFactory factory,
            String menuGroup) {
        IAction action = registry.getAction(factory.getId());
        // An action absent from the registry is skipped, so the menu just lacks that entry.
        if (action != null) {
            manager.appendToGroup(menuGroup, action);
        }
    }
}
