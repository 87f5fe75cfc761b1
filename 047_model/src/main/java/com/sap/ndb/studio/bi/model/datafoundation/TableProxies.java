package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Table Proxies</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.TableProxies#getTableProxy <em>Table Proxy</em>}</li>
 * </ul>
 */
public interface TableProxies extends EObject {
	/**
	 * Returns the value of the '<em><b>Table Proxy</b></em>' reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.bi.model.datafoundation.TableProxy}.
	 * @return the value of the '<em>Table Proxy</em>' reference list.
	 */
	EList<TableProxy> getTableProxy();

} // TableProxies
