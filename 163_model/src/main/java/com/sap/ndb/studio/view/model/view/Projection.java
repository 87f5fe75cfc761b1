/*
 * A view node with an unsettable flag that marks it as a data source.
 */
package com.sap.ndb.studio.view.model.view;

public interface Projection extends ViewNode {
	boolean isDataSource();

	void setDataSource(boolean value);

	void unsetDataSource();

	boolean isSetDataSource();
}
