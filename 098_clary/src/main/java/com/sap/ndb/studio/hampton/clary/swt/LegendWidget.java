/*
 * Lists one LegendButton per model in a vertical row under a bold title. The title appears with
 * the first added item and is hidden again once removeItem or clearItems leaves no buttons.
 */
package com.sap.ndb.studio.hampton.clary.swt;

import com.sap.ndb.studio.hampton.clary.interfaces.ModelInterface;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class LegendWidget extends Composite {
	
	private ArrayList<LegendButton> legendButtons = new ArrayList<LegendButton>();
	private Label legendLabel;

	public LegendWidget(Composite parent, int style, String title) {
		super(parent, style);
		this.setLayout(new RowLayout(SWT.VERTICAL));
		
		legendLabel = new Label(this, SWT.NONE);
		legendLabel.setText(title);
		legendLabel.setFont(new Font(null, "Arial", 10, SWT.BOLD));
		legendLabel.setVisible(false);
	}
	
	public void addItem(ModelInterface model, boolean redraw) {
		// The first added item makes the title visible.
		if(!legendLabel.getVisible()) legendLabel.setVisible(true);
		
		LegendButton item = new LegendButton(this, SWT.NONE, model);
		legendButtons.add(item);
		if(redraw) {
			redraw();
		}
	}
	
	public void addItem(ModelInterface model) {
		addItem(model, true);
	}
	
	public void removeItem(ModelInterface model) {
		// Matches by model.equals and removes only the first matching button. The break ends the
		// loop right after the list is modified, since a further for-each step would throw
		// ConcurrentModificationException.
		for (LegendButton button : legendButtons) {
			if(model.equals(button.getModel())) {
				button.detatchFromModel();
				legendButtons.remove(button);
				button.dispose();
				break;
			}
		}
		
		if(legendButtons.isEmpty()) legendLabel.setVisible(false);
	}
	
	public void clearItems() {
		// Each button is detached from its model before disposal, so the model no longer calls a
		// disposed widget.
		for (LegendButton checkBox : legendButtons) {
			checkBox.detatchFromModel();
			checkBox.dispose();
		}
		legendButtons.clear();
		if(legendButtons.isEmpty()) legendLabel.setVisible(false);
	}

}
