/*
 * Defines the string IDs of the team UI commands (open object, activate, activate all, checkout,
 * reset, check, unlock, switch ownership) as constants, so handlers and other code can refer to
 * each command without repeating its literal ID.
 */
package com.sap.ndb.studio.dwb.team.ui.handlers;

public class CommandConstants {

  public static final String OPEN_OBJECT =
    "com.sap.ndb.studio.dwb.team.ui.commands.openObject";

  public static final String ACTIVATE = "com.sap.ndb.studio.dwb.team.ui.commands.activate";

  public static final String ACTIVATE_ALL = "com.sap.ndb.studio.dwb.team.ui.commands.activateall";

  public static final String CHECKOUT = "com.sap.ndb.studio.dwb.team.ui.commands.checkout";

  public static final String RESET = "com.sap.ndb.studio.dwb.team.ui.commands.reset";

  public static final String CHECK = "com.sap.ndb.studio.dwb.team.ui.commands.check";

  public static final String UNLOCK = "com.sap.ndb.studio.dwb.team.ui.commands.unlock";

  public static final String SWITCH_OWNERSHIP = "com.sap.ndb.studio.dwb.team.ui.commands.switchownership";

}
