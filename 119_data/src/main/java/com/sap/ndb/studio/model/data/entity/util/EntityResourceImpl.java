package com.sap.ndb.studio.model.data.entity.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <p>
 * The Resource associated with the package
 * <p>
 * Since this implementation is based on the XML Resource Implementation, normal saves will result in a serialization of
 * the resource contents in XML format.
 * 
 */
public class EntityResourceImpl extends XMLResourceImpl {
    /**
     * This implementation calls {@link XMLResourceImpl#XMLResourceImpl(URI) XMLResourceImpl(URI)}. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EntityResourceImpl(URI uri) {
        super(uri);
    }

}
