/*
 * Mutable value object that carries timeline scale settings between the controller and the
 * preference dialog, plus two outcome flags. modified and refresh start false and are not touched
 * by the other setters, so whoever edits the values must also set modified for
 * TimelinePreferenceAction to apply them; refresh makes that action refresh the controller
 * instead.
 */
package com.sap.ndb.planviz.timeline.base;

/**
 * Container Class for Timeline Preference
 *
 */
public class TimelinePreference {
	private int pixelPerTick;
	private double timePerTick;
	private boolean fitToPage;
	private boolean modified;
	private boolean refresh;

	public TimelinePreference(int pixelPerTick, double timePerTick, boolean fitToPage) {
		this.pixelPerTick = pixelPerTick;
		this.timePerTick = timePerTick;
		this.fitToPage = fitToPage;
	}

	public int getPixelPerTick() {
		return pixelPerTick;
	}

	public double getTimePerTick() {
		return timePerTick;
	}

	public void setPixelPerTick(int pixelPerTick) {
		this.pixelPerTick = pixelPerTick;
	}

	public void setTimePerTick(double timePerTick) {
		this.timePerTick = timePerTick;
	}

	public boolean isFitToPage() {
		return fitToPage;
	}

	public void setFitToPage(boolean fitToPage) {
		this.fitToPage = fitToPage;
	}

	public boolean isModified() {
		return modified;
	}

	public void setModified(boolean modified) {
		this.modified = modified;
	}

	public boolean isRefresh() {
		return refresh;
	}

	public void setRefresh(boolean refresh) {
		this.refresh = refresh;
	}
}
