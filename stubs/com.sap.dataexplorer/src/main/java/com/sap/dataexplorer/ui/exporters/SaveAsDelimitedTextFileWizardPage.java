/* Stand-in for the data explorer library: the wizard page for saving rows as delimited text. */
package com.sap.dataexplorer.ui.exporters;

import java.io.File;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Asks for the file to save rows to and for the form of the delimited text: the delimiter between
 * fields, the qualifier around them, whether a header line with the column names comes first, and
 * the text written for the null value. The page is complete when a file in an existing folder and
 * a delimiter are given.
 */
public class SaveAsDelimitedTextFileWizardPage extends WizardPage {

	private static final String[] DELIMITER_NAMES = { "Comma (,)", "Semicolon (;)", "Tab", "Pipe (|)" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	private static final String[] DELIMITERS = { ",", ";", "\t", "|" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	private static final String[] QUALIFIER_NAMES = { "Double quote (\")", "Single quote (')", "None" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	private static final String[] QUALIFIERS = { "\"", "'", null }; //$NON-NLS-1$ //$NON-NLS-2$

	private Text pathText;
	private Combo delimiterCombo;
	private Combo qualifierCombo;
	private Button headerButton;
	private Text nullText;

	private String path = ""; //$NON-NLS-1$
	private String delimiter = DELIMITERS[0];
	private String qualifier = QUALIFIERS[0];
	private boolean generateHeader = true;
	private String nullString = ""; //$NON-NLS-1$

	/**
	 * Creates the page.
	 */
	public SaveAsDelimitedTextFileWizardPage() {
		super(SaveAsDelimitedTextFileWizardPage.class.getName());
		setTitle("Delimited Text File"); //$NON-NLS-1$
		setDescription("Choose the file and the form of the delimited text."); //$NON-NLS-1$
		setPageComplete(false);
	}

	@Override
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));

		new Label(composite, SWT.NONE).setText("File:"); //$NON-NLS-1$
		pathText = new Text(composite, SWT.BORDER | SWT.SINGLE);
		pathText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		pathText.setText(path);
		pathText.addListener(SWT.Modify, e -> update());
		Button browseButton = new Button(composite, SWT.PUSH);
		browseButton.setText("Browse..."); //$NON-NLS-1$
		browseButton.addListener(SWT.Selection, e -> browse());

		new Label(composite, SWT.NONE).setText("Delimiter:"); //$NON-NLS-1$
		delimiterCombo = new Combo(composite, SWT.DROP_DOWN);
		delimiterCombo.setItems(DELIMITER_NAMES);
		delimiterCombo.select(0);
		delimiterCombo.setToolTipText("Choose a delimiter or type your own"); //$NON-NLS-1$
		delimiterCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		delimiterCombo.addListener(SWT.Modify, e -> update());

		new Label(composite, SWT.NONE).setText("Qualifier:"); //$NON-NLS-1$
		qualifierCombo = new Combo(composite, SWT.DROP_DOWN | SWT.READ_ONLY);
		qualifierCombo.setItems(QUALIFIER_NAMES);
		qualifierCombo.select(0);
		qualifierCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		qualifierCombo.addListener(SWT.Selection, e -> update());

		new Label(composite, SWT.NONE).setText("Null value:"); //$NON-NLS-1$
		nullText = new Text(composite, SWT.BORDER | SWT.SINGLE);
		nullText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		nullText.setText(nullString);
		nullText.addListener(SWT.Modify, e -> update());

		headerButton = new Button(composite, SWT.CHECK);
		headerButton.setText("Write a header line with the column names"); //$NON-NLS-1$
		headerButton.setSelection(generateHeader);
		headerButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		headerButton.addListener(SWT.Selection, e -> update());

		setControl(composite);
		update();
		setErrorMessage(null);
	}

	private void browse() {
		FileDialog dialog = new FileDialog(getShell(), SWT.SAVE);
		dialog.setFilterExtensions(new String[] { "*.csv;*.txt", "*.*" }); //$NON-NLS-1$ //$NON-NLS-2$
		dialog.setOverwrite(true);
		if (path.length() > 0) {
			dialog.setFileName(path);
		}
		String chosen = dialog.open();
		if (chosen != null) {
			pathText.setText(chosen);
		}
	}

	/**
	 * Takes the values of the controls and checks them.
	 */
	private void update() {
		path = pathText.getText().trim();
		int delimiterIndex = delimiterCombo.indexOf(delimiterCombo.getText());
		delimiter = delimiterIndex >= 0 ? DELIMITERS[delimiterIndex] : delimiterCombo.getText();
		qualifier = QUALIFIERS[Math.max(qualifierCombo.getSelectionIndex(), 0)];
		generateHeader = headerButton.getSelection();
		nullString = nullText.getText();

		String error = null;
		if (path.length() == 0) {
			error = "Enter the file to save to."; //$NON-NLS-1$
		} else {
			File file = new File(path).getAbsoluteFile();
			if (file.isDirectory()) {
				error = "The file is a folder."; //$NON-NLS-1$
			} else if (file.getParentFile() == null || !file.getParentFile().isDirectory()) {
				error = "The folder of the file does not exist."; //$NON-NLS-1$
			}
		}
		if (error == null && delimiter.length() == 0) {
			error = "Enter a delimiter."; //$NON-NLS-1$
		}
		setErrorMessage(error);
		setPageComplete(error == null);
	}

	/**
	 * @return the file to save to
	 */
	public String getPath() {
		return path;
	}

	/**
	 * @return the text between two fields
	 */
	public String getDelimiter() {
		return delimiter;
	}

	/**
	 * @return the text around each field, or null for none
	 */
	public String getQualifier() {
		return qualifier;
	}

	/**
	 * @return true if a header line with the column names comes first
	 */
	public boolean isGenerateHeader() {
		return generateHeader;
	}

	/**
	 * @return the text written for the null value
	 */
	public String getNullString() {
		return nullString;
	}
}
