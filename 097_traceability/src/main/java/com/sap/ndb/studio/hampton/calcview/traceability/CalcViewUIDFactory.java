/*
 * Eclipse adapter factory that wraps calculation-view model entities in CalcViewUID when a UID
 * adapter is requested.
 */
package com.sap.ndb.studio.hampton.calcview.traceability;

import com.sap.ndb.studio.hampton.calcview.traceability.model.NamedEntity;
import com.sap.ndb.studio.hampton.traceability.UID;

import org.eclipse.core.runtime.IAdapterFactory;

public class CalcViewUIDFactory implements IAdapterFactory {

   @SuppressWarnings("rawtypes")
   public Object getAdapter(Object adaptableObject, Class adapterType) {
      // Any other object or adapter type yields null, which means no adapter.
      if (adaptableObject instanceof NamedEntity && adapterType == UID.class) {
         return new CalcViewUID((NamedEntity)adaptableObject);
      }
      return null;
   }

   @SuppressWarnings("rawtypes")
   public Class[] getAdapterList() {
      return null;
   }

}
