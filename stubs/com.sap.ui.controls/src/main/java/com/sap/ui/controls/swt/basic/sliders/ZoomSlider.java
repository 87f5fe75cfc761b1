/* Stand-in for the com.sap.ui SWT controls library: the zoom slider of diagram toolbars. */
package com.sap.ui.controls.swt.basic.sliders;

import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * A {@link ButtonSlider} over a fixed list of zoom percentages, with the current percentage shown
 * next to it. The slider's value, as passed to the listeners, is the index of a percentage in
 * {@link #getZoomDiscreteValues()}.
 */
public class ZoomSlider extends Composite {

	/** The zoom percentages, ascending. */
	private static final int[] ZOOM_VALUES = { 10, 25, 50, 75, 100, 125, 150, 200, 300, 400 };
	private static final int DEFAULT_ZOOM = 100;

	private final ButtonSlider buttonSlider;
	private final Label zoomLabel;

	/**
	 * @param parent the parent composite, typically a toolbar
	 * @param style the styles of a composite
	 */
	public ZoomSlider(Composite parent, int style) {
		super(parent, style);
		setBackgroundMode(SWT.INHERIT_DEFAULT);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		setLayout(layout);
		buttonSlider = new ButtonSlider(this, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.widthHint = 120;
		buttonSlider.setLayoutData(data);
		buttonSlider.setRange(0, ZOOM_VALUES.length - 1);
		zoomLabel = new Label(this, SWT.RIGHT);
		GridData labelData = new GridData(SWT.END, SWT.CENTER, false, false);
		org.eclipse.swt.graphics.GC gc = new org.eclipse.swt.graphics.GC(zoomLabel);
		labelData.widthHint = gc.textExtent("9999%").x + 4; //$NON-NLS-1$
		gc.dispose();
		zoomLabel.setLayoutData(labelData);
		buttonSlider.addSliderListener(new SliderAdapter() {
			@Override
			public void sliderMoving(Object source, int value) {
				updateLabel();
			}
		});
		setZoom(DEFAULT_ZOOM);
	}

	/**
	 * @return the zoom percentages the slider moves between, ascending
	 */
	public int[] getZoomDiscreteValues() {
		return ZOOM_VALUES.clone();
	}

	/**
	 * @return the current zoom percentage
	 */
	public int getZoom() {
		checkWidget();
		return ZOOM_VALUES[buttonSlider.getValue()];
	}

	/**
	 * Moves the slider to the percentage nearest to the given one; no listener is notified.
	 */
	public void setZoom(int zoom) {
		checkWidget();
		int index = Arrays.binarySearch(ZOOM_VALUES, zoom);
		if (index < 0) {
			int insertion = -index - 1;
			if (insertion <= 0) {
				index = 0;
			} else if (insertion >= ZOOM_VALUES.length) {
				index = ZOOM_VALUES.length - 1;
			} else {
				index = zoom - ZOOM_VALUES[insertion - 1] <= ZOOM_VALUES[insertion] - zoom ? insertion - 1 : insertion;
			}
		}
		buttonSlider.setValue(index);
		updateLabel();
	}

	/**
	 * @param listener told of the index of the zoom percentage chosen by the user
	 */
	public void addSliderListener(SliderListener listener) {
		checkWidget();
		buttonSlider.addSliderListener(listener);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		buttonSlider.setEnabled(enabled);
		zoomLabel.setEnabled(enabled);
	}

	private void updateLabel() {
		zoomLabel.setText(getZoom() + "%"); //$NON-NLS-1$
	}
}
