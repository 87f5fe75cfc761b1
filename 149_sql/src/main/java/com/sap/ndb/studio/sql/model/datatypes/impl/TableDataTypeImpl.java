package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.TableDataType;
import com.sap.ndb.studio.sql.model.dbutil.JdbcExtended;
import com.sap.ndb.studio.sql.model.debug.Debug;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.ColumnBasedObject;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
import com.sap.ndb.studio.unicode.Utf16String;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * 
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Table Data Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.datatypes.impl.TableDataTypeImpl#getColumns <em>Columns</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.datatypes.impl.TableDataTypeImpl#getSchema <em>Schema</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TableDataTypeImpl extends UserDefinedSQLDataTypeImpl implements TableDataType
{
	/**
	 * The cached value of the '{@link #getColumns() <em>Columns</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumns()
	 * @generated
	 * @ordered
	 */
	protected EList<Column> columns;

	/**
	 * The cached value of the '{@link #getSchema() <em>Schema</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSchema()
	 * @generated
	 * @ordered
	 */
    protected Schema   schema;

    private boolean    columnsPopulated;

	/**
	 * A list used to store the generated sql commands  
	 */
	private Vector<String> m_sqlCmds;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatatypesPackage.Literals.TABLE_DATA_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Schema getSchema()
	{
		if (schema != null && schema.eIsProxy())
		{
			InternalEObject oldSchema = (InternalEObject)schema;
			schema = (Schema)eResolveProxy(oldSchema);
			if (schema != oldSchema)
			{
				InternalEObject newSchema = (InternalEObject)schema;
				NotificationChain msgs = oldSchema.eInverseRemove(this, -12, null, null);
				if (newSchema.eInternalContainer() == null)
				{
					msgs = newSchema.eInverseAdd(this, -12, null, msgs);
				}
				if (msgs != null)
				{
					msgs.dispatch();
				}
				if (eNotificationRequired())
				{
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldSchema, schema));
				}
			}
		}
		return schema;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Schema basicGetSchema()
	{
		return schema;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSchema(Schema newSchema, NotificationChain msgs)
	{
		Schema oldSchema = schema;
		schema = newSchema;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldSchema, newSchema);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setSchema(Schema newSchema)
	{
		if (newSchema != schema)
		{
			NotificationChain msgs = null;
			if (schema != null)
				msgs = ((InternalEObject)schema).eInverseRemove(this, -12, null, msgs);
			if (newSchema != null)
				msgs = ((InternalEObject)newSchema).eInverseAdd(this, -12, null, msgs);
			msgs = basicSetSchema(newSchema, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newSchema, newSchema));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Column> getColumns()
	{
		if (columns == null) {
			columns = new EObjectContainmentEList.Resolving<Column>(Column.class, this, 10);
		}
		return columns;
	}

	// End of EMF code
	
    /* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.model.datatypes.TableDataType#getCreateDDL()
	 */
    @Override
    public String getCreateDDL()
    {
        return internalGetCreateDDL(new DeployResultImpl());
    }

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.model.datatypes.TableDataType#deploy(java.sql.Connection, boolean)
	 */
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException
	{
		throw new UnsupportedOperationException();
	}

	/** {@inheritDoc} */
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException
	{
		throw new UnsupportedOperationException();
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.model.datatypes.TableDataType#simulateDeploy(java.sql.Connection, boolean)
	 */
	@Override
	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException
	{
		throw new UnsupportedOperationException();
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.model.datatypes.TableDataType#populate(java.sql.Connection)
	 */
	@Override
	public void populate(Connection connection) throws SQLException
	{
		populateColumns( connection );
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.model.datatypes.TableDataType#populateLazy(java.sql.Connection)
	 */
    @Override
    public void populateLazy(Connection connection) throws SQLException
    {
    	throw new UnsupportedOperationException();
    }
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eInverseRemove(org.eclipse.emf.ecore.InternalEObject, int, org.eclipse.emf.common.notify.NotificationChain)
	 */
	@Override
	public NotificationChain eInverseRemove( InternalEObject otherEnd, int featureID, NotificationChain msgs )
	{
		switch (featureID)
		{
			case 10:
				return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
			case 11:
				return basicSetSchema(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 10:
				return getColumns();
			case 11:
				if (resolve) return getSchema();
				return basicGetSchema();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 10:
				getColumns().clear();
				getColumns().addAll((Collection<? extends Column>)newValue);
				return;
			case 11:
				setSchema((Schema)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 10:
				getColumns().clear();
				return;
			case 11:
				setSchema((Schema)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 10:
				return columns != null && !columns.isEmpty();
			case 11:
				return schema != null;
		}
		return super.eIsSet(featureID);
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		if (baseClass == IRetrievable.class)
		{
			switch (derivedFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IDeployable.class)
		{
			switch (derivedFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == ColumnBasedObject.class)
		{
			switch (derivedFeatureID)
			{
				case 10: return 10;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == IRetrievable.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IDeployable.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == ColumnBasedObject.class)
		{
			switch (baseFeatureID)
			{
				case 10: return 10;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}
	
	/**
	 * Reads the columns of this table type from the database metadata.
	 * @throws SQLException 
	 */
	private void populateColumns( Connection connection ) throws SQLException{

		String colType = null;
		int numPrecision = -1;
		int numScale = -1;
		int keySeq = -1;
		String columnName = null;
		boolean isNullable = false;
		String columnDefault = null;
		Hashtable<String, Integer> primKeys = new Hashtable<String, Integer>();

		ResultSet result = null;
		ResultSet resultKey = null;
		try
		{
			result = JdbcExtended.getTableColumns( connection, getSchema().getName(), getName() );
			
			// populate primary keys
			resultKey = connection.getMetaData().getPrimaryKeys( null, this.schema.getName(), getName() );
			while ( resultKey.next() )
			{
				columnName = resultKey.getString( "COLUMN_NAME" ); //$NON-NLS-1$
				keySeq = resultKey.getInt( "KEY_SEQ" ); //$NON-NLS-1$
				primKeys.put( columnName, new Integer( keySeq ) );
			}

			
			while ( result.next() )
			{
				columnName = result.getString( "COLUMN_NAME" ); //$NON-NLS-1$

				result.getInt("ORDINAL_POSITION"); //$NON-NLS-1$
				colType = result.getString( "TYPE_NAME" ); //$NON-NLS-1$
				numPrecision = result.getInt("COLUMN_SIZE" ); //$NON-NLS-1$
				numScale = result.getInt("DECIMAL_DIGITS" ); //$NON-NLS-1$
				isNullable = result.getBoolean("NULLABLE" ); //$NON-NLS-1$
				columnDefault = result.getString("COLUMN_DEF" ); //$NON-NLS-1$
				
				
				Column col = TablesFactory.eINSTANCE.createColumn();
				col.setColumnBasedObject( this );
				col.setName( columnName );
				col.setNullable( isNullable );
				col.setDefaultValue( columnDefault );
				SQLDataType sqlDataType = SQLCoreModelPlugin.createSQLDataType( PrimitiveTypeSQL.getByName( colType ), numPrecision, numScale );
				col.setDatatypeSQL( sqlDataType );
				
				getColumns().add(col);
			}
		}
		catch ( SQLException e )
		{
			throw e;
		} finally
		{
			try {
				if( result != null ) result.close();
			} catch( SQLException e )
			{
				Debug.debug( Messages.CLOSE_RESULT_notr, e );
			}
			try {
				if( resultKey != null ) resultKey.close();
			} catch( SQLException e )
			{
				Debug.debug( Messages.CLOSE_RESULT_notr, e );
			}
		}
		this.columnsPopulated = true;
	}

	private String internalGetCreateDDL( DeployResultImpl deployResult )
	{
		boolean bOneCol = false;

		// Use a vector to store the sql commands to create the table definition
		m_sqlCmds = new Vector<String>();

		if (getColumns().size() < 1) {
			throw new UnsupportedOperationException( Messages.Table_Col_YMSG );
		}

		// Create the qualifiers that compose the full name of the table      
        String escapeSchema = SQLCoreModelPlugin.escapeIdentifier(this.schema.getName());
        String escapeName   = SQLCoreModelPlugin.escapeIdentifier(this.getName());
		String tableQualifier = new StringBuilder( "\"" ).append(escapeSchema).append("\".\"").append(escapeName).append("\"").toString();  //$NON-NLS-6$

        		
		String sql = "create type"+tableQualifier+" like table (" + SQLCoreModelPlugin.LINE_SEP;  //$NON-NLS-6$  

		for (int i = 0; i < getColumns().size(); i++) {
			Column col = getColumns().get( i );
			String tmp = col.getCreateDDL();
			if (tmp != null && tmp.length() > 0) {
				sql += "\t" + tmp + "," + SQLCoreModelPlugin.LINE_SEP;
				bOneCol = true;
			}
			deployResult.getAddedSQLObjects().add( col );
		}

		if (bOneCol) {
			// remove last comma
			if (sql.substring(sql.length() - ( 1 + SQLCoreModelPlugin.LINE_SEP.length() ), sql.length()).equals(
					","+SQLCoreModelPlugin.LINE_SEP) ) {
				sql = Utf16String.limitLength( sql, sql.length() - ( 1 + SQLCoreModelPlugin.LINE_SEP.length() ) );
			}
			sql += ")";
			
			// store the command
			m_sqlCmds.add( sql );
			sql = "";
			
			// append all sql commands to one string
			for ( int i = 0 ; i < m_sqlCmds.size() ; i++ )
			{
				sql += m_sqlCmds.get( i ).toString();
				if ( i < m_sqlCmds.size()-1 ) sql += SQLCoreModelPlugin.getCMDSeparatorWithNewLine();
			}
		} else {
			throw new UnsupportedOperationException( Messages.Table_Col_YMSG );
		}
		return sql;
	}
}
