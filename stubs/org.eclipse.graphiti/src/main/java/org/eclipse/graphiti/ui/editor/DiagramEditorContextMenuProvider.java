/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the diagram context menu. */
package org.eclipse.graphiti.ui.editor;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.tb.IContextMenuEntry;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;
import org.eclipse.graphiti.ui.internal.action.FeatureAction;
import org.eclipse.graphiti.ui.internal.action.UpdateAction;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;
import org.eclipse.graphiti.ui.services.GraphitiUi;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.actions.ActionFactory;

/**
 * The context menu of a diagram: undo and redo, copy, paste and delete, and the entries the tool
 * behavior provider gives for the selection.
 */
public class DiagramEditorContextMenuProvider extends ContextMenuProvider {

	private final ActionRegistry actionRegistry;
	private final IConfigurationProvider configurationProvider;

	/**
	 * @param viewer
	 *            the viewer
	 * @param registry
	 *            the action registry
	 * @param configurationProvider
	 *            the configuration provider
	 */
	public DiagramEditorContextMenuProvider(EditPartViewer viewer, ActionRegistry registry,
			IConfigurationProvider configurationProvider) {
		super(viewer);
		this.actionRegistry = registry;
		this.configurationProvider = configurationProvider;
	}

	@Override
	public void buildContextMenu(IMenuManager manager) {
		// This stub fills only the undo, edit and rest groups. Graphiti's own provider also adds
		// save and print entries and an alignment submenu.
		GEFActionConstants.addStandardActionGroups(manager);
		addDefaultMenuGroupUndo(manager);
		addDefaultMenuGroupEdit(manager);
		addDefaultMenuGroupRest(manager);
	}

	/**
	 * Adds undo and redo.
	 * 
	 * @param manager
	 *            the menu
	 */
	protected void addDefaultMenuGroupUndo(IMenuManager manager) {
		addAction(manager, ActionFactory.UNDO.getId(), GEFActionConstants.GROUP_UNDO);
		addAction(manager, ActionFactory.REDO.getId(), GEFActionConstants.GROUP_UNDO);
	}

	/**
	 * Adds copy and paste.
	 * 
	 * @param manager
	 *            the menu
	 */
	protected void addDefaultMenuGroupEdit(IMenuManager manager) {
		addAction(manager, ActionFactory.COPY.getId(), GEFActionConstants.GROUP_EDIT);
		addAction(manager, ActionFactory.PASTE.getId(), GEFActionConstants.GROUP_EDIT);
	}

	/**
	 * Adds the tool behavior provider's entries for the selection, the update action and delete.
	 * 
	 * @param manager
	 *            the menu
	 */
	protected void addDefaultMenuGroupRest(IMenuManager manager) {
		IDiagramTypeProvider dtp = configurationProvider.getDiagramTypeProvider();
		IToolBehaviorProvider tbp = dtp.getCurrentToolBehaviorProvider();
		PictogramElement[] selection = configurationProvider.getDiagramBehavior().getSelectedPictogramElements();
		if (selection.length == 0) {
			selection = new PictogramElement[] { dtp.getDiagram() };
		}
		CustomContext context = new CustomContext(selection);
		context.setInnerPictogramElement(selection[0]);
		org.eclipse.draw2d.geometry.Point location = configurationProvider.getDiagramBehavior()
				.calculateRealMouseLocation(configurationProvider.getDiagramBehavior().getMouseLocation());
		context.setLocation(location.x, location.y);
		if (tbp != null) {
			for (IContextMenuEntry entry : tbp.getContextMenu(context)) {
				addEntry(manager, entry, dtp.getProviderId());
			}
		}
		addAction(manager, UpdateAction.ID, GEFActionConstants.GROUP_REST);
		addAction(manager, ActionFactory.DELETE.getId(), GEFActionConstants.GROUP_REST);
	}

	private void addEntry(IMenuManager manager, IContextMenuEntry entry, String providerId) {
		if (entry == null) {
			return;
		}
		if (entry.isSubmenu()) {
			MenuManager submenu = new MenuManager(entry.getText());
			for (IContextMenuEntry child : entry.getChildren()) {
				addSubEntry(submenu, child, providerId);
			}
			manager.appendToGroup(GEFActionConstants.GROUP_REST, submenu);
		} else if (entry.getFeature() != null && entry.getFeature().isAvailable(entry.getContext())) {
			manager.appendToGroup(GEFActionConstants.GROUP_REST, createAction(entry, providerId));
		}
	}

	private void addSubEntry(MenuManager menu, IContextMenuEntry entry, String providerId) {
		if (entry.isSubmenu()) {
			MenuManager submenu = new MenuManager(entry.getText());
			for (IContextMenuEntry child : entry.getChildren()) {
				addSubEntry(submenu, child, providerId);
			}
			menu.add(submenu);
		} else if (entry.getFeature() != null && entry.getFeature().isAvailable(entry.getContext())) {
			menu.add(createAction(entry, providerId));
		}
	}

	private IAction createAction(IContextMenuEntry entry, String providerId) {
		FeatureAction action = new FeatureAction(configurationProvider.getDiagramBehavior(), entry.getFeature(),
				entry.getContext(), entry.getText());
		action.setToolTipText(entry.getDescription());
		action.setImageDescriptor(GraphitiUi.getImageService().getImageDescriptorForId(providerId,
				entry.getIconId()));
		return action;
	}

	private void addAction(IMenuManager manager, String id, String group) {
		IAction action = actionRegistry.getAction(id);
		if (action != null && action.isEnabled()) {
			manager.appendToGroup(group, action);
		}
	}
}
