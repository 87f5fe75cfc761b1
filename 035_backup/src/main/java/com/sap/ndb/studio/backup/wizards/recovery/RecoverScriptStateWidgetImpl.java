/*
 * Implements the state item as an SWT composite holding a text label and a warning icon label in a
 * two-column grid, painted with the parent's background. Callers get instances through create,
 * which runs init. The message setters show the icon only for warnings. hide and unhide exclude
 * the composite from layout through WidgetUtil.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class RecoverScriptStateWidgetImpl extends Composite implements RecoverScriptStateWidget {

	private Composite mBody;
	private Label mLabel;
	private int mLabelIndent;
	private Label imgLabel = null;

	private RecoverScriptStateWidgetImpl(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * The indent argument is not used: init always receives 0, so mLabelIndent starts at 0.
	 */
	public static RecoverScriptStateWidget create(Composite parent,
			int style, int indent) {
		RecoverScriptStateWidgetImpl w = new RecoverScriptStateWidgetImpl(
				parent, style);
		w.init(0);
		return w;
	}

	public void setRecoveryDefinition(RecoveryDefinition definition) {

	}

	protected void init(int labelIndent) {
		// body
		mBody = this;

		new CharsToPixels(this);

		mLabelIndent = labelIndent;

		Color backgroundColor = getParent().getBackground();

		// Layout
		GridLayout glayout = new GridLayout();
		glayout.numColumns = 2;
		glayout.verticalSpacing = 1;
		glayout.marginBottom = 0;
		glayout.marginTop = 0;
		glayout.marginLeft = 0;
		glayout.marginRight = 0;
		setLayout(glayout);

		GridData gd_comp = new GridData();
		setLayoutData(gd_comp);
		setBackground(backgroundColor);

		mLabel = new Label(mBody, SWT.NONE);
		mLabel.setBackground(backgroundColor);

		// It is created after mLabel in the same parent, so it lands in the grid's second column.
		// It stays invisible until setWarningMessage is called.
		imgLabel = new Label(mLabel.getParent(), SWT.NONE);
		imgLabel.setImage(Images.IMAGES_OBJ16.WARNING.image());
		imgLabel.setVisible(false);
		layout(true);
	}

	public void setLabelTooltip(String tooltip) {
		mLabel.setToolTipText(tooltip);
	}

	/**
	 * This only takes effect when the label already has GridData, which init does not assign;
	 * otherwise it just relayouts. For example, width 200 with mLabelIndent 0 gives a widthHint of
	 * 200.
	 */
	public void setLabelWidth(int width) {
		if (mLabel.getLayoutData() instanceof GridData) {
			GridData gd = (GridData) mLabel.getLayoutData();
			gd.widthHint = width - mLabelIndent;
			mLabel.setLayoutData(gd);
		}
		this.layout(true);
	}

	/**
	 * This sets the GridData indent but not mLabelIndent, so setLabelWidth keeps subtracting the
	 * indent given to init.
	 */
	public void setLabelIndent(int indent) {
		if (mLabel.getLayoutData() instanceof GridData) {
			GridData gd = (GridData) mLabel.getLayoutData();
			gd.horizontalIndent = indent;
			mLabel.setLayoutData(gd);
		}
		this.layout(true);
	}

	public void setMessage(String msg) {
		imgLabel.setVisible(false);
		mLabel.setText(msg);
	}
	
	/**
	 * This behaves the same as setMessage; a pending text has no separate marker.
	 */
	public void setPendingMessage(String msg) {
		imgLabel.setVisible(false);
		mLabel.setText(msg);		
	}

	public void setWarningMessage(String msg) {
		imgLabel.setVisible(true);
		mLabel.setText(msg);
	}

	

	public void unhide() {
		// The visibility check makes repeated calls do nothing while the composite is already
		// shown.
		if (!this.getVisible()) {
			WidgetUtil.setExclude(this, false);
		}
	}

	public void hide() {
		if (this.getVisible()) {
			WidgetUtil.setExclude(this, true);
		}
	}
}
