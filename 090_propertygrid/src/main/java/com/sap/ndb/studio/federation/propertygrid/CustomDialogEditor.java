package com.sap.ndb.studio.federation.propertygrid;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.CustomDialogParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValue;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

/**
 * Called with the cell's current String value as defaultValue. Returning null means the edit was
 * cancelled.
 */
public interface CustomDialogEditor 
{	
	/**
	 * Edits the value in a custom dialog box.
	 * <p> Specialization of the otherwise generic dialog cell editor. 
	 * @param cellEditorWindow
	 * @param parameter
	 * @param existingValues
	 * @param defaultValue
	 * @return the edited value, or <code>null</code> if the dialog box was canceled.
	 */
	public String editValue(Shell cellEditorWindow, CustomDialogParameter parameter, List<ParameterValue> existingValues, String defaultValue);
}
