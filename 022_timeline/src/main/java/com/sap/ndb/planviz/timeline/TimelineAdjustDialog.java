/*
 * Lets the user enter a millisecond offset for each location's timestamps and hands the parsed
 * offsets to the plan model when OK is pressed. createDialogArea builds one four-column row per
 * location: a color swatch, the location name, an input field and a unit label. The names and
 * fields go into two lists in the same order, which buttonPressed relies on to pair them by index.
 * Each field's listener checks that the offset plus that location's minimum timestamp is not
 * negative and updates a shared validity flag that gates OK.
 */
package com.sap.ndb.planviz.timeline;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.timeline.i18n.Messages;

import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog for adjusting timestamps from each location.<br/>
 */
public class TimelineAdjustDialog extends Dialog {
	private PlanModel planModel;
	/**
	 * Parallel to inputTexts: entry i names the location whose offset is typed into inputTexts
	 * entry i.
	 */
	final List<Label> locationLabels = Lists.newArrayList();
	final List<Text> inputTexts = Lists.newArrayList();
	/**
	 * Smallest timestamp per location, keyed by the same names as the plan's location map; each
	 * value becomes the lower bound for that location's field.
	 */
	final Map<String, Double> minStamp;
	/**
	 * Written by every field's listener, so it holds the result of whichever field was edited
	 * last.
	 */
	private boolean isValidInput;

	public TimelineAdjustDialog(Shell parentShell, PlanModel planModel, Map<String, Double> minStamp) {
		super(parentShell);
		this.planModel = planModel;
		this.minStamp = minStamp;
	}

	@Override
	protected void configureShell(Shell newShell) {
		newShell.setText(Messages.ADJUST_TIMESTAMP_XTIT);
		super.configureShell(newShell);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite ret = (Composite) super.createDialogArea(parent);

		// Timestamp adjust Group
		Group timeAdjustGroup = new Group(ret, SWT.NONE);
		timeAdjustGroup.setText(Messages.ADJUST_TIME_XFLD);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		timeAdjustGroup.setLayoutData(data);
		Layout layout = new GridLayout(4, false);
		timeAdjustGroup.setLayout(layout);

		Map<String, Integer> locationMap = planModel.getLocationMap();
		Map<String, Double> timeAdjustMap = planModel.getTimeAdjustMap();
		for (String location : locationMap.keySet()) {
			Label curLocationColorLabel = new Label(timeAdjustGroup, SWT.NONE);
			// The text is painted in the background color, so the label shows as a solid color
			// block that is sized by one character.
			curLocationColorLabel.setText("i");
			Color nodeColor = ColorUtil.getBackgroundColorForLocation(locationMap.get(location));
			curLocationColorLabel.setBackground(nodeColor);
			curLocationColorLabel.setForeground(nodeColor);

			Label curLocationLabel = new Label(timeAdjustGroup, SWT.NONE);
			curLocationLabel.setText(location);
			locationLabels.add(curLocationLabel);

			Text inputText = new Text(timeAdjustGroup, SWT.BORDER);
			inputText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			// The listener is attached before the initial text is set, so setText below runs the
			// validation and colors the restored value.
			AdjustTextModifyListener modifyListener = new AdjustTextModifyListener(minStamp.get(location));
			inputText.addModifyListener(modifyListener);
			// A previously applied offset is shown again; a location with no offset starts at 0.
			Double prevInput = timeAdjustMap.get(location);
			if (prevInput != null) {
				inputText.setText(prevInput.toString());
			} else {
				inputText.setText("0");
			}
			inputTexts.add(inputText);

			Label unit = new Label(timeAdjustGroup, SWT.NONE);
			unit.setText("ms");
		}
		// Set once all rows exist, so before any edit OK is allowed; after that only edits change
		// the flag.
		isValidInput = true;
		return ret;
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == OK) {
			if (!isValidInput) {
				return;
			}
			// Keeps the locations in row order when the map is passed to the model.
			Map<String, Double> adjustMap = Maps.newLinkedHashMap();
			try {
				for (int i = 0; i < locationLabels.size(); i++) {
					String input = inputTexts.get(i).getText();
					Double value = Double.parseDouble(input);
					adjustMap.put(locationLabels.get(i).getText(), value);
				}
			} catch (NumberFormatException nfe) {
				// Any field that fails to parse leaves the dialog open without touching the model.
				return;
			}
			planModel.adjustTimestamp(adjustMap);
			// The model is adjusted once; after that the dialog drops its reference to it.
			planModel = null;
		}
		super.buttonPressed(buttonId);
	}

	private class AdjustTextModifyListener implements ModifyListener {
		double minValue;

		public AdjustTextModifyListener(Double minValue) {
			this.minValue = minValue;
		}

		@Override
		public void modifyText(ModifyEvent e) {
			if (e.widget instanceof Text) {
				Text text = (Text) e.widget;
				try {
					Double value = Double.parseDouble(text.getText());
					// Example: with a minimum of 5.0, an offset of -5 gives 0 and is accepted,
					// while -6 gives -1 and turns the field red. The tooltip then shows the
					// negated minimum, -5.0.
					if (value + minValue >= 0) {
						text.setForeground(ColorUtil.BLACK);
						isValidInput = true;
						text.setToolTipText(null);
					} else {
						text.setForeground(ColorUtil.RED);
						isValidInput = false;
						text.setToolTipText(Messages.ENTER_AT_LEAST_MORE_THAN_XTOL + " " + (-minValue));
					}
				} catch (NumberFormatException nfe) {
					text.setForeground(ColorUtil.RED);
					isValidInput = false;
					text.setToolTipText(Messages.ENTER_INTEGER_TYPE_XTOL);
				}
			}
		}
	}

	public boolean isValidInput() {
		return isValidInput;
	}

	public List<Text> getInputTexts() {
		return inputTexts;
	}
}
