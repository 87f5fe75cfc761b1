/*
 * Builds the log backup location section of the recovery wizard: an information row, an intro
 * label, a location text field with Add, Remove All and Remove buttons, and a table listing the
 * chosen locations. User actions go to a LogBackupPathPresentation, which updates the location
 * model and calls back through the ILogBackupPathUI methods to switch the remove buttons, while
 * this class keeps the table viewer in step. Each add, remove, remove all and table selection
 * fires a log-path-change event with no values to listeners added through
 * addPropertyChangeListener. It also receives replace-path and enable or disable events, and
 * isValid reports whether the model holds any location.
 */
package com.sap.ndb.studio.backup.wizards.recovery.logbackup;

import com.sap.ndb.studio.admin.model.backup.Location;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.common.PropertyChangeAware;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.fieldassist.AutoCompleteField;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class LogBackupComposite extends Composite implements ILogBackupPathUI, PropertyChangeListener {

	/**
	 * Width hint in pixels for the wrapping labels and their containers; without a width hint a
	 * wrapping label asks for its whole text on one line.
	 */
	private static final int MIN_WIDTH = 350;

	private Text logBackupLocationText;

	private Button logBackupLocationListRemoveAllButton;

	private Button logBackupLocationListRemoveButton;

	private TableViewer logBackupLocationTableViewer;

	private LogBackupPathPresentation logBackupPathPresentation;

	private PropertyChangeAware propertyChangeSupport;

	private Label logBackupRecoveryGroupIntro;

	/**
	 * Holds the information icon and message; showInfo and hideInfo toggle it through
	 * WidgetUtil.setExclude.
	 */
	private Composite infoComp;

	public LogBackupComposite(Composite parent, EList<Location> initialLogBackupLocations) {
		super(parent, SWT.NONE);
		setGridLayoutData(RecoveryWizardConstants.MARGIN_GRID_UNDER_RADIO);
		GridLayoutFactory.swtDefaults().numColumns(1).applyTo(this);

		infoComp = new Composite(this, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(infoComp);
		Label image = new Label(infoComp, SWT.NONE);
		image.setImage(Images.IMAGES_OBJ16.INFORMATION.image());
		Label info = new Label(infoComp, SWT.WRAP);
		info.setText(Messages.RecoveryLogBackupWizardPage_LOCATION_IS_NEEDED_XMSG);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).indent(0, 0)
				.hint(MIN_WIDTH, SWT.DEFAULT).applyTo(info);
		GridDataFactory.fillDefaults().grab(true, false).hint(MIN_WIDTH, SWT.DEFAULT).applyTo(infoComp);

		// group with input fields
		Composite logBackupRecoveryGroup = new Composite(this, SWT.NONE);
		GridLayoutFactory.swtDefaults().applyTo(logBackupRecoveryGroup);
		GridDataFactory.fillDefaults().grab(true, false).hint(MIN_WIDTH, SWT.DEFAULT).applyTo(logBackupRecoveryGroup);

		logBackupRecoveryGroupIntro = new Label(logBackupRecoveryGroup, SWT.WRAP);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).indent(0, 0)
				.hint(MIN_WIDTH, SWT.DEFAULT).applyTo(logBackupRecoveryGroupIntro);
		logBackupRecoveryGroupIntro.setText(Messages.RECOVERY_WIZARD_PAGE_BACKUP_RECOVERY_INTRO_XFLD);

		Composite logBackupLocationComposite = new Composite(logBackupRecoveryGroup, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(3).applyTo(logBackupLocationComposite);

		// label for the text field to enter location
		Label logBackupLocationLabel = new Label(logBackupLocationComposite, SWT.NONE);
		// The colon is appended here rather than being part of the message text.
		logBackupLocationLabel.setText(Messages.RECOVERY_WIZARD_PAGE_LOCATIONS_xfld + ":");

		// text field to enter location
		logBackupLocationText = new Text(logBackupLocationComposite, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(logBackupLocationText);
		WidgetUtil.setName(logBackupLocationText, "com.sap.ndb.studio.admin.recovery.wizard.page.files.loglocation.text");
		// Proposals are the recently used backup locations, read once when the field is built.
		new AutoCompleteField(logBackupLocationText, new TextContentAdapter(), BackupPlugin.getAdminPreferences()
				.getRecentlyUsedBackupLocations());
		ControlDecoration logBackupLocationDecoration = new ControlDecoration(logBackupLocationText, SWT.TOP | SWT.LEFT);
		// Same "CD" data key as the catalog path field, so either decoration can be fetched from
		// its Text.
		logBackupLocationText.setData("CD", logBackupLocationDecoration);

		// three buttons add, remove all, remove
		Composite logBackupLocationButtonsComposite = new Composite(logBackupLocationComposite, SWT.NONE);
		GridLayoutFactory.swtDefaults().margins(0, 0).applyTo(logBackupLocationButtonsComposite);
		// Spanning two rows puts the button column beside both the text field and the table in the
		// row below, whose first cell is filled by an empty label.
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).span(1, 2)
				.applyTo(logBackupLocationButtonsComposite);
		final Button logBackupLocationAddButton = new Button(logBackupLocationButtonsComposite, SWT.PUSH);
		WidgetUtil.setName(logBackupLocationAddButton, "com.sap.ndb.studio.admin.recovery.wizard.page.files.add.button");
		// Starts disabled; the modify listener below enables it once the field holds text.
		logBackupLocationAddButton.setEnabled(false);
		logBackupLocationAddButton.setText(Messages.BUTTON_ADD_XBUT);
		logBackupLocationAddButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The change event is fired even when performAdd adds nothing, for example for a
				// duplicate path.
				performAdd();
				fireLogPathsChanged();
			}
		});

		logBackupLocationText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				if (logBackupLocationAddButton != null) {
					// A path holding * or ? shows an error decoration whose message is split after
					// each sentence by turning ". " into ".\n".
					if (containsWildcards(logBackupLocationText.getText())) {
						logBackupLocationDecoration
								.setDescriptionText(Messages.BACKUP_WIZARD_WILDCARDS_NOT_ALLOWED_xmsg.replace(". ",
										".\n"));
						logBackupLocationDecoration.setImage(FieldDecorationRegistry.getDefault()
								.getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
						logBackupLocationDecoration.setMarginWidth(1);
						logBackupLocationDecoration.show();

						logBackupLocationAddButton.setEnabled(false);
					} else {
						logBackupLocationDecoration.setDescriptionText("");
						logBackupLocationDecoration.setImage(null);
						logBackupLocationDecoration.hide();

						logBackupLocationAddButton.setEnabled(true);
					}
					logBackupLocationAddButton.setEnabled(logBackupLocationText.getText().trim().length() > 0);
				}
			}
		});

		logBackupLocationListRemoveAllButton = new Button(logBackupLocationButtonsComposite, SWT.PUSH);
		logBackupLocationListRemoveAllButton.setEnabled(false);
		WidgetUtil.setName(logBackupLocationListRemoveAllButton,
				"com.sap.ndb.studio.admin.recovery.wizard.page.files.removeall.button");
		logBackupLocationListRemoveAllButton.setText(Messages.BUTTON_REMOVE_ALL_XBUT);
		// Measured after its text is set, so the hint fits that label; all three buttons get this
		// same width hint.
		int width = logBackupLocationListRemoveAllButton.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.FILL).hint(width, SWT.DEFAULT)
				.applyTo(logBackupLocationAddButton);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.FILL).hint(width, SWT.DEFAULT)
				.applyTo(logBackupLocationListRemoveAllButton);
		logBackupLocationListRemoveAllButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Clears both the model and the table rows, then notifies listeners.
				performRemoveAll();
				fireLogPathsChanged();
			}
		});

		logBackupLocationListRemoveButton = new Button(logBackupLocationButtonsComposite, SWT.PUSH);
		logBackupLocationListRemoveButton.setEnabled(false);
		WidgetUtil.setName(logBackupLocationListRemoveButton,
				"com.sap.ndb.studio.admin.recovery.wizard.page.files.remove.button");
		logBackupLocationListRemoveButton.setText(Messages.BUTTON_REMOVE_XBUT);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.FILL).hint(width, SWT.DEFAULT)
				.applyTo(logBackupLocationListRemoveButton);
		logBackupLocationListRemoveButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				performRemove();
				fireLogPathsChanged();
			}
		});

		// empty cell in the first column, left of the table
		new Label(logBackupLocationComposite, SWT.NONE);

		// table to show all entered locations
		logBackupLocationTableViewer = new TableViewer(logBackupLocationComposite, SWT.BORDER | SWT.V_SCROLL
				| SWT.H_SCROLL);
		logBackupLocationTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Rows are path strings, so the first selected element is cast to String. An empty
				// selection, as after the selected row is removed, skips enabling Remove but still
				// fires a change event.
				StructuredSelection selection = (StructuredSelection) event.getSelection();
				if (!selection.isEmpty()) {
					logBackupPathPresentation.selectPath((String) selection.getFirstElement());
				}
				fireLogPathsChanged();
			}
		});
		WidgetUtil.setName(logBackupLocationTableViewer.getTable(),
				"com.sap.ndb.studio.admin.recovery.wizard.page.files.loglocations.table");
		logBackupLocationComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridData gd = new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1);
		logBackupLocationTableViewer.getTable().setLayoutData(gd);

		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, 100).grab(true, true)
				.applyTo(logBackupLocationTableViewer.getTable());
		GridLayoutFactory.swtDefaults().applyTo(logBackupLocationTableViewer.getTable());

		// Created only after all three buttons exist, because its constructor immediately calls
		// back into enableRemoveAllButton or disableRemoveAllButton and disableRemoveButton;
		// created earlier, those calls would find null button fields.
		logBackupPathPresentation = new LogBackupPathPresentation(initialLogBackupLocations, this);
		// Shows the paths of the locations the composite was given.
		fillLogBackupPathTableViewer();
		
		propertyChangeSupport = new PropertyChangeAware();
	}

	void setGridLayoutData(int margin) {
		GridDataFactory.fillDefaults().indent(margin, -1).grab(true, false).applyTo(this);
	}

	/**
	 * Looks only for * and ?; "/backup/log*" gives true, "/backup/log" gives false.
	 */
	private boolean containsWildcards(String text) {
		if (text.indexOf("*") != -1 || text.indexOf("?") != -1) {
			return true;
		}
		return false;
	}

	private void performRemove() {
		// The table has no SWT.MULTI style, so at most one row is selected and index 0 is that
		// row. The presentation then disables Remove and sets Remove All by whether any location
		// remains.
		if (!logBackupLocationTableViewer.getSelection().isEmpty()) {
			String path = logBackupLocationTableViewer.getTable().getSelection()[0].getText();
			logBackupPathPresentation.removeClicked(path);
			logBackupLocationTableViewer.remove(path);
		}
	}

	private void performRemoveAll() {
		logBackupPathPresentation.removeAllClicked();
		logBackupLocationTableViewer.getTable().removeAll();
	}

	/**
	 * The text is trimmed only for the emptiness check; the untrimmed text is stored. Duplicates
	 * are matched ignoring case, so with "/log" listed, entering "/LOG" adds nothing but still
	 * clears the field.
	 */
	private void performAdd() {
		String currentText = logBackupLocationText.getText();
		if (currentText.trim().length() > 0) {
			if (!logBackupPathPresentation.contains(logBackupLocationText.getText())) {
				addPath(logBackupLocationText.getText());
				logBackupLocationTableViewer.add(logBackupLocationText.getText());
			}
			// Clearing the text triggers the modify listener, which disables Add again because the
			// trimmed text is now empty.
			logBackupLocationText.setText("");
		}
	}

	@Override
	public void disableRemoveButton() {
		logBackupLocationListRemoveButton.setEnabled(false);
	}

	@Override
	public void disableRemoveAllButton() {
		logBackupLocationListRemoveAllButton.setEnabled(false);
	}

	/**
	 * Updates only the model; callers that show the path add the table row themselves.
	 */
	@Override
	public void addPath(String path) {
		logBackupPathPresentation.addPath(path);
	}

	@Override
	public void enableRemoveAllButton() {
		logBackupLocationListRemoveAllButton.setEnabled(true);
	}

	@Override
	public void enableRemoveButton() {
		logBackupLocationListRemoveButton.setEnabled(true);
	}

	protected void fillLogBackupPathTableViewer() {
		// Each row holds a Location's path string, which is what the selection listener and
		// performRemove read back.
		EList<Location> locations = logBackupPathPresentation.getLocations();
		for (Location location : locations) {
			logBackupLocationTableViewer.add(location.getPath());
		}
	}
	
	private void fireLogPathsChanged() {
		propertyChangeSupport.firePropertyChange(RecoveryWizardConstants.LOG_PATH_CHANGE, null, null);
	}

	/**
	 * Records the text field's Modify listeners as they are at call time, keyed by the text
	 * control, in the caller's map.
	 */
	public void registerLogLocationListeners(HashMap<Control, Listener[]> logLocationListeners) {
		logLocationListeners.put(logBackupLocationText, logBackupLocationText
				.getListeners(SWT.Modify));
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		String propertyName = evt.getPropertyName();
		// A String new value is added to the model through addPath and, while the table is still
		// alive, becomes the only row shown; other values are ignored.
		if (evt != null && RecoveryWizardConstants.REPLACE_LOG_PATH.equals(propertyName)) {
			if (evt.getNewValue() instanceof String) {
				String logPath = (String) evt.getNewValue();
				addPath(logPath);
				if (logBackupLocationTableViewer != null
						&& !logBackupLocationTableViewer.getControl().isDisposed()) {
					logBackupLocationTableViewer.getTable().removeAll();
					logBackupLocationTableViewer.add(logPath);
				}
			}
		} else if(RecoveryWizardConstants.ENABLE_CATALOG_CONTROLS.equals(propertyName)) {
			if (!isDisposed()) {
				enableControls(this, true);
			}
		} else if(RecoveryWizardConstants.DISABLE_CATALOG_CONTROLS.equals(propertyName)) {
			if (!isDisposed()) {
				enableControls(this, false);
			}
		}

	}

	/**
	 * Enable or disable the control and all child controls (recursively)
	 * @param control - Control
	 * @param enabled - new enabled state
	 */
	private void enableControls(Control control, boolean enabled) {
		// The composite is switched before its children, and every child is set explicitly so it
		// is drawn in the new state.
		control.setEnabled(enabled);
		if (control instanceof Composite) {
			Control[] children = ((Composite) control).getChildren();
			for (Control child : children) {
				enableControls(child, enabled);
			}
		}
	}

	/**
	 * Checks if locations have been added
	 * @return true, if at least one location has been added
	 */
	public boolean isValid() {

		// Counts the model's locations, not the table rows.
		if (logBackupPathPresentation.getLocations().size() > 0) {
			return true;
		}
		return false;
	}

	public void setDescription(String msg) {
		// The intro label wraps within the MIN_WIDTH hint.
		logBackupRecoveryGroupIntro.setText(msg);
	}

	public void showInfo() {
		WidgetUtil.setExclude(infoComp, false);
	}

	public void hideInfo() {
		WidgetUtil.setExclude(infoComp, true);
	}
	
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		propertyChangeSupport.addPropertyChangeListener(listener);
	}
}
