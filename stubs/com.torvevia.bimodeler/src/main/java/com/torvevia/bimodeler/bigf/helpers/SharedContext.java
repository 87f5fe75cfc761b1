/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the drawing settings a viewer shares with its figures. */
package com.torvevia.bimodeler.bigf.helpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.swt.SWT;

/**
 * Drawing settings shared by a viewer and the figures it shows: transparency, interpolation,
 * antialiasing and the justification of column texts. Each change of a setting is reported to the
 * registered listeners with the detail that changed.
 */
public class SharedContext {

	/**
	 * The drawing settings, one constant per setting.
	 */
	public enum DrawingContextDetail {
		/** Use of alpha blending. */
		ALPHA,
		/** Use of image interpolation. */
		INTERPOLATION,
		/** Use of antialiasing when painting. */
		PAINT_ANTIALIASING,
		/** Justification of column texts. */
		COLUMNS_JUSTIFICATION
	}

	/**
	 * Implemented by figures that draw according to a shared context.
	 */
	public interface ISharedContextSupport {

		/**
		 * @return the context the figure draws with, <code>null</code> if none is set
		 */
		SharedContext getSharedContext();

		/**
		 * @param sharedContext
		 *            the context the figure draws with
		 */
		void setSharedContext(SharedContext sharedContext);
	}

	/**
	 * Told about every change of a drawing setting.
	 */
	public interface ISharedContextListener {

		/**
		 * @param detail
		 *            the setting that changed
		 */
		void contextChanged(DrawingContextDetail detail);
	}

	/**
	 * The drawing settings of a shared context. By default alpha, interpolation and antialiasing
	 * are used and column texts are left-justified.
	 */
	public class DrawingContext {

		private boolean alpha = true;

		private boolean interpolation = true;

		private boolean paintAntialiasing = true;

		private int columnsJustification = SWT.LEFT;

		/**
		 * @return whether figures use alpha blending
		 */
		public boolean supportsAlpha() {
			return alpha;
		}

		/**
		 * @param value
		 *            whether figures use alpha blending
		 */
		public void setSupportsAlpha(boolean value) {
			if (alpha != value) {
				alpha = value;
				fireContextChanged(DrawingContextDetail.ALPHA);
			}
		}

		/**
		 * @return whether images are interpolated when scaled
		 */
		public boolean supportsInterpolation() {
			return interpolation;
		}

		/**
		 * @param value
		 *            whether images are interpolated when scaled
		 */
		public void setSupportsInterpolation(boolean value) {
			if (interpolation != value) {
				interpolation = value;
				fireContextChanged(DrawingContextDetail.INTERPOLATION);
			}
		}

		/**
		 * @return whether shapes and texts are antialiased
		 */
		public boolean supportsPaintAntialiasing() {
			return paintAntialiasing;
		}

		/**
		 * @param value
		 *            whether shapes and texts are antialiased
		 */
		public void setSupportsPaintAntialiasing(boolean value) {
			if (paintAntialiasing != value) {
				paintAntialiasing = value;
				fireContextChanged(DrawingContextDetail.PAINT_ANTIALIASING);
			}
		}

		/**
		 * @return the justification of column texts: {@link SWT#LEFT}, {@link SWT#CENTER} or
		 *         {@link SWT#RIGHT}
		 */
		public int getColumnsJustification() {
			return columnsJustification;
		}

		/**
		 * @param justification
		 *            {@link SWT#LEFT}, {@link SWT#CENTER} or {@link SWT#RIGHT}
		 */
		public void setColumnsJustification(int justification) {
			if (columnsJustification != justification) {
				columnsJustification = justification;
				fireContextChanged(DrawingContextDetail.COLUMNS_JUSTIFICATION);
			}
		}
	}

	private final DrawingContext drawingContext = new DrawingContext();

	private final List<ISharedContextListener> listeners = new CopyOnWriteArrayList<ISharedContextListener>();

	/**
	 * Creates a context with the default settings.
	 */
	public SharedContext() {
		super();
	}

	/**
	 * @return the drawing settings of this context
	 */
	public DrawingContext getDrawingContext() {
		return drawingContext;
	}

	/**
	 * @param listener
	 *            told about each later change; added once
	 */
	public void addContextListener(ISharedContextListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * @param listener
	 *            a listener added before
	 */
	public void removeContextListener(ISharedContextListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Tells every listener that a setting changed.
	 * 
	 * @param detail
	 *            the setting that changed
	 */
	protected void fireContextChanged(DrawingContextDetail detail) {
		for (ISharedContextListener listener : listeners) {
			listener.contextChanged(detail);
		}
	}
}
