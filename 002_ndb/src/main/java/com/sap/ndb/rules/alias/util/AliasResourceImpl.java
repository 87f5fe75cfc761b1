package com.sap.ndb.rules.alias.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/** <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc --> 
 * @see com.sap.ndb.rules.alias.util.AliasResourceFactoryImpl 
 * 
 */
public class AliasResourceImpl extends XMLResourceImpl {
  /** 
   * Creates an instance of the resource.
   *  
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * @param uri the URI of the new resource.
   * 
   */
  public AliasResourceImpl(URI uri) {
    // All behavior is XMLResourceImpl's. The option defaults are set only by
    // AliasResourceFactoryImpl, not by this constructor.
    super(uri);
  }

} //AliasResourceImpl
