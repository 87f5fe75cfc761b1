/*
 * Lets the user choose a directory with a single directory field editor, laid out in grid style.
 * The directory is saved in the base plugin's preference store under the key "Job log File". Only
 * the no-argument constructor attaches that store; the other constructors pass their arguments to
 * the base page and set no store here.
 */
package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;

import org.eclipse.jface.preference.DirectoryFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class JobLogPreferncePage extends FieldEditorPreferencePage implements
		IWorkbenchPreferencePage {

		
	
	public JobLogPreferncePage() {
		super(GRID);
		setPreferenceStore(ModelerBaseActivator.getDefault()
				.getPreferenceStore());
	}

	public JobLogPreferncePage(int style) {
		super(style);
		
	}

	public JobLogPreferncePage(String title, int style) {
		super(title, style);
	}

	public JobLogPreferncePage(String title, ImageDescriptor image, int style) {
		super(title, image, style);
	}

	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.FieldEditorPreferencePage#createFieldEditors()
	 */
	
	@Override
	protected void createFieldEditors()
	{
		// The first argument is the preference key, so the chosen directory is read and written
		// under "Job log File". The label text comes from the message bundle.
		DirectoryFieldEditor logPathEditor = new DirectoryFieldEditor("Job log File",
				Messages.JOB_LOG_DIRECTORY_XTXT, getFieldEditorParent());
		
		// Registering the editor lets the base page load its value from the store and write it
		// back when the user presses OK.
		addField(logPathEditor);
	}
}
