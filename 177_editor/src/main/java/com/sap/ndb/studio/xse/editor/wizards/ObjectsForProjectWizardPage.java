package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.xse.editor.i18n.Messages;

import java.util.regex.Pattern;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Page of the new XS project wizard on which the user picks the objects the shared project starts
 * with: the application objects .xsapp and .xsaccess (check boxes, on by default; the wizard turns
 * them off and disables them when the package has them already) and, by name, a schema, a DDL
 * source in that schema (only with a schema) and an XS JavaScript file. An empty name means the
 * object is not created. The values are kept in fields, so they can be read after the controls
 * are gone.
 */
public class ObjectsForProjectWizardPage extends WizardPage {

	/** The characters allowed in an object name. */
	private static final Pattern VALID_NAME = Pattern.compile("[a-zA-Z0-9_\\-.]*"); //$NON-NLS-1$

	private static final String ALLOWED_CHARACTERS = "a-z, A-Z, 0-9, -._"; //$NON-NLS-1$

	private Button xsappButton;
	private Button xsaccessButton;
	private Text schemaText;
	private Text ddlText;
	private Text javaScriptText;

	private boolean xsappSelection = true;
	private boolean xsappEnabled = true;
	private boolean xsaccessSelection = true;
	private boolean xsaccessEnabled = true;
	private String schemaName = ""; //$NON-NLS-1$
	private String ddlName = ""; //$NON-NLS-1$
	private String javaScriptName = ""; //$NON-NLS-1$

	/**
	 * @param pageName
	 *            the name of the page
	 */
	public ObjectsForProjectWizardPage(String pageName) {
		super(pageName);
	}

	@Override
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Group applicationGroup = new Group(composite, SWT.NONE);
		applicationGroup.setText(Messages.NEW_PROJECT_OBJECTS_AUT_OBJECTS_XTIT);
		applicationGroup.setLayout(new GridLayout(1, false));
		applicationGroup.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		xsappButton = createCheckBox(applicationGroup, Messages.NEW_PROJECT_OBJECTS_XSAPP_XTIT);
		xsaccessButton = createCheckBox(applicationGroup, Messages.NEW_PROJECT_OBJECTS_XSACC_XTIT);
		updateButton(xsappButton, xsappEnabled, xsappSelection);
		updateButton(xsaccessButton, xsaccessEnabled, xsaccessSelection);

		Group commonGroup = new Group(composite, SWT.NONE);
		commonGroup.setText(Messages.NEW_PROJECT_OBJECTS_COMMON_OBJECTS_XTIT);
		commonGroup.setLayout(new GridLayout(2, false));
		commonGroup.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		schemaText = createNameField(commonGroup, Messages.NEW_PROJECT_OBJECTS_SCHEMA_XTIT,
				Messages.NEW_PROJECT_PAGE_CREATE_SCHEMA_XMSG, schemaName);
		ddlText = createNameField(commonGroup, Messages.NEW_PROJECT_OBJECTS_DDL_XTIT,
				Messages.NEW_PROJECT_OBJECTS_DDL_TOOLTIP_XTIT, ddlName);
		javaScriptText = createNameField(commonGroup, Messages.NEW_PROJECT_OBJECTS_JSCRIPT_XTIT,
				Messages.NEW_PROJECT_PAGE_CREATE_XSJS_XMSG, javaScriptName);
		ddlText.setEnabled(!schemaName.isEmpty());

		setControl(composite);
		setPageComplete(validatePage());
	}

	private Button createCheckBox(Composite parent, String text) {
		final Button button = new Button(parent, SWT.CHECK);
		button.setText(text);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (button == xsappButton) {
					xsappSelection = button.getSelection();
				} else {
					xsaccessSelection = button.getSelection();
				}
			}
		});
		return button;
	}

	private Text createNameField(Composite parent, String label, String toolTip, String value) {
		new Label(parent, SWT.NONE).setText(label);
		final Text text = new Text(parent, SWT.BORDER | SWT.SINGLE);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		text.setToolTipText(toolTip);
		text.setText(value);
		text.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				String name = text.getText().trim();
				if (text == schemaText) {
					schemaName = name;
					// A DDL source is only created together with its schema.
					ddlText.setEnabled(!name.isEmpty());
				} else if (text == ddlText) {
					ddlName = name;
				} else {
					javaScriptName = name;
				}
				setPageComplete(validatePage());
			}
		});
		return text;
	}

	/**
	 * Checks the names entered: each must consist of the allowed characters only.
	 *
	 * @return true when all names are valid
	 */
	protected boolean validatePage() {
		for (String name : new String[] { schemaName, ddlName, javaScriptName }) {
			if (!VALID_NAME.matcher(name).matches()) {
				setErrorMessage(NLS.bind(Messages.NEW_FILE_WRONG_NAME_XMSG, name, ALLOWED_CHARACTERS));
				return false;
			}
		}
		setErrorMessage(null);
		return true;
	}

	/**
	 * Enables and selects the .xsaccess check box.
	 *
	 * @param enabled
	 *            whether the user can change the box
	 * @param selected
	 *            whether the object is created
	 */
	public void redrawXSAccessButton(boolean enabled, boolean selected) {
		xsaccessEnabled = enabled;
		xsaccessSelection = selected;
		updateButton(xsaccessButton, enabled, selected);
	}

	/**
	 * Enables and selects the .xsapp check box.
	 *
	 * @param enabled
	 *            whether the user can change the box
	 * @param selected
	 *            whether the object is created
	 */
	public void redrawXSAppButton(boolean enabled, boolean selected) {
		xsappEnabled = enabled;
		xsappSelection = selected;
		updateButton(xsappButton, enabled, selected);
	}

	private static void updateButton(Button button, boolean enabled, boolean selected) {
		if (button != null && !button.isDisposed()) {
			button.setEnabled(enabled);
			button.setSelection(selected);
		}
	}

	/**
	 * @return true when the .xsapp object is to be created
	 */
	public boolean getXsappButtonSelection() {
		return xsappSelection;
	}

	/**
	 * @return true when the .xsaccess object is to be created
	 */
	public boolean getXsaccButtonSelection() {
		return xsaccessSelection;
	}

	/**
	 * @return the name of the schema to create, empty for none
	 */
	public String getSchemaNameField() {
		return schemaName;
	}

	/**
	 * @return the name of the DDL source to create, empty for none
	 */
	public String getDdlNameField() {
		return ddlName;
	}

	/**
	 * @return the name of the XS JavaScript file to create, empty for none
	 */
	public String getJavaScriptNameField() {
		return javaScriptName;
	}
}
