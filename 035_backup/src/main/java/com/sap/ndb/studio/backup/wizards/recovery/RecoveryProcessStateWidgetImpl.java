/*
 * Shows one process as a three-column row of labels on the list background: name, state icon and
 * state text. The constructor builds everything, so the setters change only content. The row sets
 * GridData on itself to fill the available width, so its parent must use a GridLayout. Hiding
 * excludes the row from layout, and unhiding includes it again.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

public class RecoveryProcessStateWidgetImpl extends Composite  implements RecoveryProcessStateWidget{
	
	private Label processNameLabel;
	private Label processStateIcon;
	private Label processStateText;

	public RecoveryProcessStateWidgetImpl(Composite parent, int style) {
		super(parent, style);
		// System colours belong to the Display, so none of these need disposing.
		int background = SWT.COLOR_LIST_BACKGROUND;
		setBackground(Display.getDefault().getSystemColor(background));
		GridLayout glayout = new GridLayout();
        glayout.numColumns = 3;
        glayout.verticalSpacing = 1;
        glayout.marginBottom = 0;
        glayout.marginTop = 0;
        glayout.marginLeft =0;
        glayout.marginRight =0;
        setLayout(glayout);
        GridData gd_comp = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
        setLayoutData(gd_comp);
        
        // add the Process Name Label
        processNameLabel = new Label(this, SWT.NONE);
        GridData gd = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
        gd.horizontalIndent = 0;
        // A fixed width hint gives the name column the same width in every row built this way.
        gd.widthHint = 134;
        processNameLabel.setLayoutData(gd);
        processNameLabel.setBackground(Display.getDefault().getSystemColor(background));
        
        // add the Process State Icon Label
        processStateIcon = new Label(this, SWT.NONE);
        GridData gd_processIcon = new GridData(SWT.CENTER, SWT.CENTER, false,
        		false);
        processStateIcon.setLayoutData(gd_processIcon);
        processStateIcon.setBackground(Display.getDefault().getSystemColor(background));
        
        // add the Process State Text Label
        processStateText = new Label(this, SWT.NONE);
        // The state text takes whatever width the name and icon columns leave over.
        GridData gd_processText = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
        processStateText.setLayoutData(gd_processText);
        processStateText.setBackground(Display.getDefault().getSystemColor(background));
        
        layout(true);
	}

	@Override
	public void setProcessNameLabel(String text) {
		processNameLabel.setText(text);
	}

	@Override
	public void setProcessStateText(String stateText) {
		processStateText.setText(stateText);
	}

	@Override
	public void setProcessStateImage(Image stateImage) {
		processStateIcon.setImage(stateImage);
	}

	@Override
	public void unhide() {
		WidgetUtil.setExclude(this, false);
		layout(true);
	}

	@Override
	public void hide() {
		// The parent is not re-laid out here, so the freed space shows only when the parent next
		// lays out.
		WidgetUtil.setExclude(this, true);
	}

}
