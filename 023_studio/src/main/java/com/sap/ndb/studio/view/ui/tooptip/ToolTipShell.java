package com.sap.ndb.studio.view.ui.tooptip;

import com.sap.ui.controls.swt.basic.labels.RichTextLabel;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.Region;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Shell;

/**
 * The shell for tooltipComposite preview.
 */
public class ToolTipShell {

	private Shell shell = null;

	private ToolTipComposite tooltipComposite = null;

	private Region region = null;

	/**
	 * Constructor for ToolTipShell class.
	 *
	 * @param parentShell Parent shell
	 * @param tooltipDescriptor Tooltip descriptor
	 */
	public ToolTipShell(Shell parentShell, TooltipDescriptor tooltipDescriptor) {
		// NO_FOCUS keeps keyboard focus in the parent window. NO_TRIM and TOOL give a borderless
		// floating window that stays on top.
		shell = new Shell(parentShell, SWT.NO_FOCUS | SWT.ON_TOP | SWT.TOOL | SWT.NO_TRIM);
		shell.setLayout(new FillLayout());
		// INHERIT_DEFAULT passes a shell background only to children that do not paint their own.
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);

		// The rounded shape depends on the shell size, so it is rebuilt on every resize.
		shell.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				updateRegion();
			}
		});

		// The region is an OS resource and is freed together with the shell.
		shell.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				if (region != null)
					region.dispose();
				region = null;
			}
		});

		tooltipComposite = new ToolTipComposite(shell, SWT.NONE);
		tooltipComposite.setTooltipDescriptor(tooltipDescriptor);
	}

	/**
	 * Update the shell region to get a RoundRectangle shape.
	 */
	protected void updateRegion() {
		// The old region is freed before a new one replaces it.
		if (region != null) {
			region.dispose();
		}

		Rectangle rect = new Rectangle(0, 0, shell.getBounds().width, shell.getBounds().height);

		//+1, -2 for removing ugly white areas on top, bottom, left and right of shape
		region = new Region(shell.getDisplay());
		// Three bands make the shape: the top and bottom rows inset by 1 px, plus the full-width
		// middle. This clips the four corner pixels. For 100x40 the bands are (1,0,98,1),
		// (0,1,100,38) and (1,39,98,1).
		region.add(rect.x + 1, rect.y, rect.width - 2, 1);
		region.add(new Rectangle(rect.x, rect.y + 1, rect.width, rect.height - 2));
		region.add(rect.x + 1, rect.y + rect.height - 1, rect.width - 2, 1);

		shell.setRegion(region);
	}

	/**
	 * Get tooltipComposite.
	 *
	 * @return ToolTip composite
	 */
	public ToolTipComposite getTooltipComposite() {
		return tooltipComposite;
	}

	public RichTextLabel getRichTextLabel() {
		return tooltipComposite.getRichTextLabel();
	}
	
	/**
	 * Get shell
	 * @return Shell
	 */
	public Shell getShell() {
		return shell;
	}

	/**
	 * Disposes shell
	 */
	public void dispose() {
		// Disposing the shell also disposes the composite, and through their listeners it frees
		// the background image and the region.
		shell.dispose();
	}

	/**
	 * Determines if shell is disposed
	 * @return True if shell is disposed, otherwise false
	 */
	public boolean isDisposed() {
		return shell.isDisposed();
	}

	/**
	 * Compute preferred size
	 * @return Preferred size
	 */
	public Point getPreferredSize() {
		// This size is passed to setBounds when the tooltip is opened.
		return shell.computeSize(SWT.DEFAULT, SWT.DEFAULT);
	}

	/**
	 * Determine if tooltipComposite is visible or not
	 * @return True if visible, otherwise false
	 */
	public boolean isVisible() {
		return shell.isVisible();
	}

	/**
	 * Determine if tooltipComposite is visible or not
	 * @return True if visible, otherwise false
	 */
	public boolean getVisible() {
		return shell.getVisible();
	}

	/**
	 * Set shell visibility
	 * @param visible Visibility
	 */
	public void setVisible(boolean visible) {
		shell.setVisible(visible);
	}

	/**
	 * Set size and position of shell
	 * @param x Horizontal position
	 * @param y Vertical position
	 * @param width Preferred width
	 * @param height Preferred height
	 */
	public void setBounds(int x, int y, int width, int height) {
		shell.setBounds(x, y, width, height);
	}

	/**
	 * Set shell position
	 * @param x Horizontal position
	 * @param y Vertical position
	 */

	public void setLocation(int x, int y) {
		shell.setLocation(x, y);
	}

	/**
	 * Set shell size
	 * @param x Width
	 * @param y Height
	 */

	public void setSize(int x, int y) {
		shell.setSize(x, y);
	}

	/**
	 * Set tooltip descriptirs
	 * @param tooltipDescriptor Tooltip descriptor
	 */
	public void setTooltipDescriptor(TooltipDescriptor tooltipDescriptor) {
		tooltipComposite.setTooltipDescriptor(tooltipDescriptor);
	}
}
