/*
 * Gives static helpers for data-quality transform nodes: display names looked up in a keyed
 * message table, flattening and path-finding over the UI definition's groups, and keeping stored
 * property values in step with defaults. updateDefaultPropertyValues works out which top-level
 * groups are used by the node's mapped input and output attributes, then walks each UI group so
 * that used groups get missing defaults written and unused groups lose values that only repeat the
 * default. getPropertyPath turns a property into the name path that getPropertyValue then reads
 * from the node.
 */
package com.sap.ndb.studio.flowgraph.resources.transform.dq;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.DataQualityNode;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.FlowgraphResourcesPlugin;
import com.sap.ndb.studio.flowgraph.resources.i18n.Messages;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTransformNodeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.eclipse.osgi.util.NLS;

public class DataQualityUtil {
	
	private final static String KEYED_MESSAGES_FILE = "/transform/dq/keyedMessages.properties";
	/**
	 * Filled once when the class loads; if loading fails the table stays empty and every lookup
	 * below falls back to the name it was given.
	 */
	private final static Properties KEYED_MESSAGES = new Properties();
	static {
		try {
			KEYED_MESSAGES.load(FlowgraphResourcesPlugin.getInstance().openStream(KEYED_MESSAGES_FILE));
		}
		catch (IOException e) {
			FlowgraphResourcesPlugin.getInstance().logError(NLS.bind(Messages.FILE_LOAD_ERROR_YMSE, KEYED_MESSAGES_FILE));
		}
	}
	
	public static String getCleanseFieldDisplayName (String fieldName) {
		// The key is the field name with a fixed prefix, so field "X" looks up "CLEANSE_FIELD_X";
		// the group variant below uses its own prefix so the two sets of keys never clash.
		String displayName = (String) KEYED_MESSAGES.get("CLEANSE_FIELD_" + fieldName);
		if (displayName != null)
			return displayName;
		else
			return fieldName;
	}
	
	public static String getCleanseFieldGroupDisplayName (String fieldName) {
		String displayName = (String) KEYED_MESSAGES.get("CLEANSE_FIELD_GROUP_" + fieldName);
		if (displayName != null)
			return displayName;
		else
			return fieldName;
	}
	
	public static String getPropertyDisplayName(String visibleName) {
		// A null name gives an empty string so callers can show it directly; any other name is
		// looked up as the key itself, without a prefix.
		if (visibleName == null) 
			return "";
		
		String displayName = (String) KEYED_MESSAGES.get(visibleName);
		if (displayName != null)
			return displayName;
		else
			return visibleName;
	}	
	
	/**
	 * Flattens depth-first: the group's own properties come first, then each option group's in
	 * order, each option group fully expanded before the next.
	 */
	public static List<DataQualityProperty> getProperties(DataQualityPropertyGroup group) {
		List<DataQualityProperty> list = new ArrayList<DataQualityProperty>();
		if (group.getProperty() != null) {
			list.addAll(group.getProperty());
		}
		if (group.getOptionGroup() != null) {
			for (DataQualityPropertyOptionGroup optionGroup: group.getOptionGroup()) {
				list.addAll(getProperties(optionGroup));
			}
		} else {
			return list;
		}
		return list;
	}
	
	public static List<DataQualityProperty> getProperties(DataQualityPropertyOptionGroup group) {
		List<DataQualityProperty> list = new ArrayList<DataQualityProperty>();
		if (group.getProperty() != null) {
			list.addAll(group.getProperty());
		}
		if (group.getOptionGroup() != null) {
			for (DataQualityPropertyOptionGroup child: group.getOptionGroup()) {
				list.addAll(getProperties(child));
			}
		} else {
			return list;
		}
		return list;
	}	
	
	public static void updateDefaultPropertyValues(DataQualityNode node) {
		
		// Linked set so each matched group is kept once, however many attributes point into it.
		Set<DataQualityPropertyGroup> usedGroups = new LinkedHashSet<DataQualityPropertyGroup>();
		DataQualityPropertyUIDefinition propertyUIDefinition = DataQualityPropertyUIDefinition.getDefinition(node);
		
		DQFieldTree outputFields = DQFieldTreeRegistry.getDQOutputFields(node);
		// Only the first output and the first input table are read; attributes without a mapped
		// name are skipped inside addGroupNameToSet.
		for (Attribute attr: ((TableType) node.getOutputs().get(0)).getAttributes()) {
			addGroupNameToSet(attr.getMappedName(), outputFields, propertyUIDefinition, usedGroups);
		}
		
		DQFieldTree inputFields = DQFieldTreeRegistry.getDQInputFields(node);
		for (Attribute attr: ((TableType) node.getInputs().get(0)).getAttributes()) {
			addGroupNameToSet(attr.getMappedName(), inputFields, propertyUIDefinition, usedGroups);
		}

		for (DataQualityPropertyGroup group: propertyUIDefinition.getGroup()) {
			boolean isGroupUsed = usedGroups.contains(group);
			// Every group is visited, used or not, so an unused group can have values that equal
			// its defaults removed.
			updateDefaultProperties(node, group, new ArrayList(), isGroupUsed);
		}
	}
	
	private static void addGroupNameToSet(String internalAttributeName, DQFieldTree fields, DataQualityPropertyUIDefinition propertyUIDefinition, Set<DataQualityPropertyGroup> usedGroups) {
		if (internalAttributeName != null && fields != null) {
			fields = fields.getFieldNamed(internalAttributeName);
			if (fields != null && fields.getParent() != null) {
				/* Get the entry in the field tree one level below root. */
				while (fields.getParent().getParent() != null) {
					fields = fields.getParent();
				}
				String groupDisplayName = fields.getGroup().getName(); // internationalized. The first word is used as the category name.
				// The category is the lowercased first word, so a group named "Address Cleanse"
				// yields "address", which must equal a UI group name to count as used.
				String groupName = groupDisplayName.toLowerCase();
				if (groupName.indexOf(' ') >= 0) {
					groupName = groupName.substring(0, groupName.indexOf(' ')).trim();
				}
				for (DataQualityPropertyGroup group: propertyUIDefinition.getGroup()) {
					if (groupName.equals(group.getName())) {
						usedGroups.add(group);
					}
				}
			}
		}
	}
		
	/**
	 * Clears the mapping of any output attribute whose mapped name is no longer in the output
	 * field tree; if the registry gives no tree, mappings are left alone.
	 */
	public static void updateOutputAttributes(DataQualityNode node) {
		for (Attribute attr: ((TableType) node.getOutputs().get(0)).getAttributes()) {
			String mappedName = attr.getMappedName();
			if (mappedName != null) {
				DQFieldTree field = DQFieldTreeRegistry.getDQOutputFields(node);
				if (field != null) {
					field = field.getFieldNamed(mappedName);
					if (field == null) {
						attr.setMappedName(null);
					}
				}
			}
		}
	}
	
	/**
	 * The shared path list grows by one name on entry and shrinks by one on exit, so sibling
	 * groups start from the same prefix.
	 */
	private static void updateDefaultProperties(DataQualityNode node, DataQualityPropertyGroup group, List<String> path, boolean isGroupUsed) {
		path.add(group.getName());
		if (group.getOptionGroup() != null) {
			for (DataQualityPropertyOptionGroup optionGroup: group.getOptionGroup()) {
				updateDefaultProperties(node, optionGroup, path, isGroupUsed);
			}
		}
		path.remove(path.get(path.size() - 1));
	}
		
	private static void updateDefaultProperties(DataQualityNode node, DataQualityPropertyOptionGroup group, List<String> path, boolean isGroupUsed) {
		path.add(group.getName());
		if (group.getProperty() != null) {
			for (DataQualityProperty prop: group.getProperty()) {
				DataQualityPropertyValue defaultValue = prop.getDefaultValue();
				if (defaultValue != null) {
					// The stored value's path ends with the property name, e.g. group, option
					// group, property.
					path.add(prop.getName());
					String[] thePath = path.toArray(new String[0]);
					String value = FlowgraphTransformNodeUtil.getIMProperty(node, thePath);
					// A used group gets its default written only where nothing is stored; an
					// unused group loses a value only if it equals the default, so values the user
					// chose are never changed.
					if (isGroupUsed && value == null) {
						FlowgraphTransformNodeUtil.setIMProperty(node, thePath, defaultValue.getName());
					}
					else if (!isGroupUsed && (value != null) && value.equals(defaultValue.getName())) {
						FlowgraphTransformNodeUtil.deleteIMProperty(node, thePath);
					}
					// Pops by index, only inside the default branch, because the property name was
					// pushed only there.
					path.remove(path.size() - 1);
				}
			}
		}
		if (group.getOptionGroup() != null) {
			for (DataQualityPropertyOptionGroup optionGroup: group.getOptionGroup()) {
				updateDefaultProperties(node, optionGroup, path, isGroupUsed);
			}
		}
		path.remove(path.get(path.size() - 1));
	}
	
	/**
	 * If the property is not found in any group, every pushed name has been popped again and the
	 * result is an empty array.
	 */
	public static String[] getPropertyPath(DataQualityNode node, DataQualityProperty prop) {

		List<String> path = new ArrayList<String>();
		DataQualityPropertyUIDefinition definition = DataQualityPropertyUIDefinition.getDefinition(node);
		getPropertyPath(prop, definition.getGroup(), path);
		return path.toArray(new String[0]);
	}
	
	/**
	 * Depth-first search that leaves in path the names from the top-level group down to the
	 * property, ending with the property name, and returns true on the first match; on a miss it
	 * removes the name it added before trying the next group.
	 */
	public static boolean getPropertyPath(DataQualityProperty prop, Collection<DataQualityPropertyGroup> groups, List<String> path) {
		if (groups == null) return false;
		
		for (DataQualityPropertyGroup group : groups) {
			path.add(group.getName());
			if (group.getProperty() != null && group.getProperty().contains(prop)) {
				path.add(prop.getName());
				return true;
			}
			if (getPropertyPath2(prop, group.getOptionGroup(), path)) return true;
			path.remove(path.size() - 1);
		}
		return false;
	}
	
	/**
	 * Same search over option groups, recursing only where an option group has children.
	 */
	public static boolean getPropertyPath2(DataQualityProperty prop, Collection<DataQualityPropertyOptionGroup> groups, List<String> path) {
		if (groups == null) return false;
		
		for (DataQualityPropertyOptionGroup optionGroup : groups) {
			path.add(optionGroup.getName());
			if (optionGroup.getProperty() != null && optionGroup.getProperty().contains(prop)) {
				path.add(prop.getName());
				return true;
			}
			if ((optionGroup.getOptionGroup() != null) && getPropertyPath2(prop, optionGroup.getOptionGroup(), path)) return true;
			path.remove(path.size() - 1);
		}
		return false;
	}
	
	/**
	 * Returns the possible value whose name equals the stored string; with no stored value, no
	 * possible values or no match, it gives the default when useDefault is true and null
	 * otherwise.
	 */
	public static DataQualityPropertyValue getPropertyValue (DataQualityNode node, DataQualityProperty prop, boolean useDefault) {
		String[] path = getPropertyPath(node, prop);
		String value = FlowgraphTransformNodeUtil.getIMProperty(node, path);
		if ((prop.getPossibleValue() != null) && (value != null)) {
			for (int i=0; i < prop.getPossibleValue().size(); i++) {
				if (value.equals(prop.getPossibleValue().get(i).getName())) {
					return prop.getPossibleValue().get(i);
				}
			}
		}
		if (useDefault) {
			return prop.getDefaultValue();
		}
		return null;
	}
	
	/**
	 * A category counts as set when any of the three flags is non-null, even if it is false.
	 */
	public static boolean isCleanseCategorySet(DQField dqField) {
		if ((dqField.getDiscrete() == null) &&
			(dqField.getHybrid() == null) &&
			(dqField.getComposite() == null)) {
			return false;
		}
		else {
			return true;			
		}
	}
	
	public static boolean isMatchCleanseStrategy(DQField dqField, FlowgraphTransformNodeUtil.CleanseCategory cleanseCategory) {
		switch (cleanseCategory) {
			// A null discrete flag counts as a match, so only an explicit false rejects the field.
			case DISCRETE: if ((dqField.getDiscrete() != null) && (dqField.getDiscrete() == false)) {
								return false;
						   }
						   return true;
			// Hybrid and composite, unlike discrete, match only when the flag is explicitly true.
			case HYBRID: if ((dqField.getHybrid() != null) && (dqField.getHybrid() == true)) {
							return true;
						 }
					     return false;
			case COMPOSITE: if ((dqField.getComposite() != null) && (dqField.getComposite() == true)) {
								return true;
							}
							return false;
		}
		return false;
	}
}
