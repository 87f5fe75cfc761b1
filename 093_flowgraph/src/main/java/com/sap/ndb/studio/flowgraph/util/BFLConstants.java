package com.sap.ndb.studio.flowgraph.util;

/**
 * Constants for BFL / BFL-L functions and connectors.
 */
public final class BFLConstants {

  /**
   * BFL area name.
   */
  public static final String               BFL                           = "BFL";                                           //$NON-NLS-1$

  /**
   * BFL area name.
   */
  public static final String               BFL_AREANAME                  = "AFLBFL";                                        //$NON-NLS-1$

  /**
   * BFL-L library name.
   */
  public static final String               BFL_L_LIBRARY_NAME            = "bfl";                                           //$NON-NLS-1$

  /**
   * BFL function name for "DBDEPRECIATION".
   */
  public static final String               DBDEPRECIATION                = "DBDEPRECIATION";                                //$NON-NLS-1$

  /**
   * BFL function name for "SLDEPRECIATION".
   */
  public static final String               SLDEPRECIATION                = "SLDEPRECIATION";                                //$NON-NLS-1$

  /**
   * BFL function name for "SOYDEPRECIATION".
   */
  public static final String               SOYDEPRECIATION               = "SOYDEPRECIATION";                               //$NON-NLS-1$

  /**
   * BFL function name for "Cumulate" / "Decumulate".
   */
  public static final String               CUMULATE_DECUMULATE           = "CUMULATE_DECUMULATE";                           //$NON-NLS-1$

  /**
   * BFL function name for "CYCLES".
   */
  public static final String               CYCLES                        = "CYCLES";                                        //$NON-NLS-1$

  /**
   * BFL function name for "Cumulate".
   */
  public static final String               CUMULATE                      = "CUMULATE";                                      //$NON-NLS-1$

  /**
   * BFL function name for "Decumulate".
   */
  public static final String               DECUMULATE                    = "DECUMULATE";                                    //$NON-NLS-1$

  /**
   * BFL function name for "DAYS".
   */
  public static final String               DAYS                          = "DAYS";                                          //$NON-NLS-1$

  /**
   * BFL function name for "DELAY".
   */
  public static final String               DELAY                         = "DELAY";                                         //$NON-NLS-1$

  /**
   * BFL function name for "FEED".
   */
  public static final String               FEED                          = "FEED";                                          //$NON-NLS-1$

  /**
   * BFL function name for "FEEDOVERFLOW".
   */
  public static final String               FEEDOVERFLOW                  = "FEEDOVERFLOW";                                  //$NON-NLS-1$

  /**
   * BFL AFL connector name for "Cumulate()".
   */
  public static final String               CUMULATE_AFLCONNECTOR_NAME    = "Cumulate";                                      //$NON-NLS-1$

  /**
   * BFL AFL connector name for "Decumulate()".
   */
  public static final String               DECUMULATE_AFLCONNECTOR_NAME  = "Decumulate";                                    //$NON-NLS-1$

  /**
   * BFL function name for "MAX_MIN_VALUE".
   */
  public static final String               MAX_MIN_VALUE                 = "MAX_MIN_VALUE";                                 //$NON-NLS-1$

  /**
   * BFL-L class name.
   */
  public static final String               DRIVER                        = "DRIVER";                                        //$NON-NLS-1$

  /**
   * BFL-L name.
   */
  public static final String               DRIVER_LNAME                  = "driver";                                        //$NON-NLS-1$

  /**
   * BFL-L AFL connector name.
   */
  public static final String               DRIVER_AFLCONNECTOR_NAME      = "Driver";                                        //$NON-NLS-1$

  /**
   * BFL-L AFL connector name for forecast function.
   */
  public static final String               FORECASTDRIVER_AFLCONNECTOR_NAME = "ForecastDriver";
  /**
   * BFL-L AFL connector name for forecast function.
   */
  public static final String               FORECASTDUALDRIVER_AFLCONNECTOR_NAME = "ForecastDualDriver";
  /**
   * BFL-L AFL connector name.
   */
  public static final String               MAXVALUE_AFLCONNECTOR_NAME    = "MaxValue";                                      //$NON-NLS-1$

  /**
   * BFL-L AFL connector name.
   */
  public static final String               MINVALUE_AFLCONNECTOR_NAME    = "MinValue";                                      //$NON-NLS-1$

  /**
   * Default value for MAXVALUE.
   */
  public static final String               MAXVALUE_SCALAR_PARAMETER     = "1";                                           //$NON-NLS-1$

  /**
   * Default value for Cumulate.
   */
  public static final String               CUMULATE_SCALAR_PARAMETER     = "1";                                           //$NON-NLS-1$

  /**
   * Default value for MINVALUE.
   */
  public static final String               MINVALUE_SCALAR_PARAMETER     = "0";                                           //$NON-NLS-1$

  /**
   * Default value for Decumulate.
   */
  public static final String               DECUMULATE_SCALAR_PARAMETER   = "0";                                           //$NON-NLS-1$

  /**
   * BFL-L name and AFL connector name for "DaysOutstanding()".
   */
  public static final String               DAYSOUTSTANDING_AFLCONNECTOR_NAME = "DaysOutstanding";                           //$NON-NLS-1$

  /**
   * BFL-L name for "Days Outstanding".
   */
  public static final String               DAYSOUTSTANDING               = "DAYSOUTSTANDING";                               //$NON-NLS-1$

  /**
   * BFL function name for "DISCOUNTEDCASHFLOW".
   */
  public static final String               DISCOUNTEDCASHFLOW            = "DISCOUNTEDCASHFLOW";                            //$NON-NLS-1$

  /**
   * BFL-L name and AFL connector name for "Forecast()".
   */
  public static final String               FORECAST_AFLCONNECTOR_NAME    = "Forecast";                                      //$NON-NLS-1$

  /**
   * BFL-L (class) name.
   */
  public static final String               FORECAST                      = "FORECAST";                                      //$NON-NLS-1$

  /**
   * BFL-L name for "Forecast with Agents".
   */
  public static final String               FORECASTAGENTS                = "FORECASTAGENTS";                                //$NON-NLS-1$

  /**
   * BFL-L name for "Forecast with Drivers".
   */
  public static final String               FORECASTDRIVER                = "FORECASTDRIVER";                                //$NON-NLS-1$

  /**
   * BFL-L name for "Forecast with Dual Drivers".
   */
  public static final String               FORECASTDUALDRIVER            = "FORECASTDUALDRIVER";                            //$NON-NLS-1$

  /**
   * BFL-L name for "Mix".
   */
  public static final String               FORECASTMIX                   = "FORECASTMIX";                                   //$NON-NLS-1$

  /**
   * BFL-L name for "Forecast Sensitivity".
   */
  public static final String               FORECASTSENSITIVITY           = "FORECASTSENSITIVITY";                           //$NON-NLS-1$

  /**
   * BFL-L name for "Funds".
   */
  public static final String               FUNDS                         = "FUNDS";                                         //$NON-NLS-1$

  /**
   * BFL-L name for "Future".
   */
  public static final String               FUTURE                        = "FUTURE";                                        //$NON-NLS-1$

  /**
   * BFL-L name for "Grow Compounding".
   */
  public static final String               GROW                          = "GROW";                                          //$NON-NLS-1$

  /**
   * BFL function name for "INFLATEDCASHFLOW".
   */
  public static final String               INFLATEDCASHFLOW              = "INFLATEDCASHFLOW";                              //$NON-NLS-1$

  /**
   * BFL function name for "INTERNALRATE" / "Financial Rates and Interest".
   */
  public static final String               INTERNALRATE                  = "INTERNALRATE";                                  //$NON-NLS-1$

  /**
   * BFL-L name for "Lag".
   */
  public static final String               LAG                           = "LAG";                                           //$NON-NLS-1$

  /**
   * BFL-L name for "Last".
   */
  public static final String               LAST                          = "LAST";                                          //$NON-NLS-1$

  /**
   * BFL function name for "LEASE" / "Lease Schedule".
   */
  public static final String               LEASE                         = "LEASE";                                         //$NON-NLS-1$

  /**
   * BFL function name for "LEASEVARIABLE" / "Variable Lease Schedule".
   */
  public static final String               LEASEVARIABLE                 = "LEASEVARIABLE";                                 //$NON-NLS-1$

  /**
   * BFL function name for "LINEARAVERAGE".
   */
  public static final String               LINEARAVERAGE                 = "LINEARAVERAGE";                                 //$NON-NLS-1$

  /**
   * BFL-L function name for "MAXVALUE".
   */
  public static final String               MAXVALUE                      = "MAXVALUE";                                      //$NON-NLS-1$

  /**
   * BFL-L function name for "MINVALUE".
   */
  public static final String               MINVALUE                      = "MINVALUE";                                      //$NON-NLS-1$

  /**
   * BFL function name for "Moving Average and Sum".
   */
  public static final String               MOVINGAVERAGEANDSUM           = "MOVINGAVERAGEANDSUM";                           //$NON-NLS-1$

  /**
   * BFL function name for "Moving Median".
   */
  public static final String               MOVINGMEDIAN                  = "MOVINGMEDIAN";                                  //$NON-NLS-1$

  /**
   * BFL function name for "NUMBERPERIODS".
   */
  public static final String               NUMBERPERIODS                 = "NUMBERPERIODS";                                 //$NON-NLS-1$

  /**
   * BFL function name for "NETPRESENTVALUE".
   */
  public static final String               NETPRESENTVALUE               = "NETPRESENTVALUE";                               //$NON-NLS-1$

  /**
   * BFL-L (class) name.
   */
  public static final String               OUTLOOK                       = "OUTLOOK";                                       //$NON-NLS-1$

  /**
   * BFL function name for "PAYMENT".
   */
  public static final String               PAYMENT                       = "PAYMENT";                                       //$NON-NLS-1$

  /**
   * BFL function name for "PRESENTVALUE".
   */
  public static final String               PRESENTVALUE                  = "PRESENTVALUE";                                  //$NON-NLS-1$

  /**
   * BFL-L (class) name.
   */
  public static final String               PROPORTION                    = "PROPORTION";                                    //$NON-NLS-1$

  /**
   * BFL function name for "RATE".
   */
  public static final String               RATE                          = "RATE";                                          //$NON-NLS-1$

  /**
   * BFL-L (class) name.
   */
  public static final String               REPEAT                        = "REPEAT";                                        //$NON-NLS-1$

  /**
   * BFL function name for "ROUNDING".
   */
  public static final String               ROUNDING                      = "ROUNDING";                                      //$NON-NLS-1$

  /**
   * BFL-L function name for "SEASONALCOMPLEX".
   */
  public static final String               SEASONALCOMPLEX               = "SEASONALCOMPLEX";                               //$NON-NLS-1$

  /**
   * BFL-L function name for "SEASONAL SIMPLE".
   */
  public static final String               SEASONALSIMPLE                = "SEASONALSIMPLE";                                //$NON-NLS-1$

  /**
   * BFL-L function name for "SEASONAL SIMULATION".
   */
  public static final String               SEASONALSIMULATION            = "SEASONALSIMULATION";                            //$NON-NLS-1$

  /**
   * BFL-L Stock Flow Node names.
   */
  public static final String               STOCKFLOW                     = "STOCKFLOW";                                     //$NON-NLS-1$
  /**
   * Stock flow variants are covered by the Stock Flow Node names comment above. Like the other
   * function names here, the value is the constant's own name in upper case.
   * BFLUtil.isBFLControlTable has no branch for any STOCKFLOW name, so none of their inputs counts
   * as a control table.
   */
  public static final String               STOCKFLOWREVERSE              = "STOCKFLOWREVERSE";                              //$NON-NLS-1$
  /**
   * The batch variant follows the same rule as STOCKFLOW and STOCKFLOWREVERSE. If one of its
   * inputs should become a control table, BFLUtil.isBFLControlTable needs a new branch with that
   * input index.
   */
  public static final String               STOCKFLOWBATCH                = "STOCKFLOWBATCH";                                //$NON-NLS-1$

  /**
   * BFL-L function name for "Time Repetition".
   */
  public static final String               TIME                          = "TIME";                                          //$NON-NLS-1$

  /**
   * BFL-L function name for "Time Sum".
   */
  public static final String               TIMESUM                       = "TIMESUM";                                      //$NON-NLS-1$

  /**
   * BFL-L function name for "TRANSFORM".
   */
  public static final String               TRANSFORM                     = "TRANSFORM";                                     //$NON-NLS-1$

  /**
   * BFL-L function name for "VOLUMEDRIVER" / "Volume Driver".
   */
  public static final String               VOLUMEDRIVER                  = "VOLUMEDRIVER";                                  //$NON-NLS-1$

  /**
   * BFL-L function name for "year over year difference".
   */
  public static final String               YEAROVERYEARDIFFERENCE        = "YEAROVERYEARDIFFERENCE";                        //$NON-NLS-1$

  /**
   * BFL-L function name for "YEARTODATE" / "Year to Date".
   */
  public static final String               YEARTODATE                    = "YEARTODATE";                                    //$NON-NLS-1$

  /**
   * BFL-L function name for "YEARTODATESTATISTICAL" / "Year To Date Statistical".
   */
  public static final String               YEARTODATESTATISTICAL         = "YEARTODATESTATISTICAL";                         //$NON-NLS-1$

  
  /**
   * BFL-L AFL connector name for DelayDebt.
   */
  public static final String               DELAYDEBT_AFLCONNECTOR_NAME = "DelayDebt";

  /**
   * BFLUtil.isBFLControlTable compares this value with FunctionNode.getFunctionName() using
   * equals. The text must therefore match exactly, case included, or the control table at input
   * index 6 is no longer detected. The matching connector name is DELAYDEBT_AFLCONNECTOR_NAME
   * above, written as "DelayDebt".
   */
  public static final String               DELAYDEBT = "DELAYDEBT";

  /**
   * DELAYSTOCK has no branch in BFLUtil.isBFLControlTable, so none of its inputs is reported as a
   * control table. This differs from DELAYDEBT, whose input 6 is one.
   */
  public static final String               DELAYSTOCK = "DELAYSTOCK";
    /**
   * Constant for FLAG column.
   */
  public static final String               FLAG                    = "FLAG";                  //$NON-NLS-1$


  /**
   * Constant for INDICATOR column.
   */
  public static final String               INDICATOR             = "INDICATOR";                  //$NON-NLS-1$
  
  /**
   * Constant for METHOD column.
   */
  public static final String               METHOD =                "METHOD";                  //$NON-NLS-1$         

  /**
   * Constant for cumulate_decumulate.
   */
 public static final String              CUMULATE_DECUMULATE_LNAME = "cumulation_decumulate";   //$NON-NLS-1$
 
  /**
   * Constant for MAX_MIN_LNAME.
   */
 public static final String             MAX_MIN_LNAME = "max_min_Value";   //$NON-NLS-1$
 
}
