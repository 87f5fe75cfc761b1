package com.sap.ndb.studio.sql.model.tables.impl;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.constraints.ConstraintColumn;
import com.sap.ndb.studio.sql.model.constraints.IncrementType;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import com.sap.ndb.studio.sql.model.constraints.SQLIndex;
import com.sap.ndb.studio.sql.model.constraints.SQLIndexColumn;
import com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsFactoryImpl;
import com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexColumnImpl;
import com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexImpl;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.dbutil.JdbcExtended;
import com.sap.ndb.studio.sql.model.debug.Debug;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl;
import com.sap.ndb.studio.sql.model.tables.BaseTable;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.LoggingType;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TableType;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;
import com.sap.ndb.studio.unicode.Utf16String;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Represents a table.
 */
public class SQLTableImpl extends BaseTableImpl implements SQLTable {
	
	private boolean columnsPopulated;
	private boolean indicesPopulated;
	private boolean tableTypePopulated;
	
	/**
	 * Keeps track of sql comparison command .
	 */
	private Vector<String>	m_sqlCmds;
	/**
	 * Constructor.
	 */
	public SQLTableImpl(){
		super();
		
	}
	
	@Override
	protected EClass eStaticClass() {
		return TablesPackage.Literals.SQL_TABLE;
	}
	
	/**
	 * As drop for Tables is not implemented yet.
	 */
	public String getDropDDL(){
		throw new UnsupportedOperationException();
	}
	
	/**
	 * As drop for Tables is not implemented yet.
	 */
	public DeployResult drop(Connection conn) throws SQLException{
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Returns all DDL statements required to update the table on the database.
	 *
	 * @return alter table and comment on table DDL's seperated with newline
	 */
	public String getModifyDDL() {
		return internalGetModifyDDL( new DeployResultImpl());
		
	}
	
	/**
	 * @param deployResult
	 * @return alter table and comment on table DDL's seperated with newline
	 */
	private String internalGetModifyDDL( DeployResultImpl deployResult){
		// m_sqlCmds is rebuilt on every call. The deploy methods execute whatever the last
		// generation call left in it.
		m_sqlCmds=new Vector<String>();
		int orgPrimKeyCount=0;
		int primKeyCount=0;
		String sql="";
		if(this.getColumns().size()<1){
			throw new UnsupportedOperationException(Messages.Table_Col_YMSG);
		}
		String escapeSchema= SQLCoreModelPlugin.escapeIdentifier(this.getSchema().getName());
		String escapeName=SQLCoreModelPlugin.escapeIdentifier(this.getName());
		String tableQualifier="";
		tableQualifier=new StringBuilder("\"").append(escapeSchema).append("\".\"").append(escapeName).append("\"").toString();
		// Every alter statement is built on the quoted, escaped schema.table qualifier, e.g. alter
		// table "S"."T".
		String alterTable=new StringBuilder("alter table ").append(tableQualifier).toString();
		
		//if the table name changes, rename the table
		if(!this.getName().equals(this.originalTable.getName())){
			m_sqlCmds.add(this.getAlterNameSQL("table", this.getName(), this.getSchema().getName(),  this.originalTable.getName()));	
		}
		String cols="";
		for(int i=0;i<this.originalTable.getColumns().size();i++){
			Column col=this.originalTable.getColumns().get(i);
			// Matching is on the original name of each current column, so a renamed column is not
			// dropped here. Only columns with no counterpart go into the drop list.
			if(!this.containsCol(col.getName())){
				cols=new StringBuilder(cols).append("\"").append(SQLCoreModelPlugin.escapeIdentifier(col.getName())).append("\",").toString();
				deployResult.getDeletedSQLObjects().add(col);
			}
		}
		if(cols.length()>0){
			// Removes the trailing comma, e.g. "A","B", becomes "A","B".
			cols=Utf16String.limitLength(cols, cols.length()-1);
			m_sqlCmds.add(new StringBuilder( alterTable).append(" drop (").append(cols).append(")").toString());
		}
		for(int i=0;i<this.getColumns().size();i++){
			ColumnImpl col=(ColumnImpl)this.getColumns().get(i);
			String modifyColDLL=col.getModifyDDL();
			if(modifyColDLL!=null && modifyColDLL.length()>0){
				// getModifyDDL fills col.m_sqlCmds. The single statements are copied so each can
				// be executed on its own.
				for(int j=0;j<col.m_sqlCmds.size();j++){
					m_sqlCmds.add(col.m_sqlCmds.get(j));
				}
				if(col.getOriginalColumn()==null){
					deployResult.getAddedSQLObjects().add(col);
				}else{
					deployResult.getChangedSQLObjects().add(col);
				}
			}
		}
		// Column comments are collected in a separate pass and queued after all column DDL, so
		// added columns exist before they are commented.
		Vector<String>cmdCommentColumn=new Vector<String>();
		for(int i=0;i<this.getColumns().size();i++){
			ColumnImpl col=(ColumnImpl)this.getColumns().get(i);
			if(col.getOriginalColumn()==null){
				String comment=col.getCreateCommentDDL();
				if(comment!=null && comment.length()>0){	
					cmdCommentColumn.add(comment);
				}
			}else{
				String comment=col.getModifyCommentDDL();
				if(comment!=null && comment.length()>0){	
					cmdCommentColumn.add(comment);
				}
			}

		}
		for(int i=0;i<cmdCommentColumn.size();i++){
			m_sqlCmds.add( cmdCommentColumn.get(i));
		}

		
		boolean keyChange=false;
		PrimaryKey primKey=ConstraintsFactoryImpl.init().createPrimaryKey();
		for(int i=0;i<this.getColumns().size();i++){
			Column col=this.getColumns().get(i);
			// The original is searched by the current name, so a renamed column finds no match.
			// Its key flag is then neither compared nor counted in orgPrimKeyCount.
			Column orgCol=((SQLTableImpl)this.originalTable).getColByName(col.getName());
			if(orgCol!=null && col.isPrimaryKeyPart()!=orgCol.isPrimaryKeyPart()){
				if(keyChange==false){
					keyChange=true;
				}
			}
			if(col.isPrimaryKeyPart()){
				primKeyCount++;
				primKey.addColumn(col);
			}
			if(orgCol!=null && orgCol.isPrimaryKeyPart()){
				orgPrimKeyCount++;
			}
		}
		// Different key sizes count as a change even when no matched column flipped its flag, e.g.
		// a key column that was dropped or renamed.
		if(orgPrimKeyCount!=primKeyCount){
			keyChange=true;
		}
		String dropPrimKey="";
		String alterPrimKey[]=null;
		
		if(keyChange){
			if (primKeyCount > 0)
			{
				// With an existing key the drop/add pair is held back so it can be placed around
				// the storage change. With no existing key the add is emitted right away.
				if(orgPrimKeyCount>0){
					alterPrimKey=new String[2];
					alterPrimKey[0]=new StringBuilder(alterTable).append(" drop primary key").toString() ;
					alterPrimKey[1]=new StringBuilder(alterTable).append(" add ").append( this.getKeySQL()).toString();
					// When a key is replaced, the original key object is the one reported as
					// changed. A newly added key reports the primKey built above.
					deployResult.getChangedSQLObjects().add(((BaseTable)originalTable).getPrimaryKey());
				}else{
					m_sqlCmds.add(new StringBuilder(alterTable).append(" add ").append( this.getKeySQL()).toString());
					deployResult.getChangedSQLObjects().add(primKey);
				}
			}else if(primKeyCount==0){
				dropPrimKey=new StringBuilder(alterTable).append(" drop primary key").toString() ;
				deployResult.getChangedSQLObjects().add(((BaseTable)originalTable).getPrimaryKey());
			}
		}
		//Compare the indices of the original and the current model
		for(int i=0;i< indices.size();i++){
			SQLIndex index=(SQLIndex)indices.get(i);
			String modifyIndexDDL=index.getModifyDDL();
			if(modifyIndexDDL!=null && modifyIndexDDL.length()>0){
				m_sqlCmds.add(modifyIndexDDL);
				if(index.getOriginalIndex()==null){
					deployResult.getAddedSQLObjects().add(index);
				}else{
					deployResult.getChangedSQLObjects().add(index);
				}
			}
			
		}
		// Original indices with no index of the same name in the model are dropped. This comes
		// after new and changed indices are queued.
		for(int i=0;i< ((BaseTableImpl)originalTable).getIndices().size();i++){
			SQLIndex index=((BaseTableImpl)originalTable).getIndices().get(i);
			if(!this.containsIndex(index.getName())){
				m_sqlCmds.add(new StringBuilder("drop index \"").append(SQLCoreModelPlugin.escapeIdentifier(index.getName())).append("\"").toString());
				deployResult.getDeletedSQLObjects().add(index);
			}
		}
		
		// An existing key is dropped and re-added before the storage change when the original
		// table is row store. It is done after the storage change (line 240) when the original is
		// column store. For any other original type the pair is not emitted.
		if(alterPrimKey!=null && originalTable.getTableType()== TableType.ROWSTORE){
			m_sqlCmds.add(alterPrimKey[0]);
			m_sqlCmds.add(alterPrimKey[1]);
		}
		if(this.getTableType()!=originalTable.getTableType()){
			String storage="";
			if(this.getTableType()== TableType.COLUMNSTORE){
				storage="column";
			}else if(this.getTableType()== TableType.ROWSTORE){
				storage="row";
			}
			if(storage.length()>0){
				m_sqlCmds.add(new StringBuilder(alterTable).append(" ").append(storage).toString());	
			}
			deployResult.getChangedSQLObjects().add(originalTable);
		}
		if(alterPrimKey!=null && originalTable.getTableType()== TableType.COLUMNSTORE){
			m_sqlCmds.add(alterPrimKey[0]);
			m_sqlCmds.add(alterPrimKey[1]);
		}
		// A key removed without replacement is dropped only after the storage change.
		if(dropPrimKey.length()>0){
			m_sqlCmds.add( dropPrimKey);	
		}
		// The table comment is emitted only when the model has a non-empty description that
		// differs from the original. Clearing a description produces no statement.
		sql="";
		String comment = null;
		Descriptions desc=this.getDescriptions();
		if(desc!=null && desc.getDefaultDescription()!=null && desc.getDefaultDescription().length()>0){
			comment=desc.getDefaultDescription();
		}
		String alterComment = null;
		Descriptions alterDesc=this.originalTable.getDescriptions();
		if(alterDesc!=null && alterDesc.getDefaultDescription()!=null &&  alterDesc.getDefaultDescription().length()>0){
			alterComment=alterDesc.getDefaultDescription();
		}
		if(comment!=null&&(alterComment==null|| !comment.equals(alterComment))){
			sql=new StringBuilder("comment on table ").append(tableQualifier).append(" is '").append(SQLCoreModelPlugin.escapeQualifier(comment)).append("'").toString();
			m_sqlCmds.add(sql);	
		}
		//Join all collected commands into the final sql statement.
		sql="";
		for(int i=0;i<m_sqlCmds.size();i++){
			sql=new StringBuilder(sql).append(m_sqlCmds.get(i).toString()).toString();
			if(i<m_sqlCmds.size()-1){
				sql=new StringBuilder(sql).append(SQLCoreModelPlugin.getCMDSeparatorWithNewLine()).toString();
			}
		}
		return sql;
	}
	
	private boolean containsIndex(String name){
		for(int i=0;i<this.getIndices().size();i++){
			SQLIndex index=this.getIndices().get(i);
			if(index.getName().equals(name)){
				return true;
			} 
		}
		return false;
	}
	
	private boolean containsCol(String name){
		for(int i=0;i<this.getColumns().size();i++){
			Column col=this.getColumns().get(i);
			if(col.getOriginalColumn()!=null && col.getOriginalColumn().getName().equals(name)){
				return true;
			} 
		}
		return false;
	}
	
	private Column getColByName(String name){
		for(int i=0;i<this.getColumns().size();i++){
			Column col=this.getColumns().get(i);
			if(col.getName().equals(name)){
				return col;
			} 
		}
		return null;
	}
	
	private SQLIndex getIndexByName(String name){
		for(int i=0;i<this.getIndices().size();i++){
			SQLIndex index=this.getIndices().get(i);
			if(index.getName().equals(name)){
				return index;
			} 
		}
		return null;
	}
	
	/**
	 * Deploys all modifications executed on the model against an original table
	 * which has been created by using prepareForModify(). Objects deleted as part
	 * of the modification will be returned as part of DeployResultImpl.
	 */
	public DeployResultImpl deployModifications(Connection conn)
	throws SQLException {
		return internalDeployModifications( conn, true,false);
	}
	
	private DeployResultImpl internalDeployModifications(Connection conn, boolean _forceDrop,boolean _simulate)
	throws SQLException {
		DeployResultImpl deployResult=new DeployResultImpl();
		internalGetModifyDDL(deployResult);
		// In simulation, or when objects would be deleted and dropping is not forced, nothing is
		// executed. deployResult and m_sqlCmds are still filled.
		if (_simulate || (!_forceDrop && deployResult.getDeletedSQLObjects().size() > 0)) {
			// Dont execute deletion of sql objects
			 return deployResult;
		}
		PreparedStatement stmt = null;
		for(int i=0;i<m_sqlCmds.size();i++){
			stmt = conn.prepareStatement((String) m_sqlCmds.get(i));
			stmt.execute();
		}
		return deployResult;
	}
	
	
	/**
	 * Creates an orginalTable based on the Table.
	 * This is necessary to compare the model objects which can be manipulated and the model database objects
	 */
	public void prepareForModify() {
		// Snapshots the current state as the original. It must run before the model is edited for
		// getModifyDDL to see the edits as differences.
		Schema originalSchema = TablesFactory.eINSTANCE.createSchema();
		originalSchema.setName(this.getSchema().getName());
		this.originalTable = TablesFactory.eINSTANCE.createSQLTable();
		originalTable.setSchema(originalSchema);
		originalTable.setName(this.getName());
		originalTable.setDescriptions(this.getDescriptions());
		originalTable.setTableType(this.getTableType());
		((SQLTable)originalTable).setDescriptions(this.getDescriptions());
		
		for(int i=0;i<this.getColumns().size();i++) {
			ColumnImpl col	= (ColumnImpl)this.getColumns().get(i);
			col.prepareForModify();
			originalTable.getColumns().add(col.getOriginalColumn());
		}
		
		PrimaryKey primaryKey	= getPrimaryKey();
		if(primaryKey!=null){
			PrimaryKey orgPrimKey	= ConstraintsFactoryImpl.init().createPrimaryKey();
			((BaseTable)originalTable).getConstraints().add(orgPrimKey);
			for(int i=0;i<primaryKey.getConstraintColumns().size();i++) {
				Column col=(Column)primaryKey.getConstraintColumns().get(i);
				col.prepareForModify();
				orgPrimKey.addColumn(col.getOriginalColumn());
			}
		}
		
		for(int i=0;i< this.getIndices().size();i++){
			SQLIndexImpl index=(SQLIndexImpl)this.getIndices().get(i);
			index.prepareForModify();
			((SQLTable)originalTable).getIndices().add(index.getOriginalIndex());
		}
		
	}
	
	
	/**
	 * Populates this table and all belonging data eagerly.
	 */
	public void populate(Connection conn) throws SQLException {
		// Read and set remark of table
		Object[]commentAndType=JdbcExtended.getTableCommentAndType(conn,this.getSchema().getName(), this.getName());
		Descriptions desc=BaseFactory.eINSTANCE.createDescriptions();
		// Element 0 of the result holds the table comment and element 1 the table type. The type
		// is only set when it is non-null.
		if(commentAndType[0]!=null){
			desc.setDefaultDescription((String)commentAndType[0]);	
		}
		this.setDescriptions(desc);
		if(commentAndType[1]!=null){
			setTableType((TableType)commentAndType[1]);
			tableTypePopulated=true;
		}
		populateColumns(conn);
		populateIndices(conn);
	}
	
	/**
	 * Not supported.
	 */
	public void populateLazy(Connection conn) throws SQLException {
		throw new UnsupportedOperationException();
		
	}
	
	
	/**
	 * Returns statements for creating a table. This includes statements for
	 * creating child objects (constraints/indices) and comment on statements.
	 *
	 * @return create table, create index and comment on DDL statements separated by the command separator.
	 */
	public String getCreateDDL() {
		return internalGetCreateDDL( new DeployResultImpl());
	}
	
	/**
	 * Returns statements for creating a table. This includes statements for
	 * creating child objects (constraints/indices) and comment on statements.
	 * All corresponding objects to be used to create this table (Columns, Index) are added to the deployResult
	 *
	 * @return create table, create index and comment on DDL statements separated by the command separator.
	 */
	public String getCreateDDL(DeployResultImpl deployResult) {
		// A null deployResult is replaced by a throwaway one, so callers may pass null.
		return internalGetCreateDDL( deployResult!=null ? deployResult : new DeployResultImpl());
	}
	
	private String internalGetCreateDDL(DeployResultImpl deployResult) {
		boolean bOneCol=false;
		m_sqlCmds=new Vector<String>();
		if(this.getColumns().size()<1){
			throw new UnsupportedOperationException(Messages.Table_Col_YMSG);
		}
		String escapeSchema= SQLCoreModelPlugin.escapeIdentifier(this.schema.getName());
		String escapeName=SQLCoreModelPlugin.escapeIdentifier(this.getName());
		String storage="";
		String sql="";
		String tableQualifier="";
		tableQualifier=new StringBuilder("\"").append(escapeSchema).append("\".\"").append(escapeName).append("\"").toString();
		// User-defined table types are created as "create type ... as table". Every other type
		// becomes "create <storage> table", and storage stays empty for types other than column
		// and row.
		if(this.getTableType()==TableType.USERDEFINED){
			sql=new StringBuilder("create type ").append(tableQualifier).append(" as table (").append(SQLCoreModelPlugin.LINE_SEP).toString();
		}else{
			if(this.getTableType()== TableType.COLUMNSTORE){
				storage="column";
			}else if(this.getTableType()== TableType.ROWSTORE){
				storage="row";
			}
			sql=new StringBuilder("create ").append(storage).append(  " table ").append(tableQualifier).append("(").append(SQLCoreModelPlugin.LINE_SEP).toString();
		}
		Vector<String>cmdCommentColumn=new Vector<String>();
		StringBuilder column= new StringBuilder();
		for(int i=0;i<this.getColumns().size();i++){
			Column col=this.getColumns().get(i);
			String tmp=col.getCreateDDL();
			if(tmp!=null && tmp.length()>0){	
				column.append(new StringBuilder("\t").append(tmp).append(",").append(SQLCoreModelPlugin.LINE_SEP).toString());
				bOneCol=true;
				tmp=col.getCreateCommentDDL();
				if(tmp!=null && tmp.length()>0){	
					cmdCommentColumn.add(tmp);
				}
			}
			// Every column is reported as added, including one whose getCreateDDL was empty.
			deployResult.getAddedSQLObjects().add(col);
		}
		sql=new StringBuilder(sql).append(column).toString();
		// At least one column must yield DDL, otherwise no valid create statement can be built.
		if(bOneCol==false){
			throw new UnsupportedOperationException(Messages.Table_Col_YMSG);
		}
		sql=new StringBuilder(sql).append(this.getKeySQL()).toString();
		// Strips the trailing comma and line separator when getKeySQL returned "". With LINE_SEP
		// "\n", "\tA int,\n" becomes "\tA int".
		if(sql.substring(sql.length()-(1+SQLCoreModelPlugin.LINE_SEP.length()),sql.length()).equals(new StringBuilder(",").append(SQLCoreModelPlugin.LINE_SEP).toString())){
			sql = Utf16String.limitLength(sql,sql.length()-(1+SQLCoreModelPlugin.LINE_SEP.length()));
		}
		sql=new StringBuilder(sql).append(")").toString();
		m_sqlCmds.add(sql);

		for(int i=0;i<cmdCommentColumn.size();i++){
			m_sqlCmds.add(cmdCommentColumn.get(i));
		}
		for(int i=0;i< this.getIndices().size();i++){
			SQLIndex index=this.getIndices().get(i);
			m_sqlCmds.add(index.getCreateDDL());
			deployResult.getAddedSQLObjects().add(index);
		}
		sql="";
		String comment = null;
		Descriptions desc=this.getDescriptions();
		if(desc!=null && desc.getDefaultDescription()!=null && desc.getDefaultDescription().length()>0){
			comment=desc.getDefaultDescription();
			sql=new StringBuilder("comment on table ").append(tableQualifier).append(" is '").append(SQLCoreModelPlugin.escapeQualifier(comment)).append("'").toString();
			m_sqlCmds.add(sql);	
		}
		sql="";
		for(int i=0;i<m_sqlCmds.size();i++){
			sql=new StringBuilder(sql).append(m_sqlCmds.get(i).toString()).toString();
			if(i<m_sqlCmds.size()-1){
				sql=new StringBuilder(sql).append(SQLCoreModelPlugin.getCMDSeparatorWithNewLine()).toString();
			}
		}
		return sql;
	}
	
	/**
	 * Deploys this table on the the database referenced by the connection.
	 *
	 * @param conn reference to connection object.
	 * @param alterIfExists Defines if a table should be altered if it exists already
	 * @return the deploy result
	 */
	public DeployResultImpl deploy(Connection conn, boolean alterIfExists) throws SQLException {
		return this.deploy( conn,alterIfExists, false);
		
	}
	
	/**
	 * Deploys this table on the the database referenced by the connection.
	 *
	 * @param conn reference to connection object.
	 * @param _alterIfExists Defines if a table should be altered if it exists already
	 * @param _forceDrop execute the modifications even if they delete objects
	 * @return the deploy result
	 */
	public DeployResultImpl deploy(Connection conn, boolean _alterIfExists,boolean _forceDrop) throws SQLException {
		return internalDeploy( conn, _alterIfExists, _forceDrop,false);
	}
	
	/**
	 * Tries to deploy this table on the the database referenced by the connection, but does not execute the statements.
	 * If the model would result in an update, the modify statements will be generated
	 *
	 * @param conn reference to connection object.
	 * @param _alterIfExists Defines if a table should be altered if it exists already
	 * @return the deploy result
	 */
	public DeployResult simulateDeploy(Connection conn, boolean _alterIfExists) throws SQLException{
		return internalDeploy( conn, _alterIfExists, false,true);
	}
	private void prepareForModify(SQLTable orgTable) {
		originalTable=orgTable;
		for(int i=0;i<getColumns().size();i++) {
			ColumnImpl col	= (ColumnImpl)this.getColumns().get(i);
			// A column whose name is not found keeps a null originalColumn and is treated as
			// added.
			col.originalColumn=((SQLTableImpl)this.originalTable).getColByName(col.getName());
		}
		
		PrimaryKey primaryKey	= getPrimaryKey();
		PrimaryKey orgPrimaryKey	= ((SQLTableImpl)this.originalTable).getPrimaryKey();
		if(primaryKey!=null && orgPrimaryKey!=null){
			for(int i=0;i<primaryKey.getConstraintColumns().size();i++) {
				ColumnImpl col=(ColumnImpl)primaryKey.getConstraintColumns().get(i).getColumn();
				col.originalColumn=((SQLTableImpl)this.originalTable).getColByName(col.getName());
			}
		}
		for(int i=0;i< getIndices().size();i++){
			SQLIndexImpl index=(SQLIndexImpl)this.getIndices().get(i);
			SQLIndex  orgIndex=((SQLTableImpl)this.originalTable).getIndexByName(index.getName());
			index.prepareForModify(orgIndex);
		}
	}
	
	/**
	 * Deploys the table and all objects that belongs the table. After deployment deployResult will contain detailed information
	 * about all sqlobjects with corresponding deploymentoperations. AlterIfExists allows the deployment to  detect changes of the
	 * table and execute an alter table statement instead of re-create.
	 *
	 *@param conn	connection object
	 *@param _alterIfExists	boolean which indicates to try to alter, if the table exists on the database
	 *@param _forceDrop boolean indicates to execute the modification statements even if sqlobjects (such as indices) will be deleted.
	 *@param _simulate 	boolean indicates to only create a deployresult without the execution of the deploy statements
	 *
	 * @return deployResult containing all added, deleted and changed objects based on the deployment
	 */
	private DeployResultImpl internalDeploy(Connection conn, boolean _alterIfExists,boolean _forceDrop,boolean _simulate) throws SQLException {
		Schema tmpOrgSchema=null;
		SQLTable tmpOrgTable=null;
		DeployResultImpl deployResult=new DeployResultImpl();
		boolean tableExists=false;
		
		if(_alterIfExists){
			tmpOrgSchema=TablesFactory.eINSTANCE.createSchema();
			tmpOrgSchema.setName(this.getSchema().getName());
			tmpOrgTable= TablesFactory.eINSTANCE.createSQLTable();
			tmpOrgTable.setSchema(tmpOrgSchema);	
			tmpOrgTable.setName(this.getName());
			try {
				tmpOrgTable.populate(conn);
				// The table counts as existing only if its metadata returned at least one column.
				// A read failure is logged and leads to the create path.
				if (tmpOrgTable.getColumns().size()>0){
					tableExists=true;
				}
			} catch (SQLException ex) {
				SQLCoreModelPlugin.getLogger().log("Cannot read table",ex,2);
			}
		}
		//If an alter is allowed and the table exists in the database, generate the alter statements, otherwise the create statements
		if(tableExists && _alterIfExists){
			// Links the model to the table just read from the database by name, so the generated
			// DDL is the difference against the live table.
			this.prepareForModify(tmpOrgTable);
			deployResult=this.internalDeployModifications(conn,_forceDrop,_simulate);
		}else{
			this.internalGetCreateDDL(deployResult);
			if(!_simulate){
				PreparedStatement stmt=null;
				for(int i=0;i<m_sqlCmds.size();i++){
					stmt = conn.prepareStatement((String) m_sqlCmds.get(i));
					stmt.execute();
				}
			}
		}
		return deployResult;
	}
	
	private String getKeySQL() {
		PrimaryKey primaryKey	= getPrimaryKey();
		if(primaryKey==null){
			return "";	
		}
		if(primaryKey.getConstraintColumns().size()<1){
			return "";
		}
		String keySQL="";
		keySQL=new StringBuilder(keySQL).append("primary key ").toString();
		keySQL=new StringBuilder(keySQL).append(getPrimKeyCols()).toString();
		keySQL=new StringBuilder(keySQL).append(",").append(SQLCoreModelPlugin.LINE_SEP).toString();
		// With an original table this feeds "alter table ... add", so the trailing comma is
		// removed and only the separator kept. For create DDL the comma stays and is handled at
		// line 471.
		if(originalTable!=null && keySQL!=null && keySQL.length()>2){
			keySQL=new StringBuilder(Utf16String.limitLength(keySQL , keySQL.length()-(1+SQLCoreModelPlugin.LINE_SEP.length()))).append(SQLCoreModelPlugin.LINE_SEP).toString();
		}
		return keySQL;
	}
	
	/**
	 * escapeName is the new name and escapeAlterName the old one. All names are escaped here, e.g.
	 * rename table "S"."OLD" to "NEW".
	 */
	String getAlterNameSQL(String type, String escapeName, String escapeSchema, String escapeAlterName){
		return new StringBuilder("rename ").append(type).append(" \"").append(SQLCoreModelPlugin.escapeIdentifier(escapeSchema)).append("\".\"").append(SQLCoreModelPlugin.escapeIdentifier(escapeAlterName)).append("\" to \"").append(SQLCoreModelPlugin.escapeIdentifier(escapeName)).append("\"").toString();
	}
	
	private String getPrimKeyCols() {
		PrimaryKey primaryKey	= getPrimaryKey();
		if(primaryKey==null){
			return "";	
		}
		if(primaryKey.getConstraintColumns().size()<1){
			return "";
		}
		String keyCols="(";
		for(int i=0;i<primaryKey.getConstraintColumns().size();i++) {
			Column col=primaryKey.getConstraintColumns().get(i).getColumn();
			keyCols=new StringBuilder(keyCols).append("\"").append(SQLCoreModelPlugin.escapeIdentifier(col.getName())).append("\",").toString();
		}
		// Drops the last comma and closes the list, e.g. ("A","B", becomes ("A","B").
		keyCols=new StringBuilder(Utf16String.limitLength( keyCols,keyCols.length()-1)).append(")").toString();
		return keyCols;
	}
	
	private boolean hasPrimaryKeys() {
		PrimaryKey primaryKey	= getPrimaryKey();
		if(primaryKey==null){
			return false;
		}
		if(primaryKey.getConstraintColumns().size()>0){
			return true;		
		}
		return false;
	}
	
	
	/**
	 * Retrieves database meta data for this table and all columns.
	 *
	 * @param conn database connection used for reading database meta data.
	 * @throws SQLException if database meta data cannot be retrieved.
	 */
	private void populateColumns(Connection conn) throws SQLException {
		int precision = -1;
		int scale = -1;
		int pos = -1;
		int keyPos = -1;
		String column = null;
		String type = null;
		boolean nullable = false;
		String defaultValue = null;
		
		Hashtable<String, Integer> primKeys = new Hashtable<String, Integer>();
		ResultSet result = null;
		ResultSet resultKey = null;
		
		try {
			String escapeString=conn.getMetaData().getSearchStringEscape();
			// getColumns takes name patterns, so match characters in the names are escaped with
			// the driver's escape string. getPrimaryKeys and getIndexInfo take plain names.
			String tableNamePattern=SQLCoreModelPlugin.escapeMatchCharsForJDBC(escapeString,this.getName());
			String schemaPattern=SQLCoreModelPlugin.escapeMatchCharsForJDBC(escapeString,this.getSchema().getName());
			result = conn.getMetaData().getColumns(null,schemaPattern, tableNamePattern, null);
			resultKey = conn.getMetaData().getPrimaryKeys(null, this.schema.getName(), this.getName());
			
			while (resultKey.next()) {
				column = resultKey.getString("COLUMN_NAME");
				keyPos = resultKey.getInt("KEY_SEQ");
				primKeys.put(column, new Integer(keyPos));
			}
			
			PrimaryKey primKey= null;
			if(primKeys.size()>0){
				primKey=this.getPrimaryKey();
				if(primKey==null){
					primKey	= ConstraintsFactoryImpl.init().createPrimaryKey();
					this.getConstraints().add(primKey);	
				}
			}
			while (result.next()) {
				column = result.getString("COLUMN_NAME");
				pos = result.getInt("ORDINAL_POSITION");
				type = result.getString("TYPE_NAME");
				precision = result.getInt("COLUMN_SIZE");
				scale = result.getInt("DECIMAL_DIGITS");
				nullable = result.getBoolean("NULLABLE");
				String comment=result.getString("REMARKS");
				defaultValue = result.getString("COLUMN_DEF");
				
				Column col = TablesFactory.eINSTANCE.createColumn();
				col.setColumnBasedObject(this);
				col.setName(column);
				col.setNullable(nullable);
				col.setDefaultValue(defaultValue);
				col.setPosition(pos);
				
				SQLDataType sqlDataType = SQLCoreModelPlugin.createSQLDataType(PrimitiveTypeSQL.getByName(type),precision,scale);
				col.setDatatypeSQL(sqlDataType);
				Descriptions desc= BaseFactory.eINSTANCE.createDescriptions();
				desc.setDefaultDescription(comment);
				col.setDescriptions(desc);
		        this.getColumns().add(col);
				
				Integer temp = primKeys.get(column);
				if (temp != null && primKey!=null) {
					keyPos = ((Integer)temp).intValue();
					
					// KEY_SEQ is 1-based. A position beyond the current size is appended,
					// otherwise the column is inserted at that slot. Example: with A (seq 2)
					// already added, B (seq 1) is inserted at index 0, giving [B, A].
					if (keyPos > primKey.getConstraintColumns().size()) {
						primKey.addColumn(col);
					} else {
						primKey.addColumn((keyPos-1), col);
					}
				}
			}
		} catch (SQLException ex) {
			throw ex;
		} finally {
			try {
				if (result != null) {
					result.close();
				}
			} catch (SQLException ex) {
				Debug.debug(Messages.CLOSE_RESULT_notr, ex);
			}
			try {
				if (resultKey != null) {
					resultKey.close();
				}
			} catch (SQLException ex) {
				Debug.debug(Messages.CLOSE_RESULT_notr, ex);
			}
		}
		columnsPopulated = true;
	}
	
	/**
	 * Retrieves database meta data for all indices belonging to this table.
	 *
	 * @param conn database connection used for reading database meta data.
	 * @throws SQLException if database meta data cannot be retrieved.
	 */
	private void populateIndices(Connection conn) throws SQLException {
		ResultSet result = null;
		Hashtable<String, SQLIndex> tmpIndexs	= new Hashtable<String, SQLIndex>();
		try {
			// unique=false requests all indices, and approximate=true allows values the driver may
			// have cached.
			result = conn.getMetaData().getIndexInfo(null,this.getSchema().getName(), this.getName(), false, true);
			
			while (result.next()) {
				String indexName = result.getString("INDEX_NAME");
				String colName = result.getString("COLUMN_NAME");
				boolean nonUnique = result.getBoolean("NON_UNIQUE");
				int ordinalPosition = result.getInt("ORDINAL_POSITION");
				String sorting = result.getString("ASC_OR_DESC");
				
				SQLIndex index = tmpIndexs.get(indexName);
				
				if (index == null) {
					index	= new SQLIndexImpl();
					Schema schema = TablesFactory.eINSTANCE.createSchema();
					schema.setName(this.getSchema().getName());
					index.setSchema(schema);
					index.setTable(this);
					
					index.setName(indexName);
					index.setUnique(!nonUnique);
					
					this.getIndices().add(index);
					tmpIndexs.put(indexName,index);
				}
				
				SQLIndexColumn ic = new SQLIndexColumnImpl();
				ic.setName(colName);
				// Only "A" means ascending. Any other value is taken as descending.
				if(sorting.equalsIgnoreCase("A")) {
					ic.setIncrementType(IncrementType.ASC);
				}else {
					ic.setIncrementType(IncrementType.DESC);	
				}
				
				// ORDINAL_POSITION is 1-based and is placed the same way as the key columns at
				// line 730.
				if (ordinalPosition > index.getIndexColumns().size()) {
					index.getIndexColumns().add(ic);
				} else {
					index.getIndexColumns().add((ordinalPosition-1), ic);
				}
			}
		} catch (SQLException ex) {
			throw ex;
		} finally {
			try {
				if (result != null) {
					result.close();
				}
			} catch (SQLException ex) {
				Debug.debug(Messages.CLOSE_RESULT_notr, ex);
			}
		}
		
		// This runs after the indices are read and after populateColumns has built the primary
		// key, which populate guarantees by its call order.
		checkForPrimKeyIndex();
		
		indicesPopulated = true;
	}
	
	private void checkForPrimKeyIndex() {
		PrimaryKey primaryKey	= getPrimaryKey();
		if(primaryKey==null){
			return;
		}
		// check if there exists an index which has the same columns
		// as the primary key. if this is the case the index represents
		// us the primary key index, which is containet by the table anyway
		// in combination with the constraints. remove this index
		SQLIndex primKeyIndex = null;
		for(int i=0;i< getIndices().size();i++){
			SQLIndex index=getIndices().get(i);
			// Column names are compared position by position, so the same columns in a different
			// order are not taken as the key index.
			if (index.isUnique() && index.getIndexColumns().size()==primaryKey.getConstraintColumns().size()) {
				for(int j=0,ll=index.getIndexColumns().size();j<ll;j++){
					if (!index.getIndexColumns().get(j).getName().equals(primaryKey.getConstraintColumns().get(j).getColumn().getName())){
						primKeyIndex = null;
						break;
					}
					// if we reach the end it means all column names equal
					primKeyIndex = index;
				}
			}
		}
		if (primKeyIndex != null) {
			this.getIndices().remove(primKeyIndex);
		}
	}
	/**
	 * Restores back-references after the model is loaded and defaults the logging type to LOGGING.
	 * Index columns are relinked by name only for indices that had no table. Key columns are
	 * always relinked by name.
	 */
	public void loadPostProcessing() {
		super.loadPostProcessing();
		if (getLoggingType()==null) {
			setLoggingType(LoggingType.LOGGING);
		}
		EList<Column> columns = this.getColumns();
		for (Column column : columns) {
			if (column.getColumnBasedObject()==null) {
				column.setColumnBasedObject(this);
			}
		}
		
		EList<SQLIndex> indeces = this.getIndices();
		for (SQLIndex index : indeces) {
			if (index.getTable()==null) {
				index.setTable(this);
				for (SQLIndexColumn indexCol : index.getIndexColumns()) {
					for (Column col : columns) {
						if (col.getName().equals(indexCol.getName())) {
							indexCol.setColumn(col);
							break;
						}
					}
				}
			}
		}
		
		PrimaryKey key = this.getPrimaryKey();
		if (key != null) {
			key.setBaseTable(this);
			for (ConstraintColumn keyCol : key.getConstraintColumns())
				for (Column col : columns) {
					if (col.getName().equals(keyCol.getName())) {
						keyCol.setColumn(col);
						break;
					}
				}
		}
	}
}
