package com.sap.ndb.studio.backup.wizards.backup;

import com.sap.ndb.studio.ui.misc.CharsToPixels;

import java.text.NumberFormat;
import java.util.Locale;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;

/**
 * Widget which displays a progress bar with a text label on its left, a text label on its right
 * and a state label below it. The right text label is used to show the percentual progress.
 */
public class ProgressItem extends Composite {

	/** 
	 * A number format for % values showed in the progress 
	 */
	private NumberFormat mFormatter = NumberFormat.getInstance( Locale.ENGLISH );

	/**
	 * Label left of the progress bar which displays an additional string
	 */
	private Label mLabel;

	/**
	 * Label right of the progress bar which shows the percentual progress
	 */
	private Label mProgressText;

	/**
	 * State label below the progress bar
	 */
	private Label mStateLabel;

	/**
	 * Actual progress bar element
	 */
	private ProgressBar mProgressBar;

	/**
	 * Label indentation used for <code>mLabel</code> and the space label below it
	 */
	private int mLabelIndent;
	
	/**
	 * Const value of maximum progress bar.
	 */
	private static final int PROGRESS_BAR_MAX = 1000;

	private CharsToPixels mCtp;

	/** 
	 * Display text used for running progress output 
	 */
	public static final String STATE_RUNNING  = com.sap.ndb.studio.backup.i18n.Messages.ProgressItem_PROGRESS_RUNNING_XFLD;
	
	/** 
	 * Display text used for finished progress output 
	 */
	public static final String STATE_FINISHED = com.sap.ndb.studio.backup.i18n.Messages.ProgressItem_PROGRESS_FINISHED_XFLD;

	
	/**
	 * Builds no children. Use create(), because setBackground and the setters dereference labels
	 * that only init() creates.
	 */
	ProgressItem(Composite parent, int style) {
		super(parent, style);
	}
	
	/**
	 * Static method which creates a ProgressItem Composite under the given parent.
	 * The label left of the progress bar is shifted to the right by the given labelIndent
	 * @param parent The parent composite of the created composite
	 * @param style The style of the created composite
	 * @param labelIndent Amount of pixels which the label is shifted to the right
	 * @return Progress Item
	 */
	public static ProgressItem create( Composite parent, int style, int labelIndent ) {
	  	ProgressItem item = new ProgressItem(parent, style);
		item.init( labelIndent );
		return item;
	}

	/**
	 * Static method which creates a ProgressItem Composite under the given parent.
	 * This method is a shorthand for <code>create( parent, style, 0)</code>
	 * 
	 * @param parent The parent composite of the created composite
	 * @param style The style of the created composite
	 * @return ProgressItem
	 */
	public static ProgressItem create( Composite parent, int style ) {
		return create( parent, style, 0 );
	}
	
	/**
	 * Initialize UI elements - Progress bar, labels
	 * @param labelIndent Indentation of labels
	 */
	protected void init( final int labelIndent )
	{
		this.mCtp = new CharsToPixels(this);
		
		this.mLabelIndent = labelIndent;
		
		GridLayout glayout = new GridLayout();
		glayout.numColumns = 3;
		glayout.verticalSpacing = 1;
		
		setLayout( glayout );
		// Fills its parent's width but takes no extra height.
		setLayoutData(GridDataFactory.fillDefaults().grab(true,false).create());
		
		
		// mLabel
		mLabel = new Label( this , SWT.NONE);
		GridData gd = new GridData( SWT.LEFT, SWT.CENTER, false, false);
		gd.horizontalIndent = labelIndent;
		
		mLabel.setLayoutData( gd );
		mLabel.setBackground( getBackground() );

		// mProgressBar
		mProgressBar = new ProgressBar(this,  SWT.HORIZONTAL | SWT.SMOOTH);
		GridData gd_progress = new GridData(SWT.FILL, SWT.CENTER, true, false );
		gd_progress.horizontalAlignment = GridData.FILL;
		gd_progress.grabExcessHorizontalSpace = true;
		gd_progress.grabExcessVerticalSpace = false;
		gd_progress.verticalAlignment = GridData.CENTER;
		
		// -1 leaves the width to the fill and grab settings; the bar is 12 pixels high.
		mProgressBar.setLayoutData( GridDataFactory.fillDefaults().hint( -1, 12 ).grab(true,true).create()); 
		mProgressBar.setBackground( getBackground() );
		
		// mProgressText
		mProgressText = new Label( this, SWT.RIGHT );
		GridData gd_progressText = new GridData( SWT.RIGHT, SWT.CENTER, false, false );
		// The fixed width and minimum width keep the bar from resizing as the percentage text
		// changes length.
		gd_progressText.widthHint = mCtp.convertWidth(8);
		gd_progressText.minimumWidth = mCtp.convertWidth(8);
		mProgressText.setLayoutData(gd_progressText);
		mProgressText.setBackground( getBackground() );
		
		// Space label
		Label space1 = new Label( this , SWT.NONE);
		gd = new GridData( SWT.LEFT, SWT.CENTER, false, false);
		// Same indent as mLabel, so the filler column lines up with the label above it.
		gd.horizontalIndent = labelIndent;
		space1.setLayoutData(gd);
		space1.setBackground( getBackground() );

		// mStateLabel
		mStateLabel = new Label( this , SWT.NONE);
		gd = new GridData( SWT.LEFT, SWT.CENTER, false, false);
		mStateLabel.setLayoutData(gd);
		mStateLabel.setBackground( getBackground() );
		
		// With Locale.ENGLISH this gives one decimal digit and a '.' separator, e.g. 42.57 prints
		// as "42.6" and 0.5 as "0.5". Only three integer digits are kept, so 1234.5 prints as
		// "234.5".
		mFormatter.setMaximumFractionDigits( 1 );
		mFormatter.setMinimumFractionDigits( 1 );
		mFormatter.setMaximumIntegerDigits( 3 );
		mFormatter.setMinimumIntegerDigits( 1 );
		
		layout( true );
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.swt.widgets.Control#setBackground(org.eclipse.swt.graphics.Color)
	 */
	@Override
	public void setBackground( Color color ) {
		super.setBackground( color );
		// Only the labels follow the composite background; the progress bar keeps the colour set
		// in init().
		mLabel.setBackground( getBackground() );
		mStateLabel.setBackground( getBackground() );
		mProgressText.setBackground( getBackground() );
	}

	/**
	 * Set text for the label left of the progress bar
	 * @param text Text displayed on the label
	 */
	public void setLabel(String text) {
		mLabel.setText( text );
	}

	/**
	 * Set Tooltip text to the label left of the progress bar
	 * @param tooltip Tooltip text
	 */
	public void setLabelTooltip(String tooltip) {
		mLabel.setToolTipText( tooltip );
	}

	/**
	 * Set width of the label left of the progress bar
	 * @param width New width of the label
	 */
	public void setLabelWidth(int width) {
		if (mLabel.getLayoutData() instanceof GridData) {
			GridData gd = (GridData)mLabel.getLayoutData();
			// The hint excludes the indent, so indent plus label span the given width, e.g. width
			// 120 with indent 20 gives a hint of 100. mLabelIndent holds the indent passed to
			// init(), and setLabelIndent does not change it.
			gd.widthHint = width - mLabelIndent;
			mLabel.setLayoutData(gd);
		}
		layout(true);
	}

	
	/**
	 * Set indentation of the label left of the progress bar
	 * @param indent New indentation of the label
	 */
	public void setLabelIndent(int indent) {
		if (mLabel.getLayoutData() instanceof GridData) {
			GridData gd = (GridData)mLabel.getLayoutData();
			// Only mLabel moves; the filler label below keeps the indent given at creation.
			gd.horizontalIndent = indent;
			mLabel.setLayoutData(gd);
		}
		layout(true);
	}

	/**
	 * Sets a tool tip text to the progress bar.
	 * @param tooltip Tooltip text
	 */
	public void setProgressBarTooltip(String tooltip) {
		mProgressBar.setToolTipText( tooltip );
	}
	
	/**
	 * Set new maximum to the progress bar. If the current progress was greater than <code>l</code>,
	 * the current progress is updated to <code>l</code>
	 * @param l new maximum value
	 * @see org.eclipse.swt.widgets.ProgressBar#setMaximum(int)
	 */
	private void setMaximum(int l ) {
		mProgressBar.setMaximum( l );
	}
	
	/**
	 * Sets the progress bar position.
	 * @param selection the new value
	 * @see org.eclipse.swt.widgets.ProgressBar#setSelection(int)
	 */
	private void setSelection( int selection ) {
		mProgressBar.setSelection( selection );
	}

	/**
	 * Change the progress shown by this item. Value must be between 0 and 100, otherwise it will not be shown
	 * correctly. Values lower than 0 will be shown as empty progress bar and values above 100 will be displayed 
	 * as 100. Percentual progress in the label will still show the current percentage correctly.
	 * 
	 * @param progress Percentual progress (Value should be in range 0-100)  
	 */
	public void setProgress( double progress ) 
	{
		// set max to 1000 each time the progress changes
		setMaximum(PROGRESS_BAR_MAX);
		// The 0..1000 range gives tenth-of-a-percent steps, matching the formatter's one decimal.
		// For example, 37.25 becomes 372.5 and rounds to 373.
		setSelection( (int)Math.round( progress/100 * PROGRESS_BAR_MAX ) );
		// Update the percentual progress
		mProgressText.setText( mFormatter.format( progress ) + "%" ); //$NON-NLS-1$
		
		// update
		update();
		// update and redraw
		layout( true );
	}

	/**
	 * Update the state label below the progress bar
	 * @param state Text displayed on the label
	 */
	public void setState( String state ) {
		// Unlike setProgress, this triggers no layout, so the label keeps its current size.
		mStateLabel.setText( state );
	}
	
}
