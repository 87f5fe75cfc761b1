package com.sap.ndb.studio.view.ui.tooptip;

import com.sap.ui.controls.swt.basic.labels.RichTextLabel;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.common.ColorScheme;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Tooltip view composite for drawing a decorated RichTextLabel.
 */
public class ToolTipComposite extends Composite {

	private TooltipDescriptor tooltipDescriptor = null;
	
	// gradient colors
	private RGB startColor = new RGB(255, 255, 255);
	/**
	 * The gradient runs from startColor at the top to endColor at the bottom. Both are read on
	 * every updateImage call, so the setters redraw at once.
	 */
	private RGB endColor = new RGB(210, 217, 233);

	// offsets
	private int topBorderWidth = 1;
	private int leftBorderWidth = 1;
	private int rightBorderWidth = 1;
	/**
	 * Widths in pixels of the border strips painted over the gradient. A width of 0 skips that
	 * side.
	 */
	private int bottomBorderWidth = 1;

	// background image used for drawing gradient fill
	private Image backgroundImage = null;

	// child elements
	private CLabel labelHeader = null;
	private RichTextLabel richTextLabel = null;

	// layout params
	private static final int HORIZONTAL_MARGIN = 6;
	/**
	 * Gap in pixels between the composite edge and the header and content.
	 */
	private static final int VERTICAL_MARGIN = 4;

	/**
	 * Constructor for ToolTipComposite class.
	 *
	 * @param parent Parent composite
	 * @param style Style flag
	 */
	public ToolTipComposite(Composite parent, int style) {
		super(parent, style);
		
		setLayout(new FormLayout());
		// INHERIT_FORCE makes the children show the gradient image instead of painting their own
		// background.
		setBackgroundMode(SWT.INHERIT_FORCE);

		// The gradient image has the size of the composite, so it must be rebuilt on every resize.
		addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				updateImage();
			}
		});

		// The image is an OS resource held by this composite, so it has to be freed when the
		// composite goes away.
		addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				if (backgroundImage != null)
					backgroundImage.dispose();
				backgroundImage = null;
			}
		});

		labelHeader = new CLabel(this, SWT.NONE);

		// WRAP lets long content text break over several lines.
		richTextLabel = new RichTextLabel(this, SWT.WRAP);
	}

	/**
	 * Update UI based on tooltip descriptor
	 * @param descriptor Tooltip descriptor
	 */
	protected void updateUI(TooltipDescriptor descriptor) {
		// Header font and colour are only replaced when the descriptor sets them, so otherwise the
		// values from an earlier descriptor stay.
		if (descriptor != null) {
			labelHeader.setText(descriptor.getHeaderText());
			labelHeader.setImage(descriptor.getHeaderImage());
			if (descriptor.getHeaderFont() != null)
				labelHeader.setFont(descriptor.getHeaderFont());
			if (descriptor.getHeaderColor() != null)
				labelHeader.setForeground(descriptor.getHeaderColor());
			richTextLabel.setImages(descriptor.getContentImages());
			richTextLabel.setText(descriptor.getContentText());
		}
		else {
			// A null descriptor clears the text and images but keeps font, colour and layout data.
			labelHeader.setText("");
			labelHeader.setImage(null);
			richTextLabel.setText("");
		}
  }

	/**
	 * Update control layout.
	 *
	 * @param descriptor Descriptor
	 */
	protected void updateLayout(TooltipDescriptor descriptor) {
		// Layout data is only assigned for a descriptor whose header is visible. In any other case
		// the children keep their previous layout data.
		if (descriptor != null) {
			if (descriptor.isHeaderVisible()) {
				labelHeader.setVisible(true);
				FormData data = null;

				data = new FormData();
				data.left = new FormAttachment(0, HORIZONTAL_MARGIN);
				data.right = new FormAttachment(100, -HORIZONTAL_MARGIN);
				data.top = new FormAttachment(0, VERTICAL_MARGIN);
				labelHeader.setLayoutData(data);

				//Put the content always as second line, to avoid differences for the two lines.
				data = new FormData();
				data.left = new FormAttachment(0, HORIZONTAL_MARGIN);
				data.right = new FormAttachment(100, -HORIZONTAL_MARGIN);
				data.top = new FormAttachment(0, VERTICAL_MARGIN);
				data.bottom = new FormAttachment(100, -VERTICAL_MARGIN);
				
				data = new FormData();
				data.left = new FormAttachment(0, HORIZONTAL_MARGIN);
				data.right = new FormAttachment(100, -HORIZONTAL_MARGIN);
				// Content starts right below the header and stretches down to the bottom margin.
				data.top = new FormAttachment(labelHeader, 0);
				data.bottom = new FormAttachment(100, -VERTICAL_MARGIN);
				richTextLabel.setLayoutData(data);
			}
		}
	}

	/**
	 * Update background gradient image
	 */
	protected void updateImage() {
		// Each call allocates a new image, so the previous one is freed first.
		if (backgroundImage != null) {
			backgroundImage.dispose();
			backgroundImage = null;
		}

		Rectangle rect = new Rectangle(0, 0, getBounds().width, getBounds().height);
		// An image cannot be created with zero width or height, as happens before the first
		// layout. In that case no background is set.
		if (rect.width != 0 && rect.height != 0) {
			backgroundImage = new Image(getDisplay(), rect.width, rect.height);

			GC gc = new GC(backgroundImage);

			Color gradientStart = new Color(getDisplay(), startColor);
			Color gradientEnd = new Color(getDisplay(), endColor);

			gc.setForeground(gradientStart);
			gc.setBackground(gradientEnd);
			gc.fillGradientRectangle(rect.x, rect.y, rect.width, rect.height, true);

			// The colours are only needed for the fill. The painted pixels stay in the image after
			// disposal.
			gradientStart.dispose();
			gradientEnd.dispose();

			// Borders are painted after the gradient so that they cover its edges. For a 100x40
			// composite with 1 px borders, the right strip is at x 99 and the bottom strip at y
			// 39.
			gc.setBackground(ColorScheme.getCurrent().primaryArea3Color);
			if (topBorderWidth != 0)
				gc.fillRectangle(new Rectangle(rect.x, rect.y, rect.width, topBorderWidth));
			if (leftBorderWidth != 0)
				gc.fillRectangle(new Rectangle(rect.x, rect.y, leftBorderWidth, rect.height));
			if (rightBorderWidth != 0)
				gc.fillRectangle(new Rectangle(rect.x + rect.width - rightBorderWidth, rect.y, rightBorderWidth, rect.height));
			if (bottomBorderWidth != 0)
				gc.fillRectangle(new Rectangle(rect.x, rect.y + rect.height - bottomBorderWidth, rect.width, bottomBorderWidth));

			// The GC is released before the image is used as the background.
			gc.dispose();
			
			setBackgroundImage(backgroundImage);
		}
	}

	/**
	 * Get rich text label.
	 *
	 * @return Rich text label
	 */
	public RichTextLabel getRichTextLabel() {
		return richTextLabel;
	}

	
	/**
	 * Get gradient start color.
	 *
	 * @return Gradient start color
	 */
	public RGB getStartColor() {
		return startColor;
	}

	/**
	 * Get gradient end color.
	 *
	 * @return Gradient end color
	 */
	public RGB getEndColor() {
		return endColor;
	}

	/**
	 * Set gradient end color.
	 *
	 * @param endColor Gradient end color
	 */
	public void setEndColor(RGB endColor) {
		this.endColor = endColor;
		updateImage();
	}

	/**
	 * Set gradient start color.
	 *
	 * @param startColor Gradient start color
	 */
	public void setStartColor(RGB startColor) {
		this.startColor = startColor;
		updateImage();
	}

	/**
	 * Get tooltip descriptor.
	 *
	 * @return Tooltip descriptor
	 */
	public TooltipDescriptor getTooltipDescriptor() {
		return tooltipDescriptor;
	}

	/**
	 * Set tooltip descriptor.
	 *
	 * @param tooltipDescriptor Tooltip descriptor
	 */
	public void setTooltipDescriptor(TooltipDescriptor tooltipDescriptor) {
		this.tooltipDescriptor = tooltipDescriptor;
		
		updateUI(tooltipDescriptor);
		updateLayout(tooltipDescriptor);
		// Without layout() the new texts and layout data would not be applied to the child sizes.
		layout();
	}

	/**
	 * Set top border width
	 *
	 * @param topBorderWidth Top border width
	 */
	public void setTopBorderWidth(int topBorderWidth) {
		this.topBorderWidth = topBorderWidth;
		updateImage();
	}

	/**
	 * Set bottom border width
	 *
	 * @param bottomBorderWidth Bottom border width
	 */
	public void setBottomBorderWidth(int bottomBorderWidth) {
		this.bottomBorderWidth = bottomBorderWidth;
		updateImage();
	}

	/**
	 * Set left border width
	 *
	 * @param leftBorderWidth Left border width
	 */
	public void setLeftBorderWidth(int leftBorderWidth) {
		this.leftBorderWidth = leftBorderWidth;
		updateImage();
	}

	/**
	 * Set right border width
	 *
	 * @param rightBorderWidth Right border width
	 */
	public void setRightBorderWidth(int rightBorderWidth) {
		this.rightBorderWidth = rightBorderWidth;
		updateImage();
	}

	/**
	 * Set all borders width
	 *
	 * @param leftBorderWidth Left border width
	 * @param rightBorderWidth Right border width
	 * @param topBorderWidth Top border width
	 * @param bottomBorderWidth Bottom border width
	 */
	public void setBordersWidth(int leftBorderWidth, int rightBorderWidth, int topBorderWidth, int bottomBorderWidth) {
		this.leftBorderWidth = leftBorderWidth;
		this.rightBorderWidth = rightBorderWidth;
		this.topBorderWidth = topBorderWidth;
		this.bottomBorderWidth = bottomBorderWidth;
		updateImage();
	}
}
