package com.sap.ndb.studio.flowgraph.util;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Annotation;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.DataQualityNode;
import com.sap.ndb.studio.flowgraph.model.DateGenerationNode;
import com.sap.ndb.studio.flowgraph.model.MappingNode;
import com.sap.ndb.studio.flowgraph.model.ModelElement;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.PivotNode;
import com.sap.ndb.studio.flowgraph.model.PivotSet;
import com.sap.ndb.studio.flowgraph.model.RowGenerationNode;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.TableComparisonNode;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.model.UnPivotNode;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EReference;

/**
 * Helper methods related to the various transformation node types.
 */
public class FlowgraphTransformNodeUtil {

	/** Name of opcode value {@code NORMAL}. */
	public static final String OPCODE_NORMAL = "NORMAL";
	/** Name of opcode value {@code INSERT}. */
	public static final String OPCODE_INSERT = "INSERT";
	/** Name of opcode value {@code UPDATE}. */
	public static final String OPCODE_UPDATE = "UPDATE";
	/** Name of opcode value {@code DELETE}. */
	public static final String OPCODE_DELETE = "DELETE";
	/** Name of opcode value {@code DISCARD}. */
	public static final String OPCODE_DISCARD = "DISCARD";

	/** Name prefix of generated unpivot header attributes. */
	public static final String UNPIVOT_DEFAULT_HEADER_PREFIX = "UNPIVOT_HEADER_";
	/** Name prefix of generated unpivot data attributes. */
	public static final String UNPIVOT_DEFAULT_DATA_PREFIX = "UNPIVOT_DATA_";
	/** Default name of the unpivot sequence attribute. */
	public static final String UNPIVOT_DEFAULT_SEQUENCE_NAME = "SEQUENCE";

	/**
	 * Possible values for 'action in case of duplicate pivot values' property of pivot node.
	 */
	public enum PivotDuplicateValue {
		/** Abort when there are duplicate pivot values. */
		ABORT,
		/** Use first occurence of duplicate value. */
		FIRST;

		/** @return annotation value string */
		public String getAnnotationValue() {
			// With every constant handled, the default branch is never taken. It exists only so
			// that the method returns on all paths.
			switch (this) {
			case ABORT:
				return "abort";
			case FIRST:
				return "first";
			default:
				return "unknown";
			}
		}

		/** @return annotation key string */
		public static String getAnnotationKey() {
			return "sap.im.pivotDuplicateValue";
		}
	}

	/** Possible values for 'use key' property of table comparison node. */
	public enum TableComparisonGenDelKey {
		/** Use all rows when generating explicit deletes */
		ALL_ROWS,
		/** Use the largest key when generating explicit deletes */
		LARGEST_KEY;

		/** @return annotation value string */
		public String getAnnotationValue() {
			switch (this) {
			case ALL_ROWS:
				return "allRows";
			case LARGEST_KEY:
				return "largestKey";
			default:
				return "unknown";
			}
		}

		/** @return annotation key string */
		public static String getAnnotationKey() {
			return "sap.im.tableComparisonGenDelKey";
		}
	}

	/** Array containing the kinds of variables. */
	public static final String[] VARIABLE_KINDS = { "expression", "scalarParam" };
	/** Prefix of intelligent model annotation keys. */
	public static final String ANNOTATION_PREFIX = "sap.im.";
	/** Annotation key to mark a field as primary key. */
	public static final String PRIMARY_KEY_ANNOTATION = ANNOTATION_PREFIX + "primaryKey";
	/** Annotation key for 'isRealtime' property. */
	public static final String REALTIME_ANNOTATION = ANNOTATION_PREFIX + "realtime";
	/** Root annotation key for property group. Not used directly, see {@link #getIMProperty} and {@link #setIMProperty}. */
	public static final String PROPERTY_GROUPS_ANNOTATION = ANNOTATION_PREFIX + "propertyGroups";
	/** Annotation key for cleanse process type. Value: one of {@link CleanseCategory}. */
	public static final String CLEANSE_TYPE_ANNOTATION = ANNOTATION_PREFIX + "cleanse.category";

	/**
	 * Possible values that are stored in specific annotations for data quality nodes.
	 */
	public enum CleanseCategory {
		/** Discrete processing. */
		DISCRETE,
		/** Composite processing. */
		COMPOSITE,
		/** Hybrid processing. */
		HYBRID;

		/** @return annotation value string */
		public String getAnnotationValue() {
			switch (this) {
			case DISCRETE:
				return "Discrete";
			case COMPOSITE:
				return "Composite";
			case HYBRID:
				return "Hybrid";
			default:
				return "";
			}
		}

		/** @return annotation key string */
		public static String getAnnotationKey(String groupName) {
			// A null group gives the base key. Otherwise the group name is appended in lower case,
			// so "Address" gives "sap.im.cleanse.category.address".
			return (groupName == null) ? CLEANSE_TYPE_ANNOTATION : (CLEANSE_TYPE_ANNOTATION + "." + groupName.toLowerCase());
		}

		/**
		 * Get cleanse category for given node and group name.
		 * 
		 * @param dqNode
		 *            data quality node
		 * @param groupName
		 *            name of group
		 * @return cleanse category
		 */
		public static CleanseCategory get(DataQualityNode dqNode, String groupName) {
			CleanseCategory cleanseCategory;
			String val = FlowgraphAnnotation.getValue(dqNode, getAnnotationKey(groupName));
			if ((val == null) || val.isEmpty()) {
				// set default category: if group is Address, default is HYBRID, otherwise DISCRETE
				if ("Address".equalsIgnoreCase(groupName)) {
					cleanseCategory = HYBRID;
				} else {
					cleanseCategory = DISCRETE;
				}
			} else {
				// The stored value is upper-cased to match the constant names, so "Hybrid" maps to
				// HYBRID. A value that matches no constant makes valueOf throw
				// IllegalArgumentException.
				cleanseCategory = valueOf(val.toUpperCase());
			}
			return cleanseCategory;
		}
	}

	/**
	 * Return currently set pivot duplicate value action, see {@link PivotDuplicateValue}.
	 * 
	 * @param node
	 *            current node
	 * @return action
	 */
	public static PivotDuplicateValue pivotGetDuplicateValueAction(PivotNode node) {
		Annotation annotation = node.getAnnotation(PivotDuplicateValue.getAnnotationKey());
		if (annotation != null) {
			for (PivotDuplicateValue action : PivotDuplicateValue.values()) {
				if (action.getAnnotationValue().equalsIgnoreCase(annotation.getValue())) {
					return action;
				}
			}
		}
		// A missing annotation, or a value matching no constant, falls back to the first constant
		// (ABORT). Matching ignores case.
		return PivotDuplicateValue.values()[0];
	}

	/**
	 * Modify pivot duplicate value action.
	 * 
	 * @param node
	 *            current node
	 * @param action
	 *            action
	 */
	public static void pivotSetDuplicateValueAction(PivotNode node, PivotDuplicateValue action) {
		FlowgraphAnnotation.setValue(node, action.getAnnotationValue(), true, PivotDuplicateValue.getAnnotationKey());
	}

	/**
	 * Return currently set table comparison generated delete key, see {@link TableComparisonGenDelKey}.
	 * 
	 * @param node
	 *            current node
	 * @return action
	 */
	public static TableComparisonGenDelKey tableComparisonGetGenDelKey(TableComparisonNode node) {
		Annotation annotation = node.getAnnotation(TableComparisonGenDelKey.getAnnotationKey());
		if (annotation != null) {
			for (TableComparisonGenDelKey action : TableComparisonGenDelKey.values()) {
				if (action.getAnnotationValue().equalsIgnoreCase(annotation.getValue())) {
					return action;
				}
			}
		}
		// A missing annotation, or a value matching no constant, falls back to the first constant
		// (ALL_ROWS). Matching ignores case.
		return TableComparisonGenDelKey.values()[0];
	}

	/**
	 * Modify table comparison generated delete key
	 * 
	 * @param node
	 *            current node
	 * @param action
	 *            action
	 */
	public static void tableComparisonSetGenDelKey(TableComparisonNode node, TableComparisonGenDelKey action) {
		FlowgraphAnnotation.setValue(node, action.getAnnotationValue(), true, TableComparisonGenDelKey.getAnnotationKey());
	}

	/**
	 * Initialize pivot set by adding attributes to unpivot node.
	 * 
	 * @param pivotSet
	 *            pivot set to initialize
	 */
	public static void unPivotInitPivotSet(PivotSet pivotSet) {

		// The pivot set must already be contained in an UnPivotNode. Otherwise this throws
		// IllegalArgumentException without a message.
		if (!(pivotSet.eContainer() instanceof UnPivotNode)) {
			throw new IllegalArgumentException();
		}
		UnPivotNode node = (UnPivotNode) pivotSet.eContainer();
		// This is a 1-based position used in the generated names, so the first pivot set gets
		// UNPIVOT_HEADER_1 and UNPIVOT_DATA_1. A set not yet in the node's list gives indexOf -1,
		// and its suffix becomes 0.
		int index = node.getPivotSets().indexOf(pivotSet) + 1;

		// add new header attribute if necessary
		if (pivotSet.getHeaderAttribute() == null) {
			Attribute attr = FlowgraphFactory.eINSTANCE.createAttribute(UNPIVOT_DEFAULT_HEADER_PREFIX + index, SQLDataType.VARCHAR, false, 127, 0);
			((TableType) node.getOutputs().get(0)).getAttributes().add(attr);
			pivotSet.setHeaderAttribute(attr);
		}
		// add new data attribute if necessary
		if (pivotSet.getDataAttribute() == null) {
			// INTEGER is only a placeholder type. It is replaced below by the first pivot
			// attribute's definition whenever the set has pivot attributes.
			Attribute attr = FlowgraphFactory.eINSTANCE.createAttribute(UNPIVOT_DEFAULT_DATA_PREFIX + index, SQLDataType.INTEGER, false, 0, 0);
			((TableType) node.getOutputs().get(0)).getAttributes().add(attr);
			pivotSet.setDataAttribute(attr);
		}
		// copy datatype from first pivot attribute
		if (!pivotSet.getPivotAttributes().isEmpty()) {
			// Keep the generated name, because the copied definition would otherwise replace it.
			// The name is set back after the copy.
			String name = pivotSet.getDataAttribute().getName();
			FlowgraphUtil.copyAttributeDefinition(pivotSet.getPivotAttributes().get(0), pivotSet.getDataAttribute());
			pivotSet.getDataAttribute().setName(name);
		}
	}

	/**
	 * Return all source attributes mapped to the input of the unpivot node, in input order.
	 * 
	 * @param node
	 *            node to inspect
	 * @return list of non pivot attributes
	 */
	public static EList<Attribute> unPivotGetNonPivotAttributes(UnPivotNode node) {
		// Only the first input of the unpivot node is inspected.
		return getMappedInputAttributes(node.getInputs().get(0));
	}

	/**
	 * Traverse table mappings and collect source attributes.
	 * 
	 * @param input
	 *            input table type
	 * @return list of attributes
	 */
	private static EList<Attribute> getMappedInputAttributes(TableType input) {
		// The table must be an input of a MappingNode. Otherwise this throws
		// IllegalArgumentException.
		if (!input.isInput() || !(input.getNode() instanceof MappingNode)) {
			throw new IllegalArgumentException();
		}
		// collect all source attributes
		EList<Attribute> attributes = new BasicEList<Attribute>();
		// Sources are collected across all table mappings of the node, not only the mappings of
		// this input.
		for (TableMapping tm : ((MappingNode) input.getNode()).getTableMappings()) {
			for (AttributeMapping am : tm.getAttributeMappings()) {
				attributes.add(am.getSource());
			}
		}

		// sort phase, order relative to attribute order of input
		sortAttributes(attributes, input.getAttributes());
		return attributes;
	}

	/**
	 * Sort transform table attributes according to given sorted collection
	 * 
	 * @param toSort
	 *            attributes to sort
	 * @param sorted
	 *            sorted attributes
	 */
	private static void sortAttributes(EList<Attribute> toSort, final EList<Attribute> sorted) {
		ECollections.sort(toSort, new Comparator<Attribute>() {
			@Override
			public int compare(Attribute o1, Attribute o2) {
				// indexOf yields -1 for attributes absent from sorted, so those move ahead of all
				// present ones. With sorted [A, B, C] and toSort [C, X, A], the keys are 2, -1 and
				// 0, and the result is [X, A, C].
				return sorted.indexOf(o1) - sorted.indexOf(o2);
			}
		});
	}

	/**
	 * Sort pivot key attributes to correspond to input table order.
	 * 
	 * @param node
	 *            current node
	 */
	public static void pivotSortKeyAttributes(final PivotNode node) {
		// This sorts the node's own key attribute list in place.
		sortAttributes(node.getKeyAttributes(), node.getInputs().get(0).getAttributes());
	}

	/**
	 * Sort pivot attributes to correspond to input table order.
	 * 
	 * @param node
	 *            current node
	 */
	public static void pivotSortPivotAttributes(final PivotNode node) {
		sortAttributes(node.getPivotAttributes(), node.getInputs().get(0).getAttributes());
	}

	/**
	 * Sort pivot attributes of a pivot set to correspond to input table order.
	 * 
	 * @param pivotSet
	 *            current pivot set
	 */
	public static void unPivotSortPivotAttributes(final PivotSet pivotSet) {
		if (!(pivotSet.eContainer() instanceof UnPivotNode)) {
			throw new IllegalArgumentException();
		}
		final UnPivotNode node = (UnPivotNode) pivotSet.eContainer();
		sortAttributes(pivotSet.getPivotAttributes(), node.getInputs().get(0).getAttributes());
	}

	/**
	 * Return the index of the source attribute mapped to the given attribute within its input table.
	 * 
	 * @param node
	 *            mapping node
	 * @param attr
	 *            attribute
	 * @return index, or -1 if it is not a mapped attribute
	 */
	private static int getInputIndex(MappingNode node, Attribute attr) {
		for (TableMapping tm : node.getTableMappings()) {
			for (AttributeMapping am : tm.getAttributeMappings()) {
				// Only mappings with a source count. The index is taken within the source
				// attribute's own table, and the first matching mapping wins.
				if ((am.getTarget() == attr) && (am.getSource() != null)) {
					return am.getSource().getTableType().getAttributes().indexOf(am.getSource());
				}
			}
		}
		return -1;
	}

	/**
	 * Return the index of a pivot set for which the given attribute is the header or data attribute.
	 * 
	 * @param node
	 *            unpivot node
	 * @param attr
	 *            attribute to investigate
	 * @param ref
	 *            indicator if it is the header or data attribute
	 * @return index or -1 when not found
	 */
	private static int unPivotGetPivotSetIndex(UnPivotNode node, Attribute attr, EReference ref) {
		for (int i = 0; i < node.getPivotSets().size(); ++i) {
			// The reference decides whether header or data attributes are searched. The match is
			// by identity.
			if (node.getPivotSets().get(i).eGet(ref) == attr) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Sort all output attributes of the unpivot node. The sequence attribute comes first, followed by the attributes mapped from the input in input
	 * order, then the header attributes and finally the data attributes of the pivot sets, each in pivot set order.
	 * 
	 * @param node
	 *            current node
	 */
	@SuppressWarnings("unused")
	public static void unPivotSortOutputAttributes(final UnPivotNode node) {
		final TableType output = node.getOutputs().get(0);
		// Sort order is: the sequence attribute, then attributes mapped from the input (by their
		// index in the source table), then pivot-set header attributes, then data attributes (each
		// by pivot-set index). Attributes in none of these groups compare as 0 against each other
		// and against any group except the sequence attribute.
		ECollections.sort(output.getAttributes(), new Comparator<Attribute>() {
			@Override
			public int compare(Attribute a1, Attribute a2) {
				if (node.getSequenceAttribute() == a1) {
					return -1;
				}
				if (node.getSequenceAttribute() == a2) {
					return 1;
				}

				int h1 = unPivotGetPivotSetIndex(node, a1, FlowgraphPackage.eINSTANCE.getPivotSet_HeaderAttribute());
				int h2 = unPivotGetPivotSetIndex(node, a2, FlowgraphPackage.eINSTANCE.getPivotSet_HeaderAttribute());
				int d1 = unPivotGetPivotSetIndex(node, a1, FlowgraphPackage.eINSTANCE.getPivotSet_DataAttribute());
				int d2 = unPivotGetPivotSetIndex(node, a2, FlowgraphPackage.eINSTANCE.getPivotSet_DataAttribute());
				int i1 = getInputIndex(node, a1);
				int i2 = getInputIndex(node, a2);

				// The group tests come before the index tests, so an input-mapped attribute
				// precedes any header or data attribute whatever their numeric indexes are.
				if ((i1 >= 0) && ((h2 >= 0) || (d2 >= 0)))
					return -1;
				if ((i2 >= 0) && ((h1 >= 0) || (d1 >= 0)))
					return 1;
				if ((h1 >= 0) && (d2 >= 0))
					return -1;
				if ((h2 >= 0) && (d1 >= 0))
					return 1;
				if ((i1 >= 0) && (i2 >= 0)) {
					// Both indexes are at least 0 here, so the subtraction cannot overflow.
					return i1 - i2;
				}
				if ((h1 >= 0) && (h2 >= 0)) {
					return h1 - h2;
				}
				if ((d1 >= 0) && (d2 >= 0)) {
					return d1 - d2;
				}
				return 0;
			}
		});
	}

	/**
	 * Update output of pivot table based on pivot inputs and pivot values. Attributes that are mapped to inputs are moved to the front of the table.
	 * 
	 * @param node
	 *            current node
	 */
	public static void pivotUpdateOutputAttributes(final PivotNode node) {
		final TableType output = node.getOutputs().get(0);

		// sort output, mapped attributes to front
		ECollections.sort(output.getAttributes(), new Comparator<Attribute>() {
			@Override
			public int compare(Attribute a1, Attribute a2) {
				int i1 = getInputIndex(node, a1);
				int i2 = getInputIndex(node, a2);
				if ((i1 >= 0) && (i2 >= 0)) {
					return i1 - i2;
				}
				if (i1 >= 0) {
					return -1;
				}
				if (i2 >= 0) {
					return 1;
				}
				return 0;
			}
		});

		// Only values that have a prefix produce columns. With 3 values, 2 prefixes, 4 pivot
		// attributes and 5 mapped inputs, the total is 5 + 2 * 4 = 13 output attributes.
		int valueCount = Math.min(node.getValues().size(), node.getAttributePrefixes().size());
		// table type of first input acts as anchor definition
		int nonpivotCount = getMappedInputAttributes(node.getInputs().get(0)).size();

		int totalOutputCount = nonpivotCount + valueCount * node.getPivotAttributes().size();
		while (output.getAttributes().size() < totalOutputCount) {
			// The placeholder is named from the current size, e.g. "A5". Its name and type are
			// overwritten by the slot loop below.
			output.getAttributes().add(FlowgraphFactory.eINSTANCE.createAttribute("A" + output.getAttributes().size(), SQLDataType.INTEGER));
		}
		while (output.getAttributes().size() > totalOutputCount) {
			// delete attributes
			FlowgraphManipulationUtil.deleteAttributes(Collections.singleton(output.getAttributes().get(output.getAttributes().size() - 1)), false);
		}
		// The generated slots are filled value by value, and within each value pivot attribute by
		// pivot attribute. Prefix "P1" with pivot attribute "AMOUNT" gives "P1_AMOUNT", which is
		// used as both the name and the mapped name.
		int nextIndex = nonpivotCount;
		for (int i = 0; i < valueCount; ++i) {
			for (int j = 0; j < node.getPivotAttributes().size(); ++j) {
				Attribute attr = output.getAttributes().get(nextIndex++);
				// copy type and length from pivot attribute
				FlowgraphUtil.copyAttributeDefinition(node.getPivotAttributes().get(j), attr);
				String name = node.getAttributePrefixes().get(i) + "_" + node.getPivotAttributes().get(j).getName();
				attr.setName(name);
				attr.setMappedName(name);
			}
		}
	}

	/**
	 * Returns true if the node type is one of the transform node types where the input and output is not automatically mapped
	 * 
	 * @param node
	 *            node to test
	 * @return {@code true} if OK, otherwise {@code false}
	 */
	public static boolean isTransformNodeWithoutAutoMapping(Node node) {
		// For these node types input and output are not mapped automatically.
		return (node instanceof RowGenerationNode || node instanceof DateGenerationNode || node instanceof TableComparisonNode || node instanceof PivotNode || node instanceof UnPivotNode);
	}

	/**
	 * Get intelligent model property for data quality node.
	 * 
	 * @param node
	 *            current node
	 * @param propertyPath
	 *            path of property names
	 * @return current value of property or {@code null} if it has no value
	 * @see #setIMProperty
	 * @see #deleteIMProperty
	 */
	public static String getIMProperty(DataQualityNode node, String... propertyPath) {
		Annotation container = FlowgraphAnnotation.getAnnotation(node, PROPERTY_GROUPS_ANNOTATION);
		if (container != null) {
			Annotation property = FlowgraphAnnotation.getAnnotation(container, propertyPath);
			if (property != null) {
				return property.getValue();
			}
		}
		return null;
	}

	/**
	 * Set intelligent model property for data quality node. <br>
	 * <i> If {@code value} is {@code null} the property is removed together with all parent annotations that become empty.</i>
	 * 
	 * @param node
	 *            current node
	 * @param propertyPath
	 *            path of property names
	 * @param value
	 *            value to set
	 * @see #getIMProperty
	 * @see #deleteIMProperty
	 */
	public static void setIMProperty(DataQualityNode node, String[] propertyPath, String value) {
		// Both containers are created before the null check. A null value on a missing property
		// therefore creates the path and then removes it again.
		Annotation container = FlowgraphAnnotation.ensureAnnotation(node, PROPERTY_GROUPS_ANNOTATION);
		Annotation property = FlowgraphAnnotation.ensureAnnotation(container, propertyPath);
		if (value == null) {
			// if property has no value and all parents are empty, delete them
			ModelElement parent = (ModelElement) property.eContainer();
			parent.getAnnotations().remove(property);
			// Empty annotation ancestors are removed upward. This stops at the first non-empty
			// annotation or at the node itself, which is not an Annotation, so the node is never
			// removed.
			while ((parent instanceof Annotation) && parent.getAnnotations().isEmpty()) {
				ModelElement newParent = (ModelElement) parent.eContainer();
				newParent.getAnnotations().remove(parent);
				parent = newParent;
			}
		} else {
			property.setValue(value);
		}
	}

	/**
	 * Delete intelligent model property for data quality node.
	 * 
	 * @param node
	 *            current node
	 * @param propertyPath
	 *            path of property names
	 * @see #getIMProperty
	 * @see #setIMProperty
	 */
	public static void deleteIMProperty(DataQualityNode node, String[] propertyPath) {
		// The root group key is prepended so the path has the same form as in get/set. For
		// example, ["Address", "x"] becomes [PROPERTY_GROUPS_ANNOTATION, "Address", "x"].
		String[] completePath = new String[propertyPath.length + 1];
		completePath[0] = FlowgraphTransformNodeUtil.PROPERTY_GROUPS_ANNOTATION;
		for (int i = 0; i < propertyPath.length; ++i) {
			completePath[i + 1] = propertyPath[i];
		}
		FlowgraphAnnotation.deleteAnnotation(node, true, completePath);
	}

	/**
	 * Is a certain cleanse group allowed to be divided in categories?
	 * 
	 * @param name
	 *            cleanse group name
	 * @return {@code true} if allowed, otherwise {@code false}
	 */
	public static boolean isCleanseGroupDividedInCategories(String name) {
		if (name == null) {
			return false;
		}
		// Only these three group names, compared ignoring case, are divided in categories.
		if ("Address".equalsIgnoreCase(name) || "Person".equalsIgnoreCase(name) || "Geo".equalsIgnoreCase(name)) {
			return true;
		}
		return false;
	}
}
