package com.sap.ndb.studio.sql.model.ude.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesFactory;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.TableDataType;
import com.sap.ndb.studio.sql.model.debug.Debug;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
import com.sap.ndb.studio.sql.model.ude.Function;
import com.sap.ndb.studio.sql.model.ude.FunctionParameter;
import com.sap.ndb.studio.sql.model.ude.ParamType;
import com.sap.ndb.studio.sql.model.ude.UdeFactory;
import com.sap.ndb.studio.sql.model.ude.UdePackage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Function</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.sql.model.ude.impl.FunctionImpl#getParameters <em>Parameters</em>}</li>
 * </ul>
 *
 * @generated
 */
public class FunctionImpl extends UDEImpl implements Function {

  /**
   * SQL statement for reading the function parameters
   */
  private static final String FUNCTION_PARAMETERS_SQL = "SELECT SYS.FUNCTION_PARAMETERS.* FROM SYS.FUNCTIONS,SYS.FUNCTION_PARAMETERS " //$NON-NLS-1$
      + "where SYS.FUNCTION_PARAMETERS.SCHEMA_NAME=? and SYS.FUNCTION_PARAMETERS.FUNCTION_NAME=? " //$NON-NLS-1$
      + "and SYS.FUNCTION_PARAMETERS.FUNCTION_OID = SYS.FUNCTIONS.FUNCTION_OID"; //$NON-NLS-1$

  /**
   * SQL statement for reading the function definition
   */
  private static final String SELECT_SQL = "select * from SYS.FUNCTIONS where SCHEMA_NAME=? and FUNCTION_NAME=?"; //$NON-NLS-1$

  /**
   * The cached value of the '{@link #getParameters() <em>Parameters</em>}' containment reference list. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #getParameters()
   */
  protected EList<FunctionParameter> parameters;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  @Override
  protected EClass eStaticClass() {
    return UdePackage.Literals.FUNCTION;
  }

  /**
   * @generated NOT
   */
  public EList<FunctionParameter> getParameters() {
    if (parameters == null) {
      parameters = new EObjectContainmentEList.Resolving<FunctionParameter>(FunctionParameter.class, this,
          16);
    }
    return parameters;
  }

  /**
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case 16:
      return ((InternalEList<?>) getParameters()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * @generated NOT
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case 16:
      return getParameters();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * @generated NOT
   */
  @SuppressWarnings({ "unchecked" })
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 16:
      getParameters().clear();
      getParameters().addAll((Collection<? extends FunctionParameter>) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * @generated NOT
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 16:
      getParameters().clear();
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
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 16:
      return parameters != null && !parameters.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.sap.ndb.studio.sql.model.interfaces.CommonDBObject#getCreateDDL()
   */
  public String getCreateDDL() {
    return getDefinition();
  }

  /**
   * Deploys this function without altering an existing one.
   */
  public DeployResult deploy(Connection con) throws SQLException {
    return internalDeploy(con, false, false, false);
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.sap.ndb.studio.sql.model.interfaces.CommonDBObject#deploy(java.sql.Connection, boolean, boolean)
   */
  public DeployResult deploy(Connection con, boolean alterIfNeeded, boolean forceDrop) throws SQLException {
    return internalDeploy(con, alterIfNeeded, forceDrop, false);
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.sap.ndb.studio.sql.model.interfaces.CommonDBObject#deploy(java.sql.Connection, boolean)
   */
  public DeployResult deploy(Connection con, boolean alterIfNeeded) throws SQLException {
    return internalDeploy(con, alterIfNeeded, false, false);
  }

  /**
   * @param con
   * @param alterIfNeeded
   * @param forceDrop
   * @param simulate
   * @return
   * @throws SQLException
   */
  private DeployResultImpl internalDeploy(Connection con, boolean alterIfNeeded, boolean forceDrop, boolean simulate)
      throws SQLException {
    DeployResultImpl dr;
    Schema tmpOrgSchema = null;
    Function tmpOrgFunction = null;

    dr = new DeployResultImpl();
    boolean functionExists = false;
    if (alterIfNeeded) {
      tmpOrgSchema = TablesFactory.eINSTANCE.createSchema();
      tmpOrgSchema.setName(getSchema().getName());
      tmpOrgFunction = UdeFactory.eINSTANCE.createFunction();
      tmpOrgFunction.setSchema(this.schema);
      tmpOrgFunction.setName(getName());
      try {
        tmpOrgFunction.populate(con);
        if (tmpOrgFunction.getDefinition() != null && tmpOrgFunction.getDefinition().length() > 0) {
          functionExists = true;
        }
      } catch (SQLException e) {
        functionExists = false;
      }
    }
    if (functionExists && alterIfNeeded) {
      if (forceDrop) {
        {
          if (!simulate) {
            PreparedStatement ps = con.prepareStatement("drop function " + "\"" + getSchema().getName() + "\"."
                + "\"" + getName() + "\"");
            ps.execute();
          }
          dr.getDeletedSQLObjects().add(this);
        }
        String def = getDefinition();
        if (def == null || def.length() < 0) {
          throw new SQLException(Messages.No_DDL_Available_YMSG);
        } else {
          PreparedStatement ps = con.prepareStatement(def);
          ps.execute();
        }
        dr.getAddedSQLObjects().add(this);
      } else {
        if (!simulate) {
          String def = getDefinition();
          if (def == null || def.length() < 0) {
            throw new SQLException(Messages.No_DDL_Available_YMSG);
          } else {
            // def contains valid SQL CREATE DDL -> replace CREATE with REPLACE
            if (def.startsWith("create")) { //$NON-NLS-1$
              def = "replace" + def.substring(6); //$NON-NLS-1$
            }
            PreparedStatement ps = con.prepareStatement(def);
            ps.execute();
          }
        }
        dr.getChangedSQLObjects().add(this);
      }
    } else {
      {
        if (!simulate) {
          String def = getDefinition();
          if (def == null || def.length() < 0) {
            throw new SQLException(Messages.No_DDL_Available_YMSG);
          } else {
            PreparedStatement ps = con.prepareStatement(def);
            ps.execute();
          }
        }
        dr.getAddedSQLObjects().add(this);
      }
    }
    return dr;
  }

  /**
   * @generated NOT
   */
  public void populate(Connection connection) throws SQLException {
    ResultSet resultSet = null;
    try {
      PreparedStatement preparedStatement = connection.prepareStatement(SELECT_SQL);
      preparedStatement.setString(1, SQLCoreModelPlugin.escapeIdentifier(getSchema().getName()));
      preparedStatement.setString(2, SQLCoreModelPlugin.escapeIdentifier(getName()));
      resultSet = preparedStatement.executeQuery();
      if (resultSet != null && resultSet.next()) {
        setDefinition(resultSet.getString("DEFINITION")); //$NON-NLS-1$
      }
    } finally {
      try {
        if (resultSet != null) {
          resultSet.close();
        }
      } catch (SQLException e) {
        Debug.debug(Messages.CLOSE_RESULT_notr, e);
      }
    }
    resultSet = null;
    try {
      PreparedStatement preparedStatement = connection.prepareStatement(FUNCTION_PARAMETERS_SQL);
      preparedStatement.setString(1, SQLCoreModelPlugin.escapeIdentifier(getSchema().getName()));
      preparedStatement.setString(2, SQLCoreModelPlugin.escapeIdentifier(getName()));
      resultSet = preparedStatement.executeQuery();
      while (resultSet != null && resultSet.next()) {
        FunctionParameter p = UdeFactory.eINSTANCE.createFunctionParameter();
        p.setName(resultSet.getString("PARAMETER_NAME"));
        String typeString = resultSet.getString("PARAMETER_TYPE");
        if (typeString.equalsIgnoreCase("IN")) {
          p.setParamType(ParamType.IN);
        } else if (typeString.equalsIgnoreCase("OUT")) {
          p.setParamType(ParamType.OUT);
        } else if (typeString.equalsIgnoreCase("INOUT")) {
          p.setParamType(ParamType.INOUT);
        } else if (typeString.equalsIgnoreCase("RETURN")) {
          p.setParamType(ParamType.RETURN);
        } else {
          p.setParamType(ParamType.UNKNOWN);
        }
        int typeId = resultSet.getInt("DATA_TYPE_ID");
        String tableTypeName = resultSet.getString("TABLE_TYPE_NAME");
        String tableTypeSchema = resultSet.getString("TABLE_TYPE_SCHEMA");
        if (tableTypeName != null && tableTypeName.length() > 0) {
          // existing table type
          TableDataType ttype = DatatypesFactory.eINSTANCE.createTableDataType();
          ttype.setName(tableTypeName);
          Schema schema = TablesFactory.eINSTANCE.createSchema();
          schema.setName(tableTypeSchema);
          ttype.setSchema(schema);
          ttype.populate(connection);
          p.setType(ttype);
        } else {
          // regular SQL type
          int length = resultSet.getInt("LENGTH");
          int scale = resultSet.getInt("SCALE");
          PrimitiveTypeSQL ptsql = PrimitiveTypeSQL.getBySQLType(typeId);
          if (ptsql != null) {
            SQLDataType dt = SQLCoreModelPlugin.createSQLDataType(ptsql, length, scale);
            p.setType(dt);
          } else {
            EcorePlugin.INSTANCE.log("No valid PrimitiveTypeSQL for TYPEID: " + typeId);
          }
        }
        getParameters().add(p);
      }
    } finally {
      try {
        if (resultSet != null) {
          resultSet.close();
        }
      } catch (SQLException e) {
        Debug.debug(Messages.CLOSE_RESULT_notr, e);
      }
    }
  }

  /**
   * @generated NOT
   */
  public void populateLazy(Connection connection) throws SQLException {
    populate(connection);
  }

  /**
   * @generated NOT
   * 
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof Function) {
      Function f = (Function) obj;
      if (f == this) {
        return true;
      } else {
        // equality is based on name in this context
        if (getName().equals(f.getName())) {
          return true;
        }
        return false;
      }
    } else {
      return super.equals(obj);
    }
  }

} //FunctionImpl
