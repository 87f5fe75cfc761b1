package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IIndex;
import com.sap.ndb.studio.catalog.i18n.Resources;

import org.eclipse.osgi.util.NLS;

public class Index extends CatalogObject implements IIndex
	{
	/** The name of the table on which the index is defined */
	String m_tableName;
	
	/** The type of the index */
	String m_indexType;
	
	/**
	 * @param parent The parent resource.
	 * @param schema The schema of the index.
	 * @param name A name of the index.
	 * @param tableName A name of the table on which the index is defined.
	 */
	public Index(IConnectionResource parent, String schema, String name, String tableName)
		{
		super(parent, schema, name);
		m_tableName = tableName;
		}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.catalog.IIndex#getTableName()
	 */
	@Override
	public String getTableName()
		{
		return m_tableName;
		}
	
	@Override
	public void setTableName(String tableName)
		{
		this.m_tableName = tableName;
		}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.catalog.internal.CatalogObject#getImageName()
	 */
	@Override
	public String getImageName()
		{
		// Any index type containing FULLTEXT gets the full-text image; every other type gets the
		// SQL index image.
		String type = getType();
		if (type.contains("FULLTEXT"))
			{
			return "fulltextindex";
			}
		return "sqlindex";
		}
	
	/**
	 * Without a table name, the bare index name is used; otherwise the localized pattern combines
	 * the index name and table name.
	 */
	private String buildName()
	{
		if (m_tableName != null)
		{
			return NLS.bind(Resources.Index_Name_XTND, m_name, m_tableName);
		}
		return m_name;
	}
	
	@Override
	public String getName()
	{
		return buildName();
	}
	
	/**
	 * Passing withTable false always gives the bare name, even when a table name is set.
	 */
	@Override
	public String getName(boolean withTable)
	{
		if (withTable)
		{
			return buildName();
		}
		else
		{
			return m_name;
		}
	}

	@Override
	public void setType(String indexType) {
		this.m_indexType = indexType;
	}

	@Override
	public String getType() {
		return this.m_indexType;
	}
}
