/*
 * Editor input that identifies an LCM editor by its SAP system, plus a flag telling whether hdblcm
 * was requested. Two inputs are equal when they refer to equal systems, or both to none,
 * regardless of the flag, so the workbench can reuse an open editor for an equal input.
 * getPersistable hands out one LCMEditorInputPersistableElement, through which the system name and
 * flag are saved for restore.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.lcm.upd.ui.internal.utils.DataModelHelper;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class LCMEditorInput implements IEditorInput
{
// ==============================================================================================
// Members
// ==============================================================================================
	private ISAPSystem sapSystem;	
	private LCMEditorInputPersistableElement persistableElement;
	
	private DataModelHelper dataModelHelper = new DataModelHelper();

	/**
	 * False when the one-argument constructor is used.
	 */
	private boolean isHdblcmRequested;

	

// ==============================================================================================
// Instance Methods
// ==============================================================================================
	public LCMEditorInput(ISAPSystem sapSystem) {
		this.sapSystem = sapSystem;
	}

	public LCMEditorInput(ISAPSystem sapSystem, boolean isHdblcmRequested) {

		this.sapSystem = sapSystem;
		this.isHdblcmRequested = isHdblcmRequested;
	}

	public boolean isHdblcmRequested() {
		return this.isHdblcmRequested;
	}

	public ISAPSystem getSAPSystem() {
		return this.sapSystem;
	}

	public boolean exists() {
		// return true only if corresponding SAP System exists
		ISAPSystem existingSapSystem = dataModelHelper.getSapSystemByName(this.sapSystem.getName());
		if (existingSapSystem != null)
		{
			return true;
		}
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		// TODO: check whether LCM Image Descriptor is to be included
		return null;
	}

	public String getName() {
		// returns the name of the corresponding SAP System, or an empty string if there is none
		if (this.sapSystem != null) {
			return this.sapSystem.getSystemName();
		}
		return "";
	}

	/**
	 * Creates the IPersistableElement lazily on first request.
	 */
	public IPersistableElement getPersistable() {
		if (persistableElement == null) {
			persistableElement = new LCMEditorInputPersistableElement(this);
		}
		return persistableElement;
	}

	public String getToolTipText() {
		if (this.sapSystem != null) {
			// The tooltip comes from the data model label utility; without a system it is empty,
			// like the name.
			return LabelUtil.getToolTipText(getSAPSystem(), null);
		}
		
		return "";
	}

	@SuppressWarnings("unchecked")
	public Object getAdapter(Class adapter) {
		return null;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
		{
			return true;
		} else if (!(obj instanceof LCMEditorInput)) {
			return false;
		}

		LCMEditorInput other = (LCMEditorInput)obj;

		// Compares only the SAP systems, matching hashCode, which uses the system's hash or 0 when
		// there is none.
		if (getSAPSystem() == null && other.getSAPSystem() == null)
		{
			return true;
		} else if (getSAPSystem() != null && other.getSAPSystem() != null)
		{
			return getSAPSystem().equals(other.getSAPSystem());
		}

		return false;
	}

	@Override
	public int hashCode() {
		ISAPSystem sapSystem = getSAPSystem();
		if (sapSystem == null)
		{
			return 0;
		}
		return sapSystem.hashCode();
	}
}
