/*
 * Builds the right-click menu of a union mapping viewer whose tree map has a source side (LEFT)
 * and a target side (RIGHT), and decides which of its items are enabled. getContextMenu creates
 * the action arrays once and attaches a JFace popup manager to the viewer's control. Each time the
 * menu opens, the manager's menuAboutToShow fills it with the action set for the focused side and
 * the current selection. The SWT menuShown listener then passes the built menu to
 * validateSourceContextMenu or validateTargetContextMenu. Both validators find items by comparing
 * their text with the localized message strings, so action labels and these checks must use the
 * same messages.
 */
package com.sap.ndb.studio.view.ui.uv;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.datalineage.DataLineageFromUnion;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.uv.actions.AddToTargetAction;
import com.sap.ndb.studio.view.ui.uv.actions.ExtractToSemanticsAction;
import com.sap.ndb.studio.view.ui.uv.actions.MapToTargetAction;
import com.sap.ndb.studio.view.ui.uv.actions.PropagateToSemanticsAction;
import com.sap.ndb.studio.view.ui.uv.actions.RemoveSourceMappingAction;
import com.sap.ndb.studio.view.ui.uv.actions.RemoveTargetColumnAction;
import com.sap.ndb.studio.view.ui.uv.actions.RemoveTargetMappingAction;
import com.sap.ndb.studio.view.ui.uv.actions.manageMappingsAction;
import com.sap.ui.controls.swt.common.SelectionHelper;
import com.sap.ui.treemap.api.impl.MappingObject;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapSelection;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class TreeMapContextMenuProvider {

	/**
	 * Wires the popup onto the viewer's control; it does not return a menu, and calling it again
	 * replaces the control's menu with a new one.
	 */
	public void getContextMenu(final UnionMappingViewer viewer) {
		if (ViewResourceActivator.isDebug()){
			ViewResourceActivator.getTracer().traceEntry("/debug", viewer); //$NON-NLS-1$
		}

		// The action instances are built once here and reused on every show of the menu, so any
		// state they keep survives between openings.
		final IAction[] sourceElementActions = {
				new AddToTargetAction(Messages.ADD_TO_TARGET_XMIT, viewer),
				new MapToTargetAction(Messages.MAP_TO_TARGET_XMIT, viewer),
				new RemoveSourceMappingAction(Messages.REMOVE_MAPPING_XMIT,
						viewer) };

		// Inputs get no map-to-target action, unlike single source elements.
		final IAction[] sourceInputActions = { new AddToTargetAction(
				Messages.ADD_TO_TARGET_XMIT, viewer),
				new RemoveSourceMappingAction(Messages.REMOVE_MAPPING_XMIT,
						viewer) };

		final IAction[] targetElementActions = {
				new manageMappingsAction(Messages.MANAGE_MAPPINGS_XMIT, viewer),
				new RemoveTargetMappingAction(Messages.REMOVE_MAPPING_XMIT,
						viewer, false),
				new RemoveTargetMappingAction(Messages.REMOVE_ALL_MAPPINGS_XMIT,
						viewer, true),
				new RemoveTargetColumnAction(Messages.REMOVE_TARGET_XMIT,
						viewer, false),
				new RemoveTargetColumnAction(Messages.REMOVE_ALL_TARGETS_XMIT,
						viewer, true),
				new PropagateToSemanticsAction(
						Messages.PROPAGATE_TO_SEMANTICS_XMIT, viewer),
				new DataLineageFromUnion(Messages.SHOW_DATA_LINEAGE_XMIT,
						viewer) };

		final MenuManager menuManager = new MenuManager("#popupMenu"); //$NON-NLS-1$
		// Clears all items before each show, which is why menuAboutToShow must add every item
		// again; without it items would pile up on each opening.
		menuManager.setRemoveAllWhenShown(true);
		final Menu contextMenu = menuManager.createContextMenu(viewer
				.getControl());
		viewer.getControl().setMenu(contextMenu);
		// menuShown receives the menu after it has been filled, so the validators work on the
		// items of the current opening.
		contextMenu.addMenuListener(new MenuListener() {

			public void menuHidden(final MenuEvent e) {

			}

			public void menuShown(final MenuEvent e) {
				final Menu menu = (Menu) e.getSource();

				// A focus that is neither LEFT nor RIGHT leaves the items as the manager created
				// them.
				if (viewer.getFocus() == Position.LEFT) {
					validateSourceContextMenu(viewer, menu);
				} else if (viewer.getFocus() == Position.RIGHT) {
					validateTargetContextMenu(viewer, menu);
				}
			}
		});

		menuManager.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(final IMenuManager manager) {
				menuManager.add(new Separator("additions")); //$NON-NLS-1$

				if (viewer.getFocus() == Position.LEFT) {
					final TreemapSelection selection = viewer.getSelection();
					// Only the first selected element picks the action set, so a mixed selection
					// that starts with an Input gets the input actions.
					if (selection.getFirstElement() instanceof Input) {
						addActionsToMenu(menuManager, sourceInputActions);

						if( Util.isSP8UIFeatureSupported()){
							final Input input  = (Input)selection.getFirstElement();

							// The extract action is built fresh on each show because it is bound
							// to this particular input and its view context, and only inputs with
							// an entity get it.
							if(input.getEntity() != null){
									addActionsToMenu(menuManager, new IAction[] { new ExtractToSemanticsAction(
											Messages.EXTRACT_SEMANTICS_XTXT,input,viewer.getViewContext()) });
							}
						}
					} else {
						addActionsToMenu(menuManager, sourceElementActions);
					}
				}

				if (viewer.getFocus() == Position.RIGHT) {
					addActionsToMenu(menuManager, targetElementActions);
				}
			}
		});

		if(ViewResourceActivator.isDebug()){
			ViewResourceActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
		}
	}

	/**
	 * Adds the given actions to the menu after an additions separator
	 *
	 * @param menuManager menu manager to add the actions to
	 * @param actions actions to add
	 */
	private void addActionsToMenu(final MenuManager menuManager, final IAction[]actions) {
		// Each call adds its own "additions" separator, so the menu can hold several separators
		// with that id.
		menuManager.add(new Separator("additions")); //$NON-NLS-1$
		for (final IAction action : actions) {
			menuManager.add(action);
		}
	}

	/**
	 * Sets availability of right click menu for source
	 *
	 * @param viewer UnionMappingViewer instance
	 * @param menu Menu
	 */
	@SuppressWarnings("unused")
	public void validateSourceContextMenu(final UnionMappingViewer viewer, final Menu menu) {
		if (ViewResourceActivator.isDebug()){
			ViewResourceActivator.getTracer().traceEntry("/debug", viewer); //$NON-NLS-1$
		}
		// Every item starts disabled, so a read-only viewer or a selection on the other side
		// leaves the whole menu unusable.
		for (final MenuItem item : menu.getItems()) {
			item.setEnabled(false);
		}

		if (!viewer.isEditable()){
			if (ViewResourceActivator.isDebug()){
				ViewResourceActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
			}
			return;
		}

		final TreemapSelection selection = viewer.getSelection();
		if (selection.getPosition() != Position.LEFT) {
			for (final MenuItem item : menu.getItems()) {
				item.setEnabled(false);
			}
		} else if (!selection.isEmpty()) {
			// The selected objects drive all the later checks; an empty list keeps every item
			// disabled.
			final List<Object> sourceList = SelectionHelper.getSelectedObjects(selection, Object.class);
			if (viewer.getAllMappingObjects().size() == 0) {
				//disable only remove mapping option
				for (final MenuItem item : menu.getItems()) {

					if (item.getText().equalsIgnoreCase(Messages.REMOVE_MAPPING_XMIT)) {
						item.setEnabled(false);
					}
				}
			}

			if ((sourceList!= null) && (sourceList.isEmpty())) {
				for (final MenuItem item : menu.getItems()) {
					item.setEnabled(false);
				}
			} else {
				for (final MenuItem item : menu.getItems()) {
					item.setEnabled(true);
				}

				// Collects the mappings touched by the selection; for a node with children, such
				// as an input, the mappings of its children count instead of its own. For example,
				// an input with two columns of which one is mapped gives a non-empty list, so
				// Remove Mapping stays enabled.
				final List<MappingObject> mappingList = new ArrayList<MappingObject>();
				for (final Object source : sourceList) {
					List<MappingObject> mapping = new ArrayList<MappingObject>();

					if (viewer.getContentProvider().hasSourceChildren(source)) {
						for (final Object sourceChild : viewer
								.getContentProvider().getSourceChildren(source)) {

							final List<MappingObject> tempList = viewer
									.getMappingObjectsForModel(sourceChild);
							if ((tempList != null) && (!tempList.isEmpty())) {
								mapping.addAll(tempList);
							}
						}
					} else {
						mapping = viewer.getMappingObjectsForModel(source);
					}

					if ((mapping != null) && (mapping.size() > 0)) {
						mappingList.addAll(mapping);
					}
				}

				if (mappingList.isEmpty()) {
					//disable only remove mapping option
					for (final MenuItem item : menu.getItems()) {
						if (item.getText().equalsIgnoreCase(Messages.REMOVE_MAPPING_XMIT)) {
							item.setEnabled(false);
						}
					}
				}
			}

			if( (sourceList != null) && (!sourceList.isEmpty())) {
				// When the mapping controller refuses a new mapping for the selection, both add
				// and map to target are disabled and the other items keep their state.
				if (!viewer.getMappingController().canAddMapping(sourceList.toArray(new Object[] {}), "NEW")) { //$NON-NLS-1$
					for (final MenuItem item : menu.getItems()) {
						if (item.getText().equalsIgnoreCase(Messages.ADD_TO_TARGET_XMIT) || item.getText().equalsIgnoreCase(Messages.MAP_TO_TARGET_XMIT)) {
							item.setEnabled(false);
						}
					}
				} else {
					// enable drives Add to Target and enableMapToTarget drives Map to Target.
					// Traced: one column while the viewer input has source children gives both
					// true; two columns give Add true and Map false; one Input with three children
					// gives Add true and Map false; an Input without children leaves both false.
					boolean enable = false;
					boolean enableMapToTarget = true;
					for (final Object obj : sourceList) {
						if (obj instanceof Input) {
							enableMapToTarget = false;
							if (viewer.getContentProvider().getSourceChildren(obj) != null) {
								if (viewer.getContentProvider().getSourceChildren(obj).length > 0) {
									enable = true;
								}
							}
						} else {
							enable = true;
							// The size check limits Map to Target to a single selected element,
							// since one source column can be mapped onto a target only one at a
							// time here.
							if (viewer.getContentProvider().hasSourceChildren(viewer.getInput()) && sourceList.size() <= 1) {
								enableMapToTarget = true;
							} else {
								enableMapToTarget = false;
							}
						}
					}

					for (final MenuItem item : menu.getItems()) {
						if (item.getText().equalsIgnoreCase(Messages.ADD_TO_TARGET_XMIT) || item.getText().equalsIgnoreCase(Messages.MAP_TO_TARGET_XMIT)) {
							if (item.getText().equalsIgnoreCase(Messages.MAP_TO_TARGET_XMIT)) {
								item.setEnabled(enableMapToTarget);
							} else {
								item.setEnabled(enable);
							}
						}
					}
				}
			}
		}

		if(ViewResourceActivator.isDebug()){
			ViewResourceActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
		}
	}

	/**
	 * Sets availability of right click menu for target
	 *
	 * @param viewer UnionMappingViewer instance
	 * @param menu Menu
	 */
	@SuppressWarnings("unused")
	public void validateTargetContextMenu(final UnionMappingViewer viewer, final Menu menu) {
		if (ViewResourceActivator.isDebug()){
			ViewResourceActivator.getTracer().traceEntry("/debug", viewer); //$NON-NLS-1$
		}
		// As on the source side, items start disabled and are enabled only by the checks below.
		for (final MenuItem item : menu.getItems()) {
			item.setEnabled(false);
		}

		// A read-only viewer still lets the user open Manage Mappings, and every other item stays
		// disabled.
		if (!viewer.isEditable()){
			if (ViewResourceActivator.isDebug()){
				ViewResourceActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
			}

			// in read-only mode only the manage mappings option stays enabled
			for (final MenuItem item : menu.getItems()) {
				if (item.getText().equalsIgnoreCase(Messages.MANAGE_MAPPINGS_XMIT)) {
					item.setEnabled(true);
				}
			}
			return;
		}

		final TreemapSelection selection = viewer.getSelection();
		// Only a non-empty selection on the target side enables items; otherwise the else branch
		// handles the menu.
		if (selection.getPosition() == Position.RIGHT && !selection.isEmpty()) {
			final List<Object> targetList = SelectionHelper.getSelectedObjects(selection, Object.class);

			if (!targetList.isEmpty()) {
				for (final MenuItem item : menu.getItems()) {
					item.setEnabled(true);
				}

				// Data lineage is offered for a single target only; this check compares text
				// exactly, unlike the case-insensitive checks elsewhere.
				if (targetList.size() > 1) {
					for (final MenuItem item : menu.getItems()) {
						if (Messages.SHOW_DATA_LINEAGE_XMIT.equals(item.getText())) {
							item.setEnabled(false);
						}
					}
				}

				// With no mappings in the whole viewer, both remove-mapping items are disabled and
				// the per-target scan is skipped.
				if (viewer.getAllMappingObjects().size() == 0) {
					//disable delete mapping different options if there are no mappings
					for (final MenuItem item : menu.getItems()) {
						if (item.getText().equalsIgnoreCase(Messages.REMOVE_MAPPING_XMIT)
								|| item.getText().equalsIgnoreCase(Messages.REMOVE_ALL_MAPPINGS_XMIT)) {
							item.setEnabled(false);
						}
					}
				} else {
					final List<MappingObject> mappingList = new ArrayList<MappingObject>();

					// A target's mappings are gathered through the sources mapped to it. If any
					// selected target has none, Remove Mapping is disabled, so it stays enabled
					// only when every selected target is mapped; for example, one mapped and one
					// unmapped target disable it.
					for (final Object target : targetList) {
						List<MappingObject> mappings = new ArrayList<MappingObject>();

						for (final Object source : viewer.getContentProvider().getMappings(target)) {
							mappings.addAll(viewer.getMappingObjectsForModel(source));
						}

						if((mappings != null && mappings.isEmpty()) || (mappings == null)){
							//disable only remove mapping option
							for (final MenuItem item : menu.getItems()) {
								if (item.getText().equalsIgnoreCase(Messages.REMOVE_MAPPING_XMIT)) {
									item.setEnabled(false);
								}
							}
						}

						if ((mappings != null) && (!mappings.isEmpty())) {
							mappingList.addAll(mappings);
						}
					}
				}
			}
		} else {
			// nothing selected on the target side
			if (viewer.getContentProvider().hasTargetChildren(viewer.getInput())) {
				for (final MenuItem item : menu.getItems()) {
					if (!item.getText().equalsIgnoreCase(
							Messages.REMOVE_ALL_TARGETS_XMIT)
							&& !item.getText()
									.equalsIgnoreCase(
											Messages.REMOVE_ALL_MAPPINGS_XMIT)) {
						item.setEnabled(false);
					}
				}
			}

			// Repeats the no-mappings rule for the case without a target selection.
			if (viewer.getAllMappingObjects().size() == 0) {
				//disable delete mapping different options if there are no mappings
				for (final MenuItem item : menu.getItems()) {
					if (item.getText().equalsIgnoreCase(Messages.REMOVE_MAPPING_XMIT)
							|| item.getText().equalsIgnoreCase(Messages.REMOVE_ALL_MAPPINGS_XMIT)) {
						item.setEnabled(false);
					}
				}
			}
		}

		if(ViewResourceActivator.isDebug()){
			ViewResourceActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
		}
	}
}
