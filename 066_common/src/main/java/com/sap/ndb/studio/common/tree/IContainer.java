/*
 * Marker type for elements that Tree lets hold child elements.
 */
package com.sap.ndb.studio.common.tree;

public interface IContainer extends IElement {

}
