package com.sap.ndb.studio.search.model.search.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The <b>Resource </b> associated with the package.
 * 
 * @see com.sap.ndb.studio.search.model.search.util.SearchResourceFactoryImpl
 */
public class SearchResourceImpl extends XMLResourceImpl
{
  /**
   * Creates an instance of the resource.
   * 
   * @param uri
   *          the URI of the new resource.
   */
  public SearchResourceImpl(URI uri)
  {
    // This adds nothing to XMLResourceImpl. When it is made through SearchResourceFactoryImpl, the
    // load and save options set there apply.
    super(uri);
  }

} // SearchResourceImpl
