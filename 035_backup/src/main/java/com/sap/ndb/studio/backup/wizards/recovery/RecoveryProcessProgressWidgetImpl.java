/*
 * Shows one progress row in SWT: a label supplied by the caller, a progress area holding a
 * determinate and an indeterminate bar, and a state text label below. Only one bar is included in
 * the layout at a time. Instances come only from create, because the private constructor leaves
 * every field unset. Hiding and unhiding exclude both the label and this composite and then lay
 * out the grandparent, so the row's space is freed or reclaimed.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.text.NumberFormat;
import java.util.Locale;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;

public class RecoveryProcessProgressWidgetImpl extends Composite implements
		RecoveryProcessProgressWidget {

	private Label mLabel;
	private ProgressBar mProgressBar;
	/**
	 * Set up in create for one fraction digit and one to three integer digits, so 5 formats as
	 * "5.0".
	 */
	private NumberFormat mFormatter = NumberFormat.getInstance(Locale.ENGLISH);
	private Label mStateLabel;
	private Composite mProgressComposite;
	private ProgressBar mProgressBarIndeterminate;

	/**
	 * Private Constructor, use {@link #create(Composite, int, Label)}
	 * @param parent Parent Composite
	 * @param style Composite style
	 */
	private RecoveryProcessProgressWidgetImpl(Composite parent, int style) {
		super(parent, style);
	}

	public static RecoveryProcessProgressWidgetImpl create(Composite parent,
			int style, Label label) {
		RecoveryProcessProgressWidgetImpl w = new RecoveryProcessProgressWidgetImpl(
				parent, style);
		// The caller makes the label. Because unhide calls moveAbove, the label must share this
		// composite's parent.
		w.mLabel = label;

		// The colour is taken from two levels up, so this widget must sit at least two composites
		// deep.
		Color background = w.getParent().getParent().getBackground();
		GridLayout glayout = new GridLayout();
		glayout.numColumns = 1;
		glayout.marginTop = 5;
		glayout.verticalSpacing = 0;
		w.setLayout(glayout);

		w.mLabel.setBackground(w.getBackground());

		w.mProgressComposite = new Composite(w, SWT.NONE);
		w.mProgressComposite.setBackground(background);
		GridData gd_progress = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_progress.horizontalAlignment = GridData.FILL;
		gd_progress.grabExcessHorizontalSpace = true;
		gd_progress.grabExcessVerticalSpace = false;
		gd_progress.verticalAlignment = GridData.BEGINNING;
		// Height hint of 12 leaves room for the bars, which are hinted at 8 pixels high.
		gd_progress.heightHint = 12;
		w.mProgressComposite.setLayoutData(gd_progress);
		GridLayoutFactory.swtDefaults().margins(0, 0)
				.applyTo(w.mProgressComposite);

		w.mProgressBar = new ProgressBar(w.mProgressComposite, SWT.NONE);
		w.mProgressBar.setBackground(background);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).hint(SWT.DEFAULT, 8)
				.applyTo(w.mProgressBar);

		w.mProgressBarIndeterminate = new ProgressBar(w.mProgressComposite,
				SWT.INDETERMINATE);
		GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 8)
				.applyTo(w.mProgressBarIndeterminate);
		w.mProgressBarIndeterminate.setBackground(background);
		// The indeterminate bar starts excluded, and showNormalProgressBar then makes the
		// determinate bar the visible one.
		WidgetUtil.setExclude(w.mProgressBarIndeterminate, true);
		w.showNormalProgressBar();

		w.mStateLabel = new Label(w, SWT.NONE);
		GridData gd = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		w.mStateLabel.setLayoutData(gd);
		w.mStateLabel.setBackground(background);

		// A minimum and maximum of one fraction digit force exactly one decimal; for example,
		// 12.345 formats as "12.3".
		w.mFormatter.setMaximumFractionDigits(1);
		w.mFormatter.setMinimumFractionDigits(1);
		w.mFormatter.setMaximumIntegerDigits(3);
		w.mFormatter.setMinimumIntegerDigits(1);

		w.layout(true);
		return w;
	}

	@Override
	public void setBackground(Color color) {
		super.setBackground(color);
		// The progress composite and the indeterminate bar are not updated here and keep the
		// colour set in create.
		mLabel.setBackground(getBackground());
		mStateLabel.setBackground(getBackground());
		mProgressBar.setBackground(getBackground());
	}

	@Override
	public void setLabel(String text) {
		mLabel.setText(text);
		// Lays out the label's parent rather than this composite, since the label is not one of
		// this composite's children.
		mLabel.getParent().layout();
	}
	
	public void setLabelTooltip(String tooltip) {
		mLabel.setToolTipText(tooltip);
	}
	
	@Override
	public void setProgressBarTooltip(String tooltip) {
		mProgressBar.setToolTipText(tooltip);
	}

	/**
	 * Sets the maximum value for the progress bar.
	 */
	@Override
	public void setMaximum(int maximum) {
		mProgressBar.setMaximum(maximum);
	}

	/**
	 * Sets the value for the progress bar.
	 */
	@Override
	public void setProgressValue(int selection) {
		mProgressBar.setSelection(selection);
	}

	@Override
	public void setProgressDetails(String state) {
		mStateLabel.setText(state);
		layout();
	}

	@Override
	public void unhide() {
		// Both hide and unhide test mLabel.getVisible(), so the label's visibility acts as the
		// shown or hidden flag for the pair, and repeated calls do nothing. moveAbove puts the
		// label back directly before this row.
		if (!mLabel.getVisible()) {
			WidgetUtil.setExclude(mLabel, false);
			WidgetUtil.setExclude(this, false);
			mLabel.moveAbove(this);
			getParent().getParent().layout();
		}
	}

	@Override
	public void hide() {
		if (mLabel.getVisible()) {
			WidgetUtil.setExclude(mLabel, true);
			WidgetUtil.setExclude(this, true);
			getParent().getParent().layout();
		}
	}
	
	@Override
	public void showNormalProgressBar() {
		// Includes exactly one bar and re-lays out the progress composite so the excluded bar
		// gives up its space.
		WidgetUtil.setExclude(mProgressBar, false);
		WidgetUtil.setExclude(mProgressBarIndeterminate, true); 
        mProgressComposite.layout();
	}
	
	@Override
	public void showIndeterminateProgressBar() {
		WidgetUtil.setExclude(mProgressBar, true);
		WidgetUtil.setExclude(mProgressBarIndeterminate, false); 
        mProgressComposite.layout();
	}

	@Override
	public int getFirstColumnWidth() {
		int w = mLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		// Fall back to a width estimated from the text length if the computed width is too small
		int b = w < 3 ? new CharsToPixels(mLabel).convertWidth(mLabel.getText().length()) : w;
		return b; 
	}

	@Override
	public void setFirstColumnWidth(int width) {
		// Only widen the label, never shrink it
		if(this.mLabel.getSize().x >= width){
			return;
		}
		
		// Change the grid data width
		GridData gd = (GridData)this.mLabel.getLayoutData();
		// The width hint is written only when the label already has GridData and the width is
		// positive. setSize then applies the width right away.
		if(gd != null && width > 0){
			gd.widthHint = width;
			mLabel.setLayoutData(gd);
		}
		
		this.mLabel.setSize(width, SWT.DEFAULT);	
		mLabel.getParent().layout(true);
	}

	@Override
	public void initializeFirstColumnWidth() {
		// Clears any width hint left by setFirstColumnWidth, so the column can shrink back to its
		// natural size.
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, SWT.DEFAULT).applyTo(mLabel);
		mLabel.getParent().layout();	
	}
}
