/*
 * Read-only property sheet source for a calculation node and its optional operation node.
 * getPropertyDescriptors lists a name row, then rows for the node's concrete kind, then the
 * operation node's own map entries and join attribute rows. getPropertyValue maps those same ids
 * back to values in a fixed order of checks. The operation node is captured once in the
 * constructor, while the node's own values are read on every call. The set and reset methods do
 * nothing.
 */
package com.sap.ndb.planviz.calcview.property;

import com.sap.ndb.planviz.calcview.CalcViewPropertyConstanct;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOperationNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalcVariableNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationRuntimeNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource2;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Property source of calculation node.
 */
public class CalculationNodePropertySource implements IPropertySource2 {
	/**
	 * calculation node.
	 */
	private CalcAbstractObjectNode node;

	/**
	 * operation node.
	 */
	private ICalcOperationNode operationNode;

	/**
	 * Constructor.
	 * 
	 * @param node
	 *            calculation node
	 */
	public CalculationNodePropertySource(CalcAbstractObjectNode node) {
		this.node = node;
		// The operation node is fetched only once, here, and may be null, in which case only the
		// general rows are listed.
		this.operationNode = node.getOperationNode();
	}

	/** {@inheritDoc} */
	@Override
	public Object getEditableValue() {
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
		PropertyDescriptor nameProp = new PropertyDescriptor("node.prop.name", //$NON-NLS-1$
				CalcViewPropertyConstanct.PROP_LABEL_CALCULATION_NODE_NAME);
		// All general rows share one category, while the operation node's rows go into a separate
		// operation detail category.
		nameProp.setCategory(Messages.CalculationNodePropertySource_PROPERTIES_VIEW_GENERAL_NODE_XTND);

		descriptors.add(nameProp);

		// The branches are exclusive, so a node gets rows for at most one of the three kinds; any
		// other node type gets only the name row.
		if (this.node instanceof CalculationNode) {
			PropertyDescriptor defaultProp = new PropertyDescriptor(
					"node.prop.default", //$NON-NLS-1$
					CalcViewPropertyConstanct.PROP_LABEL_CALCULATION_NODE_IS_DEFAULT);
			defaultProp.setCategory(Messages.CalculationNodePropertySource_PROPERTIES_VIEW_GENERAL_NODE_XTND);
			descriptors.add(defaultProp);
		} else if (this.node instanceof CalculationRuntimeNode) {
			PropertyDescriptor userProp = new PropertyDescriptor(
					"node.prop.user", //$NON-NLS-1$
					CalcViewPropertyConstanct.PROP_LABEL_CALCULATION_NODE_USER);
			userProp.setCategory(Messages.CalculationNodePropertySource_PROPERTIES_VIEW_GENERAL_NODE_XTND);
			descriptors.add(userProp);
			PropertyDescriptor schemaProp = new PropertyDescriptor(
					"node.prop.schema", //$NON-NLS-1$
					CalcViewPropertyConstanct.PROP_LABEL_CALCULATION_NODE_SCHEMA);
			schemaProp.setCategory(Messages.CalculationNodePropertySource_PROPERTIES_VIEW_GENERAL_NODE_XTND);
			descriptors.add(schemaProp);
		} else if (this.node instanceof CalcVariableNode) {
			PropertyDescriptor usageProp = new PropertyDescriptor(
					"node.prop.usage", //$NON-NLS-1$
					CalcViewPropertyConstanct.PROP_LABEL_VARIABLE_NODE_USAGE);
			usageProp.setCategory(Messages.CalculationNodePropertySource_PROPERTIES_VIEW_GENERAL_NODE_XTND);
			descriptors.add(usageProp);
			PropertyDescriptor typemaskProp = new PropertyDescriptor(
					"node.prop.typemask", //$NON-NLS-1$
					CalcViewPropertyConstanct.PROP_LABEL_VARIABLE_NODE_TYPEMASK);
			typemaskProp.setCategory(Messages.CalculationNodePropertySource_PROPERTIES_VIEW_GENERAL_NODE_XTND);
			descriptors.add(typemaskProp);
			PropertyDescriptor idGlobalProp = new PropertyDescriptor(
					"node.prop.global", //$NON-NLS-1$
					CalcViewPropertyConstanct.PROP_LABEL_VARIABLE_NODE_GLOBAL);
			idGlobalProp.setCategory(Messages.CalculationNodePropertySource_PROPERTIES_VIEW_GENERAL_NODE_XTND);
			descriptors.add(idGlobalProp);
		}

		// Operation node keys starting with "__" are hidden. Each remaining key is used as both id
		// and label, and its value is found by the map fallback in getPropertyValue.
		if (this.operationNode != null) {
			Map<String, String> props = this.operationNode.getProperties();
			Set<String> keys = props.keySet();
			for (String key : keys) {
				if (key.indexOf("__") == 0) { //$NON-NLS-1$
					continue;
				}
				PropertyDescriptor prop = new PropertyDescriptor(key, key);
				prop.setCategory(Messages.CalculationNodePropertySource_PROPERTIES_VIEW_OPERAQTION_DETAIL_XTND);
				descriptors.add(prop);
			}

			// Each join row is listed only when its vector is non-null, and getPropertyValue shows
			// that vector through its toString form.
			if (this.operationNode.getJoinAttributeVectors() != null) {
				PropertyDescriptor prop = new PropertyDescriptor(
						"JOIN_ATTR_ID", //$NON-NLS-1$
						Messages.CalculationNodePropertySource_JOIN_ATTRIBUTE_XFLD);
				prop.setCategory(Messages.CalculationNodePropertySource_PROPERTIES_VIEW_OPERAQTION_DETAIL_XTND);
				descriptors.add(prop);
			}

			if (this.operationNode.getExcludeJoinAttributeVectors() != null) {
				PropertyDescriptor prop = new PropertyDescriptor(
						"EXCLUDE_JOIN_ATTR_ID", //$NON-NLS-1$
						Messages.CalculationNodePropertySource_EXCLUDED_JOIN_ATTRIBUTE_XFLD);
				prop.setCategory(Messages.CalculationNodePropertySource_PROPERTIES_VIEW_OPERAQTION_DETAIL_XTND);
				descriptors.add(prop);
			}
		}

		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	/** {@inheritDoc} */
	@Override
	public Object getPropertyValue(Object id) {
		// Checks run in order: name, then the ids for the node's kind, then the two join ids, then
		// the operation node's map.
		if ("node.prop.name".equals(id)) { //$NON-NLS-1$
			String name = this.node.getName();
			return name;
		}
		// Each kind's branch answers only its own ids; any other id falls through to the checks
		// below.
		if (this.node instanceof CalculationRuntimeNode) {
			CalculationRuntimeNode crNode = (CalculationRuntimeNode) this.node;
			if ("node.prop.user".equals(id)) { //$NON-NLS-1$
				String user = crNode.getUser();
				return user;
			}
			if ("node.prop.schema".equals(id)) { //$NON-NLS-1$
				String schema = crNode.getSchema();
				return schema;
			}
		} else if (this.node instanceof CalculationNode) {
			CalculationNode cNode = (CalculationNode) this.node;
			if ("node.prop.default".equals(id)) { //$NON-NLS-1$
				String defaultNode = cNode.getIsDefaultNode();
				return defaultNode;
			}
		} else if (this.node instanceof CalcVariableNode) {
			CalcVariableNode vNode = (CalcVariableNode) this.node;
			if ("node.prop.usage".equals(id)) { //$NON-NLS-1$
				// A "usage" entry in the variable node's property map takes precedence over
				// getUsage, and if both are null the row shows an empty string.
				String usage = (String) vNode.getProperties().get("usage"); //$NON-NLS-1$
				if (usage == null) {
					usage = vNode.getUsage();
				}
				return usage == null ? "" : usage; //$NON-NLS-1$
			}
			if ("node.prop.typemask".equals(id)) { //$NON-NLS-1$
				String typeMask = vNode.getTypeMask();
				return typeMask == null ? "" : typeMask; //$NON-NLS-1$
			}
			if ("node.prop.global".equals(id)) { //$NON-NLS-1$
				String isGlobal = vNode.getIsGlobal();
				return isGlobal == null ? "" : isGlobal; //$NON-NLS-1$
			}
		}
		// The id comparison short-circuits, so operationNode is read here only for the two join
		// ids, which getPropertyDescriptors lists only when operationNode is non-null.
		if ("JOIN_ATTR_ID".equals(id) && this.operationNode.getJoinAttributeVectors() != null) { //$NON-NLS-1$
			return this.operationNode.getJoinAttributeVectors().toString();
		}

		if ("EXCLUDE_JOIN_ATTR_ID".equals(id) && this.operationNode.getExcludeJoinAttributeVectors() != null) { //$NON-NLS-1$
			return this.operationNode.getExcludeJoinAttributeVectors()
					.toString();
		}

		// Unmatched ids go to the operation node's map. For example, a runtime node asked for
		// "node.prop.default" gets whatever that map holds under that key, or null if the key is
		// absent.
		if (this.operationNode != null) {
			Map<String, String> props = this.operationNode.getProperties();
			return props.get(id);
		}

		// An unmatched id shows as an empty string instead of null only when there is no operation
		// node.
		return ""; //$NON-NLS-1$
	}

	/** {@inheritDoc} */
	@Override
	public void resetPropertyValue(Object id) {
	}

	/** {@inheritDoc} */
	@Override
	public void setPropertyValue(Object id, Object value) {
	}

	/** {@inheritDoc} */
	@Override
	public boolean isPropertyResettable(Object id) {
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isPropertySet(Object id) {
		return false;
	}

}
