/*
 * Cell editor that hands its current string value to a pluggable CustomDialogEditor, together with
 * a parameter description and a list of existing values, and takes the edited string as its
 * result. Callers supply these three through init; until then, or when the value is not a String,
 * openDialogBox returns null.
 */
package com.sap.ndb.studio.federation.propertygrid;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.CustomDialogParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValue;
import com.sap.ui.controls.swt.celleditors.ButtonTextCellEditor;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CustomDialogCellEditor extends ButtonTextCellEditor
{
	private CustomDialogParameter customDialogParameter = null;
	private CustomDialogEditor customDialogEditor = null;
	private List<ParameterValue> existingValues = null;
	
	@Override
	protected String openDialogBox(Control cellEditorWindow) 
	{
		// Needs both collaborators set through init and a String value; a null value fails
		// instanceof, so an empty cell gets no dialog.
		if( customDialogEditor != null && customDialogParameter != null && this.getValue() instanceof String )
		{
			// The editor returns null when its dialog is cancelled.
			return customDialogEditor.editValue(cellEditorWindow.getShell(), customDialogParameter, existingValues, (String) this.getValue());	
		}
		else
		{
			return null;
		}
	}
	
	public CustomDialogCellEditor(Composite parent, int style)
	{
		super(parent,style);
	}
	
	/**
	 * existingValues is stored as passed, without a copy, and may be null because openDialogBox
	 * does not check it.
	 */
	public void init(CustomDialogEditor customDialogEditor, CustomDialogParameter customDialogParameter, List<ParameterValue> existingValues)
	{
		this.customDialogEditor = customDialogEditor;
		this.customDialogParameter = customDialogParameter;
		this.existingValues = existingValues;
	}
	
	public CustomDialogEditor getCustomDialogEditor() 
	{
		return customDialogEditor;
	}

	public CustomDialogParameter getCustomDialogParameter() 
	{
		return customDialogParameter;
	}

	public List<ParameterValue> getExistingValues()
	{
		return existingValues;
	}
	
	/**
	 * Disables the whole control rather than making it read-only; it needs the control that the
	 * superclass constructor created.
	 */
	public void setEditable(boolean editable)
	{
		this.getControl().setEnabled(editable);
	}

}
