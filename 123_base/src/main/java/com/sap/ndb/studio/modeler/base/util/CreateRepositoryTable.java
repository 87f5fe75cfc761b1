/*
 * Builds an in-memory SQL model of a repository table for inactive objects and holds one static
 * JDBC connection shared by every caller. createRepoInactiveObjects defines thirteen columns and a
 * five-column primary key, prints the generated CREATE DDL to standard output and then makes sure
 * the shared connection is open. getConnection opens the connection lazily, and only when the tree
 * holds exactly one system; it records that system as the modeling-session system. setConnection
 * replaces the shared connection, and closeConnection closes it. All of this state is static, so
 * every instance and thread sees the same connection.
 */
package com.sap.ndb.studio.modeler.base.util;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsFactory;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import com.sap.ndb.studio.sql.model.datatypes.CLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesFactory;
import com.sap.ndb.studio.sql.model.datatypes.IntegerSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.TimeDateSQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class CreateRepositoryTable {

	/**
	 * Null until getConnection succeeds or setConnection supplies a connection.
	 */
	private static Connection connection = null;
	/**
	 * Set only when getConnection itself opens the connection; setConnection leaves it unchanged.
	 */
	private static ISAPSystem modelingSessionSystem = null;

	/**
	 * Each call builds a fresh table model, with new type, schema, column and key objects.
	 */
	public static SQLTable createRepoInactiveObjects() {

		// Tenant and object name are VARCHAR(30), and the other text columns are VARCHAR(25).
		CharacterStringSQLDataType tenantType =DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
		tenantType.setName(PrimitiveTypeSQL.VARCHAR.getName());
		tenantType.setLength(30);

		CharacterStringSQLDataType packageType =DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
		packageType.setName(PrimitiveTypeSQL.VARCHAR.getName());
		packageType.setLength(25);

		CharacterStringSQLDataType objectNameType =DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
		objectNameType.setName(PrimitiveTypeSQL.VARCHAR.getName());
		objectNameType.setLength(30);

		CharacterStringSQLDataType objectTypeType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
		objectTypeType.setName(PrimitiveTypeSQL.VARCHAR.getName());
		objectTypeType.setLength(25);

		CharacterStringSQLDataType workspaceType  =DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
		workspaceType.setName(PrimitiveTypeSQL.VARCHAR.getName());
		workspaceType.setLength(25);

		CharacterStringSQLDataType ownerType =DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
		ownerType.setName(PrimitiveTypeSQL.VARCHAR.getName());
		ownerType.setLength(25);

		CharacterStringSQLDataType editType =DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
		editType.setName(PrimitiveTypeSQL.VARCHAR.getName());
		editType.setLength(25);

		CharacterStringSQLDataType createdByType = DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
		createdByType.setName(PrimitiveTypeSQL.VARCHAR.getName());
		createdByType.setLength(25);

		CharacterStringSQLDataType lastChangedByType= DatatypesFactory.eINSTANCE.createCharacterStringSQLDataType();
		lastChangedByType.setName(PrimitiveTypeSQL.VARCHAR.getName());
		lastChangedByType.setLength(25);

		// The TIMESTAMP types get no length.
		TimeDateSQLDataType  createdAtType = DatatypesFactory.eINSTANCE.createTimeDateSQLDataType();
		createdAtType.setName(PrimitiveTypeSQL.TIMESTAMP.getName());
		
		TimeDateSQLDataType lastChangedAtType = DatatypesFactory.eINSTANCE.createTimeDateSQLDataType();
		lastChangedAtType.setName(PrimitiveTypeSQL.TIMESTAMP.getName());

		IntegerSQLDataType integerSQLDataType = DatatypesFactory.eINSTANCE.createIntegerSQLDataType();
		integerSQLDataType.setName(PrimitiveTypeSQL.INTEGER.getName());

		// The data column is the only CLOB.
		CLOBSQLDataType clobDataType = DatatypesFactory.eINSTANCE.createCLOBSQLDataType();
		clobDataType.setName(PrimitiveTypeSQL.CLOB.getName());

	
		// The schema is named by Messages.SYSTEM_XFLD.
		Schema schema = TablesFactory.eINSTANCE.createSchema();
		schema.setName(Messages.SYSTEM_XFLD);

		SQLTable repoTab = TablesFactory.eINSTANCE.createSQLTable();
		repoTab.setSchema(schema);
		repoTab.setName(Messages.REPO_INACTIVE_OBJECTS_XFLD);

		
		// Each column gets a back-reference to the table and is appended to its column list, so
		// the add order sets the column order.
		Column tenantCol = TablesFactory.eINSTANCE.createColumn();
		tenantCol.setColumnBasedObject(repoTab);
		tenantCol.setName(Messages.TENANT_XFLD);
		tenantCol.setDatatypeSQL(tenantType);
		repoTab.getColumns().add(tenantCol);

		Column packgcol = TablesFactory.eINSTANCE.createColumn();
		packgcol.setColumnBasedObject(repoTab);
	    packgcol.setName(Messages.PACKAGE_XFLD);
	    packgcol.setDatatypeSQL(packageType);
	    repoTab.getColumns().add(packgcol);


		Column objectNameCol = TablesFactory.eINSTANCE.createColumn();
		objectNameCol.setColumnBasedObject(repoTab);
		objectNameCol.setName(Messages.OBJECTNAME_XFLD);
		objectNameCol.setDatatypeSQL(objectNameType);
		repoTab.getColumns().add(objectNameCol);


		Column objectTypeCol = TablesFactory.eINSTANCE.createColumn();
		objectTypeCol.setColumnBasedObject(repoTab);
		objectTypeCol.setName(Messages.OBJECTTYPE_XFLD);
		objectTypeCol.setDatatypeSQL(objectTypeType);
		repoTab.getColumns().add(objectTypeCol);

		Column ownerCol = TablesFactory.eINSTANCE.createColumn();
		ownerCol.setColumnBasedObject(repoTab);
		ownerCol.setName(Messages.OWNER_XFLD);
		ownerCol.setDatatypeSQL(ownerType);
		repoTab.getColumns().add(ownerCol);

		Column workspaceCol = TablesFactory.eINSTANCE.createColumn();
		workspaceCol.setColumnBasedObject(repoTab);
		workspaceCol.setName(Messages.WORKSPACE_XFLD);
		workspaceCol.setDatatypeSQL(workspaceType);
		repoTab.getColumns().add(workspaceCol);


		Column editCol = TablesFactory.eINSTANCE.createColumn();
		editCol.setColumnBasedObject(repoTab);
		editCol.setName(Messages.EDIT_XFLD);
		editCol.setDatatypeSQL(editType);
		repoTab.getColumns().add(editCol);

		Column createdByCol = TablesFactory.eINSTANCE.createColumn();
		createdByCol.setColumnBasedObject(repoTab);
		createdByCol.setName(Messages.CREATED_BY_XFLD);
		createdByCol.setDatatypeSQL(createdByType);
		repoTab.getColumns().add(createdByCol);


		Column createdAtCol = TablesFactory.eINSTANCE.createColumn();
		createdAtCol.setColumnBasedObject(repoTab);
		createdAtCol.setName(Messages.CREATED_AT_XFLD);
		createdAtCol.setDatatypeSQL(createdAtType);
		repoTab.getColumns().add(createdAtCol);

		Column lastChangedByCol = TablesFactory.eINSTANCE.createColumn();
		lastChangedByCol.setColumnBasedObject(repoTab);
		lastChangedByCol.setName(Messages.LAST_CHANGED_BY_XFLD);
		lastChangedByCol.setDatatypeSQL(lastChangedByType);
		repoTab.getColumns().add(lastChangedByCol);


		Column lastChangedAt= TablesFactory.eINSTANCE.createColumn();
		lastChangedAt.setColumnBasedObject(repoTab);
		lastChangedAt.setName(Messages.LAST_CHANGED_AT_XFLD);
		lastChangedAt.setDatatypeSQL(lastChangedAtType);
		repoTab.getColumns().add(lastChangedAt);

		// The base version column is the single INTEGER column.
		Column baseVersionCol = TablesFactory.eINSTANCE.createColumn();
		baseVersionCol.setColumnBasedObject(repoTab);
		baseVersionCol.setName(Messages.BASE_VERSION_XFLD);
		baseVersionCol.setDatatypeSQL(integerSQLDataType);
		repoTab.getColumns().add(baseVersionCol);


		Column dataCol = TablesFactory.eINSTANCE.createColumn();
		dataCol.setColumnBasedObject(repoTab);
		dataCol.setName(Messages.DATA_XFLD);
		dataCol.setDatatypeSQL(clobDataType);
		repoTab.getColumns().add(dataCol);


		// The key is tenant, package, object name, object type and owner. Workspace, edit and the
		// audit columns are not part of it, so two rows that differ only in workspace have the
		// same key.
		PrimaryKey primKey = ConstraintsFactory.eINSTANCE.createPrimaryKey();
	
		primKey.addColumn(tenantCol);
		primKey.addColumn(packgcol);
		primKey.addColumn(objectNameCol);
		primKey.addColumn(objectTypeCol);
		primKey.addColumn(ownerCol);
		
		  repoTab.getConstraints().add(primKey);

		  // The DDL is printed with print, not println, so no newline follows it.
		  String sql =repoTab.getCreateDDL();
		  System.out.print(sql);
		  
		  // The returned connection is discarded; the call only opens the shared connection, and
		  // with no systems it shows an error dialog.
		  getConnection();


		  return repoTab;
	}
	
	
	
	
	/**
	 * Replaces the shared connection without closing the previous one. modelingSessionSystem keeps
	 * its old value.
	 */
	public static void  setConnection(Connection conn)
	{
		connection = conn;
	}
	
	/**
	 * Requires a non-null connection. An SQLException is logged rather than rethrown.
	 */
	public static void closeConnection()
	{
		try {
			
			connection.close();
			
		} catch (SQLException e) {
				
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Returns the cached connection if there is one. Otherwise it opens one only when the tree
	 * holds exactly one system: zero systems shows an error dialog, and two or more return null.
	 */
	public static Connection getConnection()
	{
		if(connection != null)
		{
			return connection;
		}
		   ISAPSystem sapSystem = null;
		   
			if(!NavigatorPlugin.isStateRestored()){
				NavigatorPlugin.restoreState();
			}
			
			Collection<ISAPSystem> list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
			// Display.getCurrent() is null off the SWT UI thread, so this branch needs to run on
			// that thread.
			if (list.size() == 0){
				
				MessageDialog.openError(Display.getCurrent().getActiveShell(),Messages.ERROR_MESSAGE1_YMSG, Messages.ERROR_MESSAGE2_YMSG);
				return null;
			}		
			else if (list.size() !=  1){
				return null;
			}
				// The loop leaves sapSystem set to the only element.
				for(Iterator iterator = list.iterator(); iterator.hasNext();){
				ISAPSystem sapSys = (ISAPSystem)iterator.next();
				sapSystem = (SAPSystem)sapSys;
				}
			
		
			IJDBCConnectionProps props = 
				 (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);
			
				// On failure the error is logged, the connection stays null and the session system
				// is not recorded, so the next call tries again.
				try {
					connection = JDBCPlugin.createConnection(props);
					modelingSessionSystem = sapSystem;
				} catch (Exception e) {
					
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
	
			
			return connection;
			
		}
	
	/**
	 * Null until getConnection has opened a connection itself.
	 */
	public static ISAPSystem getModelingSessionSystem()
	{
		return modelingSessionSystem;
	}
	 
		/**
		 * Because the connection is static, finalizing any instance closes the connection shared
		 * by all callers. isClosed is checked first so a closed connection is not closed again.
		 */
		public void finalize()
		{
			try 
			{
				if(!connection.isClosed())
				{
					connection.close();
				}
				
			} catch (SQLException e) {
				
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				
			}
		}
	
}
