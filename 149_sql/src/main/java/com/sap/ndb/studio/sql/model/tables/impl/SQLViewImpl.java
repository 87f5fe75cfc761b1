package com.sap.ndb.studio.sql.model.tables.impl;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.dbutil.JdbcExtended;
import com.sap.ndb.studio.sql.model.debug.Debug;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.tables.BaseTable;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLView;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>SQL View</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.SQLViewImpl#getBaseTables <em>Base Tables</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.SQLViewImpl#getReadonly <em>Readonly</em>}</li>
 * </ul>
 * </p>
 * 
 * 
 */
public class SQLViewImpl extends DerivedTableImpl implements SQLView
{
  private boolean columnsPopulated;

  private String viewDefinition;

  private Vector<String> m_sqlCmds;
  /**
   * The cached value of the '{@link #getBaseTables() <em>Base Tables</em>}' containment reference list. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  protected EList<BaseTable> baseTables;

  /**
   * The default value of the '{@link #getReadonly() <em>Readonly</em>}' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  protected static final String READONLY_EDEFAULT = "FALSE";

  /**
   * The cached value of the '{@link #getReadonly() <em>Readonly</em>}' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  protected String readonly = READONLY_EDEFAULT;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  protected EClass eStaticClass()
  {
    return TablesPackage.Literals.SQL_VIEW;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return
   * @generated
   */
  @Override
  public EList<BaseTable> getBaseTables()
  {
    if (baseTables == null)
    {
      baseTables = new EObjectContainmentEList.Resolving<BaseTable>(BaseTable.class, this,
        17);
    }
    return baseTables;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public String getReadonly()
  {
    return readonly;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setReadonly(String newReadonly)
  {
    String oldReadonly = readonly;
    readonly = newReadonly;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 18, oldReadonly, readonly));
  }

  @Override
  public String getDropDDL()
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public DeployResult drop(Connection connection) throws SQLException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public String getModifyDDL()
  {
    m_sqlCmds = new Vector<String>();
    String sql = "";
    String escapeName = SQLCoreModelPlugin.escapeIdentifier(this.getName());
    String escapeSchema = SQLCoreModelPlugin.escapeIdentifier(this.getSchema().getName());
    Descriptions desc = this.getDescriptions();
    if (desc != null && desc.getDefaultDescription() != null && desc.getDefaultDescription().length() > 0)
    {
      String comment = desc.getDefaultDescription();
      sql = "comment on view \"" + escapeSchema + "\".\"" + escapeName + "\"" + " is '"
        + SQLCoreModelPlugin.escapeQualifier(comment) + "'";
      m_sqlCmds.add(sql);
    }
    return sql;
  }

  @Override
  public DeployResult deployModifications(Connection connection) throws SQLException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void prepareForModify()
  {
    throw new UnsupportedOperationException();

  }

  @Override
  public void populate(Connection connection) throws SQLException
  {
    String comment = JdbcExtended.getViewComment(connection, this.getSchema().getName(), this.getName());
    Descriptions desc = BaseFactory.eINSTANCE.createDescriptions();
    desc.setDefaultDescription(comment);
    this.setDescriptions(desc);
    populateColumns(connection);
    populateMisc(connection);
  }

  @Override
  public void populateLazy(Connection connection) throws SQLException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public String getCreateDDL()
  {
    m_sqlCmds = new Vector<String>();

    String sql = "create ";
    String escapeName = SQLCoreModelPlugin.escapeIdentifier(this.getName());
    String escapeSchema = SQLCoreModelPlugin.escapeIdentifier(this.getSchema().getName());

    sql += "view \"" + escapeSchema + "\".\"" + escapeName + "\" ";
    sql += SQLCoreModelPlugin.LINE_SEP + " (";

    Vector<String> cmdCommentColumn = new Vector<String>();
    for (int i = 0; i < this.getColumns().size(); i++)
    {
      Column col = (Column) (this.getColumns().get(i));
      String tmp = "\"" + col.getName() + "\"";

      if (tmp != null && tmp.length() > 0)
      {
        sql += ("" + tmp + "," + SQLCoreModelPlugin.LINE_SEP);
        // column comment
        tmp = col.getCreateCommentDDL();
        if (tmp != null && tmp.length() > 0)
        {
          cmdCommentColumn.add(tmp);
        }
      }
    }
    // remove last comma
    sql = sql.substring(0, (sql.length() - 1 - SQLCoreModelPlugin.LINE_SEP.length()));
    sql += ") " + SQLCoreModelPlugin.LINE_SEP;
    sql += " as " + SQLCoreModelPlugin.LINE_SEP;

    sql += viewDefinition;
    m_sqlCmds.add(sql);
    sql = "";

    // add column comments
    for (int i = 0; i < cmdCommentColumn.size(); i++)
    {
      m_sqlCmds.add(cmdCommentColumn.get(i));
    }

    // view comment
    Descriptions desc = this.getDescriptions();
    if (desc != null)
    {
      if (desc.getDefaultDescription() != null && desc.getDefaultDescription().length() > 0)
      {
        String comment = desc.getDefaultDescription();

        // add comment
        sql = "comment on view \"" + escapeSchema + "\".\"" + escapeName + "\"" + " is '"
          + SQLCoreModelPlugin.escapeQualifier(comment) + "'";
        m_sqlCmds.add(sql);
      }
    }

    sql = "";
    for (int i = 0; i < m_sqlCmds.size(); i++)
    {
      sql += m_sqlCmds.get(i).toString();
      if (i < m_sqlCmds.size() - 1)
      {
        sql += SQLCoreModelPlugin.getCMDSeparatorWithNewLine();
      }
    }
    return sql;
  }

  @Override
  public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException
  {
    throw new UnsupportedOperationException();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case 17:
        return ((InternalEList<?>) getBaseTables()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 17:
        return getBaseTables();
      case 18:
        return getReadonly();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 17:
        getBaseTables().clear();
        getBaseTables().addAll((Collection<? extends BaseTable>) newValue);
        return;
      case 18:
        setReadonly((String) newValue);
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
      case 17:
        getBaseTables().clear();
        return;
      case 18:
        setReadonly(READONLY_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case 17:
        return baseTables != null && !baseTables.isEmpty();
      case 18:
        return READONLY_EDEFAULT == null ? readonly != null : !READONLY_EDEFAULT.equals(readonly);
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return
   * @generated
   */
  @Override
  public String toString()
  {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (readonly: ");
    result.append(readonly);
    result.append(')');
    return result.toString();
  }

  /**
   * @throws SQLException
   * 
   */
  private void populateColumns(Connection connection) throws SQLException
  {
    ResultSet result = JdbcExtended.getViewColumns(connection, this.getSchema().getName(), this.getName(), false);

    String columnName;
    String type;
    int precision;
    int scale;
    boolean nullable;
    String defaultValue;
    String comment;
    Column col;
    SQLDataType sqlDataType;

    try
    {
      while (result.next())
      {
        columnName = result.getString("COLUMN_NAME");
        type = result.getString("TYPE_NAME");
        precision = result.getInt("COLUMN_SIZE");
        scale = result.getInt("DECIMAL_DIGITS");
        nullable = result.getBoolean("NULLABLE");
        defaultValue = result.getString("COLUMN_DEF");
        col = TablesFactory.eINSTANCE.createColumn();
        col.setColumnBasedObject(this);
        col.setName(columnName);
        col.setNullable(nullable);
        col.setDefaultValue(defaultValue);

        sqlDataType = SQLCoreModelPlugin.createSQLDataType(PrimitiveTypeSQL.getByName(type), precision, scale);
        col.setDatatypeSQL(sqlDataType);

        comment = result.getString("REMARKS"); // $NON-NLS-1$
        Descriptions desc = BaseFactory.eINSTANCE.createDescriptions();
        desc.setDefaultDescription(comment);
        col.setDescriptions(desc);

        this.getColumns().add(col);
      }
      columnsPopulated = true;
    }
    catch (SQLException ex)
    {
      throw ex;
    }
    finally
    {
      try
      {
        if (result != null)
        {
          result.close();
        }
      }
      catch (SQLException ex)
      {
        Debug.debug(Messages.CLOSE_RESULT_notr, ex);
      }
    }
  }

  /**
   * @param connection
   * @throws SQLException
   */
  private void populateMisc(Connection connection) throws SQLException
  {
    // get the view definition from the catalog
    viewDefinition = JdbcExtended.getCatalogDefinition(connection, this.getSchema().getName(), this.getName());

  }
} // SQLViewImpl
