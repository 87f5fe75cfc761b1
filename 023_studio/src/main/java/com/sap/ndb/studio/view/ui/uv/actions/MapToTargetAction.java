/*
 * Lets the user map one selected source element of the treemap viewer to a chosen target through
 * the create union dialog. run takes the first object of a non-empty left-side selection, gathers
 * the names shown in the dialog and the targets the mapping controller accepts for it, and passes
 * these to the dialog in a CreateUnionDialogData. The mapping is added only when openDialog
 * reports a confirmed dialog with a target column and the controller accepts that mapping.
 */
package com.sap.ndb.studio.view.ui.uv.actions;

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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;

/**
 * Provides an action that shows the create union dialog and adds required mapping to target
 */

public class MapToTargetAction extends Action{

	private TreemapViewer mappingviewer;
	/**
	 * Holds the first selected source object of the latest run; each run overwrites it.
	 */
	private EObject selectedElement = null;
	
	
	public MapToTargetAction(String actionName, TreemapViewer treemapViewer){
		super(actionName);
		mappingviewer = treemapViewer;
	}
	
	@Override
	public void run() {
		if(mappingviewer != null){
			TreemapSelection selection = mappingviewer.getSelection();
			if (selection.getPosition() == Position.LEFT && !selection.isEmpty()) {
				selectedElement = (EObject)((selection.toArray())[0]);
				// A selected Input node itself is skipped, as is a null first object.
				if (selectedElement != null && !(selectedElement  instanceof Input)) {					
					ITreemapContentProvider contentProvider = mappingviewer.getContentProvider();
					Object input =  contentProvider.getSourceParent(selectedElement);				
					String parentName = null,childName = null, targetName = null;
					if (input instanceof Input) {
						// The parent name comes from the Input's view node when it has one,
						// otherwise from its entity; it stays null when the source parent is not
						// an Input.
						parentName = ((Input)input).getViewNode()!=null?((Input) input).getViewNode().getName(): ((Input)input).getEntity().getName();
					}
					Object mainObject =  mappingviewer.getInput();					
					List<Object> targetList = Arrays.asList(contentProvider.getTargetChildren(mainObject));
					List<MappingObject> targets = mappingviewer.getMappingObjectsForModel(selectedElement);
					MappingObject target = null;
					// When the source already has mappings, the target name of the first one is
					// passed to the dialog as the current target.
					if (targets!= null && !targets.isEmpty()) {
						target = targets.get(0);
					}
					if (target != null && target.getTargetObject() instanceof Element) {
						targetName = ((Element) target.getTargetObject()).getName();
					}
					List<Element> newTargetList = new ArrayList<Element>();					
					IMappingController controller = mappingviewer.getMappingController();
					//finds the list of valid targets to which the source can be mapped to					
					for (Object tempTarget: targetList) {
						// A target child of the viewer input is offered only if the controller
						// accepts a mapping from this single source to it and it is an Element.
						if ( controller.canAddMapping(new Object[] {selectedElement}, tempTarget)) {
							if (tempTarget instanceof Element) {
								newTargetList.add((Element) tempTarget);								
							}
						}
					}
					// A source that is neither an Element nor a Column leaves childName null.
					if ( selectedElement instanceof Element) {
						childName = ((Element)selectedElement).getName();
					} else if ( selectedElement instanceof Column) {
						childName = ((Column)selectedElement).getName();
					}
					//prepares data for the create union Dialog
					CreateUnionDialogData dialogData = new CreateUnionDialogData(parentName, childName,	selectedElement, targetName, newTargetList);
					CreateUnionDialog dialog = new CreateUnionDialog(Display.getDefault().getActiveShell(), dialogData);
					dialog.create();
					// Size and title are set after create, once the shell exists.
					dialog.getShell().setSize(350, 330);
					dialog.getShell().setText(Messages.MAP_TO_TARGET_XTIT);
					boolean success = openDialog(dialog, dialogData);
					if (success) {
						boolean canCreateMapping = controller.canAddMapping(new Object[] { selectedElement}, dialogData.getTargetColumn());
						if (canCreateMapping) {
							controller.addMapping(new Object[] { selectedElement}, dialogData.getTargetColumn());									
						}						
					}
				}
			}
		}
	}
	/**
	 * Opens the dialog and reports whether it was confirmed with a target column chosen.
	 * @param dialog
	 * @param dialogData
	 * @return true if the dialog was confirmed and a target column is set
	 */
	public boolean openDialog(CreateUnionDialog dialog, CreateUnionDialogData dialogData) {		
		// Cancel, or OK without a chosen target column, both give false, so run adds no mapping.
		int code = dialog.open();				 
		if ( code == Window.OK && dialogData.getTargetColumn()!= null) {
			return true;	
		}
		return false;
	}
}
