/*
 * Connects a calculation view to one node it reads from, with the attribute mappings to apply and
 * optional mapAll and empty-union settings that can be left unset.
 */
package com.sap.ndb.studio.bi.model.calculation;

import com.sap.ndb.studio.model.base.EmptyUnionBehavior;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Input extends EObject {

    /**
     * Entries can be an AttributeMapping, which copies a source attribute, or a
     * ConstantAttributeMapping, which supplies a constant.
     */
    EList<AbstractAttributeMapping> getMapping();
    
    EmptyUnionBehavior getEmptyUnionBehavior();

    void setEmptyUnionBehavior(EmptyUnionBehavior value);

    void unsetEmptyUnionBehavior();

    boolean isSetEmptyUnionBehavior();

    boolean isMapAll();

    void setMapAll(boolean value);

    void unsetMapAll();

    boolean isSetMapAll();

    String getMultiViewAttributesName();

    void setMultiViewAttributesName(String value);

    Node getNode();

    void setNode(Node value);

    String getOutputName();

    void setOutputName(String value);

}
