/*
 * Holds the observable state of one server process as an EMF model object: a host reference, text
 * identifiers, three enumerated status fields, a start time and an elapsed-time string. Each
 * setter stores the new value and then sends a SET notification tagged with the feature number,
 * but only when listeners are attached. The reflective eGet, eSet, eUnset and eIsSet methods route
 * those same feature numbers to the typed accessors, so generic EMF code and typed callers share
 * one set of fields. The host reference may hold an unresolved proxy until getHost resolves it.
 */
package com.sap.ndb.studio.admin.model.services.impl;

import com.sap.ndb.studio.admin.model.services.ProcessServiceName;
import com.sap.ndb.studio.admin.model.services.ProcessState;
import com.sap.ndb.studio.admin.model.services.ProcessStateColor;
import com.sap.ndb.studio.admin.model.services.ServerProcess;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;
import com.sap.ndb.studio.admin.model.system.Host;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ServerProcessImpl extends EObjectImpl implements ServerProcess {
  
  /**
   * One-way reference to the host. It may be a proxy until getHost resolves it, and setHost
   * changes no back-reference on the host side.
   */
  protected Host host;
  
  protected static final String PROCESS_ID_EDEFAULT = null;
  protected String              processID           = PROCESS_ID_EDEFAULT;

  protected static final String PROCESS_NAME_EDEFAULT = null;
  protected String              processName           = PROCESS_NAME_EDEFAULT;

  protected static final String PROCESS_DESCRIPTION_EDEFAULT = null;
  protected String              processDescription           = PROCESS_DESCRIPTION_EDEFAULT;

  /**
   * The three enum-typed features default to a fixed constant rather than null, and their setters
   * map a null argument back to that constant.
   */
  protected static final ProcessServiceName SERVICE_NAME_EDEFAULT = ProcessServiceName.UNKNOWN;
  protected ProcessServiceName              serviceName           = SERVICE_NAME_EDEFAULT;

  protected static final ProcessState STATE_EDEFAULT = ProcessState.UNKNOWN;
  protected ProcessState              state           = STATE_EDEFAULT;

  protected static final ProcessStateColor STATE_COLOR_EDEFAULT = ProcessStateColor.SAP_CONTROL_GREY;
  protected ProcessStateColor              stateColor           = STATE_COLOR_EDEFAULT;

  protected static final Date START_TIME_EDEFAULT = null;
  protected Date              startTime           = START_TIME_EDEFAULT;

  /**
   * Elapsed time is kept as preformatted text, separate from startTime; nothing in this class
   * derives one from the other.
   */
  protected static final String ELAPSED_TIME_EDEFAULT = null;
  protected String              elapsedTime           = ELAPSED_TIME_EDEFAULT;


  
  @Override
  protected EClass eStaticClass() {
    return ServicesPackage.Literals.SERVER_PROCESS;
  }

  // Feature IDs: 0 host, 1 processID, 2 processName, 3 processDescription, 4 serviceName,
  // 5 state, 6 stateColor, 7 startTime, 8 elapsedTime
  public Host getHost() {
    // Lazy proxy resolution: a proxy host is replaced in the field by the resolved object, so
    // later calls return it without resolving again.
    if (host != null && host.eIsProxy()) {
      InternalEObject oldHost = (InternalEObject)host;
      host = (Host)eResolveProxy(oldHost);
      // The RESOLVE notification goes out only when resolution returned a different object than
      // the proxy that was stored.
      if (host != oldHost) {
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldHost, host));
      }
    }
    return host;
  }
  
  /**
   * Returns the raw field, proxy included, without resolving; eGet uses it when resolve is false.
   */
  public Host basicGetHost() {
    return host;
  }
  
  public void setHost(Host newHost) {
    Host oldHost = host;
    // There is no equality check, so setting the same host again still sends a SET notification
    // with equal old and new values.
    host = newHost;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldHost, host));
  }

  public String getProcessID() {
    return processID;
  }
  
  public void setProcessID(String newProcessID) {
    String oldProcessID = processID;
    processID = newProcessID;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldProcessID, processID));
  }

  public String getProcessName() {
    return processName;
  }

  public void setProcessName(String newProcessName) {
    String oldProcessName = processName;
    processName = newProcessName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldProcessName, processName));
  }

  public String getProcessDescription() {
    return processDescription;
  }

  public void setProcessDescription(String newProcessDescription) {
    String oldProcessDescription = processDescription;
    processDescription = newProcessDescription;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldProcessDescription, processDescription));
  }

  public ProcessServiceName getServiceName() {
    return serviceName;
  }

  public void setServiceName(ProcessServiceName newServiceName) {
    ProcessServiceName oldServiceName = serviceName;
    // A null argument becomes UNKNOWN, so this setter never stores null, and eIsSet can compare
    // the field to its default by identity.
    serviceName = newServiceName == null ? SERVICE_NAME_EDEFAULT : newServiceName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldServiceName, serviceName));
  }

  public ProcessState getState() {
    return state;
  }

  public void setState(ProcessState newState) {
    ProcessState oldState = state;
    // Same null-to-default mapping as serviceName: setState(null) stores ProcessState.UNKNOWN and
    // notifies with that value, not with null.
    state = newState == null ? STATE_EDEFAULT : newState;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldState, state));
  }

  public ProcessStateColor getStateColor() {
    return stateColor;
  }

  public void setStateColor(ProcessStateColor newStateColor) {
    ProcessStateColor oldStateColor = stateColor;
    // A null color is stored as SAP_CONTROL_GREY, the same value a new object starts with.
    stateColor = newStateColor == null ? STATE_COLOR_EDEFAULT : newStateColor;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 6, oldStateColor, stateColor));
  }

  public Date getStartTime() {
    return startTime;
  }

  public void setStartTime(Date newStartTime) {
    Date oldStartTime = startTime;
    startTime = newStartTime;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 7, oldStartTime, startTime));
  }

  public String getElapsedTime() {
    return elapsedTime;
  }

  public void setElapsedTime(String newElapsedTime) {
    String oldElapsedTime = elapsedTime;
    elapsedTime = newElapsedTime;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 8, oldElapsedTime, elapsedTime));
  }
  
  /**
   * Reflective read: feature IDs 0 to 8 map to the typed getters, and for the host, resolve=false
   * returns a possible proxy untouched. Any other ID is handed to EObjectImpl.
   */
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case 0:
      if (resolve) return getHost();
      return basicGetHost();
    case 1:
      return getProcessID();
    case 2:
      return getProcessName();
    case 3:
      return getProcessDescription();
    case 4:
      return getServiceName();
    case 5:
      return getState();
    case 6:
      return getStateColor();
    case 7:
      return getStartTime();
    case 8:
      return getElapsedTime();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Reflective write: newValue is cast to the feature's type before the setter runs, so a value of
   * the wrong type raises ClassCastException and leaves the field unchanged. Only IDs outside 0 to
   * 8 reach super.
   */
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 0:
      setHost((Host)newValue);
      return;
    case 1:
      setProcessID((String)newValue);
      return;
    case 2:
      setProcessName((String)newValue);
      return;
    case 3:
      setProcessDescription((String)newValue);
      return;
    case 4:
      setServiceName((ProcessServiceName)newValue);
      return;
    case 5:
      setState((ProcessState)newValue);
      return;
    case 6:
      setStateColor((ProcessStateColor)newValue);
      return;
    case 7:
      setStartTime((Date)newValue);
      return;
    case 8:
      setElapsedTime((String)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Restores each feature to its default through the normal setters, so listeners get the same SET
   * notifications as for an explicit assignment.
   */
  public void eUnset(int featureID) {
    switch (featureID) {
    case 0:
      setHost((Host)null);
      return;
    case 1:
      setProcessID(PROCESS_ID_EDEFAULT);
      return;
    case 2:
      setProcessName(PROCESS_NAME_EDEFAULT);
      return;
    case 3:
      setProcessDescription(PROCESS_DESCRIPTION_EDEFAULT);
      return;
    case 4:
      setServiceName(SERVICE_NAME_EDEFAULT);
      return;
    case 5:
      setState(STATE_EDEFAULT);
      return;
    case 6:
      setStateColor(STATE_COLOR_EDEFAULT);
      return;
    case 7:
      setStartTime(START_TIME_EDEFAULT);
      return;
    case 8:
      setElapsedTime(ELAPSED_TIME_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  /**
   * Reports whether a feature differs from its default. The string and date defaults are null, so
   * those tests reduce to a null check. The enum features compare by identity, so after
   * setState(ProcessState.UNKNOWN), eIsSet(5) is false even though a value was assigned.
   */
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 0:
      // Checks the raw field, so an unresolved proxy host counts as set without being resolved.
      return host != null;
    case 1:
      return PROCESS_ID_EDEFAULT == null ? processID != null : !PROCESS_ID_EDEFAULT.equals(processID);
    case 2:
      return PROCESS_NAME_EDEFAULT == null ? processName != null : !PROCESS_NAME_EDEFAULT.equals(processName);
    case 3:
      return PROCESS_DESCRIPTION_EDEFAULT == null ? processDescription != null : !PROCESS_DESCRIPTION_EDEFAULT.equals(processDescription);
    case 4:
      return serviceName != SERVICE_NAME_EDEFAULT;
    case 5:
      return state != STATE_EDEFAULT;
    case 6:
      return stateColor != STATE_COLOR_EDEFAULT;
    case 7:
      return START_TIME_EDEFAULT == null ? startTime != null : !START_TIME_EDEFAULT.equals(startTime);
    case 8:
      return ELAPSED_TIME_EDEFAULT == null ? elapsedTime != null : !ELAPSED_TIME_EDEFAULT.equals(elapsedTime);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // A proxy is printed in the base form only, without the attribute list.
    if (eIsProxy()) return super.toString();

    // Appends each attribute after the base text; the host reference is left out of the listing.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (processID: ");
    result.append(processID);
    result.append(", processName: ");
    result.append(processName);
    result.append(", processDescription: ");
    result.append(processDescription);
    result.append(", serviceName: ");
    result.append(serviceName);
    result.append(", state: ");
    result.append(state);
    result.append(", stateColor: ");
    result.append(stateColor);
    result.append(", startTime: ");
    result.append(startTime);
    result.append(", elapsedTime: ");
    result.append(elapsedTime);
    result.append(')');
    return result.toString();
  }


}
