package com.sap.ndb.studio.hampton.clary.graphics;

import com.sap.ndb.studio.hampton.clary.aggregators.AbstractModelAggregator;
import com.sap.ndb.studio.hampton.clary.aggregators.AbstractModelCollectionAggregator;
import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEventListener;
import com.sap.ndb.studio.hampton.clary.graphics.utils.GenUtil;
import com.sap.ndb.studio.hampton.clary.graphics.utils.GraphicsHelper;
import com.sap.ndb.studio.hampton.clary.graphics.utils.Margin;
import com.sap.ndb.studio.hampton.clary.interfaces.ModelCollectionInterface;
import com.sap.ndb.studio.hampton.clary.interfaces.ModelInterface;
import com.sap.ndb.studio.hampton.clary.renderers.Renderer;
import com.sap.ndb.studio.hampton.clary.settings.AbstractChartSettings;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class represents a draw board containing all elements needed to turn
 * model data into a well ordered image. The model data has to be of a certain
 * declared type which will at a later point restrict the type of renderer which
 * may be used for this graphic object.
 * 
 * @param <S>
 *            settings type
 * @param <REN>
 *            renderer type
 * @param <MI>
 *            model type
 * @param <MCI>
 *            model collection type
 * @param <MA>
 *            model aggregator type
 * @param <MCA>
 *            model collection aggregator type
 */
public abstract class ModelGraphic<S extends AbstractChartSettings, REN extends Renderer, MI extends ModelInterface, MCI extends ModelCollectionInterface<MI>, MA extends AbstractModelAggregator<MI>, MCA extends AbstractModelCollectionAggregator<MI, MCI, MA>>
		extends Canvas implements DataChangedEventListener {

	protected MouseEvent mouseHoverEvent;
	protected MouseEvent mouseClickEvent;

	protected S settings;

	protected Image image;
	protected REN renderer;

	protected MCI collection;
	protected MCA modelCollectionAggregator;
	
	protected Margin margin;
	private Timer timer;

	/*
	 * flags needed to react correctly to mouse drags
	 */
	private boolean mouseIsDown;
	private boolean mouseWasDragged;

	protected Class<REN> rendererClass;
	protected Class<MI> modelInterfaceClass;
	protected Class<MCA> modelCollectionAggregatorClass;
	protected Class<MCI> modelCollectionInterfaceClass;

	private static final Logger LOGGER = LoggerFactory
			.getLogger(ModelGraphic.class.getName());

	/**
	 * This method creates a double-buffered Canvas offering all necessary
	 * functionality for mouse clicks, mouse-over events, rendering, applying
	 * settings and drawing borders and labels
	 * 
	 * @param parent
	 *            Composite holding this ModelGraphic
	 * @param style
	 *            style for this container
	 * @param collection
	 *            collection of models to be displayed
	 * @param modelInterfaceClass
	 *            class of the models
	 * @param modelCollectionInterfaceClass
	 *            class of the model collection
	 * @param rendererClass
	 *            class of the renderer
	 * @param modelCollectionAggregatorClass
	 *            class of the model collection aggregator
	 */
	public ModelGraphic(Composite parent, int style, MCI collection,
			Class<MI> modelInterfaceClass, Class<MCI> modelCollectionInterfaceClass,
			Class<REN> rendererClass,
			Class<MCA> modelCollectionAggregatorClass
			) {
		// DOUBLE_BUFFERED is always added to the caller's style, because mouse moves trigger
		// frequent repaints.
		super(parent, style | SWT.DOUBLE_BUFFERED);
		
		this.modelCollectionInterfaceClass = modelCollectionInterfaceClass;
		this.modelCollectionAggregatorClass = modelCollectionAggregatorClass;		
		this.modelInterfaceClass = modelInterfaceClass;
		this.rendererClass = rendererClass;
		
		this.collection = collection;

		this.margin = GraphicsHelper.DEFAULT_MARGIN;

		// The aggregator is built reflectively from its class and the collection class.
		// Registering this graphic as its listener routes data changes to dataChanged.
		this.modelCollectionAggregator = GenUtil.getInstance(
				modelCollectionAggregatorClass, modelCollectionInterfaceClass, this.collection);
		modelCollectionAggregator.addListener(this);

		mouseWasDragged = false;
		mouseIsDown = false;

		// Painting is the hub of this class. It rebuilds the buffered image when it is missing or
		// sized differently, stretches the image onto the canvas, then runs hover and drag
		// callbacks.
		addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent e) {
				int width = getWidth();
				int height = getHeight();

				// draw() is delayed and asynchronous, so the image may still be null or the old
				// size after this call.
				if (image == null) {
					draw();
				} else if (image.getImageData().width != width
						|| image.getImageData().height != height) {
					draw();
				}

				if (image != null) {
					int imageWidth = image.getBounds().width;
					int imageHeight = image.getBounds().height;

					// Stretches the current image to the canvas size. This covers a resize until
					// the delayed draw replaces the image.
					e.gc.drawImage(image, 0, 0, imageWidth, imageHeight, 0, 0,
							width, height);
				}

				if (collection.size() > 0) {
					setCursor(new Cursor(Display.getDefault(),
							SWT.CURSOR_CROSS));

					// if there is a hover event, trigger renderers for
					// mouse over events
					if (mouseHoverEvent != null) {
						// JIT renderer
						REN temp = getInstantiatedRenderer(e.gc);
						// The renderer here is bound to the paint GC. Hover output is drawn over
						// the buffered image and is not kept in it.
						onMouseMove(mouseHoverEvent, temp);

						// only if mouse-drag activated and mouse was moved
						// during click
						if (mouseClickEvent != null && mouseIsDown) {
							mouseWasDragged = true;
							onMouseDrag(mouseClickEvent, mouseHoverEvent, temp);
						}
					}
				} else {
					setCursor(new Cursor(Display.getDefault(),
							SWT.CURSOR_ARROW));
				}
			}
		});

		addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				// Subclasses are notified on key release, not on press.
				onKeyPressed(e);
			}
		});

		addMouseListener(new MouseListener() {
			@Override
			public void mouseUp(MouseEvent e) {
				// A click without movement never calls onMouseDragReleased. The flag is reset
				// before the callback.
				mouseIsDown = false;
				if (mouseWasDragged) {
					mouseWasDragged = false;
					onMouseDragReleased(mouseClickEvent, e);
				}
			}

			@Override
			public void mouseDown(MouseEvent e) {
				mouseIsDown = true;
				mouseClickEvent = e;
			}

			@Override
			public void mouseDoubleClick(MouseEvent e) {
			}
		});

		addMouseMoveListener(new MouseMoveListener() {
			@Override
			public void mouseMove(MouseEvent e) {
				// Only stores the event and asks for a repaint. Hover handling runs in the paint
				// listener.
				mouseHoverEvent = e;
				ModelGraphic.this.redraw();
			}
		});
	}
	
	public REN getRenderer() {
		return this.renderer;
	}
	
	public MCI getCollection() {
		return this.collection;
	}
	
	public S getSettings() {
		return this.settings;
	}

	// ----------------------------- LOGIC ------------------------------- //
	protected REN getInstantiatedRenderer(GC gc) {
		// The renderer class needs a public constructor taking a GC. Any reflection failure is
		// logged and null is returned.
		REN instance = null;
		try {
			Constructor<REN> constructor = this.rendererClass.getConstructor(GC.class);
			instance = constructor.newInstance(gc);
			instance.setMargin(this.margin);
		} catch (NoSuchMethodException e) {
			LOGGER.error(e.getMessage(), e);
		} catch (SecurityException e) {
			LOGGER.error(e.getMessage(), e);
		} catch (InstantiationException e) {
			LOGGER.error(e.getMessage(), e);
		} catch (IllegalAccessException e) {
			LOGGER.error(e.getMessage(), e);
		} catch (IllegalArgumentException e) {
			LOGGER.error(e.getMessage(), e);
		} catch (InvocationTargetException e) {
			LOGGER.error(e.getMessage(), e);
		}
		return instance;
	}

	protected int getWidth() {
		return getSize().x;
	}

	protected int getHeight() {
		return getSize().y;
	}

	public void setMargin(Margin margin) {
		this.margin = margin;
		redraw();
	}

	/**
	 * Debounced: each call cancels the pending timer and schedules a new one 200 ms later, so a
	 * burst of calls renders once. The daemon timer thread posts the work to the SWT UI thread,
	 * which owns widgets and images.
	 */
	public void draw() {
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer(true);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						// only draw when the Canvas is not disposed
						// and its size is greater than zero
						if (!isDisposed() && getWidth() != 0
								&& getHeight() != 0) {
							image = new Image(null, getWidth(), getHeight());

							// The renderer is replaced before coreDraw, so coreDraw always draws
							// through this.renderer onto the new image.
							renderer = getInstantiatedRenderer(new GC(image));

							coreDraw();

							// sets a flag that the paintControl(...) in this
							// class knows that it has to do something (if it
							// does something at all)
							redraw();
						}
					}
				});
			}
		}, 200);
	}

	// ---------------------------- LISTENERS ----------------------------- //
	protected abstract void onMouseMove(MouseEvent mouseEvent, REN renderer);

	/**
	 * Called on key release.
	 */
	protected abstract void onKeyPressed(KeyEvent keyEvent);

	/**
	 * Called on every repaint while dragging. start is the mouseDown event and now is the latest
	 * move event.
	 */
	protected abstract void onMouseDrag(MouseEvent start, MouseEvent now,
			REN renderer);

	protected abstract void onMouseDragReleased(MouseEvent start,
			MouseEvent end);

	// ------------------------ /LISTENERS ------------------------------- //

	// ------------------------ DRAWING METHODS -------------------------- //

	/**
	 * This method draws something to the entire canvas.
	 */
	protected abstract void coreDraw();

	// ----------------------/DRAWING METHODS ------------------------------ //
}
