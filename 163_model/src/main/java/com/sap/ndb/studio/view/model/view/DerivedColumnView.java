/*
 * A column view that also refers to another column view as its base.
 */
package com.sap.ndb.studio.view.model.view;

public interface DerivedColumnView extends ColumnView {
	ColumnView getBaseView();

	void setBaseView(ColumnView value);
}
