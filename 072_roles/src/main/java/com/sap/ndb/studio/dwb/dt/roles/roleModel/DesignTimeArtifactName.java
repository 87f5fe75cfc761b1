package com.sap.ndb.studio.dwb.dt.roles.roleModel;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Design Time Artifact Name</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeArtifactName#getObjectName <em>Object Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeArtifactName#getInnerObjects <em>Inner Objects</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface DesignTimeArtifactName extends DesignTimeApplicationPrivilege, DesignTimeObjectName
{
  /**
   * Returns the value of the '<em><b>Object Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Object Name</em>' attribute.
   * @see #setObjectName(String)
   * @model
   * @generated
   */
  String getObjectName();

  /**
   * Sets the value of the '{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeArtifactName#getObjectName <em>Object Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Object Name</em>' attribute.
   * @see #getObjectName()
   * @generated
   */
  void setObjectName(String value);

  /**
   * Returns the value of the '<em><b>Inner Objects</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Inner Objects</em>' containment reference.
   * @see #setInnerObjects(InnerArtifactNames)
   * @model containment="true"
   * @generated
   */
  InnerArtifactNames getInnerObjects();

  /**
   * Sets the value of the '{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeArtifactName#getInnerObjects <em>Inner Objects</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Inner Objects</em>' containment reference.
   * @see #getInnerObjects()
   * @generated
   */
  void setInnerObjects(InnerArtifactNames value);

} // DesignTimeArtifactName
