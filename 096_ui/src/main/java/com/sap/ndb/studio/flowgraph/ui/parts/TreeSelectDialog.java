package com.sap.ndb.studio.flowgraph.ui.parts;

import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * Simple dialog to select elements of tree. All tree is shown and the selected elements are checked on the tree. 
 *
 */
public class TreeSelectDialog extends Dialog {

	private CheckboxTreeViewer checkBoxViewer;
	private String title;
	private ITreeContentProvider contentProvider;
	private ILabelProvider labelProvider;
	private Object input;
	private Object[] initialSelected;
	/**
	 * Stays null until OK is pressed, so after Cancel or before the dialog closes getSelected()
	 * returns null rather than an empty array.
	 */
	private Object[] resultSelected = null;
	
	/**
	 * Creates the dialog.
	 * @param parentShell the parent shell
	 * @param contentProvider the tree content provider
	 * @param labelProvider the tree label provider
	 * @param title the dialog title
	 * @param input the tree input
	 * @param initialSelected the elements checked initially, may be <code>null</code>
	 */
	public TreeSelectDialog(Shell parentShell, ITreeContentProvider contentProvider,
			ILabelProvider labelProvider, String title, Object input, Object[] initialSelected) {
		super(parentShell);
		this.contentProvider = contentProvider;
		this.labelProvider = labelProvider;
		this.input = input;
		this.initialSelected = initialSelected;
		this.title = title;
	}
	
	/**
	 * Dialog content build. 
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		getShell().setText(title);
		// The JFace base composite uses a GridLayout, which is why the inner composite gets
		// GridData rather than FormData.
		parent = (Composite) super.createDialogArea(parent);

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		initializeControls(composite);

		return composite;
	}

	@Override
	protected Point getInitialSize() {
		return new Point(400, 400);
	}
	
	/**
	 * Build buttons
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}
	
	protected void initializeControls(Composite parent) {
		parent.setLayout(new FormLayout());
		
		EditorPanel panelFilters = new EditorPanel(parent, SWT.NONE);
		panelFilters.setText(Messages.TreeSelectDialog_NAME_XCOL);
		panelFilters.setBordersWidth(0, 1, 1, 1);
		
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 0);
		data.bottom = new FormAttachment(100, 0);
		panelFilters.setLayoutData(data);
		
		checkBoxViewer = new CheckboxTreeViewer(panelFilters, SWT.NONE);
		checkBoxViewer.setContentProvider(contentProvider);
		checkBoxViewer.setLabelProvider(labelProvider);
		// The providers are set first because setInput asks the content provider for the tree.
		checkBoxViewer.setInput(input);
		
		// A null initial selection leaves every element unchecked.
		if (initialSelected != null) {
			setSelected(initialSelected);
		}
	}
	
	@Override
	protected void okPressed() {
		// The checked elements must be read before super.okPressed(), which closes the dialog and
		// disposes the viewer.
		resultSelected = checkBoxViewer.getCheckedElements();
		super.okPressed();
	}
	
	public Object[] getSelected() {
		return resultSelected;
	}
	
	/**
	 * Set objects that are marked as selected in the check box tree.
	 * @param selectedObjects the objects to check
	 */
	public void setSelected(Object[] selectedObjects) {
		// Works only once the dialog area exists; before that checkBoxViewer is null and this
		// throws NullPointerException.
		checkBoxViewer.setCheckedElements(selectedObjects);
	}
}
