/*
 * Models one index of a database table for a table editor: its schema, table, name and type
 * string, its index columns, and flags for non-unique, disabled, editable, dirty and a pending
 * action. Each index column carries a 1-based position; removing a column shifts the later
 * positions down, and the column list string is built in position order. The class also fills two
 * combo-box lists: the table's text-like columns, and MIME type names read from a system view
 * under a busy cursor. It builds a COMMENT ON INDEX statement, while getSQL returns an empty
 * string here.
 */
package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.unicode.Utf16String;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

public class MainIndex extends SDBCatalogObject {

	public static enum ACTION_FOR_INDEX {
		REMOVE, NEW
	}

	/**
	 * Groups concrete index type keywords under two categories; the first constructor argument is
	 * the category's display name.
	 */
	public static enum INDEX_TYPE { 
		INDEX(Resources.Index_Type_XSEL,"BTREE", "BTREE UNIQUE","CPBTREE", "CPBTREE UNIQUE", 
				"INVERTED", "INVERTED UNIQUE", "CONCAT INVERTED", "CONCAT INVERTED UNIQUE", 
				"INVERTED HASH", "INVERTED HASH UNIQUE", "INVERTED VALUE", "INVERTED VALUE UNIQUE",
				"INVERTED VALUE COMPRESSED", "INVERTED VALUE COMPRESSED UNIQUE"),
		
		FULLTEXT_INDEX(Resources.Fulltext_Index_Type_XSEL, "FULLTEXT","FULLTEXT TEXT ANALYSIS");
			
		String name;
		List<String> map = new ArrayList<String>();
		
		/**
		 * The display name goes into map first, followed by each keyword, so getTypeByName matches
		 * either form.
		 */
		INDEX_TYPE(String name, String... names) {
			this.name = name;
			map.add(name);
			for(String item : names){
				map.add(item);
			}
		}
		
		public String getName() {
			return name;
		}
		
		/**
		 * Searches categories in declaration order and returns the first whose map holds the exact
		 * string, e.g. "CPBTREE UNIQUE" gives INDEX and "FULLTEXT" gives FULLTEXT_INDEX; an
		 * unknown string gives null.
		 */
		public static INDEX_TYPE getTypeByName(String indexName) {
			for (INDEX_TYPE type : INDEX_TYPE.values()) {
		    	if(type.map.contains(indexName)) {
		    		return type;
		    	}
		    }
		    return null;
		}
		
		/**
		 * Unlike values()[value], an out-of-range ordinal returns null instead of throwing: 1
		 * gives FULLTEXT_INDEX, 2 gives null.
		 */
		public static INDEX_TYPE getTypeByOrdinal(int value) {
			for (INDEX_TYPE type : INDEX_TYPE.values()) {
		    	if(type.ordinal() == value) {
		    		return type;
		    	}
		    }
		    return null;
		}
		
		public static String[] getNamesByTableType(int tableType){
			
			List<String> li=new ArrayList<String>();
			
			// fulltext indexes are only offered for table type 1
			for (INDEX_TYPE ind_type : values()) {
		      // Because FULLTEXT_INDEX is declared last, the break drops only its name; any
		      // constant declared after it would be dropped too. With tableType 1 both display
		      // names are returned, otherwise only the INDEX one.
		      if(ind_type == FULLTEXT_INDEX && tableType != 1){
		    	  break;
		      }
		      li.add(ind_type.getName());
		    }
			String[] res=li.toArray(new String[li.size()]);
			return res;
		}
		
		
	}

	protected java.lang.String tableName;
	protected java.lang.String indexName;
	protected java.lang.String indexType;

	/** all columns of the tables which may be chosen as index columns */
	private Vector<NDBColumn> m_possibleIndexColumns;

	/** only the names of the possible columns for chooser combobox */
	private Vector<String> m_possibleColumnsForChoose;

	protected String m_definition;

	/**
	 * Each setPossibleMimeTypeValues run appends an empty row plus the names; nothing in this
	 * class clears the vector.
	 */
	private Vector<String> m_possibleMimiTypesForChoose = new Vector<String>();

	/**
	 * The order in this vector need not match the columns' getIndexPos values, which
	 * getIndexColumnsAsString uses as 1-based slots.
	 */
	protected Vector<IndexColumn> m_indexColumns;
	protected boolean m_nonUnique;
	protected boolean m_disabled;

	/** position of this index within index vector */
	protected int m_indexPosition;

	protected boolean m_editable = false;

	private boolean isDirty = false;
	/**
	 * Pending action for this index (see ACTION_FOR_INDEX), null if none
	 */
	protected String m_action = null;

	/**
	 * The index name goes to the superclass name via setName; the column list starts empty.
	 */
	public MainIndex(String i_schema, String i_tableName, String i_indexName, String i_indexType) {
		super.setSchema(i_schema);
		super.setName(i_indexName);
		tableName = i_tableName;
		indexType = i_indexType;
		m_indexColumns = new Vector<IndexColumn>();
	}

	/**
	 * Leaves the index name and type unset, for an index still to be defined.
	 */
	public MainIndex(String i_schema, String i_tableName) {
		super.setSchema(i_schema);
		tableName = i_tableName;
		m_indexColumns = new Vector<IndexColumn>();
	}

	public void addIndexColumn(IndexColumn ic) {
		m_indexColumns.add(ic);
	}

	public boolean getNonUnique() {
		return m_nonUnique;
	}

	public boolean getDisabled() {
		return m_disabled;
	}

	public void setDisabled(boolean disabled) {
		m_disabled = disabled;
	}

	public void setNonUnique(boolean nonUnique) {
		m_nonUnique = nonUnique;
	}

	/**
	 * @param pos
	 *            position of this index within index vector
	 */
	public void setIndexPosition(int pos) {
		m_indexPosition = pos;
	}

	/**
	 * @return position of this index within index vector
	 */
	protected int getIndexPosition() {
		return m_indexPosition;
	}

	/**
	 * Case-sensitive linear search on exact column name; returns the first match or null.
	 */
	public IndexColumn getIndexColumnByName(String columnName) {
		for (int i = 0; i < m_indexColumns.size(); i++) {
			IndexColumn tmp = (IndexColumn) (m_indexColumns.get(i));
			if (tmp.getName().equals(columnName)) {
				return tmp;
			}
		}
		return null;
	}

	public Vector<IndexColumn> getIndexColumns() {
		return m_indexColumns;
	}

	/**
	 * The renumbering runs even when remove returns false. Example: positions 1,2,3, remove the
	 * one at 2; the column at 3 becomes 2, keeping positions contiguous.
	 */
	public boolean removeIndexColumn(IndexColumn indexCol) {
		boolean ret = m_indexColumns.remove(indexCol);
		decreasePosOfIndexCols(indexCol.getIndexPos());
		return ret;
	}

	public boolean isDirty() {
		return isDirty;
	}

	public void setDirty(boolean isDirty) {
		this.isDirty = isDirty;
	}

	/**
	 * Decrements every remaining column whose position is at least fromPos.
	 */
	private void decreasePosOfIndexCols(int fromPos) {
		IndexColumn indexCol = null;
		for (int i = 0; i < m_indexColumns.size(); i++) {
			indexCol = (IndexColumn) m_indexColumns.get(i);
			if (indexCol.getIndexPos() >= fromPos) {
				indexCol.setIndexPos(indexCol.getIndexPos() - 1);
			}
		}
	}

	public java.lang.String getTableName() {
		return tableName;
	}

	public void setTableName(java.lang.String tbName) {
		tableName = tbName;
	}

	public java.lang.String getIndexName() {
		return indexName;
	}

	public java.lang.String getIndexType() {
		return indexType;
	}

	/**
	 * Returns an empty string when there is no comment. The table name comes from m_alterIndex
	 * only when m_mode is 1, so m_alterIndex is dereferenced only in that case. Identifiers are
	 * escaped and double-quoted, and the comment text is escaped inside single quotes.
	 */
	protected String getCommentSQL(MainIndex m_alterIndex, String m_tableName) {
		String tmp = "";
		if (m_comment != null && m_comment.length() > 0) {
			tmp = tmp + "comment on index \"" + SQLStudioUIPlugin.escapeIdentifier(m_name) + "\" on \"" + SQLStudioUIPlugin.escapeIdentifier(m_schema)
					+ "\".\"" + SQLStudioUIPlugin.escapeIdentifier((m_mode == 1) ? m_alterIndex.getTableName() : m_tableName) + "\"" + " is '"
					+ SQLStudioUIPlugin.escapeQualifier(m_comment) + "'";
		}
		return tmp;
	}

	public void setPossibleColumns(Vector<NDBColumn> columns) {
		m_possibleIndexColumns = columns;
	}

	public Vector<NDBColumn> getPossibleColumns() {
		return m_possibleIndexColumns;
	}

	/**
	 * Offers an empty first entry, then the toString of each table column whose type exactly
	 * equals one of the listed character or text types.
	 */
	public void setPossibleComboItems(NDBTable table) {
		m_possibleColumnsForChoose = new Vector<String>();
		// Empty row, no impact
		m_possibleColumnsForChoose.add("");
		for (int i = 0; i < table.getColumns().size(); i++) {
			if (((NDBColumn) table.getColumns().get(i)).getType().equals("NVARCHAR") || ((NDBColumn) table.getColumns().get(i)).getType().equals("VARCHAR")
					|| ((NDBColumn) table.getColumns().get(i)).getType().equals("CLOB") || ((NDBColumn) table.getColumns().get(i)).getType().equals("NCHAR")
					|| ((NDBColumn) table.getColumns().get(i)).getType().equals("NCLOB") || ((NDBColumn) table.getColumns().get(i)).getType().equals("TEXT")
					|| ((NDBColumn) table.getColumns().get(i)).getType().equals("BINTEXT") || ((NDBColumn) table.getColumns().get(i)).getType().equals("SHORTTEXT")
					|| ((NDBColumn) table.getColumns().get(i)).getType().equals("ALPHANUM") || ((NDBColumn) table.getColumns().get(i)).getType().equals("CHAR")) {
				m_possibleColumnsForChoose.add(((NDBColumn) table.getColumns().get(i)).toString());
			}
		}
	}

	/**
	 * Held in a field because the anonymous runnable below must assign the result and cannot
	 * assign a local of the enclosing method.
	 */
	private org.eclipse.core.runtime.IStatus status;

	/**
	 * The query runs inside a Callable that CallableUtil executes with the progress monitor,
	 * within busyCursorWhile. An SQLException is logged and swallowed, so the callable still
	 * reports OK. Interruption becomes a CANCEL status; an InvocationTargetException becomes an
	 * ERROR status carrying the target exception's message.
	 */
	protected IStatus setPossibleMimeTypeValues(final Connection connection) {
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		status = Status.OK_STATUS;
		try {
			progressService.busyCursorWhile(new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					Callable<IStatus> callable = new Callable<IStatus>() {
						public IStatus call() throws Exception {

							IStatus status = Status.OK_STATUS;
							java.sql.PreparedStatement stmp;
							java.sql.ResultSet result = null;

							try {
								stmp = connection.prepareStatement("SELECT MIME_TYPE_NAME FROM \"SYS\".\"M_TEXT_ANALYSIS_MIME_TYPES\"");
								result = stmp.executeQuery();
								// empty row
								m_possibleMimiTypesForChoose.add("");
								while (result.next()) {
									m_possibleMimiTypesForChoose.add(result.getString(1).toString());
								}
							} catch (SQLException e) {
								SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
							}

							return status;
						}
					};
					status = CallableUtil.executeCallable(callable, null, monitor);
				}// end run()
			});
		} catch (InterruptedException e) {
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Resources.OPERATION_CANCELED_NOTR, e);
		} catch (InvocationTargetException e) {
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException());
		}
		return status;
	}

	public Vector<String> getPossibleMimiTypes() {
		return m_possibleMimiTypesForChoose;
	}

	public Vector<String> getPossibleComboItems() {
		return m_possibleColumnsForChoose;
	}

	/**
	 * returns a new index with the same schema, table, name and type;
	 * index columns and flags are not copied
	 */
	@Override
	public Object clone() {
		MainIndex i = new MainIndex(m_schema, tableName, m_name, indexType);
		return i;
	}

	/**
	 * @return for example "\"COL1\" ASC,\"COL2\" DESC,\"COL3\" ASC"
	 */
	public String getIndexColumnsAsString() {
		// Each column text is written into slot position-1, so the output follows index positions
		// rather than vector order. Positions must be exactly 1..n: a larger position overflows
		// the array, and a gap leaves a null slot. Example: [B pos 2 DESC, A pos 1 ASC] gives
		// "\"A\" ASC,\"B\" DESC,".
		String tmp = "";
		IndexColumn icol;
		String[] indexCols = new String[m_indexColumns.size()];
		for (int j = 0; j < m_indexColumns.size(); j++) {
			icol = (IndexColumn) m_indexColumns.get(j);
			indexCols[icol.getIndexPos() - 1] = "\"" + SQLStudioUIPlugin.escapeIdentifier(icol.getName()) + "\" " + icol.getSort() + ",";
		}
		for (int j = 0; j < m_indexColumns.size(); j++) {
			tmp = tmp + indexCols[j];
		}
		// Cuts the result to one character shorter, removing the trailing comma left by the loop
		// above.
		tmp = Utf16String.limitLength(tmp, tmp.length() - 1);
		return tmp;
	}

	public void setEditable(boolean editable) {
		m_editable = editable;
	}

	public boolean isEditable() {
		return m_editable;
	}

	@Override
	public String getSQL() throws Exception {
		// This class produces no statement of its own and returns an empty string.
		return "";
	};

	public String getM_action() {
		return m_action;
	}

	/**
	 * Holds an ACTION_FOR_INDEX name as a string, or null when no action is pending.
	 */
	public void setM_action(String m_action) {
		this.m_action = m_action;
	}

	public void setDefinition(String definition) {
		m_definition = definition;
	}
}
