package com.sap.ndb.studio.rules.model.decisiontablemodel;

import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.studio.bi.model.calculation.DataSources;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.Layout;
import com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Decision Table Model</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getDataSources <em>Data Sources</em>}</li>
 *   <li>{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getPrivateDataFoundation <em>Private Data Foundation</em>}</li>
 *   <li>{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getLayout <em>Layout</em>}</li>
 *   <li>{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getDecisiontable <em>Decisiontable</em>}</li>
 *   <li>{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getAliasset <em>Aliasset</em>}</li>
 *   <li>{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getVariables <em>Variables</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage#getDecisionTableModel()
 * @model extendedMetaData="name='DecisionTableModel' kind='elementOnly'"
 * @generated
 */
public interface DecisionTableModel extends InformationModel, ISchemaDependentContainer {

	/**
	 * Returns the value of the '<em><b>Data Sources</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Data Sources</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Data Sources</em>' containment reference.
	 * @see #setDataSources(DataSources)
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage#getDecisionTableModel_DataSources()
	 * @model containment="true"
	 * @generated
	 */
	DataSources getDataSources();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getDataSources <em>Data Sources</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Data Sources</em>' containment reference.
	 * @see #getDataSources()
	 * @generated
	 */
	void setDataSources(DataSources value);

	/**
	 * Returns the value of the '<em><b>Private Data Foundation</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Private Data Foundation</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Private Data Foundation</em>' containment reference.
	 * @see #setPrivateDataFoundation(DataFoundation)
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage#getDecisionTableModel_PrivateDataFoundation()
	 * @model containment="true"
	 * @generated
	 */
	DataFoundation getPrivateDataFoundation();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getPrivateDataFoundation <em>Private Data Foundation</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Private Data Foundation</em>' containment reference.
	 * @see #getPrivateDataFoundation()
	 * @generated
	 */
	void setPrivateDataFoundation(DataFoundation value);

	/**
	 * Returns the value of the '<em><b>Layout</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Layout</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Layout</em>' containment reference.
	 * @see #setLayout(Layout)
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage#getDecisionTableModel_Layout()
	 * @model containment="true"
	 * @generated
	 */
	Layout getLayout();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getLayout <em>Layout</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Layout</em>' containment reference.
	 * @see #getLayout()
	 * @generated
	 */
	void setLayout(Layout value);

	/**
	 * Returns the value of the '<em><b>Decisiontable</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Decisiontable</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Decisiontable</em>' containment reference.
	 * @see #setDecisiontable(DecisionTable)
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage#getDecisionTableModel_Decisiontable()
	 * @model containment="true"
	 * @generated
	 */
	DecisionTable getDecisiontable();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getDecisiontable <em>Decisiontable</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Decisiontable</em>' containment reference.
	 * @see #getDecisiontable()
	 * @generated
	 */
	void setDecisiontable(DecisionTable value);

	/**
	 * Returns the value of the '<em><b>Aliasset</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Aliasset</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Aliasset</em>' containment reference.
	 * @see #setAliasset(AliasSet)
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage#getDecisionTableModel_Aliasset()
	 * @model containment="true"
	 * @generated
	 */
	AliasSet getAliasset();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getAliasset <em>Aliasset</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Aliasset</em>' containment reference.
	 * @see #getAliasset()
	 * @generated
	 */
	void setAliasset(AliasSet value);

	/**
	 * Returns the value of the '<em><b>Variables</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Variables</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Variables</em>' containment reference.
	 * @see #setVariables(Variables)
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage#getDecisionTableModel_Variables()
	 * @model containment="true"
	 * @generated
	 */
	Variables getVariables();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getVariables <em>Variables</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Variables</em>' containment reference.
	 * @see #getVariables()
	 * @generated
	 */
	void setVariables(Variables value);
} // DecisionTableModel
