package com.sap.ndb.studio.sqlscript.procedure.help;

/**
 * Help ids for the procedure plugin.
 */
public interface ISqlProcHelpContextIds {

	/** The help id prefix */
	public static final String HELP_ID_PREFIX = "com.sap.ndb.studio.devhelper.help.";

	/** Create Procedure wizard */
	public static final String HELP_ID_CREATE_PROCEDURE_WIZARD = HELP_ID_PREFIX
			+ "f8c952ee3d874d5980067caf5ff3c8b0";

	/** Procedure editor */
	public static final String HELP_ID_PROCEDURE_EDITOR = HELP_ID_PREFIX
			+ "f8c952ee3d874d5980067caf5ff3c8b0";
}
