/*
 * Base wizard page that places a body built by a subclass above a row for choosing the target
 * folder in the data model tree. init picks the starting container from the current selection, and
 * createPageContent builds the layout and the read-only folder field. The Browse button opens a
 * folder dialog whose choice replaces the container. Subclasses read the result through
 * getContainerElement and the protected container and textFolder fields.
 */
package com.sap.ndb.studio.navigator.wizards;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.navigator.dialogs.ContainerSelectionDialog;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.misc.ContainerContentProvider;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public abstract class CreateInFolderWizardPage extends BaseWizardPage implements Listener {

	
	/**
	 * Target container for the new object; set by init and by the browse dialog, with the data
	 * model root as fallback.
	 */
	protected IContainer container;
	protected Text textFolder;
	private Button buttonBrowse;

	private boolean folderSectionAtTop = false;
	private String folderSectionLabel;

	public CreateInFolderWizardPage(final String pageName, boolean folderAtBottom, String folderLabel) {
		super(pageName);

		this.folderSectionLabel = folderLabel;
	}

	public void init(final IStructuredSelection selection) {

		if (selection == null) {
			container = DataModel.getTree().getRoot();
			return;
		}

		// A selected folder is itself the target. Any other element is walked up through its
		// parents until the first folder ancestor is found, so an element inside folder A, nested
		// in folder B, resolves to A.
		if (selection.getFirstElement() instanceof IFolder) {
			container = (IContainer) selection.getFirstElement();
		} else if (selection.getFirstElement() instanceof IElement) {
			IElement obj = (IElement) selection.getFirstElement();
			IContainer cont = null;
			while ((cont = DataModel.getTree().getParent(obj)) != null) {
				if (cont instanceof IFolder) {
					container = cont;
					break;
				} else {
					obj = cont;
				}
			}
		}
		
		// If no container found, select model
		if (container == null) {
			// Also covers a selection that is neither a folder nor an element, or an element with
			// no folder ancestor.
			container = DataModel.getTree().getRoot();
		}
	}

	public IContainer getContainerElement() {
		return container;
	}

	@Override
	protected final void createPageContent(Composite parent) {

		// Three columns, so the folder row's label, text field and button line up while the body
		// spans all three.
		GridLayoutFactory.fillDefaults().numColumns(3).margins(LayoutConstants.getMargins()).applyTo(parent);	

		Composite body = new Composite(parent, SWT.NONE);
		
		// The subclass builds its controls here and returns an alignment point. Its horizontal
		// value becomes the width hint of the folder label, keeping the label in line with the
		// body.
		IAlignComposite alignmentPoint = createPageBody(body);

		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).span(3, 1).indent(2, -1).applyTo(body);

		if (!folderSectionAtTop) {
			Composite folderGroup = new Composite(parent, SWT.NONE);
			GridLayoutFactory.fillDefaults().numColumns(3).applyTo(folderGroup);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.FILL).grab(true, false).span(3, 1).applyTo(folderGroup);

			Label label = new Label(folderGroup, SWT.FILL);
			label.setText(folderSectionLabel);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(alignmentPoint.getHorizontalAlignment(), SWT.DEFAULT).applyTo(label);

			textFolder = new Text(folderGroup, SWT.BORDER);
			// Read-only: the folder text changes only after a choice is confirmed in the browse
			// dialog.
			textFolder.setEditable(false);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).indent(0, -1).grab(true, false).hint(290, SWT.DEFAULT).applyTo(textFolder);

			buttonBrowse = new Button(folderGroup, SWT.PUSH);
			buttonBrowse.setText(Messages.BROWSE_XBUT);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).grab(true, false).applyTo(buttonBrowse);

			initializePage();
		}

		buttonBrowse.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				browseForFolder();
			}
		});
	}

	protected abstract IAlignComposite createPageBody(Composite parent);

	private void browseForFolder() {

		// Single-selection dialog over the data model tree, opened with the current container
		// preselected.
		ContainerSelectionDialog selectionDialog = new ContainerSelectionDialog(getShell(),
				WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider(), new ContainerContentProvider<IFolder>(IFolder.class));

		selectionDialog.setTitle(Messages.FOLDER_SEL_xtit);
		selectionDialog.setMessage(Messages.CHOOSE_FOLDER_xfld);
		selectionDialog.setAllowMultiple(false);
		selectionDialog.setInput(DataModel.getTree());
		selectionDialog.setInitialSelection(container);
		selectionDialog.setValidator(new ISelectionStatusValidator() {

			public IStatus validate(Object[] selection) {
				// OK status only when the first selected item is a container; an empty selection
				// or any other object gives an error status.
				if (selection.length > 0 && selection[0] instanceof IContainer) {
					return new Status(IStatus.OK, "com.sap.ndb.studio.navigator", IStatus.OK, "", null); //$NON-NLS-1$ //$NON-NLS-2$
				} else {

					return new Status(IStatus.ERROR, "com.sap.ndb.studio.navigator", IStatus.ERROR, "", null); //$NON-NLS-1$ //$NON-NLS-2$

				}
			}
		});
		if (selectionDialog.open() == Window.OK) {
			// The container and the displayed path change only on OK; cancelling keeps the
			// previous choice.
			container = (IContainer) selectionDialog.getFirstResult();
			textFolder.setText(DataModel.getTree().getPath(container).toString());
		}

	}

}
