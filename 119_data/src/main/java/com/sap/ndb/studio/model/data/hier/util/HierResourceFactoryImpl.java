/*
 * Creates hierarchy resources preset with XML load and save options, so every resource from this
 * factory reads and writes the same XML form.
 */
package com.sap.ndb.studio.model.data.hier.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class HierResourceFactoryImpl extends ResourceFactoryImpl {

    @Override
    public Resource createResource( URI uri ) {
        // These go into the resource's default option maps, so they apply when a load or save call
        // passes no value of its own for the same key.
        XMLResource result = new HierResourceImpl(uri);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);

        result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
        // Encoded attribute style is set for both load and save, so references written in that
        // style are read back the same way.
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
        return result;
    }

} //HierResourceFactoryImpl
