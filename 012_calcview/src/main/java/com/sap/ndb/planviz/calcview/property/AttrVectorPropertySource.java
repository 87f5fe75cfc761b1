/*
 * Read-only property sheet source for one attribute node, showing eight fixed rows in two
 * categories. getPropertyDescriptors declares each row's string id and label, and getPropertyValue
 * matches those same ids to read values from the attribute node or its data type node. A row added
 * in one method must get a matching id in the other. The set and reset methods have empty bodies,
 * and both flag queries return false.
 */
package com.sap.ndb.planviz.calcview.property;

import com.sap.ndb.planviz.calcview.CalcViewPropertyConstanct;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.ICalcDataTypeNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource2;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Property source of attribute vector node.
 */
public class AttrVectorPropertySource implements IPropertySource2 {
	/**
	 * attribute node.
	 */
	private ICalcAttributeNode attributeNode;

	/**
	 * properties category constant string.
	 */
	private static final String CATEGORY_ATTRIBUTES = Messages.AttrVectorPropertySource_ATTRIBUTE_CATEGORY_XTND;

	/**
	 * Category shared by the five data type rows; name, role and attribute type go under the
	 * attributes category above.
	 */
	private static final String CATEGORY_DATA_TYPE = Messages.AttrVectorPropertySource_DATA_TYPE_CATEGORY_XTND;

	/**
	 * Constructor.
	 * 
	 * @param attributeNode
	 *            attributeNode attribute node
	 */
	public AttrVectorPropertySource(ICalcAttributeNode attributeNode) {
		// The node is kept as given and is queried again on every value request, so nothing is
		// cached here.
		this.attributeNode = attributeNode;
	}

	/** {@inheritDoc} */
	@Override
	public Object getEditableValue() {
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		// A new list is built on each call, in display order: the three attribute rows first, then
		// the five data type rows.
		List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
		// These id strings are the keys that getPropertyValue compares against, so renaming one
		// here breaks its value lookup.
		PropertyDescriptor nameProp = new PropertyDescriptor("attr.prop.name", //$NON-NLS-1$
				CalcViewPropertyConstanct.PROP_LABEL_ATTRIBUTE_NAME);
		PropertyDescriptor roleProp = new PropertyDescriptor("attr.prop.role", //$NON-NLS-1$
				CalcViewPropertyConstanct.PROP_LABEL_ATTRIBUTE_ROLE);
		PropertyDescriptor attrTypeProp = new PropertyDescriptor("attr.prop.attrtype", //$NON-NLS-1$
				CalcViewPropertyConstanct.PROP_LABEL_ATTRIBUTE_ATTR_TYPE);

		nameProp.setCategory(CATEGORY_ATTRIBUTES);
		roleProp.setCategory(CATEGORY_ATTRIBUTES);
		attrTypeProp.setCategory(CATEGORY_ATTRIBUTES);
		descriptors.add(nameProp);
		descriptors.add(roleProp);
		descriptors.add(attrTypeProp);

		PropertyDescriptor dataTypeProp = new PropertyDescriptor("attr.prop.datatype.type", //$NON-NLS-1$
				CalcViewPropertyConstanct.PROP_LABEL_ATTRIBUTE_DATATYPE_TYPE);
		PropertyDescriptor dataLengthProp = new PropertyDescriptor("attr.prop.datatype.length", //$NON-NLS-1$
				CalcViewPropertyConstanct.PROP_LABEL_ATTRIBUTE_DATATYPE_LENGTH);
		PropertyDescriptor dataScaleProp = new PropertyDescriptor("attr.prop.datatype.scale", //$NON-NLS-1$
				CalcViewPropertyConstanct.PROP_LABEL_ATTRIBUTE_DATATYPE_SCALE);
		PropertyDescriptor dataSqlTypeProp = new PropertyDescriptor("attr.prop.datatype.sqltype", //$NON-NLS-1$
				CalcViewPropertyConstanct.PROP_LABEL_ATTRIBUTE_DATATYPE_SQL_TYPE);
		PropertyDescriptor dataSqlLengthProp = new PropertyDescriptor("attr.prop.datatype.sqllength", //$NON-NLS-1$
				CalcViewPropertyConstanct.PROP_LABEL_ATTRIBUTE_DATATYPE_SQL_LENGTH);
		dataTypeProp.setCategory(CATEGORY_DATA_TYPE);
		dataLengthProp.setCategory(CATEGORY_DATA_TYPE);
		dataScaleProp.setCategory(CATEGORY_DATA_TYPE);
		dataSqlTypeProp.setCategory(CATEGORY_DATA_TYPE);
		dataSqlLengthProp.setCategory(CATEGORY_DATA_TYPE);

		descriptors.add(dataTypeProp);
		descriptors.add(dataLengthProp);
		descriptors.add(dataScaleProp);
		descriptors.add(dataSqlTypeProp);
		descriptors.add(dataSqlLengthProp);

		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	/** {@inheritDoc} */
	@Override
	public Object getPropertyValue(Object id) {
		// Name, role and attribute type are answered before the data type node is fetched, so they
		// still show when that node is null.
		if ("attr.prop.name".equals(id)) { //$NON-NLS-1$
			String name = this.attributeNode.getName();
			return name;
		}
		if ("attr.prop.role".equals(id)) { //$NON-NLS-1$
			// Role and attribute type are looked up by property name on the node, and a missing
			// one is shown as an empty string rather than null.
			String role = this.attributeNode.getPropertyValueByName("role"); //$NON-NLS-1$
			return role == null ? "" : role; //$NON-NLS-1$
		}
		if ("attr.prop.attrtype".equals(id)) { //$NON-NLS-1$
			String attrType = this.attributeNode.getPropertyValueByName("attributeType"); //$NON-NLS-1$
			return attrType == null ? "" : attrType; //$NON-NLS-1$
		}
		// Every remaining id needs the data type node. When it is null, all five data type rows
		// show null, and so does any unknown id.
		ICalcDataTypeNode dataTypeNode = this.attributeNode.getDataTypeNode();
		if (dataTypeNode == null) {
			return null;
		}
		if ("attr.prop.datatype.type".equals(id)) { //$NON-NLS-1$
			// Type is returned as is, so it may be null, unlike the other data type fields, which
			// get a default.
			String type = dataTypeNode.getType();
			return type;
		}
		if ("attr.prop.datatype.length".equals(id)) { //$NON-NLS-1$
			// Numeric fields default to "0" rather than empty: a data type whose getLength returns
			// null shows a length of 0.
			String length = dataTypeNode.getLength();
			return length == null ? "0" : length; //$NON-NLS-1$
		}
		if ("attr.prop.datatype.scale".equals(id)) { //$NON-NLS-1$
			String scale = dataTypeNode.getScale();
			return scale == null ? "0" : scale; //$NON-NLS-1$
		}
		if ("attr.prop.datatype.sqltype".equals(id)) { //$NON-NLS-1$
			// SQL type is text, so it defaults to an empty string instead of "0".
			String sqlType = dataTypeNode.getSqlType();
			return sqlType == null ? "" : sqlType; //$NON-NLS-1$
		}
		if ("attr.prop.datatype.sqllength".equals(id)) { //$NON-NLS-1$
			String sqlLength = dataTypeNode.getSqlLength();
			return sqlLength == null ? "0" : sqlLength; //$NON-NLS-1$
		}
		// Any id not matched above falls through to null.
		return null;
	}

	/** {@inheritDoc} */
	@Override
	public void setPropertyValue(Object id, Object value) {
	}

	/** {@inheritDoc} */
	@Override
	public void resetPropertyValue(Object id) {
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
