package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.ICatalogFolder;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IIndexes;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.ITables;
import com.sap.ndb.studio.catalog.i18n.Resources;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Schema node whose children are a fixed set of catalog folders. m_filter keeps the filter passed
 * at construction for subclasses.
 */
public abstract class SchemaSDB extends CatalogObject implements ISchemaSDB{

	private ICatalogFolder[] m_children;

	protected String m_filter;

	/**SchemaSDB constructor.
	 * @param parent
	 * @param schemaName
	 * @param filter
	 */
	public SchemaSDB(IConnectionResource parent, String schemaName, String filter)
	{
		super(parent, schemaName);

		m_filter = filter;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.catalog.CatalogObject#getImageName()
	 */
	@Override
	public String getImageName(){
		return "schema"; //$NON-NLS-1$
	}

	/**
	 * Creates a new Table object.
	 * @param tableType: tableType object which specify the type of table to create
	 */
	@Override
	public ITableSDB createTable(String tableType) {
		// tableType must not be null. It is matched case-insensitively, so "view" and "VIEW" both
		// get the new-view placeholder name.
		String name = null;
		if (tableType.equalsIgnoreCase("VIEW"))    //$NON-NLS-1$
			name = Resources.New_View_XTND;
		else  if (tableType.equalsIgnoreCase("SYNONYM"))    //$NON-NLS-1$
			name = Resources.New_Synonym_XTND;
		else 
			name = Resources.New_Table_XTND;

		// An empty schema and a placeholder name mark a table that is not yet in the catalog.
		TableSDB tmp = new TableSDB(this,"",name,tableType); //$NON-NLS-1$
		return tmp;
	}

	/**
	 * Fetches the table tables folders.
	 * @see com.sap.ndb.studio.catalog.ITables
	 */
	@Override
	public ITables getTableTablesFolder()  
	{
		// Reads m_children directly, so getChildren or fetchChildren must have built the folders
		// first. The first match is returned.
		for (int i = 0; i < m_children.length; i++)
			if (m_children[i] instanceof TableTables)
				return (ITables)m_children[i];

		// No table tables
		return null;
	}

	/**
	 * Fetches the view tables folders.
	 * @see com.sap.ndb.studio.catalog.ITables
	 */
	@Override
	public ITables getViewTablesFolder()  
	{		
		for (int i = 0; i < m_children.length; i++)
			if (m_children[i] instanceof ViewTables)
				return (ITables)m_children[i];

		// No view tables
		return null;
	}

	/**
	 * Fetches the synonym tables folder.
	 * @see com.sap.ndb.studio.catalog.ITables
	 */
	@Override
	public ITables getSynonymTablesFolder()  
	{
		for (int i = 0; i < m_children.length; i++)
			if (m_children[i] instanceof SynonymTables)
				return (ITables)m_children[i];
		// No synonym tables
		return null; 		
	}

	/**
	 * Fetches the indexes folders.
	 * @see com.sap.ndb.studio.catalog.ICatalogFolder
	 */
	@Override
	public IIndexes getIndexesFolder()  
	{
		for (int i = 0; i < m_children.length; i++)
			if (m_children[i] instanceof IIndexes)
				return (IIndexes)m_children[i];

		// No indexes
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
	 */
	@Override
	public IConnectionResource[] getChildren() 
	{
		// Builds the folders only on first use. Later calls return the same array.
		if (m_children == null)
			internalFetchChildren(null);  

		return m_children;
	}

	/**
	 * Creates the folders shown under the schema.
	 */
	private void internalFetchChildren(IProgressMonitor monitor) 
	{		
		// The array size must equal the number of slots filled below. Slot order is the order in
		// which getChildren returns the folders.
		m_children = new ICatalogFolder[11];

		m_children[0] = new ColumnViewTables(this); 
		m_children[1] = new Functions(this);
		m_children[2] = new Indexes(this);
		m_children[3] = new Procedures(this);
		m_children[4] = new Sequences(this);
		m_children[5] = new SynonymTables(this);
		m_children[6] = new TableTables(this);
		m_children[7] = new Triggers(this);
		m_children[8] = new ViewTables(this);	
		m_children[9] = new EPMModels(this);
		m_children[10] = new EPMQuerySources(this);	
	}

	@Override
	public void fetchChildren(IElementCollector collector,	IProgressMonitor monitor) {
		// Rebuilds every folder, so each fetch replaces the earlier folder objects before the base
		// class collects them.
		internalFetchChildren(monitor);
		super.fetchChildren(collector, monitor);
	}
}
