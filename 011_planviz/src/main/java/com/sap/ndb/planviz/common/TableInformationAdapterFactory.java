/*
 * Adapts table-information model objects to IPropertySource so a property sheet can show them.
 * getAdapter picks a property source by the runtime class of the object, and getAdapterList names
 * IPropertySource as the only adapter type.
 */
package com.sap.ndb.planviz.common;

import com.sap.ndb.planviz.common.property.ColumnPropertySource;
import com.sap.ndb.planviz.common.property.IndexPropertySource;
import com.sap.ndb.planviz.common.property.TableInformationPropertySource;
import com.sap.ndb.planviz.model.source.TableInformationObj;
import com.sap.ndb.planviz.model.source.TableInformationSource;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.views.properties.IPropertySource;

public class TableInformationAdapterFactory implements IAdapterFactory {
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(final Object adaptableObject, final Class adapterType) {
		if (adapterType == IPropertySource.class) {
			if (TableInformationObj.class.isInstance(adaptableObject)) {
				return new TableInformationPropertySource((TableInformationObj) adaptableObject);
			} else if (TableInformationSource.Column.class.isInstance(adaptableObject)) {
				return new ColumnPropertySource((TableInformationSource.Column) adaptableObject);
			} else if (TableInformationSource.Index.class.isInstance(adaptableObject)) {
				return new IndexPropertySource((TableInformationSource.Index) adaptableObject);
			}
		}
		// Reached for any other adapter type, for a null object, and for an object of none of the
		// three classes; returning null tells the adapter framework that no adapter exists.
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class[] getAdapterList() {
		return new Class[] { IPropertySource.class };
	}
}
