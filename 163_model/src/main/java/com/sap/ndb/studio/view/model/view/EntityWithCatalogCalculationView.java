/*
 * An entity with parameters that stores a file extension and derives a catalog view name from a
 * suffix.
 */
package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.model.data.DataModelException;

public interface EntityWithCatalogCalculationView extends EntityWithParameters {
	String getFileExtension();

	void setFileExtension(String value);

	String getCatalogCalculationViewName(String suffix) throws DataModelException;
}
