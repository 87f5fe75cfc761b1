package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Design Time Schema Name List</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeSchemaNameList#getActions <em>Actions</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeSchemaNameList#getSchemas <em>Schemas</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface DesignTimeSchemaNameList extends DesignTimeSchemaPrivilege
{
  /**
   * Returns the value of the '<em><b>Actions</b></em>' containment reference list.
   * The list contents are of type {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaPrivilegeList}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Actions</em>' containment reference list.
   * @model containment="true"
   * @generated
   */
  EList<SchemaPrivilegeList> getActions();

  /**
   * Returns the value of the '<em><b>Schemas</b></em>' containment reference list.
   * The list contents are of type {@link com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeResourceName}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Schemas</em>' containment reference list.
   * @model containment="true"
   * @generated
   */
  EList<DesignTimeResourceName> getSchemas();

} // DesignTimeSchemaNameList
