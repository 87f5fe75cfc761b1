/*
 * Shows a red warning that time is not synchronized, next to a button that opens
 * TimelineAdjustDialog with the current plan model and its minimum timestamps per location. When
 * that dialog returns OK, the action supplied by the caller refreshes the timeline. setPlanModel
 * and setMinStamp should be called before the button is pressed, since the dialog reads whatever
 * the fields hold at click time.
 */
package com.sap.ndb.planviz.timeline.components.composites;

import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.timeline.TimelineAdjustDialog;
import com.sap.ndb.planviz.timeline.i18n.Messages;

import java.util.Map;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class MessageComposite extends Composite {
	private final StyledText label;
	private final Button button;
	private PlanModel planModel;
	private Map<String, Double> minStamp;

	/**
	 * The text font comes from the shared JFace registry, so this class never disposes it.
	 */
	private static final Font font = JFaceResources.getTextFont();

	public MessageComposite(Composite parent, int style, final RefreshTimelineViewAction refreshAction) {
		super(parent, style);

		GridLayout layout = new GridLayout(2, false);
		layout.verticalSpacing = 0;
		layout.marginHeight = 0;
		this.setLayout(layout);

		label = new StyledText(this, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, false, true);
		label.setLayoutData(data);
		label.setText(Messages.TIME_NOT_SYNCHRONIZED_YMSG);
		label.setFont(font);
		label.setForeground(ColorUtil.RED);
		// Matching the composite background makes the StyledText read as a plain label.
		label.setBackground(getBackground());

		button = new Button(this, SWT.PUSH);
		data = new GridData(SWT.FILL, SWT.CENTER, false, true);
		button.setLayoutData(data);
		button.setText(Messages.TIME_ADJUST_XBUT);
		button.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// The fields are read when the button is clicked, so the latest setter calls are
				// the ones used.
				final TimelineAdjustDialog dialog = new TimelineAdjustDialog(Display.getDefault().getActiveShell(),
						planModel, minStamp);
				final int status = dialog.open();
				// refresh the timeline view when the dialog is confirmed
				if (status == Dialog.OK) {
					refreshAction.refreshTimeline();
				}
			}
		});
	}

	public void setPlanModel(PlanModel planModel) {
		this.planModel = planModel;
	}

	public void setMinStamp(final PlanModel currentPlanModel) {
		// A null plan clears the stamps rather than keeping values from an earlier plan.
		this.minStamp = currentPlanModel == null ? null : currentPlanModel.getMinTimestampByLocations();
	}

	/**
	 * Callback supplied by the owner, so the composite can trigger a refresh without knowing the
	 * view.
	 */
	public interface RefreshTimelineViewAction {
		public void refreshTimeline();
	}
}
