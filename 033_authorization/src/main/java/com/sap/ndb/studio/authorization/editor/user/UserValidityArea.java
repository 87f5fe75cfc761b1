/*
 * Builds a labelled date-time field with calendar and clear buttons for one validity bound of a
 * user. It converts between the UTC Date values the caller uses and the calendar shown in the
 * field. setUtcDate shifts by the default time zone offset before display, and getUtcDate undoes
 * that shift and drops milliseconds. An error decoration on the label shows messages, and
 * setEnabled leaves both controls disabled.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.OKDateText;
import com.sap.ui.controls.swt.basic.popups.DatePopup;
import com.sap.ui.controls.swt.basic.popups.TimeZoneHelper;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class UserValidityArea {

	private final Label validLabel;
	private final OKDateText validDateCombo;
	private final ControlDecoration decorator;
	/**
	 * Shared by all instances and taken from the standard field decoration registry when the class
	 * is initialised.
	 */
	private static Image errorImage = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage();

	public UserValidityArea(FormToolkit toolKit, Composite parent, UserSection userSection, String label, String toolTip, OKDateText.DateSuggestion suggestor) {
		Composite mainComposite = toolKit.createComposite(parent);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(mainComposite);

		// Valid from/until Row
		validLabel = toolKit.createLabel(mainComposite, label + ":", SWT.NONE);
		validLabel.setToolTipText(toolTip);
		// The label width comes from the section so that the labels of several rows line up.
		final int labelWidth = userSection.computeLabelWidth();
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(labelWidth, -1).minSize(labelWidth, -1).applyTo(validLabel);
		decorator = new ControlDecoration(validLabel, SWT.RIGHT | SWT.TOP);
		validDateCombo = new OKDateText(mainComposite, SWT.BORDER, DatePopup.DateDisplayMode.DATE_TIME_AND_TIMEZONE, suggestor);
		validDateCombo.setEnabled(false);
		validDateCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		validDateCombo.setAllowClearButton(true);
		validDateCombo.layout();
		toolKit.adapt(validDateCombo);
		toolKit.paintBordersFor(validDateCombo);
		// This key and value are the ones a form toolkit border painter reads to draw a text-style
		// border.
		validDateCombo.setData("FormWidgetFactory.drawBorder", "textBorder");
		validDateCombo.setEnabled(true);
		// Widget names are derived from the label text, so two areas with the same label get the
		// same names.
		WidgetUtil.setName(validDateCombo.getCalendarButton(), label + ".button");
		WidgetUtil.setName(validDateCombo.getButtonText().getTextControl(), label + ".text");
		// The width is computed only after the field exists, because the calculation measures its
		// calendar and clear buttons.
		int width = computeAreaWidth(parent);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(width, -1).applyTo(validDateCombo);
	}

	public void addChangeNotifier(SelectionListener listener) {
		validDateCombo.addSelectionListener(listener);
	}

	public void setUtcDate(Date date) {
		if (date == null) {
			validDateCombo.setCalendar(null);
			return;
		}
		// An existing calendar is reused, which keeps its time zone; otherwise a new one in the
		// default zone is created.
		Calendar calendar = validDateCombo.getCalendar() != null ? validDateCombo.getCalendar() : Calendar.getInstance();
		calendar.setTime(date);
		TimeZone toTimeZone = TimeZone.getDefault();
		// The offset is taken at the given instant, so summer time is respected; with a default
		// zone of UTC+2 (7,200,000 ms), 10:00 UTC is shown as 12:00.
		calendar.add(Calendar.MILLISECOND, toTimeZone.getOffset(date.getTime()));
		validDateCombo.setCalendar(calendar);
	}

	public Date getUtcDate() {
		// A clone is shifted so that the calendar displayed in the field is not changed.
		Calendar calendar = validDateCombo.getCalendar() == null ? null : (Calendar) validDateCombo.getCalendar().clone();
		if (calendar == null) {
			return null;
		}
		TimeZone fromTimeZone = TimeZone.getDefault();
		// This reverses the display shift: 12:00 minus 7,200,000 ms gives 10:00 again for a UTC+2
		// default zone.
		calendar.add(Calendar.MILLISECOND, fromTimeZone.getOffset(calendar.getTimeInMillis()) * (-1));
		// Integer division drops the milliseconds, e.g. 1,700,000,000,123 becomes
		// 1,700,000,000,000.
		return new Date(calendar.getTimeInMillis() / 1000 * 1000);
	}

	public void setTimeZone(TimeZone timeZone) {
		// Does nothing when the field is empty or the zone is null; updateLabel refreshes the
		// shown text for the new zone.
		if (validDateCombo.getCalendar() != null && timeZone != null) {
			validDateCombo.getCalendar().setTimeZone(timeZone);
			validDateCombo.updateLabel();
		}
	}

	/**
	 * Returns null when the field holds no date.
	 */
	public TimeZone getTimeZone() {
		if (validDateCombo.getCalendar() != null) {
			return validDateCombo.getCalendar().getTimeZone();
		}
		return null;
	}

	/**
	 * The width is a sample label showing the current date, time and GMT offset, plus the calendar
	 * and clear button widths, plus 15 pixels.
	 */
	private int computeAreaWidth(Composite parent) {
		Shell shell = parent.getShell();
		Label sizeLabel = new Label(shell, SWT.BORDER);
		Calendar now = Calendar.getInstance();
		sizeLabel.setText(DateFormat.getDateTimeInstance().format(now.getTime()) + " " + TimeZoneHelper.formatGMT(now, now.getTimeZone()));
		Point labelSize = sizeLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		Point buttonSize = validDateCombo.getCalendarButton().computeSize(SWT.DEFAULT, SWT.DEFAULT);
		Point clearSize = validDateCombo.getClearButton().computeSize(SWT.DEFAULT, SWT.DEFAULT);
		return (labelSize.x + buttonSize.x + clearSize.x + 15);
	}

	/**
	 * Unlike addChangeNotifier, this listens to the two buttons rather than to the field itself.
	 */
	public void addSelectionListener(SelectionListener listener) {
		validDateCombo.getCalendarButton().addSelectionListener(listener);
		validDateCombo.getClearButton().addSelectionListener(listener);
	}

	public void setEnabled(boolean enabled) {
		// always disables, whatever the argument
		validDateCombo.setEnabled(false);
		validLabel.setEnabled(false);
	}

	/**
	 * A null message hides the decoration; the error image is only set for ERROR, so other types
	 * keep whatever image was set before.
	 */
	public void setErrorDecorator(AbstractAuthorizationObjectEditor.MessageType type, String msg) {
		if (msg == null) {
			decorator.hide();
		} else {
			decorator.setDescriptionText(msg);
			if (type == AbstractAuthorizationObjectEditor.MessageType.ERROR) {
				decorator.setImage(errorImage);
			}
			decorator.show();
		}
	}

}
