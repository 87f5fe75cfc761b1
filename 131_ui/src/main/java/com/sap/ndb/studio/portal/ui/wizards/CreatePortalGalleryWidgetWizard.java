package com.sap.ndb.studio.portal.ui.wizards;

import com.sap.ndb.studio.portal.ui.Activator;
import com.sap.ndb.studio.portal.ui.i18n.Messages;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard for creating New HANA Widget
 *
 */
public class CreatePortalGalleryWidgetWizard extends BaseWizard implements INewWizard {

	private static final String TYPE_WIDGET_PRIVILEGES = "Widget";
	private static final String CREATE_WIDGET_1 = "Create Widget 1";
	private GalleryWidgetPage1 selectionPage;

	/**
	 * The title is set here; the page titles are set by GalleryWidgetPage1 itself.
	 */
	public CreatePortalGalleryWidgetWizard() {
		super();
		setWindowTitle(Messages.WIDGET_WIZARD_TITLE_XTIT);
	}

	public boolean canFinish() {
		return super.canFinish();
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		super.init(workbench, selection);
	}

	public void addPages() {
		// Parameter - Page name
		selectionPage = new GalleryWidgetPage1(CREATE_WIDGET_1, selection);
		addPage(selectionPage);
	}

	@Override
	public boolean performFinish() {
		String templateFileContent = this.getCatalogTemplateFile();

		// updating the relevant fields like catalog name
		String fileContent = prepareCatalogFileContent(templateFileContent);

		// Finally create the new empty Portal Catalog
		selectionPage.createNewFile(fileContent);

		// The page is about to dispose from this point and therefore get the
		// relevant information from the page to create the privileges file
		this.selectionPage.dispose();

		// Both states are tested because a disabled checkbox can still be checked. The page
		// disables it whenever canCreatePrivileges returns false for the current name.
		if (selectionPage.getCreatePrivilegesFileButton().getSelection()
				&& selectionPage.getCreatePrivilegesFileButton().isEnabled()) {
			// A privileges failure is only logged. The catalog file already exists by now, and
			// finish still returns true.
			try {
				IFile privilegesFile = PrivilegesFileUtilities
						.getPrivilegesFile(this.selectionPage);
				PrivilegesFileUtilities.createPrivilegesFile(privilegesFile,
						this.selectionPage, TYPE_WIDGET_PRIVILEGES);
			} catch (Exception e) {
				Activator.getLogger().log(
						new Status(Status.ERROR, "com.sap.ndb.studio.portal.ui", e
								.getMessage()));
			}
		}
		
		// Passes the text before the first dot, e.g. "sales.xswidget" gives "sales".
		InformationPopup.showDialog(getShell(), this.selectionPage.getFileName().split("\\.")[0], "catalog");

		return true;
	}

	/**
	 * Builds an empty catalog.
	 * 
	 * @return the portal template File
	 */
	private String getCatalogTemplateFile() {
		// "New Catalog" is the token that prepareCatalogFileContent replaces, so both must be
		// changed together.
		String initialTemplate = ""
				+ "{\n"
				+ "\"name\" : \"New Catalog\",\n"
				+ "\"type\" : \"fiori\",\n"
				+ "\"widgets\" : [ \n" + "]\n" + "}";
		return initialTemplate;
	}

	/**
	 * Prepares the the content of the file like catalog name etc.
	 */
	private String prepareCatalogFileContent(String fileContent) {

		// Replaces every occurrence, but the template holds the token only once, as the name
		// value.
		fileContent = fileContent.replace("New Catalog",
				selectionPage.getCatalogNameText().getText());
		return fileContent;
	}


}
