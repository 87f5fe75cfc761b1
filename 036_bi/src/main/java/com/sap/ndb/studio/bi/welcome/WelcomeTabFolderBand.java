package com.sap.ndb.studio.bi.welcome;

import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.common.GraphicsHelper;
import com.sap.ui.controls.swt.composites.tabs.ITabItem;
import com.sap.ui.controls.swt.enums.HorizontalAlignment;
import com.sap.ui.controls.swt.enums.Placement;
import com.sap.ui.controls.swt.enums.VerticalAlignment;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.Region;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * This tab band for the welcome page draws its tabs for each of the four placements. Selected top
 * and bottom tabs have a slanted right edge.
 */
public class WelcomeTabFolderBand extends WelcomeAbstractTabFolder {
	
	protected int tabsMinWidth								= 30;
	protected int tabsMaxWidth								= -1;
	protected int tabsUpperMargin							= 3;
	protected RGB tabsTextColor								= scheme.text;
	protected RGB tabsSelectedTextColor						= scheme.text;
	protected RGB tabsUnselectedBackgroundColor				= scheme.primaryArea3;
	protected RGB tabsSelectedBackgroundColor1				= scheme.primaryArea2;
	protected RGB tabsSelectedBackgroundColor2				= scheme.primaryArea1;
	protected RGB tabsSeparatorColor						= new RGB ( 255, 255, 255 );
	protected RGB tabsOutlineColor							= new RGB ( 255, 255, 255 );
	protected Font tabsFont									= null;
	protected Font tabsSelectionFont						= null;
	
	protected static final int CLOSE_BUTTON_WIDTH			= 6;
	protected static final int CLOSE_BUTTON_HEIGHT			= 6;
	protected static final int DEFAULT_UPPER_MARGIN			= 3;
	protected static final int LEFT_CORNER_RADIUS			= 3;
	protected static final int DEFAULT_TAB_MIN_WIDTH		= 30;
	protected static final int DEFAULT_TAB_MAX_WIDTH		= -1;
	
	protected static final int OFFSET						= 5;
	
	private Font normalFont = new Font(null, new FontData[] { new FontData("Arial",
			9, SWT.NORMAL) });
	
	private Font boldFont = new Font(null, new FontData[] { new FontData("Arial",
			9, SWT.BOLD) });
	
	private Color color1 = new Color(null, 255, 255, 240);
	
	private Color color2 = new Color(null, 255, 255, 250);
	
	private Color color3 = new Color(null, 0, 0, 128);
	
	private Color color4 = new Color(Display.getCurrent(), 246, 246, 255);
	
	
	
	/**
	 * Constructs a new instance of this class given its parent and a style
	 * value describing its behavior and appearance.
	 */
	public WelcomeTabFolderBand ( Composite parent, int style) {
		super(parent, style);
		// The parent background is set to color4 so that it matches the fill used behind
		// left-placed tabs.
		parent.setBackground(color4);
	}
	
	public WelcomeTabFolderBand ( Composite parent, Composite displaycomp,int style, IContextURI currentURI) {
		super(parent, displaycomp, style, currentURI);
		parent.setBackground(color4);
		 
	}
	
	
	
	/**
	 * Computes the width of a tab item depending on its content and the placement
	 *
	 * @return the tab width
	 */
	protected int computeTabWidth(final ITabItem item) {
		
		// A null item takes no space in the band.
		if (item == null) {
			return 0;
		}
		
		int size = 0;
		
		/* Compute the width and height of the label text */
		Point textSize = GraphicsHelper.measureString(item.getText(),
				getTabsSelectionFont());
		
		/*
		 * compute a width for the tab item depending on the placement
		 */
		switch (placement) {
		case TOP:
		case BOTTOM:
			/* add the space for the image(with a space separator) */
			if (item.getImage() != null) {
				final Rectangle imageRect = item.getImage().getBounds();
				// The close width is added whether or not the item is closeable; the extra 11 is
				// added only for closeable items. For a 16px image, 40px text and a closeable
				// item: 5+16+5+40+5+11+6 = 88.
				size = OFFSET + imageRect.width + OFFSET + textSize.x + OFFSET
				+ (item.isCloseable() ? 11 : 0)
				+ WelcomeTabFolderBand.CLOSE_BUTTON_WIDTH;
			} else {
				/* add the space for the text (including trailing and ending spaces) */
				size = OFFSET + textSize.x + OFFSET
				+ (item.isCloseable() ? 11 : 0)
				+ WelcomeTabFolderBand.CLOSE_BUTTON_WIDTH;
			}
			break;
		case LEFT:
		case RIGHT:
			/* add the space for the image(with a space separator) */
			if (item.getImage() != null) {
				final Rectangle imageRect = item.getImage().getBounds();
				// For side placements the image sits along the tab's length, so its height rather
				// than its width is added.
				size = OFFSET + imageRect.height + OFFSET + textSize.x + OFFSET
				+ (item.isCloseable() ? 11 : 0)
				+ WelcomeTabFolderBand.CLOSE_BUTTON_WIDTH;
			} else {
				/* add the space for the text (including trailing and ending spaces) */
				size = OFFSET + textSize.x + OFFSET
				+ (item.isCloseable() ? 11 : 0)
				+ WelcomeTabFolderBand.CLOSE_BUTTON_WIDTH;
			}
			break;
		default:
			break;
		}
		
		/*
		 * if a minimum size is required apply it
		 */
		if (tabsMinWidth != -1) {
			size = Math.max(tabsMinWidth, size);
		}
		
		/*
		 * if a maximum size is required apply it
		 */
		if (tabsMaxWidth != DEFAULT_TAB_MAX_WIDTH) {
			size = Math.min(tabsMaxWidth, size);
		}
		
		/*
		 * if preferred tab item width is !-1 that takes precedence
		 */
		if (item.getWidth() != -1) {
			size = item.getWidth();
		}
		
		return (size);
		
	}
	
	public int getTabsHeight() {
		// "AAA" is measured only for its line height. With a 15px font and a margin of 3 the
		// result is 5+15+5+3 = 28.
		return (OFFSET + GraphicsHelper.measureString("AAA", //$NON-NLS-1$
				getTabsSelectionFont()).y + OFFSET + tabsUpperMargin);
		
	}
	
	protected void drawTabFolderBackground(final GC gc,
			final Rectangle rect, final Placement placement) {
		
		// variable to cache the tabs height
		final int height = getTabsHeight();
		
		// These colors are created on every paint and must be disposed at the end of the method.
		final Color tabsUnselectedBackground = new Color(Display.getCurrent(),
				this.tabsUnselectedBackgroundColor);
		final Color tabsSelectedBackground = new Color(Display.getCurrent(),
				this.tabsSelectedBackgroundColor2);
		final Color outlineColor = new Color(Display.getCurrent(),
				this.tabsOutlineColor);
		
		/* draw the background and fill in all the space for the tab items */
		switch (placement) {
		case TOP:
			gc.setBackground(tabsUnselectedBackground);
			gc.fillRectangle(rect.x, rect.y, rect.width, height);
			gc.setForeground(outlineColor);
			gc.drawLine(rect.x, rect.y + height - 1, rect.width - 1, rect.y
					+ height - 1);
			gc.setBackground(tabsSelectedBackground);
			gc.fillRectangle(rect.x, rect.y + height, rect.width, rect.height
					- height);
			break;
			
		case BOTTOM:
			gc.setBackground(tabsUnselectedBackground);
			gc.fillRectangle(rect.x, rect.y + rect.height - height, rect.width,
					height);
			gc.setForeground(outlineColor);
			gc.drawLine(rect.x, rect.y + rect.height - height, rect.width - 1,
					rect.y + rect.height - height);
			gc.setBackground(tabsSelectedBackground);
			gc.fillRectangle(rect.x, rect.y, rect.width, rect.height - height);
			break;
			
		case LEFT:
			
			// Left placement paints the whole client area with color4, matching the parent
			// background set in the constructors.
			gc.setBackground(color4);
			gc.fillRectangle(rect.x, rect.y, getClientArea().width, getClientArea().height);
			gc.setBackground(tabsSelectedBackground);
			break;
		case RIGHT:
			gc.setBackground(tabsUnselectedBackground);
			gc.fillRectangle(rect.x + rect.width - height, rect.y, height,
					rect.height);
			gc.setForeground(outlineColor);
			gc.drawLine(rect.x + rect.width - height, rect.y, rect.x
					+ rect.width - height, rect.y + rect.height - 1);
			gc.setBackground(tabsSelectedBackground);
			gc.fillRectangle(rect.x, rect.y, rect.width - height, rect.height);
			break;
		default:
			break;
		}
		
		// cleanup
		tabsSelectedBackground.dispose();
		tabsUnselectedBackground.dispose();
		outlineColor.dispose();
		
	}
	
	
	/*
	 * will setup the GC for the current tab item, then draw the tab item according to it's placement and state
	 */
	protected void drawTab(final GC gc, final Rectangle rect, final Placement placement,
			final ITabItem tabItem, final boolean isSelected,
			final boolean isHot, final boolean hasFocus,
			final boolean isClosePressed) {
		
		// init the structure containing the paint information
		// the creation here will save the allocation during various draw operations
		final PaintInfos pi = new PaintInfos();
		
		// create the various renderers for the current tab paint
		pi.selectedBgColor1 = new Color(Display.getCurrent(),
				this.tabsSelectedBackgroundColor1);
		
		pi.selectedBgColor2 = new Color(Display.getCurrent(),
				this.tabsSelectedBackgroundColor2);
		
		pi.separatorColor = new Color(Display.getCurrent(),
				this.tabsSeparatorColor);
		
		pi.outlineColor = new Color(Display.getCurrent(), this.tabsOutlineColor);
		
		// select the desired text color for the various states
		if (isSelected) {
			/* use the specified tab color first */
			if (tabItem.getSelectionColor() != null) {
				pi.textColor = new Color(getDisplay(),
						tabItem.getSelectionColor());
			} else {
				pi.textColor = new Color(getDisplay(),
						this.tabsSelectedTextColor);
			}
		} else {
			/* use the specified tab color first */
			if (tabItem.getColor() != null) {
				pi.textColor = new Color(getDisplay(), tabItem.getColor());
			} else {
				pi.textColor = new Color(getDisplay(), this.tabsTextColor);
			}
		}
		
		// select the text font for the various states
		if (isSelected) {
			/* use the specified font first */
			if (tabItem.getSelectionFont() != null) {
				pi.textFont = tabItem.getSelectionFont();
			} else {
				pi.textFont = getTabsSelectionFont();
			}
		} else {
			/* use the specified font first */
			if (tabItem.getFont() != null) {
				pi.textFont = tabItem.getFont();
			} else {
				pi.textFont = getTabsFont();
			}
		}
		
		switch (placement) {
		case TOP:
			drawTopTab(gc, rect, tabItem, isSelected, isHot, hasFocus,
					isClosePressed, pi);
			break;
			
		case BOTTOM:
			drawBottomTab(gc, rect, tabItem, isSelected, isHot, hasFocus,
					isClosePressed, pi);
			break;
			
		case LEFT:
			drawLeftTab(gc, rect, tabItem, isSelected, isHot, hasFocus,
					isClosePressed, pi);
			break;
			
		case RIGHT:
			drawRightTab(gc, rect, tabItem, isSelected, isHot, hasFocus,
					isClosePressed, pi);
			break;
		default:
			break;
		}
		
		// cleanup
		pi.outlineColor.dispose();
		// Only the colors created in this method are disposed. textFont is not, because it belongs
		// to the item or to the folder.
		pi.selectedBgColor1.dispose();
		pi.selectedBgColor2.dispose();
		pi.separatorColor.dispose();
		pi.textColor.dispose();
		
	}
	
	/**
	 * Will draw an insertion mark at the specified bounds, depending on the
	 * placement:
	 * - if TOP/BOTTOM the marker will be drawn vertically
	 * - otherwise the marker will be drawn horizontally
	 *
	 */
	protected void drawInsertMark(final GC gc, final Rectangle rect,
			final Placement placement) {
		final boolean isMarkVertical = (placement == Placement.TOP || placement == Placement.BOTTOM);
		// A vertical mark spans the height of rect, and a horizontal mark spans its width.
		GraphicsHelper.drawInsertionMarker(gc, isMarkVertical, rect.x, rect.y,
				(isMarkVertical) ? rect.height : rect.width);
	}
	
	/*
	 * Based on the placement of tabs will return the proper rectangle for
	 * displaying the cell editor.
	 */
	protected Rectangle getCellEditorRect(final int tabIndex) {
		
		// get the displayed tabItem bound
		final GC gc = new GC(this);
		// The GC is needed only to measure the tab rect and is disposed at once.
		final Rectangle rect = getTabRect(gc, tabIndex);
		gc.dispose();
		
		// based on placement adjust the bounds and width
		rect.x += 2;
		// The width is reduced by half the tab height, so the editor stays clear of the slanted
		// right edge of the tab.
		rect.width -= (rect.height / 2);
		if (placement == Placement.TOP) {
			rect.y += tabsUpperMargin + 2;
			rect.height = rect.height - tabsUpperMargin - 3;
		} else if (placement == Placement.BOTTOM) {
			rect.y += 1;
			rect.height = rect.height - tabsUpperMargin - 3;
		}
		
		return rect;
	}
	
	protected Rectangle getCloseBounds(final ITabItem item,
			final Rectangle tabItemRect) {
		
		if (item.isCloseable()) {
			switch (placement) {
			case TOP:
				// The button is placed 5px inside the right edge and centered in the height below
				// the upper margin. For y=0, height=28 and margin=3: 0+3+(28-6-3)/2 = 12.
				return (new Rectangle(tabItemRect.x + tabItemRect.width
						- CLOSE_BUTTON_WIDTH - 5,
						tabItemRect.y
						+ tabsUpperMargin
						+ (tabItemRect.height - CLOSE_BUTTON_HEIGHT - tabsUpperMargin)
						/ 2, CLOSE_BUTTON_WIDTH,
						CLOSE_BUTTON_HEIGHT));
				
			case BOTTOM:
				return (new Rectangle(tabItemRect.x + tabItemRect.width
						- CLOSE_BUTTON_WIDTH - 5,
						tabItemRect.y
						+ (tabItemRect.height - CLOSE_BUTTON_HEIGHT - tabsUpperMargin)
						/ 2, CLOSE_BUTTON_WIDTH,
						CLOSE_BUTTON_HEIGHT));
				
			case LEFT:
				return (new Rectangle(tabItemRect.x + tabsUpperMargin
						+ (tabItemRect.width - CLOSE_BUTTON_WIDTH - tabsUpperMargin)
						/ 2, tabItemRect.y + OFFSET, CLOSE_BUTTON_WIDTH,
						CLOSE_BUTTON_HEIGHT));
				
			case RIGHT:
				return (new Rectangle(tabItemRect.x
						+ (tabItemRect.width - CLOSE_BUTTON_WIDTH - tabsUpperMargin)
						/ 2, tabItemRect.y + tabItemRect.height
						- CLOSE_BUTTON_HEIGHT - OFFSET, CLOSE_BUTTON_WIDTH,
						CLOSE_BUTTON_HEIGHT));
			default:
				break;
			}
		}
		
		// An empty rectangle is returned when the item cannot be closed or the placement is not
		// handled.
		return (new Rectangle(0, 0, 0, 0));
		
	}
	
	/**
	 * Paints a top placed tab, this will include the tab bevel outline and the
	 * fill gradient (if selected), the contained image(if any), the text, the
	 * close button(if closeable), the focus mark
	 *
	 * @param gc
	 * @param rect
	 * @param item
	 * @param isSelected
	 * @param isHot
	 * @param hasFocus
	 * @param isClosePressed
	 * @param pi
	 */
	protected void drawTopTab(final GC gc, final Rectangle rect,
			final ITabItem item, final boolean isSelected,
			final boolean isHot, final boolean hasFocus,
			final boolean isClosePressed, final PaintInfos pi) {
		
		// create an internal copy of the tab item
		final Rectangle tabRect = new Rectangle(rect.x, rect.y + tabsUpperMargin,
				rect.width, rect.height - tabsUpperMargin);
		
		// cache the height of tabs
		final int tabsHeight = tabRect.height;
		
		if (isSelected) {
			
			gc.setBackground(pi.selectedBgColor2);
			
			// create the path for top tab
			final Path path = new Path(getDisplay());
			
			path.moveTo(tabRect.x, tabRect.y + tabsHeight);
			path.lineTo(tabRect.x, tabRect.y + LEFT_CORNER_RADIUS);
			// This is a quarter arc from 180 to 90 degrees, rounding only the top-left corner with
			// radius LEFT_CORNER_RADIUS.
			path.addArc(tabRect.x, tabRect.y, LEFT_CORNER_RADIUS * 2,
					LEFT_CORNER_RADIUS * 2, 180, -90);
			
			// The right edge slants from the top down to tabsHeight/2 past the tab's width, so a
			// selected tab overlaps the start of the next tab. The gradient fill below is widened
			// by the tab height so that this slant is painted.
			path.lineTo(tabRect.x + tabRect.width - tabsHeight / 2 - 2,
					tabRect.y);
			
			path.lineTo(tabRect.x + tabRect.width - tabsHeight / 2 + 1,
					tabRect.y + 1);
			
			path.lineTo(tabRect.x + tabRect.width + tabsHeight / 2 + 1,
					tabRect.y + tabsHeight);
			
			path.close();
			
			gc.setClipping(path);
			
			// fill the gradient for the tab item
			
			gc.setForeground(pi.selectedBgColor1);
			
			gc.setBackground(pi.selectedBgColor2);
			
			gc.fillGradientRectangle(tabRect.x, tabRect.y, tabRect.width
					+ tabRect.height, tabRect.height, true);
			
			// The path clip must be removed before the outline is drawn, because the outline lies
			// on the path border and would be partly clipped away.
			gc.setClipping((Path) null);
			// The clip is one pixel shorter than the tab, so the closing bottom edge of the path
			// is not stroked and the selected tab joins the area beneath it without a line.
			gc.setClipping(new Rectangle(tabRect.x, tabRect.y, tabRect.width
					+ tabRect.height / 2, tabsHeight - 1));
			
			// draw the outline of the tab item
			gc.setForeground(pi.outlineColor);
			gc.drawPath(path);
			gc.setClipping((Rectangle) null);
			
			// dispose the path
			path.dispose();
			
		} else {
			
			drawTabSeparator(gc, tabRect, pi.separatorColor, true);
		}
		
		// render the image (if any) on the tab item
		Rectangle textRect;
		if (item.getImage() != null) {
			
			// The image is vertically centered, and the text starts 5px after it. For a 16px image
			// in an 88px tab, the text starts at x+26 and is 88-16-15 = 57 wide.
			gc.drawImage(item.getImage(), tabRect.x + OFFSET, tabRect.y
					+ (tabRect.height - item.getImage().getBounds().height) / 2);
			
			// compute the bounds for the text
			textRect = new Rectangle(tabRect.x + 5
					+ item.getImage().getBounds().width + 5, tabRect.y,
					tabRect.width - item.getImage().getBounds().width - 15,
					tabRect.height);
			
		} else {
			textRect = new Rectangle(tabRect.x + 5, tabRect.y,
					tabRect.width - 10, tabRect.height);
		}
		
		// render the text on the tab item
		gc.setForeground(pi.textColor);
		gc.setFont(pi.textFont);
		GraphicsHelper
		.drawText(gc, item.getText(), textRect,
				HorizontalAlignment.CENTER,
				VerticalAlignment.CENTER);
		
		// draw the close button
		if (item.isCloseable()) {
			
			drawCloseButton(gc, rect, item, isClosePressed);
			
		}
		
		// render the focus mark
		if (hasFocus) {
			
			final Rectangle focusRect = GraphicsHelper.expandRectangle(
					textRect, -1);
			
			gc.drawFocus(focusRect.x, focusRect.y, focusRect.width,
					focusRect.height);
		}
		
	}
	
	/**
	 * Paints a bottom tab
	 *
	 * @param gc
	 * @param rect
	 * @param item
	 * @param isSelected
	 * @param isHot
	 * @param hasFocus
	 * @param isClosePressed
	 * @param pi
	 */
	protected void drawBottomTab(final GC gc, final Rectangle rect,
			final ITabItem item, final boolean isSelected,
			final boolean isHot, final boolean hasFocus,
			final boolean isClosePressed, final PaintInfos pi) {
		
		// create an internal copy of the tab item
		final Rectangle tabRect = new Rectangle(rect.x, rect.y, rect.width,
				rect.height - tabsUpperMargin);
		
		// cache the height of tabs
		final int tabsHeight = tabRect.height - 1;
		
		if (isSelected) {
			
			// create the path for drawing the outline of the tab item
			final Path path = new Path(getDisplay());
			
			// create the outline of the tab item
			path.moveTo(tabRect.x, tabRect.y);
			path.lineTo(tabRect.x, tabRect.y + tabsHeight - LEFT_CORNER_RADIUS);
			path.addArc(tabRect.x, tabRect.y + tabsHeight - LEFT_CORNER_RADIUS * 2,
				LEFT_CORNER_RADIUS * 2, LEFT_CORNER_RADIUS * 2, 180, 90);
			path.lineTo(tabRect.x + tabRect.width - tabsHeight / 2, tabRect.y
				+ tabsHeight);
			path.lineTo(tabRect.x + tabRect.width + tabsHeight / 2, tabRect.y);
			path.close();
	  		
			gc.setClipping(path);
			
			// set the gradient parameters
			gc.setForeground(pi.selectedBgColor2);
			gc.setBackground(pi.selectedBgColor1);
			gc.fillGradientRectangle(tabRect.x, tabRect.y, tabRect.width
					+ tabRect.height, tabRect.height, true);
			
			gc.setClipping((Path) null);
			// The clip starts one pixel below the top, so the path's top edge is not stroked and
			// the tab joins the content area above.
			gc.setClipping(new Rectangle(tabRect.x, tabRect.y + 1, tabRect.width
					+ tabRect.height, tabsHeight));
			
			// draw the outline of the tab item
			gc.setForeground(pi.outlineColor);
			gc.drawPath(path);
			gc.setClipping((Rectangle) null);
			
			// cleanup
			path.dispose();
			
		} else {
			
			drawTabSeparator(gc, tabRect, pi.separatorColor, true);
			
		}
		
		// render the image (if any) on the tab item
		Rectangle textRect;
		if (item.getImage() != null) {
			
			// The same layout is used as for top tabs: the image is centered vertically, followed
			// by a 5px gap before the text.
			gc.drawImage(item.getImage(), tabRect.x + OFFSET, tabRect.y
					+ (tabRect.height - item.getImage().getBounds().height) / 2);
			
			// compute the bounds for the text
			textRect = new Rectangle(tabRect.x + 5
					+ item.getImage().getBounds().width + 5, tabRect.y,
					tabRect.width - item.getImage().getBounds().width - 15,
					tabRect.height);
			
		} else {
			textRect = new Rectangle(tabRect.x + 5, tabRect.y,
					tabRect.width - 10, tabRect.height);
		}
		
		// render the text on the tab item
		gc.setForeground(pi.textColor);
		gc.setFont(pi.textFont);
		GraphicsHelper
		.drawText(gc, item.getText(), textRect,
				HorizontalAlignment.CENTER,
				VerticalAlignment.CENTER);
		
		// render the focus mark
		if (hasFocus) {
			
			final Rectangle focusRect = GraphicsHelper.expandRectangle(
					textRect, -1);
			
			gc.drawFocus(focusRect.x, focusRect.y, focusRect.width,
					focusRect.height);
		}
		
	}
	
	/**
	 * Paints a left tab
	 *
	 * @param gc
	 * @param rect
	 * @param item
	 * @param isSelected
	 * @param isHot
	 * @param hasFocus
	 * @param isClosePressed
	 * @param pi
	 */
	protected void drawLeftTab(final GC gc, final Rectangle rect,
			final ITabItem item, final boolean isSelected,
			final boolean isHot, final boolean hasFocus,
			final boolean isClosePressed, final PaintInfos pi) {  
		
		// The tab is moved down by the upper margin minus one and narrowed by the margin, which
		// leaves a gap on the right side.
		Rectangle tabRect = new Rectangle(rect.x, rect.y + tabsUpperMargin - 1,
				rect.width - tabsUpperMargin, rect.height);
		
		final int tabsHeight = tabRect.height; 
		
		if ( isSelected )
		{
			// outline of the selected item as a polygon region
			Region bgRegion = new Region();
			// The polygon runs tabsHeight/2 below the tab's own bottom, so the selected tab's
			// background reaches into the area of the next tab. For example, with a height of 24,
			// the fill reaches 12 pixels lower.
			int[] points = new int[] {
					tabRect.x,
					tabRect.y,
					
					tabRect.x + tabRect.width,
					tabRect.y,
					
					tabRect.x + tabRect.width,
					tabRect.y + tabRect.height + tabsHeight/2,
					
					tabRect.x + tabsHeight/8,
					tabRect.y + tabRect.height + tabsHeight/2,
					
					tabRect.x,
					tabRect.y };  
			
			bgRegion.add(points);
			
			// select the background color for the item
			bgRegion.translate ( -1, 0 );
			gc.setClipping ( bgRegion );
			gc.setBackground ( color1 );
			gc.fillRectangle ( rect.x, rect.y, rect.width, rect.height  );

			// set the clipping to draw the background
			bgRegion.translate ( 1, 1 );
			gc.setClipping ( bgRegion );
			
			gc.setForeground ( color2 );
			gc.setBackground ( color2 );

			// draw the item background using gradients
			gc.fillGradientRectangle ( tabRect.x, tabRect.y, tabRect.width, tabRect.height , false);
			
			// cleanup
			gc.setClipping ( (Region)null );
			bgRegion.dispose(); 
		}
		else
		{
			drawTabSeparator ( gc, tabRect, pi.separatorColor, false );
		}
		
		// render the image (if any) on the tab item
		Rectangle textRect;
		if ( item.getImage() != null )
		{  
			Rectangle imagerect = item.getImage().getBounds();
			gc.drawImage ( item.getImage(), tabRect.x + OFFSET,
					 tabRect.y + OFFSET  );

			// compute the bounds for the text
			textRect = new Rectangle ( tabRect.x +  imagerect.width + OFFSET + 5,
									   tabRect.y  ,
									   tabRect.width  ,
									   tabRect.height  );
			
		}
		else
		{
			// compute the bounds for the text
			textRect = new Rectangle ( tabRect.x + OFFSET,
					 tabRect.y  ,
					 tabRect.width  ,
					 tabRect.height  );
		}

		// render the text on the tab item
		gc.setForeground ( pi.textColor ); 
		gc.setFont ( pi.textFont );
		// Left tabs always draw their text in color3 with the fixed Arial fonts, bold when
		// selected. This replaces the color and font chosen in pi.
		gc.setForeground ( color3 );
		if(isSelected)
		{
			gc.setFont ( boldFont );	
		}
		else
		{
			gc.setFont ( normalFont );
		}
		GraphicsHelper.drawText ( gc,
				  				  item.getText(),
				  				  textRect,
				  				  HorizontalAlignment.LEFT,
				  				  VerticalAlignment.CENTER,
				  				  false);
		
		// render the focus mark
		if ( hasFocus )
		{
			Rectangle focusRect = GraphicsHelper.expandRectangle ( textRect, -1 );
			gc.drawFocus ( focusRect.x, focusRect.y, focusRect.width, focusRect.height );
		}
		
	}
	
		
	/**
	 * Paints a right tab
	 *
	 * @param gc
	 * @param rect
	 * @param item
	 * @param isSelected
	 * @param isHot
	 * @param hasFocus
	 * @param isClosePressed
	 * @param pi
	 */
	protected void drawRightTab(final GC gc, final Rectangle rect,
			final ITabItem item, final boolean isSelected,
			final boolean isHot, final boolean hasFocus,
			final boolean isClosePressed, final PaintInfos pi) {
		
		Rectangle tabRect = new Rectangle ( rect.x, rect.y, rect.width - tabsUpperMargin, rect.height );
		// For right-placed tabs the tab's thickness is its width, so the slant offsets are derived
		// from the width rather than the height.
		int tabsHeight = tabRect.width;
		
		if ( isSelected )
		{
			// outline of the selected item as a polygon region
			Region bgRegion = new Region();
			// The top-right corner is cut by tabsHeight/8, and the bottom edge slants from height
			// - tabsHeight/2 on the right to height + tabsHeight/2 on the left. The fill below is
			// therefore extended by tabsHeight so that the slant is covered.
			int[] points = new int[] {
					tabRect.x,
					tabRect.y,

					tabRect.x + tabRect.width - tabsHeight / 8,
					tabRect.y,

					tabRect.x + tabRect.width,
					tabRect.y + tabsHeight / 8,
					
					tabRect.x + tabRect.width,
					tabRect.y + tabRect.height - tabsHeight / 2,

					tabRect.x,
					tabRect.y + tabRect.height + tabsHeight / 2 };
			bgRegion.add ( points );

			// select the background color for the item
			bgRegion.translate ( 1, 0 );
			gc.setClipping ( bgRegion );
			gc.setBackground ( pi.outlineColor );
			gc.fillRectangle ( rect.x, rect.y, rect.width, rect.height + tabsHeight );

			// set the clipping to draw the background
			bgRegion.translate ( -1, 1 );
			gc.setClipping ( bgRegion );
			gc.setForeground ( pi.selectedBgColor2 );
			gc.setBackground ( pi.selectedBgColor1 );

			// draw the item background using gradients
			gc.fillGradientRectangle ( tabRect.x, tabRect.y, tabRect.width, tabRect.height + tabsHeight, false);
			
			// cleanup
			gc.setClipping ( (Region)null );
			bgRegion.dispose();

		}
		else
		{
			drawTabSeparator ( gc, tabRect, pi.separatorColor, false );
		}
		
		// render the image (if any) on the tab item
		Rectangle textRect;
		if ( item.getImage() != null )
		{
			// The image is centered horizontally at the top of the tab, and the text is drawn
			// vertically in the space below it.
			gc.drawImage ( item.getImage(), tabRect.x + (tabRect.width - item.getImage().getBounds().width) / 2,
					 tabRect.y + OFFSET );

			// compute the bounds for the text
			textRect = new Rectangle ( tabRect.x, tabRect.y + OFFSET + item.getImage().getBounds().height,
									   tabRect.width, tabRect.height - item.getImage().getBounds().height - OFFSET * 2 );
		}
		else
		{
			// compute the bounds for the text
			textRect = new Rectangle ( tabRect.x, tabRect.y + OFFSET, tabRect.width, tabRect.height - OFFSET * 2 );
		}

		// render the text on the tab item
		gc.setForeground ( pi.textColor );
		gc.setFont ( pi.textFont );
		GraphicsHelper.drawVerticalText ( gc,
										  item.getText(),
										  textRect,
										  HorizontalAlignment.CENTER,
										  VerticalAlignment.CENTER,
										  true );
		
		// render the focus mark
		if ( hasFocus )
		{
			Rectangle focusRect = GraphicsHelper.expandRectangle ( textRect, -1 );
			gc.drawFocus ( focusRect.x, focusRect.y, focusRect.width, focusRect.height );
		}
	}
	
	protected void drawTabSeparator(final GC gc, final Rectangle tabRect,
			final Color color, final boolean isVertical) {
		
		if (!isVertical) {
			final int w = tabRect.width / 2;
			new Point(tabRect.x + w / 2, tabRect.y + tabRect.height);
			new Point(tabRect.x + tabRect.width - w / 2,
					tabRect.y + tabRect.height);
			gc.setForeground(color);
		} else {
			
			// vertical separator
			final int h = tabRect.height / 2;
			// The separator is a line half the tab height long on the right edge, centered and
			// raised by one pixel. For y=0 and height=24, it runs from 5 to 17.
			final Point startPoint = new Point(tabRect.x + tabRect.width,
					tabRect.y + (tabRect.height - h) / 2 - 1);
			final Point endPoint = new Point(tabRect.x + tabRect.width,
					tabRect.y + (tabRect.height - h) / 2 + h - 1);
			
			gc.setForeground(color);
			gc.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y);
		}
	}
	
	protected void drawCloseButton(final GC gc, final Rectangle tabRect,
			final ITabItem item, final boolean isPressed) {
		gc.setForeground(Colors.Black);
		
		final Rectangle closeRect = getCloseBounds(item, tabRect);
		
		if (isPressed) {
			// When pressed, the cross moves one pixel right and down to give a pressed look.
			closeRect.x++;
			closeRect.y++;
		}
		
		gc.drawLine(closeRect.x, closeRect.y, closeRect.x + closeRect.width,
				closeRect.y + closeRect.height);
		gc.drawLine(closeRect.x + closeRect.width, closeRect.y,
				closeRect.x, closeRect.y + closeRect.height);
		
	}
	
	
	// Tabs getters
	
	public int getTabsMaxWidth() {
		return (tabsMaxWidth);
	}
	
	public int getTabsMinWidth() {
		return (tabsMinWidth);
	}
	
	public Font getTabsFont() {
		// When no tab font is set, the control's own font is used.
		if (tabsFont != null) {
			return (tabsFont);
		}
		return (getFont());
	}
	
	public Font getTabsSelectionFont() {
		if (tabsSelectionFont != null) {
			return (tabsSelectionFont);
		}
		return (getFont());
	}
	
	public RGB getTabsSelectedBackgroundColor1() {
		return (tabsSelectedBackgroundColor1);
	}
	
	public RGB getTabsSelectedBackgroundColor2() {
		return (tabsSelectedBackgroundColor2);
	}
	
	public RGB getTabsSelectedTextColor() {
		return (tabsSelectedTextColor);
	}
	
	public RGB getTabsUnselectedBackgroundColor() {
		return (tabsUnselectedBackgroundColor);
	}
	
	public RGB getTabsTextColor() {
		return (tabsTextColor);
	}
	
	public RGB getTabsSeparatorColor() {
		return (tabsSeparatorColor);
	}
	
	public RGB getTabsOutlineColor() {
		return (tabsOutlineColor);
	}
	
	public int getTabsUpperMargin() {
		return (tabsUpperMargin);
	}
	
	// Setters
	
	public void setTabsFont(final Font tabsFont) {
		// RGB fields are turned into Colors on each paint, so a change here takes effect at the
		// redraw.
		this.tabsFont = tabsFont;
		redraw();
	}
	
	public void setTabsSelectionFont(final Font tabsSelectionFont) {
		this.tabsSelectionFont = tabsSelectionFont;
		redraw();
	}
	
	public void setTabsUnselectedBackgroundColor(
			final RGB tabsUnselectedBackgroundColor) {
		this.tabsUnselectedBackgroundColor = tabsUnselectedBackgroundColor;
		redraw();
	}
	
	public void setTabsSelectedBackgroundColor1(
			final RGB tabsSelectedBackgroundColor1) {
		this.tabsSelectedBackgroundColor1 = tabsSelectedBackgroundColor1;
		redraw();
	}
	
	public void setTabsSelectedBackgroundColor2(
			final RGB tabsSelectedBackgroundColor2) {
		this.tabsSelectedBackgroundColor2 = tabsSelectedBackgroundColor2;
		redraw();
	}
	
	public void setTabsSelectedTextColor(final RGB tabsSelectedTextColor) {
		this.tabsSelectedTextColor = tabsSelectedTextColor;
		redraw();
	}
	
	public void setTabsTextColor(final RGB tabsTextColor) {
		this.tabsTextColor = tabsTextColor;
		redraw();
	}
	
	public void setTabsSeparatorColor(final RGB tabsSeparatorColor) {
		this.tabsSeparatorColor = tabsSeparatorColor;
		redraw();
	}
	
	public void setTabsOutlineColor(final RGB tabsOutlineColor) {
		this.tabsOutlineColor = tabsOutlineColor;
		redraw();
	}
	
	/**
	 * Passing -1 disables the minimum width.
	 */
	public void setTabsMinWidth(final int tabsMinWidth) {
		this.tabsMinWidth = tabsMinWidth;
		redraw();
	}
	
	/**
	 * Passing -1 disables the maximum width.
	 */
	public void setTabsMaxWidth(final int tabsMaxWidth) {
		this.tabsMaxWidth = tabsMaxWidth;
		redraw();
	}
	
	public void setTabsUpperMargin(final int tabsUpperMargin) {
		this.tabsUpperMargin = tabsUpperMargin;
		redraw();
	}
	
	/**
	 * This holds the per-paint resources created in drawTab. The colors are owned and disposed by
	 * drawTab, while textFont is borrowed.
	 */
	protected class PaintInfos {
		
		public Color selectedBgColor1 = null;
		public Color selectedBgColor2 = null;
		public Color separatorColor   = null;
		public Color outlineColor     = null;
		public Color textColor        = null;
		public Font textFont          = null;
		
	}
	
}
