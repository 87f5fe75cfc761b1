/*
 * Wizard page for creating a workspace file that adds, below the standard container and file-name
 * controls, an optional read-only combo for choosing a template type. The combo is built only when
 * an ITemplateTypeProvider was set through setTemplateProvider before createControl runs. Its
 * items and initial selection come from the provider, and each choice the user makes is passed
 * back to the provider's setSelection. The page also turns off the linked-resource option before
 * the base class builds its advanced controls.
 */
package com.sap.ndb.studio.editor.wizards;

import com.sap.ndb.studio.editor.i18n.Messages;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;

public class CreateNewFileWizardPage extends WizardNewFileCreationPage {

	private ITemplateTypeProvider templateProvider = null;
	private String helpContextId = null;
	protected Combo templateSelector;

	public CreateNewFileWizardPage(String pageName, IStructuredSelection selection, String title, String description, String initalFileName,
			String fileExtension) {
		super(pageName, selection);
		setTitle(title);
		setDescription(description);
		setFileName(initalFileName);
		setFileExtension(fileExtension);
	}

	public CreateNewFileWizardPage(String pageName, IStructuredSelection selection, String title, String description, String initalFileName,
			ImageDescriptor image, String fileExtension) {
		this(pageName, selection, title, description, initalFileName, fileExtension);
		super.setImageDescriptor(image);
	}

	public CreateNewFileWizardPage(String pageName, IStructuredSelection selection, String title, String description, String initalFileName,
			ImageDescriptor image, String fileExtension, String helpContextId) {
		this(pageName, selection, title, description, initalFileName, image, fileExtension);
		// The help context id is used only in createControl, and only when a template provider is
		// also set.
		this.helpContextId = helpContextId;
	}

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);

		// A provider set after this point has no effect on the page's controls, because the combo
		// is created only here.
		if (templateProvider != null) {
			// Create template selection combobox
			Composite composite = (Composite) getControl();
			Composite templateSelection = new Composite(composite, SWT.NONE);
			templateSelection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			GridLayout gridLayout = new GridLayout(2, false);
			gridLayout.marginWidth = 0;
			templateSelection.setLayout(gridLayout);
			Label templateSelLabel = new Label(templateSelection, SWT.NONE);
			templateSelLabel.setText(Messages.NEW_FILE_TEMPLATE_LABEL_XTIT);
			templateSelLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
			// READ_ONLY keeps the combo text equal to one of the provider's options, so
			// setSelection only ever receives an option string.
			templateSelector = new Combo(templateSelection, SWT.READ_ONLY | SWT.BORDER);
			templateSelector.setItems(templateProvider.getOptions());
			// If the index is outside the item range, SWT ignores it and the combo starts with no
			// selection.
			templateSelector.select(templateProvider.getDefaultIndex());
			templateSelector.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
			templateSelector.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					templateProvider.setSelection((templateSelector.getText()));
				}
			});

			if (helpContextId != null) {
				// Register context-sensitive help
				PlatformUI.getWorkbench().getHelpSystem()
						.setHelp(getControl(), helpContextId);
				this.setControl(getControl());
			}
		}
	}

	@Override
	protected void createAdvancedControls(Composite parent) {
		// The flag is stored in the shared Resources plug-in preferences, so it holds for the
		// whole workspace. The base class reads it and leaves out the linked-resource controls.
		ResourcesPlugin.getPlugin().getPluginPreferences()
		.setValue(ResourcesPlugin.PREF_DISABLE_LINKING, true);
		super.createAdvancedControls(parent);
	}

	/**
	 * A template type providers provides template options and callback to handle option settings.
	 * 
	 * @param templateProvider
	 */
	public void setTemplateProvider(ITemplateTypeProvider templateProvider) {
		this.templateProvider = templateProvider;
	}

	public ITemplateTypeProvider getTemplateProvider() {
		return templateProvider;
	}

}
