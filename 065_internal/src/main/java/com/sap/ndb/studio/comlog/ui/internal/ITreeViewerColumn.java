package com.sap.ndb.studio.comlog.ui.internal;

/**
 * A tree column whose creation and presentation come from its properties.
 */
public interface ITreeViewerColumn<T extends Enum> {

	/**
	 * @return the properties of this column
	 */
	ITreeViewerColumnProperties getProperties();
}
