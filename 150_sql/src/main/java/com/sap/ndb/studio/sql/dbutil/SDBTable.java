/*
 * Abstract table model that keeps ordered column and index lists and derives SQL text and position
 * bookkeeping from them. Columns and indexes carry 1-based positions; the move and remove methods
 * shift the positions of their neighbours, and the getNext helpers return the current maximum plus
 * one. Subclasses load columns through populateColumns, which createInsertStatement and
 * createSelectStatement call before reading m_columns, and they own the populated flags, which
 * setMode(0) raises. Setting the table name or schema pushes the new value into every held column
 * and index. getPrimKeyCols and getKeySQL build the primary-key clause from each column's key
 * position.
 */
package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.unicode.Utf16String;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Vector;

/**
 * Abstract base class for tables.
 * 
 * Extends <code>SDBCatalogObject</code>
 */
public abstract class SDBTable extends SDBCatalogObject
{
	// Members

	protected Vector<NDBColumn> m_columns = new Vector<NDBColumn>();
	/**
	 * Indexes of the table; each MainIndex holds its own position, which removeIndex, changeIndex
	 * and createIndex keep up to date.
	 */
	protected Vector<MainIndex> m_indexes = new Vector<MainIndex>();
	
	/**
	 * Set by subclasses through setAllPopulatedFlags; setMode(0) sets both to true.
	 */
	protected boolean m_columnsPopulated;
	protected boolean m_indexesPopulated;

	// Constants

	public static final int SDB_DUPLICATE_TABLENAME = -6000;

	// XML attributes
	protected static final String XML_TABLE_MODE = "table_mode";
	protected static final String XML_TABLE_NAME = "table_name";
	protected static final String XML_TABLE_SCHMEMA = "table_schema";
	protected static final String XML_TABLE_TYPE = "table_type";

	protected static final String XML_ALTER_TABLE_MODE = "alter_table_mode";
	protected static final String XML_ALTER_TABLE_NAME = "alter_table_name";
	protected static final String XML_ALTER_TABLE_SCHMEMA = "alter_table_schema";
	protected static final String XML_ALTER_TABLE_TYPE = "alter_table_type";

	/**
	 * Used by getKeySQL as the constraint name, only outside mode 1 and only when non-empty; it is
	 * inserted without quoting.
	 */
	private String m_primaryKeyName;
	
	/**
	 * Returned as the same list by getViewsOnTable, so callers that modify it change this table's
	 * state.
	 */
	protected Vector<String []> m_viewsOnTable;

	// Methods

	public SDBTable()
	{
		// Assigns the field directly rather than calling setMode, so the populated flags are not
		// raised here.
		m_mode = 0;
		m_primaryKeyName = null;
		
		m_viewsOnTable = new Vector<String []>();
	}

	public Vector<String []> getViewsOnTable() {
		return m_viewsOnTable;
	}

	public abstract Object clone();
	
	/**
	 * Implement this method in derived class to set the populated flags of its columns, indexes, etc.
	 */
	protected abstract void setAllPopulatedFlags( boolean flag );
	
	/**
	 * Implement this method in derived class to populate the columns of the given table.
	 * @throws SQLException 
	 */
	protected abstract void populateColumns( Connection conn, String schemaName, String tableName) throws SQLException;

	public abstract void prepareForAlter();

	/**
	 * @throws SQLException 
	 */
	public abstract void populateDesignTableAttributes( Connection conn ) throws SQLException;
	
	public abstract SDBTable getAlterTable();
	
	public final void addColumn(NDBColumn col)
	{
		m_columns.add(col);
	}

	/**
	 * newPos is 1-based and checked against the size before removal. Example: columns at 1..4,
	 * moving the one at 4 to 2: it is removed, the positions 2 and 3 become 3 and 4, it is
	 * inserted at list index 1 and gets position 2.
	 */
	public final boolean moveColumn(int newPos,
			NDBColumn col)
	{
		if ( newPos < 1 )
			return false;

		if ( newPos > m_columns.size() )
			return false;

		// The column currently in the target slot; the move is refused unless both it and the
		// moved column are new.
		NDBColumn replCol = m_columns.get(newPos - 1);

		// If replacing column is not new, return false
		if ( !replCol.getColumnIsNew() )
			return false;

		// If moved column is not new, return false
		if ( !col.getColumnIsNew() )
			return false;

		if ( m_columns.remove(col) )
		{
			// The moved column is out of the list during both shifts, so its own position is
			// untouched until setPos; closing its gap first and then opening the target slot keeps
			// positions contiguous.
			decreasePosOfCols(col.getPos());
			increasePosOfCols(newPos);

			m_columns.add(newPos - 1,
					col);
			col.setPos(newPos);

			return true;
		}
		return false;
	}

	public final void removeColumn(NDBColumn col)
	{
		// Existing key columns (key position above 0 and not new) are kept silently; otherwise
		// later columns shift down by one and the column is reset.
		if ( col.getKeyPos() > 0 && !col.getColumnIsNew() )
			return;
		if ( !m_columns.remove(col) )
			return;
		decreasePosOfCols(col.getPos());
		col.reset();
	}

	protected final void removeAllColumns()
	{
		m_columns.removeAllElements();
	}

	public final Object[] getIndexes()
	{
		return m_indexes.toArray();
	}

	protected final void removeAllIndexs()
	{
		m_indexes.removeAllElements();
	}

	public final void addIndex(MainIndex index)
	{
		m_indexes.add(index);
	}

	public final void removeIndex(MainIndex index)
	{
		if ( !m_indexes.remove(index) )
			return;
		decreasePosOfIndexes(index.getPos());
	}

	/**
	 * The replacement takes over the old index's position and list slot; if the old index is not
	 * found by equals, nothing changes.
	 */
	public void changeIndex(MainIndex oldIdx,
			MainIndex newIdx)
	{
		int i = m_indexes.indexOf(oldIdx);
		if ( i > -1 )
		{
			newIdx.setPos(oldIdx.getPos());
			m_indexes.set(i,
					newIdx);
		}
	}

	public final void setMode(int mode)
	{
		super.setMode(mode);

		if ( mode == 0 )
			setAllPopulatedFlags(true);
	}

	/**
	 * Builds an insert template with one empty value per column: numeric and BOOLEAN columns get
	 * nothing, others ''. Example: a numeric, a text and a BOOLEAN column give values(,'',).
	 */
	public final String createInsertStatement(Connection conn,
			String schemaName, String tableName) throws SQLException
	{
		String escapeSchema = SQLStudioUIPlugin.escapeIdentifier(schemaName);
		String escapeName = SQLStudioUIPlugin.escapeIdentifier(tableName);
		
		populateColumns( conn, schemaName,  tableName);
		String tableQualifier="\""+escapeSchema+"\".\""+escapeName+"\"";
		
		String sql = "insert into "+tableQualifier+" values(";
		for ( int i = 0; i < m_columns.size(); i++ )
		{
			NDBColumn tmp = m_columns.get(i);
			if ( tmp.isNumeric() || tmp.getType().equalsIgnoreCase("BOOLEAN") )
				sql += ",";
			else
				sql += "'',";
		}
		// Drops the trailing comma left by the loop.
		sql = Utf16String.limitLength(sql,
				sql.length() - 1);

		sql += ")";

		return sql;
	}

	/**
	 * Lists each loaded column on its own line, quoted and escaped, then drops the last comma
	 * before the from clause.
	 */
	public final String createSelectStatement(Connection conn,
			String schemaName, String tableName) throws SQLException
	{
		String escapeSchema = SQLStudioUIPlugin.escapeIdentifier(schemaName);
		String escapeName = SQLStudioUIPlugin.escapeIdentifier(tableName);
		
		populateColumns( conn, schemaName,  tableName);
		String tableQualifier="\""+escapeSchema+"\".\""+escapeName+"\"";
		String sql = "select ";
		for ( int i = 0; i < m_columns.size(); i++ )
		{
			NDBColumn tmp = m_columns.get(i);
			sql += SQLStudioUIPlugin.LINE_SEP+"\"" + SQLStudioUIPlugin.escapeIdentifier(tmp.getName()) + "\",";
		}
		sql = Utf16String.limitLength(sql,
				sql.length() - 1);

		sql += SQLStudioUIPlugin.LINE_SEP+" from "+tableQualifier;

		return sql;
	}

	/**
	 * True when the inherited check is true or any column name differs from its code-point
	 * uppercase form, for example Id against ID.
	 */
	public final boolean getHasLowerCaseIdentifers()
	{
		if ( super.getHasLowerCaseIdentifers() )
			return true;

		Enumeration<NDBColumn> cols = m_columns.elements();
		while (cols.hasMoreElements())
		{
			NDBColumn col = cols.nextElement();
			if ( !col.getName().equals(EngineUtf8Handling.toUpperByCodePoint(col.getName())) )
				return true;
		}
		return false;
	}

	// -- get methods

	public final boolean getColumnsPopulated()
	{
		return m_columnsPopulated;
	}

	public final boolean getIndexesPopulated()
	{
		return m_indexesPopulated;
	}
	
	public final boolean getExtenedPopulated()
	{
		return m_indexesPopulated;
	}

	public final Vector<NDBColumn> getColumns()
	{
		return m_columns;
	}

	/**
	 * Returns the first case-sensitive exact match, or null for a null or empty name or no match.
	 */
	public final NDBColumn getColumnByName(String columnName)
	{
		if ( columnName == null || columnName.length() < 1 )
			return null;

		for ( int i = 0; i < m_columns.size(); i++ )
		{
			NDBColumn tmp = m_columns.get(i);
			if ( tmp.getName().equals(columnName) )
			{
				return tmp;
			}
		}
		return null;
	}

	public final MainIndex getIndexByName(String indexName)
	{
		if ( indexName == null || indexName.length() < 1 )
			return null;

		for ( int i = 0; i < m_indexes.size(); i++ )
		{
			MainIndex tmp = m_indexes.get(i);
			if ( tmp.getName().equals(indexName) )
			{
				return tmp;
			}
		}
		return null;
	}

	/**
	 * Propagates the new table name to every index and column so they stay bound to this table.
	 */
	public final void setName(String name)
	{
		super.setName(name);

		for ( int i = 0; i < m_indexes.size(); i++ )
		{
			MainIndex index = m_indexes.get(i);
			index.setTableName(name);
		}

		for ( int i = 0; i < m_columns.size(); i++ )
		{
			NDBColumn col = m_columns.get(i);
			col.setTableName(name);
		}
	}

	public void setSchema(String schema)
	{
		super.setSchema(schema);

		for ( int i = 0; i < m_indexes.size(); i++ )
		{
			MainIndex index = m_indexes.get(i);
			index.setSchema(schema);
		}

		for ( int i = 0; i < m_columns.size(); i++ )
		{
			NDBColumn col = m_columns.get(i);
			col.setSchemaName(schema);
		}
	}

	/**
	 * Returns false when another column, one whose position is not excludePos, already has this
	 * exact name; a null or empty name counts as acceptable. Passing the edited column's position
	 * lets it keep its own name.
	 */
	public final boolean checkColName(String name,
			int excludePos)
	{
		if ( name == null || name.length() < 1 )
			return true;

		for ( int i = 0; i < m_columns.size(); i++ )
		{
			NDBColumn col = m_columns.get(i);
			if ( col.getName().equals(name) && excludePos != col.getPos() )
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Indexes at fromPos or later, including fromPos itself, move down by one.
	 */
	private void decreasePosOfIndexes(int fromPos)
	{
		for ( int i = 0; i < m_indexes.size(); i++ )
		{
			MainIndex index = m_indexes.get(i);
			if ( index.getPos() >= fromPos )
			{
				index.setPos(index.getPos() - 1);
			}
		}
	}

	/**
	 * A DATA_ADMIN system privilege makes the result true at first, but when the metadata call
	 * returns a row, its PRIVILEGE value alone decides: true only for a string longer than one
	 * character.
	 */
	public final boolean checkForPrivileges(Connection conn,
			String catalogName,
			String tableName,
			ConnectedUser connectedUser)
			throws SQLException
	{
		boolean ret = false;

		HashSet<SystemAction> adminPrivileges = connectedUser.getAdminPrivileges();
		if ( adminPrivileges.contains(SystemAction.DATA_ADMIN) ) // User has "data admin" privilege on the system level
		{
			ret = true;
		}

		// Side effect: this object's schema and name, and so those of all its columns and indexes,
		// are overwritten with the arguments.
		setSchema(catalogName);
		setName(tableName);

		// Escape LIKE special characters such as % and _ in tableName for the metadata call
		// (escape string in metadata is given by conn.getMetaData().getSearchStringEscape())

		final String escapeString = conn.getMetaData().getSearchStringEscape();

		String escapedName = escapeMatchCharsForJDBC(escapeString, tableName);
		
		// catalogName is passed as the schema pattern with an empty catalog string, and the
		// escaped name as the table pattern.
		ResultSet resultTable = conn.getMetaData().getTablePrivileges(
				"", 
				catalogName, 
				escapedName
		); 
		
		// Only the first returned row is inspected.
		if ( resultTable.next() )
		{
			String tmp = resultTable.getString("PRIVILEGE");

			ret = tmp != null && tmp.length() > 1;
		}

		resultTable.close();
		return ret;
	}

	/**
	 * Highest key position plus one; with no key columns it returns 1.
	 */
	public final int getNextKeyPos()
	{
		int keyPos = 0;
		for ( int i = 0; i < m_columns.size(); i++ )
		{
			NDBColumn col = m_columns.get(i);
			if ( col.getKeyPos() > keyPos )
				keyPos = col.getKeyPos();
		}
		keyPos++;
		return keyPos;
	}

	/**
	 * Highest column position plus one, independent of list order; an empty list gives 1.
	 */
	protected int getNextPos()
	{
		int pos = 0;
		for ( int i = 0; i < m_columns.size(); i++ )
		{
			NDBColumn col = m_columns.get(i);
			if ( col.getPos() > pos )
				pos = col.getPos();
		}
		pos++;
		return pos;
	}

	protected int getNextIndexPos()
	{
		int pos = 0;
		for ( int i = 0; i < m_indexes.size(); i++ )
		{
			MainIndex idx = m_indexes.get(i);
			if ( idx.getPos() > pos )
				pos = idx.getPos();
		}
		pos++;
		return pos;
	}

	/**
	 * Key columns at fromKeyPos or later, including fromKeyPos itself, move down by one.
	 */
	public final void decreaseKeyPosOfCols(int fromKeyPos)
	{
		for ( int i = 0; i < m_columns.size(); i++ )
		{
			NDBColumn col = m_columns.get(i);
			if ( col.getKeyPos() >= fromKeyPos )
			{
				col.setKeyPos(col.getKeyPos() - 1);
			}
		}
	}

	protected final void decreasePosOfCols(int fromPos)
	{
		for ( int i = 0; i < m_columns.size(); i++ )
		{
			NDBColumn col = m_columns.get(i);
			if ( col.getPos() >= fromPos )
			{
				col.setPos(col.getPos() - 1);
			}
		}
	}

	/**
	 * Opens a slot: every column at fromPos or later moves up by one.
	 */
	protected final void increasePosOfCols(int fromPos)
	{
		for ( int i = 0; i < m_columns.size(); i++ )
		{
			NDBColumn col = m_columns.get(i);
			if ( col.getPos() >= fromPos )
			{
				col.setPos(col.getPos() + 1);
			}
		}
	}

	/**
	 * Places each key column at index keyPos-1, so list order does not matter: B with key position
	 * 2 and A with 1 give ("A","B"). Every key position must be at most primKeyCount or the array
	 * index fails; with a count of 0 the result is an empty string.
	 */
	protected final String getPrimKeyCols(int primKeyCount)
	{
		String[] primKeys = new String[primKeyCount];
		for ( int i = 0; i < m_columns.size(); i++ )
		{
			NDBColumn col = m_columns.get(i);
			if ( col.getKeyPos() > 0 )
				primKeys[col.getKeyPos() - 1] = "\"" + SQLStudioUIPlugin.escapeIdentifier(col.getName()) + "\"";
		}
		String keyCols = "(";
		for ( int i = 0; i < primKeyCount; i++ )
			keyCols += primKeys[i] + ",";
		keyCols = Utf16String.limitLength(keyCols,
				keyCols.length() - 1);
		keyCols += ")";

		return (primKeyCount > 0) ? keyCols : "";
	}

	/**
	 * Example with name PK outside mode 1: constraint PK primary key ("A"), followed by a line
	 * separator. In mode 1 the constraint prefix is omitted and the trailing comma is cut while
	 * the line separator is kept.
	 */
	protected final String getKeySQL(int primKeyCount)
	{
		String keySQL = "";
		if ( primKeyCount > 0 )
		{
			if ( m_mode != 1 && m_primaryKeyName != null && m_primaryKeyName.length() > 0 )
			{
				keySQL += "constraint " + m_primaryKeyName + " ";
			}
			keySQL += "primary key ";
			keySQL += getPrimKeyCols(primKeyCount);
			keySQL += ",";
			keySQL += SQLStudioUIPlugin.LINE_SEP;
		}
		if ( m_mode == 1 && keySQL != null && keySQL.length() > 2 )
		{
			keySQL = Utf16String.limitLength(keySQL,
					keySQL.length() - (1 + SQLStudioUIPlugin.LINE_SEP.length())) + SQLStudioUIPlugin.LINE_SEP;
		}
		return keySQL;
	}

	protected final boolean containsIndexes(String indexName)
	{
		for ( int i = 0; i < m_indexes.size(); i++ )
		{
			MainIndex index = m_indexes.get(i);
			if ( index.getName().equals(indexName) )
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Without an alter table this is the own name; in mode 1 it is the alter table's name.
	 */
	public String getPersistentName()
	{
		if ( getAlterTable() == null )
			return getName();

		return getMode() == 1 ? getAlterTable().getName() : getName();
	}

	/**
	 * The new index is bound to the current schema and table name, editable, placed after the
	 * highest index position and appended.
	 */
	public MainIndex createIndex()
	{
		MainIndex idx = new MainIndex(m_schema,
				m_name);
		idx.setEditable(true);
		idx.setPos(getNextIndexPos());
		m_indexes.add(idx);
		return idx;
	}
}
