/*
 * Builds a preference page that shows one info label and then one hyperlink per project type
 * returned by PreferencesHandler.getOpenTypes(). Each link carries its ProjectType as widget data
 * and also uses that same object as its click listener, so ProjectType decides what a click does.
 * The page stores no preference values, and init does nothing.
 */
package com.sap.ndb.studio.bi.preferences;

import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.bi.welcome.PreferencesHandler;
import com.sap.ndb.studio.bi.welcome.ProjectType;

import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.preference.PreferencePage;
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

public class MainPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage {

	@Override
	protected Control createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setFont(parent.getFont());
		// There are two columns with no margins. The label fills only the first cell, while each
		// link spans both columns and so sits on its own row.
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);

		Label l = new Label(container, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(l);
		l.setText(Messages.SETTING_INFO_MODELER_XFLD);

		FormToolkit ftk = new FormToolkit(container.getDisplay());
		// If the list is empty, the page shows only the label.
		List<ProjectType> pts = PreferencesHandler.getOpenTypes();
		// Passing a null device uses the default display. This one Color is shared as the
		// background of every link.
		Color c = new Color(null, 246, 246, 255);
		for (ProjectType projectType : pts) {
			Hyperlink hl = ftk.createHyperlink(container, projectType.getName(),
					SWT.NONE);
			hl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, true,
					false, 2, 1));
			hl.setBackground(c);
			hl.setData(projectType);
			hl.addHyperlinkListener(projectType);
		}
		return container;
	}

	@Override
	public void init(IWorkbench workbench) {
	}
}
