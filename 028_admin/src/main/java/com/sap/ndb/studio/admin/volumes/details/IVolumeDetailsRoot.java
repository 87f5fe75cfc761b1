package com.sap.ndb.studio.admin.volumes.details;

/**
 * Root element of a details viewer. The implementing class decides which statistics the content
 * provider lists for the held input.
 */
public interface IVolumeDetailsRoot {

	void setInput(Object element);

	/**
	 * Subclasses of AbstractVolumeDetailsRoot never return null here.
	 */
	Object getInput();

}
