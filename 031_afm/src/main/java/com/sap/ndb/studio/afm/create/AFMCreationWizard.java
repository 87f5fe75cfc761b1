/*
 * Eclipse new-file wizard that builds a flowgraph model from the choices on its single page and
 * saves it as a workspace file. init stores the workbench and selection, and addPages creates the
 * page from that selection. performFinish reads the page's state: it builds a container node
 * either fresh or from a template file, commits generator, palette and additions settings onto it,
 * and then creates the file at the page's URI. The resource that comes back is kept in diagram,
 * and Finish is enabled only while the page reports itself complete.
 */
package com.sap.ndb.studio.afm.create;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.util.AFMCreationWizardUtil;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

public class AFMCreationWizard extends Wizard implements INewWizard {
	private IWorkbench				workbench;

	protected IStructuredSelection	selection;

	protected AFMWizardPage			wizardPage;

	/**
	 * Set by performFinish to the resource returned for the new file; it stays null until the
	 * wizard finishes.
	 */
	protected Resource				diagram;

	/**
	 * Get the active work bench
	 * 
	 * @return current work bench
	 */
	public IWorkbench getWorkbench() {
		return workbench;
	}

	/**
	 * Get current selection
	 * 
	 * @return the current selection
	 */
	public IStructuredSelection getSelection() {
		return selection;
	}

	public final Resource getDiagram() {
		return diagram;
	}

	/**
	 * Basic initialization before showing a New Wizard.
	 * 
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		this.selection = selection;
		setWindowTitle(Messages.FlowgraphCreationWizard_CREATE_FLOWGRAPH_MODEL_XTIT);
		setNeedsProgressMonitor(true);
	}

	@Override
	public void addPages() {
		wizardPage = new AFMWizardPage("DiagramModelFile", getSelection()); //$NON-NLS-1$		

		wizardPage.setTitle(Messages.FlowgraphCreationWizard_CREATE_FLOWGRAPH_MODEL_XMIT);

		addPage(wizardPage);
	}

	@Override
	public boolean performFinish() {
		ContainerNode containerNode = null;
		String flowgraphTemplateFile = wizardPage.predefinedContentGroup.flowgraphTemplate;
		// A fresh node is built when no template path is set, when the path is blank after
		// trimming, or when template use is switched off; for example a path of "  " with the
		// template option checked still gives a fresh node.
		if (flowgraphTemplateFile == null || "".equals(flowgraphTemplateFile.trim()) || !wizardPage.predefinedContentGroup.isUseFlowgraphTemplate()) {
			containerNode = AFMCreationWizardUtil.createContainerNode(wizardPage.isCreateTemplate());
		} else {
			// When a node is loaded from the template, its name is replaced by the upper-cased
			// base of the new file name through the page's getContainerName; if the load gives
			// null, the renaming is skipped.
			containerNode = FlowgraphUtil.createFlowgraphFromExistingFile(flowgraphTemplateFile);
			if (containerNode != null) {
				containerNode.setName(wizardPage.getContainerName(containerNode.getName()));
			}
		}

		AFMCreationWizardUtil.doCommitGenerator(containerNode, wizardPage.isCreateTemplate(), wizardPage.isCreateAsProcedure(), wizardPage.isCreateAsTask());
		String customPalette = wizardPage.nodePaletteGroup.customPalette;
		if (customPalette != null) {
			// This flag turns true once the advanced section has been opened. Until then the
			// page's default-palette choice is never read, and true is passed instead.
			if (wizardPage.markAdvanceButtonSelected) {
				AFMCreationWizardUtil.doCommitPalette(containerNode, wizardPage.nodePaletteGroup.isUseDefaultPalette(), customPalette);
			} else {
				// only set default pallette
				AFMCreationWizardUtil.doCommitPalette(containerNode, true, customPalette);
			}
		}

		String linkedAdditions = wizardPage.nodePaletteGroup.additionalCompartments;
		if (linkedAdditions != null) {
			AFMCreationWizardUtil.doCommitAdditions(containerNode, linkedAdditions);
		}

		// The wizard's container and shell are passed to the file creation; init asked that
		// container to show a progress monitor.
		diagram = AFMCreationWizardUtil.createFlowgraphFile(wizardPage.getURI(), containerNode, true, getContainer(), getShell());

		return true;
	}

	@Override
	public boolean canFinish() {
		return wizardPage.isPageComplete();
	}
}
