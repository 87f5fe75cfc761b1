/*
 * Common base for monitor table items, adaptable through PlatformObject.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import org.eclipse.core.runtime.PlatformObject;

public abstract class SystemMonitorItem extends PlatformObject {

}
