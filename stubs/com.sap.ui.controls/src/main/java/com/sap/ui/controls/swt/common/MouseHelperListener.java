/*
 * Stand-in for the com.sap.ui SWT controls library: the mouse helper listener type. The project only
 * declares a field of this type and never creates or calls one, so the type has no members.
 */
package com.sap.ui.controls.swt.common;

/**
 * Listener type of the mouse helpers; no members are used by the callers.
 */
public class MouseHelperListener {
}
