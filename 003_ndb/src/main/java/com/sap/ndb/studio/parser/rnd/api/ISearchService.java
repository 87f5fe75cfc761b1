/*
 * Marker type that adds nothing to the metadata search contract it extends.
 */
package com.sap.ndb.studio.parser.rnd.api;

import com.sap.ndb.studio.service.common.interfaces.metadata.search.IMetadataSearch;

public interface ISearchService extends IMetadataSearch {

}
