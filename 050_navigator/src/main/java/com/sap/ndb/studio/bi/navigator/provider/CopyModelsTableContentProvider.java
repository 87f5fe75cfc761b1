package com.sap.ndb.studio.bi.navigator.provider;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * Rows of the copy models summary table: the models of the input list.
 */
public class CopyModelsTableContentProvider extends ArrayContentProvider {
}
