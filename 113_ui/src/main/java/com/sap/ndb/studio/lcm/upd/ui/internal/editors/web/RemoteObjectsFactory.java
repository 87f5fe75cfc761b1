/*
 * Builds the remote control and controller objects for one system, handing each the system and
 * update data provider given to the constructor. Every getter returns a new instance, and
 * composite controllers are built from other getters. The SUM controller gets a fresh sap control
 * and a progress dialog created by the data provider's dialog executor. The HLM controller gets a
 * fresh SHA control. The connection tester is static, so all factories share it, and replacing it
 * changes every SHA control built afterwards.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.SAPHostControlService;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RemoteHLMController;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RemoteSHAControl;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RemoteSUMController;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RemoteSapControl;
import com.sap.ndb.studio.lcm.upd.ui.internal.control.RemoteStartProgressDialog;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.connectiontest.HttpConnectionTester;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.connectiontest.IConnectionTester;

public class RemoteObjectsFactory
{
	/**
	 * Static, so one tester serves every factory; setConnectionTester swaps it for all instances,
	 * but SHA controls already built keep the tester they were given.
	 */
	private static IConnectionTester connectionTester = new HttpConnectionTester();
	private ISAPSystem sapSystem = null;
	private UpdateDataProvider dataProvider = null;

	public RemoteObjectsFactory(ISAPSystem sapSystem, UpdateDataProvider dataProvider)
	{
		this.sapSystem = sapSystem;
		this.dataProvider = dataProvider;
	}

	RemoteSapControl getRemoteSapControl()
	{
		return new RemoteSapControl(sapSystem, getDataProvider());
	}

	RemoteSUMController getRemoteSUMController(SUMInfoProvider page)
	{
		// Each call builds a new sap control and a new progress dialog, so two SUM controllers
		// never share them.
		return new RemoteSUMController(page, getRemoteSapControl(), getRemoteStartProgressDialog(), getDataProvider());
	}

	RemoteSHAControl getRemoteSHAControl()
	{
		return new RemoteSHAControl(connectionTester, getSAPHostControlService());
	}

	RemoteHLMController getRemoteHLMController()
	{
		return new RemoteHLMController(getRemoteSHAControl(), sapSystem, getDataProvider());
	}

	SAPHostControlService getSAPHostControlService()
	{
		return new SAPHostControlService();
	}

	RemoteStartProgressDialog getRemoteStartProgressDialog()
	{
		// Needs a non-null data provider, because the dialog comes from that provider's dialog
		// executor.
		return getDataProvider().getDialogExecutor().createRemoteStartProgressDialog();
	}

	public SAPSystemObject getSAPSystemObject()
	{
		// Looks up the managed object by the system's name, so the result is whatever the
		// singleton manager currently holds under that name.
		return SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());
	}

	static void setConnectionTester(IConnectionTester tester)
	{
		connectionTester = tester;
	}

	public static IConnectionTester getConnectionTester()
	{
		return connectionTester;
	}

	public UpdateDataProvider getDataProvider()
	{
		return this.dataProvider;
	}

	public ISAPSystem getSapSystem()
	{
		return sapSystem;
	}

}
