/*
 * Saves and restores LCM editor inputs across workbench sessions. saveState writes the SAP
 * system's name and the hdblcm flag into a memento; createElement looks the system up again by
 * that name and rebuilds an LCMEditorInput, or returns an InvalidLCMEditorInput when no name is
 * stored or no system with that name exists, which LCMEditor.init then closes.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.utils.DataModelHelper;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IElementFactory;
import org.eclipse.ui.IMemento;

public class LCMEditorElementFactory implements IElementFactory
{
// ==============================================================================================
// Constants
// ==============================================================================================

	public static final String FACTORY_ID = "com.sap.ndb.studio.lcm.upd.ui.internal.editors.LCMEditorElementFactory";

// ==============================================================================================
// Members
// ==============================================================================================
	static final String PROPERTY_SAP_SYSTEM_NAME = "PROPERTY_SAP_SYSTEM_NAME";
	static final String PROPERTY_IS_IN_HDBLCM_CONTEXT = "PROPERTY_IS_IN_HDBLCM_CONTEXT";
	
	private DataModelHelper dataModelHelper = new DataModelHelper();

// ==============================================================================================
// Instance Methods
// ==============================================================================================
	public void saveState(LCMEditorInput lcmEditorInput, IMemento memento) {

		// save SAP System name as reference to infer corresponding editor input upon restore
		memento.putString(PROPERTY_SAP_SYSTEM_NAME, lcmEditorInput.getSAPSystem().getName());
		// save is hdblcm request
		memento.putBoolean(PROPERTY_IS_IN_HDBLCM_CONTEXT, lcmEditorInput.isHdblcmRequested());
	}

	public IAdaptable createElement(IMemento memento) {
		IEditorInput editorInput = new InvalidLCMEditorInput(); // to make sure that there always is an editor input
		ISAPSystem sapSystem = getSAPSystem(memento);
		boolean isInHdblcmContext = memento.getBoolean(PROPERTY_IS_IN_HDBLCM_CONTEXT);

		if (sapSystem != null) {
			editorInput = new LCMEditorInput(sapSystem, isInHdblcmContext);
		}
		return editorInput;
	}

	private ISAPSystem getSAPSystem(IMemento memento) {

		String sapSystemName = memento.getString(PROPERTY_SAP_SYSTEM_NAME);

		// A memento without the name property yields no system and therefore an
		// InvalidLCMEditorInput.
		if (sapSystemName == null) {
			return null;
		}

		ISAPSystem sapSystem = dataModelHelper.getSapSystemByName(sapSystemName);
		return sapSystem;
	}
}
