package com.sap.ndb.studio.view.migration.services;

import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;

import java.util.Map;

/**
 * Implementations replace the destination's view model; the map pairs source-relative dimension
 * paths with target-relative dimension paths.
 */
public interface IOneViewResourceTransformer {
  /**
   * transform converts the IOneView of the legacy repository for the given
   * sourceController to CalculationView and applies it to the
   * destinationResourceController
   */
  public void transform(IResourceController sourceResourceController, CalculationViewResourceController destinationResourceController, Map<String,String> dimensionRepositoryPathRelativeToSource) throws ResourceException, InvalidURIException;
}
