/*
 * Supplies the text, icons, colours and tooltips for audit policy rows in a column viewer, turning
 * each column index or name into an AUDIT_POLICY_COLUMN constant. Callers set, add or remove a
 * list of deploy errors. For each policy, the error is looked up by object identity, and
 * getColumnFromErrorMessage picks the column it belongs to by comparing its message with known
 * messages. That column then gets an error icon and the error message as its tooltip, and the
 * whole row is drawn red. String elements that are not policies get a pending icon in the first
 * column.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.audit;

import com.sap.ndb.studio.authorization.editor.cockpit.audit.AuditPoliciesViewer.AUDIT_POLICY_COLUMN;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.SearchableErrorList;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicyPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditTargetObject;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditTrailTarget;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAuditAction;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.sql.SQLException;
import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class AuditPoliciesLabelProvider extends ExtendedViewerLabelProvider {
	
	/**
	 * The error for a policy is found by reference identity (==) against each error's object in
	 * orig, returning the first match's index or -1, so an equal but distinct policy instance is
	 * not matched.
	 */
	private SearchableErrorList<AuditPolicy> errors = new SearchableErrorList<AuditPolicy>() {
		@Override
		public int indexOfDeployable(AuditPolicy provider) {
			for(DeployError error:orig) {
				if(provider==error.getObject()) {
					return orig.indexOf(error);
				}
			}
			return -1;
		}
	};
	/**
	 * Created once with a null device and shared by every instance of this provider.
	 */
	private static final Color RED=new Color(null,255,0,0);
	private static final Color BLACK=new Color(null,0,0,0);
	
	public AuditPoliciesLabelProvider(IExtendedViewer viewer) {
		super(viewer);
	}
	
	/**
	 * Add Errors which will be displayed as reference for Label properties if action fails
	 * 
	 * @param errors the errors to display, or null to clear them
	 */
	public void setErrorList(List<DeployError> errors) {
		// Clearing comes first, so passing null leaves the list empty.
		this.errors.clear();
		if(errors==null) return;
		this.errors.addAll(errors);
	}
	
	/**
	 * Add a single error
	 * 
	 * @param error the error to add
	 */
	public void addError(DeployError error) {
		this.errors.add(error);
	}
	
	/**
	 * Remove the errors of the given policies
	 * 
	 * @param policies the policies whose errors are removed
	 */
	public void removeErrors(Object[] policies) {
		for(Object element:policies) {
			if(element instanceof AuditPolicy) {
				AuditPolicy policy=(AuditPolicy)element;
				errors.removeDeployable(policy);
			}
		}
	}

	/**
	 * columnIndex is used as an ordinal into AUDIT_POLICY_COLUMN, so the viewer's column order
	 * must match the enum's declared order; an index past the last constant throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getColumnText(Object element, int columnIndex) {
		if(element instanceof AuditPolicy) {
			AuditPolicy policy=(AuditPolicy)element;
			AUDIT_POLICY_COLUMN column=AUDIT_POLICY_COLUMN.values()[columnIndex];
			return getColumnString(policy, column);
		}
		return null;
	}
	
	public Object getColumnValue(Object element, String column) {
		if(element instanceof AuditPolicy) {
			AuditPolicy policy=(AuditPolicy)element;
			// valueOf needs the exact constant name; any other string throws
			// IllegalArgumentException.
			AUDIT_POLICY_COLUMN col=AuditPoliciesViewer.AUDIT_POLICY_COLUMN.valueOf(column);
			return getColumnString(policy, col);
		}
		return null;
	}
	
	private String getColumnString(AuditPolicy policy, AUDIT_POLICY_COLUMN column) {
		switch (column) {
			case NAME: {
				// A null or whitespace-only name shows a prompt text instead of an empty cell.
				if(policy.getPolicyName()==null || "".equals(policy.getPolicyName().trim())) {
					return Resources.ENTER_POLICY_NAME_xtxt;
				}
				return policy.getPolicyName();
			}
			case STATE: {
				return policy.isEnabled() ? Resources.AUDIT_STATE_ENABLED_xlst : Resources.AUDIT_STATE_DISABLED_xlst;
			}
			case EVENTS: {
				StringBuffer sb=new StringBuffer();
				for(DynamicAuditAction action:policy.getAuditActions()) {
					// The separator is added before the null check, so a null action still leaves
					// an empty entry: actions [A, null, B] give "A, , B".
					if(sb.length()>0) sb.append(", ");
					if(action!=null) {
						sb.append(action.getLiteral());
					}
				}
				return sb.toString();
			}
			case EVENT_STATUS: {
				// EVENT_STATUS and LEVEL call getLiteral directly, so the policy must have both
				// values set.
				return policy.getEventState().getLiteral();
			}
			case LEVEL: {
				return policy.getAuditLevel().getLiteral();
			}
			case SUBJECT: {
				StringBuffer sb=new StringBuffer();
				for(AuditPolicyPrincipal user:policy.getSubjects()) {
					if(sb.length()>0) sb.append(", ");
					sb.append(user.getName());
				}
				// For policy version 4 or higher, a non-empty subject list that is not marked as
				// included gets the exclude label in front of the names.
				if (policy.getVersion() >= 4) {
					if (!policy.getSubjects().isEmpty()
							&& !policy.isIncludeUsers())
						sb.insert(0, Resources.AUDIT_POLICY_EXCLUDE_USER_xtxt);
				}
				return sb.toString();
			}
			case TARGET: {
				StringBuffer sb=new StringBuffer();
				for(AuditTargetObject target:policy.getObjects()) {
					if(sb.length()>0) sb.append(", ");
					// A target named "*" is shown by its schema name: schema S with name "*"
					// displays "S".
					sb.append("*".equals(target.getName())?target.getSchema():target.getName());
				}
				return sb.toString();
			}
			case TRAIL: {
				StringBuffer sb=new StringBuffer();
				for(AuditTrailTarget trail:policy.getTrails()) {
					if(sb.length()>0) sb.append(", ");
					switch(trail) {
						case SYSLOG: {
							sb.append(Resources.AUTID_TARGET_SYSLOG_INDIVIDUAL_xlst);
							break;
						}
						case FILE: {
							sb.append(Resources.AUTID_TARGET_FILE_xlst);
							break;
						}
						case DATABASE: {
							sb.append(Resources.AUTID_TARGET_DATABASE_xlst);
							break;
						}
					}
				}
				return sb.toString();
			}
		}
		// Reached only for a column without a case above.
		return null;
	}
	

	public Image getImage(Object element) {
		return getColumnImage(element, 0);
	}
	/**
	 * The error icon takes precedence; only without an error in that column do TARGET and SUBJECT
	 * show an info icon when any entry is invalid.
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		if(element instanceof AuditPolicy) {
			AUDIT_POLICY_COLUMN column=AUDIT_POLICY_COLUMN.values()[columnIndex];
			AuditPolicy policy=(AuditPolicy)element;
			DeployError error=getError(policy);
			AUDIT_POLICY_COLUMN errorColumn=null;
			if(error!=null) {
				errorColumn=getColumnFromErrorMessage(error, policy);
			}
			switch(column) {
				case NAME: {
					if(errorColumn==column) return Images.IMAGES_OBJ16.ERROR.image();
					break;
				}
				case EVENTS: {
					if(errorColumn==column) return Images.IMAGES_OBJ16.ERROR.image();
					break;
				}
				case TARGET: {
					if(errorColumn==column) return Images.IMAGES_OBJ16.ERROR.image();
					for(AuditTargetObject target:policy.getObjects()) {
						if(!target.isValid()) {
							return Images.IMAGES_OBJ16.INFO.image();
						}
					}
					break;
				}
				case SUBJECT: {
					if(errorColumn==column) return Images.IMAGES_OBJ16.ERROR.image();
					for(AuditPolicyPrincipal user:policy.getSubjects()) {
						if(!user.isValid()) {
							return Images.IMAGES_OBJ16.INFO.image();
						}
					}
					break;
				}
			}
		}
		// Non-policy String elements get a pending icon, but only in the first column.
		if(columnIndex==0 && element instanceof String) {
			return Images.IMAGES_OBJ16.PENDING.image();
		}
		return null;
	}
	
	@Override
	public Color getForeground(Object element, int columnIndex) {
		if(element instanceof AuditPolicy) {
			AuditPolicy policy=(AuditPolicy)element;
			DeployError error=getError(policy);
			AUDIT_POLICY_COLUMN errorColumn=null;
			if(error!=null) {
				errorColumn=getColumnFromErrorMessage(error, policy);
			}
			// columnIndex is not checked, so an error mapped to any of these columns colours every
			// cell of the row red.
			if(errorColumn==AUDIT_POLICY_COLUMN.NAME || errorColumn==AUDIT_POLICY_COLUMN.EVENTS || errorColumn==AUDIT_POLICY_COLUMN.TARGET || errorColumn==AUDIT_POLICY_COLUMN.SUBJECT) {
				return RED;
			}
			return BLACK;
		}
		return null;
	}
	public Color getForeground(Object element) {
		return getForeground(element, 0);
	}
	@Override
	public String getToolTipText(ExtendedViewerColumn column, Object element) {
		// Tooltips list entries on separate lines using the platform separator; TRAIL uses "\n"
		// instead.
		String lineSeperator=System.getProperty("line.separator");
		if(element instanceof AuditPolicy) {
			AuditPolicy policy=(AuditPolicy)element;
			AUDIT_POLICY_COLUMN col=AUDIT_POLICY_COLUMN.values()[column.getNumber()];
			DeployError error=getError(policy);
			AUDIT_POLICY_COLUMN errorColumn=null;
			String errorMsg=null;
			if(error!=null) {
				errorMsg=getErrorMessage(error);
				errorColumn=getColumnFromErrorMessage(error, policy);
			}
			switch(col) {
				case NAME: {
					if(errorColumn==col) return errorMsg;
					return policy.getPolicyName();
				}
				case EVENTS: {
					// The error message replaces the list only while the policy still has no
					// actions.
					if(errorColumn==col && policy.getAuditActions().isEmpty()) {
						return errorMsg;
					}
					StringBuffer sb=new StringBuffer();
					for(DynamicAuditAction action:policy.getAuditActions()) {
						if(sb.length()>0) sb.append(lineSeperator);
						if(action!=null) {
							sb.append(action.getLiteral());
						}
					}
					return sb.toString();
				}
				case SUBJECT: {
					if(errorColumn==col) return errorMsg;
					StringBuffer sb=new StringBuffer();
					for(AuditPolicyPrincipal user:policy.getSubjects()) {
						if(sb.length()>0) sb.append(lineSeperator);
						sb.append(user.getName());
						if(!user.isValid()) {
							// An invalid subject gets its validity reason in parentheses, e.g. "U1
							// (reason)".
							sb.append(" ("+user.getValidityReason().getLiteral()+")");
						}
					}
					if (policy.getVersion() >= 4) {
						if (!policy.getSubjects().isEmpty()) {
							if (policy.isIncludeUsers())
								sb.insert(
										0,
										Resources.AUDIT_POLICY_INCLUDE_USER_xrbl
												+ ":\n");
							else
								sb.insert(
										0,
										Resources.AUDIT_POLICY_EXCLUDE_USER_xrbl
												+ ":\n");
						}
					}
					return sb.toString();
				}
				case TARGET: {
					if(errorColumn==col) return errorMsg;
					StringBuffer sb=new StringBuffer();
					for(AuditTargetObject target:policy.getObjects()) {
						if(sb.length()>0) sb.append(lineSeperator);
						// Unlike the cell text, the tooltip always shows schema.name, even when
						// the name is "*".
						sb.append(target.getSchema()+"."+target.getName());
						if(!target.isValid()) {
							sb.append(" ("+target.getValidityReason().getLiteral()+")");
						}
					}
					return sb.toString();
				}
				case TRAIL: {
					StringBuffer sb=new StringBuffer();
					for(AuditTrailTarget trail:policy.getTrails()) {
						if(sb.length()>0) sb.append("\n");
						switch(trail) {
							case SYSLOG: {
								sb.append(Resources.AUTID_TARGET_SYSLOG_INDIVIDUAL_xlst);
								break;
							}
							case FILE: {
								sb.append(Resources.AUTID_TARGET_FILE_xlst);
								break;
							}
							case DATABASE: {
								sb.append(Resources.AUTID_TARGET_DATABASE_xlst);
								break;
							}
						}
					}
					return sb.toString();
				}
			}
			// STATE, EVENT_STATUS and LEVEL have no case above, so their tooltip is the cell text.
			return getColumnText(element, column.getNumber());
		}
		return null;
	}

	private DeployError getError(AuditPolicy policy) {
		int index;
		// Only the first error recorded for this policy is used.
		if((index=errors.indexOfDeployable(policy))>-1) {
			return errors.get(index);
		}
		return null;
	}
	private String getErrorMessage(DeployError error) {
		SQLException e=error.getException();
		if(e!=null) {
			// The exception message is split at colons, and the pieces from index 2 on are each
			// appended on a new line after the error's own message: "a:b:c:d" adds "\nc\nd".
			String[] sysErr=e.getMessage().split(":");
			StringBuffer sb=new StringBuffer(error.getMessage());
			for(int i=2; sysErr!=null&&i<sysErr.length; i++) {
				sb.append("\n").append(sysErr[i]);
			}
			return sb.toString();
		} else {
			return error.getMessage();
		}
	}
	
	
	private AUDIT_POLICY_COLUMN getColumnFromErrorMessage(DeployError error, AuditPolicy policy) {
		// Each known message maps to its column only while the policy still shows the missing
		// condition, so the highlight disappears once the user supplies the value; any
		// unrecognised message maps to NAME.
		if(Messages.ERROR_AUDIT_POLICY_MISSING_TARGET_xmsg.equals(error.getMessage())) {
			if(policy.getObjects().isEmpty() && (policy.isObjectAccessPolicy() || policy.isProcedureExecutionPolicy())) {
				return AUDIT_POLICY_COLUMN.TARGET;
			}
			return null;
		} else if(Messages.ERROR_AUDIT_POLICY_MISSING_EVENT_xmsg.equals(error.getMessage())) {
			if(policy.getAuditActions().isEmpty() ) {
				return AUDIT_POLICY_COLUMN.EVENTS;
			}
			return null;
		} else if(Messages.ERROR_AUDIT_POLICY_MISSING_USER_xmsg.equals(error.getMessage())) {
			// A missing user counts only when the sole action is named "ALL" and there are no
			// subjects.
			if(policy.getAuditActions().size()==1 && policy.getAuditActions().get(0).getName().equals("ALL") && policy.getSubjects().isEmpty()) {
				return AUDIT_POLICY_COLUMN.SUBJECT;
			}
			return null;
		}
		return AUDIT_POLICY_COLUMN.NAME;
	}

}
