/*
 * Plain XML resource for hierarchy models; HierResourceFactoryImpl creates it with preset options.
 */
package com.sap.ndb.studio.model.data.hier.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class HierResourceImpl extends XMLResourceImpl {

    public HierResourceImpl( URI uri ) {
        super(uri);
    }
}
