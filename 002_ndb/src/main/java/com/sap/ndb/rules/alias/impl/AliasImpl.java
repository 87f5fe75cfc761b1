/*
 * Implements an alias backed by one Member and translates that member into rule-core objects.
 * `getReference` yields a variable reference when the member names a variable, otherwise a method
 * reference with one typed argument per method parameter. `getAction` yields an assignment only
 * for a bare variable. The member is feature 3 and is held as a contained child: `setMember`
 * detaches the old member and attaches the new one before storing it, then dispatches all
 * collected notifications at once. Every other feature ID falls through to BaseAliasImpl.
 */
package com.sap.ndb.rules.alias.impl;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasPackage;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.alias.MethodParam;
import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.AbstractReference;
import com.sap.ndb.rules.core.Action;
import com.sap.ndb.rules.core.ActionType;
import com.sap.ndb.rules.core.Argument;
import com.sap.ndb.rules.core.AssignmentValue;
import com.sap.ndb.rules.core.CoreFactory;
import com.sap.ndb.rules.core.Reference;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.VariableReference;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AliasImpl
extends BaseAliasImpl
implements Alias {
	/**
	 * Null means no member; most queries then return null or false.
	 */
	protected Member member;

	protected AliasImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AliasPackage.Literals.ALIAS;
	}

	public Member getMember() {
		return member;
	}

	/**
	 * Only stores the value and queues a SET notification, with no inverse bookkeeping. This lets
	 * `setMember` and `eInverseRemove` share it without calling back into the member.
	 */
	public NotificationChain basicSetMember(Member newMember, NotificationChain msgs) {
		Member oldMember = member;
		member = newMember;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldMember, newMember);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMember(Member newMember) {
		// Setting the same member again skips the inverse calls but still sends a SET notification
		// whose old and new values are equal.
		if (newMember != member) {
			NotificationChain msgs = null;
			if (member != null)
				msgs = ((InternalEObject)member).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newMember != null)
				msgs = ((InternalEObject)newMember).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetMember(newMember, msgs);
			// Listeners are notified only after both ends and the field are consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newMember, newMember));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 3:
			// Invoked when the member is taken away from this container elsewhere; the field is
			// cleared without notifying the member again.
			return basicSetMember(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 3:
			return getMember();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 3:
			setMember((Member)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 3:
			setMember((Member)null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 3:
			return member != null;
		}
		return super.eIsSet(featureID);
	}

	public AbstractAction getAction() {
		Member member = getMember();
		if(member == null) {
			return null;
		}

		String varName = member.getVarname();
		String memberName = member.getMembername();

		Action action = CoreFactory.eINSTANCE.createAction();
		// The only accepted case is a non-blank variable name with no member name. For example,
		// varname "x" with membername null gives ASSIGN to x, with one SimpleExp typed by the
		// member's return type. A name of "  " or any member name leaves the Action with no type
		// or value set.
		if(varName != null && varName.trim().length() != 0 && memberName == null) {
			action.setType(ActionType.ASSIGN);
			action.setVarname(varName);
			
			AssignmentValue assignValue = CoreFactory.eINSTANCE.createAssignmentValue();
			
			SimpleExp exp = CoreFactory.eINSTANCE.createSimpleExp();			
			exp.setType(member.getReturntype());
			assignValue.getSimpleexp().add(exp);
			
			action.setAssignmentvalue(assignValue);
		}

		return action;
	}

	public AbstractReference getReference() {
		Member member = getMember();
		if(member == null) {
			return null;
		}

		String varName = member.getVarname();
		String memberName = member.getMembername();

		// A non-null variable name wins even if it is empty; the method is then the member name,
		// which may be null.
		if(varName != null) {
			VariableReference varRef = CoreFactory.eINSTANCE.createVariableReference();
			varRef.setVarname(varName);
			varRef.setMethod(memberName);

			return varRef;
		}

		// Without a variable, the reference carries only the method name plus one Argument per
		// parameter, in parameter order. Each Argument carries only the parameter's type.
		Reference ref = CoreFactory.eINSTANCE.createReference();
		ref.setMethod(memberName);

		EList<Argument> arguments = ref.getArgument();
		for(MethodParam methodParam : member.getMethodParam()) {
			Argument arg = CoreFactory.eINSTANCE.createArgument();
			arg.setType(methodParam.getType());
			arguments.add(arg);
		}

		return ref;
	}

	public String getReturnType() {
		Member member = getMember();
		if(member == null) {
			return null;
		}

		return member.getReturntype();
	}

	public boolean takesParams() {
		Member member = getMember();
		if(member == null) {
			return false;
		}

		if (member.getMethodParam().size() > 0)
			return true;
		return false;
	}

	public String getDataTypeAssignedToArgument(int argumentIndex) {
		return null;
	}
	/**
	 * Unlike the other queries, this requires a member to be set. Example: varname "order",
	 * membername "getTotal", parameter types Integer and String give "order.getTotal ( {Integer} ,
	 * {String} )". The separator " ," is added only between parameters.
	 */
	public String getDefaultName() {
		Member member = getMember();
		String text = member.getVarname();
		StringBuffer sb = new StringBuffer();
		String memberName = member.getMembername();
		if (memberName != null && memberName.length() > 0) {
			text += "." + memberName;
		}
		sb.append(text);
		List<MethodParam> params = member.getMethodParam();
		if (params.size() > 0) {
			sb.append(" (");
			for(int i = 0; i < params.size(); i++) {
				MethodParam param = params.get(i);
				String type = param.getType();
				sb.append(" {" + type + "}");
				if (i < params.size() -1)
					sb.append(" ,");
			}
			sb.append(" )");
		}
		return sb.toString();
	}

	/**
	 * Also requires a member, and combines the default name with the member's own readable form,
	 * for example "[order.getTotal=...]".
	 */
	public String toReadableString() {
		return "[" + getDefaultName() + "=" + member.toReadableString() + "]";
	}

} //AliasImpl
