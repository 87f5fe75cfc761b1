package com.sap.ndb.studio.bi.providers;

import com.sap.ndb.studio.modeler.providers.FlatTreeContentProvider;

/**
 * Content of the tree of the error dialog: one row per failed entry, in the order of the input
 * (an array or a collection of the entries). The rows have no children; the message of the
 * selected row is shown beside the tree.
 */
public class ErrorDialogContentProvider extends FlatTreeContentProvider {
}
