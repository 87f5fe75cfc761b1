package com.sap.ndb.studio.view.ui.uv.commands;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.uv.dialogs.CreateUnionDialog;
import com.sap.ndb.studio.view.ui.uv.dialogs.CreateUnionDialogData;
import com.sap.ui.treemap.api.IMappingController;
import com.sap.ui.treemap.api.ITreemapContentProvider;
import com.sap.ui.treemap.api.impl.MappingObject;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapSelection;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Command handler for the "Map To Target" command triggered from the context
 * menu of the mapping viewer.
 */
public class MapToTarget extends AbstractHandler {

	/**
	 * Overwritten on every run before it is read.
	 */
	private EObject selectedElement = null;

	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		// Check source of event if it comes from a MenuItem
		final Event e = (Event) event.getTrigger();
		if (e != null && e.widget instanceof MenuItem) {
			final MenuItem menuItem = (MenuItem) e.widget;
			final Menu menu = menuItem.getParent();
			// Click was performed on a menuItem in the mapping viewer context
			// menu
			final Object object = menu.getData();
			if (object instanceof TreemapViewer) {
				final TreemapViewer mappingviewer = (TreemapViewer) object;

				final TreemapSelection selection = mappingviewer
						.getSelection();
				// Only the first item of a non-empty source-side selection is used. Anything else
				// ends the command.
				if (selection.getPosition() == Position.LEFT
						&& !selection.isEmpty()) {
					selectedElement = (EObject) selection.toArray()[0];
				} else {
					return null;
				}

				// Inputs themselves cannot be mapped, only their child fields.
				if (selectedElement == null
						|| selectedElement instanceof Input) {
					return null;
				}

				final ITreemapContentProvider contentProvider = mappingviewer
						.getContentProvider();
				final Object input = contentProvider
						.getSourceParent(selectedElement);
				String parentName = null;
				String childName = null;
				String targetName = null;
				// The parent label is the view node name, falling back to the entity's plain name.
				if (input instanceof Input) {
					parentName = ((Input) input).getViewNode() != null ? ((Input) input)
							.getViewNode().getName()
							: ((Input) input).getEntity().getName();
				}

				final Object mainObject = mappingviewer.getInput();
				// need to check if the entity is already mapped
				// check for valid target nodes for the mapping object
				final List<Object> targetList = Arrays.asList(contentProvider
						.getTargetChildren(mainObject));
				// getting target object from
				// all mappings
				final List<MappingObject> targets = mappingviewer
						.getMappingObjectsForModel(selectedElement);

				// When the element has several mappings, only the first one's target is shown as
				// current.
				MappingObject target = null;
				if (targets != null && !targets.isEmpty()) {
					target = targets.get(0);
				}

				if (target != null && target.getTargetObject() instanceof Element) {
					targetName = ((Element) target.getTargetObject()).getName();
				}

				final List<Element> newTargetList = new ArrayList<Element>();

				final IMappingController controller = mappingviewer
						.getMappingController();
				// for the targets check if mappings are available
				for (final Object tempTarget : targetList) {
					if (controller.canAddMapping(
							new Object[] { selectedElement }, tempTarget)) {
						if (tempTarget instanceof Element) {
							newTargetList.add((Element) tempTarget);
						}
					}
				}

				// Other source types leave childName null.
				if (selectedElement instanceof Element) {
					childName = ((Element) selectedElement).getName();
				} else if (selectedElement instanceof Column) {
					childName = ((Column) selectedElement).getName();
				}

				final CreateUnionDialogData dialogData = new CreateUnionDialogData(
						parentName, childName, selectedElement, targetName,
						newTargetList);

				final CreateUnionDialog dialog = new CreateUnionDialog(Display
						.getDefault().getActiveShell(), dialogData);
				dialog.create();
				dialog.getShell().setSize(350, 330);
				dialog.getShell().setText(Messages.MAP_TO_TARGET_XTIT);

				// The chosen column is rechecked with canAddMapping before the mapping is added.
				if (openDialog(dialog, dialogData)) {
					final boolean canCreateMapping = controller.canAddMapping(
							new Object[] { selectedElement }, dialogData
									.getTargetColumn());
					if (canCreateMapping) {
						controller.addMapping(
								new Object[] { selectedElement }, dialogData
										.getTargetColumn());
					}
				}
			}
		}
		return null;
	}

	/**
	 * Open the dialog for mapping to target.
	 * 
	 * @param dialog
	 *            The dialog to be opened
	 * @param dialogData
	 *            The data provided for the dialog
	 * @return <code>true</code> if the dialog was confirmed with a target
	 *         column selected, <code>false</code> otherwise.
	 */
	public boolean openDialog(final CreateUnionDialog dialog,
			final CreateUnionDialogData dialogData) {
		final int code = dialog.open();

		// OK without a chosen column counts as cancel.
		if (code == Dialog.OK && dialogData.getTargetColumn() != null) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean isHandled() {
		return true;
	}

}
