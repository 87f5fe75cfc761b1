/*
 * Builds a new-file page that locks the name field and accepts only the initial file name.
 * createControl first builds the standard controls. It then uses reflection to reach the private
 * resourceGroup field of WizardNewFileCreationPage and that group's resourceNameField text, and
 * disables the text. If any step fails, the name stays editable, but isPageComplete still rejects
 * any other name and shows the expected one in its error message.
 */
package com.sap.ndb.studio.xse.editor.wizards;

import com.sap.ndb.studio.editor.wizards.CreateNewFileWizardPage;
import com.sap.ndb.studio.xse.editor.i18n.Messages;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.eclipse.ui.internal.ide.misc.ResourceAndContainerGroup;
import org.eclipse.ui.plugin.AbstractUIPlugin;

class XSNewReadOnlyNameFileWizardPage extends CreateNewFileWizardPage {
	/**
	 * These names are used for reflective lookups and must match the private member names in the
	 * Eclipse classes. Otherwise getDeclaredField throws, and the name field stays editable.
	 */
	private static final String pageClassName = "org.eclipse.ui.dialogs.WizardNewFileCreationPage";

	private static final String resourceFieldName = "resourceGroup";

	private static final String resourceClassName = "org.eclipse.ui.internal.ide.misc.ResourceAndContainerGroup";

	private static final String resourceTextFieldName = "resourceNameField";

	/**
	 * This field is static, so every instance shares it, and it holds the initial name of the most
	 * recently constructed page.
	 */
	private static String validFilename;

	private static final String iconPackageName = "com.sap.ndb.studio.xse.editor"; //$NON-NLS-1$

	private static final String iconFileName = "icons/WIZARD_BANNER_ICON.gif"; //$NON-NLS-1$

	private static final String SET_ACCESSIBLE_METHOD = "setAccessible";

	/**
	 * Constructor for XSNewReadOnlyNameFileWizardPage.
	 * 
	 * @param pageName
	 */
	public XSNewReadOnlyNameFileWizardPage(String pageName,
			IStructuredSelection selection, String title, String description,
			String initalFileName, String fileExtension, String helpCtxId) {
		// The banner image is loaded from this plug-in's bundle.
		super(pageName, selection, title, description, initalFileName,
				AbstractUIPlugin.imageDescriptorFromPlugin(iconPackageName,
						iconFileName), fileExtension, helpCtxId);

		this.validFilename = initalFileName;
	}

	@Override
	public void createControl(Composite parent) {
		// Create the main part of the dialog
		super.createControl(parent);

		
		try {
			@SuppressWarnings("rawtypes")
			Class pageClass = Class.forName(pageClassName);
			Field resourceAndContainerGroupField = pageClass
					.getDeclaredField(resourceFieldName);

			// getDeclaredField also returns private fields, but get throws on them unless they are
			// made accessible first.
			makeFieldAccessible(resourceAndContainerGroupField);

			ResourceAndContainerGroup resource = (ResourceAndContainerGroup) resourceAndContainerGroupField
					.get(this);

			@SuppressWarnings("rawtypes")
			Class resourceClass = Class.forName(resourceClassName);
			Field resourceTextField = resourceClass
					.getDeclaredField(resourceTextFieldName);

			makeFieldAccessible(resourceTextField);

			Text textFilename = (Text) resourceTextField.get(resource);
			textFilename.setEnabled(false);
			resourceTextField.set(resource, textFilename);
		} catch (Exception e) {
			// Set the file name to be read only failed. Silently
			// ignore.
		}		
		// Validation runs once the controls exist, so the page's first error and completion state
		// already reflect the fixed name.
		this.validatePage();
	}

	public boolean isPageComplete() {
		boolean pageComplete = super.isPageComplete();

		// This check runs only when the superclass already finds the page complete. For example,
		// if validFilename is ".xsaccess" and the user typed "a.xsaccess", the names differ, so
		// the error ends with ".xsaccess" and the method returns false.
		if (pageComplete && !getFileName().equals(validFilename)) {
			setErrorMessage(Messages.FILE_NAME_INVALID_YMSG + " "
					+ validFilename);
			pageComplete = false;
		}

		return pageComplete;
	}

	/*
	 * Makes the given field accessible by invoking setAccessible reflectively.
	 */
	private void makeFieldAccessible(Field field) {
		// The method looks up setAccessible(boolean) on the field's runtime class and invokes it
		// with true. Any reflective failure is rethrown as a RuntimeException, which the catch in
		// createControl absorbs.
		try {
			Method setAccessibleField = field.getClass().getMethod(
					SET_ACCESSIBLE_METHOD, boolean.class);
			setAccessibleField.invoke(field, true);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
