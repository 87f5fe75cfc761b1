/*
 * Opens the extract column information wizard and merges the elements it returns into either a
 * Script or an output table definition dialog, chosen by the type of the object given at
 * construction. For a Script, run shows the wizard itself and applies the merge inside a
 * RecordingCommand on the view context's editing domain, so the change goes through the command
 * stack. Any other argument goes through extract, which edits the target directly. Both paths keep
 * existing elements that have a name ahead of the extracted ones. Both also clear the existing
 * elements first when the wizard reports that existing definitions are to be overridden.
 */
package com.sap.ndb.studio.view.ui.uv.actions;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.nodes.actions.CreateTargets;
import com.sap.ndb.studio.view.ui.uv.dialogs.OututTableDefinitionDialog;
import com.sap.ndb.studio.view.ui.uv.dialogs.ViewAttributesWrapper;
import com.sap.ndb.studio.view.ui.wizards.extract.ExtractColumnInformationUtil;
import com.sap.ndb.studio.view.ui.wizards.extract.ExtractColumnInformationWizard;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;

public class ExtractColumnInformationAction extends Action {

	private IViewContext		viewContext;
	private ResourceAgent		resourceAgent;
	/**
	 * Decides the merge target in run and extract: a Script or an OututTableDefinitionDialog; any
	 * other type makes extract open the wizard and then change nothing.
	 */
	private Object argumentObj = null;

	public ExtractColumnInformationAction(IViewContext viewContext, ResourceAgent resourceAgent, Object argumentObj) {
		this.viewContext = viewContext;
		this.resourceAgent = resourceAgent;
		this.argumentObj = argumentObj;
	}

	@Override
	public void run() {
		if (argumentObj instanceof Script) {
			// The last argument is the same flag that extract takes as its fork parameter; here it
			// is fixed to true.
			final ExtractColumnInformationWizard extractColumnInformationWizard = new ExtractColumnInformationWizard(viewContext, resourceAgent, true);
			extractColumnInformationWizard.setNeedsProgressMonitor(true);
			WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), extractColumnInformationWizard);
			dialog.create();
			// The size is set after create because the dialog's shell is only built by create.
			dialog.getShell().setSize(700, 750);
			int openStatus = dialog.open();
			// The command is executed whatever the dialog returned; doExecute checks the captured
			// status, so a cancelled wizard leads to a command that changes nothing.
			TransactionalEditingDomain editingDomain = viewContext.getEditingDomain();
			final int finalOpenStatus = openStatus;
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
				@Override
				protected void doExecute() {
					if (finalOpenStatus == Window.OK) {
						BasicEList<Element> finalElementsList = extractColumnInformationWizard.getFinalElements();
						Script script = (Script) argumentObj;

						if (extractColumnInformationWizard.overrideExistingDefinitions()) {
							// Clearing before the previous list is built leaves that list empty,
							// so every extracted element counts as new.
							script.getElements().clear();
						}

						BasicEList<Element> previousElementList = new BasicEList<Element>();
						for (Element prevElement : script.getElements()) {
							// Keeps only existing elements whose name is neither null nor empty;
							// the comparison below calls getName on these without a null check.
							if (prevElement.getName() != null && !(prevElement.getName() != null && "".equalsIgnoreCase(prevElement.getName()))) {
								previousElementList.add(prevElement);
							}
						}

						BasicEList<Element> newElementsList = new BasicEList<Element>();
						List<Boolean> duplicateFoundList = new ArrayList<Boolean>();
						
						for (Element element : ExtractColumnInformationUtil.emptyIfNull(finalElementsList)) {
							boolean duplicateFound = false;
							for (Element prevElement : ExtractColumnInformationUtil.emptyIfNull(previousElementList)) {
								// Names are compared ignoring case, and one match is enough to
								// flag the element; every extracted element is still added, with
								// its flag stored in duplicateFoundList at the same position.
								if (prevElement.getName().equalsIgnoreCase(element.getName())) {
									duplicateFound = true;
									break;
								}
							}
							duplicateFoundList.add(duplicateFound);
							newElementsList.add(element);
						}

						if (!previousElementList.isEmpty()) {
							// Existing named elements are placed ahead of the extracted ones in
							// the list that is added to the script.
							newElementsList.addAll(0, previousElementList);
						}

						script.getElements().addAll(newElementsList);
						
						// Tests the string form of the flag list for "true", that is, whether any
						// extracted name matched an existing one; e.g. existing A and B with
						// extracted b and C gives "[true, false]", so CreateTargets runs.
						if(duplicateFoundList.toString().contains(Boolean.TRUE.toString().toLowerCase())){
							CreateTargets createTargets = null;
							if(!script.getElements().isEmpty()){
								// When the script has elements, CreateTargets also receives the
								// list of existing named elements.
								createTargets = new CreateTargets(script, viewContext, previousElementList);
							}else{
								createTargets = new CreateTargets(script, viewContext);
							}
							if (createTargets != null) {
								createTargets.run();
							}
						}
					}
				}
			});

		} else {
			extract(true);
		}

	}
	
	/**
	 * Opens the extract column information wizard and merges the extracted elements
	 * into the output table definition dialog or the script.
	 * @param fork passed on to the wizard
	 */
	private void extract(boolean fork) {
		final ExtractColumnInformationWizard extractColumnInformationWizard = new ExtractColumnInformationWizard(viewContext, resourceAgent, fork);
		extractColumnInformationWizard.setNeedsProgressMonitor(true);
		WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), extractColumnInformationWizard);
		dialog.create();
		dialog.getShell().setSize(700, 750);
		int openStatus = dialog.open();

		// On cancel neither the dialog nor the script is touched.
		if (openStatus == Window.OK) {
			BasicEList<Element> finalElementsList = extractColumnInformationWizard.getFinalElements();

			if (argumentObj instanceof OututTableDefinitionDialog) {
				OututTableDefinitionDialog oututTableDefinitionDialog = (OututTableDefinitionDialog) argumentObj;
				ViewAttributesWrapper viewAttributesWrapper = oututTableDefinitionDialog.getViewAttributes();

				// Without override, the dialog's named attributes go in front of the wizard's list
				// and the attribute list is refilled from that combined list; with override it is
				// refilled from the wizard's list alone.
				if (!extractColumnInformationWizard.overrideExistingDefinitions()) {
					BasicEList<Element> previousElementList = new BasicEList<Element>();
					for (Element prevElement : ExtractColumnInformationUtil.emptyIfNull(viewAttributesWrapper.getEList())) {
						if (prevElement.getName() != null && !(prevElement.getName() != null && "".equalsIgnoreCase(prevElement.getName()))) {
							previousElementList.add(prevElement);
						}
					}

					if (!previousElementList.isEmpty()) {
						finalElementsList.addAll(0, previousElementList);
					}
				
					viewAttributesWrapper.getEList().clear();
					viewAttributesWrapper.getEList().addAll(0, finalElementsList);
				} else {
					viewAttributesWrapper.getEList().clear();
					viewAttributesWrapper.getEList().addAll(0, finalElementsList);
				}

				// The wrapper is handed back to the dialog, set as the table viewer's new input
				// and the output container is refreshed, so the table reflects the replaced list.
				oututTableDefinitionDialog.setViewAttributesWrapper(viewAttributesWrapper, false);
				oututTableDefinitionDialog.getTableViewer().setInput(viewAttributesWrapper);

				oututTableDefinitionDialog.getOutputContainer().refreshTableViewer(true);

				oututTableDefinitionDialog.clearMessage();
			} else if (argumentObj instanceof Script) {
				Script script = (Script) argumentObj;

				if (extractColumnInformationWizard.overrideExistingDefinitions()) {
					script.getElements().clear();
				}

				BasicEList<Element> previousElementList = new BasicEList<Element>();
				for (Element prevElement : script.getElements()) {
					if (prevElement.getName() != null && !(prevElement.getName() != null && "".equalsIgnoreCase(prevElement.getName()))) {
						previousElementList.add(prevElement);
					}
				}

				BasicEList<Element> newElementsList = new BasicEList<Element>();
				for (Element element : ExtractColumnInformationUtil.emptyIfNull(finalElementsList)) {
					boolean duplicateFound = false;
					for (Element prevElement : ExtractColumnInformationUtil.emptyIfNull(previousElementList)) {
						// Unlike run, an extracted element whose name matches an existing one
						// ignoring case is dropped: existing A and B with extracted b and C gives
						// A, B, C. An extracted element with a null name never matches, since
						// equalsIgnoreCase returns false for null.
						if (prevElement.getName().equalsIgnoreCase(element.getName())) {
							duplicateFound = true;
							break;
						}
					}

					if (!duplicateFound) {
						newElementsList.add(element);
					}
				}

				if (!previousElementList.isEmpty()) {
					newElementsList.addAll(0, previousElementList);
				}

				script.getElements().addAll(newElementsList);
			}
		}
	}
}
