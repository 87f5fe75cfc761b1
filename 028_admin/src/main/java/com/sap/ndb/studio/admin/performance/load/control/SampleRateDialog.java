/*
 * Shows a message dialog with an extra row holding a label and a read-only drop-down of sample
 * rates, and reports the rate the user picks. The constructor stores the current rate,
 * createContents builds the row and preselects that rate, and the selection listener replaces the
 * stored rate whenever an item is chosen; getSampeRate then returns it.
 */
package com.sap.ndb.studio.admin.performance.load.control;

import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class SampleRateDialog extends MessageDialog {

	private CCombo sampleRange;
	private int m_sampleRate;

	public SampleRateDialog(Shell parentShell, String dialogTitle, Image dialogTitleImage, String dialogMessage, int dialogImageType, String[] dialogButtonLabels, int defaultIndex,
			int sampleRate) {
		super(parentShell, dialogTitle, dialogTitleImage, dialogMessage, dialogImageType, dialogButtonLabels, defaultIndex);
		m_sampleRate = sampleRate;
	}

	@Override
	protected Control createContents(Composite composite) {
		// Must run first because it builds dialogArea, which the two-column row below is attached
		// to.
		Control control = super.createContents(composite);

		Composite sampleRangeArea = new Composite((Composite) dialogArea, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		sampleRangeArea.setLayout(layout);

		// Create label
		Label label = new Label(sampleRangeArea, SWT.NONE);
		label.setText(Messages.SampleRange_xfld);
		label.setToolTipText(Messages.SampleRange_XTOL);

		// Create combo
		sampleRange = new CCombo(sampleRangeArea, SWT.NONE);
		sampleRange.add(Messages.SampleRange_ITEM1_xlst);
		sampleRange.add(Messages.SampleRange_ITEM2_xlst);
		sampleRange.add(Messages.SampleRange_ITEM3_xlst);
		sampleRange.add(Messages.SampleRange_ITEM4_xlst);
		sampleRange.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The selection index is used directly as an index into SAMPLE_RATE.values(), so
				// the items added above must stay in the same order as those values.
				m_sampleRate = Integer.valueOf(GraphControl.SAMPLE_RATE.values()[sampleRange.getSelectionIndex()].rateValue);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				m_sampleRate = Integer.valueOf(GraphControl.SAMPLE_RATE.values()[sampleRange.getSelectionIndex()].rateValue);
			}

		});
		// Initialize combo box to current sample rate
		sampleRateToControl();
		sampleRange.setEditable(false);
		sampleRange.setToolTipText(Messages.SampleRange_XTOL);

		return control;
	}

	/**
	 * Selects the first SAMPLE_RATE entry whose rateValue parses to m_sampleRate; with no match it
	 * appends one item showing the raw rate and selects it, e.g. index 4 after the four standard
	 * items.
	 */
	private void sampleRateToControl() {
		int i = 0;
		boolean foundMatch = false;

		for (i = 0; i < GraphControl.SAMPLE_RATE.values().length; i++) {
			if (Integer.parseInt(GraphControl.SAMPLE_RATE.values()[i].rateValue) == m_sampleRate) {
				sampleRange.select(i);
				foundMatch = true;
				break;
			}
		}

		// If sample rate value doesn't match the available rates, then show the actual sample rate value and select
		if (!foundMatch) {
			sampleRange.add(NLS.bind(Messages.SampleRange_ITEM5_xlst, m_sampleRate));
			sampleRange.select(sampleRange.getItemCount() - 1);
		}
	}

	public int getSampeRate() {
		return m_sampleRate;
	}
}
