package com.sap.ndb.studio.flowgraph.util;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.AggregationNode;
import com.sap.ndb.studio.flowgraph.model.AggregationType;
import com.sap.ndb.studio.flowgraph.model.Annotation;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.MappingNode;
import com.sap.ndb.studio.flowgraph.model.ModelElement;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.Row;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Provides various utility methods for flowgraph manipulation.
 */
public class FlowgraphManipulationUtil {

	/**
	 * Deletes the node and all table mappings from or to it.
	 */
	public static void deleteNode(Node node) {
		// Mappings are collected first and deleted afterwards, because deleteTableMapping changes
		// the mapping lists that this loop walks.
		List<TableMapping> tableMappings = new ArrayList();
		Iterator<?> contents = null;
		// Inside a container node only that container's table mappings are scanned; otherwise
		// every object from FlowgraphUtil.getAllObjects is checked.
		if (node.eContainer() instanceof ContainerNode) {
			ContainerNode containerNode = (ContainerNode) node.eContainer();
			contents = containerNode.getTableMappings().iterator();
		} else {
			contents = FlowgraphUtil.getAllObjects(node);
		}
		while (contents.hasNext()) {
			Object obj = contents.next();
			if (obj instanceof TableMapping) {
				TableMapping m = (TableMapping) obj;
				// Matches mappings whose source or target table type is owned directly by this
				// node.
				if (m.getSource().eContainer() == node
						|| m.getTarget().eContainer() == node) {
					tableMappings.add(m);
				}
			}
		}

		for (TableMapping tm : tableMappings) {
			deleteTableMapping(tm);
		}
		// The node goes last, so each deleteTableMapping call still finds its mapping's target
		// table type and attributes in place.
		EcoreUtil.delete(node);
	}

	/**
	 * Deletes the table mapping. If the target table type is editable, target
	 * attributes that are not read-only and have no other attribute mappings
	 * are deleted as well.
	 */
	public static void deleteTableMapping(TableMapping tableMapping) {
		TableType targetTableType = tableMapping.getTarget();
		List<Attribute> deleteAttributes = new ArrayList<Attribute>();
		// Target attributes are collected only for an editable target table type, and only if they
		// are not read-only and fed by no other attribute mapping.
		if (FlowgraphConstraintUtil.isEditable(targetTableType)) {

			for (AttributeMapping am : tableMapping.getAttributeMappings()) {
				if (!FlowgraphConstraintUtil.isReadOnly(am.getTarget())
						&& !FlowgraphUtil.hasMultipleAttributeMappings(am
								.getTarget())) {
					deleteAttributes.add(am.getTarget());
				}
			}
		}

		// A mapping held by a MappingNode is only unlinked from its list; any other container is
		// deleted as a whole, together with the mapping.
		EObject container = tableMapping.eContainer();
		if (container instanceof MappingNode) {
			((MappingNode) container).getTableMappings().remove(tableMapping);
		} else {
			EcoreUtil.delete(container);
		}
		// The attributes were chosen while this mapping was still attached, so its attribute
		// mappings counted in hasMultipleAttributeMappings. Cascading here also removes
		// exclusively mapped downstream outputs.
		deleteAttributes(deleteAttributes, true);
	}

	/**
	 * Delete the table type and all table mappings from or to it.
	 */
	public static void deleteTableType(TableType tableType) {
		// Mappings are gathered before any deletion, for the same reason as in deleteNode.
		Iterator<?> contents = FlowgraphUtil.getAllObjects(tableType);

		List<TableMapping> deleteTm = new LinkedList<TableMapping>();

		while (contents.hasNext()) {
			Object obj = contents.next();
			if (obj instanceof TableMapping) {
				TableMapping m = (TableMapping) obj;
				if (m.getSource() == tableType || m.getTarget() == tableType) {
					deleteTm.add(m);
				}
			}
		}

		for (TableMapping m : deleteTm) {
			deleteTableMapping(m);
		}

		// The node's fixed-content table for this type is deleted before the type itself.
		if (tableType.getNode() != null) {
			Table table = tableType.getNode().getTable(tableType);
			if (table != null) {
				EcoreUtil.delete(table);
			}
		}

		EcoreUtil.delete(tableType);
	}

	/**
	 * Deletes the attributes and all attribute mappings to them.
	 * 
	 * @param attributes
	 *            The attributes to be deleted.
	 * @param cascade
	 *            True, if mapped outputs attributes should be deleted as well,
	 *            if this is allowed.
	 */
	public static void deleteAttributes(Collection<Attribute> attributes,
			boolean cascade) {
		// Copying into a set drops duplicates, so each attribute is deleted only once.
		Set<Attribute> delete = new HashSet<Attribute>(attributes);
		Map<TableType, List<Attribute>> mappedAttributesByTableType = null;
		// Downstream targets must be found before deletion starts, because the loop below removes
		// the attribute mappings that lead to them. They are grouped by table type, and each
		// recursive call handles one type.
		if (cascade) {

			mappedAttributesByTableType = new HashMap<TableType, List<Attribute>>();

			for (Attribute attribute : attributes) {
				List<Attribute> mappedAttributes = FlowgraphUtil
						.getMappedTargetAttributes(attribute, false, false);
				for (Attribute targetAttribute : mappedAttributes) {
					if (!FlowgraphConstraintUtil.isReadOnly(targetAttribute)
							&& FlowgraphConstraintUtil.isEditable(targetAttribute
									.getTableType())
							&& !FlowgraphUtil
									.hasMultipleAttributeMappings(targetAttribute)) {
						TableType targetTableType = targetAttribute
								.getTableType();
						List<Attribute> attributesForTableType = mappedAttributesByTableType
								.get(targetTableType);

						if (attributesForTableType == null) {
							attributesForTableType = new LinkedList<Attribute>();
							mappedAttributesByTableType.put(targetTableType,
									attributesForTableType);
						}

						attributesForTableType.add(targetAttribute);
					}
				}
			}
		}

		// collected table mappings are kept across all deleted attributes
		Set <TableMapping> tblmaps = new HashSet <TableMapping>();
		for (Attribute attribute : delete) {
			TableType tableType = attribute.getTableType();
			// The position is taken before removal. It is -1 if the attribute is not in the type,
			// and it is also passed to postAttributeDeleted.
			int index = tableType.getAttributes().indexOf(attribute);


			if (tableType.getNode() != null) {
				if (tableType.getNode().getContainerNode() != null)
					tblmaps.addAll(tableType.getNode().getContainerNode().getTableMappings());
				if (tableType.getNode() instanceof MappingNode)
					tblmaps.addAll(((MappingNode) tableType.getNode()).getTableMappings());
				
				for (TableMapping tblmap : tblmaps) {
					List <AttributeMapping> attmaps = tblmap.getAttributeMappings();
					// After a removal, i-- makes the loop recheck the slot that the next element
					// shifted into.
					for (int i = 0; i < attmaps.size(); i++) {
						if (attmaps.get(i).getSource() == attribute || 
								attmaps.get(i).getTarget() == attribute)
						{
							attmaps.remove(i--);
						}
					}
				}
			
			


				Table table = tableType.getNode().getTable(tableType);
				// Row values are positional. With attributes [A,B,C], deleting C turns row
				// ["1","2","3"] into ["1","2"]; rows with too few values are left unchanged.
				if (table != null && index != -1) {

					for (Row row : table.getRows()) {
						if (row.getValues().size() > index) {
							row.getValues().remove(index);
						}
					}
				}
			}

			tableType.getAttributes().remove(attribute);

			PostAttributeUpdateActions.postAttributeDeleted(tableType,
					attribute, index);
		}

		// The recursion runs only after this level is fully deleted, and it cascades again from
		// each group.
		if (cascade) {
			for (List<Attribute> targetAttributes : mappedAttributesByTableType
					.values()) {
				deleteAttributes(targetAttributes, true);
			}
		}
	}

	/**
	 * Removes only the attribute mappings into targetAttribute whose source is in
	 * sourceAttributes. It searches the container node's mappings and, for a MappingNode, its own;
	 * if the table type has no node, nothing happens.
	 */
	public static void deleteAttributeMapping(List<Attribute> sourceAttributes,
			Attribute targetAttribute) {

		TableType tableType = targetAttribute.getTableType();
		Set<TableMapping> tableMappings = new HashSet<TableMapping>();

		if (tableType.getNode() != null) {
			if (tableType.getNode().getContainerNode() != null) {
				tableMappings.addAll(tableType.getNode().getContainerNode()
						.getTableMappings());
			}
			if (tableType.getNode() instanceof MappingNode) {
				tableMappings.addAll(((MappingNode) tableType.getNode())
						.getTableMappings());
			}

			for (TableMapping tableMapping : tableMappings) {
				List<AttributeMapping> attributeMappings = tableMapping
						.getAttributeMappings();

				for (int i = 0; i < attributeMappings.size(); i++) {
					if (attributeMappings.get(i).getTarget() == targetAttribute
							&& sourceAttributes.contains(attributeMappings
									.get(i).getSource())) {
						attributeMappings.remove(i--);
					}

				}

			}
		}
	}

	/**
	 * Updates the value entries for the attribute's table accordingly.
	 */
	public static void addAttribute(TableType tableType,
			Collection<Attribute> attributes, boolean cascade) {
		for (Attribute attribute : attributes) {
			addAttribute(tableType, attribute, cascade);
		}
	}

	/**
	 * Updates the value entries for the attribute's table accordingly.
	 */
	public static void addAttribute(TableType tableType,
			Collection<Attribute> attributes, boolean cascade, int index) {
		for (Attribute attribute : attributes) {
			// Consecutive indices keep the collection order: inserting [X,Y] at index 3 puts X at
			// 3 and Y at 4.
			addAttribute(tableType, attribute, cascade, index++);
		}
	}

	/**
	 * Updates the value entries for the attribute's table accordingly.
	 */
	public static void addAttribute(TableType tableType, Attribute attribute,
			boolean cascade) {
		addAttribute(tableType, attribute, cascade, -1);
	}

	/**
	 * Updates the value entries for the attribute's table accordingly.
	 */
	public static void addAttribute(TableType tableType, Attribute attribute,
			boolean cascade, int index) {
		// -1 means append, and any index at or beyond the size appends too.
		if (index == -1) {
			index = tableType.getAttributes().size();
		}

		if (index < tableType.getAttributes().size()) {
			tableType.getAttributes().add(index, attribute);
		} else {
			tableType.getAttributes().add(attribute);
		}

		// The unique name is computed after insertion and is set only when it differs from the
		// current name.
		String uniqueName = FlowgraphConstraintUtil.getUniqueAttributeName(
				tableType, attribute.getName(), attribute);

		if (!uniqueName.equals(attribute.getName())) {
			attribute.setName(uniqueName);
		}

		if (tableType.getNode() != null) {
			Table table = tableType.getNode().getTable(tableType);
			if (table != null) {
				for (Row row : table.getRows()) {
					// Each row's value at the attribute's index becomes "NULL"; shorter rows are
					// first padded with "NULL".
					setFixedContent(row, index, null);
				}
			}
		}

		PostAttributeUpdateActions.postAttributeAdded(attribute);

		// With cascade, the new attribute is handed to the auto mapper for propagation.
		if (cascade) {
			FlowgraphAutoMapper.propagateNewAttributes(Collections
					.singletonList(attribute));
		}
	}

	/**
	 * Changes the attributes definition to match the new definition.
	 * 
	 * @param source
	 *            The attribute with the new definition.
	 * @param target
	 *            The attribute to be modified.
	 */
	public static void updateAttribute(Attribute source, Attribute target,
			boolean cascade) {
		updateAttribute(source, null, target, cascade);
	}

	/**
	 * Changes the attributes definition to match the new definition.
	 * 
	 * @param source
	 *            The attribute with the new definition.
	 * @param target
	 *            The attribute to be modified.
	 */
	public static void updateAttribute(Attribute source,
			Attribute sourceOld, Attribute target, boolean cascade) {
		List<Attribute> mappedAttributes = null;
		Attribute oldTarget = null;
		// The output counterpart and the mapped targets are captured before the definition
		// changes. The old output then serves as sourceOld for each recursive update.
		if (cascade) {
			oldTarget = FlowgraphUtil.getOutputAttributeForInput(target);
			mappedAttributes = FlowgraphUtil.getMappedTargetAttributes(target,
					false, false);
		}

		FlowgraphUtil.copyAttributeDefinition(source, sourceOld, target);

		PostAttributeUpdateActions.postAttributeChanged(target);

		if (cascade) {
			for (Attribute mapped : mappedAttributes) {
				// This output is looked up after the copy, so it carries the new definition
				// downstream.
				updateAttribute(FlowgraphUtil.getOutputAttributeForInput(target), oldTarget, mapped, true);
			}
		}
	}

	public static void updateNodeAnnotations(Node node, boolean recursive) {
		// The EClass name is stored as the node type.
		String nodeType = node.eClass().getName();
		FlowgraphAnnotation.ensureAnnotation(node,
				"sap.afm.nodeType").setValue(nodeType);

		updateNodeTableTypeAnnotations(FlowgraphAnnotation.ensureAnnotation(
				node, "sap.afm.nodeInputs"), node.getInputs());
		updateNodeTableTypeAnnotations(FlowgraphAnnotation.ensureAnnotation(
				node, "sap.afm.nodeOutputs"), node.getOutputs());

		if (recursive && node instanceof ContainerNode) {
			for (Node child : ((ContainerNode) node).getNodes()) {
				updateNodeAnnotations(child, recursive);
			}
		}
	}

	private static void updateNodeTableTypeAnnotations(Annotation container,
			List<TableType> tableTypes) {
		// The child annotations are resized to exactly one per table type, trimming from the end,
		// so entry i describes table type i.
		while (container.getAnnotations().size() < tableTypes.size()) {
			container.getAnnotations().add(
					FlowgraphFactory.eINSTANCE.createAnnotation());
		}
		while (container.getAnnotations().size() > tableTypes.size()) {
			container.getAnnotations().remove(
					container.getAnnotations().size() - 1);
		}
		for (int i = 0; i < tableTypes.size(); i++) {
			TableType tableType = tableTypes.get(i);
			Annotation annotation = container.getAnnotations().get(i);

			// Key and value are written only when they differ from the current ones.
			if (!tableType.getName().equals(annotation.getKey())) {
				annotation.setKey(tableType.getName());
			}

			StringBuffer refs = new StringBuffer();
			if (tableType.getNode() != null
					&& tableType.getNode().getContainerNode() != null) {

				// The value lists the names at the other end of each container mapping,
				// comma-separated and in mapping order. An input fed from A and B gives "A,B";
				// mappings with a null end are skipped.
				for (TableMapping tm : tableType.getNode()
						.getContainerNode().getTableMappings()) {
					if (tm.getSource() == tableType && tm.getTarget() != null) {
						if (refs.length() > 0) {
							refs.append(",");
						}
						refs.append(tm.getTarget().getName());
					} else if (tm.getTarget() == tableType
							&& tm.getSource() != null) {
						if (refs.length() > 0) {
							refs.append(",");
						}
						refs.append(tm.getSource().getName());
					}
				}
			}

			String value = refs.toString();

			if (!value.equals(annotation.getValue())) {
				annotation.setValue(value);
			}
		}
	}

	/**
	 * Returns a list of row values, which only contains unwrapped values for
	 * attributes with fixed content.
	 */
	public static List<String> unwrapFixedContent(Row row) {
		Table table = row.getTable();

		// Without a table type, the row's values are returned unchanged.
		if (table.getType() == null) {
			return row.getValues();
		}

		List<Attribute> attributes = table.getType().getAttributes();

		List<String> values = row.getValues();

		List<String> ret = new LinkedList<String>();
		for (int i = 0; i < values.size(); i++) {
			String value = values.get(i);
			// Values beyond the attribute count pass through as they are. A null or "NULL" becomes
			// null. For quoted types one pair of surrounding double quotes is stripped, so
			// "\"abc\"" becomes abc, while a single quote character is kept.
			if (i < attributes.size()) {
				if (value == null || "NULL".equals(value)) {
					value = null;
				} else {
					if (FlowgraphUtil.sqlTypeNeedsQuotation(attributes.get(i)
							.getType())) {
						if (value.length() >= 2 && value.charAt(0) == '"'
								&& value.charAt(value.length() - 1) == '"') {
							value = value.substring(1, value.length() - 1);
						}
					}
				}
			}
			ret.add(value);
		}
		return ret;
	}

	/**
	 * Sets the fixed content for the attribute with the given index in the
	 * given row.
	 */
	public static void setFixedContent(Row row, int index, String value) {
		boolean wrap = false;
		Table table = row.getTable();

		if (table.getType() != null) {
			List<Attribute> attributes = table.getType().getAttributes();

			// Wrapping applies only when the index is within the attributes and that attribute's
			// type needs quotation.
			if (index < attributes.size()) {
				if (FlowgraphUtil.sqlTypeNeedsQuotation(attributes.get(index)
						.getType())) {
					wrap = true;
				}
			}
		}
		setFixedContent(row, index, value, wrap);
	}

	/**
	 * Sets the fixed content for the attribute with the given index in the
	 * given row.
	 */
	private static void setFixedContent(Row row, int index, String value,
			boolean wrap) {
		// null is stored as the literal "NULL"; wrapping adds quotes without escaping inner ones.
		// A one-value row set at index 3 is first padded to four values.
		if (value == null) {
			value = "NULL";
		} else if (wrap) {
			value = "\"" + value + "\"";
		}
		List<String> values = row.getValues();
		while (values.size() <= index) {
			values.add("NULL");
		}
		values.set(index, value);
	}

	/**
	 * Sets or removes the read-only annotation of the model element.
	 */
	public static void setReadOnly(ModelElement element, boolean readOnly) {
		element.setAnnotation("sap.afm.isReadOnly", (readOnly ? Boolean.TRUE
				.toString() : null));
	}

	/**
	 * Sets display name for models objects. Also allows to remove the
	 * display name, by setting it to null.
	 * 
	 * @param element
	 *            The model object to change the display name for.
	 * @param displayName
	 *            The new display name or null to remove it.
	 */
	public static void setDisplayName(ModelElement element, String displayName) {
		element.setAnnotation("sap.afm.displayName", displayName);
	}

	/*
	 * Sets description for models objects. Also allows to remove the
	 * description, by setting it to null.
	 * 
	 * @param element The model object to change the description for.
	 * 
	 * @param description The new description or null to remove it.
	 */
	public static void setDescription(ModelElement element, String description) {
		element.setAnnotation("sap.afm.description", description);
	}

	/**
	 * Sets the aggregation action for the given index and updates the
	 * corresponding output attribute to the aggregated definition. Missing
	 * aggregation types up to the index are filled with GROUPBY.
	 */
	public static void setAggregationAction(AggregationNode node, int index,
			AggregationType aggType) {
		// With 2 types and index 4, three GROUPBY entries are added and index 4 is then set. The
		// index must exist in the first input and the first output.
		while (node.getAggregationTypes().size() <= index) {
			node.getAggregationTypes().add(AggregationType.GROUPBY);
		}
		node.getAggregationTypes().set(index, aggType);

		Attribute input = node.getInputs().get(0).getAttributes().get(index);

		Attribute aggOutput = RelationalUtil.getOutputAttributeForAggregation(
				input, aggType);

		Attribute output = node.getOutputs().get(0).getAttributes().get(index);

		updateAttribute(aggOutput, output, true);
	}

	/**
	 * Changes the attribute type. If the quotation requirements for fixed
	 * content change, updates the fixed content.
	 */
	public static void setAttributeType(Attribute attribute, SQLDataType type) {
		boolean newTypeNeedsQuotation = FlowgraphUtil
				.sqlTypeNeedsQuotation(type);
		// Only a change in quotation requirement rewrites rows. Values are unwrapped using the old
		// type, which is still set, so setType must come after this block.
		if (FlowgraphUtil.sqlTypeNeedsQuotation(attribute.getType()) != newTypeNeedsQuotation) {
			int index = attribute.getTableType().getAttributes().indexOf(
					attribute);
			Table table = attribute.getTableType().getNode().getTable(
					attribute.getTableType());
			if (table != null) {
				for (Row row : table.getRows()) {
					List<String> values = unwrapFixedContent(row);
					setFixedContent(row, index, values.get(index),
							newTypeNeedsQuotation);
				}
			}
		}

		attribute.setType(type);

	}

	/**
	 * Changes the position of the attributes in its table type.
	 */
	public static void moveAttributes(TableType tableType, int[] newPositions,
			int[] oldPositions) {
		int minSize = 0;
		for (int i = 0; i < newPositions.length; i++) {
			// Moves are applied in array order, so each pair refers to the list as left by the
			// earlier moves.
			tableType.getAttributes().move(newPositions[i], oldPositions[i]);

			PostAttributeUpdateActions.postAttributeMoved(tableType,
					newPositions[i], oldPositions[i]);

			propagateAttributeMove(tableType, newPositions[i], oldPositions[i]);
			minSize = Math.max(minSize, Math.max(newPositions[i],
					oldPositions[i]));
		}
		// Rows are padded with "NULL" until the highest position exists. Positions {0} and {3} pad
		// rows to 4 values before the same moves are replayed.
		minSize++;
		Table table = tableType.getNode().getTable(tableType);
		if (table != null) {
			for (Row row : table.getRows()) {
				EList<String> values = row.getValues();
				while (values.size() < minSize) {
					values.add("NULL");
				}
				for (int i = 0; i < newPositions.length; i++) {
					values.move(newPositions[i], oldPositions[i]);
				}
			}
		}

	}

	private static void propagateAttributeMove(TableType tableType,
			int newPosition, int oldPosition) {
		// The moved attribute now sits at newPosition. A mapped target moves only if it is still
		// at oldPosition and newPosition exists in its type; the move then continues downstream.
		List<Attribute> mappedAttributes = FlowgraphUtil
				.getMappedTargetAttributes(tableType.getAttributes().get(
						newPosition), false, true);

		for (Attribute mappedAttr : mappedAttributes) {
			if (FlowgraphConstraintUtil.isPropagateMove(mappedAttr.getTableType())) {
				EList<Attribute> mappedTtAttrs = mappedAttr.getTableType()
						.getAttributes();
				if (mappedTtAttrs.indexOf(mappedAttr) == oldPosition
						&& newPosition < mappedTtAttrs.size()) {
					mappedTtAttrs.move(newPosition, oldPosition);
					PostAttributeUpdateActions.postAttributeMoved(mappedAttr
							.getTableType(), newPosition, oldPosition);
					propagateAttributeMove(mappedAttr.getTableType(),
							newPosition, oldPosition);
				}
			}
		}
	}
}
