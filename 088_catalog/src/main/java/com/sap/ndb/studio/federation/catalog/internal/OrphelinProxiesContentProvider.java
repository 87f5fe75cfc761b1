package com.sap.ndb.studio.federation.catalog.internal;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * Content provider of the dialogs that list the proxy tables still defined on a remote source
 * (or on the extended storage) before it is changed, disabled or deleted. The input is the list
 * of those proxy tables; each one is a row.
 */
public class OrphelinProxiesContentProvider extends ArrayContentProvider {
}
