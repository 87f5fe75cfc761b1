/*
 * Answers yes/no questions about which currency and unit conversion features the connected server
 * supports. Each check reads the system URI and connection from the IViewContext given to the
 * constructor and asks one of three sources: the EMF compatibility service, with a fresh currency
 * conversion prototype and a numeric feature id; a named FeatureCompatibilityCheckerService
 * constant; or the Util server-level checks. Most checks log any exception and return false, so a
 * failed query reads as an unsupported feature. Two public methods also inspect a dialog's
 * currency conversion to decide whether it still fits an older model.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.bi.model.conversion.ConversionFactory;
import com.sap.ndb.studio.model.data.type.CurrencyConversion;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.util.Util;

import java.net.URI;

public class CurrencyCompatibilityCheck {
	/**
	 * Source of the system URI and connection for every check; stays null after the no-argument
	 * constructor.
	 */
	private IViewContext context = null;
	/**
	 * Read once at construction and used by the FeatureCompatibilityCheckerService checks, whereas
	 * the EMF checks read context.getSystemURI() again on each call; stays null if that first read
	 * failed.
	 */
	private URI systemURI = null;

	public CurrencyCompatibilityCheck(IViewContext context) {
		this.context = context;
		try {
			this.systemURI = context.getSystemURI();
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Leaves context and systemURI null; the ERP decimal shift and exchange rate attribute checks
	 * test context for null and then return false.
	 */
	public CurrencyCompatibilityCheck() {
	}

	/**
	 * True only when the EMF service reports feature id 4 for currency conversion and the Util SP8
	 * check also passes; each refusal logs its own message, and any exception gives false.
	 */
	protected boolean isCurrOutputDatatypeSupported() {
		try {
			String systemName = URIToolKit.getSystemNameFromURI(context.getSystemURI());
			if (!EMFCompatibilityCheckerService.getSystemService(systemName, context.getConnection())
					.isFeatureSupported(ConversionFactory.eINSTANCE.createCurrencyConversion(), 4)) {
				ViewUIActivator.getLogger().log("currency conversion is not supported");
				return false;
			}
			if (Util.isSP8ServerFeatureSupported(context))
				return true;
			else {
				ViewUIActivator.getLogger().log("currency conversion is not supported in revisions lower than SP8");
				return false;
			}
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		return false;
	}

	/**
	 * Depends only on the Util SP9 check and has no try block, so any exception from that check
	 * reaches the caller.
	 */
	protected boolean isCurrencyIconsSupported() {
		boolean isCurrIconsSupported = false;
		if (Util.isSP9ServerFeatureSupported(context))
			isCurrIconsSupported = true;
		return isCurrIconsSupported;
	}

	/**
	 * Same two-stage test as isCurrOutputDatatypeSupported but with feature id 6 and the SP9
	 * check; for example, a server that reports id 6 but fails SP9 yields false and logs the
	 * revision message.
	 */
	protected boolean isGenCurrencyOutputColumnSupported() {

		try {
			String systemName = URIToolKit.getSystemNameFromURI(context.getSystemURI());
			if (!EMFCompatibilityCheckerService.getSystemService(systemName, context.getConnection())
					.isFeatureSupported(ConversionFactory.eINSTANCE.createCurrencyConversion(), 6)) {
				ViewUIActivator.getLogger().log("generate output currency column is not supported");
				return false;
			}
			if (Util.isSP9ServerFeatureSupported(context))
				return true;
			else {
				ViewUIActivator.getLogger()
						.log("generate output currency column is not supported in revisions lower than SP9");
				return false;
			}
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		return false;
	}

	/**
	 * Asks only the EMF service about feature id 6, the same id as
	 * isGenCurrencyOutputColumnSupported but without the SP9 check, so it can be true where that
	 * method returns false.
	 */
	public boolean isGenUnitOutputColumnSupported() {

		boolean isGenCurrencyOutputColumnSupported = false;

		try {
			String systemName = URIToolKit.getSystemNameFromURI(context.getSystemURI());
			if (EMFCompatibilityCheckerService.getSystemService(systemName, context.getConnection()).isFeatureSupported(
					ConversionFactory.eINSTANCE.createCurrencyConversion(), 6))
				isGenCurrencyOutputColumnSupported = true;
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		return isGenCurrencyOutputColumnSupported;
	}

	/**
	 * Passes the cached systemURI rather than rereading the context, so a URI that changes after
	 * construction is not seen here; exceptions give false.
	 */
	protected boolean isSchemaClientServerSupported() {
		boolean isSchemaClientServerSupported = false;
		try {
			isSchemaClientServerSupported = FeatureCompatibilityCheckerService.CONVERSION_SPECIFIC_CLIENT_AND_SCHEMA_FOR_ONE_VIEW
					.isSupported(systemURI, context.getConnection());
		} catch (Exception e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}
		return isSchemaClientServerSupported;
	}

	/**
	 * Queries feature id 1. URI parsing and the feature query sit in separate try blocks, and a
	 * failure in either is logged and gives false.
	 */
	protected boolean isSchemaModelSupported() {
		String systemName = null;

		try {
			systemName = URIToolKit.getSystemNameFromURI(context.getSystemURI());
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			return false;
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			return false;
		}

		try {
			if (!EMFCompatibilityCheckerService.getSystemService(systemName, context.getConnection())
					.isFeatureSupported(ConversionFactory.eINSTANCE.createCurrencyConversion(), 1)) {
				return false;
			}
			return true;
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		return false;
	}

	/**
	 * Same pattern as isSchemaModelSupported, with feature id 0.
	 */
	protected boolean isClientModelSupported() {
		String systemName = null;
		try {
			systemName = URIToolKit.getSystemNameFromURI(context.getSystemURI());
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			return false;
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			return false;
		}
		try {
			if (!EMFCompatibilityCheckerService.getSystemService(systemName, context.getConnection())
					.isFeatureSupported(ConversionFactory.eINSTANCE.createCurrencyConversion(), 0)) {
				return false;
			}
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			return false;
		}
		return true;
	}

	/**
	 * Same pattern as isSchemaModelSupported, with feature id 15.
	 */
	protected boolean isColumnExchangeClientModelSupported() {
		String systemName = null;
		try {
			systemName = URIToolKit.getSystemNameFromURI(context.getSystemURI());
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			return false;
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			return false;
		}
		try {
			if (!EMFCompatibilityCheckerService.getSystemService(systemName, context.getConnection())
					.isFeatureSupported(ConversionFactory.eINSTANCE.createCurrencyConversion(), 15)) {
				return false;
			}
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			return false;
		}
		return true;
	}

	protected boolean isCompatable() {
		try {
			if (FeatureCompatibilityCheckerService.CURRENCY_CONVERSION_FOR_CALCULATION_VIEW_BASE_MEASURES.isSupported(
					systemURI, context.getConnection()))
				return true;
			else
				return false;
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			return false;
		}
	}

	/**
	 * Like isSchemaClientServerSupported, this check and the rounding and unit conversion checks
	 * below pass the cached systemURI to a named constant and turn exceptions into false.
	 */
	protected boolean isDecimalShiftSupported() {
		boolean isDecimalShiftFeatureSupported = false;
		try {
			isDecimalShiftFeatureSupported = FeatureCompatibilityCheckerService.DECIMAL_SHIFT_ENABLED_WHEN_CURRENCY_ENABLED
					.isSupported(systemURI, context.getConnection());
		} catch (Exception e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}
		return isDecimalShiftFeatureSupported;
	}

	protected boolean isCurrRoundingFeatureEnabled() {
		boolean isCurrRoundingFeatureEnabled = false;
		try {
			isCurrRoundingFeatureEnabled = FeatureCompatibilityCheckerService.CURRENCY_ROUND_FEATURE_ONE_VIEW
					.isSupported(systemURI, context.getConnection());
		} catch (Exception e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}
		return isCurrRoundingFeatureEnabled;

	}

	/**
	 * Its prototype comes from TypeFactory instead of ConversionFactory, and the query for feature
	 * id 10 runs outside the try block. A URI parse failure leaves systemName null and is only
	 * logged, while exceptions from the query itself reach the caller.
	 */
	protected boolean isCurrRoundingModelSupported() {
		boolean isCurrRoundingFeatureEnabled = false;
		String systemName = null;
		try {
			systemName = URIToolKit.getSystemNameFromURI(context.getSystemURI());
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		isCurrRoundingFeatureEnabled = EMFCompatibilityCheckerService.getSystemService(systemName,
				context.getConnection()).isFeatureSupported(TypeFactory.eINSTANCE.createCurrencyConversion(), 10);
		return isCurrRoundingFeatureEnabled;

	}

	/**
	 * Returns false without querying when the context, its URI or the parsed system name is null;
	 * otherwise returns the EMF answer for feature id 11.
	 */
	protected boolean isERPDecimalShiftBackModelSupported() {
		boolean isERPDecimalShiftBackModelSupported = false;
		String systemName = null;
		try {
			if (context != null && context.getSystemURI() != null) {
				systemName = URIToolKit.getSystemNameFromURI(context.getSystemURI());
				if (systemName != null) {
					isERPDecimalShiftBackModelSupported = EMFCompatibilityCheckerService
							.getSystemService(systemName, context.getConnection()).isFeatureSupported(
									ConversionFactory.eINSTANCE.createCurrencyConversion(), 11);
				}
			}
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		return isERPDecimalShiftBackModelSupported;
	}

    /**
     * Same guarded pattern as isERPDecimalShiftBackModelSupported, with feature id 16.
     */
    protected boolean isExchangeRateAttributeModelSupported(){
    	boolean isExchangeRateAttributeModelSupported =false;
    	String systemName = null;
    	try {
    		if (context != null && context.getSystemURI() != null) {
    			systemName = URIToolKit.getSystemNameFromURI(context.getSystemURI());
    			if (systemName != null) {
    				isExchangeRateAttributeModelSupported = EMFCompatibilityCheckerService.getSystemService(systemName, context.getConnection()).isFeatureSupported(ConversionFactory.eINSTANCE.createCurrencyConversion(), 16);
    			}
    		}
    	} catch (InvalidURIException e) {
    		ViewUIActivator.getLogger().log(e.getMessage(), e);
    	} catch (Exception e) {
    		ViewUIActivator.getLogger().log(e.getMessage(), e);
    	}
    	return isExchangeRateAttributeModelSupported;
    }

    /**
     * True only for a dialog whose currency conversion has a target currency but no output unit
     * currency element name while generation is flagged on, on a server that passes the SP8 check
     * and reports feature id 6; every other case gives false.
     */
    public boolean isModelOlderthanSP8(DialogData dialogData) {
    	boolean isOldModel = false;
    	String systemName = null;

    	// A null context or a failed parse leaves systemName null and is only logged; the method
    	// continues.
    	try {
			if(context != null)
			{
				systemName = URIToolKit.getSystemNameFromURI(context.getSystemURI());
			}
		} catch (InvalidURIException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		} catch (Exception e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}

    	// isOldModel is a candidate flag: it starts true only when the SP8 check passes, and each
    	// later test can clear it.
    	if (Util.isSP8ServerFeatureSupported(context)) {
    		isOldModel = true;
    	}
    	if (isOldModel) {
    		// This EMF query is outside any try block, so its exceptions reach the caller.
    		if (EMFCompatibilityCheckerService.getSystemService(systemName, context.getConnection()).isFeatureSupported(ConversionFactory.eINSTANCE.createCurrencyConversion(), 6)) {
    			// A dialog element with no currency conversion or no target currency is not
    			// treated as old.
    			if (dialogData.getElement() != null && dialogData.getElement().getCurrencyConversion() != null && dialogData.getElement().getCurrencyConversion().getTargetCurrency() != null) {
    				CurrencyConversion currencyConversion = dialogData.getElement().getCurrencyConversion();
    				String generateOutputUnitCurrencyElement = currencyConversion.getOutputUnitCurrencyElementName();
    				// Together these two tests keep true only when the name is null and
    				// isGenerateOutputUnitCurrencyElement() is true. A name of "" fails the first
    				// test, and a null name with the flag false fails the second, because
    				// "".equals(null) is false.
    				if (generateOutputUnitCurrencyElement != null)
    					isOldModel = false;
    				if (!currencyConversion.isGenerateOutputUnitCurrencyElement() && !"".equals(generateOutputUnitCurrencyElement))
    					isOldModel = false;
    			} else
    				isOldModel = false;
    		} else
    			isOldModel = false;
    	}
    	return isOldModel;
    }

    /**
     * Mirrors isModelOlderthanSP8 but gates on the SP9 check and requires isErpDecimalShift()
     * instead of a target currency; the output unit currency element tests are the same.
     */
    public boolean isDecimalShiftOlderthanSP9(DialogData dialogData){
    	boolean isOldModel = false;
    	String systemName = null;

    	try {
			if(context != null)
			{
				systemName = URIToolKit.getSystemNameFromURI(context.getSystemURI());
			}
		} catch (InvalidURIException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		} catch (Exception e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}

    	if (Util.isSP9ServerFeatureSupported(context))
    		isOldModel = true;
    	if (isOldModel) {
    		if (EMFCompatibilityCheckerService.getSystemService(systemName, context.getConnection()).isFeatureSupported(ConversionFactory.eINSTANCE.createCurrencyConversion(), 6)) {
    			if (dialogData.getElement() != null && dialogData.getElement().getCurrencyConversion() != null && dialogData.getElement().getCurrencyConversion().isErpDecimalShift()) {
    				CurrencyConversion currencyConversion = dialogData.getElement().getCurrencyConversion();
    				String generateOutputUnitCurrencyElement = currencyConversion.getOutputUnitCurrencyElementName();
    				if (generateOutputUnitCurrencyElement != null)
    					isOldModel = false;
    				if (!currencyConversion.isGenerateOutputUnitCurrencyElement() && !"".equals(generateOutputUnitCurrencyElement))
    					isOldModel = false;
    			} else
    				isOldModel = false;
    		} else
    			isOldModel = false;
    	}
    	return isOldModel;
    }

	protected boolean isUnitConversionFeatureSupported() {
		boolean isUnitConvEnabled = false;
		try {
			isUnitConvEnabled = FeatureCompatibilityCheckerService.UNIT_CONVERSION_FOR_ONE_VIEW.isSupported(systemURI,
					context.getConnection());
		} catch (Exception e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}
		return isUnitConvEnabled;
	}

	/**
	 * Uses the same SP9 check as isCurrencyIconsSupported, but here an exception from it is logged
	 * and gives false.
	 */
	public boolean isOutputElementSupported() {
		boolean isOutputElementSupported = false;
		try {
			isOutputElementSupported = Util.isSP9ServerFeatureSupported(context);
		} catch (Exception e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}
		return isOutputElementSupported;
	}
}
