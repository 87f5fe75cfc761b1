/*
 * Preference page for the tools editor's templates, backed by the running editor's template store
 * and context registry. The isStarted flag records that createContents connected those stores. OK,
 * cancel and restore-defaults only reach the superclass when the flag is set. Without an editor,
 * or if setup throws, the page shows only a "No editor running." label.
 */
package com.sap.ndb.studio.sql.editor.common;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.texteditor.templates.TemplatePreferencePage;

/**
 * Template manager preference page for the SQLInput editor.
 */
public class ToolsTemplatePreferencePage extends TemplatePreferencePage {
	
	/**
	 * Set only in createContents, after the preference store, template store and registry have all
	 * been assigned.
	 */
	private boolean isStarted = false;

	public ToolsTemplatePreferencePage() {
		super();
	}

	protected boolean isShowFormatterSetting() {
		return false;
	}

	public boolean performOk() {
		if (isStarted) {
			// Plugin preferences are saved before the superclass commits the template changes.
			SQLStudioUIPlugin.getPreferences().savePreferences();
			return super.performOk();
		}
		else {
			return true;
		}
	}

	public boolean performCancel() {
		if (isStarted) {
			return super.performOk();
		}
		else {
			return true;
		}
	}

	protected void performDefaults() {
		if (isStarted) {
			super.performDefaults();
		}
	}
	
	protected Control createContents(Composite parent) {
		
		// getDefault() stays null until a ToolsTextEditor has been constructed.
		if (ToolsTextEditor.getDefault() == null) {
			return createErrorText(parent);
		}

		try {
			setPreferenceStore(SQLStudioUIPlugin.getDefault().getPreferenceStore());
			setTemplateStore(ToolsTextEditor.getDefault().getTemplateStore());
			setContextTypeRegistry(ToolsTextEditor.getDefault().getContextTypeRegistry());
			isStarted = true;
			return super.createContents(parent);
		}
		catch (Exception e) {
		}

		return createErrorText(parent);
	}
	
	/**
	 * Builds a one-column container that fills horizontally and holds a single label.
	 */
	private Control createErrorText(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(gd);
	
		Label text = new Label(container, SWT.NONE);
		text.setText("No editor running.");

		return container;
	}
}
