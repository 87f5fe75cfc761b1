/*
 * Holds the shared state of one deployment: the JDBC connection, the system URI, a table list
 * supplied by callers, and an ApplicationLog. Every IApplicationLog method is delegated to that
 * log. The inner SqlUtilities reads the connection and table list of its enclosing context and
 * logs through its addItem. That lets schema objects detect language and client columns of text
 * tables and log the result in the deployment log.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi;

import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.base.IConstants;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.JoinWrapper;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesFactory;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.ColumnBasedObject;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import java.net.URI;
import java.sql.Connection;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public class DeploymentContext implements IApplicationLog{
	
	private IApplicationLog log;
	private Connection jdbcConnection;
	private URI systemURI;
	
	/**
	 * This is an inner-class instance, so its lookups always use this context's connection and
	 * table list.
	 */
	public SqlUtilities sqlUtilities;
	
	/**
	 * Until setTableList is called, any lookup that reaches getSQLTable has no list to iterate.
	 */
	private EList<SQLTable> tableList = null;

	
	public DeploymentContext(Connection jdbcConnection, URI systemURI){
		
		this.log = new ApplicationLog();
		this.jdbcConnection = null;
		this.systemURI = null;
		
		this.sqlUtilities = new SqlUtilities();
		
		this.jdbcConnection = jdbcConnection;
		this.systemURI = systemURI;
		
	}

	public IApplicationLog getLog() {
		return log;
	}

	public Connection getJdbcConnection() {
		return jdbcConnection;
	}

	public URI getSystemURI() {
		return systemURI;
	}

	@Override
	public Severity getSeverity() {
		return log.getSeverity();
	}

	@Override
	public List<Item> getItems() {
		return log.getItems();
	}

	@Override
	public void addItem(Severity severity, String text) {
		log.addItem(severity, text);
	}

	@Override
	public void printLog() {
		log.printLog();
	}
	
	public EList<SQLTable> getTableList() {
		return tableList;
	}

	public void setTableList(EList<SQLTable> tableList) {
		this.tableList = tableList;
	}

	
	public class SqlUtilities{
		
		/**
		 * Finds the language column of the join's right-hand text table. It works in two modes,
		 * depending on whether the join names a language column.
		 */
		public Column getLanguageColumn(JoinWrapper joinWrapper){

			String languageColumnName = joinWrapper.getLanguageColumn();

			// Without a connection the table list is not consulted, and a new column with the
			// configured name is returned.
			if (jdbcConnection == null){
				return createLanguageColumn(languageColumnName);
			}

			// The text table on the right side of the join
			ColumnBasedObject textTable = null;
			textTable = getSQLTable(joinWrapper.getRightTable()); 


			// A text table absent from the table list gives null without a log entry.
			if (textTable == null){
				return null;
			}

			EList<Column> columnList = textTable.getColumns();
			Column languageColumn = null;
			
			for (int i = 0; i < columnList.size(); i ++) {
				Column column = columnList.get(i);
				
				// With a name given, the column is matched by exact, case-sensitive name, and a
				// warning is logged if it fails the language checks. The loop continues, so the
				// last match is returned. Without a name, the first column that passes is logged
				// and returned. Example: with MANDT as a primary key in the join, KEY as a primary
				// key in the join, and SPRAS as a primary key of CHAR(1), SPRAS is chosen.
				if (languageColumnName != null && !"".equals(languageColumnName)){
					
					if (column.getName().equals(languageColumnName)){
						 languageColumn = column;
						 
						 if (!isLanguageColumn(column, joinWrapper)){

								String text = Messages.COLUMN_NOT_SUIT_FOR_LANGUAGE_COLUMN_XMSG;
								text = new StringBuilder(text).append(' ').append(textTable.getName()).append(':').append(languageColumn.getName()).toString();
								addItem(Severity.WARNING, text);
						 }
						 
					}
				} else if (isLanguageColumn(column, joinWrapper)){

					languageColumn = column;
					String text = Messages.COLUMN_DETERMINED_LANGUAGE_COLUMN_XMSG;
					text = new StringBuilder(text).append(' ').append(textTable.getName()).append(':').append(languageColumn.getName()).toString();
					addItem(Severity.SUCCESS, text);
					return languageColumn;
				}
			}
			return languageColumn;

		}

		/**
		 * A client column must be the first column, be part of the primary key, be named
		 * COLUMN_NAME_CLIENT or COLUMN_NAME_MANDT, and have a character type of length exactly 3.
		 * Example: a leading key column MANDT of NVARCHAR(3) is returned; with length 4, the
		 * method returns null.
		 */
		public Column getClientColumn(QualifiedColumnObjectName qName) {
			
			ColumnBasedObject table = getSQLTable(qName);
			
			if (table == null){
				return null;
			}

			EList<Column> columnList = table.getColumns();
			if (columnList == null || columnList.size() == 0) {
				return null;
			}

			Column clientColumn = columnList.get(0);

			if (!clientColumn.isPrimaryKeyPart()) {
				return null;
			}

			if (!clientColumn.getName().equals(IConstants.COLUMN_NAME_CLIENT) && !clientColumn.getName().equals(IConstants.COLUMN_NAME_MANDT)) {
				return null;
			}

			SQLDataType sqlDatatype = clientColumn.getDatatypeSQL();
			CharacterStringSQLDataType charType = null;
			if (sqlDatatype instanceof CharacterStringSQLDataType)
				charType = (CharacterStringSQLDataType) sqlDatatype;

			if (charType == null) {
				return null;
			}

			if (charType.getLength() != 3){
				return null;
			}

			return clientColumn;


		}
		
		/**
		 * Performs a linear search for exact schema and table name equality and returns the first
		 * match, or null.
		 */
		private ColumnBasedObject getSQLTable(QualifiedColumnObjectName qualifiedColumnObject){
			
			for (SQLTable table: tableList)
				if (table.getSchema().getName().equals(qualifiedColumnObject.getPhysicalSchemaName()))
					if (table.getName().equals(qualifiedColumnObject.getColumnObjectName()))
						return table;

			return null;
		}
		

		/**
		 * Creates a fresh column through TablesFactory, carrying the given name.
		 */
		private Column createLanguageColumn(String languageColumnName) {
			Column languageColumn;
			languageColumn = TablesFactory.eINSTANCE.createColumn();
			languageColumn.setName(languageColumnName);
			CharacterStringSQLDataType charType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
			charType.setLength(1);
			return languageColumn;
		}

		/**
		 * Example: a primary key column SPRAS of CHAR(2) not used in the join passes, while
		 * CHAR(3) fails the length rule.
		 */
		private boolean isLanguageColumn(Column column, JoinWrapper joinWrapper) {
			if (!column.isPrimaryKeyPart()) {
				return false;
			}
			
			// A language column must not be part of the join
			EList<String> rightColumnNameList = joinWrapper.getWrappedJoin().getRightColumns().getColumnName();
			for (int j = 0 ; j < rightColumnNameList.size(); j ++){
				if (rightColumnNameList.get(j).equals(column.getName())){
					return false;
				}
			}
			// Must be a character type with a length of at most 2
			SQLDataType sqlDatatype = column.getDatatypeSQL();
			CharacterStringSQLDataType charType = null;
			if (sqlDatatype instanceof CharacterStringSQLDataType)
				charType = (CharacterStringSQLDataType) sqlDatatype;
			if (charType == null) {
				return false;
			}
			if (charType.getLength() > 2) {
				return false;
			}

			return true;
		}

	}
	
}
