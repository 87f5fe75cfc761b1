/*
 * Element that can be given a Descriptions object through setDescription.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.xml;

import com.sap.ndb.studio.model.base.Descriptions;

public interface ElementWithDescription extends Element
{
  
  /**
   * @param descriptions
   */
  void setDescription(Descriptions descriptions);
}
