package com.sap.ndb.studio.modeler.sdk.helper;

import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.io.InputStream;

import org.eclipse.emf.ecore.EObject;

/**
 * This class represents Interface to read values from XML
 * also to get the Model representation of resource
 * 
 *
 */
public interface ISDKObject {
	/**
	 * This method returns EMF based model of resource
	 * @return IREpositoryObject
	 */
   public IRepositoryObject getModel();
   
   /**
    * This method loads resource from XMl file
    * @param fileStream - InputStream of file
    * @return IStatusMessage
    */
   public IStatusMessage loadFromXML(InputStream fileStream);
   
   /**
    * To create XML representation of the model
    * @param object - ResourceObject
    * @return String 
    */
   public String getXml(EObject object);
   /**
    * Set the Flag that transformation is for HDI
    * @param isHDI - boolean
    */
   public void setIsHDI(boolean isHDI);
}
