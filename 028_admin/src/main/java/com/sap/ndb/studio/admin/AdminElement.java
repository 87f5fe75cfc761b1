package com.sap.ndb.studio.admin;

import org.eclipse.core.runtime.PlatformObject;

/**
 * Base class for Admin elements.
 */

public class AdminElement extends PlatformObject {
}
