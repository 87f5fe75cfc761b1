/*
 * Preference page for how the navigator shows repository content: packages flat or hierarchical,
 * whether object type folders appear, and whether all object types appear. `init` loads the three
 * values from the plugin store and copies each into a `*Dummy` snapshot. Widget listeners then
 * update only the working fields. `performOk` writes the working fields back and refreshes the
 * common navigator viewer only when some value differs from its snapshot. `performDefaults` reads
 * the defaults into the working fields and the widgets, so it needs `createContents` to have built
 * the buttons first.
 */
package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class ContentPresentationPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	/**
	 * These initial values apply only until `init` overwrites them from the store.
	 */
	private boolean isFlatPackage = false;
	private boolean isShowObjectTypeFolders = true;
	/**
	 * The `*Dummy` fields hold each value as loaded, so `performOk` can tell whether the navigator
	 * must be refreshed.
	 */
	private boolean isFlatPackageDummy = isFlatPackage;
	private boolean isShowObjectTypeFoldersDummy = isShowObjectTypeFolders;
	private boolean isShowAllObjectTypes = false;
	private boolean isShowAllObjectTypesDummy = isShowAllObjectTypes;
	private Button hierarchicalPackageButton;
	private Button flatPackageButton;
	private Button typeFoldersButton;
	private Button showAllObjectTypesButton;

	public ContentPresentationPreferencePage() {
		super(GRID);
		setDescription(Messages.CUSTOMIZE_CONTENT_FOLDER_NAVIGATOR_YMSG);
		setPreferenceStore(ModelerBaseActivator.getDefault().getPreferenceStore());
	}

	/**
	 * The page relies on `init` running before `createContents`, since the widgets are initialised
	 * from these fields.
	 */
	public void init(IWorkbench workbench) {
		// The presentation is stored as a string; any value other than "Flat", including an empty
		// one, counts as hierarchical.
		isFlatPackage = ModelerBaseActivator.getDefault().getPreferenceStore().getString("Package Presentation")
				.equals("Flat");
		isFlatPackageDummy = isFlatPackage;
		isShowObjectTypeFolders = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Show Object Type Folders");
		isShowObjectTypeFoldersDummy = isShowObjectTypeFolders;
		isShowAllObjectTypes = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean(
				PreferenceConstants.SHOW_ALL_OBJECT_TYPES_IN_NAVIGATOR);
		isShowAllObjectTypesDummy = isShowAllObjectTypes;
	}

	protected Control createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		createCustomizeViewPage(container);

		return container;
	}

	/**
	 * Two-column grid. The package group and both checkboxes span both columns, and each note row
	 * puts a bold `StyledText` in the first column and its message `Label` in the second.
	 */
	private void createCustomizeViewPage(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.verticalSpacing = 10;
		container.setLayout(layout);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Group packageGroup = new Group(container, SWT.NONE);
		packageGroup.setText("Package Presentation");
		packageGroup.setLayout(new GridLayout());
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.horizontalSpan = 2;
		packageGroup.setLayoutData(gridData);

		hierarchicalPackageButton = new Button(packageGroup, SWT.RADIO);
		hierarchicalPackageButton.setText("Hierarchical");
		hierarchicalPackageButton.setToolTipText(Messages.SET_HIERARCHICAL_PACKAGE_PRESENTATION_XMSG);
		hierarchicalPackageButton.setImage(FrameworkIcons.Small.getHierarchicalLayout(true));
		// The two radio buttons start as opposites of each other. Their listeners set
		// `isFlatPackage` to a fixed value rather than toggling it.
		hierarchicalPackageButton.setSelection(!isFlatPackage);
		hierarchicalPackageButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				isFlatPackage = false;
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		flatPackageButton = new Button(packageGroup, SWT.RADIO);
		flatPackageButton.setText("Flat");
		flatPackageButton.setToolTipText(Messages.SET_PACKAGE_VISIBILITY_FLAT_XMSG);
		flatPackageButton.setImage(FrameworkIcons.Small.getFlatLayout(true));
		flatPackageButton.setSelection(isFlatPackage);
		flatPackageButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				isFlatPackage = true;
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		typeFoldersButton = new Button(container, SWT.CHECK);
		typeFoldersButton.setText("Show Object Type Folders");
		typeFoldersButton.setSelection(isShowObjectTypeFolders);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.horizontalSpan = 2;
		typeFoldersButton.setLayoutData(gridData);
		typeFoldersButton.setToolTipText(Messages.SET_OBJECT_TYPE_FOLDER_VISIBILITY_FLAT_XMSG);
		typeFoldersButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Toggles instead of reading the checkbox, so it relies on one event per click.
				isShowObjectTypeFolders = !isShowObjectTypeFolders;
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		StyledText noteString = new StyledText(container, SWT.NONE);
		noteString.setText(Messages.NOTE_XFLD);
		noteString.setEditable(false);
		// Read-only and disabled, so the note text is display-only.
		noteString.setEnabled(false);

		// Uses the container's background so the note blends into the page.
		noteString.setBackground(container.getBackground());
		StyleRange style1 = new StyleRange();
		style1.start = 0;
		// The range covers the full message length, so the whole note is bold.
		style1.length = noteString.getText().length();
		style1.fontStyle = SWT.BOLD;
		noteString.setStyleRange(style1);

		Label noteLabel = new Label(container, SWT.NONE);
		noteLabel.setText(Messages.CHANGE_WARNING_YMSG);

		this.showAllObjectTypesButton = new Button(container, SWT.CHECK);
		// The preference key constant doubles as the checkbox label, so changing it renames the
		// label and the stored key together.
		showAllObjectTypesButton.setText(PreferenceConstants.SHOW_ALL_OBJECT_TYPES_IN_NAVIGATOR);
		showAllObjectTypesButton.setSelection(isShowAllObjectTypes);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.horizontalSpan = 2;
		showAllObjectTypesButton.setLayoutData(gridData);
		showAllObjectTypesButton.setToolTipText(Messages.SHOW_ALL_REPO_OBJECTS_XTXT);
		showAllObjectTypesButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Same toggle pattern as the folders checkbox.
				isShowAllObjectTypes = !isShowAllObjectTypes;
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		noteString = new StyledText(container, SWT.NONE);
		noteString.setText(Messages.NOTE_XFLD);
		noteString.setEditable(false);
		noteString.setEnabled(false);
		noteString.setAlignment(SWT.TOP);
		noteString.setBackground(container.getBackground());
		style1 = new StyleRange();
		style1.start = 0;
		style1.length = noteString.getText().length();
		style1.fontStyle = SWT.BOLD;
		noteString.setStyleRange(style1);

		noteLabel = new Label(container, SWT.NONE);
		noteLabel.setText(Messages.NAVIGATOR_OBJECTS_NOTE_XMSG);
		noteLabel.setAlignment(203);
	}

	/**
	 * Only delegates to the superclass.
	 */
	public void propertyChange(PropertyChangeEvent event) {
		super.propertyChange(event);
	}

	public boolean performOk() {
		// Stores "Flat" or "Hierarchical", the two strings that `init` and `performDefaults`
		// compare against.
		if (isFlatPackage) {
			ModelerBaseActivator.getDefault().getPreferenceStore().setValue("Package Presentation", "Flat");
		} else {
			ModelerBaseActivator.getDefault().getPreferenceStore()
					.setValue("Package Presentation", "Hierarchical");
		}
		ModelerBaseActivator.getDefault().getPreferenceStore().setValue("Show Object Type Folders", isShowObjectTypeFolders);
		ModelerBaseActivator.getDefault().getPreferenceStore().setValue(PreferenceConstants.SHOW_ALL_OBJECT_TYPES_IN_NAVIGATOR, isShowAllObjectTypes);
		// A refresh happens only if at least one value differs from its snapshot. Example: loaded
		// hierarchical (`isFlatPackageDummy` false), user picks Flat, so `isFlatPackage` is true
		// and the navigator is refreshed. With no changes, no refresh happens.
		if (isShowAllObjectTypes != isShowAllObjectTypesDummy || isFlatPackageDummy != isFlatPackage
				|| isShowObjectTypeFoldersDummy != isShowObjectTypeFolders) {
			ModelerBaseActivator.getCommonNavigatorViewer().refresh();
		}

		return super.performOk();
	}

	/**
	 * Controls are built in `createContents`, so there are no field editors to add.
	 */
	@Override
	protected void createFieldEditors() {
	}

	@Override
	protected void performDefaults() {
		// Loads defaults into both the working field and the snapshot for package presentation and
		// folders. The all-object-types snapshot keeps the value read in `init`.
		isFlatPackage = ModelerBaseActivator.getDefault().getPreferenceStore()
				.getDefaultString("Package Presentation").equals("Flat");
		isFlatPackageDummy = isFlatPackage;
		isShowObjectTypeFolders = ModelerBaseActivator.getDefault().getPreferenceStore().getDefaultBoolean("Show Object Type Folders");
		isShowObjectTypeFoldersDummy = isShowObjectTypeFolders;
		
		// Pushes the defaults into the widgets. The buttons exist only after `createContents`, so
		// this must not run earlier.
		hierarchicalPackageButton.setSelection(!isFlatPackage);
		flatPackageButton.setSelection(isFlatPackage);
		typeFoldersButton.setSelection(isShowObjectTypeFolders);
		isShowAllObjectTypes = ModelerBaseActivator.getDefault().getPreferenceStore().getDefaultBoolean(
				PreferenceConstants.SHOW_ALL_OBJECT_TYPES_IN_NAVIGATOR);
		showAllObjectTypesButton.setSelection(isShowAllObjectTypes);
		
		
	}
}
