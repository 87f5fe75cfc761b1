/*
 * Stores the model element that a volume details tree is built from and hands it back on request.
 */
package com.sap.ndb.studio.admin.volumes.details;

public abstract class AbstractVolumeDetailsRoot implements IVolumeDetailsRoot {

	Object input;

	/**
	 * @see com.sap.ndb.studio.admin.volumes.details.IVolumeDetailsRoot#setInput(java.lang.Object)
	 */
	public void setInput(Object element) {
		input = element;
	}

	/**
	 * @see com.sap.ndb.studio.admin.volumes.details.IVolumeDetailsRoot#getInput()
	 */
	public Object getInput() {
		if (input == null) {
			// Callers never get null here, but a bare Object matches none of the content
			// provider's model type checks.
			return new Object();
		}

		return input;
	}

}
