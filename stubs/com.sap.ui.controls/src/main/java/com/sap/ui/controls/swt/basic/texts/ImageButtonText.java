/*
 * Stand-in for the com.sap.ui SWT controls library: a text field with image buttons at its end,
 * built from an SWT Text and owner-drawn image buttons.
 */
package com.sap.ui.controls.swt.basic.texts;

import com.sap.ui.controls.swt.basic.buttons.ImageButton;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Text;

/**
 * A text field followed by image buttons. A click on a button notifies the selection listeners
 * with the button's index in {@code detail}. Buttons that are made invisible take no space.
 */
public class ImageButtonText extends Composite {

	private final Text text;
	private final List<ImageButton> buttons = new ArrayList<ImageButton>();
	private final List<SelectionListener> selectionListeners = new ArrayList<SelectionListener>();
	private boolean buttonFocusVisible;

	/**
	 * @param parent the parent composite
	 * @param style SWT.BORDER for a border around text and buttons, SWT.READ_ONLY for a text that
	 *            cannot be edited
	 */
	public ImageButtonText(Composite parent, int style) {
		super(parent, style & (SWT.BORDER | SWT.FLAT));
		setBackgroundMode(SWT.INHERIT_DEFAULT);
		text = new Text(this, SWT.SINGLE | (style & (SWT.READ_ONLY | SWT.LEFT | SWT.RIGHT | SWT.CENTER)));
		if ((style & SWT.READ_ONLY) != 0) {
			text.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		}
		setBackground(text.getBackground());
		setLayout(new ButtonTextLayout());
	}

	/**
	 * @return the text of the field
	 */
	public String getText() {
		checkWidget();
		return text.getText();
	}

	/**
	 * @param value the new text; null clears the field
	 */
	public void setText(String value) {
		checkWidget();
		text.setText(value != null ? value : ""); //$NON-NLS-1$
	}

	/**
	 * @return the text field
	 */
	public Text getTextControl() {
		checkWidget();
		return text;
	}

	/**
	 * @param message the hint shown while the field is empty
	 */
	public void setMessage(String message) {
		checkWidget();
		text.setMessage(message != null ? message : ""); //$NON-NLS-1$
	}

	/**
	 * Shows a single button with an image.
	 */
	public void setButtonImage(Image image) {
		setButtonsImages(new Image[] { image });
	}

	/**
	 * Shows one button per image, in order; the index of an image is the index of its button.
	 */
	public void setButtonsImages(Image[] images) {
		checkWidget();
		for (ImageButton button : buttons) {
			button.dispose();
		}
		buttons.clear();
		if (images != null) {
			for (int i = 0; i < images.length; i++) {
				final int index = i;
				ImageButton button = new ImageButton(this, SWT.PUSH);
				button.setImage(images[i]);
				button.setFlatButton(true);
				button.setFocusVisible(buttonFocusVisible);
				button.setEnabled(getEnabled());
				button.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						fireButton(index, e);
					}
				});
				buttons.add(button);
			}
		}
		layout(true);
	}

	/**
	 * @return the button at an index, as given by the images
	 */
	public ImageButton getImageButton(int index) {
		checkWidget();
		return buttons.get(index);
	}

	/**
	 * @param visible true to draw a focus rectangle on a button that has focus
	 */
	public void setButtonFocusVisible(boolean visible) {
		checkWidget();
		this.buttonFocusVisible = visible;
		for (ImageButton button : buttons) {
			button.setFocusVisible(visible);
		}
	}

	/**
	 * @param listener notified when a button is clicked; the event's detail is its index
	 */
	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		if (listener != null && !selectionListeners.contains(listener)) {
			selectionListeners.add(listener);
		}
	}

	/**
	 * @param listener notified when the text changes
	 */
	public void addModifyListener(ModifyListener listener) {
		checkWidget();
		text.addModifyListener(listener);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		text.setEnabled(enabled);
		for (ImageButton button : buttons) {
			button.setEnabled(enabled);
		}
	}

	@Override
	public boolean setFocus() {
		checkWidget();
		return text.setFocus();
	}

	private void fireButton(int index, SelectionEvent cause) {
		Event event = new Event();
		event.widget = this;
		event.display = getDisplay();
		event.time = cause.time;
		event.detail = index;
		SelectionEvent selectionEvent = new SelectionEvent(event);
		for (SelectionListener listener : new ArrayList<SelectionListener>(selectionListeners)) {
			listener.widgetSelected(selectionEvent);
		}
	}

	/** Places the text on the left and the visible buttons after it. */
	private final class ButtonTextLayout extends Layout {

		@Override
		protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
			Point textSize = text.computeSize(SWT.DEFAULT, SWT.DEFAULT, flushCache);
			int width = textSize.x;
			int height = textSize.y;
			for (Control button : buttons) {
				if (button.getVisible()) {
					Point size = button.computeSize(SWT.DEFAULT, SWT.DEFAULT, flushCache);
					width += size.x;
					height = Math.max(height, size.y);
				}
			}
			return new Point(wHint != SWT.DEFAULT ? wHint : width, hHint != SWT.DEFAULT ? hHint : height);
		}

		@Override
		protected void layout(Composite composite, boolean flushCache) {
			Rectangle area = composite.getClientArea();
			int right = area.x + area.width;
			for (int i = buttons.size() - 1; i >= 0; i--) {
				ImageButton button = buttons.get(i);
				if (button.getVisible()) {
					int width = button.computeSize(SWT.DEFAULT, SWT.DEFAULT, flushCache).x;
					right -= width;
					button.setBounds(right, area.y, width, area.height);
				}
			}
			int textHeight = text.computeSize(SWT.DEFAULT, SWT.DEFAULT, flushCache).y;
			text.setBounds(area.x, area.y + Math.max(0, (area.height - textHeight) / 2), Math.max(0, right - area.x),
					Math.min(area.height, textHeight));
		}
	}
}
