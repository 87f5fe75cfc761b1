package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.DataLayout;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.model.TableComparisonNode;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Table Comparison Node</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableComparisonNodeImpl#isDetectDeletedRows <em>Detect Deleted Rows</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableComparisonNodeImpl#getCompareTableName <em>Compare Table Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableComparisonNodeImpl#getCompareTableSchema <em>Compare Table Schema</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableComparisonNodeImpl#getCompareTableType <em>Compare Table Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableComparisonNodeImpl#getCompareTableLayout <em>Compare Table Layout</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableComparisonNodeImpl#getCompareTableFilter <em>Compare Table Filter</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableComparisonNodeImpl#getGeneratedKeyAttribute <em>Generated Key Attribute</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableComparisonNodeImpl#getCompareAttributes <em>Compare Attributes</em>}</li>
 * </ul>
 *
 */
public class TableComparisonNodeImpl extends TransformNodeImpl implements TableComparisonNode {
  /**
   * The default value of the '{@link #isDetectDeletedRows() <em>Detect Deleted Rows</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isDetectDeletedRows()
   * @generated
   * @ordered
   */
  protected static final boolean DETECT_DELETED_ROWS_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isDetectDeletedRows() <em>Detect Deleted Rows</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isDetectDeletedRows()
   * @generated
   * @ordered
   */
  protected boolean detectDeletedRows = DETECT_DELETED_ROWS_EDEFAULT;

  /**
   * The default value of the '{@link #getCompareTableName() <em>Compare Table Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCompareTableName()
   * @generated
   * @ordered
   */
  protected static final String COMPARE_TABLE_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getCompareTableName() <em>Compare Table Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCompareTableName()
   * @generated
   * @ordered
   */
  protected String compareTableName = COMPARE_TABLE_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getCompareTableSchema() <em>Compare Table Schema</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCompareTableSchema()
   * @generated
   * @ordered
   */
  protected static final String COMPARE_TABLE_SCHEMA_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getCompareTableSchema() <em>Compare Table Schema</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCompareTableSchema()
   * @generated
   * @ordered
   */
  protected String compareTableSchema = COMPARE_TABLE_SCHEMA_EDEFAULT;

  /**
   * The default value of the '{@link #getCompareTableType() <em>Compare Table Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCompareTableType()
   * @generated
   * @ordered
   */
  protected static final DataNodeType COMPARE_TABLE_TYPE_EDEFAULT = DataNodeType.ATTRIBUTE_VIEW;

  /**
   * The cached value of the '{@link #getCompareTableType() <em>Compare Table Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCompareTableType()
   * @generated
   * @ordered
   */
  protected DataNodeType compareTableType = COMPARE_TABLE_TYPE_EDEFAULT;

  /**
   * The default value of the '{@link #getCompareTableLayout() <em>Compare Table Layout</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCompareTableLayout()
   * @generated
   * @ordered
   */
  protected static final DataLayout COMPARE_TABLE_LAYOUT_EDEFAULT = DataLayout.COLUMN;

  /**
   * The cached value of the '{@link #getCompareTableLayout() <em>Compare Table Layout</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCompareTableLayout()
   * @generated
   * @ordered
   */
  protected DataLayout compareTableLayout = COMPARE_TABLE_LAYOUT_EDEFAULT;

  /**
   * The default value of the '{@link #getCompareTableFilter() <em>Compare Table Filter</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCompareTableFilter()
   * @generated
   * @ordered
   */
  protected static final String COMPARE_TABLE_FILTER_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getCompareTableFilter() <em>Compare Table Filter</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCompareTableFilter()
   * @generated
   * @ordered
   */
  protected String compareTableFilter = COMPARE_TABLE_FILTER_EDEFAULT;

  /**
   * The cached value of the '{@link #getGeneratedKeyAttribute() <em>Generated Key Attribute</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getGeneratedKeyAttribute()
   * @generated
   * @ordered
   */
  protected Attribute generatedKeyAttribute;

  /**
   * The cached value of the '{@link #getCompareAttributes() <em>Compare Attributes</em>}' reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCompareAttributes()
   * @generated
   * @ordered
   */
  protected EList<Attribute> compareAttributes;

  protected TableComparisonNodeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return FlowgraphPackage.Literals.TABLE_COMPARISON_NODE;
  }

  @Override
  public boolean isDetectDeletedRows() {
    return detectDeletedRows;
  }

  @Override
  public void setDetectDeletedRows(boolean newDetectDeletedRows) {
    boolean oldDetectDeletedRows = detectDeletedRows;
    detectDeletedRows = newDetectDeletedRows;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDetectDeletedRows, detectDeletedRows));
  }

  @Override
  public String getCompareTableName() {
    return compareTableName;
  }

  @Override
  public void setCompareTableName(String newCompareTableName) {
    String oldCompareTableName = compareTableName;
    compareTableName = newCompareTableName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 8, oldCompareTableName, compareTableName));
  }

  @Override
  public String getCompareTableSchema() {
    return compareTableSchema;
  }

  @Override
  public void setCompareTableSchema(String newCompareTableSchema) {
    String oldCompareTableSchema = compareTableSchema;
    compareTableSchema = newCompareTableSchema;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCompareTableSchema, compareTableSchema));
  }

  @Override
  public DataNodeType getCompareTableType() {
    return compareTableType;
  }

  @Override
  public void setCompareTableType(DataNodeType newCompareTableType) {
    DataNodeType oldCompareTableType = compareTableType;
    compareTableType = newCompareTableType == null ? COMPARE_TABLE_TYPE_EDEFAULT : newCompareTableType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 10, oldCompareTableType, compareTableType));
  }

  @Override
  public DataLayout getCompareTableLayout() {
    return compareTableLayout;
  }

  @Override
  public void setCompareTableLayout(DataLayout newCompareTableLayout) {
    DataLayout oldCompareTableLayout = compareTableLayout;
    compareTableLayout = newCompareTableLayout == null ? COMPARE_TABLE_LAYOUT_EDEFAULT : newCompareTableLayout;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 11, oldCompareTableLayout, compareTableLayout));
  }

  @Override
  public String getCompareTableFilter() {
    return compareTableFilter;
  }

  @Override
  public void setCompareTableFilter(String newCompareTableFilter) {
    String oldCompareTableFilter = compareTableFilter;
    compareTableFilter = newCompareTableFilter;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 12, oldCompareTableFilter, compareTableFilter));
  }

  @Override
  public Attribute getGeneratedKeyAttribute() {
    if (generatedKeyAttribute != null && generatedKeyAttribute.eIsProxy()) {
      InternalEObject oldGeneratedKeyAttribute = (InternalEObject)generatedKeyAttribute;
      generatedKeyAttribute = (Attribute)eResolveProxy(oldGeneratedKeyAttribute);
      if (generatedKeyAttribute != oldGeneratedKeyAttribute) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 13, oldGeneratedKeyAttribute, generatedKeyAttribute));
      }
    }
    return generatedKeyAttribute;
  }

  public Attribute basicGetGeneratedKeyAttribute() {
    return generatedKeyAttribute;
  }

  @Override
  public void setGeneratedKeyAttribute(Attribute newGeneratedKeyAttribute) {
    Attribute oldGeneratedKeyAttribute = generatedKeyAttribute;
    generatedKeyAttribute = newGeneratedKeyAttribute;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 13, oldGeneratedKeyAttribute, generatedKeyAttribute));
  }

  @Override
  public EList<Attribute> getCompareAttributes() {
    if (compareAttributes == null) {
      compareAttributes = new EObjectResolvingEList<Attribute>(Attribute.class, this, 14);
    }
    return compareAttributes;
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 7:
        return isDetectDeletedRows();
      case 8:
        return getCompareTableName();
      case 9:
        return getCompareTableSchema();
      case 10:
        return getCompareTableType();
      case 11:
        return getCompareTableLayout();
      case 12:
        return getCompareTableFilter();
      case 13:
        if (resolve) return getGeneratedKeyAttribute();
        return basicGetGeneratedKeyAttribute();
      case 14:
        return getCompareAttributes();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 7:
        setDetectDeletedRows((Boolean)newValue);
        return;
      case 8:
        setCompareTableName((String)newValue);
        return;
      case 9:
        setCompareTableSchema((String)newValue);
        return;
      case 10:
        setCompareTableType((DataNodeType)newValue);
        return;
      case 11:
        setCompareTableLayout((DataLayout)newValue);
        return;
      case 12:
        setCompareTableFilter((String)newValue);
        return;
      case 13:
        setGeneratedKeyAttribute((Attribute)newValue);
        return;
      case 14:
        getCompareAttributes().clear();
        getCompareAttributes().addAll((Collection<? extends Attribute>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 7:
        setDetectDeletedRows(DETECT_DELETED_ROWS_EDEFAULT);
        return;
      case 8:
        setCompareTableName(COMPARE_TABLE_NAME_EDEFAULT);
        return;
      case 9:
        setCompareTableSchema(COMPARE_TABLE_SCHEMA_EDEFAULT);
        return;
      case 10:
        setCompareTableType(COMPARE_TABLE_TYPE_EDEFAULT);
        return;
      case 11:
        setCompareTableLayout(COMPARE_TABLE_LAYOUT_EDEFAULT);
        return;
      case 12:
        setCompareTableFilter(COMPARE_TABLE_FILTER_EDEFAULT);
        return;
      case 13:
        setGeneratedKeyAttribute((Attribute)null);
        return;
      case 14:
        getCompareAttributes().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 7:
        return detectDeletedRows != DETECT_DELETED_ROWS_EDEFAULT;
      case 8:
        return COMPARE_TABLE_NAME_EDEFAULT == null ? compareTableName != null : !COMPARE_TABLE_NAME_EDEFAULT.equals(compareTableName);
      case 9:
        return COMPARE_TABLE_SCHEMA_EDEFAULT == null ? compareTableSchema != null : !COMPARE_TABLE_SCHEMA_EDEFAULT.equals(compareTableSchema);
      case 10:
        return compareTableType != COMPARE_TABLE_TYPE_EDEFAULT;
      case 11:
        return compareTableLayout != COMPARE_TABLE_LAYOUT_EDEFAULT;
      case 12:
        return COMPARE_TABLE_FILTER_EDEFAULT == null ? compareTableFilter != null : !COMPARE_TABLE_FILTER_EDEFAULT.equals(compareTableFilter);
      case 13:
        return generatedKeyAttribute != null;
      case 14:
        return compareAttributes != null && !compareAttributes.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    return super.toString();
  }

} //TableComparisonNodeImpl
