package com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders;

import com.sap.ndb.studio.images.Images.IMAGES_OVR16;
import com.sap.ndb.studio.sdk.base.ResourceType;

/**
 * The Class ModelerObject.
 * 
 */
public class ModelerObject
{

   /** The resource type. */
   private ResourceType resourceType;

   /** The overlay. */
   private IMAGES_OVR16 overlay;

   /** The is structural. */
   private boolean isStructural;

   /**
    * Instantiates a new modeler object.
    * 
    * @param resourceType
    *           the resource type
    * @param overlay
    *           the overlay
    * @param isStructural
    *           the is structural
    */
   public ModelerObject(ResourceType resourceType, IMAGES_OVR16 overlay,
         boolean isStructural)
   {
      super();
      this.resourceType = resourceType;
      this.overlay = overlay;
      this.isStructural = isStructural;
   }

   /**
    * Checks if is structural.
    * 
    * @return true, if is structural
    */
   public boolean isStructural()
   {
      return this.isStructural;
   }

   /**
    * Gets the resource type.
    * 
    * @return the resource type
    */
   public ResourceType getResourceType()
   {
      return resourceType;
   }

   /**
    * Sets the resource type.
    * 
    * @param resourceType
    *           the new resource type
    */
   public void setResourceType(ResourceType resourceType)
   {
      this.resourceType = resourceType;
   }

   /**
    * Gets the overlay.
    * 
    * @return the overlay
    */
   public IMAGES_OVR16 getOverlay()
   {
      return this.overlay;
   }

   /**
    * Sets the overlay.
    * 
    * @param overlay
    *           the new overlay
    */
   public void setOverlay(IMAGES_OVR16 overlay)
   {
      this.overlay = overlay;
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.lang.Object#equals(java.lang.Object)
    */
   @Override
   public boolean equals(Object o)
   {
      // null and objects of other types are never equal.
      if (o != null)
      {
         if (o instanceof ModelerObject)
         {
            ModelerObject eo = (ModelerObject) o;
            // Resource type and overlay are compared by identity, not equals. Two instances match
            // only when they hold the very same objects.
            if (eo.getResourceType() == this.getResourceType()
                  && eo.getOverlay() == this.getOverlay()
                  && eo.isStructural() == this.isStructural())
            {
               return true;
            }
         }
      }
      return false;
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode()
   {
      // A constant hash stays consistent with equals even after the setters change the compared
      // fields. The cost is that every instance shares one hash bucket.
      return 1;
   }

}
