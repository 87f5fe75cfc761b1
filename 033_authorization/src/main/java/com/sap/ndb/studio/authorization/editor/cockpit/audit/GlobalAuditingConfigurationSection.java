/*
 * Builds and runs the editor section for the global audit settings: an on/off combo, an audit
 * trail target combo and a directory text field, plus a per-level target table when the active
 * feature maps to audit version 7 or higher. setFormInput stores the model object, fills the
 * combos from the label maps and selects the stored values. getInput reads the widgets back into a
 * fresh settings object, which computeDirtyState compares with the stored one and prepareToCommit
 * copies into it. Combo positions map to model values through insertion order: index 0 of the
 * on/off combo means enabled, and target indexes follow the order of trailTargets.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.audit;

import com.sap.ndb.studio.authorization.editor.cockpit.AbstractSecuritySection;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.util.AuditFeatureToAuditVersion;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditTrailTarget;
import com.sap.ndb.studio.sql.model.accesscontrol.GlobalAuditSettings;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The section contains everything for the global audit settings.
 */
public class GlobalAuditingConfigurationSection extends AbstractSecuritySection {
	/**
	 * Drop down to enable / disable the global audit trail.
	 */
	private Combo globalEnable;

	/**
	 * Drop down that says where to the records from the audit trail are send to.
	 */
	private Combo trailTargetCombo;

	/**
	 * Text box that gives the name of the directory where the csv files are written to.
	 */
	private Text trailCSVFileDirectory;

	/**
	 * Validation decorator for the text field.
	 */
	private ControlDecoration trailCSVFileDirectoryDecoration;

	/*
	 * Labels for various fixed controls.
	 */
	private static LinkedHashMap<Boolean, String> enableLabels = new LinkedHashMap<Boolean, String>(2);
	static {
		// Insertion order matters: defineLeftPart adds the labels in the same TRUE-then-FALSE
		// order, so getInput can read selection index 0 as enabled.
		enableLabels.put(Boolean.TRUE, Resources.AUDIT_STATE_ENABLED_xlst);
		enableLabels.put(Boolean.FALSE, Resources.AUDIT_STATE_DISABLED_xlst);
	}

	/**
	 * Key/value pairs for the combo trailTargetCombo.
	 */
	private LinkedHashMap<AuditTrailTarget, String> trailTargets;

	/**
	 * The section for the audit level specific trace file name configuration
	 */
	private AuditLevelTargetViewer levelTargetViewer;

	/**
	 * Used to disable fields for UserDatabase
	 */
	private SAPSystemObject.DATABASE_TYPE dataBaseType = getEditor().getEditorInput().getSystem().getDatabaseType();

	/**
	 * When the form input is set then it is stored also here.
	 */
	private GlobalAuditSettings originalSettings;

	/**
	 * @param page
	 * @param parent
	 */
	public GlobalAuditingConfigurationSection(AuditEditorPage page, Composite parent, String title, String description) {
		super(page, parent, title, description);
		// For a USER_DB system, the target combo, the directory field and, if present, the
		// per-level table are disabled right after the superclass constructor returns.
		if (dataBaseType == SAPSystemObject.DATABASE_TYPE.USER_DB) {
			if (levelTargetViewer != null) {
				levelTargetViewer.setEnabled(false);
			}
			trailTargetCombo.setEnabled(false);
			trailCSVFileDirectory.setEnabled(false);
		}
	}

	@Override
	protected void createContent(Composite parent, FormToolkit toolkit) {
		// The layout depends on the version that the active feature maps to.
		int version = AuditFeatureToAuditVersion.convert(getPage().getEditor().getEditorInput().getActiveFeature());
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(parent);
		// For version 7 and up, the controls go into a settings group next to a per-level table
		// group. Lower versions put them straight into the section body and leave
		// levelTargetViewer null, which is why later code checks it for null.
		if (version >= 7) {
			Group globalConfig = new Group(parent, SWT.NONE);
			globalConfig.setText(Resources.GLOBAL_AUDIT_SETTINGS_xgrp);
			toolkit.adapt(globalConfig);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.TOP).applyTo(globalConfig);
			GridLayoutFactory.swtDefaults().numColumns(2).applyTo(globalConfig);

			Group levelTargetConfig = new Group(parent, SWT.NONE);
			levelTargetConfig.setText(Resources.PER_AUDIT_LEVEL_TRACE_SETTINGS_xgrp);
			levelTargetConfig.setToolTipText(Resources.GlobalAuditingConfigurationSection_LEVEL_AUDIT_TARGETS_xtol);
			toolkit.adapt(levelTargetConfig);
			GridLayoutFactory.swtDefaults().applyTo(levelTargetConfig);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.TOP).applyTo(levelTargetConfig);
			levelTargetViewer = new AuditLevelTargetViewer(levelTargetConfig, 8456192, this);
			// initial height of the table: four rows
			int tableHeight = levelTargetViewer.getTable().getItemHeight() * 4;
			// The table height is four item heights, so an item height of 20 pixels gives a hint
			// of 80.
			GridDataFactory.fillDefaults().hint(SWT.DEFAULT, tableHeight).applyTo(levelTargetViewer.getTable());
			// Redirects the left and right parts into the settings group instead of the section
			// body.
			parent = globalConfig;
		}

		Composite leftPart = toolkit.createComposite(parent);
		defineLeftPart(leftPart);

		Composite rightPart = toolkit.createComposite(parent);
		defineRightPart(rightPart);

	}

	/**
	 * Drop down to enable / disable the global audit trail.
	 *
	 * @param parent
	 */
	protected void defineLeftPart(final Composite parent) {
		FormToolkit toolkit = getManagedForm().getToolkit();
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(parent);
		GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(parent);
		Label label = toolkit.createLabel(parent, Resources.GlobalAuditingConfigurationSection_GLOBAL_AUDIT_ENABLE_xfld);
		label.setToolTipText(Resources.GlobalAuditingConfigurationSection_GLOBAL_AUDIT_ENABLE_xtol);
		globalEnable = new Combo(parent, SWT.READ_ONLY);
		toolkit.adapt(globalEnable, true, true);

		WidgetUtil.setName(globalEnable, GlobalAuditingConfigurationSection.class.getSimpleName() + ".globalEnable"); //$NON-NLS-1$
		// The TRUE label is added first and so sits at index 0, which is the index getInput tests
		// for enabled.
		globalEnable.add(enableLabels.get(Boolean.TRUE));
		globalEnable.add(enableLabels.get(Boolean.FALSE));
		adjustColumnWidth(new String[] { enableLabels.get(Boolean.TRUE), enableLabels.get(Boolean.FALSE) }, globalEnable);
	}

	/**
	 * Audit trail target and the directory of the trace files.
	 *
	 * @param parent
	 */
	protected void defineRightPart(final Composite parent) {
		FormToolkit toolkit = getManagedForm().getToolkit();
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(parent);
		Label label = toolkit.createLabel(parent, Resources.GlobalAuditingConfigurationSection_GLOBAL_AUDIT_TARGET_xfld);
		label.setToolTipText(Resources.GlobalAuditingConfigurationSection_GLOBAL_AUDIT_TARGET_xtol);
		// Combo indexes follow this map's insertion order: SYSLOG is 0 and FILE is 1. setFormInput
		// may append DATABASE at index 2, and getTarget walks the map in the same order.
		trailTargets = new LinkedHashMap<AuditTrailTarget, String>();
		trailTargets.put(AuditTrailTarget.SYSLOG, Resources.AUTID_TARGET_SYSLOG_xlst);
		trailTargets.put(AuditTrailTarget.FILE, Resources.AUTID_TARGET_FILE_xlst);

		trailTargetCombo = new Combo(parent, SWT.READ_ONLY);
		// The width is measured over all three target labels, including DATABASE, so the combo
		// still fits when setFormInput adds that entry later.
		adjustColumnWidth(new String[] { Resources.AUTID_TARGET_FILE_xlst, Resources.AUTID_TARGET_SYSLOG_xlst, Resources.AUTID_TARGET_DATABASE_xlst }, trailTargetCombo);
		WidgetUtil.setName(trailTargetCombo, GlobalAuditingConfigurationSection.class.getSimpleName() + ".trailTarget"); //$NON-NLS-1$
		label = toolkit.createLabel(parent, Resources.GlobalAuditingConfigurationSection_GLOBAL_AUDIT_TEXT_FILE_xfld);
		label.setToolTipText(Resources.GlobalAuditingConfigurationSection_GLOBAL_AUDIT_TEXT_FILE_xtol);
		trailCSVFileDirectory = toolkit.createText(parent, "", SWT.BORDER);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(trailCSVFileDirectory);
		WidgetUtil.setName(trailCSVFileDirectory, GlobalAuditingConfigurationSection.class.getSimpleName() + ".directory"); //$NON-NLS-1$
		// The warning decoration starts hidden and is stored on the text widget under the key
		// "decorator", so other code can find it from the control.
		trailCSVFileDirectoryDecoration = new ControlDecoration(trailCSVFileDirectory, SWT.TOP | SWT.RIGHT);
		trailCSVFileDirectoryDecoration.setMarginWidth(2);
		trailCSVFileDirectoryDecoration.hide();
		trailCSVFileDirectory.setData("decorator", trailCSVFileDirectoryDecoration);
		// While the field has focus, the page's copy/paste handler is unregistered, and it is
		// registered again when focus leaves. The directory is checked on both events.
		trailCSVFileDirectory.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				toggleCopyPasteHandler(true);
				checkDirectory();
			}

			@Override
			public void focusGained(FocusEvent e) {
				toggleCopyPasteHandler(false);
				checkDirectory();
			}
		});

		trailTargetCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only the FILE target uses a directory, so for any other target the field is
				// disabled and its warning is hidden.
				boolean enabled = AuditTrailTarget.FILE == getTarget(trailTargetCombo.getSelectionIndex());
				trailCSVFileDirectory.setEnabled(enabled);
				if (enabled) {
					checkDirectory();
				} else {
					trailCSVFileDirectoryDecoration.hide();
				}
			}
		});
	}

	/**
	 * Sets the with of the content so that it fits the given widget. The best way to find a good size for a <code>Gird backed widget</code> is to use the
	 * <code>computeSize</code> method. But this does not work if there is no layout data assigned to the widget (at least not in the case given).
	 *
	 * @param texts
	 * @param control
	 */
	private static void adjustColumnWidth(String[] texts, Control control) {
		// Takes the widest of the given texts in the control's font and adds 40 pixels for the
		// drop-down button. For example, a widest text of 60 pixels gives a width hint of 100. The
		// GC is disposed before the layout data is applied.
		int width = 0;
		GC gc = new GC(control);
		gc.setFont(control.getFont());
		for (String text : texts) {
			width = Math.max(gc.textExtent(text).x, width);
		}
		gc.dispose();
		// extra space for drop down button
		width += 40;
		GridDataFactory.fillDefaults().hint(width, SWT.DEFAULT).applyTo(control);
	}

	@Override
	public void setFocus() {
		// When the section is disabled, it is briefly enabled so the superclass can place the
		// focus, then disabled again.
		if (getSection().isEnabled() == false) {
			// the focus can only be set while the section is enabled
			getSection().setEnabled(true);
			super.setFocus();
			getSection().setEnabled(false);
		} else {
			super.setFocus();
		}
	}

	@Override
	public AuditEditorPage getPage() {
		return (AuditEditorPage) super.getPage();
	}

	/**
	 * true re-registers the page's copy/paste handler, and false unregisters it so the text field
	 * receives those keys itself.
	 */
	void toggleCopyPasteHandler(boolean register) {
		if (register) {
			getPage().registerCopyPasteHandler();
		} else {
			getPage().unRegisterCopyPasteHandler();
		}
	}

	/**
	 * Shows a warning if the entered directory exists on the local host.
	 */
	public void checkDirectory() {
		// The path is resolved on the machine running the editor. The warning appears only when
		// the text names an existing local directory, and it is hidden otherwise.
		File directory = new File(trailCSVFileDirectory.getText());
		if (directory.isDirectory()) {
			trailCSVFileDirectoryDecoration.setDescriptionText(Resources.WARNING_DIRECTORY_ON_LOCAL_HOST_ymsg);
			trailCSVFileDirectoryDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_WARNING).getImage());
			trailCSVFileDirectoryDecoration.show();
		} else {
			trailCSVFileDirectoryDecoration.hide();
		}

	}

	@Override
	public boolean setFormInput(Object obj) {
		// Any input other than GlobalAuditSettings is rejected with IllegalArgumentException.
		if (!(obj instanceof GlobalAuditSettings)) {
			throw new IllegalArgumentException();
		}
		// Must be assigned before isDatabaseTargetEnabled, which reads this field's version.
		originalSettings = (GlobalAuditSettings) obj;
		if (isDatabaseTargetEnabled()) {
			// Putting DATABASE again on a later call keeps its existing position in the
			// LinkedHashMap, so the combo never lists it twice.
			trailTargets.put(AuditTrailTarget.DATABASE, Resources.AUTID_TARGET_DATABASE_xlst);
			getEditor().updateActions();
		}
		// The combo is rebuilt from the map on every call, so its indexes always match getTarget.
		trailTargetCombo.removeAll();
		for (String targetName : trailTargets.values()) {
			trailTargetCombo.add(targetName);
		}
		// Measured after the items are added. The directory field then gets this width minus 10
		// pixels.
		Point point = trailTargetCombo.computeSize(SWT.DEFAULT, SWT.DEFAULT);

		globalEnable.setText(enableLabels.get(originalSettings.isEnabled()));
		trailTargetCombo.setText(trailTargets.get(originalSettings.getTarget()));
		trailCSVFileDirectory.setEnabled(AuditTrailTarget.FILE == originalSettings.getTarget());
		GridDataFactory.fillDefaults().hint(point.x - 10, SWT.DEFAULT).applyTo(trailCSVFileDirectory);
		// A null or blank stored directory shows as an empty field.
		if (originalSettings.getAuditTraceDirectory() != null && !originalSettings.getAuditTraceDirectory().trim().isEmpty()) {
			trailCSVFileDirectory.setText(originalSettings.getAuditTraceDirectory());
		} else {
			trailCSVFileDirectory.setText("");
		}
		if (levelTargetViewer != null) {
			levelTargetViewer.setInput(originalSettings);
		}
		return true;
	}

	@Override
	public GlobalAuditSettings getInput() {
		// The result is a new object and never the stored settings.
		GlobalAuditSettings changedSettings = AccesscontrolFactory.eINSTANCE.createGlobalAuditSettings();
		// setEnabled is called only for index 0 (enabled). For any other index the flag keeps
		// whatever value the factory gives a new object.
		if (globalEnable.getSelectionIndex() == 0) {
			changedSettings.setEnabled(true);
		}
		changedSettings.setTarget(getTarget(trailTargetCombo.getSelectionIndex()));
		// The directory is trimmed, so surrounding spaces alone do not make computeDirtyState see
		// a change.
		changedSettings.setAuditTraceDirectory(trailCSVFileDirectory.getText().trim());
		return changedSettings;
	}

	/**
	 * The database target is enabled for settings of a version greater than 5 only.
	 *
	 * @return true if the database target is supported, false otherwise.
	 */
	public boolean isDatabaseTargetEnabled() {
		// Returns false before any form input is set, and true only for settings with a version
		// above 5.
		if (originalSettings != null && originalSettings.getVersion() > 5) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void prepareToCommit() {
		// Copies the enabled flag, target and directory from the widgets into the stored model
		// object. setFormInput must have run first, because originalSettings is dereferenced.
		GlobalAuditSettings changedSettings = getInput();
		originalSettings.setEnabled(changedSettings.isEnabled());
		originalSettings.setTarget(changedSettings.getTarget());
		originalSettings.setAuditTraceDirectory(changedSettings.getAuditTraceDirectory());
	}

	private AuditTrailTarget getTarget(int index) {
		// A negative index, such as -1 when nothing is selected, returns SYSLOG.
		if (index < 0 || index > trailTargets.size()) {
			return AuditTrailTarget.SYSLOG;
		}
		int i = 0;
		// Walks the entries until the position matches, so index 1 returns FILE. An index equal to
		// the map size passes the guard, but the loop ends without a match and falls back to
		// SYSLOG.
		for (Iterator<Map.Entry<AuditTrailTarget, String>> iterator = trailTargets.entrySet().iterator(); iterator.hasNext();) {
			if (i == index) {
				return iterator.next().getKey();
			}
			iterator.next();
			i++;
		}
		return AuditTrailTarget.SYSLOG;
	}

	@Override
	public boolean isDisposed() {
		// Returns true as soon as any of the three widgets is disposed.
		if (globalEnable.isDisposed() || trailCSVFileDirectory.isDisposed() || trailTargetCombo.isDisposed()) {
			return true;
		} else {
			return false;
		}

	}

	@Override
	public boolean computeDirtyState() {
		// Dirty when the widget values differ from the stored settings, or when the stored object
		// itself reports isModified.
		boolean result = !getInput().equals(originalSettings);
		if (!result && originalSettings.isModified() == false) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void decorateErrors(DeployResult result) {
		// The dirty flag is cleared only when the deploy result does not list these settings among
		// the objects with errors. Otherwise it is left as it is.
		if (!result.getErrorsOnSQLObjects().contains(originalSettings)) {
			setDirty(false);
		}
	}
}
