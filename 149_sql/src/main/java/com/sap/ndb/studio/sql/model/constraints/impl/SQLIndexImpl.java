package com.sap.ndb.studio.sql.model.constraints.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsFactory;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.constraints.ForeignKey;
import com.sap.ndb.studio.sql.model.constraints.SQLIndex;
import com.sap.ndb.studio.sql.model.constraints.SQLIndexColumn;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.sqlbase.impl.SQLObjectImpl;
import com.sap.ndb.studio.sql.model.tables.BaseTable;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.unicode.Utf16String;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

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
 * An implementation of the model object '
 * <em><b>Index</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexImpl#isUnique
 * <em>Unique</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexImpl#isSystemIndex
 * <em>System Index</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexImpl#getTable
 * <em>Table</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexImpl#getIndexColumns
 * <em>Index Columns</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexImpl#getForeignKey
 * <em>Foreign Key</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexImpl#getSchema
 * <em>Schema</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexImpl#getOriginalIndex
 * <em>Original Index</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class SQLIndexImpl extends SQLObjectImpl implements SQLIndex {
  /**
   * The default value of the '{@link #isUnique() <em>Unique</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isUnique()
   * @generated
   * @ordered
   */
  protected static final boolean UNIQUE_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isUnique() <em>Unique</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isUnique()
   * @generated
   * @ordered
   */
  protected boolean unique = UNIQUE_EDEFAULT;

  /**
   * The default value of the '{@link #isSystemIndex() <em>System Index</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isSystemIndex()
   * @generated
   * @ordered
   */
  protected static final boolean SYSTEM_INDEX_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isSystemIndex() <em>System Index</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isSystemIndex()
   * @generated
   * @ordered
   */
  protected boolean systemIndex = SYSTEM_INDEX_EDEFAULT;

  /**
   * The cached value of the '{@link #getTable() <em>Table</em>}' reference. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @see #getTable()
   * @generated
   * @ordered
   */
  protected BaseTable table;

  /**
   * The cached value of the '{@link #getIndexColumns() <em>Index Columns</em>}' containment
   * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getIndexColumns()
   * @generated
   * @ordered
   */
  protected EList<SQLIndexColumn> indexColumns;

  /**
   * The cached value of the '{@link #getForeignKey() <em>Foreign Key</em>}' containment reference
   * list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getForeignKey()
   * @generated
   * @ordered
   */
  protected EList<ForeignKey> foreignKey;

  /**
   * The cached value of the '{@link #getSchema() <em>Schema</em>}' reference. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   * 
   * @see #getSchema()
   * @generated
   * @ordered
   */
  protected Schema schema;

  /**
   * The cached value of the '{@link #getOriginalIndex() <em>Original Index</em>}' reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getOriginalIndex()
   * @generated
   * @ordered
   */
  protected SQLIndex originalIndex;

  @Override
  protected EClass eStaticClass() {
    return ConstraintsPackage.Literals.SQL_INDEX;
  }

  public boolean isUnique() {
    return this.unique;
  }

  public void setUnique(boolean newUnique) {
    boolean oldUnique = this.unique;
    this.unique = newUnique;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 10,
          oldUnique, this.unique));
    }
  }

  public boolean isSystemIndex() {
    return this.systemIndex;
  }

  public void setSystemIndex(boolean newSystemIndex) {
    boolean oldSystemIndex = this.systemIndex;
    this.systemIndex = newSystemIndex;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          11, oldSystemIndex, this.systemIndex));
    }
  }

  public BaseTable getTable() {
    if (this.table != null && this.table.eIsProxy()) {
      InternalEObject oldTable = (InternalEObject) this.table;
      this.table = (BaseTable) eResolveProxy(oldTable);
      if (this.table != oldTable) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              12, oldTable, this.table));
        }
      }
    }
    return this.table;
  }

  public BaseTable basicGetTable() {
    return this.table;
  }

  public void setTable(BaseTable newTable) {
    BaseTable oldTable = this.table;
    this.table = newTable;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          12, oldTable, this.table));
    }
  }

  public EList<SQLIndexColumn> getIndexColumns() {
    if (this.indexColumns == null) {
      this.indexColumns =
          new EObjectContainmentEList.Resolving<SQLIndexColumn>(SQLIndexColumn.class, this,
              13);
    }
    return this.indexColumns;
  }

  public EList<ForeignKey> getForeignKey() {
    if (this.foreignKey == null) {
      this.foreignKey =
          new EObjectContainmentEList.Resolving<ForeignKey>(ForeignKey.class, this,
              14);
    }
    return this.foreignKey;
  }

  public Schema getSchema() {
    if (this.schema != null && this.schema.eIsProxy()) {
      InternalEObject oldSchema = (InternalEObject) this.schema;
      this.schema = (Schema) eResolveProxy(oldSchema);
      if (this.schema != oldSchema) {
        InternalEObject newSchema = (InternalEObject) this.schema;
        // -16 is the opposite-less encoding of the schema feature (-1 - 15)
        NotificationChain msgs = oldSchema.eInverseRemove(this, -16, null, null);
        if (newSchema.eInternalContainer() == null) {
          msgs = newSchema.eInverseAdd(this, -16, null, msgs);
        }
        if (msgs != null) {
          msgs.dispatch();
        }
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              15, oldSchema, this.schema));
        }
      }
    }
    return this.schema;
  }

  public Schema basicGetSchema() {
    return this.schema;
  }

  public NotificationChain basicSetSchema(Schema newSchema, NotificationChain msgs) {
    Schema oldSchema = this.schema;
    this.schema = newSchema;
    if (eNotificationRequired()) {
      ENotificationImpl notification =
          new ENotificationImpl(this, Notification.SET, 15,
              oldSchema, newSchema);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  public void setSchema(Schema newSchema) {
    if (newSchema != this.schema) {
      NotificationChain msgs = null;
      if (this.schema != null)
        msgs =
            ((InternalEObject) this.schema).eInverseRemove(this, -16, null, msgs);
      if (newSchema != null)
        msgs =
            ((InternalEObject) newSchema).eInverseAdd(this, -16, null, msgs);
      msgs = basicSetSchema(newSchema, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 15,
          newSchema, newSchema));
    }
  }

  public SQLIndex getOriginalIndex() {
    if (this.originalIndex != null && this.originalIndex.eIsProxy()) {
      InternalEObject oldOriginalIndex = (InternalEObject) this.originalIndex;
      this.originalIndex = (SQLIndex) eResolveProxy(oldOriginalIndex);
      if (this.originalIndex != oldOriginalIndex) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              16, oldOriginalIndex, this.originalIndex));
        }
      }
    }
    return this.originalIndex;
  }

  public SQLIndex basicGetOriginalIndex() {
    return this.originalIndex;
  }

  public int getPosition(Column column) {
    throw new UnsupportedOperationException();
  }

  public boolean isPartOfIndex(Column column) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the DDL for the modifications to this SQL object; a rename has the following format <br>
   * <br>
   * <code>rename index "old_name" on "schemaName"."tableName" to "New_Name"</code>
   * 
   * @return the DDL
   */
  public String getModifyDDL() {
    if (this.originalIndex != null) {
      if (!getName().equals(originalIndex.getName())) {
        return new StringBuilder("rename index \"")
            .append(SQLCoreModelPlugin.escapeIdentifier(this.originalIndex.getName()))
            .append("\" on \"")
            .append(
                SQLCoreModelPlugin.escapeIdentifier(this.originalIndex.getTable().getSchema()
                    .getName())).append("\".\"")
            .append(SQLCoreModelPlugin.escapeIdentifier(this.originalIndex.getTable().getName()))
            .append("\" to \"").append(SQLCoreModelPlugin.escapeIdentifier(this.getName()))
            .append("\"").toString();
      }
      return "";
    }
    return this.getCreateDDL();
  }

  public DeployResult deployModifications(Connection con) throws SQLException {
    throw new UnsupportedOperationException();

  }

  public void prepareForModify() {
    this.originalIndex = ConstraintsFactory.eINSTANCE.createSQLIndex();
    this.originalIndex.setDescriptions(this.getDescriptions());
    this.originalIndex.setName(this.getName());
    this.originalIndex.setSchema(this.getSchema());
    this.originalIndex.setSystemIndex(this.isSystemIndex());
    this.originalIndex.setTable(this.getTable());
    this.originalIndex.setUnique(this.isUnique());
  }

  public void prepareForModify(SQLIndex originalIndex) {
    this.originalIndex = originalIndex;

  }

  public void populate(Connection con) throws SQLException {
    throw new UnsupportedOperationException();
  }

  public void populateLazy(Connection con) throws SQLException {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the string representation of the DDL that creates this SQL object.
   * 
   * @return the create DDL statement
   */
  public String getCreateDDL() {
    String sql =
        new StringBuilder("create ")
            .append(isUnique() ? "unique " : "")
            .append("index ")
            .append("\"")
            .append(SQLCoreModelPlugin.escapeIdentifier(getName()))
            .append("\" on ")
            .append("\"")
            .append(
                SQLCoreModelPlugin.escapeIdentifier(getSchema().getName())).append("\".\"")
            .append(
                SQLCoreModelPlugin.escapeIdentifier(getTable().getName())).append(
                "\" (").toString();
    for (int j = 0; j < getIndexColumns().size(); j++) {
      SQLIndexColumn icol = getIndexColumns().get(j);
      sql =
          new StringBuilder(sql).append("\"")
              .append(SQLCoreModelPlugin.escapeIdentifier(icol.getName())).append("\" ")
              .append(icol.getIncrementType().getLiteral()).append(",").toString();
    }
    sql = Utf16String.limitLength(sql, sql.length() - 1);
    sql = new StringBuilder(sql).append(")").toString();
    return sql;
  }

  public DeployResult deploy(Connection con, boolean alterIfExists) throws SQLException {
    throw new UnsupportedOperationException();
  }

  public DeployResult deploy(Connection con, boolean alterIfExists, boolean forceDrop)
      throws SQLException {
    throw new UnsupportedOperationException();
  }

  public DeployResult simulateDeploy(Connection con, boolean alterIfExists) throws SQLException {
    throw new UnsupportedOperationException();
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
    switch (featureID) {
      case 13:
        return ((InternalEList<?>) getIndexColumns()).basicRemove(otherEnd, msgs);
      case 14:
        return ((InternalEList<?>) getForeignKey()).basicRemove(otherEnd, msgs);
      case 15:
        return basicSetSchema(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 10:
        return isUnique();
      case 11:
        return isSystemIndex();
      case 12:
        if (resolve)
          return getTable();
        return basicGetTable();
      case 13:
        return getIndexColumns();
      case 14:
        return getForeignKey();
      case 15:
        if (resolve)
          return getSchema();
        return basicGetSchema();
      case 16:
        if (resolve)
          return getOriginalIndex();
        return basicGetOriginalIndex();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 10:
        setUnique((Boolean) newValue);
        return;
      case 11:
        setSystemIndex((Boolean) newValue);
        return;
      case 12:
        setTable((BaseTable) newValue);
        return;
      case 13:
        getIndexColumns().clear();
        getIndexColumns().addAll((Collection<? extends SQLIndexColumn>) newValue);
        return;
      case 14:
        getForeignKey().clear();
        getForeignKey().addAll((Collection<? extends ForeignKey>) newValue);
        return;
      case 15:
        setSchema((Schema) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 10:
        setUnique(UNIQUE_EDEFAULT);
        return;
      case 11:
        setSystemIndex(SYSTEM_INDEX_EDEFAULT);
        return;
      case 12:
        setTable((BaseTable) null);
        return;
      case 13:
        getIndexColumns().clear();
        return;
      case 14:
        getForeignKey().clear();
        return;
      case 15:
        setSchema((Schema) null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 10:
        return this.unique != UNIQUE_EDEFAULT;
      case 11:
        return this.systemIndex != SYSTEM_INDEX_EDEFAULT;
      case 12:
        return this.table != null;
      case 13:
        return this.indexColumns != null && !this.indexColumns.isEmpty();
      case 14:
        return this.foreignKey != null && !this.foreignKey.isEmpty();
      case 15:
        return this.schema != null;
      case 16:
        return this.originalIndex != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (unique: ");
    result.append(this.unique);
    result.append(", systemIndex: ");
    result.append(this.systemIndex);
    result.append(')');
    return result.toString();
  }

} // SQLIndexImpl
