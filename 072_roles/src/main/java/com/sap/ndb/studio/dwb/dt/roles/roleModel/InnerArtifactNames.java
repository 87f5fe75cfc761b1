package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Inner Artifact Names</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.InnerArtifactNames#getInnerArtifactNames <em>Inner Artifact Names</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface InnerArtifactNames extends EObject
{
  /**
   * Returns the value of the '<em><b>Inner Artifact Names</b></em>' attribute list.
   * The list contents are of type {@link java.lang.String}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Inner Artifact Names</em>' attribute list.
   * @model unique="false"
   * @generated
   */
  EList<String> getInnerArtifactNames();

} // InnerArtifactNames
