/*
 * Shows one function parameter in the Eclipse property sheet: its name, parameter type, whether it
 * is table-typed or scalar, its data type name, length and scale. Descriptors are built once into
 * a static array shared by all instances. getPropertyValue reads the wrapped parameter each time
 * it is asked. Nothing can be changed through this source, because setPropertyValue and
 * resetPropertyValue do nothing.
 */
package com.sap.ndb.studio.bi.sql.function.properties;

import com.sap.ndb.studio.bi.sql.function.i18n.Messages;
import com.sap.ndb.studio.modeler.base.util.SQLDataTypesUtil;
import com.sap.ndb.studio.sql.model.datatypes.TableDataType;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Implements the IPropertySource interface for the parameters in a sql function.
 * 
 */
public class FunctionParameterPropertySource implements IPropertySource {

	/**
	 * Shared by all instances and copied on each getPropertyDescriptors call.
	 */
	private static IPropertyDescriptor[] descriptors;

	private static String ID_PARAMETER_NAME = Messages.PARAMETER_NAME_XCOL;

	private static String ID_PARAMETER_TYPE = Messages.PARAMETER_TYPE_XCOL;

	private static String ID_PARAMETER_DATATYPE = Messages.PARAMETER_DATA_TYPE_XCOL;

	/**
	 * Distinct from ID_PARAMETER_DATATYPE: this id carries the type's display name, while the
	 * other carries only the table-or-scalar kind.
	 */
	private static String ID_DATATYPE = Messages.DATA_TYPE_XCOL;

	private static String ID_LENGTH = Messages.LENGTH_XCOL;

	private static String ID_SCALE = Messages.SCALE_XCOL;

	static {
		descriptors = new IPropertyDescriptor[] {
				new PropertyDescriptor(ID_PARAMETER_NAME, ID_PARAMETER_NAME),
				new PropertyDescriptor(ID_PARAMETER_TYPE, ID_PARAMETER_TYPE),
				new PropertyDescriptor(ID_PARAMETER_DATATYPE, ID_PARAMETER_DATATYPE),
				new PropertyDescriptor(ID_DATATYPE, ID_DATATYPE),
				new PropertyDescriptor(ID_LENGTH, ID_LENGTH),
				new PropertyDescriptor(ID_SCALE, ID_SCALE) };
	}

	/**
	 * The wrapped parameter; every getPropertyValue branch dereferences it, so it must not be
	 * null.
	 */
	private ProcedureParameter functionParameter;

	/**
	 * Class Constructor, uses the wrapped parameter to get values.
	 * 
	 * @param adaptableObject
	 *            ProcedureParameter to Wrap
	 */
	public FunctionParameterPropertySource(ProcedureParameter adaptableObject) {
		this.functionParameter = adaptableObject;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getEditableValue()
	 */
	public Object getEditableValue() {
		// Returns null, unlike the column and function sources, which return themselves.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyDescriptors()
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors.clone();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyValue(java.lang.Object)
	 */
	public Object getPropertyValue(Object id) {
		if (ID_PARAMETER_NAME.equals(id)) {
			return functionParameter.getName();
		} else if (ID_PARAMETER_TYPE.equals(id)) {
			// Shows the literal of the value returned by getParamType.
			return functionParameter.getParamType().getLiteral();
		} else if (ID_PARAMETER_DATATYPE.equals(id)) {
			// Table types give the fixed text Table Data Type and any other type gives Scalar;
			// these two strings are not translated.
			if (functionParameter.getType() instanceof TableDataType) {
				return "Table Data Type";
			} else {
				return "Scalar";
			}
		} else if (ID_LENGTH.equals(id)) {
			// Length and scale are asked of SQLDataTypesUtil for any type, including table types.
			return SQLDataTypesUtil.getLength(functionParameter.getType());
		} else if (ID_SCALE.equals(id)) {
			return SQLDataTypesUtil.getScale(functionParameter.getType());
		} else {
			// The data type name is shown only for non-table types; for a table type, and for any
			// unknown id, the method falls through to null.
			if (!(functionParameter.getType() instanceof TableDataType)) {
				if (ID_DATATYPE.equals(id)) {
					return functionParameter.getType().getDisplayName();
				}
			}
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#isPropertySet(java.lang.Object)
	 */
	public boolean isPropertySet(Object id) {
		// Always false, so no property is reported as set.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#resetPropertyValue(java.lang.Object)
	 */
	public void resetPropertyValue(Object id) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#setPropertyValue(java.lang.Object, java.lang.Object)
	 */
	public void setPropertyValue(Object id, Object value) {
	}

}
