package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * An error reported for a requested component: the component's data plus its patch level and
 * the error code and text the retrieval service returned.
 */
@XmlRootElement
public class ErrorComponent extends Component {

	/** The component's patch level. */
	private int patchLevel;
	/** The kind of error. */
	private ErrorCode errorCode;
	/** The reason given by the service. */
	private String errorText;

	public int getPatchLevel() {
		return patchLevel;
	}

	public void setPatchLevel(int patchLevel) {
		this.patchLevel = patchLevel;
	}

	public ErrorCode getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(ErrorCode errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorText() {
		return errorText;
	}

	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}
}
