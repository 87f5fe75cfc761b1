/*
 * Opens a dialog for reassigning the sources of one selected target element in a union mapping
 * viewer, and applies the user's choices as one undoable command. run checks that the selection is
 * on the right side and holds an Element, then passes the first such element to processDialog.
 * processDialog collects the current source or constant mapping of each input. It builds per-input
 * drop-down lists of children that may still be mapped, and passes these to the dialog together
 * with the target's type, length and scale. On OK, a RecordingCommand updates the target's inline
 * type, rewires each chosen input's mapping, and then refreshes the viewer selection.
 */
package com.sap.ndb.studio.view.ui.uv.actions;

import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.ui.InputContentProvider;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.uv.UnionMappingViewer;
import com.sap.ndb.studio.view.ui.uv.controllers.TreemapController;
import com.sap.ndb.studio.view.ui.uv.dialogs.ManageMappingsDialog;
import com.sap.ndb.studio.view.ui.uv.dialogs.ManageMappingsDialogData;
import com.sap.ndb.studio.view.ui.uv.dialogs.ManageMappingsDialogDataType;
import com.sap.ndb.studio.view.ui.uv.dialogs.ManageMappingsDialogInput;
import com.sap.ndb.studio.view.ui.uv.providers.MappingContentProvider;
import com.sap.ui.controls.swt.common.SelectionHelper;
import com.sap.ui.treemap.api.impl.MappingObject;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapSelection;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Display;

/**
 * Manage mappings action of the output node
 */
public class manageMappingsAction extends Action {
	
	/**
	 * Viewer whose selection drives run; when null, run does nothing, and only a
	 * UnionMappingViewer leads on to the dialog.
	 */
	private TreemapViewer mappingviewer;

	public manageMappingsAction(String txt, TreemapViewer treemapViewer) {		
		super(txt);
		mappingviewer = treemapViewer;
	}
	
	/**
	 * When several elements are selected, only the first is used; a left-side selection, no
	 * selected Element or a viewer that is not a UnionMappingViewer ends without effect.
	 */
	@Override
	public void run() {
		
		if (mappingviewer != null) {
			TreemapSelection selection = mappingviewer.getSelection();
			Position position = selection.getPosition();
			
			if (position == Position.RIGHT) {
				List<Element> targetList = 
					SelectionHelper.getSelectedObjects(selection, Element.class);
				if (targetList != null && !targetList.isEmpty()) {
					Element targetElement = targetList.get(0);
					
					if (mappingviewer instanceof UnionMappingViewer) {
						processDialog((UnionMappingViewer) mappingviewer, targetElement);
					}
				}
			}
		}
	}
	
	/**
	 * Builds the dialog inputs for targetElement and, if the user confirms, edits the model;
	 * targetElement's name is also the key used to match constant mappings.
	 */
	public void processDialog(UnionMappingViewer viewer, Element targetElement) {
		
		MappingContentProvider mcp = (MappingContentProvider) viewer.getContentProvider();
		String targetID = targetElement.getName();

		Object[] sourceEntries = mcp.getMappings(targetElement); // gets all the sources in the source view
		
		// lets organise a little using a treemap
		Map<EObject, Map<EObject, String>> currentTargetMap = new TreeMap<EObject, Map<EObject, String>>(new Comparator<EObject>() {
			// Orders inputs case-insensitively by their view node's name, or by their own name
			// when no view node is set. Any pair involving a non-Input returns 0, and the TreeMap
			// treats keys comparing 0 as the same key, so a put for such a key replaces the
			// existing entry.
			public int compare(EObject arg0, EObject arg1) {
				String str1 = "";
				String str2 = "";
				
				if(arg0 instanceof Input && arg1 instanceof Input) {
					str1 = ((Input) arg0).getViewNode() != null ? ((Input) arg0).getViewNode().getName() : ((Input) arg0).getName();
					str2 = ((Input) arg1).getViewNode() != null ? ((Input) arg1).getViewNode().getName() : ((Input) arg1).getName();
					return str1.compareToIgnoreCase(str2);
				}
				return 0;
			}
		});
		
		// Each mapped source becomes the only entry of its parent's map, with an empty string as
		// its constant value; a later source with the same parent replaces the earlier map.
		for (Object sourceChild : sourceEntries) {
			EObject parent = (EObject) mcp.getSourceParent(sourceChild);
			
			if (parent != null) { 
				Map <EObject, String> sourceAndConstantMap = new HashMap<EObject, String>();
				//TODO: we need to associate a type of node for the second element
				
				sourceAndConstantMap.put((EObject)sourceChild, "");
				currentTargetMap.put(parent, sourceAndConstantMap);
			}
		}
		
		TreemapController controller = (TreemapController) viewer.getMappingController();
		// Only constant mappings whose target name equals targetID, ignoring case, are used; each
		// replaces its input's entry with the constant mapping and its value.
		Map<Input, ConstantElementMapping> constantsMap = controller.getAllConstantMappingsIfAvailable(null, targetElement);
		for (Iterator constantKeys = constantsMap.keySet().iterator(); constantKeys.hasNext();)
		{
			Input input = (Input)constantKeys.next();
			ConstantElementMapping cam = constantsMap.get(input);
			if(cam.getTargetName().equalsIgnoreCase(targetID)){
				Map <EObject, String> sourceAndConstantMap = new HashMap<EObject, String>();
				sourceAndConstantMap.put(cam, cam.getValue());
				currentTargetMap.put(input, sourceAndConstantMap);
			}
		}
		
		//get from source component -> actual children
		Map <EObject, List<Object>> dropDownData = new HashMap<EObject, List<Object>>();
		// For each input, the drop-down candidates are its source children minus those that
		// already have mapping objects and that the controller refuses to map to this target;
		// children without mapping objects are always kept.
		for (Object input : currentTargetMap.keySet()) {
			
			List<Object> children = new ArrayList<Object>(Arrays.asList(mcp.getSourceChildren(input)));
			List<Object> removeList = new ArrayList<Object>();
			
			for (Object childSource : children) {
				List<MappingObject> mappings = viewer.getMappingObjectsForModel(childSource);	
				
				if (mappings != null && mappings.size() > 0) {
					boolean cAddMapping = controller.canAddMapping(new Object[] {childSource}, targetElement);
					if (!cAddMapping) {	
						removeList.add(childSource);
					}											
				}					
			}
			
			if (!removeList.isEmpty()) {
				children.removeAll(removeList);
			}
			
			// Inputs left with no candidates get no drop-down entry. Otherwise the first item is a
			// constant mapping, either the input's existing one or a new one with an empty value,
			// so the dialog can offer a constant instead of a source.
			if (children != null && children.size() != 0)
			{
				List<Object> childrenWithEmptyItem = new ArrayList<Object>();
				ConstantElementMapping cam = constantsMap.get(input);
				if(cam == null){
					cam = controller.createConstantMapping("", targetID);
				}
				childrenWithEmptyItem.add(cam);
				childrenWithEmptyItem.addAll(children);
				dropDownData.put((EObject)input, childrenWithEmptyItem);			
			}		
		}
		
		// -1 marks length or scale as unset, both here and when written back; a target without a
		// type passes a null data type with both set to -1.
		String dataType = null;
		short length = -1;
		short scale = -1;
		if (targetElement.getType() != null) {
			dataType = targetElement.getType().getName();
			length = targetElement.getInlineType() != null && targetElement.getInlineType().isSetLength() ? targetElement.getInlineType().getLength()
					: -1;
			scale = targetElement.getInlineType() != null && targetElement.getInlineType().isSetScale() ? targetElement.getInlineType().getScale() : -1;
		}
		
		final ManageMappingsDialogDataType mmddt = getManageMappingsDialogDataType(dataType, length, scale);
		ManageMappingsDialogData dialogData = getManageMappingDialogData(currentTargetMap, targetElement, dropDownData, mmddt);
	    final ManageMappingsDialog dialog = getManageMappingDialog(
	    		mcp.getDataSourceChildrenProvider(),
	    		mcp.getTargetObject(), dialogData,
	    		viewer.isEditable());
		// create must run first, because getShell is used right after it to size and title the
		// dialog.
		dialog.create();
		dialog.getShell().setSize(448, 330);		
		dialog.getShell().setText(Messages.MANAGE_MAPPINGS_XTIT);		
		dialog.setTitle(Messages.MANAGE_MAPPINGS_FOR_XTIT+targetID);
		dialog.setMessage(Messages.MAPPING_DIALOG_DESCRIPTION_XMSG);		
		
		// Return code 0 is the JFace OK code; a cancel or an empty output list leaves the model
		// untouched.
		int code = dialog.open();
		if (code==0 && dialogData.getOutputList()!=null && !dialogData.getOutputList().isEmpty()) {				
			final List<Object> removeList = new ArrayList<Object>();			
			
			// Type values are read back from mmddt after the dialog closes and copied into finals
			// that the anonymous command can capture.
			final String dataType2 = mmddt.getDataType();
			final short length2 = mmddt.getLength();
			final short scale2 = mmddt.getScale();
			
			//TODO: we need to put a check _canAddMapping in the while as well.			
			TransactionalEditingDomain eDomain = controller.getEditingDomain();
			CommandStack commandStack = eDomain.getCommandStack();
			
			// All model edits run inside one RecordingCommand on the editing domain's command
			// stack, so a single undo reverts the type change and every remapping together.
			commandStack.execute(new RecordingCommand(eDomain) {		
				
				@Override
				protected void doExecute() {
					//set the target's properties
					if (targetElement.getInlineType() != null) {
						// A non-empty data type sets the primitive type and the inline type's
						// name, and makes the inline type the element's type; a null or empty type
						// clears only the primitive type.
						if (dataType2 != null && !dataType2.equals("")) { //$NON-NLS-1$
							targetElement.getInlineType().setPrimitiveType(PrimitiveType.get(dataType2));
							targetElement.getInlineType().setName(dataType2);
							targetElement.setType(targetElement.getInlineType());
						}
						else {
							targetElement.getInlineType().unsetPrimitiveType();
						}
						
						if (length2 == -1) {
							targetElement.getInlineType().unsetLength();
						}
						else {
							targetElement.getInlineType().setLength(length2);
						}
						
						if (scale2 == -1) {
							targetElement.getInlineType().unsetScale();
						}
						else {
							targetElement.getInlineType().setScale(scale2);
						}
					}
					for (ManageMappingsDialogInput mmdi : dialogData.getOutputList()) {
						Input input = mmdi.getInput();
						Object nodeChild = mmdi.getNodeChild();
						// A chosen ElementMapping or constant replaces the input's constant
						// mapping. The source recorded for that input in currentTargetMap is
						// queued for removal only if it is an Element, so an input whose entry was
						// a constant mapping queues nothing.
						if (nodeChild instanceof ElementMapping || nodeChild instanceof ConstantElementMapping) {
							controller.deleteConstantMappingIfAvailable(null, Arrays.asList(input), targetElement);
							controller.addConstantMapping(mmdi, new Object[] { nodeChild },
								targetElement, Arrays.asList(input), false);
							//should delete the old source.
							Object removeSourceElementFromMapping = ((Map<EObject, String>)currentTargetMap.get(input)).entrySet().iterator().next().getKey();
							if(removeSourceElementFromMapping instanceof Element){ //we don't want to delete the constant mapping just because it has the constant container as input.
								removeList.add(removeSourceElementFromMapping);
							}
							
						} else {
							// A plain source child is remapped only when no existing mapping
							// object already links it to this target; if such a link exists, this
							// input is left unchanged.
							boolean remap = true;
											
							List<MappingObject> mappedObjs = viewer.getMappingObjectsForModel(nodeChild);
							if (mappedObjs != null) {
								for (MappingObject mappedElement : mappedObjs) {
									Object object = mappedElement.getTargetObject();
									if (object.equals(targetElement)) {
										for (Object src : mappedElement.getSourceObjects()) {
											if (src.equals(nodeChild)) {
												remap = false;
											}
										}
									}
								}
							}
							if (remap) {
								//remove the mapping for the already existing ones
								List<Object> sourceList = new ArrayList<Object>(Arrays.asList(mcp.getSourceElements(new Object[] {targetElement})));
								List<Object> removeSourceList = new ArrayList<Object>();
								for (Object src : sourceList) {
									if (mcp.getSourceParent(src) != input) { //keep only the sources of this input
										removeSourceList.add(src);												
									}
								}
								
								sourceList.removeAll(removeSourceList);
								
								//remove the mappings then									
								mcp.removeMapping(sourceList.toArray(new Object[0]));
								
								// remove the existing mappings of this input
								List<ElementMapping> amList = controller.getMappings(Arrays.asList(input),null, targetElement);
								for (ElementMapping am : amList) {
									controller.deleteMapping(input, am);
								}
								
								// add the mapping
								boolean canCreateMapping = controller.canAddMapping(new Object[] {nodeChild},targetElement);
								if (canCreateMapping) {
									controller.createMapping(new Object[] {nodeChild},targetElement);
								}
							}
						}
					}
					// Sources queued by the constant branch are removed in one call after the
					// loop, still inside the same command.
					controller.removeMappings(removeList.toArray(), false, true);
					
					// Setting an empty right-side selection and then restoring the previous one
					// makes the viewer process the same selection again after the model change.
					TreemapSelection currentSelection = viewer.getSelection();
					viewer.setSelection(new TreemapSelection(Position.RIGHT));
					viewer.setSelection(currentSelection);
				}
				
				@Override
				public String getLabel() {
					// Label shown for this command in undo and redo.
					return Messages.MANAGE_MAPPING_UNDO_REDO_XFLD;
				}
			});
		}
	}
	
	/**
	 * Wraps the target's type, length and scale for the dialog; -1 for length or scale means
	 * unset.
	 */
	public ManageMappingsDialogDataType getManageMappingsDialogDataType(String dataType, short length, short scale){		
		ManageMappingsDialogDataType mmddt = new ManageMappingsDialogDataType(dataType, length, scale);
		return mmddt;
	}
	
	public ManageMappingsDialogData getManageMappingDialogData(Map<EObject, Map<EObject, String>> currentTargetMap,
			EObject targetElement,
			Map <EObject, List<Object>> dropDownData, 
			ManageMappingsDialogDataType mmddt){
		ManageMappingsDialogData dialogData = new ManageMappingsDialogData(currentTargetMap, targetElement, dropDownData, mmddt);
		return dialogData;
	}
	
	/**
	 * Parents the dialog on the default display's active shell, which can be null when none of
	 * that display's shells is active.
	 */
	public ManageMappingsDialog getManageMappingDialog(InputContentProvider inputContentProvider, 
		Union union, ManageMappingsDialogData dialogData, boolean isEditable) {
		
		final ManageMappingsDialog dialog = new ManageMappingsDialog(Display.getDefault().getActiveShell(),inputContentProvider,
				union, dialogData, isEditable);
		return dialog;
	}	
}
