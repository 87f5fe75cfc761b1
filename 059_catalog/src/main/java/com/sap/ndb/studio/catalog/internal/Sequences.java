/*
 * Lists the sequences of one schema as a catalog folder. fetchCatalogObjects runs a parameterized
 * query on public.sequences, filtered by name pattern and schema and ordered case-insensitively by
 * name, then hands the rows to loadItems, which builds one Sequence per row through loadOneItem.
 * Any failure is shown as an error message rather than thrown. createSequence makes an unsaved
 * placeholder that is not read from the database.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ISequence;
import com.sap.ndb.studio.catalog.ISequences;
import com.sap.ndb.studio.catalog.i18n.Resources;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.eclipse.core.runtime.IProgressMonitor;

public class Sequences extends CatalogFolder implements ISequences {

	public Sequences(IConnectionResource parent) {
		super(parent,Resources.Sequences_XTND);
	}

	
	@Override
	protected void fetchCatalogObjects(Connection connection, IProgressMonitor monitor, String schema, String filter) 
    {
		try 
		{
			ResultSet m_result=null;
			// The ESCAPE clause is kept only when the pattern contains a backslash. For example, a
			// pattern of A\_B keeps ESCAPE '\\' so the underscore matches literally, while ABC
			// leaves the clause empty.
			String escape="ESCAPE '\\'"; //$NON-NLS-1$
			String escapeForSchema="ESCAPE '\\'"; //$NON-NLS-1$
			String defFilter = makeJDBCFilterWildCardForNull(connection, filter);

			if(!defFilter.contains("\\")) //$NON-NLS-1$
				escape="";	 //$NON-NLS-1$
			String schemaEscape = makeJDBCSchemaWildCardForNull(connection, schema);

			if(!schemaEscape.contains("\\")) //$NON-NLS-1$
				escapeForSchema=""; //$NON-NLS-1$
			String query;
			// Both LIKE patterns are bound as parameters, and only the fixed escape clauses go
			// into the text. Sequence names are compared upper-cased on both sides.
			query = new StringBuilder("select * from public.sequences where upper(sequence_name) like upper (?) ").append(escape).append(" and schema_name like ? ").append(escapeForSchema).append( " order by upper(sequence_name)").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$				
			PreparedStatement stmt = connection.prepareStatement(query);
			stmt.setString(1, defFilter);
			stmt.setString(2, schemaEscape);
			m_result =stmt.executeQuery();
			isCaseSensitive=true;
			loadItems(m_result,monitor,isSynonymTab,null);
		} catch (Exception ex) {
			CatalogUIPlugin.displayErrorMessage(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
		}
    }

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.catalog.ICatalogObject#createChild()
	 */
	public ICatalogObject createChild() {
		return null;
	}
	
	@Override
	public ISequence createSequence() {
		Sequence tmp =  new Sequence(this,"",Resources.New_Sequence_XTND); //$NON-NLS-1$
		return tmp;
	}


	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.catalog.CatalogFolder#loadOneItem(java.sql.ResultSet, java.lang.String[])
	 */
	@Override
	protected CatalogObject loadOneItem(ResultSet result,String[] m_types) throws Exception {
		String sequenceName = null;	
		
		sequenceName = result.getString("SEQUENCE_NAME"); //$NON-NLS-1$			  
		// The schema given to each Sequence is the parent's name, not a column of the row.
		return new Sequence(this,getParent().getName(),sequenceName);
	}		


}
