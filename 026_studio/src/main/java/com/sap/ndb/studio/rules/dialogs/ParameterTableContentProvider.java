package com.sap.ndb.studio.rules.dialogs;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * Content of the value list table of the variable dialog: the rows are the value list entries of
 * the input list, in its order.
 */
public class ParameterTableContentProvider extends ArrayContentProvider {
}
