/*
 * Declares viewer and control type parameters but has no members.
 */
package com.sap.ndb.studio.ui.editors.plaintext;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.widgets.Control;

public class PlainTextWriterForViewer<V extends ColumnViewer, C extends Control> 
{

}
