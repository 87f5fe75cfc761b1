/*
 * Builds a TableResourceImpl for a given URI and sets its default load and save options, which
 * then apply to every load and save on that resource unless a caller passes its own options.
 */
package com.sap.ndb.rules.decision.table.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * The <b>Resource Factory</b> associated with the package.
 * 
 * @see com.sap.ndb.rules.decision.table.util.TableResourceImpl
 */
public class TableResourceFactoryImpl extends ResourceFactoryImpl {

    /**
     * Creates an instance of the resource factory.
     */
    public TableResourceFactoryImpl() {
        super();
    }

    /**
     * Creates an instance of the resource.
     */
    @Override
    public Resource createResource(URI uri) {
        XMLResource result = new TableResourceImpl(uri);
        // Extended metadata is on for both saving and loading, so XML names are mapped through the
        // package's ExtendedMetaData annotations in both directions.
        result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        // Only saving writes the schema location; loading gets no matching option here.
        result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
        // Encoded attribute style is enabled for both directions so references are read in the
        // same form they are written.
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        // Only loading uses the lexical handler, which gives the loader lexical events such as
        // CDATA sections.
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
        return result;
    }

}
