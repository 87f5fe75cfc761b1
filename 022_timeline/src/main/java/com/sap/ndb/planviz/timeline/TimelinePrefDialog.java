/*
 * Edits the timeline display settings: critical path, hiding compilation time, row plan
 * indentation, fit to page, pixels per tick and time per tick. createDialogArea builds the widgets
 * and calls reset, which loads their values from a TimelinePreference object and from two plugin
 * preference stores. okPressed validates the input and converts time per tick to milliseconds. It
 * then writes changed values back, marking the preference modified for layout settings and
 * flagging a refresh for the two base-store options. While fit to page is checked, the pixel and
 * time inputs are disabled and their values are not saved.
 */
package com.sap.ndb.planviz.timeline;

import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.message.MessageUtil;
import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.planviz.timeline.base.TimelinePreference;
import com.sap.ndb.planviz.timeline.i18n.Messages;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * User preference dialog for the timeline
 */
public class TimelinePrefDialog extends Dialog {

	/**
	 * Shared settings object that okPressed updates in place and marks with its modified and
	 * refresh flags.
	 */
	private final TimelinePreference preference;

	private Button fitToPageCheckBox;
	private Button rowPlanIndentationCheckBox;
	private Button hideCompilationCheckBox;
	private Button showCriticalPathCheckBox;

	private Text pixelPerTickField;
	private Text timePerTickField;
	private Combo timePerTickUnitComboBox;
	/**
	 * Both modify listeners are kept in fields so close can detach a listener from its field.
	 */
	private ModifyListener pixelModifyListener;
	private ModifyListener timeModifyListener;

	/**
	 * The declaration order must match unitTypes, because the combo's selection index is compared
	 * directly with these ordinals.
	 */
	private static enum UnitType {
		US("us"), MS("ms"), SEC("sec");
		String title;

		UnitType(String title) {
			this.title = title;
		}

		String getTitle() {
			return title;
		}
	}

	/**
	 * The titles are listed in ordinal order, so item index 0, 1 and 2 corresponds to US, MS and
	 * SEC.
	 */
	private final String[] unitTypes = new String[] { UnitType.US.getTitle(), UnitType.MS.getTitle(), UnitType.SEC.getTitle() };

	/**
	 * Created once when the class is loaded and shared by every instance of the dialog.
	 */
	private static Image settingImage = ResourceRegistry.getSettingImageDescriptor().createImage();

	public TimelinePrefDialog(Shell parentShell, TimelinePreference preference) {
		super(parentShell);
		this.preference = preference;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);

		newShell.setImage(settingImage);
		newShell.setText(Messages.CONFIGURATION_DIALOG_XTIT);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite comp = (Composite) super.createDialogArea(parent);
		comp.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		// Three columns per row: a label, an input field and a unit combo; the check boxes span
		// all three.
		comp.setLayout(new GridLayout(3, false));
		comp.setLayoutData(new GridData(GridData.FILL_BOTH));

		showCriticalPathCheckBox = new Button(comp, SWT.CHECK);
		showCriticalPathCheckBox.setText(Messages.SHOW_CRITICAL_PATH_XFLD);
		showCriticalPathCheckBox.setBackground(ColorConstants.white);
		showCriticalPathCheckBox.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));

		hideCompilationCheckBox = new Button(comp, SWT.CHECK);
		hideCompilationCheckBox.setText(Messages.HIDE_COMPILATION_TIME_XFLD);
		hideCompilationCheckBox.setBackground(ColorConstants.white);
		hideCompilationCheckBox.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));

		rowPlanIndentationCheckBox = new Button(comp, SWT.CHECK);
		rowPlanIndentationCheckBox.setText(Messages.ROW_PLAN_INDENTATION_XTXT);
		rowPlanIndentationCheckBox.setBackground(ColorConstants.white);
		rowPlanIndentationCheckBox.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));

		fitToPageCheckBox = new Button(comp, SWT.CHECK);
		fitToPageCheckBox.setText(Messages.FIT_TO_PAGE_CHECKBOX_XBUT);
		fitToPageCheckBox.setBackground(ColorConstants.white);
		fitToPageCheckBox.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));

		final Label pixelLabel = new Label(comp, SWT.NONE);
		pixelLabel.setBackground(ColorConstants.white);
		pixelLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		pixelLabel.setText(Messages.PIXEL_PER_TICK_XFLD);

		pixelModifyListener = new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				String text = pixelPerTickField.getText();
				// An empty field is left without a message so the user can clear it and type a new
				// value.
				if (text.isEmpty()) {
					return;
				}
				// Only warns; the text stays in the field and okPressed parses it again on its
				// own.
				if (!isNumber(text)) {
					MessageUtil.show(Messages.INVALID_NUMBER_FORMAT_XTIT, Messages.ONLY_INTEGER_ACCEPTED_YMSG);
					return;
				}
			}

			boolean isNumber(String s) {
				try {
					Integer.parseInt(s);
					return true;
				} catch (NumberFormatException e) {
					return false;
				}
			}
		};

		pixelPerTickField = new Text(comp, SWT.SINGLE | SWT.RIGHT | SWT.BORDER);
		// Ten characters keeps any accepted digit string short enough that parsing it as an int
		// does not overflow.
		pixelPerTickField.setTextLimit(10);
		pixelPerTickField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		pixelPerTickField.addModifyListener(pixelModifyListener);

		final Combo pixelPerTickUnit = new Combo(comp, SWT.READ_ONLY);
		// A single fixed item, so this combo only labels the unit; choosing it just returns focus
		// to the field with its text selected.
		pixelPerTickUnit.setItems(new String[] { "pixel" });
		pixelPerTickUnit.select(0);
		pixelPerTickUnit.setBackground(ColorConstants.white);
		pixelPerTickUnit.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		pixelPerTickUnit.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pixelPerTickField.forceFocus();
				pixelPerTickField.selectAll();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				pixelPerTickField.forceFocus();
				pixelPerTickField.selectAll();

			}
		});

		final Label timeLabel = new Label(comp, SWT.RIGHT);
		timeLabel.setBackground(ColorConstants.white);
		timeLabel.setText(Messages.TIME_PER_TICK_XFLD);
		timeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));

		timeModifyListener = new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				String text = timePerTickField.getText();
				if (text.isEmpty()) {
					return;
				}
				// Accepts anything Double.parseDouble takes, including decimals and exponents; the
				// unit combo decides how the value is scaled.
				if (!isDouble(text)) {
					MessageUtil.show(Messages.INVALID_NUMBER_FORMAT_XTIT, Messages.ONLY_DOUBLE_ACCEPTED_YMSG);
					return;
				}
			}

			boolean isDouble(String s) {
				try {
					Double.parseDouble(s);
					return true;
				} catch (NumberFormatException e) {
					return false;
				}
			}
		};
		timePerTickField = new Text(comp, SWT.SINGLE | SWT.RIGHT | SWT.BORDER);
		timePerTickField.setTextLimit(10);
		timePerTickField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		timePerTickField.addModifyListener(timeModifyListener);

		timePerTickUnitComboBox = new Combo(comp, SWT.READ_ONLY);
		timePerTickUnitComboBox.setItems(unitTypes);
		timePerTickUnitComboBox.setBackground(ColorConstants.white);
		timePerTickUnitComboBox.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		// Selecting a unit puts the caret back in the time field with its text selected, ready to
		// be typed over.
		timePerTickUnitComboBox.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				timePerTickField.forceFocus();
				timePerTickField.selectAll();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				timePerTickField.forceFocus();
				timePerTickField.selectAll();
			}
		});

		// add Enable/Disable behavior for the input fields
		fitToPageCheckBox.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (fitToPageCheckBox.getSelection()) {
					pixelPerTickField.setEnabled(false);
					pixelLabel.setEnabled(false);
					pixelPerTickUnit.setEnabled(false);
					timePerTickField.setEnabled(false);
					timeLabel.setEnabled(false);
					timePerTickUnitComboBox.setEnabled(false);
				} else {
					pixelPerTickField.setEnabled(true);
					pixelLabel.setEnabled(true);
					pixelPerTickUnit.setEnabled(true);
					timePerTickField.setEnabled(true);
					timeLabel.setEnabled(true);
					timePerTickUnitComboBox.setEnabled(true);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// Runs after every widget and listener exists, because reset fires the fit-to-page
		// listener and sets text that triggers the modify listeners.
		reset();

		return comp;
	}

	@Override
	protected Control createButtonBar(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);

		GridLayout layout = new GridLayout();
		layout.numColumns = 0; // this is incremented by createButton
		layout.makeColumnsEqualWidth = true;
		layout.marginWidth = 0;
		layout.marginHeight = 5;
		layout.horizontalSpacing = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
		layout.verticalSpacing = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
		composite.setLayout(layout);

		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
		composite.setLayoutData(data);

		composite.setFont(parent.getFont());

		createButtonsForButtonBar(composite);
		return composite;
	}

	@Override
	protected void okPressed() {
		int pixelPerTick = Integer.parseInt(pixelPerTickField.getText());
		// Zero or a negative value keeps the dialog open with an error and saves nothing.
		if (pixelPerTick < 1) {
			MessageDialog.openError(getShell(), Messages.ERROR_XTIT, Messages.PIXEL_PER_TICK_ERROR_YMSG);
			return;
		}

		double timePerTick = Double.parseDouble(timePerTickField.getText());
		// Milliseconds are the stored unit. Example: 250 us becomes 0.25 ms and 2 sec becomes 2000
		// ms, while an ms value is kept as typed.
		int unit = timePerTickUnitComboBox.getSelectionIndex();
		if (unit == UnitType.US.ordinal()) {
			timePerTick /= 1000;
		} else if (unit == UnitType.SEC.ordinal()) {
			timePerTick *= 1000;
		}

		boolean fitToPage = fitToPageCheckBox.getSelection();
		// With fit to page checked, the manual scale typed into the fields is discarded and the
		// stored one is kept.
		if (!fitToPage) {
			if (preference.getPixelPerTick() != pixelPerTick) {
				preference.setPixelPerTick(pixelPerTick);
				preference.setModified(true);
			}
			if (preference.getTimePerTick() != timePerTick) {
				preference.setTimePerTick(timePerTick);
				preference.setModified(true);
			}
		}
		// When fit to page is checked the preference is marked modified even if it was already on;
		// when it is unchecked, this happens only if it was on before.
		if (fitToPage || preference.isFitToPage() != fitToPage) {
			preference.setFitToPage(fitToPage);
			preference.setModified(true);
		}

		final IPreferenceStore store = TimelineActivator.getDefault().getPreferenceStore();
		// Row plan indentation lives in the timeline plugin's store, and changing it counts as a
		// layout modification.
		boolean prevIsRowPlanIndentation = store.getBoolean("ROW_PLAN_INDENTATION");
		if (prevIsRowPlanIndentation != rowPlanIndentationCheckBox.getSelection()) {
			store.setValue("ROW_PLAN_INDENTATION", rowPlanIndentationCheckBox.getSelection());
			preference.setModified(true);
		}

		// The next two options live in the base plugin's store, and changing them requests a
		// refresh instead of marking the preference modified.
		final IPreferenceStore baseStore = BaseActivator.getDefault().getPreferenceStore();

		boolean prevHideCompilation = baseStore.getBoolean("timeline_hide_compilation_time");
		boolean hideCompilation = hideCompilationCheckBox.getSelection();
		if (prevHideCompilation != hideCompilation) {
			baseStore.setValue("timeline_hide_compilation_time", hideCompilation);
			preference.setRefresh(true);
		}

		boolean prevShowCriticalPath = baseStore.getBoolean("timeline_show_critical_path");
		boolean showCriticalPath = showCriticalPathCheckBox.getSelection();
		if (prevShowCriticalPath != showCriticalPath) {
			baseStore.setValue("timeline_show_critical_path", showCriticalPath);
			preference.setRefresh(true);
		}

		super.okPressed();
	}

	private void reset() {
		pixelPerTickField.setText(Integer.toString(preference.getPixelPerTick()));
		fitToPageCheckBox.setSelection(preference.isFitToPage());
		// Firing the selection listener by hand sets the enabled state of the tick inputs to match
		// the restored check box, since setSelection alone does not notify listeners.
		fitToPageCheckBox.notifyListeners(SWT.Selection, null);

		// Picks a readable unit for the stored millisecond value. Example: 2500 ms is shown as 2.5
		// sec and 0.5 ms as 500.0 us; exactly 1000 or exactly 1 stays in ms.
		int selection = UnitType.MS.ordinal();
		double timePerTick = preference.getTimePerTick();
		if (timePerTick > 1000) {
			selection = UnitType.SEC.ordinal();
			timePerTick /= 1000;
		} else if (timePerTick < 1) {
			selection = UnitType.US.ordinal();
			timePerTick *= 1000;
		}
		timePerTickUnitComboBox.select(selection);
		timePerTickField.setText(Double.toString(timePerTick));

		IPreferenceStore store = TimelineActivator.getDefault().getPreferenceStore();
		rowPlanIndentationCheckBox.setSelection(store.getBoolean("ROW_PLAN_INDENTATION"));

		hideCompilationCheckBox.setSelection(BaseActivator.getDefault().getPreferenceStore().getBoolean("timeline_hide_compilation_time"));
		showCriticalPathCheckBox.setSelection(BaseActivator.getDefault().getPreferenceStore().getBoolean("timeline_show_critical_path"));
	}

	@Override
	public boolean close() {
		timePerTickField.removeModifyListener(pixelModifyListener);
		return super.close();
	}

	/**
	 * Exposes the input fields so that code outside the dialog can read or fill them.
	 */
	public Text getPixelPerTickField() {
		return pixelPerTickField;
	}

	public Text getTimePerTickField() {
		return timePerTickField;
	}
}
