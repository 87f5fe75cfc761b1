/*
 * A callback interface for reporting progress, both as text and as two integer values.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

public interface SAPHostControlProgressObserverIF {
	
	public void setProgressText(String text);
	public void setProgress(int progress, int percentage);

}
