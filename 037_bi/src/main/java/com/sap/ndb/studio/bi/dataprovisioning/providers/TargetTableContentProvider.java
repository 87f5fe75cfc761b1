package com.sap.ndb.studio.bi.dataprovisioning.providers;

import com.sap.ndb.studio.modeler.providers.FlatTreeContentProvider;

/**
 * The tables chosen for loading: the entries of the input list, without children.
 */
public class TargetTableContentProvider extends FlatTreeContentProvider {
}
