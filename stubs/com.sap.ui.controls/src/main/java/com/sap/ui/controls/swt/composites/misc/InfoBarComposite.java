/*
 * Stand-in for the com.sap.ui SWT controls library: a composite with an information bar that can be
 * shown above its content, laid out and drawn with plain SWT.
 */
package com.sap.ui.controls.swt.composites.misc;

import com.sap.ui.controls.swt.basic.labels.RichTextLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;

/**
 * Shows an information bar above its other children, which share the rest of the area. The bar
 * shows a rich text with images and, unless turned off, a close button; it slides in and out when
 * animation is enabled. The layout of the composite cannot be replaced.
 */
public class InfoBarComposite extends Composite {

	private static final int ANIMATION_DELAY = 20;

	private final InfoBar infoBar;
	private boolean infoBarShown = true;
	private boolean animationEnabled;
	private int animationSteps = 5;
	/** The height of the bar shown, moving towards its target while animating. */
	private int shownHeight = -1;
	private boolean animating;

	/**
	 * @param parent the parent composite
	 * @param style the styles of a composite
	 */
	public InfoBarComposite(Composite parent, int style) {
		super(parent, style);
		infoBar = new InfoBar(this);
		super.setLayout(new InfoBarLayout());
	}

	/**
	 * The layout of an info bar composite is its own; other layouts are ignored.
	 */
	@Override
	public void setLayout(Layout layout) {
		checkWidget();
	}

	/**
	 * @return the information bar, to change its colours
	 */
	public InfoBar getInfoBar() {
		checkWidget();
		return infoBar;
	}

	/**
	 * @param text the text of the bar, with the markup of the rich text label
	 */
	public void setText(String text) {
		checkWidget();
		infoBar.label.setText(text);
		layout(true);
	}

	/**
	 * @param images the images the text refers to with {@code <image=n>}
	 */
	public void setImages(Image[] images) {
		checkWidget();
		infoBar.label.setImages(images);
		layout(true);
	}

	/**
	 * @param visible true to show the close button of the bar
	 */
	public void setVisibleClose(boolean visible) {
		checkWidget();
		infoBar.closeButton.setVisible(visible);
		((GridData) infoBar.closeButton.getLayoutData()).exclude = !visible;
		infoBar.layout(true);
	}

	/**
	 * @param enabled true to slide the bar in and out
	 */
	public void setAnimationEnabled(boolean enabled) {
		checkWidget();
		this.animationEnabled = enabled;
	}

	/**
	 * @param steps the number of steps a slide takes
	 */
	public void setAnimationSteps(int steps) {
		checkWidget();
		this.animationSteps = Math.max(1, steps);
	}

	/**
	 * Shows the bar.
	 */
	public void showInfoBar() {
		checkWidget();
		infoBarShown = true;
		animate();
	}

	/**
	 * Hides the bar.
	 */
	public void hideInfoBar() {
		checkWidget();
		infoBarShown = false;
		animate();
	}

	@Override
	public void setToolTipText(String text) {
		super.setToolTipText(text);
		infoBar.setToolTipText(text);
		infoBar.label.setToolTipText(text);
	}

	private int barHeight(int width) {
		return infoBar.computeSize(width, SWT.DEFAULT).y;
	}

	private void animate() {
		final int target = infoBarShown ? barHeight(Math.max(1, getClientArea().width)) : 0;
		if (shownHeight < 0 || !animationEnabled || !isVisible()) {
			shownHeight = target;
			layout(true);
			return;
		}
		final int start = shownHeight;
		animating = true;
		getDisplay().timerExec(ANIMATION_DELAY, new Runnable() {
			private int step = 1;

			public void run() {
				if (isDisposed() || infoBarShown != (target > 0)) {
					return;
				}
				shownHeight = start + (target - start) * step / animationSteps;
				animating = step < animationSteps;
				layout(true);
				if (step++ < animationSteps) {
					getDisplay().timerExec(ANIMATION_DELAY, this);
				}
			}
		});
	}

	/**
	 * The information bar: a gradient from a start to an end colour with a border, a rich text and
	 * a close button that hides it.
	 */
	public final class InfoBar extends Composite {

		private final RichTextLabel label;
		private final Button closeButton;
		private RGB startColor;
		private RGB endColor;
		private RGB borderColor;

		InfoBar(Composite parent) {
			super(parent, SWT.NONE);
			setBackgroundMode(SWT.INHERIT_FORCE);
			GridLayout layout = new GridLayout(2, false);
			layout.marginWidth = 4;
			layout.marginHeight = 3;
			setLayout(layout);
			label = new RichTextLabel(this, SWT.WRAP);
			label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			closeButton = new Button(this, SWT.PUSH | SWT.FLAT);
			closeButton.setText("x"); //$NON-NLS-1$
			closeButton.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
			closeButton.addListener(SWT.Selection, e -> hideInfoBar());
			addPaintListener(new PaintListener() {
				public void paintControl(PaintEvent e) {
					Rectangle area = getClientArea();
					Color start = new Color(getDisplay(), startColor != null ? startColor
							: getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND).getRGB());
					Color end = new Color(getDisplay(), endColor != null ? endColor
							: getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND).getRGB());
					Color border = new Color(getDisplay(), borderColor != null ? borderColor
							: getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW).getRGB());
					e.gc.setForeground(start);
					e.gc.setBackground(end);
					e.gc.fillGradientRectangle(area.x, area.y, area.width, area.height, true);
					e.gc.setForeground(border);
					e.gc.drawRectangle(area.x, area.y, area.width - 1, area.height - 1);
					start.dispose();
					end.dispose();
					border.dispose();
				}
			});
		}

		/** @param rgb the colour at the top of the gradient */
		public void setStartColor(RGB rgb) {
			checkWidget();
			this.startColor = rgb;
			redraw();
		}

		/** @param rgb the colour at the bottom of the gradient */
		public void setEndColor(RGB rgb) {
			checkWidget();
			this.endColor = rgb;
			redraw();
		}

		/** @param rgb the colour of the border */
		public void setBorderColor(RGB rgb) {
			checkWidget();
			this.borderColor = rgb;
			redraw();
		}

		@Override
		public void setForeground(Color color) {
			super.setForeground(color);
			label.setForeground(color);
		}
	}

	/** Places the bar at the top and the other children below it. */
	private final class InfoBarLayout extends Layout {

		@Override
		protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
			int width = 0;
			int height = infoBarShown ? barHeight(wHint) : 0;
			for (Control child : composite.getChildren()) {
				if (child != infoBar && child.getVisible()) {
					Point size = child.computeSize(wHint, SWT.DEFAULT, flushCache);
					width = Math.max(width, size.x);
					height += size.y;
				}
			}
			width = Math.max(width, infoBar.computeSize(SWT.DEFAULT, SWT.DEFAULT).x);
			return new Point(wHint != SWT.DEFAULT ? wHint : width, hHint != SWT.DEFAULT ? hHint : height);
		}

		@Override
		protected void layout(Composite composite, boolean flushCache) {
			Rectangle area = composite.getClientArea();
			if (!animating) {
				shownHeight = infoBarShown ? barHeight(Math.max(1, area.width)) : 0;
			}
			int barHeight = Math.min(shownHeight, area.height);
			infoBar.setVisible(barHeight > 0);
			infoBar.setBounds(area.x, area.y, area.width, barHeight);
			int y = area.y + barHeight;
			int rest = Math.max(0, area.height - barHeight);
			for (Control child : composite.getChildren()) {
				if (child != infoBar) {
					child.setBounds(area.x, y, area.width, rest);
				}
			}
		}
	}
}
