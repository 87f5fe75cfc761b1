package com.sap.ndb.planviz.timeline.listener.skel;

public interface ZoomInOutListener {

	/**
	 * Zoom in or out on the specified point.
	 * @param zoomEvent the zooming event
	 */
	void zoom(ZoomEvent zoomEvent);

	/**
	 * Immutable event. x and y give the point to zoom around, and zoomIn picks the direction.
	 */
	public class ZoomEvent {

		// zoom in or out
		private final boolean zoomIn;

		private final int x;

		private final int y;

		public boolean isZoomIn() {
			return zoomIn;
		}

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}

		public ZoomEvent(boolean zoomIn, int x, int y) {
			this.zoomIn = zoomIn;
			this.x = x;
			this.y = y;
		}

	}
}
