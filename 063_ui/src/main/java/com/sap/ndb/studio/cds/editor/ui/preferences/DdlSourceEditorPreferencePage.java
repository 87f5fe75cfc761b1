/*
 * Builds a preference page that holds no settings of its own. It shows a description and three
 * links that open the workbench's general text editor, colors and fonts, and annotations pages
 * inside the same preference dialog. init sets the description and removes the default and apply
 * buttons. createContents then stacks the three links in a one-column grid.
 */
package com.sap.ndb.studio.cds.editor.ui.preferences;

import com.sap.ndb.studio.cds.editor.ui.Activator;
import com.sap.ndb.studio.cds.editor.ui.internal.i18n.Messages;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.dialogs.PreferenceLinkArea;
import org.eclipse.ui.preferences.IWorkbenchPreferenceContainer;

public class DdlSourceEditorPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage {

	/**
	 * IDs of the workbench preference pages the links open; each PreferenceLinkArea finds its
	 * target page by one of these IDs.
	 */
	private static final String TEXTEDITOR_PREFERENCE_PAGE_ID = "org.eclipse.ui.preferencePages.GeneralTextEditor"; //$NON-NLS-1$
	private static final String ANNOTATIONS_PREFERENCE_PAGE_ID = "org.eclipse.ui.editors.preferencePages.Annotations"; //$NON-NLS-1$
	private static final String COLORS_AND_FONTS_PREFERENCE_PAGES_ID = "org.eclipse.ui.preferencePages.ColorsAndFonts"; //$NON-NLS-1$

	@Override
	public void init(IWorkbench workbench) {
		setDescription(Messages.CdsSourceEditorsPreferencePage_Description_XMSG);
		// The page stores no values to restore or apply, so the Restore Defaults and Apply buttons
		// are dropped.
		noDefaultAndApplyButton();
	}

	@Override
	protected IPreferenceStore doGetPreferenceStore() {
		return Activator.getDefault().getPreferenceStore();
	}

	@Override
	protected Control createContents(Composite parent) {
		// main composite
		Composite root = new Composite(parent, SWT.NO_FOCUS);
		// The root grabs spare space both ways so it fills the page, and the fillDefaults grid
		// layout gives one column with no margins, so the links stack vertically.
		GridDataFactory.fillDefaults().grab(true, true).applyTo(root);
		GridLayoutFactory.fillDefaults().applyTo(root);

		// Link area to text editor preference page
		PreferenceLinkArea textEditorLink = new PreferenceLinkArea(root, SWT.NONE,
				TEXTEDITOR_PREFERENCE_PAGE_ID,
				Messages.CdsSourceEditorsPreferencePage_LinkTextEditor_XMSG,
				(IWorkbenchPreferenceContainer) getContainer(), null);
		Control textEditorControl = textEditorLink.getControl();
		// A vertical indent of two dialog units, converted to pixels, separates the links; -1
		// leaves the horizontal indent at its default, and only horizontal space is grabbed.
		GridDataFactory.fillDefaults().indent(-1, convertVerticalDLUsToPixels(2)).grab(true, false)
				.applyTo(textEditorControl);

		// Link area to colors and fonts preference page
		PreferenceLinkArea colorsAndFontsLink = new PreferenceLinkArea(root, SWT.NONE,
				COLORS_AND_FONTS_PREFERENCE_PAGES_ID,
				Messages.CdsSourceEditorsPreferencePage_LinkColorAndFont_XMSG,
				(IWorkbenchPreferenceContainer) getContainer(), null);
		// The casts of getContainer() require the page to sit in a workbench preference container;
		// any other container throws ClassCastException.
		Control colorsAndFontsControl = colorsAndFontsLink.getControl();
		GridDataFactory.fillDefaults().indent(-1, convertVerticalDLUsToPixels(2)).grab(true, false)
				.applyTo(colorsAndFontsControl);

		// Link area to annotations preference page
		PreferenceLinkArea annotationsLink = new PreferenceLinkArea(root, SWT.NONE,
				ANNOTATIONS_PREFERENCE_PAGE_ID,
				Messages.CdsSourceEditorsPreferencePage_LinkAnnotations_XMSG,
				(IWorkbenchPreferenceContainer) getContainer(), null);
		Control annotationsControl = annotationsLink.getControl();
		GridDataFactory.fillDefaults().indent(-1, convertVerticalDLUsToPixels(2)).grab(true, false)
				.applyTo(annotationsControl);

		return root;
	}
}
