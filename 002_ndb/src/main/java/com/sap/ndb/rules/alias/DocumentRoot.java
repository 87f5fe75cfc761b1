package com.sap.ndb.rules.alias;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A representation of the model object ' <em><b>Document
 * Root</b></em>'.
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>
 * {@link com.sap.ndb.rules.alias.DocumentRoot#getMixed <em>Mixed</em>}</li>
 * <li>
 * {@link com.sap.ndb.rules.alias.DocumentRoot#getXMLNSPrefixMap <em>XMLNS
 * Prefix Map</em>}</li>
 * <li>
 * {@link com.sap.ndb.rules.alias.DocumentRoot#getXSISchemaLocation
 * <em>XSI Schema Location</em>}</li>
 * <li>{@link com.sap.ndb.rules.alias.DocumentRoot#getAlias <em>Alias</em>}</li>
 * <li>
 * {@link com.sap.ndb.rules.alias.DocumentRoot#getBasealias <em>Basealias</em>}</li>
 * <li>
 * {@link com.sap.ndb.rules.alias.DocumentRoot#getAliasset <em>Aliasset</em>}</li>
 * <li>
 * {@link com.sap.ndb.rules.alias.DocumentRoot#getDatatype <em>Datatype</em>}</li>
 * <li>
 * {@link com.sap.ndb.rules.alias.DocumentRoot#getEnumdata <em>Enumdata</em>}</li>
 * <li>
 * {@link com.sap.ndb.rules.alias.DocumentRoot#getMember <em>Member</em>}</li>
 * <li>
 * {@link com.sap.ndb.rules.alias.DocumentRoot#getMethodParam <em>Method Param</em>}</li>
 * <li>
 * {@link com.sap.ndb.rules.alias.DocumentRoot#getStaticalias <em>Staticalias</em>}</li>
 * <li>
 * {@link com.sap.ndb.rules.alias.DocumentRoot#getTablealias <em>Tablealias</em>}</li>
 * </ul>
 * </p>
 */
public interface DocumentRoot extends EObject {
	/**
	 * Returns the value of the '<em><b>Mixed</b></em>' attribute list. The list
	 * contents are of type {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}.
	 * 
	 * @return the value of the '<em>Mixed</em>' attribute list.
	 * @see com.sap.ndb.rules.alias.AliasPackage#getDocumentRoot_Mixed()
	 */
	FeatureMap getMixed();

	/**
	 * Returns the value of the '<em><b>XMLNS Prefix Map</b></em>' map. The key
	 * is of type {@link java.lang.String}, and the value is of type
	 * {@link java.lang.String}.
	 * 
	 * @return the value of the '<em>XMLNS Prefix Map</em>' map.
	 * @see com.sap.ndb.rules.alias.AliasPackage#getDocumentRoot_XMLNSPrefixMap()
	 */
	EMap<String, String> getXMLNSPrefixMap();

	/**
	 * Returns the value of the '<em><b>XSI Schema Location</b></em>' map. The
	 * key is of type {@link java.lang.String}, and the value is of type
	 * {@link java.lang.String}.
	 * 
	 * @return the value of the '<em>XSI Schema Location</em>' map.
	 * @see com.sap.ndb.rules.alias.AliasPackage#getDocumentRoot_XSISchemaLocation()
	 */
	EMap<String, String> getXSISchemaLocation();

	/**
	 * Returns the value of the '<em><b>Alias</b></em>' containment reference.
	 * 
	 * @return the value of the '<em>Alias</em>' containment reference.
	 * @see #setAlias(Alias)
	 * @see com.sap.ndb.rules.alias.AliasPackage#getDocumentRoot_Alias()
	 */
	Alias getAlias();

	/**
	 * Sets the value of the '
	 * {@link com.sap.ndb.rules.alias.DocumentRoot#getAlias
	 * <em>Alias</em>}' containment reference.
	 * 
	 * @param value
	 *            the new value of the '<em>Alias</em>' containment reference.
	 * @see #getAlias()
	 */
	void setAlias(Alias value);

	/**
	 * Returns the value of the '<em><b>Basealias</b></em>' containment
	 * reference.
	 * 
	 * @return the value of the '<em>Basealias</em>' containment reference.
	 * @see #setBasealias(BaseAlias)
	 * @see com.sap.ndb.rules.alias.AliasPackage#getDocumentRoot_Basealias()
	 */
	BaseAlias getBasealias();

	/**
	 * Sets the value of the '
	 * {@link com.sap.ndb.rules.alias.DocumentRoot#getBasealias
	 * <em>Basealias</em>}' containment reference.
	 * 
	 * @param value
	 *            the new value of the '<em>Basealias</em>' containment
	 *            reference.
	 * @see #getBasealias()
	 */
	void setBasealias(BaseAlias value);

	/**
	 * Returns the value of the '<em><b>Aliasset</b></em>' containment
	 * reference.
	 * 
	 * @return the value of the '<em>Aliasset</em>' containment reference.
	 * @see #setAliasset(AliasSet)
	 * @see com.sap.ndb.rules.alias.AliasPackage#getDocumentRoot_Aliasset()
	 */
	AliasSet getAliasset();

	/**
	 * Sets the value of the '
	 * {@link com.sap.ndb.rules.alias.DocumentRoot#getAliasset
	 * <em>Aliasset</em>}' containment reference.
	 * 
	 * @param value
	 *            the new value of the '<em>Aliasset</em>' containment
	 *            reference.
	 * @see #getAliasset()
	 */
	void setAliasset(AliasSet value);

	/**
	 * Returns the value of the '<em><b>Datatype</b></em>' containment
	 * reference.
	 * 
	 * @return the value of the '<em>Datatype</em>' containment reference.
	 * @see #setDatatype(DataType)
	 * @see com.sap.ndb.rules.alias.AliasPackage#getDocumentRoot_Datatype()
	 */
	DataType getDatatype();

	/**
	 * Sets the value of the '
	 * {@link com.sap.ndb.rules.alias.DocumentRoot#getDatatype
	 * <em>Datatype</em>}' containment reference.
	 * 
	 * @param value
	 *            the new value of the '<em>Datatype</em>' containment
	 *            reference.
	 * @see #getDatatype()
	 */
	void setDatatype(DataType value);

	/**
	 * Returns the value of the '<em><b>Enumdata</b></em>' containment
	 * reference.
	 * 
	 * @return the value of the '<em>Enumdata</em>' containment reference.
	 * @see #setEnumdata(EnumeratedData)
	 * @see com.sap.ndb.rules.alias.AliasPackage#getDocumentRoot_Enumdata()
	 */
	EnumeratedData getEnumdata();

	/**
	 * Sets the value of the '
	 * {@link com.sap.ndb.rules.alias.DocumentRoot#getEnumdata
	 * <em>Enumdata</em>}' containment reference.
	 * 
	 * @param value
	 *            the new value of the '<em>Enumdata</em>' containment
	 *            reference.
	 * @see #getEnumdata()
	 */
	void setEnumdata(EnumeratedData value);

	/**
	 * Returns the value of the '<em><b>Member</b></em>' containment reference.
	 * 
	 * @return the value of the '<em>Member</em>' containment reference.
	 * @see #setMember(Member)
	 * @see com.sap.ndb.rules.alias.AliasPackage#getDocumentRoot_Member()
	 */
	Member getMember();

	/**
	 * Sets the value of the '
	 * {@link com.sap.ndb.rules.alias.DocumentRoot#getMember <em>Member</em>}'
	 * containment reference.
	 * 
	 * @param value
	 *            the new value of the '<em>Member</em>' containment reference.
	 * @see #getMember()
	 */
	void setMember(Member value);

	/**
	 * Returns the value of the '<em><b>Method Param</b></em>' containment
	 * reference.
	 * 
	 * @return the value of the '<em>Method Param</em>' containment reference.
	 * @see #setMethodParam(MethodParam)
	 * @see com.sap.ndb.rules.alias.AliasPackage#getDocumentRoot_MethodParam()
	 */
	MethodParam getMethodParam();

	/**
	 * Sets the value of the '
	 * {@link com.sap.ndb.rules.alias.DocumentRoot#getMethodParam
	 * <em>Method Param</em>}' containment reference.
	 * 
	 * @param value
	 *            the new value of the '<em>Method Param</em>' containment
	 *            reference.
	 * @see #getMethodParam()
	 */
	void setMethodParam(MethodParam value);

	/**
	 * Returns the value of the '<em><b>Staticalias</b></em>' containment
	 * reference.
	 * 
	 * @return the value of the '<em>Staticalias</em>' containment reference.
	 * @see #setStaticalias(StaticValueAlias)
	 * @see com.sap.ndb.rules.alias.AliasPackage#getDocumentRoot_Staticalias()
	 */
	StaticValueAlias getStaticalias();

	/**
	 * Sets the value of the '
	 * {@link com.sap.ndb.rules.alias.DocumentRoot#getStaticalias
	 * <em>Staticalias</em>}' containment reference.
	 * 
	 * @param value
	 *            the new value of the '<em>Staticalias</em>' containment
	 *            reference.
	 * @see #getStaticalias()
	 */
	void setStaticalias(StaticValueAlias value);

	/**
	 * Returns the value of the '<em><b>Tablealias</b></em>' containment
	 * reference.
	 * 
	 * @return the value of the '<em>Tablealias</em>' containment reference.
	 * @see #setTablealias(TableAlias)
	 * @see com.sap.ndb.rules.alias.AliasPackage#getDocumentRoot_Tablealias()
	 */
	TableAlias getTablealias();

	/**
	 * Sets the value of the '
	 * {@link com.sap.ndb.rules.alias.DocumentRoot#getTablealias
	 * <em>Tablealias</em>}' containment reference.
	 * 
	 * @param value
	 *            the new value of the '<em>Tablealias</em>' containment
	 *            reference.
	 * @see #getTablealias()
	 */
	void setTablealias(TableAlias value);

} // DocumentRoot
