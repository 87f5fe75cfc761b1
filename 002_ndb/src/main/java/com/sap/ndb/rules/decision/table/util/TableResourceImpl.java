package com.sap.ndb.rules.decision.table.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The <b>Resource </b> associated with the package.
 * 
 * @see com.sap.ndb.rules.decision.table.util.TableResourceFactoryImpl
 */
public class TableResourceImpl extends XMLResourceImpl {

    /**
     * Creates an instance of the resource.
     * 
     * @param uri the URI of the new resource.
     */
    public TableResourceImpl(URI uri) {
        // The resource adds no behaviour of its own. Its load and save options are set by
        // TableResourceFactoryImpl on each new instance.
        super(uri);
    }

}
