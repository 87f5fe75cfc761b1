/* Stand-in for the com.sap.ui SWT controls library: an owner-drawn button that shows an image. */
package com.sap.ui.controls.swt.basic.buttons;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;

/**
 * A button that shows an image: its normal image, its hot image while the pointer is over it and
 * its disabled image while disabled (a grey copy of the normal image when none is given).
 */
public class ImageButton extends AbstractButton {

	private static final int PADDING = 3;

	private Image image;
	private Image hotImage;
	private Image disabledImage;
	private Image grayCopy;

	/**
	 * @param parent the parent composite
	 * @param style SWT.PUSH, SWT.CHECK or SWT.TOGGLE
	 */
	public ImageButton(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * @param image the image for every state
	 */
	public void setImage(Image image) {
		setImages(image, null, null);
	}

	/**
	 * @param image the normal image
	 * @param hotImage the image while the pointer is over the button, or null for the normal one
	 * @param disabledImage the image while disabled, or null for a grey copy of the normal one
	 */
	public void setImages(Image image, Image hotImage, Image disabledImage) {
		checkWidget();
		this.image = image;
		this.hotImage = hotImage;
		this.disabledImage = disabledImage;
		disposeGrayCopy();
		redraw();
	}

	@Override
	protected Point getPreferredSize() {
		Rectangle bounds = image != null && !image.isDisposed() ? image.getBounds() : new Rectangle(0, 0, 16, 16);
		return new Point(bounds.width + 2 * PADDING, bounds.height + 2 * PADDING);
	}

	@Override
	protected void paintContent(GC gc, Rectangle rect, ButtonState state, boolean isFocused) {
		Image shown = imageFor(state);
		if (shown == null || shown.isDisposed()) {
			return;
		}
		Rectangle bounds = shown.getBounds();
		int offset = state == ButtonState.CLICKED ? 1 : 0;
		gc.drawImage(shown, rect.x + (rect.width - bounds.width) / 2 + offset,
				rect.y + (rect.height - bounds.height) / 2 + offset);
	}

	@Override
	protected void onDispose() {
		disposeGrayCopy();
		super.onDispose();
	}

	private Image imageFor(ButtonState state) {
		switch (state) {
		case DISABLED:
			if (disabledImage != null) {
				return disabledImage;
			}
			if (grayCopy == null && image != null && !image.isDisposed()) {
				grayCopy = new Image(getDisplay(), image, SWT.IMAGE_DISABLE);
			}
			return grayCopy;
		case HOT:
		case CLICKED:
			return hotImage != null ? hotImage : image;
		default:
			return image;
		}
	}

	private void disposeGrayCopy() {
		if (grayCopy != null && !grayCopy.isDisposed()) {
			grayCopy.dispose();
		}
		grayCopy = null;
	}
}
