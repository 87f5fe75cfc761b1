/*
 * Lets the user edit parameter values in a PropertyGrid built from a ParametersDescriptor, inside
 * a resizable dialog with OK and Cancel buttons. The caller sets the three dynamic providers and
 * then opens the dialog. createDialogArea hands the providers, the descriptor and any initial
 * values to the grid once. On OK, the grid's current values replace the stored list before the
 * dialog closes. As a result, getValues returns the edited values after OK and the constructor's
 * list after Cancel.
 */
package com.sap.ndb.studio.federation.propertygrid;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicEnablementProvider;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicEnumValuesProvider;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicVisibilityProvider;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValue;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptor;

import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class PropertyGridDialog extends Dialog {

	private String title = null;
	private ParametersDescriptor parametersDescriptor = null;
	/**
	 * Starts as the caller's list and is replaced by the grid's values only on OK.
	 */
	private List<ParameterValue> values = null;
	/**
	 * The three providers are read only when the dialog area is created, so one set after that
	 * point never reaches the grid.
	 */
	private DynamicEnablementProvider dynamicEnablementProvider = null;
	private DynamicVisibilityProvider dynamicVisibilityProvider = null;
	private DynamicEnumValuesProvider dynamicEnumValuesProvider = null;
	
	private PropertyGrid propertyGrid = null;
	
	public PropertyGridDialog(Shell parentShell, String title, ParametersDescriptor parametersDescriptor, List<ParameterValue> values) {
		super(parentShell);
		// A null title is rejected because it becomes the shell text.
		if( title==null )
			throw new IllegalArgumentException();
		this.title = title;
		this.parametersDescriptor = parametersDescriptor;
		this.values = values;
		
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}
	
	protected Control createDialogArea(Composite parent) {
		 getShell().setText(title);
		 
		 parent = (Composite)super.createDialogArea(parent);
		   
		 Composite composite = new Composite(parent, SWT.NONE);
		 composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		   
		 initializeControls(composite);
		   
		 return composite;
	}
	
	protected Point getInitialSize() {
		return new Point(400, 500);
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
		// OK is the default button, so pressing Enter in the dialog triggers okPressed.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}
	
	protected void okPressed()
	{
		// The grid is read before super.okPressed, which closes the dialog and disposes the grid's
		// widgets.
		this.values = propertyGrid.getParameterValues();
		super.okPressed();
	}
	
	private void initializeControls(Composite parent) {
		propertyGrid = new PropertyGrid(parent, SWT.BORDER);
		
		propertyGrid.setDynamicEnumValuesProvider(dynamicEnumValuesProvider);
		propertyGrid.setDynamicEnablementProvider(dynamicEnablementProvider);
		propertyGrid.setDynamicVisibilityProvider(dynamicVisibilityProvider);
		
		propertyGrid.setParametersDescriptor(parametersDescriptor);
		// With a null list the grid is never given values, only the descriptor.
		if( values!=null )
			propertyGrid.setParameterValues(values);
		
		parent.setLayout(new FormLayout());
		
		// The grid fills the whole composite with no margin.
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 0);
		data.bottom = new FormAttachment(100, 0);
		propertyGrid.setLayoutData(data);
	}

	public ParametersDescriptor getParametersDescriptor() {
		return parametersDescriptor;
	}

	/**
	 * Returns the grid's values after OK, or the list from the constructor otherwise.
	 */
	public List<ParameterValue> getValues() {
		return values;
	}

	public DynamicEnablementProvider getDynamicEnablementProvider() {
		return dynamicEnablementProvider;
	}

	public DynamicVisibilityProvider getDynamicVisibilityProvider() {
		return dynamicVisibilityProvider;
	}

	public DynamicEnumValuesProvider getDynamicEnumValuesProvider() {
		return dynamicEnumValuesProvider;
	}

	/**
	 * Must be called before the dialog is opened for the grid to receive it.
	 */
	public void setDynamicEnablementProvider(DynamicEnablementProvider dynamicEnablementProvider) {
		this.dynamicEnablementProvider = dynamicEnablementProvider;
	}

	public void setDynamicEnumValuesProvider(DynamicEnumValuesProvider dynamicEnumValuesProvider) {
		this.dynamicEnumValuesProvider = dynamicEnumValuesProvider;
	}

	public void setDynamicVisibilityProvider(DynamicVisibilityProvider dynamicVisibilityProvider) {
		this.dynamicVisibilityProvider = dynamicVisibilityProvider;
	}
}
