/*
 * Runs a two-page wizard that creates a new .hdbdd source file and fills it from a chosen
 * template. The first page collects the target folder and file name, and the second page lets the
 * user pick a template. On finish, the file is created through the first page and opened in the
 * CDS text editor by its editor id. The selected template is then applied to that editor's viewer.
 * addPages must run before performFinish, because it is what assigns newCDSPage.
 */
package com.sap.ndb.studio.cds.editor.ui.internal.wizards.newwizard;

import com.sap.ndb.studio.cds.editor.ui.Activator;
import com.sap.ndb.studio.cds.editor.ui.editor.CDSTextEditor;
import com.sap.ndb.studio.cds.editor.ui.internal.i18n.Messages;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import org.eclipse.core.resources.IFile;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

public class CreateCDSWizard extends BaseWizard implements INewWizard {

	/**
	 * Assigned in addPages and null until then; createNewFile delegates to it.
	 */
	protected NewCDSPage newCDSPage;

	/**
	 * Holds the file from the last finish attempt, or null when creation failed.
	 */
	protected IFile fileDdlSource;

	/**
	 * Built along with the wizard so that addPages can add it and performFinish can apply its
	 * choice afterwards.
	 */
	private final DdlTemplateSelectionPage templateSelectionPage = new DdlTemplateSelectionPage();

	public CreateCDSWizard() {
		setHelpAvailable(false);
		setWindowTitle(Messages.NewCds_WizardTitle_XTIT);
	}

	@Override
	public void addPages() {
		super.addPages();
		// The selection inherited from the base wizard seeds the page's initial container.
		newCDSPage = new NewCDSPage(Messages.NewCds_PageName_XTIT, selection);
		addPage(newCDSPage);		
		addPage(templateSelectionPage);
	}

	@Override
	public void dispose() {
	}

	@Override
	public Image getDefaultPageImage() {
		return null;
	}

	@Override
	public boolean isHelpAvailable() {
		return false;
	}

	@Override
	public boolean performCancel() {
		return true;
	}

	@Override
	public boolean performFinish() {
		fileDdlSource = createNewFile();
		// Returning false keeps the wizard open when the page could not create the file.
		if (fileDdlSource == null) {
			return false;
		}
		final CDSTextEditor editor = (CDSTextEditor) openEditor(fileDdlSource);
		
		// If opening the editor fails, the file still exists and the wizard closes, but no
		// template is inserted.
		if (editor != null) {
			templateSelectionPage.applyTemplate(editor, editor.getViewer());
		}
		return true;
	}

	protected IEditorPart openEditor(final IFile file) {
		try {
			// The explicit editor id forces the CDS text editor rather than the workbench's
			// default for the extension.
			IEditorPart editor = IDE.openEditor(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), file, "com.sap.ndb.studio.cds.editor.ui.CDSTextEditor"); //$NON-NLS-1$
			return editor;
		} catch (PartInitException e) {
			// The failure is only logged, and the caller gets null.
			Activator.log(e);
		}
		return null;
	}

	protected IFile createNewFile() {
		return newCDSPage.createNewFile();
	}
}
