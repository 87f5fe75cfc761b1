/*
 * Shows parameter values, without letting them be edited, in a resizable dialog that holds a
 * ParameterValuesComposite above a single Close button. The list given to the constructor is
 * handed to the composite when the contents are built. getParameterValues returns that list
 * unchanged.
 */
package com.sap.ndb.studio.federation.propertygrid;

import com.sap.ndb.studio.federation.propertygrid.i18n.Messages;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValue;

import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class ParameterValuesDialog extends Dialog {

	private List<ParameterValue> parameterValues = null;
	private ParameterValuesComposite parameterValuesComposite = null;
	private Button buttonClose = null;
	
	public ParameterValuesDialog(Shell parentShell, List<ParameterValue> parameterValues) {
		super(parentShell);
		this.parameterValues = parameterValues;
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	/**
	 * Overrides createContents rather than createDialogArea, so the dialog's standard button bar
	 * is not created and the Close button built here takes its place.
	 */
	protected Control createContents(Composite parent) {
		getShell().setText(Messages.PROPERTY_GRID_PARAM_VALUES_DLG_TITLE);
		parent = (Composite) super.createDialogArea(parent);
		
		Composite composite = new Composite(parent, SWT.NONE);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(layoutData);
		
		// Controls are created before the layout because initializeLayout attaches the table's
		// bottom edge to buttonClose.
		initializeControls(composite);
		initializeLayout(composite);
		
		return composite;
	}
	
	protected Point getInitialSize() {
		return new Point(400, 350);
	}
	
	protected void initializeControls(Composite parent) {
		// BORDER and FULL_SELECTION are the style bits of the inner table.
		parameterValuesComposite = new ParameterValuesComposite(parent, SWT.NONE, SWT.BORDER | SWT.FULL_SELECTION);
		parameterValuesComposite.setParameterValues(parameterValues);
		
		buttonClose = new Button(parent, SWT.NONE);
		buttonClose.setText(Messages.PROPERTY_GRID_PARAM_VALUES_DLG_BTN_CLOSE);
		buttonClose.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Closes the dialog without setting a return code of its own.
				close();
			}
		});
	}
	
	protected void initializeLayout(Composite parent) {
		parent.setLayout(new FormLayout());
		
		FormData data;
		
		// The table fills the area with 10-pixel margins and ends 5 pixels above the Close button.
		data = new FormData();
		data.left = new FormAttachment(0, 10);
		data.right = new FormAttachment(100, -10);
		data.top = new FormAttachment(0, 10);
		data.bottom = new FormAttachment(buttonClose, -5);
		parameterValuesComposite.setLayoutData(data);
		
		// The Close button is 80 pixels wide and pinned 10 pixels from the right and bottom edges.
		data = new FormData();
		data.right = new FormAttachment(100, -10);
		data.width = 80;
		data.bottom = new FormAttachment(100, -10);
		buttonClose.setLayoutData(data);
	}

	public List<ParameterValue> getParameterValues() {
		return parameterValues;
	}

}
