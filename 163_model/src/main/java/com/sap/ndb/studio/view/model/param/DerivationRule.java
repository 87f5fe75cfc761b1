package com.sap.ndb.studio.view.model.param;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.view.model.view.ScriptEntity;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Derivation Rule</b></em>'.
 * How the value of a derived parameter is found: from a lookup table (an entity with element
 * filters and the result element), from a procedure, or from a script object; parameters of the
 * lookup are mapped with the parameter mappings.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.param.DerivationRule#getLookupEntity <em>Lookup Entity</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.DerivationRule#getProcedureName <em>Procedure Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.DerivationRule#getScriptObject <em>Script Object</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.DerivationRule#getResultElementName <em>Result Element Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.DerivationRule#getElementFilters <em>Element Filters</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.DerivationRule#getParameterMappings <em>Parameter Mappings</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.DerivationRule#isInputEnabled <em>Input Enabled</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getDerivationRule()
 * @model
 */
public interface DerivationRule extends EObject {

	/**
	 * Returns the value of the '<em><b>Lookup Entity</b></em>' reference.
	 * The entity (table or view) the value is looked up in.
	 *
	 * @return the value of the '<em>Lookup Entity</em>' reference.
	 * @see #setLookupEntity(Entity)
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getDerivationRule_LookupEntity()
	 * @model
	 */
	Entity getLookupEntity();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.param.DerivationRule#getLookupEntity <em>Lookup Entity</em>}' reference.
	 *
	 * @param value the new value of the '<em>Lookup Entity</em>' reference.
	 * @see #getLookupEntity()
	 */
	void setLookupEntity(Entity value);

	/**
	 * Returns the value of the '<em><b>Procedure Name</b></em>' attribute.
	 * The fully qualified name of the procedure that derives the value.
	 *
	 * @return the value of the '<em>Procedure Name</em>' attribute.
	 * @see #setProcedureName(String)
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getDerivationRule_ProcedureName()
	 * @model
	 */
	String getProcedureName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.param.DerivationRule#getProcedureName <em>Procedure Name</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Procedure Name</em>' attribute.
	 * @see #getProcedureName()
	 */
	void setProcedureName(String value);

	/**
	 * Returns the value of the '<em><b>Script Object</b></em>' reference.
	 * The script entity that derives the value.
	 *
	 * @return the value of the '<em>Script Object</em>' reference.
	 * @see #setScriptObject(ScriptEntity)
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getDerivationRule_ScriptObject()
	 * @model
	 */
	ScriptEntity getScriptObject();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.param.DerivationRule#getScriptObject <em>Script Object</em>}' reference.
	 *
	 * @param value the new value of the '<em>Script Object</em>' reference.
	 * @see #getScriptObject()
	 */
	void setScriptObject(ScriptEntity value);

	/**
	 * Returns the value of the '<em><b>Result Element Name</b></em>' attribute.
	 * The element of the lookup entity whose value is the result.
	 *
	 * @return the value of the '<em>Result Element Name</em>' attribute.
	 * @see #setResultElementName(String)
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getDerivationRule_ResultElementName()
	 * @model
	 */
	String getResultElementName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.param.DerivationRule#getResultElementName <em>Result Element Name</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Result Element Name</em>' attribute.
	 * @see #getResultElementName()
	 */
	void setResultElementName(String value);

	/**
	 * Returns the value of the '<em><b>Element Filters</b></em>' containment reference list.
	 * The filters on elements of the lookup entity.
	 *
	 * @return the value of the '<em>Element Filters</em>' containment reference list, of type {@link ElementFilter}.
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getDerivationRule_ElementFilters()
	 * @model
	 */
	EList<ElementFilter> getElementFilters();

	/**
	 * Returns the value of the '<em><b>Parameter Mappings</b></em>' containment reference list.
	 * The mappings of the parameters of the lookup entity or procedure.
	 *
	 * @return the value of the '<em>Parameter Mappings</em>' containment reference list, of type {@link AbstractParameterMapping}.
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getDerivationRule_ParameterMappings()
	 * @model
	 */
	EList<AbstractParameterMapping> getParameterMappings();

	/**
	 * Returns the value of the '<em><b>Input Enabled</b></em>' attribute.
	 * Whether the derived value can still be overwritten by the user.
	 *
	 * @return the value of the '<em>Input Enabled</em>' attribute.
	 * @see #setInputEnabled(boolean)
	 * @see #isSetInputEnabled()
	 * @see #unsetInputEnabled()
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getDerivationRule_InputEnabled()
	 * @model
	 */
	boolean isInputEnabled();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.param.DerivationRule#isInputEnabled <em>Input Enabled</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Input Enabled</em>' attribute.
	 * @see #isInputEnabled()
	 */
	void setInputEnabled(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.view.model.param.DerivationRule#isInputEnabled <em>Input Enabled</em>}' attribute.
	 *
	 * @see #isSetInputEnabled()
	 * @see #isInputEnabled()
	 */
	void unsetInputEnabled();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.view.model.param.DerivationRule#isInputEnabled <em>Input Enabled</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Input Enabled</em>' attribute is set.
	 * @see #unsetInputEnabled()
	 * @see #isInputEnabled()
	 */
	boolean isSetInputEnabled();
} // DerivationRule
