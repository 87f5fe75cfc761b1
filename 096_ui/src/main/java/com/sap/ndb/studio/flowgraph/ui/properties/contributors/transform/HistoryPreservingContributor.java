/*
 * Builds and syncs a property section for history-preserving flowgraph nodes. It covers the
 * valid-from and valid-to date attributes, the valid-to value for new records, how old records are
 * dated, compare attributes, a current-flag attribute with set and reset values, and
 * update-on-delete. createControls must run before refreshContent, which reads the node and fills
 * every control; the attribute combos list the attributes of the node's first input, cast to
 * TableType. Edits flow back through the doCommit methods, which the base class invokes by name as
 * commands, each writing one control's value into the node.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.HistoryPreservingNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.parts.AttributePicker;
import com.sap.ndb.studio.flowgraph.ui.parts.SimpleAttributePickerHelper;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ui.controls.swt.basic.popups.DatePopup;
import com.sap.ui.controls.swt.common.GraphicsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class HistoryPreservingContributor extends AbstractSectionContributor {

	/**
	 * The first entry is the date-picker prompt, so selecting index 0 in comboDate opens a popup
	 * instead of committing. The set and reset value combos reuse this array with that prompt
	 * removed.
	 */
	public final static String[] VALID_TO_VALUE_OPTIONS = new String[] { "<" + Messages.HistoryPreservingContributor_SELECT_DATE_XFLD + "...>", //$NON-NLS-1$ //$NON-NLS-2$
		"[$$RefFilesAddressCleanse]", //$NON-NLS-1$
		"[$$RefFilesGeocoder]", //$NON-NLS-1$
		"[$$RefFilesUSPSStatic]", //$NON-NLS-1$
		"[$$ReportsAddressCleanse]", //$NON-NLS-1$
		"[$$ReportsDataCleanse]", //$NON-NLS-1$
		"[$$ReportsGeocoder]", //$NON-NLS-1$
		"[$$ReportsMatch]", //$NON-NLS-1$
		"[$$SamplesInstall]", //$NON-NLS-1$
		"[$$CertificationLogPath]", //$NON-NLS-1$
		"[$$CompanyName]", //$NON-NLS-1$
		"[$$CompanyAddress]", //$NON-NLS-1$
		"[$$CompanyLocality]", //$NON-NLS-1$
		"[$$CompanyRegion]", //$NON-NLS-1$
		"[$$CompanyPostcode1]", //$NON-NLS-1$
		"[$$CompanyPostcode2]", //$NON-NLS-1$
		"[$$CompanyPhone]", //$NON-NLS-1$
		"[$$CompanyNAICSCode]", //$NON-NLS-1$
		"[$$USPSNCOALinkPlatformId]", //$NON-NLS-1$
		"[$$USPSProviderLevel]", //$NON-NLS-1$
		"[$$IMBMailerID]", //$NON-NLS-1$
		"[$$USPSLicenseeName]", //$NON-NLS-1$
		"[$$DSF2LicenseeID]", //$NON-NLS-1$
		"[$$DSF2SiteLocation]", //$NON-NLS-1$
	};

	private CCombo comboDate;
	private CCombo comboValidFrom;
	private CCombo comboValidTo;
	/**
	 * The buttons are in the order given to createRadioField: index 0 means use valid-from and
	 * index 1 means use one day before. Both refreshContent and doCommitOldRecord depend on that
	 * order.
	 */
	private List<Button> radioOldRecord;
	private CCombo comboCurrentFlagAttr;
	private CCombo comboSetValue;
	private CCombo comboResetValue;
	private AttributePicker comparePicker;
	private Button checkboxUpdateOnDelete;

	public HistoryPreservingContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
	}

	@Override
	public void createControls(Composite parent) {
		Group groupDateAttrs = createGroup(parent, Messages.HistoryPreservingContributor_DATE_ATTRIBUTES_XTIT, 2, 3, false);
		// The string names the public method that commits this combo's value; it must stay in step
		// with that method's name.
		comboValidFrom = createComboField(groupDateAttrs, Messages.HistoryPreservingContributor_VALID_FROM_XFLD, new ArrayList<String>(), "doCommitValidFrom", false);
		comboValidTo = createComboField(groupDateAttrs, Messages.HistoryPreservingContributor_VALID_TO_XFLD, new ArrayList<String>(), "doCommitValidTo", false);
		Group groupValidToDate = createGroup(groupDateAttrs, Messages.HistoryPreservingContributor_VALID_TO_DATE_VALUE_XTIT, 3, 3, false);
		// No commit method is named here because the listener below must treat the prompt entry
		// differently from the other entries.
		comboDate = createComboField(groupValidToDate, Messages.HistoryPreservingContributor_NEW_RECORD_XFLD, Arrays.asList(VALID_TO_VALUE_OPTIONS), null, false);
		comboDate.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Index 0 is the prompt text, so pickDate decides whether anything is committed;
				// any other entry commits its text as it is.
				if (comboDate.getSelectionIndex() == 0) {
					pickDate();
				} else {
					invokeMethodAsCommand("doCommitDate", true); //$NON-NLS-1$
				}
			}
		});
		radioOldRecord = createRadioField(groupValidToDate, Messages.HistoryPreservingContributor_OLD_RECORD_XFLD, Arrays.asList(new String[] {
			Messages.HistoryPreservingContributor_USE_VALID_FROM_XFLD, Messages.HistoryPreservingContributor_USE_ONE_DAY_BEFORE_XFLD }), "doCommitOldRecord", false);

		// The helper binds the picker to the compare-attributes feature and reads the node from
		// the current model on each call. After each change it refreshes the picker, so the shown
		// list matches the model.
		SimpleAttributePickerHelper comparePickerHelper = new SimpleAttributePickerHelper(false, FlowgraphPackage.eINSTANCE.getHistoryPreservingNode_CompareAttributes()) {
			@Override
			protected Node getNode() {
				return (Node) HistoryPreservingContributor.this.getModel();
			}

			@Override
			protected void runAsCommand(Runnable runnable) {
				HistoryPreservingContributor.this.runAsCommand(runnable, false);
				comparePicker.refresh();
			}
		};
		comparePicker = new AttributePicker(this, comparePickerHelper, toolkit, new String[] { Messages.HistoryPreservingContributor_COMPARE_ATTRIBUTES_XCOL },
				Messages.HistoryPreservingContributor_COMPARE_ATTRIBUTES_XCOL);
		Composite comp = comparePicker.createControls(parent);
		// Lets the picker grow in both directions and span three rows of the parent's grid.
		GridData d = new GridData(SWT.FILL, SWT.FILL, true, true);
		d.verticalSpan = 3;
		comp.setLayoutData(d);
		controls.add(comp);

		Group groupCurrentFlag = createGroup(parent, Messages.HistoryPreservingContributor_CURRENT_FLAG_XTIT, 2, 3, false);
		comboCurrentFlagAttr = createComboField(groupCurrentFlag, Messages.HistoryPreservingContributor_ATTRIBUTE_XFLD, new ArrayList<String>(), "doCommitCurrentFlagAttr", false);

		// The list is copied into a LinkedList because the list from Arrays.asList is fixed-size
		// and remove would throw UnsupportedOperationException. Both current-flag value combos
		// share this list.
		List<String> vals = new LinkedList<String>(Arrays.asList(HistoryPreservingContributor.VALID_TO_VALUE_OPTIONS));
		vals.remove(0);
		comboSetValue = createComboField(groupCurrentFlag, Messages.HistoryPreservingContributor_SET_VALUE_XFLD, vals, "doCommitSetValue", false);
		// The combo is editable so free text can be typed. Typed text raises no selection event,
		// so the focus listener below commits it.
		comboSetValue.setEditable(true);
		comboSetValue.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
			}

			public void focusLost(FocusEvent e) {
				// Commits on every focus loss, even when the text did not change.
				runAsCommand(new Runnable() {
					public void run() {
						doCommitSetValue();
					}
				}, false);
			}
		});

		// Editable for the same reason as the set-value combo, with the same commit on focus loss.
		comboResetValue = createComboField(groupCurrentFlag, Messages.HistoryPreservingContributor_RESET_VALUE_XFLD, vals, "doCommitResetValue", false);
		comboResetValue.setEditable(true);
		comboResetValue.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
			}

			public void focusLost(FocusEvent e) {
				runAsCommand(new Runnable() {
					public void run() {
						doCommitResetValue();
					}
				}, false);
			}
		});

		checkboxUpdateOnDelete = createCheckboxField(parent, Messages.HistoryPreservingContributor_UPDATE_ATTRIBUTE_ON_DELETE_XFLD, "doCommitUpdateOnDelete", false); //$NON-NLS-1$
		((GridData) checkboxUpdateOnDelete.getLayoutData()).horizontalSpan = 2;

		// Passing null restores each widget's default background; the labels kept in fieldLabels
		// are cleared alongside their fields.
		comboValidFrom.setBackground(null);
		fieldLabels.get(comboValidFrom).setBackground(null);
		comboValidTo.setBackground(null);
		fieldLabels.get(comboValidTo).setBackground(null);
		groupValidToDate.setBackground(null);
		comboDate.setBackground(null);
		fieldLabels.get(comboDate).setBackground(null);
		// Each radio button's parent composite is cleared too, so no colour shows around the
		// buttons.
		for (Button b : radioOldRecord) {
			b.getParent().setBackground(null);
			b.setBackground(null);
			fieldLabels.get(b).setBackground(null);
		}
		comboCurrentFlagAttr.setBackground(null);
		fieldLabels.get(comboCurrentFlagAttr).setBackground(null);
		comboSetValue.setBackground(null);
		fieldLabels.get(comboSetValue).setBackground(null);
		comboResetValue.setBackground(null);
		fieldLabels.get(comboResetValue).setBackground(null);
	}

	private void pickDate() {
		// Seeds the popup with the combo's current text when it parses as a date; otherwise the
		// popup opens without a preset calendar.
		DatePopup datePopup = new DatePopup(comboDate.getShell(), DatePopup.DateDisplayMode.DATE);
		String beforeStartDate = comboDate.getText();
		Date date = DateGenerationContributor.parseDataServicesDate(beforeStartDate, true);
		if (date != null) {
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(date);
			datePopup.setCalendar(calendar);
		}
		// Places the popup next to the combo, using the shell's preferred size.
		Point location = GraphicsHelper.computePopupLocation(comboDate, datePopup.getShell().computeSize(-1, -1));
		if (datePopup.open(location.x, location.y)) {
			Calendar calendar = datePopup.getCalendar();
			String newDate = DateGenerationContributor.formatDate(calendar.getTime(), true);
			// A command runs only when the picked date, once formatted, differs from the text
			// shown before, so reopening on the same date commits nothing.
			if (!newDate.equals(beforeStartDate)) {
				comboDate.setText(newDate);
				invokeMethodAsCommand("doCommitDate", true); //$NON-NLS-1$
			}
		}
	}

	@Override
	public void refreshContent() {
		// Assumes the node has at least one input and that input 0 is a TableType; the same holds
		// for every attribute lookup below.
		HistoryPreservingNode node = (HistoryPreservingNode) getModel();
		EList<Attribute> inputAttrs = ((TableType) node.getInputs().get(0)).getAttributes();
		// Reloads the choices from the current input attributes before setting the text. When the
		// node has no valid-from attribute, this method leaves the text alone.
		setComboValues(comboValidFrom, inputAttrs, true);
		if (node.getDateSettingsValidFromAttribute() != null) {
			comboValidFrom.setText(node.getDateSettingsValidFromAttribute().getName());
		}
		setComboValues(comboValidTo, inputAttrs, true);
		if (node.getDateSettingsValidToAttribute() != null) {
			comboValidTo.setText(node.getDateSettingsValidToAttribute().getName());
		}
		// A null value is shown as an empty combo.
		comboDate.setText((node.getDateSettingsValidToValue() != null) ? node.getDateSettingsValidToValue() : ""); //$NON-NLS-1$
		// Exactly one button ends up selected. For example, if useOneDayBefore is true, i=1 gives
		// true==true and is selected while i=0 gives true==false and is not; if it is false, only
		// i=0 is selected.
		for (int i = 0; i < radioOldRecord.size(); i++) {
			radioOldRecord.get(i).setSelection(node.isDateSettingsUseOneDayBefore() == (i == 1));
		}
		setComboValues(comboCurrentFlagAttr, inputAttrs, true);
		if (node.getCurrentFlagAttribute() != null)
			comboCurrentFlagAttr.setText(node.getCurrentFlagAttribute().getName());

		comboSetValue.setText((node.getCurrentFlagAttributeSetValue() != null) ? node.getCurrentFlagAttributeSetValue() : ""); //$NON-NLS-1$
		comboResetValue.setText((node.getCurrentFlagAttributeResetValue() != null) ? node.getCurrentFlagAttributeResetValue() : ""); //$NON-NLS-1$
		// Refreshes the compare-attributes picker from the model as well.
		comparePicker.refresh();
		checkboxUpdateOnDelete.setSelection(node.isUpdateAttributesOnDelete());
	}

	public void doCommitDate() {
		HistoryPreservingNode node = (HistoryPreservingNode) getModel();
		// Stores whatever text the combo holds, whether it is a formatted date or one of the
		// listed entries.
		node.setDateSettingsValidToValue(comboDate.getText());
	}

	public void doCommitValidFrom() {
		HistoryPreservingNode node = (HistoryPreservingNode) getModel();
		// Resolves the combo's text to an attribute of the first input by name.
		node.setDateSettingsValidFromAttribute(((TableType) node.getInputs().get(0)).getAttribute(comboValidFrom.getText()));
	}

	public void doCommitValidTo() {
		HistoryPreservingNode node = (HistoryPreservingNode) getModel();
		node.setDateSettingsValidToAttribute(((TableType) node.getInputs().get(0)).getAttribute(comboValidTo.getText()));
	}

	public void doCommitOldRecord() {
		HistoryPreservingNode node = (HistoryPreservingNode) getModel();
		// Reads only button 1; if button 0 is selected instead, this stores false.
		node.setDateSettingsUseOneDayBefore(radioOldRecord.get(1).getSelection());
	}

	public void doCommitCurrentFlagAttr() {
		HistoryPreservingNode node = (HistoryPreservingNode) getModel();
		node.setCurrentFlagAttribute(((TableType) node.getInputs().get(0)).getAttribute(comboCurrentFlagAttr.getText()));
	}

	public void doCommitSetValue() {
		HistoryPreservingNode node = (HistoryPreservingNode) getModel();
		// Stores the raw combo text, so a typed value is kept as entered.
		node.setCurrentFlagAttributeSetValue(comboSetValue.getText());
	}

	public void doCommitResetValue() {
		HistoryPreservingNode node = (HistoryPreservingNode) getModel();
		node.setCurrentFlagAttributeResetValue(comboResetValue.getText());
	}

	public void doCommitUpdateOnDelete() {
		HistoryPreservingNode node = (HistoryPreservingNode) getModel();
		// Copies the checkbox state straight into the node.
		node.setUpdateAttributesOnDelete(checkboxUpdateOnDelete.getSelection());
	}

	@Override
	public boolean canHandleModel(EObject model) {
		// The section applies only to history-preserving nodes; refreshContent and the commit
		// methods rely on this for their casts.
		return model instanceof HistoryPreservingNode;
	}

	@Override
	protected boolean supportMultiSelection() {
		// Only one node is edited at a time, which matches the single-node casts in this class.
		return false;
	}

	@Override
	public boolean getFillVerticalSpace() {
		// Asks for the section to fill the available vertical space, which the picker's fill
		// layout data uses.
		return true;
	}
}
