/*
 * Formatter bound as IFormatter by the runtime module; rules are declared in configureFormatting
 * through the FormattingConfig.
 */
package com.sap.ndb.studio.dwb.dt.roles.formatting;

import org.eclipse.xtext.formatting.impl.AbstractDeclarativeFormatter;
import org.eclipse.xtext.formatting.impl.FormattingConfig;

public class RoleModelFormatter extends AbstractDeclarativeFormatter {

	@Override
	protected void configureFormatting(FormattingConfig c) {
	}
}
