/*
 * Shows a heading label and one hyperlink for each entry from LogFileHandler.getOpenTypes;
 * clicking a link opens another preference page through that entry's listener. The page stores no
 * preferences of its own. createContents is replaced entirely, so the base field-editor area is
 * never built and createFieldEditors is not called from it.
 */
package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.modeler.base.i18n.Messages;

import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class LogFilePreferncePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	/**
	 * Uses the base class's default style and sets no preference store, since the page has no
	 * fields to save.
	 */
	public LogFilePreferncePage() {
	}

	public LogFilePreferncePage(String title, ImageDescriptor image, int style) {
		super(title, image, style);
	}

	public LogFilePreferncePage(String title, int style) {
		super(title, style);
	}

	public LogFilePreferncePage(int style) {
		super(style);
	}

	public void init(IWorkbench workbench) {
	}

	@Override
	protected void createFieldEditors() {
	}

	@Override
	protected Control createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setFont(parent.getFont());
		// Two columns with no margins: the label takes one cell, and each link below spans both.
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);

		Label label = new Label(container, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(label);
		label.setText(Messages.PREF_HANA_MODELER_LOGS_XTXT);

		// The toolkit creates form-style hyperlinks that match this display's form colors.
		FormToolkit flatFormToolkit = new FormToolkit(container.getDisplay());

		List<ProjectType> listOfProjects = LogFileHandler.getOpenTypes();

		// A light blue-grey, RGB 246/246/255, used as the link background; the null device means
		// the default display.
		Color backgroundColor = new Color(null, 246, 246, 255);

		for (ProjectType projectType : listOfProjects)
		{
			Hyperlink hyperlink = flatFormToolkit.createHyperlink(container, projectType.getName(), SWT.NONE);
			// A span of two columns puts every link on its own row beneath the label.
			hyperlink.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, true, false, 2, 1));
			hyperlink.setBackground(backgroundColor);
			// The entry is kept on the widget as data and also serves as the click listener, so
			// clicking the link runs the entry's linkActivated.
			hyperlink.setData(projectType);
			hyperlink.addHyperlinkListener(projectType);
		}

		return container;
	}
}
