/*
 * Wizard page where the user picks an HTML file from the given project in a browser that shows
 * folders, this project and only the files the extension check accepts. While a folder rather than
 * a file is selected, each event from the browser shows a warning, but the page is never marked
 * incomplete. getResult gives the selected file's "/"-rooted HANA path, or an empty string when no
 * file is selected.
 */
package com.sap.ndb.studio.portal.ui.wizards;

import com.sap.ndb.studio.portal.ui.editors.HANAWorkspaceEditorHelper;
import com.sap.ndb.studio.portal.ui.i18n.Messages;
import com.sap.ndb.studio.portal.ui.operations.FileUtilities;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;

public class CreateOSSpecHtmlSelectionPage extends WizardPage implements
		Listener {

	/**
	 * Handed to FileUtilities.isFileWithFileExtension to decide which files the browser lists.
	 */
	private static final String FILE_SUFFIX = "html|htm";
	private IProject project;
	private IResource currentSelection;
	private ProjectBrowserComposite fileSelector;

	public CreateOSSpecHtmlSelectionPage(IProject project, IResource selection) {
		super(CreateOSSpecHtmlSelectionPage.class.toString());
		setTitle(Messages.OPEN_SOCIAL_WIZARD_HTML_PAGE_TITLE_XTIT);
		setDescription(Messages.OPEN_SOCIAL_WIZARD_HTML_PAGE_DESC_XMSG);
		this.project = project;
		this.currentSelection = selection;
	}

	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults()
				.margins(LayoutConstants.getMargins()).applyTo(container);
		container.setFont(parent.getFont());

		fileSelector = new ProjectBrowserComposite(container, this, false,
				currentSelection);
		fileSelector.addFilter(new ViewerFilter() {
			public boolean select(Viewer viewer, Object parentElement,
					Object element) {
				boolean result = false; // Do not show anything by default
				IResource resource = (IResource) element;
				if (resource instanceof IFile) {
					result = FileUtilities.isFileWithFileExtension(resource, FILE_SUFFIX); // Do
																			// not
																			// show
																			// other
																			// files
				}  else if (resource instanceof IProject
						&& !resource.equals(project)) { // Only the current
														// project
					result = false;
				} else { // Any other folder
					result = true;
				}
				return result;
			}
		});
		Label label = new Label(container, SWT.WRAP);
		label.setText(Messages.OPEN_SOCIAL_WIZARD_HTML_PAGE_ALTERNATIVE_XMSG);
		label.setFont(getFont());

		setControl(container);
	}
	
	/**
	 * Anything other than a file, including a folder or no selection, yields "" rather than null.
	 */
	public String getResult() {
		IResource result = fileSelector.getResult();
		if(result instanceof IFile) {
			return new StringBuilder("/").append(HANAWorkspaceEditorHelper.getHanaFilePath(project, result, "/")).toString();
		}
		
		return "";
	}

	/**
	 * The warning is cleared as soon as the selection is no longer a container.
	 */
	@Override
	public void handleEvent(Event event) {
		if (fileSelector.getResult() instanceof IContainer) {
			setMessage(
					Messages.OPEN_SOCIAL_WIZARD_HTML_PAGE_NO_FILE_SELECTED_XMSG,
					IMessageProvider.WARNING);
		} else {
			setMessage(null);
		}
	}

	public ProjectBrowserComposite getFileSelector() {
		return fileSelector;
	}
}
