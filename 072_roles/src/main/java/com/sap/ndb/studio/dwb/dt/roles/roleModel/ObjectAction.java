package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Object Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getALTER <em>ALTER</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getDEBUG <em>DEBUG</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getDELETE <em>DELETE</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getDROP <em>DROP</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getEXECUTE <em>EXECUTE</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getINDEX <em>INDEX</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getINSERT <em>INSERT</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getREFERENCES <em>REFERENCES</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getPROCESS_REMOTE_SUBSCRIPTION_EXCEPTION <em>PROCESS REMOTE SUBSCRIPTION EXCEPTION</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getSELECT <em>SELECT</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getTRIGGER <em>TRIGGER</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getUPDATE <em>UPDATE</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface ObjectAction extends EObject
{
  /**
   * Returns the value of the '<em><b>ALTER</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>ALTER</em>' attribute.
   * @see #setALTER(String)
   * @model
   * @generated
   */
  String getALTER();

  /**
   * Sets the value of the '{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getALTER <em>ALTER</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>ALTER</em>' attribute.
   * @see #getALTER()
   * @generated
   */
  void setALTER(String value);

  /**
   * Returns the value of the '<em><b>DEBUG</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>DEBUG</em>' attribute.
   * @see #setDEBUG(String)
   * @model
   * @generated
   */
  String getDEBUG();

  /**
   * Sets the value of the '{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getDEBUG <em>DEBUG</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>DEBUG</em>' attribute.
   * @see #getDEBUG()
   * @generated
   */
  void setDEBUG(String value);

  /**
   * Returns the value of the '<em><b>DELETE</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>DELETE</em>' attribute.
   * @see #setDELETE(String)
   * @model
   * @generated
   */
  String getDELETE();

  /**
   * Sets the value of the '{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getDELETE <em>DELETE</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>DELETE</em>' attribute.
   * @see #getDELETE()
   * @generated
   */
  void setDELETE(String value);

  /**
   * Returns the value of the '<em><b>DROP</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>DROP</em>' attribute.
   * @see #setDROP(String)
   * @model
   * @generated
   */
  String getDROP();

  /**
   * Sets the value of the '{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getDROP <em>DROP</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>DROP</em>' attribute.
   * @see #getDROP()
   * @generated
   */
  void setDROP(String value);

  /**
   * Returns the value of the '<em><b>EXECUTE</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>EXECUTE</em>' attribute.
   * @see #setEXECUTE(String)
   * @model
   * @generated
   */
  String getEXECUTE();

  /**
   * Sets the value of the '{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getEXECUTE <em>EXECUTE</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>EXECUTE</em>' attribute.
   * @see #getEXECUTE()
   * @generated
   */
  void setEXECUTE(String value);

  /**
   * Returns the value of the '<em><b>INDEX</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>INDEX</em>' attribute.
   * @see #setINDEX(String)
   * @model
   * @generated
   */
  String getINDEX();

  /**
   * Sets the value of the '{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getINDEX <em>INDEX</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>INDEX</em>' attribute.
   * @see #getINDEX()
   * @generated
   */
  void setINDEX(String value);

  /**
   * Returns the value of the '<em><b>INSERT</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>INSERT</em>' attribute.
   * @see #setINSERT(String)
   * @model
   * @generated
   */
  String getINSERT();

  /**
   * Sets the value of the '{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getINSERT <em>INSERT</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>INSERT</em>' attribute.
   * @see #getINSERT()
   * @generated
   */
  void setINSERT(String value);

  /**
   * Returns the value of the '<em><b>REFERENCES</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>REFERENCES</em>' attribute.
   * @see #setREFERENCES(String)
   * @model
   * @generated
   */
  String getREFERENCES();

  /**
   * Sets the value of the '{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getREFERENCES <em>REFERENCES</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>REFERENCES</em>' attribute.
   * @see #getREFERENCES()
   * @generated
   */
  void setREFERENCES(String value);

  /**
   * Returns the value of the '<em><b>PROCESS REMOTE SUBSCRIPTION EXCEPTION</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>PROCESS REMOTE SUBSCRIPTION EXCEPTION</em>' attribute.
   * @see #setPROCESS_REMOTE_SUBSCRIPTION_EXCEPTION(String)
   * @model
   * @generated
   */
  String getPROCESS_REMOTE_SUBSCRIPTION_EXCEPTION();

  /**
   * Sets the value of the '{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getPROCESS_REMOTE_SUBSCRIPTION_EXCEPTION <em>PROCESS REMOTE SUBSCRIPTION EXCEPTION</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>PROCESS REMOTE SUBSCRIPTION EXCEPTION</em>' attribute.
   * @see #getPROCESS_REMOTE_SUBSCRIPTION_EXCEPTION()
   * @generated
   */
  void setPROCESS_REMOTE_SUBSCRIPTION_EXCEPTION(String value);

  /**
   * Returns the value of the '<em><b>SELECT</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>SELECT</em>' attribute.
   * @see #setSELECT(String)
   * @model
   * @generated
   */
  String getSELECT();

  /**
   * Sets the value of the '{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getSELECT <em>SELECT</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>SELECT</em>' attribute.
   * @see #getSELECT()
   * @generated
   */
  void setSELECT(String value);

  /**
   * Returns the value of the '<em><b>TRIGGER</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>TRIGGER</em>' attribute.
   * @see #setTRIGGER(String)
   * @model
   * @generated
   */
  String getTRIGGER();

  /**
   * Sets the value of the '{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getTRIGGER <em>TRIGGER</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>TRIGGER</em>' attribute.
   * @see #getTRIGGER()
   * @generated
   */
  void setTRIGGER(String value);

  /**
   * Returns the value of the '<em><b>UPDATE</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>UPDATE</em>' attribute.
   * @see #setUPDATE(String)
   * @model
   * @generated
   */
  String getUPDATE();

  /**
   * Sets the value of the '{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction#getUPDATE <em>UPDATE</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>UPDATE</em>' attribute.
   * @see #getUPDATE()
   * @generated
   */
  void setUPDATE(String value);

} // ObjectAction
