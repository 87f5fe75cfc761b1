/* Stand-in for the com.sap.ui SWT controls library: a slider with step buttons at both ends. */
package com.sap.ui.controls.swt.basic.sliders;

import com.sap.ui.controls.swt.basic.buttons.ImageButton;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * A {@link Slider} between a minus and a plus button that move it one step. The listeners are told
 * of the changes with this control as source.
 */
public class ButtonSlider extends Composite {

	private static final int ICON = 11;

	private final Slider slider;
	private final ImageButton minus;
	private final ImageButton plus;
	private final Image minusImage;
	private final Image plusImage;
	private final List<SliderListener> listeners = new ArrayList<SliderListener>();

	/**
	 * @param parent the parent composite
	 * @param style the styles of a composite
	 */
	public ButtonSlider(Composite parent, int style) {
		super(parent, style);
		setBackgroundMode(SWT.INHERIT_DEFAULT);
		GridLayout layout = new GridLayout(3, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 1;
		setLayout(layout);
		minusImage = createSign(false);
		plusImage = createSign(true);
		minus = new ImageButton(this, SWT.PUSH);
		minus.setImage(minusImage);
		minus.setFlatButton(true);
		minus.setFocusVisible(false);
		slider = new Slider(this, SWT.NONE);
		slider.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		plus = new ImageButton(this, SWT.PUSH);
		plus.setImage(plusImage);
		plus.setFlatButton(true);
		plus.setFocusVisible(false);
		minus.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				slider.stepBy(-1);
			}
		});
		plus.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				slider.stepBy(1);
			}
		});
		slider.addSliderListener(new SliderListener() {
			public void sliderMoving(Object source, int value) {
				for (SliderListener listener : new ArrayList<SliderListener>(listeners)) {
					listener.sliderMoving(ButtonSlider.this, value);
				}
			}

			public void sliderMoved(Object source, int value) {
				for (SliderListener listener : new ArrayList<SliderListener>(listeners)) {
					listener.sliderMoved(ButtonSlider.this, value);
				}
			}
		});
		addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event e) {
				minusImage.dispose();
				plusImage.dispose();
			}
		});
	}

	/**
	 * @param minimum the smallest value
	 * @param maximum the largest value
	 */
	public void setRange(int minimum, int maximum) {
		checkWidget();
		slider.setRange(minimum, maximum);
	}

	/**
	 * Sets the value, limited to the range; no listener is notified.
	 */
	public void setValue(int value) {
		checkWidget();
		slider.setValue(value);
	}

	/**
	 * @return the value
	 */
	public int getValue() {
		checkWidget();
		return slider.getValue();
	}

	/**
	 * @param step the amount one step changes the value by
	 */
	public void setStep(int step) {
		checkWidget();
		slider.setStep(step);
	}

	/**
	 * @param listener told of the changes made by the user
	 */
	public void addSliderListener(SliderListener listener) {
		checkWidget();
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		slider.setEnabled(enabled);
		minus.setEnabled(enabled);
		plus.setEnabled(enabled);
	}

	private Image createSign(boolean vertical) {
		Image image = new Image(getDisplay(), ICON, ICON);
		GC gc = new GC(image);
		gc.setBackground(getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gc.fillRectangle(0, 0, ICON, ICON);
		Color color = getDisplay().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND);
		gc.setBackground(color);
		gc.fillRectangle(1, ICON / 2 - 1, ICON - 2, 2);
		if (vertical) {
			gc.fillRectangle(ICON / 2 - 1, 1, 2, ICON - 2);
		}
		gc.dispose();
		ImageData data = image.getImageData();
		data.transparentPixel = data.palette.getPixel(new RGB(255, 255, 255));
		image.dispose();
		return new Image(getDisplay(), data);
	}
}
