/*
 * Shared organization, product, component and group names used when creating message and trace
 * loggers.
 */
package com.syrerio.itmnp.ui.config;

public interface FnpConfigConstants
{
  static final String CONFIG_TRACE_ORG = "Tivoli";
  static final String CONFIG_TRACE_PROD = "ITMNP";
  static final String CONFIG_TRACE_COMP = "ItmnpAdminUI";
  static final String CONFIG_TRACE_GROUP = "ItmnpAdminUI";
}
