/*
 * Immutable pair of a connection type code and its connected flag.
 */
package com.lantabex.driver.domain

class ConnectionModel(val type: Int, val isConnected: Boolean)
