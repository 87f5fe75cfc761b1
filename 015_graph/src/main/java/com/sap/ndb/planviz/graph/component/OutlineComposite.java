/*
 * Shows a minimap of a zoomable draw2d graph canvas: a region around the main viewport is rendered
 * into an image at a small scale, shown in a separate FigureCanvas, and overlaid with a
 * translucent rectangle marking the area visible in the main canvas. Scrolling, resizing and
 * moving the main canvas call updateLocation, which moves the minimap's view, re-renders the image
 * when the view nears its edge, and refreshes the percentage label. In the other direction,
 * dragging the rectangle, clicking the map or panning the minimap scrolls the main viewport. All
 * positions pass through one chain: main view location, divided by figureCanvasScale, minus the
 * top-left of adjustedMapBounds, times zoomScale. refreshImage must run before updateFigure and
 * reconfigureSelectorBounds, because both read the scaledImage and adjustedMapBounds it sets.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.graph.GraphActivator;

import java.io.File;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.editparts.ZoomListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * zoomChanged receives each new zoom of the main canvas and stores it in figureCanvasScale, so
 * later conversions use the current zoom.
 */
public class OutlineComposite extends Composite implements ZoomListener {

	/**
	 * Snapshot of the map region, scaled by zoomScale/figureCanvasScale; this class disposes it
	 * when replacing it and in dispose.
	 */
	private Image scaledImage;
	private final Label locationLabel;
	private final Label scaleLabel;
	private final Label emptyLabel;
	/**
	 * Root content of mapCanvas; updateFigure replaces its children with the map image figure and
	 * the selector.
	 */
	private final Figure figure;
	private Viewport viewport;
	private final FigureCanvas mapCanvas;
	private PVFigureCanvas figureCanvas;
	/**
	 * Region of the graph captured in scaledImage, in unzoomed coordinates; its top-left is the
	 * origin of minimap coordinates.
	 */
	private Rectangle adjustedMapBounds = new Rectangle(); // actual bounds
															// without zooming
	private final SelectorFigure selector;

	// default outline size
	private static int DEFAULT_WIDTH = 250;
	/**
	 * Also used by adjustZoomScale and getMapBounds as the assumed outline size, and by setBounds
	 * to pin the panel to the parent's top-right corner.
	 */
	private static int DEFAULT_HEIGHT = 250;
	/**
	 * Index into weightedScaleArray; 5 selects 0.2. adjustZoomScale can move it upward.
	 */
	private int zoomLevel = 5; /* default zoomLevel is defined here */

	// Here original map is scaled from 0.01 to 0.60 (1% to 60%)
	private final double[] weightedScaleArray = { 0.01, 0.03, 0.05, 0.07, 0.1,
			0.2, 0.3, 0.4, 0.5, 0.6 };

	/**
	 * Minimap pixels per unzoomed graph unit; usually an entry of weightedScaleArray, but it can
	 * be the fit scale computed by adjustZoomScale.
	 */
	private double zoomScale;
	/**
	 * Zoom of the main canvas; set from the canvas at construction and updated in zoomChanged.
	 */
	private double figureCanvasScale;

	/**
	 * Static, so it is created once when the class loads and shared by all instances; dispose does
	 * not release it.
	 */
	private static Image zoomInImage = GraphActivator.getImageDescriptor(
			"icons" + File.separatorChar + "zoom_in.png").createImage();
	private static Image zoomOutImage = GraphActivator.getImageDescriptor(
			"icons" + File.separatorChar + "zoom_out.png").createImage();

	private final ToolBar toolBar;
	private final Cursor arrowCursor = getDisplay().getSystemCursor(
			SWT.CURSOR_ARROW);

	/**
	 * For example, a scale of 0.2 is shown as "scale: 0.20".
	 */
	private final String scaleString = "scale: %.2f";

	/**
	 * Constructor of OutlineComposite.
	 * 
	 * @param parent
	 * @param style
	 * @param canvas
	 */
	public OutlineComposite(Composite parent, int style, PVFigureCanvas canvas) {
		super(parent, style);

		figureCanvas = canvas;
		// Read here so that scale conversions are correct before any zoomChanged call arrives.
		figureCanvasScale = canvas.getZoomScale();

		mapCanvas = new FigureCanvas(this, SWT.DOUBLE_BUFFERED | SWT.BORDER);
		mapCanvas.setBackground(ColorUtil.WHITE);

		figure = new Figure();
		locationLabel = new Label(this, SWT.NULL);
		scaleLabel = new Label(this, SWT.NULL);
		emptyLabel = new Label(this, SWT.NULL); /*not show anything*/
		mapCanvas.setContents(figure);

		toolBar = new ToolBar(this, SWT.NULL);

		// layout of this OutlineComposite
		GridLayout layout = new GridLayout(4, false);
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		setLayout(layout);

		// layout of MapCanvas
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = layout.numColumns;
		mapCanvas.setLayoutData(data);
		// The scrollbars are hidden because the minimap's view position is set in code by
		// updateLocation and by panning.
		mapCanvas.setHorizontalScrollBarVisibility(FigureCanvas.NEVER);
		mapCanvas.setVerticalScrollBarVisibility(FigureCanvas.NEVER);

		selector = new SelectorFigure();

		// layout of LocationLabel
		data = new GridData(SWT.FILL, GridData.CENTER, false, false);
		data.widthHint = 100;
		locationLabel.setLayoutData(data);
		// layout of ScaleLabel
		data = new GridData(SWT.FILL, GridData.CENTER, false, false);
		scaleLabel.setLayoutData(data);
		// layout of BlankLabel
		data = new GridData(SWT.FILL, GridData.CENTER, true, false);
		// Only this label grabs spare width, which pushes the tool bar to the right edge.
		emptyLabel.setLayoutData(data);
		// layout of ToolBar
		data = new GridData(SWT.FILL, GridData.CENTER, false, false);
		toolBar.setLayoutData(data);

		addZoomIcons(toolBar);
		viewport = canvas.getViewport();

		addListeners();

		org.eclipse.swt.graphics.Rectangle clientArea = parent.getClientArea();
		setBounds(clientArea.width - DEFAULT_WIDTH, 
				0, DEFAULT_WIDTH, DEFAULT_HEIGHT);

		// Starts at the default entry; adjustZoomScale may raise it so the whole graph does not
		// appear smaller than the panel.
		zoomScale = adjustZoomScale(weightedScaleArray[zoomLevel]);

		scaleLabel.setText(String.format(scaleString, zoomScale));
		
		layout();
		reconfigureSelectorBounds(viewport.getViewLocation());
		// Starts hidden; updateLocation returns early while the panel is hidden, so nothing tracks
		// the main canvas until it is shown.
		setVisible(false);
	}

	/**
	 * Add all listeners to create synchronization between selector and the
	 * figure canvas
	 */
	private void addListeners() {

		// Moving or resizing the main canvas changes both the visible region and the parent's
		// size, which fixes the panel's position.
		figureCanvas.addControlListener(new ControlListener() {

			@Override
			public void controlResized(ControlEvent e) {
				updateLocation();
			}

			@Override
			public void controlMoved(ControlEvent e) {
				updateLocation();
			}

		});

		figureCanvas.getHorizontalBar().addSelectionListener(
				new SelectionAdapter() {

					public void widgetSelected(SelectionEvent e) {
						updateLocation();
					}

				});

		figureCanvas.getVerticalBar().addSelectionListener(
				new SelectionAdapter() {

					public void widgetSelected(SelectionEvent e) {
						updateLocation();
					}

				});

		// SWT-level listener that pans the minimap when a press lands outside the selector.
		CanvasMouseListener mouseListener = new CanvasMouseListener();
		mapCanvas.addMouseListener(mouseListener);
		mapCanvas.addMouseMoveListener(mouseListener);

		// draw2d listeners on the selector that turn dragging it into scrolling of the main
		// canvas.
		ScrollSynchronizer syncher = new ScrollSynchronizer();
		selector.addMouseListener(syncher);
		selector.addMouseMotionListener(syncher);
		selector.setFocusTraversable(true);

		// Handles clicks on the map area that are not taken by the selector's own listener.
		ClickScrollerAndDragTransferrer transferrer = new ClickScrollerAndDragTransferrer();
		figure.addMouseListener(transferrer);
		figure.addMouseMotionListener(transferrer);

		// Registered on both the map canvas and the composite, so the arrow cursor is set over
		// either one.
		OutlineMouseTrackListener outlineMouseTrackListener = new OutlineMouseTrackListener();
		mapCanvas.addMouseTrackListener(outlineMouseTrackListener);
		addMouseTrackListener(outlineMouseTrackListener);
	}

	private void addZoomIcons(ToolBar toolbar) {
		final ToolItem zoomIn = new ToolItem(toolbar, SWT.PUSH);
		final ToolItem zoomOut = new ToolItem(toolbar, SWT.PUSH);
		zoomIn.setImage(zoomInImage);
		zoomOut.setImage(zoomOutImage);

		zoomIn.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				changeZoomLevel(true);
			}

		});

		zoomOut.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				changeZoomLevel(false);
			}

		});
	}

	/**
	 * Returns the scale at which the whole graph just fits the panel in its tighter dimension, if
	 * that is larger than the requested scale. Range maxima are in zoomed pixels, so dividing by
	 * figureCanvasScale gives unzoomed size. Example: horizontal max 10000, vertical max 2000,
	 * canvas scale 1, tool bar 30 high: xMinScale 0.025, yMinScale 220/2000 = 0.11, target 0.025.
	 * A requested scale below the target would leave the graph smaller than the panel.
	 */
	private double adjustZoomScale(double scale) {
		int horizontalMax = viewport.getHorizontalRangeModel().getMaximum();
		int verticalMax = viewport.getVerticalRangeModel().getMaximum();
		double xMinScale = (float) DEFAULT_WIDTH
				/ (float) (horizontalMax / figureCanvasScale);
		double yMinScale = (float) (DEFAULT_HEIGHT - toolBar.getSize().y)
				/ (float) (verticalMax / figureCanvasScale);
		double targetScale = Math.min(xMinScale, yMinScale);
		if (targetScale > scale) {
			// calculate new zoomLevel
			while (scale < targetScale
					&& zoomLevel < weightedScaleArray.length - 1) {
				scale = weightedScaleArray[++zoomLevel];
			}
			scale = targetScale;
		}
		return scale;
	}

	/**
	 * Only zoom out re-applies adjustZoomScale, because only a smaller entry can fall below the
	 * fit scale. After the label and selector are updated, resetControl re-renders the snapshot at
	 * the new scale and updateLocation re-centres the minimap view on it.
	 */
	private void changeZoomLevel(boolean zoomIn) {
		if (zoomIn) { /* change to larger scale */
			if (zoomLevel == weightedScaleArray.length - 1) {
				return;
			} else {
				zoomScale = weightedScaleArray[++zoomLevel];
			}
		} else { /* change to smaller scale */
			if (zoomLevel == 0) {
				return;
			} else {
				zoomScale = weightedScaleArray[--zoomLevel];
				zoomScale = adjustZoomScale(zoomScale);
			}
		}
		
		// refresh label and figure
		scaleLabel.setText(String.format(scaleString, zoomScale));

		reconfigureSelectorBounds(viewport.getViewLocation());

		resetControl();
		updateLocation();
	}
	
	/**
	 * bounds are in zoomed canvas pixels, so callers pass zoomScale/figureCanvasScale here.
	 * Example: bounds 3000x1500 at 0.1 give a 300x150 image. The caller owns the returned image; a
	 * scale of 0 gives null.
	 */
	protected Image getScaledImage(Rectangle bounds, double scale) {
		if (scale == 0) {
			return null;
		}
		Image ret = new Image(Display.getDefault(),
				(int) (bounds.width * scale), (int) (bounds.height * scale));
		figureCanvas.draw(bounds, ret, (float) scale, (float) scale);
		return ret;
	}

	/**
	 * Reset FigureCanvas once scale has been changed
	 */
	public void resetControl() {
		int viewLocationX = viewport.getViewLocation().x;
		int viewLocationY = viewport.getViewLocation().y;
		Rectangle mapBounds = getMapBounds(viewLocationX, viewLocationY);
		refreshImage(mapBounds);

		updateFigure();
	}

	/**
	 * Refresh the map image for the given bounds. It will dispose the
	 * previous scaledImage.
	 * 
	 * @param mapBounds
	 */
	private void refreshImage(Rectangle mapBounds) {
		if (scaledImage != null) {
			scaledImage.dispose();
			scaledImage = null;
		}
		// mapBounds are in zoomed coordinates; they are stored unzoomed below so they stay valid
		// when the main zoom changes.
		scaledImage = getScaledImage(mapBounds, zoomScale / figureCanvasScale);
		adjustedMapBounds = mapBounds.scale(1 / figureCanvasScale);
	}

	/**
	 * Get the image bounds of a specific position.
	 * 
	 * @param middleX
	 * @param middleY
	 * @return the image bounds.
	 */
	private Rectangle getMapBounds(int middleX, int middleY) {

		int totalWidth = viewport.getHorizontalRangeModel().getMaximum();
		int totalHeight = viewport.getVerticalRangeModel().getMaximum();

		int x, y;
		int width, height;

		org.eclipse.swt.graphics.Rectangle clientArea = this.getParent()
				.getClientArea();
		Point center = new Point(middleX + clientArea.width / 2, middleY
				+ clientArea.height / 2);
		org.eclipse.swt.graphics.Rectangle mapArea = mapCanvas
				.getClientArea();

		width = (int) (mapArea.width / zoomScale * 3 * figureCanvasScale);
		// A zero width means the map canvas has no client area yet, so the default panel width
		// minus 4 is used instead.
		if (width == 0) {
			width = DEFAULT_WIDTH - 4;
			width = (int) (width / zoomScale * 3 * figureCanvasScale);
		}
		if (width > totalWidth) {
			width = totalWidth;
			x = 0;
		} else if ((center.x + width / 2) > totalWidth) {
			x = totalWidth - width;
		} else if ((center.x - width / 2) < 0) {
			x = 0;
		} else {
			x = center.x - width / 2;
		}

		height = (int) (mapArea.height / zoomScale * 3 * figureCanvasScale);
		if (height == 0) {
			// The same fallback for height, also leaving out the tool bar's height.
			height = DEFAULT_HEIGHT - toolBar.getSize().y - 4;
			height = (int) (height / zoomScale * 3 * figureCanvasScale);
		}
		if (height > totalHeight) {
			height = totalHeight;
			y = 0;
		} else if ((center.y + height / 2) > totalHeight) {
			y = totalHeight - height;
		} else if ((center.y - height / 2) < 0) {
			y = 0;
		} else {
			y = center.y - height / 2;
		}

		return new Rectangle(x, y, width, height);
	}

	/**
	 * Needs a non-null scaledImage. The map figure paints scaledImage at its origin, and both it
	 * and the root are sized to the image. The selector is added after the map so it is painted on
	 * top. performUpdate repaints at once rather than waiting for the next update cycle.
	 */
	private void updateFigure() {
		figure.removeAll();

		Figure map = new Figure() {

			@Override
			public void paint(Graphics graphics) {
				graphics.pushState();
				graphics.drawImage(scaledImage, 0, 0);
				graphics.popState();
				super.paint(graphics);
			}

		};

		org.eclipse.swt.graphics.Rectangle imageBounds = scaledImage
				.getBounds();
		Rectangle rect = new Rectangle(imageBounds.x, imageBounds.y,
				imageBounds.width, imageBounds.height);
		map.setBounds(rect);

		figure.setBounds(rect);
		figure.add(map);
		figure.add(selector);

		figure.repaint();
		figure.getUpdateManager().performUpdate();
	}

	/**
	 * Update the selector location according to new viewport location.
	 */
	public void updateLocation() {

		/*
		 * if this outline view is not visible , return.
		 */
		if (!isVisible()) {
			return;
		}

		org.eclipse.swt.graphics.Rectangle clientArea = this.getParent()
				.getClientArea();

		// Converts the main view location into snapshot pixels. Example: location (2000,1000),
		// canvas scale 1, snapshot top-left (500,0), zoomScale 0.2 gives (300,200).
		Point viewLocation = viewport.getViewLocation();
		viewLocation.scale(1 / figureCanvasScale);
		viewLocation.translate(adjustedMapBounds.getTopLeft().negate());
		viewLocation.scale(zoomScale);

		int x = viewLocation.x;
		int y = viewLocation.y;

		org.eclipse.swt.graphics.Rectangle mapClientArea = mapCanvas
				.getClientArea();
		int mapWidth = mapClientArea.width;
		int mapHeight = mapClientArea.height;
		// Shifts the minimap view so the selector sits in its middle: the view origin is the
		// selector position minus half the map size plus half the selector size.
		x = x - mapWidth / 2 + selector.getSize().width / 2;
		y = y - mapHeight / 2 + selector.getSize().height / 2;

		// If the view window leaves the snapshot where more graph exists, a new snapshot is
		// rendered and the conversion is repeated against it.
		if (checkMapNeedToRefresh(x, y, mapWidth, mapHeight)) {
			resetControl();
			updateLocation();
		} else {

			// Keeps the minimap view inside the snapshot figure.
			x = Math.max(x, 0);
			x = Math.min(x, figure.getSize().width - mapWidth);
			y = Math.max(y, 0);
			y = Math.min(y, figure.getSize().height - mapHeight);

			Point scaledViewLocation = new Point(x, y);
			Viewport mapViewPort = mapCanvas.getViewport();
			mapViewPort.setViewLocation(scaledViewLocation);

			reconfigureSelectorBounds(viewport.getViewLocation());
			refreshLocationLabel();
			
			// Re-pins the panel to the top-right, since the parent's client area may have changed
			// with a resize.
			setBounds(clientArea.width - DEFAULT_WIDTH, 
					0, DEFAULT_WIDTH, DEFAULT_HEIGHT);
		}

	}

	/**
	 * Updates the location label with the viewport position in percent.
	 */
	private void refreshLocationLabel() {
		Point viewLocation = viewport.getViewLocation(); // location of the
															// figure canvas as
															// the original map
		int horizontalMax = viewport.getHorizontalRangeModel().getMaximum()
				- viewport.getHorizontalRangeModel().getExtent();
		int verticalMax = viewport.getVerticalRangeModel().getMaximum()
				- viewport.getVerticalRangeModel().getExtent();

		// The division is integer arithmetic before widening, so 1234*100/4000 shows as 30.0; a
		// zero scroll range shows 100.
		double x_loc = horizontalMax == 0 ? 100 : viewLocation.x * 100
				/ horizontalMax;
		double y_loc = verticalMax == 0 ? 100 : viewLocation.y * 100
				/ verticalMax; // calculate the location in percentage
		String location = new StringBuilder("x: ").append(x_loc).append("%, y: ")
				.append(y_loc).append("%").toString();
		locationLabel.setText(location);
	}

	/**
	 * Get current label which represents the location of the figure canvas used
	 * by the outline view. <x_location>%, <y_location>%
	 * 
	 * @return
	 */
	public Label getLocationLabel() {
		return locationLabel;
	}

	@Override
	public void dispose() {
		if (scaledImage != null) {
			scaledImage.dispose();
			scaledImage = null;
		}
		// Nulls the references to the main canvas and its viewport; the static zoom icons are not
		// disposed here.
		viewport = null;
		figureCanvas = null;
		super.dispose();
	}

	@Override
	public void zoomChanged(double zoom) {
		// Keep center point of canvas the same as it was before zooming
		Point p = viewport.getViewLocation();
		Point p1 = viewport.getClientArea().getCenter();
		Point p2 = p1.getCopy();
		p2.scale(zoom / figureCanvasScale);
		Dimension dif = p2.getDifference(p1);
		p.x += dif.width;
		p.y += dif.height;
		figureCanvasScale = zoom;

		reconfigureSelectorBounds(p);
	}

	/**
	 * Check if the map need to be refreshed when moving the selector.
	 * 
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @return
	 */
	private boolean checkMapNeedToRefresh(int x, int y, int width, int height) {
		int x_right, y_bottom;

		x_right = (int) ((x + width) / zoomScale);
		y_bottom = (int) ((y + height) / zoomScale);

		int horizontalMax = viewport.getHorizontalRangeModel().getMaximum();
		int verticalMax = viewport.getVerticalRangeModel().getMaximum();

		if (x < 0 && adjustedMapBounds.x > 0) {
			return true;
		} else if (x_right > adjustedMapBounds.width
				&& adjustedMapBounds.x + adjustedMapBounds.width < horizontalMax
						/ figureCanvasScale) {
			return true;
		} else if (y < 0 && adjustedMapBounds.y > 0) {
			return true;
		} else if (y_bottom > adjustedMapBounds.height
				&& adjustedMapBounds.y + adjustedMapBounds.height < verticalMax
						/ figureCanvasScale) {
			return true;
		}

		return false;
	}

	/**
	 * Resets selector bounds according to current viewport location.
	 * 
	 * @param viewLocation
	 */
	private void reconfigureSelectorBounds(Point viewLocation) {
		Rectangle clientArea = viewport.getClientArea();

		clientArea.x = viewLocation.x;
		clientArea.y = viewLocation.y;
		clientArea.scale(1 / figureCanvasScale);
		clientArea.translate(adjustedMapBounds.getTopLeft().negate());
		clientArea.scale(zoomScale);
		selector.setBounds(clientArea);
	}

	/**
	 * p is in figure coordinates; subtracting the minimap view origin gives canvas client
	 * coordinates for the containment test.
	 */
	private boolean isInMap(Point p) {
		Point viewLocation = mapCanvas.getViewport().getViewLocation();
		Point translated = p.getTranslated(viewLocation.negate());
		org.eclipse.swt.graphics.Rectangle clientArea = mapCanvas
				.getClientArea();
		if (clientArea.contains(translated.x, translated.y)) {
			return true;
		}
		return false;
	}

	public FigureCanvas getMapCanvas() {
		return mapCanvas;
	}

	public ToolBar getToolBar() {
		return toolBar;
	}

	public int getZoomLevel() {
		return zoomLevel;
	}

	/**
	 * The class which represents a view rectangle in outline view. It will be
	 * used to show the position of the viewport in the whole map.
	 *
	 */
	private class SelectorFigure extends Figure {
		private Image image;
		private final Rectangle iBounds;

		private SelectorFigure() {
			Display display = Display.getCurrent();

			// Direct palette given by its red, green and blue masks, used to turn the system
			// selection colour into a 24-bit pixel.
			PaletteData pData = new PaletteData(0xFF, 0xFF00, 0xFF0000);
			RGB rgb = ColorConstants.menuBackgroundSelected.getRGB();
			int fillColor = pData.getPixel(rgb);
			ImageData iData = new ImageData(1, 1, 24, pData);
			iData.setPixel(0, 0, fillColor);
			iData.setAlpha(0, 0, 55);
			image = new Image(display, iData);
			iBounds = new Rectangle(0, 0, 1, 1);
		}

		@Override
		public void paintFigure(Graphics g) {
			Rectangle bounds = getBounds().getCopy();
			// A selector under 5 pixels in either dimension is not drawn.
			if (bounds.width < 5 || bounds.height < 5) {
				return;
			}

			Dimension thumbnailSize = new Dimension(scaledImage);
			Dimension size = getSize().getExpanded(1, 1);
			// When the selector covers the whole snapshot, with 1 pixel of slack, nothing is
			// drawn, since the full map is already visible.
			if (size.contains(thumbnailSize)) {
				return;
			}
			// Shrunk by one pixel so the rectangle's right and bottom edges fall inside the
			// figure's bounds.
			bounds.height--;
			bounds.width--;
			g.drawImage(image, iBounds, bounds);
			g.setForegroundColor(ColorConstants.menuBackgroundSelected);
			g.drawRectangle(bounds);
		}
	}

	/**
	 * Scrolls the figure canvas when the selector is dragged in the outline
	 * view.
	 *
	 */
	private class ScrollSynchronizer extends MouseMotionListener.Stub implements
			org.eclipse.draw2d.MouseListener {

		private Point startLocation, viewLocation;

		public void mouseDoubleClicked(org.eclipse.draw2d.MouseEvent me) {

		}

		/**
		 * Each move sets the main view from the location saved at press plus the total mouse
		 * offset, so rounding does not build up between moves. A pointer outside the visible
		 * minimap is clamped to its edges. The local viewLocation inside that block is the
		 * minimap's and hides the field only there; the translation below uses the field. Offsets
		 * scale by figureCanvasScale/zoomScale: 10 px at 0.2 and canvas scale 1 become 50.
		 */
		public void mouseDragged(org.eclipse.draw2d.MouseEvent me) {
			if (startLocation != null) {
				Point mousePoint = me.getLocation();
				if (!isInMap(mousePoint)) {
					Viewport mapViewport = mapCanvas.getViewport();
					Point viewLocation = mapViewport.getViewLocation();
					mousePoint = Point.max(mousePoint, viewLocation);
					mousePoint = Point.min(mousePoint, viewLocation
							.translate(mapViewport.getClientArea().width,
									mapViewport.getClientArea().height));
				}
				Dimension d = mousePoint.getDifference(startLocation);
				d.scale(figureCanvasScale / zoomScale, figureCanvasScale
						/ zoomScale);
				viewport.setViewLocation(viewLocation.getTranslated(d));
				reconfigureSelectorBounds(viewport.getViewLocation());
				refreshLocationLabel();
				me.consume();
			}
		}

		public void mousePressed(org.eclipse.draw2d.MouseEvent me) {
			startLocation = me.getLocation();
			viewLocation = viewport.getViewLocation();
			me.consume();
		}

		/**
		 * On release, updateLocation re-centres the minimap on the new position and re-renders it
		 * if needed.
		 */
		public void mouseReleased(org.eclipse.draw2d.MouseEvent me) {
			updateLocation();
		}

	}

	/**
	 * Scrolls the graph to the position clicked in the overview panel.
	 * 
	 */
	private class ClickScrollerAndDragTransferrer extends
			MouseMotionListener.Stub implements org.eclipse.draw2d.MouseListener {

		private boolean dragged;

		public void mouseDoubleClicked(org.eclipse.draw2d.MouseEvent me) {
		}

		public void mouseDragged(org.eclipse.draw2d.MouseEvent me) {
			dragged = true;
		}

		public void mousePressed(org.eclipse.draw2d.MouseEvent me) {
			me.consume();
		}

		/**
		 * A click without a drag centres the selector on the click point by running the minimap
		 * chain in reverse. Example: click (200,150), selector 160x120: (120,90), /0.2 gives
		 * (600,450), plus snapshot top-left (500,0) gives (1100,450), then ×canvas scale 1.
		 */
		public void mouseReleased(org.eclipse.draw2d.MouseEvent me) {
			if (!dragged) {
				Dimension selectorCenter = selector.getBounds().getSize()
						.scale(0.5);
				Point scrollPoint = me.getLocation();
				scrollPoint.translate(selectorCenter.negate());
				scrollPoint.scale(1 / zoomScale);
				scrollPoint.translate(adjustedMapBounds.x, adjustedMapBounds.y);
				scrollPoint.scale(figureCanvasScale);
				viewport.setViewLocation(scrollPoint);
				reconfigureSelectorBounds(viewport.getViewLocation());
				refreshLocationLabel();
			}

			dragged = false;
			me.consume();
		}
	}

	/**
	 * Pans only the minimap view, not the main canvas, while the mouse is held down outside the
	 * selector.
	 */
	private class CanvasMouseListener implements MouseListener,
			MouseMoveListener {
		private Point prevPoint;
		private boolean clicked;

		public void mouseMove(MouseEvent e) {
			if (clicked) {
				Point point = new Point(e.x, e.y);
				// The view moves opposite to the mouse, so the content follows the pointer.
				// translate changes viewLocation itself, so it then holds the new origin.
				Dimension difference = point.getDifference(prevPoint);
				prevPoint = point;
				Viewport mapViewport = mapCanvas.getViewport();
				Point viewLocation = mapViewport.getViewLocation();
				mapViewport.setViewLocation(viewLocation
						.translate(difference.negate()));
				if (checkMapNeedToRefresh(viewLocation.x, viewLocation.y,
						mapViewport.getClientArea().width,
						mapViewport.getClientArea().height)) {
					// Converts the new origin to unzoomed graph coordinates (savePoint), renders a
					// snapshot around it, and then re-expresses savePoint against the new snapshot
					// so the same graph area stays in view. The map figure paints the scaledImage
					// field, so it draws the new image.
					viewLocation.scale(1 / zoomScale);
					Point savePoint = viewLocation.translate(
							adjustedMapBounds.x, adjustedMapBounds.y).getCopy();
					viewLocation.scale(figureCanvasScale);
					Rectangle newBounds = getMapBounds(viewLocation.x,
							viewLocation.y);
					refreshImage(newBounds);
					savePoint.translate(-adjustedMapBounds.x,
							-adjustedMapBounds.y);
					savePoint.scale(zoomScale);
					mapViewport.setViewLocation(savePoint);
					reconfigureSelectorBounds(viewport.getViewLocation());
				}
				refreshLocationLabel();
			}
		}

		public void mouseDoubleClick(MouseEvent e) {

		}

		public void mouseDown(MouseEvent e) {
			prevPoint = new Point(e.x, e.y);
			Point viewLocation = mapCanvas.getViewport().getViewLocation();
			// Converts the canvas point to figure coordinates so it can be tested against the
			// selector bounds.
			Point translated = prevPoint.getCopy().translate(viewLocation);
			if (selector.getBounds().contains(translated)) {

			} else {
				clicked = true;
			}

		}

		public void mouseUp(MouseEvent e) {
			clicked = false;
		}

	}

	class OutlineMouseTrackListener implements MouseTrackListener {

		@Override
		public void mouseEnter(MouseEvent e) {
			// Sets the system arrow cursor whenever the pointer enters the minimap or the panel.
			setCursor(arrowCursor);
		}

		@Override
		public void mouseExit(MouseEvent e) {

		}

		@Override
		public void mouseHover(MouseEvent e) {

		}

	}

}
