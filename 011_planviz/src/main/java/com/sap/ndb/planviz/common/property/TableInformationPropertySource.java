/*
 * Presents table information as read-only properties grouped into Overview, Columns and Indexes
 * categories. getPropertyDescriptors walks every TableInformation of the source. For each property
 * it stores the value in one map under the descriptor's id, and getPropertyValue reads it back, so
 * values exist only after descriptors have been requested.
 */
package com.sap.ndb.planviz.common.property;

import com.google.common.collect.Maps;
import com.sap.ndb.planviz.model.source.TableInformationObj;
import com.sap.ndb.planviz.model.source.TableInformationSource;
import com.sap.ndb.planviz.model.source.TableInformationSource.Column;
import com.sap.ndb.planviz.model.source.TableInformationSource.Index;
import com.sap.ndb.planviz.model.source.TableInformationSource.Overview;
import com.sap.ndb.planviz.model.source.TableInformationSource.TableInformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource2;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class TableInformationPropertySource implements IPropertySource2 {

	private final TableInformationSource source;
	/**
	 * Keyed by descriptor id. Overview ids are fixed strings and column and index counters restart
	 * for each TableInformation, so with several entries a later value replaces an earlier one
	 * under the same id.
	 */
	private final Map<Object, Object> tableInformationMap;

	/**
	 * The source is read once here; a null tableInformation throws at this point.
	 */
	public TableInformationPropertySource(TableInformationObj tableInformation) {
		source = tableInformation.getTableInformationSource();
		tableInformationMap = Maps.newHashMap();
	}

	@Override
	public Object getEditableValue() {
		return this;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
		List<TableInformation> tableInformation = source.getTableInformation();

		for (TableInformation information : tableInformation) {
			Overview overview = information.getOverview();
			// A missing overview just omits the Overview category for that entry.
			if (overview != null) {
				PropertyDescriptor descriptor = createPropertyDescriptor(
						"Overview", "Overview.Schema", "Schema", overview.getSchema());
				descriptors.add(descriptor);

				descriptor = createPropertyDescriptor(
						"Overview", "Overview.Name", "Name", overview.getName());
				descriptors.add(descriptor);

				descriptor = createPropertyDescriptor(
						"Overview", "Overview.Type", "Type", overview.getType());
				descriptors.add(descriptor);

				descriptor = createPropertyDescriptor(
						"Overview", "Overview.Location", "Location", overview.getLocation());
				descriptors.add(descriptor);

				// The count goes through Double.toString, so 1000 is shown as "1000.0".
				descriptor = createPropertyDescriptor(
						"Overview", "Overview.RecordCount", "Estimated Record Count",
						Double.toString(overview.getRecordCount()));
				descriptors.add(descriptor);

				descriptor = createPropertyDescriptor(
						"Overview", "Overview.Preload", "Is Preload",
						Boolean.toString(overview.isPreload()));
				descriptors.add(descriptor);
			}

			List<Column> columns = information.getColumn();
			if (columns != null) {
				// Ids come from the counter rather than the name, so columns with equal names stay
				// separate, e.g. "Columns1" and "Columns2". The stored value is the Column object
				// itself.
				int uniqueId = 1;
				for (Column column : columns) {
					String columnName = column.getName();
					PropertyDescriptor descriptor = createPropertyDescriptor(
							"Columns", "Columns" + (uniqueId++), columnName, column);
					descriptors.add(descriptor);
				}
			}

			List<Index> indexes = information.getIndex();
			if (indexes != null) {
				// Same numbering as columns, starting at "Indexes1"; the Index object is stored as
				// the value.
				int uniqueId = 1;
				for (Index index : indexes) {
					String indexName = index.getName();
					PropertyDescriptor descriptor = createPropertyDescriptor(
							"Indexes", "Indexes" + (uniqueId++), indexName, index);
					descriptors.add(descriptor);
				}
			}
		}

		return descriptors.toArray(new IPropertyDescriptor[0]);
	}

	/**
	 * Records the value before building the descriptor, so every descriptor returned has a value
	 * under its id.
	 */
	private PropertyDescriptor createPropertyDescriptor(String category, Object id,
			String label, Object value) {

		tableInformationMap.put(id, value);

		PropertyDescriptor propertyDescriptor = new PropertyDescriptor(id, label);
		propertyDescriptor.setCategory(category);

		return propertyDescriptor;
	}

	/**
	 * Unknown ids, and ids asked for before descriptors were built, give null.
	 */
	@Override
	public Object getPropertyValue(Object id) {

		return tableInformationMap.get(id);
	}

	/**
	 * Edits and resets are ignored, keeping the properties read-only.
	 */
	@Override
	public void resetPropertyValue(Object id) {

	}

	@Override
	public void setPropertyValue(Object id, Object value) {

	}

	@Override
	public boolean isPropertyResettable(Object id) {

		return false;
	}

	@Override
	public boolean isPropertySet(Object id) {

		return false;
	}
}
