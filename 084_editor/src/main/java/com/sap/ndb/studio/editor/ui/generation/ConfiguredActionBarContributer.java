/*
 * Points the text editor actions at the inner page editor of a multi-page editor; any other
 * activated part is ignored, leaving the actions on their previous target.
 */
package com.sap.ndb.studio.editor.ui.generation;

import com.sap.ndb.studio.editor.editors.AbstractHanaMultiPageEditor;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.texteditor.BasicTextEditorActionContributor;

public class ConfiguredActionBarContributer extends BasicTextEditorActionContributor
{
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.ui.part.EditorActionBarContributor#setActiveEditor(IEditorPart)
	 */
	@Override
	public void setActiveEditor(IEditorPart part)
	{
		if (part instanceof AbstractHanaMultiPageEditor)
		{
			super.setActiveEditor(((AbstractHanaMultiPageEditor) part).getPageEditor());

		}
	}

}
