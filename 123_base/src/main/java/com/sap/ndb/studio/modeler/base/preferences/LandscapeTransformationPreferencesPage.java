/*
 * Offers a default-language combo built from every locale the JVM reports, sorted by display name,
 * and saves the choice under DEFAULT_LANGUAGE_STRING in the base plugin's preference store.
 * createContents is overridden to add the combo to its own container before the base class builds
 * and loads the field editors. It also places a bold note and an explanatory message below the
 * combo. createFieldEditors adds nothing, because the only field is registered inside
 * createContents.
 */
package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

import org.eclipse.jface.preference.ComboFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class LandscapeTransformationPreferencesPage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	/**
	 * Label/value pairs for the combo; both columns hold the same locale display name, so the
	 * stored value is the display text, not a locale code.
	 */
	private String languages[][];

	public LandscapeTransformationPreferencesPage() {
		super(GRID);
		setPreferenceStore(ModelerBaseActivator.getDefault().getPreferenceStore());
	}

	public void init(IWorkbench workbench) {
	}

	@Override
	protected void createFieldEditors() {
	}

	@Override
	protected Control createContents(Composite parent) {
		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, true));
		mainComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Composite container = new Composite(mainComposite, SWT.NONE);
		container.setLayout(new GridLayout(2, false));
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Locale[] locales = Locale.getAvailableLocales();
		// One row per available locale; i advances in step with the loop, so row i matches
		// locales[i].
		languages = new String[locales.length][2];
		int i = 0;
		for (Locale locale : locales) {
			languages[i][0] = locale.getDisplayName();
			languages[i][1] = locale.getDisplayName();
			i++;
		}
		// Sorting on the label column orders the combo alphabetically; String.compareTo compares
		// by character code, not by locale rules.
		Arrays.sort(languages, new Comparator<String[]>() {
			public int compare(String[] entry1, String[] entry2) {
				String str1 = entry1[0];
				String str2 = entry2[0];
				return str1.compareTo(str2);
			}
		});

		// The combo is added before super.createContents so that the base call loads its stored
		// value along with the other registered fields.
		addField(new ComboFieldEditor(PreferenceConstants.DEFAULT_LANGUAGE_STRING, Messages.DEFAULT_LANGUAGE_XMSG,
				languages, container));

		// The base call builds its own field-editor area inside container, calls the empty
		// createFieldEditors and initializes the fields already added.
		super.createContents(container);

		Composite noteComposite = new Composite(mainComposite, SWT.NONE);
		noteComposite.setLayout(new GridLayout(2, false));
		noteComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// add note
		StyledText noteString = new StyledText(noteComposite, SWT.NONE);
		noteString.setText(Messages.NOTE_XFLD);
		noteString.setEditable(false);
		noteString.setEnabled(false);
		noteString.setBackground(noteComposite.getBackground());
		// The bold range covers the note's full text length, so the whole label is bold whatever
		// its translated length.
		StyleRange noteStyle = new StyleRange();
		noteStyle.start = 0;
		noteStyle.length = noteString.getText().length();
		noteStyle.fontStyle = SWT.BOLD;
		noteString.setStyleRange(noteStyle);
		Label noteLabel = new Label(noteComposite, SWT.NONE);
		noteLabel.setText(Messages.LANGUAGE_NOTE_XMSG);

		// The outer composite holds both the combo area and the note, one above the other.
		return mainComposite;
	}

}
