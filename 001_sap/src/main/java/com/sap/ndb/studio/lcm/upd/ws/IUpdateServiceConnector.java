/*
 * Declares the operations a client runs against the update service, and every one of them declares
 * HanaConnectivityException. Most calls take an ISessionInfo. The unauthorized group and
 * getGuiRepositoryRelativePath, pingUpdateService and getInstalledSoftware take none. Long-running
 * work is split: each start method returns nothing, and its outcome is read later through a
 * separate getter for the same session, such as getAvailableUpdates after
 * startGetAvailableUpdates, or getTransientStatus after startDownload or startUpdate.
 */
package com.sap.ndb.studio.lcm.upd.ws;

import com.sap.ndb.studio.lcm.upd.ws.types.ILandscapeInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IProgressAndStatusInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.ISapHostControlCredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.ISessionInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.ISidAdminCredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.IStackInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IStackInfoList;
import com.sap.ndb.studio.lcm.upd.ws.types.IUpdateSource;

public interface IUpdateServiceConnector {
  /**
   * initialize takes host control credentials and an update source, while initializeRequest also
   * takes SID admin credentials.
   */
  void initialize(ISessionInfo pSessionInfo, ISapHostControlCredentials pSapHostControlCredentials, IUpdateSource pUpdateSource) throws HanaConnectivityException;

  @SuppressWarnings("unused")
  void initializeRequest(ISessionInfo pSessionInfo, ISapHostControlCredentials pSapHostControlCredentials, ISidAdminCredentials pSidAdminCredentials, IUpdateSource pUpdateSource) throws HanaConnectivityException;
  /**
   * This variant takes no session, unlike getInstalledSoftwareResult below.
   */
  ILandscapeInfo getInstalledSoftware() throws HanaConnectivityException;
  ILandscapeInfo getInstalledSoftwareResult(ISessionInfo pSessionInfo) throws HanaConnectivityException;
  IStackInfo getSelectedUpdate(ISessionInfo pSessionInfo) throws HanaConnectivityException;
  void startGetAvailableUpdates(ISessionInfo pSessionInfo) throws HanaConnectivityException;
  IStackInfoList getAvailableUpdates(ISessionInfo pSessionInfo) throws HanaConnectivityException;

  void startDownload(ISessionInfo pSessionInfo, IStackInfo pStackInfo) throws HanaConnectivityException;

  @SuppressWarnings("unused")
  void startUpdate(ISessionInfo pSessionInfo, IStackInfo pStackInfo, ISidAdminCredentials pSidAdminCredentials) throws HanaConnectivityException;
  IProgressAndStatusInfo getTransientStatus(ISessionInfo pSessionInfo) throws HanaConnectivityException;

  /**
   * This method and getUnauthorizedTransientStatus take no session or credentials, so they can run
   * before any session exists.
   */
  void startUnauthorizedSelfUpdate(IUpdateSource pUpdateSource) throws HanaConnectivityException;
  String getGuiRepositoryRelativePath() throws HanaConnectivityException;
  IProgressAndStatusInfo getUnauthorizedTransientStatus() throws HanaConnectivityException;
  void pingUpdateService() throws HanaConnectivityException;
}
