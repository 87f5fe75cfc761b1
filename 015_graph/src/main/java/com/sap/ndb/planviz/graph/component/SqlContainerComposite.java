/*
 * Manages an optional read-only SQL text box that subclasses place in sqlComposite and show or
 * hide inside a GridLayout parent.
 */
package com.sap.ndb.planviz.graph.component;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public abstract class SqlContainerComposite extends Composite {

	protected Composite sqlComposite;

	/**
	 * The visibility of SQL statement box.
	 */
	protected boolean isSqlVisible;

	private StyledText sqlText;

	public SqlContainerComposite(final Composite parent, final int style) {
		super(parent, style);
	}

	/**
	 * Hiding sets GridData.exclude so the layout reclaims the space. A call that matches the
	 * current state returns early, so isSqlVisible and layout() change only on a real toggle.
	 * sqlComposite must be set and must carry GridData before any call.
	 */
	public void setSQLStatementVisible(final boolean visible) {
		if (visible) {

			if (this.isSqlVisible) {
				return;
			}
			GridData data = (GridData)this.sqlComposite.getLayoutData();
			data.exclude = false;
			data.widthHint = 500;
			int heightHint = this.getSize().y / 3;
			// Height is a third of this composite's height, capped at 300: 600 px gives 200, and
			// 1200 px gives 300.
			data.heightHint = heightHint < 300 ? heightHint : 300;
			this.sqlComposite.setVisible(true);

		} else {

			if (!this.isSqlVisible) {
				return;
			}
			GridData data = (GridData)this.sqlComposite.getLayoutData();
			data.exclude = true;
			this.sqlComposite.setVisible(false);
		}
		this.isSqlVisible = visible;
		layout();
	}

	/**
	 * @return true if SQL statement box is visible.
	 */
	public boolean isSQLVisible() {
		return this.isSqlVisible;
	}

	protected Composite makeSQLComposite(final Composite parent, final int style, final String sqlStatement) {
		Composite ret = new Composite(parent, style);
		GridLayout layout = new GridLayout(1, false);
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		ret.setLayout(layout);
		ret.setBackground(ColorConstants.button);
		this.sqlText = new StyledText(ret, SWT.V_SCROLL | SWT.MULTI | SWT.READ_ONLY);
		// This runs after sqlText is assigned so that refreshSql's null check passes; null SQL
		// shows as empty text.
		refreshSql(sqlStatement);
		this.sqlText.setMargins(20, 5, 0, 5);
		this.sqlText.setBackground(ColorConstants.button);
		this.sqlText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		return ret;
	}

	void refreshSql(final String sqlStatement) {
		if (this.sqlText != null) {
			this.sqlText.setText(sqlStatement != null ? sqlStatement : "");
		}
	}

}
