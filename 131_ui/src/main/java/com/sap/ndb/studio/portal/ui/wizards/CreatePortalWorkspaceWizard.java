/*
 * Builds the JSON content for a new application site or an empty Fiori site, writes it through the
 * page, and then optionally adds a privileges file. addPages creates the single
 * NewPortalWorkspacePage, and performFinish reads that page's radio buttons, text fields and
 * privileges checkbox, so the page must exist before finishing. Content comes from one of two
 * format templates, picked by the Fiori radio button. After the file is written, the editor is
 * opened, the page is disposed, privileges are handled and, for application sites only, an
 * information popup is shown.
 */
package com.sap.ndb.studio.portal.ui.wizards;

import com.sap.ndb.studio.portal.ui.Activator;
import com.sap.ndb.studio.portal.ui.actions.OpenEditorAction;
import com.sap.ndb.studio.portal.ui.i18n.Messages;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import java.util.UUID;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard for creating New HANA workspace
 * 
 */
public class CreatePortalWorkspaceWizard extends BaseWizard implements
		INewWizard {

	/**
	 * Type string handed to PrivilegesFileUtilities.createPrivilegesFile for sites; the gallery
	 * widget wizard passes its own type instead.
	 */
	private static final String TYPE_SITE_PRIVILEGES = "AppSite";

	/**
	 * private String templates.
	 */
	private static String WORKSPACE_JSON_TEMPLATE = ""
			+ "{"
			+ "\"layout\":"
			+ "\"{"
			+ "\\\"pagesOrder\\\""
			+ ":["
			+ "\\\"%s\\\""
			+ "]"
			+ "}\","
			+ "\"description\":\"%s\","
			+ "\"pages\":"
			+ "["
			+ "{"
			+ "\"layout\":"
			+ "\"{"
			+ "\\\"html\\\":{"
			+ "\\\"columns\\\":20,"
			+ "\\\"columnGridStep\\\":3,"
			+ "\\\"newWidgetCellWidth\\\":30,"
			+ "\\\"newWidgetCellHeight\\\":20"
			+ "}"
			+ "}\","
			+ "\"layoutRef\":\"%s\","
			+ "\"name\":\"Welcome\","
			+ "\"type\":\"R\","
			+ "\"ID\":\"%s\"" + "}" + "]," + "\"apps\":[]," + "\"ID\":\"%s\","
			+ "\"type\":\"R\"," + "\"name\":\"%s\"," + "\"shellHeaderType\":\"0\"" + "" + "}";

	/**
	 * Takes two values in order, description then name; pages, apps and pagesOrder start empty,
	 * and the layout value is a string that itself holds escaped JSON.
	 */
	private static String FIORI_JSON_TEMPLATE = "{" + "\"layout\":" + "\"{"
			+ "\\\"pagesOrder\\\":" + "[]}\"," + "\"description\": \"%s\","
			+ "\"pages\": []," + "\"apps\":[]," + "\"properties\": ["
			+ "{\"key\":\"sap.hana.uis.site.type\",\"value\":\"fiori\"}],"
			+ "\"name\":\"%s\"}";

	/**
	 * Set in addPages; performFinish reads the Fiori radio button, the text fields and the
	 * checkbox from it.
	 */
	private NewPortalWorkspacePage selectionPage;

	/**
	 * Constructor
	 */
	public CreatePortalWorkspaceWizard() {
		super();
		setWindowTitle(Messages.APPSPACE_WIZARD_TITLE_XTIT);
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		super.init(workbench, selection);
	}

	public void addPages() {
		// Parameter - Page name
		selectionPage = new NewPortalWorkspacePage("Create Workspace",
				selection);
		addPage(selectionPage);
	}

	/**
	 * Returns true in every path, so the wizard closes even when opening the editor or creating
	 * the privileges file fails; those failures are only logged.
	 */
	public boolean performFinish() {
		String fileContent;
		// create either empty FIORI site or workspace
		if (selectionPage.fioriSiteRadio.getSelection()) {
			fileContent = this.createEmptyFioriSite(this.selectionPage
					.getDescText().getText(), this.selectionPage.getTitleText()
					.getText());
		} else {
			fileContent = this.createEmptyWorkspace(this.selectionPage
					.getDescText().getText(), this.selectionPage.getTitleText()
					.getText());
		}
		// The editor opens only when the page reports the file as created, so a failed write skips
		// that step.
		IFile file = selectionPage.createNewFile(fileContent);

		if (selectionPage.isFileCreated()) {
			try {
				new OpenEditorAction(
						file,
						"icons/workspace.png", "com.sap.ndb.studio.portal.ui.editors.hanaworkspaceeditor", "Open Browser").run();
			} catch (Exception e) {
				// A failure to open the editor is logged at INFO level and does not stop the
				// remaining steps.
				Activator.getLogger()
						.log(new Status(Status.INFO, "com.sap.ndb.studio.portal.ui", e
								.getMessage()));
			}
		}
		
		// The page is about to dispose from this point and therefore get the
		// relevant information from the page to create the privileges file
		this.selectionPage.dispose();

		// The privileges file is created only if the checkbox is both checked and enabled, so a
		// checked but disabled box is ignored.
		if (selectionPage.getCreatePrivilegesFileButton().getSelection()
				&& selectionPage.getCreatePrivilegesFileButton().isEnabled()) {
			try {
				IFile privilegesFile = PrivilegesFileUtilities
						.getPrivilegesFile(this.selectionPage);
				PrivilegesFileUtilities.createPrivilegesFile(privilegesFile,
						this.selectionPage, TYPE_SITE_PRIVILEGES);
			} catch (Exception e) {
				Activator.getLogger().log(
						new Status(Status.ERROR, "com.sap.ndb.studio.portal.ui", e
								.getMessage()));
			}
		}
		
		// Only application sites get the popup, and its name is the file name up to its first dot,
		// e.g. "mysite.ext" gives "mysite".
		if (this.selectionPage.applicationSiteRadio.getSelection()) {
			InformationPopup.showDialog(getShell(), this.selectionPage.getFileName().split("\\.")[0], "site");
		}

		return true;
	}

	/**
	 * Builds an initial workspace.
	 * 
	 * @return the workspace JSON content
	 */
	private String createEmptyWorkspace(String selectionDesc,
			String selectionTitle) {
		String initialTemplate = getWSJson();
		// the ID of the page.
		String pageUUID = java.util.UUID.randomUUID().toString();
		// the ID of the workspace.
		String wsUUID = java.util.UUID.randomUUID().toString();
		// The six placeholders are the pagesOrder entry, description, page layoutRef, page ID,
		// workspace ID and name; the page UUID fills three of them so the single Welcome page is
		// the one listed in pagesOrder.
		String ret = String.format(initialTemplate, pageUUID, selectionDesc,
				pageUUID, pageUUID, wsUUID, selectionTitle);
		return ret;
	}

	/**
	 * Builds an initial (empty) FIORI site
	 * 
	 * @return the FIORI site JSON content
	 */
	private String createEmptyFioriSite(String selectionDesc,
			String selectionTitle) {
		String initialTemplate = getFioriSiteJson();
		// Description fills the first placeholder and the title the second, matching the
		// template's order.
		String ret = String
				.format(initialTemplate, selectionDesc, selectionTitle);
		return ret;
	}

	/**
	 * Gets the FIORI site JSON template.
	 */
	private String getFioriSiteJson() {
		return FIORI_JSON_TEMPLATE;
	}

	/**
	 * Gets the workspace JSON template.
	 */
	private String getWSJson() {
		return WORKSPACE_JSON_TEMPLATE;
	}
}
