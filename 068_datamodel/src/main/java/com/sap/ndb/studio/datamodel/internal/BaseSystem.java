package com.sap.ndb.studio.datamodel.internal;

import com.sap.ndb.studio.datamodel.IBaseSystem;

 /**
  * The Class BaseSystem. The BaseSystem element is the base class for all 
  * elements supporting system behavior.
  * 
  * <br>---
  * 
  * 
  */
public abstract class BaseSystem extends Container implements IBaseSystem {

  /**
   * Passes the name straight to Container and adds no state.
   */
  public BaseSystem(String name) {
    super(name);
  }
}
