/*
 * Acts as a connection resource that can also feed the Eclipse property sheet.
 * getJDBCConnectionProps first looks for connection properties on the resource's system adapter
 * and stores them in the inherited m_props. It uses the parent's lookup only when no system or
 * adapter value is found. Every IPropertySource method hands off to the SQLEditorProperties given
 * through setSQLProperties.
 */
package com.sap.ndb.studio.sql.editor;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.internal.ConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorProperties;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.IPropertySource;

public class SQLResource extends ConnectionResource implements IPropertySource {

	/**
	 * Stays null until setSQLProperties is called. Until then the property methods return null or
	 * false, or do nothing.
	 */
	private SQLEditorProperties m_sqlProperties;

	public SQLResource(IConnectionResource parent, String name) {
		super(parent, name);
	}

	@Override
	public IJDBCConnectionProps getJDBCConnectionProps() {
		// A non-null adapter result is cached, so later calls skip the lookup. A null system or
		// adapter result leaves m_props null, and the lookup is tried again on the next call.
		if (m_props == null) {
			ISAPSystem sapSystem = getSAPSystem();
			if (sapSystem != null) {
				m_props = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);
			}
		}
		if (m_props != null) {
			return m_props;
		}
		return super.getJDBCConnectionProps();
	}

	public Object getAdapter(Class required) {
		if (IPropertySheetPage.class.equals(required)) {
			return super.getAdapter(required);
		}
		return super.getAdapter(required);
	}

	public void setSQLProperties(SQLEditorProperties sqlProperties) {
		this.m_sqlProperties = sqlProperties;
	}

	@Override
	public Object getEditableValue()
	{
		return (m_sqlProperties != null ? m_sqlProperties.getEditableValue() : null);
	}
	
	@Override
	public IPropertyDescriptor[] getPropertyDescriptors()
	{
		return (m_sqlProperties != null ? m_sqlProperties.getPropertyDescriptors() : null);
	}

	@Override
	public Object getPropertyValue(Object id)
	{
		return (m_sqlProperties != null ? m_sqlProperties.getPropertyValue(id) : null);
	}

	@Override
	public boolean isPropertySet(Object id)
	{
		if (m_sqlProperties != null) {
			return m_sqlProperties.isPropertySet(id);
		}
		return false;
	}

	@Override
	public void resetPropertyValue(Object id)
	{
		if (m_sqlProperties != null) {
			m_sqlProperties.resetPropertyValue(id);
		}
	}

	@Override
	public void setPropertyValue(Object id, Object value)
	{
		if (m_sqlProperties != null) {
			m_sqlProperties.setPropertyValue(id, value);
		}
	}
}
