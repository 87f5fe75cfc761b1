/*
 * Runs a resizable title-area dialog in which the user gives a function parameter either a fixed
 * text value or an input parameter picked from a tree. A stack layout shows one of two pages, and
 * the type combo switches between them. The initial page and value come from the UDFParameter
 * passed in: a constant value wins over a parameter. createDialogArea records whether OK may start
 * enabled, and create applies that once the buttons exist. okPressed copies the text or the tree
 * selection into fields that callers read after the dialog closes, and subclasses can veto a fixed
 * value through validateFixedValue.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.UDFParameterType;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.labels.Label;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;

public class BaseParameterDialog extends TitleAreaDialog {

	private final IViewContext context;

	/**
	 * Combo items in index order; okPressed relies on index 0 meaning fixed and index 1 meaning
	 * input parameter.
	 */
	private final String[] typeValues = new String[] { Messages.FIXED_XLST,
			Messages.INPUT_PARAMETERS_XLST };
	private Combo typeCombo = null;
	private TreeViewer treeViewer = null;
	private Parameter parameter = null;
	private Text text = null;
	private String fixedValue = null;
	private UDFParameterType parameterType = UDFParameterType.FIXED;
	private Composite mainComposite;
	/**
	 * The parameter being edited, or null; it is read again by the combo listener when deciding
	 * the OK button state.
	 */
	private UDFParameter UDFParameter;
    private Label valueLabel = null;
    private Label typeLabel = null;
	/**
	 * Set while the dialog area is built, because the OK button does not exist yet at that point;
	 * create applies it afterwards.
	 */
	private boolean isOkButtonEnabled = false;
	

	public BaseParameterDialog(final Shell parentShell,
			final IViewContext context, final UDFParameter parameter) {

		super(parentShell);
		this.context = context;
		UDFParameter = parameter;
	}

	@Override
	protected boolean isResizable() {
		return true;
	}
	
	@Override
	public void create() {
		
		// In JFace the button bar is created after createDialogArea inside super.create, so
		// getOkButton only returns a button from here on.
		super.create();
		if (isOkButtonEnabled ) {
			getOkButton().setEnabled(true);
		} else {
			getOkButton().setEnabled(false);
		}
	}

	// keeps the type label as wide as the value label
	protected IDialogSettings getDialogBoundsSettings() {

		// Runs when JFace asks for bounds settings, so both labels may still be null; without the
		// guard the cast and copy would throw.
		if (valueLabel != null
				&& valueLabel.getLayoutData() != null
				&& typeLabel != null) {
			GridData g1 = (GridData) valueLabel.getLayoutData();
			GridData gridData1 = new GridData();
			// With the width of 70 set below, the type label gets a fresh GridData with that same
			// hint instead of sharing the value label's instance.
			gridData1.widthHint = g1.widthHint;
			typeLabel.setLayoutData(gridData1);
		}
		return super.getDialogBoundsSettings();
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {

		mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Composite composite = new Composite(mainComposite, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		// Created before the combo so that the two-column grid puts the label on the left.
		typeLabel = new Label(composite, SWT.NONE);
		typeLabel.setText(Messages.TYPE_XFLD + ":");
		GridData gridData1 = new GridData();
		gridData1.widthHint = 70;
		typeLabel.setLayoutData(gridData1);

		typeCombo = new Combo(composite, 2600);
		GridData gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		typeCombo.setLayoutData(gridData);
		typeCombo.setItems(typeValues);

		/* composite for stack layout */
		final Composite stackLayoutComposite = new Composite(mainComposite,
				SWT.NONE);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		stackLayoutComposite.setLayout(new GridLayout(1, false));
		stackLayoutComposite.setLayoutData(gd);

		final StackLayout stackLayout = new StackLayout();
		stackLayoutComposite.setLayout(stackLayout);

		// Derives the starting type: a non-null constant value selects FIXED and keeps the text,
		// otherwise a non-null parameter selects INPUT_PARAMETER; with neither, the field default
		// FIXED stays.
		if (UDFParameter != null) {
			if (UDFParameter != null) {
				if (UDFParameter.getConstantValue() != null) {
					parameterType = UDFParameterType.FIXED;
					fixedValue = UDFParameter.getConstantValue();
				} else if (UDFParameter.getParameter() != null) {
					parameterType = UDFParameterType.INPUT_PARAMETER;
					// The parameter is kept only when it is a Parameter; any other value leaves
					// the field null, so the tree starts with no selection.
					if (UDFParameter.getParameter() instanceof Parameter) {
						parameter = (Parameter) UDFParameter.getParameter();
					}
				}
			}

		}

		final ColumnView view = this.context.getView();

		/* composite for fixed text */
		final Composite fixedComposite = new Composite(stackLayoutComposite,
				SWT.NONE);
		fixedComposite.setLayout(new GridLayout(2, false));
		fixedComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		valueLabel = new Label(fixedComposite, SWT.NONE);
		valueLabel.setText(Messages.THRESHOLD_XFLD + ":");
		// Reuses the type label's GridData object, so both labels line up at a width hint of 70.
		valueLabel.setLayoutData(gridData1);
		
		text = new Text(fixedComposite, SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		text.addKeyListener(new KeyListener() {

			@Override
			public void keyPressed(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {
				String value = text.getText();
				// Re-evaluates the OK button after each key release in the value field; final
				// checks are left to okPressed.
				if (value != null) {
					getOkButton().setEnabled(true);
				} else {
					getOkButton().setEnabled(false);
				}
			}

		});

		/* composite for input parameter */
		final Composite inputParameterComposite = new Composite(
				stackLayoutComposite, SWT.NONE);
		inputParameterComposite.setLayout(new GridLayout(1, false));
		inputParameterComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				true, true));

		treeViewer = new TreeViewer(inputParameterComposite, SWT.BORDER);
		treeViewer.getTree().setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, true));

		treeViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);

		treeViewer.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {

				TreeItem[] items = treeViewer.getTree().getSelection();
				// Only a single selected Parameter closes the dialog; okPressed then reads that
				// same selection into the parameter field.
				if (items.length == 1 && items[0].getData() instanceof Parameter) {
					okPressed();
				}

			}

		});

		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(final SelectionChangedEvent event) {

				TreeItem[] selection = treeViewer.getTree().getSelection();
				// An empty selection leaves the button state unchanged.
				if (selection.length > 0) {
					if (selection[0].getData() instanceof Parameter) {
						getOkButton().setEnabled(true);
					} else {
						getOkButton().setEnabled(false);
					}
				}
			}

		});

		/* selection for actual parameterType for fixed text/input parametere */
		if (this.parameterType != null) {

			// Picks the visible page and combo index to match the derived type; a FIXED type with
			// a stored value also allows OK to start enabled.
			if (this.parameterType.equals(UDFParameterType.FIXED)) {

				if (this.fixedValue != null) {
					text.setText(this.fixedValue);
					isOkButtonEnabled = true;
				} else {
					isOkButtonEnabled= false;
				}
				stackLayout.topControl = fixedComposite;
				this.parameterType = UDFParameterType.FIXED;
				typeCombo.select(0);

			} else if (this.parameterType
					.equals(UDFParameterType.INPUT_PARAMETER)) {

				stackLayout.topControl = inputParameterComposite;
				// Preselects the stored parameter; setInput repeats this after the tree receives
				// its content.
				if (parameter != null) {
					StructuredSelection structuredSelection = new StructuredSelection(
							parameter);
					treeViewer.setSelection(structuredSelection);
				} else {
					isOkButtonEnabled = false;
				}

				this.parameterType = UDFParameterType.INPUT_PARAMETER;
				typeCombo.select(1);

			}

		}

		// if no parameterType available for parameter - set default type
		if (this.parameterType == null) {

			// Attribute views default to the fixed page; all other views default to the tree page.
			if (Util.isAttributeView(view)) {
				stackLayout.topControl = fixedComposite;
				this.parameterType = UDFParameterType.FIXED;
				typeCombo.select(0);
			} else {
				stackLayout.topControl = inputParameterComposite;
				this.parameterType = UDFParameterType.INPUT_PARAMETER;
				typeCombo.select(1);
			}

		}

		// Disabled the dropdown for attribute view
		if (Util.isAttributeView(view)) {
			// With the combo disabled, the page chosen above is the only one the user can use.
			typeCombo.setEnabled(false);
		}

		stackLayoutComposite.layout(true);

		typeCombo.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				if (Messages.FIXED_XLST.equals(typeCombo.getText())) {
					// Acts only on a real change of type, so picking the current entry again keeps
					// the page and button state as they are.
					if (!parameterType.equals(UDFParameterType.FIXED)) {
						stackLayout.topControl = fixedComposite;
						stackLayoutComposite.layout(true);
						parameterType = UDFParameterType.FIXED;
						if (UDFParameter != null && 
								UDFParameter.getConstantValue() != null) {
							// The button state depends on whether the original parameter had a
							// constant value, not on what is currently typed.
							getOkButton().setEnabled(true);
						} else {
							getOkButton().setEnabled(false);
						}
					}
				} else {
					if (!parameterType
							.equals(UDFParameterType.INPUT_PARAMETER)) {
						stackLayout.topControl = inputParameterComposite;
						stackLayoutComposite.layout(true);
						parameterType = UDFParameterType.INPUT_PARAMETER;
						// Depends on a parameter that was stored earlier, not on the current tree
						// selection.
						if (parameter != null) {
							getOkButton().setEnabled(true);
						} else {
							getOkButton().setEnabled(false);
						}
					}
				}

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}

		});

		return mainComposite;
	}
	
	@Override
	public boolean isHelpAvailable() {
		return false;
	}

	protected Composite getMainComposite() {
		return mainComposite;
	}

	@Override
	protected void okPressed() {

		final int selectionIndex = typeCombo.getSelectionIndex();

		// Example: text "  " trims to empty, so fixedValue becomes null and the dialog still
		// closes; "10" is stored and then checked by validateFixedValue.
		if (selectionIndex == 0) {
			if ((text != null) && (text.getText().trim().isEmpty())) {
				fixedValue = null;
			} else if (text != null) {
				fixedValue = text.getText();
				if(!validateFixedValue()) {
					fixedValue = null;
					// Returning before super.okPressed keeps the dialog open, and the cleared
					// value means callers do not see a rejected entry.
					return;
				}
			}
		} else if (selectionIndex == 1) {
			final TreeItem[] selection = treeViewer.getTree().getSelection();
			// With no tree selection the previous parameter is kept; a non-Parameter node clears
			// it.
			if (selection.length > 0) {
				if (selection[0].getData() instanceof Parameter) {
					parameter = (Parameter) selection[0].getData();
				} else {
					parameter = null;
				}
			}
		}
		// A combo index of -1 skips both branches and closes with the fields unchanged.
		super.okPressed();
	}

	private void setInput() {

		// Tree items exist only after input is set, so this reselection has to run after
		// treeViewer.setInput.
		if (parameter != null) {
			StructuredSelection structuredSelection = new StructuredSelection(
					parameter);
			treeViewer.setSelection(structuredSelection);
		}

	}

	public Parameter getParameter() {
		return parameter;
	}

	public String getFixedText() {
		return fixedValue;
	}

	public UDFParameterType getUDFParameterType() {
		return parameterType;
	}

	public void setHeaderTitle(String title) {
		// Needs the shell, so it can only be called once the dialog has been created.
		getShell().setText(title);
	}

	public Button getOkButton() {
		return getButton(IDialogConstants.OK_ID);
	}

	public void setContentProvider(IContentProvider contentProvider) {
		// The tree viewer exists only after createDialogArea, so this and the other tree setters
		// need the dialog to be created first; the content provider has to be set before setInput.
		treeViewer.setContentProvider(contentProvider);
	}

	public void setLabelProvider(ILabelProvider labelProvider) {
		treeViewer.setLabelProvider(labelProvider);
	}

	public void setInput(Object inputElement) {
		treeViewer.setInput(inputElement);
		// Reselects the stored parameter among the new items.
		setInput();
	}

	protected TreeViewer getTreeViewer() {
		return treeViewer;
	}

	public void setFixedValueLabel(String label) {
		// valueLabel is null until the dialog area has been built.
		valueLabel.setText(label);
	}

	protected boolean validateFixedValue() {
		// Hook for subclasses; returning false keeps the dialog open with fixedValue cleared, and
		// here every non-blank value is accepted.
		return true;
	}
	
}
