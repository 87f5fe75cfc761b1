package com.sap.ndb.studio.ui.viewers;

import com.sap.ndb.studio.ui.i18n.Messages;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.dialogs.PropertyPage;

/**
 * Property page of an {@link IExtendedViewer} (opened by the table properties command on the viewer
 * that has the focus). The "Columns" tab chooses the visible columns and their order
 * ({@link ExtendedViewerColumnsGroup}); the "Appearance" tab sets grid lines and alternating row
 * colors for this viewer alone or leaves them to the settings of all extended viewers
 * ({@link ExtendedViewerAppearanceGroup}). OK applies the changes to the viewer and saves its
 * preferences.
 */
public class ExtendedViewerPropertyPage extends PropertyPage {

	private IExtendedViewer viewer;
	private ExtendedViewerColumnsGroup columnsGroup;
	private Button buttonSpecificSettings;
	private ExtendedViewerAppearanceGroup appearanceGroup;

	/**
	 * @return the viewer whose properties are shown
	 */
	public IExtendedViewer getViewer() {
		if (viewer == null) {
			IAdaptable element = getElement();
			if (element instanceof IExtendedViewer) {
				viewer = (IExtendedViewer) element;
			} else if (element != null) {
				viewer = element.getAdapter(IExtendedViewer.class);
			}
		}
		return viewer;
	}

	@Override
	protected Control createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(container);

		IExtendedViewer extendedViewer = getViewer();
		if (extendedViewer == null || extendedViewer.getControl() == null || extendedViewer.getControl().isDisposed()) {
			new Label(container, SWT.NONE);
			return container;
		}

		TabFolder tabFolder = new TabFolder(container, SWT.TOP);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tabFolder);

		TabItem tabColumns = new TabItem(tabFolder, SWT.NONE);
		tabColumns.setText(Messages.COLUMNS_xtbs);
		columnsGroup = new ExtendedViewerColumnsGroup(tabFolder, SWT.NONE, extendedViewer, this);
		tabColumns.setControl(columnsGroup);

		TabItem tabAppearance = new TabItem(tabFolder, SWT.NONE);
		tabAppearance.setText(Messages.APPEARANCE_xtbs);
		Composite appearance = new Composite(tabFolder, SWT.NONE);
		GridLayoutFactory.fillDefaults().margins(4, 4).applyTo(appearance);
		buttonSpecificSettings = new Button(appearance, SWT.CHECK);
		buttonSpecificSettings.setText(Messages.VIEWER_SPEC_SET_xckl);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonSpecificSettings);
		appearanceGroup = new ExtendedViewerAppearanceGroup(appearance, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).indent(16, 0).applyTo(appearanceGroup);
		tabAppearance.setControl(appearance);

		ExtendedViewerPreferences preferences = extendedViewer.getPreferences();
		buttonSpecificSettings.setSelection(preferences.isSpecificSettings());
		appearanceGroup.setGridLines(preferences.isGridLines());
		appearanceGroup.setAlternatingColor(preferences.isAlternatingColor());
		appearanceGroup.setEnabled(preferences.isSpecificSettings());
		buttonSpecificSettings.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				boolean specific = buttonSpecificSettings.getSelection();
				if (!specific) {
					// without own settings the viewer follows the common settings again
					appearanceGroup.setGridLines(getViewer().getPreferences().getAppearancePreferences().isGridLines());
					appearanceGroup.setAlternatingColor(getViewer().getPreferences().getAppearancePreferences()
							.isAlternatingColor());
				}
				appearanceGroup.setEnabled(specific);
			}
		});
		return container;
	}

	/**
	 * The page is valid while it shows no error, i.e. while at least one column is visible.
	 */
	@Override
	public void setErrorMessage(String newMessage) {
		super.setErrorMessage(newMessage);
		setValid(newMessage == null);
	}

	@Override
	protected void performDefaults() {
		if (columnsGroup != null) {
			columnsGroup.performeDefaults();
			buttonSpecificSettings.setSelection(false);
			appearanceGroup.setGridLines(getViewer().getPreferences().getAppearancePreferences().isGridLines());
			appearanceGroup.setAlternatingColor(getViewer().getPreferences().getAppearancePreferences().isAlternatingColor());
			appearanceGroup.setEnabled(false);
		}
		super.performDefaults();
	}

	@Override
	public boolean performOk() {
		if (columnsGroup == null) {
			return true;
		}
		if (columnsGroup.getNumberOfVisibleColumns() == 0) {
			setErrorMessage(Messages.EXTVIEWER_ONE_COL_YTXT);
			return false;
		}
		IExtendedViewer extendedViewer = getViewer();
		columnsGroup.performOk();
		ExtendedViewerPreferences preferences = extendedViewer.getPreferences();
		preferences.setSpecificSettings(buttonSpecificSettings.getSelection());
		if (buttonSpecificSettings.getSelection()) {
			preferences.setGridLines(appearanceGroup.isGridLines());
			preferences.setAlternatingColor(appearanceGroup.isAlternatingColor());
		}
		extendedViewer.savePreferences();
		extendedViewer.refresh();
		return true;
	}
}
