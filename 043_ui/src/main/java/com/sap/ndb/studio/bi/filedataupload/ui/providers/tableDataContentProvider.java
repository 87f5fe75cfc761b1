package com.sap.ndb.studio.bi.filedataupload.ui.providers;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * Rows of the data preview tables: the file or table rows of the input array or list.
 */
public class tableDataContentProvider extends ArrayContentProvider {
}
