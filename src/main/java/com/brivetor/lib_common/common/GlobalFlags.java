/*
 * Process-wide mutable switches, read and written directly as static fields.
 */
package com.brivetor.lib_common.common;

public class GlobalFlags {
  //功能开关
  public static boolean featureEnabled = true;

  public static boolean verboseMode = false;
  public static boolean debugMode = false;

}
