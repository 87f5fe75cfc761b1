/*
 * Preference page with two checkboxes, built by hand in `createContents`; `createFieldEditors`
 * adds nothing. The constructor reads both flags from the plugin preference store. The listeners
 * toggle the flags, and `performOk` writes them back under the same literal keys. Allowing Unicode
 * characters clears and disables the uppercase checkbox. Unchecking Unicode enables the uppercase
 * checkbox again.
 */
package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class CommonPreferencesPage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	/**
	 * Public and not read or written by any code in this page.
	 */
	public String[][] string;
	private Button modelUpperCaseButton;
	private Button allowUnicodeCharButton;
	/**
	 * Working copies of the two preferences; they reach the store only through `performOk`.
	 */
	private boolean isModelUpperCaseSupport;
	private boolean isUnicodeCharAllowed;

	public CommonPreferencesPage() {
		super(GRID);
		setPreferenceStore(ModelerBaseActivator.getDefault().getPreferenceStore());
		// These literal keys must match the ones written in `performOk`, or saved values would not
		// be read back.
		isModelUpperCaseSupport = ModelerBaseActivator.getDefault().getPreferenceStore()
				.getBoolean("Model name in uppercase");
		isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Allow Unicode characters");
	}

	public void init(IWorkbench workbench) {
	}

	protected Control createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		allowUnicodeCharButton = new Button(container, SWT.CHECK);
		allowUnicodeCharButton.setText("Allow Unicode characters");
		allowUnicodeCharButton.setSelection(isUnicodeCharAllowed);

		modelUpperCaseButton = new Button(container, SWT.CHECK);
		modelUpperCaseButton.setText("Model name in uppercase");
		// The uppercase checkbox starts disabled, and the branch below decides its final state.
		modelUpperCaseButton.setEnabled(false);

		// Applies the same rule as the Unicode listener to the initial state: with Unicode
		// allowed, uppercase is shown unchecked and disabled. Otherwise it is enabled and shows
		// the stored value.
		if (allowUnicodeCharButton.getSelection()) {
			modelUpperCaseButton.setEnabled(false);
			modelUpperCaseButton.setSelection(false);
		} else {
			modelUpperCaseButton.setEnabled(true);
			modelUpperCaseButton.setSelection(isModelUpperCaseSupport);
		}

		// Must run after both buttons exist, since it registers listeners on them.
		addListeners();
		return parent;
	}

	public void addListeners() {
		modelUpperCaseButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Flips the flag instead of reading the button, so the flag follows the checkbox
				// only while each event corresponds to one user click.
				isModelUpperCaseSupport = !isModelUpperCaseSupport;
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		allowUnicodeCharButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				isUnicodeCharAllowed = !isUnicodeCharAllowed;
				// Unchecking Unicode enables the uppercase checkbox again but leaves its check
				// mark as it is.
				if (!allowUnicodeCharButton.getSelection()) {
					modelUpperCaseButton.setEnabled(true);
				} else {
					modelUpperCaseButton.setSelection(false);
					modelUpperCaseButton.setEnabled(false);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
	}

	protected void createFieldEditors() {

	}

	/**
	 * Writes both working flags to the store before the superclass completes OK handling.
	 */
	public boolean performOk() {
		ModelerBaseActivator.getDefault().getPreferenceStore().setValue("Model name in uppercase", isModelUpperCaseSupport);
		ModelerBaseActivator.getDefault().getPreferenceStore().setValue("Allow Unicode characters", isUnicodeCharAllowed);
		return super.performOk();
	}

}
