/*
 * Marker type joining a repository resource object with the consumable-object contract; it adds no
 * methods.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.repository.model.resource.ResourceObject;

public interface BIResource extends ResourceObject, IConsumableObject {
}
