package com.sap.ndb.studio.sql.model.tables.impl;

import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.constraints.ConstraintColumn;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import com.sap.ndb.studio.sql.model.datatypes.BLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CLOBSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.ExactNumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.NumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.TimeDateSQLDataType;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.sqlbase.impl.TypedElementImpl;
import com.sap.ndb.studio.sql.model.tables.BaseTable;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.ColumnBasedObject;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Column</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.ColumnImpl#isNullable <em>Nullable</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.ColumnImpl#getDefaultValue <em>Default
 * Value</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.ColumnImpl#getColumnBasedObject <em>Column
 * Based Object</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.ColumnImpl#getOriginalColumn <em>Original
 * Column</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.ColumnImpl#getPosition <em>Position</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class ColumnImpl extends TypedElementImpl implements Column
{

	/**
	 * The default value of the '{@link #isNullable() <em>Nullable</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isNullable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean NULLABLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isNullable() <em>Nullable</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isNullable()
	 * @generated
	 * @ordered
	 */
	protected boolean nullable = NULLABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDefaultValue()
	 * @generated
	 * @ordered
	 */
	protected static final String DEFAULT_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDefaultValue()
	 * @generated
	 * @ordered
	 */
	protected String defaultValue = DEFAULT_VALUE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getColumnBasedObject() <em>Column Based Object</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getColumnBasedObject()
	 * @generated
	 * @ordered
	 */
	protected ColumnBasedObject columnBasedObject;

	/**
	 * The cached value of the '{@link #getOriginalColumn() <em>Original Column</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOriginalColumn()
	 * @generated
	 * @ordered
	 */
	protected Column originalColumn;

	/**
	 * The default value of the '{@link #getPosition() <em>Position</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPosition()
	 * @generated
	 * @ordered
	 */
	protected static final int POSITION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPosition() <em>Position</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPosition()
	 * @generated
	 * @ordered
	 */
	protected int position = POSITION_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return TablesPackage.Literals.COLUMN;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isNullable()
	{
		return nullable;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setNullable(boolean newNullable)
	{
		boolean oldNullable = nullable;
		nullable = newNullable;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				13, oldNullable, nullable));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getDefaultValue()
	{
		return defaultValue;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDefaultValue(String newDefaultValue)
	{
		String oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				14, oldDefaultValue, defaultValue));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public ColumnBasedObject getColumnBasedObject()
	{
		if (columnBasedObject != null && columnBasedObject.eIsProxy())
		{
			InternalEObject oldColumnBasedObject = (InternalEObject) columnBasedObject;
			columnBasedObject = (ColumnBasedObject) eResolveProxy(oldColumnBasedObject);
			if (columnBasedObject != oldColumnBasedObject)
			{
				if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE,
						15, oldColumnBasedObject,
						columnBasedObject));
			}
		}
		return columnBasedObject;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public ColumnBasedObject basicGetColumnBasedObject()
	{
		return columnBasedObject;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setColumnBasedObject(ColumnBasedObject newColumnBasedObject)
	{
		ColumnBasedObject oldColumnBasedObject = columnBasedObject;
		columnBasedObject = newColumnBasedObject;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				15, oldColumnBasedObject, columnBasedObject));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public Column getOriginalColumn()
	{
		if (originalColumn != null && originalColumn.eIsProxy())
		{
			InternalEObject oldOriginalColumn = (InternalEObject) originalColumn;
			originalColumn = (Column) eResolveProxy(oldOriginalColumn);
			if (originalColumn != oldOriginalColumn)
			{
				if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE,
						16, oldOriginalColumn, originalColumn));
			}
		}
		return originalColumn;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Column basicGetOriginalColumn()
	{
		return originalColumn;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int getPosition()
	{
		return position;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setPosition(int newPosition)
	{
		int oldPosition = position;
		position = newPosition;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				17, oldPosition, position));
	}

	// ---------------------------------
	// Passed from Base class
	// ---------------------------------

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public boolean isForeignKeyPart()
	{
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public boolean isUniqueConstraintPart()
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public boolean isPrimaryKeyPart()
	{
		// check for base table
		if (getColumnBasedObject() instanceof BaseTable)
		{
			// initialize
			BaseTable baseTable = (BaseTable) getColumnBasedObject();

			// get primary key
			PrimaryKey primaryKey = baseTable.getPrimaryKey();

			// check primaryKey
			if (primaryKey == null) return false;

			// check columns
			if (primaryKey.getConstraintColumns().size() < 1) return false;

			// verify
			for (int i = 0; i < primaryKey.getConstraintColumns().size(); i++)
			{
				ConstraintColumn constraintCol = primaryKey.getConstraintColumns().get(i);
				if (constraintCol.getName().equals(this.getName())) return true;
			}

			return false;
		}
		else
		{
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 13:
				return isNullable();
			case 14:
				return getDefaultValue();
			case 15:
				if (resolve) return getColumnBasedObject();
				return basicGetColumnBasedObject();
			case 16:
				if (resolve) return getOriginalColumn();
				return basicGetOriginalColumn();
			case 17:
				return getPosition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 13:
				setNullable((Boolean) newValue);
				return;
			case 14:
				setDefaultValue((String) newValue);
				return;
			case 15:
				setColumnBasedObject((ColumnBasedObject) newValue);
				return;
			case 17:
				setPosition((Integer) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 13:
				setNullable(NULLABLE_EDEFAULT);
				return;
			case 14:
				setDefaultValue(DEFAULT_VALUE_EDEFAULT);
				return;
			case 15:
				setColumnBasedObject((ColumnBasedObject) null);
				return;
			case 17:
				setPosition(POSITION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 13:
				return nullable != NULLABLE_EDEFAULT;
			case 14:
				return DEFAULT_VALUE_EDEFAULT == null ? defaultValue != null : !DEFAULT_VALUE_EDEFAULT
						.equals(defaultValue);
			case 15:
				return columnBasedObject != null;
			case 16:
				return originalColumn != null;
			case 17:
				return position != POSITION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (nullable: ");
		result.append(nullable);
		result.append(", defaultValue: ");
		result.append(defaultValue);
		result.append(", position: ");
		result.append(position);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public String getCreateCommentDDL()
	{
		String escapedSchemaName = "";
		String columnQualifier = "";
		if (getColumnBasedObject() instanceof TableImpl)
		{
			escapedSchemaName = SQLCoreModelPlugin.escapeIdentifier(((TableImpl) getColumnBasedObject())
					.getSchema().getName());
			columnQualifier += "\"" + escapedSchemaName + "\".";
		}
		String escapedTableName = SQLCoreModelPlugin.escapeIdentifier(getColumnBasedObject().getName());
		String escapedColumnName = SQLCoreModelPlugin.escapeIdentifier(this.getName());
		columnQualifier += "\"" + escapedTableName + "\"" + "." + "\"" + escapedColumnName + "\"";

		// description
		Descriptions desc = this.getDescriptions();
		if (desc != null && desc.getDefaultDescription() != null
				&& desc.getDefaultDescription().length() > 0)
		{
			String comment = desc.getDefaultDescription();
			String sql = "comment on column " + columnQualifier + " is " + "'"
					+ SQLCoreModelPlugin.escapeQualifier(comment) + "'";
			return sql;
		}
		else
		{
			return null;
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public String getModifyCommentDDL()
	{
		// check original column
		if (originalColumn == null) return null;

		// build full column qualifier
		String escapedSchemaName = "";
		String columnQualifier = "";
		if (getColumnBasedObject() instanceof TableImpl)
		{
			escapedSchemaName = SQLCoreModelPlugin.escapeIdentifier(((TableImpl) getColumnBasedObject())
					.getSchema().getName());
			columnQualifier += "\"" + escapedSchemaName + "\".";
		}
		String escapedTableName = SQLCoreModelPlugin.escapeIdentifier(getColumnBasedObject().getName());
		String escapedColumnName = SQLCoreModelPlugin.escapeIdentifier(this.getName());
		columnQualifier += "\"" + escapedTableName + "\"" + "." + "\"" + escapedColumnName + "\"";

		// description
		Descriptions desc = this.getDescriptions();
		String comment = null;
		if (desc != null && desc.getDefaultDescription() != null
				&& desc.getDefaultDescription().length() > 0)
		{
			comment = desc.getDefaultDescription();
		}

		// get original comment
		String alterComment = null;
		Descriptions alterDesc = originalColumn.getDescriptions();
		if (alterDesc != null && alterDesc.getDefaultDescription() != null
				&& alterDesc.getDefaultDescription().length() > 0)
		{
			alterComment = alterDesc.getDefaultDescription();
		}

		// compare comments
		if (comment != null && (alterComment == null || !comment.equals(alterComment)))
		{
			String sql = "comment on column " + columnQualifier + " is " + "'"
					+ SQLCoreModelPlugin.escapeQualifier(comment) + "'";
			return sql;
		}
		else
		{
			return null;
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public String getCreateDDL()
	{
		// create sql string
		String sql = "";

		// check name
		if (this.getName() == null || this.getName().length() < 1) return sql;

		// build command
		sql = "\"" + SQLCoreModelPlugin.escapeIdentifier(this.getName()) + "\" ";
		sql += this.datatypeSQL.getName() + this.getSQLCodeType();

		// null
		if (isNullable() == false) sql += " not null";
		else sql += " null";

		// default
		sql += this.getDefaultSQL();

		return sql;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	private String getSQLCodeType()
	{
		// create sql string
		String tmp = "";

		// datatype
		if (this.datatypeSQL instanceof CharacterStringSQLDataType)
		{
			// get length
			int length = ((CharacterStringSQLDataType) this.datatypeSQL).getLength();
			if (length > 0)
			{
				tmp += " (" + length + ")";
			}
		}
		else if (this.datatypeSQL instanceof BinaryStringSQLDataType)
		{
			// get length
			int length = ((BinaryStringSQLDataType) this.datatypeSQL).getLength();
			if (length > 0)
			{
				tmp += " (" + length + ")";
			}
		}
		else if (this.datatypeSQL instanceof NumericalSQLDataType)
		{
			// get precision
			int length = ((NumericalSQLDataType) this.datatypeSQL).getPrecision();
			if (length > 0)
			{
				tmp += " (" + length;

				// get scale
				int scale = ((ExactNumericalSQLDataType) this.datatypeSQL).getScale();
				if (scale > 0)
				{
					tmp += "," + scale;
				}

				tmp += ")";
			}
		}

		return tmp;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	private String getDefaultSQL()
	{
		// create sql string
		String tmp = "";
		if (this.defaultValue != null)
		{
			// escape default value
			String escapedDefaultValue = "";
			escapedDefaultValue = SQLCoreModelPlugin.escapeQualifier(this.defaultValue);

			// get delimiter
			String delimiter = "";
			if (this.datatypeSQL instanceof CharacterStringSQLDataType
					|| this.datatypeSQL instanceof TimeDateSQLDataType
					|| this.datatypeSQL instanceof BLOBSQLDataType
					|| this.datatypeSQL instanceof CLOBSQLDataType)
			{
				delimiter = "'";
			}

			// add default value
			tmp += " default ";
			tmp += delimiter;
			tmp += escapedDefaultValue;
			tmp += delimiter;
		}

		return tmp;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public String getModifyDDL()
	{
		// create command buffer
		m_sqlCmds = new Vector<String>();

		// check name
		if (this.getName() == null || this.getName().length() < 1) return "";

		// build table qualifier
		String escapedColumnName = SQLCoreModelPlugin.escapeIdentifier(this.getName());
		String escapedTableName = SQLCoreModelPlugin.escapeIdentifier(getColumnBasedObject().getName());
		String alterTable = "alter table ";
		String escapedSchemaName = null;
		if (getColumnBasedObject() instanceof TableImpl)
		{
			escapedSchemaName = SQLCoreModelPlugin.escapeIdentifier(((TableImpl) this
					.getColumnBasedObject()).getSchema().getName());
			alterTable += "\"" + escapedSchemaName + "\".";
		}
		alterTable += "\"" + escapedTableName + "\"";

		// alter
		if (this.originalColumn != null)
		{
			// build alter table command for column name
			if (!this.getName().equals(originalColumn.getName()))
			{
				m_sqlCmds.add("rename column \"" + escapedSchemaName + "\"." + "\"" + escapedTableName
						+ "\"." + "\""
						+ SQLCoreModelPlugin.escapeIdentifier(this.originalColumn.getName())
						+ "\" to " + "\"" + escapedColumnName + "\"");
			}

			// build alter commands
			boolean columnChanged = false;
			String createDDL = this.getCreateDDL();
			if (createDDL.length() > this.getName().length() + 2)
			{
				createDDL = createDDL.substring(this.getName().length() + 2);
			}
			String orgCreateDDL = originalColumn.getCreateDDL();
			if (orgCreateDDL.length() > originalColumn.getName().length() + 2)
			{
				orgCreateDDL = orgCreateDDL.substring(originalColumn.getName().length() + 2);
			}
			if (!createDDL.equals(orgCreateDDL))
			{
				columnChanged = true;
			}
			if (columnChanged)
			{
				m_sqlCmds.add(alterTable + " alter (" + this.getCreateDDL() + ")");
			}
		}
		else
		{
			m_sqlCmds.add(alterTable + " add (" + this.getCreateDDL() + ")");
		}

		// write modify commands with delimiter = statement delimiter + new line
		String sql = "";
		for (int i = 0; i < m_sqlCmds.size(); i++)
		{
			// append command
			sql += m_sqlCmds.get(i).toString();

			// append new line
			if (i < m_sqlCmds.size() - 1)
			{
				sql += getCMDSeparatorWithNewLine();
			}
		}

		return sql;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public DeployResult deployModifications(Connection connection) throws SQLException
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public void prepareForModify()
	{
		// cache current state
		originalColumn = TablesFactory.eINSTANCE.createColumn();
		if (this.getColumnBasedObject() instanceof TableImpl)
		{
			originalColumn.setColumnBasedObject(((TableImpl) this.getColumnBasedObject())
					.getOriginalTable());
		}
		else
		{
			originalColumn.setColumnBasedObject(this.getColumnBasedObject());
		}
		originalColumn.setDatatypeABAP(this.getDatatypeABAP());
		originalColumn.setDatatypeSQL(this.getDatatypeSQL());
		originalColumn.setNativeDatatype(this.getNativeDatatype());
		originalColumn.setDefaultValue(this.getDefaultValue());
		originalColumn.setDescriptions(this.getDescriptions());
		originalColumn.setName(this.getName());
		originalColumn.setNullable(this.isNullable());
	}

	// /////////////////
	// Private Stuff
	// ///////////////

	Vector<String> m_sqlCmds;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	private static String getCMDSeparatorWithNewLine()
	{
		String tmp = SQLCoreModelPlugin.LINE_SEP;
		tmp += "//";
		tmp += SQLCoreModelPlugin.LINE_SEP;
		return tmp;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public String getFullEscapedName()
	{
		// create sql string
		String name = "";

		// build full column qualifier
		String escapedColumnName = SQLCoreModelPlugin.escapeIdentifier(this.getName());
		String escapedTableName = SQLCoreModelPlugin.escapeIdentifier(getColumnBasedObject().getName());
		String escapedSchemaName = null;
		if (getColumnBasedObject() instanceof TableImpl)
		{
			escapedSchemaName = SQLCoreModelPlugin.escapeIdentifier(((TableImpl) this
					.getColumnBasedObject()).getSchema().getName());
			name += "\"" + escapedSchemaName + "\".";
		}
		name += "\"" + escapedTableName + "\".\"" + escapedColumnName + "\"";

		return name;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public String getEscapedName()
	{
		String escapedColumnName = SQLCoreModelPlugin.escapeIdentifier(this.getName());
		return "\"" + escapedColumnName + "\"";
	}

} // ColumnImpl
