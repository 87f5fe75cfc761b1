/*
 * Finds name clashes among the elements that a view node's column-view inputs expose, and resolves
 * them with alias mappings. proposeAliases walks each input's default-node elements, works out
 * each output name from existing mappings, and builds new source-to-alias ElementMappings for
 * duplicates, grouped by input. If any exist, it shows them in a SharedAttributeAliasDialog, and
 * on OK doModelChange renames and attaches them inside one recording command. validateMappings
 * does the reverse: it removes element mappings whose source element is gone from the input's
 * column view and renames the alias back to the source name.
 */
package com.sap.ndb.studio.view.ui.helpers;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.dialogs.SharedAttributeAliasDialog;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;

public class SharedAttributeAliasingHelper {

	private ViewNode viewNode;

	/**
	 * Cleared for each input in validateMappings and then read by the recording command executed
	 * for that same input, so it holds only that input's stale mappings when the command runs.
	 */
	private List<ElementMapping> removeMappingList;

	/**
	 * constructor
	 * 
	 * @param viewNode
	 */
	public SharedAttributeAliasingHelper(ViewNode viewNode) {
		this.viewNode = viewNode;
		removeMappingList = new ArrayList<ElementMapping>();
	}

	/**
	 * propose aliases for shared attribute views
	 */
	public void proposeAliases() {
		String outputNodeName;
		List<String> uniqueTargetNamesList;
		Map<Input, List<ElementMapping>> inputAliasMap;
		uniqueTargetNamesList = new ArrayList<String>();
		inputAliasMap = new HashMap<Input, List<ElementMapping>>();
		ElementMapping elementMapping;
		ColumnView attributeView;
		List<ElementMapping> inputMappingList;
		String sourceName;
		String outputName;
		Map.Entry<Input, List<ElementMapping>> mapEntry;
		ColumnView mviewNode;
		// uniqueTargetNamesList spans all inputs, so clashes are found across inputs, and the
		// element seen first keeps its name. Only inputs whose entity is a ColumnView but not a
		// ColumnViewProxy are examined.
		for (Input childInput : viewNode.getInputs()) {
			if (childInput.getEntity() == null
					|| !(childInput.getEntity() instanceof ColumnView)
					|| (childInput.getEntity() instanceof ColumnViewProxy)) {
				continue;
			}
			attributeView = (ColumnView) childInput.getEntity();
			inputMappingList = null;
			for (Element element : attributeView.getDefaultNode().getElements()) {
				// Description elements and proxies neither claim a name nor get an alias.
				if (element.getName().endsWith(".description")  //$NON-NLS-1$
						|| element instanceof ElementProxy) {
					continue;
				}
				sourceName = element.getName();
				outputName = getOutputElementName(childInput, sourceName);
				if (uniqueTargetNamesList.contains(outputName)) {
					// The alias is built from the base "viewName_sourceName" plus a counter that
					// keeps growing. For view V and element A, it tries V_A, then V_A_1, then
					// V_A_2, and so on, until it finds a name not yet used.
					outputName = (new StringBuilder(String.valueOf(attributeView
							.getName()))).append("_").append(sourceName) //$NON-NLS-1$
							.toString();
					int counter = 0;
					outputNodeName = outputName;

					while (uniqueTargetNamesList.contains(outputName)) {
						outputName = (new StringBuilder(String
								.valueOf(outputNodeName))).append("_") //$NON-NLS-1$
								.append(++counter).toString();
					}
					elementMapping = createMappingForAlias(sourceName,
							outputName);

					// Recording the alias makes later elements clash against it as well.
					uniqueTargetNamesList.add(elementMapping.getTargetName());
					if (inputMappingList == null) {
						inputMappingList = new ArrayList<ElementMapping>();
					}
					inputMappingList.add(elementMapping);
				} else {
					uniqueTargetNamesList.add(outputName);
				}

			}
			// Only inputs that got at least one alias enter the map, so the dialog opens only when
			// a clash was found.
			if (inputMappingList != null && inputMappingList.size() > 0) {
				inputAliasMap.put(childInput, inputMappingList);
			}
		}
		if (inputAliasMap.size() > 0) {
			List<ElementMapping> mappingList = new ArrayList<ElementMapping>();

			// Flattens every input's alias list into one list for the dialog. The addAll in the
			// update clause runs after each next() has set mapEntry.
			for (Iterator<Map.Entry<Input, List<ElementMapping>>> it = inputAliasMap
					.entrySet().iterator(); it.hasNext(); mappingList.addAll(mapEntry
					.getValue())) {
				mapEntry = (Map.Entry<Input, List<ElementMapping>>) it.next();
			}

			SharedAttributeAliasDialog attributeAliasDialog = new SharedAttributeAliasDialog(
					Display.getDefault().getActiveShell(), mappingList);
			// The model is changed only on OK; cancelling drops every proposed alias.
			if (attributeAliasDialog.open() == Window.OK) {
				// The container is needed only to look up the transactional editing domain.
				mviewNode = (ColumnView) viewNode.eContainer();
				doModelChange(mviewNode, inputAliasMap);
			}
		}
		uniqueTargetNamesList = null;
		inputAliasMap = null;
	}

	/**
	 * findout the output name
	 * 
	 * @param currrentInput
	 * @param sourceName
	 * @return the mapped target name, or the source name if no mapping exists
	 */
	private String getOutputElementName(Input currrentInput, String sourceName) {
		// The first ElementMapping (InputMappings excluded) whose source matches decides the name.
		// Without one, the element keeps its source name.
		AbstractElementMapping mapping;
		for (Iterator<AbstractElementMapping> iterator = currrentInput
				.getMappings().iterator(); iterator.hasNext();) {
			mapping = iterator.next();
			if (mapping instanceof ElementMapping
					&& !(mapping instanceof InputMapping)) {
				ElementMapping eMapping = (ElementMapping) mapping;
				if (sourceName.equals(eMapping.getSourceName())) {
					return eMapping.getTargetName();
				}
			}
		}
		return sourceName;
	}

	/**
	 * create mapping for alias
	 * 
	 * @param sourceName
	 * @param targetName
	 * @return newElementMapping
	 */
	private ElementMapping createMappingForAlias(String sourceName,
			String targetName) {
		String aliasName = targetName;
		// The new mapping belongs to no input until doModelChange adds it to one.
		ElementMapping newElementMapping = TypeFactory.eINSTANCE
				.createElementMapping();
		newElementMapping.setSourceName(sourceName);
		newElementMapping.setTargetName(aliasName);
		return newElementMapping;

	}

	/**
	 * recording command
	 * 
	 * @param columnView
	 * @param newElementMapping
	 */
	private void doModelChange(final ColumnView columnView,
			Map<Input, List<ElementMapping>> newElementMapping) {

		TransactionalEditingDomain editingDomain = TransactionUtil
				.getEditingDomain(columnView);

		final Set<Map.Entry<Input, List<ElementMapping>>> set;
		set = newElementMapping.entrySet();
		// Model edits run as a RecordingCommand on the domain's command stack. canUndo and canRedo
		// return false, so the change cannot be undone or redone from the stack.
		editingDomain.getCommandStack().execute(
				new RecordingCommand(editingDomain) {
					protected void doExecute() {
						for (Iterator it = set.iterator(); it.hasNext();) {

							Map.Entry<Input, List<ElementMapping>> map = (Map.Entry<Input, List<ElementMapping>>) it
									.next();

							for (Iterator<ElementMapping> iter = map.getValue()
									.iterator(); iter.hasNext();) {
								ElementMapping mapping = (ElementMapping) iter
										.next();

								try {
									// The alias is renamed before the mappings are attached. A
									// DataModelException is only logged, so the loop goes on, and
									// the mapping is still added below.
									viewNode.renameAlias(
											mapping.getSourceName(),
											mapping.getTargetName());
								} catch (DataModelException e) {
									ViewUIActivator.getLogger().log(
											e.getMessage(), e);
								}

							}
							map.getKey().getMappings().addAll(map.getValue());
						}
					}

					public boolean canUndo() {
						return false;
					}

					public boolean canRedo() {
						return false;
					}

					public String getLabel() {
						return Messages.MODEL_CHANGE_UNDO_REDO_XFLD;
					}
				});

	}

	/**
	 * validate mappings
	 */
	public void validateMappings() {
		ElementMapping parentMapping;
		// Each input's mappings are checked against its current entity, and stale ones are removed
		// in a separate command per input.
		for (final Input childInput : viewNode.getInputs()) {
			if (childInput.getEntity() == null
					|| childInput.getMappings() == null) {
				continue;
			}
			removeMappingList.clear();
			for (AbstractElementMapping absParentMapping : childInput
					.getMappings()) {
				if (!(absParentMapping instanceof ElementMapping)
						|| (absParentMapping instanceof InputMapping)) {
					continue;
				}
				parentMapping = (ElementMapping) absParentMapping;
				// Only ColumnView entities are checked, so mappings on other kinds of entity are
				// never removed here.
				if (childInput.getEntity() instanceof ColumnView) {
					ColumnView childColumnView = (ColumnView) childInput
							.getEntity();
					Element element = childColumnView
							.getElementByName(parentMapping.getSourceName());
					if (element == null) {
						removeMappingList.add(parentMapping);
					}
				}
			}
			if (removeMappingList.size() > 0) {
				TransactionalEditingDomain editingDomain = TransactionUtil
						.getEditingDomain(childInput);
				editingDomain.getCommandStack().execute(
						new RecordingCommand(editingDomain) {

							protected void doExecute() {
								for (ElementMapping mapping : removeMappingList) {
									try {
										// Renaming target back to source restores the original
										// name. If the rename throws, the remove below it is
										// skipped and that mapping stays.
										viewNode.renameAlias(
												mapping.getTargetName(),
												mapping.getSourceName());
										childInput.getMappings()
												.remove(mapping);
									} catch (DataModelException e) {
										ViewUIActivator.getLogger().log(
												e.getMessage(), e);
									}
								}
							}

							public boolean canUndo() {
								return false;
							}

							public boolean canRedo() {
								return false;
							}

							public String getLabel() {
								return Messages.VALIDATEMAPPING_UNDO_REDO_XFLD;
							}
						});
			}

		}
	}

}
