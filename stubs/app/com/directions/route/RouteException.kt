// Stand-in for the Directions routing library's RouteException (not served).
package com.directions.route

class RouteException(message: String) : Exception(message)
