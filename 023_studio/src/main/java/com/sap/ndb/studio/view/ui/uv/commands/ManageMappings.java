package com.sap.ndb.studio.view.ui.uv.commands;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Command handler for the "Manage Mappings" triggered from the context menu of
 * the {@link UnionMappingViewer mapping viewer}.
 */
public class ManageMappings extends AbstractHandler {

	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		// Check source of event if it comes from a MenuItem
		final Event e = (Event) event.getTrigger();
		if (e != null && e.widget instanceof MenuItem) {
			final MenuItem menuItem = (MenuItem) e.widget;
			final Menu menu = menuItem.getParent();
			// Click was performed on a menuItem in UnionMappingViewer context
			// menu
			final Object viewer = menu.getData();
			if (viewer instanceof UnionMappingViewer) {
				final UnionMappingViewer mappingViewer = (UnionMappingViewer) viewer;

				final TreemapSelection selection = mappingViewer
						.getSelection();

				// Only a target-side selection opens the dialog. Only the first selected Element
				// is managed and any further selection is ignored.
				if (selection.getPosition() == Position.RIGHT) {
					final List<Element> targetList = SelectionHelper
							.getSelectedObjects(selection, Element.class);
					if (targetList != null && !targetList.isEmpty()) {
						final Element targetElement = targetList.get(0);
						processDialog(mappingViewer, targetElement);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Process mapping dialog.
	 * 
	 * @param viewer
	 *            The viewer where the action is invoked
	 * @param targetElement
	 *            The target element
	 * @return always <code>null</code>
	 */
	public Object processDialog(final UnionMappingViewer viewer,
			final Element targetElement) {
		// The viewer's content provider must be a MappingContentProvider, or this cast fails.
		final MappingContentProvider mcp = (MappingContentProvider) viewer
				.getContentProvider();

		final String targetID = targetElement.getName();

		final Object[] sourceEntries = mcp.getMappings(targetElement);

		// input -> (source entry or constant mapping -> constant value),
		// sorted by input name
		final Map<EObject, Map<EObject, String>> currentTargetMap = new TreeMap<EObject, Map<EObject, String>>(
				new Comparator<EObject>() {
					// Inputs sort case-insensitively by view node name, falling back to the
					// entity's qualified name. Any pair that is not two Inputs compares as 0. The
					// TreeMap therefore treats such keys as equal, and also two inputs whose names
					// differ only by case, so a later put replaces the earlier one.
					public int compare(final EObject arg0, final EObject arg1) {
						if ((arg0 instanceof Input) && (arg1 instanceof Input)) {
							final String str1 = (((Input) arg0).getViewNode() != null) ? ((Input) arg0)
									.getViewNode().getName() : ((Input) arg0)
									.getEntity().getFullQualifiedName();
							final String str2 = (((Input) arg1).getViewNode() != null) ? ((Input) arg1)
									.getViewNode().getName() : ((Input) arg1)
									.getEntity().getFullQualifiedName();
							return str1.compareToIgnoreCase(str2);
						}
						return 0;
					}
				});

		// Builds one entry per input. If several fields of the same input map to this target, the
		// last one wins. The empty string marks a field mapping rather than a constant.
		for (final Object sourceChild : sourceEntries) {
			final EObject parent = (EObject) mcp.getSourceParent(sourceChild);
			if (parent != null) {
				final Map<EObject, String> sourceAndConstantMap = new HashMap<EObject, String>();
				sourceAndConstantMap.put((EObject) sourceChild, "");
				currentTargetMap.put(parent, sourceAndConstantMap);
			}
		}

		// get all constant input
		final TreemapController controller = (TreemapController) viewer
				.getMappingController();
		final Map<Input, ConstantElementMapping> constantsMap = controller
				.getAllConstantMappingsIfAvailable(null, targetElement);
		// A constant for an input replaces any field entry that input already had, because the key
		// is the same.
		for (final Input input : constantsMap.keySet()) {
			final ConstantElementMapping cam = constantsMap.get(input);
			// Only constants aimed at this target count. Names are compared ignoring case.
			if (cam.getTargetName().equalsIgnoreCase(targetID)) {
				// constant defined for the target element
				final Map<EObject, String> sourceAndConstantMap = new HashMap<EObject, String>();
				((Map) sourceAndConstantMap).put(cam, cam.getValue());
				currentTargetMap.put(input, sourceAndConstantMap);
			}
		}

		// map input to list with that the input has mappings - combo chooses
		// between them
		final Map<EObject, List<Object>> dropDownData = new HashMap<EObject, List<Object>>();

		// Builds the dropdown choices for each input that appears in the current mappings.
		for (final Object input : currentTargetMap.keySet()) {
			final List<Object> children = new ArrayList<Object>(Arrays.asList(mcp
					.getSourceChildren(input)));

			final List<Object> removeList = new ArrayList<Object>();
			// prevent multiple mappings with input
			for (final Object childSource : children) {
				final List<MappingObject> mappings = viewer
						.getMappingObjectsForModel(childSource);
				if (mappings != null && mappings.size() > 0) {
					// check if can add mapping
					if (!controller.canAddMapping(new Object[] { childSource },
							targetElement)) {
						removeList.add(childSource);
					}
				}
			}
			if (!removeList.isEmpty()) {
				children.removeAll(removeList);
			}
			// An input with no remaining fields gets no dropdown.
			if (children == null || children.size() == 0) {
				continue;
			}

			final List<Object> childrenWithEmptyItem = new ArrayList<Object>();
			// if current input is contained in constant map dont create one
			ConstantElementMapping cam = constantsMap.get(input);
			// An existing constant is reused so the dialog shows its value. Otherwise a new
			// constant with value "" is offered. The constant is always the first choice.
			if (cam == null) {
				cam = controller.createConstantMapping("", targetID);
			}

			childrenWithEmptyItem.add(cam);
			childrenWithEmptyItem.addAll(children);
			dropDownData.put((EObject) input, childrenWithEmptyItem);
		}

		String dataType = null;
		// -1 means length or scale is not set. The value is cast to short, so a length above 32767
		// wraps to a negative number.
		short dataLength = -1;
		short dataScale = -1;

		// An element without a type leaves dataType null and both sizes at -1.
		if (targetElement.getType() != null) {
			dataType = targetElement.getType().getName();
			dataLength = (short) ((targetElement.getInlineType() != null && targetElement
					.getInlineType().isSetLength()) ? targetElement
					.getInlineType().getLength() : -1);
			dataScale = (short) ((targetElement.getInlineType() != null && targetElement
					.getInlineType().isSetScale()) ? targetElement
					.getInlineType().getScale() : -1);
		}

		final ManageMappingsDialogDataType mmddt = getManageMappingsDialogDataType(
				dataType, dataLength, dataScale);

		final ManageMappingsDialogData dialogData = getManageMappingDialogData(
				currentTargetMap, targetElement, dropDownData, mmddt);

		final ManageMappingsDialog dialog = getManageMappingDialog(
				mcp.getDataSourceChildrenProvider(), mcp.getTargetObject(),
				dialogData, viewer.isEditable());

		dialog.create();
		// The shell exists only after create(), so sizing and titles must follow it.
		dialog.getShell().setSize(448, 330);
		dialog.getShell().setText(Messages.MANAGE_MAPPINGS_XTIT);
		dialog.setTitle(Messages.MANAGE_MAPPINGS_FOR_XTIT + targetID);
		dialog.setMessage(Messages.MAPPING_DIALOG_DESCRIPTION_XMSG);

		// show dialog, apply the changes when 'OK' is pressed
		final int code = dialog.open();

		// Changes apply only on OK with a non-empty output list. Cancel or no output leaves the
		// model unchanged.
		if (code == Dialog.OK) {
			if (dialogData.getOutputList() != null
					&& !dialogData.getOutputList().isEmpty()) {
				final List<Object> removeList = new ArrayList<Object>();

				final String dataType2 = mmddt.getDataType();
				final short length2 = mmddt.getLength();
				final short scale2 = mmddt.getScale();

				final TransactionalEditingDomain eDomain = controller
						.getEditingDomain();
				final CommandStack commandStack = eDomain.getCommandStack();
				// Every change below runs inside one RecordingCommand on the domain's command
				// stack, so a single undo reverts all of it.
				commandStack
						.execute(new RecordingCommand(eDomain) {
							@Override
							protected void doExecute() {
								// first set target column attributes
								if (targetElement.getInlineType() != null) {
									if (dataType2.equals("")) {
										targetElement.getInlineType()
												.unsetPrimitiveType();
									} else {
										targetElement.getInlineType()
												.setPrimitiveType(
														PrimitiveType
																.get(dataType2));
										targetElement.getInlineType().setName(
												dataType2);
										targetElement
												.setType(targetElement
														.getInlineType());
									}

									// -1 unsets the value, mirroring how it was read.
									if (length2 == -1) {
										targetElement.getInlineType()
												.unsetLength();
									} else {
										targetElement.getInlineType().setLength(
												length2);
									}
									if (scale2 == -1) {
										targetElement.getInlineType()
												.unsetScale();
									} else {
										targetElement.getInlineType().setScale(
												scale2);
									}
								}

								final List<ManageMappingsDialogInput> listOfModifiedSources = dialogData
										.getOutputList();
								for (final ManageMappingsDialogInput mmdi : listOfModifiedSources) {
									final Input input = mmdi.getInput();
									final Object nodeChild = mmdi
											.getNodeChild();
									// if user selected constant then just REMAP
									// constants
									if ((nodeChild instanceof ElementMapping)
											|| (nodeChild instanceof ConstantElementMapping)) {
										// Choosing a constant replaces this input's existing
										// constant for the target with the chosen one.
										controller
												.deleteConstantMappingIfAvailable(
														null,
														Arrays.asList(new Input[] { input }),
														targetElement);
										controller
												.addConstantMapping(
														mmdi,
														new Object[] { nodeChild },
														targetElement,
														Arrays.asList(new Input[] { input }),
														false);
										// The input must be a key of currentTargetMap, because its
										// first entry is read unguarded. If that entry was a
										// field, the field's mapping is queued for removal after
										// the loop.
										final Object removeSourceElementFromMapping = ((Map.Entry<?, ?>) ((Map<?, ?>) currentTargetMap
												.get(input)).entrySet()
												.iterator().next()).getKey();
										// remove mappings for deleted constant
										// mappings - happens when constant input
										// changes
										if (removeSourceElementFromMapping instanceof Element) {
											removeList
													.add(removeSourceElementFromMapping);
										}
									} else {
										// Add field as mapping
										boolean remap = true;
										// first check if source entity is
										// already mapped
										// do not delete current mapping
										List<MappingObject> mappedObjs = viewer
												.getMappingObjectsForModel(nodeChild);
										// If the chosen field already maps to this target, remap
										// stays false and nothing changes for this input.
										if (mappedObjs != null) {
											for (final MappingObject izmo : mappedObjs) {
												if (izmo.getTargetObject()
														.equals(targetElement)) {
													// iterate over all sources
													for (final Object ime : izmo
															.getSourceObjects()) {
														if (ime.equals(nodeChild)) {
															remap = false;
														}
													}
												}
											}
										}

										if (remap) {
											// check if the other field of input
											// are mapped to target
											final List<Object> sourceList = new ArrayList<Object>(
													Arrays.asList(mcp
															.getSourceElements(new Object[] { targetElement })));
											final List<Object> removeSourceList = new ArrayList<Object>();
											// determine mappings for other
											// source from current input
											for (final Object src : sourceList) {
												// Identity test, so only this input's sources are
												// unmapped from the target. Other inputs' mappings
												// to it are kept.
												if (mcp.getSourceParent(src) != input) {
													removeSourceList.add(src);
												}
											}
											sourceList
													.removeAll(removeSourceList);
											mcp.removeMapping(sourceList
													.toArray(new Object[0]));

											// Delete current mapping between
											// input and target
											final List<ElementMapping> amList = controller
													.getMappings(
															Arrays.asList(new Input[] { input }),
															null,
															targetElement);
											// The input-to-target mappings are deleted before the
											// new mapping is created. canAddMapping is checked
											// against the cleared state.
											for (final ElementMapping am : amList) {
												controller.deleteMapping(
														input, am);
											}

											// Create mapping between selected
											// field of input and the target
											// element.
											final boolean canCreateMapping = controller
													.canAddMapping(
															new Object[] { nodeChild },
															targetElement);
											if (canCreateMapping) {
												controller.createMapping(
														new Object[] { nodeChild },
														targetElement);
											}
										}
									}
								}

								// if any mappings were deleted due to
								// constant mapping, delete mapping between
								// entities.
								controller.removeMappings(removeList
										.toArray(), true, true);

								// Reset the selection in the viewer.
								final TreemapSelection currentSelection = viewer
										.getSelection();
								// A blank target selection is set first, so restoring the previous
								// selection is seen as a change.
								viewer.setSelection(new TreemapSelection(
										Position.RIGHT));
								viewer.setSelection(currentSelection);
							}

							@Override
							public String getLabel() {
								return Messages.MANAGE_MAPPING_UNDO_REDO_XFLD;
							}
						});
			}
		}
		return null;
	}

	/**
	 * Returns an instance of ManageMappingsDialogDataType.
	 * 
	 * @param dataType
	 *            The data type as string.
	 * @param length
	 *            The data length.
	 * @param scale
	 *            The data scale.
	 * @return ManageMappingsDialogDataType
	 */
	public ManageMappingsDialogDataType getManageMappingsDialogDataType(
			final String dataType, final short length, final short scale) {
		return new ManageMappingsDialogDataType(dataType, length, scale);
	}

	/**
	 * Returns a new instance of ManageMappingsDialogData.
	 * 
	 * @param currentTargetMap
	 *            The current target map.
	 * @param targetElement
	 *            The target element.
	 * @param dropDownData
	 *            The data for the target dropdown.
	 * @param mmddt
	 *            The data type.
	 * @return new ManageMappingsDialogData instance
	 */
	public ManageMappingsDialogData getManageMappingDialogData(
			final Map<EObject, Map<EObject, String>> currentTargetMap,
			final EObject targetElement,
			final Map<EObject, List<Object>> dropDownData,
			final ManageMappingsDialogDataType mmddt) {
		final ManageMappingsDialogData dialogData = new ManageMappingsDialogData(
				currentTargetMap, targetElement, dropDownData, mmddt);
		return dialogData;
	}

	/**
	 * Returns a new ManageMappingsDialog on the active shell.
	 * 
	 * @param inputContentProvider
	 * @param union
	 * @param dialogData
	 * @param isEditable
	 * @return new ManageMappingsDialog instance
	 */
	public ManageMappingsDialog getManageMappingDialog(
			final InputContentProvider inputContentProvider, final Union union,
			final ManageMappingsDialogData dialogData, final boolean isEditable) {
		final ManageMappingsDialog dialog = new ManageMappingsDialog(Display
				.getDefault().getActiveShell(), inputContentProvider, union,
				dialogData, isEditable);
		return dialog;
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
