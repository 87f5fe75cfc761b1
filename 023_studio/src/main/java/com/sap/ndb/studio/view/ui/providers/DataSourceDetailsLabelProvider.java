/*
 * Supplies the cell texts and the warning image for a table of data source entities, where each
 * row is an Entity. getColumnText chooses what to show by column index: the qualified name, the
 * table type or a partition summary, the record count, and three table group properties. The
 * record count column and its warning image both read the record count map held by the view
 * context given to the constructor. The text side matches map keys by name, authoring schema and
 * view flag when a key is a proxy, while the image side looks the entity up in the map directly.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.HashPartitionSpecification;
import com.sap.ndb.studio.model.data.entity.PartitionSpecification;
import com.sap.ndb.studio.model.data.entity.RangePartitionSpecification;
import com.sap.ndb.studio.model.data.entity.RoundRobinPartitionSpecification;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.Map.Entry;
import java.util.Set;

import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * This class provides the column texts and images for the data source details
 * table.
 */
public class DataSourceDetailsLabelProvider extends BaseLabelProvider
		implements ITableLabelProvider {

	/**
	 * View context whose record count map feeds the count column and the warning image; the map is
	 * fetched again on every call, so the shown counts follow its current contents.
	 */
	private IViewContext context;

	public DataSourceDetailsLabelProvider(IViewContext context) {
		super();
		this.context = context;
	}

	/**
	 * Returns null for any element that is not an Entity, for column indexes outside 0 to 6, and
	 * for the table group columns when the entity has no table group.
	 */
	public String getColumnText(Object element, int columnIndex) {
		if (!(element instanceof Entity))
			return null;
		Entity entity = (Entity) element;
		switch (columnIndex) {
		case 0:
			return entity.getFullQualifiedName();

		case 1:
			if (entity.getTableType() != null)
				return entity.getTableType().getName();
			// without a table type the partition type is shown

		case 2:
			String partitionType = "";
			// Builds the partition summary from the first space-separated word of each hash, range
			// or round-robin specification, joined by " - "; for example, two specifications whose
			// strings start with the words A and B give "A - B".
			if (entity.getPartitionSpecifications() != null
					&& entity.getPartitionSpecifications().size() > 0) {
				for (PartitionSpecification partitionSpecification : entity
						.getPartitionSpecifications()) {
					if (partitionSpecification instanceof HashPartitionSpecification) {
						HashPartitionSpecification hashSpecification = (HashPartitionSpecification) partitionSpecification;
						String specification = hashSpecification
								.getSpecificationString();
						String[] hashSpec = specification.trim().split(" ");
						partitionType += hashSpec[0] + " - ";
					}
					if (partitionSpecification instanceof RangePartitionSpecification) {
						RangePartitionSpecification rangeSpecification = (RangePartitionSpecification) partitionSpecification;
						String specification = rangeSpecification
								.getSpecificationString();
						String[] rangeSpec = specification.trim().split(" ");
						partitionType += rangeSpec[0] + " - ";
					}
					if (partitionSpecification instanceof RoundRobinPartitionSpecification) {
						RoundRobinPartitionSpecification roundRobinSpecification = (RoundRobinPartitionSpecification) partitionSpecification;
						String specification = roundRobinSpecification
								.getSpecificationString();
						String[] roundRobinSpec = specification.trim()
								.split(" ");
						partitionType += roundRobinSpec[0] + " - ";
					}
				}
				// Cuts off the three-character separator left after the last appended word, so "A
				// - B - " becomes "A - B".
				partitionType = partitionType.substring(0,
						partitionType.length() - 3);
				return partitionType;
			}

			else
				partitionType = Messages.NOT_PARTITIONED_XTXT;
			// Reached only when the specification list is null or empty, so the not-partitioned
			// message is shown.
			return partitionType;

		case 3:
			
			// Yields the entity's own name when some record count map key matches it (proxy keys
			// by name, schema and view flag), otherwise null.
			String selectedName = containsInRecordCountMap(entity);

			if (context != null && !context.getRecordCountMap().isEmpty()&& selectedName!=null) 
			{

				// The count is looked up again by name alone, so the first map key with that name
				// supplies the value, even if it lies in another schema.
				return getStringValueofNumRow(selectedName);
			} else {
				// An empty map or an entity not found in it shows "0".
				return "0";
			}

		case 4:
			if (entity.getTableGroup() != null)
				return entity.getTableGroup().getType();
			else
				return null;

		case 5:
			if (entity.getTableGroup() != null)
				return entity.getTableGroup().getSubtype();
			else
				return null;

		case 6:
			if (entity.getTableGroup() != null)
				return entity.getTableGroup().getName();
			else
				return null;

		default:
			return null;
		}
	}

	/**
	 * This method gets the record count of the entity with the given name from
	 * the record count map of the context.
	 * 
	 * @param name
	 * @return String
	 */

	private String getStringValueofNumRow(String name) {
		// Scans the entries for the first key whose name equals the given name and formats its
		// value; "0" stays when nothing matches, and map iteration order decides the winner when
		// several keys share a name.
		String numberOfRow = "0";
		Set<Entry<Entity, Integer>> entrySet = context.getRecordCountMap()
				.entrySet();
		for (Entry<Entity, Integer> entry : entrySet) {
			if (entry.getKey().getName()
					.equals(name)) {
				numberOfRow = String.valueOf(entry.getValue());
				break;
			}
		}
		return numberOfRow;
	}

	/**
	 * Proxy keys are compared through equals(EntityProxy, Entity), all other keys through their
	 * own equals; the loop stops at the first match.
	 */
	private String containsInRecordCountMap(Entity entity) {
		boolean contains = false;
		String selectedName = null;
		Set<Entry<Entity, Integer>> entrySet = context.getRecordCountMap()
				.entrySet();

		for (Entry<Entity, Integer> entry : entrySet) {
			if (entry.getKey() instanceof EntityProxy) {
				contains = equals((EntityProxy) entry.getKey(), entity);
			} else {
				contains = entry.getKey().equals(entity);
			}
			if (contains) {
				selectedName = entity.getName();
				break;
			}

		}

		return selectedName;
	}

	/**
	 * A proxy and an entity count as the same when name, authoring schema name and view flag all
	 * agree.
	 */
	private boolean equals(EntityProxy entityProxy, Entity entity) {

		if (entityProxy.getName().equals(entity.getName())
				&& entityProxy.getAuthoringSchemaName().equals(
						entity.getAuthoringSchemaName())
				&& entityProxy.isView() == entity.isView())
			return true;
		else
			return false;
	}

	/**
	 * Sets a warning image in the fourth column for any entity whose record
	 * count is greater than the value read from the preference store.
	 */
	public Image getColumnImage(Object element, int columnIndex) {

		if (!(element instanceof Entity))
			return null;

		Entity entity = (Entity) element;

		if (columnIndex == 3) {
			// The entity is looked up directly, so a row matched in the text column only through a
			// proxy key gets a count of 0 here and never shows the warning.
			Integer recordCount = context.getRecordCountMap().get(entity);
			int numberOfRecords = recordCount != null ? recordCount : 0;
			// The threshold is parsed from the preference store value stored under the key
			// "2000000000", and the warning shows only when the count is strictly greater; a
			// stored value that is not an integer makes parseInt throw.
			if (numberOfRecords> Integer
					.parseInt(ModelerBaseActivator.getDefault()
							.getPreferenceStore().getString(
									"2000000000"))) {
				return FrameworkIcons.Small.getWarning(true);
			}

		}
		return null;
	}

}
