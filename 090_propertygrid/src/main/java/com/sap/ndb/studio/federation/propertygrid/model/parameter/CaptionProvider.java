package com.sap.ndb.studio.federation.propertygrid.model.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * The basic interface to provide a property with a caption.
 * 
 */
public interface CaptionProvider extends EObject {
    /**
     * @return the caption that is used for displaying the elements on the property grid.
     */
    String getCaption();

    /**
     * Sets the caption that is used as the caption of the element on the property grid.
     */
    void setCaption(String caption);

}
