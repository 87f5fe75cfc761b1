package com.sap.ndb.rules.alias.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/** <!-- begin-user-doc --> The <b>Resource Factory</b> associated with the package. <!--
 * end-user-doc --> 
 * 
 */
public class AliasResourceFactoryImpl extends ResourceFactoryImpl {
  /** 
   * Creates an instance of the resource.
   * 
   * <!-- begin-user-doc
   * --> This method returns an AliasResourceImpl object instead of a
   * generic resource.
   * <p>
   * The default save and load options are set as well.
   * <!-- end-user-doc -->
   * 
   */
  @Override
  public Resource createResource(URI uri) {
    XMLResource result = new AliasResourceImpl(uri);

    // Extended metadata is switched on for both save and load so element and attribute names map
    // the same way in each direction. Enabling it on one side only would let saved files read back
    // differently.
    result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA,
      Boolean.TRUE);
    result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA,
      Boolean.TRUE);

    // Write the schema location when saving.
    result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);

    // References are read and written in the encoded attribute style.
    result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE,
        Boolean.TRUE);
    // This must match the load setting above so that saved references parse on reload.
    result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE,
        Boolean.TRUE);

    // The lexical handler gives access to the comments contained in the input
    // stream while loading.
    result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER,
        Boolean.TRUE);

    return result;
  }

} //AliasResourceFactoryImpl
