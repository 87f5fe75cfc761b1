/*
 * Declares what a page reports about a SUM process (its SID, version, status, and whether it runs
 * at all, for the current user or under the same SID) and lets callers ask it to shut down.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web;

import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.comp.SoftwareComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.comp.SumSid;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.comp.SumStatus;

public interface SUMInfoProvider
{
	public SumSid getSumSid();

	public boolean isSumRunning();

	public boolean isSumStartedUnderTheSameSid(String userName, UpdateDataProvider dataProvider);

	public boolean isSumRunning(boolean forCurrentUser);

	public SoftwareComponent getSUMVersion();

	public SumStatus getSumStatus();

	public boolean initiateSUMShutdown();

}
