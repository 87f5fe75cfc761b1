/*
 * Watches workspace changes for one multi-page editor and closes it, without saving, once the file
 * it edits is removed. The delta tree is walked recursively, and each removed node's full path is
 * compared with the editor's file path.
 */
package com.sap.ndb.studio.editor.resources;

import com.sap.ndb.studio.editor.editors.AbstractHanaMultiPageEditor;

import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.swt.widgets.Display;

public class EditorResourceChangeListener implements IResourceChangeListener
{
	private class AsyncEditorCloser extends Thread
	{
		/**
		 * Constructs AsyncEditorCloser.
		 */
		public AsyncEditorCloser()
		{
			super();
		}

		/** {@inheritDoc} */
		@Override
		public void run()
		{
			// Closing is queued on the UI thread because workbench page calls must run there,
			// while change events may arrive on other threads.
			Display.getDefault().asyncExec(new Runnable()
			{
				public void run()
				{
					editor.getSite().getPage().closeEditor(editor, false);
				}
			});
		}

	}

	private AbstractHanaMultiPageEditor editor;

	public EditorResourceChangeListener(AbstractHanaMultiPageEditor editor)
	{
		this.editor = editor;
	}

	/**
	 * {@inheritDoc}
	 */
	public void resourceChanged(IResourceChangeEvent event)
	{
		IResourceDelta delta = event.getDelta();
		checkDelta(delta);
	}

	protected void checkDelta(IResourceDelta delta)
	{
		if (delta.getKind() == IResourceDelta.REMOVED)
		{
			if (delta.getResource().getFullPath().toOSString()
					.equals(editor.getResource().getFile().getFullPath().toOSString()))
			{
				AsyncEditorCloser asyncCloser = new AsyncEditorCloser();
				asyncCloser.start();
			}
		}
		// Children are checked even below a match, so every node in the delta tree is compared.
		IResourceDelta[] children = delta.getAffectedChildren();
		if (children != null && children.length > 0)
		{
			for (IResourceDelta child : children)
			{
				checkDelta(child);
			}
		}

		return;
	}
}
