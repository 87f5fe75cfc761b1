package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.HashPartitionSpecification;
import com.sap.ndb.studio.model.data.entity.PartitionSpecification;
import com.sap.ndb.studio.model.data.entity.RangePartitionSpecification;
import com.sap.ndb.studio.model.data.entity.RoundRobinPartitionSpecification;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Supplies the partition rows of the properties view for one table data source, or for every
 * catalog table input of a view node. Each row ID is built from the input index, the
 * specification's position in the entity's list, a property key and a type key. getPropertyValue
 * finds the input and specification again from the ID alone.
 */
public class PartitionPropertySource extends PropertySourceAdapter {

	/**
	 * List of the property descriptors to be displayed.
	 */
	private static List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();

	/**
	 * Selected view node in the graph
	 */
	private ViewNode viewNode;

	/**
	 * Type keys end every partition row ID, and property keys such as PARTITION_TYPE_ID come just
	 * before them.
	 */
	private String HASH_ID = "Hash";

	private String RANGE_ID = "Range";

	private String ROUNDROBIN_ID = "RoundRobin";

	private String PARTITION_ID = "_Partition_";

	private String PARTITION_TYPE_ID = "_Partition_Type_";

	private String NO_OF_PARTITION_ID = "_No_of_partition_";

	private String NO_PARTITION_ID = "0_No_partitions";

	private String RANGE_PROPERTY_ID = "_Range_";

	private String COLUMNS_PROPERTY_ID = "_Columns_";

	// Table data source when clicked on table data source node in the graph
	private Input tableInput;

	/**
	 * Set once any input reaches the catalog table branch of initInputProperties. When it stays
	 * false, the view node shows only the NO_PARTITION_ID row.
	 */
	private boolean isPartitionExistsForViewNode = false;

	/**
	 * Constructor used when table source selected
	 * 
	 * @param input
	 */
	public PartitionPropertySource(Input input, IViewContext context) {
		super(context);
		// The descriptor list is static, so all instances share it. Each constructor clears it so
		// rows from an earlier selection do not remain.
		descriptors.clear();
		this.context = context;
		tableInput = input;
		// A single table source is always input index 0, matching the 0 that getPropertyValue
		// passes for tableInput.
		initInputProperties(input, 0);
	}

	/**
	 * Constructor used when view node selected
	 * 
	 * @param viewNode
	 */
	public PartitionPropertySource(ViewNode viewNode, IViewContext context) {
		super(context);
		descriptors.clear();
		this.viewNode = viewNode;
		this.context = context;
		initViewNodeProperties();
	}

	/*
	 * Private API to create the descriptors for each of the view node input
	 * properties
	 */
	private void initViewNodeProperties() {
		// Entities already shown. A table used by several inputs is listed only under its first
		// input.
		List<Entity> uniqueListOfEntity = new ArrayList<Entity>();

		for (Input input : viewNode.getInputs()) {
			boolean isAlreadyAdded = false;
			if (input.getEntity() != null && input.getEntity().isCatalogOnly()) {
				for (Entity addedEntity : uniqueListOfEntity) {
					if (addedEntity.getFullQualifiedName().equals(input.getEntity().getFullQualifiedName())) {
						isAlreadyAdded = true;
						break;
					}
				}
			}
			// Only catalog tables are listed. Column views and other views carry no partition
			// specification.
			if (!isAlreadyAdded && input.getEntity() != null && input.getEntity().isCatalogOnly()) {
				if (!(input.getEntity() instanceof ColumnView) && !input.getEntity().isView()) {
					uniqueListOfEntity.add(input.getEntity());
					// The position in the node's input list becomes the leading part of each row
					// ID and must match the index that getPropertyValue reads back.
					initInputProperties(input, viewNode.getInputs().indexOf(input));
				}
			}
		}

		// When none of the inputs is a catalog table data source,
		// then creating the 0_No_partitions property descriptor
		if (!isPartitionExistsForViewNode) {
			descriptors.clear();
			descriptors.add(new PropertyDescriptor(NO_PARTITION_ID, Messages.NONE_TABLE_DATASOURCES_YINF));
		}
	}

	/*
	 * Private API to create the descriptors from each of the input properties
	 */
	private void initInputProperties(Input input, int inputIndex) {
		// Rows for this input are collected separately so the category can be set on just these
		// rows after they join the shared list.
		List<IPropertyDescriptor> entityDescriptors = new ArrayList<IPropertyDescriptor>();

		if (input.getEntity() != null && input.getEntity().isCatalogOnly() && !input.getEntity().isView()) {
			isPartitionExistsForViewNode = true;
			Entity entity = input.getEntity();
			boolean isPartitionExists = false;
			// Partition specification can exist for catalog only
			// (Tables) and
			// NOT for views
			if (entity.getPartitionSpecifications() != null) {
				for (PartitionSpecification partitionSpecification : entity.getPartitionSpecifications()) {
					// The row label uses this one-based number, while the IDs use the zero-based
					// position. For example, the first hash specification of input 1 gets the ID
					// "10_Partition_Hash" and the label PARTITION_NO_XFLD followed by 1.
					int index = entity.getPartitionSpecifications().indexOf(partitionSpecification) + 1;
					// Each type adds its rows in display order: number, type, then count or range,
					// then columns. The section's sorter keeps this order.
					if (partitionSpecification instanceof HashPartitionSpecification) {
						isPartitionExists = true;
						// A unique ID needs to be generated for each
						// property descriptor
						entityDescriptors.add(new PropertyDescriptor(String.valueOf(inputIndex)
								+ entity.getPartitionSpecifications().indexOf(partitionSpecification) + PARTITION_ID
								+ HASH_ID, Messages.PARTITION_NO_XFLD + index));
						entityDescriptors.add(new PropertyDescriptor(String.valueOf(inputIndex)
								+ entity.getPartitionSpecifications().indexOf(partitionSpecification) + PARTITION_TYPE_ID
								+ HASH_ID, Messages.PARTITION_TYPE_XFLD));
						entityDescriptors.add(new PropertyDescriptor(String.valueOf(inputIndex)
								+ entity.getPartitionSpecifications().indexOf(partitionSpecification) + NO_OF_PARTITION_ID
								+ HASH_ID, Messages.NO_OF_PARTITIONS_XFLD));
						entityDescriptors.add(new PropertyDescriptor(String.valueOf(inputIndex)
								+ entity.getPartitionSpecifications().indexOf(partitionSpecification) + COLUMNS_PROPERTY_ID
								+ HASH_ID, Messages.PARTITION_COLUMNS_XFLD));
					} else if (partitionSpecification instanceof RangePartitionSpecification) {
						isPartitionExists = true;
						entityDescriptors.add(new PropertyDescriptor(String.valueOf(inputIndex)
								+ entity.getPartitionSpecifications().indexOf(partitionSpecification) + PARTITION_ID
								+ RANGE_ID, Messages.PARTITION_NO_XFLD + index));
						entityDescriptors.add(new PropertyDescriptor(String.valueOf(inputIndex)
								+ entity.getPartitionSpecifications().indexOf(partitionSpecification) + PARTITION_TYPE_ID
								+ RANGE_ID, Messages.PARTITION_TYPE_XFLD));
						entityDescriptors.add(new PropertyDescriptor(String.valueOf(inputIndex)
								+ entity.getPartitionSpecifications().indexOf(partitionSpecification) + RANGE_PROPERTY_ID
								+ RANGE_ID, Messages.PARTITION_RANGE_XFLD));
						entityDescriptors.add(new PropertyDescriptor(String.valueOf(inputIndex)
								+ entity.getPartitionSpecifications().indexOf(partitionSpecification) + COLUMNS_PROPERTY_ID
								+ RANGE_ID, Messages.PARTITION_COLUMNS_XFLD));
					} else if (partitionSpecification instanceof RoundRobinPartitionSpecification) {
						isPartitionExists = true;
						entityDescriptors.add(new PropertyDescriptor(String.valueOf(inputIndex)
								+ entity.getPartitionSpecifications().indexOf(partitionSpecification) + PARTITION_ID
								+ ROUNDROBIN_ID, Messages.PARTITION_NO_XFLD + index));
						entityDescriptors.add(new PropertyDescriptor(String.valueOf(inputIndex)
								+ entity.getPartitionSpecifications().indexOf(partitionSpecification) + PARTITION_TYPE_ID
								+ ROUNDROBIN_ID, Messages.PARTITION_TYPE_XFLD));
						entityDescriptors.add(new PropertyDescriptor(String.valueOf(inputIndex)
								+ entity.getPartitionSpecifications().indexOf(partitionSpecification) + NO_OF_PARTITION_ID
								+ ROUNDROBIN_ID, Messages.NO_OF_PARTITIONS_XFLD));
					}

				}
			}
			// When no specifications are found for the catalog only
			// data source then creating the 0_No_partitions property descriptor
			if (!isPartitionExists) {
				// The input index prefix keeps this row distinct per input. For input 2 the ID is
				// "2" + "0_No_partitions" = "20_No_partitions".
				entityDescriptors.add(new PropertyDescriptor(inputIndex + NO_PARTITION_ID,
						Messages.NO_PARTITIONS_DEFINED_XTXT));
			}
			// Adding to the unified descriptors list
			descriptors.addAll(entityDescriptors);
			// The category groups the rows under the full qualified name of the input's structure.
			for (IPropertyDescriptor descriptor : entityDescriptors) {
				((PropertyDescriptor) descriptor).setCategory(input.getStructure().getFullQualifiedName());
			}
		} else {
			// When the data source is not a catalog only table then creating
			// the 0_No_partitions property descriptor
			entityDescriptors.add(new PropertyDescriptor(inputIndex + NO_PARTITION_ID,
					Messages.NO_CATALOG_DATASOURCE_YINF));
			// Adding to the unified descriptors list
			descriptors.addAll(entityDescriptors);
			for (IPropertyDescriptor descriptor : entityDescriptors) {
				((PropertyDescriptor) descriptor).setCategory(input.getStructure().getFullQualifiedName());
			}

		}

	}

	/**
	 * Getting the property value for different types of data sources
	 */
	@Override
	public Object getPropertyValue(Object id) {
		int index;
		// For a view node, the first character of the ID is read back as the input index written
		// by initViewNodeProperties.
		if (viewNode != null) {
			// Getting the corresponding input on which we selected for each
			// property descriptor
			index = Integer.valueOf(((String) id).substring(0, 1));
			if (viewNode.getInputs().size() > 0) {
				Input input = viewNode.getInputs().get(index);
				// Inputs that are not catalog tables fall through. With no tableInput, they reach
				// the superclass.
				if (input.getEntity() != null && input.getEntity().isCatalogOnly()) {
					return getPropertyValueForInput(id, input, index);
				}
			}
		}
		if (tableInput != null) {
			// Table data source always will be zero because we will be having
			// only one table data source in the graph
			return getPropertyValueForInput(id, tableInput, 0);
		}
		return super.getPropertyValue(id);
	}

	/*
	 * Private API to get property value for each of the partition specification
	 */
	private Object getPropertyValueForInput(Object id, Input input, int index) {
		if (input.getEntity() != null && input.getEntity().isCatalogOnly()) {
			Entity entity = input.getEntity();
			if (entity.getPartitionSpecifications() != null) {
				for (PartitionSpecification partitionSpecification : entity.getPartitionSpecifications()) {
					// Determining for which selected property we have to
					// return the value
					if (partitionSpecification instanceof HashPartitionSpecification) {
						// The specification string is split on single spaces. Token 0 is shown as
						// the type and token 2 as the columns. The partition count comes from the
						// model, not the string.
						HashPartitionSpecification hashSpecification = (HashPartitionSpecification) partitionSpecification;
						// Retrieving the property value from the HASH
						// partitionSpecification
						String[] hashSpec = hashSpecification.getSpecificationString().trim().split(" ");
						// The ID is rebuilt exactly as in initInputProperties, so index must be
						// the input index used there.
						if (id.equals(String.valueOf(index) + entity.getPartitionSpecifications().indexOf(partitionSpecification)
								+ PARTITION_TYPE_ID + HASH_ID)) {
							return hashSpec[0];
						} else if (id.equals(String.valueOf(index) + entity.getPartitionSpecifications().indexOf(partitionSpecification)
								+ NO_OF_PARTITION_ID + HASH_ID)) {
							return hashSpecification.getNumberOfPartitions();
						} else if (id.equals(String.valueOf(index) + entity.getPartitionSpecifications().indexOf(partitionSpecification)
								+ COLUMNS_PROPERTY_ID + HASH_ID)) {
							return hashSpec[2];
						}
					}
					if (partitionSpecification instanceof RangePartitionSpecification) {
						// For range specifications, token 0 is the type, token 1 the columns and
						// token 2 the range.
						RangePartitionSpecification rangeSpecification = (RangePartitionSpecification) partitionSpecification;
						// Retrieving the property value from the RANGE
						// partitionSpecification
						String[] rangeSpec = rangeSpecification.getSpecificationString().trim().split(" ");
						if (id.equals(String.valueOf(index) + entity.getPartitionSpecifications().indexOf(partitionSpecification)
								+ PARTITION_TYPE_ID + RANGE_ID)) {
							return rangeSpec[0];
						} else if (id.equals(String.valueOf(index) + entity.getPartitionSpecifications().indexOf(partitionSpecification)
								+ RANGE_PROPERTY_ID + RANGE_ID)) {
							return rangeSpec[2];
						} else if (id.equals(String.valueOf(index) + entity.getPartitionSpecifications().indexOf(partitionSpecification)
								+ COLUMNS_PROPERTY_ID + RANGE_ID)) {
							return rangeSpec[1];
						}
					}
					if (partitionSpecification instanceof RoundRobinPartitionSpecification) {
						// Token 0 is shown as the type. The count comes from
						// getNumberOfPartitions.
						RoundRobinPartitionSpecification roundRobinSpecification = (RoundRobinPartitionSpecification) partitionSpecification;
						// Retrieving the property value from the ROUNDROBIN
						// partitionSpecification

						String[] roundRobinSpec = roundRobinSpecification.getSpecificationString().trim().split(" ");
						if (id.equals(String.valueOf(index) + entity.getPartitionSpecifications().indexOf(partitionSpecification)
								+ PARTITION_TYPE_ID + ROUNDROBIN_ID)) {
							return roundRobinSpec[0];
						} else if (id.equals(String.valueOf(index) + entity.getPartitionSpecifications().indexOf(partitionSpecification)
								+ NO_OF_PARTITION_ID + ROUNDROBIN_ID)) {
							return roundRobinSpecification.getNumberOfPartitions();
						}
					}
				}
			}
		}
		// Rows with no value, such as the numbered header row and the no partitions rows, get
		// null.
		return null;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		// The list order is the display order, because the section's sorter treats all entries as
		// equal.
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}
}
