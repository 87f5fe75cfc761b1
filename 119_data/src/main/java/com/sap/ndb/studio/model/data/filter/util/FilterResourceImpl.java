package com.sap.ndb.studio.model.data.filter.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc --> The <b>Resource </b> associated with the package. <!--
 * end-user-doc -->
 * 
 * @see com.sap.ndb.studio.model.data.filter.util.FilterResourceFactoryImpl
 * @generated
 */
public class FilterResourceImpl extends XMLResourceImpl {
  /**
   * Creates an instance of the resource. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @param uri the URI of the new resource.
   * @generated
   */
  public FilterResourceImpl(URI uri) {
    super(uri);
  }

} //FilterResourceImpl
