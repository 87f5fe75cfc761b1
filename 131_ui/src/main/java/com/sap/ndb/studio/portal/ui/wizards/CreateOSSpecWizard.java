/*
 * Two-page wizard: the first page names a new spec XML file, the second picks an HTML file, both
 * limited to the given project. Finish is offered only while the HTML page is showing, and
 * performFinish does no work itself. Callers read getResult afterwards, which packs both page
 * results into a small JSON object string.
 */
package com.sap.ndb.studio.portal.ui.wizards;

import com.sap.ndb.studio.portal.ui.i18n.Messages;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.Wizard;

public class CreateOSSpecWizard extends Wizard {

	private IResource selection;
	private IProject project;
	private CreateOSSpecFileCreationPage specCreationPage;
	private CreateOSSpecHtmlSelectionPage htmlSelectionPage;
	
	public CreateOSSpecWizard(IProject project, IResource selection) {
		super();
		this.selection = selection;
		this.project = project;
		setWindowTitle(Messages.OPEN_SOCIAL_WIZARD_TITLE_XTIT);
	}

	/**
	 * Turns off the help button when the container is a tray dialog.
	 */
	@Override
	public void setContainer(IWizardContainer wizardContainer) {
		super.setContainer(wizardContainer);
		if (getContainer() instanceof TrayDialog) {
			((TrayDialog) getContainer()).setHelpAvailable(false);
		}
	}

	@Override
	public void addPages() {
		specCreationPage = new CreateOSSpecFileCreationPage(project,
				selection);
		htmlSelectionPage = new CreateOSSpecHtmlSelectionPage(project, selection);
		addPage(specCreationPage);
		addPage(htmlSelectionPage);
	}

	@Override
	public boolean performFinish() {
		return true;
	}
	
	/**
	 * The two paths are inserted as-is with no JSON escaping, giving
	 * {"specXml":"/P/a/spec.xml","html":"/P/a/page.html"}; a null spec result appears as the text
	 * null, and no HTML file gives "".
	 */
	public String getResult() {
		String specXmlResult = specCreationPage.getResult();
		String htmlResult = htmlSelectionPage.getResult();
		
		StringBuilder sb = new StringBuilder("{\"specXml\":\"");
		sb.append(specXmlResult).append("\",\"html\":\"").append(htmlResult).append("\"}");
		
		return sb.toString();
	}

	/**
	 * Finishing from the first page is blocked, so the user always reaches the HTML page; nothing
	 * here checks whether that page has a file selected.
	 */
	@Override
	public boolean canFinish() {
		if(getContainer().getCurrentPage() == htmlSelectionPage) {
			return true;
		}
		
		return false;
	}

}
