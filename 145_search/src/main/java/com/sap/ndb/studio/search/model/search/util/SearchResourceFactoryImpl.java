/*
 * Creates the XML resources for this model: each is a SearchResourceImpl with preset default load
 * and save options.
 */
package com.sap.ndb.studio.search.model.search.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * The <b>Resource Factory</b> associated with the package.
 * 
 * @see com.sap.ndb.studio.search.model.search.util.SearchResourceImpl
 */
public class SearchResourceFactoryImpl extends ResourceFactoryImpl
{
  /**
   * Creates an instance of the resource factory.
   */
  public SearchResourceFactoryImpl()
  {
    super();
  }

  /**
   * Creates an instance of the resource.
   */
  @Override
  public Resource createResource(URI uri)
  {
    XMLResource result = new SearchResourceImpl(uri);
    // Extended metadata makes loading and saving follow the model's XML mapping annotations;
    // schema locations are written on save.
    result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
    result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
    result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
    // References are read and written as encoded URI fragments in attributes, and the lexical
    // handler lets loading see CDATA sections.
    result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
    result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
    result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
    return result;
  }

} // SearchResourceFactoryImpl
