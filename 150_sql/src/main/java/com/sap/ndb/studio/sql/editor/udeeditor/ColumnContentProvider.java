/*
 * Feeds a JFace table with the parameters of the user-defined element set as the viewer input,
 * treating functions and procedures alike.
 */
package com.sap.ndb.studio.sql.editor.udeeditor;

import com.sap.ndb.studio.sql.model.ude.Function;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.UDE;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

//////////////////////////////////////////////////////////////////////
//
// Content provider for the signature table 
//
//////////////////////////////////////////////////////////////////////

public class ColumnContentProvider implements IStructuredContentProvider {

	private UDE m_ude;

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {	
		// The input must be a UDE or null; any other object fails the cast.
		m_ude = (UDE)newInput;
	}
	
	public void dispose() {
		
	}
	
	public Object[] getElements(Object parent) {
		
		// No input, or a UDE that is neither a Function nor a Procedure, yields an empty table
		// rather than null.
		if (m_ude == null)
			return new Object[0];

		if (m_ude instanceof Function) {
			return ((Function)m_ude).getParameters().toArray();
		}
		
		if (m_ude instanceof Procedure) {
			return ((Procedure)m_ude).getParameters().toArray();
		}
		
		return new Object[0];
	}
}
