package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A representation of the model object '<em><b>Root Data Foundation</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.RootDataFoundation#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.RootDataFoundation#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.RootDataFoundation#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.RootDataFoundation#getDataFoundation <em>Data Foundation</em>}</li>
 * </ul>
 */
public interface RootDataFoundation extends EObject {
	/**
	 * Returns the value of the '<em><b>Mixed</b></em>' attribute list.
	 * The list contents are of type {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}.
	 * @return the value of the '<em>Mixed</em>' attribute list.
	 */
	FeatureMap getMixed();

	/**
	 * Returns the value of the '<em><b>XMLNS Prefix Map</b></em>' map.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.String}.
	 * @return the value of the '<em>XMLNS Prefix Map</em>' map.
	 */
	EMap<String, String> getXMLNSPrefixMap();

	/**
	 * Returns the value of the '<em><b>XSI Schema Location</b></em>' map.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.String}.
	 * @return the value of the '<em>XSI Schema Location</em>' map.
	 */
	EMap<String, String> getXSISchemaLocation();

	/**
	 * Returns the value of the '<em><b>Data Foundation</b></em>' reference.
	 * @return the value of the '<em>Data Foundation</em>' reference.
	 * @see #setDataFoundation(DataFoundation)
	 */
	DataFoundation getDataFoundation();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.RootDataFoundation#getDataFoundation <em>Data Foundation</em>}' reference.
	 * @param value the new value of the '<em>Data Foundation</em>' reference.
	 * @see #getDataFoundation()
	 */
	void setDataFoundation(DataFoundation value);

} // RootDataFoundation
